/*
 * Decodes the arguments of a remove request: a 32-byte directory handle followed by a
 * length-prefixed file name, passed as one table to DecodeEngine.processHeader, whose result is
 * returned. A packetVersion of 3 selects a five-entry full table decoded at indent 1; any other
 * value selects a three-entry summary table decoded at indent 0. The tables live in instance
 * fields and are built once. Each call swaps in a new NfsFHandleFormat on entry 0 so the handle
 * uses the current start offset and version.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class DecodeRemoveArgs implements NfsDefines, DecodeIfc
{
	/**
	 * Per-instance caches; entry 0 of whichever table is returned gets a new format on every call.
	 */
	private DecodeEngineInfo[] fullTable_ = null;
	private DecodeEngineInfo[] summTable_ = null;

	public int
	decodePacket(int nfsStartOffset, ByteArrayInputStream inData,
				int[] printSwitch, OutputBuffer output,
				int[] indentOffset, ResourceBundle bundle, ResourceBundle errBundle,
				Vector nfsParent, int packetVersion, int offsetStart, int size)
		throws Exception
	{
		DecodeEngineInfo[] dent = null;
		DecodeEngine de = null;
		int numRead = 0;

		dent = fillTable(nfsStartOffset, packetVersion);
		de = new DecodeEngine();
		numRead = de.processHeader(dent, inData, printSwitch, output, indentOffset,
										bundle, errBundle, nfsParent, packetVersion,
				(packetVersion == 3) ? 1 : 0);

		return numRead;
	}

	private DecodeEngineInfo[]
	fillTable(int nfsStartOffset, int packetVersion)
	{
		NfsLengthOfStringFormat stringFormat = null;
		int i = 0;
		int filenameOffset = 0;

		if (packetVersion == 3)
		{
			if (fullTable_ == null)
			{
				fullTable_ = new DecodeEngineInfo[5];

				for (i = 0; i < fullTable_.length; i++) {
					fullTable_[i] = new DecodeEngineInfo();
				}
				i = 0;
				fullTable_[i++].addElement(
						"NFSSTR_DHANDLE",
						32, null, null,
						false, 0,
						true,
						0,
						0);

				// Negative size refers back to the length field three entries further on
				filenameOffset = -(i + 3);
				// Here i is 1, so filenameOffset is -4 and the length format is bound to entry 4,
				// the NFS_VAL name characters that follow NFS_LEN at entry 3.
				stringFormat = new NfsLengthOfStringFormat(
						fullTable_[i + 3], 3, 255);
				fullTable_[i++].addElement("NFSSTR_FILENAME",
						filenameOffset, null, null,
						false, 1,
						false, 0,
						1);

				fullTable_[i++].addElement(
						null, 0, null, null,
						false, 0,
						true, 1,
						0);

				fullTable_[i++].addElement(
						"NFS_LEN", 4, stringFormat, null,
						false, 0,
						true,
						0,
						0);
				fullTable_[i++].addElement(
						"NFS_VAL", 0, new CharFormat(), null,
						false, 0,
						false,
						0,
						0);
			}

			// This sits outside the null check, so a cached table still formats the handle with
			// this call's offset rather than the first call's.
			fullTable_[0].formatClass = new NfsFHandleFormat(nfsStartOffset, packetVersion);
			return (fullTable_);
		}
		else
		{
			if (summTable_ == null)
			{
				summTable_ = new DecodeEngineInfo[3];

				for (i = 0; i < summTable_.length; i++) {
					summTable_[i] = new DecodeEngineInfo();
				}

				i = 0;
				summTable_[i++].addElement(
					"NFSSTR_SC",
					32, null, null,
					false, 0,
					false,
					0,
					0);

				// With i at 1, this binds the format to entry 2, NFSSTR_BRIEFSLASH, which holds
				// the name characters, while the format itself is used on entry 1, the 4-byte
				// length.
				stringFormat = new NfsLengthOfStringFormat(
								summTable_[i+1], 4, 255);

				summTable_[i++].addElement(
					null, 4, stringFormat, null,
					false, 0,
					false,
					0,
					0);

				summTable_[i++].addElement(
					"NFSSTR_BRIEFSLASH",
					0,
					new CharFormat(),
					null, false, 0,
					false,
					0,
					0);
			}
			summTable_[0].formatClass= new NfsFHandleFormat(nfsStartOffset,packetVersion);
			return (summTable_);
		}
	}
}
