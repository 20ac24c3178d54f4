/*
 * Decodes the request of the NCP service whose display name comes from the NW_SET_FILE_INFORMATION
 * key, using field-description tables built once in the constructor. For packet type 3 the request
 * is read in three stages: the request_ table, then an extended file attributes block handled by a
 * separate utility, then the request1_ table. For packet type 4 a single unnamed 84-byte summary
 * entry stands in for those stages. In both cases the file name, a Pascal string, is decoded last,
 * and a zero return from any stage stops decoding at once. Replies only set the service name and
 * are left to the Service base class.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_16 extends Service implements ServiceDefines {

    /**
     * Each table size must equal the number of addElement calls on its table (4 and 11); a smaller
     * value throws ArrayIndexOutOfBoundsException in the constructor, and a larger one leaves
     * trailing entries with nothing added.
     */
    private static final int REQ_TABLE_SIZE = 4 ;
    private static final int REQ1_TABLE_SIZE = 11;
    /**
     * These sizes are the byte widths of each table summed: 1+2+1+1 = 5 for request_, and
     * 4+2+2+2+2+4+2+2+56+1+1 = 78 for request1_.
     */
    private static final int REQUEST_HDR_SIZE = 5;
    private static final int REQUEST1_HDR_SIZE = 78;


    /**
     * Each entry gives a label key, byte width, formatter and optional flag map, and
     * DecodeEngine.processHeader walks the entries in array order, so they must stay in request
     * order.
     */
    private DecodeEngineInfo [] request_  = null;
    private DecodeEngineInfo [] request1_ = null;
    private DecodeEngineInfo [] requestSumm_ = null;

    public Service_23_16 ()   /* Constructor method */
    {
        int i;
        // Shared write index for the tables below; it must be reset between tables.
        int ptr = 0;	 	    // Index of the next field description

        DecFormat decFormat   = new DecFormat();
        FlagFormat flgFormat  = new FlagFormat();
        HByteFormat hexFormat = new HByteFormat();
        LongFormat  longFormat = new LongFormat();
        DateFormat  datFormat = new DateFormat();
        TimeFormat  timFormat = new TimeFormat();
        HexLongFormat hLongFormat = new HexLongFormat();
        if (request_ == null) {
            request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];
            for(i=0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            request_[ptr++].addElement( "NW_FUNCTION_CODE",       1, decFormat,  null,           false, 0,  true, 0, 0);
            request_[ptr++].addElement( "NW_SUBFUNCTION_LEN",     2, decFormat,  null,           false, 0,  true, 0, 0);
            request_[ptr++].addElement( "NW_SUBFUNCTION_CODE",    1, decFormat,  null,           false, 0,  true, 0, 0);

            // The attributes byte goes through FlagFormat with the NWMaps.FileAttributesFlags map
            // rather than a plain number format.
            request_[ptr++].addElement( "NW_FILE_ATTRIBUTES",      1, flgFormat, NWMaps.FileAttributesFlags,    false, 0, true, 0, 0);
        }

        // Resetting makes request1_ fill from index 0; without it the first element would land at
        // index 4 and the eighth add would overrun the 11-slot array.
        ptr =0;
        if (request1_ == null) {
            request1_ = new DecodeEngineInfo [REQ1_TABLE_SIZE];
            for(i=0; i<REQ1_TABLE_SIZE; i++)
                request1_[i] = new DecodeEngineInfo();


            request1_[ptr++].addElement( "NW_FILE_LENGTH",   4, longFormat, null, false, 0, true, 0, 0);
            request1_[ptr++].addElement( "NW_CREATION_DATE", 2, datFormat, null, false, 0, true, 0, 0);
            request1_[ptr++].addElement( "NW_LAST_ACCESS_DATE",  2, datFormat, null,  false, 0, true, 0, 0);
            request1_[ptr++].addElement( "NW_LAST_UPDATE_DATE",  2, datFormat, null,  false, 0, true, 0, 0);
            request1_[ptr++].addElement( "NW_LAST_UPDATE_TIME",   2, timFormat, null, false, 0, true, 0, 0);

            request1_[ptr++].addElement( "NW_OWNER_ID", 4, hLongFormat, null, false, 0, true, 0, 0);
            request1_[ptr++].addElement( "NW_LAST_ARCHIVE_DATE", 2, datFormat, null, false, 0, true, 0, 0);
            request1_[ptr++].addElement( "NW_LAST_ARCHIVE_TIME", 2, timFormat, null, false, 0, false, 0, 0);
            // An unnamed 56-byte entry with no formatter sits between the archive time and the
            // directory handle, keeping the last two fields at their offsets.
            request1_[ptr++].addElement( null, 56, null, null, false, 0,  true, 0, 0);   // Skipped region, not displayed with a name

            request1_[ptr++].addElement( "NW_DIRECTORY_HANDLE", 1, hexFormat, null, false, 0, true, 0, 0);
            request1_[ptr++].addElement( "NW_SEARCH_ATTRIBUTES", 1, hexFormat, NWMaps.SearchAttrib, false, 0, false, 0, 0);
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            requestSumm_[0] = new DecodeEngineInfo();
            // The summary covers the fixed request bytes as one unnamed 84-byte entry, one byte
            // more than the 83 bytes of request_ and request1_ combined.
            requestSumm_[0].addElement( null, 84, null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply (int packet_type, ReqInfo reqInfo, ByteArrayInputStream cStream, int buffer_size, OutputBuffer	decOut,
                            ResourceBundle sTable, ResourceBundle iTable,
                            Vector slicedFieldStack, Vector slicedPktStack,
                            int [] thisSliceInfo, int[] prevSliceInfo)
            throws Exception
    {
        service_name = new String(sTable.getString("NW_SET_FILE_INFORMATION"));

        //Only the request portion is unique for this service call. So, retrieve
        //service name and call parent class version of decodeReply.

        return super.decodeReply(packet_type, reqInfo, cStream, buffer_size, decOut,
                                 sTable, iTable, slicedFieldStack, slicedPktStack, thisSliceInfo, prevSliceInfo);

    }




    public int decodeRequest (int packet_type, ReqInfo reqInfo, ByteArrayInputStream cStream, int buffer_size, OutputBuffer	decOut,
                              ResourceBundle sTable, ResourceBundle iTable,
                              Vector slicedFieldStack, Vector slicedPktStack,
                              int [] thisSliceInfo, int[] prevSliceInfo)
            throws Exception
    {
        int rc ;

        service_name = new String(sTable.getString("NW_SET_FILE_INFORMATION"));

        // Call the parent class version of this function -- common setup
        rc = super.decodeRequest(packet_type, reqInfo, cStream, buffer_size, decOut,
                                 sTable, iTable, slicedFieldStack, slicedPktStack, thisSliceInfo, prevSliceInfo);


        // fieldId is passed by value, so every decoder below receives 1 and none of them can
        // change it for the next.
        int fieldId = 1;         // Field Id
        DecodeEngine dec = new DecodeEngine ();

        switch (packet_type)
        {

            case 3:
                // Process the fields before the extended entry info
                rc = dec.processHeader( request_, cStream, thisSliceInfo, decOut,
                                        prevSliceInfo, sTable, iTable, slicedFieldStack, packet_type, fieldId);
                // A zero code skips the extended attributes, request1_ and the file name.
                if(rc == 0)
                    return rc;

                // Now Process the Extended Entry Info
                NWDispExtendedFileAttributes attrib = new NWDispExtendedFileAttributes("NW_FILE_EXECUTE_TYPE");

                // The extended attributes are decoded by this utility, which picks up the stream
                // where request_ left off, rather than by a table.
                rc = attrib.decode (packet_type, reqInfo, cStream, buffer_size, decOut,
                                    sTable, iTable, slicedFieldStack, slicedPktStack, thisSliceInfo, prevSliceInfo, fieldId);
                if(rc == 0)
                    return rc;

                // request1_ continues from wherever the attributes decoder left the stream.
                rc = dec.processHeader (request1_, cStream, thisSliceInfo, decOut,
                                        prevSliceInfo, sTable, iTable, slicedFieldStack, packet_type, fieldId);
                break;

            case 4:
                rc = dec.processHeader( requestSumm_, cStream, thisSliceInfo, decOut,
                                        prevSliceInfo, sTable, iTable, slicedFieldStack, packet_type, fieldId);
                break;

            // For any other packet type rc keeps the value from super.decodeRequest, and that
            // value alone decides whether the file name is decoded.
            default:
                break;
        }

        // This check covers both cases: in case 3 it tests the request1_ result, and in case 4 the
        // summary result.
        if (rc == 0)
            return rc;
        // The file name follows the fixed fields
        DispPascalString name = new DispPascalString("NW_FILE_NAME", false);
        // The name is decoded for every packet type that reaches here, with the same label in
        // detail and summary.
        rc = name.decode(packet_type, reqInfo, cStream, buffer_size, decOut, sTable, iTable,
                         slicedFieldStack, slicedPktStack,
                         thisSliceInfo, prevSliceInfo, fieldId);

        // The caller gets the name decoder's code.
        return rc;
    }
}
