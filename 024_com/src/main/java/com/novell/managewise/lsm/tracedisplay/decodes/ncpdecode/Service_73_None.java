/*
 * Decodes the request of service code 73, a write to a file, into trace display fields, while the
 * reply gets only the generic decoding of the Service superclass. The constructor builds two field
 * tables per instance, a detailed one and a summary one, each an array of DecodeEngineInfo filled
 * in the byte order of the request. decodeRequest first runs the superclass request decoding, then
 * picks a table by OutputType and passes it, with the same input stream, to
 * DecodeEngine.processHeader.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameSummaryFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service Code 73 SubCode None <BR>
 *         Write To A File
 */

public class Service_73_None extends Service implements ServiceDefines
{

    /**
     * Byte length of the fixed request part; it equals the detail widths 1 + 1 + 6 + 4 + 2 = 14
     * and the summary widths 2 + 6 + 6 = 14.
     */
    private static final int REQUEST_HDR_SIZE = 14;
    
    /**
     * Must equal the number of addElement calls on request_ below; one call too many indexes past
     * the array and throws ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE = 5; 
    
    /**
     * The summary groups the same 14 bytes into three chunks instead of five fields.
     */
    private static final int REQ_SUMM_TABLE_SIZE = 3;    
    
    /**
     * Detailed request layout, one DecodeEngineInfo per field.
     */
    private DecodeEngineInfo[] request_ = null;
    
    /**
     * Summary request layout, used when OutputType is 4.
     */
    private DecodeEngineInfo[] requestSumm_ = null;
    
    /**
     * Builds both request tables; the reply has no table because decodeReply only delegates to the
     * superclass.
     */
    public Service_73_None()
    {
        // object for decoding
        DecFormat decFormat = new DecFormat();
        
        LongFormat longFormat = new LongFormat();
        
        WordFormat wordFormat = new WordFormat();
        
        
        // Slot cursor shared by the two table-building blocks and reset between them.
        int i = 0;
        
        // for creating fields for the request buffer
        if (request_ == null)
        {
            // create the structure for the server
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // The new array holds only nulls, so every slot needs its own DecodeEngineInfo before
            // addElement is called on it.
            for (int k = 0; k < REQ_TABLE_SIZE; k++)
                request_[k] = new DecodeEngineInfo();
            
            // i advances once per field, so the order of these calls is the order in which bytes
            // are read from the request.
            request_[i++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, false, 0, false, 0, 0);
            
            // subfunction code size
            request_[i++].addElement(null, 1, null, null, false, 0, true, 0, 0);
            
            // The 6-byte handle gets a fresh format instance here, unlike the shared decFormat,
            // longFormat and wordFormat.
            request_[i++].addElement("NW_FILE_HANDLE", 6, new NWDispFileHandleWithNameFormat(), null, false, 0, false, 0, 0);
            
            request_[i++].addElement("NW_STARTING_BYTE_OFFSET", 4, longFormat, null, false, 0, true, 0, 0); 
            
            request_[i++].addElement("NW_BYTES_TO_WRITE", 2, wordFormat, null, false, 0, false, 0, 0);
        }
        
        // Reset so the summary table is also filled from slot 0.
        i = 0;
        // for creating fields for the summary request buffer
        if (requestSumm_ == null)
        {
            // create the structure for the server
            requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for (int k = 0; k < REQ_SUMM_TABLE_SIZE; k++)
                requestSumm_[k] = new DecodeEngineInfo();
            
            // The first 2 raw bytes cover the two single-byte fields that open the detail layout.
            requestSumm_[i++].addElement(null, 2, null, null, false, 0, false, 0, 0); 
            
            requestSumm_[i++].addElement(null, 6, new NWDispFileHandleWithNameSummaryFormat(), null, false, 0, false, 0, 0);
            
            // These 6 raw bytes span the 4-byte offset and the 2-byte count of the detail layout.
            requestSumm_[i++].addElement(null, 6, null, null, false, 0, false, 0, 0);
        }
        
    }
    
    // decode the Reply
    public int decodeReply(int OutputType, ReqInfo requestInfo, ByteArrayInputStream bais,
                    int connId, OutputBuffer op, ResourceBundle errStr, ResourceBundle rsrc,
                    Vector header, Vector output, int[] totallen, int[] dataOffset) throws Exception
    {
        // service_name is assigned before the superclass call, so any use of it during that call
        // sees this service's label.
        service_name = new String(errStr.getString("NW_WRITE"));
               
        return super.decodeReply(OutputType, requestInfo, bais, connId, op, errStr, rsrc, header, output, totallen,
                        dataOffset);
       
    }
    
    // decode the Request
    public int decodeRequest(int OutputType, ReqInfo requestInfo, ByteArrayInputStream bais,
                    int connId, OutputBuffer op, ResourceBundle errStr, ResourceBundle rsrc,
                    Vector header, Vector output, int[] totallen, int[] dataOffset) throws Exception
    {
        service_name = new String(errStr.getString("NW_WRITE"));
        
        // Superclass request decoding runs before the field table and shares the same stream and
        // output arrays; its return value is not used here.
        super.decodeRequest(OutputType, requestInfo, bais, connId, op, errStr, rsrc, header, output, totallen,
                        dataOffset);
        
        int status = 1;
        
        // instantiate an object of the decode engine
        DecodeEngine obj = new DecodeEngine();
        
        // objects of decode information
        DecodeEngineInfo d[] = null;
        
        // 4 selects the summary table and 3 the detailed one; any other value leaves d null, and
        // it is passed to processHeader as is.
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
        
        // Call the function which will process each of the fields
        // and will request decoding to take place
        int request = obj.processHeader(d, bais, totallen, op, dataOffset, errStr, rsrc, output,
                        OutputType, status);
        
        // processHeader's result is returned unchanged to the caller.
        return request;
    }
}
