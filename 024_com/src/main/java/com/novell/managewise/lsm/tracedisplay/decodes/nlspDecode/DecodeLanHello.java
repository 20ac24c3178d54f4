package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * Provides the decode functionality for an NLSP LAN
 * hello packet.
 */
public class DecodeLanHello implements DecodePktIfc {

    /**
     * Provides the decode functionality for a NLSP LAN
     * Hello packet.
     * (in full)
     *
     * @param encodedPkt The packet to decode in its encoded form.
     * @param decodedPkt Accumulates the decoded packet.
     */
    public int fullDecode(ByteArrayInputStream encodedPkt,
                          OutputBuffer decodedPkt)
	throws IllegalAccessException,
	       InvocationTargetException {

	int[] decodedByteCnt = new int[1];
	int[] curOffset = new int[1];
	decodedByteCnt[0] = NlspDecode.decodedByteCnt__;
	curOffset[0] = NlspDecode.decOffset__;

	int retVal = NlspDecode.DE__.processHeader(lanInfo_, encodedPkt,
				  decodedByteCnt, decodedPkt,
				  curOffset, 
				  NlspDecode.nlspResource__, 
				  NlspDecode.cmnRsrc__, 
				  NlspDecode.layerInfo__, 
				  NlspDecode.decodeMode__, 
				  1);

	NlspDecode.decOffset__ = curOffset[0];	
	NlspDecode.decodedByteCnt__ = decodedByteCnt[0];

	return (retVal);

    }

    /**
     * Create the specifications for the decode
     * engine to decode the NLSP LAN Hello packet.
     */
    public DecodeLanHello() {

        hex_ = new HexFormat();
	mdfdDec_ = new MdfdDecFormat();

	// Listed 0 then 1, the reverse of DecodeL1LSP; because pairing is by position, 0 still shows
	// as no.
	long yesNoNumericMap[] = {0, 1};
	String yesNoMapStr[] = {"NLSP_FULL_NO", "NLSP_FULL_YES"};
	yesNoMap_ = new Mappings(yesNoNumericMap, yesNoMapStr);

	// Unlike DecodeL1LSP, 0 shows as undefined and 3 as L1 and L2.
	long circuitTypeNumericMap[] = {0, 1, 2, 3};
	String circuitTypeMapStr[] = {"NLSP_FULL_UNDEFINED", 
				      "NLSP_FULL_CIRCUIT_L1", 
				      "NLSP_FULL_CIRCUIT_L2",
				      "NLSP_FULL_CIRCUIT_L1L2"};

	circuitTypeMap_ = new Mappings(circuitTypeNumericMap,
				       circuitTypeMapStr);

	// create the table and all the DecodeEngineInfo objects.
	lanInfo_ = new DecodeEngineInfo[10];
	// The bound must match the length of lanInfo_.
	for (int loop=0; loop<10; loop++) {
	    lanInfo_[loop] = new DecodeEngineInfo();
	}

	// Unlabelled entry with a negative width and 2 as its last argument, like entry 0 of
	// DecodeWanHello.
	lanInfo_[0].addElement(null, 
		   -4,
		   null, null, false, 0, false, 0,
		   2);


	// Unlabelled 3-byte entry; its eighth argument of 1 matches the address entry in AreaAddrOpt.
	lanInfo_[1].addElement(null, 
			   3,
			   null, null,
			   false, 0, false, 
			   1, 0);

	lanInfo_[2].addElement("NLSP_FULL_NOMULTICAST", 1,
			   mdfdDec_, yesNoMap_, false, 0, 
			   false, 0, 0);

	// Two bytes that are read but given no label.
	lanInfo_[3].addElement(null, 2,
			  null, null, false, 0, true, 0, 0);

	lanInfo_[4].addElement("NLSP_FULL_CIRCUITTYPE", 2, mdfdDec_,
				circuitTypeMap_, false, 0, true, 0, 0);

	// The source ID here is 6 bytes, whereas the CSNP and PSNP tables read 7.
	lanInfo_[5].addElement("NLSP_FULL_SOURCEID", 6, hex_, null, false, 0, 
				true, 0, 0);

	lanInfo_[6].addElement("NLSP_FULL_HOLDTIME", 2, dec_, null, false, 0, 
				true, 0, 0);

	lanInfo_[7].addElement("NLSP_FULL_PDULENGTH", 2, dec_, null, false, 0, 
				true, 0, 0);

	lanInfo_[8].addElement("NLSP_FULL_PRIORITY", 1, dec_, null, false, 0, 
				true, 0, 0);

	// This is the final entry, so its seventh argument is false.
	lanInfo_[9].addElement("NLSP_FULL_LANID", 7, hex_, null, false, 0, 
				false, 0, 0);

    }

    /**
     * An array of DecodeEngineInfo objects that describes how this 
     * packet decodes it self.
     */
    private DecodeEngineInfo[] lanInfo_;

    private Mappings yesNoMap_;
    private Mappings circuitTypeMap_;
    private HexFormat hex_;
    private MdfdDecFormat mdfdDec_;

    /**
     * Set at declaration so that entries 6 to 8 get a non-null formatter.
     */
    private DecFormat dec_ = new DecFormat();

}
