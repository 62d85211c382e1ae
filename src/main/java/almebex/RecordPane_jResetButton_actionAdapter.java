/*
 * Passes every action event to jResetButton_actionPerformed on the RecordPane given at
 * construction, which clears its four text fields.
 */
package almebex;

import java.awt.event.ActionEvent;

class RecordPane_jResetButton_actionAdapter
	implements java.awt.event.ActionListener {
	RecordPane adaptee;

	RecordPane_jResetButton_actionAdapter(RecordPane adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jResetButton_actionPerformed(e);
	}
}
