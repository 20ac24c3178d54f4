package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

/**
*<P>
*	This class is to handle the task of encoding and decoding of
*	IS NeighBours Neighbours Option.
*<P>
*/

public class NeighboursOpt implements NLSPOptionIfc
{
	//******NeighboursOpt class constructor and initialisation***********
	public NeighboursOpt()
	{
		createNeighboursTbl_();
	}

	private void createNeighboursTbl_()
	{
		hex_ = new HexFormat();

		neighboursTbl_ = new DecodeEngineInfo[3];
		int i = 0;
		do
			neighboursTbl_[i] = new DecodeEngineInfo();
		while(++i < 3);

		neighboursTbl_[0].addElement(null,-2,
						null,null,false,0,false,0,1 );

		neighboursTbl_[1].addElement(null,0,null,null,false,0,false,0,0);

		neighboursTbl_[2].addElement("NLSP_FULL_NICADDR",6,hex_,null,
						false,0, true,1,0);

	}

	//**********Method decodeOption : implemented in NLSPOptionIfc.java**********
	public int decodeOption(ByteArrayInputStream bytDat, OutputBuffer outBuf, int len)
											throws IllegalAccessException,
											InvocationTargetException
	{

		// Each neighbour entry is 6 bytes; e.g. len 14 gives 2 entries and 2 trailing bytes. The
		// entry count goes into the first table entry's valueIndent.
		neighboursTbl_[0].valueIndent = len/NLSP_OPTION_ISNEIGHBOUR_SIZE;
		int offset = len%NLSP_OPTION_ISNEIGHBOUR_SIZE; // int skip value

		// With fewer than 6 bytes there is no whole entry, so the bytes are skipped and the engine
		// is not called. A len of 0 still reaches the engine.
		if(offset != 0 && neighboursTbl_[0].valueIndent == 0)
		{
			NlspDecode.decodedByteCnt__ += (int)bytDat.skip(offset);

			// fill the information into the buffer decoded_length

			outBuf.decoded_length = NlspDecode.decodedByteCnt__;
			
			return 1;
		}
			// call the Decode Engine to do remaining decodes
		int[] decodedCntRef = new int[1];
		// The engine updates the shared counters through one-element arrays; they are copied back
		// after the call.
		decodedCntRef[0] = NlspDecode.decodedByteCnt__;
		int[] decOffsetRef = new int[1];
		decOffsetRef[0] = NlspDecode.decOffset__;

		int ret_val = NlspDecode.DE__.processHeader(neighboursTbl_,
																bytDat,
																decodedCntRef,
																outBuf,
																decOffsetRef,
																NlspDecode.nlspResource__,
																NlspDecode.cmnRsrc__,
														   		NlspDecode.layerInfo__,
														   		NlspDecode.decodeMode__,
														   		2);


		NlspDecode.decOffset__ = decOffsetRef[0];
		NlspDecode.decodedByteCnt__ = decodedCntRef[0];

		// Trailing bytes are skipped only when the engine returns 1; other results leave them in
		// the stream.
		if(ret_val == 1 && offset != 0)
		{
			// the remaining bytes that do not form a whole entry are skipped here
			NlspDecode.decodedByteCnt__ += (int)bytDat.skip(offset);

			outBuf.decoded_length = NlspDecode.decodedByteCnt__;

			return 1;
		}
		else
			return ret_val;

	}

	//***********Method verifyOptLen_ :implementation for NLSPOptionIfc.java *********
	
	public int verifyOptLen_(int len)
	{
		// Accepts only a positive multiple of 6.
		if(len <= 0 || (len%(NLSP_OPTION_ISNEIGHBOUR_SIZE) != 0))
			return -1;
		else
			return 0;
	}


	// ********** NLSP Specific constants*************************

	private static final int NLSP_OPTION_ISNEIGHBOUR_SIZE = 6;

	// *************Local variables of NeighboursOpt class******

	private DecodeEngineInfo[] neighboursTbl_;

	private HexFormat hex_;
}
