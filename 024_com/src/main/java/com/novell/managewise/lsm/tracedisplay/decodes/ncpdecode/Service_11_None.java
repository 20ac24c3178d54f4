/*
 * Decodes NCP requests and replies for the service named by the NW_CLEAR_LOGICAL_RECORD message
 * key, passing the shared work to Service and then handling request sub-functions 3 and 4 itself.
 * The constructor builds a five-slot request table. For sub-function 3, decodeRequest fills the
 * last slot from a peeked length byte and runs DecodeEngine over the table. Both paths count
 * consumed bytes in output_buff.decoded_length and call processSlicedPacket when the packet ends
 * too early.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_11_None extends Service {

	/**
	 * Request layout for DecodeEngine: slots 0-3 are filled in the constructor, and slot 4 is
	 * filled only by decodeRequest for sub-function 3.
	 */
	private DecodeEngineInfo[] request_ = null;
	private static final int REQ_TABLE_SIZE = 5;
	/**
	 * The one byte that comes before the length byte in sub-function 3 and 4 requests.
	 */
	private static final int LEN_BYTES_SKIP = 1;

	public Service_11_None() {
		DecFormat dFmt = new DecFormat();
		// Index of the next slot to fill; it stops at 4, which leaves slot 4 empty here.
		int i = 0;
		/* Default Request Table */
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int j = 0; j < REQ_TABLE_SIZE; j++) {
				request_[j] = new DecodeEngineInfo();
			}
			request_[i++].addElement("NW_FUNCTION_CODE", 1, dFmt, null, false,
					0, true, 0, 0);

			// The last argument is the same one-byte skip that decodeRequest applies before the
			// length byte.
			request_[i++].addElement(null, -4, null, null, false, 1, false,
					0, LEN_BYTES_SKIP);

			request_[i++].addElement("NW_SYNCH_NAME", 0, null, null, false, 0,
					true, 1, 0);

			request_[i++].addElement("DM_FM_LEN", 1, dFmt, null, false, 0,
					true, 0, 0);

		}

	}

	public int decodeReply(int func_code, ReqInfo req_info, ByteArrayInputStream packet_buff, int total_length,
			OutputBuffer output_buff, ResourceBundle rb_message, ResourceBundle rb_header, Vector req_vec, Vector rep_vec,
			int[] rep_index, int[] req_index) throws Exception {
		// getString throws MissingResourceException if the key is absent from the bundle.
		service_name = new String(rb_message.getString("NW_CLEAR_LOGICAL_RECORD"));
		int decode_code = super.decodeReply(func_code, req_info, packet_buff, total_length, output_buff, rb_message,
				rb_header, req_vec, rep_vec, rep_index, req_index);
		return decode_code;

	}

	public int decodeRequest(int func_code, ReqInfo req_info, ByteArrayInputStream packet_buff, int total_length,
			OutputBuffer output_buff, ResourceBundle rb_message, ResourceBundle rb_header, Vector req_vec, Vector rep_vec,
			int[] rep_index, int[] req_index) throws Exception {
		service_name = new String(rb_message.getString("NW_CLEAR_LOGICAL_RECORD"));
		int decode_code = super.decodeRequest(func_code, req_info, packet_buff, total_length, output_buff, rb_message,
				rb_header, req_vec, rep_vec, rep_index, req_index);

		int ddfm_len = 0;
		switch (func_code) {
		case 3:
			ddfm_len = 1;
			int arrayLen = 0;
			// Peek at the length byte that follows the skipped byte
			packet_buff.mark(0);
			// Peeks only when at least two undecoded bytes remain; otherwise arrayLen stays 0.
			// reset rewinds to the mark, so processHeader still reads these bytes from the start.
			if (total_length - output_buff.decoded_length >= 2) {
				packet_buff.skip(LEN_BYTES_SKIP);
				arrayLen = packet_buff.read();
				packet_buff.reset();
			}
			// A length byte of 5, for example, gives a five-byte DM_FM_VALUE string.
			request_[4].addElement("DM_FM_VALUE", arrayLen, new AsciizFormat(), null, false,
					0, false, 0, 0);
			decode_code = new DecodeEngine().processHeader(request_, packet_buff, rep_index, output_buff, req_index, rb_message,
					rb_header, rep_vec, 3, ddfm_len);
			break;
		case 4:
			// Fewer than two bytes means the length byte itself is cut off.
			if (total_length - output_buff.decoded_length < 2) {
				processSlicedPacket(func_code, output_buff, rep_index, req_index, total_length, rb_header);
				return 0;
			} else {
				// Skip one byte, read the length, then skip that many data bytes
				packet_buff.skip(LEN_BYTES_SKIP);
				output_buff.decoded_length += LEN_BYTES_SKIP;
				int array_len = packet_buff.read();
				output_buff.decoded_length++;
				// Example: with total_length 10 and decoded_length 8 after the two header bytes, a
				// length of 3 is more than the 2 bytes left, so the packet is treated as sliced.
				if (total_length - output_buff.decoded_length < array_len) {
					processSlicedPacket(func_code, output_buff, rep_index, req_index, total_length,
							rb_header);
					return 0;
				} else {
					packet_buff.skip(array_len);
					output_buff.decoded_length += array_len;
					packet_buff.mark(0);
					break;
				}
			}
		}

		// Sub-function 4 and all codes other than 3 return the result of super.decodeRequest
		// unchanged.
		return decode_code;
	}
}
