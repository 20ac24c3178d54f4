/*
 * Decodes the arguments of a rename call. decodePacket gets a table of field descriptors from
 * fillTable and hands it, with the input stream and output state, to one
 * DecodeEngine.processHeader call, whose status it returns. Detail level 3 uses a full table with
 * the source directory handle, source name, target directory handle and target name, each on its
 * own line. Any other level uses a compact from/to summary table. Both tables are built once per
 * instance and cached; on every call only their handle entries get a new NfsFHandleFormat for the
 * current rpcVersion and detail level.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class DecodeRenameArgs
	implements DecodeIfc, NfsDefines {

	/**
	 * Built on the first full-detail call and reused afterwards, so every later call shares these
	 * descriptor objects and the cross-links set up between them.
	 */
	private DecodeEngineInfo fullTable_[]		= null;
	private DecodeEngineInfo summTable_[]		= null;


	public int decodePacket(int rpcVersion, ByteArrayInputStream input,
				int[] packetLength, OutputBuffer obj,
				int[] lineNum, ResourceBundle fullBundle,
				ResourceBundle summBundle, Vector formatInfo,
				int detailLevel, int flags, int verbosity)
		throws Exception {

		int status;

		// fillTable must run before processHeader, because it also rebinds the handle formats to
		// this call's rpcVersion.
		DecodeEngineInfo table[] = fillTable(rpcVersion, detailLevel);

		DecodeEngine decEng = new DecodeEngine();

		// detail level 3 selects the full (verbose) display
		status = decEng.processHeader(table, input, packetLength, obj,
						lineNum, fullBundle, summBundle,
						formatInfo, detailLevel, (detailLevel == 3 ? 1 : 0));

		return(status);
	}


	/**
	 * Returns the cached table for the detail level, building it on first use; level 3 gets the
	 * ten-entry full table and any other value gets the six-entry summary table. The length-format
	 * objects are built with a reference to an entry that is filled later in the same pass, so the
	 * index arithmetic breaks if entries are inserted or reordered.
	 */
	private DecodeEngineInfo[] fillTable(int rpcVersion, int detailLevel) {
		int i   = 0;
		int val = 0;

		if (detailLevel == 3) {
			if (fullTable_ == null) {
				val = 10;
				fullTable_ = new DecodeEngineInfo[val];

				for (i = 0; i < val; i++) {
					fullTable_[i] = new DecodeEngineInfo();
				}

				i = 0;

				fullTable_[i++].addElement("NFSSTR_FRMDIRHNDL",
					32, null, null, false, 0, true, 0, 0);

				// negative length refers to the entry holding the string length
				val = -(i + 3);

				// With i at 1, val is -4 and this format object is bound to entry 4, the source
				// NFS_VAL entry; it is attached to the NFS_LEN entry at index 3, which sits just
				// before that value entry.
				NfsLengthOfStringFormat formatClass =
					new NfsLengthOfStringFormat(fullTable_[i+3], 3,
						255);

				fullTable_[i++].addElement("NFSSTR_FRMFILENM", val,
					null, null, false, 1, false, 0, 1);

				fullTable_[i++].addElement(null, 0, null, null,
					false, 0, true, 1, 0);

				fullTable_[i++].addElement("NFS_LEN", 4,
					formatClass, null, false, 0, true, 0,
					0);

				fullTable_[i++].addElement("NFS_VAL", 0,
					new CharFormat(), null, false, 0, true, 0,
					0);

				fullTable_[i++].addElement("NFSSTR_TODIRHNDL",
					32, null, null, false, 0, true, 0,
					0);

				// i is now 5, so val is -8 and formatClass1 is bound to entry 8, the target
				// NFS_VAL entry; entry 5 is the target directory handle written next.
				val = -(i + 3);

				NfsLengthOfStringFormat formatClass1 =
					new NfsLengthOfStringFormat(fullTable_[i+3], 3,
						255);

				fullTable_[i++].addElement("NFSSTR_TOFILENM", val,
					null, null, false, 1, false, 0, 1);

				fullTable_[i++].addElement(null, 0, null, null,
					false, 0, true, 1, 0);

				fullTable_[i++].addElement("NFS_LEN", 4,
					formatClass1, null,
					false, 0, true, 0, 0);

				fullTable_[i++].addElement("NFS_VAL", 0,
					new CharFormat(), null, false, 0, false, 0,
					0);
			}
			// The returned array is the cached one, so assigning formats below changes the shared
			// table in place.
			DecodeEngineInfo retTable[] = fullTable_;
			NfsFHandleFormat formatClass =
				new NfsFHandleFormat(rpcVersion,detailLevel);

			// Entries 0 and 5 are the two 32-byte directory handles; the format is replaced on
			// each call because it depends on rpcVersion, which the cached table does not record.
			retTable[0].formatClass = formatClass;

			retTable[5].formatClass = formatClass;

			return(retTable);
		}

		// Summary layout: 0 source handle, 1 a 4-byte length, 2 the source name characters, 3
		// target handle, 4 a 4-byte length, 5 the target name characters.
		if(summTable_ == null) {
			val = 6;
			summTable_ = new DecodeEngineInfo[val];

			for(i = 0; i < val; i++) {
				summTable_[i] = new DecodeEngineInfo();
			}
			i = 0;

			summTable_[i++].addElement("NFSSTR_BRIEFFROM",
				32, null, null, false, 0, false, 0,
				0);

			// With i at 1 this format is bound to entry 2, the source name characters that follow
			// the length entry it is attached to.
			NfsLengthOfStringFormat formatClass =
				new NfsLengthOfStringFormat(summTable_[i+1],
					4, 255);

			summTable_[i++].addElement(null, 4,
				formatClass, null, false, 0, false, 0, 0);

			summTable_[i++].addElement("NFSSTR_BRIEFSLASH",
				0, new CharFormat(), null, false, 0, false,
				0, 0);

			summTable_[i++].addElement("NFSSTR_BRIEFTO",
				32, null, null, false, 0, false, 0, 0);

			// With i at 4 this format is bound to entry 5, the target name characters.
			NfsLengthOfStringFormat formatClass1 =
				new NfsLengthOfStringFormat(summTable_[i+1],
					4, 255);

			summTable_[i++].addElement(null, 4,
				formatClass1, null, false, 0, false, 0, 0);

			summTable_[i++].addElement("NFSSTR_BRIEFSLASH", 0,
				new CharFormat(), null, false, 0, false, 0, 0);
		}
		DecodeEngineInfo retTable[] = summTable_;
		NfsFHandleFormat formatClass = new NfsFHandleFormat(rpcVersion,detailLevel);

		// In the summary table the handles sit at indices 0 and 3.
		retTable[0].formatClass = formatClass;

		retTable[3].formatClass = formatClass;

		return(retTable);
	}
}
