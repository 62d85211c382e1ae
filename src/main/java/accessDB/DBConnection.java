package accessDB;

import java.sql.Connection;
import java.sql.DriverManager;

/* opens the connection to the oracle database
 * that DBConstantVariable names */
public class DBConnection {

	//connect as this user, null when the connection fails
	public Connection connectByJdbc(String userName, String password) {
		try {
			Class.forName(DBConstantVariable.DBDriver);
			return DriverManager.getConnection(DBConstantVariable.ConnStr, userName, password);
		}
		catch (Exception ex) {
			System.out.println("Connect Error! " + ex.getMessage());
			return null;
		}
	}
}
