/*
 * Decodes the fixed header of an NLSP WAN hello packet. The constructor builds formats, two
 * Mappings and an eight-entry DecodeEngineInfo table, and fullDecode passes that table to
 * NlspDecode.DE__.processHeader. The running byte count and offset live in NlspDecode's static
 * fields. fullDecode copies them in before the engine call and back out after it, leaving them
 * positioned for whatever decodes next.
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
 * Provides the decode functionality for an NLSP WAN
 * hello packet.
 */
public class DecodeWanHello implements DecodePktIfc {
    /**
     * Provides the decode functionality for an NLSP WAN Hello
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

	// One-element arrays serve as in/out parameters, so processHeader can return the advanced
	// count and offset.
	int[] decodedByteCnt = new int[1];
	int[] curOffset = new int[1];
	decodedByteCnt[0] = NlspDecode.decodedByteCnt__;
	curOffset[0] = NlspDecode.decOffset__;

	int retVal = NlspDecode.DE__.processHeader(wanInfo_, encodedPkt,
				  decodedByteCnt, decodedPkt,
				  curOffset, 
				  NlspDecode.nlspResource__, 
				  NlspDecode.cmnRsrc__, 
				  NlspDecode.layerInfo__, 
				  NlspDecode.decodeMode__, 
				  1);

	// Storing the results back into the shared statics keeps the next decoder aligned with the
	// bytes this header consumed.
	NlspDecode.decOffset__ = curOffset[0];	
	NlspDecode.decodedByteCnt__ = decodedByteCnt[0];

	return (retVal);
    }

    /**
     * Create the specifications for the decode
     * engine to decode the NLSP WAN Hello packet.
     */
    public DecodeWanHello() {

        // fields requiring special formatting.
	DecFormat dec_ = new DecFormat();
	// Assigned before the table is built, because addElement captures these references.
	hex_ = new HexFormat();
	mdfdDec_ = new MdfdDecFormat();

	// Substate values pair with labels by position: 0 shows NLSP_FULL_UP, 1 NLSP_FULL_INIT, 2
	// NLSP_FULL_DOWN and 3 NLSP_FULL_UNDEFINED.
	long stateNumericMap[] = {0, 1, 2, 3};
	String stateMapStr[] = {"NLSP_FULL_UP", 
				"NLSP_FULL_INIT", 
				"NLSP_FULL_DOWN",
				"NLSP_FULL_UNDEFINED"};
	stateMap_ = new Mappings(stateNumericMap, stateMapStr);



	// Here 0 shows NLSP_FULL_UNDEFINED and 3 shows NLSP_FULL_CIRCUIT_L1L2.
	long circuitTypeNumericMap[] = {0, 1, 2, 3};
	String circuitTypeMapStr[] = {"NLSP_FULL_UNDEFINED", 
				      "NLSP_FULL_CIRCUIT_L1", 
				      "NLSP_FULL_CIRCUIT_L2",
				      "NLSP_FULL_CIRCUIT_L1L2"};

	circuitTypeMap_ = new Mappings(circuitTypeNumericMap,
				       circuitTypeMapStr);
	// create the table and all the DecodeEngineInfo objects.
	wanInfo_ = new DecodeEngineInfo[8];
	for (int loop=0; loop<8; loop++) {
	    wanInfo_[loop] = new DecodeEngineInfo();
	}

	// The first two entries carry no label key, format or mapping; entry 0 has a negative size and
	// a final argument of 2, and entry 1 a size of 4.
	wanInfo_[0].addElement(null, 
		   -3,
		   null, null, false, 0, false, 0,
		   2);


	wanInfo_[1].addElement(null, 
			  4,
			  null,
			  null, false, 0, false, 
			  0, 0);

	// The labelled entries are 2, 2, 6, 2, 2 and 1 bytes long, 15 bytes in total.
	wanInfo_[2].addElement("NLSP_FULL_CIRCUITSUBSTATE", 2, mdfdDec_, 
				  stateMap_, false, 0, 
				  true, 0, 0);

	wanInfo_[3].addElement("NLSP_FULL_CIRCUITTYPE", 2, mdfdDec_,
			       circuitTypeMap_, false, 0, true, 0, 0);

	wanInfo_[4].addElement("NLSP_FULL_SOURCEID", 6, hex_, null, false, 0, 
			       true, 0, 0);

	wanInfo_[5].addElement("NLSP_FULL_HOLDTIME", 2, dec_, null, false, 0, 
				true, 0, 0);

	wanInfo_[6].addElement("NLSP_FULL_PDULENGTH", 2, dec_, null, false, 0, 
				true, 0, 0);

	// Like entries 0 and 1, the final entry passes false as its seventh argument, where entries 2
	// to 6 pass true.
	wanInfo_[7].addElement("NLSP_FULL_LOCALCIRCUITID", 1, dec_, null, 
				false, 0, false, 0, 0);



    }

    /**
     * Built once by the constructor and reused by every fullDecode call on this instance.
     */
    private DecodeEngineInfo[] wanInfo_;

    private HexFormat hex_;
    private MdfdDecFormat mdfdDec_;
    private Mappings stateMap_;
    private Mappings circuitTypeMap_;
    private DecFormat dec_;


}
