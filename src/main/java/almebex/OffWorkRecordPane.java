/*
 * Saves an off-work entry. It checks the ID, copies the four input fields into the inherited item
 * with SetOffworkItem, stores the item, and closes the window if the save succeeds.
 */
package almebex;

import javax.swing.JOptionPane;

//数据输入子窗体类
public class OffWorkRecordPane extends RecordPane {
	// 上传记录
	public void RestoreRecord() {
		//进行数据有效性检测，未填写工号则返回
		String strTmp = jEmployeeIDTextField.getText();
		// A blank or whitespace-only ID closes the window without saving, which still fires
		// windowClosed.
		if (strTmp.trim().length() == 0) {
			dispose();
			return;
		}

		item.SetOffworkItem(jEmployeeIDTextField.getText(),
				jEmployeeNameTextField.getText(), jDateTimeTextField.getText(),
				jReasonTextField.getText());

		//将当前数据填入数据库
		try {
			database.StoreData(item);
		} catch (Exception e) {
			e.printStackTrace();
			// 保存失败时提示原因，窗体保留输入
			JOptionPane.showMessageDialog(this, e.getMessage());
			return;
		}

		//关闭当前窗体
		dispose();
	}
}
