/*
 * Decodes a directory-read reply. NfsUtils.printMapStatus runs first: a result of 1 returns 1, a
 * result of 0 decodes the body, and -1 or any other value returns 0. The body is a chain of
 * entries, each preceded by a 4-byte indicator that is peeked and then decoded. When the indicator
 * is nonzero, the entry table is decoded one indent level deeper. After the chain ends, the
 * end-of-list table is decoded and its result is returned. All six tables are static, built once
 * by fillTables and shared by every instance; full variants are used for flag 3 and summary
 * variants otherwise.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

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

public class DecodeReadDirRes implements DecodeIfc, NfsDefines
{
	/**
	 * Each array is created only once, under its own null check in fillTables, and is then reused
	 * by every instance.
	 */
	private static DecodeEngineInfo[] fullStructTable_ = null;
	private static DecodeEngineInfo[] summStructTable_ = null;
	private static DecodeEngineInfo[] fullEofTable_ = null;
	private static DecodeEngineInfo[] summEofTable_ = null;
	private static DecodeEngineInfo[] fullIndicatorTable_ = null;
	private static DecodeEngineInfo[] summIndicatorTable_ = null;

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
		// Starts at 1 so the loop runs at least once. Afterwards it holds the entry table's
		// processHeader result, and any value other than 1 ends the chain.
		int structAmountRemaining = 1;
		int indentFlag = 0;
		boolean isAnotherStruct = false;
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
				fillTables();

				decodeTable = new DecodeEngine();
				indentFlag = (flag == 3)? 1 : 0;

				// Each entry is preceded by an indicator telling whether another entry follows
				while (structAmountRemaining == 1)
				{
					isAnotherStruct = false;

					// The peek happens only when at least 4 bytes remain after subtracting
					// packetNumber. Otherwise isAnotherStruct stays false, and the chain ends once
					// the indicator has been decoded.
					if ((inStream.available() - packetNumber) >= 4)
					{
						byte[] data = new byte[4];
						inStream.read(data,0,4);
						// Rewinds to the stream's mark so the indicator bytes are still there for
						// the indicator table to decode. This relies on the mark sitting at the
						// indicator.
						inStream.reset();

						// Any nonzero 4-byte value means another entry follows. For example, a
						// zero indicator stops the loop before any entry table is read.
						if (Utility.toLong(data) != 0)
						{
							isAnotherStruct = true;
						}
					}

					if (flag == 3)
					{
						dent = fullIndicatorTable_;
					}
					else
					{
						dent = summIndicatorTable_;
					}

					// The loop stops when the indicator decode does not return 1 or the peeked
					// value was zero. A reply with two entries runs: indicator 1, entry, indicator
					// 1, entry, indicator 0, then the end-of-list table.
					if (decodeTable.processHeader(dent,inStream,
												callInfo,outBuffer,browseCallNumber,
												nfsBundle,procBundle,packetStack,
												flag,indentFlag) != 1 || !isAnotherStruct)
					{
						break;
					}

					if (flag == 3)
					{
						dent = fullStructTable_;
					}
					else
					{
						dent = summStructTable_;
					}

					// Entries are decoded one indent level deeper than the indicators that
					// announce them.
					structAmountRemaining = decodeTable.processHeader(dent,inStream,
												callInfo,outBuffer,browseCallNumber,
												nfsBundle,procBundle,packetStack,
												flag,indentFlag + 1);
				}

				if (flag == 3)
				{
					dent = fullEofTable_;
				}
				else
				{
					dent = summEofTable_;
				}

				// Reached after every exit from the loop, so in case 0 the end-of-list value is
				// always decoded, and its result becomes the method's return value.
				returnCode = decodeTable.processHeader(dent,inStream,
											callInfo,outBuffer,browseCallNumber,
											nfsBundle,procBundle,packetStack,
											flag,indentFlag);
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

	private void fillTables()
	{
		DecFormat decodeFormat = null;
		CharFormat charFormat = null;
		HexFormat hexFormat = null;
		NfsLengthOfStringFormat stringFormat = null;
		Mappings temporaryMaps = null;
		int index = 0;
		int filenameOffset = 0;

		if (fullStructTable_ == null)
		{
			fullStructTable_ = new DecodeEngineInfo[6];

			for (index = 0; index < fullStructTable_.length; index += 1)
			{
				fullStructTable_[index] = new DecodeEngineInfo();
			}

			decodeFormat = new DecFormat();
			hexFormat = new HexFormat();
			charFormat = new CharFormat();

			index = 0;

			fullStructTable_[index++].addElement(
						"NFSSTR_FILEID",
						4,
						hexFormat,
						null,
						false,
						0,
						true,
						0,
						0);

			// Negative size refers back to the length field three entries further on
			filenameOffset = -(index + 3);
			// Here index is 1, so filenameOffset is -4 and the length format is bound to entry 4,
			// the NFS_VAL entry that follows NFS_LEN at entry 3.
			stringFormat = new NfsLengthOfStringFormat(
								fullStructTable_[index + 3], 3, 255);

			fullStructTable_[index++].addElement(
				"NFSSTR_FILENAME",
				filenameOffset,
				null,
				null,
				false,
				1,
				false,
				0,
				1);

			fullStructTable_[index++].addElement(
				null,
				0,
				null,
				null,
				false,
				0,
				true,
				1,
				0);

			fullStructTable_[index++].addElement(
							"NFS_LEN", 4, stringFormat, null,
							false, 0,
							true,
							0,
							0);
			fullStructTable_[index++].addElement(
							"NFS_VAL", 0, charFormat, null,
							false, 0,
							true,
							0,
							0);
			fullStructTable_[index++].addElement(
							"NFSSTR_COOKIE", 4, hexFormat, null,
							false, 0,
							false,
							0,
							0);
		}

		if (summStructTable_ == null)
		{
			summStructTable_ = new DecodeEngineInfo[4];

			for (index = 0; index < summStructTable_.length; index += 1)
			{
				summStructTable_[index] = new DecodeEngineInfo();
			}

			index = 0;

			// The summary layout has four entries: a 4-byte field, a length-formatted 4-byte
			// field, the zero-size entry that format is bound to, and a trailing 4-byte field.
			summStructTable_[index++].addElement(
				null,
				4,
				null,
				null,
				false,
				0,
				false,
				0,
				0);


			// With index at 1, this binds the format to entry 2, the zero-size entry after it,
			// while the format itself is attached to entry 1.
			stringFormat = new NfsLengthOfStringFormat(
							summStructTable_[index + 1], 4, 255);

			summStructTable_[index++].addElement(
							null, 4, stringFormat, null,
							false, 0,
							false,
							0,
							0);

			summStructTable_[index++].addElement(
							null,
							0,
							null,
							null,
							false,
							0,
							false,
							0,
							0);

			summStructTable_[index++].addElement(
							null, 4, null, null,
							false, 0,
							false,
							0,
							0);
		}

		if (fullEofTable_ == null)
		{
			fullEofTable_ = new DecodeEngineInfo[1];
			fullEofTable_[0] = new DecodeEngineInfo();

			decodeFormat = new DecFormat();
			// The end-of-list value is shown through the mapping from NfsMaps.fillEof together
			// with a decimal format.
			temporaryMaps = NfsMaps.fillEof();

			index = 0;

			fullEofTable_[index++].addElement(
				"NFSSTR_READDIREOF", 4, decodeFormat, temporaryMaps,
				false, 0,
				false,
				0,
				0);
		}

		if (summEofTable_ == null)
		{
			summEofTable_ = new DecodeEngineInfo[1];
			summEofTable_[0] = new DecodeEngineInfo();

			index = 0;

			summEofTable_[index++].addElement(
				null, 4, null, null,
				false, 0,
				false,
				0,
				0);
		}

		if (fullIndicatorTable_ == null)
		{
			fullIndicatorTable_ = new DecodeEngineInfo[1];
			fullIndicatorTable_[0] = new DecodeEngineInfo();

			DataToStringFormat format = new DataToStringFormat();
			// Indicator values are shown through the mapping from NfsMaps.fillStructIndicator,
			// using a DataToStringFormat.
			temporaryMaps = NfsMaps.fillStructIndicator();

			index = 0;

			fullIndicatorTable_[index++].addElement(
							"NFSSTR_STRUCT_INDICATOR", 4, format, temporaryMaps,
							false, 0,
							false,
							0,
							0);
		}

		if (summIndicatorTable_ == null)
		{
			summIndicatorTable_ = new DecodeEngineInfo[1];
			summIndicatorTable_[0] = new DecodeEngineInfo();

			index = 0;

			summIndicatorTable_[index++].addElement(
							null, 4, null, null,
							false, 0,
							false,
							0,
							0);
		}
	}
}
