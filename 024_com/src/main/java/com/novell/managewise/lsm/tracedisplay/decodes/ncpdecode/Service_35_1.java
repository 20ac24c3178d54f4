/*
 * Decodes a request made of a 42-byte fixed header followed by a path string, and a reply holding
 * one four-byte directory ID. The constructor builds detailed and summary tables for both
 * directions, and each decode method selects one by fileType and passes it to
 * DecodeEngine.processHeader. Requests take a second step: when processHeader does not return 0, a
 * Pascal-string utility decodes the path from the same packet stream.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_35_1 extends Service implements ServiceDefines
{

    private 	      DecodeEngineInfo[]	request_ = null, requestSumm_ = null, reply_ = null, replySumm_ = null;
    private static final int REQ_TABLE_SIZE = 7;
    /**
     * The sum of the request_ widths: 1+2+1+1+4+1+32 = 42.
     */
    private static final int REQUEST_HDR_SIZE = 42;
    private static final int REPLY_TABLE_SIZE = 1;
    /**
     * Matches the single four-byte reply field.
     */
    private static final int REPLY_HDR_SIZE = 4;

    public Service_35_1()
    {
        // setup decode parameters
        DecFormat dec = new DecFormat();
        // The three format objects are shared across entries. DecFormat handles the codes and the
        // length, DecByteFormat the volume number and the 32-byte finder info, and LongFormat the
        // four-byte IDs.
        LongFormat long_dec = new LongFormat();
        DecByteFormat dec_byte = new DecByteFormat();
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
            // The two-byte subfunction length sits between the function code and the subfunction
            // code. Entries are read in array order, so this order must match the packet layout.
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true,0,0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true,0,0);
            request_[index++].addElement("NW_VOLUME_NUMBER", 1, dec_byte, null, false, 0, true,0,0);
            request_[index++].addElement("NW_BASE_DIRECTORY_ID", 4, long_dec, null, false, 0, false,0,0);
            // The unnamed one-byte entry still counts toward the 42-byte total, so the finder info
            // after it keeps its offset.
            request_[index++].addElement(null, 1, null, null, false, 0, true,0,0); // reserved
            request_[index++].addElement("NW_FINDER_INFO", 32, dec_byte, null, false, 0, false,0,0);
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
            requestSumm_[index++].addElement(null, REQUEST_HDR_SIZE , null, null, false, 0, false,0,0);
        }
        /* setup REPLY table entries */
        index = 0;
        // index was reset just above because the request summary left it at 1. The single reply
        // entry must land in slot 0 of the one-slot array.
        if (reply_ == null)
        {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i=0; i<REPLY_TABLE_SIZE; i++)
            {
                reply_[i] = new DecodeEngineInfo();
            }
            reply_[index++].addElement("NW_NEW_DIRECTORY_ID", 4, long_dec, null, false, 0, false,0,0); // new directory ID
        }
        /* setup REPLY summary table entries for end of header */
        if (replySumm_ == null)
        {
            replySumm_ = new DecodeEngineInfo[1];
            for (int i=0; i<1; i++)
            {
                replySumm_[i] = new DecodeEngineInfo();
            }
            index = 0;
            // One formatless entry covers all four reply bytes.
            replySumm_[index++].addElement(null, REPLY_HDR_SIZE , null, null, false, 0,false,0,0);
        }
    }

    public int decodeReply(int fileType, ReqInfo requestInfo, ByteArrayInputStream packet, int fullLength, OutputBuffer out,
                           ResourceBundle rb, ResourceBundle rbAlt,
                           Vector hpLongInfo_, Vector hpShortInfo_,
                           int displayOffset[], int displayOffsetAlt[]) throws Exception
    {
        service_name=new String(rb.getString("NW_AFP_CREATE_DIRECTORY"));
        // The superclass result is ignored; the reply result comes from processHeader.
        super.decodeReply(fileType, requestInfo, packet, fullLength, out, rb, rbAlt,
                              hpLongInfo_, hpShortInfo_,
                              displayOffset, displayOffsetAlt);
        int colDisplay = 1;
        // call generic reply process
        DecodeEngine dec = new DecodeEngine();
        DecodeEngineInfo[] reqPtr = null;
        switch (fileType)
        {
            case 3:
                reqPtr = reply_;
                break;
            case 4:
                reqPtr = replySumm_;
                break;
            default:
                break;
        }
        return dec.processHeader(reqPtr, packet, displayOffset, out, displayOffsetAlt,
                                 rb, rbAlt, hpShortInfo_, fileType,
                                 colDisplay);
    }

    public int decodeRequest(int fileType, ReqInfo requestInfo, ByteArrayInputStream packet, int fullLength, OutputBuffer out,
                             ResourceBundle rb, ResourceBundle rbAlt, Vector hpLongInfo_, Vector hpShortInfo_,
                             int displayOffset[],int displayOffsetAlt[] ) throws Exception
    {
        service_name=new String(rb.getString("NW_AFP_CREATE_DIRECTORY"));
        super.decodeRequest(fileType, requestInfo, packet, fullLength, out, rb, rbAlt,
                            hpLongInfo_, hpShortInfo_,
                            displayOffset, displayOffsetAlt);
        int colDisplay = 1;
        // call generic request process
        DecodeEngine dec = new DecodeEngine();
        DecodeEngineInfo[] reqPtr = null;
        // util is chosen together with the table. The detailed case gets a display utility labeled
        // NW_PATH_MOD_STRING, and the summary case gets a parsing utility.
        UtilityIfc util = null;
        switch (fileType)
        {
            case 3:
                reqPtr = request_;
                util = new DispPascalString("NW_PATH_MOD_STRING");
                break;
            case 4:
                reqPtr = requestSumm_;
                util = new ParsePascalString();
                break;
            default:
                break;
        }
        // A 0 from processHeader ends decoding here and skips the path string. Any other result
        // lets util go on reading the same packet stream.
        if ((dec.processHeader(reqPtr, packet, displayOffset, out, displayOffsetAlt,
                               rb, rbAlt, hpShortInfo_, fileType,
                               colDisplay)) == 0)
        {
            return 0;
        }
        // path string follows the fixed header
        return util.decode(fileType, requestInfo, packet, fullLength, out, rb, rbAlt, hpLongInfo_ , hpShortInfo_, displayOffset, displayOffsetAlt, colDisplay);
    }
}
