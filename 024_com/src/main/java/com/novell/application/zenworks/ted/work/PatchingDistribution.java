/*
 * Moves a versioned distribution file from a sender to a receiver through a paired stream
 * exchange. The receiver's processIn reports how many bytes it already holds and which earlier
 * version it keeps. The sender's processOut uses those numbers to do nothing, resume the raw
 * bytes, or send a binary patch against the receiver's earlier version. A patch is either reused
 * from a cached file or built with Diff. initProcessIn must run before processIn to open the
 * output stream, and postProcessIn afterwards checks the received file against the expected
 * digest. Patch builds are coordinated across threads through the static patchBuildVec, so one
 * thread at a time builds a given patch file.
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

/**
 * This work order is used to transfer distributions to a Subscriber.  It overrides
 * the WorkOrder methods:  initProcessIn, processIn, postProcessIn, and 
 * processOut.   
 */

public class PatchingDistribution extends DistributionWorkOrder
{
	static final long serialVersionUID = -2835444004550952614L;
	
	/**
	 * Sender-side source of the full distribution bytes; it is transient, and clone gives each
	 * copy a new factory over the transfer file.
	 */
	private transient InputStreamFactory fromFactory;
	
    /**
     * Receiver-side output into the transfer file, opened by initProcessIn and closed at the end
     * of processIn; it is seekable so a partly received file can be resumed.
     */
    private transient SeekableFileOutputStream toStream;
    
    /**
     * Expected total length of the distribution; both sides compare file lengths against it to
     * decide whether anything must be sent.
     */
    private long distSize;
    
    /** The digest of the distribution file. */
    private byte[] fileDigest = null;
    
    /** The Digest File name (relative to the location of the distribution file). */
    private String digestFileName;
    
    /**
     * Byte size of the copy buffers in sendEntireDistribution and receiveEntireDistribution,
     * shared by all instances.
     */
    private static transient int governorRate = 4096;
    
    private boolean deleteBeforeReceive = false;
    
    /**
     * Chunk size passed to the sender's local getDiff and to the receiver's Info, so both block
     * summaries use the same size.
     */
    public int PATCHING_CHUNK_LEN = 32 * 1024;
    
    
    /**
     * A shared value that is used to determine if multiple threads are
     * trying to send the same patch.  Only one is allowed to create the 
     * patch.  When the creation of a patch starts, its file path
     * is added to the Vector.  When the patch has been created, it is removed.
     */
    public static Vector patchBuildVec = new Vector();


    PatchingDistribution(DistributionWorkOrder pWorkOrder, 
            						boolean pDeleteBeforeReceive, 
            						int pVersionsToKeep,
            						byte[] pDigest, 
            						long pTotalSize,
            						InputStreamFactory pFromStreamFactory)
    {	
    	super(pWorkOrder);
    	
    	deleteBeforeReceive = pDeleteBeforeReceive;
        versionsToKeep = pVersionsToKeep;
        fileDigest = pDigest;
        fromFactory = pFromStreamFactory;
        distSize = pTotalSize;
        digestFileName = "digest.ted";
    	
        sendV2Mode = true;
    }


	protected void writeXML(Element pWorkOrders) throws IOException,
			WorkOrderException {
		super.writeXML(pWorkOrders);
		
		// Adds an empty Patching element after the base work order content.
		Element e = new Element("Patching");
        pWorkOrders.addContent(e);
	}
	
	
	public Object clone()
	{
		// The copy gets its own FileInputStreamFactory over the transfer file rather than sharing
		// this one's; if the file cannot be resolved, null is returned instead of a clone.
		PatchingDistribution clone = (PatchingDistribution)super.clone();
		
		try
		{
			File directoryFile = getTransferFile();
			clone.fromFactory = new FileInputStreamFactory(directoryFile, true);
		}
		catch (IOException xIO)
		{
			TEDUtil.trace(xIO);
			clone = null;
		}
		
		return clone;
	}

	
	public boolean deleteBeforeReceive()
	{		
		return deleteBeforeReceive;
	}

	
	public long getDistSize()
	{
		return distSize;
	}
	

	public boolean useProxies()
	{		
		return true;
	}

	//overrides the base class to change the default value.
	public boolean forwardImmediately(){
		return false;
	}
	
	
	
	
	//this is the main sender method..
	public void processOut(InputStream inStream, OutputStream outStream) throws WorkOrderException, IOException
	{
		long sendLength = 0;
		boolean sendBeforeVer = false;
		
		SeekableInputStream ultimateInStream = null;
		
		String versionPathStr = TEDUtil.getVersionDirectory(workingDir, getDomain(), distributionDN, distributionVersion).getAbsolutePath();
		// distfile.ted in the current version's directory, handed to both getDiff calls.
		String tmpPatchBaseFilePath= versionPathStr + File.separatorChar+ "distfile.ted";		
		
		beat();
		DataInputStream inData = new DataInputStream(inStream);
		DataOutputStream outData = new DataOutputStream(outStream);
		
		try
		{				
			//input stream from the distribution file
			ultimateInStream = (SeekableInputStream) fromFactory.getInputStream();			
			// First value from processIn: how many bytes of this version the receiver already
			// holds, capped at distSize.
			long clientFileLen = inData.readLong();
		
			if(clientFileLen == distSize){
				//the client already has the full distribution; nothing to send
			}
			else{
				Diff myDiff= new Diff(this,versionPathStr);				
				// Next the receiver sends the timestamp of its newest kept earlier version and
				// that file's size, both -1 when it has none.
				long previousVersion= inData.readLong();
				long previousSize= inData.readLong();
			
				if(previousVersion != -1){					
					// Patch files are cached in the version directory, named by version gap and
					// base size; e.g. version 5000 against base 3000 of 1200 bytes gives
					// 2000.1200, so receivers with the same base reuse one patch.
					String tmpPatchFileName= distributionVersion - previousVersion + "." + previousSize;
					String tmpPatchFilePath= versionPathStr + File.separatorChar+ tmpPatchFileName;				
					File patchFile=new File(tmpPatchFilePath);							
					boolean buildPatch;
					// Checking and claiming the path under one lock keeps two threads from both
					// starting the same build; a thread that finds the claim taken zeroes its
					// retry count and throws.
					synchronized(patchBuildVec){
						if(patchBuildVec.contains(tmpPatchFilePath)){
							setRetryCount( 0 );
							Exception ex = new Exception("The patch file is in process of being built by another distribution thread."); 
							throw new WorkOrderException(true, ex);	
						}				
						// An existing patch file is reused as is, without rebuilding.
						buildPatch = !patchFile.exists();
						if(buildPatch)
							patchBuildVec.addElement(tmpPatchFilePath);		
					}
					if(buildPatch){						
					  try{
						Patch patch;					
						// If the sender's own copy of the base version has the size the receiver
						// reported, it diffs locally and tells the receiver (false) not to send
						// block info.
						if( TEDUtil.getDistributionSize(workingDir, getDomain(), distributionDN, previousVersion) == previousSize )
						{
							outData.writeBoolean(sendBeforeVer);												
							outData.flush();							
							beat();							
							String prevPath= TEDUtil.getVersionDirectory(workingDir, getDomain(), distributionDN, previousVersion).getAbsolutePath() + File.separatorChar+ "distfile.ted";							
							FileInputStream versionStream= new FileInputStream(prevPath);	
		                	patch= myDiff.getDiff( prevPath, 
						               				versionStream,
						               				0,
						               				tmpPatchBaseFilePath,
							               			ultimateInStream,
													PATCHING_CHUNK_LEN);
						}
						else{														
		                	// Otherwise it asks the receiver (true) for an Info object describing
		                	// its base file and diffs against that instead.
		                	sendBeforeVer = true;
		                	outData.writeBoolean(sendBeforeVer);
		                	outData.flush();
		                	beat();							
		                	ObjectInputStream previousDataBytes= new InfoInputStream(inStream);
		                	
		                	Info myInfo= (Info)previousDataBytes.readObject();
		                	beat();
		                	patch= myDiff.getDiff(  myInfo,
					                				tmpPatchBaseFilePath,
					                				ultimateInStream);
		                }						
						// The diff consumed the current-version stream, so it is reopened before
						// the patch is written from it.
						TEDUtil.close( ultimateInStream );			
						ultimateInStream = (SeekableInputStream) fromFactory.getInputStream();	//reset
						FileOutputStream patchOutputFile=new FileOutputStream(patchFile);
						boolean patchWritten = false;
						try{
							beat();
							patch.write(patchOutputFile,ultimateInStream,false);
							patchWritten = true;
						}
						finally{
							TEDUtil.close(patchOutputFile);
							// A patch that fails part way is deleted so a later send does not
							// reuse a truncated file.
							if(!patchWritten)
								patchFile.delete();
						}
						beat();
					  }
					  finally{
						// The claim is released even on failure; otherwise every later attempt for
						// this patch would be refused.
						patchBuildVec.removeElement(tmpPatchFilePath);	
					  }
					}
					else{
						// A cached patch still needs the false flag, because the receiver reads
						// one boolean whenever it has a base version.
						outData.writeBoolean(sendBeforeVer);
						outData.flush();					
					}
					
	                RandomAccessFile raf = new RandomAccessFile( patchFile, "r" );
	                long patchFileLen = raf.length();
	                raf.close();
	
	                //The send Portion
	                outData.writeLong(patchFileLen);
	                outData.flush();
	                
	                beat();					
					
	                //reset progress
	                at = 0;
	                of = patchFileLen;				
	
	                FileInputStream fis= new FileInputStream(patchFile);
	                try{
	                	sendEntireDistribution(  outStream, fis);                
	                }
	                finally{
	                	fis.close();
	                }
				}				
				else
				{					
	                if( clientFileLen > 0 && ultimateInStream != null )
	                {
	                    // Without a base version the send resumes at the receiver's length; e.g.
	                    // holding 3000 of 10000 bytes means bytes 3000 onward are sent.
	                    ultimateInStream.seek( clientFileLen );
	                }
	                sendEntireDistribution( outStream, ultimateInStream );
				}
			}    
		}
		catch (NoSuchAlgorithmException xNoSuchAlgorithm)
		{
			throw new WorkOrderException (true, xNoSuchAlgorithm);
		} 
		catch (ClassNotFoundException e) 
		{
			throw new WorkOrderException (true, e);
		}
		finally
		{
			TEDUtil.close( ultimateInStream );
		}	
	}
	
	
	
	public void initProcessIn(NodeConfig pConfigInfo) throws IOException
	{
		File directoryFile = getTransferFile();
    	// Opens the transfer file for writing through a seekable stream; processIn relies on this
    	// stream being set.
    	toStream = (SeekableFileOutputStream)new FileOutputStreamFactory(directoryFile, true).getOutputStream();
	}
	
	
	//process everything before work order is confirmed as received
	//this is the main receiver code..
	public void processIn(InputStream inStream, OutputStream outStream) throws WorkOrderException, IOException
	{
		long sendLength = 0, fileLength = 0;		
		String versionPathStr = TEDUtil.getVersionDirectory(workingDir, getDomain(), distributionDN, distributionVersion).getAbsolutePath(); 
		String distributionFilePath = TEDUtil.getVersionDirectory(workingDir, getDomain(), distributionDN, distributionVersion).getAbsolutePath()+ File.separatorChar+"distfile.ted";
		String previousDistPath = null;		
		RandomAccessFile raf = null;		

		beat();
		
		DataOutputStream outData = new DataOutputStream(outStream);
		DataInputStream  inData = new DataInputStream(inStream);
				
		try
		{
			at = 0;
			// Reports what is already on disk, never more than distSize, so a longer leftover file
			// counts as full length.
			long toStreamLen= toStream.length();
			if(distSize < toStreamLen ) 
				sendLength= distSize; 
			else 
				sendLength= toStreamLen;
			outData.writeLong(sendLength);
			outData.flush();			
			
			// The exchange ends here only when the length equals distSize, matching the sender's
			// own check on clientFileLen.
			if(sendLength!=distSize){ //incase we are not the same, send a patch.							
				long previousVersion=-1;
				previousVersion=TEDUtil.getPreviousDistributionTimeStamp(workingDir, getDomain(), distributionDN);
				//discard previous versions until one with a non-zero status is found...
				while(previousVersion != -1)
				{
					previousDistPath = TEDUtil.getVersionDirectory(workingDir, getDomain(), distributionDN, previousVersion).getAbsolutePath()+ File.separatorChar+ "distfile.ted";															
					File prevDistFile = new File(previousDistPath);
		            StatusFile distFileStatus = new StatusFile( prevDistFile );										          
					if( distFileStatus.getStatus() != 0 ){
						break;
					}
					//else delete..
					else{
						TEDUtil.deleteDirectory(TEDUtil.getVersionDirectory(workingDir, getDomain(), distributionDN, previousVersion));
						previousVersion = TEDUtil.getPreviousDistributionTimeStamp(workingDir, getDomain(),distributionDN );															
					}
				}				
				// These two values answer the sender's reads of previousVersion and previousSize.
				outData.writeLong(previousVersion);
				outData.flush();			
				long previousSize=-1;
				if(previousVersion!= -1){
					previousSize = TEDUtil.getDistributionSize( workingDir, getDomain(), distributionDN, previousVersion );
				}			
				outData.writeLong(previousSize);
				outData.flush();	
				if(previousVersion!= -1){						
					boolean sendInfoBytes= inData.readBoolean();
					
					// The sender asks for block info when its own base copy differs in size; Info
					// summarizes the local base file in PATCHING_CHUNK_LEN chunks and goes across
					// as a serialized object.
					if(  sendInfoBytes ){
						FileInputStream fis= new FileInputStream(previousDistPath);
						Info myInfo= new Info( this, previousDistPath, fis, previousSize, PATCHING_CHUNK_LEN );
						fis.close();

						ObjectOutputStream oos= new ObjectOutputStream(outStream);							
						oos.writeObject(myInfo);						
						oos.flush();						
					}
					
					// This is the same name the sender derives, so the received patch is stored
					// under that name in this version's directory.
					String tmpPatchFileName= distributionVersion- previousVersion+"."+previousSize;
					String tmpPatchFilePath= versionPathStr + File.separatorChar+ tmpPatchFileName;					
					FileOutputStream patchFile=new FileOutputStream(tmpPatchFilePath);
					
					try{
						// Despite its name, this value is the patch length the sender wrote, and
						// it is used as the byte count to receive.
						long serverChecksum= inData.readLong();
						receiveEntireDistribution( serverChecksum, inStream, patchFile );
					}
					finally{
						patchFile.close();					
					}
					//Make a Patch
					Patch myPatch= new Patch(previousDistPath,distributionFilePath);
					RandomAccessFile prevDistFile = new RandomAccessFile(previousDistPath,"r");						
	                FileInputStream patch = null;
	                try{
	                	patch = new FileInputStream(tmpPatchFilePath);
	                	myPatch.apply(toStream,prevDistFile,patch,false);
	                }
	                finally{
	                	prevDistFile.close(); prevDistFile= null;
	                	if(patch != null)
	                		patch.close();
	                }
				}
				else{					
					// Without a base version, seeks past the bytes already held and receives only
					// the remainder.
					if( sendLength > 0 && toStream != null )
	                {
	                    toStream.seek( sendLength );
	                }					
	                receiveEntireDistribution( distSize - sendLength, inStream, toStream );					
				}	
				
				// While the length still reads zero it is re-read up to 20 times, 400 ms apart
				// (about 8 seconds at most), before being compared with distSize.
				raf = new RandomAccessFile(distributionFilePath, "r");
				long distzise= raf.length();
				raf.close();       
				
				for(int i=0;i<20;i++){
					if(distzise!=0) 
						break;
					
					try{
						Thread.sleep(400);
					}catch (InterruptedException e) {
					}			
					
					raf = new RandomAccessFile(distributionFilePath, "r");
					distzise= raf.length();
					raf.close();
				}					
				
				if(distzise == -1 || distzise == distSize ){	
					//distribution received
				}
				else{
					throw new IOException("File lengths do not match... should be " + distSize + " bytes instead of " + distzise);
				}
			}
		}
		catch (NoSuchAlgorithmException xNoSuchAlgorithm)
		{
			throw new WorkOrderException (true, xNoSuchAlgorithm);
		} 
			
		finally
		{
			// toStream is closed here on every path, so each processIn needs a fresh
			// initProcessIn.
			TEDUtil.close( toStream );
		}
	}
	
		
	//process everything after work order is confirmed as received
	public void postProcessIn() throws WorkOrderException, IOException
	{
		try
		{
			// Checked only when a digest was supplied; an existing digest.ted whose length equals
			// the digest's length skips the comparison.
			if( fileDigest != null )
            {
                File tmpFile = getTransferFile();
                File digestFile = new File( tmpFile.getParent(), "digest.ted" );
                
                if( digestFile.exists() == false || digestFile.length() != fileDigest.length )
                {
                    if( compareDigest( tmpFile, fileDigest, digestFile ) == false )
                    {
                        // On a mismatch the file is renamed corrupt.ted before the work order
                        // fails.
                        tmpFile.renameTo( new File( tmpFile.getParent(), "corrupt.ted" ) );
                        
                        DigestException xDigest = new DigestException( 
                        							"Digests are different... distribution may have been tampered with." );
                        throw new WorkOrderException( false, xDigest );
                    }                                
                }
            }	
		}
		catch (DigestException xDigest)
		{
			throw new WorkOrderException( false, xDigest );
		}
	}

	//for V2 support
	public DistributionWorkOrder getV2WorkOrder()
	{
		return this;
	}
		
	
	private void sendEntireDistribution( OutputStream qOut, InputStream qIn ) throws IOException, WorkOrderShutdownException
    {
        int bytesRead;

        // Copies to end of stream in governorRate chunks, beating and advancing at per chunk; the
        // buffered stream is flushed but not closed.
        byte[] xferBuff = new byte[ governorRate ];
        BufferedOutputStream out = new BufferedOutputStream( qOut, governorRate );

        bytesRead = qIn.read( xferBuff );
        long totalBytesRead = 0;
        
        while( bytesRead != -1 )
        {
            beat();

            totalBytesRead += bytesRead;
            at += bytesRead;

            out.write( xferBuff, 0, bytesRead );
            bytesRead = qIn.read( xferBuff );
        }
        out.flush();
                
    }//end sendEntireDistribution()
	
	
	private void receiveEntireDistribution( long qLength, InputStream qIn, OutputStream qOut ) throws IOException, WorkOrderShutdownException
    {
        // copy from the input stream to the OutputStream qOut, chunk by
        // chunk, until qLength bytes have been written or the stream ends

        int bytesRead;
        long totalBytesRead = 0L;

        byte[] xferBuff = new byte[governorRate];

        // A zero length returns without reading, so no bytes of the next message are consumed.
        if( qLength == 0 )
        {
            return;
        }
        bytesRead = qIn.read( xferBuff );

        while( bytesRead >= 0 )
        {
            beat();

            at += bytesRead;
            totalBytesRead += bytesRead;

            qOut.write( xferBuff, 0, bytesRead );

            // Stops once the running total reaches qLength exactly, or at end of stream.
            if( totalBytesRead == qLength )
            {
                break;
            }

            bytesRead = qIn.read( xferBuff );
        }

    }//end receiveEntireDistribution( qLength, qIn, qOut );	
	
}
