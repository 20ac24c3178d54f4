/*
 * Static helpers that read BER type and length headers from the stream and write labelled lines,
 * each paired with an OutputBuffer map that links a byte range [init, fin] of the packet to a
 * character range of the decoded text. bytes_read[0] is the absolute offset of the next unread
 * byte and decoded_length[0] the total characters written; every helper that adds text advances it
 * by the text length. readTypeLen and printMapVal advance the byte offset, while printMapHeader
 * and printMapTLV describe bytes already read by stepping back over type.byteCnt and len.byteCnt.
 * Failures are reported through shortPkt and a return of 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class TLVEngineUtils implements BerDecodeEngineDefines {

	/**
	 * The first vector entry goes onto buff; each later entry becomes its own new line, indented
	 * by appendTab with buff's original length. Returns the characters in buff plus all new lines,
	 * or 0 with nothing added for a null or empty vector.
	 */
	public static int append(OutputBuffer out_buffer, StringBuffer buff,
			Vector vector) {
		int i, lim_i, aux_len, len;

		lim_i = (vector == null ? 0 : vector.size());
		aux_len = buff.length();

		len = 0;

		if (lim_i == 0)
			return len;

		buff.append(((StringBuffer) vector.elementAt(0)).toString());
		len += buff.length();

		for (i = 1; i < lim_i; i++) {
			StringBuffer aux = new StringBuffer();
			out_buffer.decoded_buffer.addElement(aux);
			Utility.appendTab(aux, aux_len);
			aux.append(((StringBuffer) vector.elementAt(i)).toString());
			len += aux.length();
		}
		return len;
	}

	/**
	 * Everything matches when element.match_type is false; otherwise both tag class and tag number
	 * must be equal.
	 */
	public static boolean matchType(EngineTableElement element, BerType type) {
		byte matchClass;
		boolean matchType = true;

		if (element.match_type) {
			matchClass = element.tag_class;
			// A byte with its high bit set gives -128 here; that bit marks an optional element and
			// is not part of the class.
			if ((matchClass & ~0x7f) == -128) {
				/* strip the flag bit before comparing */
				matchClass = (byte) (matchClass & 0x7f);
			}
			matchType = (matchClass == type.tagClass)
					&& (element.tag_no == type.tagVal);
		}
		return matchType;
	}

	public static void printMapHeader(String key,
			ByteArrayInputStream inputstream, OutputBuffer out_buffer,
			int[] bytes_read, int[] decoded_length, ResourceBundle res_bundle,
			BerType type, BerLen len, int padbytes, int tabs) {

		int aux_var, init, fin, str_len;
		StringBuffer decode_str;

		// A null key writes nothing and leaves decoded_length unchanged.
		if (key == null) {
			return;
		}

		decode_str = new StringBuffer();
		out_buffer.decoded_buffer.addElement(decode_str);

		Utility.appendTab(decode_str, tabs);

		decode_str.append(res_bundle.getString(key));

		str_len = decode_str.length();

		aux_var = inputstream.available() - padbytes;
		// The value end is capped at the bytes left before the pad, so a truncated value maps only
		// what exists.
		aux_var = (aux_var < len.value ? aux_var : (int) len.value);

		// Steps back over the header: at offset 10 with a 1-byte type, a 1-byte length and a value
		// of 5, init is 8 and fin 14.
		init = bytes_read[0] - type.byteCnt - len.byteCnt;
		fin = bytes_read[0] + aux_var - 1;
		if (init <= fin) {
			out_buffer.setMap(init, fin, decoded_length[0],
					decoded_length[0] + str_len - 1);
		}
		decoded_length[0] += str_len;
	}

	public static int printMapTLV(String key,
			ByteArrayInputStream inputstream, OutputBuffer out_buffer,
			int[] bytes_read, int[] decoded_length, ResourceBundle res_bundle,
			ResourceBundle comm_res, BerType type, BerLen len, int padbytes,
			int tabs, boolean print_val, Mappings map,
			BerTypeFormatTable type_format_table) {
		// Same as the full form with store 0 and no buffer, so nothing is copied out.
		return TLVEngineUtils.printMapTLV(key, inputstream, out_buffer, bytes_read,
			decoded_length, res_bundle, comm_res, type, len, padbytes,
			tabs, print_val, map, type_format_table, 0, null);
	}

	public static int printMapTLV(String key,
			ByteArrayInputStream inputstream, OutputBuffer out_buffer,
			int[] bytes_read, int[] decoded_length, ResourceBundle res_bundle,
			ResourceBundle comm_res, BerType type, BerLen len, int padbytes,
			int tabs, boolean print_val, Mappings map,
			BerTypeFormatTable type_format_table, int store, byte[] bytes_array) {

		int init, fin, str_len, aux_len, status;
		StringBuffer decode_str;
		status = 1; /* OK */
		str_len = 0;
		fin = 0;
		init = 0;

		// An optional header line first, then one line holding the type name and the bracketed
		// length.
		printMapHeader(key, inputstream, out_buffer, bytes_read, decoded_length,
				res_bundle, type, len, padbytes, tabs);

		// Runs once; both paths end in break.
		for(;;) {

			decode_str = null;

			if (type != null) {
				decode_str = new StringBuffer();
				Utility.appendTab(decode_str, tabs);
				decode_str.append(comm_res.getString("BER_TYPE_COLON"));
				decode_str.append(type_format_table.getName(type, res_bundle,
						comm_res));
				decode_str.append(" ");
				str_len = decode_str.length();
				if (len != null)
					init = bytes_read[0] - type.byteCnt - len.byteCnt;
				else
					init = bytes_read[0] - type.byteCnt;
				fin = init + type.byteCnt - 1;
				if (type.byteCnt > 0)
					out_buffer.setMap(init, fin, decoded_length[0],
							decoded_length[0] + str_len - 1);
			}

			if (len != null) {
				if (decode_str == null)
					decode_str = new StringBuffer();
				decode_str.append(comm_res.getString("BER_SQ_BRACKET_OPEN"));
				decode_str.append(new StringBuffer(comm_res
						.getString("BER_LENGTH_COLON")).append(len.value)
						.toString());
				decode_str.append(comm_res.getString("BER_SQ_BRACKET_CLOSE"));

				// Length bytes directly follow the type bytes, and their text starts where the
				// type text ended.
				init = fin + 1;
				fin = init + len.byteCnt - 1;
				aux_len = decoded_length[0] + str_len;
				str_len = decode_str.length();
				if (len.byteCnt > 0)
					out_buffer.setMap(init, fin, aux_len, decoded_length[0]
							+ str_len - 1);
				break;

			}
			break;
		}

		if (decode_str != null) {
			out_buffer.decoded_buffer.addElement(decode_str);
			decoded_length[0] += str_len;
		}

		if (!print_val)
			return status;

		// The value is read only when both headers are known, so a type-only call never consumes
		// bytes.
		if ((type != null) && (len != null)) {
			status = printMapVal(inputstream, out_buffer, bytes_read,
					decoded_length, res_bundle, comm_res, type, len, padbytes,
					tabs, map, type_format_table, store, bytes_array);
		}

		return status;
	}

	public static int printMapVal(ByteArrayInputStream inputstream, OutputBuffer out_buffer,
			int[] bytes_read, int[] decoded_length, ResourceBundle res_bundle,
			ResourceBundle comm_res, BerType type, BerLen len, int padbytes,
			int tabs, Mappings map, BerTypeFormatTable type_format_table) {
		return TLVEngineUtils.printMapVal (inputstream, out_buffer,
			bytes_read, decoded_length, res_bundle, comm_res, type, len, padbytes,
			tabs, map, type_format_table, 0, null);
	}

	public static int printMapVal(ByteArrayInputStream inputstream, OutputBuffer out_buffer,
			int[] bytes_read, int[] decoded_length, ResourceBundle res_bundle,
			ResourceBundle comm_res, BerType type, BerLen len, int padbytes,
			int tabs, Mappings map, BerTypeFormatTable type_format_table, int store, byte[] bytes_array) {

		int aux_var, init, fin, aux_len, status;
		StringBuffer decode_str;

		status = 1; //OK


		// A negative length or one past the pad bytes reports a short packet and returns 0 without
		// consuming anything.
		if ((len.value < 0) || (inputstream.available() - padbytes < len.value)) {
			TLVEngineUtils.shortPkt(inputstream, out_buffer, bytes_read, decoded_length,
					comm_res, padbytes);
			return 0;
		}

		aux_var = (int) len.value;
		byte[] aux_buffer = new byte[aux_var];
		inputstream.read(aux_buffer, 0, aux_var);

		if  ((store == 1) && (bytes_array != null)) {
			// The caller sized bytes_array to len.value, so the copy fills it exactly.
			System.arraycopy(aux_buffer, 0, bytes_array, 0, aux_buffer.length);
		}

		// Marks past the value, so a later reset cannot rewind into bytes already shown.
		inputstream.mark(0);
		out_buffer.decoded_length = out_buffer.decoded_length + aux_var;

		init = bytes_read[0];
		bytes_read[0] += aux_var;
		fin = bytes_read[0] - 1;

		decode_str = new StringBuffer();
		out_buffer.decoded_buffer.addElement(decode_str);
		Utility.appendTab(decode_str, tabs + 2);
		decode_str.append(comm_res.getString("BER_VAL_COLON"));

		aux_len = TLVEngineUtils.append(out_buffer, decode_str, type_format_table
				.getFormat(type).getStrBuffVect(aux_buffer, map, res_bundle));
		// A zero-length value still gets its label line but no byte map.
		if (aux_var > 0)
			out_buffer.setMap(init, fin, decoded_length[0], decoded_length[0]
					+ aux_len - 1);
		decoded_length[0] += aux_len;

		return status;
	}

	public static EngineTable[] readFileToTable(String filename)
			throws IOException, FileNotFoundException, ClassNotFoundException {

		// The resource is found relative to this class's package, and the file must hold a
		// serialized EngineTable array.
		InputStream is = Class
				.forName(
						"com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine.TLVEngineUtils")
				.getResourceAsStream(filename + ".ser");
		ObjectInputStream ois = new ObjectInputStream(is);
		EngineTable[] table = (EngineTable[]) ois.readObject();
		ois.close();
		return table;
	}

	public static int readTypeLen(ByteArrayInputStream inputstream, OutputBuffer out_buffer,
			int[] bytes_read, int[] decoded_length, ResourceBundle res_bundle,
			ResourceBundle comm_res, BerType type, BerLen len, int padbytes,
			int remaining_bytes, int tabs, BerTypeFormatTable type_format_table) {

		int n;
		// Both reads are limited by remaining_bytes so a header cannot run past the enclosing
		// data.
		n = type.readType(inputstream, remaining_bytes);
		if (n <= 0) {
			// Rewinds to the caller's mark, leaving the stream where this header began.
			inputstream.reset();
			TLVEngineUtils.shortPkt(inputstream, out_buffer, bytes_read,
					decoded_length, comm_res, padbytes);
			return 0;
		}

		int type_bytes = n;
		out_buffer.decoded_length = out_buffer.decoded_length + n;
		remaining_bytes -= n;
		// Example: with 5 bytes remaining and a 1-byte type, the length read is limited to 4.
		bytes_read[0] += n;

		n = len.readLen(inputstream, remaining_bytes);
		if (n <= 0) {
			/* step back to just after the type bytes */
			inputstream.reset();
			// Leaves the stream just after the type bytes and marks there, so the unreadable
			// length is reported from that point.
			inputstream.skip(type_bytes);
			inputstream.mark(0);
			TLVEngineUtils.printMapTLV(null, inputstream, out_buffer, bytes_read,
					decoded_length, res_bundle, comm_res, type, null, padbytes,
					tabs, false, null, type_format_table);
			TLVEngineUtils.shortPkt(inputstream, out_buffer, bytes_read,
					decoded_length, comm_res, padbytes);
			return 0;
		}

		out_buffer.decoded_length = out_buffer.decoded_length + n;
		bytes_read[0] += n;

		// Returns 1 with both header sizes added to bytes_read and out_buffer.decoded_length.
		return 1;
	}

	public static void shortPkt(ByteArrayInputStream inputstream, OutputBuffer out_buffer,
			int[] bytes_read, int[] decoded_length, ResourceBundle comm_res,
			int padbytes) {

		StringBuffer decode_str;
		int aux_a, aux_b, aux_var;

		decode_str = new StringBuffer();
		out_buffer.decoded_buffer.addElement(decode_str);
		Utility.appendTab(decode_str, 8);
		decode_str.append(comm_res.getString("LINK_PSLICED"));

		// Maps every unread byte before the pad onto the message: offset 20, 6 available and 2 pad
		// map bytes 20 to 23; with none left, no map is set.
		aux_a = bytes_read[0];
		aux_b = bytes_read[0] + inputstream.available() - padbytes - 1;
		aux_var = decode_str.length();
		if (aux_a <= aux_b) {
			out_buffer.setMap(aux_a, aux_b, decoded_length[0],
					decoded_length[0] + aux_var - 1);
		}
		decoded_length[0] += aux_var;
	}

}
