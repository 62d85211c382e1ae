/*
 * Saves an on-work entry. It checks the ID, copies the four input fields into the inherited item
 * with SetOnworkItem, stores the item, and closes the window if the save succeeds.
 */
package almebex;

import javax.swing.JOptionPane;

//数据输入子窗体类
public class OnWorkRecordPane extends RecordPane {
	// 上传记录
	public void RestoreRecord() {
		String strTmp = jEmployeeIDTextField.getText();
		// A blank or whitespace-only ID closes the window without saving, which still fires
		// windowClosed.
		if (strTmp.trim().length() == 0) {
			dispose();
			return;
		}

		// 将数据输入指定项目
		item.SetOnworkItem(jEmployeeIDTextField.getText(),
				jEmployeeNameTextField.getText(), jDateTimeTextField.getText(),
				jReasonTextField.getText());

		// 将当前输入的项目输入数据库
		try {
			database.StoreData(item);
		} catch (Exception e) {
			e.printStackTrace();
			// 保存失败时提示原因，窗体保留输入
			JOptionPane.showMessageDialog(this, e.getMessage());
			return;
		}

		dispose();
	}
}
