package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.ORB;

// structure for the IPX service values.
public final class IPXService
{
	// dynamic array for the values.
	public int[] service;

	public IPXService()
	{
	}

	/**
	 * Keeps a reference to the caller's array rather than a copy, so later changes to it show
	 * here.
	 */
	public IPXService(int[] _service)
	{
		service = _service;
	}

	public String toString()
	{
		org.omg.CORBA.Any any = ORB.init().create_any();
		IPXServiceHelper.insert(any, this);
		return any.toString();
	}
}
