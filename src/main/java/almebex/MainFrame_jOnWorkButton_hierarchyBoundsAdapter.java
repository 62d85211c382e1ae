/*
 * Extends HierarchyBoundsAdapter and overrides only ancestorMoved, sending each such event to
 * MainFrame.jOnWorkButton_ancestorMoved; ancestorResized keeps the adapter's empty body.
 */
package almebex;

import java.awt.event.HierarchyEvent;

class MainFrame_jOnWorkButton_hierarchyBoundsAdapter
	extends java.awt.event.HierarchyBoundsAdapter {
	MainFrame adaptee;

	MainFrame_jOnWorkButton_hierarchyBoundsAdapter(MainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void ancestorMoved(HierarchyEvent e) {
		adaptee.jOnWorkButton_ancestorMoved(e);
	}
}
