package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p3decode;

/*
	Overview
	
	Objects used to store keys related to the creation of the decode.
*/
public class IEEE802p3KeyInfo
{
	//////////////////////////////////////////////////////////////////////////////
}
