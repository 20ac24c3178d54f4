/*
 * Decodes the arguments of a write call with one DecodeEngine pass and returns that pass's status.
 * The table holds a 32-byte file handle followed by four 4-byte counts, labelled in full or
 * summary form by detail level. Both tables are cached per instance, and the handle format is
 * rebuilt on each call from rpcVersion.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class DecodeWriteArgs
	implements DecodeIfc, NfsDefines {

	private DecodeEngineInfo fullTable_[]		= null;
	private DecodeEngineInfo summTable_[]		= null;


	public int decodePacket(int rpcVersion, ByteArrayInputStream input,
				int[] packetLength, OutputBuffer obj,
				int[] lineNum, ResourceBundle fullBundle,
				ResourceBundle summBundle, Vector formatInfo,
				int detailLevel, int flags, int verbosity)
		throws Exception {

		int status;

		DecodeEngineInfo table[] = fillTable(rpcVersion, detailLevel);

		DecodeEngine decEng = new DecodeEngine();

		status = decEng.processHeader(table, input, packetLength, obj,
						lineNum, fullBundle, summBundle,
						formatInfo, detailLevel, (detailLevel == 3 ? 1 : 0));

		return(status);
	}


	/**
	 * The full and summary tables both span 48 bytes (32 + 4 × 4), so either one advances the
	 * stream by the same amount.
	 */
	private DecodeEngineInfo[] fillTable(int rpcVersion, int detailLevel) {
		int i		= 0;
		int val		= 0;

		if(detailLevel == 3) {
			if(fullTable_ == null) {
				val = 5;
				fullTable_ = new DecodeEngineInfo[val];

				for(i = 0; i < val; i++) {
					fullTable_[i] = new DecodeEngineInfo();
				}
				// One DecFormat instance prints all four counts.
				DecFormat formatClass = new DecFormat();
				i = 0;

				fullTable_[i++].addElement("NFSSTR_FHANDLE",
					32, null, null, false, 0, true, 0, 0);

				fullTable_[i++].addElement("NFSSTR_BEGINOFFSET",
					4, formatClass, null, false, 0,
					true, 0, 0);

				fullTable_[i++].addElement("NFSSTR_OFFSET",
					4, formatClass, null, false, 0,
					true, 0, 0);

				fullTable_[i++].addElement("NFSSTR_TOTALCOUNT",
					4, formatClass, null, false, 0,
					true, 0, 0);

				fullTable_[i++].addElement("NFSSTR_DATACOUNT",
					4, formatClass, null, false, 0,
					false, 0, 0);
			}
			DecodeEngineInfo retTable[] = fullTable_;
			NfsFHandleFormat formatClass = new NfsFHandleFormat(rpcVersion,detailLevel);

			retTable[0].formatClass = formatClass;

			return(retTable);
		}

		// In summary form entries 1 and 3 have no label and no format, so only the handle, the
		// offset and the data count are labelled.
		if(summTable_ == null) {
			val = 5;
			summTable_ = new DecodeEngineInfo[val];

			for(i = 0; i < val; i++) {
				summTable_[i] = new DecodeEngineInfo();
			}
			DecFormat formatClass = new DecFormat();
			i = 0;

			summTable_[i++].addElement("NFSSTR_SC", 32,
				null, null, false, 0, false, 0, 0);

			summTable_[i++].addElement(null, 4,
				null, null, false, 0, false, 0, 0);

			summTable_[i++].addElement("NFSSTR_BRIEFOFFSET",
				4, formatClass, null, false, 0, false, 0, 0);

			summTable_[i++].addElement(null, 4,
				null, null, false, 0, false, 0, 0);

			summTable_[i++].addElement("NFSSTR_SC_DATACOUNT",
				4, formatClass, null, false, 0, false, 0, 0);
		}
		DecodeEngineInfo retTable[] = summTable_;
		NfsFHandleFormat formatClass = new NfsFHandleFormat(rpcVersion,detailLevel);

		// Entry 0, the handle, gets a format bound to this call's rpcVersion, replacing the one
		// left by the previous call.
		retTable[0].formatClass = formatClass;

		return(retTable);
	}
}
