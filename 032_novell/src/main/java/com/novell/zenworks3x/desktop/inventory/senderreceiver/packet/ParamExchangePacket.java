/*
 * Carries a cascading base time and a server name between peers as one packet. writeToOutputStream
 * sends a type byte of 4, then the time as a long, then the name, and loadFromInputStream reads
 * them back in that same order. A packet is filled either from values through the constructor and
 * setters, or straight from a stream. The write and read methods must keep the same field order
 * for a round trip to hold.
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

public class ParamExchangePacket implements SenderReceiverConstants 
{
	/**
	 * Zero and null until set or loaded, so a packet made by the no-argument constructor writes
	 * these defaults.
	 */
	private long cascadingBaseTime = 0;
	private String serverName = null;
	
	
	public ParamExchangePacket()
	{
	}
	
	
	public ParamExchangePacket (long baseTime, String server)
	{
		setCascadingBaseTime (baseTime);
		setServerName (server);	
	}

	public ParamExchangePacket (BufferedInputStream instream) throws SenderReceiverException 
	{
		loadFromInputStream (instream);	
	}
	
	
	public long getCascadingBaseTime()
	{
		return cascadingBaseTime;
	}
	
	
	public String getServerName()
	{
		return serverName;	
	}
	

	public void loadFromInputStream (BufferedInputStream instream) throws SenderReceiverException 
	{
		// The type byte is consumed before the check, so on a mismatch the stream has already
		// moved past that byte and both fields keep their previous values.
		byte messageType = PACKET_READER.readByteFromInputStream(instream);
		// 4 identifies a parameter exchange packet
		if (messageType != 4)
		{
			throw new SenderReceiverException (SenderReceiverUtility.getModule(), 0, 316);	
		}
		cascadingBaseTime = PACKET_READER.readLongFromInputStream (instream);
		serverName = PACKET_READER.readStringFromInputStream (instream);
	}	


	/**
	 * Round-trip check: writes a packet to p2.pk and closes the stream so the 100-byte buffer is
	 * flushed before reading. It then reloads the same object from the file and prints the fields
	 * again, which should match the first print.
	 */
	public static void main (String[] args)
	{
		try
		{
			BufferedOutputStream outStream = new BufferedOutputStream (new FileOutputStream("p2.pk"), 100);
			ParamExchangePacket packet = new ParamExchangePacket (5520496110123456789L, "server1.example");
			System.out.println ("CascadingBaseTime = " + packet.getCascadingBaseTime());
			System.out.println ("ServerName = " + packet.getServerName());
			packet.writeToOutputStream (outStream);
			outStream.close();
		
			BufferedInputStream inStream = new BufferedInputStream (new FileInputStream("p2.pk"), 100);
			packet.loadFromInputStream (inStream);
			inStream.close();
			System.out.println ("CascadingBaseTime = " + packet.getCascadingBaseTime());
			System.out.println ("ServerName = " + packet.getServerName());			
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

	
	public void setCascadingBaseTime (long baseTime)
	{
		cascadingBaseTime = baseTime;
	}
	

	public void setServerName (String server)
	{
		serverName = server;
	}
	
	
	public void writeToOutputStream (BufferedOutputStream outStream) throws SenderReceiverException
	{
		PACKET_WRITER.writeByteToOutputStream ((byte) 4, outStream);
		PACKET_WRITER.writeLongToOutputStream (cascadingBaseTime, outStream);	
		PACKET_WRITER.writeStringToOutputStream (serverName, outStream);
	}
}
