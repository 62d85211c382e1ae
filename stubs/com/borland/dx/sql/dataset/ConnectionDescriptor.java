// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.sql.dataset;

/** Where and as whom a Database connects, and through which JDBC driver class. */
public class ConnectionDescriptor {
    final String url;
    final String user;
    final String password;
    final String driver;

    public ConnectionDescriptor(String url, String user, String password, boolean promptPassword, String driver) {
        this.url = url;
        this.user = user;
        this.password = password;
        this.driver = driver;
    }
}
