/*
 * Decodes a 19-byte fixed request header followed by a path string, and a reply made of records.
 * decodeRequest selects the detailed or summary table by fileType and runs
 * DecodeEngine.processHeader on it. Unless that returns 0, it then decodes the path with
 * DispPascalString on the same packet stream. decodeReply has no table: after the superclass call
 * it hands the packet to NWDispRecordStream with the label NW_AFP_ENTRY and the number 138.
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

public class Service_35_10 extends Service implements ServiceDefines, RecordStreamDefines
{

    private 	      DecodeEngineInfo[]	request_ = null, requestSumm_ = null;
    private static final int REQ_TABLE_SIZE = 9;
    /**
     * The sum of the nine request_ widths: 1+2+1+1+4+4+2+2+2 = 19.
     */
    private static final int REQUEST_HDR_SIZE = 19;

    public Service_35_10()
    {
        // setup decode parameters
        DecFormat dec        = new DecFormat();
        // WordFormat covers the two-byte response count, LongFormat the two four-byte IDs, and
        // FlagFormat the two two-byte bit maps.
        WordFormat dec_word  = new WordFormat();
        DecByteFormat dec_byte = new DecByteFormat();
        LongFormat long_dec  = new LongFormat();
        FlagFormat dec_flag  = new FlagFormat();
        int index = 0;
        /* setup REQUEST table entries */
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i<REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            request_[index++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true,0,0);
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true,0,0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true,0,0);
            request_[index++].addElement("NW_VOLUME_NUMBER", 1, dec_byte, null, false, 0, true,0,0);
            request_[index++].addElement("NW_MAC_BASE_DIRECTORY_ID", 4, long_dec, null, false, 0, true,0,0);
            request_[index++].addElement("NW_MAC_LAST_SEEN_ID", 4, long_dec, null, false, 0, true,0,0);
            request_[index++].addElement("NW_DESIRED_RESPONSE_COUNT", 2, dec_word, null, false, 0, true,0,0);
            // The two bit maps are decoded as flags against their NWMaps tables. They are the only
            // entries here that pass a map, and the only ones whose seventh argument is false.
            request_[index++].addElement("NW_SEARCH_BIT_MAP", 2, dec_flag, NWMaps.AFPSearchBitMAP, false, 0, false,0,0);
            request_[index++].addElement("NW_REQUEST_BIT_MAP", 2, dec_flag, NWMaps.AFPRequestBitMap, false, 0, false,0,0);
        }
        /* setup REQUEST summary table entries for end of header */
        if (requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i=0; i<1; i++)
            {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            index = 0;
            // One formatless entry covers all 19 header bytes.
            requestSumm_[index++].addElement(null, REQUEST_HDR_SIZE , null, null, false, 0, false,0,0);
        }
    }

    public int decodeReply(int fileType, ReqInfo requestInfo, ByteArrayInputStream packet, int fullLength, OutputBuffer out,
                           ResourceBundle rb, ResourceBundle rbAlt,
                           Vector hpLongInfo_, Vector hpShortInfo_,
                           int displayOffset[], int displayOffsetAlt[]) throws Exception
    {
        // Request and reply share this resource key, so both show the same service name.
        service_name=new String(rb.getString("NW_AFP_SCAN_FILE_INFORMATION"));
        super.decodeReply(fileType, requestInfo, packet, fullLength, out, rb, rbAlt,
                              hpLongInfo_, hpShortInfo_,
                              displayOffset, displayOffsetAlt);
        //call generic record stream process
        NWDispRecordStream record = new NWDispRecordStream("NW_AFP_ENTRY", 138);
        // The record stream gets the same column value, 1, that the request side uses. Its result
        // becomes this method's result, and the superclass result is discarded.
        return record.decode(fileType, requestInfo, packet, fullLength, out, rb, rbAlt, hpLongInfo_ , hpShortInfo_, displayOffset, displayOffsetAlt, 1);
    }

    public int decodeRequest(int fileType, ReqInfo requestInfo, ByteArrayInputStream packet, int fullLength, OutputBuffer out,
                             ResourceBundle rb, ResourceBundle rbAlt, Vector hpLongInfo_, Vector hpShortInfo_,
                             int displayOffset[],int displayOffsetAlt[] ) throws Exception
    {
        service_name=new String(rb.getString("NW_AFP_SCAN_FILE_INFORMATION"));
        super.decodeRequest(fileType, requestInfo, packet, fullLength, out, rb, rbAlt,
                            hpLongInfo_, hpShortInfo_,
                            displayOffset, displayOffsetAlt);
        int colDisplay = 1;
        // call generic request process
        DecodeEngine dec = new DecodeEngine();
        DecodeEngineInfo[] reqPtr = null;
        // fileType 3 picks request_ and 4 picks requestSumm_. Other values leave reqPtr null.
        switch (fileType)
        {
            case 3:
                reqPtr = request_;
                break;
            case 4:
                reqPtr = requestSumm_;
                break;
            default:
                break;
        }
        // A 0 result returns at once and skips the path string.
        if ((dec.processHeader(reqPtr, packet, displayOffset, out, displayOffsetAlt,
                               rb, rbAlt, hpShortInfo_, fileType,
                               colDisplay)) == 0)
        {
            return 0;
        }
        // path string follows the fixed header
        DispPascalString util = new DispPascalString("NW_PATH_MOD_STRING");
        // The display utility is used for both table choices here, including case 4, where
        // Service_35_1 switches to ParsePascalString.
        return util.decode(fileType, requestInfo, packet, fullLength, out, rb, rbAlt, hpLongInfo_ , hpShortInfo_, displayOffset, displayOffsetAlt, colDisplay);
    }
}
