package syvitix;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects the text of STARTIP, ENDIP and LOCAL elements into three lists in document order. Index
 * i lines up across the lists only if every record has all three values non-empty.
 */
class  IPInfoSAXHandler extends DefaultHandler {

   private String strElementName;  //当字符处理的时候，保存当前处理的元素类型
   private Vector startIPVector;
   private Vector endIPVector;
   private Vector localVector;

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
       String strData = new String(ch,start,length).trim();
       // strElementName keeps the last start tag until the next one arrives, so indentation text
       // between tags would otherwise be filed under that tag. Dropping whitespace-only text
       // prevents this.
       if ( strData.length() == 0 )
        {
       	 return;  //如果为空，则不处理
    	  }

       try  {
       strData = new String( strData.getBytes( "GB2312" ) );
       // The tag is matched by substring, so any tag whose name contains STARTIP, ENDIP or LOCAL
       // is collected too.
       if ( strElementName.indexOf( "STARTIP" ) >= 0  )
    	 startIPVector.addElement(strData);
       if  (strElementName.indexOf( "ENDIP" ) >= 0 )
         endIPVector.addElement(strData);
       if (strElementName.indexOf("LOCAL") >=0)
    	    localVector.addElement( strData );
       }
       catch(Exception e) {
         e.printStackTrace();
       }

   }

   public void endDocument() throws SAXException {



          }

   public void startElement(String uri, String localName, String qName,
                            Attributes atts) throws SAXException {

       strElementName = qName;  //取得处理字符对应的元素名称


   }

}
