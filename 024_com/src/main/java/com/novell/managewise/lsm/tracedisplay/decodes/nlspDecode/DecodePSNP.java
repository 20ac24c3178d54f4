package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * Provides the decode functionality for an NLSP PSNP packet.
 */
public class DecodePSNP implements DecodePktIfc {

    /**
     * Provides the decode functionality for a NLSP PSNP packet.
     * (in full)
     *
     * @param encodedPkt The packet to decode in its encoded form.
     * @param decodedPkt Accumulates the decoded packet.
     */
    public int fullDecode(ByteArrayInputStream encodedPkt,
                          OutputBuffer decodedPkt)
	throws IllegalAccessException,
	       InvocationTargetException {

	// The shared NlspDecode counters are copied into single-element arrays so processHeader can
	// update them.
	int[] decodedByteCnt = new int[1];
	int[] curOffset = new int[1];
	decodedByteCnt[0] = NlspDecode.decodedByteCnt__;
	curOffset[0] = NlspDecode.decOffset__;

	int retVal = NlspDecode.DE__.processHeader(PSNPInfo_, encodedPkt,
				  decodedByteCnt, decodedPkt,
				  curOffset, 
				  NlspDecode.nlspResource__, 
				  NlspDecode.cmnRsrc__, 
				  NlspDecode.layerInfo__, 
				  NlspDecode.decodeMode__, 
				  1);

	// Written back so the next decoder starts where this one stopped.
	NlspDecode.decOffset__ = curOffset[0];	
	NlspDecode.decodedByteCnt__ = decodedByteCnt[0];

	return (retVal);

    }

    /**
     * Create the specifications for the decode
     * engine to decode the NLSP PSNP packet.
     */
    public DecodePSNP() {

	// create the table and all the DecodeEngineInfo objects.
	PSNPInfo_ = new DecodeEngineInfo[1];
	// A single entry; the bound must match the length of PSNPInfo_.
	for (int loop=0; loop<1; loop++) {
	    PSNPInfo_[loop] = new DecodeEngineInfo();
	}

	// The only entry is a 7-byte source ID, and as the last entry its seventh argument is false.
	PSNPInfo_[0].addElement("NLSP_FULL_SOURCEID", 7, hex_, null, false, 0, 
				false, 0, 0);

    }


    /**
     * An array of DecodeEngineInfo objects that describes how this 
     * packet decodes itself.
     */
    private DecodeEngineInfo[] PSNPInfo_;

    /**
     * Initialized at declaration, which runs before the constructor body, so the entry gets a
     * non-null formatter.
     */
    private HexFormat hex_ = new HexFormat();
    private DecFormat dec_;
}
