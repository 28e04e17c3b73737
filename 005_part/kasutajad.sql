-- Jututuba6's table: the ODBC data source mysql is the MariaDB database odbc_mysql (see stubs/src/main/java/sun/jdbc/odbc/JdbcOdbcDriver.java)
CREATE TABLE IF NOT EXISTS kasutajad (kasutajanimi VARCHAR(50), parool VARCHAR(50), level INT, sugu VARCHAR(20), kirjeldus VARCHAR(255));
