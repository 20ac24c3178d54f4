/*
 * Declares parameterless full and summary decode methods returning int.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

public interface SSLDecodeIfc 
{
	public int decodeFull();
	public int decodeSumm();
}
