/*
 * Holds a from/to pair on the native side, either built by init from two strings or adopted from
 * an existing handle by the int constructor, which skips init. It offers getters only; CSmtpObject
 * returns and accepts arrays of it.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

public class CRelayObject
{

	public int ptr;

	public CRelayObject( String xFrom, String xTo)
	{
		Debug.trace("CRelayObject.constructor() 1.");
		init(xFrom, xTo);
	}

	public CRelayObject( int xPtr)
	{
		Debug.trace("CRelayObject.constructor() 2.");
		ptr = xPtr;
	}

    protected void finalize() throws Throwable
    {
        try
        {
			cleanup();
        }
        finally
        {
            ptr = 0;
            super.finalize();
        }
    }

	public native void init( String xFrom, String xTo);
	public native void cleanup();
	public native int getDrn();
	public native char getTextType();
	public native char getNeed();
	public native boolean getIsDefaultFrom();
	public native boolean getIsDefaultTo();
	public native String getFrom();
	public native String getTo();
}
