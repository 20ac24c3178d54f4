/*
 * Decodes the fixed header of an NLSP L1 link state packet by handing a 12-entry DecodeEngineInfo
 * table to the shared decode engine NlspDecode.DE__. The constructor first builds the formats and
 * the value-to-label Mappings, then builds the table that references them. fullDecode reads the
 * running byte count and offset from NlspDecode's static fields, lets processHeader update them,
 * and stores them back. Decoders called one after another therefore share a single position in the
 * packet.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * Provides the decode functionality for an NLSP L1 link state packets.
 */
public class DecodeL1LSP implements DecodePktIfc {

    /**
     * Provides the decode functionality for a NLSP L1 link state
     * packet.
     * (in full)
     *
     * @param encodedPkt The packet to decode in its encoded form.
     * @param decodedPkt Accumulates the decoded packet.
     */
    public int fullDecode(ByteArrayInputStream encodedPkt,
                          OutputBuffer decodedPkt)
	throws IllegalAccessException,
	       InvocationTargetException {

	// Single-element arrays let processHeader hand back the updated byte count and offset, since
	// Java passes int values by copy.
	int[] decodedByteCnt = new int[1];
	int[] curOffset = new int[1];
	decodedByteCnt[0] = NlspDecode.decodedByteCnt__;
	curOffset[0] = NlspDecode.decOffset__;

	int retVal = NlspDecode.DE__.processHeader(l1LSPInfo_, encodedPkt,
				  decodedByteCnt, decodedPkt,
				  curOffset, 
				  NlspDecode.nlspResource__, 
				  NlspDecode.cmnRsrc__, 
				  NlspDecode.layerInfo__, 
				  NlspDecode.decodeMode__, 
				  1);

	// Copying the engine's results back into the shared statics lets the next decoder continue
	// where this header ended; without it, that decoder would start from the position held before
	// this call.
	NlspDecode.decOffset__ = curOffset[0];	
	NlspDecode.decodedByteCnt__ = decodedByteCnt[0];

	return (retVal);

    }

    /**
     * Create the specifications for the decode
     * engine to decode the NLSP L1 link state packets.
     */
    public DecodeL1LSP() {

        // The formats must exist before the table is built, because addElement receives these
        // references; creating them afterwards would give the entries null formats.
        hex_ = new HexFormat();
	psndhex_ = new PsNdHexFormat();
	mdfdDec_ = new MdfdDecFormat();

	// Here 1 comes first and maps to NLSP_FULL_YES, with 0 mapping to NLSP_FULL_NO; only the
	// overload entry uses this map.
	long yesNoNumericMap[] = {1, 0};
	String yesNoMapStr[] = {"NLSP_FULL_YES", "NLSP_FULL_NO"};
	yesNoMap_ = new Mappings(yesNoNumericMap, yesNoMapStr);

	long supNumericMap[] = {1, 0};
	String supMapStr[] = {"NLSP_FULL_SUPTD", "NLSP_FULL_NOT_SUPTD"};
	suptMap_ = new Mappings(supNumericMap, supMapStr);

	// Values pair with labels by position in the parallel arrays: a router type of 2 shows
	// NLSP_FULL_CIRCUIT_L2, while both 0 and 3 show NLSP_FULL_ISTYPE_BAD.
	long circuitTypeNumericMap[] = {0, 1, 2, 3};
	String circuitTypeMapStr[] = {"NLSP_FULL_ISTYPE_BAD", 
				      "NLSP_FULL_CIRCUIT_L1", 
				      "NLSP_FULL_CIRCUIT_L2",
				      "NLSP_FULL_ISTYPE_BAD"};

	circuitTypeMap_ = new Mappings(circuitTypeNumericMap,
				       circuitTypeMapStr);

	// create the table and all the DecodeEngineInfo objects.
	l1LSPInfo_ = new DecodeEngineInfo[12];
	for (int loop=0; loop<12; loop++) {
	    l1LSPInfo_[loop] = new DecodeEngineInfo();
	}

	l1LSPInfo_[0].addElement("NLSP_FULL_LIFETIME", 2, dec_, null, false, 0, 
				true, 0, 0);

	l1LSPInfo_[1].addElement("NLSP_FULL_LSPID", 8, psndhex_, null, false, 0, 
				true, 0, 0);

	l1LSPInfo_[2].addElement("NLSP_FULL_SEQNUMBER", 4, dec_, null, false, 0,
				true, 0, 0);

	l1LSPInfo_[3].addElement("NLSP_FULL_CHECKSUM", 2, hex_, null, false, 0, 
				true, 0, 0);

	// Unnamed entry with no format or mapping; unlike its neighbours, it has a negative size and a
	// final argument of 2.
	l1LSPInfo_[4].addElement(null, 
		   -11,
		   null, null, false, 0, false, 0,
		   2);

	// Entries 5 to 10 each cover one byte shown through mdfdDec_ and a mapping, so a value of 1
	// reads as supported (or yes for overload) and 0 as not supported (or no).
	l1LSPInfo_[5].addElement("NLSP_FULL_PARTREPAIR", 1, mdfdDec_,
				 suptMap_, false, 0, 
				 true, 0, 0);
	
	l1LSPInfo_[6].addElement("NLSP_FULL_ERR_SUP", 1, mdfdDec_,
				 suptMap_, false, 0, 
				 true, 0, 0);
	
	l1LSPInfo_[7].addElement("NLSP_FULL_EXPENSEMETRIC_SUP", 1, mdfdDec_,
				 suptMap_, false, 0, 
				 true, 0, 0);
	
	l1LSPInfo_[8].addElement("NLSP_FULL_DLY_SUP", 1, mdfdDec_,
				 suptMap_, false, 0, 
				 true, 0, 0);
	
	l1LSPInfo_[9].addElement("NLSP_FULL_DEF_SUP", 1, mdfdDec_,
				 suptMap_, false, 0, 
				 true, 0, 0);
	
	l1LSPInfo_[10].addElement("NLSP_FULL_OVERLOAD", 1, mdfdDec_,
				 yesNoMap_, false, 0, 
				 true, 0, 0);
	
	// The final entry is the only one in this table that passes false as its seventh argument.
	l1LSPInfo_[11].addElement("NLSP_FULL_ROUTER_TYPE", 2, mdfdDec_,
				 circuitTypeMap_, false, 0, 
				 false, 0, 0);
	
    }

    /**
     * An array of DecodeEngineInfo objects that describes how this 
     * packet decodes it self.
     */
    private DecodeEngineInfo[] l1LSPInfo_;

    private HexFormat hex_;
    private PsNdHexFormat psndhex_;
    private MdfdDecFormat mdfdDec_;
    private Mappings yesNoMap_;
    private Mappings suptMap_;
    public Mappings circuitTypeMap_;

    /**
     * Initialised at declaration, which runs before the constructor body, so entries 0 and 2
     * receive a non-null DecFormat.
     */
    private DecFormat dec_ = new DecFormat();

}
