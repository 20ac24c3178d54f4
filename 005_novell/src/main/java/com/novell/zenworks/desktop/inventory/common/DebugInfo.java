/*
 * Writes three fixed placeholder lines to the given tracer at developer level; it reports no
 * actual state.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;

/**
 Debug Information
*/
public class DebugInfo
{

public static void printInfo (Tracer tracer4j) {
	tracer4j.out(ServerConstants.DEVELOPER, " ALEX This is the DEBUGPRINTINFO CLASS -- TBD");
	tracer4j.out(ServerConstants.DEVELOPER, " ALEX I have to fill this");
	tracer4j.out(ServerConstants.DEVELOPER, " ALEX TBD*******************TBD");
}



}
