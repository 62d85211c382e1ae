/*
 * Holds one row of the EMPLOYEES table and changes its salary in memory before writing it back.
 * EmployeeList fills these objects through the setters. promoteSalary and demoteSalary move Salary
 * by fixed steps chosen with PromoteDegree and DemoteDegree codes. updateEmployeeInfo then writes
 * every field except the hire date back through TableData, in one UPDATE keyed on the employee ID.
 * hire and fire only flip the in-memory Hired flag.
 */
package records;

import accessDB.TableData;

public class Employee {
		private int Employee_ID;
		private String FistName;
		private String LastName;
		private String Email;
		private String Phone_Number;
		private String Hire_Date;
		private String Job_ID;
		private float Salary=0f;
		private String Department_ID;
		private int Manager_ID;
		private boolean Hired=false;
		public Employee(){
			
		}
		//属性的Get set 方法
		public int getEmployee_ID() {
			return Employee_ID;
		}

		public void setEmployee_ID(int employee_ID) {
			Employee_ID = employee_ID;
		}

		
		
		public void setFirstName(String FN){
			FistName=FN;
			
		}
		public String getFirstName(){
			if(FistName==null)return null;
			
			
			return FistName;
		}
		public void setLastName(String LN){
			LastName=LN;	
		}
		public String getLastName(){
			if(LastName==null)return null;			
			return LastName;
			
		}
		public String getEmail() {
			if(Email==null)return null;
			return Email;
		}

		public void setEmail(String email) {
			Email = email;
		}

		public String getPhone_Number() {
			// Unlike the other text getters, a missing phone number comes back as an empty string
			// rather than null.
			if(Phone_Number==null) return "";
			
			return Phone_Number;
		}

		public void setPhone_Number(String phone_Number) {
			Phone_Number = phone_Number;
		}

		public String getHire_Date() {
			return Hire_Date;
		}

		public void setHire_Date(String hire_Date) {
			Hire_Date = hire_Date;
		}

		public String getJob_ID() {
			return Job_ID;
		}

		public void setJob_ID(String job_ID) {
			Job_ID = job_ID;
		}

		/**
		 * Only positive values are kept. Zero or a negative value stores 0 and returns false, so
		 * setSalary(-50) leaves Salary at 0.
		 */
		public boolean setSalary(float salary) {
			if(salary>0){
				Salary = salary;
				return true;
			}
			Salary=0f;
			return false;
		}
		
		public float getSalary() {
			if(this.Salary>=0) return Salary;
			else 
					return 0f;
		}

		

		public String getDepartment_ID() {
			return Department_ID;
		}

		public void setDepartment_ID(String department_ID) {
			Department_ID = department_ID;
		}

		public int getManager_ID() {
			return Manager_ID;
		}

		public void setManager_ID(int manager_ID) {
			Manager_ID = manager_ID;
		}

		
		public void hire(){
			if(!Hired) Hired=true;		
			
		}
		public void fire(){
			if(Hired) Hired=false;
		}
		
		/**
		 * 
		 * @param degree promote degree  check PromoteDegree
		 */
		public void promoteSalary(int degree){
			// Unknown degree codes change nothing. For example, a salary of 2000 with PromoteLeve1
			// becomes 2500.
			switch(degree){
			case PromoteDegree.PromoteLeve0:
				Salary=getSalary()+100;
				break;
			case PromoteDegree.PromoteLeve1:
				Salary=getSalary()+500;
				break;
			case PromoteDegree.PromoteLeve2:
				Salary=getSalary()+1000;
				break;
			default:
				break;
			}
			
		}
		/**
		 * 
		 * @param degree demote degree   check DemoteDegree
		 */
		public void demoteSalary(int degree){
			// Each cut stops at zero. With a salary of 300, level 1 gives 0 rather than -200,
			// while level 0 gives 200.
			switch(degree){
			case DemoteDegree.DemoteLevel0:
				if(getSalary()<=100) Salary=0;
				else Salary=getSalary()-100;
				break;
			case DemoteDegree.DemoteLevel1:
				if(getSalary()<=500) Salary=0;
				else Salary=getSalary()-500;
				break;
			case DemoteDegree.DemoteLevel2:
				if(getSalary()<=1000) Salary=0;
				else Salary=getSalary()-1000;
				break;
			default:
				break;
			}
		}
		
		/**
		 * 
		 * @return true,if update successfully
		 */
		public boolean updateEmployeeInfo(){
			// Text fields go through sqlText and numbers are inserted as they are; a null text and
			// a manager ID of 0, which is how a NULL manager is read, are written as SQL NULL.
			// Hire date is not updated.
			String updateSql="UPDATE Employees "
					+" SET "
					+" FIRST_NAME="+sqlText(this.FistName)
					+", LAST_NAME ="+sqlText(this.LastName)
					+","
					+"  EMAIL="+sqlText(this.Email)
					+", PHONE_NUMBER = "+sqlText(this.Phone_Number)
					+", JOB_ID="+sqlText(this.Job_ID)
					+", SALARY= "+this.Salary
					+", MANAGER_ID="+(this.Manager_ID==0 ? "NULL" : String.valueOf(this.Manager_ID))+","
					+"DEPARTMENT_ID ="+sqlText(this.Department_ID)
					+" "
				    +"WHERE 1=1 AND EMPLOYEE_ID="+this.Employee_ID;
			
			System.out.println(updateSql);
			// Returns whatever TableData.UpdateTableData reports for this statement.
			return new TableData().UpdateTableData(updateSql);
		}
		
		/**
		 * Quotes the text and doubles its single quotes, so O'Neil becomes 'O''Neil'; a null value
		 * becomes NULL.
		 */
		private static String sqlText(String value){
			return value==null ? "NULL" : "'"+value.replace("'", "''")+"'";
		}
}
