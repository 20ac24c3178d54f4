/*
 * Runs the TCP receiving end of the exchange. go may first clear stale files from the receive
 * directory, then binds a server socket, searching downward from the configured port, and
 * publishes the bound port through writePortNumberToNDS. It then starts a StrAndZipFileConverter
 * thread and keeps starting ServiceSender threads on the shared socket until receiverEnd becomes
 * null. close() nulls the socket and so ends that loop, while closeConverter stops the converter
 * separately. The CheckPoint handle goes to the converter and to each ServiceSender.
 */
package com.novell.zenworks3x.desktop.inventory.senderreceiver.receiver;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;

public class Receiver implements SenderReceiverConstants
{
	CheckPoint controlHandle = null;
	ServerSocket receiverEnd = null;
	StrAndZipFileConverter converter = null;
	public static boolean cluster = false;

	
	public Receiver (CheckPoint cHandle)
	{
		controlHandle = cHandle;
	}
	
	
	private boolean bind()
	{
		int portNumber = SenderReceiverUtility.getReceiverPortNumber();
		InetAddress localHost = null;

		if (cluster)
		{
        	try
        	{
				localHost = InetAddress.getByName ("0.0.0.0");
				TCP_RECEIVER_TRACER.out (ServerConstants.SUPPORT, "Local Host = " + localHost.toString());
			}
			catch (UnknownHostException e)
			{
				TCP_RECEIVER_TRACER.out (ServerConstants.SUPPORT, "UnknownHostException while listening on 0.0.0.0");
				return false;
			}
			if (localHost == null)
			{
				TCP_RECEIVER_TRACER.out (ServerConstants.SUPPORT, "local_host = null while listening on 0.0.0.0");
				return false;
			}
		}
		else
		{
			TCP_RECEIVER_TRACER.out (ServerConstants.SUPPORT, "Receiver Started without CLUSTER");
		}

		// Try successively lower ports until one binds or the port drops to 1024
		for ( ; true; )
		{
			try
			{
				if (cluster
					)
				{
					receiverEnd = new ServerSocket (portNumber, 50, localHost);
				}
				else
				{
					receiverEnd = new ServerSocket (portNumber);
				}
				TCP_RECEIVER_TRACER.out (ServerConstants.SUPPORT, "Receiver Binds to Port Number : " + portNumber);
				SenderReceiverUtility.writePortNumberToNDS(portNumber);
				return true;
			}
			catch (IOException e)
			{
				// The port is lowered before the test, so the lowest port ever tried is 1025.
				// Starting at 1026, a failure moves to 1025 and retries, and a second failure
				// makes it 1024, which gives up after recording port 0. A configured port of 1025
				// or below gets only one attempt.
				if (--portNumber <= 1024)
				{
					TCP_RECEIVER_TRACER.out (ServerConstants.SUPPORT, "Receiver could not bind to a Port Successfully");
					SenderReceiverUtility.writePortNumberToNDS(0);
					return false;
				}
			}
		}
	}
	
	
	public void close()
	{
        try
        {
			if (receiverEnd != null)
			{
				receiverEnd.close();
				// Setting the field to null is what lets the loop in go stop.
				receiverEnd = null;
				TCP_RECEIVER_TRACER.out (ServerConstants.DEVELOPER, "TCP Receiver Closes");
			}
		}
		catch (IOException e)
		{
			SenderReceiverUtility.writeToErrorLog (new SenderReceiverException (9, 15, 310, PS_RESOURCE.getString ("socket")));
		}
	}
	
	
	public void closeConverter()
	{
		TCP_RECEIVER_TRACER.out (ServerConstants.DEVELOPER, "In closeConverter");
		if (converter != null)
		{
			converter.close();
		}
	}
	
	
	private void deleteOldFiles()
	{
		long baseTimeInNDS = SenderReceiverUtility.getCascadingBaseTime();

		String recvDir = null;
		try
		{
			recvDir = SenderReceiverUtility.get3xRecvDir();
		}
		catch (SenderReceiverException e)
		{
			e.changeModuleType (9);
			SenderReceiverUtility.writeToErrorLog(e);
			return;
		}

		// .prp files are removed unconditionally once the directory is known. A .zip file is kept
		// unless its base time is older than the current cascading base time.
		SenderReceiverUtility.deleteFiles (recvDir, ".prp");
		java.io.File files = new java.io.File(recvDir);
		String fileNames[] = files.list (new SRFilenameFilter (".zip"));
		if (fileNames == null)
		{
			return;
		}
		
		// Zip file names start with their base time followed by "_"
		String baseTimeInString = null;
		for (int i = 0; i < fileNames.length; i++)
		{
			long baseTime = 0;
			try
			{
				// A name with no underscore makes indexOf return -1, so substring throws and the
				// file is skipped. For 1000_x.zip the prefix is 1000, and the file is deleted when
				// the current base time is 2000. A non-numeric prefix is skipped at the parse
				// below.
				baseTimeInString = fileNames[i].substring (0, fileNames[i].indexOf("_"));
			}
			catch (java.lang.StringIndexOutOfBoundsException e)
			{
				continue;
			}
			
			try
			{
				baseTime = Long.valueOf (baseTimeInString).longValue();
			}
			catch (java.lang.NumberFormatException e)
			{
				continue;
			}
			
			if (baseTime < baseTimeInNDS)
			{
				File inCompleteFile = new File (recvDir + File.separator + fileNames[i]);
				inCompleteFile.delete();
			}
		}
	}
	
	
	public void go()
	{
		if (!SenderReceiverUtility.hasES())
		{
			deleteOldFiles();
		}
		boolean bindStatus = bind();
		TCP_RECEIVER_TRACER.out (ServerConstants.DEVELOPER, "After bind");
		if (bindStatus == true)
		{
			TCP_RECEIVER_TRACER.out (ServerConstants.DEVELOPER, "bind status true");
			converter = new StrAndZipFileConverter (controlHandle);
			converter.start();
			
			TCP_RECEIVER_TRACER.out (ServerConstants.DEVELOPER, "After ZipFileConverter start");			
			// Each pass starts one ServiceSender thread on the shared socket, and the loop exits
			// only when close() sets receiverEnd to null.
			while (receiverEnd != null)
			{
				serviceASender();
			}
		}	
		else
		{
			// When no port could be bound, the failure is logged with the current time and the
			// converter is never started.
			SenderReceiverUtility.writeToErrorLog (new SenderReceiverException (9, 15, 325, SenderReceiverUtility.getCurrentTime()));
		}
		close();
	}
	
	
	public static void main (String[] args)
	{
		CheckPoint cHandle = new CheckPoint();
		Receiver receiver = new Receiver (cHandle);
		receiver.go();
	}
	
	
	private void serviceASender()
	{
		try
		{
			ServiceSender sender = new ServiceSender (receiverEnd, controlHandle);
			sender.start();
		}
		catch (SenderReceiverException e)
		{
			e.changeModuleType (9);
			SenderReceiverUtility.writeToErrorLog (e);
		}
	}
}
