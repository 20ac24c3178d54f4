/*
 * Decodes the examine semaphore request and reply for trace display. The request table holds two
 * code bytes and a four-byte handle; the reply table holds a signed value byte and an open count
 * byte. Each side also gets a one-element summary table whose width is the sum of its detail
 * fields. Both decode methods set the service name, run the base Service decoder, then pass the
 * table chosen by mode to a new DecodeEngine at offset 1 and return its result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** Semaphore 111:04 Service Decode Class
*/
public class Service_111_4 extends Service implements ServiceDefines
{
    /**
     * Sum of the request_ widths: 1 + 1 + 4 = 6.
     */
    private static final int REQUEST_HDR_SIZE   = 6;
    /**
     * Must match the three addElement calls on request_, or the fill throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE     = 3;

    /**
     * Sum of the reply_ widths: 1 for the value plus 1 for the open count gives 2.
     */
    private static final int REPLY_HDR_SIZE     = 2;
    /**
     * Two reply fields, so two entries.
     */
    private static final int REPLY_TABLE_SIZE   = 2;

    /**
     * Detail and summary tables for each direction, built in the constructor and selected by mode
     * in the decode methods.
     */
    private DecodeEngineInfo[] request_    = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] reply_	    = null;
    private DecodeEngineInfo[] replySumm_ = null;

    public Service_111_4()
    {
	super();

	DecFormat decFormat = new DecFormat();
	HexLongFormat hhlFormat = new HexLongFormat();
	SignedByteFormat sByteFormat = new SignedByteFormat();
	DecByteFormat	dByteFormat = new DecByteFormat();

	int idx = 0;

	// Always null here, so each instance builds all four tables.
	if (request_ == null)
	{
	    request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

	    for (int i = 0; i < REQ_TABLE_SIZE; i++)
		request_[i] = new DecodeEngineInfo();

	    request_[idx++].addElement("NW_FUNCTION_CODE",0x01,decFormat,null,false,0,true,0,0);
	    request_[idx++].addElement("NW_SUBFUNCTION_CODE",0x01,decFormat,null,false,0,true,0,0);
	    // Last request field, so its seventh argument is false while the earlier two are true.
	    request_[idx++].addElement("NW_SEMAPHORE_HANDLE",0x04,hhlFormat,null,false,0,false,0,0);

	}

	if (requestSumm_ == null)
	{
	    requestSumm_= new DecodeEngineInfo[1];
	    for (int i = 0; i < 1; i++)
		requestSumm_[i]= new DecodeEngineInfo();

	    requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
	}

	// Reset so that the reply table fills from index 0; without this, reply_[idx++] would start at
	// 3 and run past the two-entry array.
	idx = 0;

	if (reply_ == null)
	{
	    reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

	    for (int i = 0; i < REPLY_TABLE_SIZE; i++)
		reply_[i] = new DecodeEngineInfo();

	    // The value is shown through SignedByteFormat, while the open count after it uses
	    // DecByteFormat.
	    reply_[idx++].addElement("NW_SEMAPHORE_VALUE",0x01,sByteFormat,null,false,0,true,0,0);
	    reply_[idx++].addElement("NW_SEMAPHORE_OPEN_COUNT",0x01,dByteFormat,null,false,0,false,0,0);
	}

	if (replySumm_ == null)
	{
	    replySumm_ = new DecodeEngineInfo[1];
	    for (int i = 0; i < 1; i++)
		replySumm_[i]= new DecodeEngineInfo();

	    // The summary covers both reply bytes as one unnamed element of width REPLY_HDR_SIZE.
	    replySumm_[0].addElement(null,REPLY_HDR_SIZE,null,null,false,0,false,0,0);
	}
    }

    public int decodeReply(int mode, ReqInfo reqInfo, ByteArrayInputStream in, int in_length, OutputBuffer out_databuf,
			   ResourceBundle rb, ResourceBundle frames_rb, Vector fld_vec, Vector ids_vec,
			   int[] ret_cntrl, int[] err_part) throws Exception
    {
	// getString throws MissingResourceException if the key is absent from rb.
	service_name = new String(rb.getString("NW_EXAMINE_SEMAPHORE"));
	int  rc = super.decodeReply(mode,reqInfo,in,in_length,out_databuf,rb,frames_rb,fld_vec,ids_vec,ret_cntrl,err_part);

	int     offset      = 1;

	DecodeEngine decodeEngine = new DecodeEngine();

	// Select the reply field table for the display mode (3 = detail, 4 = summary)
	DecodeEngineInfo[] obj = null;
	// Mode 3 selects reply_ and mode 4 replySumm_; any other value leaves obj null.
	switch( mode) 
	{
	case 3:
	    obj = reply_;
	    break;
	case 4:
	    obj = replySumm_;
	    break;
	}
	// The base decoder's rc is overwritten, so this is the only result returned.
	rc = decodeEngine.processHeader(obj,in,ret_cntrl,out_databuf,err_part,rb,frames_rb,ids_vec,mode,offset);
	return rc;
    }

    public int decodeRequest(int mode, ReqInfo reqInfo, ByteArrayInputStream in, int in_length,
			     OutputBuffer out_databuf, ResourceBundle rb, ResourceBundle frames_rb, Vector fld_vec,
			     Vector ids_vec, int[] ret_cntrl, int[] err_part) throws Exception
    {
	service_name = new String(rb.getString("NW_EXAMINE_SEMAPHORE"));
	int  rc = super.decodeRequest(mode,reqInfo,in,in_length,out_databuf,rb,frames_rb,fld_vec,ids_vec,ret_cntrl,err_part);

	int     offset      = 1;

	DecodeEngine decodeEngine = new DecodeEngine();

	// Select the request field table for the display mode (3 = detail, 4 = summary)
	DecodeEngineInfo[] obj = null;
	// Same selection as for the reply: 3 gives the detail table, 4 the summary, and anything else
	// null.
	switch( mode)
	{
	case 3:
	    obj = request_;
	    break;
	case 4:
	    obj = requestSumm_;
	    break;
	}
	// Returned directly, replacing whatever the base decoder reported.
	rc = decodeEngine.processHeader(obj,in,ret_cntrl,out_databuf,err_part,rb,frames_rb,ids_vec,mode,offset);
	return rc;
    }
}
