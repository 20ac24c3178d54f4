/*
 * Decodes the open/create semaphore request and reply for trace display. The constructor builds
 * four field tables for each instance: a detailed table and a one-element summary table for each
 * direction. Each decode method sets the service name from the resource bundle, runs the base
 * Service decoder, then passes the table picked by mode to a new DecodeEngine at offset 1. On the
 * request side, a nonzero header result is followed by decoding the semaphore name with
 * DispPascalString.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** Semaphore 111:00 Service Decode Class
*/
public class Service_111_0 extends Service implements ServiceDefines
{
	/**
	 * Equals the widths given to the request_ entries added up (1 + 1 + 1 = 3), so change both
	 * together when a request field is added or resized.
	 */
	private static final int REQUEST_HDR_SIZE   = 3;
	/**
	 * One DecodeEngineInfo per addElement call in the constructor; a smaller value makes
	 * request_[idx++] throw ArrayIndexOutOfBoundsException, and a larger one leaves trailing
	 * entries with no element.
	 */
	private static final int REQ_TABLE_SIZE     = 3;

	/**
	 * Sum of the reply_ widths: 4 for the handle plus 1 for the open count gives 5.
	 */
	private static final int REPLY_HDR_SIZE     = 5;
	private static final int REPLY_TABLE_SIZE   = 2;

	/**
	 * Detail and summary tables for each direction, filled once in the constructor and then only
	 * read by the decode methods, which pick one by mode.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	public Service_111_0()
	{
		super();

		DecFormat 	    decFormat = new DecFormat();
		HexLongFormat   hhlFormat = new HexLongFormat();
		DecByteFormat   decbyteFormat = new DecByteFormat();
		SignedByteFormat   sbyteFormat = new SignedByteFormat();

		int idx = 0;

		// The fields are still null at this point, so each construction builds fresh tables.
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

			for (int i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			// The seventh argument is true on every entry except the last one of each table, and
			// the reply table follows the same pattern.
			request_[idx++].addElement("NW_FUNCTION_CODE",0x01,decFormat,null,false,0,true,0,0);
			request_[idx++].addElement("NW_SUBFUNCTION_CODE",0x01,decFormat,null,false,0,true,0,0);
			request_[idx++].addElement("NW_SEMAPHORE_VALUE",0x01,sbyteFormat,null,false,0,false,0,0);

		}	

		if (requestSumm_ == null)
		{
			requestSumm_= new DecodeEngineInfo[1];
			for (int i = 0; i < 1; i++)
				requestSumm_[i]= new DecodeEngineInfo();

			// The summary table holds one element with no name or format, whose width is the whole
			// fixed request size.
			requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
		}	

		// Reset so that the reply table is filled from index 0.
		idx  = 0;

		if (reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

			for (int i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i] = new DecodeEngineInfo();

			reply_[idx++].addElement("NW_SEMAPHORE_HANDLE",0x04,hhlFormat,null,false,0,true,0,0);
			reply_[idx++].addElement("NW_SEMAPHORE_OPEN_COUNT",0x01,decbyteFormat,null,false,0,false,0,0);
		}

		if (replySumm_ == null)
		{
			replySumm_ = new DecodeEngineInfo[1];
			for (int i = 0; i < 1; i++)
				replySumm_[i]= new DecodeEngineInfo();

			replySumm_[0].addElement(null,REPLY_HDR_SIZE,null,null,false,0,false,0,0);
	        }
	}

	public int decodeReply(int mode, ReqInfo reqInfo, ByteArrayInputStream in,
															   int in_length,OutputBuffer out_databuf,
															   ResourceBundle rb, ResourceBundle frames_rb,
															   Vector fld_vec, Vector ids_vec, int[] ret_cntrl,
															   int[] err_part) throws Exception
	{
		// getString throws MissingResourceException if the bundle lacks this key, before any
		// decoding takes place.
		service_name = new String(rb.getString("NW_OPEN_CREATE_SEMAPHORE"));
		int  rc = super.decodeReply(mode,reqInfo,in,in_length,out_databuf,rb,frames_rb,fld_vec,ids_vec,ret_cntrl,err_part);

		int     offset      = 1;

		DecodeEngine decodeEngine = new DecodeEngine();

		// Select the reply field table for the display mode (3 = detail, 4 = summary)
		DecodeEngineInfo[] obj = null;
		// Mode 3 selects the detail table and mode 4 the summary; any other mode leaves obj null
		// when it reaches processHeader.
		switch( mode)
		{
			case 3:
				obj = reply_;
				break;
			case 4:
				obj = replySumm_;
				break;
		}
		// The method returns this result, which replaces the value the base decoder returned.
		rc = decodeEngine.processHeader(obj,in,ret_cntrl,out_databuf,err_part,rb,frames_rb,ids_vec,mode,offset);
		return rc;
	}

	public int decodeRequest(int mode, ReqInfo reqInfo,
				ByteArrayInputStream in,
				int in_length, OutputBuffer out_databuf,
				ResourceBundle rb, ResourceBundle frames_rb,
				Vector fld_vec, Vector ids_vec, int[] ret_cntrl,
				int[] err_part) throws Exception
	{
		service_name = new String(rb.getString("NW_OPEN_CREATE_SEMAPHORE"));
		int  rc = super.decodeRequest(mode,reqInfo,in,in_length,out_databuf,rb,frames_rb,fld_vec,ids_vec,ret_cntrl,err_part);

		int     offset      = 1;

		DecodeEngine decodeEngine = new DecodeEngine();

		// Select the request field table for the display mode (3 = detail, 4 = summary)
		DecodeEngineInfo[] obj = null;
		switch( mode)
		{
			case 3:
				obj = request_;
				break;
			case 4:
				obj = requestSumm_;
				break;
		}
		rc = decodeEngine.processHeader(obj,in,ret_cntrl,out_databuf,err_part,rb,frames_rb,ids_vec,mode,offset);
		// A zero result from the header returns at once, so the name is decoded only when
		// processHeader returns nonzero.
		if(rc == 0)
		{
			return rc;
		}
		// The name decoder reads from the same stream with the same offset 1 and the same output
		// and vectors, and its result becomes the method's return value.
		rc = (new DispPascalString("NW_SEMAPHORE_NAME")).decode(mode,reqInfo,in,in_length,out_databuf,rb,frames_rb,fld_vec,ids_vec,
								        ret_cntrl,err_part,offset);
		return rc;
	}
}
