// Stand-in for the mail system admin engine's result list of a many-object operation
// (com.novell.gw.util.OperationResults), not in the project.
package com.novell.gw.util;

import java.util.Vector;

public class OperationResults
{
   /** One failed item: the values described by the info descriptions, and what went wrong. */
   public static class ErrorInfo
   {
      public final Object[] info;
      public final Exception exception;

      public ErrorInfo(Object[] info, Exception exception)
      {
         this.info = info;
         this.exception = exception;
      }
   }

   private final String[] infoDescriptions;
   private final Vector errors = new Vector();
   private Object generalError;

   public OperationResults(String[] infoDescriptions)
   {
      this.infoDescriptions = infoDescriptions;
   }

   public String[] getInfoDescriptions()
   {
      return infoDescriptions;
   }

   public void addError(Object[] info, Exception ex)
   {
      errors.addElement(new ErrorInfo(info, ex));
   }

   public Vector getErrors()
   {
      return errors;
   }

   public boolean containsErrors()
   {
      return generalError != null || !errors.isEmpty();
   }

   /** An error of the whole operation: an exception or a message. */
   public void setGeneralError(Object error)
   {
      generalError = error;
   }

   public Object getGeneralError()
   {
      return generalError;
   }

   public boolean containsGeneralError()
   {
      return generalError != null;
   }

   /** The general error's text: an exception's message, else the message itself. */
   public String getGeneralErrorMessage()
   {
      if (generalError instanceof Exception)
      {
         String m = ((Exception) generalError).getMessage();
         return m != null ? m : generalError.toString();
      }
      return generalError == null ? null : generalError.toString();
   }

   public void mergeResults(OperationResults other)
   {
      errors.addAll(other.errors);
      if (generalError == null)
         generalError = other.generalError;
   }
}
