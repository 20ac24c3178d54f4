/*
 * Decodes one service whose request and reply are both fixed-length, by passing field tables to
 * DecodeEngine.processHeader. ptype 3 uses the full tables, and ptype 4 uses single tables that
 * skip the bytes by length. The constructor builds all four tables for each instance.
 * decodeRequest decodes the 4-byte request in one pass. decodeReply first decodes the NW123Tables
 * subheader and then, unless that pass returns 0, a 134-byte block of 36 counters whose
 * processHeader result it returns.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class is used to decode the "get file server information" service
 *		class 0x7b subfunction 0x02
 */


public class Service_123_2 extends Service
{
	/**
	 * Request bytes: function code 1 + subfunction length 2 + subfunction code 1 = 4, skipped
	 * whole in summary form.
	 */
	private static final int REQUEST_HDR_SIZE = 4;
	private static final int REQ_TABLE_SIZE  =  3;

	/**
	 * Sum of the reply_ field sizes: 28 four-byte counters (112) + 5 two-byte counters (10) + 3
	 * four-byte counters (12) = 134, skipped whole in summary form.
	 */
	private static final int REPLY_HDR_SIZE = 134;
	/**
	 * One slot per counter added below. Adding a field means raising this and REPLY_HDR_SIZE
	 * together; otherwise count runs past the array and throws ArrayIndexOutOfBoundsException.
	 */
	private static final int REPLY_TABLE_SIZE = 36;

	private  DecodeEngineInfo[] request_     =  null;
	private  DecodeEngineInfo[] reply_       =  null;
	private  DecodeEngineInfo[] requestSumm_ = null;
	private  DecodeEngineInfo[] replySumm_   =  null;

	public Service_123_2()
	{

		// One DecFormat, one LongLoHiFormat and one WordLoHiFormat instance are shared by every
		// entry of that kind in these tables.
		DecFormat decF = new DecFormat();
		LongLoHiFormat longloHiF = new LongLoHiFormat();
		WordLoHiFormat wordLoF = new WordLoHiFormat();

		int count = 0;
		if( request_ == null )
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for( int i=0; i < REQ_TABLE_SIZE; i++ )
			{
				request_[i] = new DecodeEngineInfo();
			}
			// The first two entries pass true as the seventh argument; the subfunction code, the
			// last entry, passes false, like the last reply field.
			request_[count++].addElement("NW_FUNCTION_CODE", 1, decF, null, false,
										 0, true, 0, 0);
			request_[count++].addElement("NW_SUBFUNCTION_LEN", 2, decF, null, false,
										 0, true, 0, 0);
			request_[count++].addElement("NW_SUBFUNCTION_CODE", 1, decF, null, false,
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
			// Each addElement fills the next slot through count, starting at 0. The 4-byte
			// counters are read low byte first with LongLoHiFormat.
			reply_[count++].addElement("NW_NCP_STA_IN_USE_COUNT", 4, longloHiF, null, false,
												0, true, 0, 0);

			reply_[count++].addElement("NW_NCP_PEAK_STA_IN_USE", 4, longloHiF, null, false,
												0, true, 0, 0);

			reply_[count++].addElement("NW_NUMBER_OF_NCP_REQUESTS", 4, longloHiF, null, false,
												0, true, 0, 0);

			reply_[count++].addElement("NW_SERVER_UTILIZATION", 4, longloHiF, null, false,
												0, true, 0, 0);

			reply_[count++].addElement("NW_REPLY_CANCELED_COUNT", 4, longloHiF, null, false,
												0, true, 0, 0);

			reply_[count++].addElement("NW_WRITE_HELD_OFF_COUNT", 4, longloHiF, null, false,
												0, true, 0, 0);

			reply_[count++].addElement("NW_WRITE_HELD_OFF_WITH_DUPLICATE_REQ", 4,
												longloHiF, null, false,
												0, true, 0, 0);

			reply_[count++].addElement("NW_INVALID_REQUEST_TYPE_COUNT", 4, longloHiF, null, false,
												0, true, 0, 0);

			reply_[count++].addElement("NW_BEGIN_ABORTED_COUNT", 4, longloHiF, null, false,
												0, true, 0, 0);

			reply_[count++].addElement("NW_ALREADY_DOING_REALLOC_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_DEALLOC_INVALID_SLOT_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_DEALLOC_BEING_PROCESSED_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_DEALLOC_FORGED_PACKET_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_DEALLOC_STILL_TRANSMITTING_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_START_STATION_ERROR_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_INVALID_SLOT_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_BEING_PROCESSED_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_FORGED_PACKET_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_STILL_TRANSMITTING_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_REEXECUTE_REQUEST_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_INVALID_SEQUENCE_NUMBER_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_DUPLICATE_IS_BEING_SENT_ALREADY_CT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_SEND_POSITIVE_ACK_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_SEND_DUPLICATE_REPLY_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_NO_MEMORY_FOR_STATION_CONTROL_CT", 4,
											   longloHiF, null, false, 0, true, 0, 0);


			reply_[count++].addElement("NW_NO_AVAILABLE_CONNECTIONS_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_REALLOC_SLOT_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_REALLOC_SLOT_CAME_TOO_SOON_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			// The next five counters are only 2 bytes, read with WordLoHiFormat. They sit between
			// 4-byte counters, so changing their size moves every later field and breaks the 134
			// total.
			reply_[count++].addElement("NW_TOO_MANY_HOPS", 2,
											   wordLoF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_UNKNOWN_NETWORK", 2,
											   wordLoF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_NO_SPACE_FOR_SERVICE", 2,
											   wordLoF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_NO_RECEIVE_BUFFERS", 2,
											   wordLoF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_NOT_MY_NETWORK", 2,
											   wordLoF, null, false, 0, true, 0, 0);

			// The last three fields go back to 4-byte LongLoHiFormat values.
			reply_[count++].addElement("NW_NETBIOS_PROPAGATED_COUNT", 4,
											   longloHiF, null, false, 0, true, 0, 0);

			reply_[count++].addElement("NW_TOTAL_PACKETS_SERVICED", 4,
											   longloHiF, null, false, 0, true, 0, 0);
			// The final counter passes false where every earlier reply field passes true.
			reply_[count++].addElement("NW_TOTAL_PACKETS_ROUTED", 4,
											   longloHiF, null, false, 0, false, 0, 0);

		}

		if( replySumm_ == null )
		{
			replySumm_ = new DecodeEngineInfo[1];
			for( int i=0; i < 1; i++ )
			{
				replySumm_[i] = new DecodeEngineInfo();
			}
			// In summary form a single element with no name and no format spans all 134 bytes.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0 , false, 0, 0);
		}

	}

	public int decodeReply(int ptype, ReqInfo rI, ByteArrayInputStream bais,
						   int length, OutputBuffer o, ResourceBundle nwLocalized,
						   ResourceBundle altNwLocalized,
						   Vector fieldList, Vector formatList, int[] fI, int[] nW) throws Exception
	{
		// The service name is set before Service.decodeReply is called, as in decodeRequest.
		service_name = new String(nwLocalized.getString("NW_GET_FILE_SERVER_INFORMATION"));
		super.decodeReply(ptype, rI, bais, length, o, nwLocalized, altNwLocalized,
						  fieldList, formatList, fI, nW);

		int decIndex_ = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo[] engI = null;
		// ptype 3 selects the full tables and 4 the summary ones; other values leave engI null.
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
		// A 0 from the subheader pass returns 0 at once, so the counter block is not decoded.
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

		// No variable-length data follows the counters, so this pass's result is the reply's
		// result.
		return de.processHeader(engI, bais, fI, o, nW, nwLocalized,
								altNwLocalized, formatList, ptype, decIndex_);
	}
	public int decodeRequest(int ptype, ReqInfo rI, ByteArrayInputStream bais,
							 int length, OutputBuffer o, ResourceBundle nwLocalized,
							 ResourceBundle altNwLocalized,
							 Vector fieldList, Vector formatList, int[] fI, int[] nW) throws Exception
	{
		service_name = new String(nwLocalized.getString("NW_GET_FILE_SERVER_INFORMATION"));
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

		// A single pass is enough: no field of the 4-byte request depends on an earlier value.
		return de.processHeader(engI, bais, fI, o, nW, nwLocalized,
								altNwLocalized, formatList, ptype, decIndex_);
	}
}
