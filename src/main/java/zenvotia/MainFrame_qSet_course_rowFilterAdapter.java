/*
 * Forwards each row-filter callback from the dataset to MainFrame's qSet_course_filterRow, passing
 * the row and the filter response through unchanged.
 */
package zenvotia;

import com.borland.dx.dataset.ReadRow;
import com.borland.dx.dataset.RowFilterListener;
import com.borland.dx.dataset.RowFilterResponse;

class MainFrame_qSet_course_rowFilterAdapter implements RowFilterListener {
  MainFrame adaptee;

  MainFrame_qSet_course_rowFilterAdapter(MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void filterRow(ReadRow row, RowFilterResponse response) {
    adaptee.qSet_course_filterRow(row,response);
  }
}
