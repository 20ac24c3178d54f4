/*
 * Exposes a native-backed record of application name, default flag, prevent access, delete, purge,
 * MIME and stat flags, days-prior and message-limit values, plus a set of report values. Either
 * constructor runs native init with a definition or a group before any other call. The editable
 * values have getter and setter pairs, while the report values can only be read. finalize runs
 * cleanup and then zeroes ptr in a finally block, so ptr is cleared even if cleanup throws.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

public class CPopObject
{
	public int ptr;

    public CPopObject(GwacDef xId)
    {
		Debug.trace("CPopObject.constructor( GwacDef )");
        init( xId );
    }

    public CPopObject(CGrpObject xGroup)
    {
		Debug.trace("CPopObject.constructor( CGrpObject )");
        init( xGroup );
    }

    protected void finalize() throws Throwable
    {
		Debug.trace("CPopObject.finalize()");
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
    public native String getAppName();
    public native boolean getIsDefault();
    public native int getPreventAccess();
    /**
     * The delete, purge, MIME and stat flags, days-prior and message-limit each have a matching
     * setter below.
     */
    public native boolean getDoDelete();
    public native boolean getDoPurge();
    public native boolean getDoMime();
    public native boolean getLieStat();
    public native int getDaysPrior();
    public native int getMsgLimit();
    /**
     * None of the Report getters has a setter. Each, except getReportViewNum, comes with a String
     * array from a matching Assoc getter.
     */
    public native int getReportPreventAccess();
    public native String[] getReportPreventAccessAssoc();
    public native int getReportViewNum();
    public native int getReportDaysPrior();
    public native String[] getReportDaysPriorAssoc();
    public native int getReportMsgLimit();
    public native String[] getReportMsgLimitAssoc();
    public native boolean getReportDoDelete();
    public native String[] getReportDoDeleteAssoc();
    public native boolean getReportDoPurge();
    public native String[] getReportDoPurgeAssoc();
    public native boolean getReportDoMime();
    public native String[] getReportDoMimeAssoc();
    public native boolean getReportLieStat();
    public native String[] getReportLieStatAssoc();
    /**
     * Drn, text type and need can be set here and read back through getDrn, getTextType and
     * getNeed above.
     */
    public native void setDrn( int xVal);
    public native void setTextType( char xVal);
    public native void setNeed( char xVal);
    public native void setAppName( String xVal);
    public native void setIsDefault( boolean xVal);
    public native void setPreventAccess( int xVal);
    public native void setDoDelete( boolean xVal);
    public native void setDoPurge( boolean xVal);
    public native void setDoMime( boolean xVal);
    public native void setLieStat( boolean xVal);
    public native void setDaysPrior( int xVal);
    public native void setMsgLimit( int xVal);
}
