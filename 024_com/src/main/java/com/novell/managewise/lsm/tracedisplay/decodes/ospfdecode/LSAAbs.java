package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Base of the link state advertisement body decoders (router, network, summary, ...).
 * LSUpdate hands them the shared engine, formats and bundles once, before the first one is
 * built, and calls decLSABody after each LSA header.
 */
public abstract class LSAAbs implements LSADefines
{
    protected static ResourceBundle commonResource_;
    protected static ResourceBundle ospfResource_;
    protected static DecodeEngine de_;
    protected static HexFormat hex_;
    protected static DecFormat dec_;
    protected static IPAddressFormat ipAddr_;
    protected static DataToStringFormat datStr_;
    protected static Mappings fill0Map_;

    public static void initResources(ResourceBundle common, ResourceBundle ospf, DecodeEngine de,
                                     HexFormat hex, DecFormat dec, IPAddressFormat ipAddr,
                                     DataToStringFormat datStr, Mappings fill0Map)
    {
        commonResource_ = common;
        ospfResource_ = ospf;
        de_ = de;
        hex_ = hex;
        dec_ = dec;
        ipAddr_ = ipAddr;
        datStr_ = datStr;
        fill0Map_ = fill0Map;
    }

    /**
     * Decodes the LSA body that follows the 20-byte LSA header.
     * @param pktLen the OSPF packet length
     * @param lsaLen the LSA length from its header (header included)
     * @param outBufPos character count of the buffer, advanced by the decoder
     * @param strmBufPos offset of the next byte in the OSPF packet, advanced by the decoder
     * @return 0 when decoding stops, otherwise 1
     */
    public abstract int decLSABody(ByteArrayInputStream byis, OutputBuffer obuf, int pktLen,
                                   int lsaLen, Vector infoVec, int[] outBufPos,
                                   int[] strmBufPos)
        throws IllegalAccessException, InvocationTargetException;
}
