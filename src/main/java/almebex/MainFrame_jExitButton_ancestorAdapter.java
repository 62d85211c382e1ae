/*
 * Forwards only the exit button's ancestor-moved events to MainFrame.jExitButton_ancestorMoved;
 * ancestor-added and ancestor-removed events are dropped.
 */
package almebex;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

class MainFrame_jExitButton_ancestorAdapter implements AncestorListener {
    MainFrame adaptee;

    MainFrame_jExitButton_ancestorAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void ancestorAdded(AncestorEvent e) {
    }

    public void ancestorMoved(AncestorEvent e) {
        adaptee.jExitButton_ancestorMoved(e);
    }

    public void ancestorRemoved(AncestorEvent e) {
    }
}
