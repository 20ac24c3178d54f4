package com.novell.zenworks.zdc.verifiers.reports;

public class AbstractReportHTML {

   /**
    * Error string message in HTML tables.
    */
   protected static final String MSG_ERROR = "<b><font color=\"red\">ERROR</font></b>";
   /**
    * Warning text for HTML documents.
    */
   protected static final String MSG_WARN = "<b><font color=\"orange\">WARNING</font></b>";

   /**
    * Header rows definitions for pages with simple status and description.
    */
   protected static final HeaderDef[] HEADER_ROWS_1 = {
         new HeaderDef(100, "Severity"), new HeaderDef(-1, "Description") };


   /**
    * One table column heading. HEADER_ROWS_1 gives Severity a width of 100 and Description a width
    * of -1.
    */
   public static class HeaderDef {
      public int width;
      public String name;

      public HeaderDef(int width, String name) {
         super();
         this.width = width;
         this.name = name;
      }
   }
}
