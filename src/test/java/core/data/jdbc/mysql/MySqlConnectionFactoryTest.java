package core.data.jdbc.mysql;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.sql.Connection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class MySqlConnectionFactoryTest {

	/**
	 * Settings are read through the context class loader, so this JVM reads the stand-in's settings
	 * as if stubs/mysql stood ahead of the classes.
	 */
	@BeforeAll
	public static void useStubSettings() throws Exception {
		URL settings = Path.of("stubs/mysql").toUri().toURL();
		// A null parent keeps the test classpath out, so only stubs/mysql supplies settings.
		Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { settings }, null));
	}

	@Test
	public void checkRunsAndRecycleCloses() throws Exception {
		// main must finish without throwing before the instance is used directly.
		MySqlConnectionFactory.main(new String[0]);

		Connection connection = MySqlConnectionFactory.instance.create();
		connection.createStatement().executeQuery("SELECT * FROM Msg").close();
		// recycle must close the connection, not keep it open for reuse.
		MySqlConnectionFactory.instance.recycle(connection);
		assertTrue(connection.isClosed());
	}
}
