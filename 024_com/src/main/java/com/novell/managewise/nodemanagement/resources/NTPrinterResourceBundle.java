/*
 * Provides the snap-in labels and column headings for a printer summary view.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class NTPrinterResourceBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys mix camelCase identifiers with plain words, and Name resolves to Printer Name rather
    * than to itself.
    */
   static final Object[][] contents = {
       {"PrinterSummaryViewSnapinName","NT Printer Summary View"},
       {"PrinterSummaryViewMenuName","S&ummary"},
       {"PrinterSummaryViewSnapinDesc","NT Printer Summary  View"},
       {"errorStatus", "Status"},
       {"errorState", "Error State"},
       {"Icon", "Icon"},
       {"Name", "Printer Name"}
    };
}
