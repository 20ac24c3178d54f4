package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Walks the SSL records in a packet. It stops when the stream holds no more than length bytes, or
 * when a record decode returns 0.
 */
public class DecodeSSLPacket implements SSLDefines {

    /**
     * Static, so one record decoder and its tables are shared by every DecodeSSLPacket.
     */
    private static DecodeSSLRecord decode_ssl_record_ = null;

    public DecodeSSLPacket() {
    }

    public int decodeFull(ByteArrayInputStream ostream, int[] pktbytecnt, OutputBuffer detail_buffer, int[] id, ResourceBundle my_resource, ResourceBundle var_resource, Vector timed_buf, Vector untimed_buf, int length) throws Exception {
        int retval = 1;

        // A class variable is reused, cause we don't need to create an information table again and again when we actually require only one.
        if(decode_ssl_record_ == null)
            decode_ssl_record_ = new DecodeSSLRecord();

        // The last length bytes are left unread. A record returning 0 stops the loop, and that 0
        // is returned.
        while((ostream.available() - length) > 0  && retval == 1) {
            retval = decode_ssl_record_.decodeFull(ostream, pktbytecnt, detail_buffer, id, my_resource, var_resource, timed_buf, untimed_buf, length);
            if(retval == 0)
                break;

            // Make a new StringBuffer for the First Level Tag.
            StringBuffer decoded_buf = new StringBuffer();
            // Added after every record, including the last, so the buffer list ends with an empty
            // entry.
            detail_buffer.decoded_buffer.addElement(decoded_buf);
        }

        return(retval);
    }

    public int decodeSumm(ByteArrayInputStream ostream, int[] pktbytecnt, OutputBuffer detail_buffer, int[] id, ResourceBundle my_resource, ResourceBundle var_resource, Vector timed_buf, Vector untimed_buf, int length) throws Exception {
        int retval = 1;

        // A class variable is reused, cause we don't need to create an information table again and again when we actually require only one.
        if(decode_ssl_record_ == null)
            decode_ssl_record_ = new DecodeSSLRecord();

        while((ostream.available() - length) > 0 && retval == 1) {
            retval = decode_ssl_record_.decodeSumm(ostream, pktbytecnt, detail_buffer, id, my_resource, var_resource, timed_buf, untimed_buf, length);
            if(retval == 0)
                break;

            // The separator goes only between records, never after the last one. lastElement needs
            // decoded_buffer to be non-empty.
            if((ostream.available() - length) > 0) {
                StringBuffer decode_buffer = (StringBuffer)detail_buffer.decoded_buffer.lastElement();
                decode_buffer.append(my_resource.getString("LINK_SEMI_COLON"));
            }
        }

        return(retval);
    }
}
