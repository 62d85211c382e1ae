/*
 * Lists on-work records in a table and lets the user add or delete them. Adding opens an
 * OnWorkRecordPane and reloads the table once that window closes. Deleting removes the record
 * whose ID is in column 0 of the selected row, then reloads. Each reload builds a fresh empty
 * model and table, puts them in the viewport, and fills rows from database.AccessData.
 */
package almebex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

//报表显示类
public class OnWorkPanel extends TablePanel {
	String arrField[] = { "工 号", "姓 名", "上班时间", "备 注" };

	public OnWorkPanel() {
		tableModel = new DefaultTableModel(arrData, arrField);
		jRecordTable = new JTable(tableModel);
		jTableScrollPane.getViewport().add(jRecordTable, null);
		UpdateRecord();

		setTitle("上班登记页面");
	}

	//增加记录，即输入数据页面
	public void AddRecord() {
		OnWorkRecordPane recordPane = new OnWorkRecordPane();
		recordPane.setSize(630, 300);
		recordPane.setLocation(230, 100);
		recordPane.setVisible(true);
		recordPane.setResizable(false);
		recordPane.validate();

		// Only windowClosed triggers a reload, and the record pane's dispose call produces that
		// event, so a failed save that keeps the window open does not refresh the table.
		recordPane.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				UpdateRecord();
			}
		});
	}

	// 删除一条记录
	public void DelRecord() {
		jTableScrollPane.getViewport().add(jRecordTable, null);
		intRow = jRecordTable.getSelectedRow();

		// getSelectedRow gives -1 when no row is selected, so nothing is deleted.
		if (intRow == -1)
			return;

		try {
			// A failed delete is only printed; the reload below still runs.
			database.DeleteData(tableModel.getValueAt(intRow, 0).toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		UpdateRecord();
	}

	public void UpdateRecord() {
		Object arrTmp[][] = {};
		// A new model and table replace the old ones on every reload, so rows never pile up, and
		// DelRecord reads IDs from this newest model.
		tableModel = new DefaultTableModel(arrTmp, arrField);
		jRecordTable = new JTable(tableModel);
		jTableScrollPane.getViewport().add(jRecordTable, null);

		//调出数据库中的数据
		try {
			RecordItem[] result;
			result = new RecordItem[100];
			for (int j = 0; j < 100; j++)
				result[j] = new RecordItem();

			result = database.AccessData();

			for (int i = 0; i < result.length; i++) {
				Object newdata[] = { result[i].GetEmployeeID(),
						result[i].GetEmployeeName(), result[i].GetOnWorkTime(),
						result[i].GetDescribe() };

				//跳过没有上班时间的记录
				String strTmp = result[i].GetOnWorkTime();
				// A record whose on-work time is empty or only spaces, such as an item filled only
				// by SetOffworkItem, is not listed.
				if (strTmp.trim().length() == 0)
					continue;
				tableModel.addRow(newdata);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
