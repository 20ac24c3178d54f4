/*
 * Decodes the NCP 123/61 request and reply that list server set categories, for the trace display.
 * The constructor builds per-field tables for full decodes (type 3) and single-span tables of
 * equal length for summary decodes (type 4). decodeRequest runs the request table once.
 * decodeReply runs the NW123Tables sub-header, then the 8 fixed reply bytes, then the
 * variable-length category name through DispCString. It returns 0 as soon as either table stage
 * returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispCString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_61 extends Service
								implements ServiceDefines
{
	/**************************************************************************
	 *		Private fields
	 **************************************************************************/

	private final static int REQUEST_HDR_SIZE = 8;
	/**
	 * Request fields of 1, 2, 1 and 4 bytes sum to REQUEST_HDR_SIZE (8), the same layout as
	 * 123/60.
	 */
	private final static int REQ_TABLE_SIZE = 4;

	private final static int REPLY_HDR_SIZE = 8;
	/**
	 * Two 4-byte reply fields give 2*4 = 8 = REPLY_HDR_SIZE; the category name after them is
	 * decoded separately.
	 */
	private final static int REPLY_TABLE_SIZE = 2;

	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	/**
	 * Every slot is filled with an empty DecodeEngineInfo first, because addElement is called on
	 * the existing array element.
	 */
	public Service_123_61()
	{
		int 				i;
		int 				j;

		DecFormat			decFormat = new DecFormat();
		LongLoHiFormat		llhFormat = new LongLoHiFormat();
		SignedLongLoHiFormat sllhFormat = new SignedLongLoHiFormat();


		i = 0;

		/*******************************************************
		 * NW_GET_SERVER_SET_CATEGORIES REQUEST COMPONENTS TABLE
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

			// The last request entry passes false as the seventh argument where the earlier ones
			// pass true.
			request_[i++].addElement("NW_START_NUMBER",
									 4, sllhFormat, null,
									 false, 0, false, 0, 0);
		}

		/*******************************************************
		 * NW_GET_SERVER_SET_CATEGORIES REQUEST MAIN TABLE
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



		// The request table left i at 4; without this reset the second reply call would index past
		// reply_, which has only two slots.
		i = 0;

		/*******************************************************
		 * NW_GET_SERVER_SET_CATEGORIES REPLY COMPONENTS TABLE
		 */
		if (reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (j=0; j<REPLY_TABLE_SIZE; j++)
				reply_[j] = new DecodeEngineInfo();

			// Signed format, as for NW_START_NUMBER in the request; the category number uses the
			// unsigned format.
			reply_[i++].addElement("NW_NEXT_START_NUMBER",
					 			   4, sllhFormat, null,
					 	  		   false, 0, true, 0, 0);

			reply_[i++].addElement("NW_CATEGORY_NUMBER",
					 		 	   4, llhFormat, null,
					 		       false, 0, false, 0, 0);
		}

		/*******************************************************
		 * NW_GET_SERVER_SET_CATEGORIES REPLY MAIN TABLE
		 */
		if (replySumm_ == null)
		{
			replySumm_ = new DecodeEngineInfo[1];
			for (j=0; j<1; j++)
				replySumm_[j] = new DecodeEngineInfo();

			// One span of REPLY_HDR_SIZE (8) bytes replaces both named reply fields in summary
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



		service_name = new String(irb.getString("NW_GET_SERVER_SET_CATEGORIES"));
		super.decodeReply(type, reqinfo, nwpkt, pktlen, outbuf,irb,
							brb, RplBuf, DecRplBuf, overallData,specificData);

		// Process sub headers
		engine = new DecodeEngine();
		// Stage one selects the shared sub-header table; any type other than 3 or 4 leaves table
		// null for processHeader.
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
		// A zero from the fixed-field stage returns before the name is read. Otherwise DispCString
		// decodes NW_CATEGORY_NAME from the bytes after the 8 fixed ones, at the same level, and
		// its result is returned.
		if (engine.processHeader(table, nwpkt, overallData, outbuf,
				         specificData, irb, brb, DecRplBuf,
				         type, level) == 0)
			return 0;


		//process the variable length category name

		return new DispCString("NW_CATEGORY_NAME").
				decode(type, reqinfo, nwpkt, pktlen, outbuf, irb,
		             		   brb, RplBuf, DecRplBuf,
		             		   overallData, specificData, level);
    }



    /**
     * A single stage: the request tables begin at the function code, so no sub-header pass is
     * needed.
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

		service_name = new String(irb.getString("NW_GET_SERVER_SET_CATEGORIES"));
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

			default:
				break;
		}

		// The result of this one pass is the method's return value.
		processed = engine.processHeader(table, nwpkt, overallData, outbuf,
						 specificData, irb, brb, DecReqBuf,
						 type, level);

		return processed;
	}
}
