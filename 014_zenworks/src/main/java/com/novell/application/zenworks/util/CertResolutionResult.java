/*
 * Mutable result holder whose status is one of the constants below, optionally with template and
 * message strings.
 */
package com.novell.application.zenworks.util;

public class CertResolutionResult
{
   public static final int UNKNOWN = -1;
   public static final int SUCCESS = 0;
   public static final int SHOW_TEMPLATE = 1;
   public static final int FAILURE = 2;
   public static final int CANCEL = 3;

   public int status;
   public String template;
   public String message;

   public CertResolutionResult()
   {
      // Starts at UNKNOWN (-1), unlike any of the other four codes, until a caller sets a result.
      status = UNKNOWN;
      template = null;
      message = null;
   }
}
