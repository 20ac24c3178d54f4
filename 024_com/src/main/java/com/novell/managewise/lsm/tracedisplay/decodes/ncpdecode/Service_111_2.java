/*
 * Decodes the wait-on-semaphore request for trace display, with a two-byte timeout after the
 * handle; replies go straight to the base Service decoder. The constructor builds a four-field
 * detail table and a one-element summary table. decodeRequest sets the service name, runs the base
 * decoder, and then feeds the table chosen by mode to a new DecodeEngine at offset 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** Semaphore 111:02 Service Decode Class
*/
public class Service_111_2 extends Service implements ServiceDefines
{
	/**
	 * Equals the request_ widths added up: 1 + 1 + 4 + 2 = 8; keep the two in step.
	 */
	private static final int REQUEST_HDR_SIZE   = 8;
	/**
	 * Four fields are added below, so four entries are needed; fewer would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int REQ_TABLE_SIZE     = 4;

	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;

	public Service_111_2()
	{
		super();

		DecFormat 	    decFormat = new DecFormat();
		HexLongFormat   hhlFormat = new HexLongFormat();
		// This format is used only by the two-byte timeout entry.
		WordLoHiFormat   loHiFormat = new WordLoHiFormat();

		int idx = 0;

		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

			for (int i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			request_[idx++].addElement("NW_FUNCTION_CODE",0x01,decFormat,null,false,0,true,0,0);
			request_[idx++].addElement("NW_SUBFUNCTION_CODE",0x01,decFormat,null,false,0,true,0,0);
			// The handle is not the last field here, so its seventh argument is true, unlike in
			// the close and signal tables where it ends the table.
			request_[idx++].addElement("NW_SEMAPHORE_HANDLE",0x04,hhlFormat,null,false,0,true,0,0);
			// The timeout is now the final entry and takes false, which keeps the pattern of true
			// on every entry but the last.
			request_[idx++].addElement("NW_SEMAPHORE_TIMEOUT",0x02,loHiFormat,null,false,0,false,0,0);

		}	

		if (requestSumm_ == null)
		{
			requestSumm_= new DecodeEngineInfo[1];
			for (int i = 0; i < 1; i++)
				requestSumm_[i]= new DecodeEngineInfo();

			requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
	        }
	}

	public int decodeReply(int mode, ReqInfo reqInfo, ByteArrayInputStream in,
			       int in_length,OutputBuffer out_databuf,
			       ResourceBundle rb, ResourceBundle frames_rb,
			       Vector fld_vec, Vector ids_vec, int[] ret_cntrl,
			       int[] err_part) throws Exception
	{
		// No reply tables exist for this service, so the reply gets only what the base class
		// produces.
		service_name = new String(rb.getString("NW_WAIT_ON_SEMAPHORE"));
		return super.decodeReply(mode,reqInfo,in,in_length,out_databuf,rb,frames_rb,fld_vec,ids_vec,ret_cntrl,err_part);
	}

	public int decodeRequest(int mode, ReqInfo reqInfo, ByteArrayInputStream in, int in_length, 
				 OutputBuffer out_databuf, ResourceBundle rb, ResourceBundle frames_rb, Vector fld_vec, 
				 Vector ids_vec, int[] ret_cntrl, int[] err_part) throws Exception
	{
		service_name = new String(rb.getString("NW_WAIT_ON_SEMAPHORE"));
		int  rc = super.decodeRequest(mode,reqInfo,in,in_length,out_databuf,rb,frames_rb,fld_vec,ids_vec,ret_cntrl,err_part);

		int     offset      = 1;

		DecodeEngine decodeEngine = new DecodeEngine();

		// Select the request field table for the display mode (3 = detail, 4 = summary)
		DecodeEngineInfo[] obj = null;
		// 3 picks the detail table and 4 the summary; any other mode passes null to processHeader.
		switch( mode)
		{
			case 3:
				obj = request_;
				break;
			case 4:
				obj = requestSumm_;
				break;
		}
		// The base decoder's rc is discarded in favour of this value.
		rc = decodeEngine.processHeader(obj,in,ret_cntrl,out_databuf,err_part,rb,frames_rb,ids_vec,mode,offset);
		return rc;
	}
}
