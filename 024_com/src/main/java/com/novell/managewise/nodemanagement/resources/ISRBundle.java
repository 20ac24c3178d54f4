/*
 * Holds the English labels for the interrupt service routines view: snap-in name, menu label,
 * description and one column header per table column.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** ISRBundle.java - 
 * <br>This class contains resources for Interrupt Service Routines component.
 */
public class ISRBundle extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }
    /**
     * Each row pairs a lookup key with its text; keys are matched exactly, case included.
     */
    static final Object[][] contents = {
		{"ISRViewSnapinName", "Service Routines View"},
		{"ISRViewSnapinMenuName", "Ser&vice Routines"},
		{"ISRViewSnapinDesc", "Interrupt Service Routines View"},
		{"columnISRIcon", "Icon"},
		{"columnISRName", "Name"},
		{"columnISRNumber", "Service Routine Number"},
		{"columnISRProcessor", "Processor Number"},
		{"columnISRInterrupt", "Interrupt Number"},
		{"columnISRInterruptsProcessed", "Interrupts processed last second"}
    };	
}
