/*
 * Master-detail browser over two tables of one ODBC database. The upper grid is bound to
 * queryDataSet2, which lists every student in science. The lower grid is bound to qSet_course,
 * which reads every row of science2 but shows only the rows passed by its row filter. A navigation
 * listener on the student set calls queryDataSet2_navigated, which re-runs that filter. The filter
 * keeps the course rows whose cardID matches the student row at the upper cursor, so moving
 * through students swaps the lower rows.
 */
package zenvotia;

import com.borland.dbswing.JdbTable;
import com.borland.dbswing.TableScrollPane;
import com.borland.dx.dataset.NavigationEvent;
import com.borland.dx.dataset.ReadRow;
import com.borland.dx.dataset.RowFilterResponse;
import com.borland.dx.sql.dataset.ConnectionDescriptor;
import com.borland.dx.sql.dataset.Database;
import com.borland.dx.sql.dataset.QueryDataSet;
import com.borland.dx.sql.dataset.QueryDescriptor;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Students in the upper table; the lower one shows the course rows of the student picked above.
 */
public class MainFrame extends JFrame {
  JPanel contentPane;
  XYLayout xYLayout1 = new XYLayout();
  Database database1 = new Database();
  QueryDataSet queryDataSet2 = new QueryDataSet();
  QueryDataSet qSet_course = new QueryDataSet();
  TableScrollPane tableScrollPane1 = new TableScrollPane();
  TableScrollPane tableScrollPane2 = new TableScrollPane();
  JdbTable jdbTable1 = new JdbTable();
  JdbTable jdbTable2 = new JdbTable();

  public MainFrame() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(xYLayout1);
    this.setTitle("学生课程浏览");
    // Closing the frame ends the whole program.
    this.setDefaultCloseOperation(EXIT_ON_CLOSE);
    // Both query data sets use this one Database; user and password come from the db.user and
    // db.password system properties, with defaults when unset.
    database1.setConnection(new ConnectionDescriptor("jdbc:odbc:local", System.getProperty("db.user", "sa"), System.getProperty("db.password", ""), false, "sun.jdbc.odbc.JdbcOdbcDriver"));
    queryDataSet2.setQuery(new QueryDescriptor(database1, "SELECT dbo.science.cardID,dbo.science.studentName,dbo.science.schoolBefore FROM info.dbo.science", null, true, 0));
    queryDataSet2.addNavigationListener(new MainFrame_queryDataSet2_navigationAdapter(this));
    qSet_course.setQuery(new QueryDescriptor(database1, "SELECT science2.cardID,science2.subject,science2.achievement,science2.subjectNameID FROM info.dbo.science2", null, true, 0));
    // Until a navigation event fires, the filter compares against whatever row the student set
    // first points to.
    qSet_course.addRowFilterListener(new MainFrame_qSet_course_rowFilterAdapter(this));
    tableScrollPane1.getViewport().add(jdbTable1);
    tableScrollPane2.getViewport().add(jdbTable2);
    jdbTable1.setDataSet(queryDataSet2);
    jdbTable2.setDataSet(qSet_course);
    contentPane.add(tableScrollPane1, new XYConstraints(10, 10, 460, 150));
    // The lower pane starts at y = 170, 10 pixels below the upper one (10 + 150 = 160).
    contentPane.add(tableScrollPane2, new XYConstraints(10, 170, 460, 150));
  }

  // 只留下上表當前學生的課程
  void qSet_course_filterRow(ReadRow row, RowFilterResponse response) {
    // Reads the cardID of the current upper row for each course row tested, so the result depends
    // on where the student cursor stands when the filter runs.
    if (row.getInt("cardID") == queryDataSet2.getInt("cardID"))
      response.add();
    else
      response.ignore();
  }

  void queryDataSet2_navigated(NavigationEvent e) {
    // Without this refilter the lower table would keep the rows chosen for the previously selected
    // student.
    qSet_course.refilter();
  }

  public static void main(String[] args) {
    MainFrame frame = new MainFrame();
    frame.validate();
    frame.pack();
    frame.setVisible(true);
  }
}
