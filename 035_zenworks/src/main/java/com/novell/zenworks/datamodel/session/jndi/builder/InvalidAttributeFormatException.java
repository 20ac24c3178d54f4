package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.DataModelException;

/**
 * Signals that a format error has occured while reading or writing an object
 * attribute.
 */
public class InvalidAttributeFormatException extends DataModelException
{
  /**
   * Constructs an instance of this class with no additional information, a
   * cause, or detail string.
   */
  public InvalidAttributeFormatException()
  {
    // Every constructor passes the same leading value 1 to DataModelException. Keep any new
    // constructor in step with these four.
    super(1);
  }

  /**
   * Constructs an instance of this class with an explanatory detail
   * message.
   *
   * @param msg detail message
   */
  public InvalidAttributeFormatException(String msg)
  {
    super(1, msg);
  }

  /**
   * Constructs an instance of this class with a cause.
   *
   * @param rootCause root cause of this exception
   */
  public InvalidAttributeFormatException(Throwable rootCause)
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
  public InvalidAttributeFormatException(String msg, Throwable rootCause)
  {
    // The builders use this form, with the unparsable text as the message and the parse error as
    // the cause.
    super(1, msg, rootCause);
  }
}
