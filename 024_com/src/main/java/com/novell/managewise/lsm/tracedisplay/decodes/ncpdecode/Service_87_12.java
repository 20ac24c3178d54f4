/*
 * Decodes the request and reply of the service named by NW_ALLOC_SHORT_DIR_HANDLE. The request
 * header is 6 bytes: function, subfunction, name space, an unnamed byte and a 2-byte allocate
 * mode. The reply header is also 6 bytes: a 1-byte directory handle, a 1-byte volume number and 4
 * unnamed bytes. Both methods show the header through a DecodeEngine table for sequence 3, or skip
 * it for 4. Only requests go on to a handle/path structure decoder; reply decoding ends after the
 * header.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_12 extends Service 
{
	/**
	 * Request widths 1+1+1+1+2 = 6.
	 */
	private static final int REQUEST_HDR_SIZE = 6;
	private static final int REQ_TABLE_SIZE = 5;
	/**
	 * Reply widths 1+1+4 = 6.
	 */
	private static final int REPLY_HDR_SIZE = 6;
	private static final int REPLY_TABLE_SIZE = 3;

	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;

	public Service_87_12()
	{
		DecFormat dec = new DecFormat();
		FlagWordLoHiFormat flagwordlohi = new FlagWordLoHiFormat();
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
					NWMaps.EnumbNamespace, false, 0, false, 0, 0);

			// Unnamed 1-byte row so the 2-byte allocate mode starts at offset 4.
			request_[i++].addElement(null, 1, null, null, false, 0, true, 0, 0);

			request_[i++].addElement("NW_ALLOCATE_MODE", 2, flagwordlohi,
					NWMaps.Allocate_Mode, false, 0, false, 0, 0);
		}

		i = 0;
		if (reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (int j = 0; j < REPLY_TABLE_SIZE; j++)
				reply_[j] = new DecodeEngineInfo();

			reply_[i++].addElement("NW_DIRECTORY_HANDLE", 1, new HByteFormat(),
					null, false, 0, true, 0, 0);
			reply_[i++].addElement("NW_VOLUME_NUMBER", 1, new DecByteFormat(),
					null, false, 0, false, 0, 0);
			// Unnamed 4-byte row, so the reply table adds up to REPLY_HDR_SIZE.
			reply_[i++]
					.addElement(null, 4, null, null, false, 0, false, 0, 0);
		}

	}

	public int decodeReply(int nwSeqNum, ReqInfo reqinfo,
			ByteArrayInputStream bIn, int pktSize, OutputBuffer decode_buf,
			ResourceBundle intlBundle, ResourceBundle sdkBundle,
			Vector vFilters, Vector vFilterOptions, int[] sFilterActionChoice,
			int[] sFilterOpChoice) throws Exception 
	{

		service_name = new String(intlBundle.getString("NW_ALLOC_SHORT_DIR_HANDLE"));
		// Kept so that for sequence 4 or any other value the base result is what this method
		// returns.
		int retValue = super.decodeReply(nwSeqNum, reqinfo, bIn, pktSize,
				decode_buf, intlBundle, sdkBundle, vFilters, vFilterOptions,
				sFilterActionChoice, sFilterOpChoice);
		int bNCPFormat = 1;

		switch (nwSeqNum)
		{
		case 3:
			{
				DecodeEngine de = new DecodeEngine();
				if ((retValue = de.processHeader(reply_, bIn,
						sFilterActionChoice, decode_buf, sFilterOpChoice,
						intlBundle, sdkBundle, vFilterOptions,
						3, bNCPFormat)) == 0)
					return 0;
				break;
			}
		case 4:
			{
				// Too few bytes for the 6-byte header means a split packet; only the sliced
				// handler runs and 0 is returned.
				if (pktSize - decode_buf.decoded_length < REPLY_HDR_SIZE)
				{
					processSlicedPacket(nwSeqNum, decode_buf,
							sFilterActionChoice, sFilterOpChoice, pktSize,
							sdkBundle);
					return 0;
				}

				bIn.skip(REPLY_HDR_SIZE);
				decode_buf.decoded_length += REPLY_HDR_SIZE;
				bIn.mark(0);
				break;
			}
		}
		// Both branches give retValue: processHeader's nonzero result after case 3, the base
		// result otherwise.
		if (retValue == 0)
			return 0;
		else
			return retValue;
	}

	public int decodeRequest(int nwSeqNum, ReqInfo reqinfo,
			ByteArrayInputStream bIn, int pktSize, OutputBuffer decode_buf,
			ResourceBundle intlBundle, ResourceBundle sdkBundle,
			Vector vFilters, Vector vFilterOptions, int[] sFilterActionChoice,
			int[] sFilterOpChoice) throws Exception 
	{
		service_name = new String(intlBundle.getString("NW_ALLOC_SHORT_DIR_HANDLE"));
		int retValue = super.decodeRequest(nwSeqNum, reqinfo, bIn, pktSize,
				decode_buf, intlBundle, sdkBundle, vFilters, vFilterOptions,
				sFilterActionChoice, sFilterOpChoice);
		int bNCPFormat = 1;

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
				// REPLY_HDR_SIZE and REQUEST_HDR_SIZE are both 6, so this check covers exactly the
				// bytes skipped below.
				if (pktSize - decode_buf.decoded_length < REPLY_HDR_SIZE)
				{
					processSlicedPacket(nwSeqNum, decode_buf,
							sFilterActionChoice, sFilterOpChoice, pktSize,
							sdkBundle);
					return 0;
				}

				bIn.skip(REQUEST_HDR_SIZE);
				decode_buf.decoded_length += REQUEST_HDR_SIZE;
				bIn.mark(0);
				break;
			}
		}

		// Zero here can only come from the base decodeRequest.
		if (retValue == 0)
			return 0;
		// Request data after the header is decoded as a handle/path structure, whose result is
		// returned.
		NWDispHandlePathStruct nwhp = new NWDispHandlePathStruct();
		retValue = nwhp.decode(nwSeqNum, reqinfo, bIn, pktSize, decode_buf,
				intlBundle, sdkBundle, vFilters, vFilterOptions,
				sFilterActionChoice, sFilterOpChoice, bNCPFormat);
		if (retValue == 0)
			return 0;
		else
			return retValue;
	}

}
