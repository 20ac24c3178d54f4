package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameSummaryFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes NCP service 66 requests and replies.<P>
 * 
 * NW_CLOSE_FILE
 */
public class Service_66_None extends Service 
             implements ServiceDefines
{
    /**
     * Function code 1 + dummy byte 1 + file handle 6 = 8 bytes, the total consumed by each request
     * table.
     */
    private static final int REQUEST_HDR_SIZE = 8;
    /**
     * Function code, dummy byte and file handle; keep equal to the addElement calls on request_.
     */
    private static final int REQ_TABLE_SIZE   = 3; 
    /**
     * The summary splits the 8 bytes into 2 untitled bytes and the 6-byte handle, so the handle
     * still passes through a formatter.
     */
    private static final int REQ_SUMM_TABLE_SIZE   = 2;

    private DecodeEngineInfo[] request_;
    private DecodeEngineInfo[] requestSumm_;


    public Service_66_None() {
        DecFormat decFormat = new DecFormat();
        int         i;
        int         x;

        // With the fields set to null here, the null checks below always pass and each instance
        // builds its own tables.
        request_ = null;
        requestSumm_ = null;

        /* 
         * Fill in the request formats if that hasn't already been done.
         */
        i = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (x = 0; x < REQ_TABLE_SIZE; x += 1) {
               request_[x] = new DecodeEngineInfo();
            }
            // Entries follow wire order; i moves one slot per call and must end at REQ_TABLE_SIZE.
            request_[i++].addElement (
                    "NW_FUNCTION_CODE",            /* string key for title string */
                     1,                            /* byte size of piece being decoded */
                     decFormat,                    /* reference to formatter to use */
                     null,                         /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     false,                        /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );

            /* Dummy Byte */
            request_[i++].addElement (
                     null,                         /* string key for title string */
                     1,                            /* byte size of piece being decoded */
                     null,                         /* reference to formatter to use */
                     null,                         /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     true,                         /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );

            // The 6-byte handle is shown through NWDispFileHandleWithNameFormat, with one
            // formatter object per decoder instance.
            request_[i++].addElement (
                    "NW_FILE_HANDLE",              /* string key for title string */
                      6,                           /* byte size of piece being decoded */
                      new NWDispFileHandleWithNameFormat (),
                      null,                        /* reference to map to use */
                      false,                       /* flag, true if map contains bit mask */
                      0,                           /* bit mask used if "containsBitMap "is true*/
                      false,                       /* flags wether to stop decode on non-zero trap code*/
                      0,                           /* offset to adjust size of record to display */
                      0                            /* adjustment type flag */
                   );
        }

        /* 
         * Fill in the request summary list, if it hasn't been done already.
         */
        i = 0;
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for (x = 0; x < REQ_SUMM_TABLE_SIZE; x += 1) {
                requestSumm_[x] = new DecodeEngineInfo();
            }
            // Function code and dummy byte together, 1 + 1 = 2 bytes, consumed with no title or
            // formatter.
            requestSumm_[i++].addElement (
                     null,                         /* string key for title string */
                     2,                            /* byte size of piece being decoded */
                     null,                         /* reference to formatter to use */
                     null,                         /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     false,                        /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );

            // The same 6-byte handle, shown through the summary variant of the handle formatter.
            requestSumm_[i++].addElement (
                    null,                          /* Post data, no title */
                     6,                            /* byte size of piece being decoded */
                     new NWDispFileHandleWithNameSummaryFormat (),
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
        service_name = new String (stringBundleMain.getString("NW_CLOSE_FILE"));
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

        service_name = new String (stringBundleMain.getString("NW_CLOSE_FILE"));
        returnCode = super.decodeRequest (type, reqInfo, bufferInput, offset,
                                          outBuffer, stringBundleMain,
                                          stringBundleWsos, data, page, compData,
                                          adjust);
        /* 
         *  Start up a new decode engine to decode the request
         */
        functionDecoder = new DecodeEngine ();

        // Type 3 uses request_, 4 requestSumm_; both consume the same 8 bytes.
        switch (type) {
            case 3:
                functionData = request_;
                break;
                
            case 4:
                functionData = requestSumm_;
                break;
        }

        // The handle is the last request field, so the engine's code is the result and nothing is
        // read after it.
        returnCode = functionDecoder.processHeader (
                         functionData, bufferInput, compData, outBuffer,
                         adjust,        /* Modified after each field is processed */
                         stringBundleMain, stringBundleWsos, page, type, decodeFlag);

        return (returnCode); 
    }
}
