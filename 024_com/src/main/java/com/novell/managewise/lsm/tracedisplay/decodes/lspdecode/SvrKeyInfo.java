/*
 * Parallel code and resource-key arrays for server type, resource type and rights. Each code pairs
 * with the key at the same index, such as 0x01 with LSP_FILE_SERVER.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

public class SvrKeyInfo
{
	public long svrTypeKey[] = 
	{
		(long) 0xFF,
		(long) 0x01
	};

	public String svrTypeStr[] = 
	{
		"LSP_ANY_SERVER", 
		"LSP_FILE_SERVER"
	};

	public long resTypeKey[] = 
	{
		(long) 0x03,
		(long) 0x04
	};

	public String resTypeStr[] = 
	{
		"LSP_PRINTER", 
		"LSP_DIRECTORY"
	};

	public long rightsKey[] = 
	{
		(long) 0,
		(long) 1,
		(long) 2,
		(long) 3
	};

	public String rightsStr[] = 
	{
		"LSP_GENERAL", 
		"LSP_READ",
		"LSP_MAILBOX",
		"LSP_NONE"
	};
}
