/*
 * Exposes a native-backed SMTP rule record: allow and prevent lists, relay pairs, message-size
 * blocking, reply and forward lists, and read-only report values. The first two constructors pass
 * the incoming flag to init, while the String constructor passes only an id; setIsIncoming can
 * change the flag later. finalize runs cleanup and zeroes ptr in a finally block.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

public class CSmtpObject
{
	public int ptr;

    public CSmtpObject( boolean isIncoming, GwacDef xId)
    {
		Debug.trace("CSmtpObject.constructor( boolean, GwacDef )");
        init( isIncoming, xId );
    }

    public CSmtpObject( boolean isIncoming, CGrpObject xGroup)
    {
		Debug.trace("CSmtpObject.constructor( boolean, CGrpObject )");
        init( isIncoming, xGroup );
    }

    public CSmtpObject( String xId)
    {
		Debug.trace("CSmtpObject.constructor( String )");
        init( xId );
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

    public native void init( boolean isIncoming, GwacDef xId);
    public native void init( boolean isIncoming, CGrpObject xGroup);
    public native void init( String xId);
    
    public native void update();
    public native void cleanup();
    public native int getDrn();
    public native char getTextType();
    public native char getNeed();
    public native String getAppName();
    public native int getAllowRule();
    public native boolean getDoBlockOnMsgSize();
    public native boolean getIsDefault();
    public native boolean getIsIncoming();
    public native int getMsgSize();
    public native int getPreventAccess();
    /**
     * getAllows and getPrevents return String arrays, while getAllowRelays and getPreventRelays
     * return CRelayObject arrays; each has a setter below that takes the same array type.
     */
    public native String[] getAllows();
    public native String[] getPrevents();
    public native CRelayObject[] getAllowRelays();
    public native CRelayObject[] getPreventRelays();
    public native boolean getReportAllowRule();
    public native String[] getReportAllowRuleAssoc();
    public native boolean getReportDoBlockOnMsgSize();
    public native int getReportMsgSize();
    public native String[] getReportBlockMsgAssoc();
    public native int getReportPreventAccess();
    public native String[] getReportPreventAccessAssoc();
    /**
     * The report allow and prevent lists each come with an Assoc array and a separate int count;
     * none of the Report getters has a setter.
     */
    public native String[] getReportAllows();
    public native String[] getReportAllowsAssoc();
    public native int getReportAllowsCount();
    public native String[] getReportPrevents();
    public native String[] getReportPreventsAssoc();
    public native int getReportPreventsCount();
    public native void setDrn( int xVal);
    public native void setTextType( char xVal);
    public native void setNeed( char xVal);
    public native void setAppName( String xVal);
    public native void setAllowRule( int xVal);
    public native void setDoBlockOnMsgSize( boolean xVal);
    public native void setIsDefault( boolean xVal);
    public native void setIsIncoming( boolean xVal);
    public native void setMsgSize( int xVal);
    public native void setPreventAccess( int xVal);
    public native void setAllows( String[] xVal);
    public native void setPrevents( String[] xVal);
    public native void setAllowRelays( CRelayObject[] xVal);
    public native void setPreventRelays( CRelayObject[] xVal);
    /**
     * The reply and forward lists follow the same String array getter and setter pattern as the
     * allow and prevent lists.
     */
    public native String[] getReplyAllows();
    public native void setReplyAllows( String[] xVal);
    public native String[] getReplyPrevents();
    public native void setReplyPrevents( String[] xVal);
    public native String[] getForwardAllows();
    public native void setForwardAllows( String[] xVal);
    public native String[] getForwardPrevents();
    public native void setForwardPrevents( String[] xVal);
}
