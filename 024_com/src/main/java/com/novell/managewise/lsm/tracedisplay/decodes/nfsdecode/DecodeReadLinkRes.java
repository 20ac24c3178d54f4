/*
 * Decodes a symbolic-link read reply. NfsUtils.printMapStatus runs first: a result of 1 returns 1,
 * a result of 0 decodes the link path through one field table, and -1 or anything else returns 0.
 * For flag 3, a four-entry full table (path label, a zero-size entry, length and characters) is
 * decoded at indent 1. Otherwise, a two-entry summary table is decoded at indent 0. Both tables
 * are static, built on first use and shared by all instances.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class
DecodeReadLinkRes implements DecodeIfc,NfsDefines
{
	/**
	 * Static, so the first call for each flag builds the table for every instance in the program.
	 */
	private static DecodeEngineInfo []fullTable_ = null;
	private static DecodeEngineInfo []summTable_ = null;

	//--------------------------------------------------------------------------

	public int decodePacket(	int				offset, ByteArrayInputStream	inStream,
								int[]			callInfo,
								OutputBuffer		outBuffer,
								int[]			browseCallNumber,
								ResourceBundle		nfsBundle,
								ResourceBundle		procBundle,
								Vector			packetStack,
								int				flag,
								int				packetNumber,
								int				packetOffset)
								throws Exception
	{
		int returnCode = 0;
		DecodeEngine decodeTable = null;
		DecodeEngineInfo []dent = null;

		switch (NfsUtils.printMapStatus(inStream,callInfo,outBuffer,
										browseCallNumber,nfsBundle,procBundle,
										packetStack,flag,packetNumber))
		{
			case -1:
			{
				returnCode = 0;
				break;
			}

			case 0:
			{
				// Only the status-0 path touches the tables, so a call whose status is 1, -1 or
				// anything else never builds them.
				dent = fillTable(flag);

				decodeTable = new DecodeEngine();

				returnCode = decodeTable.processHeader(dent,inStream,
												callInfo,outBuffer,browseCallNumber,
												nfsBundle,procBundle,packetStack,
												flag,
												(flag == 3)? 1 : 0);
				break;
			}

			case 1:
			{
				returnCode = 1;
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

	//--------------------------------------------------------------------------

	private DecodeEngineInfo[]
	fillTable(int flag)
	{
		DecFormat			df		= null;
		CharFormat			charFormat              = null;
		NfsLengthOfStringFormat 	stringFormat		= null;
		int				i		= 0;
		int				filenameOffset	= 0;

		if (flag == 3)
		{
			if (fullTable_ == null)
			{
				fullTable_ = new DecodeEngineInfo[4];

				for (i=0; i<fullTable_.length; i++)
				{
					fullTable_[i] = new DecodeEngineInfo();
				}

				df = new DecFormat();
				charFormat = new CharFormat();
				i = 0;

				// Negative size refers back to the length field three entries further on
				filenameOffset = -(i+3);
				// Since i is 0 here, filenameOffset is -3 and the length format is bound to entry
				// 3, the NFS_VAL entry placed right after NFS_LEN at entry 2.
				stringFormat = new NfsLengthOfStringFormat(
								fullTable_[i+3], 3, 1024);

				fullTable_[i++].addElement(
					"NFSSTR_FILENAME",
					filenameOffset,
					null,
					null,
					false,
					1,
					false,
					0,
					1);

				fullTable_[i++].addElement(
					null,
					0,
					null,
					null,
					false,
					0,
					true,
					1,
					0);

				fullTable_[i++].addElement(
							"NFS_LEN", 4, stringFormat, null,
							false, 0,
							true,
							0,
							0);
				fullTable_[i++].addElement(
							"NFS_VAL", 0, charFormat, null,
							false, 0,
							false,
							0,
							0);
			}
			return (fullTable_);
		}
		else
		{
			if (summTable_ == null)
			{
				summTable_ = new DecodeEngineInfo[2];

				for (i=0; i<summTable_.length; i++)
				{
					summTable_[i] = new DecodeEngineInfo();
				}

				df = new DecFormat();
				i = 0;

				// With i at 0, the format is bound to entry 1, the zero-size entry, and serves as
				// the format of entry 0, the 4-byte length.
				stringFormat = new NfsLengthOfStringFormat(
						summTable_[i + 1], 4, 1024);

				summTable_[i++].addElement(
						null, 4, stringFormat, null,
						false, 0,
						false,
						0,
						0);

				summTable_[i++].addElement(
						null,
						0,
						null,
						null,
						false,
						0,
						false,
						0,
						0);
			}
			return (summTable_);
		}
	}
}
