/*
 * Lists off-work records in a table and lets the user add or delete them. Adding opens an
 * OffWorkRecordPane and reloads the table once that window closes. Deleting removes the record
 * whose ID is in column 0 of the selected row, then reloads. Each reload builds a fresh empty
 * model and table, puts them in the scroll pane's viewport, and fills rows from
 * database.AccessData.
 */
package almebex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

//报表显示类
public class OffWorkPanel extends TablePanel {
	String arrField[] = { "工 号", "姓 名", "下班时间", "备 注" };

	// 构造函数：初始化
	public OffWorkPanel() {
		tableModel = new DefaultTableModel(arrData, arrField);
		jRecordTable = new JTable(tableModel);
		jTableScrollPane.getViewport().add(jRecordTable, null);
		UpdateRecord();

		setTitle("下班登记页面");
	}

	// 增加记录
	public void AddRecord() {
		OffWorkRecordPane recordPane = new OffWorkRecordPane();
		recordPane.setSize(630, 300);
		recordPane.setLocation(230, 100);
		recordPane.setVisible(true);
		recordPane.setResizable(false);
		recordPane.validate();

		// Only windowClosed triggers a reload, and the record pane's dispose call produces that
		// event, so a save that fails and keeps the window open does not refresh the table.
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

		// getSelectedRow gives -1 when no row is selected, so nothing is deleted and the table is
		// left as it is.
		if (intRow == -1)
			return;

		try {
			// A failed delete is only printed; the reload below still runs and shows what the
			// database now holds.
			database.DeleteData(tableModel.getValueAt(intRow, 0).toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		UpdateRecord();
	}

	//召回积存数据

	public void UpdateRecord() {
		Object arrTmp[][] = {};
		// A new model and table replace the old ones on every reload, so rows never pile up, and
		// DelRecord reads IDs from this newest model.
		tableModel = new DefaultTableModel(arrTmp, arrField);
		jRecordTable = new JTable(tableModel);
		jTableScrollPane.getViewport().add(jRecordTable, null);

		try {
			RecordItem[] result;
			result = new RecordItem[100];
			for (int j = 0; j < 100; j++)
				result[j] = new RecordItem();

			result = database.AccessData();

			for (int i = 0; i < result.length; i++) {
				Object newdata[] = { result[i].GetEmployeeID(),
						result[i].GetEmployeeName(), result[i].GetOffWorkTime(),
						result[i].GetDescribe() };

				//跳过没有下班时间的记录
				String strTmp = result[i].GetOffWorkTime();
				// A record whose off-work time is null, empty or only spaces is skipped. For
				// example, an item filled by SetOnworkItem on a fresh RecordItem keeps "" here.
				if ((strTmp == null) || (strTmp.trim().length() == 0))
					continue;

				tableModel.addRow(newdata);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
