package almebex;

import javax.swing.JOptionPane;

public class LeaveWorkRecordPane extends RecordPane {

    public LeaveWorkRecordPane() {
    }

    /**
     * A blank employee ID closes the pane without storing anything. Otherwise the item is stored
     * and the pane closes; if storing fails, the reason is shown and the pane stays open.
     */
    public void RestoreRecord() {
        String strTmp = jEmployeeIDTextField.getText();
        if (strTmp.trim().length() == 0) {
            dispose();
            return;
        }
        item.SetLeaveworkItem(jEmployeeIDTextField.getText(), jEmployeeNameTextField.getText(), jDateTimeTextField.getText(), jReasonTextField.getText());
        try {
            database.StoreData(item);
        }
        catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
            return;
        }
        dispose();
    }
}
