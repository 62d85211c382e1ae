/*
 * Forwards each ancestorMoved event it receives to MainFrame.jOffWorkButton_ancestorMoved on the
 * frame given at construction; ancestorAdded and ancestorRemoved do nothing.
 */
package almebex;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

class MainFrame_jOffWorkButton_ancestorAdapter implements AncestorListener {
	MainFrame adaptee;

	MainFrame_jOffWorkButton_ancestorAdapter(MainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void ancestorAdded(AncestorEvent e) {
	}

	public void ancestorRemoved(AncestorEvent e) {
	}

	public void ancestorMoved(AncestorEvent e) {
		adaptee.jOffWorkButton_ancestorMoved(e);
	}
}
