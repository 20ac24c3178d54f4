package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

/**
 * Fields that pair a reply with its request. NlpReqRepMatch wraps them as the hashtable key.
 */
public class MatchStruct{
	public int seqno;
	public int conno;
	public int console;
	
	// 4 byte network address of the source
	// 4 byte network address of the destination
	public byte snet[];
	public byte dnet[];

	// 2 byte socket
	public byte ssoc[];
	public byte dsoc[];
}
