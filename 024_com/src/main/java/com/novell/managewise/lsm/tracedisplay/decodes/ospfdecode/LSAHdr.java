package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the 20-byte link state advertisement header: age, options, type, link state id,
 * advertising router, sequence number, checksum and length. Database Description, Link
 * State Request/Acknowledgment lists and each LSA of a Link State Update start with it.
 */
public class LSAHdr implements LSADefines
{
    public static final int LSA_HDR_LEN = 20;

    private static LSAHdr lsaHdr__ = null;

    private ResourceBundle commonResource_;
    private ResourceBundle ospfResource_;
    private DecodeEngine de_;
    private DecodeEngineInfo[] deTbl_;

    private LSAHdr(ResourceBundle common, ResourceBundle ospf, DecodeEngine de, HexFormat hex,
                   DecFormat dec, IPAddressFormat ipAddr, DataToStringFormat datStr)
    {
        commonResource_ = common;
        ospfResource_ = ospf;
        de_ = de;
        Mappings typeMap = new Mappings(LSA_TYPE_CODES, LSA_TYPE_STR);
        deTbl_ = new DecodeEngineInfo[8];
        for (int i = 0; i < deTbl_.length; i++)
            deTbl_[i] = new DecodeEngineInfo();
        // Widths 2 + 1 + 1 + 4 + 4 + 4 + 2 + 2 = 20 = LSA_HDR_LEN.
        deTbl_[0].addElement("OSPF_LS_AGE", 2, dec, null, false, 0, true, 0, 0);
        deTbl_[1].addElement("OSPF_OPTIONS", 1, hex, null, false, 0, true, 0, 0);
        deTbl_[2].addElement("OSPF_TYPE", 1, datStr, typeMap, false, 0, true, 0, 0);
        deTbl_[3].addElement("OSPF_LINKID", 4, ipAddr, null, false, 0, true, 0, 0);
        deTbl_[4].addElement("OSPF_ADVERTISING_ROUTER", 4, ipAddr, null, false, 0, true, 0, 0);
        deTbl_[5].addElement("OSPF_SEQUENCE_NUM", 4, hex, null, false, 0, true, 0, 0);
        deTbl_[6].addElement("OSPF_CHECKSUM", 2, hex, null, false, 0, true, 0, 0);
        deTbl_[7].addElement("OSPF_LENGTH", 2, dec, null, false, 0, true, 0, 0);
    }

    /**
     * The header decoder, built on the first call with the engine, formats and bundles given.
     */
    public static LSAHdr retObject_(ResourceBundle common, ResourceBundle ospf, DecodeEngine de,
                                    HexFormat hex, DecFormat dec, IPAddressFormat ipAddr,
                                    DataToStringFormat datStr)
    {
        if (lsaHdr__ == null)
            lsaHdr__ = new LSAHdr(common, ospf, de, hex, dec, ipAddr, datStr);
        return lsaHdr__;
    }

    /**
     * Decodes one LSA header, or with all set every whole header up to the packet length.
     * @param pktLen the OSPF packet length
     * @param outBufPos character count of the buffer, advanced here
     * @param strmBufPos offset of the next byte in the OSPF packet, advanced here
     * @return the engine's result for the last header (0 stops decoding); 1 when no whole
     *         header is left
     */
    public int decodeLSAHdr(ByteArrayInputStream byis, OutputBuffer obuf, int pktLen,
                            Vector infoVec, int[] outBufPos, int[] strmBufPos, boolean all)
        throws IllegalAccessException, InvocationTargetException
    {
        int ret = 1;
        do
        {
            if (strmBufPos[0] + LSA_HDR_LEN > pktLen && all)
                break;
            ret = de_.processHeader(deTbl_, byis, strmBufPos, obuf, outBufPos, ospfResource_,
                                    commonResource_, infoVec, 3, 1);
            if (ret == 0)
                return ret;
        }
        while (all);
        return ret;
    }
}
