/*
 * Decodes one request/reply pair for the trace display, labelled by the NW_AFP_CREATE_FILE
 * resource key. Here both directions have tables. request_ and requestSumm_ describe a ten-byte
 * request header; reply_ and replySumm_ describe a four-byte reply header holding one ID. The
 * constructor fills all four. Each decode method picks the detailed or summary table by msgType
 * and runs DecodeEngine.processHeader. decodeRequest then goes on to read finder info and a path
 * string, in that order, from the same stream.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNWFinderInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_35_2 extends Service implements ServiceDefines
{
	/**
	 * Matches the widths named in request_ (1+2+1+1+4+1 = 10), so summary mode covers the same
	 * bytes as the six fields.
	 */
	private static final int REQUEST_HDR_SIZE     = 10;
	/**
	 * Must equal the six addElement calls for request_, or cntr++ runs past the array.
	 */
	private static final int REQ_TABLE_SIZE       =  6;
 
	/**
	 * Equals the width of the one reply field, a FIELD_SIZE_4 ID.
	 */
	private static final int REPLY_HDR_SIZE       = 4;
	/**
	 * Must equal the number of addElement calls for reply_, which is one.
	 */
	private static final int REPLY_TABLE_SIZE     = 1;
 
    /**
     * Detailed request table, chosen when msgType is 3.
     */
    private DecodeEngineInfo request_[]     = null;
    /**
     * One-entry request summary, chosen when msgType is 4.
     */
    private DecodeEngineInfo requestSumm_[] = null;
    /**
     * Detailed reply table, chosen by decodeReply when msgType is 3.
     */
    private DecodeEngineInfo reply_[]       = null;
    /**
     * One-entry reply summary, chosen when msgType is 4.
     */
    private DecodeEngineInfo replySumm_[]   = null;
 
	/**
	 * All four tables are instance fields that start null, so every construction builds them. cntr
	 * is shared between the request and reply tables and must be reset between them.
	 */
	public Service_35_2()
	{
		DecFormat 			format 		= new DecFormat();
		LongFormat 			lFormat		= new LongFormat();
		DecByteFormat 		bFormat 	= new DecByteFormat();
		// Indexes request_ first and then reply_, advancing once per addElement call.
		int                 cntr        = 0;

 
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; ++i)
                request_[i] = new DecodeEngineInfo();


            // The seventh argument is true on every request row except the final flag row.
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


            // Uses the byte formatter; the code fields above use DecFormat.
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
                                     true,
                                     0,
                                     0);

            // Unlike the other request rows, this one has an NWMaps table, YesNo, with DecFormat.
            // It is the last row, with the seventh argument false.
            request_[cntr++].addElement(
                                     "NW_DELETE_EXIST_FILE_FLAG",
                                     FIELD_SIZE_1,
                                     format,
                                     NWMaps.YesNo,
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

            // A single untagged row spanning all REQUEST_HDR_SIZE bytes.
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

		// Resets cntr so reply_ fills from slot 0. Without the reset, the first reply row would
		// index slot 6 of a one-slot array.
		cntr = 0;

        if (reply_ == null)
        {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i = 0; i < REPLY_TABLE_SIZE; ++i)
                reply_[i] = new DecodeEngineInfo();

            // The only reply row, so its seventh argument is false, as on the last row of every
            // other table.
            reply_[cntr++].addElement(
                                     "NW_NEW_DIRECTORY_ID",
                                     FIELD_SIZE_4,
                                     lFormat,
                                     null,
                                     false,
                                     0,
                                     false,
                                     0,
                                     0);
        }

        if (replySumm_ == null)
        {
            replySumm_ = new DecodeEngineInfo[1];
            for (int i = 0; i < 1; ++i)
                replySumm_[i] = new DecodeEngineInfo();

            // Untagged summary row spanning the four-byte reply header.
            replySumm_[0].addElement(
                                     null,
                                     REPLY_HDR_SIZE,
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
     * Decodes only the reply header and returns processHeader's result directly, including 0; the
     * superclass result is dropped.
     */
    public int decodeReply(int msgType, ReqInfo reqInfo, ByteArrayInputStream inStream,
                                    int dataLen, OutputBuffer outBuffer, ResourceBundle rb,
                                    ResourceBundle rbError, Vector oTags, Vector oValues, 
                                    int oLens[], int oTypes[]) throws Exception
    {
		// rb.getString throws MissingResourceException if the key is absent.
		service_name	= new String(rb.getString("NW_AFP_CREATE_FILE"));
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

        int                 doDecode;
        int                 decodeMode      = 1;
        DecodeEngine        dEngine         = new DecodeEngine();
        DecodeEngineInfo    tableToUse[]    = null;
 
        // msgType 3 selects reply_ and 4 replySumm_. Any other value leaves tableToUse null for
        // processHeader.
        switch (msgType) 
        {
            case 3:
                tableToUse = reply_;
                break;

            case 4:
                tableToUse = replySumm_;
                break;
        }

        // Retrieve first part of the reply.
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

        // Returned without a zero check, unlike decodeRequest's steps.
        return doDecode;

    }


    /**
     * Decodes the request in three steps over one inStream: header, then finder info, then a path
     * string. A 0 from any step returns 0 before the next step reads, so their order must match
     * the order of the data in the stream.
     */
    public int decodeRequest(int msgType, ReqInfo reqInfo, ByteArrayInputStream inStream,
                                    int dataLen, OutputBuffer outBuffer, ResourceBundle rb,
                                    ResourceBundle rbError, Vector oTags, Vector oValues, 
                                    int oLens[], int oTypes[]) throws Exception
    {
		service_name	= new String(rb.getString("NW_AFP_CREATE_FILE"));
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
        // Holds the result of whichever step ran last after the header.
        int             count = 0;
        int             doDecode;
        int             decodeMode      = 1;
        DecodeEngine    dEngine         = new DecodeEngine();
        DecodeEngineInfo tableToUse[]   = null;
 
        // Any other msgType leaves tableToUse null when processHeader is called.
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
 
        // Stops before the finder info when the header step yields 0.
        if (doDecode == 0) 
            return 0;


        // Retrieve the NW Finder Info.
        NWDispNWFinderInfo  finderInfo;
        // Reads from the position where processHeader left inStream, and uses the same decodeMode.
        finderInfo = new NWDispNWFinderInfo();
        count = finderInfo.decode(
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

        // A 0 here skips the path string.
        if (count == 0)
            return 0;


        // Retrieve and process filename with path info
        DispPascalString pstring;
        // Read last, after the finder info.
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

        // Both branches return the string decoder's count.
        if (count == 0)
            return 0;
        else 
            return count;
	}
}
