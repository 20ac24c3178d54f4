package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

/**
 *  Provides a decode functionality
 * for a supported option in an NLSP link state packet.
 */
public class AreaAddrOpt implements NLSPOptionIfc {

    /**
     * Constructor
     */
    public AreaAddrOpt() {
        // Build the decode table once per instance; decodeOption later rewrites only valueIndent
        // of entry 0, on every call.
        createAreaAddressTbl_();
    }


    /**
     * See description of decodeOption in NLSPOptionIfc.
     *
     * @param optionBuffer Buffer containing data to decode.
     * @param encodedPkt Accumulates good decoded data.
     * @param optLen Option length in bytes.
     */
    public int decodeOption(ByteArrayInputStream optionBuffer,
                     OutputBuffer encodedPkt, int optLen)
	throws IllegalAccessException,
			   InvocationTargetException {

	// Number of whole 8-byte address and mask pairs in the option; optLen 24 gives 3 and optLen 20
	// gives 2.
	areaAddressTbl_[0].valueIndent =
	    optLen/NLSP_OPTION_AREAADDRMASK_SIZE;


	int reminder = optLen % NLSP_OPTION_AREAADDRMASK_SIZE;
	// With less than one full pair, for example optLen 5, nothing is decoded: the bytes are
	// skipped, added to the count, and 1 is returned.
	if (reminder != 0 && areaAddressTbl_[0].valueIndent == 0) {
	    NlspDecode.decodedByteCnt__ = (int)(NlspDecode.decodedByteCnt__ +
		optionBuffer.skip(reminder));
	    encodedPkt.decoded_length = NlspDecode.decodedByteCnt__;
	    return 1;
	}
	
	// Single-element arrays let processHeader hand back the updated byte count and offset.
	int[] curOffset = new int[1];
	int[] decodedByteCnt = new int[1];
	decodedByteCnt[0] = NlspDecode.decodedByteCnt__;
	curOffset[0] = NlspDecode.decOffset__;
	
	// This option decoder passes 2 as the last argument, where the packet decoders pass 1.
	int retVal = NlspDecode.DE__.processHeader(areaAddressTbl_, 
						   optionBuffer,
						   decodedByteCnt,
						   encodedPkt,
						   curOffset,
						   NlspDecode.nlspResource__, 
						   NlspDecode.cmnRsrc__, 
						   NlspDecode.layerInfo__, 
						   NlspDecode.decodeMode__,
						   2);

	// Written back so the next decoder resumes right after this option.
	NlspDecode.decOffset__ = curOffset[0];	
	NlspDecode.decodedByteCnt__ = decodedByteCnt[0];

	// Bytes past the last whole pair are skipped only when processHeader returned 1; optLen 20
	// skips 4.
	if (retVal == 1 && reminder != 0) {
	    NlspDecode.decodedByteCnt__ = (int)(NlspDecode.decodedByteCnt__ +
		optionBuffer.skip(reminder));
	    encodedPkt.decoded_length = NlspDecode.decodedByteCnt__;
	}

        return (retVal);
    }

    /**
     * See description of verifyOptLen_ in NLSPOptionIfc.
     */
    public int verifyOptLen_(final int optionLen) {
	// Accepts only 8, 16 or 24.
	if(optionLen > 0 && optionLen <= NLSP_OPTION_MAXAREAVALUE_SIZE &&
	   optionLen % NLSP_OPTION_AREAADDRMASK_SIZE == 0) {
	    return 0;
	}
	return -1;
    }

    /**
     * Create the infomation needed for the decode
     * engine to decode an NLSP Area addree Options field.  
     */
    private void createAreaAddressTbl_() {

        // fields requiring special formatting.
	hex_ = new HexFormat();

	// create the table and all the DecodeEngineInfo objects.
	areaAddressTbl_ = new DecodeEngineInfo[4];
	for (int loop=0; loop<4; loop++) {
	    areaAddressTbl_[loop] =
		new DecodeEngineInfo();
	}

	areaAddressTbl_[0].addElement(null, 
		   -3,
		   null, null, false, 0, false, 0,
		   1);


	areaAddressTbl_[1].addElement(null, 
			   0,
			   null, null,
			   false, 0, false, 0, 0);

	areaAddressTbl_[2].addElement("NLSP_FULL_ADDRESS", 4,
			   hex_, null, false, 0, false, 
			   1, 0);

	areaAddressTbl_[3].addElement("NLSP_FULL_MASK", 4,
			  hex_, null, false, 0, false, 0, 0);


    }

    private DecodeEngineInfo[] areaAddressTbl_;
    private HexFormat hex_;

    /**
     * Must equal the 4-byte address plus the 4-byte mask of entries 2 and 3.
     */
    private static final int NLSP_OPTION_AREAADDRMASK_SIZE = 8;
    private static final int NLSP_OPTION_MAXAREAVALUE_SIZE = 24;

}
