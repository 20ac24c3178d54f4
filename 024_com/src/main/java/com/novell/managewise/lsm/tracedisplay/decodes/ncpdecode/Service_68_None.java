package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes NCP service 68 requests and replies.<P>
 * 
 * NW_ERASE_FILE
 */
public class Service_68_None extends Service  
             implements ServiceDefines
{
    /**
     * Function code, directory handle and search attributes, 1 + 1 + 1 = 3 bytes, read as one
     * piece by the summary table.
     */
    private static final int REQUEST_HDR_SIZE = 3;
    /**
     * Must equal the number of addElement calls on request_; one call too many throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE   = 3; 
    
    private DecodeEngineInfo[] request_;
    private DecodeEngineInfo[] requestSumm_;


    public Service_68_None() {
        DecFormat      decFormat      = new DecFormat();
	HByteFormat    hByteFormat    = new HByteFormat();
	int            i;
	int            x;

        // With the tables set to null here, both null checks below always pass and each instance
        // builds its own tables.
        request_     = null;
        requestSumm_ = null;

        /* 
         * Fill in the request formats if that hasn't already been done.
         */
        i = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // Each slot needs its own DecodeEngineInfo, since addElement is called on the slot
            // object.
            for (x = 0; x < REQ_TABLE_SIZE; x += 1) {
                request_[x] = new DecodeEngineInfo();
            }

            // Entries go in wire order; i moves one slot per call and must end at REQ_TABLE_SIZE.
            request_[i++].addElement (
                    "NW_FUNCTION_CODE",            /* string key for title string */
                     1,                            /* byte size of piece being decoded */
                     decFormat,                    /* reference to formatter to use */
                     null,                         /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     true,                         /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );
            
            request_[i++].addElement (
                    "NW_DIRECTORY_HANDLE",         /* string key for title string */
                     1,                            /* byte size of piece being decoded */
                     hByteFormat,                  /* reference to formatter to use */
                     null,                         /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     true,                         /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );
            
            // Third byte of the request, shown through the NWMaps.SearchAttrib map.
            request_[i++].addElement (
                    "NW_SEARCH_ATTRIBUTES",        /* string key for title string */
                     1,                            /* byte size of piece being decoded */
                     hByteFormat,                  /* reference to formatter to use */
                     NWMaps.SearchAttrib,          /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     false,                        /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );
        }

        /* 
         * Fill in the request summary list if it hasn't been done already.
         */
        i = 0;
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (x = 0; x < 1; x += 1) {
               requestSumm_[x] = new DecodeEngineInfo();
	    }
            // One untitled piece of REQUEST_HDR_SIZE bytes, so summary mode still moves past the
            // whole header before the file name.
            requestSumm_[i++].addElement (
                    null,                          /* string key for title string */
                     REQUEST_HDR_SIZE,             /* byte size of piece being decoded */
                     null,                         /* reference to formatter to use */
                     null,                         /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     false,                        /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );
        }
    }


    /**
     *Decodes the NCP reply from the data buffer.
     */
    public int decodeReply(int type,
                           ReqInfo reqInfo,
                           ByteArrayInputStream bufferInput,
                           int offset, 
                           OutputBuffer outBuffer, 
                           ResourceBundle stringBundleMain,
                           ResourceBundle stringBundleWsos,
                           Vector data, 
                           Vector page, 
                           int[] compData, 
                           int[] adjust) throws Exception {
        int                returnCode = 0;

        // getString throws MissingResourceException if the key is absent.
        service_name = new String (stringBundleMain.getString("NW_ERASE_FILE"));
        // Only the base-class reply decode runs; this service has no reply field table.
        returnCode = super.decodeReply (type, reqInfo, bufferInput, offset,
                                 outBuffer, stringBundleMain, stringBundleWsos,
                                 data, page, compData, adjust);
        return (returnCode); 
    }

    /**
     *Decodes the NCP function codes from the data buffer.
     */
    public int decodeRequest(int type,
                             ReqInfo reqInfo,
                             ByteArrayInputStream bufferInput,
                             int offset, 
                             OutputBuffer outBuffer, 
                             ResourceBundle stringBundleMain,
                             ResourceBundle stringBundleWsos,
                             Vector data, 
                             Vector page, 
                             int[] compData, 
                             int[] adjust) throws Exception {
        int                returnCode = 0;
        int                decodeFlag = 1;
        
        DecodeEngine       functionDecoder = null; 
        DecodeEngineInfo[] functionData = null;
	DispPascalString    pasString       = null;

        service_name = new String (stringBundleMain.getString("NW_ERASE_FILE"));
        returnCode = super.decodeRequest (type, reqInfo, bufferInput, offset,
                                          outBuffer, stringBundleMain,
                                          stringBundleWsos, data, page, compData,
                                          adjust);
        /* 
         *  Start up a new decode engine to decode the request
         */
        functionDecoder = new DecodeEngine ();

        // Both tables consume the same 3 header bytes, so the file name starts at the same place
        // after either one.
        switch (type) {
            case 3:
                functionData = request_;
                break;
                
            case 4:
                functionData = requestSumm_;
                break;
        }

        returnCode = functionDecoder.processHeader (
                         functionData, bufferInput, compData, outBuffer,
                         adjust,        /* Modified after each field is processed */
                         stringBundleMain, stringBundleWsos, page, type, decodeFlag);
        // Zero stops the decode before the file name is read.
        if (returnCode == 0) return  (0); 
	

        // Decode the file name
        pasString = new DispPascalString ("NW_FILE_NAME", false);
        // The file name follows the header in both modes; its code is the method result.
        returnCode = pasString.decode (type, reqInfo, bufferInput, offset,
                                           outBuffer, stringBundleMain,
                                           stringBundleWsos, data, page, compData,
                                           adjust, decodeFlag);

        return (returnCode); 
    }
}
