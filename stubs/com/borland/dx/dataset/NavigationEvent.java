// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.dataset;

import java.util.EventObject;

/** A data set has moved to another current row. */
public class NavigationEvent extends EventObject {
    public NavigationEvent(Object source) {
        super(source);
    }
}
