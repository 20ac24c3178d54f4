// Stand-in for the mail system admin engine's path error (com.novell.gw.directory.util.PathException),
// not in the project.
package com.novell.gw.directory.util;

import javax.naming.NamingException;

public class PathException extends NamingException
{
   public PathException(String msg)
   {
      super(msg);
   }
}
