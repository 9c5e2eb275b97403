/*
 * Writes timestamped, labelled lines to standard output. The one- and two-argument put forms
 * funnel into the three-argument form, which builds MM/dd HH:mm <label> description=msg and hands
 * it to writeEntry. getTimeStamp is shared with LogWriterThread.
 */
package core.util.log;

import core.util.ExceptionUtils;
import core.util.ObjectUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Log
{
  /**
   * SimpleDateFormat is not thread-safe, so getTimeStamp locks on this shared instance.
   */
  public static final DateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");

  public static void put(Object msg)
  {
    put(msg, msg);
  }

  public static void put(Object caller, Object msg)
  {
    // Only this form turns a Throwable message into its full stack trace text.
    if (msg instanceof Throwable)
      msg = ExceptionUtils.getStackTrace((Throwable)msg);

    put(caller, null, msg);
  }

  public static void put(Object caller, String description, Object msg)
  {

    String str = null;
    // A String caller that differs from msg is printed as the label itself, and description is
    // dropped. put(Object) passes msg as the caller, so it takes the class-name branch.
    if (caller instanceof String && !caller.equals(msg)) // text used as the source label
    {

      String className = toString(caller);
      str = getTimeStamp() + " <" + className + "> " + (msg == null ? "null" : toString(msg));
    }
    else
    {
      String className = ObjectUtils.getClassName(caller);
      str = getTimeStamp() + " <" + className + "> " + (description == null ? "" : description + "=") + (msg == null ? "null" : toString(msg));
    }

    writeEntry(str);
  }

  private static String toString(Object msg)
  {
    return ObjectUtils.toString(msg);
  }

  static String getTimeStamp()
  {
    synchronized (dateFormat)
    {
      return dateFormat.format(new Date());
    }
  }

  protected static void writeEntry(String str)
  {
    System.out.println(str);
  }
}
