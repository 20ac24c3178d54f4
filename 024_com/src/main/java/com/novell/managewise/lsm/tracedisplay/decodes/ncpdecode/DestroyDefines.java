/*
 * Header byte counts that Destroy's summary mode skips and adds to decoded length.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/**
 * Constants for Destroy
 */
public interface DestroyDefines
{
    static final int DESTROY_SERV_CONN_HDR_SIZE = 7;
    static final int REPLY_HDR_SIZE = 8;
}
