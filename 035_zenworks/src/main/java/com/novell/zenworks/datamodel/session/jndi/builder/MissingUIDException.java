package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.DataModelException;

/**
 * Thrown when the cn attribute is missing.
 */
public class MissingUIDException extends DataModelException
{
  /**
   * Constructs an instance of this class with no additional information, a
   * cause, or detail string.
   */
  public MissingUIDException()
  {
    // As in the other builder exceptions, every constructor passes the leading value 1 to
    // DataModelException. Keep new constructors consistent.
    super(1);
  }

  /**
   * Constructs an instance of this class with an explanatory detail
   * message.
   *
   * @param msg detail message
   */
  public MissingUIDException(String msg)
  {
    super(1, msg);
  }

  /**
   * Constructs an instance of this class with a cause.
   *
   * @param rootCause root cause of this exception
   */
  public MissingUIDException(Throwable rootCause)
  {
    super(1, rootCause);
  }

  /**
   * Constructs an instance of this class with a cause and an
   * explanatory detail message.
   *
   * @param msg detail message
   * @param rootCause root cause of the exception
   */
  public MissingUIDException(String msg, Throwable rootCause)
  {
    // Keeps both a detail message and the underlying cause, so the original failure is not lost
    // when rethrown.
    super(1, msg, rootCause);
  }
}
