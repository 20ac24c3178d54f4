/*
 * Holds the LipEcho header length in bytes as an interface constant.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/**
 * Constants for LipEcho
 */
public interface LipEchoDefines
{
    static final int LIPECHO_HDR_SIZE = 4;
}
