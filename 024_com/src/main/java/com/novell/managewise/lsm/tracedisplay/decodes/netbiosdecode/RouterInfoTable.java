/*
 * Decodes a 32-byte router information field. decode runs a new DecodeEngine over a one-entry
 * table, choosing a labelled hex-dump table in mode 3 and an unlabelled 32-byte table otherwise,
 * and returns the engine's consumed value.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class RouterInfoTable implements NbiosTablesIfc {
	private DecodeEngineInfo[] summary_router_info_table_ = null;
	private DecodeEngineInfo[] full_router_info_table_ = null;

	/**
	 * Both tables span the same 32 bytes, so the stream moves by the same amount in either mode;
	 * only the full entry has a label key and hex-dump format.
	 */
	public RouterInfoTable() {
		full_router_info_table_ = new DecodeEngineInfo[1];
		full_router_info_table_[0] = new DecodeEngineInfo();
		summary_router_info_table_ = new DecodeEngineInfo[1];
		summary_router_info_table_[0] = new DecodeEngineInfo();
		HDumpFormat hDumpFormat = new HDumpFormat();

		full_router_info_table_[0].addElement("NB_ROUTER_INFO_COLON", 32,
				hDumpFormat, null, true, 0, false, 0, 0);
		summary_router_info_table_[0].addElement(null, 32, null, null, false,
				0, false, 0, 0);
	}

	public int decode(ByteArrayInputStream inputStream_, int[] usedLength,
			OutputBuffer pout_, int[] loop_var,
			ResourceBundle commonResource__, Vector prot_header_info,
			int decodemode_, ResourceBundle resourcebundle,
			int ser_specific_value_) throws Exception {

		int consumed = 0;
		DecodeEngine de = new DecodeEngine();
		// Any mode other than 3, summary included, uses the unlabelled table.
		if (decodemode_ == 3) {
			consumed = de.processHeader(full_router_info_table_, inputStream_,
					usedLength, pout_, loop_var, resourcebundle,
					commonResource__, prot_header_info, decodemode_,
					1);
		} else { /*summary dissplay */
			consumed = de.processHeader(summary_router_info_table_,
					inputStream_, usedLength, pout_, loop_var, resourcebundle,
					commonResource__, prot_header_info, decodemode_,
					0);
		}
		return consumed;
	}
}
