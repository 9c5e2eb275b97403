/*
 * A checked exception that carries a message and no cause.
 */
package core.service;

public class ServiceException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ServiceException(String message)
  {
    super(message);
  }
}
