/*
 * Decodes request and reply of a call that moves a job from a source queue to a destination queue,
 * for the trace display. The constructor builds DecodeEngine tables for a 16-byte request and a
 * 4-byte reply, each in a full and a summary form. decodeRequest and decodeReply set the service
 * name, run the base Service decode, then choose a table by tag and return processHeader's result.
 * The reply carries only the new job number.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * NCP function 23, subfunction 136: moves job from source q to destination q.
 * The reply holds the new job number.
 *
 */
public class Service_23_136 extends Service implements ServiceDefines
{
	/**
	 * 1 + 2 + 1 + 4 (source queue) + 4 (job number) + 4 (destination queue) = 16.
	 */
	private static final int REQUEST_HDR_SIZE = 16;
	/**
	 * Six fields, one slot each, so request_ and its addElement calls must stay in step.
	 */
	private static final int REQ_TABLE_SIZE = 6;
	/**
	 * The reply is the 4-byte new job number alone.
	 */
	private static final int REPLY_HDR_SIZE = 4;
	/**
	 * A single reply field.
	 */
	private static final int REPLY_TABLE_SIZE = 1;
	private DecodeEngineInfo request_[] = null;
	private DecodeEngineInfo requestSumm_[] = null;
	private DecodeEngineInfo reply_[] = null;
	private DecodeEngineInfo replySumm_[] = null;

	public Service_23_136()
	{
		// -----------------decode engine info
		DecFormat dec = new DecFormat();
		LongLoHiFormat longloHi = new LongLoHiFormat();
		// hexlongloHi holds a HexLongFormat, not a lo-hi variant; it formats both queue ids,
		// unlike the HexLongLoHiFormat used for queue ids in the other services.
		HexLongFormat hexlongloHi = new HexLongFormat();

		// ----------------decode engine request tag full
		int i = 0;

		// The fields start null, so each instance fills its own tables.
		if (this.request_ == null)
		{
			this.request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int cnt = 0; cnt < REQ_TABLE_SIZE; cnt++)
			{
				this.request_[cnt] = new DecodeEngineInfo();
			}

			this.request_[i++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			this.request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
			this.request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			this.request_[i++].addElement("NW_SOURCE_QUEUE_ID", 4, hexlongloHi, null, false, 0,true, 0, 0);
			// The job number sits between the two queue ids and so keeps true as its seventh
			// argument.
			this.request_[i++].addElement("NW_JOB_NUMBER", 4, longloHi, null, false,0, true, 0, 0);
			// The destination queue id is the last request field and takes false.
			this.request_[i++].addElement("NW_DEST_QUEUE_ID", 4, hexlongloHi, null, false, 0, false, 0, 0);
		}

		// -----------------summary decode engine info
		if (this.requestSumm_ == null)
		{
			this.requestSumm_ = new DecodeEngineInfo[1];
			for (int cnt = 0; cnt < 1; cnt++)
			{
				this.requestSumm_[cnt] = new DecodeEngineInfo();
			}

			// One unnamed element covering the full 16-byte request.
			this.requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

		// ----------------decode engine reply tag full
		int ii = 0;

		if (this.reply_ == null)
		{
			this.reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (int cnt = 0; cnt < REPLY_TABLE_SIZE; cnt++)
			{
				this.reply_[cnt] = new DecodeEngineInfo();
			}

			// The only reply field, so it is both first and last and takes false.
			this.reply_[ii++].addElement("NW_NEW_JOB_NUMBER", 4, longloHi, null, false,0, false, 0, 0);
		}

		// -----------------summary decode engine info
		if (this.replySumm_ == null)
		{
			this.replySumm_ = new DecodeEngineInfo[1];
			for (int cnt = 0; cnt < 1; cnt++)
			{
				this.replySumm_[cnt] = new DecodeEngineInfo();
			}

			// The summary reply entry is 4 bytes, the same span as the full table's one field.
			this.replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
		// -----------------end decode engine info
	}

	public int decodeReply(int tag_, ReqInfo req_, ByteArrayInputStream buf_, int len_, OutputBuffer out_, ResourceBundle res_,
	                        ResourceBundle errmsgs_, Vector header_, Vector message_, int message_count_[], int message_size_[])
		throws Exception
	{
		service_name = new String(res_.getString("NW_MOVE_JOB_FROM_SOURCE_Q_TO_DEST_Q"));
		// The base result is not used; processHeader's value is returned.
		super.decodeReply(tag_, req_, buf_, len_, out_, res_, errmsgs_, header_, message_, message_count_, message_size_);

		int sec_hdr = 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] info = null;

		// Tag 3 reads the new job number field and tag 4 the summary; for any other tag info stays
		// null.
		switch (tag_)
		{
			case 3:
				info = this.reply_;
				break;
			case 4:
				info = this.replySumm_;
				break;
		}

		return engine.processHeader(info, buf_, message_count_, out_, message_size_, res_, errmsgs_, message_, tag_, sec_hdr);
	}

	public int decodeRequest(int tag_, ReqInfo req_, ByteArrayInputStream buf_, int len_, OutputBuffer out_, ResourceBundle res_,
                             	 ResourceBundle errmsgs_, Vector header_, Vector message_, int message_count_[], int message_size_[])
		throws Exception
	{
		service_name = new String(res_.getString("NW_MOVE_JOB_FROM_SOURCE_Q_TO_DEST_Q"));
		// Base decode first, with its return value ignored, as in decodeReply.
		super.decodeRequest(tag_, req_, buf_, len_, out_, res_, errmsgs_, header_, message_, message_count_, message_size_);

		int sec_hdr = 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] info = null;

		// Tag rule is the same as for replies, applied to the request tables.
		switch (tag_)
		{
			case 3:
				info = this.request_;
				break;
			case 4:
				info = this.requestSumm_;
				break;
		}

		return engine.processHeader(info, buf_, message_count_, out_, message_size_, res_, errmsgs_, message_, tag_, sec_hdr);
	}
}
