package com.novell.zenworks.desktop.ftp;

/**
 * This exception is generated if the GUIUtilities receive invalid arguments.
 * A code generated along with the exception can be used to identify the actual cause
 */

public class GUIUtilitiesException extends Exception
{
   /**
   * A code will be set appropriately depending upon the cause for the error. The value of code
   * will be obtained from constant fields defined in GUIUtilitiesConstants
   */
   int errorCode;

   /**
   * Creates a GUIUtilitiesException and sets the error code
   */
   public GUIUtilitiesException( int code ) {
      // There is no message text; the cause is known only from the code, for example
      // INVALID_ARGUMENT (0).
      errorCode = code;
   }

}
