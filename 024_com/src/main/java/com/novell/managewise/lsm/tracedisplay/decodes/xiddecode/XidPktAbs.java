package com.novell.managewise.lsm.tracedisplay.decodes.xiddecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAFormat;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Base of the XID format decoders (formats 1 and 3, XidDefines.subPktNames_). XidDecode hands
 * them its bundles, engine and byte format once, before the first one is built, and then calls
 * decPktBrief (brief mode) or decPktSpecific (detail) after the six-byte XID header.
 */
public abstract class XidPktAbs
{
    protected static ResourceBundle commonResource_;
    protected static ResourceBundle xidResource_;
    protected static DecodeEngine de_;
    protected static SNAFormat byteFmt_;

    public static void initResources(ResourceBundle common, ResourceBundle xid, DecodeEngine de,
                                     SNAFormat byteFmt)
    {
        commonResource_ = common;
        xidResource_ = xid;
        de_ = de;
        byteFmt_ = byteFmt;
    }

    /**
     * Adds the summary of the format's body.
     * @param availLen bytes available to this layer
     * @param outBufPos character count of the buffer
     * @param prevLineEnd end of the previous line, advanced by the decoder
     * @return 0 when decoding stops, otherwise 1
     */
    public abstract int decPktBrief(ByteArrayInputStream byis, OutputBuffer obuf, int availLen,
                                    int outBufPos, int[] prevLineEnd)
        throws IllegalAccessException, InvocationTargetException, ClassNotFoundException,
               InstantiationException, IOException;

    /**
     * Decodes the format's body in detail.
     * @param availLen bytes available to this layer
     * @param pktLen the XID length
     * @param infoVec layer information of the packet
     * @param prevLineEnd end of the previous line, advanced by the decoder
     * @param strmBufPos offset of the next byte, advanced by the decoder
     * @return the bytes decoded
     */
    public abstract int decPktSpecific(ByteArrayInputStream byis, OutputBuffer obuf, int availLen,
                                       int pktLen, Vector infoVec, int[] prevLineEnd,
                                       int[] strmBufPos)
        throws IllegalAccessException, InvocationTargetException, ClassNotFoundException,
               InstantiationException, IOException;
}
