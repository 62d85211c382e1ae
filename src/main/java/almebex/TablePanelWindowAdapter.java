/*
 * Disposes the owning TablePanel when the user closes its window, just as its exit button does.
 */
package almebex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class TablePanelWindowAdapter extends WindowAdapter {
	private TablePanel panel;

	TablePanelWindowAdapter( TablePanel panel ) {
		this.panel = panel;
	}

	public void windowClosing( WindowEvent e ) {
		panel.dispose();
	}
}
