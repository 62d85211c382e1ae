/*
 * Dialog that looks up one card ID in the info.dbo.science2 table through the ODBC data source
 * named local. Clicking the query button parses the typed ID and binds a row query to the
 * JdbTable. It also binds a SUM over achievement to the JdbTextField, and both queries use the one
 * Database connection. The exit button only disposes the dialog.
 */
package infomanagement;

import com.borland.dbswing.JdbTable;
import com.borland.dbswing.JdbTextField;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;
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
import java.sql.Types;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/*======================================
功能：
    用戶可以通過輸入准考證號查詢該學生各科的成績
    不僅如此，還可以查詢出該生的理科總成績。
======================================*/

public class ScienceQuery extends JDialog {  // 實現理科查詢頁面
    private JPanel jPanel1 = new JPanel();
    private XYLayout xYLayout1 = new XYLayout();
    private JLabel jLabel1 = new JLabel();  //顯示標題
    private JLabel jLabel2 = new JLabel(); // 輸入區域的邊框標籤
    private JLabel jLabel3 = new JLabel();  //顯示准考證
    private JTextField jtfCardID = new JTextField();    //准考證號文本框
    private JButton jbnQuery = new JButton();   //“執行查詢"按鈕
    /**
     * Its connection is set in jbInit, and both query datasets run through this one Database.
     */
    private Database database1 = new Database();    //聲明本地的數據庫
    /**
     * Holds the per-subject rows that jdbTable1 shows.
     */
    private QueryDataSet queryDataSet1 = new QueryDataSet();
    private JdbTable jdbTable1 = new JdbTable();    //JdbTable對象
    private JLabel jLabel4 = new JLabel();  //顯示"總成績"提示信息的標籤
    private JButton jbnExit = new JButton();    //“退出"按鈕
    private Column column1 = new Column();
    private Column column2 = new Column();
    private Column column3 = new Column();
    private Column column4 = new Column();
    private Column column5 = new Column();
    private JdbTextField jdbTextField1 = new JdbTextField();    // JdbTextField 對象
    /**
     * Holds the single summed value that jdbTextField1 shows.
     */
    private QueryDataSet queryDataSet2 = new QueryDataSet();

    public ScienceQuery(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            jbInit();
            // pack sizes the dialog to its content's preferred size once the layout is filled; a
            // jbInit failure is printed, and the dialog is still built.
            pack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ScienceQuery() {
        // Builds a dialog with no owner frame, an empty title and no modality.
        this(null, "", false);
    }

    private void jbInit() throws Exception {
        jPanel1.setLayout(xYLayout1);
        jLabel1.setFont(new Font("Dialog", Font.PLAIN, 23));
        jLabel1.setForeground(Color.magenta);
        jLabel1.setBorder(BorderFactory.createEtchedBorder());
        // The leading spaces push the title text to the right within the 399-pixel-wide label.
        jLabel1.setText("                     \u7406\u79d1\u6210\u7ee9\u67e5\u8be2");
        jLabel2.setBorder(BorderFactory.createEtchedBorder());
        jLabel3.setText("\u51c6\u8003\u8bc1\u53f7");
        jbnQuery.setText("\u6267\u884c\u67e5\u8be2");
        jbnQuery.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jbnQuery_actionPerformed(e);
            }
        });
        // User and password come from the db.user and db.password system properties, defaulting to
        // sa and an empty password; the JDBC-ODBC bridge driver reaches the data source named
        // local.
        database1.setConnection(new ConnectionDescriptor("jdbc:odbc:local",
             System.getProperty("db.user", "sa"), System.getProperty("db.password", ""),
             false, "sun.jdbc.odbc.JdbcOdbcDriver"));
        jLabel4.setText("\u603b\u6210\u7ee9");
        jbnExit.setText("\u9000\u51fa");
        jbnExit.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jbnExit_actionPerformed(e);
            }
        });
        // Preferred ordinals 0 to 4 set the column order: subject, subjectNameID, cardID,
        // achievement, then NewColumn1.
        column1.setColumnName("NewColumn1");
        column1.setDataType(Variant.STRING);
        column1.setPreferredOrdinal(4);
        column1.setServerColumnName("NewColumn1");
        column1.setSqlType(0);
        column2.setColumnName("subject");
        column2.setDataType(Variant.STRING);
        column2.setPrecision(50);
        column2.setPreferredOrdinal(0);
        column2.setSchemaName("dbo");
        column2.setTableName("science2");
        column2.setServerColumnName("subject");
        column2.setSqlType(Types.VARCHAR);
        column3.setColumnName("subjectNameID");
        column3.setDataType(5);
        column3.setPreferredOrdinal(1);
        column3.setSchemaName("dbo");
        column3.setTableName("science2");
        column3.setServerColumnName("subjectNameID");
        column3.setSqlType(Types.BIGINT);
        column4.setColumnName("cardID");
        column4.setDataType(5);
        column4.setPreferredOrdinal(2);
        column4.setSchemaName("dbo");
        column4.setTableName("science2");
        column4.setServerColumnName("cardID");
        column4.setSqlType(Types.BIGINT);
        column5.setColumnName("achievement");
        column5.setDataType(Variant.STRING);
        column5.setPrecision(50);
        column5.setPreferredOrdinal(3);
        column5.setSchemaName("dbo");
        column5.setTableName("science2");
        column5.setServerColumnName("achievement");
        column5.setSqlType(Types.VARCHAR);
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jLabel1, new XYConstraints(0, 1, 399, 53));
        jPanel1.add(jLabel3, new XYConstraints(10, 66, 80, 19));
        jPanel1.add(jtfCardID, new XYConstraints(97, 66, 80, 21));
        // This etched-border label spans the whole input band, from y 53 to 102, framing the ID
        // label, the ID field and the query button placed inside that band.
        jPanel1.add(jLabel2, new XYConstraints(0, 53, 398, 49));
        jPanel1.add(jbnQuery, new XYConstraints(300, 66, 90, 22));
        // The table sits just below the input band and above the total row at y 268.
        jPanel1.add(jdbTable1, new XYConstraints(0, 100, 398, 154));
        jPanel1.add(jLabel4, new XYConstraints(10, 268, 80, 20));
        jPanel1.add(jbnExit, new XYConstraints(300, 268, 90, 20));
        jPanel1.add(jdbTextField1, new XYConstraints(100, 268, 90, 20));
    }

    void cancel() {
        dispose();
    }

    /**
     * The exit button's only action is to dispose the dialog.
     */
    void jbnExit_actionPerformed(ActionEvent e) {
        this.cancel();
    }

    // 實現查詢sql查詢
    void jbnQuery_actionPerformed(ActionEvent e) {
        try {
            String sql ;
            // Input is trimmed and then parsed. Empty, non-numeric or out-of-range text throws,
            // which skips both queries and shows the message dialog. For example, " 1024 " becomes
            // 1024 and "10a" fails.
            // A failed query shows its own error instead.
            String stringCardID = jtfCardID.getText().trim();
            // Parsing also normalizes the text, so "007" reaches the SQL as 7 and "-3" as -3.
            int cardID =Integer.parseInt(stringCardID) ;    //獲得文本框輸入的數據，並將其轉換為相應的類型
            // The ID enters the SQL as a quoted literal; since it comes from an int, only digits
            // and a minus sign can appear in it.
            sql = "SELECT science2.cardID,science2.subject,science2.achievement,science2.subjectNameID FROM info.dbo.science2 "+
                "where science2.cardID = '"+String.valueOf(cardID)+"'";
            // Each click gives the dataset a new query descriptor before the dataset is bound to
            // the table.
            queryDataSet1.setQuery(new QueryDescriptor(database1, sql, null, true,
            0));
            jdbTable1.setDataSet(queryDataSet1);
            // 實現對理科總成績的動態查詢

            sql = "SELECT SUM(achievement) AS SUM_achievement FROM info.dbo.science2\n"+
                "where science2.cardID ='"+ String.valueOf(cardID)+"'";
            // An exception from here on leaves the row query already bound to the table while the
            // error message appears.
            queryDataSet2.setQuery(new QueryDescriptor(database1, sql, null, true,
            0));
            // Names the SUM_achievement alias given in the SQL above; renaming one means renaming
            // the other.
            jdbTextField1.setColumnName("SUM_achievement");
            jdbTextField1.setDataSet(queryDataSet2);
        } catch (NumberFormatException sql) {
            JOptionPane.showMessageDialog(this, "\u51c6\u8003\u8bc1\u4e0d\u5b58\u5728\uff0c\u8bf7\u91cd\u8bd5");
        } catch (Exception sql) {
            JOptionPane.showMessageDialog(this, sql.getMessage());
        }
    }
}
