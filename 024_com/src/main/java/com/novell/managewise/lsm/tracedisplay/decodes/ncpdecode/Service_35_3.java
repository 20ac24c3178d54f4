/*
 * Decodes one request/reply pair for the trace display, labelled by the NW_AFP_DELETE resource
 * key. The constructor fills request_ with five header fields and requestSumm_ with one untagged
 * entry of the same total width. decodeRequest picks a table by msgType, runs
 * DecodeEngine.processHeader, and then reads a path string from the same stream. decodeReply only
 * sets the label and returns the superclass result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_35_3 extends Service implements ServiceDefines
{
	/**
	 * Matches the widths named in request_ (1+2+1+1+4 = 9), so the summary entry spans the same
	 * bytes.
	 */
	private static final int REQUEST_HDR_SIZE     = 9;
	/**
	 * Must equal the five addElement calls below, or cntr++ indexes past the array.
	 */
	private static final int REQ_TABLE_SIZE       = 5;
 
    /**
     * Detailed table for msgType 3.
     */
    private DecodeEngineInfo request_[]     = null;
    /**
     * One-entry summary for msgType 4.
     */
    private DecodeEngineInfo requestSumm_[] = null;
 
	/**
	 * The fields start null on every instance, so each construction builds both tables anew.
	 */
	public Service_35_3()
	{
		DecFormat 			format 		= new DecFormat();
		LongFormat 			lFormat		= new LongFormat();
		DecByteFormat 		bFormat 	= new DecByteFormat();
		// Advances one slot per addElement call, keeping the rows in listing order.
		int                 cntr        = 0;

 
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; ++i)
                request_[i] = new DecodeEngineInfo();


            // The seventh argument is true on every row except the last, the base directory ID.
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
                                     true,
                                     0,
                                     0);


            // Uses the byte formatter, unlike the DecFormat code fields above.
            request_[cntr++].addElement(
                                     "NW_VOLUME_NUMBER",
                                     FIELD_SIZE_1,
                                     bFormat,
                                     null,
                                     false,
                                     0,
                                     true,
                                     0,
                                     0);


            request_[cntr++].addElement(
                                     "NW_BASE_DIRECTORY_ID",
                                     FIELD_SIZE_4,
                                     lFormat,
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

            // A single row with no tag, formatter or map, spanning the whole nine-byte header.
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
     * No reply table exists, so the reply is left entirely to the superclass decoder, and its
     * result is returned.
     */
    public int decodeReply(int msgType, ReqInfo reqInfo, ByteArrayInputStream inStream,
                                    int dataLen, OutputBuffer outBuffer, ResourceBundle rb,
                                    ResourceBundle rbError, Vector oTags, Vector oValues, 
                                    int oLens[], int oTypes[]) throws Exception
    {

		// rb.getString throws MissingResourceException when the key is missing.
		service_name	= new String(rb.getString("NW_AFP_DELETE"));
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
     * Decodes the header and then the path string from the same inStream. A 0 from the header step
     * returns before the string is read.
     */
    public int decodeRequest(int msgType, ReqInfo reqInfo, ByteArrayInputStream inStream,
                                    int dataLen, OutputBuffer outBuffer, ResourceBundle rb,
                                    ResourceBundle rbError, Vector oTags, Vector oValues, 
                                    int oLens[], int oTypes[]) throws Exception
    {
		service_name	= new String(rb.getString("NW_AFP_DELETE"));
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

        // Remains 0 if the method returns before the string step.
        int                 count           = 0;
        int                 doDecode;
        int                 decodeMode      = 1;
        DecodeEngine        dEngine         = new DecodeEngine();
        DecodeEngineInfo    tableToUse[]    = null;
 
        // msgType 3 gives the five-field table and 4 the summary. Anything else leaves tableToUse
        // null for processHeader.
        switch (msgType) 
        {
            case 3:
                tableToUse = request_;
                break;

            case 4:
                tableToUse = requestSumm_;
                break;
        }


        // Retrieve first part of the request.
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
 
        // Ends with 0 and skips the path string when the header step yields 0.
        if (doDecode == 0) 
            return 0;


        // Retrieve and process filename with path info
        DispPascalString pstring;
        // Reads from wherever processHeader left inStream, with the same decodeMode.
        pstring = new DispPascalString("NW_PATH_MOD_STRING");
        count = pstring.decode(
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
                                oTypes,
                                decodeMode);

        // Both branches return count unchanged.
        if (count == 0)
            return 0;
        else 
            return count;
	}
}
