/*
 * Decodes an NDS repair-timestamps request or reply into display lines added to
 * outputBuffer.decoded_buffer. A request has only a 12-byte header (version, flags, partition root
 * ID), which decodeRequest prints through the DecodeEngine table built in the constructor.
 * decodeReply prints the completion code, then a CRC when reqInfo.newNDSProtocolVerb is set, then
 * a closing label. Both keep byteOffsets[0] and colOffsets[0] moving forward in place, and return
 * 0 for a packet too short to decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes the NdsRepairTimeStamps Request 
 *                     NdsRepairTimeStamps Reply
 */

public class NdsRepairTimeStamps implements NdsDecodeVerbIfc {

	/** DecodeEngineInfo used in decoding NdsRepairTimeStamps */
	private DecodeEngineInfo[] deinfo = null;

	/**
	 * int4Format formats the version field; hexInt4Format is shared by the flags and partition
	 * root ID.
	 */
	DecLoHiFormat int4Format = null;
	HexLoHiFormat hexInt4Format = null;

	/**
	 * NdsRepairTimeStamps constructor.
	 */
	public NdsRepairTimeStamps() {
		int4Format = new DecLoHiFormat();
		hexInt4Format = new HexLoHiFormat();

		// Three 4-byte entries, read by processHeader in this order.
		deinfo = new DecodeEngineInfo[3];
		deinfo[0] = new DecodeEngineInfo();
		deinfo[1] = new DecodeEngineInfo();
		deinfo[2] = new DecodeEngineInfo();

		deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
		deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);
		deinfo[2].addElement("NW_PARTITION_ROOT_ID", 4, hexInt4Format, null, false, 0, false, 0, 0);
	}

	/* (non-Javadoc)
	 * @see com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode.NdsDecodeVerbIfc#decodeReply(ByteArrayInputStream, OutputBuffer, ResourceBundle, ResourceBundle, Vector, int, int[], int[], NdsReqInfo, Hashtable, Hashtable, boolean)
	 */
	public int decodeReply(ByteArrayInputStream stream,
			OutputBuffer outputBuffer, ResourceBundle rb,
			ResourceBundle summaryRB, Vector paddingInfo, int emitType,
			int[] byteOffsets, int[] colOffsets, NdsReqInfo reqInfo,
			Hashtable syntaxDecodeIFs, Hashtable syntaxNames,
			boolean isContinuation) throws Exception {

		StringBuffer sb = null;
		int readCount = 1;
		int availableBytes = stream.available();
		byte[] intBuffer = new byte[4];

		long completionStatus = 0;
		long crctest = 0;

		int padding = NdsUtils.getPadding(paddingInfo);
		// Padding is not counted as reply data.
		availableBytes -= padding;

		//Emit individual verb names
		if (emitType == 4) {
			// With emitType 4, a single summary line is produced with no read; fewer than 4 bytes
			// marks it short and returns 0.
			sb = new StringBuffer();
			sb.append(rb.getString("NW_NDS_COLON") + rb.getString("NW_RPLY") + rb.getString("NW_REPAIR_TIMESTAMPS"));
			if (availableBytes < 4) {
				sb.append(summaryRB.getString("LINK_SHORT_SUMM"));
				readCount = 0;
			}
			outputBuffer.decoded_buffer.addElement(sb);
			return readCount;
		}

		//Checks for sliced packet.
		if (availableBytes < 4) {
			// The completion code needs 4 bytes; a shorter remainder is shown as a sliced packet.
			NdsUtils.processSlicedPkt(stream, outputBuffer, summaryRB, padding,
					byteOffsets, colOffsets);
			return 0;
		}

		// Status and CRC are printed only for the first fragment; later fragments skip over them.
		if (!isContinuation) {
			//FOR Reply (first fragment or only fragment containing all the return info) Only.
			sb = new StringBuffer();
			stream.read(intBuffer, 0, 4);
			completionStatus = NdsUtils.INT4toLong(intBuffer);
			// Subtracting 0xffffffffL plus 1 turns an unsigned 32-bit code into a negative one, so
			// 0xFFFFFFFF is looked up as -1.
			if (completionStatus != 0)
				sb.append(
					Utility.appendTab(8)
						+ rb.getString("NW_SERVICE_COMPLETION_CODE")
						+ NdsUtils.getCompletionCodeString(
							completionStatus - 0xffffffffL - 0x01,
							rb));
			else
				sb.append(
					Utility.appendTab(8)
						+ rb.getString("NW_SERVICE_COMPLETION_CODE")
						+ completionStatus);
			outputBuffer.decoded_buffer.addElement(sb);

			// Maps the 4 bytes from the old offset to the old offset plus 3 and moves both offsets
			// past them; starting at 0, the map is 0..3 and the counter becomes 4.
			outputBuffer.setMap(byteOffsets[0], (byteOffsets[0] += 4) - 1, colOffsets[0],
				(colOffsets[0] += sb.length()) - 1);
			//Checks if the packet is of NewNDSProtocolVerb
			//If the request is NewProtocolVerb format then read CRC of 4 bytes.
			if (reqInfo.newNDSProtocolVerb) {
				//Checks for sliced packet.
				if (stream.available() - padding < 4) {
					// Too few bytes remain for the CRC, so the packet is displayed as sliced and 0
					// is returned.
					NdsUtils.processSlicedPkt(
						stream,
						outputBuffer,
						summaryRB,
						padding,
						byteOffsets,
						colOffsets);
					return 0;
				}

				stream.read(intBuffer, 0, 4);
				crctest = NdsUtils.INT4toLong(intBuffer);
				sb = new StringBuffer();
				sb.append(Utility.appendTab(8) + rb.getString("NW_CRC") + crctest);

				outputBuffer.decoded_buffer.addElement(sb);
				outputBuffer.setMap(byteOffsets[0], (byteOffsets[0] += 4) - 1, colOffsets[0], (colOffsets[0] += sb.length()) - 1);
            }
		}
		else {
			// Skips 4 bytes, or 8 for new-protocol verbs, without producing output.
			stream.skip(4);

			if (reqInfo.newNDSProtocolVerb) {
				stream.skip(4);
			}
		}
		// This label covers no bytes, so only colOffsets[0] is advanced.
		sb = new StringBuffer();
		sb.append(
			Utility.appendTab(13)
				+ "( "
				+ rb.getString("NW_REPAIR_TIMESTAMPS")
				+ rb.getString("NW_REPLY")
				+ ")");
		outputBuffer.decoded_buffer.addElement(sb);
		colOffsets[0] += sb.length();

		return 1;
	}

	/* (non-Javadoc)
	 * @see com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode.NdsDecodeVerbIfc#decodeRequest(ByteArrayInputStream, OutputBuffer, ResourceBundle, ResourceBundle, Vector, int, int[], int[], NdsReqInfo, Hashtable, Hashtable)
	 */
	public int decodeRequest(ByteArrayInputStream stream,
			OutputBuffer outputBuffer, ResourceBundle rb,
			ResourceBundle summaryRB, Vector paddingInfo, int emitType,
			int[] byteOffsets, int[] colOffsets, NdsReqInfo reqInfo,
			Hashtable syntaxDecodeIFs, Hashtable syntaxNames)
			throws Exception {

		StringBuffer sb = null;
		int readCount = 1;
		int availableBytes = stream.available();

		int padding = NdsUtils.getPadding(paddingInfo);
		availableBytes -= padding;

		//Emit individual verb names
		if (emitType == 4) {
			// The summary line needs at least 4 bytes and reads none of them.
			sb = new StringBuffer();
			sb.append(rb.getString("NW_NDS_COLON") + rb.getString("NW_REQ") + rb.getString("NW_REPAIR_TIMESTAMPS"));
			if (availableBytes < 4) {
				sb.append(summaryRB.getString("LINK_SHORT_SUMM"));
				readCount = 0;
			}
			outputBuffer.decoded_buffer.addElement(sb);
			return readCount;
		}

		/* Decode header information */
		readCount = new DecodeEngine().processHeader(deinfo, stream, byteOffsets, outputBuffer, colOffsets, rb, summaryRB, paddingInfo, emitType, 1);
		// A 0 from processHeader signals an incomplete header; the leftover bytes are then shown
		// as sliced, and the 0 is returned.
		if (readCount == 0) {
			NdsUtils.processSlicedPkt(stream, outputBuffer, summaryRB, padding, byteOffsets, colOffsets);
		}

		// With no fields after the header, the processHeader count is the whole result.
		return readCount;
	}
}
