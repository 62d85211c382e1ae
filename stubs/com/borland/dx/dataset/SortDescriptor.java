// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.dataset;

import java.util.Comparator;
import java.util.List;

/** The key columns rows are ordered by, each ascending or descending. */
public class SortDescriptor {
    private final String[] keys;
    private final boolean[] descending;

    public SortDescriptor(String name, String[] keys, boolean[] descending, String locale, int options) {
        this.keys = keys;
        this.descending = descending;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void sort(List<String> columns, List<Object[]> rows) {
        Comparator<Object[]> order = (a, b) -> 0;
        for (int k = 0; k < keys.length; k++) {
            int index = new ReadRow(columns, null).indexOf(keys[k]);
            Comparator<Object[]> key = Comparator.comparing(r -> (Comparable) r[index],
                Comparator.nullsFirst(Comparator.naturalOrder()));
            order = order.thenComparing(descending[k] ? key.reversed() : key);
        }
        rows.sort(order);
    }
}
