/*
 * Opens PostgreSQL connections by url and closes them on recycle, choosing the url.gandalf
 * property instead of url when running on the host named by PROD_SERVER. create connects through
 * DriverManager, which finds the driver that registered itself when init loaded its class.
 * Failures are rethrown unchecked via ExceptionUtils.bubble. main queries the server time as a
 * quick check.
 */
package core.data.jdbc.postgress;

import core.data.jdbc.Jdbc;
import core.data.jdbc.JdbcConnectionFactory;
import core.util.Closer;
import core.util.ExceptionUtils;
import core.util.log.Log;
import core.util.net.NetUtil;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

public class PostgressConnectionFactory implements JdbcConnectionFactory
{
  /**
   * Must stay above instance so its null initializer runs before the constructor's init call
   * rather than overwriting the loaded driver.
   */
  private static Driver _driver = null;

  public static final JdbcConnectionFactory instance = new PostgressConnectionFactory();

  public static final String PROD_SERVER = "gandalf";

  public PostgressConnectionFactory()
  {
    if (_driver == null)
      init();
  }

  private static final synchronized void init()
  {
    try
    {
      Log.put(PostgressConnectionFactory.class, Jdbc.instance.getProperty("driver"));
      _driver = (Driver)Class.forName(Jdbc.instance.getProperty("driver")).newInstance();
      Log.put(_driver, "driver registered");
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
      // The host name is compared ignoring case, so a host reported in upper case still matches
      // PROD_SERVER and selects url.gandalf; any other host uses url.
      String url = NetUtil.getLocalHostName().equalsIgnoreCase(PostgressConnectionFactory.PROD_SERVER) ? Jdbc.instance.getProperty("url.gandalf") : Jdbc.instance.getProperty("url");
      Log.put(PostgressConnectionFactory.class, url);
      connection = DriverManager.getConnection(url);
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
    Connection connection = PostgressConnectionFactory.instance.create();
    Log.put(connection);

    String sql = "SELECT now() AS value";
    ResultSet result = connection.createStatement().executeQuery(sql);
    Log.put(result);

    Closer.close(result);
    PostgressConnectionFactory.instance.recycle(connection);
  }
}
