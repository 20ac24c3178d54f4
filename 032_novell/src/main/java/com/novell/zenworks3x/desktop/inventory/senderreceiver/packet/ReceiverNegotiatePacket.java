/*
 * Carries one int starting offset in a packet whose type byte is 5, written as the type byte then
 * the offset and read back in the same order. A wrong type byte on read raises a
 * SenderReceiverException instead of returning. A caller building the packet from a stream
 * therefore gets either a loaded packet or an exception.
 */
package com.novell.zenworks3x.desktop.inventory.senderreceiver.packet;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ReceiverNegotiatePacket implements SenderReceiverConstants 
{
	private int startingOffset = 0;
	

	public ReceiverNegotiatePacket()
	{
	}
	
	
	public ReceiverNegotiatePacket (int offset)
	{
		setStartingOffset (offset);	
	}

	public ReceiverNegotiatePacket (BufferedInputStream instream) throws SenderReceiverException 
	{
		loadFromInputStream (instream);	
	}
	
	
	public int getStartingOffset()
	{
		return startingOffset;	
	}
	

	public void loadFromInputStream (BufferedInputStream instream) throws SenderReceiverException 
	{
		// Reading the type byte advances the stream even when the byte is wrong, and
		// startingOffset is then left unchanged.
		byte messageType = PACKET_READER.readByteFromInputStream(instream);
		// 5 identifies a receiver negotiate packet
		if (messageType != 5)
		{
			throw new SenderReceiverException (SenderReceiverUtility.getModule(), 0, 316);	
		}

		startingOffset = PACKET_READER.readIntFromInputStream (instream);
	}	


	public static void main (String[] args)
	{
		try
		{
			BufferedOutputStream outStream = new BufferedOutputStream (new FileOutputStream("p2.pk"), 100);
			// Integer.MAX_VALUE is the largest value the int field holds. The values printed
			// before and after the round trip through p2.pk should be equal.
			ReceiverNegotiatePacket packet = new ReceiverNegotiatePacket (Integer.MAX_VALUE);
			System.out.println ("StartingOffset = " + packet.getStartingOffset());
			packet.writeToOutputStream (outStream);
			outStream.close();
		
			BufferedInputStream inStream = new BufferedInputStream (new FileInputStream("p2.pk"), 100);
			packet.loadFromInputStream (inStream);
			inStream.close();
			System.out.println ("StartingOffset = " + packet.getStartingOffset());
		}
		catch (com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException e)
		{
			System.out.println (e.getErrorNumber() + " : " + e);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	
	public void setStartingOffset (int offset)
	{
		startingOffset = offset;
	}
	
	public void writeToOutputStream (BufferedOutputStream outStream) throws SenderReceiverException
	{
		PACKET_WRITER.writeByteToOutputStream ((byte) 5, outStream);
		PACKET_WRITER.writeIntToOutputStream (startingOffset, outStream);	
	}	
}
