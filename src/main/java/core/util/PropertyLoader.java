package core.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Properties;

public class PropertyLoader
{

  private static final String PACKAGE_SEPARATOR = ".";
  private static final String PROPERTIES_EXT = ".properties";

  /**
   * A convenient method to load a property file.
   * 
   * @param name assumed the source of .properties exists in the CLASS path.
   * @return Properties
   * @throws RuntimeException
   */
  public static final synchronized Properties load(String name) throws RuntimeException
  {
    InputStream in = null;
    try
    {
      Properties properties = new Properties();
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      in = loader.getResourceAsStream(name);
      // A missing resource passes a null stream here, and the resulting failure comes out as a
      // RuntimeException.
      properties.load(in);

      return properties;
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    finally
    {
      Closer.close(in);
    }
  }

  /**
   * A convenient method to load a property file.
   * 
   * @param c Class
   * @param suffix String
   * @return Properties
   */
  public static final synchronized Properties load(Class c, String suffix)
  {
    // Turns the class name into a resource path, so a.b.C with suffix "x" becomes
    // "a/b/C.x.properties".
    StringBuffer sb = new StringBuffer(c.getName().replaceAll("[.]", "\\/"));
    // A blank suffix counts as none and gives "a/b/C.properties".
    if (!StringUtils.isEmpty(suffix))
      sb.append(PACKAGE_SEPARATOR).append(suffix);

    sb.append(PROPERTIES_EXT);
    return load(sb.toString());
  }

  /**
   * A convenient method to load a property file.
   * 
   * @param c Class
   * @return Properties
   */
  public static final synchronized Properties load(Class c)
  {
    return load(c, null);
  }

  /**
   * A convenient method to load a plain text source, similar to loading a .properties.
   * 
   * @param c Class
   * @param suffix String
   * @return String
   */
  public static final synchronized String loadText(Class c, String suffix)
  {
    // Resource names always use "/", and the suffix is appended without a dot.
    StringBuffer sb = new StringBuffer(c.getName().replaceAll("[.]", "\\/"));
    sb.append(suffix);

    InputStream in = null;
    ByteArrayOutputStream os = null;
    try
    {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      in = loader.getResourceAsStream(sb.toString());

      os = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];

      int byteRead = 0;
      // Copies the resource in 4096-byte chunks until the end of the stream.
      while ((byteRead = in.read(buffer)) > 0)
      {
        os.write(buffer, 0, byteRead);
      }

      // Decoding as ISO-8859-1 maps every byte to exactly one char.
      return StringUtils.bytes2string(os.toByteArray());
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    finally
    {
      Closer.close(in);
      Closer.close(os);
    }
  }
}
