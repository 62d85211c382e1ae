package almebex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Passes only windowClosed to MainFrame, which ends the program.
 */
class MainFrame_this_windowAdapter extends WindowAdapter {
    MainFrame adaptee;

    MainFrame_this_windowAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void windowClosed(WindowEvent e) {
        adaptee.this_windowClosed(e);
    }
}
