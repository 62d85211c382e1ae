// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.dataset;

/** Data type codes of columns. */
public class Variant {
    public static final int INT = 4;
    public static final int STRING = 16;
}
