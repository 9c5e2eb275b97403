package core.util;

import java.util.Arrays;

public class ObjectUtils
{
  /**
   * The class name without its package; a Class names itself, and a null gives "null".
   */
  public static final String getClassName(Object object)
  {
    if (object == null)
      return "null";

    // A Class argument gives its own name, not "Class".
    return (object instanceof Class ? (Class)object : object.getClass()).getSimpleName();
  }

  /**
   * An array lists its elements; a null gives "null".
   */
  public static final String toString(Object object)
  {
    // Only object arrays are listed element by element; primitive arrays go through
    // String.valueOf.
    if (object instanceof Object[])
      return Arrays.deepToString((Object[])object);

    return String.valueOf(object);
  }

  /**
   * A null array counts as empty, so callers need no null check.
   */
  public static final int count(Object[] objects)
  {
    return objects == null ? 0 : objects.length;
  }
}
