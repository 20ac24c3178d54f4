/*
 * Constants for the ASP decoder; FUNCTIONS_FILE names its serialized function map.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

public interface AspDecodeDefines
{
	int NUM_OF_FUNCTIONS = 14;

	int NUM_OF_REQUESTS = 60;

	String FUNCTIONS_FILE = new String("AspFunctions");
}
