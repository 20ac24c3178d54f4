/*
 * Decodes the primitive fields of the sender-receiver wire format from a buffered input stream: a
 * single byte, a 4-byte int, an 8-byte long, and a string with a 2-byte length prefix. Multi-byte
 * values arrive least significant byte first, the order PacketWriter produces, and are rebuilt by
 * walking the bytes from last to first. Failures in the int, long and string reads, whether an
 * IOException or an early end of stream, become a SenderReceiverException with codes 15 and 313.
 * Fields carry no type tag, so callers must read them in the exact order they were written.
 */
package com.novell.zenworks3x.desktop.inventory.senderreceiver.packet;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/** This class deals with reading packets from an input stream.
* The SenderReceiverException is thrown only when the data cannot be read from the stream.
*/
public class PacketReader implements SenderReceiverConstants {
	public static void main(String[] args) {
		try {
			PacketReader pr = new PacketReader();
			// Reads p2.pk back in the order PacketWriter.main writes it: byte, int, long, string.
			BufferedInputStream in = new BufferedInputStream(new FileInputStream("p2.pk"), 1000);
			System.out.println(pr.readByteFromInputStream(in));
			System.out.println(pr.readIntFromInputStream(in));
			System.out.println(pr.readLongFromInputStream(in));
			System.out.println(pr.readStringFromInputStream(in));
			in.close();
		} catch(SenderReceiverException srException) {
			System.out.println(srException.getErrorNumber() + " : " + srException);
		} catch(IOException ioException) {
			ioException.printStackTrace();
		}
	}

	/** reads a byte from the input stream */
	public byte readByteFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException {
		byte tempNumber = 0;
		try {
			// At end of stream read() returns -1, which this cast keeps as byte -1 instead of
			// raising an exception.
			tempNumber = (byte)(bufferedInputStream.read());
		} catch(IOException ioException) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 313);
		}
		return tempNumber;
	}

	/** reads a integer with 4 bytes from the input stream, the first byte being the LSB */
	public int readIntFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException {
		int tempField[] = new int[4];
		try {
			for(int i = 0;i < tempField.length; i++) {
				tempField[i] = bufferedInputStream.read();
				// A negative value means the stream ended before all four bytes arrived.
				if(tempField[i] < 0) {
					throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 313);
				}
			}
		} catch(IOException ioException) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 313);
		}
		int actual = 0;
		// Starting from the most significant byte, the bytes 01 02 00 00 give 0, 0, 2, then
		// 2*256+1 = 513; the bytes FF FF FF FF wrap to -1.
		for(int i = (tempField.length - 1);i >= 0; i--) {
			int multiplier = 256;
			actual = actual * multiplier + tempField[i];
		}
		return actual;
	}

	/** reads a long with 8 bytes from the input stream, the first byte being the LSB */
	public long readLongFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException {
		int tempField[] = new int[8];
		try {
			for(int i = 0;i < tempField.length; i++) {
				tempField[i] = bufferedInputStream.read();
				if(tempField[i] < 0) {
					throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 313);
				}
			}
		} catch(IOException ioException) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 313);
		}
		long actual = 0;
		for(int i = (tempField.length - 1);i >= 0; i--) {
			int multiplier = 256;
			actual = actual * multiplier + tempField[i];
		}
		return actual;
	}

	/** reads a string with 2 bytes as length from the input stream */
	public String readStringFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException {
		int tempField[] = new int[2];
		try {
			for(int i = 0;i < tempField.length; i++) {
				tempField[i] = bufferedInputStream.read();
			}
		} catch(IOException ioException) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 313);
		}
		for(int i = 0;i < tempField.length; i++) {
			if(tempField[i] < 0) {
				throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 313);
			}
		}
		short length = 0;
		for(int i = (tempField.length - 1);i >= 0; i--) {
			short multiplier = 256;
			// This is the same little-endian rebuild, done in a short: the bytes 2C 01 give
			// 1*256+44 = 300, and a high byte of 0x80 or more makes the length negative.
			length = (short)(length * multiplier + tempField[i]);
		}
		if(length < 0) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 313);
		}
		byte[] tempString = new byte[length];
		try {
			int offset = 0;
			// A single read may return fewer bytes than asked for, so reading continues until the
			// array is full.
			while(offset < tempString.length) {
				int count = bufferedInputStream.read(tempString, offset, tempString.length - offset);
				if(count < 0) {
					throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 313);
				}
				offset += count;
			}
		} catch(IOException ioException) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 313);
		}
		// The bytes are decoded with the platform default charset, matching the getBytes call on
		// the writing side.
		return new String(tempString);
	}
}
