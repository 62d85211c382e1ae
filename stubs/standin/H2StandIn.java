// Stand-in helper for the database servers the programs name (SQL Server, Oracle, an ODBC data
// source), none of which can be had here: each driver stand-in accepts its own URL form and hands
// on to an embedded H2 file database named after the URL's database, SID or data source.
package standin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The databases live in the folder named by the system property stub.db.dir (default "db"). A
 * database opened for the first time is created from the script src/main/resources/sql/NAME.sql.
 */
public abstract class H2StandIn implements Driver {
    private final Pattern urlPattern;
    private final String settings;

    protected H2StandIn(String urlPattern, String settings) {
        this.urlPattern = Pattern.compile(urlPattern, Pattern.CASE_INSENSITIVE);
        this.settings = settings;
    }

    protected static void register(Driver driver) {
        try {
            DriverManager.registerDriver(driver);
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The server's own SQL, as H2 reads it. */
    protected String translate(String sql) {
        return sql;
    }

    /** Readies a new connection for the connecting user. */
    protected void prepare(Connection conn, String user) throws SQLException {
    }

    public Connection connect(String url, Properties info) throws SQLException {
        Matcher m = urlPattern.matcher(url);
        if (!m.matches()) {
            return null;
        }
        String name = m.group(1);
        File dir = new File(System.getProperty("stub.db.dir", "db"));
        boolean created = !new File(dir, name + ".mv.db").exists();
        String user = info.getProperty("user", "");
        Connection conn = new org.h2.Driver().connect(
            "jdbc:h2:file:" + new File(dir, name).getAbsolutePath() + settings, info);
        if (created) {
            try (Statement stmt = conn.createStatement()) {
                stmt.execute("RUNSCRIPT FROM 'classpath:/sql/" + name + ".sql' CHARSET 'UTF-8'");
            }
        }
        prepare(conn, user);
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
            new Class<?>[] {Connection.class}, (proxy, method, args) -> {
                if (method.getName().startsWith("prepare") && args[0] instanceof String) {
                    args[0] = translate((String) args[0]);
                }
                try {
                    return method.invoke(conn, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
    }

    public boolean acceptsURL(String url) {
        return urlPattern.matcher(url).matches();
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
