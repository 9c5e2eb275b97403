/*
 * Opens Oracle connections from the driver, url, user and password properties of Jdbc.instance and
 * closes them on recycle. The Driver is created once into a static field that create connects
 * through, and failures surface unchecked via ExceptionUtils.bubble. main lists the current user's
 * tables as a quick check.
 */
package core.data.jdbc.oracle;

import core.data.jdbc.Jdbc;
import core.data.jdbc.JdbcConnectionFactory;
import core.util.Closer;
import core.util.ExceptionUtils;
import core.util.log.Log;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

public class OracleConnectionFactory implements JdbcConnectionFactory
{
  /**
   * Declared before instance on purpose: static initializers run in text order, so moving it after
   * would reset the driver the constructor just loaded back to null.
   */
  private static Driver _driver = null;

  public static final JdbcConnectionFactory instance = new OracleConnectionFactory();

  public OracleConnectionFactory()
  {
    if (_driver == null)
      init();
  }

  private static final synchronized void init()
  {
    try
    {
      _driver = (Driver)Class.forName(Jdbc.instance.getProperty("driver")).newInstance();
    }
    catch (Exception ex)
    {
      ExceptionUtils.bubble(ex);
    }
  }

  public Connection create()
  {
    Connection connection = null;

    try
    {
      // Properties rejects null values, so a missing user or password property throws
      // NullPointerException, which the catch below rethrows unchecked.
      Properties props = new Properties()
      {
        private static final long serialVersionUID = 1L;
        {
          put("user", Jdbc.instance.getProperty("user"));
          put("password", Jdbc.instance.getProperty("password"));
        }
      };

      connection = _driver.connect(Jdbc.instance.getProperty("url"), props);
    }
    catch (Exception ex)
    {
      connection = (Connection)ExceptionUtils.bubble(ex);
    }

    return connection;
  }

  public void recycle(Connection connection)
  {
    Closer.close(connection);
  }

  public static void main(String args[]) throws SQLException
  {
    Connection connection = OracleConnectionFactory.instance.create();
    Log.put(connection);

    String sql = "SELECT table_name FROM user_tables";
    ResultSet result = connection.createStatement().executeQuery(sql);
    Log.put(result);

    Closer.close(result);
    OracleConnectionFactory.instance.recycle(connection);
  }
}
