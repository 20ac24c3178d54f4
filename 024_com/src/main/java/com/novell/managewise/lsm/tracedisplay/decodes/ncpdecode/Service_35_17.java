/*
 * Decodes the header fields and the trailing data of one request/reply pair for the trace display,
 * under the label from the NW_AFP_NEW_SCAN_FILE_INFO resource key. The constructor builds two
 * tables. request_ describes each header field with its width and formatter. requestSumm_
 * describes the same header as one untagged entry. decodeRequest picks a table by msgType, runs
 * DecodeEngine.processHeader over inStream, and then reads a path string from the same stream.
 * decodeReply hands the reply body to NWDispRecordStream. Both methods set service_name and call
 * the superclass decoder first.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_35_17 extends Service implements ServiceDefines, RecordStreamDefines
{
	/**
	 * Matches the widths named by the FIELD_SIZE_ constants in request_ (1+2+1+1+4+4+2+2+2 = 19),
	 * so the summary entry spans the same bytes that the full table splits into nine fields.
	 */
	private static final int REQUEST_HDR_SIZE     = 19;
	/**
	 * Must equal the number of addElement calls in the constructor. A smaller value makes a later
	 * cntr++ index past the array and throw ArrayIndexOutOfBoundsException.
	 */
	private static final int REQ_TABLE_SIZE       =  9;
 
    /**
     * Holds one DecodeEngineInfo per header field, in the order the constructor adds them; used
     * when msgType is 3.
     */
    private DecodeEngineInfo request_[]        = null;
    /**
     * One-entry table used when msgType is 4.
     */
    private DecodeEngineInfo requestSumm_[]    = null;
 
	/**
	 * Both tables are instance fields that start null, so every new instance passes the null
	 * checks and builds its own tables. Each formatter object is shared by all rows of its kind.
	 */
	public Service_35_17()
	{
		DecFormat 			format 		= new DecFormat();
		WordFormat 			wFormat 	= new WordFormat();
		DecByteFormat 		bFormat 	= new DecByteFormat();
		LongFormat 			lFormat		= new LongFormat();
		FlagFormat          fFormat     = new FlagFormat();
		// Walks request_ one slot per addElement call, so the row order below is the order in
		// which the fields are listed for processHeader.
		int                 cntr        = 0;
 
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; ++i)
                request_[i] = new DecodeEngineInfo();

            // Each row gives a tag, a width constant, a formatter, an optional NWMaps table and
            // five more settings. The seventh argument is true on every row but the last.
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


            // Uses the byte formatter, unlike the three code fields above, which use DecFormat.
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
                                     "NW_MAC_BASE_DIRECTORY_ID",
                                     FIELD_SIZE_4,
                                     lFormat,
                                     null,
                                     false,
                                     0,
                                     true,
                                     0,
                                     0);


            request_[cntr++].addElement(
                                     "NW_MAC_LAST_SEEN_ID",
                                     FIELD_SIZE_4,
                                     lFormat,
                                     null,
                                     false,
                                     0,
                                     true,
                                     0,
                                     0);

            // Two-byte count shown through the word formatter.
            request_[cntr++].addElement(
                                     "NW_DESIRED_RESPONSE_COUNT",
                                     FIELD_SIZE_2,
                                     wFormat,
                                     null,
                                     false,
                                     0,
                                     true,
                                     0,
                                     0);

            // Unlike the earlier rows, this flag field gets an NWMaps table, AFPSearchBitMAP,
            // instead of null.
            request_[cntr++].addElement(
                                     "NW_SEARCH_BIT_MAP",
                                     FIELD_SIZE_2,
                                     fFormat,
                                     NWMaps.AFPSearchBitMAP,
                                     false,
                                     0,
                                     true,
                                     0,
                                     0);

            // Final row, and the only one whose seventh argument is false.
            request_[cntr++].addElement(
                                     "NW_REQUEST_BIT_MAP",
                                     FIELD_SIZE_2,
                                     fFormat,
                                     NWMaps.AFPRequestBitMap,
                                     false,
                                     0,
                                     false,
                                     0,
                                     0);
		}		

        if (requestSumm_ == null)
        {
            // Holds a single row with no tag, formatter or map, whose width REQUEST_HDR_SIZE
            // covers the whole header at once.
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i = 0; i < 1; ++i)
                requestSumm_[i] = new DecodeEngineInfo();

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
     * Sets the label, runs the superclass reply decoder and ignores its result, then decodes the
     * reply body as a record stream. No field table is used on this side.
     */
    public int decodeReply(int msgType, ReqInfo reqInfo, ByteArrayInputStream inStream,
                                    int dataLen, OutputBuffer outBuffer, ResourceBundle rb,
                                    ResourceBundle rbError, Vector oTags, Vector oValues, 
                                    int oLens[], int oTypes[]) throws Exception
    {
		// rb.getString throws MissingResourceException if the key is absent, before any decoding
		// happens.
		service_name	= new String(rb.getString("NW_AFP_NEW_SCAN_FILE_INFO"));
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
        // Records are read under the tag NW_AFP_ENTRY, with 138 passed as given. The final
        // argument to decode is 1, the same mode value that decodeRequest uses.
        NWDispRecordStream  rStream = new NWDispRecordStream("NW_AFP_ENTRY", 138);


        // Retrieve and process the AFP entry records
		count = rStream.decode(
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
 
        // Both branches return count, so the result is whatever the record stream decoder
        // returned, 0 included.
        if (count == 0)
            return 0;
        else 
            return count;
    }


    /**
     * Decodes the request in two steps over one shared inStream: first the fixed header through
     * processHeader, then the path string after it. A 0 from either step ends the call with 0.
     */
    public int decodeRequest(int msgType, ReqInfo reqInfo, ByteArrayInputStream inStream,
                                    int dataLen, OutputBuffer outBuffer, ResourceBundle rb,
                                    ResourceBundle rbError, Vector oTags, Vector oValues, 
                                    int oLens[], int oTypes[]) throws Exception
    {
		service_name	= new String(rb.getString("NW_AFP_NEW_SCAN_FILE_INFO"));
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

        // Stays 0 unless the path string decoder runs.
        int                 count           = 0;
        int                 doDecode;
        int                 decodeMode      = 1;
        DecodeEngine        dEngine         = new DecodeEngine();
        DecodeEngineInfo    tableToUse[]    = null;
 
        // msgType 3 selects the per-field table and 4 the one-entry summary. Any other value
        // leaves tableToUse null, and it is passed to processHeader unchanged.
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
 
        // A 0 from processHeader returns at once, so the path string is never read.
        if (doDecode == 0) 
            return 0;


        // Retrieve and process filename with path info
        DispPascalString pstring;
        // Created only after the header step, so it reads from wherever processHeader left
        // inStream.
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

        // Returns the string decoder's count either way.
        if (count == 0)
            return 0;
        else
            return count;
	}
	
}
