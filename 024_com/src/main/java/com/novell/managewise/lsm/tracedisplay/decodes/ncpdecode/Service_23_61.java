/*
 * Decodes the read-property-value request and reply for the trace display. Fixed fields go through
 * DecodeEngine tables, and the variable parts go through helper classes. The constructor builds
 * the tables once per instance, and the decode methods only read them; type 3 uses named field
 * tables, and type 4 uses single-entry tables spanning each fixed block. A request is read as
 * header, object name, segment number and property name. A reply is read as the property value
 * followed by two single-byte fields, and each step runs only while the previous one returned a
 * nonzero status.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispPropertyValue;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_61 extends Service implements ServiceDefines {

    /**
     * Each summary size equals the byte sum of its matching named table: 1+2+1+2 = 6 for request_,
     * 1 for the segment number in request2_, and 1+1 = 2 for reply_. Keep the two in step when
     * either changes.
     */
    private static final int REQUEST_HDR_SIZE       =  6;
    private static final int REQ_TABLE_SIZE         =  4;
    private static final int REQUEST2_HDR_SIZE      =  1;
    private static final int REQ2_TABLE_SIZE        =  1;
    private static final int REPLY_HDR_SIZE         =  2;
    private static final int REPLY_TABLE_SIZE       =  2;
    private static final int REPLY_SUMM_TABLE_SIZE  =  1;

    private DecodeEngineInfo[]  request_  = null;
    private DecodeEngineInfo[]  requestSumm_  = null;
    private DecodeEngineInfo[]  request2_ = null;
    private DecodeEngineInfo[]  requestSumm2_ = null;
    private DecodeEngineInfo[]  reply_  = null;
    private DecodeEngineInfo[]  replySumm_  = null;
    

    public Service_23_61() {
        int       i                           = 0;
        int       IDX                         = 0;

        DecFormat       dec                   = new DecFormat();
        DecByteFormat   dbc                   = new DecByteFormat();
        FlagFormat      flg                   = new FlagFormat();

        //1st table
        if (request_ == null) {
            // The header fields total 6 bytes, with the object type mapped through
            // NWMaps.ObjectTypeCodes. As in every table here, only the last entry passes false as
            // the seventh argument.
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
        // The segment number is a single byte read with DecByteFormat. It lies between the object
        // name and the property name.
        if (request2_ == null) {
            request2_  = new DecodeEngineInfo[REQ2_TABLE_SIZE];
            for (i = 0; i < REQ2_TABLE_SIZE; i++)
                request2_[i]  = new DecodeEngineInfo();
            request2_[IDX++].addElement("NW_SEGMENT_NUMBER"     , 1     , dbc, null                     , false, 0, false            , 0, 0);
        }

        //1st table for summary
        IDX = 0;
        // A single 6-byte block covers the whole header on the type 4 path.
        if (requestSumm_ == null) {
            requestSumm_  = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
                requestSumm_[i]  = new DecodeEngineInfo();
            requestSumm_[IDX++].addElement(null                     , REQUEST_HDR_SIZE        , null, null                    , false, 0, false             , 0, 0);
        }

        //2nd table for summary
        IDX = 0;
        // A single 1-byte block covers the segment number for type 4.
        if (requestSumm2_ == null) {
            requestSumm2_  = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
                requestSumm2_[i]  = new DecodeEngineInfo();
            requestSumm2_[IDX++].addElement(null                     , REQUEST2_HDR_SIZE        , null, null                    , false, 0, false             , 0, 0);
        }

        IDX = 0;
        // These are the trailing reply bytes read after the property value: a more-flag byte
        // mapped through YesNo, and a property-flags byte read with FlagFormat and
        // PropertyFlags_def.
        if (reply_ == null) {
            reply_  = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++)
                reply_[i]  = new DecodeEngineInfo();
            reply_[IDX++].addElement("NW_MORE_FLAG"            , 1         , dec, NWMaps.YesNo            , false, 0, true             , 0, 0);
            reply_[IDX++].addElement("NW_PROPERTY_FLAGS"       , 1         , flg, NWMaps.PropertyFlags_def, false, 0, false            , 0, 0);
        }
        
        //reply table for summary
        IDX = 0;
        // A 2-byte block that covers both trailing reply bytes for type 4.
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

        service_name = new String(message_bundle.getString("NW_READ_PROPERTY_VALUE"));

        // The superclass result is not kept; the value helper and processHeader decide what is
        // returned.
        super.decodeReply(type, r, b, max_len, output, message_bundle,error_bundle, incomp_data,printString, returnStatus, decodedLen); 

        int fullPacket = 1;
        // The property value is decoded before the fixed table. processHeader then reads the two
        // trailing bytes from wherever this helper leaves b, so swapping the order would misread
        // the reply.
        NWDispPropertyValue dispVal = new NWDispPropertyValue();
        int status = dispVal.decode(type, r, b, max_len, output , message_bundle, error_bundle,
                                    incomp_data, printString, returnStatus, decodedLen, fullPacket);

        if(status == 0) {
            return status;
        }
        
        DecodeEngine dEngine  = new DecodeEngine();
        DecodeEngineInfo[] ptr = null;

        // Only types 3 and 4 pick a table; any other value reaches processHeader with ptr null.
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
     * Decodes the request in four steps on the same stream: header table, object name,
     * segment-number table, then property name. Any step that returns 0 ends the method with that
     * status.
     */
    public int decodeRequest(int type, ReqInfo r, ByteArrayInputStream b,
        int max_len, OutputBuffer output, ResourceBundle message_bundle,
        ResourceBundle error_bundle, Vector incomp_data, Vector printString, int[] returnStatus, int[] decodedLen) throws Exception {

        service_name = new String(message_bundle.getString("NW_READ_PROPERTY_VALUE"));

        int status = super.decodeRequest(type,r,b,max_len,output,message_bundle,error_bundle,incomp_data,printString,returnStatus,decodedLen);

        int fullPacket     = 1;
        DecodeEngine  dEngine       = new DecodeEngine();
        DecodeEngineInfo[] ptr = null;
        switch(type) {
            case 3:
                ptr = request_;
                break;
            case 4:
                ptr = requestSumm_;
                break;
        }
        status = dEngine.processHeader(ptr, b, returnStatus, output, 
                                       decodedLen, message_bundle, error_bundle, 
                                       printString, type, fullPacket);
        if(status == 0) {
            return status;
        }

        // The name is decoded with the labelled DispPascalString for both type 3 and type 4; only
        // the fixed tables differ by type.
        status = new DispPascalString("NW_OBJECT_NAME").decode(type, r, b, max_len,output,message_bundle,error_bundle,
                                                               incomp_data, printString, returnStatus, decodedLen, fullPacket);
        if(status == 0) {
            return status;
        }
        
        // ptr is reused for the second table and chosen by type the same way as the first.
        switch(type) {
            case 3:
                ptr = request2_;
                break;
            case 4:
                ptr = requestSumm2_;
                break;
        }
        status = dEngine.processHeader(ptr, b, returnStatus, output, 
                                       decodedLen, message_bundle, error_bundle, 
                                       printString, type, fullPacket);
        if(status == 0) {
            return status;
        }

        // The property-name helper's status becomes the method's result.
        status = new DispPascalString("NW_PROPERTY_NAME").decode(type, r, b, max_len,output,message_bundle,error_bundle,
                                                                 incomp_data, printString, returnStatus, decodedLen, fullPacket);
        return status;

    }
}   // End of Class
