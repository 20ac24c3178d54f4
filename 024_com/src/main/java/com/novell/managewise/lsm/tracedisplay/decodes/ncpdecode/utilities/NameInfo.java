/*
 * Decodes a login identity: a 4-byte object type followed by a Pascal-style name string. Mode 3
 * shows the type in decimal and hands the name to DispPascalString; mode 4 passes over the type
 * unnamed and hands the name to ParsePascalString.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

class NameInfo implements DecodeEngineDefines, UtilityIfc
{
	/**
	 * Returns 0 if the type field returns 0, and otherwise whatever the string decoder returns.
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
		DecodeEngine decodeEngine = new DecodeEngine();
		int retVal = 0;

		DecodeEngineInfo [] NAME_INFO__ = new DecodeEngineInfo [1];
		NAME_INFO__[0] = new DecodeEngineInfo();

		UtilityIfc utilityIfc = null;

		// The switch picks both the type entry and the string decoder, so the two always match the
		// mode.
		switch(mode)
		{
		case 3:
			NAME_INFO__[0].addElement("NW_LOGIN_OBJECT_TYPE", 4, new DecFormat(), null, false, 0, false, 0, 0);
			utilityIfc = new DispPascalString("NW_LOGIN_NAME");
			break;

		case 4:
			NAME_INFO__[0].addElement(null, 4, null, null, false, 0, false, 0, 0);
			utilityIfc = new ParsePascalString();
			break;
		}

		// The type must be processed first, because the string decoder reads from wherever this
		// step leaves reqData.
		if((retVal =
			decodeEngine.processHeader(
				NAME_INFO__,
				reqData,
				decodeLengthArr,
				outputBuffer,
				outputLengthArr,
				msgsBundle,
				mvBundle,
				validationInfoVect,
				mode,
				decodeMode)) == 0)
			return 0;

		return utilityIfc.decode(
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
			decodeMode);
	}
}
