/*
 * Builds a Swing dialog for entering arts scores: a banner label, three captioned text fields, a
 * button and a data-aware table, each placed at absolute pixel positions by XYLayout. Both
 * constructors end in the three-argument one, which runs jbInit and then pack, so pack sizes the
 * dialog from the components jbInit has placed.
 */
package infomanagement;

import com.borland.dbswing.JdbTable;
import com.borland.dx.sql.dataset.Database;
import com.borland.dx.sql.dataset.QueryDataSet;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ArtsAchievement extends JDialog {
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
    private JButton jButton1 = new JButton();
    private JdbTable jdbTable1 = new JdbTable();
    private Database database1 = new Database();
    private QueryDataSet queryDataSet1 = new QueryDataSet();

    /**
     * If jbInit throws, the exception is only printed and pack is skipped, so the caller still
     * gets a dialog, possibly partly built and unsized.
     */
    public ArtsAchievement(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Makes an ownerless, untitled, non-modal dialog through the three-argument constructor.
     */
    public ArtsAchievement() {
        this(null, "", false);
    }

    /**
     * Layouts are set before any add call so that each XYConstraints (x, y, width, height) is read
     * by XYLayout rather than by a default manager.
     */
    private void jbInit() throws Exception {
        panel1.setLayout(borderLayout1);
        jPanel1.setLayout(xYLayout1);
        jLabel1.setFont(new Font("Dialog", Font.PLAIN, 23));
        jLabel1.setForeground(Color.red);
        jLabel1.setBorder(BorderFactory.createEtchedBorder());
        // The leading spaces push the banner text right inside its 399-pixel label, since no
        // horizontal alignment is set.
        jLabel1.setText("                  文科成绩录入");
        // jLabel2 and jLabel6 carry a border but no text and act as frames: jLabel2 at (0,46), 399
        // by 76, surrounds the captions and fields, and jLabel6 at (1,119), 397 by 50, surrounds
        // the button.
        jLabel2.setBorder(BorderFactory.createEtchedBorder());
        jLabel3.setText("    准考证号");
        jLabel4.setText("       学生姓名");
        jLabel5.setText("    考前学校");
        jLabel6.setBorder(BorderFactory.createEtchedBorder());
        jButton1.setText("成绩录入");
        jdbTable1.setBorder(BorderFactory.createEtchedBorder());
        this.getContentPane().add(panel1);
        panel1.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jLabel1, new XYConstraints(0, 0, 399, 48));
        jPanel1.add(jLabel3, new XYConstraints(30, 50, 114, 21));
        jPanel1.add(jLabel4, new XYConstraints(150, 50, 108, 23));
        jPanel1.add(jLabel5, new XYConstraints(270, 50, 104, 23));
        // Added after the captions, jLabel2 has a higher index and is painted beneath them, so its
        // frame does not cover their text.
        jPanel1.add(jLabel2, new XYConstraints(0, 46, 399, 76));
        jPanel1.add(jTextField1, new XYConstraints(40, 81, 90, 20));
        jPanel1.add(jTextField2, new XYConstraints(160, 81, 90, 20));
        jPanel1.add(jTextField3, new XYConstraints(280, 81, 90, 20));
        jPanel1.add(jLabel6, new XYConstraints(1, 119, 397, 50));
        jPanel1.add(jButton1, new XYConstraints(280, 134, 90, 20));
        // The table fills from y=172 down to y=387 at nearly the banner's width.
        jPanel1.add(jdbTable1, new XYConstraints(2, 172, 396, 215));
    }
}
