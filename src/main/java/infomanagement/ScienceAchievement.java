/*
 * Lists science candidates' admission number, name and previous school from the science table and
 * opens ScienceAcn for entering more. jbInit configures the connection, persistent column metadata
 * and a sorted query before binding the table. The entry button opens a modal ScienceAcn, handed
 * this dialog and centred over it, and refreshes the query once it closes so new rows appear.
 * Public accessors return the trimmed contents of the three text fields, the first parsed as an
 * int.
 */
package infomanagement;

import com.borland.dbswing.JdbTable;
import com.borland.dbswing.TableScrollPane;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.SortDescriptor;
import com.borland.dx.sql.dataset.ConnectionDescriptor;
import com.borland.dx.sql.dataset.Database;
import com.borland.dx.sql.dataset.QueryDataSet;
import com.borland.dx.sql.dataset.QueryDescriptor;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ScienceAchievement extends JDialog {
    private JPanel panel1 = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel jPanel1 = new JPanel();
    private XYLayout xYLayout1 = new XYLayout();
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    private JLabel jLabel4 = new JLabel();
    private JLabel jLabel5 = new JLabel();
    private JTextField jTextField1 = new JTextField();
    private JTextField jTextField2 = new JTextField();
    private JTextField jTextField3 = new JTextField();
    private JLabel jLabel6 = new JLabel();
    private JLabel jLabel7 = new JLabel();
    private JdbTable jdbTable1 = new JdbTable();
    private TableScrollPane tableScrollPane1 = new TableScrollPane();
    private JButton jButton1 = new JButton();
    private Database database1 = new Database();
    private Column column2 = new Column();
    private QueryDataSet queryDataSet1 = new QueryDataSet();
    private Column column1 = new Column();
    private Column column3 = new Column();
    private Column column4 = new Column();

    public ScienceAchievement(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public ScienceAchievement() {
        this(null, "", false);
    }

    private void jbInit() throws Exception {
        jTextField1.setText("");
        panel1.setLayout(borderLayout1);
        jPanel1.setLayout(xYLayout1);
        jLabel1.setFont(new Font("Dialog", Font.PLAIN, 23));
        jLabel1.setForeground(Color.red);
        jLabel1.setBorder(BorderFactory.createEtchedBorder());
        jLabel1.setText("                  理科成绩录入");
        jLabel2.setBorder(BorderFactory.createEtchedBorder());
        jLabel3.setText("    准考证号");
        jLabel4.setText("       学生姓名");
        jLabel5.setText("    考前学校");
        jLabel6.setBorder(BorderFactory.createEtchedBorder());
        jLabel7.setBorder(BorderFactory.createEtchedBorder());
        jButton1.setText("成绩录入");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        // Same ODBC source and system-property credentials as the query dialog.
        database1.setConnection(new ConnectionDescriptor("jdbc:odbc:local", System.getProperty("db.user", "sa"), System.getProperty("db.password", ""), false, "sun.jdbc.odbc.JdbcOdbcDriver"));
        database1.setDatabaseName("");
        column2.setColumnName("studentName");
        column2.setDataType(com.borland.dx.dataset.Variant.STRING);
        column2.setDefault("");
        column2.setPreferredOrdinal(1);
        column2.setVisible(1);
        column2.setServerColumnName("NewColumn1");
        column2.setSqlType(0);
        // cardID is typed INT and, like schoolBefore, flagged as a row id, which the data set uses
        // to identify rows when saving edits back to the table.
        column1.setColumnName("cardID");
        column1.setDataType(com.borland.dx.dataset.Variant.INT);
        column1.setPreferredOrdinal(0);
        column1.setRowId(true);
        column1.setVisible(1);
        // Preferred ordinals 0, 1 and 3 order the persistent columns as cardID, studentName,
        // schoolBefore, matching the SELECT list.
        column3.setColumnName("studentName");
        column3.setDataType(com.borland.dx.dataset.Variant.STRING);
        column3.setDefault("");
        column3.setPreferredOrdinal(1);
        column3.setVisible(1);
        column4.setColumnName("schoolBefore");
        column4.setDataType(com.borland.dx.dataset.Variant.STRING);
        column4.setPreferredOrdinal(3);
        column4.setRowId(true);
        column4.setVisible(1);
        queryDataSet1.setMetaDataUpdate(1);
        queryDataSet1.setSchemaName("dbo");
        // Rows sort by cardID, then studentName, then schoolBefore; the boolean array marks
        // descending keys, so card numbers 101 and 205 list as 205 before 101, while names and
        // schools ascend.
        queryDataSet1.setSort(new SortDescriptor("", new String[] {"cardID", "studentName", "schoolBefore"}, new boolean[] {true, false, false}, null, 0));
        // Schema dbo and table name science tell the data set which table its changes belong to.
        queryDataSet1.setTableName("science");
        queryDataSet1.setQuery(new QueryDescriptor(database1, "SELECT dbo.science.cardID,dbo.science.studentName,dbo.science.schoolBefore FROM info.dbo.science", null, true, 0));
        jdbTable1.setBorder(BorderFactory.createEtchedBorder());
        jdbTable1.setToolTipText("");
        jdbTable1.setDataSet(queryDataSet1);
        // Only column1, column3 and column4 become persistent columns; their names match the
        // selected fields, so the types, ordinals and row-id flags above apply to the query's
        // results.
        queryDataSet1.setColumns(new Column[] {column1, column3, column4});
        this.getContentPane().add(panel1);
        panel1.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jLabel1, new XYConstraints(0, 0, 384, 48));
        jPanel1.add(jLabel3, new XYConstraints(30, 50, 114, 21));
        jPanel1.add(jLabel4, new XYConstraints(150, 50, 108, 23));
        jPanel1.add(jLabel5, new XYConstraints(270, 50, 104, 23));
        jPanel1.add(jLabel2, new XYConstraints(0, 46, 383, 76));
        jPanel1.add(jTextField1, new XYConstraints(40, 81, 90, 20));
        jPanel1.add(jTextField2, new XYConstraints(160, 81, 90, 20));
        jPanel1.add(jTextField3, new XYConstraints(280, 81, 90, 20));
        // Width and height of -1 let XYLayout use the scroll pane's preferred size.
        jPanel1.add(tableScrollPane1, new XYConstraints(188, 281, -1, -1));
        jPanel1.add(jLabel7, new XYConstraints(0, 121, 382, 44));
        jPanel1.add(jLabel6, new XYConstraints(1, 127, 381, 221));
        jPanel1.add(jButton1, new XYConstraints(275, 132, 99, 26));
        jPanel1.add(jdbTable1, new XYConstraints(3, 166, 379, 179));
    }

    /**
     * Parses the trimmed first field, so " 42 " gives 42, while blank or non-numeric text throws
     * NumberFormatException to the caller.
     */
    public int cardID() {
        int card = Integer.parseInt(jTextField1.getText().trim());
        return card;
    }

    /**
     * Returns the trimmed name; an empty field gives an empty string, and the toString call
     * returns the same string.
     */
    public String studentName() {
        return jTextField2.getText().trim().toString();
    }

    /**
     * Reads the third field, under the previous-school caption, trimmed like the name.
     */
    public String studentBefore() {
        return jTextField3.getText().trim().toString();
    }

    // Opens the entry dialog centred over this one, then reloads the table
    void jButton1_actionPerformed(ActionEvent e) {
        ScienceAcn dlg = new ScienceAcn(this);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        // Centres over this dialog by adding half the size difference to its location: a 400x400
        // owner at (100,50) and a 200x100 dialog give (200,200).
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        // Modality is set before show so that show blocks until the entry dialog closes; without
        // it the refresh below would run at once, before any entry was made.
        dlg.setModal(true);
        dlg.pack();
        dlg.show();
        // Re-running the query picks up rows added in the entry dialog; the table is then rebound
        // to the refreshed data set.
        queryDataSet1.refresh();
        jdbTable1.setDataSet(queryDataSet1);
    }
}
