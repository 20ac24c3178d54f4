/*
 * Decodes the request of the service named by NW_DEL_TRUSTEE_SET_FROM_FILE_SD; replies go only
 * through the base Service decoding. The 6-byte request header ends in a 2-byte object ID count at
 * offset 4, read ahead of the header processing and later given to NWDispTrustee. Sequence 3 peeks
 * the count and shows the header through the DecodeEngine table. Sequence 4 consumes the header
 * directly. A handle/path structure decoder and then the trustee decoder run next, and any zero
 * result stops decoding with 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispTrustee;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_11 extends Service {
	/**
	 * Header widths 1+1+1+1+2 = 6; the last two bytes hold the object ID count.
	 */
	private static final int REQUEST_HDR_SIZE = 6;
	private static final int REQ_TABLE_SIZE = 5;
	private static final int OBJECTID_SIZE = 2;

	private DecodeEngineInfo[] request_ = null;

	public Service_87_11()
	{
		DecFormat dec = new DecFormat();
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
			// Unnamed 1-byte row keeps the count at offset 4 so the table matches
			// REQUEST_HDR_SIZE.
			request_[i++].addElement(null, 1, null, null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_OBJECT_ID_COUNT_d_NL", 2,
					new DecLoHiFormat(), null, false, 0, false, 0, 0);

		}

	}

	public int decodeReply(int nwSeqNum, ReqInfo reqinfo,
			ByteArrayInputStream bIn, int pktSize, OutputBuffer decode_buf,
			ResourceBundle intlBundle, ResourceBundle sdkBundle,
			Vector vFilters, Vector vFilterOptions, int[] sFilterActionChoice,
			int[] sFilterOpChoice) throws Exception 
	{

		service_name = new String(intlBundle
				.getString("NW_DEL_TRUSTEE_SET_FROM_FILE_SD"));
		return super.decodeReply(nwSeqNum, reqinfo, bIn, pktSize, decode_buf,
				intlBundle, sdkBundle, vFilters, vFilterOptions,
				sFilterActionChoice, sFilterOpChoice);

	}

	public int decodeRequest(int nwSeqNum, ReqInfo reqinfo,
			ByteArrayInputStream bIn, int pktSize, OutputBuffer decode_buf,
			ResourceBundle intlBundle, ResourceBundle sdkBundle,
			Vector vFilters, Vector vFilterOptions, int[] sFilterActionChoice,
			int[] sFilterOpChoice) throws Exception 
	{

		service_name = new String(intlBundle
				.getString("NW_DEL_TRUSTEE_SET_FROM_FILE_SD"));
		// Kept because for sequence 4 and any other value this base result decides, after the
		// switch, whether decoding continues.
		int retValue = super.decodeRequest(nwSeqNum, reqinfo, bIn, pktSize,
				decode_buf, intlBundle, sdkBundle, vFilters, vFilterOptions,
				sFilterActionChoice, sFilterOpChoice);
		int bNCPFormat = 1;
		int numObjs = 0;
		switch (nwSeqNum)
		{
		case 3:
			{
				/* Peek at the object ID count at the end of the header */
				if (pktSize - decode_buf.decoded_length >= REQUEST_HDR_SIZE)
				{
					bIn.mark(0);
					// Skips 6 - 2 = 4 bytes to reach the count, then resets so processHeader
					// starts at the header's first byte.
					bIn.skip(REQUEST_HDR_SIZE - 2);
					byte temp[] = new byte[OBJECTID_SIZE];
					bIn.read(temp, 0, OBJECTID_SIZE);
					numObjs = Utility.getInteger(temp[1], temp[0]);
					bIn.reset();
				}
			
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
				if (pktSize - decode_buf.decoded_length < REQUEST_HDR_SIZE)
				{
					processSlicedPacket(nwSeqNum, decode_buf,
							sFilterActionChoice, sFilterOpChoice, pktSize,
							sdkBundle);
					return 0;
				}

				// Consumes the header: skip 4 bytes, read the 2 count bytes, then count all 6 as
				// decoded.
				bIn.skip(REQUEST_HDR_SIZE - 2);
				byte temp[] = new byte[OBJECTID_SIZE];
				bIn.read(temp, 0, OBJECTID_SIZE);
				numObjs = Utility.getInteger(temp[1], temp[0]);
				decode_buf.decoded_length += REQUEST_HDR_SIZE;
				bIn.mark(0);
				break;
			}
		}

		// Zero here comes from the base decodeRequest, because a zero from processHeader has
		// already returned.
		if (retValue == 0)
			return 0;

		NWDispHandlePathStruct nwhp = new NWDispHandlePathStruct();
		retValue = nwhp.decode(nwSeqNum, reqinfo, bIn, pktSize, decode_buf,
				intlBundle, sdkBundle, vFilters, vFilterOptions,
				sFilterActionChoice, sFilterOpChoice, bNCPFormat);
		if (retValue == 0)
			return 0;

		// The count, possibly 0, tells the trustee decoder how many object IDs follow the path
		// data.
		NWDispTrustee nwt = new NWDispTrustee(numObjs);
		return nwt.decode(nwSeqNum, reqinfo, bIn, pktSize, decode_buf,
				intlBundle, sdkBundle, vFilters, vFilterOptions,
				sFilterActionChoice, sFilterOpChoice, bNCPFormat);

	}

}
