// Stand-in for the mail system admin engine's platform test (com.novell.gw.util.PlatformCheck),
// not in the project: it asks the running JVM.
package com.novell.gw.util;

public class PlatformCheck
{
   public static boolean isPlatformLinux()
   {
      return System.getProperty("os.name", "").toLowerCase().indexOf("linux") >= 0;
   }
}
