/*
 * Stands for a group record held on the native side, built from a definition and a source group,
 * by copying another group, or from attribute, domain, post office, type and xRetEx values. Other
 * wrapper classes take a CGrpObject in their constructors. finalize calls cleanup and zeroes ptr.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

public class CGrpObject
{

	public int ptr;

	public CGrpObject( GwacDef xId, CGrpObject xCopy)
	{
		// The trace follows init here, unlike the sibling classes, so nothing is logged if init
		// throws.
		this.init( xId, xCopy );
		Debug.trace("CGrpObject.constructor() 1" );
	}

	public CGrpObject( CGrpObject xCopy)
	{

		this.init( xCopy );
		Debug.trace("CGrpObject.constructor() 2" );
	}

	public CGrpObject( String xAtt, String xDomain, String xPo, int xType, int xRetEx)
	{
		this.init( xAtt, xDomain, xPo, xType, xRetEx );
		Debug.trace("CGrpObject.constructor() 3" );
	}

    protected void finalize() throws Throwable
    {
        Debug.trace("CGrpObject.finalize()");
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
	public native void init( GwacDef xId, CGrpObject xCopy);
	public native void init( CGrpObject xCopy);
	public native void init( String xAtt, String xDomain, String xPo, int xType, int xRetEx);
	public native void add();
	public native void delete();
	public native void cleanup();
	public native int getDrn();
	public native char getTextType();
	public native char getNeed();
}
