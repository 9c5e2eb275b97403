/*
 * Single-method contract for services that turn a Request into a Response.
 */
package core.service;

public interface Service
{
  public Response execute(Request request) throws ServiceException;
}
