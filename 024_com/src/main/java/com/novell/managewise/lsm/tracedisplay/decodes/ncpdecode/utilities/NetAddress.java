/*
 * Decodes a transport address: a 1-byte transport type, then the address bytes through
 * DispDataStream under the name NW_TRANSPORT_ADDRESS. Mode 3 names the type and shows it in
 * decimal, and mode 4 registers the same single byte unnamed.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

class NetAddress implements DecodeEngineDefines, UtilityIfc, ServiceDefines
{
	public NetAddress()
	{

	}

	/**
	 * Returns 0 when the type field returns 0, and otherwise the DispDataStream result. The
	 * DispDataStream is built with the same arguments in both modes and receives the mode through
	 * its decode call.
	 */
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
		DecodeEngine decodeEngine = new DecodeEngine();

		DecodeEngineInfo[] NET_ADDR__ = new DecodeEngineInfo [1];
		NET_ADDR__[0] = new DecodeEngineInfo();

		switch(mode)
		{
		case 3:
			NET_ADDR__[0].addElement(
				"NW_TRANSPORT_TYPE",
				1,
				new DecFormat(),
				null,
				false,
				0,
				false,
				0,
				0);
			break;

		case 4:
			NET_ADDR__[0].addElement(
				null,
				1,
				null,
				null,
				false,
				0,
				false,
				0,
				0);
			break;
		}

		// The type byte is processed first, so the data stream starts reading at the byte after
		// it.
		if((retVal =
		decodeEngine.processHeader(
			NET_ADDR__,
			reqData,
			decodeLengthArr,
			outputBuffer,
			outputLengthArr,
			msgsBundle,
			mvBundle,
			validationInfoVect,
			mode,
			decodeMode)) == 0) return 0;

		return (new DispDataStream("NW_TRANSPORT_ADDRESS", 1, 1).decode(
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
			decodeMode));
	}
}
