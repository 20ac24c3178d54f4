/*
 * Decodes the request of a change-to-client-rights call for the trace display. It carries the same
 * five-field, 12-byte layout as the abort-servicing-job service. The constructor fills a full
 * field table and a one-entry summary table. decodeRequest calls the base Service decode and then
 * lets a DecodeEngine walk the chosen table over the stream. decodeReply only sets the service
 * name and defers to the base class, since no reply fields are described.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * NCP function 23, subfunction 133: change to client rights.
 *
 */
public class Service_23_133 extends Service implements ServiceDefines
{
	/**
	 * 1 byte function code + 2 byte subfunction length + 1 byte subfunction code + 4 byte queue id
	 * + 4 byte job number = 12.
	 */
	private static final int REQUEST_HDR_SIZE = 12;
	/**
	 * One slot per addElement call; the count and the calls must change together.
	 */
	private static final int REQ_TABLE_SIZE = 5;
	private DecodeEngineInfo request_[] = null;
	private DecodeEngineInfo requestSumm_[] = null;

	public Service_23_133()
	{
		// -----------------decode engine info
		DecFormat dec = new DecFormat();
		LongLoHiFormat longloHi = new LongLoHiFormat();
		HexLongLoHiFormat hexloHi = new HexLongLoHiFormat();
		int i = 0;

		// Always true in a new object, as instance fields begin as null.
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
			// The queue id is shown through HexLongLoHiFormat, while the job number below uses
			// LongLoHiFormat.
			this.request_[i++].addElement("NW_QUEUE_ID", 4, hexloHi, null, false, 0,true, 0, 0);
			this.request_[i++].addElement("NW_JOB_NUMBER", 4, longloHi, null, false, 0, false, 0, 0);
		}
		// -----------------end decode engine info

		// -----------------summary decode engine info
		if (this.requestSumm_ == null)
		{
			this.requestSumm_ = new DecodeEngineInfo[1];
			for (int cnt = 0; cnt < 1; cnt++)
			{
				this.requestSumm_[cnt] = new DecodeEngineInfo();
			}

			// The summary view reads the full 12 bytes as one unnamed entry instead of five
			// labelled ones.
			this.requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
		// -----------------end decode engine info
	}

	public int decodeReply(int tag_, ReqInfo req_, ByteArrayInputStream buf_, int len_, OutputBuffer out_, ResourceBundle res_,
	                        ResourceBundle errmsgs_, Vector header_, Vector message_, int message_count_[], int message_size_[])
		throws Exception
	{
		// getString throws MissingResourceException if the key is missing from the bundle, before
		// any decoding is done.
		service_name = new String(res_.getString("NW_CHANGE_TO_CLIENT_RIGHTS"));
		return super.decodeReply(tag_, req_, buf_, len_, out_, res_, errmsgs_, header_, message_, message_count_, message_size_);
	}

	public int decodeRequest(int tag_, ReqInfo req_, ByteArrayInputStream buf_, int len_, OutputBuffer out_, ResourceBundle res_,
                             	 ResourceBundle errmsgs_, Vector header_, Vector message_, int message_count_[], int message_size_[])
		throws Exception
	{
		service_name = new String(res_.getString("NW_CHANGE_TO_CLIENT_RIGHTS"));
		// Runs first so the base decode happens before the field tables are processed; its result
		// is not used.
		super.decodeRequest(tag_, req_, buf_, len_, out_, res_, errmsgs_, header_, message_, message_count_, message_size_);

		int sec_hdr = 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] info = null;

		// Only tags 3 and 4 choose a table; for any other tag, info stays null when it reaches
		// processHeader.
		switch (tag_)
		{
			case 3:
				info = this.request_;
				break;
			case 4:
				info = this.requestSumm_;
				break;
		}

		// sec_hdr is fixed at 1 and is passed through as processHeader's last argument.
		return engine.processHeader(info, buf_, message_count_, out_, message_size_, res_, errmsgs_, message_, tag_, sec_hdr);
	}
}
