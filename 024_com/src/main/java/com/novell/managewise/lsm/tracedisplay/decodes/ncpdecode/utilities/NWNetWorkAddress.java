/*
 * Decodes a counted list of network addresses: a 4-byte count, then, for each entry, a 4-byte type
 * followed by an address handed to DispDataStream. It first peeks at the count bytes to get the
 * loop bound, then calls reset on the stream so that processHeader can decode the count as a
 * field. Mode 3 names and formats the count and type fields, and mode 4 registers the same widths
 * unnamed. If fewer than 4 bytes are left, it passes over 4 bytes and returns 0; a full pass
 * returns 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWNetWorkAddress implements UtilityIfc, ServiceDefines
{
	/**
	 * Width of the count, of each type field, and of the peek read.
	 */
	private static final int SIZE = 4;

	public int decode(
		int mode,
		ReqInfo reqInfo,
		ByteArrayInputStream reqData,
		int reqDataLen,
		OutputBuffer outputBuffer,
		ResourceBundle msgsBundle,
		ResourceBundle mvBundle,
		Vector summInfoVect,
		Vector validationInfoVect,
		int[] decodeLengthArr,
		int[] outputLengthArr,
		int decodeMode) throws Exception
	{
		int retVal = 0;
		int type = 0;
		DecodeEngine decodeEngine = new DecodeEngine();

		DecodeEngineInfo[] NWN_ADDRESS__ = new DecodeEngineInfo [1];
		NWN_ADDRESS__[0] = new DecodeEngineInfo();

		// Guards the 4-byte peek. With fewer than SIZE bytes left by this measure, one unnamed
		// 4-byte entry is processed and 0 is returned whatever processHeader reports.
		if(reqDataLen - outputBuffer.decoded_length < SIZE)
		{
			DecodeEngineInfo[] NWN_ADDR__ = new DecodeEngineInfo [1];
			NWN_ADDR__[0] = new DecodeEngineInfo();

			NWN_ADDR__[0].addElement(
				null,
				4,
				null,
				null,
				false,
				0,
				false,
				0,
				0);

			retVal = decodeEngine.processHeader(
				NWN_ADDR__,
				reqData,
				decodeLengthArr,
				outputBuffer,
				outputLengthArr,
				msgsBundle,
				mvBundle,
				validationInfoVect,
				mode,
				decodeMode);
			return 0;
		}

		// read data
		int dataLen = 0;
		// The guard above is what ensures SIZE bytes remain for this read.
		byte inBytes[] = new byte[SIZE];
		reqData.read(inBytes,0,SIZE);

		// The peeked bytes go through swapBytes and then toLong to give the entry count that
		// bounds the loop below. A count of 0 or less runs no iterations.
		dataLen = (int)Utility.toLong(Utility.swapBytes(inBytes));
		// set the stream to the orig. position
		reqData.reset();

		switch(mode)
		{
		case 3:
			NWN_ADDRESS__[0].addElement(
				"NW_ADDRESSES_RETURNED",
				SIZE,
				new DecLoHiFormat(),
				null,
				false,
				0,
				false,
				0,
				0);
			break;

		case 4:
			NWN_ADDRESS__[0].addElement(
				null,
				SIZE,
				null,
				null,
				false,
				0,
				false,
				0,
				0);
			break;
		}

		// Decodes the count field itself after the reset; a 0 result ends decoding before any
		// address.
		if((retVal =
		decodeEngine.processHeader(
			NWN_ADDRESS__,
			reqData,
			decodeLengthArr,
			outputBuffer,
			outputLengthArr,
			msgsBundle,
			mvBundle,
			validationInfoVect,
			mode,
			decodeMode)) == 0) return 0;

		// The type entry goes into the same info object used for the count, and that object is
		// then processed once per address.
		switch(mode)
		{
		case 3:
			NWN_ADDRESS__[0].addElement(
				"NW_ADDRESS_TYPE",
				SIZE,
				new DecLoHiFormat(),
				null,
				false,
				0,
				false,
				0,
				0);

			break;

		case 4:
			NWN_ADDRESS__[0].addElement(
				null,
				SIZE,
				null,
				null,
				false,
				0,
				false,
				0,
				0);
		}

		// For each address, the type field comes first, then the address through a new
		// DispDataStream with length read order turned off. Any 0 result returns 0 at once.
		for(int ii = 0; ii < dataLen; ++ii)
		{
			if((retVal =
			decodeEngine.processHeader(
				NWN_ADDRESS__,
				reqData,
				decodeLengthArr,
				outputBuffer,
				outputLengthArr,
				msgsBundle,
				mvBundle,
				validationInfoVect,
				mode,
				decodeMode)) == 0) return 0;

			DispDataStream addressStream = new DispDataStream("NW_ADDRESS",4, 1);
			addressStream.setLengthReadOrder(false);
			if((retVal =
			(addressStream.decode(
					mode,
					reqInfo,
					reqData,
					reqDataLen,
					outputBuffer,
					msgsBundle,
					mvBundle,
					summInfoVect,
					validationInfoVect,
					decodeLengthArr,
					outputLengthArr,
					decodeMode))) == 0) return 0;
		}

		// Reached after every address decodes, and also for an empty list.
		return 1;
	}
}
