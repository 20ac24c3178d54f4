/*
 * Decodes a query packet whose last field is a string of variable length. decode peeks at the
 * 2-byte length field and rewinds the stream. It then writes that length as the byte count of the
 * final entry in the static table for the mode, and hands that table to
 * DecodeEngine.processHeader. The first constructor builds both tables, which are shared, so
 * decode needs an instance to exist and each call rewrites the shared entries.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWIPNWIPNearSrvQuery implements NwipStructIfc  {

	// declare some static tables. these will be a template for decoding
	private static final int TABLE_FULL_SIZE = 5 ;
	private static final int TABLE_SUMM_SIZE = 3 ;

	private static DecodeEngineInfo [] tableFull__ = null ;
	private static DecodeEngineInfo [] tableSumm__ = null ;



	public NWIPNWIPNearSrvQuery()
	{
		DecFormat decFormat = new DecFormat();
		HexFormat hexFormat = new HexFormat();
		CharFormat charFormat = new CharFormat();


		int index = 0;

		// Table template for full mode
		if (tableFull__ == null) {
			tableFull__ = new DecodeEngineInfo[TABLE_FULL_SIZE];
			for (int cnt=0; cnt<TABLE_FULL_SIZE; cnt++) {
				tableFull__[cnt] = new DecodeEngineInfo();
			}

			// Fields run type 2, source socket 2, service type 2, then the 2-byte length at offset
			// 6 that decode reads.
			tableFull__[index++].addElement("NWIPSTR_PKTTYPE", 2, decFormat, null, false, 0, true, 0, 0);
			tableFull__[index++].addElement("NWIPSTR_SRCIPXSOCK", 2, hexFormat, null, false, 0, true, 0,0 );
			tableFull__[index++].addElement("NWIPSTR_SRVTYPE", 2, decFormat, null, false, 0, true,0, 0 );
			tableFull__[index++].addElement("NWIPSTR_DOMAINLEN", 2, decFormat, null, false, 0, true,0, 0 );
			// The 0 byte count here is replaced by decode with the length read from the packet on
			// every full-mode call.
			tableFull__[index++].addElement("NWIPSTR_DOMAINNAM", 0, charFormat, null, false, 0,false, 0,0 );
		}

		index = 0;
		// Table template for summary mode
		if (tableSumm__ == null){
			tableSumm__ = new DecodeEngineInfo[TABLE_SUMM_SIZE];
			for (int cnt=0; cnt<TABLE_SUMM_SIZE; cnt++) {
				tableSumm__[cnt] = new DecodeEngineInfo();
			}
			// Summary mode: 2 bytes through DataToStringFormat, 6 bytes covering socket, service
			// type and length, then the string; with a length of 10 the whole packet spans 2 + 6 +
			// 10 = 18 bytes.
			tableSumm__[index++].addElement(null, 2, new DataToStringFormat(), null, false, 0, false, 0,0);
			tableSumm__[index++].addElement(null, 6, null, null, false, 0, false,0, 0);
			tableSumm__[index++].addElement(null, 0, null, null, false, 0, false,0, 0);

		}

	}

	public int decode(
					int mode,
					ByteArrayInputStream in_bytes,
					int num_bytes_left_in_buffer,
					OutputBuffer op_buffer,
					ResourceBundle nwip_rb,
					ResourceBundle nsds_rb,
					Vector sss_buff_keys,
					Vector sss_buff_vals,
					int [] bs_buff,
					int [] offset,
					Mappings packetsMap)
		throws Exception
	{
		// declare a decode Engine
		// form the DecodeEngineInfo class depending upon
		// the mode, viz., summary or full
		// call processHeader
		int index = 0;
		int bytes_read = 1;
		byte [] value;

		DecodeEngine zDecodeEngine = new DecodeEngine();
		DecodeEngineInfo [] table = null;

		// mark(0) records the start position, since ByteArrayInputStream ignores the limit;
		// reset() below returns there so processHeader starts from the first byte.
		in_bytes.mark(0);
		// Skip 2 + 2 + 2 = 6 bytes to reach the length field.
		in_bytes.skip(6 );
		value = new byte[2];
		in_bytes.read(value, 0, 2);
		int strLen = Utility.getInteger(value[0], value[1]);

		in_bytes.reset();
		// Modes other than 3 and 4 leave table null and strLen unused.
		switch(mode)
		{
			case 3:
				tableFull__[0].valueMap = packetsMap;
				table = tableFull__;
				// Set on every call because the table is static, so the string entry always
				// matches the current packet's length field.
				tableFull__[4].noOfBytes = strLen;
				break;
			case 4:
				tableSumm__[0].valueMap = packetsMap;
				table = tableSumm__;
				tableSumm__[2].noOfBytes = strLen;
				break;
		}

		return zDecodeEngine.processHeader(table,in_bytes,bs_buff,op_buffer,
					  offset, nwip_rb, nsds_rb, sss_buff_vals,
								  mode, bytes_read);

	}
}
