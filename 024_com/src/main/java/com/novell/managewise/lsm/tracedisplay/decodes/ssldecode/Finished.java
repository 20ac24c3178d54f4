/*
 * Decodes an SSL Finished message by describing its bytes in field tables that
 * DecodeEngine.processHeader walks. The full table holds a 16-byte MD5 hash and a 20-byte SHA
 * hash, each shown as a hex dump. The summary table treats the same bytes as one unlabeled
 * element. Each table is built on first use and reused by later calls on the same instance. Both
 * decode methods return processHeader's result unchanged.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Finished implements SSLDefines {

	private DecodeEngineInfo decode_engine_table_summ_[] = null;
	private DecodeEngineInfo decode_engine_table_full_[] = null;

	private void createAndFillFullInfoTable() {
		int ti = 0;

		decode_engine_table_full_ = new DecodeEngineInfo[2];
		for (ti = 0; ti < 2; ti++) {
			decode_engine_table_full_[ti] = new DecodeEngineInfo();
		}
		ti = 0;

		HDumpFormat hdf = new HDumpFormat(16);

		decode_engine_table_full_[ti++].addElement("MD5_HASH_COLON", 16,
				hdf, null, true, 1, true, 0, 0);

		decode_engine_table_full_[ti++].addElement("SHA_HASH_COLON", 20,
				hdf, null, true, 1, false, 0, 0);

	}

	private void createAndFillSummInfoTable() {
		int ti = 0;

		decode_engine_table_summ_ = new DecodeEngineInfo[1];
		for (ti = 0; ti < 1; ti++) {
			decode_engine_table_summ_[ti] = new DecodeEngineInfo();
		}
		ti = 0;
		// 36 is 16 + 20, the combined length of the two hash entries in the full table, so the
		// summary consumes the same span of input as the full decode.
		decode_engine_table_summ_[ti++].addElement(null, 36, null, null,
				false, 0, false, 0, 0);
	}

	public int decodeFull(ByteArrayInputStream bais, int dir[],
			OutputBuffer op_buff, int sequence_number_of_packet[],
			ResourceBundle defs_constants_rb, ResourceBundle defs_constants_str_rb,
			Vector vec_error_succ_msgs, Vector vec_init_lengths, int start_offset_in_input) throws Exception {
		
		// The table is built only while the field is null, so repeated decodes on one instance
		// share a single table.
		if (decode_engine_table_full_ == null)
			createAndFillFullInfoTable();
		
		DecodeEngine de = new DecodeEngine();		

		return (de.processHeader(decode_engine_table_full_, bais, dir,
				op_buff, sequence_number_of_packet, defs_constants_str_rb,
				defs_constants_rb, vec_error_succ_msgs, 3,
				1));

	}// end of decodeFull

	public int decodeSumm(ByteArrayInputStream bais, int dir[],
			OutputBuffer op_buff, int sequence_number_of_packet[],
			ResourceBundle defs_constants_rb, ResourceBundle defs_constants_str_rb,
			Vector vec_error_succ_msgs, Vector vec_init_lengths, int start_offset_in_input) throws Exception {
		
		if (decode_engine_table_summ_ == null)
			createAndFillSummInfoTable();
		
		DecodeEngine de = new DecodeEngine();

		return (de.processHeader(decode_engine_table_summ_, bais, dir,
				op_buff, sequence_number_of_packet, defs_constants_str_rb,
				defs_constants_rb, vec_error_succ_msgs, 4,
				0));

	}// end of decodeSumm

}// end of class Finished
