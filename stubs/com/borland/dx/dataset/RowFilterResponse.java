// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.dataset;

/** A row filter's answer for one row. */
public class RowFilterResponse {
    boolean added;

    public void add() {
        added = true;
    }

    public void ignore() {
        added = false;
    }
}
