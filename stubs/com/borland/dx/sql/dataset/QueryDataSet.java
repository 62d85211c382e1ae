// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.sql.dataset;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.List;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSet;

/** The rows of an SQL query, run over JDBC when the data set opens and on refresh(). */
public class QueryDataSet extends DataSet {
    private QueryDescriptor query;

    public void setQuery(QueryDescriptor query) {
        this.query = query;
        close();
    }

    protected void load(List<String> columns, List<Object[]> rows) throws Exception {
        try (Connection conn = query.database.connect();
             Statement stmt = conn.createStatement();
             ResultSet rs = stmt.executeQuery(query.sql)) {
            ResultSetMetaData meta = rs.getMetaData();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                columns.add(meta.getColumnLabel(i));
            }
            while (rs.next()) {
                Object[] row = new Object[columns.size()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = rs.getObject(i + 1);
                }
                rows.add(row);
            }
        }
    }

    /** Design-time column settings, not used here (see Column). */
    public void setColumns(Column[] columns) {
    }

    /** Where changes would be saved; the dialogs save none through a data set. */
    public void setTableName(String name) {
    }

    public void setSchemaName(String name) {
    }

    public void setMetaDataUpdate(int update) {
    }
}
