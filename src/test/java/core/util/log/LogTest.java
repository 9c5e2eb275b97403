/*
 * Captures standard output to check the line format of Log.put: a two-digit date and time, a label
 * in angle brackets, then the message. The label is either given or is the simple class name of
 * the object passed. A Throwable is written as its stack trace.
 */
package core.util.log;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class LogTest
{
  private static String logged(Runnable put)
  {
    PrintStream console = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Autoflush makes each printed line reach the buffer before the buffer is read.
    System.setOut(new PrintStream(out, true));
    try
    {
      put.run();
    }
    finally
    {
      // Restored in finally, so a failing put still leaves later output going to the console.
      System.setOut(console);
    }
    return out.toString();
  }

  @Test
  public void labelRules()
  {
    assertTrue(logged(() -> Log.put("loader", "started")).matches("\\d\\d/\\d\\d \\d\\d:\\d\\d <loader> started\\R"));
    // An object as the first argument labels the line with its class, and the two strings join as
    // key=value.
    assertTrue(logged(() -> Log.put(this, "state", "ready")).endsWith(" <LogTest> state=ready" + System.lineSeparator()));
    // A single argument is labelled by its own class, here String.
    assertTrue(logged(() -> Log.put("alone")).endsWith(" <String> alone" + System.lineSeparator()));
  }

  @Test
  public void throwableBecomesItsStackTrace()
  {
    String line = logged(() -> Log.put("loader", new IllegalStateException("boom")));
    assertTrue(line.contains(" <loader> java.lang.IllegalStateException: boom"), line);
    assertTrue(line.contains("at core.util.log.LogTest"), line);
  }
}
