/*
 * Exposes a native-backed record with prevent-access, search limits, timeout and per-field access
 * flags, built from a definition or from an object id string. The constructor runs native init
 * first; finalize runs cleanup and clears ptr in a finally block, without the trace the sibling
 * classes emit.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

public class CLdapObject
{

	public int ptr;

    public CLdapObject(GwacDef xId)
    {
		Debug.trace("CLdapObject.constructor( GwacDef )");
        init( xId );
    }

    public CLdapObject(String xObjId)
    {
		Debug.trace("CLdapObject.constructor( String )");
        init( xObjId );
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

    public native void init( GwacDef xId);
    public native void init( String xObjId);
    public native void update();
    public native void cleanup();
    public native int getPreventAccess();
    public native int getSearchLimitEntries();
    public native int getSearchLimitSeconds();
    public native int getTimeoutMinutes();
    /**
     * getFieldAccess and setFieldAccess read and write one boolean per int attribute; this getter
     * returns an int array beside them.
     */
    public native int[] getFieldAccessFields();
    public native boolean getFieldAccess( int xAttribute);
    public native void setPreventAccess( int xVal);
    public native void setSearchLimitEntries( int xVal);
    public native void setSearchLimitSeconds( int xVal);
    public native void setTimeoutMinutes( int xVal);
    public native void setFieldAccess( int xAttribute, boolean xVal);

    public native void setDrn( int xVal);
}
