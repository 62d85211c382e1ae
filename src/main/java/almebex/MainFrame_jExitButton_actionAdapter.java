package almebex;

import java.awt.event.ActionEvent;

/**
 * Forwards clicks on the exit button to MainFrame, which ends the program.
 */
class MainFrame_jExitButton_actionAdapter implements java.awt.event.ActionListener {
    MainFrame adaptee;

    MainFrame_jExitButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jExitButton_actionPerformed(e);
    }
}
