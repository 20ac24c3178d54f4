/*
 * Parallel arrays pairing each watchdog sub-function code with the resource key of its name.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

public class WatchDogKeyInfo
{
	public long subFunKey[] = {
		0x0093L, 
		0x0094L,
		0x0095L
	};

	public String subFunStr[] = {
		"LSP_WATCHDOG_REQUEST", 
		"LSP_ACKNOWLEDGE",
		"LSP_NEGATIVE_ACKNOWLEDGE"
	};
}
