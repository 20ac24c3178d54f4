/*
 * Decodes the NCP 123/60 request and reply that list server set commands, for the trace display.
 * The constructor builds full-decode tables that name each fixed field, and summary tables that
 * cover the same bytes as one unnamed span. decodeRequest runs one request table through a
 * DecodeEngine. decodeReply runs the NW123Tables sub-header, then the fixed reply fields, then the
 * variable-length set command name through DispCString. It stops with 0 after either table stage
 * that returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispCString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*****************************************************************************
*
*  This function decodes the following request groups:
*  	NW_GET_SERVER_SET_COMMANDS_INFO (123, 60)
*
******************************************************************************/

public class Service_123_60 extends Service
								implements ServiceDefines
{
	/**************************************************************************
	 *		Private fields
	 **************************************************************************/

	private final static int REQUEST_HDR_SIZE = 8;
	/**
	 * Four request fields of 1, 2, 1 and 4 bytes, which add up to REQUEST_HDR_SIZE (8).
	 */
	private final static int REQ_TABLE_SIZE = 4;

	private final static int REPLY_HDR_SIZE = 20;
	/**
	 * Five 4-byte reply fields give 5*4 = 20 = REPLY_HDR_SIZE. The command name that follows has
	 * no fixed length, so neither reply table includes it.
	 */
	private final static int REPLY_TABLE_SIZE = 5;

	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	public Service_123_60()
	{
		int 				i;
		int 				j;

		DecFormat			decFormat = new DecFormat();
		LongLoHiFormat		llhFormat = new LongLoHiFormat();
		SignedLongLoHiFormat sllhFormat = new SignedLongLoHiFormat();
		// Start numbers are shown with the signed format, counts, type and category with the
		// unsigned one, and flags with the hex one; every one of these fields is 4 bytes.
		HexLongLoHiFormat	hllFormat = new HexLongLoHiFormat();


		i = 0;

		/*******************************************************
		 * NW_GET_SERVER_SET_COMMANDS_INFO REQUEST COMPONENTS TABLE
		 */
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (j=0; j<REQ_TABLE_SIZE; j++)
				request_[j] = new DecodeEngineInfo();

			request_[i++].addElement("NW_FUNCTION_CODE",
									 1, decFormat, null,
									 false, 0, true, 0, 0);

			request_[i++].addElement("NW_SUBFUNCTION_LEN",
									 2, decFormat, null,
									 false, 0, true, 0, 0);

			request_[i++].addElement("NW_SUBFUNCTION_CODE",
									 1, decFormat, null,
									 false, 0, true, 0, 0);

			// NW_START_NUMBER is the last request entry, so here it, not the sub-function code,
			// passes false as the seventh argument.
			request_[i++].addElement("NW_START_NUMBER",
									 4, sllhFormat, null,
									 false, 0, false, 0, 0);
		}

		/*******************************************************
		 * NW_GET_SERVER_SET_COMMANDS_INFO REQUEST MAIN TABLE
		 */
		if (requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo[1];
			for (j=0; j<1; j++)
				requestSumm_[j] = new DecodeEngineInfo();

			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,
									   null,null,
									   false, 0, false, 0, 0);
		}



		// The request table left i at 4, so the reply table must restart at slot 0.
		i = 0;

		/*******************************************************
		 * NW_GET_SERVER_SET_COMMANDS_INFO REPLY COMPONENTS TABLE
		 */
		if (reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (j=0; j<REPLY_TABLE_SIZE; j++)
				reply_[j] = new DecodeEngineInfo();

			reply_[i++].addElement("NW_TOTAL_SET_COMMANDS",
					 			   4,llhFormat, null,
					 			   false, 0, true, 0, 0);

			// Same signed format as NW_START_NUMBER in the request.
			reply_[i++].addElement("NW_NEXT_START_NUMBER",
					 			   4, sllhFormat, null,
					 	  		   false, 0, true, 0, 0);

			reply_[i++].addElement("NW_SET_CMD_TYPE",
					 			   4, llhFormat, null,
					 			   false, 0, true, 0, 0);

			reply_[i++].addElement("NW_SET_CMD_CATEGORY",
					 			   4, llhFormat, null,
					 		   	   false, 0, true, 0, 0);

			reply_[i++].addElement("NW_SET_CMD_FLAGS",
					 			   4, hllFormat, null,
					 		   	   false, 0, false, 0, 0);
		}

		/*******************************************************
		 * NW_GET_SERVER_SET_COMMANDS_INFO REPLY MAIN TABLE
		 */
		if (replySumm_ == null)
		{
			replySumm_ = new DecodeEngineInfo[1];
			for (j=0; j<1; j++)
				replySumm_[j] = new DecodeEngineInfo();

			// One span of REPLY_HDR_SIZE (20) bytes replaces the five named fields in summary
			// mode.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE,
									 null ,null,
								 	 false, 0, false, 0, 0);
		}

	}



	/**************************************************************************
	 *		Public Methods
	 **************************************************************************/

	public int decodeReply(int type, ReqInfo reqinfo, ByteArrayInputStream nwpkt,
                           int pktlen,   OutputBuffer outbuf,
                           ResourceBundle irb, ResourceBundle brb,
                           Vector RplBuf, Vector DecRplBuf,
                           int overallData[], int specificData[])
                           throws Exception
	{
		int 				level = 1;
		DecodeEngine  		engine = null;
		DecodeEngineInfo	table[] = null;


		service_name = new String(irb.getString("NW_GET_SERVER_SET_COMMANDS_INFO"));
		super.decodeReply(type, reqinfo, nwpkt, pktlen, outbuf,irb,
							brb, RplBuf, DecRplBuf, overallData,specificData);

		// Process sub headers
		engine = new DecodeEngine();
		// Stage one selects the sub-header table shared through NW123Tables; any type other than 3
		// or 4 passes a null table.
		switch (type)
		{
			case 3:		// full decode
				table = NW123Tables.subHeader1Full_;
				break;

			case 4:		// summary decode
				table = NW123Tables.subHeader1Summ_;
				break;

			default:
				break;
		}
		if (engine.processHeader(table, nwpkt, overallData, outbuf,
						 specificData, irb, brb, DecRplBuf,
						 type, level) == 0)
			return 0;


		// Process fixed-sized header components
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
		// Only when this fixed-field stage is nonzero does DispCString decode NW_SET_CMD_NAME from
		// the bytes after the 20 fixed ones, at the same level. Its result becomes the method's
		// return value.
		if (engine.processHeader(table, nwpkt, overallData, outbuf,
				         specificData, irb, brb, DecRplBuf,
				         type, level) == 0)
			return 0;

		// Process the variable length set command name
		return new DispCString("NW_SET_CMD_NAME").
			decode(type, reqinfo, nwpkt, pktlen, outbuf, irb,
		             		   brb, RplBuf, DecRplBuf,
		             		   overallData, specificData, level);
    }



    /**
     * A single stage: the request tables start at the function code, so no sub-header pass is made
     * and processHeader's result is returned directly.
     */
    public int decodeRequest(int type, ReqInfo reqinfo, ByteArrayInputStream nwpkt,
                             int pktlen,   OutputBuffer outbuf,
                             ResourceBundle irb, ResourceBundle brb,
                             Vector ReqBuf, Vector DecReqBuf,
                             int overallData[], int specificData[])
                             throws Exception
    {
		int 				processed;
		int 				level = 1;
		DecodeEngine  		engine = null;
		DecodeEngineInfo	table[] = null;

		service_name = new String(irb.getString("NW_GET_SERVER_SET_COMMANDS_INFO"));
		super.decodeRequest(type, reqinfo, nwpkt, pktlen, outbuf, irb,
							brb, ReqBuf, DecReqBuf, overallData, specificData);
		processed = 0;
		engine = new DecodeEngine();

		// Process fixed sized header components
		switch (type)
		{
			case 3:		// full decode
				table = request_;
				break;

			case 4:		// summary decode
				table = requestSumm_;
				break;

			// Other types leave table null when processHeader is called.
			default:
				break;
		}

		processed = engine.processHeader(table, nwpkt, overallData, outbuf,
						 specificData, irb, brb, DecReqBuf,
						 type, level);

		return processed;
	}
}
