/*
 * Tests small helpers. Closer closes the streams in an array and swallows their failures, and
 * ExceptionUtils.bubble always throws a RuntimeException. Validator accepts only positive numbers.
 * StringUtils tests blankness and converts between bytes and strings one to one.
 */
package core.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

public class UtilitiesTest
{
  /**
   * Marks that close was called and then fails, to show that Closer does not pass the failure on.
   */
  static class FailingStream extends InputStream
  {
    boolean closed;

    public int read()
    {
      return -1;
    }

    public void close() throws IOException
    {
      closed = true;
      throw new IOException("close failed");
    }
  }

  @Test
  public void closerClosesWhatItKnowsAndSwallowsFailures()
  {
    FailingStream stream = new FailingStream();
    // A null and a String it cannot close are passed over without an exception.
    Closer.close(new Object[] { null, stream, "unknown" });
    assertTrue(stream.closed);
  }

  @Test
  public void bubbleAlwaysThrows()
  {
    IOException cause = new IOException("disk");
    assertSame(cause, assertThrows(RuntimeException.class, () -> ExceptionUtils.bubble(cause)).getCause());
    // With no cause, the message ends in null.
    assertEquals("EXCEPTION null", assertThrows(RuntimeException.class, () -> ExceptionUtils.bubble(null)).getMessage());
  }

  @Test
  public void validatorAndStrings()
  {
    assertTrue(Validator.isPositiveNumber("0.5"));
    // Zero, negatives, NaN, non-numbers and null all count as not positive.
    for (String notPositive : new String[] { "0", "-1", "NaN", "ten", null })
      assertFalse(Validator.isPositiveNumber(notPositive), notPositive);

    assertTrue(StringUtils.isEmpty(null));
    assertTrue(StringUtils.isEmpty(" \t"));
    // Blank means null or whitespace only, so spaces around a letter do not make the text empty.
    assertFalse(StringUtils.isEmpty(" a "));

    byte[] bytes = { 0, (byte)0xE9, (byte)0xFF };
    // Bytes above 0x7F survive the round trip, so each byte maps to exactly one char and back.
    assertArrayEquals(bytes, StringUtils.string2bytes(StringUtils.bytes2string(bytes)));
    // A char up to 0xFF becomes a single byte rather than a multi-byte encoding.
    assertEquals(1, StringUtils.string2bytes("\u00E9").length);
    assertNull(StringUtils.bytes2string(null));
  }
}
