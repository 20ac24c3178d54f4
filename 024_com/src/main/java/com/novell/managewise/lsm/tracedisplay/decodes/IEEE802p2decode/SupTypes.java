package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p2decode;

public class SupTypes
{
	//////////////////////////////////////////////////////////////////////////////
	//	Supervisory Type Keys and Sub Key Strings are stored as parallel arrays
	//////////////////////////////////////////////////////////////////////////////
	
	public
	static	long	value__[] =	{	
								(0),
								(4),
								(8),
							};
	
	public
	static	String	key_string__[] =
							{	"LINK_RR_STRING",
								"LINK_RNR_STRING",
								"LINK_REJ_STRING",
							};
}
