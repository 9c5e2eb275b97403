/*
 * Base for serializable service requests, recording the requestor name and creation time at
 * construction.
 */
package core.service;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public abstract class Request implements Serializable
{
  String requestor;
  Date timestamp;

  public Request(String requestor)
  {
    this.requestor = requestor;
    timestamp = new Date();
  }
}
