/*
 * Decodes the request and reply of service code 76, which opens a file, into trace display fields.
 * The request is four single-byte fields read through a table, then a length-prefixed file name
 * read by DispPascalString. The reply starts with a file handle decoded by SaveFileHandleWithName;
 * after that, summary mode reads one 14-byte block, while detail mode reads a 1-byte attribute
 * field, the extended attributes, and a 12-byte block of length and dates. In both methods a zero
 * result from any step ends decoding at once, and 0 is returned.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.SaveFileHandleWithName;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service Code 76 SubCode None <BR>
 *         Open File
 */

public class Service_76_None extends Service implements ServiceDefines
{

    
    /**
     * Fixed request length: four fields of 1 byte each, 1 + 1 + 1 + 1 = 4.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    
    /**
     * Also sizes requestSumm_, as REQ_TABLE_SIZE - 3 = 1 entry.
     */
    private static final int REQ_TABLE_SIZE = 4;

    /**
     * The first reply table covers just the 1-byte attribute field.
     */
    private static final int REPLY_HDR_SIZE = 1;
    
    private static final int REPLY_TABLE_SIZE = 1;

    /**
     * Second reply block: 4 + 2 + 2 + 2 + 2 = 12 bytes.
     */
    private static final int REPLY2_HDR_SIZE = 12;
    
    /**
     * Must equal the five addElement calls on reply2_.
     */
    private static final int REPLY2_TABLE_SIZE = 5;

    private DecodeEngineInfo[] request_ = null;
    
    private DecodeEngineInfo[] requestSumm_ = null;

    /**
     * Detail reply fields read right after the file handle.
     */
    private DecodeEngineInfo[] reply_ = null;
    
    /**
     * Summary reply, one raw 14-byte element read after the file handle.
     */
    private DecodeEngineInfo[] replySumm_ = null;
    
    /**
     * Detail reply fields read after the extended attributes, so they must stay last.
     */
    private DecodeEngineInfo[] reply2_ = null;
    
    
    /**
     * Builds the request, summary request, two detail reply tables and summary reply table; the
     * format objects are shared among them.
     */
    public Service_76_None()
    {
        // object for decoding
        DecFormat decFormat = new DecFormat();
        
        LongFormat longFormat = new LongFormat();
        
        FlagFormat flagFormat = new FlagFormat();
        
        TimeFormat timeFormat = new TimeFormat();
        
        DateFormat dateFormat = new DateFormat();
        
        HByteFormat hByteFormat = new HByteFormat();
        
        // Slot cursor, reset to 0 before each table.
        int i = 0;
        
        // for creating fields for the request buffer
        if (request_ == null)
        {
            // create the structure for the server
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int k = 0; k < REQ_TABLE_SIZE; k++)
                request_[k] = new DecodeEngineInfo();
            
            // This request has no separate subfunction byte; the function code is followed
            // directly by three single-byte fields.
            request_[i++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, false, 0, true, 0, 0);
            
            request_[i++].addElement("NW_DIRECTORY_HANDLE", 1, hByteFormat, null, false, 0, true, 0, 0);
            
            // The NWMaps entry is passed alongside the format for the search attribute byte.
            request_[i++].addElement("NW_SEARCH_ATTRIBUTES", 1, hByteFormat, NWMaps.SearchAttrib, false, 0, true, 0, 0);
            
            // The access rights byte is decoded as flags using its own NWMaps table.
            request_[i++].addElement("NW_DESIRED_ACCESS_RIGHTS", 1, flagFormat, NWMaps.FileAccessRightsFlags, false, 0, false, 0, 0);
        }
        
        i = 0;
        // for creating fields for the summary request buffer
        if (requestSumm_ == null)
        {
            // create the structure for the server
            requestSumm_ = new DecodeEngineInfo[REQ_TABLE_SIZE - 3];
            for (int k = 0; k < REQ_TABLE_SIZE - 3; k++)
                requestSumm_[k] = new DecodeEngineInfo();
            
            // One raw 4-byte element covers all four request fields in summary mode.
            requestSumm_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
        
        }
        
        i = 0;
        // for creating fields for the reply buffer
        if (reply_ == null)
        {
            // create the structure for the server
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int k = 0; k < REPLY_TABLE_SIZE; k++)
                reply_[k] = new DecodeEngineInfo();
            
            // Attribute flags use FlagFormat with the file attributes map.
            reply_[i++].addElement("NW_FILE_ATTRIBUTES", 1, flagFormat, NWMaps.FileAttributesFlags, false, 0, false, 0, 0); 

        }
        
        // Reset so reply2_ is filled from slot 0.
        i = 0;
        // for creating fields for the second part of the reply buffer
        if (reply2_ == null)
        {
            // create the structure for the server
            reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
            for (int k = 0; k < REPLY2_TABLE_SIZE; k++)
                reply2_[k] = new DecodeEngineInfo();
            
            // The 4-byte file length comes first, followed by three 2-byte dates and one 2-byte
            // time.
            reply2_[i++].addElement("NW_FILE_LENGTH", 4, longFormat, null, false, 0, true, 0, 0); 
            
            reply2_[i++].addElement("NW_CREATION_DATE", 2, dateFormat, null, false, 0, true, 0, 0);
            
            reply2_[i++].addElement("NW_LAST_ACCESS_DATE", 2, dateFormat, null, false, 0, true, 0, 0);

            reply2_[i++].addElement("NW_LAST_UPDATE_DATE", 2, dateFormat, null, false, 0, true, 0, 0);
            
            reply2_[i++].addElement("NW_LAST_UPDATE_TIME", 2, timeFormat, null, false, 0, false, 0, 0);
        }
        
        i = 0;
        // for creating fields for the summary reply buffer
        if (replySumm_ == null)
        {
            // create the structure
            replySumm_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            
            for (int k = 0; k < REPLY_TABLE_SIZE; k++)
                replySumm_[k] = new DecodeEngineInfo();
            
            // Detail mode reads 1 byte, the extended attributes, then 12 bytes; this 14-byte block
            // agrees with it only when the extended attribute decoding consumes exactly 1 byte.
            replySumm_[i++].addElement(null, 14, null, null, false, 0, false, 0, 0);
        }
        
    }
    
    // decode the Reply
    public int decodeReply(int OutputType, ReqInfo requestInfo, ByteArrayInputStream bais,
                    int connId, OutputBuffer op, ResourceBundle errStr, ResourceBundle rsrc,
                    Vector header, Vector output, int[] totallen, int[] dataOffset) throws Exception
    {
        // Label assigned before the superclass reply decoding runs.
        service_name = new String(errStr.getString("NW_OPEN_FILE"));
        
        // The superclass result is discarded; the handle decoding below decides whether to
        // continue.
        super.decodeReply(OutputType, requestInfo, bais, connId, op, errStr, rsrc, header, output, totallen,
                        dataOffset);
        
        int status = 1, output_name;
        
        // call the function to decode the file handle
        output_name = new SaveFileHandleWithName().decode(OutputType, requestInfo, bais, connId, op,
                        errStr, rsrc, header, output, totallen, dataOffset, status);
        
        // A zero from the handle decoding stops here, before any attribute or date bytes are read.
        if (output_name == 0) return 0;
        
        DecodeEngine obj = new DecodeEngine();
        
        switch (OutputType)
        {
            // summary
            case 4:
                // In summary mode the 14-byte block's result becomes the return value.
                output_name = obj.processHeader(replySumm_, bais, totallen, op, dataOffset, errStr, rsrc, output, OutputType, status);
                break;
            // detail
            case 3:
                
                // A zero from the attribute byte ends decoding before the extended attributes are
                // read.
                if (obj.processHeader(reply_, bais, totallen, op, dataOffset, errStr, rsrc, output, OutputType, status) == 0)
                    return 0;
                
                // Extended attributes are decoded between the two detail tables; zero stops
                // decoding before reply2_ is read.
                if (new NWDispExtendedFileAttributes("NW_FILE_EXECUTE_TYPE").decode(OutputType, requestInfo, bais, connId, op,
                     errStr, rsrc, header, output, totallen, dataOffset, status) == 0)
                    return 0;
                
                // The result of the last block is what the detail path returns.
                output_name = obj.processHeader(reply2_, bais, totallen, op, dataOffset, errStr, rsrc, output, OutputType, status);
                
                break;
            // For any other OutputType, output_name keeps the handle decoding result and no table
            // is read.
            default:
                break;
        }
        
        return output_name;
    }
    
    // decode the Request
    public int decodeRequest(int OutputType, ReqInfo requestInfo, ByteArrayInputStream bais,
                    int connId, OutputBuffer op, ResourceBundle errStr, ResourceBundle rsrc,
                    Vector header, Vector output, int[] totallen, int[] dataOffset) throws Exception
    {
        service_name = new String(errStr.getString("NW_OPEN_FILE"));
        
        // Generic request decoding runs first; its result is not checked.
        super.decodeRequest(OutputType, requestInfo, bais, connId, op, errStr, rsrc, header, output, totallen,
                        dataOffset);
        
        int status = 1, output_name;
        
        DecodeEngine obj = new DecodeEngine();
        
        DecodeEngineInfo[] d = null;
        
        // 4 selects the one-entry summary table and 3 the four-field table; any other value passes
        // a null d to processHeader.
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
        
        // Call the function which will process the request buffer
        if (obj.processHeader(d, bais, totallen, op, dataOffset, errStr, rsrc, output, OutputType, status) == 0 )
            return 0;
        
        // process the pascal string
        output_name = new DispPascalString("NW_FILE_NAME", false).decode(
                        OutputType, requestInfo, bais, connId, op, errStr,rsrc, header, output, totallen, dataOffset, status);
        
        // The file name is read only when processHeader returned nonzero, and its decode result is
        // what the caller receives.
        return output_name;
    }
    
}
