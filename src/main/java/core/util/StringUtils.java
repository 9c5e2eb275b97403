/*
 * Byte and string conversion in ISO-8859-1, a blank check and a time-based id.
 */
package core.util;

import java.io.UnsupportedEncodingException;
import java.util.Date;

public class StringUtils
{
  /**
   * ISO-8859-1 maps bytes 0 to 255 one-to-one onto chars, so bytes2string followed by string2bytes
   * returns the original bytes.
   */
  public static final String ISO = "ISO-8859-1";
  public static final String UTF = "UTF-8";

  public static final String bytes2string(byte[] data)
  {
    try
    {
      return data == null ? null : new String(data, ISO);
    }
    catch (UnsupportedEncodingException ex)
    {
      return null;
    }
  }

  public static final byte[] string2bytes(String str)
  {
    try
    {
      return str == null ? null : str.getBytes(ISO);
    }
    catch (UnsupportedEncodingException ex)
    {
      return null;
    }
  }

  public static final boolean isEmpty(String str)
  {
    // A string of only spaces counts as empty.
    return str == null || str.trim().length() == 0;
  }

  public static final String getGuid()
  {
    // Milliseconds since the epoch as decimal text; calls within the same millisecond return equal
    // values.
    return new Date().getTime() + "";
  }
}
