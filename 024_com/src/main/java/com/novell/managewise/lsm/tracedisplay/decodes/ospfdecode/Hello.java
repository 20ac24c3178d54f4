/*
 * Decodes the body of an OSPF hello packet: fixed fields, option bits, timers and router
 * addresses, then a list of four-byte neighbor ids whose count the table does not fix.
 * decPktSpecific derives that count from the specific-part length given by the caller and writes
 * it onto the repeat entry of the per-instance table. It then runs the inherited DecodeEngine over
 * that table. Both timer fields use a DecWithRHSFormat, so they print with a seconds suffix.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

public class Hello extends DecSubPktAbs {

    /**
     * Byte offset where the neighbor list starts; every byte from here to lsaSpfLen_ is counted as
     * part of a four-byte neighbor id.
     */
    private static final int OFFSET_1ST_NEIGHBR_ID = 44;
    private DecodeEngineInfo[] deTbl_;
	/**
	 * One formatter shared by the hello interval and dead interval entries.
	 */
	private DecWithRHSFormat decStrFmt_;

    public Hello() {
        super();

        String[] onOffStr = { "OSPF_OFF", 
                              "OSPF_ON"
                            };
        long[]   onOffMapCodes = { 0, 
                                   1 
                                 };
        Mappings onOffMap = new Mappings(onOffMapCodes,onOffStr);

		decStrFmt_  = new DecWithRHSFormat("OSPF_SECONDS");

        // Eighteen entries, indices 0 to 17, the last being the repeated neighbor id.
        deTbl_ = new DecodeEngineInfo[18];
        for(int i=0;i < deTbl_.length; i++)
            deTbl_[i] = new DecodeEngineInfo();
        deTbl_[0].addElement("OSPF_HELLO_TITLE", 0, null, 
                             null, false, 0, true, 0, 0);
        deTbl_[1].addElement("OSPF_NETWORK_MASK", 4, ipAddr_, 
                             null, false, 0, true, 0, 0);
        deTbl_[2].addElement("OSPF_HELLO_INTERVAL", 2, 
                             decStrFmt_, null, false, 0, true, 0, 0);
        // Its -10 equals index 10, the unlabeled one-byte entry after the option bits.
        deTbl_[3].addElement(null, -10, null, null, false, 0, false, 0, 2);
        deTbl_[4].addElement("OSPF_OPTIONS", 2, null, null, 
                             false, 0, true, 1, 0);
        deTbl_[5].addElement("OPT_E_BIT", 1, datStr_, 
                             onOffMap, false, 0, true, 0, 0);
        deTbl_[6].addElement("OPT_MC_BIT", 1, datStr_, 
                             onOffMap, false, 0, true, 0, 0);
        deTbl_[7].addElement("OPT_NP_BIT", 1, datStr_,  
                             onOffMap, false, 0, true, 0, 0);
        deTbl_[8].addElement("OPT_EA_BIT", 1, datStr_,  
                             onOffMap, false, 0, true, 0, 0);
        deTbl_[9].addElement("OPT_DC_BIT", 1, datStr_,  
                             onOffMap, false, 0, false, 0, 0);
        // Passes -1 in the slot where the options entry passes 1, as the flags entry in DbaseDescr
        // does.
        deTbl_[10].addElement(null, 1, null, null, false, 0, true, -1, 0);
        deTbl_[11].addElement("OSPF_ROUTER_PRIORITY", 1, 
                              dec_, null, false, 0, true, 0, 0);
        deTbl_[12].addElement("OSPF_DEAD_INTERVAL", 4, 
                              decStrFmt_, null, false, 0, true, 0, 0);
        deTbl_[13].addElement("OSPF_DESIG_ROUTER", 4, 
                              ipAddr_, null, false, 0, true, 0, 0);
        deTbl_[14].addElement("OSPF_BACKUP_ROUTER", 4, 
                              ipAddr_, null, false, 0, true, 0, 0);
        // Repeat marker for the neighbor list; its -17 equals the index of the last entry, and
        // decPktSpecific resets its valueIndent on every call.
        deTbl_[15].addElement(null, -17, null, null, false, 0, false, 0, 1);
        deTbl_[16].addElement(null, 0, null, null, false, 0, false, 0, 0);
        deTbl_[17].addElement("OSPF_NEIGHBOR", 4, ipAddr_, 
                              null, false, 0, true, 0, 0);
    }

    /**
     * For example, lsaSpfLen_ 52 gives (52-44)/4 = 2 neighbors; integer division drops a partial
     * trailing id, and a length under 44 yields a count of 0 or below.
     */
    public int decPktSpecific(ByteArrayInputStream lsaPktStream_, 
                              OutputBuffer outBuff_, int disposition_, 
                              int lsaSpfLen_, Vector decodeSpecifier_,
                              int[] byTbLen_, int[] byTbLenMap_) 
    throws IllegalAccessException, InvocationTargetException {
        // number of neighbor ids following the fixed part
        deTbl_[15].valueIndent = (lsaSpfLen_ - OFFSET_1ST_NEIGHBR_ID)/4;
        
		// The engine's result is returned unchanged, with display type 3 as in DbaseDescr.
		return  de_.processHeader(deTbl_, lsaPktStream_, byTbLenMap_,
                                  outBuff_, byTbLen_, ospfResource_,
                                  commonResource_, decodeSpecifier_, 
                                  3, 1);
    }
}
