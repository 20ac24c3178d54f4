/*
 * Decodes NCP service 23 subfunction 218 packets for the trace display. Requests go through a
 * DecodeEngine table built in the constructor, either a four-field detail table or a one-span
 * summary table, chosen by decodeType. Replies have no table. decodeReply passes aStream first to
 * NWDispLockStatusAndWaitRecord and then to an NWDispRecordStream named NW_TASKS, and both read
 * from that one stream in that order.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispLockStatusAndWaitRecord;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service 23 subfunction 218- Get Connections Task Information
 */

public class Service_23_218 extends Service implements ServiceDefines, RecordStreamDefines 
{
 	/**
 	 * 1 + 2 + 1 + 2 bytes: function code, subfunction length, subfunction code and the 2-byte
 	 * connection number, the same bytes request_ lists one by one.
 	 */
 	private static final int REQUEST_HDR_SIZE = 6;
	private static final int REQ_TABLE_SIZE = 4;

	/**
	 * Only request tables exist here; the reply is read by record helpers in decodeReply rather
	 * than by a DecodeEngine table.
	 */
	private DecodeEngineInfo[] request_ = null;

	private DecodeEngineInfo[] requestSumm_ = null;

	public Service_23_218()
	{
		DecFormat format; // format for numeric values
		WordFormat format2; // format for numeric values

		format = new DecFormat ();
		format2= new WordFormat ();

		int rq_index = 0;

		if (request_ == null)
		{ // request table - detail
			request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];

			for (int i=0; i<REQ_TABLE_SIZE; i++)
					request_[i] = new DecodeEngineInfo ();

			request_[rq_index++].addElement ("NW_FUNCTION_CODE", 1, format, null, false, 0, true, 0, 0);
			request_[rq_index++].addElement ("NW_SUBFUNCTION_LEN", 2, format, null, false, 0, true, 0, 0);
			request_[rq_index++].addElement ("NW_SUBFUNCTION_CODE", 1, format, null, false, 0, true,0 ,0);
			request_[rq_index++].addElement ("NW_CONNECTION_NUMBER", 2, format2, null, false, 0, false, 0, 0);
		}

		if (requestSumm_ == null)
		{ // request table for summary
			// Sized by a literal 1 for its single unnamed span of REQUEST_HDR_SIZE bytes.
			requestSumm_ = new DecodeEngineInfo [1];

			for (int i=0; i<1; i++)
					requestSumm_[i] = new DecodeEngineInfo ();

			requestSumm_[0].addElement ( (String) null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
	}

	public int decodeRequest (int decodeType, ReqInfo ri, ByteArrayInputStream aStream, int pktlen, OutputBuffer outBuffer, ResourceBundle rb,
								ResourceBundle crb, Vector lastElem, Vector dispElem, int[] heapsize, int[] seqno) throws Exception
	{
		service_name = new String (rb.getString("NW_GET_CONNECTIONS_TASK_INFO")); 		
		
		super.decodeRequest (decodeType, ri, aStream, pktlen, outBuffer, rb, crb, lastElem, dispElem, heapsize, seqno);

		int start_index = 1;
		DecodeEngine decodeEngine = new DecodeEngine ();
		DecodeEngineInfo[] decTable = null;

		// 3 selects detail and 4 summary; other values pass a null table to processHeader.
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
		service_name = new String (rb.getString("NW_GET_CONNECTIONS_TASK_INFO"));

		super.decodeReply (decodeType, ri, aStream, reclen, outBuffer, rb, crb, lastElem, dispElem, heapsize, seqno);

		int start_index = 1;

		// lock status and wait record comes first, the task records follow it
		NWDispLockStatusAndWaitRecord dec_lock = new NWDispLockStatusAndWaitRecord ();
		// A result of 0 from the lock record ends decoding at once, and the task records are not
		// read.
		if (dec_lock.decode (decodeType, ri, aStream, reclen, outBuffer, rb, crb, lastElem, dispElem, heapsize, seqno, start_index) == 0)
			return 0;

		// Reads the task records from where the lock record stopped in aStream; its return value
		// alone is returned, not added to the lock record's.
		NWDispRecordStream dec_reclen = new NWDispRecordStream ("NW_TASKS", 2);
		return dec_reclen.decode (decodeType, ri, aStream, reclen, outBuffer, rb, crb, lastElem, dispElem, heapsize, seqno, start_index);
	}
}
