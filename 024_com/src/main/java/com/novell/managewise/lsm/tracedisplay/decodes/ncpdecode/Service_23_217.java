/*
 * Decodes the request and reply of an NCP service 23 subfunction 217 packet for the trace display.
 * The constructor builds two pairs of DecodeEngineInfo tables. The detail tables list each field
 * with its byte width and format. The summary tables cover the whole request or reply as one
 * unnamed span. decodeRequest and decodeReply set service_name from the resource bundle and run
 * the base Service method. They then pick the detail or summary table from decodeType and hand it
 * to a new DecodeEngine, whose processHeader reads the fields from aStream in table order.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispIntervalFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service 23 subfunction 217- Get Disk Channel Statistics
 */
public class Service_23_217 extends Service implements ServiceDefines
{
	/**
	 * Matches the detail request layout of 1 + 2 + 1 + 1 bytes for function code, subfunction
	 * length, subfunction code and channel number, so the summary view skips exactly those 5
	 * bytes.
	 */
	private static final int REQUEST_HDR_SIZE = 5;
	/**
	 * One DecodeEngineInfo per request field; the four addElement calls below fill slots 0 to 3 in
	 * wire order.
	 */
	private static final int REQ_TABLE_SIZE = 4;

	/**
	 * Summary view skips the reply as one unnamed block of 184 bytes instead of listing the fields
	 * of reply_.
	 */
	private static final int REPLY_HDR_SIZE = 184;
	/**
	 * One slot per reply field, counting the unnamed 2-byte entry; the 25 addElement calls fill
	 * slots 0 to 24, so adding a field means raising this value.
	 */
	private static final int REPLY_TABLE_SIZE = 25;

	/**
	 * Used to size both requestSumm_ and replySumm_, each of which holds a single entry spanning
	 * the whole header.
	 */
	private static final int REPLY_SUMM_TABLE_SIZE = 1;

	/**
	 * The detail tables name each field and the summary tables hold one unnamed span; all four are
	 * built in the constructor and only read by the decode methods.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	public Service_23_217()
	{

		DecFormat format; // format for numeric values
		HexWordFormat format1; // format for numeric values
		WordFormat format2; // format for numeric values
		DecByteFormat format3; // format for numeric values
		LongFormat formatLong; // format for numeric values
		AsciizFormat strFormat; // format for Asciiz string values
		HexFormat format4; // format for numeric values

		format = new DecFormat ();
		format1 = new HexWordFormat ();
		format2 = new WordFormat ();
		format3 = new DecByteFormat ();
		formatLong = new LongFormat ();
		strFormat = new AsciizFormat ();
		format4= new HexFormat ();

		int rq_index = 0;

		// Field initializers run before the constructor body, so request_ is still null here and
		// the table is built for every new instance.
		if (request_ == null)
		{ // request table - detail
			request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];

			// Each slot needs its own DecodeEngineInfo before addElement can be called on it;
			// rq_index then walks the slots one field at a time.
			for (int i=0; i<REQ_TABLE_SIZE; i++)
					request_[i] = new DecodeEngineInfo ();

			request_[rq_index++].addElement ("NW_FUNCTION_CODE", 1, format, null, false, 0, true, 0, 0);
			request_[rq_index++].addElement ("NW_SUBFUNCTION_LEN", 2, format, null, false, 0, true, 0, 0);
			request_[rq_index++].addElement ("NW_SUBFUNCTION_CODE", 1, format, null, false, 0, true, 0,0);
			request_[rq_index++].addElement ("NW_DISK_CHANNEL_NUMBER", 1, format3, null, false, 0, false, 0, 0);
		}

		if (requestSumm_ == null)
		{ // request table for summary
			requestSumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];

			for (int i=0; i<REPLY_SUMM_TABLE_SIZE; i++)
					requestSumm_[i] = new DecodeEngineInfo ();

			// A null name and null format make this one 5-byte span with no field breakdown.
			requestSumm_[0].addElement ( (String) null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

		int rr_index = 0;
		if (reply_ == null)
		{ // reply table - detail
			reply_= new DecodeEngineInfo [REPLY_TABLE_SIZE];

			for (int i=0; i<REPLY_TABLE_SIZE; i++)
					reply_[i] = new DecodeEngineInfo ();

			// Widths in this table add up to REPLY_HDR_SIZE: 4 + 2 + 2 + 1 + 1 + 1 + 65 = 76
			// through the first description, the I/O and shared memory fields bring it to 94, the
			// eight one-byte status and line fields to 102, then 2 + 80 reach 184; changing a
			// width here means changing that constant too.
			reply_[rr_index++].addElement ("NW_SYSTEM_INTERVAL_MARKER", 4, new NWDispIntervalFormat(), null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_CHANNEL_STATE", 2, format, NWMaps.ChannelStateCodes, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_CHANNEL_SYNCH_STATE", 2, format, NWMaps.ChannelSyncStateCodes, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_DRIVER_TYPE", 1, format, NWMaps.DiskTypeCodes, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_MAJOR_VERSION_NUMBER", 1, format3, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_MINOR_VERSION_NUMBER", 1, format3, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_DESCRIPTION", 65, strFormat, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_IO_BLOCK_ADDRESS_BASE_1", 2, format1, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_IO_BLOCK_LENGTH_1", 2, format2, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_IO_BLOCK_ADDRESS_BASE_2", 2, format1, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_IO_BLOCK_LENGTH_2", 2, format2, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_SHARED_MEM_BASE_PARAGRAPH_1", 3, format4, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_SHARED_MEM_BLOCK_LENGTH_1", 2, format1, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_SHARED_MEM_BASE_PARAGRAPH_2", 3, format4, null, false, 0, true, 0,	0);
			reply_[rr_index++].addElement ("NW_SHARED_MEM_BLOCK_LENGTH_2", 2, format1, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_INTERRUPT_VECTOR_1_STATUS", 1, format, NWMaps.HWStatusCodes, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_INTERRUPT_VECTOR_1", 1, format3, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_INTERRUPT_VECTOR_2_STATUS", 1, format, NWMaps.HWStatusCodes, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_INTERRUPT_VECTOR_2", 1, format3, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_DMA_LINE_1_STATUS", 1, format, NWMaps.HWStatusCodes, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_DMA_LINE_1", 1, format3, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_DMA_LINE_2_STATUS", 1, format, NWMaps.HWStatusCodes, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_DMA_LINE_2", 1, format3, null, false, 0, false, 0, 0);
			// Unnamed 2-byte entry with no format at offset 102, so the second NW_DESCRIPTION
			// starts at offset 104 and runs its 80 bytes to 184.
			reply_[rr_index++].addElement ( (String) null, 2, null, null, false, 0, true, 0, 0);
			reply_[rr_index++].addElement ("NW_DESCRIPTION", 80, strFormat, null, false, 0, false, 0, 0);
		}

		int rn_index = 0;
		if (replySumm_ == null)
		{ // reply table for summary
			replySumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];

			for (int i=0; i<REPLY_SUMM_TABLE_SIZE; i++)
					replySumm_[i] = new DecodeEngineInfo ();

			// Summary reply: all 184 bytes as a single unnamed span.
			replySumm_[rn_index++].addElement ( (String) null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
	}

	public int decodeReply (int decodeType, ReqInfo ri, ByteArrayInputStream aStream, int reclen, OutputBuffer outBuffer, ResourceBundle rb, 
								ResourceBundle crb, Vector lastElem, Vector dispElem, int[] heapsize, int[] seqno) throws Exception
	{
		// rb.getString throws MissingResourceException when the key is absent, so a missing bundle
		// entry stops the method before any byte is decoded.
		service_name 	= new String (rb.getString("NW_GET_DISK_CHANNEL_STATS")); 	

		super.decodeReply (decodeType, ri, aStream, reclen, outBuffer, rb, crb, lastElem, dispElem, heapsize, seqno);

		// Passed to processHeader unchanged; both decode methods here use 1.
		int start_index = 1;
		DecodeEngine decodeEngine = new DecodeEngine ();
		DecodeEngineInfo[] decTable = null;

		// 3 picks the named-field table and 4 the one-span summary table; any other value leaves
		// decTable null when it reaches processHeader.
		switch (decodeType)
		{
			case 3: // detail

				decTable = reply_;
				break;

			case 4: // summary

				decTable = replySumm_;
				break;
		}
		
		return decodeEngine.processHeader (decTable, aStream, heapsize, outBuffer, seqno, rb, crb, lastElem, decodeType, start_index);
	}

	public int decodeRequest (int decodeType, ReqInfo ri, ByteArrayInputStream aStream, int pktlen, OutputBuffer outBuffer, ResourceBundle rb,
								ResourceBundle crb, Vector lastElem, Vector dispElem, int[] heapsize, int[] seqno) throws Exception
	{
		service_name = new String (rb.getString("NW_GET_DISK_CHANNEL_STATS"));
		
		super.decodeRequest (decodeType, ri, aStream, pktlen, outBuffer, rb, crb, lastElem, dispElem, heapsize, seqno);
			
		int start_index = 1;
		DecodeEngine decodeEngine = new DecodeEngine ();
		DecodeEngineInfo[] decTable = null;

		// Same choice as in decodeReply, but between the request tables.
		switch (decodeType)
		{
			case 3: // detail

				decTable = request_;
				break;

			case 4: // summary

				decTable = requestSumm_;
				break;
		}

		// The engine's return value goes back to the caller unchanged.
		return decodeEngine.processHeader (decTable, aStream, heapsize, outBuffer, seqno, rb, crb, lastElem, decodeType, start_index);
	}
}
