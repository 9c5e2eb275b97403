/*
 * Opens a fresh DriverManager connection from the url property on each create and closes it on
 * recycle, so nothing is pooled. The driver class named by the driver property is instantiated
 * once, when the first factory is constructed.
 */
package core.data.jdbc.mysql;

import core.data.jdbc.Jdbc;
import core.data.jdbc.JdbcConnectionFactory;
import core.util.Closer;
import core.util.ExceptionUtils;
import core.util.log.Log;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MySqlConnectionFactory implements JdbcConnectionFactory {
	
	/**
	 * Declared before instance so that its null initializer runs first; otherwise it would wipe
	 * out the driver the constructor had just loaded.
	 */
	private static Driver _driver = null;
	
	public static final JdbcConnectionFactory instance = new MySqlConnectionFactory();

	public MySqlConnectionFactory() {
		if (_driver == null)
			init();
	}

	private static final synchronized void init() {
		try {
			_driver = (Driver) Class.forName(Jdbc.instance.getProperty("driver")).newInstance();
		} catch (Exception e) {
			ExceptionUtils.bubble(e);
		}
	}

	public Connection create() {
		try {
			return DriverManager.getConnection(Jdbc.instance.getProperty("url"));
		} catch (Exception e) {
			return (Connection) ExceptionUtils.bubble(e);
		}
	}

	public void recycle(Connection connection) {
		Closer.close(connection);
	}

	/**
	 * Manual check that opens a connection, logs a query result from the Msg table and then
	 * recycles the connection.
	 */
	public static void main(String[] args) throws SQLException {
		Connection connection = MySqlConnectionFactory.instance.create();
		Log.put(connection);
		ResultSet resultSet = connection.createStatement().executeQuery("SELECT * FROM Msg");
		Log.put(resultSet);
		Closer.close(resultSet);
		MySqlConnectionFactory.instance.recycle(connection);
	}
}
