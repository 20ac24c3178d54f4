/*
 * Accepts one TCP connection on a shared server socket and receives files over it into the receive
 * directory, resuming partial files. The constructor blocks in accept until a sender connects; run
 * then registers with the CheckPoint, exchanges hello and parameter packets, and loops through
 * negotiate, dataTransfer and fileClose for each file while check() stays true. Those steps share
 * the socket streams, the open RandomAccessFile and the current file names, so they must run in
 * that order. A failed sanity check deletes the file and reports a failed status to the sender;
 * static counters track accepted and still-active instances.
 */
package com.novell.zenworks3x.desktop.inventory.senderreceiver.receiver;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.control.ReceiverController;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.move.SanityCheck;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.DataSizePacket;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.HelloPacket;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.OkPacket;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.ParamExchangePacket;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.ReceiverNegotiatePacket;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.SenderNegotiatePacket;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;

public class ServiceSender extends Thread implements SenderReceiverConstants 
{
	
	/**
	 * Shared by every instance: the total is only incremented, while the current count also drops
	 * once run finishes its cleanup.
	 */
	private static int totalSenders__ = 0;
	private static int currentSenders__ = 0;
	
    private ServerSocket receiver = null;
	private Socket sender = null;	
	private String senderID = null;
	
	private BufferedInputStream in = null;
	private BufferedOutputStream out = null;
	private RandomAccessFile fileInTransfer = null;
	private String fileNameInTransfer = null;
	private String fullFileName = null;
	
	/**
	 * Polled between steps: check() becoming false ends the session, and register/deRegister
	 * bracket the thread's work.
	 */
	private CheckPoint controlHandle = null;
	
	public ServiceSender(ServerSocket srvScl, CheckPoint controlHandle) 
		throws SenderReceiverException
	{
		super("SR-SS-TCPServiceSender");
		
		totalSenders__++;
		currentSenders__++;
		
		receiver = srvScl;		
		this.controlHandle = controlHandle;
		
		// The constructor does not return until a sender connects, so creating an instance blocks
		// the caller.
		accept();		
	}
	
	private void accept() throws SenderReceiverException
	{		
		try 
		{
			sender = receiver.accept();
			RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
								"New Sender is accepted");
			
			in = new BufferedInputStream(sender.getInputStream(), 64000);
			out = new BufferedOutputStream(sender.getOutputStream(), 64000);
			
		} 
		catch (NullPointerException e) 
		{
			RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
								"NullPointerException in accept()", e);
		}
		
		catch (IOException e) 
		{
			RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
					"IOException in accept()", e);
			
			// An accept failure is raised only while the CheckPoint still reports running;
			// otherwise it is just logged and the constructor returns normally.
			if(controlHandle.check())
			{	
				throw new SenderReceiverException(SenderReceiverUtility.getModule(),
				 		      				      15,
				 		      				      315);
			}
		}
	}
		
	private void close()
	{
		try
		{
			if (fileInTransfer != null)
		    {
		        fileInTransfer.close();
		    }
            if(in != null)
            {
                in.close();
            }
		    if(out != null)
            {
                out.close();
            }
		    if (sender != null)
		    {
		        sender.close();
		    }
        }
	    catch (IOException e)
	    {
	        SenderReceiverUtility.writeToErrorLog(
	                new SenderReceiverException(9,
	                                            15,
	                                            322));
	    }
		
		RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
				"Sender connection is closed");
	}
	
	/**
	 * Reads a size packet, then copies exactly that many bytes from the socket into the file,
	 * starting at the offset negotiate set; a size of 0 writes nothing.
	 */
	private void dataTransfer() throws SenderReceiverException
	{	
		DataSizePacket dsp = new DataSizePacket();		
		dsp.loadFromInputStream(in);
		int size = dsp.getDataSize();
		
		if(size == 0)
		{
			return;
		}
		
		int offset = 0;
	
		int n = 0;
		byte[] buffer = new byte[32000];
					
		try
		{
			// Full-buffer reads are used only while more than one buffer remains. For size 70000
			// with full reads: offset goes 32000, then 64000, which is not below 38000, so the
			// tail loop reads the last 6000 bytes.
			while(offset < (size - 32000) )
			{
					n = in.read(buffer);
					fileInTransfer.write(buffer, 0, n);
					offset = offset + n;
			
					// A stop request is honoured only between full-buffer chunks, leaving the
					// partly written file for a later resume.
					if(!controlHandle.check())
					{
						return;
					}
			}
			
			while(offset < size)
			{
					// Limiting the read to size - offset keeps the bytes of the following packet
					// in the stream.
					n = in.read(buffer, 0, (size - offset));
					fileInTransfer.write(buffer, 0, n);
					offset = offset + n;
			}
		}
		
		catch(IOException e)
		{
				throw new SenderReceiverException(SenderReceiverUtility.getModule(),
			 		      				      	  15,
					 		      				  319,
					 		      				  fileNameInTransfer);
		}	
	}
			
	
	/**
	 * Closes the received file, checks it and sends an OkPacket whose status tells the sender
	 * whether the file was accepted.
	 */
	private void fileClose() throws SenderReceiverException
	{	
		try
		{
			fileInTransfer.close();
		}
		
		catch(IOException e)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),
								  			  15,
								  			  310,
								  			  fileNameInTransfer);
		}
		
		SanityCheck sc = new SanityCheck(fullFileName);
		OkPacket okp = new OkPacket();
		
		if(sc.sanityCheck() == false)
		{
			okp.setStatus(false);
			TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
					fileNameInTransfer + "has to be sent again by the Sender");
				
			boolean fileDeleted = false;
			// Deletion is retried up to 500 times with no pause between tries.
			for(int i=0; i<500; i++)
			{
				File corruptedFile = new File(fullFileName);
				fileDeleted = corruptedFile.delete();
				
				if(fileDeleted)
				{
					break;
				}
			}
			
			if(!fileDeleted)
			{
				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
				 		"The corrupted file " + fileNameInTransfer +
				 		" could not be deleted. Delete the file manually" +
				 		" and restart the Receiver.");
			}
		}
				
		else
		{
			okp.setStatus(true);
			TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
									fileNameInTransfer +
									"is received successfully from the Sender");
		}		
		
		okp.writeToOutputStream(out);
	}
	
	public static int getCurrentSenders()
	{
		return currentSenders__;
	}
	
	public static int getTotalSenders()
	{
		return totalSenders__;
	}
	
	/**
	 * Reads the sender's hello packet, keeps its sender ID, and replies with this server's
	 * cascading base time and name.
	 */
	private void initiate() throws SenderReceiverException
	{ 
		HelloPacket hp = new HelloPacket();
		hp.loadFromInputStream(in);
		
		senderID = hp.getFrom();	
		
		long cbt = SenderReceiverUtility.getCascadingBaseTime();
		ParamExchangePacket pep = new ParamExchangePacket();
		pep.setCascadingBaseTime(cbt);
		
		String serverName = SenderReceiverUtility.getServerName();
		pep.setServerName(serverName);
		
		pep.writeToOutputStream(out);
	}

	/**
	 * Reads the next file name, opens that file in the receive directory and replies with how many
	 * bytes it already holds; returns false when no negotiate packet could be read.
	 */
	private boolean negotiate() throws SenderReceiverException
	{
		int startingOffset = 0;
		
		SenderNegotiatePacket snp = new SenderNegotiatePacket();

		if(!snp.loadFromInputStream(in))
        {
            return false;
        }
		
		fileNameInTransfer = snp.getFileName();			
		String recvDir = SenderReceiverUtility.get3xRecvDir() + File.separator;
		fullFileName = recvDir + fileNameInTransfer;			
		
		try
		{
			// Names that resolve outside the receive directory, such as one containing "..", are
			// rejected with the same error as an open failure.
			if(!isInsideDirectory(new File(recvDir), new File(fullFileName)))
			{
				throw new SenderReceiverException(SenderReceiverUtility.getModule(),
			 		      				      15,
			 		      				      304,
			 		      				      fullFileName);
			}
			
			fileInTransfer = new RandomAccessFile(fullFileName, "rw");
				
			// resume appending after whatever part of the file was already received
			startingOffset = (int) fileInTransfer.length();
			fileInTransfer.seek(startingOffset);
		}
		
		catch(IOException e)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),
		 		      				      15,
		 		      				      304,
		 		      				      fullFileName);
		}
		
		ReceiverNegotiatePacket rnp = new ReceiverNegotiatePacket();
		// A file already holding 5000 bytes yields offset 5000, so the sender continues from byte
		// 5000 and dataTransfer appends after it.
		rnp.setStartingOffset(startingOffset);
		rnp.writeToOutputStream(out);
		
        return true;
	}
	
	/**
	 * Compares canonical paths, so "." and ".." segments are resolved before the prefix test.
	 */
	private static boolean isInsideDirectory(File base, File file) throws IOException
	{
		String basePath = base.getCanonicalPath();
		// The trailing separator stops a base of "/recv" from matching a sibling such as
		// "/recvOther/x".
		if(!basePath.endsWith(File.separator))
		{
			basePath = basePath + File.separator;
		}
		return file.getCanonicalPath().startsWith(basePath);
	}
		
	public void run()
	{		
		// A refused registration ends the thread at once, before any packet is exchanged.
		if(!controlHandle.register())
		{
			controlHandle.stopped();			
			controlHandle.deRegister();
			return;
		}
		 
		// Breaking out of this labelled block skips the rest of the session but still reaches the
		// cleanup after it.
		session:
		{
			try
			{
				initiate();
				
				if(controlHandle.check())
				{
				    do
					{	
						if(!negotiate())
	                    {
	                        TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
	                                "Sender Closed in Negotiate Phase");
	                        break session;
	                    }
	                    
	                    if(!controlHandle.check())
	                    {	
	                        controlHandle.stopped();
	                        break session;
	                    }
						
						dataTransfer();
						
						if(!controlHandle.check())
						{	
							controlHandle.stopped();
							break session;
						}
						
						fileClose();
					}
					while(controlHandle.check());
					
					controlHandle.stopped();
				}		
				
				else
				{
					controlHandle.stopped();
				}
			}
			
			catch(SenderReceiverException e)
			{
				// Non-network errors are treated as fatal for the whole receiver, while a network
				// error ends only this connection.
				e.changeModuleType(9);
				SenderReceiverUtility.writeToErrorLog(e);
							
				if(!e.isANetworkError())
				{
					ReceiverController rc = ReceiverController.getReceiverController();
					rc.fatalError();
				}
			}
		}
		
		// Closes the file, streams and socket, then decrements the active count before
		// deregistering.
		close();
		currentSenders__--;
		controlHandle.deRegister();
	}
}
