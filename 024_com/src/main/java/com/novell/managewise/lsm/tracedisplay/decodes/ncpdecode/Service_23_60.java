/*
 * Decodes the request and reply of the scan-property call for the trace display. Fixed fields go
 * through DecodeEngine tables, and the length-prefixed names go through Pascal string helpers. The
 * constructor builds six tables once per instance, and the decode methods only read them
 * afterwards. The type argument picks the path: 3 uses the named field tables and
 * DispPascalString, while 4 uses single-entry tables that span each fixed block and
 * ParsePascalString. A request is read in wire order (fixed header, object name, last-instance
 * value, property name) and stops at the first step whose status is 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_60 extends Service implements ServiceDefines {

    /**
     * Each summary block size equals the byte sum of its matching named table, so both paths cover
     * the same bytes: 1+2+1+2 = 6 for request_, 4 for request2_, and 16+1+1+4+1+1 = 24 for reply_.
     * Change the constant whenever the table changes.
     */
    private static final int REQUEST_HDR_SIZE        =  6;
    private static final int REQ_TABLE_SIZE          =  4;
    private static final int REQUEST2_HDR_SIZE       =  4;
    private static final int REQ2_TABLE_SIZE         =  1;
    private static final int REPLY_HDR_SIZE          = 24;
    private static final int REPLY_TABLE_SIZE        =  6;
    private static final int REPLY_SUMM_TABLE_SIZE   =  1;

    private DecodeEngineInfo[]  request_  = null;
    private DecodeEngineInfo[]  requestSumm_  = null;
    private DecodeEngineInfo[]  request2_ = null;
    private DecodeEngineInfo[]  requestSumm2_ = null;
    private DecodeEngineInfo[]  reply_  = null;
    private DecodeEngineInfo[]  replySumm_  = null;
    

    public Service_23_60() {
        int       i                           = 0;
        int       IDX                         = 0;

        DecFormat       dec                   = new DecFormat();
        LongFormat      lng                   = new LongFormat();
        AsciizFormat    asc                   = new AsciizFormat();
        FlagFormat      flg                   = new FlagFormat();

        //1st table
        if (request_ == null) {
            // The header is function code (1 byte), subfunction length (2), subfunction code (1)
            // and object type (2), with the object type mapped through NWMaps.ObjectTypeCodes. In
            // every table of this class, only the final entry passes false as the seventh
            // argument.
            request_  = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i]  = new DecodeEngineInfo();
            request_[IDX++].addElement("NW_FUNCTION_CODE"        , 1     , dec, null                     , false, 0, true             , 0, 0);
            request_[IDX++].addElement("NW_SUBFUNCTION_LEN"      , 2     , dec, null                     , false, 0, true             , 0, 0);
            request_[IDX++].addElement("NW_SUBFUNCTION_CODE"     , 1     , dec, null                     , false, 0, true             , 0, 0);
            request_[IDX++].addElement("NW_OBJECT_TYPE"          , 2     , dec, NWMaps.ObjectTypeCodes   , false, 0, false            , 0, 0);
        }
        
        //2nd table
        IDX = 0;
        // Holds the 4-byte last-instance value, which sits between the object name and the
        // property name in the request.
        if (request2_ == null) {
            request2_  = new DecodeEngineInfo[REQ2_TABLE_SIZE];
            for (i = 0; i < REQ2_TABLE_SIZE; i++)
                request2_[i]  = new DecodeEngineInfo();
            request2_[IDX++].addElement("NW_LAST_INSTANCE"          , 4     , lng, null                     , false, 0, false            , 0, 0);
        }

        //1st table for summary
        IDX = 0;
        // One unnamed entry of REQUEST_HDR_SIZE bytes covers the whole 6-byte header as a single
        // block on the type 4 path.
        if (requestSumm_ == null) {
            requestSumm_  = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
                requestSumm_[i]  = new DecodeEngineInfo();
            requestSumm_[IDX++].addElement(null                     , REQUEST_HDR_SIZE        , null, null                    , false, 0, false             , 0, 0);
        }

        //2nd table for summary
        IDX = 0;
        // Likewise covers the 4-byte last-instance field as one block for type 4.
        if (requestSumm2_ == null) {
            requestSumm2_  = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
                requestSumm2_[i]  = new DecodeEngineInfo();
            requestSumm2_[IDX++].addElement(null                     , REQUEST2_HDR_SIZE        , null, null                    , false, 0, false             , 0, 0);
        }

        IDX = 0;
        // The reply is a 16-byte ASCIIZ property name, a flags byte read with FlagFormat and
        // PropertyFlags_def, and a security byte. Then come a 4-byte search instance and the
        // value-available and more-properties bytes, both mapped through YesNo.
        if (reply_ == null) {
            reply_  = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++)
                reply_[i]  = new DecodeEngineInfo();
            reply_[IDX++].addElement("NW_PROPERTY_NAME"        , 16        , asc, null                  , false, 0, true             , 0, 0);
            reply_[IDX++].addElement("NW_PROPERTY_FLAGS"       , 1         , flg, NWMaps.PropertyFlags_def, false, 0, true             , 0, 0);
            reply_[IDX++].addElement("NW_SECURITY"             , 1         , dec, NWMaps.Security_def     , false, 0, true             , 0, 0);
            reply_[IDX++].addElement("NW_SEARCH_INSTANCE"      , 4         , lng, null                    , false, 0, true             , 0, 0);
            reply_[IDX++].addElement("NW_VALUE_AVAILABLE"      , 1         , dec, NWMaps.YesNo            , false, 0, true             , 0, 0);
            reply_[IDX++].addElement("NW_MORE_PROPERTIES"      , 1         , dec, NWMaps.YesNo            , false, 0, false             , 0, 0);
        }
        
        //reply table for summary
        IDX = 0;
        // A single 24-byte block for type 4 replies, matching the sum of the reply_ entry sizes.
        if (replySumm_ == null) {
            replySumm_  = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
                replySumm_[i]  = new DecodeEngineInfo();
            replySumm_[IDX++].addElement(null                     , REPLY_HDR_SIZE        , null, null                    , false, 0, false             , 0, 0);
        }
    }  //end Constructor


    public int decodeReply(int type, ReqInfo r, ByteArrayInputStream b,
        int max_len, OutputBuffer output, ResourceBundle message_bundle,
        ResourceBundle error_bundle, Vector incomp_data, Vector printString, int[] returnStatus, int[] decodedLen) throws Exception {

        // The service title is looked up in the message bundle on every call.
        service_name = new String(message_bundle.getString("NW_SCAN_PROPERTY"));

        // The superclass result is not kept; the status returned comes from processHeader alone.
        super.decodeReply(type, r, b, max_len, output, message_bundle,error_bundle, incomp_data,printString, returnStatus, decodedLen); 
        int fullPacket = 1;
        DecodeEngine dEngine  = new DecodeEngine();
        DecodeEngineInfo[] ptr = null;

        // Only types 3 and 4 select a table; any other value leaves ptr null when it reaches
        // processHeader.
        switch(type) {
            case 3:
                ptr = reply_;
                break;
            case 4:
                ptr = replySumm_;
                break;
        }

        return dEngine.processHeader(ptr, b, returnStatus, output, decodedLen, 
                                     message_bundle, error_bundle, printString, 
                                     type, fullPacket);
    }


    /**
     * Decodes the request in four steps that share one DecodeEngine and the stream b. Each step
     * starts where the previous one left b, so the call order must follow the packet layout. A
     * status of 0 from any step returns at once and skips the remaining steps.
     */
    public int decodeRequest(int type, ReqInfo r, ByteArrayInputStream b,
        int max_len, OutputBuffer output, ResourceBundle message_bundle,
        ResourceBundle error_bundle, Vector incomp_data, Vector printString, int[] returnStatus, int[] decodedLen) throws Exception {

        service_name = new String(message_bundle.getString("NW_SCAN_PROPERTY"));

        int status = super.decodeRequest(type,r,b,max_len,output,message_bundle,error_bundle,incomp_data,printString,returnStatus,decodedLen);

        int fullPacket     = 1;
        DecodeEngine  dEngine       = new DecodeEngine();
        DecodeEngineInfo[] ptr = null;
        UtilityIfc utility = null;
        switch(type) {
            // Type 3 shows the object name under the NW_OBJECT_NAME label, while type 4 uses
            // ParsePascalString, which takes no label.
            case 3:
                ptr = request_;
                utility = new DispPascalString("NW_OBJECT_NAME");
                break;
            case 4:
                ptr = requestSumm_;
                utility = new ParsePascalString();
                break;
        }
        status = dEngine.processHeader(ptr, b, returnStatus, output, 
                                       decodedLen, message_bundle, error_bundle, 
                                       printString, type, fullPacket);
        if(status == 0) {
            return status;
        }

        // Unlike processHeader, the string helpers also receive the request info, max_len and
        // incomp_data.
        status = utility.decode(type, r, b, max_len,output,message_bundle,error_bundle,
                                incomp_data, printString, returnStatus, decodedLen, 
                                fullPacket);
        if(status == 0) {
            return status;
        }
        
        // Both ptr and utility are reassigned here, so the second table is read and the second
        // string is shown under NW_PROPERTY_NAME on type 3.
        switch(type) {
            case 3:
                ptr = request2_;
                utility = new DispPascalString("NW_PROPERTY_NAME");
                break;
            case 4:
                ptr = requestSumm2_;
                utility = new ParsePascalString();
                break;
        }
        status = dEngine.processHeader(ptr, b, returnStatus, output, 
                                       decodedLen, message_bundle, error_bundle, 
                                       printString, type, fullPacket);
        if(status == 0) {
            return status;
        }

        // The property-name helper's status becomes the method's result.
        status = utility.decode(type, r, b, max_len,output,message_bundle,error_bundle,
                                incomp_data, printString, returnStatus, decodedLen, 
                                fullPacket);
        return status;
    }

}   // End of Class
