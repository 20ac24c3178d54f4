/*
 * Decodes the 12-byte control header in two passes over the same bytes. The summary pass (mode 4)
 * peeks at the raw header, records flags, opcode, association id and data count as an
 * NtpContHdrInfo appended to the header vector, then renders a summary line. The full pass (any
 * other mode) does not add that record but reads it back from element 0, so it needs the summary
 * pass to have run first on the same vector. It uses the record to pick a status-word layout and
 * then renders the header through three tables in byte order.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagMapFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

// This class decodes the control message header.
// This information is then added to the header vector so that the body
// decoders have easy access to it.

class NtpContMsgHdrDecode implements NtpDefinesIfc
{
	static final int NO_OF_ENTRIES_TABLE1 = 7;
	static final int NO_OF_ENTRIES_TABLE2 = 3;

	/**
	 * Table 1 covers the first word and the sequence number, and table 2 the association id,
	 * offset and count; the status word between them is rendered from a separate table chosen per
	 * packet.
	 */
	private static DecodeEngineInfo deTable1_[] = new DecodeEngineInfo[NO_OF_ENTRIES_TABLE1];
	private static DecodeEngineInfo deTable2_[] = new DecodeEngineInfo[NO_OF_ENTRIES_TABLE2];
	private static DecodeEngineInfo deTableSumm_[] = new DecodeEngineInfo[NO_OF_ENTRIES_TABLE1];
	private static DecodeEngineInfo deTableNull_[] = new DecodeEngineInfo[1];	// used for hdump of status word


	static
	{
// This sets up the summary table.
		int i = NO_OF_ENTRIES_TABLE1;
		while (--i >= 0)
			deTableSumm_[i] = new DecodeEngineInfo();

		deTableSumm_[0].addElement(null, -4, null, null, false, 0, false, 0, 2);
		deTableSumm_[1].addElement(null, 5, null, null, false, 0, false, 0, 0);
		deTableSumm_[2].addElement("NTP_MODE_STR_SUMM", 3, new DataToStringFormat(), NtpMappings.modeMap_, false, 0, false, 0, 0);
		deTableSumm_[3].addElement("NTP_FLAGS_STR_SUMM", 3, new FlagMapFormat(), NtpMappings.flagMapSumm_, false, 0, false, 0, 0);
		deTableSumm_[4].addElement("NTP_OPCODE_STR_SUMM", 5, new DataToStringFormat(), NtpMappings.controlModeMap_, false, 0, false, 0, 0);
		deTableSumm_[5].addElement("NTP_SEQ_STR_SUMM", 2, new DecFormat(), null, false, 0, false, 0, 0);
		deTableSumm_[6].addElement(null, 8, null, null, false, 0, false, 0, 0);

// This section sets up tables 1 and 2 for decoding.
		i = NO_OF_ENTRIES_TABLE1;
		while (--i >= 0)
			deTable1_[i] = new DecodeEngineInfo();

		deTable1_[0].addElement(null, -5, null, null, false, 0, false, 0, 2);
		deTable1_[1].addElement("NTP_LI_STR", 2, new DecFormat(), NtpMappings.liMap_, false, 0, true, 0, 0);
		deTable1_[2].addElement("NTP_VER_STR", 3, new DecFormat(), null, false, 0, true, 0, 0);
		deTable1_[3].addElement("NTP_MODE_STR", 3, new DataToStringFormat(), NtpMappings.modeMap_, false, 0, true, 0, 0);
		deTable1_[4].addElement("NTP_FLAGS_STR", 3, new FlagMapFormat(), NtpMappings.flagMap_, false, 0, true, 0, 0);
		deTable1_[5].addElement("NTP_OPCODE_STR", 5, new DataToStringFormat(), NtpMappings.controlModeMap_, false, 0, true, 0, 0);
		deTable1_[6].addElement("NTP_SEQ_STR", 2, new DecFormat(), null, false, 0, false, 0, 0);

		i = NO_OF_ENTRIES_TABLE2;
		while (--i >= 0)
			deTable2_[i] = new DecodeEngineInfo();

		deTable2_[0].addElement("NTP_ASSOC_ID", 2, new DecFormat(), null, false, 0, true, 0, 0);
		deTable2_[1].addElement("NTP_OFFSET_STR", 2, new DecFormat(), null, false, 0, true, 0, 0);
		deTable2_[2].addElement("NTP_COUNT_STR", 2, new DecFormat(), null, false, 0, false, 0, 0);

		deTableNull_[0] = new DecodeEngineInfo();
		// This is the fallback status-word layout, which shows the 2 bytes as a hex dump when no
		// specific layout applies.
		deTableNull_[0].addElement("NTP_IGNORE_FIELD", 2, new HDumpFormat(), null, false, 0, false, 0, 0);
	}

/* This decodes the packet AND inserts the associated data into the header vector.
 * If it fails, it returns 0.
 */
	int decodePacket (ByteArrayInputStream instream, int inputLength[], OutputBuffer outbuffer,
                        	int outputLength[], Vector hdrVector, Vector layerVector, ResourceBundle resource,
                        	ResourceBundle commonResource, int decode_mode) throws Exception
	{
		DecodeEngine dec_engine = new DecodeEngine();
		DecodeEngineInfo decTableNull[] = deTableNull_;
		int returnVal;

		if (decode_mode == 4)
		{
			NtpContHdrInfo contHdrInfo = new NtpContHdrInfo();
			byte bytes[] = new byte[12];

			// Reads the raw header and then resets to the mark set by the caller, so the summary
			// table below starts again at the first header byte.
			instream.read(bytes, 0, 12);
                        instream.reset();

//			Note that these don't do a range check, but we already know what the flags and the opcode mean.
			contHdrInfo.isQuery = ((bytes[1] & 0x80) != 0x80);	//high bit in flags
			contHdrInfo.isError = ((bytes[1] & 0x40) == 0x40);
			contHdrInfo.opcode = (bytes[1] & 0x1f);
			// big-endian unsigned 16-bit values
			contHdrInfo.assocId = (bytes[6] & 0xff) * 256 + (bytes[7] & 0xff);
			// For bytes 0x01 and 0x2C the count is 1 * 256 + 44 = 300.
			contHdrInfo.count = (bytes[10] & 0xff) * 256 + (bytes[11] & 0xff);
			hdrVector.addElement(contHdrInfo);
			return (dec_engine.processHeader(deTableSumm_, instream, inputLength, outbuffer, outputLength,
		                        			resource, commonResource, layerVector, 4, 0 ));
		}
		else
		{
			NtpContHdrInfo contHdrInfo = (NtpContHdrInfo) hdrVector.elementAt(0);
			// An error takes the error layout first; otherwise only responses with opcode 1 to 5
			// get a specific layout, and queries or other opcodes keep the hex-dump fallback.
			if (contHdrInfo.isError)
			{
				decTableNull = NtpUtils.errorStatusWordTable_;
			}
			else if ( !contHdrInfo.isQuery &&
				contHdrInfo.opcode > 0 && contHdrInfo.opcode < 6)
			{
				// Opcodes 1 to 3 pick the system or peer layout by whether the association id is
				// 0, and opcodes 4 and 5 use the clock layout; a response with opcode 2 and
				// association 0 uses the system table.
				if (contHdrInfo.opcode <= 3)
				{
					if (contHdrInfo.assocId == 0)
					{
						decTableNull = NtpUtils.systemStatusWordTable_;
					}
					else
					{
						decTableNull = NtpUtils.peerStatusWordTable_;
					}
				}
				else
				{
					decTableNull = NtpUtils.clockStatusWordTable_;
				}
			}

			// The three tables run in wire order and stop at the first one that returns 0; the
			// last table's result is what gets returned.
			returnVal = dec_engine.processHeader(deTable1_, instream, inputLength, outbuffer, outputLength,
		                        			resource, commonResource, layerVector, 3, 1 );
			if (returnVal == 0)
			{
				return returnVal;
			}

			returnVal = dec_engine.processHeader(decTableNull, instream, inputLength, outbuffer, outputLength,
		                        			resource, commonResource, layerVector, 3, 1 );
			if (returnVal == 0)
			{
				return returnVal;
			}

			returnVal = dec_engine.processHeader(deTable2_, instream, inputLength, outbuffer, outputLength,
		                        			resource, commonResource, layerVector, 3, 1 );
// got to here successfully.  We know what these fields are now, and can continue.

		}
		return returnVal;
	}
}
