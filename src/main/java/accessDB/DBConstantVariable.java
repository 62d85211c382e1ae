package accessDB;

//this class in designed for domain package
//purpouse, is for decreacing repeat code

/* this class declared in access database problem */
public class DBConstantVariable {
	
	//accessDB connection config	
	//for Oracle
	static final String ConnStr = "jdbc:oracle:thin:@localhost:1521:orasharp";
	/**
	 * Package-private, so only classes in accessDB can read these connection settings.
	 */
	static final String DBDriver = "oracle.jdbc.driver.OracleDriver";
	static final String UserName = "hrtest";
	static final String Password = "YOUR_DB_PASSWORD";
	
	//DB table names
	public static final String EmployeeTable = "EMPLOYEES";
}
