/*
 * Holds the English text for two processor views: the processor summary table with its column
 * headers, and the single processor view plus its children extension snap-in.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** SummaryViewBundle.java -  
 * <br>This class contains resources of constants used by the Processor component.
 */
public class SummaryViewBundle extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }
    /**
     * The summary view and the single processor view use separate keys, so
     * ProcessorViewMenuSnapinName and ViewMenuName are looked up independently of each other.
     */
    static final Object[][] contents = {
		{"ProcessorViewSnapinName", "Processor Summary View"},
		{"ProcessorViewMenuSnapinName", "S&ummary"},
		{"ProcessorViewSnapinDesc", "Processor Summary  View"},
		{"Icon","Icon"},
		{"Number","Processor Number"},
		{"Status","Status"},
		{"Utilization","Utilization %"},
		{"InterruptsLastSecond","Interrupts processed"},
		{"Numberofthreads","Number of Bound Threads"},
		{"TimeSpentInInterrupts","Time spent in interrupts,in microseconds"},
		{"ViewSnapinName", " Processor X summary view snapin name"},
		{"ViewMenuName","S&ummary"},
		{"ViewDescription","Processor X summary view"},
		{"ContainerExtensionSnapinName", "Processor Extend Children snapin"},
		{"ContainerExtensionSnapinDesc", "Processor Extend Children snapin"}
};
}
