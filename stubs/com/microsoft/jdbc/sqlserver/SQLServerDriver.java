// Stand-in for the SQL Server JDBC driver: no SQL Server runs here, so this driver takes
// jdbc:microsoft:sqlserver://host:port;DatabaseName=NAME and hands on to the embedded H2
// database NAME in its MSSQLServer mode.
package com.microsoft.jdbc.sqlserver;

import standin.H2StandIn;

public class SQLServerDriver extends H2StandIn {
    static {
        register(new SQLServerDriver());
    }

    public SQLServerDriver() {
        super("jdbc:microsoft:sqlserver://[^;]*;(?:.*;)?DatabaseName=(\\w+).*", ";MODE=MSSQLServer");
    }

    /** T-SQL lets INSERT go without INTO; H2 does not. */
    protected String translate(String sql) {
        return sql.replaceFirst("(?i)^(\\s*insert)\\s+(?!into\\b)", "$1 into ");
    }
}
