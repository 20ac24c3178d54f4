// Stand-in for the mail system admin engine's platform test (com.novell.gw.util.PlatformCheck),
// not in the project: it asks the running JVM.
package com.novell.gw.util;

public class PlatformCheck
{
   public static boolean isPlatformLinux()
   {
      return System.getProperty("os.name", "").toLowerCase().indexOf("linux") >= 0;
   }

   /** The admin snap-ins run on Windows and Linux consoles. */
   public static boolean isPlatformSupported()
   {
      String os = System.getProperty("os.name", "").toLowerCase();
      return os.indexOf("windows") >= 0 || os.indexOf("linux") >= 0;
   }
}
