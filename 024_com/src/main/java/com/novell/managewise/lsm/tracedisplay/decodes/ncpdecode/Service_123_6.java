/*
 * Decodes the IPX/SPX information request and reply of NCP function group 0x7b, subfunction 0x6,
 * for the trace display. The constructor builds four DecodeEngineInfo tables per instance. Two are
 * per-field tables for full decodes (type 3), and two hold one unnamed span of the same total
 * length for summary decodes (type 4). decodeRequest passes the chosen request table to a new
 * DecodeEngine. decodeReply first runs the shared NW123Tables sub-header table over the packet
 * stream, and only if that returns nonzero does it run the reply table over the same stream.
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

//////////////////////////////////////////////////////////////////////////////////////////
///																					   //
///						     Function Group 0x7b, 0x6								   //
///     IPX/SPX Information																   //
///																					   //
//////////////////////////////////////////////////////////////////////////////////////////

public class Service_123_6 extends Service
{
	/* Sizes of Header (fixed size portion) and its table
	 * in both request and reply.
	 */
	private final static int REQUEST_HDR_SIZE = 4;
	/**
	 * One slot per addElement call on request_; the three field sizes 1 + 2 + 1 add up to
	 * REQUEST_HDR_SIZE, so full and summary decodes cover the same 4 bytes.
	 */
	private final static int REQ_TABLE_SIZE = 3;
	private final static int REPLY_HDR_SIZE = 78;
	/**
	 * One slot per reply counter: nine 4-byte and twenty-one 2-byte fields give 9*4 + 21*2 = 78,
	 * which equals REPLY_HDR_SIZE. Adding a field means raising this constant, or the constructor
	 * indexes past the end of reply_.
	 */
	private final static int REPLY_TABLE_SIZE = 30;


	/* Decoder Engine request and reply structures
	 */
	private DecodeEngineInfo[] request_ = null;
	/**
	 * Full reply table, one named entry per counter; the two Summ_ tables instead hold a single
	 * unnamed element spanning the whole fixed header.
	 */
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] replySumm_ = null;


	/**
	 * Every array slot is filled with an empty DecodeEngineInfo before any addElement call,
	 * because addElement is invoked on the existing element and an unfilled slot would be null.
	 */
	public Service_123_6()
	{
		DecFormat			decFormat = new DecFormat();
		LongLoHiFormat		longloFormat = new LongLoHiFormat();
		WordLoHiFormat		wordloFormat = new WordLoHiFormat();
		int i = 0;
		int j = 0;

		/* IPX SPX INFORMATION REQUEST COMPONENT TABLE
		 * For FULL.
		 */
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

			for (j=0; j<REQ_TABLE_SIZE; j++)
				request_[j] = new DecodeEngineInfo();

			// i moves one slot per call, so the order of these calls is the order in which fields
			// are taken from the packet; in every table here only the last entry passes false as
			// the seventh argument.
			request_[i++].addElement("NW_FUNCTION_CODE", 1, decFormat, null,
									 false, 0, true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat, null,
									 false, 0, true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat, null,
  									 false, 0, false, 0, 0);
		}


		/* IPX SPX INFORMATION REQUEST MAIN ELEMENT TABLE
		 * For Summary.
		 */
		if (requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo[1];

			for (j=0; j<1; j++)
				requestSumm_[j] = new DecodeEngineInfo();

			// Summary mode treats the request as one span of REQUEST_HDR_SIZE bytes with no name
			// or format, instead of three named fields.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
									   false, 0, false, 0, 0);
		}


		// The request table left i at 3; without this reset the reply fill would start at slot 3,
		// and the twenty-eighth reply call would already index past the end of reply_.
		i = 0;

		/* IPX SPX INFORMATION REPLY COMPONENT TABLE
		 * For FULL.
		 */
		if (reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

			for (j=0; j<REPLY_TABLE_SIZE; j++)
				reply_[j] = new DecodeEngineInfo();

            // Each 4-byte counter uses LongLoHiFormat and each 2-byte counter uses WordLoHiFormat,
            // so the format always agrees with the size argument.
            reply_[i++].addElement("NW_IPX_SEND_PACKET_COUNT",4,longloFormat,
								   null,false,0,true,0,0);
			reply_[i++].addElement("NW_IPX_MALFORM_PACKET_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
			reply_[i++].addElement("NW_IPX_GET_ECB_REQUEST_COUNT",4,longloFormat,
								   null,false,0,true,0,0);
			reply_[i++].addElement("NW_IPX_GET_ECB_FAIL_COUNT",4,longloFormat,
								   null,false,0,true,0,0);
			reply_[i++].addElement("NW_IPX_AES_EVENT_COUNT",4,longloFormat,
								   null,false,0,true,0,0);
			reply_[i++].addElement("NW_POSTPONED_AES_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
			reply_[i++].addElement("NW_IPX_MAX_CONFIGURED_SOCKET_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
			reply_[i++].addElement("NW_IPX_MAX_OPEN_SOCKET_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
			reply_[i++].addElement("NW_IPX_OPEN_SOCKET_FAIL_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
			reply_[i++].addElement("NW_IPX_LISTEN_ECB_COUNT",4,longloFormat,
								   null,false,0,true,0,0);
			reply_[i++].addElement("NW_IPX_ECB_CANCEL_FAIL_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_IPX_GET_LOCAL_TARGET_FAIL_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_MAX_CONNECTIONS",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_MAX_USED_CONNECTIONS",2,wordloFormat,
								   null,false,0,true,0,0);
           	reply_[i++].addElement("NW_SPX_EST_CONNECTION_REQ",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_EST_CONNECTION_FAIL",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_LISTEN_CONNECT_REQ",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_LISTEN_CONNECT_FAIL",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_SEND_COUNT",4,longloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_WINDOW_CHOKE_COUNT",4,longloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_BAD_SEND_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_SEND_FAIL_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_ABORTED_CONNECTION",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_LISTEN_PACKET_COUNT",4,longloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_BAD_LISTEN_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_INCOMING_PACKET_COUNT",4,longloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_BAD_IN_PACKET_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_SUPPRESS_PACKET_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_NO_SES_LISTEN_ECB_COUNT",2,wordloFormat,
								   null,false,0,true,0,0);
            reply_[i++].addElement("NW_SPX_WATCHDOG_DEST_SES_COUNT",2,wordloFormat,
								   null,false,0,false,0,0);
		}


		/* IPX SPX INFORMATION REPLY MAIN ELEMENT TABLE
		 * For Summary.
		 */
		if (replySumm_ == null)
		{
			replySumm_ = new DecodeEngineInfo[1];

			for (j=0; j<1; j++)
				replySumm_[j] = new DecodeEngineInfo();

			// One span of REPLY_HDR_SIZE (78) bytes, the same length as the thirty full-decode
			// counters.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null ,null,
									 false, 0, false, 0, 0);
		}
	}



	/**
	 * Decodes in two stages: the group-wide sub-header, then this service's fixed counters. It
	 * returns 0 as soon as the sub-header stage returns 0, otherwise the counter stage's result.
	 */
	public int decodeReply(int type, ReqInfo reqinfo, ByteArrayInputStream nwpkt,
                           int pktlen, OutputBuffer outbuf,
                           ResourceBundle irb, ResourceBundle brb,
                           Vector RplBuf, Vector DecRplBuf,
                           int overallData[], int specificData[])
                           throws Exception
	{
		int 				level = 1;
		int 				processed = 0;
		DecodeEngine  		engine = null;
		DecodeEngineInfo	table[] = null;

		// getString throws MissingResourceException if irb lacks this key, so the decode stops
		// before any field is read.
		service_name = new String(irb.getString("NW_IPX_SPX_INFORMATION"));
		super.decodeReply(type, reqinfo, nwpkt, pktlen, outbuf, irb,
						  brb, RplBuf, DecRplBuf, overallData,
						  specificData);
		engine = new DecodeEngine();


		// Process sub headers
		switch (type)
		{
			case 3:		// full decode
				table = NW123Tables.subHeader1Full_;
				break;

			case 4:		// summary decode
				table = NW123Tables.subHeader1Summ_;
				break;
			// Any type other than 3 or 4 leaves table null when processHeader is called.
			default:
				break;
		}
		// A zero here ends the decode, so the counter table is never applied after a sub-header
		// stage that returned 0.
		if (engine.processHeader(table, nwpkt, overallData, outbuf, specificData,
						         irb, brb, DecRplBuf, type, level) == 0)
			return 0;



		// Process fixed-sized header fields
		switch (type)
		{
			case 3:		// full decode
				table = reply_;
				break;

			case 4:		// summary decode
				table = replySumm_;
				break;
			default:
				break;
		}
		processed = engine.processHeader(table, nwpkt, overallData, outbuf, specificData,
									     irb, brb, DecRplBuf, type, level);


		return processed;
	}


	/**
	 * Requests get no sub-header stage: the request tables begin at the function code itself, so
	 * one processHeader pass covers the whole 4-byte request.
	 */
	public int decodeRequest(int type, ReqInfo reqinfo, ByteArrayInputStream nwpkt,
                             int pktlen, OutputBuffer outbuf,
                             ResourceBundle irb, ResourceBundle brb,
                             Vector ReqBuf, Vector DecReqBuf, int overallData[],
                             int specificData[]) throws Exception
	{
		int 				level = 1;
		int 				processed = 0;
		DecodeEngine  		engine = null;
		DecodeEngineInfo	table[] = null;

		service_name = new String(irb.getString("NW_IPX_SPX_INFORMATION"));
		super.decodeRequest(type, reqinfo, nwpkt, pktlen, outbuf, irb,
							brb, ReqBuf, DecReqBuf, overallData,
							specificData);
		engine = new DecodeEngine();


		// Process fixed-sized header fields
		switch (type)
		{
			case 3:		// full decode
				table = request_;
				break;

			case 4:		// summary decode
				table = requestSumm_;
				break;
			default:
				break;
		}

		processed = engine.processHeader(table, nwpkt, overallData, outbuf,
										specificData, irb, brb, DecReqBuf,
										type, level);

		return processed;
	}
}
