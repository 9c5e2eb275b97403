/*
 * Logs each request to file on a separate LogWriterThread, then runs the subclass's executeRequest
 * at once without waiting for the write.
 */
package core.service;

import core.util.ObjectUtils;
import core.util.log.LogWriterThread;

public abstract class AbstractService implements Service
{
  public Response execute(Request request) throws ServiceException
  {
    new LogWriterThread(request.requestor + "\t" + ObjectUtils.toString(request)).start();
    return executeRequest(request);
  }

  protected abstract Response executeRequest(Request request) throws ServiceException;
}
