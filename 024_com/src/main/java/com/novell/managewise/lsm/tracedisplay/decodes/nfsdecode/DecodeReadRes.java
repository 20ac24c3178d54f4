/*
 * Decodes a read reply in two stages that share one DecodeEngine. NfsUtils.printMapStatus runs
 * first: a result of 1 returns 1, a result of 0 decodes the body, and -1 or anything else returns
 * 0. On 0, the attribute table from NfsTables.fillFAttrTable is decoded first. Only when that
 * returns 1 is the one-entry data-count table decoded and its result returned. packetVersion acts
 * as the flag: 3 picks the full tables with indent 1, and any other value picks the summary ones
 * with indent 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class DecodeReadRes implements DecodeIfc, NfsDefines
{
	/**
	 * Static one-entry tables, built on first use and shared across all instances.
	 */
	private static DecodeEngineInfo[] fullTable_ = null;
	private static DecodeEngineInfo[] summTable_ = null;

	/**
	 * @see com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeIfc#decodePacket(int, ByteArrayInputStream, int[], OutputBuffer, int[], ResourceBundle, ResourceBundle, Vector, int, int, int)
	 */
	public int decodePacket(
		int nfsStartOffset,
		ByteArrayInputStream bufferedStream,
		int[] printSwitch,
		OutputBuffer output,
		int[] indentOffset,
		ResourceBundle bundle,
		ResourceBundle callBundle,
		Vector printOutput,
		int packetVersion,
		int currentOffset,
		int nfsLengthOffset)
		throws Exception
	{
		int returnCode = 0;
		DecodeEngine decodeTable = null;
		DecodeEngineInfo[] dent = null;

		switch(NfsUtils.printMapStatus(bufferedStream,printSwitch,output,indentOffset,
			bundle,callBundle,printOutput,packetVersion,currentOffset))
		{
			case 1:
			{
				returnCode = 1;
				break;
			}

			case -1:
			{
				returnCode = 0;
				break;
			}

			case 0:
			{
				dent = NfsTables.fillFAttrTable(packetVersion);

				decodeTable = new DecodeEngine();

				returnCode = decodeTable.processHeader(dent,bufferedStream,
													printSwitch,output,
													indentOffset,bundle,
													callBundle,printOutput,
													packetVersion,
													(packetVersion == 3)? 1 : 0);

				// A result other than 1 from the attribute stage is returned unchanged, and the
				// count is not read.
				if (returnCode == 1)
				{
					dent = fillTable(packetVersion);

					returnCode = decodeTable.processHeader(dent,bufferedStream,
													printSwitch,output,
													indentOffset,bundle,
													callBundle,printOutput,
													packetVersion,
													(packetVersion == 3)? 1 : 0);
				}

				break;
			}

			default:
			{
				returnCode = 0;
				break;
			}
		}

		return returnCode;
	}

	private DecodeEngineInfo[] fillTable(int packetVersion)
	{
		int index = 0;
		DecFormat format = null;

		// Exactly 3 chooses the full table; for example, a value of 2 gets the summary entry with
		// its own label instead.
		if (packetVersion == 3)
		{
			if (fullTable_ == null)
			{
				fullTable_ = new DecodeEngineInfo[1];

				for (index = 0; index < fullTable_.length; index += 1)
				{
					fullTable_[index] = new DecodeEngineInfo();
				}

				format = new DecFormat();

				index = 0;

				fullTable_[index++].addElement(
								"NFSSTR_DATACOUNT", 4, format, null,
								false, 0,
								false,
								0,
								0);
			}

			return fullTable_;
		}
		else
		{
			if (summTable_ == null)
			{
				summTable_ = new DecodeEngineInfo[1];
				summTable_[0] = new DecodeEngineInfo();

				format = new DecFormat();

				index = 0;

				summTable_[index++].addElement(
						"NFSSTR_SC_DATACOUNT", 4, format, null,
						false, 0,
						false,
						0,
						0);
			}

			return summTable_;
		}
	}
}
