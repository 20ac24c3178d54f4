/*
 * Decodes symbolic-link arguments in two passes over the same stream and engine. The first table
 * covers the directory handle, the link name and the target path. The second table, from
 * NfsTables.fillSAttrTable, covers the attributes and is used only when the first pass returns 1.
 * The first table is cached per instance, as full or summary form by detail level, and its handle
 * format is rebuilt on every call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class DecodeSymLinkArgs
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

		// Any status other than 1 is returned at once, and the attribute pass is skipped.
		if (status != 1) {
			return(status);
		}
		table = NfsTables.fillSAttrTable(detailLevel);

		status = decEng.processHeader(table, input, packetLength, obj,
						lineNum, fullBundle, summBundle,
						formatInfo, detailLevel, (detailLevel == 3 ? 1 : 0));
		return(status);
	}


	/**
	 * Builds or reuses the nine-entry full table or the five-entry summary table. Each length
	 * format holds a reference to a later entry, so the index arithmetic depends on the exact
	 * entry order.
	 */
	private DecodeEngineInfo[] fillTable(int rpcVersion, int detailLevel) {
		int i = 0;
		int val =0;

		if (detailLevel == 3) {
			if(fullTable_ == null) {
				val = 9;
				fullTable_ = new DecodeEngineInfo[val];

				for(i = 0; i < val; i++) {
					fullTable_[i] = new DecodeEngineInfo();
				}
				i = 0;

				fullTable_[i++].addElement("NFSSTR_FRMDIRHNDL",
					32, null, null, false, 0, true, 0, 0);

				// negative length refers to the entry holding the string length
				val = -(i + 3);

				// With i at 1, val is -4 and this format is bound to entry 4, the link name's
				// NFS_VAL entry.
				NfsLengthOfStringFormat formatClass =
					new NfsLengthOfStringFormat(fullTable_[i+3], 3,
						255);

				fullTable_[i++].addElement("NFSSTR_FRMFILENM", val,
					null, null, false, 1, false, 0, 1);

				fullTable_[i++].addElement(null, 0, null, null,
					false, 0, true, 1, 0);

				fullTable_[i++].addElement("NFS_LEN", 4, formatClass,
							null, false, 0, true, 0, 0);

				fullTable_[i++].addElement("NFS_VAL", 0, new CharFormat(),
							null, false, 0, true, 0, 0);

				// Unlike rename, no second handle comes before the second string, so i is 5, val
				// is -8 and formatClass1 is bound to entry 8, the target path's NFS_VAL entry.
				val = -(i + 3);

				NfsLengthOfStringFormat formatClass1 =
					new NfsLengthOfStringFormat(fullTable_[i+3], 3,
						255);

				fullTable_[i++].addElement("NFSSTR_TOFILENM", val,
					null, null, false, 1, false, 0, 1);

				fullTable_[i++].addElement(null, 0, null, null,
					false, 0, true, 1, 0);

				fullTable_[i++].addElement("NFS_LEN", 4,
					formatClass1, null, false, 0, true, 0, 0);

				fullTable_[i++].addElement("NFS_VAL", 0,
					new CharFormat(), null, false, 0, false, 0, 0);
			}
			DecodeEngineInfo retTable[] = fullTable_;
			NfsFHandleFormat formatClass = new NfsFHandleFormat(rpcVersion,detailLevel);

			// Only entry 0 is a handle in this table, so it is the only entry whose format is
			// rebound.
			retTable[0].formatClass = formatClass;

			return(retTable);
		}

		// Summary layout: 0 directory handle, 1 a 4-byte length, 2 the name characters, 3 a 4-byte
		// length, 4 the target characters.
		if(summTable_ == null) {
			val = 5;
			summTable_ = new DecodeEngineInfo[val];

			for(i = 0; i < val; i++) {
				summTable_[i] = new DecodeEngineInfo();
			}
			i = 0;

			summTable_[i++].addElement("NFSSTR_BRIEFFROM",
				32, null, null, false, 0, false, 0, 0);

			// With i at 1 this format is bound to entry 2.
			NfsLengthOfStringFormat formatClass =
				new NfsLengthOfStringFormat(summTable_[i+1],
					4, 255);
			summTable_[i++].addElement(null, 4, formatClass,
							null, false, 0, false, 0, 0);

			summTable_[i++].addElement("NFSSTR_BRIEFSLASH", 0,
				new CharFormat(), null, false, 0, false, 0, 0);

			// With i at 3 this format is bound to entry 4.
			NfsLengthOfStringFormat formatClass1 =
				new NfsLengthOfStringFormat(summTable_[i+1],
					4, 255);

			summTable_[i++].addElement(null, 4,
				formatClass1, null, false, 0, false, 0, 0);

			summTable_[i++].addElement("NFSSTR_BRIEFTO", 0,
				new CharFormat(), null, false, 0, false, 0, 0);
		}
		DecodeEngineInfo retTable[] = summTable_;
		NfsFHandleFormat formatClass = new NfsFHandleFormat(rpcVersion,detailLevel);

		retTable[0].formatClass = formatClass;

		return(retTable);
	}
}
