/*
 * Decodes a file search request and its reply from a packet trace. The request is a 5-byte header
 * followed by a length-prefixed file name. A frame-3 reply is read as a 19-byte field table, then
 * an extended attribute shown as NW_FILE_EXECUTE_TYPE, then a 12-byte table of length, dates and
 * time. A frame-4 reply is read as one 32-byte block. The constructor builds the field tables that
 * DecodeEngine.processHeader walks. Both decode methods use them, and neither stores state on
 * ReqInfo, so the reply layout depends on frameType alone.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_64_None extends Service implements ServiceDefines {

    /**
     * The request_ widths sum to 1+2+1+1 = 5, so the summary block spans the same bytes that the
     * detailed table decodes.
     */
    private static final int REQUEST_HDR_SIZE = 5;
    private static final int REQ_TABLE_SIZE = 4;

    /**
     * reply_ covers 2+2+14+1 = 19 bytes and reply2_ covers 4+2+2+2+2 = 12 bytes. The TABLE_SIZE
     * constants are entry counts and must match the number of addElement calls.
     */
    private static final int REPLY_HDR_SIZE = 19;
    private static final int REPLY_TABLE_SIZE = 4;
    private static final int REPLY2_HDR_SIZE = 12;
    private static final int REPLY2_TABLE_SIZE = 5;

    /**
     * These tables are built once per instance in the constructor, one slot per field, and are
     * shared by every later decode call.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] replySumm_ = null;
    private DecodeEngineInfo[] reply2_  = null;


    public Service_64_None() {

        DecFormat decFormat = new DecFormat();
        LongFormat longFormat = new LongFormat();
        FlagFormat flagFormat = new FlagFormat();
        TimeFormat timeFormat = new TimeFormat();
        DateFormat dateFormat = new DateFormat();
        HByteFormat HByteFormat = new HByteFormat();
        AsciizFormat asciizFormat = new AsciizFormat();
        WordFormat wordFormat = new WordFormat();

        int index = 0;

        // Each slot is allocated before index++ fills it, so adding a field also requires raising
        // the matching table size.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i<REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            request_[index++].addElement("NW_FUNCTION_CODE",
                    1, decFormat, null, false,
                    0, true, 0, 0);
            request_[index++].addElement("NW_LAST_SEARCH_INDEX",
                    2, wordFormat, null, false,
                    0, true, 0, 0);
            request_[index++].addElement("NW_DIRECTORY_HANDLE",
                    1, HByteFormat, null, false,
                    0, true, 0, 0);
            // The search attributes are rendered through the NWMaps.SearchAttrib map.
            request_[index++].addElement("NW_SEARCH_ATTRIBUTES",
                    1, HByteFormat, NWMaps.SearchAttrib, false,
                    0, false, 0, 0);
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i=0; i<1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            // The frame-4 request table is one unlabelled 5-byte entry with no formatter.
            requestSumm_[0].addElement(null,
                    REQUEST_HDR_SIZE, null, null, false,
                    0, false, 0, 0);
        }

        index = 0;
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i=0; i<REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }

            reply_[index++].addElement("NW_NEXT_SEARCH_INDEX",
                    2, wordFormat, null, false,
                    0, false, 0, 0);
            // An unlabelled 2-byte entry with no formatter separates the next search index from
            // the 14-byte zero-terminated name.
            reply_[index++].addElement(null,
                    2, null, null, false,
                    0, true, 0, 0);
            reply_[index++].addElement("NW_FILE_NAME",
                    14, asciizFormat, null, false,
                    0, true, 0, 0);
            reply_[index++].addElement("NW_FILE_ATTRIBUTES",
                    1, flagFormat, NWMaps.FileAttributesFlags, false,
                    0, false, 0, 0);
        }

        // index restarts at 0 because reply2_ fills its own slots from the beginning.
        index = 0;
        if (reply2_  == null) {
            reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
            for (int i=0; i<REPLY2_TABLE_SIZE; i++) {
                reply2_[i] = new DecodeEngineInfo();
            }

            // reply2_ is read after the extended-attribute field that decodeReply decodes between
            // the two tables.
            reply2_[index++].addElement("NW_FILE_LENGTH",
                    4, longFormat, null, false,
                    0, true, 0, 0);
            reply2_[index++].addElement("NW_CREATION_DATE",
                    2, dateFormat, null, false,
                    0, true, 0, 0);
            reply2_[index++].addElement("NW_LAST_ACCESS_DATE",
                    2, dateFormat, null, false,
                    0, true, 0, 0);
            reply2_[index++].addElement("NW_LAST_UPDATE_DATE",
                    2, dateFormat, null, false,
                    0, true, 0, 0);
            reply2_[index++].addElement("NW_LAST_UPDATE_TIME",
                    2, timeFormat, null, false,
                    0, false, 0, 0);
        }

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (int i=0; i<1; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }
            // The 32-byte summary is one byte more than the 19 + 12 bytes of reply_ and reply2_.
            replySumm_[0].addElement(null,
                    32, null, null, false,
                    0, false, 0, 0);
        }
    }

    public int decodeReply(int frameType, ReqInfo request_info,
            ByteArrayInputStream byte_array,
            int length, OutputBuffer output_buf,
            ResourceBundle resource, ResourceBundle resource1,
            Vector labelString,
            Vector fileInfoArray, int[] requestDataPtr,
            int[] customDataPtr) throws Exception {

        service_name = new String(resource.getString("NW_SEARCH_FOR_A_FILE"));

        // This base result is returned unchanged when frameType is neither 3 nor 4.
        int startup_result = super.decodeReply(frameType, 
                request_info, byte_array, length, output_buf,
                resource, resource1, 
                labelString,
                fileInfoArray, requestDataPtr, customDataPtr);

        int sizeChecked = 1;

        DecodeEngine decodeEngine = new DecodeEngine(); 
        DecodeEngineInfo[] decodeEngineInfo = null;

        NWDispExtendedFileAttributes rNWExtendedFileAttributes;

        switch (frameType) {
        case 3:
            // A frame-3 reply runs three stages on the same stream in order. Any stage returning 0
            // makes the method return 0 without reading the rest.
            if(decodeEngine.
                    processHeader(reply_,
                            byte_array, requestDataPtr, output_buf,
                            customDataPtr, resource, resource1,  
                            fileInfoArray, frameType,
                            sizeChecked) == 0) {
                return 0;
            }

            // The attribute field between the two tables is decoded under the label
            // NW_FILE_EXECUTE_TYPE.
            rNWExtendedFileAttributes = new NWDispExtendedFileAttributes("NW_FILE_EXECUTE_TYPE");
            if (rNWExtendedFileAttributes.decode(frameType, request_info, byte_array,
                    length, output_buf, resource, resource1, 
                    labelString, fileInfoArray, requestDataPtr, customDataPtr,
                    sizeChecked) == 0) {
                return 0;
            }

            startup_result = decodeEngine.
                    processHeader(reply2_, byte_array, 
                            requestDataPtr, output_buf,
                            customDataPtr, resource, resource1,  
                            fileInfoArray, frameType,
                            sizeChecked);
            break;
        case 4:
            // A frame-4 reply covers all 32 bytes in a single step.
            startup_result = decodeEngine.
                    processHeader(replySumm_, byte_array, 
                            requestDataPtr, output_buf,
                            customDataPtr, resource, resource1,  
                            fileInfoArray, frameType,
                            sizeChecked);
            break;
        default:
            break;
        }
        return startup_result;
    }

    public int decodeRequest(int frameType, ReqInfo request_info,
            ByteArrayInputStream byte_array,
            int length, OutputBuffer output_buf,
            ResourceBundle resource, ResourceBundle resource1,
            Vector labelString,
            Vector fileInfoArray, int[] requestDataPtr,
            int[] customDataPtr) throws Exception {

        service_name = new String(resource.getString("NW_SEARCH_FOR_A_FILE"));

        // This result is replaced below by the header and file-name decodes.
        int startup_result = super.decodeRequest(
                frameType, request_info, byte_array, length, output_buf,
                resource, resource1, 
                labelString,
                fileInfoArray, requestDataPtr, customDataPtr);

        DecodeEngine decodeEngine = new DecodeEngine();
        DecodeEngineInfo[] decodeEngineInfo = null;

        int sizeChecked = 1;

        // Frame type 3 selects the field-by-field table and frame type 4 the single 5-byte block.
        switch (frameType) {
        case 3:
            decodeEngineInfo = request_;
            break;
        case 4:
            decodeEngineInfo = requestSumm_;
            break;
        default:
            break;
        }

        startup_result = decodeEngine.
                processHeader(decodeEngineInfo, byte_array, 
                        requestDataPtr, output_buf,
                        customDataPtr, resource, resource1,  
                        fileInfoArray, frameType,
                        sizeChecked);
        
        // A zero here stops the decode before the file name.
        if (startup_result == 0) {
            return 0;
        }

        // The file name follows the 5-byte header as a length-prefixed (Pascal) string, and its
        // decode result is returned.
        DispPascalString rPascalString = new DispPascalString("NW_FILE_NAME", false); //$NON-NLS-1$
        startup_result = rPascalString.decode(frameType, request_info, byte_array, length, output_buf,
                resource, resource1, 
                labelString, fileInfoArray, requestDataPtr, customDataPtr,
                sizeChecked);
        return startup_result;
    }
}
