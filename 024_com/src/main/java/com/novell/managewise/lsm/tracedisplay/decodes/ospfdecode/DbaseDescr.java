/*
 * Decodes the body of an OSPF database description packet and then the LSA headers it carries. The
 * constructor builds a per-instance table of sixteen entries and two two-valued maps.
 * decPktSpecific runs the inherited DecodeEngine over that table; unless the result is 0, it hands
 * the rest of the same stream to an LSAHdr obtained from LSAHdr.retObject_. The engine, formatters
 * and resource bundles are fields inherited from DecSubPktAbs.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

public class DbaseDescr extends DecSubPktAbs {

    private DecodeEngineInfo[] deTbl_;
    /**
     * Maps code 0 to the OSPF_OFF key and 1 to OSPF_ON; it is used by every single-bit entry
     * except the master/slave one.
     */
    private Mappings onOffMap_;
    /**
     * Maps 0 to OSPF_SLAVE and 1 to OSPF_MASTER; it is used only by the OSPF_MSBIT entry.
     */
    private Mappings mstrSlvMap_;

    public DbaseDescr() {
        super();

        String[] onOffStr = { "OSPF_OFF",
                              "OSPF_ON"
                            };
        long[]   onOffMapCodes = { 0,
                                   1
                                 };
        onOffMap_ = new Mappings(onOffMapCodes, onOffStr);

        String[] mstrSlvStr = { "OSPF_SLAVE", 
                                "OSPF_MASTER" 
                              };
        long[]   mstrSlvCodes = { 0,
                                  1
                                };
        mstrSlvMap_ = new Mappings(mstrSlvCodes, mstrSlvStr);

        // Sixteen entries, indices 0 to 15, each filled exactly once below.
        deTbl_ = new DecodeEngineInfo[16];
        for(int i=0;i < deTbl_.length; i++)
            deTbl_[i] = new DecodeEngineInfo();
        // Zero-length titled entry that opens the decoded section.
        deTbl_[0].addElement("OSPF_DBASE_TITLE", 0,
                             null, null, false, 0, true, 0, 0);

        deTbl_[1].addElement("OSPF_INTERFACE_MTU",
                             2,dec_, null,
                             false, 0, true, 0, 0);
        // Its negative length, -9, equals the index of entry 9, the unlabeled one-byte entry that
        // follows the option bits.
        deTbl_[2].addElement(null, -9, null, null, false, 0, false, 0, 2);

        // The options entry passes 1 where most entries pass 0, and the five one-length bit
        // entries after it render through onOffMap_.
        deTbl_[3].addElement("OSPF_OPTIONS", 2, null, null,
                             false, 0, true, 1, 0);
        deTbl_[4].addElement("OPT_E_BIT", 1, datStr_,
                             onOffMap_, false, 0, true, 0, 0);
        deTbl_[5].addElement("OPT_MC_BIT", 1, datStr_,
                             onOffMap_, false, 0, true, 0, 0);

        deTbl_[6].addElement("OPT_NP_BIT", 1, datStr_, 
                             onOffMap_, false, 0, true, 0, 0);
        deTbl_[7].addElement("OPT_EA_BIT", 1, datStr_, 
                             onOffMap_, false, 0, true, 0, 0);
        deTbl_[8].addElement("OPT_DC_BIT", 1, datStr_, 
                             onOffMap_, false, 0, false, 0, 0);
        deTbl_[9].addElement(null, 1, null, null, false, 0, false, 0, 0);
        // Another negative-length entry, whose -14 equals index 14, the master/slave bit.
        deTbl_[10].addElement(null, -14, null, null, false, 0, false, 0, 2);

        // Unlabeled five-length entry before the three flag bits; it passes -1 in the slot where
        // the options entry passes 1.
        deTbl_[11].addElement(null, 5, null, null, false, 0, true, -1, 0);/* D.Base Desc. Flags */
        deTbl_[12].addElement("OSPF_IBIT", 1, datStr_, 
                              onOffMap_, false, 0, true, 0, 0);
        deTbl_[13].addElement("OSPF_MBIT", 1, datStr_,
                              onOffMap_, false, 0, true, 0, 0);
        deTbl_[14].addElement("OSPF_MSBIT", 1, datStr_,
                              mstrSlvMap_, false, 0, true, 0, 0);
        // The four-byte sequence number is the last table field before the LSA headers.
        deTbl_[15].addElement("OSPF_SEQUENCE_NUM", 4,dec_,
                              null, false, 0, false, 0, 0);
    }

    public int decPktSpecific(ByteArrayInputStream lsaPktStream_,
                              OutputBuffer outBuff_, int disposition_,
                              int lsaSpfLen_, Vector decodeSpecifier_,
                              int[] byTbLen_, int[] byTbLenMap_)
    throws IllegalAccessException, InvocationTargetException {
        int retVal = de_.processHeader(deTbl_, lsaPktStream_,
                                       byTbLenMap_, outBuff_,
                                       byTbLen_, ospfResource_,
                                       commonResource_,decodeSpecifier_,
                                       3, 1);

        // A 0 result ends decoding here without reading any LSA header.
        if(retVal == 0)
            return retVal;

        // retObject_ receives the same resource bundles, engine and formatters this decoder uses.
        LSAHdr lsaHdr = LSAHdr.retObject_(commonResource_, ospfResource_,
                                          de_, hex_, dec_, ipAddr_, datStr_);
        // The header decoder continues from wherever processHeader left the stream, and its return
        // value becomes this method's result.
        return lsaHdr.decodeLSAHdr(lsaPktStream_, outBuff_, lsaSpfLen_,
                                   decodeSpecifier_, byTbLen_, byTbLenMap_,
                                   true);
    }
}
