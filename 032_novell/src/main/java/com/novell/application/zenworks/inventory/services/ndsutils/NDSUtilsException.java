/*
 * Checked exception carrying a message for failures in the NDS helper methods.
 */
package com.novell.application.zenworks.inventory.services.ndsutils;

public class NDSUtilsException extends Exception
{
  public NDSUtilsException(String message)
  {
    super(message);
  }
}
