// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.dataset;

/** Decides, row by row, which loaded rows a data set keeps. */
public interface RowFilterListener {
    void filterRow(ReadRow row, RowFilterResponse response);
}
