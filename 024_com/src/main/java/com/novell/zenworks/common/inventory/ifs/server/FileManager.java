/*
 * Keeps track of the server's open transfer files, giving each one a numeric ID and reporting
 * opens, closes and aborts to an event collector. openFile resolves a name under the root
 * directory and refuses paths that leave it. It then either reuses the entry already keyed on that
 * path or creates a new one with a fresh ID, limited by maxTransfers. closeFile and abortFile both
 * go through close, which drops the entry from the map and closes it; the two differ only in the
 * event code they send. init must run first, and the constructor calls it. openFile, closeFile,
 * abortFile, abortAllTransfers and getFileList do nothing once the shared CheckPoint's check()
 * returns false.
 */
package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.ifs.common.ErrorConstants;
import com.novell.zenworks.common.inventory.ifs.common.FileServiceUtils;
import com.novell.zenworks.common.inventory.ifs.common.FileTransferException;
import com.novell.zenworks.common.inventory.ifs.event.EventAcceptor;
import com.novell.zenworks.common.inventory.ifs.server.event.FileTransferEvent;
import com.novell.zenworks.common.inventory.ifs.server.io.InventoryFile;
import com.novell.zenworks.common.inventory.ifs.utils.FileLock;
import com.novell.zenworks.common.inventory.ifs.utils.FileLockException;
import com.novell.zenworks.common.inventory.ifs.utils.FileLockFactory;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;

class FileManager
{
	/**
	 * Shared run/stop flag. When check() returns false, the guarded methods return false or null
	 * instead of acting; FileServiceController.shutdown calls stop() on it.
	 */
	private CheckPoint controlHandle;
	private EventAcceptor collector;
	private FileServerProperties props;
	private Tracer tracer;
	
	/**
	 * Holds the open files, looked up both by ID and by full path. openFile adds entries and close
	 * removes them.
	 */
	private InventoryFileMap fileMap; 
	private FileLock fileLock;
	private FileInfoCleaner cleaner;
	
	/**
	 * Combined by bitwise OR with the 16-bit sequence number to form each file ID.
	 */
	private int serverSessionID;
	/**
	 * The last sequence value handed out, always kept within 0 to 65535.
	 */
	private int fileSequenceNumber; 
	/**
	 * Upper limit on the number of entries in fileMap, taken from the transfers property.
	 */
	private int maxTransfers;
	private String rootDirectory;

	protected FileManager(FileServerProperties props,
						EventAcceptor collector, 
						CheckPoint controlHandle,
						Tracer tracer)
		throws FileServerException
	{
		this.props = props;
		this.collector = collector;
		this.controlHandle = controlHandle;
		this.tracer = tracer;
		
		fileLock = null;
		rootDirectory = null;
		cleaner = null;	
		
		// init parses props and builds the lock, the map and the cleaner; any failure there leaves
		// the constructor as FileServerException.
		init(props);
	}
	
	/**
	 * Aborts every tracked file. When one abort fails, the error is traced and the loop goes on to
	 * the next file instead of stopping.
	 */
	protected synchronized void abortAllTransfers()
	{
		if (controlHandle.check() == false)
		{
			return;
		}
				
		if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
		{
			tracer.out(ServerConstants.DEVELOPER,
				"FileManager: abortAllTransfers");
		}
		
		InventoryFile file;
		int fileID;
		Enumeration fileList = getFileList();
		
		while (fileList.hasMoreElements() == true)
		{
			file = (InventoryFile) fileList.nextElement();
			fileID = file.getFileID();
			
			try
			{
				abortFile(fileID);
			}
			catch (FileTransferException ftex)
			{
				if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
				{
					tracer.out(ServerConstants.DEVELOPER,
						"FileManager: abortAllTransfers: abortFile() Failed.",
						ftex);
				}
			}
		}	
	}
	
	/**
	 * Closes the file and sends event code 3 with its File. Returns false without acting once
	 * stopped; an unknown ID passes on the error from close.
	 */
	protected synchronized boolean abortFile(int fileID)
		throws FileTransferException
	{
		if (controlHandle.check() == false)
		{
			return false;
		}

		if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
		{
			tracer.out(ServerConstants.DEVELOPER,
				new StringBuffer("FileManager: abortFile: File ID: ").
				append(fileID).toString());
		}

		File file = close(fileID);
		
		collector.accept(new FileTransferEvent(3, file));
		
		return true;		
	}
	
	/**
	 * Shared by closeFile and abortFile. It does not check controlHandle itself and sends no
	 * event.
	 */
	protected synchronized File close(int fileID)
		throws FileTransferException
	{
		InventoryFile file = getFile(fileID);
		
		if (file == null)
		{
			if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
			{
				tracer.out(ServerConstants.DEVELOPER,
					new StringBuffer("FileManager: close: Invalid fileID: ").
					append(fileID).toString());
			}
			
			String arg = String.valueOf(fileID);
			
			// An unknown ID gives error 2343, with the ID as its only argument.
			throw new FileTransferException(2343,
				MessageFormat.format(
				ErrorConstants.ERROR_RESOURCE.getString("ERROR_2343"),
				new String[] {arg}));
		}
		
		File fileInfo = file.getFileInfo();
		
		// The entry is removed before closing, so even if close fails with IOException the ID is
		// no longer tracked and no longer counts against maxTransfers.
		fileMap.remove(file);
		
		try
		{
			file.close();
			
			if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
			{
				tracer.out(ServerConstants.DEVELOPER,
					new StringBuffer("FileManager: close: Succeeded for ").
					append(fileID).toString());
			}
			
			return fileInfo;
		}
		catch (IOException ioex)
		{
			if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
			{
				tracer.out(ServerConstants.DEVELOPER,
					new StringBuffer("FileManager: close: Failed for ").
					append(fileID).toString(),
					ioex);
			}
			
			String arg1 = String.valueOf(fileID);
			String arg2 = ioex.toString();
			
			throw new FileTransferException(2345,
				MessageFormat.format(
				ErrorConstants.ERROR_RESOURCE.getString("ERROR_2345"),
				new String[] {arg1, arg2}));
		}
	}
	
	/**
	 * Same path as abortFile, but for a normal end of transfer, and it fires event code 2.
	 */
	protected synchronized boolean closeFile(int fileID)
		throws FileTransferException
	{
		if (controlHandle.check() == false)
		{
			return false;
		}

		if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
		{
			tracer.out(ServerConstants.DEVELOPER,
				new StringBuffer("FileManager: closeFile: File ID: ").
				append(fileID).toString());
		}

		File file = close(fileID);
		
		collector.accept(new FileTransferEvent(2, file));
		
		return true;			
	}
	
	/**
	 * Not synchronized and has no CheckPoint check. Returns null for an unknown ID, which close
	 * turns into error 2343.
	 */
	protected InventoryFile getFile(int fileID)
	{
		return fileMap.get(fileID);
	}	

	/**
	 * Returns null instead of an enumeration once the CheckPoint is stopped.
	 */
	protected synchronized Enumeration getFileList()
	{
		if (controlHandle.check() == false)
		{
			return null;
		}

		return fileMap.elements();			
	}
	
	/**
	 * Loads the class named by the lockfactory property through reflection, so that class needs a
	 * public no-argument constructor and must implement FileLockFactory. Without the property this
	 * returns null, and null is then passed as the lock to every InventoryFileImpl.
	 */
	protected synchronized FileLock getLock(FileServerProperties props)
		throws Exception
	{
		Object lockFactoryName = props.get("lockfactory");
		
		if (lockFactoryName == null)
		{
			return null;
		}
		
		FileLockFactory fileLockFactory = (FileLockFactory) 
			Class.forName(lockFactoryName.toString()).newInstance();
			
		return fileLockFactory.getFileLock(props);	
	}		

	/**
	 * Advances the sequence, wrapping after 65535, and skips any ID that is still in the map.
	 * Example: with the sequence at 65535, (65535 + 1) % 65536 gives 0, so the candidate is
	 * serverSessionID | 0; if that ID is still open, sequence 1 is tried next.
	 */
	protected synchronized int getNextAvailableID()
	{
		int fileID;
		
		do
		{
			// ===== DETECT WRAP AROUND / INCREMENT =====
			
			fileSequenceNumber = (fileSequenceNumber + 1) % 65536 & 0xFFFF;
			
			// ===== SET THE FILE ID =====  
			
			fileID = serverSessionID | fileSequenceNumber;
			
			// ===== CHECK STATUS =====
		}
		while (fileMap.get(fileID) != null);
		
		return (fileID);
	}
	
	/**
	 * FileServerProperties stores transfers and timeout as Integer, which the casts here rely on.
	 * The order of steps matters: fileMap is sized from maxTransfers, and the cleaner receives a
	 * reference to this manager.
	 */
	protected void init(FileServerProperties props)
		throws FileServerException
	{
		// ===== PARSE THE ROOT DIRECTORY ======
		
		Object obj = props.get("rootdirectory");
		String root = obj.toString();		
		File directory = new File(root);
		
		rootDirectory = directory.getAbsolutePath();

		// ===== SET THE TRANSFER COUNT =====
		
		obj = props.get("transfers");		
		maxTransfers = ((Integer) obj).intValue();		

		// ===== CREATE THE LOCK OBJECT =====
		
		try
		{
			fileLock = getLock(props);
			
			// ===== INITIALIZE THE LOCK FILES =====
			
			if (fileLock != null)
			{
				// Hands the absolute root directory to fileLock.unlockFiles before any transfer is
				// accepted.
				restoreFiles(fileLock, rootDirectory);
			}
		}
		catch (SecurityException secex)
		{
			String arg = rootDirectory;
			
			throw new FileServerException(2373,
				MessageFormat.format(
				ErrorConstants.ERROR_RESOURCE.getString("ERROR_2373"),
				new String[] {arg}), secex);
		}		
		catch (Exception ex)
		{
			// Any other failure during lock setup is reported as 2374, with the lock factory name
			// as its argument.
			String arg = props.get("lockfactory").toString();
			
			throw new FileServerException(2374,
				MessageFormat.format(
				ErrorConstants.ERROR_RESOURCE.getString("ERROR_2374"),
				new String[] {arg}), ex);
		}		
		
		// ===== INITIALIZE THE FILE ID BOOK KEEPING =====
		
		serverSessionID = FileServiceUtils.getServerSessionID();
		// The sequence restarts at 0, so the first ID handed out uses sequence 1.
		fileSequenceNumber = 0;
		fileMap = new InventoryFileMap(maxTransfers);			
		
		// ===== INITIALIZE THE CLEANUP THREAD =====
		
		obj = props.get("timeout");
		int timeout = ((Integer) obj).intValue();
		
		cleaner = new FileInfoCleaner(this, timeout, controlHandle);			
	}	
	
	/**
	 * Returns the tracked file for fileName under the root, creating it when needed. Opening a
	 * path that is already tracked reuses its entry and only changes the mode: the ID stays the
	 * same and no event is fired.
	 */
	protected InventoryFile openFile(
		String fileName, 
		int mode)
		throws FileTransferException
	{
		if (controlHandle.check() == false)
		{
			return null;
		}
		
		if (fileName == null)
		{
			if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
			{
				tracer.out(ServerConstants.DEVELOPER,
					"FileManager: openFile: Null file name");
			}
			
			String arg = String.valueOf(fileName);
			
			throw new FileTransferException(2344,
				MessageFormat.format(
				ErrorConstants.ERROR_RESOURCE.getString("ERROR_2344"),
				new String[] {arg}));	
		}

		int fileID;
		
		// Keys are built as rootDirectory + separator + fileName, so the same name always finds
		// the same entry.
		StringBuffer buffer = new StringBuffer(rootDirectory);
		buffer.append(FileServerConstants.FILE_SEPARATOR);
		buffer.append(fileName);
		
		// Keying on full path
		String path = buffer.toString();
		
		// A name that leaves the root, such as ../other, gets the same 2344 error as a null name.
		if (isWithinRoot(path) == false)
		{
			if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
			{
				tracer.out(ServerConstants.DEVELOPER,
					new StringBuffer("FileManager: openFile: Path outside root directory: ").
					append(path).toString());
			}
			
			String arg = fileName;
			
			throw new FileTransferException(2344,
				MessageFormat.format(
				ErrorConstants.ERROR_RESOURCE.getString("ERROR_2344"),
				new String[] {arg}));
		}
		
		// The name checks run outside the lock. The lookup, limit check, ID allocation and insert
		// must happen in one locked block, so two callers cannot both create an entry for one path
		// or push the map past the limit.
		synchronized (this)
		{
			// CHECK FILE LIST
			InventoryFile inventoryFile = fileMap.get(path);
		
			try
			{
				if (inventoryFile == null)
				{	
					// CHECK HIGH LOAD CONDITION
					if (fileMap.size() >= maxTransfers)
					{
						// DENY REQUEST
						if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
						{
							tracer.out(ServerConstants.DEVELOPER,
								new StringBuffer("FileManager: openFile: Enforcing quench on ").
								append(path).toString());
						}
						
						// Example: with maxTransfers at 100 and 100 entries open, a new path is
						// refused with 2342, while reopening a path that is already open still
						// succeeds.
						throw new FileTransferException(2342, 
							ErrorConstants.ERROR_RESOURCE.getString("ERROR_2342"));
					}
										
					// CALCULATE THE NEXT AVAILABLE FILE ID
					fileID = getNextAvailableID();

					// CREATE THE INVENTORY FILE OBJECT
					inventoryFile = new InventoryFileImpl(path, mode, fileID, fileLock);
						
					// ADD TO THE HASH MAP	
					fileMap.put(inventoryFile);
						
					// FIRE EVENT
					collector.accept(new FileTransferEvent(1,
							inventoryFile.getFileInfo()));
	
					if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
					{
						tracer.out(ServerConstants.DEVELOPER,
							new StringBuffer("FileManager: openFile: Opened ").
							append(path).append(", ID = ").append(fileID).toString());
					}
				}
				else
				{
					inventoryFile.setMode(mode);
				}

				return inventoryFile;
			}
			catch (FileLockException flex)
			{
				if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
				{
					tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer("FileManager: openFile: Lock failure for ").
						append(path).toString(), flex);
				}
				
				String arg = fileName;
				
				// Checked failures from creating the entry map to these codes: lock failure 2349,
				// missing file 2344, invalid mode 2347, anything else 2345.
				throw new FileTransferException(2349,
					MessageFormat.format(
					ErrorConstants.ERROR_RESOURCE.getString("ERROR_2349"),
					new String[] {arg}));			
			}
			catch (FileNotFoundException fnfex)
			{
				if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
				{
					tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer("FileManager: openFile: File Not Found Exception for ").
						append(path).toString(), fnfex);
				}
				
				String arg1 = String.valueOf(fileName);
				
				throw new FileTransferException(2344,
					MessageFormat.format(
					ErrorConstants.ERROR_RESOURCE.getString("ERROR_2344"),
					new String[] {arg1}));
			}
			catch (IllegalArgumentException iaex)
			{
				if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
				{
					tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer("FileManager: openFile: Invalid open mode for ").
						append(path).toString(), iaex);
				}
				
				String arg1 = String.valueOf(mode);
				String arg2 = fileName;
				
				throw new FileTransferException(2347,
					MessageFormat.format(
					ErrorConstants.ERROR_RESOURCE.getString("ERROR_2347"),
					new String[] {arg1, arg2}));	
			}
			catch (FileTransferException ftex)
			{
				// This handler must come before the generic Exception handler, which would rewrap
				// the error as 2345. The 2342 refusal above passes through here unchanged.
				if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
				{
					tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer("FileManager: openFile: Exception for ").
						append(path).toString(), ftex);
				}
				
				throw ftex;
			}
			catch (Exception ex)
			{
				if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
				{
					tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer("FileManager: openFile: Exception for ").
						append(path).toString(), ex);
				}
				
				String arg1 = fileName;
				String arg2 = ex.toString();
				
				throw new FileTransferException(2345,
					MessageFormat.format(
					ErrorConstants.ERROR_RESOURCE.getString("ERROR_2345"),
					new String[] {arg1, arg2}));
			}
		}					
	}
	
	/**
	 * Compares canonical paths, so . and .. segments are resolved before the prefix test. The
	 * separator added to base keeps a sibling such as /data/root2 from matching the root
	 * /data/root. The root itself also fails, since /data/root does not start with /data/root/. An
	 * IOException counts as outside.
	 */
	private boolean isWithinRoot(String path)
	{
		try
		{
			String base = new File(rootDirectory).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			
			if (base.endsWith(File.separator) == false)
			{
				base = base + File.separator;
			}
			
			return target.startsWith(base);
		}
		catch (IOException ioex)
		{
			return false;
		}
	}
	
	protected synchronized void restoreFiles(FileLock fileLock, String rootDirectory)
		throws FileLockException
	{
		fileLock.unlockFiles(rootDirectory);
	}	
	
	/**
	 * Aborts open transfers first, while collector is still set, though abortAllTransfers returns
	 * at once if the CheckPoint is already stopped. Afterwards fileMap is null, so no other method
	 * of this object may be called.
	 */
	protected synchronized void shutdown()
	{
		abortAllTransfers();
		
		props = null;
		collector = null;
		fileMap.clear();
		fileMap = null;
		cleaner = null;			
	}	
}
