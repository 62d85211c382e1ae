/*
 * Routes every action event it receives to jOnWorkButton_actionPerformed on the MainFrame given at
 * construction, passing the event through unchanged.
 */
package almebex;

import java.awt.event.ActionEvent;

class MainFrame_jOnWorkButton_actionAdapter
	implements java.awt.event.ActionListener {
	MainFrame adaptee;

	MainFrame_jOnWorkButton_actionAdapter(MainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jOnWorkButton_actionPerformed(e);
	}
}
