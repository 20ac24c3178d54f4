package com.novell.zenworks3x.desktop.inventory.senderreceiver.packet;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** This class deals with <code>DataSizePacket</code>.
* This is an implementation to the Data Transfer Protocol (DTP)
* interface, consisting of methods to read from and write to a packet.
* The packet structure is defined in the method <code>loadFromInputStream</code>
* or <code>writeToOutputStream</code>.
* <p>
* However, it only returns an <code>int</code> - the data size about to be sent.
*/
public class DataSizePacket implements SenderReceiverConstants {
	/** holds the data size */
	private int dataSize = 0;

	/** default constructor */
	public DataSizePacket() {
		super();
	}

	/** creates an instance with the data size */
	public DataSizePacket(int dataSize) {
		super();
		setDataSize(dataSize);
	}

	/** creates an instance by reading contents from
	* <code>BufferedInputStream</code>
	*/
	public DataSizePacket(BufferedInputStream bufferedInputStream) throws SenderReceiverException {
		super();
		loadFromInputStream(bufferedInputStream);
	}

	/** returns the set size of data about to be sent */
	public int getDataSize() {
		return dataSize;
	}

	/** populates the attributes of this object by reading
	* from <code>BufferedInputStream</code> knowing the packet structure
	* which is
	* 1. Packet Ids (1 byte)
	* 2. Data size (int - 4 bytes)
	*/
	public void loadFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException {
		if(PACKET_READER.readByteFromInputStream(bufferedInputStream) != 2) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 0, 316);
		}
		dataSize = PACKET_READER.readIntFromInputStream(bufferedInputStream);
	}

	public static void main(String[] args) {
		try {
			BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream("p2.pk"), 100);
			DataSizePacket dsp = new DataSizePacket(2147483647);
			System.out.println("DataSize = " + dsp.getDataSize());
			dsp.writeToOutputStream(out);
			out.close();
			BufferedInputStream in = new BufferedInputStream(new FileInputStream("p2.pk"), 100);
			dsp.loadFromInputStream(in);
			in.close();
			System.out.println("DataSize = " + dsp.getDataSize());
		} catch(SenderReceiverException srException) {
			System.out.println(srException.getErrorNumber() + " : " + srException);
		} catch(IOException ioException) {
			ioException.printStackTrace();
		}
	}

	/** sets the data size about to be sent */
	public void setDataSize(int dataSize) {
		this.dataSize = dataSize;
	}

	/** saves this object to an output stream, knowing the
	* packet structure which is - packet ID (1 byte) followed by
	* data size (int - 4 bytes)
	*/
	public void writeToOutputStream(BufferedOutputStream bufferedOutputStream) throws SenderReceiverException {
		PACKET_WRITER.writeByteToOutputStream((byte) 2, bufferedOutputStream);
		PACKET_WRITER.writeIntToOutputStream(dataSize, bufferedOutputStream);
	}
}
