package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
 * Decodes a link state update: the advertisement count, then that many LSAs, each a common header
 * followed by a type-specific body.
 */
public class LSUpdate extends DecSubPktAbs implements LSADefines
{

    public LSUpdate()
    {
        // lsaRefs_ holds one cached body decoder per LSA type 1 to 5, indexed by type minus one.
        deTbl_ = new DecodeEngineInfo[2];
        lsaRefs_ = new LSAAbs[5];
        deTbl_[0] = new DecodeEngineInfo();
        deTbl_[1] = new DecodeEngineInfo();

        deTbl_[0].addElement("OSPF_LSUPDATE_TITLE", 0, null, null,
                             false, 0, true, 0, 0);
        deTbl_[1].addElement("OSPF_NUM_ADVERTISE", 4, dec_, null,
                             false, 0, false, 0, 0);

    }

    public int decPktSpecific(ByteArrayInputStream byis, OutputBuffer obuf, int availLen,
                              int pktLen, Vector infoVec, int[] outBufPos,
                              int[] strmBufPos)
            throws IllegalAccessException, InvocationTargetException,
            ClassNotFoundException, IllegalAccessException,
            InstantiationException
    {

        int lsaNums = 0;
        LSAHdr lsaH = null;
        int lsaType = 0;
        int lsaInc = 0;
        int ret = 1;

        // 28 includes the offset till the space where number of lsa is displayed (=> 24) and encoded
        // ospf type + version + length bytes (=> 4)
        if (availLen < OFFSET_NUM_LSA_END)
            return 0;

        // Peeks the 4-byte count and rewinds, so the header table below still decodes and shows
        // the same bytes.
        byte[] buf = new byte[4];
        byis.mark(0);
        byis.read(buf, 0, 4);
        byis.reset();
        lsaNums = (int)Utility.toLong(buf);

        if ((ret = DecSubPktAbs.de_.processHeader(deTbl_, byis, strmBufPos, obuf,
                outBufPos, DecSubPktAbs.ospfResource_,
                DecSubPktAbs.commonResource_,
                infoVec, 3,

                1)
                ) == 0)
            return ret;

        lsaH = LSAHdr.retObject_(DecSubPktAbs.commonResource_,
                                 ospfResource_, DecSubPktAbs.de_,
                                 DecSubPktAbs.hex_, DecSubPktAbs.dec_,
                                 DecSubPktAbs.ipAddr_,
                                 DecSubPktAbs.datStr_);

        // A count of zero decodes no LSAs and still returns 1.
        while (lsaNums-- > 0)
        {

            // Every peek in this iteration is undone by the reset below, so decodeLSAHdr starts at
            // the first header byte.
            byis.mark(0);
            lsaType = 0;
            lsaInc = 0;

            // If the skip or read falls short, lsaType stays 0. That type has no decoder, so the
            // loop ends with the unknown type message.
            if ( (byis.skip(OFFSET_LSA_TYPE_IN_HDR) ==
                  OFFSET_LSA_TYPE_IN_HDR) && (byis.available() >= 1))
                lsaType = byis.read();

            // skip to the length field of the LSA header
            if ( ( (byis.skip(14) ==
                    14)) && (byis.available() >= 2))
            {

                // These are header bytes 18 and 19: 3 skipped, 1 type byte read, then 14 more
                // skipped.
                byis.read(buf, 0, 2);

                lsaInc = Utility.getInteger(buf[0], buf[1]);
                // Caps the LSA length at availLen. A header too short to hold the length leaves
                // lsaInc at 0.
                if (availLen > lsaInc)
                    lsaInc = lsaInc;
                else
                    lsaInc = availLen;

            }
            byis.reset();

            if ( (ret = lsaH.decodeLSAHdr(byis, obuf, pktLen,
                                          infoVec, outBufPos,
                                          strmBufPos, false)) == 0)
            {
                return ret;
            }

            // check for LSA type in the range and then check for handler
            // status
            LSAAbs lsa1 = getObjectReference_(lsaType);

            // An unknown type stops the whole update, and any LSAs after it are not decoded.
            if (lsa1 == null)
            {
                StringBuffer sbuf = new StringBuffer(ospfResource_.
                                                     getString(
                        "OSPF_UNKNOWN_LSADVT_TYPE"));
                obuf.decoded_buffer.addElement(sbuf);
                byis.mark(0);
                return 0;
            }
            // lsaInc is the LSA length field, which counts the 20-byte header as well as the body.
            if ( (ret = lsa1.decLSABody(byis, obuf, availLen, lsaInc, infoVec,
                                        outBufPos,
                                        strmBufPos)) == 0)
            {
                return ret;
            }

        }
        return 1;
    }


    /**
     * Returns the cached decoder for an LSA type, or null outside 1 to 5. A decoder is created by
     * reflection on first use and reused afterwards.
     */
    private LSAAbs getObjectReference_(int type) throws ClassNotFoundException,
            IllegalAccessException,
            InstantiationException
    {
        if (type < 1 || type > 5)
            return null;
        if (lsaRefs_[type - 1] == null)
        {
            // Resources go to LSAAbs once, before the first decoder is built, because constructors
            // such as NetworkLSA's read ipAddr_ while filling their tables.
            if (firstLSA_ == true)
            {
                firstLSA_ = false;
                LSAAbs.initResources(DecSubPktAbs.commonResource_,
                                     DecSubPktAbs.ospfResource_,
                                     DecSubPktAbs.de_,
                                     DecSubPktAbs.hex_,
                                     DecSubPktAbs.dec_,
                                     DecSubPktAbs.ipAddr_,
                                     DecSubPktAbs.datStr_,
                                     DecSubPktAbs.fill0Map_);
            }

            lsaRefs_[type - 1] =
                    (LSAAbs)Class.forName(
                            "com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode." +
                            LSA_CLASS_NAMES[type - 1]).
                    newInstance();
            // Decoders for types 3 and 4 must be SummLSA, or this cast throws ClassCastException.
            if (type == 3 ||
                type == 4)
            {
                ( (SummLSA)lsaRefs_[type - 1]).setTypeStr_(type);

            }
        }
        return lsaRefs_[type - 1];

    }

    private static final int OFFSET_NUM_LSA_END = 28;
    /**
     * The type byte follows the 2-byte age and the 1-byte options field.
     */
    private static final int OFFSET_LSA_TYPE_IN_HDR = 3;
    private boolean firstLSA_ = true;
    private DecodeEngineInfo[] deTbl_;
    private LSAAbs[] lsaRefs_;

}
