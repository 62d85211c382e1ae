/*
 * Tests the IP range lookup program against SyviTixAssign.txt, whose first line is the
 * STARTIP|ENDIP|LOCAL header and whose other lines are ranges. start reads those lines and opens
 * IPAssignFrm once, and every test uses that frame. phases reads an XML file back into the same
 * pipe-joined line form, so each conversion can be compared with the text file line for line. The
 * tests check text-to-XML conversion and parsing, the frame's table, query answers at the edges of
 * ranges, the round trip through the database, and that the exit button ends the program.
 */
package syvitix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Gui.find;
import static testsupport.Gui.messageOf;
import static testsupport.Gui.onEdt;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import testsupport.Gui;

class IPLookupTest {
    /**
     * Also the expected table contents, so a changed text file changes the expectations with it.
     */
    static List<String> lines;
    static IPAssignFrm frame;

    @BeforeAll
    static void start() throws Exception {
        lines = Files.readAllLines(Paths.get("SyviTixAssign.txt"));
        onEdt(() -> IPAssignFrm.main(new String[0]));
        frame = find(IPAssignFrm.class);
    }

    /** The STARTIP|ENDIP|LOCAL lines of the IPPHASE elements in an XML file. */
    static List<String> phases(String file) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        NodeList starts = doc.getElementsByTagName("STARTIP");
        List<String> found = new ArrayList<>();
        for (int i = 0; i < starts.getLength(); i++) {
            // The i-th STARTIP, ENDIP and LOCAL elements are taken as one range, which relies on
            // each element appearing once per range in the same order.
            found.add(starts.item(i).getTextContent() + "|"
                + doc.getElementsByTagName("ENDIP").item(i).getTextContent() + "|"
                + doc.getElementsByTagName("LOCAL").item(i).getTextContent());
        }
        return found;
    }

    @Test
    void textFileBecomesTheXmlTheFrameReads() throws Exception {
        IPInfoXMLBuilder.main(new String[0]);
        assertEquals(lines, phases("SyviTixAssign.xml"));
        assertEquals(lines, phases("DOMXML.xml"));
        SAXParseIPInfo parse = new SAXParseIPInfo();
        parse.ParseIPInfo();
        // The SAX vectors also start with the header's STARTIP text.
        assertEquals("STARTIP", parse.GetStartIPVector().elementAt(0));
        assertEquals("Campus Hospital", parse.GetLocalVector().lastElement());
    }

    @Test
    void tableKeepsOddFieldsInPlaceAndSurvivesAMissingFile() throws Exception {
        Files.write(Paths.get("target/odd.txt"),
            List.of("STARTIP|ENDIP|LOCAL", "10.1.0.0|10.1.0.255|图书馆 R&D <1>", "10.2.0.0|10.2.0.255|"));
        try {
            new IPInfoXMLBuilder().TxtToXML("target/odd.txt", "SyviTixAssign.xml");
            IPInfoDataModel model = new IPInfoDataModel();
            // Two rows, not three: the table model drops the header range.
            assertEquals(2, model.getRowCount());
            assertEquals("图书馆 R&D <1>", model.getValueAt(0, 2));
            assertEquals("10.2.0.255", model.getValueAt(1, 1));
            // An empty LOCAL comes back as an empty string rather than null.
            assertEquals("", model.getValueAt(1, 2));
            Files.delete(Paths.get("SyviTixAssign.xml"));
            // With the XML file deleted, the model yields zero rows instead of throwing.
            assertEquals(0, new JTable(new IPInfoDataModel()).getRowCount());
        } finally {
            // Rebuilds SyviTixAssign.xml from the real text file so later tests see the full range
            // list again.
            IPInfoXMLBuilder.main(new String[0]);
        }
    }

    @Test
    void tableListsEveryRangeAndNoHeader() {
        // One row for each text line after the header, with row r holding line r + 1.
        assertEquals(lines.size() - 1, frame.jTable1.getRowCount());
        for (int row = 0; row < frame.jTable1.getRowCount(); row++) {
            assertEquals(lines.get(row + 1), frame.jTable1.getValueAt(row, 0) + "|"
                + frame.jTable1.getValueAt(row, 1) + "|" + frame.jTable1.getValueAt(row, 2));
        }
    }

    static String query(String address) throws Exception {
        onEdt(() -> frame.IPAddrTextField.setText(address));
        return messageOf(frame.queryButton::doClick);
    }

    @Test
    void queryAnswersThePlaceOfAnAddress() throws Exception {
        assertEquals("此IP属于Department of Computer Science", query("166.111.100.7"));
    }

    @Test
    void queryRules() throws Exception {
        // Surrounding spaces are trimmed before lookup.
        assertEquals("此IP属于Department of Computer Science", query(" 166.111.64.0 "));
        assertEquals("此IP属于Department of Computer Science", query("166.111.127.255"));
        assertEquals("此IP属于Main Building", query("166.111.0.0"));
        assertEquals("此IP属于Campus Hospital", query("166.111.199.255"));
        assertEquals("对不起，此IP不属于清华大学！", query("166.111.200.1"));
        assertEquals("对不起，此IP不属于清华大学！", query("10.0.0.1"));
        // Blank input and a non-numeric octet each get their own message instead of a lookup.
        assertEquals("请输入待查询得IP地址!", query("  "));
        assertEquals("对不起,IP地址输入错误！", query("166.111.a.1"));
    }

    @Test
    void tableWrittenBackAsXml() throws Exception {
        IPInfoToDB toDB = new IPInfoToDB();
        toDB.SetTxtFileName("SyviTixAssign.txt");
        // Loads the text file into the database before GenXML reads it back out.
        toDB.SaveIPToDB();
        GenXML genXML = new GenXML();
        genXML.SetXmlFileName("target/IPInfoFromDB.xml");
        genXML.SaveIPFromDB();
        List<String> written = phases("target/IPInfoFromDB.xml");
        // Only the last lines.size() entries are compared, so the test passes whatever rows come
        // before the ones just saved.
        assertEquals(lines, written.subList(written.size() - lines.size(), written.size()));
    }

    @Test
    void exitButtonEndsTheProgram() throws Exception {
        // exitStatusOf records the status passed to System.exit; the frame is expected to exit
        // with 0.
        assertEquals(0, Gui.exitStatusOf(frame.exitButton::doClick));
    }
}
