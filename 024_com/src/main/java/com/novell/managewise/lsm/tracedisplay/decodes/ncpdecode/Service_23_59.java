package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for the NW_CHANGE_PROPERTY_SECURITY request. The request carries two length-prefixed
 * names, so the table entries for their values are sized from bytes read out of each packet.
 */
public class Service_23_59 extends Service {

    /**
     * Thirteen slots. The constructor fills eleven of them. Slots 7 and 12 get their DM_FM_VALUE
     * entries in decodeRequest, once the name lengths are known.
     */
    private static final int REQ_TABLE_SIZE          = 13;
    /**
     * The fixed header is function code (1) + subfunction length (2) + subfunction code (1) +
     * object type (2) = 6 bytes, so the object-name length byte sits at offset 6.
     */
    private static final int LEN_BYTES_SKIP          =  6;

    private DecodeEngineInfo[]  request_  = null;

    public Service_23_59() {

        int       i                           = 0;
        int IDX = 0;
        DecFormat dec                         = new DecFormat();

        //1st table
        if (request_ == null) {
            request_  = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i]  = new DecodeEngineInfo();
            // Entries are listed in wire order. decodeRequest writes to slots 7 and 12 by number,
            // so adding or removing an entry here means those indexes must move too.
            request_[IDX++].addElement("NW_FUNCTION_CODE"        , 1     , dec, null                     , false, 0, true             , 0, 0);
            request_[IDX++].addElement("NW_SUBFUNCTION_LEN"      , 2     , dec, null                     , false, 0, true             , 0, 0);
            request_[IDX++].addElement("NW_SUBFUNCTION_CODE"     , 1     , dec, null                     , false, 0, true             , 0, 0);
            request_[IDX++].addElement("NW_OBJECT_TYPE"          , 2     , dec, NWMaps.ObjectTypeCodes   , false, 0, true             , 0, 0);
            //skip the object's name length ptr inside the description
            request_[IDX++].addElement(null                      , -7    , null, null                    , false, 1, false            , 0, 1);
            request_[IDX++].addElement("NW_OBJECT_NAME"          , 0     , null, null                    , false, 0, true             , 1, 0);
            request_[IDX++].addElement("DM_FM_LEN"               , 1     , dec, null                     , false, 0, true             , 0, 0);
            //the DM_FM_VALUE entry for the object name is added in decodeRequest
            IDX++;
            request_[IDX++].addElement("NW_SECURITY"             , 1     , dec, NWMaps.Security_def      , false, 0, true             , 0, 0);
            //skip the properties's name length ptr inside the description
            request_[IDX++].addElement(null                      , -12   , null, null                    , false, 1, false            , 0, 1);
            request_[IDX++].addElement("NW_PROPERTY_NAME"        , 0     , null, null                    , false, 0, true             , 1, 0);
            request_[IDX++].addElement("DM_FM_LEN"               , 1     , dec, null                     , false, 0, true             , 0, 0);
        }
    }  //end Comstructor

    
     /**
      * The reply has no fields of its own beyond what the base class decodes; only the service
      * name is set here.
      */
     public int decodeReply(int type, ReqInfo r, ByteArrayInputStream b,
        int max_len, OutputBuffer output, ResourceBundle message_bundle,
        ResourceBundle error_bundle, Vector incomp_data, Vector printString, int[] returnStatus, int[] decodedLen) throws Exception {

        service_name = new String(message_bundle.getString("NW_CHANGE_PROPERTY_SECURITY"));
              
        return super.decodeReply(type, r, b, max_len, output, message_bundle,error_bundle, incomp_data,printString, returnStatus, decodedLen);
    }
        
    /**
     * Type 3 decodes every field through request_. Type 4 only walks the length bytes to check
     * that the whole packet is present. Any other type returns the base class status unchanged.
     */
    public int decodeRequest(int type, ReqInfo r, ByteArrayInputStream b,
        int max_len, OutputBuffer output, ResourceBundle message_bundle,
        ResourceBundle error_bundle, Vector incomp_data, Vector printString, int[] returnStatus, int[] decodedLen) throws Exception {

        service_name = new String(message_bundle.getString("NW_CHANGE_PROPERTY_SECURITY"));
        
        int status = super.decodeRequest(type,r,b,max_len,output,message_bundle,error_bundle,incomp_data,
                                printString,returnStatus,decodedLen);

        int objNameLen=0, propNameLen=0;

        switch(type) {
            case 3:
                int fullPacket = 1;
                // Marks the packet start, so the length bytes can be peeked and then rewound at
                // the reset below.
                b.mark(0);
                //We know exactly how many bytes to process
                //if we have the length bytes for any one of the components
                //of the request packet. Since the value length may not 
                //hold valid data for a Change Object Security request, we 
                //can determine the length of the object name and property 
                //name since those parts are static. These lengths are used 
                //to decide if the full packet arrived.
                if(max_len-output.decoded_length >= 7) {
                    // Moves the stream to offset 6, the object-name length byte.
                    b.skip(LEN_BYTES_SKIP);
                    objNameLen = b.read();
                }
                //Add the dynamic length for object name to the request table
                request_[7].addElement("DM_FM_VALUE",objNameLen,new AsciizFormat(),null,
                                false,0,true,0,0); 
                // The bytes needed are header, name length byte, name, security byte and property
                // length byte. For example, a 5-byte name needs 6+1+5+1+1 = 14 bytes, and the
                // property length byte sits at offset 13. If the packet is shorter, propNameLen
                // stays 0.
                if(max_len-output.decoded_length >= LEN_BYTES_SKIP+1+objNameLen+1+1) {
                    // Steps over the object name and the security byte, to land on the
                    // property-name length byte.
                    b.skip(objNameLen+1);
                    propNameLen = b.read();
                }
                //Add the dynamic length for property name to the request table
                request_[12].addElement("DM_FM_VALUE",propNameLen,new AsciizFormat(),null,
                                false,0,false,0,0); 
                // processHeader must see the packet from its first byte, so the peeked length
                // bytes are read again as table fields.
                b.reset();
               
                DecodeEngine req_dec_engine  = new DecodeEngine();
                status = req_dec_engine.processHeader(request_, b, returnStatus,
                                            output, decodedLen, message_bundle, 
                                            error_bundle, printString, 
                                            3, fullPacket);
                break;
            case 4:
                // Needs the 6 header bytes plus the object-name length byte before anything is
                // read.
                if(max_len-output.decoded_length >= LEN_BYTES_SKIP+1) {
                    b.skip(LEN_BYTES_SKIP);
                    // decoded_length has to grow with every skip and read, because each
                    // availability check subtracts it from max_len.
                    output.decoded_length+=LEN_BYTES_SKIP;
                    objNameLen = b.read();
                    output.decoded_length++;
                } else {
                    processSlicedPacket(type,output,returnStatus,
                                decodedLen,max_len,error_bundle);
                    return 0;
                }
                //We do have the length byte, but we do not have the entire object
                //name. We store the entire buffer into the incomplete store so that
                //it will be appended to the next request data packet.
                if(max_len-output.decoded_length < objNameLen+1+1) {
                    processSlicedPacket(type,output,returnStatus,
                                decodedLen,max_len,error_bundle);
                    return 0;
                } else {
                    // Skips the name plus the security byte. The check above counted one more
                    // byte, for the property length, so the read below is covered.
                    b.skip(objNameLen+1);
                    output.decoded_length+=objNameLen+1;
                }
                propNameLen = b.read();
                output.decoded_length++;
                //We do have the length byte, but we do not have the entire property
                //name. We store the entire buffer into the incomplete store so that
                //it will be appended to the next request data packet.
                if(max_len-output.decoded_length < propNameLen) {
                    processSlicedPacket(type,output,returnStatus,
                                decodedLen,max_len,error_bundle);
                    return 0;
                } else {
                    b.skip(propNameLen);
                    output.decoded_length+=propNameLen;
                }
                //This means we have the entire packet, so process it properly.
                b.mark(0);
                break;
        }
        // For type 3 this is the processHeader result; for type 4 it is the base class status.
        return status;
    }

}   // End of Class
