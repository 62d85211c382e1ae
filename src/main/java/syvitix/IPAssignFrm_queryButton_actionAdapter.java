/*
 * Forwards the query button's action events to the frame's queryButton_actionPerformed, which
 * checks the input and runs the lookup.
 */
package syvitix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IPAssignFrm_queryButton_actionAdapter implements ActionListener {
  IPAssignFrm adaptee;

  IPAssignFrm_queryButton_actionAdapter(IPAssignFrm adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.queryButton_actionPerformed(e);
  }
}
