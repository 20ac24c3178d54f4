// Stand-in for the mail system admin engine's entry points (com.novell.gw.directory.FDoc), not in
// the project: a stand-alone check option set, and the network OS file cache settings (never on here).
package com.novell.gw.directory;

public class FDoc
{
   public static ChkOpts getChkOpts()
   {
      return new ChkOpts();
   }

   public static boolean isNWFileCacheEnabled()
   {
      return false;
   }

   public static boolean isNWFileCommitEnabled()
   {
      return false;
   }
}
