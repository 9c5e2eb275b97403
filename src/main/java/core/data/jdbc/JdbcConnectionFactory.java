/*
 * Supplies JDBC connections and takes each one back through recycle.
 */
package core.data.jdbc;

import java.sql.Connection;

public interface JdbcConnectionFactory {

	public Connection create();

	public void recycle(Connection connection);
}
