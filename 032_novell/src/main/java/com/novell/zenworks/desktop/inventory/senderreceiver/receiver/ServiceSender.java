/*
 * Moves received inventory zip files out of zipDir into entPushDir and/or dbDir on a worker thread
 * that a CheckPoint starts, pauses and stops. run polls a ReceiverFileSorter every five minutes
 * and hands each file to processZipFl. processZipFl parses the file name and advances its stored
 * status. If the tree differs or the status moved, it rewrites or renames the file into tempDir
 * before copying. When a database directory exists, the target there is locked through a shared
 * Synch object across the copy. The methods share state in fields, chiefly currentZipFile and
 * file_in_temp_dir, so they only work in the order processZipFl calls them.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.receiver;

import static com.novell.zenworks.desktop.inventory.common.ServerConstants.DEVELOPER;
import static com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility.getDbDir;
import static com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility.getEntPushDir;
import static com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility.getModule;
import static com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility.getRecTempDir;
import static com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility.getServerName;
import static com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility.getServiceDN;
import static com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility.getTreeName;
import static com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility.getZipDir;
import static com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility.hasDB;
import static com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility.hasES;
import static com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility.hasSS;

import com.novell.zenworks.desktop.inventory.senderreceiver.control.ReceiverController;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.property.PropertyOutput;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.Compression;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.UnZip;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.ZipCompression;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import com.novell.zenworks.desktop.inventory.utility.synchronization.Synch;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;

public class ServiceSender extends Thread implements SenderReceiverConstants
{
	/**
	 * Bare file name, not a path, of the file being processed; replaced by the new name when the
	 * file is renamed or rebuilt in tempDir.
	 */
	private String currentZipFile = null;

	private CheckPoint controlHandle = null;

	private ReceiverFileSorter fileSorter = null;

	private String entPushDir = null;

	private String dbDir = null;

	private String zipDir = null;

	private String tempDir = null;

	/**
	 * Named lock shared with the storer side; run obtains it before any file is processed, and
	 * every dbDir target is locked and unlocked through it.
	 */
	Synch recStorerSyncObj = null;

	/**
	 * Set by processZipFl when the StoredStatus in the name was advanced; decides whether a
	 * renamed copy is made.
	 */
	private boolean stored_stat_changed = true;

	/**
	 * Tells copyZipFileToEntPushAndDBDir to read from tempDir instead of zipDir, and processZipFl
	 * to delete that temp copy afterwards.
	 */
	boolean file_in_temp_dir = false;

	/**
	 * Only stores the handle and names the thread; the directories and the lock are resolved later
	 * in run.
	 */
	public ServiceSender(CheckPoint controlHandle) throws SenderReceiverException
	{
		super("SR-SS-" + "ServiceSender");

		RECEIVER_TRACER.out(DEVELOPER, "In ServiceSender");
		
		this.controlHandle = controlHandle;
	}

	/**
	 * Copies the zipDir file to tempDir under a name that carries the new status, e.g.
	 * 42#srvA#TREE#0.zip becomes 42#srvA#TREE#1.zip, then points currentZipFile at the copy; the
	 * original stays in zipDir until processZipFl deletes it.
	 */
	private void changeZipFileNameForStoredStat(Properties oldFileProps) throws SenderReceiverException
	{
		String schedule = oldFileProps.getProperty("Schedule");

		String treeName = oldFileProps.getProperty("TreeName");

		String serverName = oldFileProps.getProperty("ServerName");

		String stat = oldFileProps.getProperty("StoredStatus");

		String newZipFile = schedule + "#" + serverName + "#" + treeName + "#" + stat + ".zip";

		boolean copyStatus = copyFile(zipDir + File.separator + currentZipFile, tempDir + File.separator + newZipFile);

		if (!copyStatus)
		{
			// Error 349: the renamed copy could not be written; copyFile has already removed any
			// partial file.
			throw new SenderReceiverException(getModule(), 15, 349, currentZipFile);
		}
		currentZipFile = newZipFile;
	}

	/**
	 * Removes partly written targets after a failed copy, but only when a database directory
	 * exists; the entPushDir copy is removed only if hasSS also holds. Delete failures are only
	 * traced.
	 */
	private void cleanupIncompleteFiles()
	{
		RECEIVER_TRACER.out(DEVELOPER, "In cleanupIncompleteFiles");
		
		File temp = null;

		boolean success = false;

		if (hasDB())
		{
			if (hasSS())
			{
				temp = new File(entPushDir + File.separator + currentZipFile);

				success = temp.delete();

				if (!success)
				{
					RECEIVER_TRACER.out(DEVELOPER, "copyZipFilesToEntPushAndDBDir: Unable to delete " + currentZipFile + " in EntPushDir");
				}
			}

			temp = new File(dbDir + File.separator + currentZipFile);

			success = temp.delete();

			if (!success)
			{
				RECEIVER_TRACER.out(DEVELOPER, "copyZipFilesToEntPushAndDBDir: Unable to delete " + currentZipFile + " in DBDir");
			}
		}
	}

	/**
	 * Copies a file in 32000-byte chunks through 64000-byte buffers and returns false on any
	 * IOException, including one raised while closing.
	 */
	private boolean copyFile(String oldFile, String newFile)
	{
		FileInputStream fis = null;

		BufferedInputStream bis = null;

		FileOutputStream fos = null;

		BufferedOutputStream bos = null;

		boolean copyStatus = false;

		int bufsize = 0;

		try
		{
			fos = new FileOutputStream(newFile);

			bos = new BufferedOutputStream(fos, 64000);

			fis = new FileInputStream(oldFile);

			bis = new BufferedInputStream(fis, 64000);

			int data = 0;

			byte[] readByteData = new byte[bufsize = 32000];

			// read returns -1 at end of file, so a read of zero or less ends the loop; an empty
			// source yields an empty copy.
			while ((data = bis.read(readByteData)) > 0)
			{
				bos.write(readByteData, 0, data);
			}

			RECEIVER_TRACER.out(DEVELOPER, "copyFile: file copy to " + newFile + " successful");

			copyStatus = true;
		}
		catch (IOException e)
		{
			copyStatus = false;

			RECEIVER_TRACER.out(DEVELOPER, "copyFile: IOException ", e);
		}
		finally
		{
			try
			{
				if (bis != null)
				{
					bis.close();
				}

				// Closing the buffered output flushes the last chunk, so a failure here also
				// counts as a failed copy.
				if (bos != null)
				{
					bos.close();
				}
				if (fis != null)
				{
					fis.close();
				}

				if (fos != null)
				{
					fos.close();
				}
				// a partly written copy is removed
				if (!copyStatus)
				{
					if (!new File(newFile).delete())
					{
						RECEIVER_TRACER.out(DEVELOPER, "copyFile: Failed to delete " + newFile);
					}
				}
			}
			catch (IOException e)
			{
				RECEIVER_TRACER.out(DEVELOPER, "copyFile: IOException in finally ", e);

				return false;
			}
		}
		return copyStatus;
	}

	/**
	 * Sends currentZipFile to every target directory in one pass. With hasES only dbDir is
	 * written; otherwise both entPushDir and dbDir are written when hasSS and hasDB hold, and
	 * entPushDir alone with hasSS only. With none of these there are zero targets and the source
	 * is read without being written anywhere.
	 */
	private void copyZipFileToEntPushAndDBDir() throws SenderReceiverException
	{
		FileInputStream fis = null;

		BufferedInputStream bis = null;

		int fileCount = 0;

		boolean copyStatus = false;

		int bufsize = 0;

		String[] outFiles = null;

		if (hasES())
		{
			fileCount = 1;

			outFiles = new String[1];

			outFiles[0] = dbDir + File.separator + currentZipFile;
		}
		else
		{
			if (hasSS() && hasDB())
			{
				fileCount = 2;

				outFiles = new String[2];

				outFiles[0] = entPushDir + File.separator + currentZipFile;

				outFiles[1] = dbDir + File.separator + currentZipFile;
			}
			else if (hasSS())
			{
				fileCount = 1;

				outFiles = new String[1];

				outFiles[0] = entPushDir + File.separator + currentZipFile;
			}
		}

		BufferedOutputStream[] bos = new BufferedOutputStream[fileCount];

		FileOutputStream fos = null;

		try
		{
			// Each stream is stored as soon as it opens, so if a later open fails the finally
			// block closes only the non-null entries.
			for (int i = 0; i < fileCount; i++)
			{
				fos = new FileOutputStream(outFiles[i]);

				bos[i] = new BufferedOutputStream(fos, 64000);
			}

			String srcDir = null;

			// After a rename or rebuild the current name exists only in tempDir, not in zipDir.
			if (file_in_temp_dir)
			{
				srcDir = tempDir;
			}
			else
			{
				srcDir = zipDir;
			}

			RECEIVER_TRACER.out(DEVELOPER, "copyZipFileToEntPushAndDBDir: src location " + srcDir + File.separator + currentZipFile);

			fis = new FileInputStream(srcDir + File.separator + currentZipFile);

			bis = new BufferedInputStream(fis, 64000);

			int data = 0;

			byte[] readByteData = new byte[bufsize = 32000];

			// every chunk goes to all target files
			while ((data = bis.read(readByteData)) > 0)
			{
				for (int i = 0; i < fileCount; i++)
				{
					bos[i].write(readByteData, 0, data);
				}
			}
			copyStatus = true;

			RECEIVER_TRACER.out(DEVELOPER, currentZipFile + "is copied successfully to the Dbdir");
		}
		catch (IOException e)
		{
			copyStatus = false;

			RECEIVER_TRACER.out(DEVELOPER, "copyZipFileToEntPushAndDBDir: IOException ", e);

			// Error 317 is raised here, but the finally block still runs first, so cleanup and
			// unlock happen before it reaches processZipFl.
			throw new SenderReceiverException(getModule(), 15, 317, currentZipFile);
		}
		finally
		{
			try
			{
				if (bis != null)
				{
					bis.close();
				}

				for (int i = 0; i < fileCount; i++)
				{
					if (bos[i] != null)
					{
						bos[i].close();
					}
				}

				if (fis != null)
				{
					fis.close();
				}
				if (fos != null)
				{
					fos.close();
				}

				if (!copyStatus)
				{
					cleanupIncompleteFiles();
				}

				// Releases the dbDir lock taken in processZipFl whether or not the copy succeeded;
				// a file left locked would block the storer side.
				if (hasDB())
				{
					if (!recStorerSyncObj.unLock(dbDir + File.separator + currentZipFile))
					{
						RECEIVER_TRACER.out(DEVELOPER, "failed to unlock dbdir file " + currentZipFile + " in DBDir");
					}
				}
			}
			catch (IOException e)
			{
				if (hasDB())
				{
					if (!recStorerSyncObj.unLock(dbDir + File.separator + currentZipFile))
					{
						RECEIVER_TRACER.out(DEVELOPER, "In IOException: failed to unlock dbdir file " + currentZipFile + " in DBDir");
					}
				}

				// Even when closing fails, the lock is released before the error is raised.
				throw new SenderReceiverException(getModule(), 15, 317, currentZipFile);
			}
		}
	}

	/**
	 * Creates or truncates a zero-length file at the dbDir target while the lock is held; the copy
	 * later overwrites it.
	 */
	private void createEmptyZipFileInDBDir() throws SenderReceiverException
	{
		try
		{
			new FileOutputStream(dbDir + File.separator + currentZipFile).close();
		}
		catch (IOException e)
		{
			if (!new File(dbDir + File.separator + currentZipFile).delete())
			{
				RECEIVER_TRACER.out(DEVELOPER, "createEmptyZipFileInDBDir: Unable to delete " + currentZipFile + " in DBDir");
			}

			// On failure the lock must be released here, because the copy that would normally
			// unlock it is never reached.
			recStorerSyncObj.unLock(dbDir + File.separator + currentZipFile);

			throw new SenderReceiverException(getModule(), 15, 304, currentZipFile);
		}
	}

	// zip file names have the form schedule#server#tree#status.zip
	private Properties getInfoFromZipFl()
	{
		Properties fileProps = new Properties();

		RECEIVER_TRACER.out(DEVELOPER, "ZipFile being processed: " + currentZipFile);

		StringTokenizer st = new StringTokenizer(currentZipFile, "#");

		fileProps.put("Schedule", st.nextToken());

		fileProps.put("ServerName", st.nextToken());

		fileProps.put("TreeName", st.nextToken());

		String storedStatus = st.nextToken();

		fileProps.put("StoredStatus", storedStatus.substring(0, storedStatus.lastIndexOf(".")));

		return fileProps;
	}

	/**
	 * Tries the dbDir lock up to 20 times, waiting five minutes after each miss. Giving up
	 * therefore takes at most 20 waits, about 100 minutes; the result is true only if the loop
	 * broke out early.
	 */
	private boolean getLockForDBDirFl()
	{
		int i;

		for (i = 0; i < 20; i++)
		{
			RECEIVER_TRACER.out(DEVELOPER, "Trying to get lock for dbdir file " + currentZipFile);

			if (recStorerSyncObj.getLock(dbDir + File.separator + currentZipFile))
			{
				break;
			}
			else
			{
				SENDER_TRACER.out(DEVELOPER, "ServiceSender - before waitForFixedTime");
				
				controlHandle.waitForFixedTime(5 * 60 * 1000);
				
				SENDER_TRACER.out(DEVELOPER, "ServiceSender - after waitForFixedTime");
			}
		}
		// i reaches 20 only when every attempt failed, since a success breaks with i below 20.
		if (i == 20)
		{
			return false;
		}
		return true;
	}

	/**
	 * Rebuilds the archive for the local tree. The original is unpacked into tempDir, its inner
	 * schedule#server.zip is repacked into a new zip named from fileProps, and a newly built
	 * schedule#server.prp is added; both inner files are then deleted from tempDir.
	 */
	private void modifyZipFile(Properties fileProps) throws SenderReceiverException
	{
		String schedule = fileProps.getProperty("Schedule");

		String treeName = fileProps.getProperty("TreeName");

		String serverName = fileProps.getProperty("ServerName");

		String storedStatus = fileProps.getProperty("StoredStatus");

		String oldZipFilePath = zipDir + File.separator + currentZipFile;

		UnZip unzip = new UnZip(oldZipFilePath);

		// The inner archive name below assumes the unpacked zip holds schedule#server.zip, built
		// from the same fields as the outer name.
		unzip.unZipAllFiles(tempDir);

		Compression comp = null;

		try
		{
			String newZipFile = schedule + "#" + serverName + "#" + treeName + "#" + storedStatus + ".zip";

			String oldServerZipFile = tempDir + File.separator + schedule + "#" + serverName + ".zip";

			comp = new ZipCompression(tempDir + File.separator + newZipFile);

			comp.addFileToZip(oldServerZipFile);

			File f = new File(oldServerZipFile);

			if (!f.delete())
			{
				RECEIVER_TRACER.out(DEVELOPER, "Unable to delete " + oldServerZipFile);
			}

			String newPrpFile = schedule + "#" + serverName + ".prp";

			String newPrpFileWithPath = tempDir + File.separator + newPrpFile;

			// Schedule is parsed as a Long here, so a non-numeric schedule field raises
			// NumberFormatException, which run handles as a RuntimeException.
			new PropertyOutput(getServerName(), getServiceDN(), new Long(schedule), newPrpFile, newPrpFileWithPath);

			comp.addFileToZip(newPrpFileWithPath);

			f = new File(newPrpFileWithPath);

			if (!f.delete())
			{
				RECEIVER_TRACER.out(DEVELOPER, "Unable to delete " + newPrpFileWithPath);
			}

			currentZipFile = newZipFile;
		}
		catch (SenderReceiverException e)
		{
			throw e;

		}
		finally
		{
			// The new zip is closed on every path, including when adding an entry throws.
			if (comp != null)
			{
				comp.close();
			}

		}

	}

	/**
	 * Processes one file. Status 0 becomes 1 only when a database exists, and 1 becomes 2; any
	 * other value is kept. A different tree name forces a rebuild; otherwise a changed status
	 * forces a renamed copy. Then the dbDir target is locked, the file is copied out, and the temp
	 * copy and the original are deleted.
	 */
	private void processZipFl() throws SenderReceiverException
	{
		RECEIVER_TRACER.out(DEVELOPER, "In processZipFl");
		
		Properties fileProps = getInfoFromZipFl();

		stored_stat_changed = true;

		String storedStatus = fileProps.getProperty("StoredStatus");

		String treeName = fileProps.getProperty("TreeName");

		if (storedStatus.equals("0") && hasDB())
		{
			storedStatus = "1";
		}
		else if (storedStatus.equals("1"))
		{
			storedStatus = "2";
		}
		else
		{
			stored_stat_changed = false;
		}

		fileProps.put("StoredStatus", storedStatus);

		file_in_temp_dir = false;

		// Keeps the zipDir name, because the steps below may change currentZipFile to the tempDir
		// name.
		String oldName = currentZipFile;

		RECEIVER_TRACER.out(DEVELOPER, "processZipFile: File name in zipDir " + oldName);

		// This case takes precedence; the rebuild already uses the advanced status, so no separate
		// rename is needed.
		if (!treeName.equalsIgnoreCase(getTreeName()))
		{
			RECEIVER_TRACER.out(DEVELOPER, "processZipFile: Tree name is different ");

			file_in_temp_dir = true;

			fileProps.put("TreeName", getTreeName());

			modifyZipFile(fileProps);

		}
		else if (stored_stat_changed)
		{
			RECEIVER_TRACER.out(DEVELOPER, "processZipFile: stored stat changed ");

			file_in_temp_dir = true;

			changeZipFileNameForStoredStat(fileProps);
		}
		if (hasDB())
		{
			if (!getLockForDBDirFl())
			{
				RECEIVER_TRACER.out(DEVELOPER, "createEmptyZipFileInDBDir: Unable to obtain lock for " + currentZipFile + " in DBDir.");
				
				// Error 350 is the lock timeout, which run treats as fatal.
				throw new SenderReceiverException(getModule(), 15, 350, currentZipFile);
			}
			if (hasSS())
			{
				createEmptyZipFileInDBDir();
			}
		}

		copyZipFileToEntPushAndDBDir();

		File f;

		if (file_in_temp_dir)
		{
			RECEIVER_TRACER.out(DEVELOPER, "processZipFile: File present in tempDir");
			
			f = new File(tempDir, currentZipFile);

			if (!f.delete())
			{
				RECEIVER_TRACER.out(DEVELOPER, "Unable to delete " + tempDir + File.separator + currentZipFile);
			}
		}

		// The original is deleted only after a successful copy, because any exception above leaves
		// this method before it runs.
		f = new File(zipDir, oldName);

		if (!f.delete())
		{
			RECEIVER_TRACER.out(DEVELOPER, "Unable to delete " + zipDir + File.separator + oldName);
		}
	}

	/**
	 * Each stop path calls stopped and then deRegister, and the loop polls check between steps so
	 * a stop request is seen within one file or one wait.
	 */
	public void run()
	{
		RECEIVER_TRACER.out(DEVELOPER, "In run()");
		
		if (!controlHandle.register())
		{
			controlHandle.stopped();

			controlHandle.deRegister();
		
			return;
		}

		try
		{
			if (controlHandle.check())
			{
				entPushDir = getEntPushDir();

				dbDir = getDbDir();

				zipDir = getZipDir();

				tempDir = getRecTempDir();

				RECEIVER_TRACER.out(DEVELOPER, "Before getting receiver storer sync object");
				
				recStorerSyncObj = Synch.getSynchObject("StorerReceiverLock");

				RECEIVER_TRACER.out(DEVELOPER, "After getting receiver storer sync object");
				
				// Each pass builds a new sorter to list the files present now, then sleeps five
				// minutes before the next scan.
				while (true)
				{
					if (!controlHandle.check())
					{
						RECEIVER_TRACER.out(DEVELOPER, " Service sender stop called.");
						
						controlHandle.stopped();

						controlHandle.deRegister();
					
						return;
					}
					fileSorter = new ReceiverFileSorter();

					String oldFile = null;

					String newFile = null;

					int i = 0;

					int k = 0;

					while (fileSorter.hasMoreElements())
					{
						oldFile = currentZipFile;

						currentZipFile = String.valueOf(fileSorter.nextElement());

						newFile = currentZipFile;

						// the same file handed out again: wait, and give up after repeated retries
						if (oldFile == newFile)
						{
							if (i == 10)
							{
								ReceiverController.getReceiverController().fatalError();
								
								controlHandle.stopped();

								controlHandle.deRegister();

								return;
							}
							i++;
							
							SENDER_TRACER.out(DEVELOPER, "ServiceSender - before waitForFixedTime");
							
							controlHandle.waitForFixedTime(5 * 60 * 1000);
							
							SENDER_TRACER.out(DEVELOPER, "ServiceSender - after waitForFixedTime");
							
							if (!controlHandle.check())
							{
								controlHandle.stopped();

								controlHandle.deRegister();
							
								return;
							}
						}
						else
						{
							i = 0;
						}
						try
						{
							processZipFl();

							// Reached only when processing succeeded; on failure the element is
							// not closed.
							fileSorter.closeElement();
						}
						catch (SenderReceiverException e)
						{
							RECEIVER_TRACER.out(DEVELOPER, "SenderReceiverException in run()", e);
							
							RECEIVER_TRACER.out(DEVELOPER, "ErrorNumber: " + e.getErrorNumber());
							
							if (e.getErrorNumber() == 350)
							{
								e.changeModuleType(3);

								SenderReceiverUtility.writeToErrorLog(e);

								ReceiverController.getReceiverController().fatalError();
							
								controlHandle.stopped();

								controlHandle.deRegister();

								return;
							}
							// i is 0 on a file's first attempt, so the error is logged once rather
							// than on every retry of the same file.
							if (i == 0)
							{
								e.changeModuleType(3);

								SenderReceiverUtility.writeToErrorLog(e);
							}
						}

						if (!controlHandle.check())
						{
							controlHandle.stopped();

							controlHandle.deRegister();
						
							return;
						}

						// Post-increment yields on the first file and then on every 25th, e.g. k =
						// 0, 25, 50.
						if (k++ % 25 == 0)
						{
							Thread.yield();
						}
					}

					if (!controlHandle.check())
					{
						RECEIVER_TRACER.out(DEVELOPER, " Service sender stop called 2");
						
						controlHandle.stopped();

						controlHandle.deRegister();
					
						return;
					}
					else
					{
						SENDER_TRACER.out(DEVELOPER, "ServiceSender - before waitForFixedTime");
																
						controlHandle.waitForFixedTime(5 * 60 * 1000);
						
						SENDER_TRACER.out(DEVELOPER, "ServiceSender - after waitForFixedTime");
					}
				}
			}
			
			// Reached only when the first check fails, since the loop above exits by return.
			controlHandle.stopped();
		}
		catch (SenderReceiverException e)
		{
			e.changeModuleType(3);

			SenderReceiverUtility.writeToErrorLog(e);

			// Unlike the other exits, this path reports a fatal error and deregisters without
			// calling stopped.
			ReceiverController.getReceiverController().fatalError();
		}
		catch (RuntimeException e)
		{
			RECEIVER_TRACER.out(DEVELOPER, "RuntimeException in run()", e);

			controlHandle.stopped();
		}

		controlHandle.deRegister();
	}
}
