/*
 * Passes each click of the off-work button on to MainFrame.jOffWorkButton_actionPerformed.
 */
package almebex;

import java.awt.event.ActionEvent;

class MainFrame_jOffWorkButton_actionAdapter implements java.awt.event.ActionListener {
    MainFrame adaptee;

    MainFrame_jOffWorkButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jOffWorkButton_actionPerformed(e);
    }
}
