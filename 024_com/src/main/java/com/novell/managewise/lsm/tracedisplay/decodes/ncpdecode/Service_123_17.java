/*
 * Decodes one service's request and reply by passing field tables to DecodeEngine.processHeader,
 * in full form for ptype 3 and summary form for ptype 4. The request is a fixed 8-byte block
 * decoded in one pass. The reply is decoded in three steps on one stream, stopping early when
 * processHeader returns 0. First comes the NW123Tables subheader, with an extra server-info-flags
 * field in full form, then a fixed 20-byte block, then NWNetWorkAddress for the rest.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWNetWorkAddress;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class is used to decode the "enumerate NCP server network addresses" service
 *		class 0x7b subfunction 0x11
 */

public class Service_123_17 extends Service
{
	/**
	 * Request bytes skipped in summary form: function code 1 + subfunction length 2 + subfunction
	 * code 1 + search number 4 = 8.
	 */
	private static final int REQUEST_HDR_SIZE = 8;
	private static final int REQ_TABLE_SIZE  =   4;

	/**
	 * Reply bytes after the subheader: 16-byte server GUID + 4-byte next search number = 20.
	 */
	private static final int REPLY_HDR_SIZE = 20;
	private static final int REPLY_TABLE_SIZE = 2;
	/**
	 * Index in the cloned subheader table where decodeReply adds the 2-byte flags field, so that
	 * table needs at least 4 entries.
	 */
	private static final int SERVER_INFO_FLAGS_POSITION = 3;

	private  DecodeEngineInfo[] request_     = null;
	private  DecodeEngineInfo[] reply_       = null;
	private  DecodeEngineInfo[] requestSumm_ = null;
	private  DecodeEngineInfo[] replySumm_   = null;

	public Service_123_17()
	{

		DecFormat decF = new DecFormat();
		LongLoHiFormat longloHiF = new LongLoHiFormat();
		HexLoHiFormat heXWordLoF = new HexLoHiFormat();
        int count = 0;
		if( request_ == null )
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for( int i=0; i < REQ_TABLE_SIZE; i++ )
			{
				request_[i] = new DecodeEngineInfo();
			}
			request_[count++].addElement("NW_FUNCTION_CODE", 1, decF, null, false,
										 0, true, 0, 0);
			request_[count++].addElement("NW_SUBFUNCTION_LEN", 2, decF, null, false,
										 0, true, 0, 0);
			request_[count++].addElement("NW_SUBFUNCTION_CODE", 1, decF, null, false,
										 0, true, 0, 0);
			// The search number is the last request field and the only one here added with false
			// as the seventh argument.
			request_[count++].addElement("NW_SEARCH_NUMBER", 4, longloHiF, null, false,
										 0, false, 0, 0);
	   }
		if( requestSumm_ == null )
		{
			requestSumm_ = new DecodeEngineInfo[1];
			for( int i=0; i < 1; i++ )
			{
				requestSumm_[i] = new DecodeEngineInfo();
			}
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
        count = 0;
		if( reply_ == null )
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for( int i=0; i < REPLY_TABLE_SIZE; i++ )
			{
				reply_[i] = new DecodeEngineInfo();
			}
			// The GUID is shown as 16 separate bytes through HByteFormat rather than as one
			// number.
			reply_[count++].addElement("NW_SERVER_GUID", 16, new HByteFormat(), null, false,
												0, true, 0, 0);

			reply_[count++].addElement("NW_NEXT_SEARCH_NUMBER", 4, longloHiF, null, false,
												0, false, 0, 0);
		 }
		if( replySumm_ == null )
		{
			replySumm_ = new DecodeEngineInfo[1];
			for( int i=0; i < 1; i++ )
			{
				replySumm_[i] = new DecodeEngineInfo();
			}
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0 , false, 0, 0);
		}

	}

	public int decodeReply(int ptype, ReqInfo rI, ByteArrayInputStream bais,
						   int length, OutputBuffer o, ResourceBundle nwLocalized,
						   ResourceBundle altNwLocalized,
						   Vector fieldList, Vector formatList, int[] fI, int[] nW) throws Exception
	{
		service_name = new String(nwLocalized.getString("NW_ENUM_NCP_SERV_NETWORK_ADDRESSES"));
		super.decodeReply(ptype, rI, bais, length, o, nwLocalized, altNwLocalized,
						  fieldList, formatList, fI, nW);

		int decIndex_ = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo[] engI = null;
		switch(ptype)
		{
			case 3 : // full display
				//make a copy of subheader table with the server info flags
			DecodeEngineInfo[] subHdrFlags = null;
				DecodeEngineInfo[] subHdr_ = NW123Tables.subHeader1Full_;
				subHdrFlags = subHdr_.clone();
				// Entry 2 gets nextFieldOnNL set and entry 3 gets the flags field, so in full form
				// the flags are decoded as part of the subheader, before reply_.
				subHdrFlags[2].nextFieldOnNL = true;
				subHdrFlags[SERVER_INFO_FLAGS_POSITION].addElement("NW_SERVER_INFO_FLAGS", 2,
																   new HexLoHiFormat(), null, false,
																   0, false, 0, 0);
				engI = subHdrFlags;
				break;
			case 4 : // summary display
				// Summary form uses the subheader table unchanged, without the flags field.
				engI = NW123Tables.subHeader1Summ_;
				break;
			default:
				break;
		}
		//decode the first subhdr table...
		if( (de.processHeader(engI, bais, fI, o, nW, nwLocalized,
							  altNwLocalized, formatList, ptype, decIndex_)) == 0)
		{
			return 0;
		}

		engI = null;
		switch(ptype)
		{
			case 3 :
				engI = reply_;
				break;
			case 4 :
				engI = replySumm_;
				break;
			default:
				break;
		}

		//decode the standard header...
		if( (de.processHeader(engI, bais, fI, o, nW, nwLocalized,
							  altNwLocalized, formatList, ptype, decIndex_)) == 0)
		{
			return 0;
		}

		//decode the server's network addresses
		NWNetWorkAddress netAddr = new NWNetWorkAddress();
		// NWNetWorkAddress decodes the bytes left after the 20-byte block, and its return value
		// becomes the result of decodeReply.
		return netAddr.decode(ptype, rI, bais,
									 length, o, nwLocalized, altNwLocalized,
									 fieldList, formatList, fI, nW, decIndex_);

	}
	public int decodeRequest(int ptype, ReqInfo rI, ByteArrayInputStream bais,
							 int length, OutputBuffer o, ResourceBundle nwLocalized,
							 ResourceBundle altNwLocalized,
							 Vector fieldList, Vector formatList, int[] fI, int[] nW) throws Exception
	{
		service_name = new String(nwLocalized.getString("NW_ENUM_NCP_SERV_NETWORK_ADDRESSES"));
		super.decodeRequest(ptype, rI, bais, length, o, nwLocalized, altNwLocalized,
							fieldList, formatList, fI, nW);

		int decIndex_ = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo[] engI = null;
		switch(ptype)
		{
			case 3 : // full display
				engI = request_;
				break;
			case 4 : // summary display
				engI = requestSumm_;
				break;
			default:
				break;
		}

		// The request has no variable part, so one processHeader pass over request_ or
		// requestSumm_ gives the result.
		return de.processHeader(engI, bais, fI, o, nW, nwLocalized,
								altNwLocalized, formatList, ptype, decIndex_);
	}
}
