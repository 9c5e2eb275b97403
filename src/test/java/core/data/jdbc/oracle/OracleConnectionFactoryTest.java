/*
 * Checks the connection factory against the settings read from stubs/oracle. main runs its own
 * check first. A created connection must see at least one table owned by its user, and its session
 * user must equal the configured user name in upper case. Recycling the connection must close it.
 */
package core.data.jdbc.oracle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.data.jdbc.Jdbc;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class OracleConnectionFactoryTest {

	/**
	 * Settings are read through the context class loader, so this JVM reads the stand-in's settings
	 * as if stubs/oracle stood ahead of the classes.
	 */
	@BeforeAll
	public static void useStubSettings() throws Exception {
		URL settings = Path.of("stubs/oracle").toUri().toURL();
		// A null parent keeps the application class path out of this loader, so only resources
		// under stubs/oracle are found through it.
		Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { settings }, null));
	}

	@Test
	public void checkRunsAsTheSettingsUserAndRecycleCloses() throws Exception {
		OracleConnectionFactory.main(new String[0]);

		Connection connection = OracleConnectionFactory.instance.create();
		// next() is true only if the connected user owns at least one table.
		assertTrue(connection.createStatement().executeQuery("SELECT table_name FROM user_tables").next());
		ResultSet user = connection.createStatement().executeQuery("SELECT USER FROM DUAL");
		user.next();
		// The database reports unquoted user names in upper case, so the configured name is
		// upper-cased before the comparison.
		assertEquals(Jdbc.instance.getProperty("user").toUpperCase(), user.getString(1));
		OracleConnectionFactory.instance.recycle(connection);
		assertTrue(connection.isClosed());
	}
}
