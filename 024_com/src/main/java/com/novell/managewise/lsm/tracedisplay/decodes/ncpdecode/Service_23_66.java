/*
 * Decodes one request layout: function code, subfunction length, subfunction code and a 2-byte
 * object type, then three length-prefixed strings (object name, property name, member name), with
 * a 2-byte member type before the last one. The constructor fills the fixed entries of a 17-slot
 * decode table. Because string lengths vary per packet, decodeRequest peeks at each length byte
 * and fills slots 7, 11 and 16 before handing the table to the DecodeEngine. When hdrlen is 4 it
 * instead steps over the same bytes, counting them into out.decoded_length, and calls
 * processSlicedPacket whenever the packet ends early.
 */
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

public class Service_23_66 extends Service {
    /** number of entries in request_ table */
    private static final int REQ_TABLE_SIZE = 17;

    /** number of bytes to skip to get to data length field */
    private static final int LEN_BYTES_SKIP = 6;

    /** information table used to decode request */
    private DecodeEngineInfo[] request_ = null;

    /**
     * constructor - initializes the NCP request information tables
     * for decoding.
     */
    public Service_23_66() {
        /* get instance of generic NCP fragment formats */
        DecFormat df = new DecFormat();

        int i = 0;

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            i = 0;

            // The fixed prefix is 1 + 2 + 1 + 2 = 6 bytes, which is why LEN_BYTES_SKIP is 6 and
            // the object name length is the seventh byte.
            request_[i++].addElement("NW_FUNCTION_CODE", 1, df, null, false,
                                     0, true, 0, 0);
            request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, df, null, false,
                                     0,true, 0, 0);
            request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false,
                                     0, true, 0, 0);
            request_[i++].addElement("NW_OBJECT_TYPE", 2, df,
                                     NWMaps.ObjectTypeCodes, false,
                                     0, true, 0, 0);
            // The magnitude of this negative size, 7, matches the slot that decodeRequest later
            // fills with the object name value; -11 and -16 below follow the same pattern.
            request_[i++].addElement(null, -7, null, null,
                                     false, 1, false, 0, 1);
            request_[i++].addElement("NW_OBJECT_NAME", 0, null, null, false, 0,
                                     true, 1, 0);
            request_[i++].addElement("DM_FM_LEN", 1, df, null, false, 0,
                                     true, 0, 0);
            // Slot 7 stays empty here and gets the object name value in decodeRequest, once its
            // length byte has been read from the packet.
            i++; /* for "DM_FM_VALUE_STR" */
            request_[i++].addElement(null, -11, null, null,
                                     false, 1, false, 0, 1);
            request_[i++].addElement("NW_PROPERTY_NAME", 0, null, null, false, 0,
                                     true, 1, 0);
            request_[i++].addElement("DM_FM_LEN", 1, df, null, false, 0,
                                     true, 0, 0);
            // Slot 11 likewise waits for the property name value.
            i++; /* for "DM_FM_VALUE_STR" */
            request_[i++].addElement("NW_MEMBER_TYPE", 2, df,
                                     NWMaps.ObjectTypeCodes, false,
                                     0, true, 0, 0);
            request_[i++].addElement(null, -16, null, null,
                                     false, 1, false, 0, 1);
            request_[i++].addElement("NW_MEMBER_NAME", 0, null, null, false, 0,
                                     true, 1, 0);
            // This fills slot 15, the member name length; slot 16 stays empty until decodeRequest
            // adds the member name value.
            request_[i].addElement("DM_FM_LEN", 1, df, null, false, 0,
                                   true, 0, 0);
            /* don't increment since this is the last entry */
        }
    }

    /**
     * Display the decoded reply.
     */
    public int decodeReply(int hdrlen, ReqInfo rinfo,
                           ByteArrayInputStream in, int pktlen,
                           OutputBuffer out,
                           ResourceBundle msg,
                           ResourceBundle msg2,
                           Vector vo, Vector vi,
                           int[] window,
                           int[] offset)
        throws Exception {

        service_name = new String(msg.getString("NW_DELETE_BINDERY_OBJ_FROM_SET"));
        return super.decodeReply(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, window, offset);
    }

    /**
     * Display the decoded request.
     *
     * Input:  msg holds all the messages identified by its field name.
     */
    public int decodeRequest(int hdrlen, ReqInfo rinfo,
                             ByteArrayInputStream in, int pktlen,
                             OutputBuffer out, ResourceBundle msg,
                             ResourceBundle msg2, Vector vo, Vector vi,
                             int[] window, int[] offset)
        throws Exception {

        int rc = 0;

        service_name = new String(msg.getString("NW_DELETE_BINDERY_OBJ_FROM_SET"));

        // In case 4 and the default branch, this inherited result is what the method returns; case
        // 3 replaces it with the DecodeEngine result.
        rc = super.decodeRequest(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, window, offset);

        switch (hdrlen) {
        case 3: {
            int pass =  1;  // for handle fragment
            // 7 is the 6 fixed bytes plus the object name length byte; the variable counts the
            // bytes that must remain before the next length byte can be read.
            int decode_input_length = 7; // skip the fixed fragments
            int p_string_length = 0;
            
            // Marks the start of the request so that the peeks below can be undone;
            // ByteArrayInputStream ignores the read limit, so 0 is enough.
            in.mark(0);
            
            // With fewer than 7 bytes left, the length stays 0 and slot 7 gets a zero-length
            // value.
            if ((pktlen - out.decoded_length) >= decode_input_length) {
                in.skip(LEN_BYTES_SKIP);
                p_string_length = in.read();
            }
            
            request_[decode_input_length].addElement("DM_FM_VALUE", p_string_length, 
                                                     new AsciizFormat(), null, false, 0, true, 0, 0);
            
            // For example, an object name length of 5 gives 7 + 5 + 1 = 13, the bytes needed up to
            // and including the property name length byte.
            decode_input_length += p_string_length+1;
            
            if ((pktlen - out.decoded_length) >= decode_input_length) {
                in.skip(p_string_length);
                p_string_length = in.read();
            } else {
                p_string_length = 0;
            }
        
            request_[11].addElement("DM_FM_VALUE", p_string_length, 
                                    new AsciizFormat(), null, false, 0, true, 0, 0);
            
            // Adds the property name, the 2-byte member type and the member name length byte.
            decode_input_length += p_string_length + 2 + 1;  // add member type fragment
            
            // Skips the property name and the member type to reach the member name length byte;
            // continuing the example, a property length of 4 gives 13 + 4 + 3 = 20.
            if ((pktlen - out.decoded_length) >= decode_input_length) {
                in.skip(p_string_length + 2);
                p_string_length = in.read();
            } else {
                p_string_length = 0;
            }
        
            // Passes false where the earlier value entries pass true, as the last entry of each
            // table in the other services does.
            request_[16].addElement("DM_FM_VALUE", p_string_length, 
                                    new AsciizFormat(), null, false, 0, false, 0, 0);
            
            // Rewinds to the mark so that the DecodeEngine walks the whole request from the
            // function code, and the peeks leave the stream position unchanged.
            in.reset();
            rc = new DecodeEngine().processHeader(request_, in, window, out, offset, 
                                                  msg, msg2, vi, hdrlen, pass);
            break;
        }     
         
        case 4: {
            int p_string_length = 0;

            // 7 bytes are needed to reach and read the object name length; a shorter remainder
            // goes to processSlicedPacket and the method returns 0.
            if ((pktlen - out.decoded_length) < 7) {
                processSlicedPacket(hdrlen, out, window, offset, pktlen, msg2);
                return(0);
            }
            
            // skip the fixed fragments up to the object name length
            in.skip(6);
            // Unlike case 3, every skip and read here also advances out.decoded_length, which
            // keeps the remaining-length checks in step with the stream.
            out.decoded_length += 6;
            
            p_string_length = in.read();
            out.decoded_length += 1;
            
            // Requires the object name plus the property name length byte.
            if ((pktlen - out.decoded_length) < p_string_length+1) {
                processSlicedPacket(hdrlen, out, window, offset, pktlen, msg2);
                return(0);
            }
            
            in.skip(p_string_length);
            out.decoded_length += p_string_length;
            p_string_length = in.read();
            out.decoded_length += 1;
            // Requires the property name, the 2-byte member type and the member name length byte,
            // matching the +3 in case 3.
            if ((pktlen - out.decoded_length) < p_string_length + 2 + 1) {
                processSlicedPacket(hdrlen, out, window, offset, pktlen, msg2);
                return(0);
            }
            
            in.skip(p_string_length + 2);
            out.decoded_length += p_string_length + 2;
            
            p_string_length = in.read();
            out.decoded_length += 1;
            // Only the member name itself must remain, since no length byte follows it.
            if ((pktlen - out.decoded_length) < p_string_length) {
                processSlicedPacket(hdrlen, out, window, offset, pktlen, msg2);
                return(0);
            }
            
            in.skip(p_string_length);
            out.decoded_length += p_string_length;
            
            // Marks the position just past the member name, the end of the request.
            in.mark(0);
            break;
        }

        default: 
            break;
        }
        
        return rc;
    }
}
