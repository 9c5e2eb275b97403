package core.data.jdbc;

import java.sql.Connection;

/**
 * The factory owns connection lifetime; callers must hand every created connection back through
 * recycle.
 */
public abstract interface JdbcConnectionFactory {

	public abstract Connection create();

	public abstract void recycle(Connection connection);
}
