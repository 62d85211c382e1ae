// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.sql.dataset;

import com.borland.dx.dataset.ReadRow;

/** The SQL a QueryDataSet runs, and the database it runs on. */
public class QueryDescriptor {
    final Database database;
    final String sql;

    public QueryDescriptor(Database database, String sql, ReadRow parameters, boolean executeOnOpen, int loadOption) {
        this.database = database;
        this.sql = sql;
    }
}
