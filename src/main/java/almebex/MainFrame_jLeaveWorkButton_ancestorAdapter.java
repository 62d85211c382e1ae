/*
 * Forwards only the leave-work button's ancestor-moved events to
 * MainFrame.jLeaveWorkButton_ancestorMoved; ancestor-added and ancestor-removed events are
 * dropped.
 */
package almebex;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

class MainFrame_jLeaveWorkButton_ancestorAdapter implements AncestorListener {
    MainFrame adaptee;

    MainFrame_jLeaveWorkButton_ancestorAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void ancestorAdded(AncestorEvent e) {
    }

    public void ancestorMoved(AncestorEvent e) {
        adaptee.jLeaveWorkButton_ancestorMoved(e);
    }

    public void ancestorRemoved(AncestorEvent e) {
    }
}
