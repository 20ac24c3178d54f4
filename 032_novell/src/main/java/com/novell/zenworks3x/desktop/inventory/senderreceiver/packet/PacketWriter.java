package com.novell.zenworks3x.desktop.inventory.senderreceiver.packet;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** This class deals with writing packets to an output stream.
* The SenderReceiverException is thrown only when the data cannot be written to the stream.
*/
public class PacketWriter implements SenderReceiverConstants {
	public static void main(String[] args) {
		try {
			PacketWriter pw = new PacketWriter();
			BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream("p2.pk"), 1000);
			pw.writeByteToOutputStream((byte)(127), out);
			pw.writeIntToOutputStream(2147483647, out);
			pw.writeLongToOutputStream(5520496110123456789L, out);
			pw.writeStringToOutputStream("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678", out);
			out.close();
		} catch(SenderReceiverException srException) {
			System.out.println(srException.getErrorNumber() + " : " + srException);
		} catch(IOException ioException) {
			ioException.printStackTrace();
		}
	}

	/** writes a byte to the output stream */
	public void writeByteToOutputStream(byte number, BufferedOutputStream bufferedOutputStream) throws SenderReceiverException {
		try {
			bufferedOutputStream.write(number);
			bufferedOutputStream.flush();
		} catch(IOException ioException) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 312);
		}
	}

	/** writes a integer with 4 bytes to the output stream, the first byte being the LSB */
	public void writeIntToOutputStream(int number, BufferedOutputStream bufferedOutputStream) throws SenderReceiverException {
		int tempField[] = new int[4];
		int i = 0;
		while(i < tempField.length) {
			int multiplier = 256;
			tempField[i] = number & (multiplier - 1);
			number = number >>> 8;
			i++;
		}
		try {
			for(i = 0;i < tempField.length; i++) {
				bufferedOutputStream.write(tempField[i]);
			}
			bufferedOutputStream.flush();
		} catch(IOException ioException) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 312);
		}
	}

	/** writes a long with 8 bytes to the output stream, the first byte being the LSB */
	public void writeLongToOutputStream(long number, BufferedOutputStream bufferedOutputStream) throws SenderReceiverException {
		int tempField[] = new int[8];
		int i = 0;
		while(i < tempField.length) {
			int multiplier = 256;
			tempField[i] = (int)(number & (multiplier - 1));
			number = number >>> 8;
			i++;
		}
		try {
			for(i = 0;i < tempField.length; i++) {
				bufferedOutputStream.write(tempField[i]);
			}
			bufferedOutputStream.flush();
		} catch(IOException ioException) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 312);
		}
	}

	/** writes a string with 2 bytes as length to the output stream, the first length byte being the LSB */
	public void writeStringToOutputStream(String stringToWrite, BufferedOutputStream bufferedOutputStream) throws SenderReceiverException {
		int tempField[] = new int[2];
		int i = 0;
		// the length prefix counts the encoded bytes, which is what the reader consumes
		int number = stringToWrite.getBytes().length;
		if(number > Short.MAX_VALUE) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 312);
		}
		while((number > 0) && (i < tempField.length)) {
			int multiplier = 256;
			tempField[i] = number % multiplier;
			number = (short)(number / multiplier);
			i++;
		}
		try {
			for(i = 0;i < tempField.length; i++) {
				bufferedOutputStream.write(tempField[i]);
			}
			bufferedOutputStream.flush();
		} catch(IOException ioException) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 312);
		}
		byte[] stringBytes = stringToWrite.getBytes();
		try {
			for(i = 0;i < stringBytes.length; i++) {
				bufferedOutputStream.write(stringBytes[i]);
			}
			bufferedOutputStream.flush();
		} catch(IOException ioException) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 312);
		}
	}
}
