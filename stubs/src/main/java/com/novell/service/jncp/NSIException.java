// Stand-in for the client library's error com.novell.service.jncp.NSIException, not in the project:
// a file system or directory service call failed.
package com.novell.service.jncp;

public class NSIException extends RuntimeException
{
   public NSIException(String msg)
   {
      super(msg);
   }
}
