/*
 * Loads every row of the EMPLOYEES table into Employee objects and returns them as a Vector.
 * getEmployeeList runs fillEmployeeList, which asks TableData for the whole table and copies each
 * column through the Employee setters. A SQLException or any other exception prints a message and
 * ends the program with System.exit(-1). fillEmployeeList returns true after any pass that
 * completes, including one with no rows, so an empty table gives an empty Vector rather than null.
 */
package records;

import accessDB.TableData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class EmployeeList {
	private Vector EmployeeContainer=null;
	private TableData tableData=null;
	private Employee emp=null;
	public EmployeeList(){
		
	     
	}
	/**
	 * Each call fills a new Vector, so a second call lists each employee once again.
	 */
	private boolean fillEmployeeList() throws SQLException{
		tableData=new TableData();
		EmployeeContainer=new Vector();
		ResultSet rSet=tableData.getAllTableData("EMPLOYEES");
		
		while(rSet.next()){
			emp=new Employee();
			if(emp==null) 
				{System.out.println("Memory Allocate Error!");
			     System.exit(-1);
			     }
			emp.setEmployee_ID(rSet.getInt("EMPLOYEE_ID"));
			emp.setFirstName(rSet.getString("FIRST_NAME"));
			emp.setLastName(rSet.getString("LAST_NAME"));
			emp.setEmail(rSet.getString("EMAIL"));
			emp.setPhone_Number(rSet.getString("PHONE_NUMBER"));
			// The hire date is kept as the java.sql.Date text, in the form yyyy-mm-dd.
			emp.setHire_Date(rSet.getDate("HIRE_DATE").toString());
			emp.setJob_ID(rSet.getString("JOB_ID"));
			emp.setSalary(rSet.getFloat("SALARY"));
			// A NULL manager reads as 0 from getInt, and updateEmployeeInfo writes 0 back as NULL.
			emp.setManager_ID(rSet.getInt("MANAGER_ID"));
			emp.setDepartment_ID(rSet.getString("DEPARTMENT_ID"));
			if(EmployeeContainer==null) EmployeeContainer=new Vector();
					    EmployeeContainer.add(emp);	
		}
		return true;
	}
	public Vector getEmployeeList() {
		try {
			if(this.fillEmployeeList()){
				return this.EmployeeContainer;	
			}
			else {
				System.out.println("No Data Found!");
				return null;
			}
			
		} catch (SQLException ex) {
			System.out.println("Get DataTable Error!"+ex.getMessage());
			
			System.exit(-1);
			
		}
		catch(Exception ex){
			System.out.println(" UnHandle exception !"+ex.getMessage());
			System.exit(-1);
		}
		return null;		
		
	}
	

}
