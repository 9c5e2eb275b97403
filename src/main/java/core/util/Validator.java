/*
 * Checks that text parses as a number above zero.
 */
package core.util;

public class Validator
{
  public static final boolean isPositiveNumber(String strVal)
  {
    try
    {
      // Null or unparsable text returns false; 0 and NaN fail, while 1e3 passes.
      double nr = Double.parseDouble(strVal);
      if (nr > 0)
        return true;

      return false;
    }
    catch (Exception ex)
    {
      return false;
    }
  }
}
