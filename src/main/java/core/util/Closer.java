/*
 * Closes I/O streams and JDBC connections, result sets and statements without throwing, so callers
 * can use it in finally blocks. close picks a private helper by runtime type, and each helper
 * casts, calls close and discards any exception. The array form applies close to every element.
 */
package core.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class Closer
{
  /**
   * The array itself must not be null; null elements are skipped.
   */
  public static final void close(Object[] objects)
  {
    for (int j = 0; j < objects.length; j++)
    {
      Closer.close(objects[j]);
    }
  }

  public static final void close(Object object)
  {
    // Null and unrecognized types fall through with no effect; the type checks run in order, so
    // the first matching branch wins.
    if (object == null)
    {
    }
    else if (object instanceof InputStream)
    {
      closeInputStream(object);
    }
    else if (object instanceof OutputStream)
    {
      closeOutputStream(object);
    }
    else if (object instanceof Connection)
    {
      closeConnection(object);
    }
    else if (object instanceof ResultSet)
    {
      closeResult(object);
    }
    else if (object instanceof Statement)
    {
      closeStatement(object);
    }
    else
    {
      object = null;
    }
  }

  private static final void closeInputStream(Object object)
  {
    InputStream is = (InputStream)object;
    try
    {
      is.close();
    }
    catch (Exception ex)
    {
    }

    object = null;
  }

  private static final void closeOutputStream(Object object)
  {
    OutputStream os = (OutputStream)object;
    try
    {
      os.close();
    }
    catch (Exception ex)
    {
    }

    object = null;
  }

  private static final void closeConnection(Object object)
  {
    Connection con = (Connection)object;
    try
    {
      // Skips connections that are already closed; a failing isClosed is swallowed like a failing
      // close.
      if (!con.isClosed())
        con.close();
    }
    catch (Exception ex)
    {
    }

    object = null;
  }

  private static final void closeResult(Object object)
  {
    ResultSet res = (ResultSet)object;
    try
    {
      res.close();
    }
    catch (Exception ex)
    {
    }

    object = null;
  }

  private static final void closeStatement(Object object)
  {
    Statement stmt = (Statement)object;
    try
    {
      stmt.close();
    }
    catch (Exception ex)
    {
    }

    object = null;
  }
}
