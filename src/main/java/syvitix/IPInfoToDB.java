/*
 * Loads a '|'-separated text file of address ranges into the IPInfo table of a SQL Server
 * database. SetTxtFileName must name the file before SaveIPToDB runs. SaveIPToDB inserts one row
 * per line, taking STARTIP, ENDIP and LOCAL from the first three fields, then closes the reader
 * and the connection.
 */
package syvitix;

import java.io.BufferedReader;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.StringTokenizer;

public class IPInfoToDB   {
  private String strTxtFileName;
  private Connection conn = null;
  private Statement stmt = null;


  public IPInfoToDB() {

   strTxtFileName  =  new String();
 }

  public void SaveIPToDB() throws Exception {
  String strSeparator = new String( "|" );
  String strTmp = new String("");
  Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver");
  String url="jdbc:microsoft:sqlserver://localhost:1433;DatabaseName=CampusIP";
  conn= DriverManager.getConnection(url,System.getProperty("db.user","sa"),System.getProperty("db.password",""));
  stmt=conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                                    ResultSet.CONCUR_UPDATABLE);


   BufferedReader inTxt = new BufferedReader(new FileReader( strTxtFileName ));

    while( ( strTmp = inTxt.readLine() )!= null ) {
     //对字符串进行分词得到相应信息
    StringTokenizer strToken = new StringTokenizer( strTmp, "|" );  //构建一个分词器
    // Fields start as empty strings, so a short line inserts blanks. StringTokenizer drops empty
    // fields, so a||b puts b in ENDIP. A fourth field overflows arrTmp and ends the load with an
    // exception.
    String [] arrTmp = new String[3];
    for (int i = 0 ; i < 3 ; i ++ )
     arrTmp[i] = new String("");
    int index = 0;
    while(strToken.hasMoreElements()) {
      strTmp =( String ) strToken.nextElement();
      strTmp = strTmp.trim(); //去除头尾的空格
      arrTmp[index++] = strTmp;
     }

   PreparedStatement insertStmt = conn.prepareStatement( "insert IPInfo(STARTIP,ENDIP,LOCAL) "
                                       + " values(?, ?, ?)" );
   insertStmt.setString( 1, arrTmp[0] );
   insertStmt.setString( 2, arrTmp[1] );
   insertStmt.setString( 3, arrTmp[2] );
    insertStmt.execute();
    insertStmt.close();

    }

   inTxt.close();
   stmt.close();
   conn.close();

 }

 public void SetTxtFileName( String strFileName ) {

  strTxtFileName = strFileName;

 }


  }
