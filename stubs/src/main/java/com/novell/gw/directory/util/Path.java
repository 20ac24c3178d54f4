// Stand-in for the mail system admin engine's path converter (com.novell.gw.directory.util.Path),
// not in the project. A domain or post office path is a local path or a UNC path
// (\\server\volume\dir). On Linux a UNC path is reached under the mount point as
// mountPoint/server/volume/dir.
package com.novell.gw.directory.util;

import java.io.File;

public class Path
{
   private final String given;
   private final String local;

   public Path(String path, String mountPoint) throws PathException
   {
      if (path == null || path.trim().length() == 0)
         throw new PathException("empty path");
      given = path.trim();
      if (isUnc(given))
      {
         String rest = given.substring(2).replace('\\', '/');
         if (mountPoint != null && mountPoint.length() > 0)
            local = new File(mountPoint, rest).getPath();
         else
            local = File.separatorChar == '/' ? "//" + rest : given;
      }
      else
         local = given;
   }

   private static boolean isUnc(String p)
   {
      return p.startsWith("\\\\") || p.startsWith("//");
   }

   /** The path as this machine opens it. */
   public String getLocalPath()
   {
      return local;
   }

   /** The UNC path when one was given, else the local path. */
   public String getPathTryUnc()
   {
      return isUnc(given) ? given.replace('/', '\\') : local;
   }

   public String toString()
   {
      return getPathTryUnc();
   }
}
