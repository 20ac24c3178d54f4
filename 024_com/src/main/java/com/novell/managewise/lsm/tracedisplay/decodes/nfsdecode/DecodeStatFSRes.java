/*
 * Decodes a file system statistics reply. The status is printed first through
 * NfsUtils.printMapStatus, and its result decides the next step. Only for result 0 does a
 * DecodeEngine read the five 4-byte counters that follow. The counter tables are static, so all
 * instances share them once built.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class DecodeStatFSRes
	implements DecodeIfc, NfsDefines {

	/**
	 * Static, unlike the per-instance tables of the other decoders here, because these entries
	 * hold no rpcVersion-dependent format and can be shared as built.
	 */
	private static DecodeEngineInfo fullInfoTable_[]	= null;
	private static DecodeEngineInfo summInfoTable_[]	= null;


	public int decodePacket(int rpcVersion, ByteArrayInputStream input,
				int[] packetLength, OutputBuffer obj,
				int[] lineNum, ResourceBundle fullBundle,
				ResourceBundle summBundle, Vector formatInfo,
				int detailLevel, int flags, int verbosity)
		throws Exception {

		int status;

		// Maps the status result onto this decoder's return: -1 and any unknown value give 0, 0
		// gives the engine's status, and 1 gives 1.
		switch(NfsUtils.printMapStatus(input, packetLength, obj,
						lineNum, fullBundle, summBundle,
						formatInfo, detailLevel, flags)) {

		case -1:
			status = 0;
			break;

		case 0:
		{
			// status OK: decode the file system attributes that follow
			DecodeEngineInfo infoTable[] = fillInfoTable(detailLevel);

			DecodeEngine decEng = new DecodeEngine();

			status = decEng.processHeader(infoTable, input, packetLength, obj,
							lineNum, fullBundle, summBundle,
							formatInfo, detailLevel, (detailLevel == 3 ? 1 : 0));
			break;
		}

		// Result 1 returns 1 without reading the counters.
		case 1:
			status = 1;
			break;

		default:
			status = 0;
			break;
		}
		return(status);
	}


	/**
	 * Full detail gives five labelled 4-byte counters; any other level gives one unlabelled entry.
	 */
	private DecodeEngineInfo[] fillInfoTable(int detailLevel) {
		int i	= 0;
		int val	= 0;

		if (detailLevel == 3) {
			if (fullInfoTable_ == null) {
				val = 5;
				fullInfoTable_ = new DecodeEngineInfo[val];

				for (i = 0; i < val; i++) {
					fullInfoTable_[i] = new DecodeEngineInfo();
				}

				// One DecFormat instance is shared by all five counter entries.
				DecFormat formatClass = new DecFormat();
				i = 0;

				fullInfoTable_[i++].addElement("NFSSTR_TRANSFERSZ",
					4, formatClass, null, false, 0, true, 0, 0);

				fullInfoTable_[i++].addElement("NFSSTR_BLOCKSZ",
					4, formatClass, null, false, 0, true, 0, 0);

				fullInfoTable_[i++].addElement("NFSSTR_BLOCKTOTAL",
					4, formatClass, null, false, 0, true, 0, 0);

				fullInfoTable_[i++].addElement("NFSSTR_BLOCKFREE",
					4, formatClass, null, false, 0, true, 0, 0);

				fullInfoTable_[i++].addElement("NFSSTR_BLOCKAVAIL",
					4, formatClass, null, false, 0, false, 0, 0);
			}
			DecodeEngineInfo retTable[] = fullInfoTable_;

			return(retTable);
		}

		if (summInfoTable_ == null) {
			val = 1;
			summInfoTable_ = new DecodeEngineInfo[val];

			for (i = 0; i < val; i++){
				summInfoTable_[i] = new DecodeEngineInfo();
			}
			i = 0;
			// This single 20-byte entry covers the same bytes that the full table splits into five
			// 4-byte counters (5 × 4 = 20).
			summInfoTable_[i++].addElement(null, 20, null, null,
								false, 0, false, 0, 0);
		}
		DecodeEngineInfo retTable[] = summInfoTable_;

		return(retTable);
	}
}
