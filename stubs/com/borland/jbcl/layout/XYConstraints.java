// Stand-in for JBuilder's XYConstraints (no registry serves the JBuilder library):
// only the members this project calls, written from those calls.
package com.borland.jbcl.layout;

/**
 * Absolute place and size of one component under XYLayout; a width or height of -1 takes the
 * component's preferred size.
 */
public class XYConstraints {
    int x, y, width, height;

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
