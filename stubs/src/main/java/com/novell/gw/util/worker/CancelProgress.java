// Stand-in for the mail system admin library's cancel flag (com.novell.gw.util.worker.CancelProgress),
// not in the project: set by the Cancel button of a progress dialog, read by the work.
package com.novell.gw.util.worker;

public class CancelProgress
{
   private volatile boolean cancelled;

   public void cancel()
   {
      cancelled = true;
   }

   public boolean didCancel()
   {
      return cancelled;
   }
}
