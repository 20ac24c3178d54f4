/*
 * Converts leftover inventory files from conversion directories and moves the results into their
 * working directories, chosen by a kind code from 0 to 5. The public processZipFiles(int) resolves
 * the source and target directories for a kind through SenderReceiverUtility. It then either walks
 * zip files one at a time with ZipFileSorter and ZipFileConverter.convertZip, or converts .STR
 * files into a ProcessDir subdirectory before moving or zipping them. currentZipFile is the state
 * shared between the zip loop and processZipFl. The CheckPoint is consulted between files to stop
 * early, and runForever repeats kind 0 passes until it reports a stop. Per-file locks come from
 * Synch objects keyed by the full path, and each unlock uses the same key.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;
import com.novell.zenworks.desktop.inventory.storer.STRSequenceNumberSorter;
import com.novell.zenworks.desktop.inventory.storer.util.Sorter;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import com.novell.zenworks.desktop.inventory.utility.synchronization.SenderSelectorSynchronization;
import com.novell.zenworks.desktop.inventory.utility.synchronization.Synch;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.File;

public class ZipFileCollector implements ZipFileConversionConstants
	{
	/**
	 * Name of the zip file being handled, set by the processZipFiles loop and read by
	 * processZipFl; its previous value, which persists across calls, is how a repeated element is
	 * detected.
	 */
	private String currentZipFile=null;
	private Tracer tracer=null;
	private CheckPoint controlHandle=null;
	private ZipFileSorter fileSorter=null;
	private ZipFileConverter fileConverter=null;
	private String entPushDir=null;
	private String entMergeDir=null;
	private String zipDir=null;
	private String dbDir=null;
	private String recvConvDir=null;
	private String entPushStrConvDir=null;
	private String entPushZipConvDir=null;
	private String entMergeConvDir=null;
	private String dbConvTempDir=null;
	private String dbConvDir=null;
	
	/**
	 * recStorerSyncObj is fetched by name on every kind 1 file. recConverterSyncObj is assigned
	 * only in runForever, so kind 0 conversion relies on runForever having set it first.
	 */
	Synch recStorerSyncObj = null;
	Synch recConverterSyncObj = null;
	private boolean 	stored_stat_changed = true;
	boolean file_in_temp_dir = false;
	
	
	/**
	 * Leaves the tracer and the check point null, so log output goes to standard output.
	 */
	public ZipFileCollector()
		{
		}

	/**
	 * Constructor initializing the Tracer, without a check point
	 * @param trc			tracer for logging error messages and informations in to a
										a log file
	 */
	public ZipFileCollector(Tracer trc)
		{
		// Delegates with a null check point; paths that call controlHandle without a null test
		// (getLockForFile, pause, runForever) need one.
		this(null, trc);
		}

	/**
	 * Constructor initializing check point and Tracer
	 * @param chkPoint 	- check point to update the calling thread
	 * 							regarding the activities of the object
	 * @param trc  for logging statistical and debug information 	
	 */
	public ZipFileCollector(CheckPoint chkPoint, Tracer trc)
		{
		controlHandle=chkPoint;
		tracer=trc;
		// A null tracer is not fatal, since log falls back to printing on standard output.
		if(tracer==null)
		{
			log(ServerConstants.DEVELOPER,"Error initializing Tracer");
		}
		log(ServerConstants.DEVELOPER,"In ZipFileCollector");
		// One converter is created per collector and reused for every file and kind.
		fileConverter=new ZipFileConverter(tracer);
		}
	
	/**
	 * Holds nothing to release; runForever calls it from its finally block.
	 */
	public synchronized void close()
		{
		}

	/**
	 * Deletes every original .STR file in dir once its converted copy has been handled; a file
	 * that cannot be deleted is logged and the rest are still tried.
	 */
	private void cleanUpOriginalStrFile(String dir)
	{
		String strArray[]=null;
		int arrLen=0;
		String strName=".STR";
		SRFilenameFilter filter=new SRFilenameFilter(strName);
		File dirHandle=new File(dir);
		strArray=dirHandle.list(filter);
		arrLen=strArray.length;
		for(int i=0;i<arrLen;i++)
		{
			File fileHandle=new File(dir,strArray[i]);
			if(!(fileHandle.delete()))
			{
				log(ServerConstants.DEVELOPER,"cleanUpOriginalStrFile() : Unable to delete "+dir+File.separator+strArray[i]);
			}
		}
	}
	
	/**
	 * Moves the property file of fromDir into tempDir, creates the zip file there
	 * and moves the resulting zip files to toDir.
	 */ 
	private void createZipFile(String fromDir,String toDir,String tempDir) throws ZipFileConversionException
	{
		SRFilenameFilter fileFilter=null;
		File dirHandle=null;
		String prpString=".prp";
		String zipString=".zip";
		String strString=".STR";
		String prpFileList[]=null;
		String prpFileName=null;
		String prpFileDestName=null;
		String strFileList[]=null;
		int fileListLen=0;
		//find the prp file a given directory
		dirHandle=new File(fromDir);
		fileFilter=new SRFilenameFilter(prpString);
		prpFileList=dirHandle.list(fileFilter);
		//str files without a property file are an error
		fileFilter=new SRFilenameFilter(strString);
		strFileList=dirHandle.list(fileFilter);
		// STR files with no property file at all are an error (2657), reported with a count of 0.
		if(strFileList!=null&&prpFileList==null)
		{
			throw new ZipFileConversionException(2657,"Errorneous PRP file. Number found : 0",null,"0");
		}
		fileListLen=prpFileList.length;
		// The list exists but holds no .prp while STR files are present, which is the same 2657
		// error. With neither STR nor prp files, nothing is done.
		if(strFileList.length>0 && fileListLen==0)
		{
			throw new ZipFileConversionException(2657,"Errorneous PRP file. Number found : "+prpFileList.length,null,String.valueOf( prpFileList.length));
		}
		if(prpFileList!=null && prpFileList.length!=0) //there is a property file
		{
			//only the first prp file is used
			prpFileName=fromDir+File.separator+prpFileList[0];
			prpFileDestName=tempDir+File.separator+prpFileList[0];
			File prpFileHandle=new File(prpFileName);
			//Move the .prp file to the ProcessDir.
			if(!prpFileHandle.renameTo(new File(prpFileDestName)))
			{
				log(ServerConstants.DEVELOPER,"createZipFile() : Error moving property file "+fromDir+File.separator+prpFileList[0]);
				String origPrp = fromDir+File.separator+prpFileList[0];
				String destPrp = tempDir;
				throw new ZipFileConversionException(2662,"Could not move property file : "+prpFileList[0],null,origPrp, destPrp);
			}
			// The zip is built inside tempDir from the moved property file. moveFiles then carries
			// every .zip there to toDir and throws 2665 if tempDir cannot be listed.
			fileConverter.createZipFile(tempDir,prpFileList[0]);
			//move all zip file in the tempDir directory to toDir directory
			moveFiles(tempDir,toDir,zipString);
			
		}
	}


	
	
/**
 * File.delete removes only an empty directory, so a directory still holding files survives; the
 * failure is only logged.
 */
private void deleteDirectory(String dirName)
	{
		File deleteHandle=null;
		deleteHandle=new File(dirName);
		if(!(deleteHandle.delete()))
		{
			log(ServerConstants.DEVELOPER,"deleteDirectory() : Could not delete directory : "+dirName);
		}
		return;
	}


	/**
	 * Tries up to 20 times to lock the file, waiting between attempts.
	 */
	private boolean getLockForFile(Synch lockObj,String fromDir,String fileName)
	{
	  // The loop variable is kept outside the for statement so that reaching 20 can be told apart
	  // from an early break. For example, success on the third try breaks with i=2 and returns
	  // true.
	  int i=0;
		boolean conversionLock=true;
		for(i=0;i<20;i++)
		{
			log(ServerConstants.DEVELOPER,"Trying to get lock for "+fromDir+" file "+fileName);
			// The lock key is fromDir + separator + fileName; the matching unLock calls must build
			// the same string.
			if(lockObj.getLock(fromDir+File.separator+fileName))
			{
				break;
			}
			else
			{
				// Waits after every failed try, including the twentieth, before giving up with
				// false.
				controlHandle.waitForFixedTime(300000);
			}
		}
		if(i==20)
		{
			conversionLock=false;
		}
	 	return conversionLock;
	}
	
	
/**
 * Without a tracer, the message is printed with a "ZFCollector -> " prefix.
 */
private void log(TraceLevel level,String  message)
	{
		if(tracer!=null)
		{
			tracer.out(level,message);		
		}
		else
			System.out.println("ZFCollector -> " + message);
	}

/**
 * On the standard output fallback, only the message is printed and the exception is dropped.
 */
private void log(TraceLevel level,String message,Exception ex)
	{
		if(tracer!=null)
		{
			tracer.out(level,message,ex);
		}
		else
			System.out.println("ZFCollector -> " + message);
	}


/**
 * Drains kinds 2, 3, 1, 5 and 4 in that order, with no check point and no tracer. Each kind is in
 * its own try block, so one failing kind does not stop the others.
 */
public static void main (String argList[])
	{
	ZipFileCollector collector=new ZipFileCollector(null,null);
	try
		{
			System.out.println("Processing ENTMERGESTRFILES");
			collector.processZipFiles(2);
		}
		catch(ZipFileConversionException ex)
		{
			System.out.println("Error in entmergestr");
			System.out.println(" Error in main : "+ex.getErrorCode() +" : "+ex.getMessage());
		}
		try
		{
			System.out.println("Processing DBDIRSTRFILES");
			collector.processZipFiles(3);
		}
		catch(ZipFileConversionException ex)
		{
			System.out.println("Error in dbdirstr");
			System.out.println( " Error in main : "+ ex.getErrorCode() +" : "+ex.getMessage());
		}
		try
		{
			System.out.println("Processing DBDIRZIPFILES");
			collector.processZipFiles(1);
		}
		catch(ZipFileConversionException ex)
		{
			System.out.println("Error in dbdirzip");
			System.out.println(" Error in main : " + ex.getErrorCode() +" : "+ex.getMessage());
		}
	
		try
		{
			System.out.println("Processing ENTPUSHSTRFILES");
			collector.processZipFiles(5);
		}
		catch(ZipFileConversionException ex)
		{
			System.out.println("Error in entpushstr");
			System.out.println(" Error in main : "+ex.getErrorCode()+ " : "+ex.getMessage());
		}	
		try
		{
			System.out.println("Processing ENTPUSHZIPFILES");
			collector.processZipFiles(4);
		}
		catch(ZipFileConversionException ex)
		{
			System.out.println("Error in entpushzip");
			System.out.println(" Error in main : "+ex.getErrorCode() +" : "+ex.getMessage());
		}
	}


	private void moveFiles(String fromDir,String toDirectory,String strForFiles) throws ZipFileConversionException
		{
		String files[]=null;
		File dirPointer=null;
		File filePointer=null;
		String tempStr=null;
		int i=0;
		SRFilenameFilter filter=new SRFilenameFilter(strForFiles);
		dirPointer=new File(fromDir);
		files=dirPointer.list(filter);
		// File.list returns null when fromDir is missing or unreadable, which is raised as 2665.
		// An empty list moves nothing but still logs success.
		if( files==null)
		{
			log(ServerConstants.DEVELOPER,"moveFiles() : No "+strForFiles + " files found");
				throw new ZipFileConversionException(2665,"No "+strForFiles+ " files found in "+fromDir,null,strForFiles, fromDir);
		}
		// str files are moved in sequence number order
		if (strForFiles.equals(".STR"))
		{
			// STR files are reordered by STRSequenceNumberSorter before the renames, so they
			// arrive in toDirectory in that order.
			Sorter.sort(files, new STRSequenceNumberSorter(dirPointer));
		}
		int fileLen = files.length;
		for(i = 0; i < fileLen ; i++)
		{
			tempStr=fromDir+File.separator+files[i];
			filePointer=new File(tempStr);
			// A failed rename is logged and the loop goes on, so some files can be left behind
			// without an exception.
			if(!filePointer.renameTo(new File(toDirectory+File.separator+files[i])))
			{
				log(ServerConstants.DEVELOPER,"moveFiles() : rename of file " + fromDir + File.separator + files[i]+" failed");
			}
		}
	 	log(ServerConstants.SUPPORT,"moveFiles() : Moved files with extension "+strForFiles+" from "+fromDir+" to "+toDirectory);
		return;
		}

	/**
	 * Blocks on this object's monitor for up to 300000 ms or until notified, then reports a stop
	 * to the check point if it no longer allows running. An interrupt is logged and swallowed.
	 */
	synchronized void pause()
	{
		try
		{
			wait(300000L);
			if(!controlHandle.check())
			{
				controlHandle.stopped();
			}
		}
		catch(InterruptedException ex)
		{
			log(ServerConstants.DEVELOPER,"wait interrupted in ZipFileCollector");
		}
	}
	

	private void processStrFiles(int whichone, String fromDir,String toDir)
																															throws ZipFileConversionException
	{
		File tempDirHandle=null;
		// Converted STR output is staged in a ProcessDir subdirectory of fromDir, created when it
		// is absent; failure to create it is raised as 2664.
		tempDirHandle=new File(fromDir,"ProcessDir");
		if(!(tempDirHandle.exists())&&(!(tempDirHandle.mkdirs())))
		{
				throw new ZipFileConversionException(2664,"Could not create "+tempDirHandle.getPath(),null,tempDirHandle.getPath());
		}
		try
		{
			// Conversion runs for every kind before the switch, so an unknown kind still converts
			// the files and deletes the originals but moves nothing.
			fileConverter.strConvert(fromDir,tempDirHandle.getPath());
			switch(whichone)
			{
				case 2: //entmerge str files
							//move the converted files while holding the sender selector lock
							synchronized(SenderSelectorSynchronization.getSenderSelectorSynchObject())
							{
								moveFiles(tempDirHandle.getPath(),toDir,".STR");
							}
							break;

				case 3: //dbdir str files
							//create the zip files from the prp file and move them to the dbdir
							createZipFile(fromDir,toDir,tempDirHandle.getPath());
							break;
				
				case 5: //entpush str files
							//move the converted files to the entpushdir
							moveFiles(tempDirHandle.getPath(),toDir,".STR");
							break;

				// For any other code, the files are converted but not moved. The originals are
				// still deleted.
				default:
							break;
			}
			//cleanup the original .STR file in fromDir
				cleanUpOriginalStrFile(fromDir);
		}
		catch(ZipFileConversionException ex)
		{
			log(ServerConstants.DEVELOPER,"processStrFiles() : Error : "+ex.getErrorCode() + " : "+ex.getMessage(),ex);
			throw ex;
		}
		finally
		{
			// Runs on success and failure alike, but removes ProcessDir only if it is empty by
			// then.
			deleteDirectory(tempDirHandle.getPath());
		}
		return;
	}

	/**
	 * method to process the residual files of the given kind
	 * exception : ZipFileConversionException
	 */
	public void processZipFiles(int whichone)throws ZipFileConversionException
	{
			try
			{
				// Kind to directories: 0 receiver to zip dir, 1 DB conv to DB dir, 2 entmerge conv
				// to entmerge, 3 DB temp conv to DB dir, 4 and 5 entpush zip or str conv to
				// entpush. Any other code does nothing.
				switch(whichone)
				{
					case 0: //tcp receiver zip files
							recvConvDir = SenderReceiverUtility.get3xRecvDir();
							zipDir = SenderReceiverUtility.getZipDir();
							processZipFiles(whichone, recvConvDir,zipDir);
							break;
							
					case 3: //dbdir str files
							log(ServerConstants.DEVELOPER,"Processing DBDirTemp residual str and prp files");
							dbConvTempDir = SenderReceiverUtility.getDBDirTempConvDir();
							dbDir = SenderReceiverUtility.getDbDir();
							processStrFiles(whichone,dbConvTempDir,dbDir);
							// After kinds 1 through 5, the drained source directory is removed,
							// which succeeds only when the step left it empty.
							deleteDirectory(dbConvTempDir);
							break;
							
					case 2: //entmerge str files
							log(ServerConstants.DEVELOPER,"Processing EntMergeDir residual str files");
							entMergeDir = SenderReceiverUtility.getEntMergeDir();
							entMergeConvDir = SenderReceiverUtility.getEntmergeConvDir();
							processStrFiles(whichone,entMergeConvDir,entMergeDir);
							deleteDirectory(entMergeConvDir);
							break;

					case 1: //dbdir zip files
							log(ServerConstants.DEVELOPER,"Processing DBDir residual zip files");
							dbConvDir = SenderReceiverUtility.getDBDirConvDir();
							dbDir = SenderReceiverUtility.getDbDir();
							processZipFiles(whichone,dbConvDir, dbDir);
							deleteDirectory(dbConvDir);
							break;
	
					case 5: //entpush str files
							log(ServerConstants.DEVELOPER,"Processing EntPushDir residual str files");
							entPushStrConvDir = SenderReceiverUtility.getEntPushStrConvDir();
							entPushDir = SenderReceiverUtility.getEntPushDir();
							processStrFiles(whichone,entPushStrConvDir,entPushDir);
							deleteDirectory(entPushStrConvDir);
							break;

					case 4: //entpush zip files
							log(ServerConstants.DEVELOPER,"Processing EntPushDir residual zip files");
							entPushZipConvDir = SenderReceiverUtility.getEntPushZipConvDir();
							entPushDir = SenderReceiverUtility.getEntPushDir();
							processZipFiles(whichone,entPushZipConvDir,entPushDir);
							deleteDirectory(entPushZipConvDir);
							break;
					default:
							break;
				}
			}
			catch(SenderReceiverException srEx)
			{
				// Directory lookup failures are wrapped, so callers see only
				// ZipFileConversionException, which carries the error number, message type and
				// parameters of the original.
				throw new ZipFileConversionException(srEx);
			}
			return;
	}


	private void processZipFiles(int whichone, String fromDir,String toDirectory)
                                                                throws ZipFileConversionException
		{
		int loopCount=0;
		int sameFileCount = 0;
		log(ServerConstants.DEVELOPER,"processZipFiles() : start dir "+fromDir + " end dir "+toDirectory);
		// A new sorter over fromDir is built per call; it supplies the order in which files are
		// taken.
		fileSorter=new ZipFileSorter(fromDir,tracer);
		String lastFile = null;
			while(fileSorter.hasMoreElements())
			{
				lastFile = currentZipFile;
				currentZipFile=String.valueOf(fileSorter.nextElement());

				//the same file again: retry a limited number of times
				if(lastFile==currentZipFile)
					{
						if(sameFileCount==10)
							{
								throw new ZipFileConversionException(2663,"Fatal Error : Error processing zip files");
							}
						else
						{
							sameFileCount++;
							if(controlHandle!=null)
								controlHandle.waitForFixedTime(300000);
							if(controlHandle!=null&&!controlHandle.check())
							{
								 controlHandle.stopped();
								 controlHandle.deRegister();
								 return;
							}
						}
					}
				else
					sameFileCount=0;
				try
					{
						processZipFl(whichone,fromDir,toDirectory);
						// closeElement is reached only after processZipFl succeeds, so a failed
						// file is never closed here.
						fileSorter.closeElement();
					}
				catch(ZipFileConversionException ex)
					{
						log(ServerConstants.DEVELOPER,"processZipFiles() : Exception : "+ ex.getErrorCode() +" "+ex.getMessage() );
						//a file that could not be locked stops the processing
						if(ex.getErrorCode()==2666)
							throw ex;
					}
				//stop when the check point asks for it
				if(controlHandle!=null&&!controlHandle.check())
   				 {
    	        	controlHandle.stopped();
      				controlHandle.deRegister();
			        return;
    			}
				// loopCount starts at 0, so the thread yields on the first file and then on every
				// 25th (files 26, 51, and so on).
				if(loopCount % 25 == 0)
					Thread.yield();
				loopCount++;
				
				
			}//end while loop
		return;
	}

/**
 * Converts currentZipFile from fromDir and moves the result to toDirectory. For kind 0 the receiver
 * lock is taken before the conversion; for other kinds the conversion happens before any lock is taken.
 */
private void processZipFl(int whichone, String fromDir,String toDirectory)
                                                                throws ZipFileConversionException
	{
		File fileHandle=null;
		File filePointer=null;
		File fileHandle1=null;
		log(ServerConstants.DEVELOPER,"processZipFl() : converting "+fromDir+File.separator+currentZipFile+" to "+toDirectory);
		String fileName=fromDir+File.separator+currentZipFile;
		//try to get a lock for the file in the receiver converter directory
		if(whichone==0&&!getLockForFile(recConverterSyncObj,fromDir,currentZipFile))
		{
			SenderReceiverException ex = new SenderReceiverException(SenderReceiverUtility.getModule(),15,350,currentZipFile);
			log(ServerConstants.DEVELOPER,"processZipFl: Unable to obtain receiver lock for "+currentZipFile + " in " +fromDir,ex);
			throw new ZipFileConversionException(2666,"processZipFl: Unable to obtain receiver lock for "+currentZipFile + " in " +fromDir,ex, currentZipFile, fromDir);
		}
		boolean converted=false;
		try
		{
			// convertZip returns the converted file, whose name and parent directory decide the
			// move and cleanup below.
			fileHandle=fileConverter.convertZip(new File(fileName),whichone);
			converted=true;
		}
		finally
		{
			// If conversion threw, the kind 0 lock is released here so the file is not left
			// locked; on success the lock is kept until the source zip is deleted.
			if(whichone==0&&!converted)
				recConverterSyncObj.unLock(fromDir+File.separator+currentZipFile);
		}
		switch(whichone)
		{
			case 0: //tcp receiver zip files
					//move the converted file to the target dir
					if(!fileHandle.renameTo(new File(toDirectory+File.separator+fileHandle.getName())))
						log(ServerConstants.DEVELOPER,"processZipFl() : rename of file " + fileHandle.getName()+" failed");
					//delete the zip file 
					log(ServerConstants.DEVELOPER,"processZipFl() : File "+currentZipFile + " present in "+fromDir);
					fileHandle1=new File(fromDir,currentZipFile);
					if(!(fileHandle1.delete()))
					{
						log(ServerConstants.DEVELOPER,"processZipFl() : Unable to delete "+fromDir + File.separator + currentZipFile);
					}
					if(!(recConverterSyncObj.unLock(fromDir+File.separator+currentZipFile)))
					{
						log(ServerConstants.DEVELOPER,"processZipFl() : failed to unlock "+currentZipFile+ " in "+fromDir);
					}
					break;

			case 1: //dbdir zip files
					//move the file to the database dir and remove the temp dir
					log(ServerConstants.DEVELOPER,"processZipFl() : Before getting receiver storer sync object");
					// The storer lock is taken only after conversion, so a failed lock leaves the
					// converted file unmoved when 2666 is thrown.
					recStorerSyncObj = Synch.getSynchObject("ZipFileCollectorStorerLock");
					log(ServerConstants.DEVELOPER,"processZipFl() : After getting receiver storer sync object");
							
					if(!getLockForFile(recStorerSyncObj,fromDir,currentZipFile))
					{
						SenderReceiverException ex = new SenderReceiverException(SenderReceiverUtility.getModule(),15,350,currentZipFile);
						log(ServerConstants.DEVELOPER,"processZipFl() : Unable to obtain lock for "+currentZipFile + " in " +fromDir,ex);
						throw new ZipFileConversionException(2666,"processZipFl: Unable to obtain lock for "+currentZipFile + " in " +fromDir,ex,currentZipFile,fromDir);
					}
					
					//move the file to database dir
					if(!fileHandle.renameTo(new File(toDirectory+File.separator+fileHandle.getName())))
						log(ServerConstants.DEVELOPER,"processZipFl() : rename of file " + fileHandle.getName()+" failed");
					//delete the zip file 
					log(ServerConstants.DEVELOPER,"processZipFl() : File "+currentZipFile + " present in "+fromDir);
					fileHandle1=new File(fromDir,currentZipFile);
					if(!(fileHandle1.delete()))
					{
						log(ServerConstants.DEVELOPER,"processZipFl() : Unable to delete "+fromDir + File.separator + currentZipFile);
					}
					if(!(recStorerSyncObj.unLock(fromDir+File.separator+currentZipFile)))
					{
						log(ServerConstants.DEVELOPER,"processZipFl() : failed to unlock dbdir file "+currentZipFile+ " in "+fromDir);
					}

					// Removes the directory convertZip wrote into; this succeeds only if the move
					// emptied it.
					deleteDirectory(fileHandle.getParent());
					break;

			// Although it sits before case 4, default still catches only unmatched codes, so kinds
			// 2, 3 and 5 leave the converted file where convertZip put it; its break stops it
			// falling into case 4.
			default:
					break;
					
			case 4: //entpush zip files
					//move the converted file to the entpushdir
					log(ServerConstants.DEVELOPER,"processZipFl() : rename of file " + fileHandle);
					filePointer=new File(toDirectory+File.separator+fileHandle.getName());
					log(ServerConstants.DEVELOPER,"processZipFl() : rename of file " + filePointer);
					if(!fileHandle.renameTo(filePointer))
						{
						log(ServerConstants.DEVELOPER,"processZipFl() : rename of file " + fileHandle.getName()+" failed");
						}
					//delete the original file in the tempdir
					log(ServerConstants.DEVELOPER,"processZipFile: File present in tempDir");
					fileHandle1=new File(fromDir,currentZipFile);
					if(!(fileHandle1.delete()))
					{
						log(ServerConstants.DEVELOPER,"processZipFl: Unable to delete "+fromDir + File.separator + currentZipFile);
					}
					log(ServerConstants.DEVELOPER,"processZipFl: Trying to delete directory : "+fileHandle.getPath());
					// As for kind 1, the converter's output directory is removed only when the
					// move left it empty.
					deleteDirectory(fileHandle.getParent());
					break;
		
    }//end of switch
	}


public void runForever()throws ZipFileConversionException
	{
		try
		{
			// Directories are resolved before registering, so a lookup failure is thrown before
			// the check point is touched.
			recvConvDir = SenderReceiverUtility.get3xRecvDir();
			zipDir = SenderReceiverUtility.getZipDir();
		}
		catch(SenderReceiverException srEx)
		{
			throw new ZipFileConversionException(srEx);
		}
		log(ServerConstants.DEVELOPER,"In runForever()");
		// A refused registration reports stopped and deregisters directly, because this return is
		// outside the try whose finally also deregisters.
		if(!(controlHandle.register()))
		{
			controlHandle.stopped();
			controlHandle.deRegister();
			return;
		}
		try
		{
			if(controlHandle.check())
			{
				log(ServerConstants.DEVELOPER,"Before getting receiver converter sync object");
				recConverterSyncObj = Synch.getSynchObject("TcpReceiverZipFileCollectorLock");
				log(ServerConstants.DEVELOPER,"After getting receiver converter sync object");
				//process the receiver files, waiting between passes, until stopped
				while(true)
				{
					// Each pass drains the receiver directory once. Between passes the check point
					// decides whether to stop, and otherwise the loop waits 300000 before the next
					// pass.
					processZipFiles(0,recvConvDir,zipDir);
					if(!controlHandle.check())
	        		{
                 		controlHandle.stopped();
                 		controlHandle.deRegister();
                 		return;
        			}
					controlHandle.waitForFixedTime(300000);
				}
			}
			// Reached only when the first check already said not to run.
			controlHandle.stopped();
		}
		catch(ZipFileConversionException ex)
		{
			throw ex;
		}
		finally
		{
			close();
			controlHandle.deRegister();
		}
	}
	
	
}
