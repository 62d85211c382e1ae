/*
 * Reads and changes tables in the hrtest schema over one JDBC connection that each instance opens
 * when it is constructed. getAllTableData runs a SELECT and keeps the ResultSet in a field, so
 * ColseResultSet can later close it together with the connection. Callers should finish reading
 * rows before that call. UpdateTableData runs a caller-built statement and reports success as a
 * boolean.
 */
package accessDB;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/* table data
 * call DBConnection get connection
 * access oracle hrtest schema */

public class TableData {
	
	/**
	 * May be null; both query methods check for that before use.
	 */
	private Connection conn= new DBConnection().connectByJdbc("hrtest","YOUR_DB_PASSWORD");
	/**
	 * Holds only the latest query result, so a second getAllTableData call replaces it.
	 */
	private ResultSet dataSet=null;
	
	//open table
	//this is for sql query
	//return ResultSet
	public ResultSet getAllTableData(String tableName) {
		String tableQuery; 
		  //the dataSet is defined in class, not for method
	      try{
	            // A missing connection ends the whole process here, while UpdateTableData returns
	            // false instead.
	            if (conn == null) {
	            	System.out.println("Database Connection Error!");
	            	System.exit(-1);
	            }
	            Statement stat =conn.createStatement();//get connect
	            // With alwaysQuote false, a plain name such as EMPLOYEES is left as is and any
	            // other name is wrapped in double quotes.
	            tableQuery="SELECT * FROM "+"hrtest."+ stat.enquoteIdentifier(tableName, false);
	            dataSet = stat.executeQuery(tableQuery);
	            System.out.println("Query OK!");
	         }
	         catch (SQLException ex) { 
	           System.out.println("Sql exception " 
	                 + " TableData.java 24 " + ex.getMessage() + "!");
	           System.exit(-1);
	         }
	         catch (Exception ex){
	        	 System.out.println("Exception " + ex.getMessage() + "!");
	        	 System.exit(-1);
	         }
	        
	         return dataSet;
	}
	//close connect
	public boolean ColseResultSet(){//close sql connection and close resultSet
		
		try{ 
			if(dataSet!=null)
			dataSet.close();
		// A connection that is already closed counts as success.
		if(conn.isClosed())
			return true;
		else
			conn.close();
		return true;
		}
		catch (SQLException ex) {
			System.out.println("Close Connection Error!");
			System.exit(-1);
		}
		 
		 catch (Exception ex){
		   // Errors other than SQLException fall through to return false rather than exiting.
		   System.out.println("Unhandle Exception Occurs!");
		}
		return false;
	}
	//update data
	public boolean UpdateTableData(String sqlState){
		String tableUpdate = sqlState; 
		try{
	            if (conn == null) {
	            	System.out.println("Database Connection Error!");
	            	return false;
	            }
	    	    Statement stat =conn.createStatement();
	            stat.executeUpdate(tableUpdate);
	            stat.close();
	            return true;
	        }
	        catch (SQLException ex) { 
		           System.out.println("Sql exception "
		          + " Update TableData " + ex.getMessage() + "!"); 
		        }
		     
		     catch (Exception ex){
		    	 System.out.println("Exception "+ex.getMessage()+"!");
		     }
		return false;
		
	}
}
