/*
 * Maps thread suspension reason codes to their display names, keyed by the code written as a
 * decimal string.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** SuspendedReasonEnumerationBundle.java -  
 * <br>This class contains the thread Reasons .
 */
public class SuspendedReasonEnumerationBundle extends ListResourceBundle {
	
    public Object[][] getContents() {
        return contents;
    }
    /**
     * A numeric code must be turned into its string form first: code 2 becomes "2" and yields
     * "Mutex wait". Code 0 yields an empty string, and any code outside 0 to 26 throws
     * MissingResourceException unless a parent bundle has it.
     */
    static final Object[][] contents = {
		{"0","" },
		{"1" ,"Freeze"},
		{"2" ,"Mutex wait"},
		{"3" ,"barrier Wait"},
		{"4" ,"semaphoreWait"},
		{"5" ,"rwLockReader"},
		{"6" ,"rwLockWriter"},
		{"7" ,"queueWaitEvent"},
		{"8" ,"threadYield"},
		{"9" ,"legacySemaphore"},
		{"10" ,"interruptWakeup"},
		{"11" ,"generalWaitEvent"},
		{"12" ,"fault"},
		{"13" ,"preemption"},
		{"14" ,"zombieState"},
		{"15" ,"termination"},
		{"16" ,"idleWorker"},
		{"17" ,"selfImposedDelay"},
		{"18" ,"userRequest"},
		{"19" ,"abendRecovery"},
		{"20" ,"threadDeath"},
		{"21" ,"threadSuspend"},
		{"22" ,"threadExit"},
		{"23" ,"keyboardWait"},
		{"24" ,"screenWait"},
		{"25" ,"kernalSemaphore"},
		{"26" ,"userSemaphore"}
    };
}
