/*
 * Checked exception that carries an int error code, such as INVALID_ARGUMENT.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

public class GUIUtilitiesException
        extends Exception
{
  int errorCode;

  public GUIUtilitiesException(int errorCode)
  {
    this.errorCode = errorCode;
  }
}
