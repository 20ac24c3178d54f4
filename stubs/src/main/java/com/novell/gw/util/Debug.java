// Stand-in for the mail system admin engine's trace helper (com.novell.gw.util.Debug), which is not
// in the project. Trace builds are chosen at start with -Dcom.novell.gw.trace=true; output goes to
// standard error.
package com.novell.gw.util;

import java.awt.Component;

public class Debug
{
   /** On in trace builds only; the stand-alone starts check it. */
   public static boolean trace = Boolean.getBoolean("com.novell.gw.trace");

   private static final StringBuffer history = new StringBuffer();

   public static void trace(String msg)
   {
      if (trace)
      {
         System.err.println(msg);
         synchronized (history)
         {
            history.append(msg).append('\n');
            if (history.length() > 8192)
               history.delete(0, history.length() - 8192);
         }
      }
   }

   /** A trace that a trace build shows prominently; here it is marked and printed. */
   public static void traceDlg(String msg)
   {
      trace("[!] " + msg);
   }

   public static void traceDlg(Component parent, String msg)
   {
      traceDlg(msg);
   }

   public static void traceException(Throwable t)
   {
      traceException(t, null);
   }

   public static void traceException(Throwable t, String where)
   {
      if (trace)
      {
         trace((where != null ? where + ": " : "") + t);
         t.printStackTrace();
      }
   }

   /** Reports a failed assertion in trace builds; the program goes on as a release build would. */
   public static void assrt(boolean cond, String msg)
   {
      if (!cond)
         traceDlg("Assertion failed: " + msg);
   }

   public static void assrtPrecondition(boolean cond, String msg)
   {
      assrt(cond, "precondition" + (msg != null ? ": " + msg : ""));
   }

   public static void assrtPostcondition(boolean cond, String msg)
   {
      assrt(cond, "postcondition" + (msg != null ? ": " + msg : ""));
   }

   /** The last trace lines written, for a dump. */
   public static String dumpString()
   {
      synchronized (history)
      {
         return "Debug.trace=" + trace + "\n" + history;
      }
   }
}
