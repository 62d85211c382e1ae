// Stand-in for JBuilder's dbSwing (no registry serves it): only the members this project calls,
// written from those calls.
package com.borland.dbswing;

import javax.swing.JScrollPane;

/** A scroll pane for data-aware tables. */
public class TableScrollPane extends JScrollPane {
}
