/*
 * Reads, deletes and writes rows of the WorkTime table, one row per EmployeeID. Each row holds an
 * ID, a name, on-work, off-work and leave times, and a description, all carried as strings in
 * RecordItem objects. AccessData loads rows for the panels' tables, DeleteData removes rows by ID,
 * and StoreData looks the ID up first and then updates or inserts. Every call overwrites the conn,
 * rs and stmt fields, so calls on one instance must not overlap.
 */
package almebex;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Each method opens its own connection to the Manpower database on local SQL Server, as the user
 * and password of the system properties db.user (default sa) and db.password (default empty), and
 * closes it before returning. The fields only hold the handles in use at the time.
 */
public class Database {
    Connection conn;
    ResultSet rs;
    Statement stmt;

    public Database() {
        conn = null;
        rs = null;
        stmt = null;
    }

    /**
     * Returns at most the first 100 rows the server sends, in the server's order, since the query
     * has no ORDER BY.
     */
    public RecordItem[] AccessData() throws Exception {
        // Loading the driver class registers it with DriverManager; if the driver jar is absent,
        // this throws ClassNotFoundException before any connection is tried.
        Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver");
        String url = "jdbc:microsoft:sqlserver://localhost:1433;DatabaseName=Manpower";
        conn = DriverManager.getConnection(url, System.getProperty("db.user", "sa"), System.getProperty("db.password", ""));
        stmt = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
        String SQL = "select * from WorkTime";
        rs = stmt.executeQuery(SQL);
        // All 100 slots are filled up front, so the read loop can call setters on any index
        // without a null check.
        RecordItem item[] = new RecordItem[100];
        RecordItem result[];
        for (int j = 0; j < 100; j++) {
            item[j] = new RecordItem();
        }

        int i;
        // rs.next() is tested before the bound, so the loop ends at the last row or after 100
        // rows; with 130 rows, i stops at 100 and the rest are never read.
        for (i = 0; rs.next() && i < 100; i++) {
            item[i].SetEmployeeID(rs.getString("EmployeeID"));
            item[i].SetEmployeeName(rs.getString("EmployeeName"));
            item[i].SetOnWorkTime(rs.getString("OnworkTime"));
            item[i].SetOffWorkTime(rs.getString("OffworkTime"));
            item[i].SetLeaveWorkTime(rs.getString("LeaveworkTime"));
            item[i].SetDescribe(rs.getString("Describe"));
        }

        // The result is sized to the rows actually read: 3 rows give an array of length 3, and an
        // empty table gives length 0, never null.
        result = new RecordItem[i];
        for (int j = 0; j < i; j++) {
            result[j] = new RecordItem();
            result[j] = item[j];
        }

        rs.close();
        stmt.close();
        conn.close();
        return result;
    }

    /**
     * Removes every row with this EmployeeID; an ID that matches no row changes nothing and raises
     * no error.
     */
    public void DeleteData(String strEmployeeID) throws Exception {
        Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver");
        String url = "jdbc:microsoft:sqlserver://localhost:1433;DatabaseName=Manpower";
        conn = DriverManager.getConnection(url, System.getProperty("db.user", "sa"), System.getProperty("db.password", ""));
        PreparedStatement delete = conn.prepareStatement(
            "delete from WorkTime where EmployeeID=?", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
        delete.setString(1, strEmployeeID);
        stmt = delete;
        delete.execute();
        stmt.close();
        conn.close();
    }

    /**
     * EmployeeID is the key. An existing row is updated in place, keeping each stored time that the
     * item leaves empty; otherwise a new row is inserted.
     */
    public void StoreData(RecordItem item) throws Exception {
        Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver");
        String url = "jdbc:microsoft:sqlserver://localhost:1433;DatabaseName=Manpower";
        conn = DriverManager.getConnection(url, System.getProperty("db.user", "sa"), System.getProperty("db.password", ""));
        PreparedStatement query = conn.prepareStatement(
            "select * from WorkTime where EmployeeID = ?", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
        // Only the first matching row is read below, and its stored times are the fallbacks for
        // the update.
        query.setString(1, String.valueOf(item.GetEmployeeID()));
        stmt = query;
        rs = query.executeQuery();
        if (rs.next()) {
            // 已有該員工記錄時更新，否則插入新記錄
            PreparedStatement update = conn.prepareStatement(
                "update WorkTime set EmployeeName=?, OnworkTime=?, OffworkTime=?, LeaveworkTime=?, Describe=? where EmployeeID = ?",
                ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            // Name and description are always overwritten, even with empty text; only the three
            // times keep their stored values.
            update.setString(1, String.valueOf(item.GetEmployeeName()));
            // A time that the item leaves empty keeps the value already stored in the row.
            update.setString(2, "".equals(item.GetOnWorkTime()) ? rs.getString("OnworkTime") : String.valueOf(item.GetOnWorkTime()));
            // Only an exactly empty string keeps the stored time; a value of spaces, or any other
            // text, replaces it.
            update.setString(3, "".equals(item.GetOffWorkTime()) ? rs.getString("OffworkTime") : String.valueOf(item.GetOffWorkTime()));
            update.setString(4, "".equals(item.GetLeaveWorkTime()) ? rs.getString("LeaveworkTime") : String.valueOf(item.GetLeaveWorkTime()));
            update.setString(5, String.valueOf(item.GetDescribe()));
            // The WHERE clause matches by ID, so every row with this EmployeeID gets the same
            // values.
            update.setString(6, String.valueOf(item.GetEmployeeID()));
            update.execute();
            update.close();
        } else {
            // A new row takes every field as given, empty times included, since there is no stored
            // value to keep.
            PreparedStatement insert = conn.prepareStatement(
                "insert WorkTime(EmployeeID,EmployeeName,OnworkTime, OffworkTime,LeaveworkTime,Describe)  values(?, ?,?,?,?,?)",
                ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            insert.setString(1, String.valueOf(item.GetEmployeeID()));
            insert.setString(2, String.valueOf(item.GetEmployeeName()));
            insert.setString(3, String.valueOf(item.GetOnWorkTime()));
            insert.setString(4, String.valueOf(item.GetOffWorkTime()));
            insert.setString(5, String.valueOf(item.GetLeaveWorkTime()));
            insert.setString(6, String.valueOf(item.GetDescribe()));
            insert.execute();
            insert.close();
        }
        rs.close();
        stmt.close();
        conn.close();
    }

}
