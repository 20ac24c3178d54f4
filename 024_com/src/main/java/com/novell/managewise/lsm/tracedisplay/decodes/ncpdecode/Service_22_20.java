/*
 * Decodes a request whose fixed fields end with a single directory handle byte, using a detailed
 * table or a one-block table chosen by the summary value. The reply has no tables of its own and
 * is left entirely to the base class. Unlike the sibling services, no string is read after the
 * request header.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_20 extends Service implements ServiceDefines {

    /**
     * 5 bytes, the sum of the four request fields: 1+2+1+1.
     */
    private static final int REQUEST_HDR_SIZE = 5;
    private static final int REQ_TABLE_SIZE = 4;


    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;

    public Service_22_20() {
        int i;
        DecFormat dec_format = new DecFormat();
        HByteFormat hbyte_format = new HByteFormat();

        i = 0;

        // This block runs on each construction, because the field is still null at that point.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i=0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            i=0;
            request_[i++].addElement("NW_FUNCTION_CODE" , 1, dec_format, null, false, 0, true, 0, 0 );
            request_[i++].addElement("NW_SUBFUNCTION_LEN" , 2, dec_format, null, false, 0, true, 0, 0 );
            request_[i++].addElement("NW_SUBFUNCTION_CODE" , 1, dec_format, null, false, 0, true, 0, 0 );
            request_[i++].addElement("NW_DIRECTORY_HANDLE" , 1, hbyte_format, null, false, 0, false, 0, 0 );
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i=0; i<1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            // Summary mode shows the five-byte request as one entry with no name or format.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply( int summary, ReqInfo ncpinfo, ByteArrayInputStream decoded,
                                int animated, OutputBuffer outScrn, ResourceBundle funcTable, ResourceBundle specialTable,
                                Vector rowPtr, Vector offlst,  int[] offset, int[] extra) throws Exception
    {
        service_name = new String(funcTable.getString("NW_DEALLOCATE_DIRECTORY_HANDLE"));
        // The base class's result is returned directly, since this service defines no reply
        // fields.
        return super.decodeReply(summary,ncpinfo, decoded, animated, outScrn, funcTable, specialTable, rowPtr, offlst, offset, extra);
    }


    public int decodeRequest( int summary, ReqInfo ncpinfo, ByteArrayInputStream decoded,
                                int animated, OutputBuffer outScrn, ResourceBundle funcTable, ResourceBundle specialTable,
                                Vector rowPtr, Vector offlst,  int[] offset, int[] extra) throws Exception
    {
        // The name lookup happens before the base call, and a missing key makes getString throw.
        service_name = new String(funcTable.getString("NW_DEALLOCATE_DIRECTORY_HANDLE"));
        super.decodeRequest(summary,ncpinfo, decoded, animated, outScrn, funcTable, specialTable, rowPtr, offlst, offset, extra);
        //prints out the Function Name according to the given info

        int level = 1;
        DecodeEngine dec_request = new DecodeEngine();
        DecodeEngineInfo requestarray[] = null;
        // Summary 3 uses the four named fields, 4 uses the single block, and any other value
        // passes null to processHeader.
        switch(summary) { 
            case 3:      requestarray = request_; break;
            case 4:      requestarray = requestSumm_; break;  
            default: break;
        }
        
        // The processHeader result is the method's return value, since no trailing string follows
        // the handle.
        return dec_request.processHeader(requestarray, decoded, 
                                        offset, outScrn, extra, funcTable, specialTable, offlst, summary, level); 
    }
}
