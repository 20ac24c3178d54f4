/*
 * Turns an NDS rename-external-reference request or reply into display lines in
 * outputBuffer.decoded_buffer. decodeRequest prints a 12-byte header (version, flags, local entry
 * ID) through the DecodeEngine table from the constructor. It then decodes two names in a row with
 * the syntax decoder under key 1 of syntaxDecodeIFs. decodeReply prints the completion code, then
 * a CRC for new-protocol verbs, then a closing label. Each printed field moves byteOffsets[0] and
 * colOffsets[0] forward in place, and a short packet makes either method return 0.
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
 * This class decodes the NdsRenExtRef Request 
 *                     NdsRenExtRef Reply
 */

public class NdsRenExternalRef implements NdsDecodeVerbIfc {
	
	/** DecodeEngineInfo used in decoding NdsRenExternalRef  */
	private DecodeEngineInfo[] deinfo = null;

	/**
	 * The version field uses int4Format; the flags and local entry ID share hexInt4Format.
	 */
	DecLoHiFormat int4Format = null;
	HexLoHiFormat hexInt4Format = null;

	/**
	 * NdsRenExternalRef constructor.
	 */
	public NdsRenExternalRef() {
		int4Format = new DecLoHiFormat();
		hexInt4Format = new HexLoHiFormat();

		// Three 4-byte fields in wire order, so a complete header is 12 bytes.
		deinfo = new DecodeEngineInfo[3];
		deinfo[0] = new DecodeEngineInfo();
		deinfo[1] = new DecodeEngineInfo();
		deinfo[2] = new DecodeEngineInfo();

		deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
		deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);
		deinfo[2].addElement("NW_LOCAL_ENTRY_ID", 4, hexInt4Format, null, false, 0, false, 0, 0);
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
		// Subtracts the padding from paoddingInfo so that only real reply bytes are counted.
		availableBytes -= padding;

		//Emit individual verb names
		if (emitType == 4) {
			// Summary mode (emitType 4) builds a single line and reads nothing; it returns 0 when
			// fewer than the 4 completion-code bytes remain, otherwise 1.
			sb = new StringBuffer();
			sb.append(rb.getString("NW_NDS_COLON") + rb.getString("NW_RPLY") + rb.getString("NW_RENAME_EXTERNAL_REFERENCE"));
			if (availableBytes < 4) {
				sb.append(summaryRB.getString("LINK_SHORT_SUMM"));
				readCount = 0;
			}
			outputBuffer.decoded_buffer.addElement(sb);
			return readCount;
		}

		//Checks for sliced packet.
		if (availableBytes < 4) {
			// Without 4 bytes for the completion code, the rest is displayed as a sliced packet
			// and 0 is returned.
			NdsUtils.processSlicedPkt(stream, outputBuffer, summaryRB, padding,
					byteOffsets, colOffsets);
			return 0;
		}

		// A continuation fragment repeats the leading status bytes, which are printed only for the
		// first fragment.
		if (!isContinuation) {
			//FOR Reply (first fragment or only fragment containing all the return info) Only.
			sb = new StringBuffer();
			stream.read(intBuffer, 0, 4);
			completionStatus = NdsUtils.INT4toLong(intBuffer);
			// Nonzero codes are shifted down by 2^32 before lookup, for example 0xFFFFFFFE becomes
			// -2.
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

			// The left-to-right evaluation maps the old offset through the new offset minus 1:
			// starting at byte 20, the code covers bytes 20..23 and byteOffsets[0] ends at 24.
			outputBuffer.setMap(byteOffsets[0], (byteOffsets[0] += 4) - 1, colOffsets[0],
				(colOffsets[0] += sb.length()) - 1);
			//Checks if the packet is of NewNDSProtocolVerb
			//If the request is NewProtocolVerb format then read CRC of 4 bytes.
			if (reqInfo.newNDSProtocolVerb) {
				//Checks for sliced packet.
				if (stream.available() - padding < 4) {
					// With fewer than 4 bytes after the padding, the CRC cannot be read, so the
					// packet is shown as sliced and 0 is returned.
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
			// Skips the status bytes (4, or 8 with a CRC) with no output, so that the stream
			// position matches the first-fragment layout.
			stream.skip(4);

			if (reqInfo.newNDSProtocolVerb) {
				stream.skip(4);
			}
		}
		// The closing label follows on every path that gets this far; it moves colOffsets[0] but
		// maps no bytes.
		sb = new StringBuffer();
		sb.append(
			Utility.appendTab(13)
				+ "( "
				+ rb.getString("NW_RENAME_EXTERNAL_REFERENCE")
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
			sb = new StringBuffer();
			sb.append(rb.getString("NW_NDS_COLON") + rb.getString("NW_REQ") + rb.getString("NW_RENAME_EXTERNAL_REFERENCE"));
			// Only 4 bytes are needed here for the summary line; none are consumed.
			if (availableBytes < 4) {
				sb.append(summaryRB.getString("LINK_SHORT_SUMM"));
				readCount = 0;
			}
			outputBuffer.decoded_buffer.addElement(sb);
			return readCount;
		}

		// A return of 0 from processHeader means the 12-byte header was incomplete, so the rest
		// goes to processSlicedPkt.
		readCount = new DecodeEngine().processHeader(deinfo, stream, byteOffsets, outputBuffer, colOffsets, rb, summaryRB, paddingInfo, emitType, 1);
		if (readCount == 0) {
			NdsUtils.processSlicedPkt(stream, outputBuffer, summaryRB, padding, byteOffsets, colOffsets);
			return 0;
		}

		sb = new StringBuffer();
		// The first name decoded after the header is labelled as the server name; the key-1 syntax
		// decoder in mode 3 reads it and appends it to sb.
		sb.append(Utility.appendTab(8) + rb.getString("NW_SERVER_NAME"));

		readCount = ((NdsSyntaxDecodeIfc) (
				(ClassNameRef) syntaxDecodeIFs.get(new Long(1))).
				getReference()).decode(stream, null, outputBuffer, rb, summaryRB,
						paddingInfo, 3, byteOffsets, colOffsets,
						syntaxDecodeIFs, sb, 0, null, 0);
		// If the first name could not be decoded, the second is not tried.
		if (readCount == 0)
			return readCount;

		sb = new StringBuffer();
		// The second name uses the same decoder and mode, and its result becomes the method's
		// return value.
		sb.append(Utility.appendTab(8) + rb.getString("NW_NEW_DN"));

		readCount = ((NdsSyntaxDecodeIfc) (
				(ClassNameRef) syntaxDecodeIFs.get(new Long(1))).
				getReference()).decode(stream, null, outputBuffer, rb, summaryRB,
						paddingInfo, 3, byteOffsets, colOffsets,
						syntaxDecodeIFs, sb, 0, null, 0);

		return readCount;
	}
}
