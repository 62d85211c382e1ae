/*
 * Passes each click of StaticPanel's exit button on to StaticPanel.jExitButton_actionPerformed.
 */
package almebex;

import java.awt.event.ActionEvent;

class StaticPanel_jExitButton_actionAdapter implements java.awt.event.ActionListener {
    StaticPanel adaptee;

    StaticPanel_jExitButton_actionAdapter(StaticPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jExitButton_actionPerformed(e);
    }
}
