// Stand-in for JBuilder's dbSwing (no registry serves it): only the members this project calls,
// written from those calls.
package com.borland.dbswing;

import javax.swing.JTextField;

import com.borland.dx.dataset.DataSet;
import com.borland.dx.dataset.NavigationEvent;
import com.borland.dx.dataset.NavigationListener;

/** Shows one column of a data set's current row. */
public class JdbTextField extends JTextField implements NavigationListener {
    private String columnName;
    private DataSet dataSet;

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setDataSet(DataSet dataSet) {
        if (dataSet != this.dataSet) {
            this.dataSet = dataSet;
            dataSet.addNavigationListener(this);
        }
        dataSet.open();
        navigated(null);
    }

    public void navigated(NavigationEvent e) {
        setText(dataSet.getRowCount() == 0 ? "" : dataSet.getString(columnName));
    }
}
