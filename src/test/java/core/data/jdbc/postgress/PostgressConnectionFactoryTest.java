/*
 * Runs the factory's main check, then shows that a created connection answers a server-time query
 * and is closed once it is recycled.
 */
package core.data.jdbc.postgress;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

public class PostgressConnectionFactoryTest {

	@Test
	public void checkRunsAndRecycleCloses() throws Exception {
		PostgressConnectionFactory.main(new String[0]);

		Connection connection = PostgressConnectionFactory.instance.create();
		// now() always yields one row, so next() must be true.
		assertTrue(connection.createStatement().executeQuery("SELECT now() AS value").next());
		PostgressConnectionFactory.instance.recycle(connection);
		assertTrue(connection.isClosed());
	}
}
