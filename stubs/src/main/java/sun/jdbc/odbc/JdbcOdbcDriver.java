// Stand-in for the JDBC-ODBC bridge that left Java in version 8 (005 Jututuba6 loads it by name).
// jdbc:odbc:NAME, the ODBC data source NAME, is the database odbc_NAME of the MariaDB server on this
// machine, reached through MariaDB's JDBC driver as user odbc, password odbc (or the user and password given).
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {
	static {
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		Properties p = new Properties();
		p.setProperty("user", info.getProperty("user", "odbc"));
		p.setProperty("password", info.getProperty("password", "odbc"));
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/odbc_" + url.substring(10), p);
	}

	public boolean acceptsURL(String url) { return url.startsWith("jdbc:odbc:"); }
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
	public int getMajorVersion() { return 2; }
	public int getMinorVersion() { return 1; }
	public boolean jdbcCompliant() { return false; }
	public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
