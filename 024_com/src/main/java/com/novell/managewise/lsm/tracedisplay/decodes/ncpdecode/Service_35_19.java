/*
 * Decodes one request/reply pair for the trace display, labelled by the
 * NW_AFP_GET_DELETED_FILE_INFO resource key. The constructor fills request_ with three header
 * fields and requestSumm_ with one untagged entry of the same width. decodeRequest picks a table
 * by msgType and runs DecodeEngine.processHeader over it. decodeReply adds nothing of its own: it
 * sets the label and returns the superclass result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_35_19 extends Service implements ServiceDefines
{
	/**
	 * Matches the widths named in request_ (1+2+1 = 4), so the summary entry covers the same
	 * bytes.
	 */
	private static final int REQUEST_HDR_SIZE     =  4;
	/**
	 * Must equal the number of addElement calls below, or cntr++ indexes past the array.
	 */
	private static final int REQ_TABLE_SIZE       =  3;
 
    /**
     * Detailed table for msgType 3.
     */
    private DecodeEngineInfo request_[]         = null;
    /**
     * One-entry summary table for msgType 4.
     */
    private DecodeEngineInfo requestSumm_[]     = null;
 
	/**
	 * Both fields start null on each instance, so the null checks always pass and every
	 * construction builds new tables.
	 */
	public Service_35_19()
	{
		DecFormat 			format 		= new DecFormat();
		int                 cntr        = 0;
 
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; ++i)
                request_[i] = new DecodeEngineInfo();

            // The seventh argument is true here and on the next row, and false on the last row.
            request_[cntr++].addElement(
                                     "NW_FUNCTION_CODE",
                                     FIELD_SIZE_1,
                                     format,
                                     null,
                                     false,
                                     0,
                                     true, 
                                     0,
                                     0);

            request_[cntr++].addElement(
                                     "NW_SUBFUNCTION_LEN",
                                     FIELD_SIZE_2,
                                     format,
                                     null,
                                     false,
                                     0,
                                     true,
                                     0,
                                     0);


            request_[cntr++].addElement(
                                     "NW_SUBFUNCTION_CODE",
                                     FIELD_SIZE_1,
                                     format,
                                     null,
                                     false,
                                     0,
                                     false,
                                     0,
                                     0);

        }

        if (requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i = 0; i < 1; ++i)
                requestSumm_[i] = new DecodeEngineInfo();

            // A single row with no tag, formatter or map, whose width spans the whole four-byte
            // header.
            requestSumm_[0].addElement(
                                     null,
                                     REQUEST_HDR_SIZE,
                                     null,
                                     null,
                                     false,
                                     0,
                                     false,
                                     0,
                                     0);
        }

	}


    /**
     * Unlike decodeRequest, this returns the superclass result directly, and no field table is
     * consulted for the reply.
     */
    public int decodeReply(int msgType, ReqInfo reqInfo, ByteArrayInputStream inStream,
                                    int dataLen, OutputBuffer outBuffer, ResourceBundle rb,
                                    ResourceBundle rbError, Vector oTags, Vector oValues, 
                                    int oLens[], int oTypes[]) throws Exception
    {
		// rb.getString throws MissingResourceException when the key is absent.
		service_name	= new String(rb.getString("NW_AFP_GET_DELETED_FILE_INFO"));
		return (super.decodeReply(
			msgType, 
			reqInfo, 
			inStream, 
			dataLen, 
			outBuffer,
 			rb, 
			rbError, 
			oTags, 
			oValues, 
			oLens, 
			oTypes));
	}


    /**
     * Decodes the three header fields and nothing after them. The superclass result is dropped,
     * and the return value comes from processHeader.
     */
    public int decodeRequest(int msgType, ReqInfo reqInfo, ByteArrayInputStream inStream,
                                    int dataLen, OutputBuffer outBuffer, ResourceBundle rb,
                                    ResourceBundle rbError, Vector oTags, Vector oValues, 
                                    int oLens[], int oTypes[]) throws Exception
    {
		service_name	= new String(rb.getString("NW_AFP_GET_DELETED_FILE_INFO"));
		super.decodeRequest(
			msgType, 
			reqInfo, 
			inStream, 
			dataLen, 
			outBuffer,
 			rb, 
			rbError, 
			oTags, 
			oValues, 
			oLens, 
			oTypes);

        int                 doDecode;
        int                 decodeMode      = 1;
        DecodeEngine        dEngine         = new DecodeEngine();
        DecodeEngineInfo    tableToUse[]    = null;
 
        // Values other than 3 or 4 leave tableToUse null, and it is passed on as is.
        switch (msgType) 
        {
            case 3:
                tableToUse = request_;
                break;

            case 4:
                tableToUse = requestSumm_;
                break;
        }


        // Retrieve Function and Sub function code 
        doDecode =  dEngine.processHeader(
                                        tableToUse, 
                                        inStream, 
                                        oLens, 
                                        outBuffer, 
                                        oTypes, 
                                        rb, 
                                        rbError, 
                                        oValues, 
                                        msgType, 
                                        decodeMode);
 
        // Both branches return doDecode unchanged.
        if (doDecode == 0) 
            return 0;
        else 
            return doDecode;

	}
	
}
