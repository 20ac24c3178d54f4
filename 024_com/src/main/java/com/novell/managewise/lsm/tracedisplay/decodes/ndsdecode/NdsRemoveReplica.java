/*
 * Decodes an NDS remove-replica request or reply from a byte stream into display lines, which it
 * appends to outputBuffer.decoded_buffer. decodeRequest reads three 4-byte header fields through
 * the DecodeEngine table built in the constructor. It then hands the rest of the packet to the
 * syntax decoder stored under key 1 in syntaxDecodeIFs. decodeReply prints the completion code,
 * then a CRC when reqInfo.newNDSProtocolVerb is set, then a closing label. Both methods advance
 * byteOffsets[0] and colOffsets[0] in place, so the caller's next field continues from the right
 * byte and column, and both return 0 when the packet is too short.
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
 * This class decodes the NdsRemoveReplica Request 
 *                     NdsRemoveReplica Reply
 */
public class NdsRemoveReplica implements NdsDecodeVerbIfc {

	/** DecodeEngineInfo used in decoding NdsRemoveReplica  */
	private DecodeEngineInfo[] deinfo = null;

	/**
	 * Formatters shared by the header table: the version field uses int4Format, while the flags
	 * and partition root ID share hexInt4Format.
	 */
	DecLoHiFormat int4Format = null;
	HexLoHiFormat hexInt4Format = null;

	/**
	 * NdsRemoveReplica constructor.
	 */
	public NdsRemoveReplica() {
		int4Format = new DecLoHiFormat();
		hexInt4Format = new HexLoHiFormat();

		// One DecodeEngineInfo per header field, in wire order; each addElement declares a 4-byte
		// field, so processHeader consumes 12 bytes when the header is complete.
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
		// Padding bytes reported by paddingInfo are taken off the count so they are never mistaken
		// for reply data.
		int availableBytes = stream.available();
		byte[] intBuffer = new byte[4];

		long completionStatus = 0;
		long crctest = 0;

		int padding = NdsUtils.getPadding(paddingInfo);
		availableBytes -= padding;

		//Emit individual verb names
		if (emitType == 4) {
			// When emitType is 4, only one summary line is built and no bytes are read; readCount
			// drops to 0 when fewer than 4 bytes, the size of the completion code, remain.
			sb = new StringBuffer();
			sb.append(rb.getString("NW_NDS_COLON") + rb.getString("NW_RPLY") + rb.getString("NW_REMOVE_REPLICA"));
			if (availableBytes < 4) {
				sb.append(summaryRB.getString("LINK_SHORT_SUMM"));
				readCount = 0;
			}
			outputBuffer.decoded_buffer.addElement(sb);
			return readCount;
		}

		//Checks for sliced packet.
		if (availableBytes < 4) {
			// Fewer than 4 payload bytes cannot hold the completion code, so the remainder goes to
			// processSlicedPkt and 0 is returned.
			NdsUtils.processSlicedPkt(stream, outputBuffer, summaryRB, padding,
					byteOffsets, colOffsets);
			return 0;
		}

		// Only the first fragment prints the completion code and CRC; a continuation fragment
		// carries the same leading bytes, but they are only skipped.
		if (!isContinuation) {
			//FOR Reply (first fragment or only fragment containing all the return info) Only.
			sb = new StringBuffer();
			stream.read(intBuffer, 0, 4);
			completionStatus = NdsUtils.INT4toLong(intBuffer);
			// A nonzero status is lowered by 2^32 before lookup, so a read value of 0xFFFFFFFF
			// becomes -1; zero is printed as it is.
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

			// Arguments evaluate left to right, so the old offset is the start and the advanced
			// offset minus 1 is the end: with byteOffsets[0] at 10, the code maps to bytes 10..13
			// and the counter is left at 14. Columns advance by the line length in the same way.
			outputBuffer.setMap(byteOffsets[0], (byteOffsets[0] += 4) - 1, colOffsets[0],
				(colOffsets[0] += sb.length()) - 1);
			//Checks if the packet is of NewNDSProtocolVerb
			//If the request is NewProtocolVerb format then read CRC of 4 bytes.
			if (reqInfo.newNDSProtocolVerb) {
				//Checks for sliced packet.
				if (stream.available() - padding < 4) {
					// The CRC needs 4 more bytes beyond the padding; without them the packet is
					// shown as sliced and decoding stops with 0.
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
			// Consumes the completion code, and the CRC for new-protocol verbs, without printing
			// or mapping them, so the stream stays aligned with the first-fragment layout.
			stream.skip(4);

			if (reqInfo.newNDSProtocolVerb) {
				stream.skip(4);
			}
		}
		// The closing label is added on both paths; it advances colOffsets[0] but gets no byte
		// mapping, because it covers no packet bytes.
		sb = new StringBuffer();
		sb.append(
			Utility.appendTab(13)
				+ "( "
				+ rb.getString("NW_REMOVE_REPLICA")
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
		int readCount = 0;
		int availableBytes = stream.available();

		int padding = NdsUtils.getPadding(paddingInfo);
		availableBytes -= padding;

		//Emit individual verb names
		if (emitType == 4) {
			sb = new StringBuffer();
			sb.append(rb.getString("NW_NDS_COLON") + rb.getString("NW_REQ") + rb.getString("NW_REMOVE_REPLICA"));
			// Summary mode needs more than the 12 header bytes. Those bytes are skipped unprinted,
			// and the name after them is summarized into sb by the key-1 syntax decoder in mode 4,
			// whose result is returned.
			if (availableBytes > 12) {
				//Skip version, flags and partition root id, then summarize the replica DN.
				stream.skip(12);
				readCount = ((NdsSyntaxDecodeIfc) ((ClassNameRef) syntaxDecodeIFs.get(new Long(1))).getReference())
						.decode(stream, null, outputBuffer, rb, summaryRB,
								paddingInfo, 4, byteOffsets, colOffsets,
								syntaxDecodeIFs, sb, 0, null, 0);
			} else {
				sb.append(summaryRB.getString("LINK_SHORT_SUMM"));
				readCount = 0;
			}
			outputBuffer.decoded_buffer.addElement(sb);
			return readCount;
		}

		// Prints the three header fields from deinfo; a result of 0 means too few bytes, and the
		// sliced remainder is shown instead.
		readCount = new DecodeEngine().processHeader(deinfo, stream, byteOffsets, outputBuffer, colOffsets, rb, summaryRB, paddingInfo, emitType, 1);
		if (readCount == 0) {
			NdsUtils.processSlicedPkt(stream, outputBuffer, summaryRB, padding, byteOffsets, colOffsets);
			return 0;
		}

		sb = new StringBuffer();
		// The label opens the line. The key-1 syntax decoder, called in mode 3, reads the replica
		// name from the stream and appends it to sb, and its count is returned unchanged.
		sb.append(Utility.appendTab(8) + rb.getString("NW_REPLICA_DN"));

		readCount = ((NdsSyntaxDecodeIfc) (
				(ClassNameRef) syntaxDecodeIFs.get(new Long(1))).
				getReference()).decode(stream, null, outputBuffer, rb, summaryRB,
						paddingInfo, 3, byteOffsets, colOffsets,
						syntaxDecodeIFs, sb, 0, null, 0);
		return readCount;
	}
}
