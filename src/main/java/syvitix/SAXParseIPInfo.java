/*
 * Loads start-IP, end-IP and type lists from the XML file SyviTixAssign.xml using SAX. ParseIPInfo
 * hands parsing to an IPInfoSAXHandler and then takes that handler's three vectors as its own.
 * Before ParseIPInfo runs, the getters return the empty vectors created here. The setters can swap
 * in other vectors, but a later ParseIPInfo call replaces them again.
 */
package syvitix;

import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class SAXParseIPInfo {
    private Vector startIPVector = new Vector();//存放起始IP地址的容器，是一个动态数组；Vector可以设置容量和每次的增长幅度
    private Vector endIPVector;//存放结束IP地址的容器，是一个动态数组
    private Vector localVector;//存放类型信息的容器，是一个动态数组

    public SAXParseIPInfo() {
        this.endIPVector = new Vector();
        this.localVector = new Vector();
    }

    public Vector GetEndIPVector() {
        return this.endIPVector;
    }

    public Vector GetLocalVector() {
        return this.localVector;
    }

    public Vector GetStartIPVector() {
        return this.startIPVector;
    }

    /**
     * Builds a parser with external general and parameter entities turned off, so entity
     * declarations in the file cannot pull in outside content. It then parses the file and copies
     * out the handler's results.
     */
    public void ParseIPInfo() throws Exception {
        //通过SAXParserFactory工厂解析器
        SAXParserFactory spf = SAXParserFactory.newInstance();
        //禁止解析外部实体
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        //创建解析器
        SAXParser parser = spf.newSAXParser();
        //读取解析内容
        XMLReader xmlReader = parser.getXMLReader();
        //读后设置读取结束后的解析处理函数
        IPInfoSAXHandler ipInfoHandler = new IPInfoSAXHandler();
        //读取结束后的处理函数
        xmlReader.setContentHandler(ipInfoHandler);
        // The name is passed as a system identifier, so the parser resolves it as a relative URI
        // and does not look it up on the classpath.
        InputSource source = new InputSource("SyviTixAssign.xml");
        xmlReader.parse(source);
        // These assignments run only after parse returns. If parsing throws, the exception
        // propagates and the previous vectors stay in place. On success, the old vectors are
        // replaced, not appended to.
        this.startIPVector = ipInfoHandler.GetStartIPVector();
        this.endIPVector = ipInfoHandler.GetEndIPVector();
        this.localVector = ipInfoHandler.GetLocalVector();
    }

    public void SetEndIPVector(Vector vector) {
        this.endIPVector = vector;
    }

    public void SetLocalVector(Vector vector) {
        this.localVector = vector;
    }

    public void SetStartIPVector(Vector vector) {
        this.startIPVector = vector;
    }
}
