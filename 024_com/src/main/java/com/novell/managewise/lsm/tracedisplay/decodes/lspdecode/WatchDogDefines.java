/*
 * Names the three watchdog sub-function codes that WatchDogKeyInfo also pairs with display keys.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

public interface WatchDogDefines
{
    public static final long LSP_WATCHDOG_REQUEST	        =    0x0093;
    public static final long LSP_ACKNOWLEDGE			=    0x0094;
    public static final long LSP_NEGATIVE_ACKNOWLEDGE		=    0x0095;
}
