/*
 * Reads every row of the IPInfo table from a SQL Server database and writes the rows out as an XML
 * file. The constructor prepares an empty DOM document. SetXmlFileName must then name the output
 * file before SaveIPFromDB runs, because that method opens the file only after the whole tree is
 * built. SaveIPFromDB turns each row into an IPPHASE element with one child per column, puts them
 * under an IPADDRESS root, and serializes the document with an identity transformer.
 */
package syvitix;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class GenXML   {
  private Document doc = null;
  private Element root;
  private DocumentBuilderFactory docBuilderFactory;
  private DocumentBuilder docBuilder;
  private Connection conn = null;
  private Statement stmt = null;
  private ResultSet rs = null;
  private ResultSetMetaData resultmetadata = null;
  private PreparedStatement statement = null;
  private ResultSet resultset = null;
  private String strXmlFileName = new String();

  public GenXML() {
    try{
        docBuilderFactory = DocumentBuilderFactory.newInstance();
        docBuilder = docBuilderFactory.newDocumentBuilder();
        doc = docBuilder.newDocument();
        doc.normalize();
    }catch(Exception e){
      // A parser configuration failure is only printed here, which leaves doc null, so a later
      // SaveIPFromDB throws when it first uses doc.
      e.printStackTrace();
    }
  }
  public void SaveIPFromDB()throws Exception{
    String strColName = new String();
    String strColVal = new String();
    Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver");
    String url="jdbc:microsoft:sqlserver://localhost:1433;DatabaseName=CampusIP";
    // Credentials come from the db.user and db.password system properties, and db.user falls back
    // to sa.
    conn= DriverManager.getConnection(url,System.getProperty("db.user","sa"),System.getProperty("db.password",""));
    stmt=conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
        ResultSet.CONCUR_UPDATABLE);

    statement = conn.prepareStatement("select * from IPInfo");
	resultset = statement.executeQuery();
	resultmetadata = resultset.getMetaData();
	// JDBC column positions are 1-based, so the loop below runs from 1 to intCols inclusive.
	int intCols = resultmetadata.getColumnCount();
	root = doc.createElement("IPADDRESS");
    while(resultset.next())   {
      Element nodeIPPhase = doc.createElement("IPPHASE");
          for(int i=1;i<=intCols;i++) {
          // Each column name becomes an element name, so every column of IPInfo must be a legal
          // XML name or createElement throws.
          strColName = resultmetadata.getColumnName(i);
          strColVal = resultset.getString(i);
          //构造新节点元素，创建文本相关元素并将其添加
          Element nodeElement = doc.createElement(strColName);
          Text data = doc.createTextNode(strColVal);
          nodeElement.appendChild(data);
          nodeIPPhase.appendChild(nodeElement);
          System.out.println(strColVal);
         }
      root.appendChild(nodeIPPhase);
     }
    // A DOM document accepts only one root element, so one GenXML instance can complete
    // SaveIPFromDB only once.
    doc.appendChild(root);
    javax.xml.transform.Source source = new DOMSource(doc);
    File strTxt = new File(strXmlFileName);
    // Written in UTF-8, the encoding the transformer declares.
    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(strXmlFileName), "UTF-8"));
    javax.xml.transform.Result result = new StreamResult(bufferedWriter);
    javax.xml.transform.Transformer xformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
    xformer.transform(source,result);
    bufferedWriter.close();
    conn.close();

  }
public void SetXmlFileName(String strFileName){
    strXmlFileName = strFileName;
}
}
