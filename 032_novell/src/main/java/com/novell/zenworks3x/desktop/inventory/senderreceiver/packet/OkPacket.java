package com.novell.zenworks3x.desktop.inventory.senderreceiver.packet;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** This class deals with <code>OkPacket</code>.
* This is an implementation to the Data Transfer Protocol (DTP)
* interface, consisting of methods to read from and write to a packet.
* The packet structure is defined in the method <code>loadFromInputStream</code>
* or <code>writeToOutputStream</code>.
* <p>
* <code>OkPacket</code> contains the status as
* whether a packet has been received successfully or not.</p>
*/
public class OkPacket implements SenderReceiverConstants {
	/** holds the status of a received packet */
	private boolean status = false;

	/** default constructor */
	public OkPacket() {
		super();
	}

	/** creates an instance by reading contents from
	* <code>BufferedInputStream</code>
	*/
	public OkPacket(BufferedInputStream bufferedInputStream) throws SenderReceiverException {
		super();
		loadFromInputStream(bufferedInputStream);
	}

	/** creates an instance with status */
	public OkPacket(boolean status) {
		super();
		setStatus(status);
	}

	/** returns status */
	public boolean getStatus() {
		return status;
	}

	/** populates the attributes of this object by reading
	* from <code>BufferedInputStream</code> knowing the packet structure
	* which is
	* 1. Packet Ids (1 byte)
	* 2. Status (1 byte - 0 for false, 1 for true)
	*/
	public void loadFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException {
		if(PACKET_READER.readByteFromInputStream(bufferedInputStream) != 6) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 0, 316);
		}
		byte powerSwitch = PACKET_READER.readByteFromInputStream(bufferedInputStream);
		if(powerSwitch == 1) {
			status = true;
		} else if(powerSwitch == 0) {
			status = false;
		} else {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 0, 316);
		}
	}

	public static void main(String[] args) {
		try {
			BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream("p2.pk"), 100);
			OkPacket okPacket = new OkPacket(false);
			System.out.println("Status = " + okPacket.getStatus());
			okPacket.writeToOutputStream(out);
			out.close();
			BufferedInputStream in = new BufferedInputStream(new FileInputStream("p2.pk"), 100);
			okPacket.loadFromInputStream(in);
			in.close();
			System.out.println("Status = " + okPacket.getStatus());
		} catch(SenderReceiverException srException) {
			System.out.println(srException.getErrorNumber() + " : " + srException);
		} catch(IOException ioException) {
			ioException.printStackTrace();
		}
	}

	/** sets the status field */
	public void setStatus(boolean status) {
		this.status = status;
	}

	/** saves this object to an output stream, knowing the
	* packet structure which is - packet ID (1 byte) followed by
	* status (1 byte) */
	public void writeToOutputStream(BufferedOutputStream bufferedOutputStream) throws SenderReceiverException {
		PACKET_WRITER.writeByteToOutputStream((byte) 6, bufferedOutputStream);
		if(status == true) {
			PACKET_WRITER.writeByteToOutputStream((byte) 1, bufferedOutputStream);
		} else {
			PACKET_WRITER.writeByteToOutputStream((byte) 0, bufferedOutputStream);
		}
	}
}
