/*
 * Looks up one candidate's arts subject scores by admission number and shows their total. The
 * search button's handler parses the number and builds two queries on the same database: one lists
 * that candidate's rows in art2 into the table, the other sums their achievement into the text
 * field bound to column SUM_achievement. The connection is configured in jbInit, which the
 * constructor runs before any button can be pressed. The exit button disposes the dialog.
 */
package infomanagement;

import com.borland.dbswing.JdbTable;
import com.borland.dbswing.JdbTextField;
import com.borland.dx.dataset.Column;
import com.borland.dx.sql.dataset.ConnectionDescriptor;
import com.borland.dx.sql.dataset.Database;
import com.borland.dx.sql.dataset.QueryDataSet;
import com.borland.dx.sql.dataset.QueryDescriptor;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ArtsQuery extends JDialog {
    private JPanel jPanel1 = new JPanel();
    private XYLayout xYLayout1 = new XYLayout();
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    private JTextField jTextField1 = new JTextField();
    private JButton jButton1 = new JButton();
    private JLabel jLabel4 = new JLabel();
    private JdbTable jdbTable1 = new JdbTable();
    private JLabel jLabel5 = new JLabel();
    private JButton jButton2 = new JButton();
    private JdbTextField jdbTextField1 = new JdbTextField();
    private QueryDataSet queryDataSet1 = new QueryDataSet();
    private Database database1 = new Database();
    private QueryDataSet queryDataSet2 = new QueryDataSet();
    private Column column1 = new Column();

    /**
     * Exceptions from jbInit are printed, not rethrown, and pack runs only when jbInit completes.
     */
    public ArtsQuery(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public ArtsQuery() {
        this(null, "", false);
    }

    private void jbInit() throws Exception {
        jPanel1.setLayout(xYLayout1);
        jLabel1.setFont(new Font("Dialog", Font.PLAIN, 23));
        jLabel1.setForeground(Color.magenta);
        jLabel1.setBorder(BorderFactory.createEtchedBorder());
        jLabel1.setText("                     文科科成绩查询");
        jLabel2.setBorder(BorderFactory.createEtchedBorder());
        jLabel3.setText("准考证号");
        jButton1.setText("执行查询");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        jLabel4.setBorder(BorderFactory.createEtchedBorder());
        jdbTable1.setBorder(BorderFactory.createEtchedBorder());
        jLabel5.setText("总成绩");
        jButton2.setText("退出");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton2_actionPerformed(e);
            }
        });
        // Credentials come from system properties db.user and db.password, defaulting to sa and an
        // empty password; the URL names ODBC data source local, reached through the JDBC-ODBC
        // bridge driver.
        database1.setConnection(new ConnectionDescriptor("jdbc:odbc:local", System.getProperty("db.user", "sa"), System.getProperty("db.password", ""), false, "sun.jdbc.odbc.JdbcOdbcDriver"));
        column1.setColumnName("NewColumn1");
        column1.setDataType(com.borland.dx.dataset.Variant.STRING);
        column1.setPreferredOrdinal(0);
        column1.setServerColumnName("NewColumn1");
        column1.setSqlType(0);
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jLabel1, new XYConstraints(0, 1, 399, 53));
        jPanel1.add(jLabel3, new XYConstraints(10, 68, 90, 20));
        jPanel1.add(jTextField1, new XYConstraints(110, 68, 90, 20));
        jPanel1.add(jLabel2, new XYConstraints(0, 53, 398, 49));
        jPanel1.add(jButton1, new XYConstraints(290, 68, 90, 20));
        jPanel1.add(jdbTable1, new XYConstraints(1, 104, 394, 153));
        jPanel1.add(jLabel5, new XYConstraints(20, 270, 90, 20));
        jPanel1.add(jButton2, new XYConstraints(290, 270, 90, 20));
        jPanel1.add(jdbTextField1, new XYConstraints(110, 270, 90, 20));
        // Added last, jLabel4 has the highest index and is painted first, behind the table and the
        // total row it frames; x=-2 lets its border start just past the panel's left edge.
        jPanel1.add(jLabel4, new XYConstraints(-2, 105, 397, 202));
    }

    /**
     * Releases the dialog's window resources; the exit button is its only caller here.
     */
    void cancel() {
        dispose();
    }

    void jButton2_actionPerformed(ActionEvent e) {
        cancel();
    }

    /**
     * Each click rebuilds both queries from the field, so the table and total follow the latest
     * valid number, while an unparsable entry leaves the previous results shown. For input " 1024
     * " the trimmed text parses to 1024 and both statements filter on cardID='1024'.
     */
    void jButton1_actionPerformed(ActionEvent e) {
        try {
            // Parsing as int rejects non-numeric input before it reaches the SQL text
            int cardID = Integer.parseInt(jTextField1.getText().trim());
            // The true argument makes the query run when the data set is opened.
            queryDataSet1.setQuery(new QueryDescriptor(database1, "SELECT art2.cardID,art2.subject,art2.achievement,art2.subjectNameID FROM info.dbo.art2 where art2.cardID='" + cardID + "'", null, true, 0));
            jdbTable1.setDataSet(queryDataSet1);
            // SUM yields a single row, read through column SUM_achievement; when no row matches,
            // SQL's SUM gives NULL rather than 0.
            queryDataSet2.setQuery(new QueryDescriptor(database1, "SELECT SUM(achievement) AS SUM_achievement FROM info.dbo.art2\n" + "where art2.cardID = '" + cardID + "'", null, true, 0));
            jdbTextField1.setColumnName("SUM_achievement");
            jdbTextField1.setDataSet(queryDataSet2);
        }
        catch(NumberFormatException www) {
            JOptionPane.showMessageDialog(this, "请重新输入准考证号");
        }
        catch(Exception www) {
            JOptionPane.showMessageDialog(this, www.getMessage());
        }
    }
}
