/*
 * Decodes one service's request and reply into an OutputBuffer by passing field tables to
 * DecodeEngine.processHeader, in full form for ptype 3 or summary form for ptype 4. The
 * constructor builds four tables. decodeRequest first peeks at the info mask and item count,
 * stores the mask on the ReqInfo, rewinds, and sizes a trailing connection-list field from the
 * count before decoding. decodeReply decodes the shared NW123Tables subheader, then a 2-byte
 * reserved field, and hands the remaining bytes to NWDispConnectionInfo; it stops early with 0
 * when a processHeader pass returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispConnectionInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class is used to decode the "enumerate connection info from connection list" service
 *		class 0x7b subfunction 0x10
 *
 * This class implements ServiceDefines for some field descriptions
 */


public class Service_123_16 extends Service implements ServiceDefines
{
	/**
	 * Fixed request bytes skipped in summary form: function code 1 + subfunction length 2 +
	 * subfunction code 1 + info mask 4 + item count 4 = 12.
	 */
	private static final int REQUEST_HDR_SIZE = 12;
	/**
	 * Five fixed fields, plus one slot that decodeRequest fills with the connection list once the
	 * item count is known.
	 */
	private static final int REQ_TABLE_SIZE  =   6;
	/**
	 * Slot 0 skips the fixed header; slot 1 is filled in each decodeRequest call to skip the list.
	 */
	private static final int REQUEST_SUMM_TABLE_SIZE =  2;
	/**
	 * Bytes before the info mask: 1 + 2 + 1 for the function code, subfunction length and
	 * subfunction code.
	 */
	private static final int MASK_OFFSET = 4;
	/**
	 * Size of the single reserved reply field that follows the subheader.
	 */
	private static final int REPLY_HDR_SIZE = 2;
	private static final int REPLY_TABLE_SIZE = 1;

	private  DecodeEngineInfo[] request_     = null;
	private  DecodeEngineInfo[] reply_       = null;
	private  DecodeEngineInfo[] requestSumm_ = null;
	private  DecodeEngineInfo[] replySumm_   = null;

	public Service_123_16()
	{

		DecFormat decF = new DecFormat();
		LongLoHiFormat longloHiF = new LongLoHiFormat();
		HexWordLoHiFormat heXwordF = new HexWordLoHiFormat();
		HexLongLoHiFormat hexLSF = new HexLongLoHiFormat();

		int count = 0;
		if( request_ == null )
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for( int i=0; i < REQ_TABLE_SIZE; i++ )
			{
				request_[i] = new DecodeEngineInfo();
			}
			// Field sizes 1, 2, 1, 4, 4 in this order put the mask at byte 4 and the count at byte
			// 8, which is what decodeRequest assumes when it peeks.
			request_[count++].addElement("NW_FUNCTION_CODE", 1, decF, null, false,
										 0, true, 0, 0);
			request_[count++].addElement("NW_SUBFUNCTION_LEN", 2, decF, null, false,
										 0, true, 0, 0);
			request_[count++].addElement("NW_SUBFUNCTION_CODE", 1, decF, null, false,
										 0, true, 0, 0);
			request_[count++].addElement("NW_NFO_MASK", 4, hexLSF, null, false,
										 0, true, 0, 0);
			request_[count++].addElement("NW_ITEMS_IN_LIST", 4, longloHiF, null, false,
										 0, true, 0, 0);

		}

		if( requestSumm_ == null )
		{
			requestSumm_ = new DecodeEngineInfo[REQUEST_SUMM_TABLE_SIZE];
			for( int i=0; i < REQUEST_SUMM_TABLE_SIZE; i++ )
			{
				requestSumm_[i] = new DecodeEngineInfo();
			}
			// Only slot 0 is filled here; slot 1 stays empty until decodeRequest adds the list
			// length.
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
			reply_[count++].addElement("NW_RESERVED", 2,
												heXwordF, null, false, 0, false, 0, 0);
		}
		if( replySumm_ == null )
		{
			replySumm_ = new DecodeEngineInfo[1];
			for( int i=0; i < 1; i++ )
			{
				replySumm_[i] = new DecodeEngineInfo();
			}
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0 ,false, 0, 0);
		}

	}

	public int decodeReply(int ptype, ReqInfo rI, ByteArrayInputStream bais,
						   int length, OutputBuffer o, ResourceBundle nwLocalized,
						   ResourceBundle altNwLocalized,
						   Vector fieldList, Vector formatList, int[] fI, int[] nW) throws Exception
	{

		service_name = new String(nwLocalized.getString("NW_ENUM_CONN_INFO_FROM_CONN_LIST"));
		super.decodeReply(ptype, rI, bais, length, o, nwLocalized, altNwLocalized,
						  fieldList, formatList, fI, nW);

		int decIndex_ = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo[] engI = null;
		// ptype 3 selects the full tables and 4 the summary ones; any other value leaves engI
		// null.
		switch(ptype)
		{
			case 3 : // full display
				engI = NW123Tables.subHeader1Full_;
				break;
			case 4 : // summary display
				engI = NW123Tables.subHeader1Summ_;
				break;
			default:
				break;
		}
		// A 0 from processHeader ends the decode and is returned as 0, so no later fields are
		// read.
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
		if( de.processHeader(engI, bais, fI, o, nW, nwLocalized, altNwLocalized,
							 formatList, ptype, decIndex_) == 0)
		{
			return 0;
		}

		// The bytes left after the subheader and the reserved word go to NWDispConnectionInfo,
		// with the same stream position and decIndex_.
		NWDispConnectionInfo connInfo__ = new NWDispConnectionInfo();

		return connInfo__.decode(ptype, rI, bais, length, o, nwLocalized, altNwLocalized,
								 fieldList, formatList, fI, nW, decIndex_);

	}
	public int decodeRequest(int ptype, ReqInfo rI, ByteArrayInputStream bais,
							 int length, OutputBuffer o, ResourceBundle nwLocalized,
							 ResourceBundle altNwLocalized,
							 Vector fieldList, Vector formatList, int[] fI, int[] nW) throws Exception
	{
		service_name = new String(nwLocalized.getString("NW_ENUM_CONN_INFO_FROM_CONN_LIST"));
		super.decodeRequest(ptype, rI, bais, length, o, nwLocalized, altNwLocalized,
							fieldList, formatList, fI, nW);

		int objListSize_ = 0;
		// At least 8 undecoded bytes are needed: the 4-byte prefix plus the mask. mark lets reset
		// rewind afterwards, so processHeader still starts at the function code.
		if( (length - o.decoded_length) >= 8 )
		{
			bais.mark(0);

			bais.skip((long)MASK_OFFSET);
			byte[] bNo = new byte[4];
			bais.read(bNo, 0, 4);
			// The mask is stored low byte first (request_ decodes it with HexLongLoHiFormat), so
			// the bytes are swapped before Utility.toLong.
			bNo = Utility.swapBytes(bNo);
			int nfoMask_ = (int)Utility.toLong(bNo);
			// The mask is kept on the ReqInfo as an Integer; this method does not read it again.
			rI.setSpecificInfo(new Integer(nfoMask_));
		}
		// The count directly follows the mask, so this read continues from byte 8 without seeking.
		// If fewer than 12 bytes remain, objListSize_ stays 0 and the list field gets length 0.
		if( (length - o.decoded_length) >= 12 )
		{
			byte[] bNo = new byte[4];
			bais.read(bNo, 0, 4);
			bNo = Utility.swapBytes(bNo);
			objListSize_ = (int)Utility.toLong(bNo);
		}

		bais.reset();

		int decIndex_ = 1;
		DecodeEngine de = new DecodeEngine();

		DecodeEngineInfo[] engI = null;
		switch(ptype)
		{
			case 3 : // full display
				// Each list entry is 4 bytes, so a count of 3 gives a 12-byte NW_CONNECTION_LIST
				// decoded with LongLoHiFormat.
				request_[REQ_TABLE_SIZE - 1].addElement("NW_CONNECTION_LIST", objListSize_ * 4,
														new LongLoHiFormat(), null, false,
														0, false, 0, 0);
				engI = request_;

				break;
			case 4 : // summary display
				// The summary form only skips the list: for 3 items, the 12 header bytes and then
				// 12 list bytes.
				requestSumm_[REQUEST_SUMM_TABLE_SIZE - 1].addElement(null, objListSize_ * 4,
																	 null, null, false, 0, false, 0, 0);
				engI = requestSumm_;
				break;
			default:
				break;
		}

		return de.processHeader(engI, bais, fI, o, nW, nwLocalized,
								altNwLocalized, formatList, ptype, decIndex_);
	}
}
