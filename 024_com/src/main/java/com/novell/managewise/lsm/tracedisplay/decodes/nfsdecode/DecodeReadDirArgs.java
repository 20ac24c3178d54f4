/*
 * Decodes the arguments of a directory-read request by handing one field table to
 * DecodeEngine.processHeader and returning its result. A flag of 3 selects a three-entry full
 * table (32-byte handle, cookie in hex, count in decimal) decoded at indent 1. Any other flag
 * selects a three-entry summary table decoded at indent 0. Each table is built once per instance
 * and then reused, but its first entry gets a fresh NfsFHandleFormat on every call so the handle
 * is formatted with that call's offset and flag.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class
DecodeReadDirArgs implements DecodeIfc,NfsDefines
{
	/**
	 * Built lazily by fillTable and kept for later calls; these are instance fields, so each
	 * decoder object keeps its own pair.
	 */
	private DecodeEngineInfo []fullTable_ = null;
	private DecodeEngineInfo []summTable_ = null;

	public int
	decodePacket(int offset, ByteArrayInputStream inStream, int []callInfo,
				 OutputBuffer outBuffer, int []browseCallNumber,
				 ResourceBundle nfsBundle, ResourceBundle procBundle,
				 Vector packetStack, int flag, int packetNumber,
				 int packetOffset)
		throws Exception
	{
		DecodeEngineInfo dent[] = null;
		DecodeEngine de = null;
		int numRead = 0;
		
		dent = fillTable(offset, flag);
		de = new DecodeEngine();
		numRead = de.processHeader(dent, inStream, callInfo, outBuffer,
				browseCallNumber, nfsBundle, procBundle, packetStack,
				flag, flag == 3 ? 1 : 0);

		return (numRead);
	}

	private DecodeEngineInfo[]
	fillTable(int offset, int flag)
	{
		int i = 0;
		DecFormat df = null;
		HexFormat hformat = null;
		
		// Only a flag of exactly 3 gets the full table; for example, a flag of 2 falls through to
		// the summary branch.
		if (flag == 3) {
			if (fullTable_ == null) {
				fullTable_ = new DecodeEngineInfo[3];
				for (i = 0; i < fullTable_.length; i++) {
					fullTable_[i] = new DecodeEngineInfo();
				}
				df = new DecFormat();
				hformat = new HexFormat();
				i = 0;
				fullTable_[i++].addElement(
							"NFSSTR_DHANDLE",
							32,
							null, null,
							false, 0,
							true,
							0,
							0);
				fullTable_[i++].addElement (
							"NFSSTR_COOKIE", 4, hformat, null,
							false, 0,
							true,
							0,
							0);
				fullTable_[i++].addElement (
							"NFSSTR_COUNT", 4, df, null,
							false, 0,
							false,
							0,
							0);
			}
			// This sits outside the null check, so a cached table still formats the handle with
			// this call's offset and flag instead of the ones from the first call.
			fullTable_[0].formatClass= new NfsFHandleFormat(offset,flag);
			return (fullTable_);
		} else {
			if (summTable_ == null) {
				summTable_ = new DecodeEngineInfo[3];
				for (i = 0; i < summTable_.length; i ++) {
					summTable_[i] = new DecodeEngineInfo();
				}
				df = new DecFormat();
				i = 0;
				summTable_[i++].addElement (
							"NFSSTR_SC",
							32, null, null,
							false, 0,
							false,
							0,
							0);
				// This unnamed 4-byte entry fills the slot the full table uses for the cookie,
				// keeping both layouts the same length.
				summTable_[i++].addElement(
							null, 4, null, null,
							false, 0,
							false,
							0,
							0);
				summTable_[i++].addElement (
							"NFSSTR_BRIEFCOUNT", 4, df, null,
							false, 0,
							false,
							0,
							0);
			}
			summTable_[0].formatClass= new NfsFHandleFormat(offset,flag);
			return (summTable_);
		}
	}
}
