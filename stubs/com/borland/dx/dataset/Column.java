// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.dataset;

/**
 * Design-time settings of one column. This stand-in takes each column's name and type from the
 * query's result, so the settings are accepted and not used.
 */
public class Column {
    public void setColumnName(String name) {
    }

    public void setDataType(int type) {
    }

    public void setPreferredOrdinal(int ordinal) {
    }

    public void setServerColumnName(String name) {
    }

    public void setSqlType(int type) {
    }

    public void setPrecision(int precision) {
    }

    public void setSchemaName(String name) {
    }

    public void setTableName(String name) {
    }

    public void setDefault(String value) {
    }

    public void setVisible(int visible) {
    }

    public void setRowId(boolean rowId) {
    }
}
