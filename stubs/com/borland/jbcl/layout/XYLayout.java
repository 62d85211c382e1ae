// Stand-in for JBuilder's XYLayout (no registry serves the JBuilder library):
// only the members this project calls, written from those calls.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Places each component at the absolute position and size of its XYConstraints. The preferred
 * size is the one given by setWidth and setHeight, or else the extent of the placed components.
 */
public class XYLayout implements LayoutManager2 {
    private static final XYConstraints PREFERRED = new XYConstraints(0, 0, -1, -1);
    private final Map<Component, XYConstraints> constraints = new HashMap<>();
    private int width = -1;
    private int height = -1;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void addLayoutComponent(Component comp, Object constraint) {
        constraints.put(comp, constraint instanceof XYConstraints ? (XYConstraints) constraint : PREFERRED);
    }

    public void addLayoutComponent(String name, Component comp) {
        addLayoutComponent(comp, null);
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    private Dimension sizeOf(Component comp, XYConstraints c) {
        Dimension preferred = comp.getPreferredSize();
        return new Dimension(c.width < 0 ? preferred.width : c.width,
                             c.height < 0 ? preferred.height : c.height);
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        for (Component comp : parent.getComponents()) {
            XYConstraints c = constraints.getOrDefault(comp, PREFERRED);
            Dimension size = sizeOf(comp, c);
            comp.setBounds(insets.left + c.x, insets.top + c.y, size.width, size.height);
        }
    }

    public Dimension preferredLayoutSize(Container parent) {
        int w = 0;
        int h = 0;
        for (Component comp : parent.getComponents()) {
            XYConstraints c = constraints.getOrDefault(comp, PREFERRED);
            Dimension size = sizeOf(comp, c);
            w = Math.max(w, c.x + size.width);
            h = Math.max(h, c.y + size.height);
        }
        Insets insets = parent.getInsets();
        return new Dimension((width > 0 ? width : w) + insets.left + insets.right,
                             (height > 0 ? height : h) + insets.top + insets.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container parent) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container parent) {
        return 0.5f;
    }

    public void invalidateLayout(Container parent) {
    }
}
