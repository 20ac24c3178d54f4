/*
 * Decodes the open-data-stream service (resource key NW_OPEN_DATA_STREAM). The request is a
 * 21-byte block carrying name space, directory handle, search attributes, mode and a 12-byte name,
 * and the reply is a single 4-byte file handle. The constructor builds field tables for decode
 * level 3 and single-block summary tables for level 4. Each decode method sets the service name,
 * calls the base class, picks a table by level and passes it to DecodeEngine.processHeader.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_49 extends Service implements ServiceDefines
{
	/**
	 * Sum of the request_ widths: 1+2+1 for function, length and subfunction, five 1-byte fields,
	 * then a 12-byte name, giving 21.
	 */
	private static final int    REQUEST_HDR_SIZE   = 21;
	/**
	 * One slot per addElement call on request_, nine in all; an extra call would run past the
	 * array.
	 */
	private static final int    REQ_TABLE_SIZE     = 9;
	/**
	 * Width of the only reply field, the file handle, so the level-4 summary covers the same 4
	 * bytes as reply_.
	 */
	private static final int    REPLY_HDR_SIZE     = 4;
	private static final int    REPLY_TABLE_SIZE 	= 1;

	private DecodeEngineInfo request_[] = null;
	private DecodeEngineInfo requestSumm_[] = null;
	private DecodeEngineInfo reply_[] = null;
	private DecodeEngineInfo replySumm_[] = null;

	/**
	 * The format objects are created once per instance and shared across request and reply
	 * elements; each table is built only while its field is still null.
	 */
	public Service_22_49()
	{
		int i=0;
		int idx = 0;
		DecFormat replyHdrFmt = new DecFormat();
		DecByteFormat byteFmt = new DecByteFormat();
		HByteFormat hbyteFmt = new HByteFormat();
		AsciizFormat asciizFmt = new AsciizFormat();
		HexLongLoHiFormat hexLongLoHiFmt = new HexLongLoHiFormat();
		FlagFormat flagFmt = new FlagFormat();



		if(request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(i = 0 ; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			idx = 0;
			request_[idx++].addElement( "NW_FUNCTION_CODE", 1, replyHdrFmt, null, false, 0, true, 0 , 0);
			request_[idx++].addElement( "NW_SUBFUNCTION_LEN", 2, replyHdrFmt, null, false, 0, true , 0, 0);
			request_[idx++].addElement( "NW_SUBFUNCTION_CODE", 1, replyHdrFmt, null, false, 0, true , 0, 0);
			request_[idx++].addElement( "NW_NAME_SPACE", 1, replyHdrFmt, NWMaps.EnumbNamespace, false, 0, true , 0, 0);
			request_[idx++].addElement( "NW_DIRECTORY_HANDLE", 1, hbyteFmt, null, false, 0, true , 0, 0);
			request_[idx++].addElement( "NW_SEARCH_ATTRIBUTES", 1, hbyteFmt, NWMaps.SearchAttrib, false, 0, true , 0, 0);
			// The mode byte is shown as flags through NWMaps.AFPAccessModeFlags, while the search
			// attributes byte above is printed in hex with NWMaps.SearchAttrib as its map.
			request_[idx++].addElement( "NW_MODE", 1, flagFmt, NWMaps.AFPAccessModeFlags, false, 0, true , 0, 0);
			request_[idx++].addElement( "NW_NAME_LENGTH", 1, byteFmt, null, false, 0, true , 0, 0);
			request_[idx++].addElement( "NW_NAME", 12, asciizFmt, null, false, 0, false , 0, 0);
		}

		if(requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo[1];
			for(i = 0 ; i < 1; i++)
				requestSumm_[i] = new DecodeEngineInfo();

			idx = 0;
			requestSumm_[idx].addElement( null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0 );
		}

		if(reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for(i = 0 ; i < REPLY_TABLE_SIZE; i++)
				reply_[i] = new DecodeEngineInfo();

			idx = 0;
			reply_[idx++].addElement( "NW_FILE_HANDLE", 4, hexLongLoHiFmt, null, false, 0, false , 0, 0);
		}

		if(replySumm_ == null)
		{
			replySumm_ = new DecodeEngineInfo[1];
			for(i = 0 ; i < 1; i++)
				replySumm_[i] = new DecodeEngineInfo();

			idx = 0;
			replySumm_[idx].addElement( null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0 );
		}

	}

	/**
	 * The reply has one fixed layout, so no bytes are peeked before choosing a table. The base
	 * result is discarded and processHeader's result is returned, and a level other than 3 or 4
	 * leaves deInfo null.
	 */
	public int decodeReply(int decodeLevel, ReqInfo reqInfo, ByteArrayInputStream packet,
								int plength, OutputBuffer decodeBuffer, ResourceBundle decodeRes, ResourceBundle engineRes,
								Vector guiComponents, Vector actualEngineOutput, int bytesProcessed[], int replyDepth[] ) throws Exception
	{
		service_name = new String(decodeRes.getString("NW_OPEN_DATA_STREAM"));
		super.decodeReply( decodeLevel, reqInfo, packet,plength, decodeBuffer, decodeRes, engineRes, guiComponents, actualEngineOutput, bytesProcessed, replyDepth);

		int iLevel = 1;
		DecodeEngine decodeEngine = new DecodeEngine();
		DecodeEngineInfo deInfo[] = null;

		switch(decodeLevel)
		{
			case 3:
				deInfo = reply_;
				break;
			case 4:
				deInfo = replySumm_;
				break;

		}

		return decodeEngine.processHeader( deInfo, packet, bytesProcessed, decodeBuffer, replyDepth, decodeRes, engineRes, actualEngineOutput, decodeLevel, iLevel);
	}

	/**
	 * Decodes the 21-byte request with request_ at level 3, or with the one-block requestSumm_ at
	 * level 4, and returns processHeader's result.
	 */
	public int decodeRequest(int decodeLevel, ReqInfo reqInfo, ByteArrayInputStream packet,
								int plength, OutputBuffer decodeBuffer, ResourceBundle decodeRes, ResourceBundle engineRes,
								Vector guiComponents, Vector actualEngineOutput, int bytesProcessed[], int replyDepth[] ) throws Exception
	{
		service_name = new String(decodeRes.getString("NW_OPEN_DATA_STREAM"));
		super.decodeRequest( decodeLevel, reqInfo, packet,plength, decodeBuffer, decodeRes, engineRes, guiComponents, actualEngineOutput, bytesProcessed, replyDepth);

		int iLevel = 1;
		DecodeEngine decodeEngine = new DecodeEngine();
		DecodeEngineInfo deInfo[] = null;

		switch(decodeLevel)
		{
			case 3:
				deInfo = request_;
				break;
			case 4:
				deInfo = requestSumm_;
				break;

		}

		return decodeEngine.processHeader( deInfo, packet, bytesProcessed, decodeBuffer, replyDepth, decodeRes, engineRes, actualEngineOutput, decodeLevel, iLevel);
	}


}
