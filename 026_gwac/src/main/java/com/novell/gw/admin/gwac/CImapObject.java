/*
 * Exposes a native-backed record with domain, post office, object, application name, default flag
 * and prevent-access values, built from a definition or a group. Each constructor runs native init
 * before any other call; update, the getters and the setters come after, and finalize runs cleanup
 * and zeroes ptr in a finally block.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

public class CImapObject
{

	public int ptr;

    public CImapObject(GwacDef xId)
    {
		Debug.trace("CImapObject.constructor( GwacDef )");
        init( xId );
    }

    public CImapObject(CGrpObject xGroup)
    {
		Debug.trace("CImapObject.constructor( CGrpObject )");
        init( xGroup );
    }

    protected void finalize() throws Throwable
    {
        Debug.trace("CImapObject.finalize()");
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

    public native void init( GwacDef xId);
    public native void init( CGrpObject xGroup);
    public native void update();
    public native void cleanup();
    public native int getDrn();
    public native char getTextType();
    public native char getNeed();
    public native String getDomain();
    public native String getPostOffice();
    public native String getObject();
    public native String getAppName();
    public native boolean getIsDefault();
    public native int getPreventAccess();
    /**
     * Returned beside getPreventAccess; unlike that int, this String array has no setter in this
     * class.
     */
    public native String[] getPreventAccessAssoc();
    public native void setDrn( int xVal);
    public native void setTextType( char xVal);
    public native void setNeed( char xVal);
    public native void setAppName( String xVal);
    public native void setIsDefault( boolean xVal);
    public native void setPreventAccess( int xVal);
}
