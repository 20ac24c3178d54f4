package com.novell.application.zenworks.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

public final class Base64 {

	static final String BASE64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
	/**
	 * Method that encodes the InputStream using the Base64 encoding
	 * @param in The InputStream reader that is used for the encoding
	 * @param out The Writer that outputs as a BASE64 encoded
	 */
	public static void encode(InputStream in, Writer out) throws IOException {
		// Each group of up to 3 bytes is packed with the first byte in the lowest 8 bits, and
		// becomes 4 characters.
		byte[] bytes = new byte[3];
		for (int read = in.read(bytes); read != -1; read = in.read(bytes)) {
			int value = 0;
			for (int i = 0; i < read; i++) {
				// The mask removes sign extension of negative bytes, e.g. bytes 0x01, 0x02 give
				// value 0x0201.
				value |= bytes[i] << (8 * i) & (0xFF << (8 * i));
			}
			encode(value, read, out);
		}
	}

	/**
	 * This method encodes the given bytes using base 64 encoding, taking the lowest 6 bits first
	 * @param value The 24 bit value to encode
	 * @param length The number of relevant bytes in value (1-3)
	 * @param out The Writer that receives the converted 4 characters
	 */
	private static void encode(int value, int length, Writer out) throws IOException {

		char[] bytes = new char[4];
		// length bytes need length+1 characters: 1 byte (8 bits) gives 2, 2 bytes give 3, 3 bytes
		// give 4.
		for (int i = 0; i <= length; i++) {
			bytes[i] = BASE64.charAt(value & 0x3F);
			value = value >>> 6;
		}
		// Case 1 falls through to case 2, so one byte pads two '=' and two bytes pad one.
		switch (length) {
			// one byte
			case 1:
				bytes[2] = '=';
				// two bytes
			case 2:
				bytes[3] = '=';
		}
		out.write(bytes);
	}

	/**
	 * This method returns a base 64 encoded string of the binary input array of bytes
	 * @param bytes 8 bit binary bytes of input
	 * @return String of base 64 binary encoded characters
	 */
	public static String encode(byte[] bytes) {

		ByteArrayInputStream in = new ByteArrayInputStream(bytes);
		CharArrayWriter out = new CharArrayWriter();
		try {
			Base64.encode(in, out);
			return out.toString();
		} catch (Exception ex) {
			// Returns null instead of throwing if encoding fails.
			return null;
		}
	}

	/**
	 * This method returns the decoded bytes, padding (=) is omitted
	 * @param encoded String of base 64 binary encoded characters
	 * @return byte[] of binary decoded bytes of input
	 */
	public static byte[] decode(String encoded) {
		// -- Decode the encoded bytes
		ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length());
		for (int index = 0; index < encoded.length(); index += 4) {
			int r = 0;
			int i = 0;
			for (i = 0; i < 4; i++) {
				char c = encoded.charAt(index + i);
				if (c == '=')
					break;
				// Character i fills bits 6*i, mirroring the low-bits-first order of encode.
				r |= BASE64.indexOf(c) << (6 * i);
			}
			// -- Write the decoded bytes
			out.write(r);
			// write further bytes only as far as characters before the padding allow
			if (i > 2) {
				out.write(r >> 8);
				if (i > 3)
					out.write(r >> 16);
			}

		}
		return out.toByteArray();
	}

}
