/*
 * Holds one attendance entry as six strings: ID, name, on-work, off-work and leave times, and a
 * note. Single setters change one field each. Each of the three Set...Item methods sets the ID,
 * name and note together with one time field.
 */
package almebex;

//报表每一记录类
public class RecordItem {
	//私有变量说明
	private String strDescribe; //事由
	private String strEmployeeID; //工号
	private String strEmployeeName; //姓名
	private String strLeaveWorkTime; //请假时间
	private String strOffWorkTime; //下班时间
	private String strOnWorkTime; //上班时间

	/**
	 * Every field starts as an empty string rather than null, so a getter on a fresh item returns
	 * "". The panels' blank checks then treat that time as absent.
	 */
	public RecordItem() {
		strEmployeeID = new String(""); //工号
		strEmployeeName = new String(""); //姓名
		strOnWorkTime = new String(""); //上班时间
		strOffWorkTime = new String(""); //下班时间
		strLeaveWorkTime = new String(""); //请假时间
		strDescribe = new String(""); //事由
	}

	//数据操作方法
	public String GetDescribe() {
		return strDescribe;
	}

	public String GetEmployeeID() {
		return strEmployeeID;
	}

	public String GetEmployeeName() {
		return strEmployeeName;
	}

	public String GetLeaveWorkTime() {
		return strLeaveWorkTime;
	}

	public String GetOffWorkTime() {
		return strOffWorkTime;
	}

	public String GetOnWorkTime() {
		return strOnWorkTime;
	}

	public void SetDescribe(String strDescribe) {
		this.strDescribe = strDescribe;
	}

	public void SetEmployeeID(String strEmployeeID) {
		this.strEmployeeID = strEmployeeID;
	}

	public void SetEmployeeName(String strEmployeeName) {
		this.strEmployeeName = strEmployeeName;
	}

	public void SetLeaveWorkTime(String strLeaveWorkTime) {
		this.strLeaveWorkTime = strLeaveWorkTime;
	}

	/**
	 * Leaves the on-work and off-work times unchanged; on a fresh item both stay "".
	 */
	public void SetLeaveworkItem(String strEmployeeID, String strEmployeeName,
			String strLeaveWorkTime, String strDescribe) {
		this.strEmployeeID = strEmployeeID;
		this.strEmployeeName = strEmployeeName;
		this.strLeaveWorkTime = strLeaveWorkTime;
		this.strDescribe = strDescribe;
	}

	public void SetOffWorkTime(String strOffWorkTime) {
		this.strOffWorkTime = strOffWorkTime;
	}

	/**
	 * Leaves the on-work and leave times unchanged; on a fresh item both stay "", so OnWorkPanel's
	 * blank check skips such a record.
	 */
	public void SetOffworkItem(String strEmployeeID, String strEmployeeName,
			String strOffWorkTime, String strDescribe) {
		this.strEmployeeID = strEmployeeID;
		this.strEmployeeName = strEmployeeName;
		this.strOffWorkTime = strOffWorkTime;
		this.strDescribe = strDescribe;
	}

	public void SetOnWorkTime(String strOnWorkTime) {
		this.strOnWorkTime = strOnWorkTime;
	}

	/**
	 * Leaves the off-work and leave times unchanged; on a fresh item both stay "", so
	 * OffWorkPanel's blank check skips such a record.
	 */
	public void SetOnworkItem(String strEmployeeID, String strEmployeeName,
			String strOnWorkTime, String strDescribe) {
		this.strEmployeeID = strEmployeeID;
		this.strEmployeeName = strEmployeeName;
		this.strOnWorkTime = strOnWorkTime;
		this.strDescribe = strDescribe;
	}
}
