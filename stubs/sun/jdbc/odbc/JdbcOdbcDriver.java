// Stand-in for the JDBC-ODBC bridge, which is gone from Java: this driver takes jdbc:odbc:NAME
// and hands on to the embedded H2 database NAME in its MSSQLServer mode, ignoring the catalog
// part of three-part names such as info.dbo.science.
package sun.jdbc.odbc;

import standin.H2StandIn;

public class JdbcOdbcDriver extends H2StandIn {
    static {
        register(new JdbcOdbcDriver());
    }

    public JdbcOdbcDriver() {
        super("jdbc:odbc:(\\w+)", ";MODE=MSSQLServer;IGNORE_CATALOGS=TRUE");
    }
}
