// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.dataset;

import java.util.EventListener;

/** Told when a data set's current row changes. */
public interface NavigationListener extends EventListener {
    void navigated(NavigationEvent e);
}
