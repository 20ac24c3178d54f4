/*
 * Decodes NCP service 23 subfunction 219 packets for the trace display. The constructor builds
 * detail and summary DecodeEngineInfo tables for the five-field request and for the one-byte reply
 * header. Both decode methods set service_name, call the base Service method and run
 * DecodeEngine.processHeader on the table that decodeType selects. If that header read returns
 * nonzero, decodeReply then hands the same aStream to an NWDispRecordStream named NW_OPEN_FILE for
 * the records after the header.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service 23 subfunction 219- Get Connections Open Files
 */

public class Service_23_219 extends Service implements ServiceDefines, RecordStreamDefines 
{
 	/**
 	 * 1 + 2 + 1 + 2 + 2 bytes: function code, subfunction length, subfunction code, connection
 	 * number and last record seen.
 	 */
 	private static final int REQUEST_HDR_SIZE = 8;
	private static final int REQ_TABLE_SIZE = 5;

	/**
	 * The reply header is the single NW_NEXT_REQUEST_RECORD byte in both the detail and the
	 * summary view.
	 */
	private static final int REPLY_HDR_SIZE = 1;
	private static final int REPLY_TABLE_SIZE = 1;

	/**
	 * Sizes both requestSumm_ and replySumm_, each of which holds one unnamed span.
	 */
	private static final int REPLY_SUMM_TABLE_SIZE = 1;

	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	public Service_23_219()
	{
		DecFormat format; // format for numeric values
		WordFormat format2; // format for numeric values
		DecByteFormat format3; // format for numeric values

		format = new DecFormat ();
		format2= new WordFormat ();
		format3 = new DecByteFormat ();
	
		int rq_index = 0;

		if (request_ == null)
		{ // request table - detail
			request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];

			for (int i=0; i<REQ_TABLE_SIZE; i++)
					request_[i] = new DecodeEngineInfo ();

			request_[rq_index++].addElement ("NW_FUNCTION_CODE", 1, format, null, false, 0, true, 0, 0);
			request_[rq_index++].addElement ("NW_SUBFUNCTION_LEN", 2, format, null, false, 0, true, 0, 0);
			request_[rq_index++].addElement ("NW_SUBFUNCTION_CODE", 1, format, null, false, 0, true,0 ,0);
			request_[rq_index++].addElement ("NW_CONNECTION_NUMBER", 2, format2, null, false, 0, true, 0, 0);
			request_[rq_index++].addElement ("NW_LAST_RECORD_SEEN", 2, format2, null, false, 0, false, 0, 0);
		}

		if (requestSumm_ == null)
		{ // request table for summary
			requestSumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];

			for (int i=0; i<REPLY_SUMM_TABLE_SIZE; i++)
					requestSumm_[i] = new DecodeEngineInfo ();

			// One unnamed span of all 8 request bytes with no field breakdown.
			requestSumm_[0].addElement ( (String) null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

		int rr_index = 0;
		if (reply_ == null)
		{ // reply table - detail
			reply_= new DecodeEngineInfo [REPLY_TABLE_SIZE];

			for (int i=0; i<REPLY_TABLE_SIZE; i++)
					reply_[i] = new DecodeEngineInfo ();

	 		// Read as one byte with DecByteFormat; the open-file records are not in this table and
	 		// are read afterwards in decodeReply.
	 		reply_[rr_index++].addElement ("NW_NEXT_REQUEST_RECORD", 1, format3, null, false, 0, false, 0, 0);
		}

		int rn_index = 0;
		if (replySumm_ == null)
		{ // reply table for summary
			replySumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];

			for (int i=0; i<REPLY_SUMM_TABLE_SIZE; i++)
					replySumm_[i] = new DecodeEngineInfo ();

			// Summary skips the same single byte without a name.
			replySumm_[rn_index++].addElement ( (String) null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
	}

	public int decodeRequest (int decodeType, ReqInfo ri, ByteArrayInputStream aStream, int pktlen, OutputBuffer outBuffer, ResourceBundle rb,
								ResourceBundle crb, Vector lastElem, Vector dispElem, int[] heapsize, int[] seqno) throws Exception
	{
		service_name = new String (rb.getString("NW_GET_CONNECTIONS_OPEN_FILES"));		
		
		super.decodeRequest (decodeType, ri, aStream, pktlen, outBuffer, rb, crb, lastElem, dispElem, heapsize, seqno);

		int start_index = 1;
		DecodeEngine decodeEngine = new DecodeEngine ();
		DecodeEngineInfo[] decTable = null;

		// 3 selects detail and 4 summary; any other value leaves decTable null when it reaches
		// processHeader.
		switch (decodeType)
		{
			case 3: // detail

				decTable = request_;
				break;

			case 4: // summary

				decTable = requestSumm_;
				break;
		}

		return decodeEngine.processHeader (decTable, aStream, heapsize, outBuffer, seqno, rb, crb, lastElem, decodeType, start_index);
	}

	public int decodeReply (int decodeType, ReqInfo ri, ByteArrayInputStream aStream, int reclen, OutputBuffer outBuffer, ResourceBundle rb, 
								ResourceBundle crb, Vector lastElem, Vector dispElem, int[] heapsize, int[] seqno) throws Exception
	{
		service_name = new String (rb.getString("NW_GET_CONNECTIONS_OPEN_FILES"));

		super.decodeReply (decodeType, ri, aStream, reclen, outBuffer, rb, crb, lastElem, dispElem, heapsize, seqno);

		int start_index = 1;
		DecodeEngine decodeEngine = new DecodeEngine ();
		DecodeEngineInfo[] decTable = null;

		switch (decodeType)
		{
			case 3: // detail

				decTable = reply_;
				break;

			case 4: // summary

				decTable = replySumm_;
				break;
		}

		// The header byte has to be consumed first so that the record stream starts at the first
		// open-file record in aStream.
		int bytesRead_ = decodeEngine.processHeader (decTable, aStream, heapsize, outBuffer, seqno, rb, crb, lastElem, decodeType, start_index);
		// A result of 0 stops decoding before any open-file record is read.
		if (bytesRead_ == 0)
			return (bytesRead_);

		// the open file records follow the reply header
		NWDispRecordStream dec_reclen = new NWDispRecordStream ("NW_OPEN_FILE", 128);

		// Returns only the record stream's result; bytesRead_ from the header is not added to it.
		return dec_reclen.decode (decodeType, ri, aStream, reclen, outBuffer, rb, crb, lastElem, dispElem, heapsize, seqno, start_index);
	}
}
