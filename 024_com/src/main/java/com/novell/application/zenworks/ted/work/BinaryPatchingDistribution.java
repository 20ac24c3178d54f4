/*
 * Sends a distribution from a Distributor to a Subscriber as a binary patch against an older
 * version the Subscriber already holds, falling back to resuming a partial transfer when no such
 * version exists. processOut runs on the sending side and processIn on the receiving side, and
 * both follow one fixed exchange over the same streams. First the received length is sent. Then
 * the previous version's timestamp and size. Then a flag, an optional Info object, the patch
 * length and the patch bytes. Any change to the order of reads and writes in one method must be
 * mirrored in the other. The static patchBuildVec is shared by every instance on the sending side
 * so that a patch file is built by one thread at a time.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.io.FileInputStreamFactory;
import com.novell.application.zenworks.io.FileOutputStreamFactory;
import com.novell.application.zenworks.io.InputStreamFactory;
import com.novell.application.zenworks.io.SeekableFileOutputStream;
import com.novell.application.zenworks.io.SeekableInputStream;
import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.StatusFile;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.patching.Diff;
import com.novell.application.zenworks.ted.work.patching.Info;
import com.novell.application.zenworks.ted.work.patching.InfoInputStream;
import com.novell.application.zenworks.ted.work.patching.Patch;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.DigestException;
import java.security.NoSuchAlgorithmException;
import java.util.Vector;

import org.jdom.Element;

public class BinaryPatchingDistribution extends AggregateWorkOrder
{
	/**
	 * Sending-side source of the current distribution file; its streams are seekable, so
	 * processOut can skip the bytes the receiver already has.
	 */
	private transient InputStreamFactory fromFactory;
	/**
	 * Receiving-side stream to the transfer file, opened by initProcessIn, written by processIn
	 * and closed in processIn's finally block.
	 */
	private transient SeekableFileOutputStream toStream;
	
	/**
	 * Buffer size in bytes for each read in sendEntireDistribution and receiveEntireDistribution.
	 */
	private static transient int governorRate = 4096;
	
	/**
	 * Chunk length of 32768 bytes, passed both to the sender's Diff.getDiff and to the receiver's
	 * Info, so the two sides work with the same value.
	 */
	public int PATCHING_CHUNK_LEN = 32*1024;

	/**
	 * Absolute paths of patch files being built right now; guarded by synchronizing on the Vector
	 * itself so the contains check and the add happen as one step.
	 */
	public static Vector patchBuildVec = new Vector();

    public BinaryPatchingDistribution()
    {
    }

    /**
     * distFile was set and checked for existence by the superclass constructor, so the factory
     * always wraps an existing file.
     */
    public BinaryPatchingDistribution(DistributionWorkOrderInfo dwoi,
		boolean deleteBeforeReceive, int versionsToKeep, boolean cleanUp)
	  throws WorkOrderException
    {
    	super(dwoi, deleteBeforeReceive, versionsToKeep, cleanUp);
		fromFactory = new FileInputStreamFactory(distFile, true);
	}

    public BinaryPatchingDistribution(DistributionWorkOrderInfo dwoi,
	    boolean deleteBeforeReceive, int versionsToKeep)
	  throws WorkOrderException
	{
	    // cleanUp is derived rather than passed: true only when exactly one version is kept.
	    this(dwoi, deleteBeforeReceive, versionsToKeep, versionsToKeep == 1);
	}
    
	protected void writeXML(Element xml)
	  throws IOException, WorkOrderException
	{
		super.writeXML(xml);
		
		xml.addContent(new Element("BinaryPatching"));
	}
	
	public Object clone()
	{
		BinaryPatchingDistribution clone = (BinaryPatchingDistribution) super.clone();
		// Gives the copy a new factory over the same distFile, so the copy does not use the
		// original's factory.
		clone.fromFactory = new FileInputStreamFactory(distFile, true);
		return clone;
	}

    public boolean useProxies()
    {
        return true;
    }
    
    public boolean forwardImmediately()
    {
        return false;
    }

    public void processOut(InputStream in, OutputStream out)
      throws WorkOrderException, IOException
    {
        SeekableInputStream fin = null;
		String versionDir = TEDUtil.getVersionDirectory(workingDir, getDomain(),
			distributionDN, distributionVersion).getAbsolutePath();
		// This local String path hides the distFile field for the rest of the method.
		String distFile = versionDir + File.separatorChar + "distfile.ted";
		beat();
		DataInputStream dataIn = new DataInputStream(in);
		DataOutputStream dataOut = new DataOutputStream(out);
	    try
        {
            fin = (SeekableInputStream) fromFactory.getInputStream();
			// First value of the exchange: how many bytes of the current version the receiver
			// already has.
			long stotal = dataIn.readLong();
			// Equal to distSize means the receiver holds the whole file, so nothing more is read
			// or written.
			if (stotal != distSize)
			{
				Diff diff = new Diff(this, versionDir);
				long prevDistTimeStamp = dataIn.readLong();
				long prevDistSize = dataIn.readLong();
				if (prevDistTimeStamp != -1)
				{
					// Patch name is the version difference and the old size; for example, version
					// 5000 against previous version 3000 of size 1024 gives "2000.1024", so one
					// patch serves every receiver holding that same old version.
					String patchFileName = new StringBuffer()
					  .append(distributionVersion - prevDistTimeStamp)
				      .append('.').append(prevDistSize).toString();
					String pathToPatchFile = versionDir + File.separatorChar + patchFileName;
					Patch p = null;
					File patchFile = new File(pathToPatchFile);
					boolean buildPatch;
					synchronized (patchBuildVec)
					{
						/* check if it is already in process of being built */
						if (patchBuildVec.contains(pathToPatchFile))
						{
							/* if in process, reset the retry count and retry later */
							setRetryCount(0);
							Exception e = new Exception(
								"The patch file is in process of being built by another distribution thread.");
							throw new WorkOrderException(true, e);
						}
						// A patch file left by an earlier request is reused; it is built only when
						// missing.
						buildPatch = !patchFile.exists();
						if (buildPatch)
						{
							patchBuildVec.addElement(pathToPatchFile);
						}
					}
					if (buildPatch)
					{
						try
						{
							// When this side's copy of the previous version has the size the
							// receiver reported, both files can be diffed here, and false tells
							// the receiver not to send an Info object.
							if (TEDUtil.getDistributionSize(workingDir, getDomain(),
								distributionDN, prevDistTimeStamp) == prevDistSize)
							{
								dataOut.writeBoolean(false);
								dataOut.flush();
			
								/* everything kosher, use normal bindiff */
								beat();
								String prevDistFile = TEDUtil.getVersionDirectory(workingDir,
										getDomain(), distributionDN, prevDistTimeStamp).getAbsolutePath() +
									File.separatorChar + "distfile.ted";
								p = diff.getDiff(prevDistFile, new FileInputStream(prevDistFile),
									0, distFile, fin, PATCHING_CHUNK_LEN);
							}
							else
							{
								// Sizes differ, so true asks the receiver to describe its own copy
								// with an Info object, and the diff is computed from that
								// description.
								dataOut.writeBoolean(true);
								dataOut.flush();
								beat();
								ObjectInputStream objectIn = new InfoInputStream(in);
								Info info = (Info) objectIn.readObject();
								beat();
								/* use alternate techniques (that use information from the Info
								   object to get good enough a resuls without going over the wire) */
								p = diff.getDiff(info, distFile, fin);
							}
							TEDUtil.close(fin); /* we no longer need fin now */

							// The diff has already read fin, so a fresh stream from the start of
							// the file is needed for Patch.write.
							fin = (SeekableInputStream) fromFactory.getInputStream();

							@SuppressWarnings("resource")
							FileOutputStream fout = new FileOutputStream(patchFile);
							boolean patchWritten = false;
							try
							{
								beat();
								p.write(fout, fin, false);
								patchWritten = true;
							}
							finally
							{
								TEDUtil.close(fout);
								// A partly written patch is deleted so that a later request does
								// not find it and send it as complete.
								if (!patchWritten)
								{
									patchFile.delete();
								}
							}
							beat();
						}
						finally
						{
							// Removing the path in finally means a failed build does not make
							// later requests wait on it forever.
							patchBuildVec.removeElement(pathToPatchFile);
						}
					}
					else
					{
						// The receiver always reads one boolean after sending a valid timestamp,
						// so false is still written when an existing patch is reused.
						dataOut.writeBoolean(false);
						dataOut.flush();
					}

					// The patch length goes first so the receiver knows exactly how many bytes to
					// read; at is reset and of set to that length before the bytes are sent.
					RandomAccessFile rAccessFile = new RandomAccessFile(patchFile, "r");
					long calPatchFileLen = rAccessFile.length();
					rAccessFile.close();
					dataOut.writeLong(calPatchFileLen); /* sending patch file length (could be 0)  first */
					dataOut.flush();
					beat();
					at = 0;
					of = calPatchFileLen;
					FileInputStream fis = new FileInputStream(patchFile);
					try
					{
						sendEntireDistribution(out, fis);
					}
					finally
					{
						fis.close();
					}
				}
				else
				{
		            // No usable previous version, so the transfer resumes from the receiver's
		            // length; for example, distSize 1000 and stotal 400 seek to byte 400 and send
		            // the remaining 600 bytes.
		            if (stotal > 0 && fin != null)
		            {
		                fin.seek(stotal);
		            }
					sendEntireDistribution(out, fin);
				}
			}
        }
        catch (NoSuchAlgorithmException nsae)
        {
            throw new WorkOrderException(true, nsae);
        } catch (ClassNotFoundException e) {
        	  throw new WorkOrderException(true, e);
		}
	    finally
        {
            TEDUtil.close(fin);
        }
    }
    
    /**
     * Opens the SeekableFileOutputStream to the transfer file that
     * processIn(...) writes the received distribution to.
     * @throws IOException if the stream cannot be opened
     */
    public void initProcessIn(NodeConfig nc) throws IOException
    {
        // toStream is closed when processIn ends, so initProcessIn has to run again before each
        // processIn.
        File distFile = getTransferFile(); 
    	toStream = (SeekableFileOutputStream) new FileOutputStreamFactory(distFile, true).getOutputStream();
    }

    public void processIn(InputStream in, OutputStream out)
      throws WorkOrderException, IOException
    {
		String versionDir = TEDUtil.getVersionDirectory(workingDir, getDomain(),
			distributionDN, distributionVersion).getAbsolutePath();
		String distFile = TEDUtil.getVersionDirectory(workingDir, getDomain(),
			distributionDN, distributionVersion).getAbsolutePath() +
			File.separatorChar + "distfile.ted";
		String prevDistFile = null;
		beat();
		DataOutputStream dataOut = new DataOutputStream(out);
		DataInputStream dataIn = new DataInputStream(in);

		try
		{
			at = 0;
			/* a local file longer than the distribution is treated as complete */
			long lengthOfLocal = toStream.length();
			// Example: distSize 1000 and a local file of 400 bytes give stotal 400 and start
			// recovery; a local file of 1200 bytes gives 1000 and ends with nothing to do.
			long stotal = distSize < lengthOfLocal ? distSize : lengthOfLocal;

			dataOut.writeLong(stotal); /* inform receipt of data till  'stotal' that is actual available length for incomplete recovery, else stotal = 0 */
			dataOut.flush();
			if (stotal != distSize) /* distribution is incomplete, some recovery has to be done */
			{
				/* look for the newest previous distribution with a nonzero status,
				 * deleting the version directories of those with status 0 */
				long prevDistTimeStamp;
				// Newest version first; after each deletion the same call is made again, so the
				// search only moves on once the deleted version is no longer returned.
				for (prevDistTimeStamp = TEDUtil.getPreviousDistributionTimeStamp(workingDir,
							getDomain(), distributionDN); prevDistTimeStamp != -1;
						prevDistTimeStamp = TEDUtil.getPreviousDistributionTimeStamp(workingDir,
							getDomain(), distributionDN))
				{
					prevDistFile = TEDUtil.getVersionDirectory(workingDir, getDomain(),
						distributionDN, prevDistTimeStamp).getAbsolutePath() +
						File.separatorChar + "distfile.ted";
					StatusFile prevStat = new StatusFile(new File(prevDistFile));
					if (prevStat.getStatus() != 0) /* this previous distribution can be used for bin diff */
					{
						break;
					}
					TEDUtil.deleteDirectory(TEDUtil.getVersionDirectory(workingDir, getDomain(), distributionDN, prevDistTimeStamp));
				}
				
				/* -1 tells the Distributor that no previous distribution qualifies for patching */
				
				dataOut.writeLong(prevDistTimeStamp); /* previous distribution management timeStamp */
				dataOut.flush();
				
				// Stays -1 with the timestamp -1, and the sender reads both values either way.
				long prevDistSize = -1;
				if (prevDistTimeStamp != -1)
				{	
					prevDistSize = TEDUtil.getDistributionSize(workingDir, getDomain(), 
							distributionDN, prevDistTimeStamp);
				}
				dataOut.writeLong(prevDistSize); /* previous distribution size */
				dataOut.flush();

				if (prevDistTimeStamp != -1)
				{
					// Answers the sender's writeBoolean: true means it could not diff locally and
					// waits for an Info object.
					boolean useAltBinaryDiff = dataIn.readBoolean();
					if (useAltBinaryDiff)
					{
 						FileInputStream prevDistFis = new FileInputStream(prevDistFile);
						// Built with PATCHING_CHUNK_LEN, the same chunk length the sender passes
						// to getDiff.
						Info diffInfo = new Info(this, prevDistFile, prevDistFis, prevDistSize, PATCHING_CHUNK_LEN);
						prevDistFis.close();
						ObjectOutputStream ou = new ObjectOutputStream(out);
						ou.writeObject(diffInfo);
						ou.flush();
					}
					// Same naming rule as processOut, so the patch is stored here under the name
					// the sender used.
					String patchFileName = new StringBuffer()
						  .append(distributionVersion - prevDistTimeStamp)
					      .append('.').append(prevDistSize).toString();
					String pathToPatchFile = versionDir + File.separatorChar + patchFileName;
					FileOutputStream fos = new FileOutputStream(pathToPatchFile);
					
					try
					{
						/* Get those many bytes sent from Distributor */
						long numOfBytesToReceive = dataIn.readLong();
						// The length was sent just before the bytes, so exactly that many bytes of
						// patch are copied to the file.
						receiveEntireDistribution(numOfBytesToReceive, in, fos);
					}
					finally
					{
						fos.close();
					}
					// Rebuilds the new version by applying the received patch to the previous file
					// and writing through toStream to this version's distfile.ted.
					Patch p = new Patch(prevDistFile, distFile); /* apply the patch file received on previous distribution file */
					RandomAccessFile reader = new RandomAccessFile(prevDistFile,"r");
					FileInputStream pis = null;
					try
					{
						pis = new FileInputStream(pathToPatchFile);
						/* toStream is the one open to distFile */
						p.apply(toStream, reader, pis, false /* the DataInputStream need not be checked for Data Version */);
					}
					finally
					{
						reader.close();
						if (pis != null)
						{
							pis.close();
						}
					}
				}
				else /* no previous distribution available, don't need to patch */
				{
					// Resumes after the bytes already present, matching the sender's seek to the
					// same stotal.
					if (stotal > 0 && toStream != null)
		            {
		                toStream.seek(stotal);
		            }
					
					receiveEntireDistribution(distSize - stotal, in, toStream); /* Simply receive the rest of dist.ted */
				}
				RandomAccessFile dos = new RandomAccessFile(distFile, "r"); /* open our newly applied distFile & check length */
				long lengthOfApplied = dos.length();
				dos.close();
				// Polls up to 20 times at 400 ms while the applied file still reports length 0.
				int idx = 0;
				/* Allows about 8 seconds for distFile to get a nonzero length */
				while (idx < 20 && lengthOfApplied == 0)
				{
					try{ Thread.sleep(400); } catch(InterruptedException ie){}
					RandomAccessFile sad = new RandomAccessFile(distFile, "r"); 
					lengthOfApplied = sad.length();
					sad.close();
					idx++;
				}
				if (lengthOfApplied != -1)
				{
					// A final length other than distSize fails the transfer with an IOException.
					if (lengthOfApplied != distSize)
					{
						throw new IOException("File lengths do not match... should be " + distSize + " bytes instead of " + lengthOfApplied);
					}
				}
			}
			else
			{
				// The sender makes the same check on stotal, so neither side sends anything more.
				return; /* total received = distSize, complete distribution present & nothing to do */
			}
		}
		catch (NoSuchAlgorithmException nsae)
		{
			throw new WorkOrderException(true, nsae);
		}
		finally
		{
			// toStream is closed on every path, including the early return and any exception.
			TEDUtil.close(toStream);
		}
    }

    public void postProcessIn()
      throws WorkOrderException, IOException
    {
        try
        {
            // The check runs only when a digest was received; the file is renamed to corrupt.ted
            // only when the local digest.ted is missing or has a different length and
            // compareDigest also fails.
            if (fileDigest != null)
            {
                File distFile = getTransferFile();
                File digest = new File(distFile.getParent(), "digest.ted");
                if ((!digest.exists() || (digest.length() != fileDigest.length)) &&
                    !compareDigest(distFile, fileDigest, digest))
                {
                    // corrupt distribution
                    distFile.renameTo(new File(distFile.getParent(), "corrupt.ted"));
                    throw new WorkOrderException(false, new DigestException("Digests " +
                        "are different... distribution may have been tampered with."));
                }
            }
        }
        catch (DigestException de)
        {
            throw new WorkOrderException(false, de);
        }
    }

	/**
	 * Passes this work order's version count, digest, size and source factory into a
	 * PatchingDistribution.
	 */
	public DistributionWorkOrder getV2WorkOrder()
	{
		return new PatchingDistribution(this, deleteBeforeReceive,
			versionsToKeep, fileDigest, distSize, fromFactory);
	}

    /**
     * Copies dist to out in governorRate-sized reads until end of stream, adding each count to at;
     * out is flushed but not closed, because the caller keeps using it.
     */
    private void sendEntireDistribution(OutputStream out, 
    									InputStream dist)
    	throws IOException, WorkOrderShutdownException
    {
    	int bytesRead = 0;
    	byte[] buf = null;
    	buf = new byte[governorRate];
    	BufferedOutputStream buffy = new BufferedOutputStream(out, buf.length);
		long sendTotal = 0;
		bytesRead = dist.read(buf);
    	while(bytesRead != -1)
		{
    		beat();
   			sendTotal += bytesRead;
   			at += bytesRead;
			buffy.write(buf, 0, bytesRead);
    		bytesRead = dist.read(buf);
		}
    	buffy.flush();		
    }

    /* receives totalToReceive bytes & writes to out */
    private void receiveEntireDistribution(long totalToReceive, InputStream in, OutputStream out)
			throws IOException, WorkOrderShutdownException
	{
		int bytesRead = 0;
		byte[] buf = null;
		buf = new byte[governorRate];
		// A zero total returns without reading, so no bytes meant for a later step are taken from
		// the stream.
		if (totalToReceive == 0)
		{
			return;
		}
		else
		{
			bytesRead = in.read(buf);
			long receiveTotal = 0;
			// Stops when the running count equals totalToReceive or when the stream ends.
			while(bytesRead >= 0)
			{
				beat();
				at += bytesRead;
				receiveTotal += bytesRead;
				out.write(buf, 0, bytesRead);
				if (receiveTotal == totalToReceive)
				{
					break;
				}	
				bytesRead = in.read(buf);
			}			
		}
	}

}
