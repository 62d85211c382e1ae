// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.sql.dataset;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/** A JDBC database reached as its ConnectionDescriptor says. */
public class Database {
    private ConnectionDescriptor descriptor;

    public void setConnection(ConnectionDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** The name is part of the descriptor's URL here. */
    public void setDatabaseName(String name) {
    }

    Connection connect() throws ClassNotFoundException, SQLException {
        Class.forName(descriptor.driver);
        return DriverManager.getConnection(descriptor.url, descriptor.user, descriptor.password);
    }
}
