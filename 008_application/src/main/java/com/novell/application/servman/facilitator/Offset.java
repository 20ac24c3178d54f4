package com.novell.application.servman.facilitator;

// ###########################################################################
//
//  CLASS: Offset
//
//  Purpose: This class stores a beginning and an ending offset together
//           with the string they belong to.
//
// ###########################################################################


class Offset
{
	/**
	 * Neither offset is checked against str or against the other.
	 */
	public Offset(int begin, int end, String str)
	{
		m_begin	= begin;
		m_end	= end;
		m_str	= str;
	}

	public int 	m_begin;
	public int 	m_end;
	public String	m_str;
};
