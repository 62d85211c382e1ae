// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.dataset;

import java.util.ArrayList;
import java.util.List;

/** One row's values, read by column name whatever its case. */
public class ReadRow {
    List<String> columns = new ArrayList<>();
    Object[] values;

    ReadRow() {
    }

    ReadRow(List<String> columns, Object[] values) {
        this.columns = columns;
        this.values = values;
    }

    int indexOf(String column) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).equalsIgnoreCase(column)) {
                return i;
            }
        }
        throw new IllegalArgumentException("no column " + column);
    }

    Object value(String column) {
        return values[indexOf(column)];
    }

    public int getInt(String column) {
        return ((Number) value(column)).intValue();
    }

    public String getString(String column) {
        Object value = value(column);
        return value == null ? "" : value.toString();
    }
}
