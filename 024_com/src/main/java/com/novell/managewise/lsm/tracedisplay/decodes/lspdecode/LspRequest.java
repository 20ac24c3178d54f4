/*
 * Holds the function, sub-function and additional-info codes that LspDecode matches against its
 * table to pick a decoder class.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

public class LspRequest
{
	public int idxFunction;
	public int idxSubFunction;
	public int idxAddnlInfo;

	public LspRequest(int idxFunction, int idxSubFunction, int idxAddnlInfo)
	{
		this.idxFunction = idxFunction;
		this.idxSubFunction = idxSubFunction; 
		this.idxAddnlInfo = idxAddnlInfo;
	}
}
