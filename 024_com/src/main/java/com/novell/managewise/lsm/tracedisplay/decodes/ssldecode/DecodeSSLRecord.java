package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes one SSL record. It peeks at the 5-byte header to get the content type and record length,
 * then lets the decode engine print the header. For types 20 to 23 it hands the body to that
 * type's decoder. Decoders and tables are made on first use and kept for later records.
 */
public class DecodeSSLRecord implements SSLDefines {

	private Alert alert_ = null;
	private HandShake hand_shake_ = null;
	private ApplicationData application_data_ = null;
	private ChangeCipherSpec change_cipher_spec_ = null;

	private DecodeEngineInfo decode_engine_table_full_[] = null;
	private DecodeEngineInfo decode_engine_table_summ_[] = null;
	private DecodeEngineInfo decode_engine_table_unknown_full_[] = null;
	private DecodeEngineInfo decode_engine_table_unknown_summ_[] = null;

	private void createAndFillFullInfoTable() {
		int ti = 0;

		// Four rows, one per header field: 1 + 1 + 1 + 2 = 5 bytes, the same header_len used by
		// the peek in decodeFull.
		decode_engine_table_full_ = new DecodeEngineInfo[4];
		for (ti = 0; ti < 4; ti++) {
			decode_engine_table_full_[ti] = new DecodeEngineInfo();
		}
		ti = 0;

		DecFormat df = new DecFormat();
		DataToStringFormat dtsf = new DataToStringFormat();

		// Content Type.
		Mappings cnt_type_mappings = SSLMappings.fillContentType();
		decode_engine_table_full_[ti++]
				.addElement("CONTENT_TYPE_COLON", 1, dtsf, cnt_type_mappings,
						false, 0, true, 0, 0);

		// Version (Major).
		decode_engine_table_full_[ti++].addElement("VERSION_MAJOR_COLON", 1,
				df, null, false, 0, true, 0, 0);

		// Version (Minor).
		decode_engine_table_full_[ti++].addElement("VERSION_MINOR_COLON", 1,
				df, null, false, 0, true, 0, 0);

		// Length.
		decode_engine_table_full_[ti++].addElement("LENGTH_COLON", 2, df, null,
				false, 0, false, 0, 0);
	}

	private void createAndFillSummInfoTable() {
		int ti = 0;

		// Two rows covering the same 5 header bytes as the full table: 1 for the content type and
		// 4 for version and length together. The stream is therefore at the body after the header
		// in both views.
		decode_engine_table_summ_ = new DecodeEngineInfo[2];
		for (ti = 0; ti < 2; ti++) {
			decode_engine_table_summ_[ti] = new DecodeEngineInfo();
		}
		ti = 0;
		DecFormat df = new DecFormat();
		DataToStringFormat dtsf = new DataToStringFormat();

		// Content Type.
		Mappings cnt_type_mappings = SSLMappings.fillContentType();
		// No label in the summary, only the mapped content type.
		decode_engine_table_summ_[ti++].addElement(null, 1, dtsf,
				cnt_type_mappings, false, 0, false, 0, 0);

		// Version and length.
		decode_engine_table_summ_[ti++].addElement(null, 4, null, null, false,
				0, false, 0, 0);
	}

	private void createAndFillUnknownFullInfoTable() {
		int ti = 0;

		// Used for an unknown content type: only its first byte is decoded.
		decode_engine_table_unknown_full_ = new DecodeEngineInfo[1];
		for (ti = 0; ti < 1; ti++) {
			decode_engine_table_unknown_full_[ti] = new DecodeEngineInfo();
		}
		ti = 0;
		DataToStringFormat dtsf = new DataToStringFormat();

		// Content Type.
		Mappings cnt_type_mappings = SSLMappings.fillContentType();
		decode_engine_table_unknown_full_[ti++].addElement("CONTENT_TYPE_COLON",
				1, dtsf, cnt_type_mappings, false, 0, true, 0, 0);

	}

	private void createAndFillUnknownSummInfoTable() {
		int ti = 0;

		decode_engine_table_unknown_summ_ = new DecodeEngineInfo[1];
		for (ti = 0; ti < 1; ti++) {
			decode_engine_table_unknown_summ_[ti] = new DecodeEngineInfo();
		}
		ti = 0;

		DataToStringFormat dtsf = new DataToStringFormat();

		// Content Type.
		Mappings cnt_type_mappings = SSLMappings.fillContentType();
		decode_engine_table_unknown_summ_[ti++].addElement(null, 1, dtsf,
				cnt_type_mappings, false, 0, false, 0, 0);

	}

	public int decodeFull(ByteArrayInputStream bais, int dir[],
			OutputBuffer op_buff, int sequence_number_of_packet[],
			ResourceBundle defs_constants_rb, ResourceBundle defs_constants_str_rb,
			Vector vec_error_succ_msgs, Vector vec_init_lengths,
			int start_offset_in_input) throws Exception {

		int header_len = 5;
		int record_len = 0;
		int content_type = -1;
		int retval;

		// The header is peeked only when at least 5 bytes remain past start_offset_in_input.
		// Otherwise content_type stays -1 and record_len stays 0, so the record goes to the
		// default branch.
		if ((bais.available() - start_offset_in_input) >= header_len) {
			// ByteArrayInputStream ignores the mark limit, so 0 is enough. The reset below rewinds
			// here, so processHeader reads the header again from its first byte.
			bais.mark(0);

			/** First byte or content type. **/
			content_type = bais.read();

			/** Next two bytes (version major and minor). **/
			bais.skip(2);

			/** Next two bytes contain length. **/
			byte b[] = new byte[2];
			bais.read(b, 0, 2);
			// record_len comes from header bytes 4 and 5. It is what the body decoders are given,
			// not the number of bytes left in the stream.
			record_len = (int) Utility.toLong(b);

			/** Reset. **/
			bais.reset();
		}// end of if

		// Built on the first call and reused for every later record.
		if (decode_engine_table_full_ == null)
			createAndFillFullInfoTable();

		DecodeEngine de = new DecodeEngine();

		// Types 20 to 23 share the full header table and differ only in the body decoder. A 0 from
		// processHeader is returned as it is, without decoding the body.
		switch (content_type) {

		// ChangeCipherSpec (handshake phase completed, now communicating).
		case 20:
			/** First process the header. **/
			retval = de.processHeader(decode_engine_table_full_, bais, dir,
					op_buff, sequence_number_of_packet, defs_constants_str_rb,
					defs_constants_rb, vec_error_succ_msgs,
					3, 1);

			/**
			 * Call decode method of ChangeCipherSpec only if there are more
			 * bytes available to decode.
			 **/
			if (retval != 0) {
				if (change_cipher_spec_ == null)
					change_cipher_spec_ = new ChangeCipherSpec();

				retval = change_cipher_spec_.decodeFull(bais, dir, op_buff,
						sequence_number_of_packet, defs_constants_rb,
						defs_constants_str_rb, vec_error_succ_msgs,
						vec_init_lengths, record_len);
			}

			break;

		// Alert Message.
		case 21:
			/** First process the header. **/
			retval = de.processHeader(decode_engine_table_full_, bais, dir,
					op_buff, sequence_number_of_packet, defs_constants_str_rb,
					defs_constants_rb, vec_error_succ_msgs,
					3, 1);

			/**
			 * Call decode method of Alert only if there are more bytes
			 * available to decode.
			 **/
			if (retval != 0) {
				if (alert_ == null)
					alert_ = new Alert();

				retval = alert_.decodeFull(bais, dir, op_buff,
						sequence_number_of_packet, defs_constants_rb,
						defs_constants_str_rb, vec_error_succ_msgs,
						vec_init_lengths, record_len);
			}

			break;

		// Handshake Message.
		case 22:
			/** First process the header. **/
			retval = de.processHeader(decode_engine_table_full_, bais, dir,
					op_buff, sequence_number_of_packet, defs_constants_str_rb,
					defs_constants_rb, vec_error_succ_msgs,
					3, 1);

			/**
			 * Call decode method of HandShake only if there are more bytes
			 * available to decode.
			 **/
			if (retval != 0) {
				if (hand_shake_ == null)
					hand_shake_ = new HandShake();

				// Unlike the other body decoders, HandShake also gets start_offset_in_input.
				retval = hand_shake_.decodeFull(bais, dir, op_buff,
						sequence_number_of_packet, defs_constants_rb,
						defs_constants_str_rb, vec_error_succ_msgs,
						vec_init_lengths, record_len, start_offset_in_input);
			}

			break;

		// Application Data (communication phase).
		case 23:
			/** First process the header. **/
			retval = de.processHeader(decode_engine_table_full_, bais, dir,
					op_buff, sequence_number_of_packet, defs_constants_str_rb,
					defs_constants_rb, vec_error_succ_msgs,
					3, 1);

			/**
			 * Call decode method of ApplicationData only if there are more
			 * bytes available to decode.
			 **/
			if (retval != 0) {

				if (application_data_ == null)
					application_data_ = new ApplicationData();

				retval = application_data_.decodeFull(bais, dir, op_buff,
						sequence_number_of_packet, defs_constants_rb,
						defs_constants_str_rb, vec_error_succ_msgs,
						vec_init_lengths, record_len);
			}

			break;

		// Invalid entry.
		default:
			// Any other type, including -1 when fewer than 5 bytes were left for the header.
			if (decode_engine_table_unknown_full_ == null)
				createAndFillUnknownFullInfoTable();

			de.processHeader(decode_engine_table_unknown_full_, bais,
					dir, op_buff, sequence_number_of_packet, defs_constants_str_rb,
					defs_constants_rb, vec_error_succ_msgs,
					3, 1);
			// The processHeader result is dropped, so an unknown or missing type always returns 0.
			retval = 0;

			break;

		}// end of switch-case

		return retval;

	}// end of decodeFull

	public int decodeSumm(ByteArrayInputStream bais, int dir[],
			OutputBuffer op_buff, int sequence_number_of_packet[],
			ResourceBundle defs_constants_rb, ResourceBundle defs_constants_str_rb,
			Vector vec_error_succ_msgs, Vector vec_init_lengths,
			int start_offset_in_input) throws Exception {

		int header_len = 5;
		int record_len = 0;
		int content_type = -1;
		int retval;

		// Same 5-byte peek and rewind as in decodeFull.
		if ((bais.available() - start_offset_in_input) >= header_len) {
			bais.mark(0);

			/** First byte or content type. **/
			content_type = bais.read();

			/** Next two bytes (version major and minor). **/
			bais.skip(2);

			/** Next two bytes contain length. **/
			byte b[] = new byte[2];
			bais.read(b, 0, 2);
			record_len = (int) Utility.toLong(b);

			/** Reset. **/
			bais.reset();
		}// end of if

		if (decode_engine_table_summ_ == null)
			createAndFillSummInfoTable();

		DecodeEngine de = new DecodeEngine();

		// Same dispatch as decodeFull, but with the summary table.
		switch (content_type) {

		// ChangeCipherSpec (handshake phase completed, now communicating).
		case 20:

			/** First process the header. **/
			retval = de.processHeader(decode_engine_table_summ_, bais, dir,
					op_buff, sequence_number_of_packet, defs_constants_str_rb,
					defs_constants_rb, vec_error_succ_msgs,
					4, 0);

			/**
			 * Call decodeSumm of ChangeCipherSpec only if there are more bytes
			 * available to decode.
			 **/
			if (retval != 0) {
				if (change_cipher_spec_ == null)
					change_cipher_spec_ = new ChangeCipherSpec();

				retval = change_cipher_spec_.decodeSumm(bais, dir, op_buff,
						sequence_number_of_packet, defs_constants_rb,
						defs_constants_str_rb, vec_error_succ_msgs,
						vec_init_lengths, record_len);
			}

			break;

		// Alert Message.
		case 21:

			/** First process the header. **/
			retval = de.processHeader(decode_engine_table_summ_, bais, dir,
					op_buff, sequence_number_of_packet, defs_constants_str_rb,
					defs_constants_rb, vec_error_succ_msgs,
					4, 0);

			/**
			 * Call decodeSumm of Alert only if there are more bytes available
			 * to decode.
			 **/
			if (retval != 0) {

				if (alert_ == null)
					alert_ = new Alert();
				retval = alert_.decodeSumm(bais, dir, op_buff, sequence_number_of_packet,
						defs_constants_rb, defs_constants_str_rb,
						vec_error_succ_msgs, vec_init_lengths, record_len);
			}

			break;

		// Handshake Message.
		case 22:

			/** First process the header. **/
			retval = de.processHeader(decode_engine_table_summ_, bais, dir,
					op_buff, sequence_number_of_packet, defs_constants_str_rb,
					defs_constants_rb, vec_error_succ_msgs,
					4, 0);

			/**
			 * Call decodeSumm of HandShake only if there are more bytes
			 * available to decode.
			 **/
			if (retval != 0) {
				if (hand_shake_ == null)
					hand_shake_ = new HandShake();
				retval = hand_shake_.decodeSumm(bais, dir, op_buff,
						sequence_number_of_packet, defs_constants_rb,
						defs_constants_str_rb, vec_error_succ_msgs,
						vec_init_lengths, record_len, start_offset_in_input);
			}

			break;

		// Application Data (communication phase).
		case 23:

			/** First process the header. **/
			retval = de.processHeader(decode_engine_table_summ_, bais, dir,
					op_buff, sequence_number_of_packet, defs_constants_str_rb,
					defs_constants_rb, vec_error_succ_msgs,
					4, 0);

			/**
			 * Call decodeSumm of ApplicationData only if there are more bytes
			 * available to decode.
			 **/
			if (retval != 0) {
				if (application_data_ == null)
					application_data_ = new ApplicationData();

				retval = application_data_.decodeSumm(bais, dir, op_buff,
						sequence_number_of_packet, defs_constants_rb,
						defs_constants_str_rb, vec_error_succ_msgs,
						vec_init_lengths, record_len);
			}

			break;

		// Invalid entry.
		default:
			// Any other type, including -1 when the header could not be peeked.
			if (decode_engine_table_unknown_summ_ == null)
				createAndFillUnknownSummInfoTable();

			de.processHeader(decode_engine_table_unknown_summ_, bais,
					dir, op_buff, sequence_number_of_packet, defs_constants_str_rb,
					defs_constants_rb, vec_error_succ_msgs,
					4, 0);
			// Always 0 for an unknown or missing type, whatever processHeader returned.
			retval = 0;

			break;

		}// end of switch-case

		return retval;

	}// end of decodeSumm

}// end of class DecodeSSLRecord
