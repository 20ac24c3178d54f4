/*
 * Keeps a process-wide log in etc\Storer.log through static fields. Constructing a Misc closes any
 * earlier writer and opens the file afresh, and println writes through it only while a writer
 * exists.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

public  class Misc {

   private static FileWriter logWriter = null;

   private static PrintWriter logPrinter = null;

   /**
    * The file is truncated because append is false, and the PrintWriter flushes on every println.
    * If opening fails, both fields become null, so later println calls do nothing.
    */
   public Misc() {
      close();
      try {
         logWriter = new FileWriter("etc\\Storer.log", false);
         logPrinter = new PrintWriter(logWriter, true);
         logPrinter.println("\n\n\nLog started at: "+ new Date(System.currentTimeMillis()));
      } catch (IOException e) {
         System.out.println("IOException");
         logWriter = null;
         logPrinter = null;
      }
   }

   public static void close() {
      if (logWriter != null)
         try {
            logWriter.close();
         } catch (IOException e) {
               System.out.println("IOException during write");
      }
   }

   public static void println(String message) {
         if(logWriter != null)
                        logPrinter.println(message);
   }
}
