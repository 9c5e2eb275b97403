/*
 * Checks that PropertyLoader finds resources named after a class plus a suffix, either parsing
 * them as properties or returning their raw text, and that it throws when no such resource exists.
 */
package core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class PropertyLoaderTest
{
  @Test
  public void resourcesByClassName()
  {
    // Both read src/test/resources/core/util/PropertyLoaderTest.x.properties.
    assertEquals("found", PropertyLoader.load(PropertyLoaderTest.class, "x").getProperty("key"));
    // loadText takes the whole suffix, extension included, and returns the file unparsed.
    assertEquals("key=found\n", PropertyLoader.loadText(PropertyLoaderTest.class, ".x.properties"));
  }

  @Test
  public void missingResourceThrows()
  {
    // No resource name ends in a single space, so the load fails.
    assertThrows(RuntimeException.class, () -> PropertyLoader.load(PropertyLoaderTest.class, " "));
    assertThrows(RuntimeException.class, () -> PropertyLoader.loadText(PropertyLoaderTest.class, ".txt"));
  }
}
