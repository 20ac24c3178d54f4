/*
 * Decodes the request and reply of the service named by the NW_OPEN_CREATE_FILE_OR_SUBDIR bundle
 * key into labelled output. The constructor builds two field tables, request_ and reply_, whose
 * rows give each header field's width, display format and flag map in packet order. For sequence
 * value 3 a decode method hands its table to a DecodeEngine. For 4 it checks that the header fits
 * in the bytes left, skips it and advances decode_buf.decoded_length, or else uses
 * processSlicedPacket and returns 0. After the header, requests go to a handle/path structure
 * decoder and replies to a NetWare info structure decoder, whose result is returned.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNetWareInfoStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_1 extends Service {
	/**
	 * Request header width, the eight request_ rows summed: 1+1+1+1+2+4+4+2 = 16.
	 */
	private static final int REQUEST_HDR_SIZE = 16;
	/**
	 * Bytes needed to reach the end of the return info mask: the 6 bytes before it plus its own 4.
	 */
	private static final int MASK_AVAIL_SIZE = 10;
	private static final int REQ_TABLE_SIZE = 8;
	/**
	 * Reply header width, the reply_ rows summed: 4+1+1 = 6.
	 */
	private static final int REPLY_HDR_SIZE = 6;
	private static final int REPLY_TABLE_SIZE = 3;

	/**
	 * Per-instance field tables whose row order follows the header's byte order, which the offsets
	 * used in decodeRequest rely on.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;

	public Service_87_1()
	{
		DecFormat dec = new DecFormat();
		FlagWordLoHiFormat flaglohi = new FlagWordLoHiFormat();
		FlagFormat flag = new FlagFormat();
		FlagLongLoHiFormat flaglonglohi = new FlagLongLoHiFormat();
		HexLongLoHiFormat hexlonglohi = new HexLongLoHiFormat();
		int i = 0;

		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int j = 0; j < REQ_TABLE_SIZE; j++)
				request_[j] = new DecodeEngineInfo();

			request_[i++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0,
			true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false,
					0, true, 0, 0);
			request_[i++].addElement("NW_NAME_SPACE", 1, dec,
					NWMaps.EnumbNamespace, false, 0, true, 0, 0);

			request_[i++].addElement("NW_OPEN_CREATE_MODE", 1, flag,
					NWMaps.CreateModeFlags, false, 0, true, 0, 0);

			request_[i++].addElement("NW_SEARCH_ATTRIBUTES", 2, flaglohi,
					NWMaps.SearchAttrib, false, 0, true, 0, 0);

			// Occupies header bytes 6 to 9; decodeRequest peeks these same four bytes and stores
			// them on reqinfo.
			request_[i++].addElement("NW_RETURN_INFO_MASK", 4, flaglonglohi,
					NWMaps.ReturnInfoMaskBits, false, 0, true, 0, 0);

			request_[i++].addElement("NW_CREATE_ATTRIBUTES", 4, flaglonglohi,
					NWMaps.FileAttributesFlags386, false, 0, true, 0, 0);

			request_[i++].addElement("NW_DESIRED_ACCESS_RIGHTS", 2, flaglohi,
					NWMaps.DesiredRightsFlags, false, 0, false, 0, 0);

		}

		i = 0;
		if (reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (int j = 0; j < REPLY_TABLE_SIZE; j++)
				reply_[j] = new DecodeEngineInfo();

			reply_[i++].addElement("NW_FILE_HANDLE", 4, hexlonglohi, null,
					false, 0, true, 0, 0);
			reply_[i++].addElement("NW_OPEN_CREATE_ACTION", 1, flag,
					NWMaps.CreateActionFlags, false, 0, false, 0, 0);
			// Unnamed 1-byte row with no format, so the reply table adds up to REPLY_HDR_SIZE.
			reply_[i++].addElement(null, 1, null, null, false, 0, false, 0, 0);

		}
	}

	public int decodeReply(int nwSeqNum, ReqInfo reqinfo,
			ByteArrayInputStream bIn, int pktSize, OutputBuffer decode_buf,
			ResourceBundle intlBundle, ResourceBundle sdkBundle,
			Vector vFilters, Vector vFilterOptions, int[] sFilterActionChoice,
			int[] sFilterOpChoice) throws Exception 
	{

		service_name = new String(intlBundle
				.getString("NW_OPEN_CREATE_FILE_OR_SUBDIR"));
		super.decodeReply(nwSeqNum, reqinfo, bIn, pktSize, decode_buf,
				intlBundle, sdkBundle, vFilters, vFilterOptions,
				sFilterActionChoice, sFilterOpChoice);
		int bNCPFormat = 1;
		int retValue;

		// Only 3 and 4 get header handling; any other value goes straight to the structure decoder
		// below.
		switch (nwSeqNum)
		{
		case 3:
			{
				DecodeEngine de = new DecodeEngine();
				// A zero from processHeader ends decoding with 0; otherwise the stream is left for
				// the info structure decoder.
				if ((retValue = de.processHeader(reply_, bIn,
						sFilterActionChoice, decode_buf, sFilterOpChoice,
						intlBundle, sdkBundle, vFilterOptions,
						3, bNCPFormat)) == 0)
					return 0;
				break;
			}

		case 4:
			{
				// With fewer than 6 bytes left the header is split and only the sliced-packet
				// handler runs; for example pktSize 40 with decoded_length 36 leaves 4, which is
				// below 6.
				if (pktSize - decode_buf.decoded_length < REPLY_HDR_SIZE)
				{
					processSlicedPacket(nwSeqNum, decode_buf,
							sFilterActionChoice, sFilterOpChoice, pktSize,
							sdkBundle);
					return 0;
				}

				// The header is skipped without display but counted in decoded_length, so later
				// size checks see the right remainder.
				bIn.skip(REPLY_HDR_SIZE);
				decode_buf.decoded_length += REPLY_HDR_SIZE;
				// Marks the first byte after the header; ByteArrayInputStream ignores the read
				// limit, so 0 is enough.
				bIn.mark(0);

				break;
			}
		}

		NWDispNetWareInfoStruct nwn = new NWDispNetWareInfoStruct();
		return nwn.decode(nwSeqNum, reqinfo, bIn, pktSize, decode_buf,
				intlBundle, sdkBundle, vFilters, vFilterOptions,
				sFilterActionChoice, sFilterOpChoice, bNCPFormat);

	}

	public int decodeRequest(int nwSeqNum, ReqInfo reqinfo,
			ByteArrayInputStream bIn, int pktSize, OutputBuffer decode_buf,
			ResourceBundle intlBundle, ResourceBundle sdkBundle,
			Vector vFilters, Vector vFilterOptions, int[] sFilterActionChoice,
			int[] sFilterOpChoice) throws Exception 
	{
		service_name = new String(intlBundle
				.getString("NW_OPEN_CREATE_FILE_OR_SUBDIR"));
		super.decodeRequest(nwSeqNum, reqinfo, bIn, pktSize, decode_buf,
				intlBundle, sdkBundle, vFilters, vFilterOptions,
				sFilterActionChoice, sFilterOpChoice);

		int bNCPFormat = 1;
		int retValue;

		switch (nwSeqNum)
		{
		case 3:
			{
				DecodeEngine de = new DecodeEngine();
				if ((retValue = de.processHeader(request_, bIn,
						sFilterActionChoice, decode_buf, sFilterOpChoice,
						intlBundle, sdkBundle, vFilterOptions,
						3, bNCPFormat)) == 0)
					return 0;
				break;
			}

		case 4:
			{
				// The peek needs only the first 10 bytes, so the mask is stored even when the full
				// header is absent; with 12 bytes left the mask is kept, then the 16-byte check
				// below fails and sliced handling runs.
				if (pktSize - decode_buf.decoded_length >= MASK_AVAIL_SIZE)
				{
					/* Peek at the return info mask and keep it with the request */
					bIn.mark(0);
					// Skips the 6 bytes before the mask (16 - 10) and reads its 4 bytes (16 - 12),
					// then resets to the mark so the header remains unread.
					bIn.skip(REQUEST_HDR_SIZE - 10);
					byte buf[] = new byte[REQUEST_HDR_SIZE - 12];
					bIn.read(buf, 0, REQUEST_HDR_SIZE - 12);
					bIn.reset();
					// Bytes are passed last to first, matching the low-high format the table uses
					// for this field.
					reqinfo.setSpecificInfo(new Integer(Utility
							.getInteger(buf[3], buf[2], buf[1], buf[0])));
				}

				if (pktSize - decode_buf.decoded_length < REQUEST_HDR_SIZE)
				{
					processSlicedPacket(nwSeqNum, decode_buf,
							sFilterActionChoice, sFilterOpChoice, pktSize,
							sdkBundle);
					return 0;
				}
			
				// Unlike the peek, this consumes the whole 16-byte header and counts it as
				// decoded.
				bIn.skip(REQUEST_HDR_SIZE);
				decode_buf.decoded_length += REQUEST_HDR_SIZE;
				bIn.mark(0);
				break;
			}
		
		}
		
		NWDispHandlePathStruct nwnn = new NWDispHandlePathStruct();
		return nwnn.decode(nwSeqNum, reqinfo, bIn, pktSize, decode_buf,
				intlBundle, sdkBundle, vFilters, vFilterOptions,
				sFilterActionChoice, sFilterOpChoice, bNCPFormat);
	}
}
