/*
 * Decodes one Token Ring MAC frame from a ByteArrayInputStream into display text held in an
 * OutputBuffer, and hands the result to the Assembler. Each setMap call links a range of frame
 * bytes to a range of text characters. decodePacket reads the header (two length bytes, a byte of
 * class nibbles, and a command byte with a 0xFF escape to a two-byte command), then walks the
 * subvectors, each a length field, a type field and data, and sends each by type to an svDecode
 * helper. Every helper appends its lines and returns the next free text offset, which the loop
 * passes into the next call. The static resource bundle is assigned only in setLocale, so
 * setLocale must run before decodePacket.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.TokenRingDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/** Decode for Token Ring MAC frames.
 *  Decodes the major vector header and its subvectors
 *  into summary and detail lines.
 */

public class TokenRingMACDecode extends Decode
{
	/**
	 * Running character offset into the decoded text, used as scratch by decodePacket and by every
	 * svDecode helper; decodePacket resets it to 0 at the start of each call.
	 */
	private int tempDecOffset = 0;
	/**
	 * Static, so every constructor call replaces the instance shared by all decoders; the lookup
	 * tables below are read through the class name.
	 */
	private static TokenRingMACKeyInfo TokenRingMACKeys__;
	/**
	 * Static bundle shared by all instances; it stays null until setLocale loads it, and every
	 * label lookup in this class goes through it.
	 */
	private static ResourceBundle TokenRingMACResource__;

	// Constructor
	public TokenRingMACDecode()
	{
		// Runs on each construction, replacing the shared static key info for every existing
		// decoder as well.
		TokenRingMACKeys__ = new TokenRingMACKeyInfo();
	}

	/**
	 * Returns 1 when the header and the subvectors within the total length were processed, or a
	 * summary line was built, and 0 when the frame is too short or ends inside a subvector. Each
	 * return path sets decoded_length and inserts one OutputBuffer into the assembler. Each read
	 * step moves the stream mark past the field it consumed, and the exit paths that read anything
	 * reset to that mark.
	 */
	public int decodePacket(int offset, ByteArrayInputStream inputbuffer,
							Assembler assembler, int mode, Vector specialLines,
							Vector specialLineMaps, StringBuffer sbDecodedHexLine)
							throws Exception
	{
		// Set initial values
		int orignalDecOffset = 0;
		// Total length from header bytes 0 and 1; the loop treats it as including the 4- or 6-byte
		// header, which it subtracts.
		int totalLength = 0;
		// Index within the frame of the next unread byte; it drives the byte side of the map
		// entries and becomes decoded_length.
		int mapOffset = 0;
		// Bytes left in the stream on entry, taken as the frame size for the short-frame checks
		// and the summary map.
		int available = inputbuffer.available();
		// Width of the command field: 1 for a plain command byte at index 3, or 3 when byte 3 is
		// the 0xFF escape followed by a two-byte command. The header therefore spans 3 +
		// sliceCheck bytes, either 4 or 6.
		int sliceCheck = 1;
		// Set when the 0xFF escape is present but its two command bytes are missing outside
		// summary mode; the header lines are still written, then decoding stops before the
		// subvectors.
		boolean isShort = false;
		byte[] sbDupTotalInfo = null;
		byte[] sbLength = null;
		byte[] sbVectorLength = null;
		byte[] sbShortSVVectorLength = null;
		// Receives the two-byte command that follows a 0xFF escape.
		sbLength = new byte[2];

		tempDecOffset = 0;
		// Only modes 3 and 4 are tested here: 4 builds a one-line summary and returns early, and 3
		// also stores the protocol line as its own entry ahead of the detail lines.
		decodemode_ = mode;
		OutputBuffer decodedBuffer = new OutputBuffer();
		StringBuffer assematext = new StringBuffer();

		// Set on every call, since setLocale can replace the bundle between calls.
		prot_acronym_ = TokenRingMACResource__.getString("LNKMAC");
		prot_summary_ = TokenRingMACResource__.getString("LNKMACSUMM");
		prot_desc_ = TokenRingMACResource__.getString("LNKMACDESC");
		setNewProtocolLine(assematext);
		if (decodemode_ == 3)
		{
			// Store the decoded text
			decodedBuffer.decoded_buffer.addElement(assematext);
			// Record protocol summary line which has no hex rep
			decodedBuffer.setMap(0, -1, 0, assematext.length() - 1);
			// Advancing orignalDecOffset past the protocol line makes the text ranges of the
			// detail lines that follow start after it.
			orignalDecOffset += assematext.length();
		}

		// Fewer than 4 bytes cannot hold the header, so nothing is read and the whole remainder is
		// mapped to a sliced-frame message.
		if (available < 4)
		{
			if (decodemode_ == 4)
			{
				// In summary mode the message is appended to the protocol text already in
				// assematext, giving one line that maps every available byte.
				assematext.append(commonResource__.getString(
					"LINK_PSLICED_SUMM"));
				// Store the decoded text
				decodedBuffer.decoded_buffer.addElement(assematext);
				// Record in the map the relation between hex rep and decode
				decodedBuffer.setMap(
					0, available - 1, 0, assematext.length() - 1);
				decodedBuffer.decoded_length = 0; // Length decoded
				assembler.insertOutputBuffer(decodedBuffer); // Store the decoding
				return 0;
			}
			// In detail mode the message is a separate entry placed after any protocol line, which
			// is why its text range starts at orignalDecOffset.
			StringBuffer errorMsg = new StringBuffer();
			errorMsg.append(commonResource__.getString("LINK_PSLICED"));
			decodedBuffer.decoded_buffer.addElement(errorMsg);
			decodedBuffer.setMap(
				0,  available - 1, orignalDecOffset,
				orignalDecOffset + errorMsg.length() - 1);
			// updatePrevious receives the index of the last available byte, the end of this
			// partial frame.
			decodedBuffer.updatePrevious(inputbuffer.available() - 1);
			decodedBuffer.decoded_length = 0; // Length decoded
			assembler.insertOutputBuffer(decodedBuffer); // Store the decoding
			return 0;
		}
		else
		{
			// Header bytes: 0 and 1 hold the total length, 2 holds the destination class (high
			// nibble) and source class (low nibble), and 3 holds the command or the 0xFF escape.
			sbDupTotalInfo = new byte[4];
			inputbuffer.read(sbDupTotalInfo, 0, 4);
			// Mark the count to rewind the input buffer.
			inputbuffer.mark(0);
			// Masking with 0xFF compares the unsigned byte value, since a byte of 0xFF is -1 when
			// read as signed.
			if ((sbDupTotalInfo[3] & 0xFF) == 0xFF)
			{
				// The extended command needs two more bytes after the header.
				if (inputbuffer.available() < 2)
				{
					if (decodemode_ == 4)
					{
						assematext.append(commonResource__.getString(
							"LINK_SHORT_SUMM"));
						// Store the decoded text
						decodedBuffer.decoded_buffer.addElement(assematext);
						// Record in the map the relation between hex rep and
						// decode
						decodedBuffer.setMap(
							0, available - 1, 0, assematext.length() - 1);
						decodedBuffer.decoded_length = 0; // Length decoded
						// Nothing was read since the mark after the header, so the stream stays
						// just past the header.
						inputbuffer.reset();
						assembler.insertOutputBuffer(decodedBuffer);
							// Store the decoding
						return 0;
					}
					// Outside summary mode the header lines are still decoded; the sliced message
					// is then added where the subvectors would start.
					isShort = true;
				}
				else
				{
					// Reads the two-byte command and then moves the mark past it.
					inputbuffer.read(sbLength, 0, 2);
					// Mark the count to rewind the input buffer.
					inputbuffer.mark(0);
					sliceCheck = 3;
				}
			}
		}

		// Resolve the major vector command name.
		StringBuffer result = new StringBuffer();
		int type_value = 0;
		if (sliceCheck == 3)
		{
			// The extended command value is built from the two bytes after the escape with
			// Utility.getInteger.
			type_value = Utility.getInteger(sbLength[0], sbLength[1]);
		}
		else
		{
			type_value = sbDupTotalInfo[3];
		}
		// Looks type_value up in the major-vector tables; a null key means no match, and the raw
		// number is printed instead of a label.
		String type_key = Utility.getKeyString(TokenRingMACKeyInfo.mvTblvalue__,
							TokenRingMACKeyInfo.mvTblkey_string__, type_value);
		if (type_key == null)
		{
			result.append(type_value);
		}
		else
		{
			result.append(TokenRingMACResource__.getString(type_key));
		}
		// Summary mode ends here with one line mapped to every available byte, all counted as
		// decoded, without reading any subvector.
		if (decodemode_ == 4)
		{
			assematext.append(result.toString());
			// Store the decoded text
			decodedBuffer.decoded_buffer.addElement(assematext);
			// Record in the map the relation between hex rep and decode
			decodedBuffer.setMap(0, available - 1, 0, assematext.length() - 1);
			decodedBuffer.decoded_length = available; // Length decoded
			// Marking and then resetting at once leaves the position unchanged, so the stream
			// stays just past the header.
			inputbuffer.mark(9);
			inputbuffer.reset();
			assembler.insertOutputBuffer(decodedBuffer); // Store the decoding
			return 1;
		}

		// The command line is indented 7 by Utility.appendTab; the other header lines use 9.
		StringBuffer string = new StringBuffer();
		Utility.appendTab(string, 7);
		string.append(TokenRingMACResource__.getString(
			"TR_MAJOR_VECTOR_COMMAND"));
		string.append(result.toString());
		decodedBuffer.decoded_buffer.addElement(string);

		tempDecOffset = orignalDecOffset + string.length();
		// Maps bytes 3 to 3 + sliceCheck - 1: byte 3 alone for a plain command, or bytes 3 to 5
		// for the escape and the two-byte command.
		decodedBuffer.setMap(3, 3 + sliceCheck - 1, orignalDecOffset, tempDecOffset - 1);

		orignalDecOffset = tempDecOffset;

		// write total length
		result = new StringBuffer();
		Utility.appendTab(result, 9);
		result.append(TokenRingMACResource__.getString("TR_TOTAL_VECTOR_LENGTH"));
		// Both length bytes, 0 and 1, map to this line.
		totalLength = Utility.getInteger(sbDupTotalInfo[0], sbDupTotalInfo[1]);
		result.append( new StringBuffer(
						   String.valueOf(Integer.toString(totalLength))).append(
						   " ").append(TokenRingMACResource__.getString(
							   "TR_BYTES")).toString());
		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length();
		decodedBuffer.setMap(0, 1, orignalDecOffset, tempDecOffset - 1);

		orignalDecOffset = tempDecOffset;

		// write source class
		result = new StringBuffer();
		Utility.appendTab(result, 9);
		result.append(TokenRingMACResource__.getString("TR_SOURCE_CLASS"));
		// The source class is the low nibble of byte 2. For example 0x40 gives source 0 and
		// destination 4, and both class lines map to byte 2.
		String key = Utility.getKeyString(
						 TokenRingMACKeyInfo.classvalue__,
						 TokenRingMACKeyInfo.classkey_string__,
						 (sbDupTotalInfo[2] & 0x0F));
		if (key == null)
		{
			result.append((sbDupTotalInfo[2] & 0x0F));
		}
		else
		{
			result.append(TokenRingMACResource__.getString(key));
		}
		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length();
		decodedBuffer.setMap(2, 2, orignalDecOffset, tempDecOffset - 1);

		orignalDecOffset = tempDecOffset;

		// write destination class.
		result = new StringBuffer();
		Utility.appendTab(result, 9);
		result.append(TokenRingMACResource__.getString(
			"TR_DESTINATION_CLASS"));
		// The destination class is the high nibble, shifted down into 0..15 before the lookup.
		key = Utility.getKeyString(
				  TokenRingMACKeyInfo.classvalue__,
				  TokenRingMACKeyInfo.classkey_string__,
				  ((sbDupTotalInfo[2] & 0xF0) >> 4));
		if (key == null)
		{
			result.append(((sbDupTotalInfo[2] & 0xF0) >> 4));
		}
		else
		{
			result.append(TokenRingMACResource__.getString(key));
		}
		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length();
		decodedBuffer.setMap(2, 2, orignalDecOffset, tempDecOffset - 1);

		orignalDecOffset = tempDecOffset;

		int type_length = 0;

		// mapOffset becomes the header size, 4 or 6, which is the index of the first subvector
		// byte.
		mapOffset = mapOffset + (3 + sliceCheck);
		// isShort arises only with sliceCheck 1, so mapOffset is 4 here and at most one byte
		// remains after the header.
		if (isShort == true)
		{
			// Print that the section below will not be decoded
			StringBuffer smerr = new StringBuffer();
			smerr.append(commonResource__.getString("LINK_PSLICED"));
			decodedBuffer.decoded_buffer.addElement(smerr);
			available = inputbuffer.available();
			// With nothing left past the header there is no byte range to map, so the message is
			// added without a map entry.
			if (available > 0)
			{
				decodedBuffer.setMap(mapOffset, mapOffset + available - 1,
									 orignalDecOffset,
									 orignalDecOffset + smerr.length() - 1);
			}
			// updatePrevious gets the index of the last header byte.
			decodedBuffer.updatePrevious(mapOffset - 1);
			// Length decoded
			decodedBuffer.decoded_length = mapOffset;
			inputbuffer.reset();
			assembler.insertOutputBuffer(decodedBuffer);
			return 0;
		}
		else
		{
			// lastOffset holds the index where the current subvector's length field begins;
			// sectionRead counts subvector bytes consumed so far.
			int subLength = 0;
			int sectionRead = 0;
			int lastOffset = mapOffset;
			sbShortSVVectorLength = new byte[2];
			// Because totalLength includes the header, only the rest is walked. For example,
			// totalLength 20 with a 4-byte header reads subvectors until 16 bytes are counted; a
			// totalLength no larger than the header skips the loop.
			while (sectionRead < totalLength - (3 + sliceCheck))
			{
				try
				{
					// NoDataException from these reads goes to the catch below, which turns it
					// into a sliced-frame message.
					subLength = Utility.readFromPkt(inputbuffer) & 0xFF;
					inputbuffer.mark(0);
					int subLengthSize = 1;
					mapOffset++;
					// A length byte of 0xFF escapes to a two-byte length. subLengthSize records
					// whether the length field took 1 or 3 bytes, because the subvector length
					// counts its own fields.
					if (subLength == 0xFF)
					{
						Utility.readFromPkt(inputbuffer, sbShortSVVectorLength);
						inputbuffer.mark(0);
						subLength = Utility.getInteger(sbShortSVVectorLength[0],
												  sbShortSVVectorLength[1]);
						mapOffset += 2;
						subLengthSize = 3;
					}

					result = new StringBuffer();
					Utility.appendTab(result, 9);
					result.append(
						new StringBuffer(
							String.valueOf(TokenRingMACResource__.getString(
					"TR_SUBVECTOR_LENGTH_d_BYTES"))).append(
							subLength).append(" ").append(
						TokenRingMACResource__.getString("TR_BYTES")).toString());
					decodedBuffer.decoded_buffer.addElement(result);
					tempDecOffset = orignalDecOffset + result.length();
					// The length line maps the whole length field, lastOffset to mapOffset - 1:
					// one byte, or three with the escape.
					decodedBuffer.setMap(lastOffset, mapOffset - 1,
										 orignalDecOffset,
										 tempDecOffset - 1);

					orignalDecOffset = tempDecOffset;

					// Read the subvector type
					int subTypeVal = Utility.readFromPkt(inputbuffer) & 0xFF;
					// ByteArrayInputStream.mark ignores its argument, so this moves the mark to
					// just past the type byte, the same as mark(0).
					inputbuffer.mark(9);
					mapOffset++;
					type_length = 1;
					// A type byte of 0xFF likewise escapes to a two-byte type, which makes
					// type_length 3.
					if (subTypeVal == 0xFF)
					{
						Utility.readFromPkt(inputbuffer, sbShortSVVectorLength);
						inputbuffer.mark(0);
						subTypeVal = Utility.getInteger(sbShortSVVectorLength[0],
								   sbShortSVVectorLength[1]);
						mapOffset += 2;
						type_length = 3;
					}
					// Data length is the subvector length minus its length and type fields; for
					// example subLength 8 with one-byte fields leaves 6 data bytes. A negative
					// result ends the loop, and the frame finishes through the normal path, which
					// returns 1.
					int vectorDataLength = subLength - (subLengthSize + type_length);
					if (vectorDataLength < 0)
					{
						break;
					}
					sbVectorLength = new byte[vectorDataLength];
					// Reading the data also throws NoDataException if the frame ends early.
					Utility.readFromPkt(inputbuffer,sbVectorLength);
					// Mark the index count to rewind
					inputbuffer.mark(0);

					// Data shorter than the type's minimum routes to -1, the default hex dump, so
					// each typed helper can index its fixed positions; for example type 0x02 with
					// 4 data bytes is dumped raw. mapOffset now points at the first data byte, and
					// each helper maps its label to mapOffset - type_length, the first byte of the
					// type field.
					switch (sbVectorLength.length >= minSubvectorLength(subTypeVal)
							? subTypeVal : -1)
					{
						case 0x01:
						{
							// Every case stores the helper's return value in orignalDecOffset, so
							// the next line's text range continues after this subvector's text.
							orignalDecOffset = svDecodeBeaconType(decodedBuffer,
												   mapOffset, sbVectorLength,
												   orignalDecOffset,
												   type_length);
							break;
						}
						case 0x02:
						{
							orignalDecOffset = svDecodeUNA(decodedBuffer, mapOffset,
										sbVectorLength, orignalDecOffset,
										type_length);
							break;
						}
						case 0x04:
						{
							orignalDecOffset = svDecodeLastRingPoll(
												   decodedBuffer, mapOffset,
												   sbVectorLength,
												   orignalDecOffset,
												   type_length);
							break;
						}
						case 0x05:
						{
							orignalDecOffset = svDecodeSoftErrorTimer(
												   decodedBuffer,
												   mapOffset, sbVectorLength,
												   orignalDecOffset, type_length);
							break;
						}
						case 0x06:
						{
							orignalDecOffset = svDecodeFunctionalClasses(
												   decodedBuffer,
												   mapOffset, sbVectorLength,
												   orignalDecOffset, type_length);
							break;
						}
						case 0x08:
						{
							// Types sent to svDecodeGeneric print their data as hex under a fixed
							// label; false leaves the type number out of that label.
							orignalDecOffset = svDecodeGeneric(
												   decodedBuffer, mapOffset,
												   sbVectorLength,
												   orignalDecOffset,
												   type_length, subTypeVal,
												   TokenRingMACResource__.getString(
							"TR_AUTHORIZED_ENVIRONMENT_STR"), false);
							break;
						}
						case 0x09:
						{
							orignalDecOffset = svDecodeCorrelator(
												   decodedBuffer, mapOffset,
												   sbVectorLength,
												   orignalDecOffset,
												   type_length);
							break;
						}
						case 0x0B:
						{
							orignalDecOffset = svDecodePhysicalDrop(
												   decodedBuffer, mapOffset,
												   sbVectorLength,
												   orignalDecOffset,
												   type_length);
							break;
						}
						case 0x20:
						{
							orignalDecOffset = svDecodeResponse(decodedBuffer,
												   mapOffset, sbVectorLength,
												   orignalDecOffset,
												   type_length);
							break;
						}
						case 0x21:
						{
							orignalDecOffset = svDecodeGeneric(decodedBuffer,
												   mapOffset, sbVectorLength,
												   orignalDecOffset, type_length,
												   subTypeVal, TokenRingMACResource__.getString(
										   "TR_RESERVED_STR"), false);
							break;
						}
						case 0x26:
						{
							orignalDecOffset = svDecodeGeneric(decodedBuffer,
												   mapOffset, sbVectorLength,
												   orignalDecOffset, type_length,
												   subTypeVal, TokenRingMACResource__.getString(
										   "TR_WRAP_DATA_STR"), false);
							break;
						}
						case 0x27:
						{
							orignalDecOffset = svDecodeGeneric(decodedBuffer,
												   mapOffset, sbVectorLength,
												   orignalDecOffset, type_length, subTypeVal, TokenRingMACResource__.getString(
															 "TR_FRAME_FORWARD_STR"), false);
							break;
						}
						case 0x2A:
						{
							orignalDecOffset = svDecodeGeneric(decodedBuffer,
												   mapOffset, sbVectorLength,
												   orignalDecOffset,
												   type_length,
												   subTypeVal,
												   TokenRingMACResource__.getString(
					"TR_TRANSMIT_STATUS_CODE_STR"), false);
							break;
						}
						case 0x2C:
						{
							orignalDecOffset = svDecodeFunctionalAddress(
												   decodedBuffer,
												   mapOffset,
												   sbVectorLength,
												   orignalDecOffset,
												   type_length);
							break;
						}
						case 0x2D:
						{
							orignalDecOffset = svDecodeIsolatedErrors(
												   decodedBuffer,
												   mapOffset,sbVectorLength,
												   orignalDecOffset,
												   type_length);
							break;
						}
						case 0x2E:
						{
							orignalDecOffset = svDecodeNonIsolatedErrors(
												   decodedBuffer,
												   mapOffset,sbVectorLength,
												   orignalDecOffset,
												   type_length);
							break;
						}
						case 0x2F:
						{
							orignalDecOffset = svDecodeGeneric(decodedBuffer,
												   mapOffset, sbVectorLength,
												   orignalDecOffset,
												   type_length,
												   subTypeVal,
												   TokenRingMACResource__.getString(
					"TR_FUNCTION_REQUEST_ID_STR"),
				false);
							break;
						}
						case 0x30:
						{
							orignalDecOffset = svDecodeErrorCode(decodedBuffer,
												   mapOffset, sbVectorLength,
												   orignalDecOffset,
												   type_length);
							break;
						}
						// Unknown types, and known types with too little data, are dumped with the
						// actual type number appended to the label.
						default:
						{
							orignalDecOffset = svDecodeGeneric(decodedBuffer,
												   mapOffset, sbVectorLength,
												   orignalDecOffset, type_length,
												   subTypeVal,
												   TokenRingMACResource__.getString(
					"TR_SV_UNKNOWN_STR"),
				true);
					   }

				   }
				   // Moves mapOffset past the data, so lastOffset marks where the next subvector's
				   // length field begins.
				   mapOffset += sbVectorLength.length;
				   lastOffset = mapOffset;

				   // The declared length equals the bytes just consumed, because the data read was
				   // sized from it.
				   sectionRead += subLength;

				   }
			   catch (NoDataException e)
			   {
				   // Creating new instance of StringBuffer.
				   StringBuffer smerr = new StringBuffer();
				   // Appending the Partial Sliced String.
				   smerr.append(commonResource__.getString("LINK_PSLICED"));
				   // Storing the Partial Sliced String inside the OutputBuffer.
				   decodedBuffer.decoded_buffer.addElement(smerr);
				   // Maps the bytes still unread to the sliced message; when none remain, the
				   // message is added without a map entry.
				   available = inputbuffer.available();
				   if (available > 0)
				   {
					   decodedBuffer.setMap(mapOffset, mapOffset + available - 1,
											orignalDecOffset,
											orignalDecOffset + smerr.length() - 1);
				   }
				   // mapOffset counts any length or type field of the failed subvector that was
				   // read before the failure, so decoded_length includes those bytes.
				   decodedBuffer.updatePrevious(mapOffset - 1);
				   // Length decoded.
				   decodedBuffer.decoded_length = mapOffset;
				   // Rewinds to the mark left by the last field read that completed.
				   inputbuffer.reset();
				   assembler.insertOutputBuffer(decodedBuffer);
				   return 0;
			   }
		   }
	  }
		// Rewind the input buffer and store the decoding.
		inputbuffer.reset();
		// decoded_length covers the header and every subvector read. When the loop ended by the
		// negative-length break, the stream sits just past that subvector's type field.
		decodedBuffer.decoded_length = mapOffset;
		decodedBuffer.updatePrevious(mapOffset - 1);
		assembler.insertOutputBuffer(decodedBuffer);
		return 1;
	}

	// Load the resource bundle based on user locale
	public void setLocale(Locale loc)
	{
		// Compares Locale references, so an equal but separate Locale object still triggers a
		// reload. The locale is passed to setCommonLocale, then the bundle named tokenringmacrfile
		// is fetched for it.
		if ( present_locale_ != loc )
		{
			super.setCommonLocale(loc);
			TokenRingMACResource__ = ResourceBundle.getBundle(
			 "tokenringmacrfile", loc);
		}
	}

	// Methods used to decode subvectors.

	private static int minSubvectorLength(int subType)
	{
		// Minimum data bytes that the typed helper for each subvector type indexes: 6 for the
		// address and six-counter types, 4 for the physical drop, response and functional address
		// types, and 2 for two-byte values. Every other type returns 0 because it goes to
		// svDecodeGeneric.
		switch (subType)
		{
			case 0x02: case 0x04: case 0x2D: case 0x2E:
				return 6;
			case 0x0B: case 0x20: case 0x2C:
				return 4;
			case 0x01: case 0x05: case 0x06: case 0x09: case 0x30:
				return 2;
			default:
				return 0;
		}
	}

	/**
	 * Label and value share one text entry. For example, a 20-character label and a 5-character
	 * value starting at offset 100 map 100-119 to the type byte and 120-124 to the two data bytes,
	 * and the method returns 125.
	 */
	private int svDecodeBeaconType(OutputBuffer decodedBuffer, int offset,
								   byte[] sbVectorLength, int orignalDecOffset,
								   int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;
		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString("TR_BEACON_TYPE_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length, offset - type_length,
							 orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;

		// The two data bytes are combined and looked up in the beacon type table; unknown values
		// are shown in hex with TokenRingUtils.toHexString.
		int beaconTypeID = Utility.getInteger(sbVectorLength[0], sbVectorLength[1]);
		String key_string = Utility.getKeyString(TokenRingMACKeyInfo.beaconTypevalue__,
									TokenRingMACKeyInfo.beaconTypekey_string__,
									beaconTypeID);
		if (key_string == null)
		{
			result = new StringBuffer(String.valueOf(tempBuff.toString()));
			result.append(TokenRingUtils.toHexString(beaconTypeID));
		}
		else
		{
			result = new StringBuffer(String.valueOf(tempBuff.toString()));
			result.append(TokenRingMACResource__.getString(key_string));
		}
		decodedBuffer.decoded_buffer.addElement(result);
		// The label's characters were already counted in orignalDecOffset, so only the value's
		// length is added.
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
							 tempDecOffset - 1);
		return tempDecOffset;
	}

	/**
	 * Prints only the first line of the hex that TokenRingUtils.printBytes returns, and maps two
	 * data bytes; the offset arithmetic matches svDecodeBeaconType.
	 */
	private int svDecodeCorrelator(OutputBuffer decodedBuffer, int offset,
								   byte[] sbVectorLength, int orignalDecOffset,
								   int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;
		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString("TR_CORRELATOR_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length, offset - type_length,
							 orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;

		String[] byteHex = TokenRingUtils.printBytes(sbVectorLength, 8, false);
		result = new StringBuffer(String.valueOf(tempBuff.toString()));
		result.append( byteHex[0]);
		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
							 tempDecOffset - 1);
		return tempDecOffset;
	}

	private int svDecodeErrorCode(OutputBuffer decodedBuffer, int offset,
								  byte[] sbVectorLength, int orignalDecOffset,
								  int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;
		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString("TR_ERROR_CODE_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length, offset - type_length,
							 orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;

		// Unknown error codes print in decimal, unlike the hex fallback used for beacon types.
		int errCode = Utility.getInteger(sbVectorLength[0], sbVectorLength[1]);
		String key_string = Utility.getKeyString(TokenRingMACKeyInfo.errCodevalue__,
									TokenRingMACKeyInfo.errCodekey_string__,
									errCode);
		if (key_string == null)
		{
			result = new StringBuffer(String.valueOf(tempBuff.toString()));
			result.append(errCode);
		}
		else
		{
			result = new StringBuffer(String.valueOf(tempBuff.toString()));
			result.append(TokenRingMACResource__.getString(key_string));
		}
		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
							 tempDecOffset - 1);
		return tempDecOffset;
	}

	/**
	 * The four data bytes form a bit mask, and zero prints a single line saying it is not enabled.
	 * Otherwise each named bit gets a line, tested in a fixed order from 0x1 up to 0x800000. Every
	 * line maps all four data bytes. For example 0x00000105 gives active monitor and bridge lines,
	 * then a line of undefined bits for 0x00000004.
	 */
	private int svDecodeFunctionalAddress(OutputBuffer decodedBuffer, int offset,
								   byte[] sbVectorLength, int orignalDecOffset,
								   int type_length)
	{
		boolean firstTime = true;

		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;
		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString(
			"TR_FUNCTIONAL_ADDRESS_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length, offset - type_length,
							 orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;

		long facAddress = Utility.getInteger(sbVectorLength[0], sbVectorLength[1],
									 sbVectorLength[2], sbVectorLength[3]);

		if (facAddress == 0)
		{
			result = new StringBuffer(String.valueOf(tempBuff.toString()));
			result.append(TokenRingMACResource__.getString("TR_NOT_ENABLED_NL"));
			decodedBuffer.decoded_buffer.addElement(result);
			tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
			decodedBuffer.setMap(offset, offset + 3, orignalDecOffset,
								 tempDecOffset - 1);
			return tempDecOffset;
		}

		// Narrowed to int for the bit tests and the later byte split.
		int dupFacAddress = (int) facAddress;

		// if active monitor
		if ((dupFacAddress & 0x00000001) > 0)
		{
			// The first bit that matches shares the label's text entry, so only its new part is
			// counted. Later bits start with a 41-position pad and are separate entries counted in
			// full.
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_ACTIVE_MONITOR_NL"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append( TokenRingMACResource__.getString(
					"TR_ACTIVE_MONITOR_NL"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 3, orignalDecOffset,
								 tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			dupFacAddress ^= 0x00000001;
		}

		// if ring parameter server
		if ((dupFacAddress & 0x00000002) > 0)
		{
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_RING_PARAMETER_SERVER_NL"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append(TokenRingMACResource__.getString(
					"TR_RING_PARAMETER_SERVER_NL"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 3, orignalDecOffset,
								tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			dupFacAddress ^= 0x00000002;
		}

		// if ring error monitor function
		if ((dupFacAddress & 0x00000008) > 0)
		{
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_RING_ERROR_MONITOR_NL"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append( TokenRingMACResource__.getString(
					"TR_RING_ERROR_MONITOR_NL"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 3, orignalDecOffset,
								tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			dupFacAddress ^= 0x00000008;
		}

		// if network manager
		if ((dupFacAddress & 0x00000010) > 0)
		{
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_NETWORK_MANAGER_NL"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append( TokenRingMACResource__.getString(
					"TR_NETWORK_MANAGER_NL"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 3, orignalDecOffset,
								tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			dupFacAddress ^= 0x00000010;
		}

		// if NetBIOS
		if ((dupFacAddress & 0x00000080) > 0)
		{
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_NETBIOS_NL"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append( TokenRingMACResource__.getString(
					"TR_NETBIOS_NL"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 3, orignalDecOffset,
								 tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			dupFacAddress ^= 0x00000080;
		}

		// if bridge
		if ((dupFacAddress & 0x00000100) > 0)
		{
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_BRIDGE_NL"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append( TokenRingMACResource__.getString(
					"TR_BRIDGE_NL"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 3, orignalDecOffset,
								 tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			dupFacAddress ^= 0x00000100;
		}

		// if any netware stations
		if ((dupFacAddress & 0x00800000) > 0)
		{
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_NETWARE_STATIONS_NL"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append( TokenRingMACResource__.getString(
					"TR_NETWARE_STATIONS_NL"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 3, orignalDecOffset,
								tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			dupFacAddress ^= 0x00800000;
		}

		// Leftover bits have no name. They are split into four bytes for printBytes, with the most
		// significant byte in temp_bytes[0].
		if (dupFacAddress != 0)
		{
			// for undefined stuff
			byte temp_bytes[] = new byte[4];
			temp_bytes[3] = (byte) (dupFacAddress & 0xFF);
			dupFacAddress = dupFacAddress >> 8;
			temp_bytes[2] = (byte) (dupFacAddress & 0xFF);
			dupFacAddress = dupFacAddress >> 8;
			temp_bytes[1] = (byte) (dupFacAddress & 0xFF);
			dupFacAddress = dupFacAddress >> 8;
			temp_bytes[0] = (byte) (dupFacAddress & 0xFF);

			String[] byteHex = TokenRingUtils.printBytes(temp_bytes, 4,
				false);

			// If no named bit matched, the leftover bits go on the label line itself.
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_STANDARD_UNDEF_BITS_08lX_NL")).append( byteHex[0]);
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append(TokenRingMACResource__.getString(
					"TR_STANDARD_UNDEF_BITS_08lX_NL")).append( byteHex[0]);
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 3, orignalDecOffset,
								tempDecOffset - 1);
		}
		// Returns the end of the last line written; the undefined-bits branch leaves
		// orignalDecOffset alone because nothing follows it.
		return tempDecOffset;
	}

	/**
	 * Uses the same scheme as svDecodeFunctionalAddress, applied to the two data bytes with bits
	 * 0x8000 down to 0x200; zero prints a single "none" line. Each line maps both data bytes. For
	 * example 0xC000 gives ring station and LLC manager lines and no leftover line.
	 */
	private int svDecodeFunctionalClasses(OutputBuffer decodedBuffer, int offset,
								   byte[] sbVectorLength, int orignalDecOffset,
								   int type_length)
	{
		boolean firstTime = true;

		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;
		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString(
			"TR_ENABLED_FUNCTION_CLASSES_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length,offset - type_length,
				   orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		int funcClass = Utility.getInteger(sbVectorLength[0],sbVectorLength[1]);

		if (funcClass == 0)
		{
			result = new StringBuffer(String.valueOf(tempBuff.toString()));
			result.append(TokenRingMACResource__.getString(
				"TR_NONE_NL"));
			decodedBuffer.decoded_buffer.addElement(result);
			tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
			decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
								tempDecOffset - 1);
			return tempDecOffset;
		}

		// if ring station function
		if ((funcClass & 0x00008000) > 0)
		{
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_RING_STATION_STR"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append( TokenRingMACResource__.getString(
					"TR_RING_STATION_STR"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
								tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			funcClass ^= 0x00008000;
		}

		// if LLC manager function
		if ((funcClass & 0x00004000) > 0)
		{
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_LLC_MANAGER_STR"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append( TokenRingMACResource__.getString(
					"TR_LLC_MANAGER_STR"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
								tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			funcClass ^= 0x00004000;
		}

		// if network manager function
		if ((funcClass & 0x00000800) > 0)
		{
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_NETWORK_MANAGER_STR"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append( TokenRingMACResource__.getString(
					"TR_NETWORK_MANAGER_STR"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
								tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			funcClass ^= 0x00000800;
		}

		// if ring parameter server function
		if ((funcClass & 0x00000400) > 0)
		{
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_RING_PARAMETER_SERVER_STR"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append( TokenRingMACResource__.getString(
					"TR_RING_PARAMETER_SERVER_STR"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
								 tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			funcClass ^= 0x00000400;
		}

		// if ring error monitor function
		if ((funcClass & 0x00000200) > 0)
		{
			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_RING_ERROR_MONITOR_STR"));
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
				firstTime = false;
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append( TokenRingMACResource__.getString(
					"TR_RING_ERROR_MONITOR_STR"));
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
								 tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;

			// and this out so we can find out if there are any bits not accounted
			// for below
			funcClass ^= 0x00000200;
		}

		// Any bit outside the five named ones is printed as hex through the same four-byte split
		// as the functional address.
		if (funcClass != 0)
		{
			// for undefined stuff
			byte[] temp_bytes = new byte[4];
			temp_bytes[3] = (byte) (funcClass & 0xFF);
			funcClass = funcClass >> 8;
			temp_bytes[2] = (byte) (funcClass & 0xFF);
			funcClass = funcClass >> 8;
			temp_bytes[1] = (byte) (funcClass & 0xFF);
			funcClass = funcClass >> 8;
			temp_bytes[0] = (byte) (funcClass & 0xFF);
			String[] byteHex = TokenRingUtils.printBytes(temp_bytes, 4, false);

			if (firstTime)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append(TokenRingMACResource__.getString(
					"TR_STANDARD_UNDEF_BITS_08lX_NL")).append(byteHex[0]);
				tempDecOffset = orignalDecOffset + result.length() -
								tempBuff.length();
			}
			else
			{
				result = new StringBuffer(String.valueOf(
					Utility.appendTab(41)));
				result.append(TokenRingMACResource__.getString(
					"TR_STANDARD_UNDEF_BITS_08lX_NL")).append(byteHex[0]);
				tempDecOffset = orignalDecOffset + result.length();
			}
			decodedBuffer.decoded_buffer.addElement(result);
			decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
								tempDecOffset - 1);
		}
		return tempDecOffset;
	}

	/**
	 * Prints the data as hex, one line per element that printBytes returns, and maps each line to
	 * the next group of up to 8 data bytes. For example 20 bytes map offset..offset+7,
	 * offset+8..offset+15 and offset+16..offset+19. The first line holds the label, followed by
	 * the type in hex when includeTypeInOutput is set.
	 */
	private int svDecodeGeneric(OutputBuffer decodedBuffer, int offset,
								byte[] sbVectorLength, int orignalDecOffset,
								int type_length, int fixedPart, String label,
								boolean includeTypeInOutput)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;
		String[] byteHex = TokenRingUtils.printBytes(sbVectorLength, 8, true);
		int len = sbVectorLength.length;
		// toWrite is the number of bytes mapped to the current line, capped at 8; len tracks how
		// many remain after each line.
		int toWrite = Math.min(len, 8);
		int lengthOfTypeStrPlusPad = 0;
		Utility.appendTab(tempBuff, 9);

		// The type text's length is kept so the pad before the hex can be shortened by the same
		// amount.
		if (includeTypeInOutput == true)
		{
			String typeString = TokenRingUtils.toHexString(fixedPart);
			// Used below only.
			lengthOfTypeStrPlusPad = typeString.length();
			tempBuff.append( new StringBuffer(String.valueOf(label)).append(
				 typeString).toString());
		}
		else
		{
			tempBuff.append(label);
		}

		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length, offset - type_length,
							 orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;

		result = new StringBuffer(String.valueOf(tempBuff.toString()));
		// The pad is 20 positions less the type text's length, so the hex starts at the same point
		// whether or not the type is shown.
		result.append( Utility.appendTab(20 - lengthOfTypeStrPlusPad)).append(
			byteHex[0]);
		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		// The label line shares its entry with the first hex chunk, so only the chunk's characters
		// are added to the text offset.
		decodedBuffer.setMap(offset, offset + toWrite - 1, orignalDecOffset,
							 tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += toWrite;
		len -= 8;
		String prepareTxt;

		// Continuation lines start with a 41-position pad and are separate entries, so the offset
		// advances by their full length.
		for (int lcv = 1; lcv < byteHex.length; lcv++)
		{
			toWrite = Math.min(len, 8);
			prepareTxt = byteHex[lcv];
			tempBuff = new StringBuffer();
			result = new StringBuffer(String.valueOf(
				Utility.appendTab(41)));
			result.append(prepareTxt);
			tempBuff.append(result.toString());

			decodedBuffer.decoded_buffer.addElement(tempBuff);
			tempDecOffset = orignalDecOffset + tempBuff.length();
			decodedBuffer.setMap(offset, offset + toWrite - 1, orignalDecOffset,
								tempDecOffset - 1);
			orignalDecOffset = tempDecOffset;
			offset += toWrite;
			len -= 8;
		}
		return tempDecOffset;
	}

	/**
	 * Prints six one-byte counters, one line each, each mapped to its own data byte;
	 * minSubvectorLength ensures all six exist. The first counter shares the label's entry, and
	 * the other five start with a 41-position pad.
	 */
	private int svDecodeIsolatedErrors(OutputBuffer decodedBuffer, int offset,
								byte[] sbVectorLength, int orignalDecOffset,
								int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;
		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString(
			"TR_ISOLATING_ERROR_COUNTS_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length, offset - type_length,
							orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;

		result = new StringBuffer(String.valueOf(tempBuff.toString()));
		result.append( TokenRingMACResource__.getString(
			"TR_LINE_ERROR")).append(sbVectorLength[0]);

		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		// Each counter advances the byte offset by one, so the six maps cover offset through
		// offset + 5 in order.
		offset += 1;

		tempBuff = new StringBuffer();
		result = new StringBuffer(String.valueOf(
			Utility.appendTab(41)));
		result.append( TokenRingMACResource__.getString(
			"TR_INTERNAL_ERROR")).append(
			sbVectorLength[1]);
		tempBuff.append(result.toString());

		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 1;

		tempBuff = new StringBuffer();
		result = new StringBuffer(String.valueOf(
			Utility.appendTab(41)));
		result.append( TokenRingMACResource__.getString(
			"TR_BURST_ERROR")).append(
			sbVectorLength[2]);
		tempBuff.append(result.toString());

		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 1;

		tempBuff = new StringBuffer();
		result = new StringBuffer(String.valueOf(
			Utility.appendTab(41)));
		result.append(TokenRingMACResource__.getString(
				  "TR_ARI_FCI_ERROR")).append( sbVectorLength[3]);
		tempBuff.append(result.toString());

		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 1;

		tempBuff = new StringBuffer();
		result = new StringBuffer(String.valueOf(
			Utility.appendTab(41)));
		result.append(TokenRingMACResource__.getString(
			"TR_ABORT_DELIMITER")).append(
			sbVectorLength[4]);
		tempBuff.append(result.toString());

		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 1;

		tempBuff = new StringBuffer();
		result = new StringBuffer(String.valueOf(
			Utility.appendTab(41)));
		result.append(TokenRingMACResource__.getString("TR_RESERVED_STR")).append(
					  sbVectorLength[5]);
		tempBuff.append(result.toString());

		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 1;

		return tempDecOffset;
	}

	/**
	 * Formats the data bytes with Utility.getMacAddress and maps six bytes, offset through offset
	 * + 5, to the address text.
	 */
	private int svDecodeLastRingPoll(OutputBuffer decodedBuffer, int offset,
									 byte[] sbVectorLength, int orignalDecOffset,
									 int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result = null;

		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString(
			"TR_ADDR_OF_LAST_RING_POLL_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length, offset - type_length,
							orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		String vectorAddr = Utility.getMacAddress(sbVectorLength);

		result = new StringBuffer(String.valueOf(tempBuff.toString()));
		result.append( vectorAddr);
		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		decodedBuffer.setMap(offset, offset + 6 - 1, orignalDecOffset,
							 tempDecOffset - 1);
		return tempDecOffset;
	}

	/**
	 * Prints the first hex line of the data after the label and maps two data bytes.
	 */
	private int svDecodeLocalRingNumber(OutputBuffer decodedBuffer, int offset,
										byte[] sbVectorLength, int orignalDecOffset,
										int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;
		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString(
			"TR_LOCAL_RING_NUMBER_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length,offset - type_length,
						   orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		String[] byteHex = TokenRingUtils.printBytes(sbVectorLength, 8, false);
		result = new StringBuffer(String.valueOf(tempBuff.toString()));
		result.append( byteHex[0]);

		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
							 tempDecOffset - 1);
		return tempDecOffset;
	}

	/**
	 * Prints the two data bytes as one decimal value built by Utility.getInteger, mapped to both
	 * bytes.
	 */
	private int svDecodeMaxPriority(OutputBuffer decodedBuffer, int offset,
									byte[] sbVectorLength, int orignalDecOffset,
									int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;

		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString(
			"TR_ALLOWED_ACCESS_PRIORITY_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length,offset - type_length,
							 orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;

		result = new StringBuffer(String.valueOf(tempBuff.toString()));
		result.append( Utility.getInteger(sbVectorLength[0], sbVectorLength[1]));

		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
						   tempDecOffset - 1);
		return tempDecOffset;
	}

	/**
	 * Uses the same six-counter layout as svDecodeIsolatedErrors, with each counter on its own
	 * line mapped to its own data byte.
	 */
	private int svDecodeNonIsolatedErrors(OutputBuffer decodedBuffer, int offset,
										  byte[] sbVectorLength, int orignalDecOffset,
										  int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;

		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString(
			"TR_NONISOLATING_ERR_COUNTS_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length,offset - type_length,
						   orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;

		result = new StringBuffer(String.valueOf(tempBuff.toString()));
		result.append( TokenRingMACResource__.getString(
			"TR_LOST_FRAME")).append(
			sbVectorLength[0]);

		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 1;

		tempBuff = new StringBuffer();
		result = new StringBuffer(String.valueOf(
			Utility.appendTab(41)));
		result.append( TokenRingMACResource__.getString(
			"TR_RECEIVE_CONGESTION")).append(
			sbVectorLength[1]);
		tempBuff.append(result.toString());

		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 1;

		tempBuff = new StringBuffer();
		result = new StringBuffer(String.valueOf(
			Utility.appendTab(41)));
		result.append( TokenRingMACResource__.getString(
			"TR_FRAME_COPIED_ERROR")).append(
			sbVectorLength[2]);
		tempBuff.append(result.toString());

		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 1;

		tempBuff = new StringBuffer();
		result = new StringBuffer(String.valueOf(
			Utility.appendTab(41)));
		result.append( TokenRingMACResource__.getString(
			"TR_FREQUENCY_ERROR")).append(
			sbVectorLength[3]);
		tempBuff.append(result.toString());

		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 1;

		tempBuff = new StringBuffer();
		result = new StringBuffer(String.valueOf(
			Utility.appendTab(41)));
		result.append( TokenRingMACResource__.getString(
			"TR_TOKEN_ERROR")).append(
			sbVectorLength[4]);
		tempBuff.append(result.toString());

		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 1;

		tempBuff = new StringBuffer();
		result = new StringBuffer(String.valueOf(
			Utility.appendTab(41)));
		result.append( TokenRingMACResource__.getString(
			"TR_RESERVED_STR_1")).append(
			sbVectorLength[5]);
		tempBuff.append(result.toString());

		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 1;

		return tempDecOffset;
	}

	/**
	 * Prints the first hex line of the data and maps four data bytes, offset through offset + 3.
	 */
	private int svDecodePhysicalDrop(OutputBuffer decodedBuffer, int offset,
									 byte[] sbVectorLength, int orignalDecOffset,
									 int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;
		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString(
			"TR_PHYSICAL_DROP_NUMBER_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length,offset - type_length,
						   orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		String[] byteHex = TokenRingUtils.printBytes(sbVectorLength, 8, false);
		result = new StringBuffer(String.valueOf(tempBuff.toString()));
		result.append( byteHex[0]);

		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		decodedBuffer.setMap(offset, offset + 3, orignalDecOffset, tempDecOffset - 1);
		return tempDecOffset;
	}

	/**
	 * Bytes 0 and 1 hold a response code, looked up in the response table or printed in decimal.
	 * Byte 3 is looked up in the major-vector command table, and byte 2 is split into class
	 * nibbles as in the header. For example, with data starting at frame byte 10, the code maps
	 * 10-11, the command 13, and both classes 12.
	 */
	private int svDecodeResponse(OutputBuffer decodedBuffer, int offset,
								 byte[] sbVectorLength, int orignalDecOffset,
								 int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		int responseCode;
		String responseCodeValue;
		String rspCodetempKey;
		int originalOffset;

		tempBuff = new StringBuffer();
		result = null;
		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString(
			"TR_RESPONSE_CODE_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length, offset - type_length,
						   orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;

		responseCode = Utility.getInteger(sbVectorLength[0], sbVectorLength[1]);
		responseCodeValue = Utility.getKeyString(
								TokenRingMACKeyInfo.responseTblvalue__,
								TokenRingMACKeyInfo.responseTblkey_string__,
								responseCode);
		if (responseCodeValue == null)
		{
			result = new StringBuffer(String.valueOf(tempBuff.toString()));
			result.append(responseCode);
		}
		else
		{
			result = new StringBuffer(String.valueOf(tempBuff.toString()));
			result.append(TokenRingMACResource__.getString(
						  responseCodeValue));
		}

		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		decodedBuffer.setMap(offset, offset + 1, orignalDecOffset,
							 tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		offset += 2;

		tempBuff = new StringBuffer();
		// The three sub-lines use a 13 indent and are separate entries, so each adds its full
		// length to the text offset.
		Utility.appendTab(tempBuff, 13);

		rspCodetempKey = Utility.getKeyString( TokenRingMACKeyInfo.mvTblvalue__,
				TokenRingMACKeyInfo.mvTblkey_string__,
				sbVectorLength[3]);
		if (rspCodetempKey == null)
		{
			tempBuff.append( new StringBuffer(String.valueOf(
								 TokenRingMACResource__.getString(
				"TR_MAJOR_VECTOR_COMMAND_1"))).append(
								 sbVectorLength[3]).toString());
		}
		else
		{
			tempBuff.append( new StringBuffer(String.valueOf(
								 TokenRingMACResource__.getString(
				"TR_MAJOR_VECTOR_COMMAND_1"))).append( TokenRingMACResource__.getString(
								 rspCodetempKey)).toString());
		}

		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		// After the two code bytes, offset points at byte 2; the command byte is one past it.
		originalOffset = offset+1;
		decodedBuffer.setMap(originalOffset, originalOffset, orignalDecOffset,
							tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;

		tempBuff = new StringBuffer();
		Utility.appendTab(tempBuff, 13);
		// Source class is the low nibble of byte 2, and destination class the high nibble below,
		// both mapped to byte 2.
		rspCodetempKey = Utility.getKeyString( TokenRingMACKeyInfo.classvalue__,
											   TokenRingMACKeyInfo.classkey_string__,
											   (sbVectorLength[2] & 0x0F));
		if (rspCodetempKey == null)
		{
			tempBuff.append( new StringBuffer(String.valueOf(
								 TokenRingMACResource__.getString(
				"TR_SOURCE_CLASS_1"))).append(
								 (sbVectorLength[2] & 0x0F)).toString());
		}
		else
		{
			tempBuff.append( new StringBuffer(String.valueOf(
								 TokenRingMACResource__.getString(
				"TR_SOURCE_CLASS_1"))).append( TokenRingMACResource__.getString(
								 rspCodetempKey)).toString());
		}
		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;

		tempBuff = new StringBuffer();
		Utility.appendTab(tempBuff, 13);
		rspCodetempKey = Utility.getKeyString( TokenRingMACKeyInfo.classvalue__,
											   TokenRingMACKeyInfo.classkey_string__,
											   ((sbVectorLength[2] & 0xF0) >> 4));
		if (rspCodetempKey == null)
		{
			tempBuff.append(new StringBuffer(String.valueOf(
								TokenRingMACResource__.getString(
				"TR_DESTINATION_CLASS_1"))).append(
								((sbVectorLength[2] & 0xF0) >> 4)).toString());
		}
		else
		{
			tempBuff.append( new StringBuffer(String.valueOf(
								 TokenRingMACResource__.getString(
				"TR_DESTINATION_CLASS_1"))).append( TokenRingMACResource__.getString(
								 rspCodetempKey)).toString());
		}
		decodedBuffer.decoded_buffer.addElement(tempBuff);
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset, offset, orignalDecOffset, tempDecOffset - 1);

		return tempDecOffset;
	}

	/**
	 * Zero gets its own fixed text. Other values are divided by 100 and printed with
	 * Float.toString: 250 prints 2.5 with the plural suffix, and 50 prints 0.5 with a separate
	 * suffix key used for values under 1.
	 */
	private int svDecodeSoftErrorTimer(OutputBuffer decodedBuffer, int offset,
									   byte[] sbVectorLength, int orignalDecOffset,
									   int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result;
		tempBuff = new StringBuffer();
		result = null;
		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString(
			"TR_SOFT_ERROR_REPORT_TIMER_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length,offset - type_length,
						   orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		int timerTime = Utility.getInteger(sbVectorLength[0], sbVectorLength[1]);

		if (timerTime == 0)
		{
			result = new StringBuffer(String.valueOf(tempBuff.toString()));
			result.append(TokenRingMACResource__.getString(
				"TR_655_PT_360_SECONDS_NL"));
		}
		else
		{
			float timerTime_FL = ((float) timerTime) / 100;

			if (timerTime_FL < 1)
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append( Float.toString(
					timerTime_FL)).append(
					TokenRingMACResource__.getString(
						"TR_u_PT_02u0_SECOND"));
			}
			else
			{
				result = new StringBuffer(String.valueOf(tempBuff.toString()));
				result.append( Float.toString(timerTime_FL)).append(
					TokenRingMACResource__.getString(
						"TR_u_PT_02u0_SECONDS"));
			}
		}
		decodedBuffer.decoded_buffer.addElement(result);
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		// The whole line's value part maps to both data bytes.
		decodedBuffer.setMap(offset, offset + 1, orignalDecOffset, tempDecOffset - 1);
		return tempDecOffset;
	}

	/**
	 * Formats the data bytes with Utility.getMacAddress and maps six bytes, offset through offset
	 * + 5, to the address text.
	 */
	private int svDecodeUNA(OutputBuffer decodedBuffer, int offset,
							byte[] sbVectorLength, int orignalDecOffset,
							int type_length)
	{
		StringBuffer tempBuff = new StringBuffer();
		StringBuffer result = null;

		Utility.appendTab(tempBuff, 9);
		tempBuff.append(TokenRingMACResource__.getString(
			"TR_UPSTREAM_NEIGHBORS_ADDR_STR"));
		tempDecOffset = orignalDecOffset + tempBuff.length();
		decodedBuffer.setMap(offset - type_length, offset - type_length,
					   orignalDecOffset, tempDecOffset - 1);
		orignalDecOffset = tempDecOffset;
		String vectorAddr = Utility.getMacAddress(sbVectorLength);

		result = new StringBuffer(String.valueOf(tempBuff.toString()));
		result.append( vectorAddr);

		decodedBuffer.decoded_buffer.addElement(result);
		// As in the other helpers, only the value's length is added, since the label was counted
		// earlier.
		tempDecOffset = orignalDecOffset + result.length() - tempBuff.length();
		decodedBuffer.setMap(offset, offset + 5, orignalDecOffset, tempDecOffset - 1);
		return tempDecOffset;
	}
}
