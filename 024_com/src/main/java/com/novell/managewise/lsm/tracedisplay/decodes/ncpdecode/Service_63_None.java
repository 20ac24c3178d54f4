/*
 * Decodes a search request and its reply from a packet trace: a 7-byte request header followed by
 * a length-prefixed search path, and a reply laid out either as a file entry or as a directory
 * entry. The constructor builds fixed-width field tables that DecodeEngine.processHeader walks.
 * Frame type 3 uses the field-by-field tables, and frame type 4 uses a single unlabelled block of
 * the same total width. decodeRequest peeks at the search-attributes byte and stores 0 (file) or 1
 * (directory) as the ReqInfo's specific info. decodeReply reads that value back to choose the
 * reply layout, so the request must be decoded first for the reply to get more than the base-class
 * decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_63_None extends Service implements ServiceDefines {

    /**
     * The five request_ field widths sum to 1+1+2+2+1 = 7, so the frame-4 summary block spans
     * exactly the bytes that the frame-3 table decodes one by one.
     */
    private static final int REQUEST_HDR_SIZE = 7;
    private static final int REQ_TABLE_SIZE = 5;

    /**
     * FLAG_SIZE is the offset of the search-attributes byte from the start of the request header:
     * function code 1 + volume 1 + directory id 2 + search context 2 = 6.
     */
    private static final int FLAG_SIZE = 6;

    /**
     * fileReply_ covers 2+2+14+1 = 19 bytes and fileReply2_ covers 4+2+2+2+2 = 12 bytes. Each
     * TABLE_SIZE is an entry count and must equal the number of addElement calls made on that
     * table.
     */
    private static final int FILE_REPLY_HDR_SIZE = 19;
    private static final int FILE_REPLY_TABLE_SIZE = 4;
    private static final int FILE_REPLY2_HDR_SIZE = 12;
    private static final int FILE_REPLY2_TABLE_SIZE = 5;

    /**
     * The ten dirReply_ fields sum to 2+2+14+1+1+2+2+4+2+2 = 32 bytes.
     */
    private static final int DIR_REPLY_HDR_SIZE = 32;
    private static final int DIR_REPLY_TABLE_SIZE = 10;

    /**
     * These tables are filled once in the constructor and then reused by every decode call on this
     * instance. Each array slot holds the description of one field.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] fileReply_ = null;
    private DecodeEngineInfo[] fileReplySumm_ = null;
    private DecodeEngineInfo[] fileReply2_ = null;
    private DecodeEngineInfo[] dirReply_ = null;
    private DecodeEngineInfo[] dirReplySumm_ = null;

    public Service_63_None() {

        DecFormat decFormat = new DecFormat();
        LongFormat longFormat = new LongFormat();
        FlagFormat flagFormat = new FlagFormat();
        TimeFormat timeFormat = new TimeFormat();
        DateFormat dateFormat = new DateFormat();
        HByteFormat HByteFormat = new HByteFormat();
        SignedIntegerFormat signedIntegerFormat = new SignedIntegerFormat();
        HexWordFormat hexWordFormat = new HexWordFormat();
        DecByteFormat decByteFormat = new DecByteFormat();
        AsciizFormat asciizFormat = new AsciizFormat();
        WordFormat wordFormat = new WordFormat();

        int index = 0;

        // Every slot is allocated before index++ walks through them. If a table size is lower than
        // the number of addElement calls, the constructor throws ArrayIndexOutOfBoundsException.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i<REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            // The first two arguments are the field label and its width in bytes. The widths of
            // the following entries add up to REQUEST_HDR_SIZE.
            request_[index++].addElement("NW_FUNCTION_CODE",
                    1, decFormat, null, false,
                    0, true, 0, 0);
            request_[index++].addElement("NW_VOLUME_NUMBER",
                    1, decByteFormat, null, false,
                    0, true, 0, 0);
            request_[index++].addElement("NW_DIRECTORY_ID",
                    2, hexWordFormat, null, false,
                    0, true, 0, 0);
            request_[index++].addElement("NW_SEARCH_CONTEXT",
                    2, signedIntegerFormat, null, false,
                    0, true, 0, 0);
            // The search attributes are shown through the NWMaps.SearchAttrib map. This is the
            // byte that decodeRequest reads at offset FLAG_SIZE to pick file or directory.
            request_[index++].addElement("NW_SEARCH_ATTRIBUTES",
                    1, HByteFormat, NWMaps.SearchAttrib, false,
                    0, false, 0, 0);
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i=0; i<1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            // The summary table has one unlabelled entry with no formatter, spanning the whole
            // 7-byte header so that frame type 4 moves past it as one block.
            requestSumm_[0].addElement(null,
                    REQUEST_HDR_SIZE, null, null, false,
                    0, false, 0, 0);
        }

        // index is reset before each detailed table, because each table fills its own slots
        // starting at 0.
        index = 0;
        if (fileReply_ == null) {
            fileReply_ = new DecodeEngineInfo[FILE_REPLY_TABLE_SIZE];
            for (int i=0; i<FILE_REPLY_TABLE_SIZE; i++) {
                fileReply_[i] = new DecodeEngineInfo();
            }

            fileReply_[index++].addElement("NW_SEARCH_CONTEXT",
                    2, signedIntegerFormat, null, false,
                    0, false, 0, 0);
            // An unlabelled 2-byte entry with no formatter sits between the search context and the
            // name.
            fileReply_[index++].addElement(null,
                    2, null, null, false,
                    0, true, 0, 0);
            // The name is a fixed 14-byte field, formatted as a zero-terminated string.
            fileReply_[index++].addElement("NW_FILE_NAME",
                    14, asciizFormat, null, false,
                    0, true, 0, 0);
            fileReply_[index++].addElement("NW_FILE_ATTRIBUTES",
                    1, flagFormat, NWMaps.FileAttributesFlags, false,
                    0, false, 0, 0);
        }

        index = 0;
        if (fileReply2_  == null) {
            fileReply2_ = new DecodeEngineInfo[FILE_REPLY2_TABLE_SIZE];
            for (int i=0; i<FILE_REPLY2_TABLE_SIZE; i++) {
                fileReply2_[i] = new DecodeEngineInfo();
            }

            // decodeReply reads fileReply2_ after the extended-attribute field, which is decoded
            // between the two file tables.
            fileReply2_[index++].addElement("NW_FILE_LENGTH",
                    4, longFormat, null, false,
                    0, true, 0, 0);
            fileReply2_[index++].addElement("NW_CREATION_DATE",
                    2, dateFormat, null, false,
                    0, true, 0, 0);
            fileReply2_[index++].addElement("NW_LAST_ACCESS_DATE",
                    2, dateFormat, null, false,
                    0, true, 0, 0);
            fileReply2_[index++].addElement("NW_LAST_UPDATE_DATE",
                    2, dateFormat, null, false,
                    0, true, 0, 0);
            fileReply2_[index++].addElement("NW_LAST_UPDATE_TIME",
                    2, timeFormat, null, false,
                    0, false, 0, 0);
        }



        if (fileReplySumm_ == null) {
            fileReplySumm_ = new DecodeEngineInfo[1];
            for (int i=0; i<1; i++) {
                fileReplySumm_[i] = new DecodeEngineInfo();
            }
            // The 32-byte file summary is one byte more than the 19 + 12 bytes covered by
            // fileReply_ and fileReply2_.
            fileReplySumm_[0].addElement(null,
                    32, null, null, false,
                    0, false, 0, 0);
        }

        index = 0;
        if (dirReply_ == null) {
            dirReply_ = new DecodeEngineInfo[DIR_REPLY_TABLE_SIZE];
            for (int i=0; i<DIR_REPLY_TABLE_SIZE; i++) {
                dirReply_[i] = new DecodeEngineInfo();
            }

            // The directory layout begins like the file layout, with a search context, 2
            // unlabelled bytes and a 14-byte name. After that it carries directory-specific
            // fields.
            dirReply_[index++].addElement("NW_SEARCH_CONTEXT",
                    2, signedIntegerFormat, null, false,
                    0, false, 0, 0);
            dirReply_[index++].addElement(null,
                    2, null, null, false,
                    0, true, 0, 0);
            dirReply_[index++].addElement("NW_DIRECTORY_NAME",
                    14, asciizFormat, null, false,
                    0, true, 0, 0);
            dirReply_[index++].addElement("NW_DIRECTORY_ATTRIBUTES",
                    1, flagFormat, NWMaps.FileAttributesFlags, false,
                    0, true, 0, 0);
            dirReply_[index++].addElement("NW_DIRECTORY_ACCESS_RIGHTS",
                    1, flagFormat, NWMaps.DirectoryAccessRightsFlags, false,
                    0, true, 0, 0);
            dirReply_[index++].addElement("NW_CREATION_DATE",
                    2, dateFormat, null, false,
                    0, true, 0, 0);
            dirReply_[index++].addElement("NW_CREATION_TIME",
                    2, timeFormat, null, false,
                    0, true, 0, 0);
            dirReply_[index++].addElement("NW_OWNING_OBJECT_IDENTIFIER",
                    4, longFormat, null, false,
                    0, false, 0, 0);
            dirReply_[index++].addElement(null,
                    2, null, null, false,
                    0, true, 0, 0);
            dirReply_[index++].addElement("NW_DIRECTORY_STAMP",
                    2, wordFormat, null, false,
                    0, false, 0, 0);
        }

        if (dirReplySumm_ == null) {
            dirReplySumm_ = new DecodeEngineInfo[1];
            for (int i=0; i<1; i++) {
                dirReplySumm_[i] = new DecodeEngineInfo();
            }
            // The directory summary spans DIR_REPLY_HDR_SIZE, the same 32 bytes that dirReply_
            // decodes field by field.
            dirReplySumm_[0].addElement(null,
                    DIR_REPLY_HDR_SIZE, null, null, false,
                    0, false, 0, 0);
        }
    }

    /**
     * Chooses the reply layout from the kind that decodeRequest stored. A null ReqInfo, no stored
     * kind, or a kind other than 0 or 1, gets only the base-class decode.
     */
    public int decodeReply(int frameType, ReqInfo request_info,
            ByteArrayInputStream byte_array,
            int length, OutputBuffer output_buf,
            ResourceBundle resource, ResourceBundle resource1,
            Vector labelString,
            Vector fileInfoArray, int[] requestDataPtr,
            int[] customDataPtr) throws Exception {

        // 0 = file search, 1 = directory search, anything else = unknown
        int func = 2;

        // decodeRequest stores an Integer 0 or 1 here. The cast expects an Integer, so any other
        // object type stored as specific info would throw ClassCastException.
        if (request_info != null && request_info.getSpecificInfo() != null) {
            func = ((Integer)request_info.getSpecificInfo()).intValue();
        }

        if (func == 0 ||
                func == 1) {

            int sizeChecked = 1;

            service_name = new String(resource.getString("NW_FILE_SEARCH_CONTINUE"));

            // In the file branch, this base result is returned unchanged when frameType is neither
            // 3 nor 4.
            int startup_result = super.decodeReply(
                    frameType, request_info, byte_array, length, output_buf,
                    resource, resource1, 
                    labelString,
                    fileInfoArray, requestDataPtr, customDataPtr);

            DecodeEngine decodeEngine = new DecodeEngine();
            DecodeEngineInfo[] decodeEngineInfo = null;

            NWDispExtendedFileAttributes rNWExtendedFileAttributes;

            switch (func) {
            case 0:
                switch (frameType) {
                case 3:
                    // A frame-3 file reply runs three stages in order on the same stream:
                    // fileReply_, the extended attribute, then fileReply2_. A stage returning 0
                    // ends the decode with 0, and the later stages are not read.
                    if(decodeEngine.
                            processHeader(fileReply_,
                                    byte_array, requestDataPtr, output_buf,
                                    customDataPtr, resource, resource1,  
                                    fileInfoArray, frameType,
                                    sizeChecked) == 0) { 
                        return 0; 
                    }

                    // The extended-attribute field between the two tables is decoded under the
                    // label NW_FILE_MODE.
                    rNWExtendedFileAttributes = new NWDispExtendedFileAttributes("NW_FILE_MODE");
                    if (rNWExtendedFileAttributes.decode(frameType, request_info, byte_array,
                            length, output_buf, resource, resource1, 
                            labelString, fileInfoArray, requestDataPtr, customDataPtr,
                            sizeChecked) == 0) { 
                        return 0; 
                    }

                    startup_result = decodeEngine.
                            processHeader(fileReply2_, byte_array, 
                                    requestDataPtr, output_buf,
                                    customDataPtr, resource, resource1,  
                                    fileInfoArray, frameType,
                                    sizeChecked);
                    break;
                case 4:
                    // A frame-4 file reply is read as one 32-byte block.
                    startup_result = decodeEngine.
                            processHeader(fileReplySumm_, byte_array, 
                                    requestDataPtr, output_buf,
                                    customDataPtr, resource, resource1,  
                                    fileInfoArray, frameType,
                                    sizeChecked);
                    break;
                default:
                    break;
                }
                break;

            case 1:
                switch (frameType) {
                case 3:
                    // Directory replies have no separate attribute stage, so one table per frame
                    // type covers the whole reply.
                    decodeEngineInfo = dirReply_;
                    break;
                case 4:
                    decodeEngineInfo = dirReplySumm_;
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
                break;
            default:
                break;
            }
            return startup_result;
        } else {
            // This branch is taken when the kind is unknown: no ReqInfo, no stored value, or a
            // value other than 0 or 1. Only the base decode runs, under the same service name.
            service_name = new String(resource.getString("NW_FILE_SEARCH_CONTINUE"));
            return super.decodeReply(
                    frameType, request_info, byte_array, length, output_buf,
                    resource, resource1, 
                    labelString,
                    fileInfoArray, requestDataPtr, customDataPtr);
        }
    }

    public int decodeRequest(int frameType, ReqInfo request_info,
            ByteArrayInputStream byte_array,
            int length, OutputBuffer output_buf,
            ResourceBundle resource, ResourceBundle resource1,
            Vector labelString,
            Vector fileInfoArray, int[] requestDataPtr,
            int[] customDataPtr) throws Exception {

        service_name = new String(resource.getString("NW_FILE_SEARCH_CONTINUE"));

        // This base result is overwritten below. The return value comes from processHeader and
        // from the search-path decode.
        int startup_result = super.decodeRequest(
                frameType, request_info, byte_array, length, output_buf,
                resource, resource1, 
                labelString,
                fileInfoArray, requestDataPtr, customDataPtr);

        int func = 0;
        // The peek runs only when more than FLAG_SIZE undecoded bytes remain. Otherwise the
        // specific info on request_info is left unchanged.
        if (length - output_buf.decoded_length > FLAG_SIZE) {
            // peek at the search attributes: the 0x10 bit selects a directory search
            byte_array.mark(0);
            byte_array.skip(FLAG_SIZE);
            // The length check above requires at least seven undecoded bytes. For example, an
            // attribute byte of 0x16 gives 0x16 & 0x10 = 0x10, which becomes func 1 (directory);
            // 0x06 gives 0 (file).
            func = byte_array.read();
            func = func & 0x10;

            if (func != 0) {
                func = 1;
            }
            // The reset rewinds the stream to the mark, so processHeader below starts again at the
            // function code. ByteArrayInputStream ignores mark's read limit, so mark(0) still
            // permits this reset.
            byte_array.reset();
            request_info.setSpecificInfo(new Integer(func));
        }

        DecodeEngine decodeEngine = new DecodeEngine();
        DecodeEngineInfo[] decodeEngineInfo = null;

        int sizeChecked = 1;

        // Frame type 3 decodes the header field by field. Frame type 4 covers it with the single
        // summary block.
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
            
        // A zero from processHeader stops the decode before the search path is read.
        if(startup_result == 0) { 
            return 0; 
        }

        // The search path follows the 7-byte header as a length-prefixed (Pascal) string. Its
        // result becomes the method's return value.
        DispPascalString rPascalString = new DispPascalString("NW_SEARCH_PATH", false); //$NON-NLS-1$
        startup_result = rPascalString.decode(frameType, request_info, byte_array, length, output_buf,
                resource, resource1, 
                labelString, fileInfoArray, requestDataPtr, customDataPtr,
                sizeChecked);
        return startup_result;
    }
}
