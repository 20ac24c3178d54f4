// Stand-in for the directory client library's error com.novell.service.jncp.NDSException, not in
// the project: a directory call failed with the given error code.
package com.novell.service.jncp;

public class NDSException extends RuntimeException
{
   private final int errorCode;

   public NDSException(String msg, int errorCode)
   {
      super(msg);
      this.errorCode = errorCode;
   }

   public int getNDSErrorCode()
   {
      return errorCode;
   }

   /** The directory's completion code, the same error code. */
   public int getCCode()
   {
      return errorCode;
   }
}
