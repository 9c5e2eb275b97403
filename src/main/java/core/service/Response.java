/*
 * Base for serializable service responses, stamped with their creation time.
 */
package core.service;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public abstract class Response implements Serializable
{
  Date timestamp = new Date();
}
