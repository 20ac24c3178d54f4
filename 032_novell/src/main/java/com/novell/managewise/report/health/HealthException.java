package com.novell.managewise.report.health;

/**
 * A HealthException is thrown by health computation classes throughout
 * the ManageWise® health computation code. It contains a root
 * cause exception that is optional depending on the situation.
 * It is used by higher-level code, which will do the appropriate logging.
 *
 */
public class HealthException extends Exception
{
  /**
   * The root cause is held only in this field and not handed to the superclass, so it shows up
   * through getRootCause and getMessage.
   */
  private Exception rootCause;

  public HealthException(String message)
  {
    super(message);
  }

  public HealthException(String message, Exception rootCause)
  {
    super(message);
    this.rootCause = rootCause;
  }

  public Exception getRootCause()
  {
    return rootCause;
  }

  /**
   * Appends the root cause's message when there is one, e.g. "Load failed RootCause: timeout".
   * String.valueOf turns a null own message into "null".
   */
  public String getMessage()
  {
    if (rootCause != null)
       return new StringBuffer(String.valueOf(super.getMessage())).append(" RootCause: ")
                                           .append(rootCause.getMessage()).toString();

    return super.getMessage();
  }
}
