/*
 * Dialog that records the four science scores of the student typed into its ScienceAchievement
 * owner. jbInit builds one label and text field per entry of SUBJECTS and wires the OK button to
 * jbnOK_actionPerformed. On OK, the card number and every score are parsed first; only when all of
 * them are numbers does it open an ODBC connection. It then inserts the student into science and
 * one row per subject into science2, and commits them together. The dialog closes only after that
 * commit; on any failure it shows a message and stays open.
 */
package infomanagement;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/*======================================
功能：
    錄入 ScienceAchievement 中填寫的學生的各科理科成績，
    將學生存入 science，各科成績存入 science2。
======================================*/

public class ScienceAcn extends JDialog {
    // 理科各科目，順序即 subjectNameID
    private static final String[] SUBJECTS = {"数学", "物理", "化学", "生物"};
    /**
     * Source of the card number, name and former school; the name is read both when the title is
     * built and again when the student row is inserted.
     */
    private ScienceAchievement owner;
    private JPanel jPanel1 = new JPanel();
    private XYLayout xYLayout1 = new XYLayout();
    private JLabel jLabel1 = new JLabel();
    /**
     * Filled in jbInit in SUBJECTS order, so jtfScores[i] always holds the score for SUBJECTS[i]
     * and for subjectNameID i + 1.
     */
    private JTextField[] jtfScores = new JTextField[SUBJECTS.length];    //各科成績文本框
    private JButton jbnOK = new JButton();

    public ScienceAcn(ScienceAchievement owner) {
        super(owner);
        this.owner = owner;
        try {
            jbInit();
            pack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        jPanel1.setLayout(xYLayout1);
        jLabel1.setFont(new Font("Dialog", Font.PLAIN, 20));
        jLabel1.setForeground(Color.red);
        jLabel1.setBorder(BorderFactory.createEtchedBorder());
        // The name is read once here, so a later change in the owner's fields does not reach this
        // title, although the insert reads the owner again.
        jLabel1.setText("      " + owner.studentName() + " 理科成绩");
        jbnOK.setText("确定");
        jbnOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jbnOK_actionPerformed(e);
            }
        });
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jLabel1, new XYConstraints(0, 0, 280, 40));
        for (int i = 0; i < SUBJECTS.length; i++) {
            jtfScores[i] = new JTextField();
            // Rows are 30 pixels apart from y = 55, so the fourth subject (i = 3) sits at y = 145
            // and the OK button at y = 180 stays below it.
            jPanel1.add(new JLabel(SUBJECTS[i]), new XYConstraints(40, 55 + 30 * i, 60, 20));
            jPanel1.add(jtfScores[i], new XYConstraints(110, 55 + 30 * i, 90, 20));
        }
        jPanel1.add(jbnOK, new XYConstraints(180, 180, 80, 24));
    }

    // 存入學生及其各科成績，然後關閉
    void jbnOK_actionPerformed(ActionEvent e) {
        int cardID;
        int[] scores = new int[SUBJECTS.length];
        try {
            // Read inside the same try as the scores, so a NumberFormatException from the card
            // number or from any score gets the same message and leaves the dialog open.
            cardID = owner.cardID();
            for (int i = 0; i < SUBJECTS.length; i++) {
                // trim lets " 95 " parse as 95; an empty or non-numeric field throws and stops the
                // whole entry before any database work.
                scores[i] = Integer.parseInt(jtfScores[i].getText().trim());
            }
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, "准考证号和成绩须为数字，请重新输入");
            return;
        }
        try {
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
            try (Connection conn = DriverManager.getConnection("jdbc:odbc:local", System.getProperty("db.user", "sa"), System.getProperty("db.password", ""))) {
                // With auto-commit off, the student row and its four score rows become visible
                // only through the single commit below; an insert that throws skips that commit.
                conn.setAutoCommit(false);
                PreparedStatement student = conn.prepareStatement(
                    "insert into info.dbo.science(cardID, studentName, schoolBefore) values(?, ?, ?)");
                student.setInt(1, cardID);
                student.setString(2, owner.studentName());
                student.setString(3, owner.studentBefore());
                student.execute();
                PreparedStatement score = conn.prepareStatement(
                    "insert into info.dbo.science2(cardID, subject, achievement, subjectNameID) values(?, ?, ?, ?)");
                for (int i = 0; i < SUBJECTS.length; i++) {
                    score.setInt(1, cardID);
                    score.setString(2, SUBJECTS[i]);
                    score.setInt(3, scores[i]);
                    // The subject's 1-based position in SUBJECTS: the third subject is stored with
                    // 3.
                    score.setInt(4, i + 1);
                    score.execute();
                }
                conn.commit();
            }
        } catch (Exception ex) {
            // Driver, connection and SQL failures end up here; the return skips dispose, so the
            // typed scores remain for another try.
            JOptionPane.showMessageDialog(this, "成绩录入失败：" + ex.getMessage());
            return;
        }
        // Reached only after a successful commit.
        dispose();
    }
}
