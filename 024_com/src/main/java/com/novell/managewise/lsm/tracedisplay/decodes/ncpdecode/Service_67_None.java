package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.SaveFileHandleWithName;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes NCP service 67 requests and replies.<P>
 * 
 * NW_CREATE_FILE
 */
public class Service_67_None extends Service  
             implements ServiceDefines
{
    /**
     * Function code, directory handle and file attributes, 1 + 1 + 1 = 3 bytes. The summary table
     * reads them as one piece of this size, so it must match the request_ entries.
     */
    private static final int REQUEST_HDR_SIZE = 3;
    /**
     * Must equal the number of addElement calls on request_; one call too many throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE   = 3; 
    
    /**
     * The one file-attributes byte read by reply_ before the extended-attribute step.
     */
    private static final int REPLY_HDR_SIZE  = 1;
    private static final int REPLY_TABLE_SIZE = 1;

    /**
     * Sum of the reply2_ entry sizes: length 4 + three dates at 2 each + time 2 = 12.
     */
    private static final int REPLY2_HDR_SIZE  = 12;
    /**
     * One slot per reply2_ entry; keep equal to the addElement calls that fill it.
     */
    private static final int REPLY2_TABLE_SIZE = 5;

    private DecodeEngineInfo[] request_;
    private DecodeEngineInfo[] requestSumm_;
    private DecodeEngineInfo[] reply_;
    private DecodeEngineInfo[] replySumm_;
    private DecodeEngineInfo[] reply2_;


    public Service_67_None() {
        DecFormat      decFormat      = new DecFormat();
        LongFormat     longFormat     = new LongFormat();
        FlagFormat     flagFormat     = new FlagFormat();
        TimeFormat     timeFormat     = new TimeFormat();
        DateFormat     dateFormat     = new DateFormat();
        HByteFormat    hByteFormat    = new HByteFormat();
	int            i;
	int            x;

        // With every table set to null here, each null check below always passes and each instance
        // builds its own tables.
        request_     = null;
        requestSumm_ = null;
        reply_       = null;
        replySumm_   = null;
        reply2_      = null;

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

            // Entries go in wire order; the engine reads the stream in sequence, so reordering
            // shifts every later field.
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
            
            // Same size, formatter and map as the first field of reply_, so request and reply
            // attribute bytes show alike.
            request_[i++].addElement (
                    "NW_FILE_ATTRIBUTES",          /* string key for title string */
                     1,                            /* byte size of piece being decoded */
                     flagFormat,                   /* reference to formatter to use */
                     NWMaps.FileAttributesFlags,   /* reference to map to use */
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
        
        /* 
         * Fill in the reply formats if that hasn't already been done.
         */
        i = 0;
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (x = 0; x < REPLY_TABLE_SIZE; x += 1) {
               reply_[x] = new DecodeEngineInfo();
	    }
            reply_[i++].addElement (
                    "NW_FILE_ATTRIBUTES",          /* string key for title string */
                     1,                            /* byte size of piece being decoded */
                     flagFormat,                   /* reference to formatter to use */
                     NWMaps.FileAttributesFlags,   /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     false,                        /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );
        }


        /* 
         * Fill in the second reply formats if that hasn't already been done.
         */
        i = 0;
        // Kept apart from reply_ because the extended-attribute helper reads from the stream
        // between the two tables.
        if (reply2_ == null) {
            reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
            for (x = 0; x < REPLY2_TABLE_SIZE; x += 1) {
               reply2_[x] = new DecodeEngineInfo();
	    }
            reply2_[i++].addElement (
                    "NW_FILE_LENGTH",              /* string key for title string */
                     4,                            /* byte size of piece being decoded */
                     longFormat,                   /* reference to formatter to use */
                     null,                         /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     true,                         /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );


            reply2_[i++].addElement (
                    "NW_CREATION_DATE",            /* string key for title string */
                     2,                            /* byte size of piece being decoded */
                     dateFormat,                   /* reference to formatter to use */
                     null,                         /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     true,                         /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );

            reply2_[i++].addElement (
                    "NW_LAST_ACCESS_DATE",         /* string key for title string */
                     2,                            /* byte size of piece being decoded */
                     dateFormat,                   /* reference to formatter to use */
                     null,                         /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     true,                         /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );

            reply2_[i++].addElement (
                    "NW_LAST_UPDATE_DATE",         /* string key for title string */
                     2,                            /* byte size of piece being decoded */
                     dateFormat,                   /* reference to formatter to use */
                     null,                         /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     true,                         /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );

            reply2_[i++].addElement (
                    "NW_LAST_UPDATE_TIME",         /* string key for title string */
                     2,                            /* byte size of piece being decoded */
                     timeFormat,                   /* reference to formatter to use */
                     null,                         /* reference to map to use */
                     false,                        /* flag, true if map contains bit mask */
                     0,                            /* bit mask used if "containsBitMap "is true*/
                     false,                        /* flags wether to stop decode on non-zero trap code*/
                     0,                            /* offset to adjust size of record to display */
                     0                             /* adjustment type flag */
                   );

        }


        /* 
         * Fill in the reply summary list if it hasn't been done already.
         */
        i = 0;
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (x = 0; x < 1; x += 1) {
               replySumm_[x] = new DecodeEngineInfo();
	    }
            // 1 + 12 + 1 = 14 bytes. A size change in reply_ or reply2_ must be carried into this
            // count; the extra 1 belongs to neither table.
            replySumm_[i++].addElement (
                    null,                                /* Post data, no title */
                     (REPLY_HDR_SIZE +                   /* byte size of piece being decoded */
                      REPLY2_HDR_SIZE + 1),
                     null,                               /* reference to formatter to use */
                     null,                               /* reference to map to use */
                     false,                              /* flag, true if map contains bit mask */
                     0,                                  /* bit mask used if "containsBitMap "is true*/
                     false,                              /* flags wether to stop decode on non-zero trap code*/
                     0,                                  /* offset to adjust size of record to display */
                     0                                   /* adjustment type flag */
                   );
        }

    }


    /**
     * Decodes the NCP reply from the data buffer.  The file handle and
     * name of this reply are saved first.  A zero return code from any
     * step stops the decode.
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
        int                    returnCode = 0;
        int                    decodeFlag = 1;
        DecodeEngine           functionDecoder = null; 
        SaveFileHandleWithName saveInfo = null;
        NWDispExtendedFileAttributes fileAttributes = null;

        // getString throws MissingResourceException if the key is absent from the main bundle.
        service_name = new String (stringBundleMain.getString("NW_CREATE_FILE"));
        // This return code is replaced by the save step below, so it never ends the method by
        // itself.
        returnCode = super.decodeReply (type, reqInfo, bufferInput, offset,
                                 outBuffer, stringBundleMain, stringBundleWsos,
                                 data, page, compData, adjust);
        /* 
         *  Save the file handle and name of this reply.
         */
        saveInfo = new SaveFileHandleWithName ();
        // Runs before the type switch, so the handle and name are saved for summary replies too.
        returnCode = saveInfo.decode (type, reqInfo, bufferInput, offset,
                                      outBuffer, stringBundleMain, stringBundleWsos,
                                      data, page, compData, adjust, decodeFlag);
        if (returnCode == 0) return  (0); 

        /* 
         *  Start up a new decode engine to decode the reply
         */
        functionDecoder = new DecodeEngine ();

        // Type 3 uses the field tables, type 4 the one-piece summary; any other value reads
        // nothing more and returns the save step's code.
        switch (type) {
            case 3:
                // Order is fixed: reply_, then the extended attributes, then reply2_, matching the
                // byte order in the stream.
                returnCode = functionDecoder.processHeader (
                                 reply_, bufferInput, compData, outBuffer,
                                 adjust,        /* Modified after each field is processed */
                                 stringBundleMain, stringBundleWsos, page, type, decodeFlag);
                if (returnCode == 0) return (0);


                /* something special to display the extended attributes*/
                fileAttributes = new NWDispExtendedFileAttributes (
                        "NW_FILE_EXECUTE_TYPE");
                // The execute-type attributes have no table entry; this helper reads them from the
                // same stream.
                returnCode = fileAttributes.decode (type, reqInfo, bufferInput, offset,
                                      outBuffer, stringBundleMain, stringBundleWsos,
                                      data, page, compData, adjust, decodeFlag);
                if (returnCode == 0) return (0);

                
                // The same engine reads the second table; its code is the method result.
                returnCode = functionDecoder.processHeader (
                                 reply2_, bufferInput, compData, outBuffer,
                                 adjust,        /* Modified after each field is processed */
                                 stringBundleMain, stringBundleWsos, page, type, decodeFlag);
                break;

                
            // No extended-attribute helper here: the body is consumed as the single 14-byte
            // replySumm_ piece.
            case 4:
                /* 
                 *  Decode the reply as a single summary piece
                 */
                returnCode = functionDecoder.processHeader (
                                 replySumm_, bufferInput, compData, outBuffer,
                                 adjust,        /* Modified after each field is processed */
                                 stringBundleMain, stringBundleWsos, page, type, decodeFlag);
                break;
        }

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

        // Same bundle lookup as in decodeReply; an absent key throws before anything is decoded.
        service_name = new String (stringBundleMain.getString("NW_CREATE_FILE"));
        returnCode = super.decodeRequest (type, reqInfo, bufferInput, offset,
                                          outBuffer, stringBundleMain,
                                          stringBundleWsos, data, page, compData,
                                          adjust);
        /* 
         *  Start up a new decode engine to decode the request
         */
        functionDecoder = new DecodeEngine ();

        // Both tables cover the same 3 header bytes, so the stream is in the same place after
        // either one.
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
        // The file name follows the 3-byte header and is read in both modes, so the summary table
        // covers only the header.
        returnCode = pasString.decode (type, reqInfo, bufferInput, offset,
                                           outBuffer, stringBundleMain,
                                           stringBundleWsos, data, page, compData,
                                           adjust, decodeFlag);

        return (returnCode); 
    }
}
