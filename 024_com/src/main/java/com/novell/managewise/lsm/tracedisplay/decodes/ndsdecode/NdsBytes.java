/*
 * Decodes an octet-string value by handing the stream to NdsUtils.dispByteArray and returning its
 * result unchanged. It always passes encoding 3, dontWrap 0, and null for data info and object
 * type, whatever the caller supplied; only the stream, buffers, offsets, tables and the
 * strNameBuffer label are forwarded.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsBytes implements NdsSyntaxDecodeIfc {

    public int decode(ByteArrayInputStream inStream, byte[] dataInfo, OutputBuffer disp_buffer, ResourceBundle rb_nwpkt, ResourceBundle rbytes_nwpkt, Vector namTbl, int encoding, int[] byte_offset, int[] char_offset, Hashtable ReqHashtable, StringBuffer strNameBuffer, int dontWrap, StringBuffer objectType, int dataIsPresent) throws Exception {
        int retVal = 1;
        retVal = NdsUtils.dispByteArray(inStream, null, disp_buffer, rb_nwpkt, rbytes_nwpkt, namTbl, 3, byte_offset, char_offset, ReqHashtable, strNameBuffer, 0, null);
        return (retVal);
    }
}
