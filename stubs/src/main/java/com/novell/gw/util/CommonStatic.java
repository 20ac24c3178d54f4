// Stand-in for the mail system admin engine's shared settings (com.novell.gw.util.CommonStatic),
// not in the project: the initial domain context and the Linux mount point of the domain (null
// until the mail snap-in has looked for it).
package com.novell.gw.util;

import com.novell.gw.ds.ExtendedDirContext;

public class CommonStatic
{
   private static ExtendedDirContext initialContext;
   private static String linuxMountPoint;

   public static void setInitialContext(ExtendedDirContext ctx)
   {
      initialContext = ctx;
   }

   public static ExtendedDirContext getInitialContext()
   {
      return initialContext;
   }

   public static void setLinuxMountPoint(String mountPoint)
   {
      linuxMountPoint = mountPoint == null ? "" : mountPoint;
   }

   public static String getLinuxMountPoint()
   {
      return linuxMountPoint;
   }
}
