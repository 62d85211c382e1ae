/*
 * Passes every action event to jOKButton_actionPerformed on the RecordPane given at construction,
 * which then calls its RestoreRecord.
 */
package almebex;

import java.awt.event.ActionEvent;

class RecordPane_jOKButton_actionAdapter
	implements java.awt.event.ActionListener {
	RecordPane adaptee;

	RecordPane_jOKButton_actionAdapter(RecordPane adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jOKButton_actionPerformed(e);
	}
}
