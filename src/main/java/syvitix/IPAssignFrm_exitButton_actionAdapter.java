/*
 * Forwards the exit button's action events to the frame's exitButton_actionPerformed, which ends
 * the program.
 */
package syvitix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IPAssignFrm_exitButton_actionAdapter implements ActionListener {
  IPAssignFrm adaptee;

  IPAssignFrm_exitButton_actionAdapter(IPAssignFrm adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.exitButton_actionPerformed(e);
  }
}
