package syvitix;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects the text of STARTIP, ENDIP and LOCAL elements into three lists in document order. Each
 * such element adds one entry, an empty one "", so index i lines up across the lists.
 */
class  IPInfoSAXHandler extends DefaultHandler {

   private String strElementName;  //当字符处理的时候，保存当前处理的元素类型
   private Vector startIPVector;
   private Vector endIPVector;
   private Vector localVector;
   private StringBuffer strText = new StringBuffer();  //当前元素的正文，元素结束时才存入

   public IPInfoSAXHandler() {
   	  startIPVector = new Vector();
   	  endIPVector = new Vector();
   	  localVector = new Vector();

   	}

    public Vector GetEndIPVector() {

    	return endIPVector;

    }

    public Vector GetLocalVector() {

    	return localVector;

    }

    public Vector GetStartIPVector() {

     	return startIPVector;

     }


   public void characters(char[] ch, int start, int length ) throws
       SAXException {
       // The parser may hand one element's text over in several pieces, so they are joined here
       // and filed when the element ends.
       strText.append( ch, start, length );
   }

   public void endElement(String uri, String localName, String qName) throws SAXException {
       // Only an element with no child elements is filed, so strElementName is its own tag and
       // strText holds just its text, without the indentation between tags.
       if ( !qName.equals( strElementName ) )
         return;
       String strData = strText.toString().trim();
       // The tag is matched by substring, so any tag whose name contains STARTIP, ENDIP or LOCAL
       // is collected too.
       if ( strElementName.indexOf( "STARTIP" ) >= 0  )
    	 startIPVector.addElement(strData);
       if  (strElementName.indexOf( "ENDIP" ) >= 0 )
         endIPVector.addElement(strData);
       if (strElementName.indexOf("LOCAL") >=0)
    	    localVector.addElement( strData );
   }

   public void endDocument() throws SAXException {



          }

   public void startElement(String uri, String localName, String qName,
                            Attributes atts) throws SAXException {

       strElementName = qName;  //取得处理字符对应的元素名称
       strText.setLength( 0 );


   }

}
