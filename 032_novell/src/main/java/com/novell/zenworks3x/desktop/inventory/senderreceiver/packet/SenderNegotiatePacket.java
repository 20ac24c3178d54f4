/*
 * Carries a file name in a packet whose type byte is 1, written as that byte followed by the name.
 * Unlike the other packet types here, loadFromInputStream reports a wrong type byte by returning
 * false rather than throwing, so callers must check its result. The constructor that reads from a
 * stream discards that result.
 */
package com.novell.zenworks3x.desktop.inventory.senderreceiver.packet;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SenderNegotiatePacket implements SenderReceiverConstants 
{
	private String fileName = null;

	
	public SenderNegotiatePacket()
	{
	}		
	
	public SenderNegotiatePacket (BufferedInputStream instream) throws SenderReceiverException 
	{
		loadFromInputStream (instream);	
	}
	
	
	public SenderNegotiatePacket (String fName)
	{
		setFileName (fName);	
	}
	
	
	public String getFileName()
	{
		return fileName;	
	}


	/**
	 * Returns true only when the type byte is 1 and the name was read. On false the type byte has
	 * still been consumed, and fileName keeps whatever it held before, which is null for a fresh
	 * packet.
	 */
	public boolean loadFromInputStream (BufferedInputStream instream) throws SenderReceiverException 
	{
		byte messageType = PACKET_READER.readByteFromInputStream(instream);
		// 1 identifies a sender negotiate packet
		if (messageType != 1)
		{
			return false;
		}
		fileName = PACKET_READER.readStringFromInputStream (instream);
		return true;
	}	


	public static void main (String[] args)
	{
		try
		{
			// Uses a 1000-byte buffer for the long sample name. The output stream is closed so the
			// buffered bytes reach p2.pk before the file is reopened for reading.
			BufferedOutputStream outStream = new BufferedOutputStream (new FileOutputStream("p2.pk"), 1000);
			SenderNegotiatePacket packet = new SenderNegotiatePacket ("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678");
			System.out.println ("FileName = " + packet.getFileName());
			packet.writeToOutputStream (outStream);
			outStream.close();
		
			BufferedInputStream inStream = new BufferedInputStream (new FileInputStream("p2.pk"), 1000);
			packet.loadFromInputStream (inStream);
			inStream.close();
			System.out.println ("FileName = " + packet.getFileName());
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

	
	public void setFileName (String fName)
	{
		fileName = fName;	
	}
	
	
	public void writeToOutputStream (BufferedOutputStream outStream) throws SenderReceiverException
	{
		PACKET_WRITER.writeByteToOutputStream ((byte) 1, outStream);
		PACKET_WRITER.writeStringToOutputStream (fileName, outStream);
	}
}
