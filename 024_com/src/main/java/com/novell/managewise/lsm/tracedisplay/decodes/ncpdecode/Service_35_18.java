/*
 * Decodes one request/reply pair for the trace display, labelled by the
 * NW_AFP_MAP_MAC_ID_TO_DOS_NAME resource key. The constructor fills request_ with five header
 * fields and requestSumm_ with one untagged entry of the same total width. decodeRequest chooses
 * between the two tables by msgType and decodes only the header through
 * DecodeEngine.processHeader. decodeReply reads a single length-prefixed name string through
 * DispPascalString. Each method sets service_name and calls the superclass decoder before its own
 * work.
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

public class Service_35_18 extends Service implements ServiceDefines
{
	/**
	 * Matches the widths named in request_ (1+2+1+1+4 = 9), so summary mode covers the same bytes
	 * as the five detailed fields.
	 */
	private static final int REQUEST_HDR_SIZE     = 9;
	/**
	 * Must equal the number of addElement calls below; a smaller value makes cntr++ run past the
	 * array end.
	 */
	private static final int REQ_TABLE_SIZE       = 5;
 
    /**
     * Detailed header table, one slot per field, chosen when msgType is 3.
     */
    private DecodeEngineInfo request_[] = null;
    /**
     * One-entry summary table, chosen when msgType is 4.
     */
    private DecodeEngineInfo requestSumm_[] = null;
 
	/**
	 * The tables are instance fields that start null, so every construction builds them again.
	 */
	public Service_35_18()
	{
		DecFormat 			format 		= new DecFormat();
		DecByteFormat 		bFormat 	= new DecByteFormat();
		LongFormat 			lFormat		= new LongFormat();
		// Advances once per addElement call, so each field lands in the next slot in listing
		// order.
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

            // Uses the byte formatter, while the code fields above use DecFormat.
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


            // Last field of the header; the four-byte ID is shown with LongFormat.
            request_[cntr++].addElement(
                                     "NW_MAC_BASE_DIRECTORY_ID",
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

            // One row with no tag, formatter or map, spanning all REQUEST_HDR_SIZE bytes of the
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
     * The reply has no fixed header here. After the superclass call, whose result is dropped, the
     * whole reply body is decoded as one name string.
     */
    public int decodeReply(int msgType, ReqInfo reqInfo, ByteArrayInputStream inStream,
                                    int dataLen, OutputBuffer outBuffer, ResourceBundle rb,
                                    ResourceBundle rbError, Vector oTags, Vector oValues, 
                                    int oLens[], int oTypes[]) throws Exception
    {
		// Throws MissingResourceException from rb.getString if the key is missing, before anything
		// else runs.
		service_name	= new String(rb.getString("NW_AFP_MAP_MAC_ID_TO_DOS_NAME"));
		super.decodeReply(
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

        int count;
        DispPascalString pstring;

        // The final argument 1 is the same mode value that decodeRequest passes as decodeMode.
        pstring = new DispPascalString("NW_FILE_NAME");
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
                    1);

        // Both branches yield count, so a 0 from the string decoder comes back unchanged.
        if (count == 0)
            return 0;
        else
            return count;
      

    }


    /**
     * Decodes only the fixed header and returns processHeader's result. Nothing after the header
     * is read.
     */
    public int decodeRequest(int msgType, ReqInfo reqInfo, ByteArrayInputStream inStream,
                                    int dataLen, OutputBuffer outBuffer, ResourceBundle rb,
                                    ResourceBundle rbError, Vector oTags, Vector oValues, 
                                    int oLens[], int oTypes[]) throws Exception
    {
		service_name	= new String(rb.getString("NW_AFP_MAP_MAC_ID_TO_DOS_NAME"));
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
 
        // Any msgType other than 3 or 4 leaves tableToUse null, and processHeader receives it
        // unchanged.
        switch (msgType) 
        {
            case 3:
                tableToUse = request_;
                break;

            case 4:
                tableToUse = requestSumm_;
                break;
        }


        // Retrieve the request header.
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
 
        // Both branches return doDecode as it came from processHeader.
        if (doDecode == 0) 
            return 0;
        else 
            return doDecode;

    }
	
}
