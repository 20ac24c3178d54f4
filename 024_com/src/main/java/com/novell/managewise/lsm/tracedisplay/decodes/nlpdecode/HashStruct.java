/*
 * Holds the function and sub-function of a seen request.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

public class HashStruct
{
	public int func;
	/**
	 * Set to -1 when there is no sub-function.
	 */
	public int subfunc;

}
