// Stand-in for JBuilder's dbSwing (no registry serves it): only the members this project calls,
// written from those calls.
package com.borland.dbswing;

import javax.swing.JTable;

import com.borland.dx.dataset.DataSet;

/** Shows a data set's rows; selecting a row makes it the data set's current row. */
public class JdbTable extends JTable {
    private DataSet dataSet;

    public JdbTable() {
        getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting() && getSelectedRow() >= 0) {
                dataSet.goToRow(getSelectedRow());
            }
        });
    }

    public void setDataSet(DataSet dataSet) {
        if (dataSet != this.dataSet) {
            this.dataSet = dataSet;
            dataSet.addDataListener(() -> setModel(dataSet.tableModel()));
        }
        dataSet.open();
        setModel(dataSet.tableModel());
    }
}
