/*
 * Finds a Service by name, throwing the nested ServiceNotFound when none matches.
 */
package core.service;

public interface ServiceManager
{
  public class ServiceNotFound extends ServiceException
  {
    private static final long serialVersionUID = -7248350805354323656L;

    public ServiceNotFound(String name)
    {
      super(getMessage(name));
    }

    private static String getMessage(String name)
    {
      StringBuilder sb = new StringBuilder();
      // No space follows the colon, so the name billing gives Unable to locate service:billing.
      sb.append("Unable to locate service:").append(name);
      return sb.toString();
    }
  }

  public Service lookup(String requestorName) throws ServiceNotFound;
}
