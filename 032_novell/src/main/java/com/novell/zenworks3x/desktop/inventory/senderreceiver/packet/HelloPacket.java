package com.novell.zenworks3x.desktop.inventory.senderreceiver.packet;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** This class deals with <code>HelloPacket</code>.
* This is an implementation to the Data Transfer Protocol (DTP)
* interface, consisting of methods to read from and write to a packet.
* The packet structure is defined in the method <code>loadFromInputStream</code>
* or <code>writeToOutputStream</code>.
* <p>
* <code>HelloPacket</code> is used to greet the initiator of the data transfer process.</p>
*/
public class HelloPacket implements SenderReceiverConstants {
	/** holds the name of the packet sender */
	private String from = null;

	/** default constructor */
	public HelloPacket() {
		super();
	}

	/** creates an instance by reading contents from
	* <code>BufferedInputStream</code>
	*/
	public HelloPacket(BufferedInputStream bufferedInputStream) throws SenderReceiverException {
		super();
		loadFromInputStream(bufferedInputStream);
	}

	/** creates an instance with from */
	public HelloPacket(String from) {
		super();
		setFrom(from);
	}

	/** returns from */
	public String getFrom() {
		return from;
	}

	/** populates the attributes of this object by reading
	* from <code>BufferedInputStream</code> knowing the packet structure
	* which is
	* 1. Packet Ids (1 byte)
	* 2. From (String - 2 bytes for length + actual length bytes)
	*/
	public void loadFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException {
		if(PACKET_READER.readByteFromInputStream(bufferedInputStream) != 0) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 0, 316);
		}
		from = PACKET_READER.readStringFromInputStream(bufferedInputStream);
	}

	public static void main(String[] args) {
		try {
			BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream("p2.pk"), 1000);
			HelloPacket hp = new HelloPacket("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678");
			System.out.println("From = " + hp.getFrom());
			hp.writeToOutputStream(out);
			out.close();
			BufferedInputStream in = new BufferedInputStream(new FileInputStream("p2.pk"), 1000);
			hp.loadFromInputStream(in);
			in.close();
			System.out.println("From = " + hp.getFrom());
		} catch(SenderReceiverException srException) {
			System.out.println(srException.getErrorNumber() + " : " + srException);
		} catch(IOException ioException) {
			ioException.printStackTrace();
		}
	}

	/** sets the from field */
	public void setFrom(String from) {
		this.from = from;
	}

	/** saves this object to an output stream, knowing the
	* packet structure which is - packet ID (1 byte) followed by
	* from (String - 2 bytes for length + actual length bytes)
	*/
	public void writeToOutputStream(BufferedOutputStream bufferedOutputStream) throws SenderReceiverException {
		PACKET_WRITER.writeByteToOutputStream((byte) 0, bufferedOutputStream);
		PACKET_WRITER.writeStringToOutputStream(from, bufferedOutputStream);
	}
}
