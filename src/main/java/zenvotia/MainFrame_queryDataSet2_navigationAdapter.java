/*
 * Forwards each dataset navigation event unchanged to MainFrame's queryDataSet2_navigated, so
 * MainFrame can react when the current row moves.
 */
package zenvotia;

import com.borland.dx.dataset.NavigationEvent;
import com.borland.dx.dataset.NavigationListener;

class MainFrame_queryDataSet2_navigationAdapter implements NavigationListener {
  MainFrame adaptee;

  MainFrame_queryDataSet2_navigationAdapter(MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void navigated(NavigationEvent e) {
    adaptee.queryDataSet2_navigated(e);
  }
}
