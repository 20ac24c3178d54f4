/*
 * Holds the English labels for the printer summary view snap-in, one header per printer table
 * column, and the message for a server with no printers.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** PrinterBundle.java -  
 * <br>This class contains resources of constants used by the 
 * Printer Summary View snapin.
 */
public class PrinterBundle extends ListResourceBundle {
	
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Rows are key then text; an absent key makes getString throw MissingResourceException unless
     * a parent bundle has it.
     */
    static final Object[][] contents = {
		{"PrinterSummaryViewSnapinName", "Printer Summary View"},
		{"PrinterSummaryViewMenuName", "S&ummary"},
		{"PrinterSummaryViewSnapinDesc", "Printer Summary  View"},
		{"columnPrinterIcon", "Icon"},
		{"columnnwhrPrinterQueueName", "Printer Queue Name"},
		{"columnnwhrPrinterType", "Printer Type"},
		{"columnnwhrPrinterLocalName", "Printer Name"},
		{"columnnwhrPrinterServerName", "Printer Server Name"},
		{"columnnwhrPrinterTransportDomain", "Transport Domain "},
		{"columnnwhrPrinterTransportAddress", "Transport Address"},
		{"NoPrinter", "No Printers are found connected to this server"}
    };
}
