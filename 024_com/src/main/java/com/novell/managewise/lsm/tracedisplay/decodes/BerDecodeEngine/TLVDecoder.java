/*
 * Decodes a BER type-length-value packet by walking tables loaded from a serialized resource,
 * writing readable lines into an OutputBuffer and mapping packet bytes to text. decodePacket
 * starts at one table index and calls process, which reads each type and length through
 * TLVEngineUtils and passes matching elements to processElement. processElement prints a value,
 * prints a header, does nothing, or recurses into process at another table index. Progress is
 * shared through the one-element arrays bytes_read and decoded_length, and through the stream mark
 * that reset rewinds to. A status of 1 means go on; any other value stops the walk and is returned
 * upward.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.StorableMappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class TLVDecoder implements BerDecodeEngineDefines {

	/**
	 * Indexed by table_index and by element goto_index; decodePacket returns 0 with no output when
	 * this is null.
	 */
	EngineTable[] table_ = null;

	ResourceBundle comm_res_ = null;

	ResourceBundle spec_res_ = null;

	/**
	 * Trailing bytes in the stream that are not BER data; every limit subtracts this from
	 * available().
	 */
	int padbytes_ = 0;

	BerTypeFormatTable type_format_table_ = null;

	/**
	 * Byte arrays saved by elements with store 1 at their positionToStore and read back by
	 * elements with store 2; recreated by each decodePacket so saved values never cross packets.
	 */
	Vector storedData;  /* for stores */

	public TLVDecoder(String filename, ResourceBundle spec_res,
			ResourceBundle comm_res) throws Exception {
		// Loads the resource named filename plus ".ser"; spec_res_ supplies table key strings and
		// comm_res_ the common labels and error texts.
		table_ = TLVEngineUtils.readFileToTable(filename);
		comm_res_ = comm_res;
		spec_res_ = spec_res;
		type_format_table_ = new BerTypeFormatTable();
	}

	/**
	 * indent counts steps of 8 tab columns, so indent 2 starts process with tabs 16.
	 */
	public int decodePacket(ByteArrayInputStream inputstream,
			OutputBuffer out_buffer, int[] bytes_read, int[] decoded_length,
			int table_index, int indent) {
		/* Initialize Store Vector */
		this.storedData = new Vector();
		if (table_ == null)
			return 0;
		return process(table_index, new BerType(), new BerLen(), inputstream,
				out_buffer, bytes_read, decoded_length, indent * 8);
	}

	/**
	 * Must be set before decodePacket, since every end-of-data limit uses it.
	 */
	public void padBytes(int num) {
		padbytes_ = num;
	}

	/**
	 * Decodes one table; flags 0 reads elements in order, 1 reads one TLV and dispatches it, 2
	 * repeats the elements within the current length and 3 dispatches on the type already read.
	 * Returns 0 for a short or mismatched packet.
	 */
	private int process(int index, BerType type, BerLen len,
			ByteArrayInputStream stream, OutputBuffer out_buffer,
			int[] bytes_read, int[] decoded_length, int tabs) {
		EngineTable	table;
		EngineTableElement element;
		long	lim;
		int		i, lim_i, status, type_lim, old_bytes_read;

		status = 1;
		// An out-of-range index stops the whole decode with 0.
		if ((index >= table_.length) || (index < 0))
			return 0;

		table = table_[index];
		if (table.print_type_len) {
			TLVEngineUtils.printMapTLV(table.key_str, stream, out_buffer,
					bytes_read, decoded_length, spec_res_, comm_res_, type,
					len, padbytes_, tabs, false, null, type_format_table_);
		} else {
			TLVEngineUtils.printMapHeader(table.key_str, stream, out_buffer,
					bytes_read, decoded_length, spec_res_, type, len,
					padbytes_, tabs);
		}
		lim_i = table.elements.length;
		// Absolute offset where data ends: with 20 bytes available, 2 pad bytes and 5 already
		// read, lim is 23.
		lim = (stream.available() - padbytes_) + bytes_read[0];
		type_lim = (int) lim;

		switch (table.flags) {
		case 0:
			for (i = 0; i < lim_i; i++) {
				element = table.elements[i];
				int rem = type_lim - bytes_read[0];
				old_bytes_read = bytes_read[0];
				// Marks the start of this element's header so a mismatched optional element can be
				// rewound below.
				stream.mark(0);
				// A set high bit in tag_class marks an optional element, which is skipped once no
				// bytes remain; a required one still reads and fails as a short packet.
				if ((rem == 0) && ((element.tag_class & ~0x7f) != 0))
					continue;

				status = TLVEngineUtils.readTypeLen(stream, out_buffer,
						bytes_read, decoded_length, spec_res_, comm_res_, type,
						len, padbytes_, rem, tabs, type_format_table_);
				if (status != 1)
					return status;

				if (!TLVEngineUtils.matchType(element, type)) {
					// A required element that does not match prints the TLV read and an error
					// line, then ends the decode with 0.
					if ((element.tag_class & ~0x7f) == 0) {
						/* unrecognized type, unknown so exit */
						stream.mark(0);
						TLVEngineUtils.printMapTLV(null, stream, out_buffer,
								bytes_read, decoded_length, spec_res_,
								comm_res_, type, len, padbytes_, tabs, false,
								null, type_format_table_);
						StringBuffer buff = new StringBuffer();
						out_buffer.decoded_buffer.addElement(buff);
						Utility.appendTab(buff, 8);
						buff.append(comm_res_.getString("BER_TYPE_INCORRECT"));
						decoded_length[0] += buff.length();
						return 0;
					} else {
						/* seek previous position and continue */
						stream.reset();
						// Rewinds the stream and byte offset so the next element retries the same
						// header.
						bytes_read[0] = old_bytes_read;
					}
					continue;
				}
				// Marks just past the header, so a failed read inside processElement rewinds only
				// to here.
				stream.mark(0);
				status = processElement(type, len, element, stream, out_buffer,
						bytes_read, decoded_length, tabs);
				if (status != 1)
					return status;
			}
			break;
		case 1:
			// Only the first element whose type matches is processed; if none matches, status 1 is
			// returned and the value bytes stay unread.
			int rem = type_lim - bytes_read[0];
			status = TLVEngineUtils.readTypeLen(stream, out_buffer, bytes_read,
					decoded_length, spec_res_, comm_res_, type, len,
					padbytes_, rem, tabs, type_format_table_);
			if (status != 1)
				return status;
			for (i = 0; i < lim_i; i++) {
				element = table.elements[i];
				if (TLVEngineUtils.matchType(element, type)) {
					status = processElement(type, len, element, stream,
							out_buffer, bytes_read, decoded_length, tabs);
					return status;
				}
			}
			break;
		case 2:
			// The bound is the length just read, counted from the current offset: len 10 at offset
			// 4 gives 14.
			lim = len.value + bytes_read[0];
			// Passes through the element list again and again until the bound is reached.
			while (lim > bytes_read[0]) {
				for (i = 0; i < lim_i; i++) {
					old_bytes_read = bytes_read[0];
					// Reaching the bound partway through a pass counts as a short packet.
					if (lim <= bytes_read[0]) {
						TLVEngineUtils.shortPkt(stream, out_buffer,
								bytes_read, decoded_length, comm_res_,
								padbytes_);
						return 0;
					}
					element = table.elements[i];
					rem = (int) (lim - bytes_read[0]);
					if ((lim - bytes_read[0] == 0) && ((element.tag_class & ~0x7f) != 0))
						continue;

					status = TLVEngineUtils.readTypeLen(stream, out_buffer,
							bytes_read, decoded_length, spec_res_, comm_res_,
							type, len, padbytes_, rem, tabs, type_format_table_);
					if (status != 1)
						return status;

					if (!TLVEngineUtils.matchType(element, type)) {
						if ((element.tag_class & ~0x7f) == 0) {
							/* unrecognized type, unknown so exit */
							stream.mark(0);
							TLVEngineUtils.printMapTLV(null, stream,
									out_buffer, bytes_read, decoded_length,
									spec_res_, comm_res_, type, len, padbytes_,
									tabs, false, null, type_format_table_);
							StringBuffer buff = new StringBuffer();
							out_buffer.decoded_buffer.addElement(buff);
							Utility.appendTab(buff, 8);
							buff.append(comm_res_
									.getString("BER_TYPE_INCORRECT"));
							decoded_length[0] += buff.length();
							return 0;
						} else {
							/* seek previous position and continue */
							stream.reset();
							bytes_read[0] = old_bytes_read;
						}
						continue;
					}

					stream.mark(0);
					status = processElement(type, len, element, stream,
							out_buffer, bytes_read, decoded_length, tabs);
					if (status != 1)
						return status;
				}
			}
			break;
		case 3:
			// Reads nothing; matches against the type and length the caller already read.
			for (i = 0; i < lim_i; i++) {
				element = table.elements[i];
				if (TLVEngineUtils.matchType(element, type)) {
					status = processElement(type, len, element, stream,
							out_buffer, bytes_read, decoded_length, tabs);
					return status;
				}
			}
			break;
		}
		// Flags outside 0 to 3 print only the header and return 1.
		return status;
	}

	/**
	 * Negative goto_index values are actions: -3 value only, -4 nothing, -2 type and length
	 * without the value, -1 type, length and value; any other value names a table to recurse into.
	 */
	private int processElement(BerType type, BerLen len,
			EngineTableElement element, ByteArrayInputStream stream,
			OutputBuffer out_buffer, int[] bytes_read, int[] decoded_length,
			int tabs) {
		int status = 1;
		switch (element.goto_index) {
		case -3: {
			byte[] bytes_array = null;
			int store = element.store;
			// A buffer is sized to the value only when the value fits before the pad bytes;
			// printMapVal fills it when store is 1.
			if (lengthFitsStream(len, stream)) {
				bytes_array = new byte[(int) len.value];
			}
			// With store 2 the buffer is replaced by bytes saved earlier and handed to the map,
			// which must then be a StorableMappings.
			if ((store == 2) && (this.storedData.size() > element.positionToStore)) {
				bytes_array = (byte[]) this.storedData.elementAt(element.positionToStore);
				if (bytes_array != null) {
					((StorableMappings) element.map).setBytes(bytes_array);
				}
			}
			status = TLVEngineUtils.printMapVal(stream, out_buffer,
					bytes_read, decoded_length, spec_res_, comm_res_, type, len,
					padbytes_, tabs, element.map, type_format_table_, element.store, bytes_array);

			// store data here from the byte array
			if ((store == 1) && (element.positionToStore >= 0)) {
				// Stays null when the length check failed, and then nothing is stored.
				if (bytes_array != null) {
					// setSize only grows the vector, so entries saved at higher positions are kept.
					if (this.storedData.size() <= element.positionToStore)
						this.storedData.setSize(element.positionToStore + 1);
					this.storedData.setElementAt(bytes_array,
							element.positionToStore);
				}
			}

			break;
		}
		case -4:
			// Consumes no bytes and keeps the decode going.
			return status;

		case -2:
			// The value bytes are not read here, so the stream stays just past the length.
			TLVEngineUtils.printMapTLV(element.key_str_opt, stream, out_buffer,
					bytes_read, decoded_length, spec_res_, comm_res_, type,
					len, padbytes_, tabs + 2, false, null, type_format_table_);
			break;

		case -1:{
			byte[] bytes_array = null;
			int store = element.store;
			if (lengthFitsStream(len, stream)) {
				bytes_array = new byte[(int) len.value];
			}
			if ((store == 2) && (this.storedData.size() > element.positionToStore)) {
				bytes_array = (byte[]) this.storedData.elementAt(element.positionToStore);
				if (bytes_array != null) {
					((StorableMappings) element.map).setBytes(bytes_array);
				}
			}

			status = TLVEngineUtils.printMapTLV(element.key_str_opt,
											stream,
											out_buffer,
											bytes_read,
											decoded_length,
											spec_res_,
											comm_res_,
											type, 
											len, 
											padbytes_, 
											tabs+2, 
											true, 
											element.map, 
											type_format_table_,
											element.store,
											bytes_array);

			// store data here from the byte array
			if ((store == 1) && (element.positionToStore >= 0)) {
				if(bytes_array != null) {
					if (this.storedData.size() <= element.positionToStore)
						this.storedData.setSize(element.positionToStore + 1);
					this.storedData.setElementAt(bytes_array, element.positionToStore);
				}
			}

			break;
		}
		default:
			TLVEngineUtils.printMapHeader(element.key_str_opt, stream,
					out_buffer, bytes_read, decoded_length, spec_res_, type,
					len, padbytes_, tabs + 2);
			// The nested table shares the stream, offsets and last type and length, and its status
			// is returned as is.
			status = process(element.goto_index, type, len, stream, out_buffer,
					bytes_read, decoded_length, tabs + 2);
			break;
		}
		return status;
	}

	/**
	 * True for a non-null, non-negative length no larger than the bytes before the pad: with 10
	 * available and 2 pad, 8 fits and 9 does not.
	 */
	private boolean lengthFitsStream(BerLen len, ByteArrayInputStream stream) {
		return (len != null) && (len.value >= 0)
				&& (len.value <= stream.available() - padbytes_);
	}

	public boolean registerType(int id, int entno, String decoder_id,
			String pat_str) {
		// Changes how type names and values are formatted for later decodes.
		return type_format_table_.registerType(id, entno, decoder_id, pat_str);
	}
}
