/*
 * Pairs eight unnumbered type keys in value__ with name strings at the same index in key_string__.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p2decode;

public class UnnumTypes
{
	//////////////////////////////////////////////////////////////////////////////
	//	Unnumbered Type Keys and Sub Key Strings are stored as parallel arrays
	//////////////////////////////////////////////////////////////////////////////
	
	public
	static	long	value__[] =	{	
								0,
								-84,
								-32,
								108,
								64,
								96,
								12,
								-124,
							};
	
	/**
	 * Index i names value__[i], e.g. -32 at index 2 gives LINK_TEST_STRING; neither array is
	 * final, so any edit must keep both in step.
	 */
	public
	static	String	key_string__[] =
							{	"LINK_UI_STRING",
								"LINK_XID_STRING",
								"LINK_TEST_STRING",
								"LINK_SABME_STRING",
								"LINK_DISC_STRING",
								"LINK_UA_STRING",
								"LINK_DM_STRING",
								"LINK_FRMR_STRING",
							};
}
