/*
 * Helpers that rethrow any throwable unchecked and render a stack trace as text.
 */
package core.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtils
{
  public static final Object bubble(Throwable ex)
  {
    if (ex == null)
      throw new RuntimeException("EXCEPTION null");

    // Never returns normally. The trace is printed first because fillInStackTrace then overwrites
    // ex's recorded stack with this call site before it is wrapped.
    ex.printStackTrace();
    throw new RuntimeException(ex.fillInStackTrace());
  }

  public static final String getStackTrace(Throwable ex)
  {
    if (ex == null)
    {
      ex = new NullPointerException();
      return ObjectUtils.getClassName(ex);
    }

    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    ex.printStackTrace(pw);
    return sw.toString();
  }
}
