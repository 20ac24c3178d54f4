package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for the NW_SUBMIT_ACCOUNT_HOLD request; the reply is left to the parent class.
 * packet_type 3 gives the detailed field list, 4 the summary.
 */
public class Service_23_152 extends Service implements ServiceDefines {

    private static final int REQ_TABLE_SIZE = 5;       // Number of field descriptions in the Request Table
    private static final int REQUEST_HDR_SIZE = 10;    // Request Header size

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;

    public Service_23_152()   /* Constructor method */
    {
        DecFormat decFormat = new DecFormat();
        WordFormat wordFormat = new WordFormat();
        LongFormat  longFormat = new LongFormat();

        // request_ is an instance field set to null just above, so this check always passes and
        // every instance builds its own tables.
        if (request_ == null) {
            int ptr = 0;
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for(int i=0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            // Entries are read from the stream in array order, so the order must match the packet
            // layout. Widths 1 + 2 + 1 + 4 + 2 = 10, matching REQUEST_HDR_SIZE.
            request_[ptr++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, false, 0, true, 0, 0);  // Total Length: 1
            request_[ptr++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat, null, false, 0, true, 0, 0); // Total Length: 2
            request_[ptr++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat, null, false, 0, true, 0, 0); // Total Length: 1
            request_[ptr++].addElement("NW_AMOUNT", 4, longFormat, null, false, 0, true, 0, 0); // Total Length: 4
            request_[ptr++].addElement("NW_CLIENT_TYPE", 2, wordFormat, null, false, 0, false, 0, 0); // Total Length: 2
            // -- Total Length of the Records == REQUEST_HDR_SIZE
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for(int i=0; i<1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            // The summary reads the same 10 bytes as one unnamed block, so the client name after
            // it starts at the same offset in both views.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);  // No display field with name in the Table
        }
    }

    public int decodeReply (int packet_type, ReqInfo reqInfo, ByteArrayInputStream cStream, int buffer_size, OutputBuffer decOut,
                            ResourceBundle sTable, ResourceBundle iTable, Vector slicedFieldStack, Vector slicedPktStack,
                            int[] thisSliceInfo, int[] prevSliceInfo)
            throws Exception {
        // Only the Request Portion is unique for this function call. So retrieve service name and
        // call parent class's decodeReply().
        service_name = new String(sTable.getString("NW_SUBMIT_ACCOUNT_HOLD"));

        return super.decodeReply(packet_type, reqInfo, cStream, buffer_size, decOut, sTable, iTable, slicedFieldStack, slicedPktStack, thisSliceInfo, prevSliceInfo);
    }

    public int decodeRequest (int packet_type, ReqInfo reqInfo, ByteArrayInputStream cStream, int buffer_size, OutputBuffer decOut,
                              ResourceBundle sTable, ResourceBundle iTable, Vector slicedFieldStack, Vector slicedPktStack,
                              int[] thisSliceInfo, int[] prevSliceInfo)
            throws Exception {
        int rc;

        // getString throws MissingResourceException if sTable lacks this key.
        service_name = new String(sTable.getString("NW_SUBMIT_ACCOUNT_HOLD"));

        // Call the parent class version of this function -- common setup
        rc = super.decodeRequest(packet_type, reqInfo, cStream, buffer_size, decOut, sTable, iTable, slicedFieldStack, slicedPktStack, thisSliceInfo, prevSliceInfo);

        // fieldId is passed by value, so every stage below receives 1.
        int fieldId = 1;           // Field Id
        DecodeEngine dec = new DecodeEngine();  // To decode simple field sets
        DecodeEngineInfo[] dtable = null;       // Description table
        UtilityIfc util = null;                 // Utility class to display variable length fields

        // The table and the string decoder are chosen together: the detailed view labels the
        // client name, while the summary only parses past it. A zero rc from processHeader means
        // the slice ended, and the name is then not read.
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
        else
            // Client name displayed the same way in both header and summary
            rc = util.decode(packet_type, reqInfo, cStream, buffer_size, decOut, sTable, iTable, slicedFieldStack, slicedPktStack, thisSliceInfo, prevSliceInfo, fieldId);

        return rc;
    }
}
