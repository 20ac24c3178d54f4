/*
 * Stands in for packet types with no field table: decode reads and writes nothing and returns 1,
 * the value on which SessionStartTable continues decoding.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class UnknownPktTypeTable implements NbiosTablesIfc {

	public int decode(ByteArrayInputStream inputStream_, int[] usedLength,
			OutputBuffer pout_, int[] loop_var,
			ResourceBundle commonResource__, Vector prot_header_info,
			int decodemode_, ResourceBundle resourcebundle,
			int ser_specific_value_) {

		return 1;
	}

}
