/*
 * Serializable record pairing a resource key with argument descriptors and an event code;
 * ImapDecode looks up lhsKey in the IMAP resource bundle for summary lines.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.imapdecode;

import java.io.Serializable;

public class ImapDecodeEngineInfo implements ImapDefinesIfc, Serializable
{
	public String lhsKey;
	public ImapArgsObject[] args;
	public int eventType;	
	
	/**
	 * Package-private default: unknown-command key, no arguments, event E_OK (0).
	 */
	ImapDecodeEngineInfo()
	{
		// Default value IMAP_UNKNOWN_COMMAND
		lhsKey = "IMAP_UNKNOWN_COMMAND";
		args = null;
		eventType = E_OK;
	}
	public ImapDecodeEngineInfo(String l, ImapArgsObject[] arg, int event)
	{
		lhsKey = l;
		args = arg;
		eventType = event;
	}
}
