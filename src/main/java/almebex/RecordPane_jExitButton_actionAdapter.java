/*
 * Passes every action event it receives to jExitButton_actionPerformed on the RecordPane given at
 * construction, which disposes that window.
 */
package almebex;

import java.awt.event.ActionEvent;

class RecordPane_jExitButton_actionAdapter
	implements java.awt.event.ActionListener {
	RecordPane adaptee;

	RecordPane_jExitButton_actionAdapter(RecordPane adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jExitButton_actionPerformed(e);
	}
}
