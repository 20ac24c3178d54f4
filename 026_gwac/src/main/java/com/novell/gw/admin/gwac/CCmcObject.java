/*
 * Exposes a native-backed record with timeout and prevent-access properties, built from a
 * definition or a group. Either constructor runs the matching native init at once; update, the
 * getters and the setters follow, and finalize calls cleanup, then clears ptr even when cleanup
 * throws.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

public class CCmcObject
{

	public int ptr;

    public CCmcObject(GwacDef xId)
    {
        Debug.trace("CCmcObject.constructor( GwacDef )");
        init(xId );
    }

    public CCmcObject(CGrpObject xGroup)
    {
        Debug.trace("CCmcObject.constructor( CGrpObject )");
        init(xGroup);
    }

    protected void finalize() throws Throwable
    {
        Debug.trace("CCmcObject.finalize()");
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
    public native boolean getDoTimeout();
    public native int getPreventAccess();
    public native int getTimeoutMinutes();
    /**
     * Drn, text type and need can be set here, but this class has no getters for them.
     */
    public native void setDrn( int xVal);
    public native void setTextType( char xVal);
    public native void setNeed( char xVal);
    public native void setDoTimeout( boolean xVal);
    public native void setPreventAccess( int xVal);
    public native void setTimeoutMinutes( int xVal);
}
