/*
 * Converts a '|'-separated text list of address ranges into XML in two ways. TxtToXML reads the
 * text file once, and for each line it writes an IPPHASE block by hand to the named output file
 * and adds the same STARTIP, ENDIP and LOCAL structure to a DOM tree. After the loop it closes the
 * hand-written file and serializes the tree to DOMXML.xml in the working directory. main runs this
 * on SyviTixAssign.txt to produce SyviTixAssign.xml.
 */
package syvitix;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class IPInfoXMLBuilder {
   //输出相关变量
   private String end = "\r";
   private String indent = " ";
   private String header = "<?xml version=\"1.0\" ?>";
   private String strTxtFileName = new String();
   private String strXmlFileName = new String();
   private Document doc ;
   private Element element;
   private Element root;
   private Document documnet;
   private DocumentBuilderFactory docBuilderFactory;
   private DocumentBuilder docBuilder;


   public IPInfoXMLBuilder() {

     try {
       docBuilderFactory = DocumentBuilderFactory.newInstance();
       docBuilder = docBuilderFactory.newDocumentBuilder();
       doc  = docBuilder.newDocument();
       doc.normalize();
       // The root is created here but attached to doc only at the end of TxtToXML, after every
       // line has been added to it.
       root =  doc.createElement( "IPADDRESS" );

     }

     catch (Exception e) {
       e.printStackTrace();
     }

   }

   public void TxtToXML( String strTxt, String strXml)   {
    strTxtFileName = strTxt;
    strXmlFileName = strXml;
    String strSeparator = new String( "|" );
    String strTmp = new String("");

    // Every failure, from a missing input file to a bad line, is caught and printed at the bottom.
    // The DOM output is written after the loop, so an error partway through the file leaves
    // DOMXML.xml unwritten by this run.
    try {

     BufferedReader inTxt = new BufferedReader(new FileReader( strTxtFileName ));
     BufferedWriter outXml = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( strXmlFileName ), "UTF-8" ));
   //写入相关头部相关标签
   outXml.write( "<?xml version= \"1.0\" encoding=\"UTF-8\"?>" );
   outXml.newLine();
   // The hand-written file is built by string concatenation, so field text goes out as read,
   // with & and < escaped by XmlText.
   outXml.write( "<IPADDRESS>" );
   while( ( strTmp = inTxt.readLine() )!= null ) {
     //对字符串进行分词得到相应信息
    StringTokenizer strToken = new StringTokenizer( strTmp, "|" );  //构建一个分词器
    String [] arrTmp = new String[3];
    for (int i = 0 ; i < 3 ; i ++ )
     arrTmp[i] = new String("");
    int index = 0;
     outXml.newLine();
     outXml.write( "    <IPPHASE>" );

    // A line with more than three fields runs past arrTmp and throws. A blank line leaves all
    // three fields empty and still yields an IPPHASE with three empty elements.
    while(strToken.hasMoreElements()) {
      strTmp =( String ) strToken.nextElement();
      strTmp = strTmp.trim();
      arrTmp[index++] = strTmp;
     }
     Element nodeIPPhase = doc.createElement( "IPPHASE" );

     Element nodeStartIP = doc.createElement( "STARTIP" );
     Element nodeEndIP = doc.createElement( "ENDIP" );
     Element nodeLocal = doc.createElement( "LOCAL" );

     // The DOM text nodes take the raw field text, since the transformer escapes markup characters
     // itself when it serializes the tree.
     nodeStartIP.appendChild( doc.createTextNode( arrTmp[0] ) );
     nodeEndIP.appendChild( doc.createTextNode( arrTmp[1] ) );
     nodeLocal.appendChild( doc.createTextNode( arrTmp[ 2 ] ) );

       nodeIPPhase.appendChild(  nodeStartIP );
       nodeIPPhase.appendChild( nodeEndIP );
       nodeIPPhase.appendChild( nodeLocal );

       root.appendChild( nodeIPPhase );

     outXml.newLine();
     outXml.write( new StringBuffer().append( "        <STARTIP>" ).
                                        append( XmlText( arrTmp[0] ) ).append( "</STARTIP>" ).
                                        toString() );
     outXml.newLine();
     outXml.write( new StringBuffer().append( "        <ENDIP>" ).
                                        append( XmlText( arrTmp[1] ) ).append( "</ENDIP>" ).
                                        toString() );

     outXml.newLine();
     outXml.write( new StringBuffer().append( "        <LOCAL>" ).
                                       append( XmlText( arrTmp[2] ) ).append( "</LOCAL>" ).
                                      toString() );

     outXml.newLine();
     outXml.write( "    </IPPHASE>" );


    }

   outXml.newLine();
   outXml.write( "</IPADDRESS>" );
   outXml.flush();
   outXml.close();
   inTxt.close();

   doc.appendChild( root );

   Source source = new DOMSource( doc );

   File file = new File( "DOMXML.xml" );

   Result result = new StreamResult( file );

   Transformer xformer = TransformerFactory.newInstance().newTransformer();

   xformer.transform( source, result );

   }
   catch(Exception e) {

     e.printStackTrace();

   }

   }

  /**
   * & is replaced first so the entity added for < is not escaped again. For example, R&D <lab>
   * becomes R&amp;D &lt;lab>.
   */
  private static String XmlText( String strText ) {
    return strText.replace( "&", "&amp;" ).replace( "<", "&lt;" );
  }

  public static void main (String [] args ) {
    new IPInfoXMLBuilder().TxtToXML( "SyviTixAssign.txt", "SyviTixAssign.xml" );
  }

}
