/*
 * Tests that AbstractService.execute passes the request to executeRequest and returns its response
 * unchanged. It also checks that execute appends one line with the time, the requester and the
 * request text to service.log in the working directory. A second test checks the message of
 * ServiceNotFound.
 */
package core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

public class AbstractServiceTest
{
  @SuppressWarnings("serial")
  static class Ping extends Request
  {
    Ping()
    {
      // The requester name given here appears as the second tab-separated field of the log line.
      super("tester");
    }

    public String toString()
    {
      return "ping";
    }
  }

  @SuppressWarnings("serial")
  static class Pong extends Response
  {
  }

  @Test
  public void executeAppendsTheRequestToTheLogAndRunsIt() throws Exception
  {
    Response pong = new Pong();
    AbstractService service = new AbstractService()
    {
      protected Response executeRequest(Request request)
      {
        return pong;
      }
    };
    Path log = Path.of(System.getProperty("user.dir"), "service.log");
    // Only text past the old size is checked, so lines left by earlier runs do not matter.
    long before = Files.exists(log) ? Files.size(log) : 0;

    assertSame(pong, service.execute(new Ping()));

    // The line is written by a thread of its own.
    for (int wait = 0; wait < 50 && (!Files.exists(log) || Files.size(log) == before); wait++)
      Thread.sleep(100);
    // Casting the byte count to int lets it serve as the string offset of the new text.
    String added = Files.readString(log).substring((int)before);
    // Expected shape: two-digit date and time pairs, a tab, the requester, a tab, the request's
    // toString, then CRLF.
    assertTrue(added.matches("\\d\\d/\\d\\d \\d\\d:\\d\\d\ttester\tping\r\n"), added);
  }

  @Test
  public void serviceNotFoundNamesTheService()
  {
    assertEquals("Unable to locate service:billing", new ServiceManager.ServiceNotFound("billing").getMessage());
  }
}
