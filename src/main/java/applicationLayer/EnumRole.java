package applicationLayer;

//Role Enumeration
/** System Admin
 * System Operator
 * Currently, we only support these two roles.
 * **/
public enum EnumRole {
	/**
	 * Reordering these constants changes their ordinal() and compareTo results.
	 */
	NOROLE,
	SYSADMINISTRATOR,
	SYSOPERATOR,
	NOTSUPPORT; // for unexpected roles
}
