// Stand-in for the Oracle JDBC driver: no Oracle server runs here, so this driver takes
// jdbc:oracle:thin:@host:port:SID and hands on to the embedded H2 database SID in its Oracle mode,
// with the connecting user's schema as the default, as an Oracle user's own schema is.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.SQLException;

import standin.H2StandIn;

public class OracleDriver extends H2StandIn {
    static {
        register(new OracleDriver());
    }

    public OracleDriver() {
        super("jdbc:oracle:thin:@[^:]*:\\d+:(\\w+)", ";MODE=Oracle");
    }

    protected void prepare(Connection conn, String user) throws SQLException {
        conn.setSchema(user.toUpperCase());
    }
}
