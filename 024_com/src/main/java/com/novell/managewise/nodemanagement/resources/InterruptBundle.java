/*
 * Provides the English text for the interrupt summary view snap-in: its name, menu label and
 * description, followed by the header label of each table column.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** InterruptBundle.java -  
 * <br>This class contains resources of constants used by the 
 * Interrupt Summary View snapin.
 */
public class InterruptBundle extends ListResourceBundle {
	
    /**
     * Returns the static table itself; ListResourceBundle reads it to build the lookup used by
     * getString.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * The columnInterruptExecutionTime value keeps a trailing space, so any header built from it
     * carries that space too.
     */
    static final Object[][] contents = {
		
        {"InterruptSummaryViewSnapinName", "Interrupt Summary View"},
		{"InterruptSummaryViewMenuName", "S&ummary"},
		{"InterruptSummaryViewSnapinDesc", "Interrupt Summary  View"},
		
		{"columnInterruptIcon", "Icon"},
		{"columnInterruptName", "Name"},
		{"columnInterruptNumber", "Interrupt Number"},
		{"columnInterruptProcessor", "Processor"},
		{"columnInterruptType", "Type"},
		{"columnNumOfServiceRoutines","Service Routines" },
		{"columnInterruptsPerSec","Interrupt occurences" },
		{"columnInterruptExecutionTime", "Execution time "},
		{"columnSpuriousInterrupts","Spurious interrupts"},
		{"columnSpuriousInterruptsPerSec","Spurious interrupts in last 10 seconds"}
		
    };
}
