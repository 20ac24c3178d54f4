/*
 * Header byte counts that Create's summary mode skips and adds to decoded length.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/**
 * Constants for Create
 */
public interface CreateDefines
{
    static final int CREATE_SERV_CONN_HDR_SIZE = 7;
    static final int REPLY_HDR_SIZE = 8;
}
