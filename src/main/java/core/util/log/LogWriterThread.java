/*
 * Appends one timestamped line per started thread to a log file, opening it in append mode and
 * closing it each time so threads never share a stream. Write failures are printed to standard
 * error, not thrown.
 */
package core.util.log;

import core.config.Config;
import core.util.Closer;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LogWriterThread extends Thread
{
  private static final Config config = new Config(LogWriterThread.class);
  /**
   * Joined without a separator, so the log.file property must begin with a path separator.
   */
  private String logFileName = System.getProperty("user.dir") + config.getProperty("log.file");
  private String data;

  public LogWriterThread(String data)
  {
    this.data = data;
    Log.put(System.getProperty("user.dir"));
  }

  public void run()
  {
    write2file(Log.getTimeStamp() + "\t" + data + "\r\n");
  }

  protected void write2file(String msg)
  {
    FileOutputStream logFile = null;
    try
    {
      logFile = new FileOutputStream(logFileName, true);
      // Encodes with the platform default charset.
      logFile.write(msg.getBytes());
    }
    catch (FileNotFoundException ex)
    {
      ex.printStackTrace();
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
    finally
    {
      Closer.close(logFile);
    }
  }
}
