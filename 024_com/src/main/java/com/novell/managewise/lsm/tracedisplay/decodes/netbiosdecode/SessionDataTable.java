/*
 * Decodes the 18-byte NetBIOS session header from offset 0 of the layer, field by field in wire
 * order. It reads connection control flags, one unlabelled byte (the packet-type byte
 * NetbiosDecode already shows, for IPX type 4), and source and destination ids. Then come send
 * sequence, total, fragment and fragment length, acknowledge sequence and acknowledge fragment
 * start. The constructor builds one engine entry per field for mode 3 and a single 18-byte entry
 * for other modes, and decode passes the chosen table to DecodeEngine.processHeader.
 * SessionStartTable extends this class and runs this decode first.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class SessionDataTable implements NbiosTablesIfc {

	//decode tables for the full and the summary display
	private DecodeEngineInfo[] summary_session_data_table_ = null;
	private DecodeEngineInfo[] full_session_data_table_ = null;

	//constructor to fill in the data for decoding
	public SessionDataTable() {
		// Field sizes add up to 1 + 1 + 8 × 2 = 18, the length of the summary entry, so both modes
		// leave the stream at the same offset.
		full_session_data_table_ = new DecodeEngineInfo[10];
		for (int i = 0; i < full_session_data_table_.length; i++) {
			full_session_data_table_[i] = new DecodeEngineInfo();
		}
		summary_session_data_table_ = new DecodeEngineInfo[1];
		summary_session_data_table_[0] = new DecodeEngineInfo();

		FlagFormat flgFrmt = new FlagFormat();
		DecLoHiFormat decLoHifrmt = new DecLoHiFormat();
		DecFormat decfrmt = new DecFormat();

		// The connection control entry renders its flags through NBiosMap.connectionControl, so
		// the map is filled before that entry is built.
		NBiosMap.fillConnectionControl();
		full_session_data_table_[0].addElement("NB_CONNECTION_CONTROL_COLON",
				1, flgFrmt, NBiosMap.connectionControl, false, 0, false, 0, 0);
		full_session_data_table_[1]
				.addElement(null, 1, null, null, false, 0, true, 0, 0);
		full_session_data_table_[2].addElement("NB_SOURCEID_COLON", 2, decfrmt,
				null, false, 0, true, 0, 0);
		full_session_data_table_[3].addElement("NB_DESTINATIONID_COLON", 2,
				decfrmt, null, false, 0, true, 0, 0);
		full_session_data_table_[4].addElement(
				"NB_SENDSEQUENCENUMBER_COLON", 2, decLoHifrmt, null, false, 0,
				true, 0, 0);
		full_session_data_table_[5]
				.addElement("NB_SENDTOTAL_COLON", 2, decLoHifrmt,
						null, false, 0, true, 0, 0);
		full_session_data_table_[6].addElement("NB_SENDFRAGMENT_COLON", 2,
				decLoHifrmt, null, false, 0, true, 0, 0);
		full_session_data_table_[7].addElement(
				"NB_SENDFRAGMENTLENGTH_COLON", 2, decLoHifrmt, null, false, 0,
				true, 0, 0);
		full_session_data_table_[8].addElement(
				"NB_ACKNOWLEDGESEQUENCENUMBER_COLON", 2, decLoHifrmt, null,
				false, 0, true, 0, 0);
		full_session_data_table_[9].addElement(
				"NB_ACKNOWLEDGEFRAGMENTSTART_COLON", 2, decLoHifrmt, null,
				false, 0, false, 0, 0);

		summary_session_data_table_[0].addElement(null, 18, null, null, false,
				0, false, 0, 0);

	}

	//decode function to decode the NetBIOS session data header
	public int decode(ByteArrayInputStream inputStream_, int[] usedLength,
			OutputBuffer pout_, int[] loop_var,
			ResourceBundle commonResource__, Vector prot_header_info,
			int decodemode_, ResourceBundle resourcebundle,
			int ser_specific_value_) throws Exception {

		int consumed = 0;

		DecodeEngine de = new DecodeEngine();

		// Mode 3 takes the per-field table; any other mode covers the same 18 bytes with no
		// labels.
		if (decodemode_ == 3) {
			consumed = de.processHeader(full_session_data_table_, inputStream_,
					usedLength, pout_, loop_var, resourcebundle,
					commonResource__, prot_header_info, decodemode_,
					1);

		} else { /*summary dissplay */
			consumed = de.processHeader(summary_session_data_table_,
					inputStream_, usedLength, pout_, loop_var, resourcebundle,
					commonResource__, prot_header_info, decodemode_,
					0);

		}
		return consumed;
	}
}
