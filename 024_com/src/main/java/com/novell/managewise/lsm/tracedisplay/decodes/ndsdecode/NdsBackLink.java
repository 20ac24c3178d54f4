/*
 * Decodes a back-link attribute value from an NDS packet stream into display lines: a 4-byte
 * length, a 4-byte entry ID shown in hex, and then the entry's distinguished name, which the
 * syntax decoder registered under key 1 in syntax_table decodes. hex_pos_inout and text_pos_inout
 * are shared cursors that every step advances, so each hex byte range lines up with the text line
 * built from it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsBackLink implements NdsSyntaxDecodeIfc
{
    public int decode(ByteArrayInputStream is,byte[] pktbuf,OutputBuffer decoded_buffer, ResourceBundle tbl, ResourceBundle tblInner,
    Vector info, int offset,
    int[] hex_pos_inout, int[] text_pos_inout,
    Hashtable syntax_table,
    StringBuffer reqsummary_buf, int reqsummary_offset, StringBuffer replysummary_buf, int replysummary_offset
    ) throws Exception
    {
	Object object = null;
	Object object1 = null;
	byte b[] = new byte[4];
	long num = 0;
	Object conn = null;	
	int rc = 1;
	int frb = 0;
	int err = 0;

	   
	StringBuffer tempsb = null;
	try
	{
	    // Length
	    Utility.readFromPkt(is, b);
	    num = NdsUtils.INT4toLong(b);
	    tempsb = new StringBuffer();
	         
	    tempsb.append(Utility.appendTab(8)+tbl.getString("NW_LENGTH")+num);
	    decoded_buffer.decoded_buffer.addElement(tempsb);
	    // setMap receives the old cursor as start and the advanced cursor minus one as end: with
	    // the hex cursor at 20, the 4 bytes map to 20..23 and the cursor ends at 24. The text
	    // cursor moves by the line length the same way.
	    decoded_buffer.setMap(hex_pos_inout[0], (hex_pos_inout[0] += b.length) - 1, text_pos_inout[0], ((text_pos_inout[0] += tempsb.length()) - 1) );

	    // A zero or negative length ends decoding with rc 1, so neither the entry ID nor the name
	    // is read.
	    if(num <= 0) return(rc);

	    // Entry Id
	    Utility.readFromPkt(is, b);
	    num = NdsUtils.INT4toLong(b);
	    tempsb = new StringBuffer();	    
	    tempsb.append(Utility.appendTab(8)+tbl.getString("NW_ENTRY_ID")+Utility.getHexLong(num));
	    decoded_buffer.decoded_buffer.addElement(tempsb);
	    decoded_buffer.setMap(hex_pos_inout[0], (hex_pos_inout[0] += b.length) - 1, text_pos_inout[0], ((text_pos_inout[0] += tempsb.length()) - 1) );
	}
	catch(NoDataException ior)
	{	    
	    // A short read in either field lands here; the remaining bytes go to processSlicedPkt, and
	    // 0 tells the caller that decoding stopped early.
	    NdsUtils.processSlicedPkt(is, decoded_buffer, tblInner, NdsUtils.getPadding(info), hex_pos_inout, text_pos_inout);		
	    return(0);
	}
	
	// Get name of entry
	NdsSyntaxDecodeIfc decode_object = (NdsSyntaxDecodeIfc)((ClassNameRef)syntax_table.get(new Long(1))).getReference();
	// The label is not added to decoded_buffer here. It travels as the request summary buffer to
	// the key-1 decoder, which reads the same stream and cursors at offset 3, and that decoder's
	// return code becomes this method's result.
	StringBuffer sb = new StringBuffer();	    		
	sb.append(Utility.appendTab(8)+tbl.getString("NW_DISTINGUISHED_NAME"));
	return(decode_object.decode(is, null, decoded_buffer, tbl, tblInner, info, 3,
				    hex_pos_inout, text_pos_inout,
				    syntax_table, sb, 0, null, 0));
    }
}
