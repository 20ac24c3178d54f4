/*
 * Uses a resource key as the exception message. getMessage looks the key up through
 * Domain.getString and fills its {n} placeholders from the insertions with MessageFormat. The
 * display methods show that text in an error dialog.
 */
package com.novell.admin.snapins.nds4nt;

import java.text.MessageFormat;

public class NDS4NTException extends Exception
{
  private Object[] insertions;

  public NDS4NTException(String s)
  {
    this(s, null);
  }

  public NDS4NTException(String s, Object[] insertions)
  {
    super(s);
    this.insertions = insertions;
  }

  public void display()
  {
    Domain.displayErrorMsg(null, getMessage());
  }

  public void display(String title)
  {
    Domain.displayErrorMsg(null, title, getMessage());
  }

  public String getMessage()
  {
    // Each {n} in the looked-up pattern receives insertions[n]. For example, a status of -601
    // passed by NDS4NTUtility fills {0}.
    return new MessageFormat(Domain.getString(super.getMessage())).format(insertions);
  }
}
