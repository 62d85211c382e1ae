/*
 * Disposes the owning StaticPanel when the user closes its window, just as its exit button does.
 */
package almebex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class StaticPanelWindowAdapter extends WindowAdapter {
	private StaticPanel panel;

	StaticPanelWindowAdapter( StaticPanel panel ) {
		this.panel = panel;
	}

	public void windowClosing( WindowEvent e ) {
		panel.dispose();
	}
}
