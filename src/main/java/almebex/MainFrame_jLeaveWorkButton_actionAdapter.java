/*
 * Passes each click of the leave-work button on to MainFrame.jLeaveWorkButton_actionPerformed.
 */
package almebex;

import java.awt.event.ActionEvent;

class MainFrame_jLeaveWorkButton_actionAdapter implements java.awt.event.ActionListener {
    MainFrame adaptee;

    MainFrame_jLeaveWorkButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jLeaveWorkButton_actionPerformed(e);
    }
}
