package com.novell.managewise.lsm.tracedisplay.decodes.dnsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes a DNS domain name, following compression pointers into
 * the packet stored by initPacket.
 */
public class DomainNameFormat implements FormatIfc {
 	// holds the DNS packet array
 	private byte[] pkt_array = null;

	/**
	 * This method is the implementation of the interface method
	 * and it does the actual formatting of the data.
	 * @param    ip_buff Buffer to be formatted.
	 * @param    mappings   holds the name mappings.
	 * @param    bundle resource bundle to retreive the strings
	 * @return   returns a perticular string vector buffer.
	 */
	public Vector getStrBuffVect(byte[] ip_buff,
				 Mappings mappings,
				 ResourceBundle bundle) {
		Vector decodedStrVect = new Vector(1);
		int pkt_len = ip_buff.length ;
		byte[] buff = ip_buff;
		byte buff_elem;
		StringBuffer domain_name = new StringBuffer();
		int byte_count = 0;
		int hops = 0;

		// loop thru the whole buffer.
		while (byte_count < buff.length) {
			// Each label is a length byte followed by that many bytes. A zero length ends the
			// name.
			buff_elem = buff[byte_count++];
			if (buff_elem == 0)
				break;

			// A byte with both top bits set starts a compression pointer. Its low six bits and the
			// next byte give an offset into the stored packet, e.g. 0xC0 0x0C points to offset 12,
			// just past the header. Without a stored packet, or after more hops than the packet
			// has bytes, decoding stops there. This ends pointer loops.
			if ((buff_elem & 0xc0) == 0xc0) {
				// compression pointer: the rest of the name is at this packet offset
				if (pkt_array == null || byte_count >= buff.length
					|| ++hops > pkt_array.length)
					break;
				int next = Utility.getInteger( 
					(byte)(buff[byte_count-1] & 0x3f), buff[byte_count]);
				if (next < 0 || next >= pkt_array.length)
					break;
				// After the first pointer, reading continues in the whole packet, so later
				// pointers and labels are resolved there too.
				buff = pkt_array;
				byte_count = next;
			}
			else {
				// A label running past the end of the buffer ends decoding, keeping the labels
				// gathered so far.
				if (byte_count + buff_elem > buff.length)
					break;
				// get the next len bytes.  
				for (int i = 0; i < buff_elem; i++) {
					domain_name.append((char)buff[byte_count++]);
				}
				//get . by default
				domain_name.append(".");
			}
		} 

		//add the buffer to the return stringbuffer
		decodedStrVect.addElement(domain_name);

		// Always exactly one element, which is empty when the first byte is zero or the buffer is
		// empty.
		return(decodedStrVect);
	}

	/**
	 * This method will the store the byte array of the DNS packet
	 * for future access.
	 * @param    pkt_stream stream holding the DNS packet.
	 */
	public void initPacket(ByteArrayInputStream pkt_stream) {

		// Pointer offsets count from the start of this array, so the stream must be positioned at
		// the first byte of the DNS header. The stream is left at its end.
		int tot_len = pkt_stream.available();
		pkt_array = null;
		pkt_array = new byte[tot_len];
		pkt_stream.read(pkt_array, 0, tot_len);
	}
} // end DomainNameFormat
