/*
 * Decodes a session establish request or acknowledgement, which NetbiosDecode sends to table slot
 * 2. The inherited session data decode reads the first 18 bytes, and the following 38 are decoded
 * only if it returns 1. They are 16-byte source and destination names shown as hex dumps, then
 * maximum data size, maximum trip time and round trip time.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class SessionStartTable extends SessionDataTable implements
		NbiosTablesIfc {
	private DecodeEngineInfo[] summary_session_start_table_ = null;
	private DecodeEngineInfo[] full_session_start_table_ = null;

	/**
	 * The summary entry spans 18 + 20 = 38 bytes, the same total as the five full entries (16 + 16
	 * + 2 + 2 + 2), so both modes advance the stream equally.
	 */
	public SessionStartTable() {
		full_session_start_table_ = new DecodeEngineInfo[5];
		for (int i = 0; i < full_session_start_table_.length; i++) {
			full_session_start_table_[i] = new DecodeEngineInfo();
		}
		summary_session_start_table_ = new DecodeEngineInfo[1];
		summary_session_start_table_[0] = new DecodeEngineInfo();

		DecLoHiFormat decLoHifrmt = new DecLoHiFormat();
		HDumpFormat hdmpfrmt = new HDumpFormat();

		full_session_start_table_[0].addElement("NB_SOURCENAME_COLON", 16,
				hdmpfrmt, null, false, 0, true, 0, 0);
		full_session_start_table_[1].addElement("NB_DESTINATIONNAME_COLON", 16,
				hdmpfrmt, null, false, 0, true, 0, 0);
		full_session_start_table_[2].addElement("NB_MAXIMUMDATASIZE_COLON", 2,
				decLoHifrmt, null, false, 0, true, 0, 0);
		full_session_start_table_[3].addElement("NB_MAXIMUMTRIPTIME_COLON", 2,
				decLoHifrmt, null, false, 0, true, 0, 0);
		full_session_start_table_[4].addElement("NB_ROUNDTRIPTIME_COLON", 2,
				decLoHifrmt, null, false, 0, false, 0, 0);

		summary_session_start_table_[0].addElement(null, 18 + 20, null, null,
				false, 0, false, 0, 0);
	}

	public int decode(ByteArrayInputStream inputStream_, int[] usedLength,
			OutputBuffer pout_, int[] loop_var,
			ResourceBundle commonResource__, Vector prot_header_info,
			int decodemode_, ResourceBundle resourcebundle,
			int ser_specific_value_) throws Exception {
	
		int consumed = 0;
		DecodeEngine de = new DecodeEngine();
		
		// The same usedLength and loop_var arrays are passed to both engine calls; any result
		// other than 1 here is returned at once and the start fields are not read.
		consumed = super.decode(inputStream_,usedLength,
							pout_,loop_var,commonResource__,
							prot_header_info,decodemode_,resourcebundle,ser_specific_value_) ;
		
		if(consumed !=1)
		{
			return consumed;
		}								
		if (decodemode_ == 3) {
			consumed = de.processHeader(full_session_start_table_,
					inputStream_, usedLength, pout_, loop_var, resourcebundle,
					commonResource__, prot_header_info, decodemode_,
					1);
		} else { /*summary dissplay */
			consumed = de.processHeader(summary_session_start_table_,
					inputStream_, usedLength, pout_, loop_var, resourcebundle,
					commonResource__, prot_header_info, decodemode_,
					0);
		}
		return consumed;
	}
}
