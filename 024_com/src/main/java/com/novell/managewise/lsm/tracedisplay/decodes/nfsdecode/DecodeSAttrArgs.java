/*
 * Decodes set-attributes arguments in two passes that share one DecodeEngine, input stream, packet
 * length and line counter. The first pass reads the file handle from a one-entry table built by
 * fillTable. The second pass reads the attribute block from NfsTables.fillSAttrTable, and it runs
 * only when the first pass returns 1. The handle table is cached per instance, and its format is
 * replaced on every call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class DecodeSAttrArgs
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

		// Mode 1 is passed for detail level 3 and mode 0 for every other level, and both passes
		// use the same mode.
		int mode = (detailLevel==3 ? 1 : 0);

		status = decEng.processHeader(table, input, packetLength, obj,
						lineNum, fullBundle, summBundle,
						formatInfo, detailLevel, mode);

		// Any status other than 1 ends decoding here and is returned, so the attributes are read
		// only after the handle pass returns 1.
		if(status != 1) {
			return(status);
		}

		// The second pass goes on from wherever the first pass left the stream.
		table = NfsTables.fillSAttrTable(detailLevel);
		status = decEng.processHeader(table, input, packetLength, obj,
						lineNum, fullBundle, summBundle,
						formatInfo, detailLevel, mode);

		return(status);
	}


	/**
	 * Builds or reuses a one-entry table for the 32-byte file handle, labelled for full or brief
	 * display by detail level.
	 */
	private DecodeEngineInfo[] fillTable(int rpcVersion, int detailLevel) {
		int i   = 0;
		int val = 0;

		if (detailLevel == 3) {
			if(fullTable_ == null) {
				val = 1;
				fullTable_ = new DecodeEngineInfo[val];

				for(i = 0; i < val; i++) {
					fullTable_[i] = new DecodeEngineInfo();
				}
				i = 0;

				fullTable_[i++].addElement("NFSSTR_FHANDLE",
					32, null, null, false, 0, true, 0, 0);
			}
			DecodeEngineInfo retTable[] = fullTable_;
			NfsFHandleFormat formatClass =
				new NfsFHandleFormat(rpcVersion,detailLevel);

			// A new handle format bound to this call's rpcVersion replaces the previous one in the
			// cached entry.
			retTable[0].formatClass = formatClass;

			return(retTable);
		}

		if(summTable_ == null) {
			val = 1;
			summTable_ = new DecodeEngineInfo[val];

			for(i = 0; i < val; i++) {
				summTable_[i] = new DecodeEngineInfo();
			}
			i = 0;

			summTable_[i++].addElement("NFSSTR_BRIEFFOR",
				32, null, null, false, 0, false, 0, 0);
		}
		DecodeEngineInfo retTable[] = summTable_;
		NfsFHandleFormat formatClass = new NfsFHandleFormat(rpcVersion,detailLevel);

		retTable[0].formatClass = formatClass;

		return(retTable);
	}
}
