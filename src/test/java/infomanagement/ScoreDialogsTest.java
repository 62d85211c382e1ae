/*
 * Tests the four exam-score dialogs against the ODBC source "local". Before each test, any rows
 * for card NEW_CARD are deleted from science and science2, so the entry test can insert it again.
 * query types a card number into a query dialog's first field and presses its query button; the
 * total then appears in the second field. enter fills ScienceAchievement's student fields, opens
 * ScienceAcn from its entry button and types the scores. The tests check listed subjects, totals,
 * rejected input, and that a stored entry shows up both in the achievement table and in a later
 * query.
 */
package infomanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.Gui.all;
import static testsupport.Gui.button;
import static testsupport.Gui.find;
import static testsupport.Gui.messageOf;
import static testsupport.Gui.onEdt;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScoreDialogsTest {
    /**
     * A card number that is not among the seeded students, removed again before every test.
     */
    static final String NEW_CARD = "1004";

    @BeforeEach
    void forgetTheNewStudent() throws Exception {
        Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        try (Connection conn = DriverManager.getConnection("jdbc:odbc:local", "sa", "")) {
            for (String table : new String[] {"science", "science2"}) {
                // The table name comes only from the fixed array above; cardID is bound as a
                // parameter.
                PreparedStatement delete = conn.prepareStatement("delete from dbo." + table + " where cardID = ?");
                delete.setInt(1, Integer.parseInt(NEW_CARD));
                delete.execute();
            }
        }
    }

    static List<String> column(JTable table, int col) {
        List<String> values = new ArrayList<>();
        for (int row = 0; row < table.getRowCount(); row++) {
            values.add(String.valueOf(table.getValueAt(row, col)));
        }
        return values;
    }

    /** Types the card number into a query dialog and runs its query; returns the dialog's fields. */
    static List<JTextField> query(JDialog dialog, String card) throws Exception {
        // Fields in the order they were added: field 0 takes the card number and field 1 shows the
        // total.
        List<JTextField> fields = all(dialog.getContentPane(), JTextField.class);
        onEdt(() -> {
            fields.get(0).setText(card);
            button(dialog, "执行查询").doClick();
        });
        return fields;
    }

    @Test
    void scienceQueryListsSubjectsAndTotal() throws Exception {
        ScienceQuery dialog = new ScienceQuery();
        // The spaces around the number must be trimmed by the dialog, since card 1001 is still
        // found.
        List<JTextField> fields = query(dialog, " 1001 ");
        JTable table = all(dialog.getContentPane(), JTable.class).get(0);
        assertEquals(List.of("数学", "物理", "化学", "生物"), column(table, 1));
        assertEquals("396", fields.get(1).getText());
        query(dialog, "1003");
        // Every row of the result carries the queried card number, one row per subject.
        assertEquals(List.of("1003", "1003", "1003", "1003"), column(table, 0));
        assertEquals("427", fields.get(1).getText());
        // An unknown card empties both the table and the total instead of showing a message.
        query(dialog, "9999");
        assertEquals(0, table.getRowCount());
        assertEquals("", fields.get(1).getText());
        // Text that is not a number is answered with a message box, whose text messageOf returns.
        onEdt(() -> fields.get(0).setText("10a"));
        assertEquals("准考证不存在，请重试", messageOf(button(dialog, "执行查询")::doClick));
    }

    @Test
    void artsQueryListsSubjectsAndTotal() throws Exception {
        ArtsQuery dialog = new ArtsQuery();
        List<JTextField> fields = query(dialog, "2001");
        JTable table = all(dialog.getContentPane(), JTable.class).get(0);
        assertEquals(List.of("语文", "英语", "历史", "政治"), column(table, 1));
        assertEquals("405", fields.get(1).getText());
        // The arts dialog uses its own message for a card number that is not a number.
        onEdt(() -> fields.get(0).setText("abc"));
        assertEquals("请重新输入准考证号", messageOf(button(dialog, "执行查询")::doClick));
    }

    /** Opens ScienceAcn from ScienceAchievement's button for the typed student, and types the scores. */
    static ScienceAcn enter(ScienceAchievement dialog, String card, String... scores) throws Exception {
        List<JTextField> fields = all(dialog.getContentPane(), JTextField.class);
        onEdt(() -> {
            fields.get(0).setText(card);
            // A fixed name and former school fill fields 1 and 2; they become the name and school
            // columns of the science row.
            fields.get(1).setText("赵六");
            fields.get(2).setText("第三中学");
        });
        // The click is queued with invokeLater rather than waited for, and find then polls until
        // the ScienceAcn window is showing.
        SwingUtilities.invokeLater(button(dialog, "成绩录入")::doClick);
        ScienceAcn acn = find(ScienceAcn.class);
        List<JTextField> scoreFields = all(acn.getContentPane(), JTextField.class);
        onEdt(() -> {
            for (int i = 0; i < scores.length; i++) {
                // ScienceAcn adds its score fields in SUBJECTS order, so scores[i] goes to the
                // i-th subject.
                scoreFields.get(i).setText(scores[i]);
            }
        });
        return acn;
    }

    @Test
    void scienceEntryStoresTheStudentAndItsScores() throws Exception {
        ScienceAchievement dialog = new ScienceAchievement();
        onEdt(() -> dialog.setVisible(true));
        JTable table = all(dialog.getContentPane(), JTable.class).get(0);
        // The seeded students are listed with the newest card number first.
        assertEquals(List.of("1003", "1002", "1001"), column(table, 0));

        ScienceAcn acn = enter(dialog, NEW_CARD, "140", "100", "90", "80");
        onEdt(button(acn, "确定")::doClick);
        // After the commit, the achievement table lists the new card ahead of the seeded ones.
        assertEquals(List.of(NEW_CARD, "1003", "1002", "1001"), column(table, 0));
        assertEquals("赵六", table.getValueAt(0, 1));

        List<JTextField> fields = query(new ScienceQuery(), NEW_CARD);
        // 140 + 100 + 90 + 80 = 410, read back from science2 through the query dialog.
        assertEquals("410", fields.get(1).getText());
    }

    @Test
    void entryWithAScoreThatIsNotANumberStoresNothing() throws Exception {
        ScienceAchievement dialog = new ScienceAchievement();
        onEdt(() -> dialog.setVisible(true));
        ScienceAcn acn = enter(dialog, NEW_CARD, "140", "x", "90", "80");
        // "x" in the second score fails parsing before any connection is opened, so nothing is
        // inserted.
        assertTrue(messageOf(button(acn, "确定")::doClick).startsWith("准考证号和成绩须为数字"));
        // A failed entry leaves ScienceAcn open, so the test closes it itself.
        onEdt(acn::dispose);
        JTable table = all(dialog.getContentPane(), JTable.class).get(0);
        assertEquals(List.of("1003", "1002", "1001"), column(table, 0));
        // An empty total for NEW_CARD shows that no score rows were stored.
        assertEquals(0, query(new ScienceQuery(), NEW_CARD).get(1).getText().length());
    }

    @Test
    void artsEntryFormOpens() throws Exception {
        ArtsAchievement dialog = new ArtsAchievement();
        onEdt(() -> dialog.setVisible(true));
        assertTrue(dialog.isShowing());
        assertEquals(3, all(dialog.getContentPane(), JTextField.class).size());
        // button throws an AssertionError when no button has this text, so this line is itself an
        // assertion.
        button(dialog, "成绩录入");
    }
}
