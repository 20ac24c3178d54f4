package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.io.FileCacheOutputStream;
import com.novell.application.zenworks.io.FileInputStreamFactory;
import com.novell.application.zenworks.io.InputStreamFactory;
import com.novell.application.zenworks.io.SeekableInputStream;
import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import org.jdom.Element;

/**
 * A <code>DistributionWorkOrder</code> that transfers data as a file.
 * The distribution is stored on the receiver and forwarded immediately.
 * An interrupted transfer resumes at the offset the receiver already has.
 */
public class StoreAndForwardDistribution extends AggregateWorkOrder
{
	private static final int BAD_ENCODE = 1;
	
	public StoreAndForwardDistribution()
	{
		super();
	}		
	
	/**
	 * Creates a store and forward distribution that is read from the distribution file.
	 * 
	 * @param workSpec the information about what/who is to receive this distribution
	 * @param deleteBeforeReceive indicates of this distribution should delete the old files first
	 * @param versionsToKeep the number of versions of this distribution to keep or 0 if this distribution
	 * 			is not added to the repository.
	 * @param fileDigest the file digest flag passed to the superclass
	 */
	public StoreAndForwardDistribution(DistributionWorkOrderInfo workSpec, boolean deleteBeforeReceive, 
										int versionsToKeep, boolean fileDigest)
	throws WorkOrderException
	{
		super(workSpec, deleteBeforeReceive, versionsToKeep, fileDigest);
		// The source is the distribution file set up by the superclass constructor. processOut
		// seeks in the stream this factory returns, so that stream must be seekable.
		fromFactory = new FileInputStreamFactory(distFile, true);	
	}

	/**
	 * Creates a store and forward distribution that is read from the distribution file.
	 * 
	 * The file digest flag is set only when the versionsToKeep is 1.
	 * 
	 * @param workSpec the information about what/who is to receive this distribution
	 * @param deleteBeforeReceive indicates of this distribution should delete the old files first
	 * @param versionsToKeep the number of versions of this distribution to keep or 0 if this distribution
	 * 			is not added to the repository.
	 */
	public StoreAndForwardDistribution(DistributionWorkOrderInfo workSpec, boolean deleteBeforeReceive, int versionsToKeep)
	throws WorkOrderException
	{
		// fileDigest is true only when versionsToKeep is 1. Both 0 and 2 give false.
		this(workSpec, deleteBeforeReceive, versionsToKeep, versionsToKeep == 1);
	}
	
	public java.lang.Object clone()
	{
		StoreAndForwardDistribution cloned = (StoreAndForwardDistribution)super.clone();
		cloned.fromFactory = toStream;
		return cloned;
	}	

	/**
	 * A <code>DistributionWorkOrder</code> must use a proxy connection
	 */
	public boolean useProxies()
	{
		return true;
	}

	/**
	 * A <code>StoreAndForwardDistribution</code> is forwarded immediately.
	 */
	public boolean forwardImmediately()
	{
		return true;
	}


	/**
	 * Sender side of the resume handshake. It sends its own file length and reads back the offset
	 * the receiver wants. It then streams from that offset to the end of the file.
	 */
	public void processOut(InputStream is, OutputStream os)
	throws WorkOrderException, IOException
	{
		long skipTo = 0;
		SeekableInputStream fis = null;
		beat();
		DataInputStream dis = new DataInputStream(is);
		DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(os));
		try
		{
			TEDUtil.devTrace("Get input stream for process out to " + getOriginatingDNSName());
			fis = (SeekableInputStream)fromFactory.getInputStream();

			// dos is buffered, so the flush is needed. Without it the receiver blocks in readLong,
			// and this side then blocks waiting for the offset.
			dos.writeLong(fis.length());		// send length of file
			dos.flush();

			// read where to start with
			skipTo = dis.readLong();
			// An offset equal to distSize means the receiver already holds the whole file, so
			// nothing follows the handshake.
			if (skipTo == distSize) {
				TEDUtil.devTrace("Sending 0 bytes because destination already has entire file.");				
				return;
			}
			
			at = skipTo;
			of = distSize;				
			
			if (skipTo > 0)
				fis.seek(skipTo);

			TEDUtil.devTrace("Start sending at byte " + skipTo);				

			// Raw bytes go straight to os, not dos. dos was flushed above, so nothing is left
			// buffered ahead of them.
			sendEntireDistribution(os, fis);
		}
		finally
		{
			TEDUtil.close(fis);
		}
	}


	public void initProcessIn(NodeConfig nodeconfig) throws IOException
	{	
		super.initProcessIn(nodeconfig);
		try
		{
			// toStreamOpen tells processIn that it must close this stream on every exit.
			toStream = new FileCacheOutputStream(distFile);
			toStreamOpen = true;
		}
		catch (IOException e)
		{
			TEDUtil.devTrace("Error initializing workorder from " + getOriginatingDNSName());
			TEDUtil.devTrace(e);
			throw e;
		}
	}


	/**
	 * Receiver side of the handshake. The first long read is the sender's file length. The reply
	 * is where to resume: the smaller of that length and the bytes already in the local file. For
	 * example, sender 1000 and local 400 give a reply of 400, and 600 bytes are then received.
	 */
	public void processIn(InputStream is, OutputStream os)
	throws WorkOrderException, IOException
	{
		long skipTo = 0;
	    beat();


		DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(os));
		DataInputStream dis = new DataInputStream(is);

		try
		{
			// compute offset using file size incase some blocks where written but not flushed
			long fileSize = toStream.length();

			skipTo = dis.readLong();
			of = distSize;				
	
			//we have the entire distribution already, just return - which triggers the writing of the
			//permanent distribution
			if (fileSize == distSize)
			{
				TEDUtil.devTrace ("Zero bytes received because distribution is already here.");			
				// Replying with the full length makes the sender send nothing.
				dos.writeLong(fileSize);
				dos.flush();
				return;
			}
			
			if(skipTo > fileSize)
			{
				skipTo = fileSize;
			}

			dos.writeLong(skipTo);
			dos.flush();
			

			at = skipTo;

			if (skipTo > 0)
				toStream.seek(skipTo);

			TEDUtil.devTrace("Start receiving at byte " + skipTo);				
	



			try
			{
				// The first argument is the count of bytes still missing, not an offset.
				receiveEntireDistribution(distSize - skipTo, is, toStream);
				toStream.flush();
			}
			finally
			{
				TEDUtil.close(toStream);
			}
			// Cleared after the close above so the outer finally does not close the stream twice.
			// The early return leaves it set, so the stream is still closed there.
			toStreamOpen = false;

			// wait until the received file shows a length

			long receivedBytes = distFile.length();
			int tries;
			// Polls at most 20 times, 10 seconds apart (up to 200 seconds), and only while the
			// file still reports zero length. An interrupt just moves on to the next check.
			for (tries = 0; 
				 tries < 20 && receivedBytes == 0; 
				 tries++)
			{
				try 
				{
					Thread.sleep (10000);	// 10 seconds
				}
				catch (InterruptedException e)
				{}
						 
				RandomAccessFile raf = new RandomAccessFile(distFile, "r");
				receivedBytes = raf.length();
				raf.close();
			}

			if (receivedBytes != -1 && receivedBytes > distSize)
			{
				// existing file was bad, save a copy for inspection
				File saveFile = new File (distFile.getParent(), "corrupt.ted");
				// The oversize file is kept as corrupt.ted next to the original. The result of
				// renameTo is not checked.
				distFile.renameTo (saveFile);
				throw new IOException ("File lengths do not match... should be " + distSize + " bytes instead of " + receivedBytes );
			}

			if (receivedBytes < distSize)
			{
				// The partial file stays on disk, so the next send resumes at its length.
				throw new IOException ("File was not completely recieved... The file will be completed when the distribution is resent.");
			}

		}
		finally
		{
			if (toStreamOpen)
				TEDUtil.close(toStream);
		}
	}

	/**  Create a <code>V2 CacheAndForward Distribution</code> work order instead
	 * @return the desired new distribution work order
	 */
	public DistributionWorkOrder getV2WorkOrder()
	{
		// The V2 order reuses this order's size and source factory, so it sends the same data.
		DistributionWorkOrder wo = new CacheAndForwardDistribution(this, 
											deleteBeforeReceive, 
											versionsToKeep, 
											fileDigest,
											distSize,	
											fromFactory);
		return wo;
	}	

	/**
	 * Reads until end of input. at counts the bytes sent for status, and beat() lets a shutdown
	 * stop the send between 4096-byte blocks.
	 */
	private void sendEntireDistribution(OutputStream os, InputStream fis)
	throws IOException, WorkOrderShutdownException
	{
		byte[] buffer = new byte[4096];
		int bytesRead = fis.read(buffer);
		long totalCount = 0;
		
		while (bytesRead != -1)
		{
			beat();
			totalCount += bytesRead;
			os.write(buffer, 0, bytesRead);
			at += bytesRead;
			bytesRead = fis.read(buffer);
		}
	TEDUtil.info ("Sent " + totalCount + " bytes to receiver.");
		os.flush();
	}


	/**
	 * Stops at end of stream or once exactly skipTo bytes are written, skipTo here being the count
	 * still missing. A count of zero returns at once without reading.
	 */
	private void receiveEntireDistribution(long skipTo, InputStream is, OutputStream fos)
	throws IOException, WorkOrderShutdownException
	{
		byte[] buffer = new byte[4096];
		int bytes_read = -1;
		long totalBytesRead = 0;


		// the chunck of the distribution we have is the whole deal
		if (skipTo == 0) 
			return;
	
		bytes_read = is.read(buffer);

		while (bytes_read >= 0)
		{
			beat();

			totalBytesRead += bytes_read;
			at += bytes_read;

			fos.write(buffer, 0, bytes_read);

			if (totalBytesRead == skipTo)	// done!
				break;

			bytes_read = is.read(buffer);
		}
	}

	protected void writeXML(Element parent) throws IOException, WorkOrderException
	{
		super.writeXML(parent);
		// An empty marker element, appended after the superclass content.
		parent.addContent(new Element("StoreAndForward"));
	}


	private transient boolean toStreamOpen = false;
	private transient FileCacheOutputStream toStream;
	private transient InputStreamFactory fromFactory;
}
