package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for the NW_SUBMIT_ACCOUNT_NOTE request: a fixed header, then the client name and the
 * comment as two length-prefixed strings, read in that order.
 */
public class Service_23_153 extends Service implements ServiceDefines {

    private static final int REQ_TABLE_SIZE = 6;       // Number of field descriptions in the Request Table
    private static final int REQUEST_HDR_SIZE = 10;    // Request Header size

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;

    public Service_23_153()   /* Constructor method */
    {
        DecFormat decFormat = new DecFormat();
        WordFormat wordFormat = new WordFormat();

        // request_ is an instance field set to null just above, so this check always passes in the
        // constructor.
        if (request_ == null) {
            int ptr = 0;
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for(int i=0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            // Widths 1 + 2 + 1 + 2 + 2 + 2 = 10, matching REQUEST_HDR_SIZE. Entries are read
            // sequentially, so their order must follow the packet.
            request_[ptr++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, false, 0, true, 0, 0);  // Total Length: 1
            request_[ptr++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat, null, false, 0, true, 0, 0); // Total Length: 2
            request_[ptr++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat, null, false, 0, true, 0, 0); // Total Length: 1
            request_[ptr++].addElement("NW_SERVICE_TYPE", 2, wordFormat, null, false, 0, true, 0, 0); // Total Length: 2
            request_[ptr++].addElement("NW_CLIENT_TYPE", 2, wordFormat, null, false, 0, true, 0, 0); // Total Length: 2
            request_[ptr++].addElement("NW_COMMENT_TYPE", 2, wordFormat, null, false, 0, false, 0, 0); // Total Length: 2
            // -- Total Length of the Records == REQUEST_HDR_SIZE
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for(int i=0; i<1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            // The summary reads the 10-byte header as a single unnamed block, so both views reach
            // the client name at the same offset.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);  // No display field with name in the Table
        }
    }

    public int decodeReply (int packet_type, ReqInfo reqInfo, ByteArrayInputStream cStream, int buffer_size, OutputBuffer decOut,
                            ResourceBundle sTable, ResourceBundle iTable, Vector slicedFieldStack, Vector slicedPktStack,
                            int[] thisSliceInfo, int[] prevSliceInfo)
            throws Exception {
        // Only the Request Portion is unique for this function call. So retrieve service name and
        // call parent class's decodeReply().
        service_name = new String(sTable.getString("NW_SUBMIT_ACCOUNT_NOTE"));

        return super.decodeReply(packet_type, reqInfo, cStream, buffer_size, decOut, sTable, iTable, slicedFieldStack, slicedPktStack, thisSliceInfo, prevSliceInfo);
    }

    public int decodeRequest (int packet_type, ReqInfo reqInfo, ByteArrayInputStream cStream, int buffer_size, OutputBuffer decOut,
                              ResourceBundle sTable, ResourceBundle iTable, Vector slicedFieldStack, Vector slicedPktStack,
                              int[] thisSliceInfo, int[] prevSliceInfo)
            throws Exception {
        int rc;

        // getString throws MissingResourceException if sTable lacks this key.
        service_name = new String(sTable.getString("NW_SUBMIT_ACCOUNT_NOTE"));

        // Call the parent class version of this function -- common setup
        rc = super.decodeRequest(packet_type, reqInfo, cStream, buffer_size, decOut, sTable, iTable, slicedFieldStack, slicedPktStack, thisSliceInfo, prevSliceInfo);

        // fieldId is passed by value, so every decode call below receives 1.
        int fieldId = 1;           // Field Id
        DecodeEngine dec = new DecodeEngine();  // To decode simple field sets
        DecodeEngineInfo[] dtable = null;       // Description table
        UtilityIfc util = null;                 // Utility class to display variable length fields

        switch(packet_type) {
            case 3:
                dtable = request_;
                util = new DispPascalString("NW_CLIENT_NAME");
                break;
            case 4:
                dtable = requestSumm_;
                util = new ParsePascalString();
                break;
            default:
                dtable = null;
                break;
        }

        // Process all fields with just the description table...
        rc = dec.processHeader(dtable, cStream, thisSliceInfo, decOut, prevSliceInfo, sTable, iTable, slicedFieldStack, packet_type, fieldId);

        // Now process the Client Name
        if(rc == 0)
            return rc;      // data not available
        else {
            // Client name displayed the same way in both header and summary
            rc = util.decode(packet_type, reqInfo, cStream, buffer_size, decOut, sTable, iTable, slicedFieldStack, slicedPktStack, thisSliceInfo, prevSliceInfo, fieldId);
            // Stop when the client name could not be completed. The comment lies after it and
            // would otherwise be read from the wrong position.
            if (rc == 0)
                return rc;
        }

        // Now process the Request's Comment
        switch (packet_type) {
            // A new decoder is built for the comment because the one above carries the
            // NW_CLIENT_NAME label.
            case 3:
                util = new DispPascalString("NW_COMMENT");
                break;
            case 4:
                util = new ParsePascalString();
                break;
            default:
                break;
        }

        // Reads from where the client name ended; its rc is returned unchanged.
        rc = util.decode(packet_type, reqInfo, cStream, buffer_size, decOut, sTable, iTable, slicedFieldStack, slicedPktStack, thisSliceInfo, prevSliceInfo, fieldId);
        return rc;
    }
}
