/*
 * Shows, in a four-column table, the WorkTime rows whose leave time is not blank, and lets the
 * user add or delete such rows. UpdateRecord rebuilds tableModel and jRecordTable from
 * Database.AccessData each time it runs. AddRecord calls it once its entry pane closes, and
 * DelRecord calls it after deleting. DelRecord reads the selected row from the table UpdateRecord
 * built last.
 */
package almebex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class LeaveWorkPanel extends TablePanel {
    
    public LeaveWorkPanel() {
        arrField = new String[] {
            "\u5DE5 \u53F7", "\u59D3 \u540D", "\u8BF7\u5047\u65F6\u95F4", "\u5907 \u6CE8"
        };
        // UpdateRecord, called below, replaces this model and table at once.
        tableModel = new DefaultTableModel(arrData, arrField);
        jRecordTable = new JTable(tableModel);
        jTableScrollPane.getViewport().add(jRecordTable, null);
        UpdateRecord();
        setTitle("\u8BF7\u5047\u767B\u8BB0\u9875\u9762");
    }

    /**
     * The table is refreshed once the entry pane has closed.
     */
    public void AddRecord() {
        LeaveWorkRecordPane recordPane = new LeaveWorkRecordPane();
        recordPane.setSize(630, 300);
        recordPane.setLocation(230, 100);
        recordPane.setVisible(true);
        recordPane.setResizable(false);
        recordPane.validate();
        recordPane.addWindowListener(new WindowAdapter() {
            // Runs when the pane is disposed, which LeaveWorkRecordPane.RestoreRecord does after
            // storing an entry or on a blank ID.
            public void windowClosed(WindowEvent e) {
                UpdateRecord();
            }
        });
    }

    public void DelRecord() {
        jTableScrollPane.getViewport().add(jRecordTable, null);
        intRow = jRecordTable.getSelectedRow();
        if (intRow == -1) {
            return;
        }
        try {
            // Column 0 holds the employee ID; deleting by it removes the employee's whole WorkTime
            // row, including the on-work and off-work times.
            database.DeleteData(tableModel.getValueAt(intRow, 0).toString());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        UpdateRecord();
    }

    public void UpdateRecord() {
        Object arrTmp[][] = new Object[0][0];
        tableModel = new DefaultTableModel(arrTmp, arrField);
        jRecordTable = new JTable(tableModel);
        jTableScrollPane.getViewport().add(jRecordTable, null);
        try {
            RecordItem result[] = new RecordItem[100];
            for (int j = 0; j < 100; j++) {
                result[j] = new RecordItem();
            }

            // AccessData returns at most 100 rows, so only leave rows among those appear in the
            // table.
            result = database.AccessData();
            for (int i = 0; i < result.length; i++) {
                Object newdata[] = {
                    result[i].GetEmployeeID(), result[i].GetEmployeeName(), result[i].GetLeaveWorkTime(), result[i].GetDescribe()
                };
                // 只顯示有請假時間的記錄
                String strTmp = result[i].GetLeaveWorkTime();
                // A leave time made only of whitespace counts as blank, so a row holding "  " is
                // hidden too.
                if (strTmp != null && strTmp.trim().length() != 0) {
                    tableModel.addRow(newdata);
                }
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    String arrField[];
}
