/*
 * Base for DAOs that run SQL on connections from a factory class named by the connectionFactory
 * property. That factory is created once when the class initializes and is shared by every
 * subclass. Queries turn each row into a new DTO; updates return the affected row count. Both hand
 * the connection back through closeConnection in finally, and the CRUD methods throw until a
 * subclass overrides them.
 */
package core.data.jdbc;

import core.data.dao.CoreDao;
import core.data.dao.CoreDaoException;
import core.data.dto.CoreDto;
import core.util.Closer;
import core.util.ExceptionUtils;
import core.util.ObjectUtils;
import core.util.log.Log;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.postgis.PGgeometry;
import org.postgis.Point;
import org.postgis.Polygon;
import org.postgresql.PGConnection;

public abstract class JdbcDao implements CoreDao {
	
	protected static JdbcConnectionFactory _connectionFactory;

	static {
		try {
			_connectionFactory = (JdbcConnectionFactory) Class
					.forName(Jdbc.instance.getProperty("connectionFactory")).newInstance();
		} catch (Exception e) {
			ExceptionUtils.bubble(e);
		}
	}

	protected List exceuteQuery(String sql, Object[] params, Class dtoClass) throws CoreDaoException {
		ResultSet result = null;
		PreparedStatement statement = null;
		Connection connection = null;
		try {
			connection = getConnection();
			((PGConnection) connection).addDataType("geometry", PGgeometry.class);
			Log.put(this, "connection", connection);
			statement = getStatement(connection, sql, params);
			Log.put(this, "statement", statement);
			result = statement.executeQuery();
			String[] columnNames = getColumnNames(result);
			Log.put(this, "columnNames", columnNames);
			List rows = new ArrayList();
			while (result.next()) {
				// dtoClass needs a no-argument constructor, and each row gets its own instance.
				CoreDto dto = (CoreDto) dtoClass.newInstance();
				// JDBC columns count from 1 while columnNames counts from 0, hence c - 1.
				for (int c = 1; c <= columnNames.length; ++c) {
					Object value = null;
					try {
						value = result.getObject(c);
						if ((value == null) || (result.wasNull())) {
							value = null;
						}
						Log.put(this, ObjectUtils.getClassName(value));

						// Columns map to fields by name, so SELECT ID, Name fills the fields id
						// and name. A column with no matching field, or a type mismatch, is logged
						// below and leaves that field unset; the row is still added.
						dto.setValue(columnNames[c - 1], value);
					} catch (Throwable e) {
						e.printStackTrace();
						Log.put(this, "FIELD MAPPING ERROR", "Dto." + columnNames[c - 1] + " should be:->");
						Log.put(this, value != null ? value.getClass().getName() : "null");
						Log.put(this, "FIELD MAPPING ERROR", e);
					}
				}
				rows.add(dto);
			}
			return rows;
		} catch (Exception e) {
			// Failures while connecting, preparing or executing are rethrown as the checked DAO
			// exception.
			throw new CoreDaoException(e.fillInStackTrace());
		} finally {
			// The result set and statement close before the connection is recycled, since both
			// depend on it.
			Closer.close(result);
			Closer.close(statement);
			closeConnection(connection);
		}
	}

	protected int exceuteUpdate(String sql, Object[] params) throws CoreDaoException {
		PreparedStatement statement = null;
		Connection connection = null;
		try {
			connection = getConnection();
			statement = getStatement(connection, sql, params);
			return statement.executeUpdate();
		} catch (Exception e) {
			throw new CoreDaoException(e.fillInStackTrace());
		} finally {
			Closer.close(statement);
			closeConnection(connection);
		}
	}

	private String[] getColumnNames(ResultSet result) throws SQLException {
		int columnCount = result.getMetaData().getColumnCount();
		String[] columnNames = new String[columnCount];
		for (int c = 1; c <= columnCount; ++c) {
			// Lower-casing lets a column reported as ID match the field id.
			columnNames[c - 1] = result.getMetaData().getColumnName(c).toLowerCase();
		}
		return columnNames;
	}

	protected static PreparedStatement getStatement(Connection connection, String sql, Object[] params)
			throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		int pos = 0;
		// Placeholders are bound in array order, so params[0] fills the first ?. Elements must be
		// non-null because getClass is called on each.
		if (ObjectUtils.count(params) > 0) {
			for (int p = 0; p < params.length; ++p) {
				// Classes must match exactly: Point(13.4, 52.5) is sent as SRID=4326;POINT(13.4
				// 52.5), while subclasses fall through to setObject.
				if (params[p].getClass().equals(Point.class)) {
					statement.setString(++pos,
							"SRID=4326;POINT(" + ((Point) params[p]).getX() + " " + ((Point) params[p]).getY() + ")");
				} else
					if (params[p].getClass().equals(Polygon.class)) {
						// getValue gives each ring in its own parentheses, e.g. "((0 0,4 0,4 4,0 0))".
						statement.setString(++pos, "POLYGON" + ((Polygon) params[p]).getValue());
					} else {
						statement.setObject(++pos, params[p]);
					}
			}
		}

		return statement;
	}

	/**
	 * Overridable hooks that by default use the shared static factory.
	 */
	protected Connection getConnection() {
		return _connectionFactory.create();
	}

	protected void closeConnection(Connection connection) {
		_connectionFactory.recycle(connection);
	}

	public CoreDto create(CoreDto dto) throws CoreDaoException {
		throw new CoreDaoException("Not implemented");
	}

	public void delete(CoreDto dto) throws CoreDaoException {
		throw new CoreDaoException("Not implemented");
	}

	public CoreDto[] list(CoreDto dto) throws CoreDaoException {
		throw new CoreDaoException("Not implemented");
	}

	public CoreDto read(CoreDto dto) throws CoreDaoException {
		throw new CoreDaoException("Not implemented");
	}

	public CoreDto update(CoreDto dto) throws CoreDaoException {
		throw new CoreDaoException("Not implemented");
	}
}
