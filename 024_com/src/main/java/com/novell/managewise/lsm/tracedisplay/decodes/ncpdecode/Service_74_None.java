/*
 * Decodes both the request and the reply of service code 74, a copy from one file to another, into
 * trace display fields. The constructor builds four tables per instance: detailed and summary
 * layouts for the request and for the reply. decodeRequest and decodeReply follow the same steps:
 * set the service name, run the matching superclass decoder, choose a table by OutputType (4
 * summary, 3 detail), and return what DecodeEngine.processHeader reports for that table.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service Code 74 SubCode None <BR>
 *         Copy From One File To Another
 */

public class Service_74_None extends Service implements ServiceDefines
{

    /**
     * Fixed request length; the detail fields add up to 1 + 1 + 6 + 6 + 4 + 4 + 4 = 26, and the
     * summary reads the same 26 bytes as one element.
     */
    private static final int REQUEST_HDR_SIZE = 26;
    
    /**
     * Must equal the seven addElement calls on request_.
     */
    private static final int REQ_TABLE_SIZE = 7; 
    
    /**
     * The summary request has one entry covering the whole fixed request.
     */
    private static final int REQ_SUMM_TABLE_SIZE = 1;    
    
    /**
     * The reply carries one 4-byte count, read as a single element in both detail and summary
     * modes.
     */
    private static final int REPLY_HDR_SIZE = 4; 
    
    /**
     * Sizes both reply_ and replySumm_, since each holds exactly one entry.
     */
    private static final int REPLY_TABLE_SIZE = 1; 
    
    private DecodeEngineInfo[] request_ = null;
    
    private DecodeEngineInfo[] requestSumm_ = null;
    
    private DecodeEngineInfo[] reply_ = null;
    
    private DecodeEngineInfo[] replySumm_ = null;
    
    /**
     * Builds all four tables; the two local format objects are shared by the fields that use them.
     */
    public Service_74_None()
    {
        // object for decoding
        DecFormat decFormat = new DecFormat();
        
        LongFormat longFormat = new LongFormat();
        
        // Slot cursor, reset to 0 before each table is filled.
        int i = 0;
        
        // for creating fields for the request buffer
        if (request_ == null)
        {
            // create the structure for the server
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // Each slot must hold a DecodeEngineInfo before addElement can be called on it.
            for (int k = 0; k < REQ_TABLE_SIZE; k++)
                request_[k] = new DecodeEngineInfo();
            
            // Fields are added in the order their bytes appear in the request, since i advances
            // once per call.
            request_[i++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, false, 0, false, 0, 0);
            
            // subfunction code size
            request_[i++].addElement(null, 1, null, null, false, 0, true, 0, 0);
            
            // Source and target handles are 6 bytes each, and each gets its own format instance.
            request_[i++].addElement("NW_SOURCE_FILE_HANDLE", 6, new NWDispFileHandleWithNameFormat(), null, false, 0, true, 0, 0); 
            
            request_[i++].addElement("NW_TARGET_FILE_HANDLE", 6, new NWDispFileHandleWithNameFormat(), null, false, 0, true, 0, 0);
            
            // The three 4-byte values share one LongFormat instance.
            request_[i++].addElement("NW_SOURCE_FILE_OFFSET", 4, longFormat, null, false, 0, true, 0, 0); 
            
            request_[i++].addElement("NW_TARGET_FILE_OFFSET", 4, longFormat, null, false, 0, true, 0, 0); 
            
            request_[i++].addElement("NW_BYTES_TO_COPY", 4, longFormat, null, false, 0, false, 0, 0); 
        }
        
        i = 0;
        // for creating fields for the summary request buffer
        if (requestSumm_ == null)
        {
            // create the structure for the server
            requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for (int k = 0; k < REQ_SUMM_TABLE_SIZE; k++)
                requestSumm_[k] = new DecodeEngineInfo();
            
            // A single raw 26-byte element covers the whole request in summary mode, so any change
            // to the detail widths must keep this length in step.
            requestSumm_[i++].addElement(null, 26, null, null, false, 0, false, 0, 0);
        }
        
        i = 0;
        // for creating fields for the reply buffer
        if (reply_ == null)
        {
            // create the structure for the server
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            
            for (int k = 0; k < REPLY_TABLE_SIZE; k++)
                reply_[k] = new DecodeEngineInfo();
            
            // The detail reply is the 4-byte count rendered with longFormat.
            reply_[i++].addElement("NW_BYTES_ACTUALLY_TRANSFERRED", 4, longFormat, null, false, 0, false, 0, 0);
        }
        
        i = 0;
        // for creating fields for the summary reply buffer
        if (replySumm_ == null)
        {
            // create the structure
            replySumm_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            
            for (int k = 0; k < REPLY_TABLE_SIZE; k++)
                replySumm_[k] = new DecodeEngineInfo();
            
            // The summary reply reads the same 4 bytes with no name and no format.
            replySumm_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
        }
        
    }
    
    // decode the Reply
    public int decodeReply(int OutputType, ReqInfo requestInfo, ByteArrayInputStream bais,
                    int connId, OutputBuffer op, ResourceBundle errStr, ResourceBundle rsrc,
                    Vector header, Vector output, int[] totallen, int[] dataOffset) throws Exception
    {
        // Label assigned before the superclass call so it is already set while that call runs.
        service_name = new String(errStr.getString("NW_COPY_FROM_ONE_FILE_TO_ANOTH"));
        
        // Unlike the request-only services, the superclass result is discarded here and the table
        // result is returned instead.
        super.decodeReply(OutputType, requestInfo, bais, connId, op, errStr, rsrc, header, output, totallen,
                        dataOffset);
        
        int status = 1, retVal;
        
        DecodeEngine obj = new DecodeEngine();
        
        DecodeEngineInfo[] d = null;
        
        // Any OutputType other than 3 or 4 leaves d null, and it is handed to processHeader
        // unchanged.
        switch (OutputType)
        {
        
        // summary
            case 4:
                d = replySumm_;
                break;
        
        // detail
            case 3:
                d = reply_;
                break;
        
            default:
                break;
        }
        
        // processHeader reads the reply fields from bais and its result becomes the return value.
        retVal = obj.processHeader(d, bais, totallen, op, dataOffset, errStr, rsrc, output,
                        OutputType, status);
        
        return retVal;
    }
    
    // decode the Request
    public int decodeRequest(int OutputType, ReqInfo requestInfo, ByteArrayInputStream bais,
                    int connId, OutputBuffer op, ResourceBundle errStr, ResourceBundle rsrc,
                    Vector header, Vector output, int[] totallen, int[] dataOffset) throws Exception
    {
        service_name = new String(errStr.getString("NW_COPY_FROM_ONE_FILE_TO_ANOTH"));
        
        // Generic request decoding runs first on the same stream.
        super.decodeRequest(OutputType, requestInfo, bais, connId, op, errStr, rsrc, header, output, totallen,
                        dataOffset);
        
        int status = 1, retVal;
        
        DecodeEngine obj = new DecodeEngine();
        
        DecodeEngineInfo[] d = null;
        
        // Same selection as in decodeReply, but among the request tables.
        switch (OutputType)
        {
        
        // summary
            case 4:
                d = requestSumm_;
                break;
        
        // detail
            case 3:
                d = request_;
                break;
        
            default:
                break;
        }
        
        retVal = obj.processHeader(d, bais, totallen, op, dataOffset, errStr, rsrc, output,
                        OutputType, status);
        
        // Returned as processHeader produced it, with no further fields read.
        return retVal;
    }
}
