package com.novell.application.servman.services.file;

import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.ChangeDirectoryEntryInfo;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.utils.ZWSConfig;
import com.novell.application.zenworks.util.zip64.Zip64Entry;
import com.novell.application.zenworks.util.zip64.Zip64File;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.zip.ZipException;

/**
 *	Copies files.
 */
public class NFileCopy
{
	/** Constructor. */
	public NFileCopy(String m_srcFile, String m_srcDir, String m_destFile, int m_flags, int m_attrs, int m_mode) throws NFileCopyException
	{
		if(m_srcDir == null || m_srcDir == null || m_destFile == null)
			throw new NFileCopyException(NFileCopyException.INVALID_PARAMS, (String)null);

		this.m_srcFile = m_srcFile;
		this.m_srcDir = m_srcDir;
		this.m_destFile = m_destFile;
		this.m_flags = m_flags;
		this.m_attrs = m_attrs;
		this.m_mode = m_mode;
	}
	/**
	 * Defaults the mode to M_CHANGE_DATETIME, so only the source modification time is carried
	 * over.
	 */
	public NFileCopy(String srcFile, String srcDir, String destFile, int flags, int attrs) throws NFileCopyException
	{
		this(srcFile, srcDir, destFile, flags, attrs, M_CHANGE_DATETIME);
	}

	/**
	 *	Sets the source and destination file.
	 */
	public void SetFileCopyData(String m_srcFile, String m_srcDir, String m_destFile, int m_flags, int m_attrs, int m_mode) throws NFileCopyException
	{
		if(m_srcDir == null || m_srcDir == null || m_destFile == null)
			throw new NFileCopyException(NFileCopyException.INVALID_PARAMS, (String)null);

		this.m_srcFile = m_srcFile;
		this.m_srcDir = m_srcDir;
		this.m_destFile = m_destFile;
		this.m_flags = m_flags;
		this.m_attrs = m_attrs;
		this.m_mode = m_mode;
	}
	public void SetFileCopyData(String srcFile, String srcDir, String destFile, int flags, int attrs) throws NFileCopyException
	{
		SetFileCopyData(srcFile, srcDir, destFile, flags, attrs, M_CHANGE_DATETIME);
	}

	/**
	 *	Sets the source name.
	 */
	public void SetSrcFile(String m_srcFile) throws NFileCopyException
	{
		if(m_srcFile == null)
			throw new NFileCopyException(NFileCopyException.INVALID_PARAMS, (String)null);

		this.m_srcFile = m_srcFile;
	}

	/**
	 *	Sets the source directory.
	 */
	public void SetSrcDir(String m_srcDir) throws NFileCopyException
	{
		if(m_srcDir == null)
			throw new NFileCopyException(NFileCopyException.INVALID_PARAMS, (String)null);

		this.m_srcDir = m_srcDir;
	}

	/**
	 *	Sets the destination name.
	 */
	public void SetDestFile(String m_destFile) throws NFileCopyException
	{
		if(m_destFile == null)
			throw new NFileCopyException(NFileCopyException.INVALID_PARAMS, (String)null);

		this.m_destFile = m_destFile;
	}

	/**
	 *	Sets the copy flags.
	 */
	public void SetFlags(int m_flags)
	{
		this.m_flags = m_flags;
	}

	/**
	 *	Sets the attributes to apply to the destination file.
	 */
	public void SetAttrs(int m_attrs)
	{
		this.m_attrs = m_attrs;
	}

	/**
	 *	Sets the mode - i.e what should be copied over..DateTime,Owner and Attrs.
	 */
	public void SetMode(int m_mode)
	{
		this.m_mode = m_mode;
	}

	/**
	 *	Reads data from the source file and writes data to the destination file.
	 */
	public void CopyFile() throws NFileCopyException
	{
		if(m_srcFile == null || m_srcDir == null || m_destFile == null)
			throw new NFileCopyException(NFileCopyException.INVALID_PARAMS, (String)null);

		CopyFile(m_srcFile, m_srcDir, m_destFile, m_flags, m_attrs, m_mode);
	}

	/**
	 * Replaces any file of the same name in destDir, copies into it, then appends a record to
	 * destDir + logName. destDir is joined by plain concatenation, so it must end with a
	 * separator.
	 */
	public static void CopyFile(String srcName, String srcPath, String description, String fileName, int reserved, int attrs, 
								int mode, String destDir, String logName) throws NFileCopyException
	{
		// Now do the copy
		long msecs = 0;
		// These stay 0 in the log if the copy cannot be found afterwards.
		short lastAccessedDate = 0, lastAccessedTime = 0;

		try
		{
			try
			{
				File backupDir = new NFile(destDir);
				
				// mkdir creates only the last level. Missing levels above it are created by mkdirs
				// in the stream copy.
				if (backupDir.exists() && backupDir.isDirectory())
				{
				    File backupFile = new NFile(destDir + fileName);				    
				    if (backupFile.exists())
				    {
				        try
				        {
				            ((NFile) backupFile).delFile();
				        }
				        catch (NFileException ex)
				        {
				            throw new NFileCopyException(NFileCopyException.CANT_CHANGE_FILE, ex.getMessage());
				        }
				    }
				}
				else 
				    backupDir.mkdir();

				NFileCopy.CopyFile(srcName, srcPath, destDir + fileName, 0, attrs, mode);
			}
			catch (NFileCopyException ex)
			{
				throw ex;
			}

			File backupFile = new NFile(destDir + fileName);
			
			if (backupFile.exists())
			{
				// The logged date and time are read back from the copy, so with M_CHANGE_DATETIME
				// they match the source time.
				msecs = backupFile.lastModified();
				Date date = new Date(msecs);

				Calendar cal = new GregorianCalendar();
				cal.setTime(date);
				// Calendar.MONTH is zero-based, hence the +1: a March timestamp gives 2 + 1 = 3.
				lastAccessedDate = ChangeDirectoryEntryInfo.ConvertToDOSDate((short)(cal.get(Calendar.MONTH)+1), (short)cal.get(Calendar.DATE), cal.get(Calendar.YEAR));
				// ConvertToDOSTime takes seconds, minutes and hours, in that order.
				lastAccessedTime = ChangeDirectoryEntryInfo.ConvertToDOSTime((short)cal.get(Calendar.SECOND), (short)cal.get(Calendar.MINUTE), (short)cal.get(Calendar.HOUR_OF_DAY));
			}	

			// Opened in append mode, so each call adds one record. The lines always come in this
			// order: full path, description, file name, attrs, mode, DOS date, DOS time.
			FileWriter fWriter = new FileWriter(destDir + logName, true);
			try
			{
				fWriter.write(destDir + fileName + '\n');
				fWriter.write(description + '\n');
				fWriter.write(fileName + '\n');
				fWriter.write("" + attrs + '\n');
				fWriter.write("" + mode + '\n');
				fWriter.write("" + lastAccessedDate + '\n');
				fWriter.write("" + lastAccessedTime + '\n');
			}
			finally
			{
				fWriter.close();
			}
		}
		catch (IOException ex)
		{
			throw new NFileCopyException(NFileCopyException.IO_EXCEPTION, ex.getMessage());
		}
	}

	/**
	 * Same as the name-based variant, but reads from src and stamps srcLastMod. src is not closed
	 * here and stays owned by the caller.
	 */
	public static void CopyFile(BufferedInputStream src, String description, String fileName, int reserved, int attrs, 
								int mode, long srcLastMod, String destDir, String logName) throws NFileCopyException
	{
		// Now do the copy
		long msecs = 0;
		short lastAccessedDate = 0, lastAccessedTime = 0;

		try
		{
			try
			{
				File backupDir = new NFile(destDir);
				
				if (backupDir.exists() && backupDir.isDirectory())
				{
				    File backupFile = new NFile(destDir + fileName);				    
				    if (backupFile.exists())
				    {
				        try
				        {
				            ((NFile) backupFile).delFile();
				        }
				        catch (NFileException ex)
				        {
				            throw new NFileCopyException(NFileCopyException.CANT_CHANGE_FILE, ex.getMessage());
				        }
				    }
				}
				else 
				    backupDir.mkdir();

				CopyFile(src, destDir + fileName, 0, attrs, srcLastMod, mode);
			}
			catch (NFileCopyException ex)
			{
				throw ex;
			}

			File backupFile = new NFile(destDir + fileName);
			
			if (backupFile.exists())
			{
				msecs = backupFile.lastModified();
				Date date = new Date(msecs);

				Calendar cal = new GregorianCalendar();
				cal.setTime(date);
				lastAccessedDate = ChangeDirectoryEntryInfo.ConvertToDOSDate((short)(cal.get(Calendar.MONTH)+1), (short)cal.get(Calendar.DATE), cal.get(Calendar.YEAR));
				lastAccessedTime = ChangeDirectoryEntryInfo.ConvertToDOSTime((short)cal.get(Calendar.SECOND), (short)cal.get(Calendar.MINUTE), (short)cal.get(Calendar.HOUR_OF_DAY));
			}	

			FileWriter fWriter = new FileWriter(destDir + logName, true);
			try
			{
				fWriter.write(destDir + fileName + '\n');
				fWriter.write(description + '\n');
				fWriter.write(fileName + '\n');
				fWriter.write("" + attrs + '\n');
				fWriter.write("" + mode + '\n');
				fWriter.write("" + lastAccessedDate + '\n');
				fWriter.write("" + lastAccessedTime + '\n');
			}
			finally
			{
				fWriter.close();
			}
		}
		catch (IOException ex)
		{
			throw new NFileCopyException(NFileCopyException.IO_EXCEPTION, ex.getMessage());
		}
	}

	/**
	 *	Reads data from the source file and writes data to the destination file.
	 *	The source is either a file in the source directory or an entry of the ZIP file given as source path.
	 */
	public static void CopyFile(String srcName, String srcPath, String destFile, int flags, int attrs,
								int mode) throws NFileCopyException
	{
		// Names cannot be null.
		if(srcName == null || srcPath == null || destFile == null)
			throw new NFileCopyException(NFileCopyException.INVALID_PARAMS, (String)null);

		// Get ready with the parameters.
		BufferedInputStream src = null;
		Zip64File zIn = null;
		long srcLastMod = 0;

		try
		{
			// We will be either extracting from a ZIP file or copy the file contents directly.
			File srcFile = new NFile(srcPath);

			// Anything that is not a directory, including a missing path, is opened as an archive
			// with srcName as the entry name. For a directory, srcName is copied from inside it.
			if(srcFile.isDirectory() == false)
			{
				// A ZIP File needs to be opened.
				try
				{
					zIn = new Zip64File(srcFile);
					Zip64Entry zEntry = zIn.getEntry(srcName);
					if(zEntry != null)
					{
						src = new BufferedInputStream(zIn.getInputStream(zEntry));
						// to get the last modified time
						srcLastMod = zEntry.getTime();
					}
					else
					{
						throw new NFileCopyException(NFileCopyException.ZIP_FILENOTFOUND, srcName);
					}
				}
				catch(ZipException ex)
				{
					throw new NFileCopyException(NFileCopyException.ZIP_EXCEPTION, ex.getMessage());
				}
				catch(IOException ex)
				{
					throw new NFileCopyException(NFileCopyException.IO_EXCEPTION, ex.getMessage());
				}
			}
			else
			{
				File f = null;
				String pathName = srcPath;
				// Adds the separator only when it is missing, so "dir" and "dir/" both yield
				// "dir/" + srcName.
				if(pathName.endsWith(System.getProperty("file.separator")) == false)
					pathName += System.getProperty("file.separator");

				pathName += srcName;
				f = new NFile(pathName);

				// to get the last modified time
				srcLastMod = f.lastModified();

				if(f.exists() == false)
					throw new NFileCopyException(NFileCopyException.NO_SUCH_FILE, pathName);

				// Only a file can be copied.
				if(f.isFile() == false)
					throw new NFileCopyException(NFileCopyException.NO_SUCH_FILE, pathName);

				// Open the system file to copy the file.
				try
				{
					FileInputStream fis = new FileInputStream(f);
					src = new BufferedInputStream(fis);
				}
				catch(FileNotFoundException ex)
				{
					throw new NFileCopyException(NFileCopyException.NO_SUCH_FILE, pathName);
				}
				catch(Exception ex)
				{
					throw new NFileCopyException(NFileCopyException.CANT_READ_FILE, pathName);
				}
			}

			// The archive and the stream are closed in finally whether or not the copy succeeded.
			// A close failure is thrown as IO_EXCEPTION.
			CopyFile(src, destFile, flags, attrs, srcLastMod, mode);

		}
		finally
		{
			try
			{
				if(zIn != null)
				{
					zIn.close();
				}
				if(src != null)
				{
					src.close();
				}				
			}
			catch(IOException ex)
			{
				throw new NFileCopyException(NFileCopyException.IO_EXCEPTION, ex.getMessage());
			}
		}
	}
	public static void CopyFile(String srcName, String srcPath, String destFile, int flags, int attrs) throws NFileCopyException
	{
		CopyFile(srcName, srcPath, destFile, flags, attrs, M_CHANGE_DATETIME);
	}


	/**
	 * Reads data from the source stream and writes data to the destination file.
	 * Afterwards the attributes and the modification time are applied as selected by mode.
	 */
	public static void CopyFile(BufferedInputStream src, String destFile, int flags, int attrs, long srcLastMod, int mode) throws NFileCopyException
	{
		// Order: make sure the parent exists and is writable, free an existing destination, copy,
		// close, apply mode, then restore the parent's attributes.
		BufferedOutputStream dest = null;
		// if the parent does not exist create it.
		// if the parent can't be written to -- clear its attributes and restore them after the copy.
		boolean changeParentAttrib = false;
		int savedParentAttrs = 0;
		
		NFile destFileHandle = new NFile(destFile);
		String parentPath = destFileHandle.getParent();
		// A bare file name has no parent. It resolves against the working directory, so that
		// directory is checked instead.
		if (parentPath == null){
			parentPath = System.getProperty("user.dir");
		}
		NFile parentDir = new NFile(parentPath);
		if(parentDir.isFile() == false){
			if(parentDir.exists() == false){
				parentDir.mkdirs();
				if(parentDir.exists() == false || parentDir.isFile() == true) throw new NFileCopyException(NFileCopyException.NO_SUCH_DIR, parentPath);
			}else if(parentDir.canWrite() == false){
				try { 
					// The parent's attributes are saved before being cleared to 0 and are written
					// back after the copy. Backslashes are turned into '/' for Services.
					savedParentAttrs = Services.ReadAttributes(parentDir.getPath().replace('\\', '/'));
					parentDir.setAttributes(0);
				} catch (NFileException e) { 
					Console.Output("Error trying to set folder attributes to normal.", Console.LEVEL_ERROR_182);
					throw new NFileCopyException(NFileCopyException.CANT_WRITE_IN_DIR, parentPath);
				} catch (ServicesException e) { 
					Console.Output("Error trying to read folder attributes.", Console.LEVEL_ERROR_182);
					throw new NFileCopyException(NFileCopyException.CANT_WRITE_IN_DIR, parentPath);
				}
				if(parentDir.canWrite() == false) throw new NFileCopyException(NFileCopyException.CANT_WRITE_IN_DIR, parentPath);
				// Set only once clearing succeeded and the directory became writable. It triggers
				// the restore at the end.
				changeParentAttrib = true;
			}
		}

		//
		// An existing destination file may be locked by another process
		// but still be modifiable: try to get write access to it.
		//
		NFile backupFileHandleCheckForLock = new NFile(destFile);
		if(backupFileHandleCheckForLock.exists())
		{
			if (backupFileHandleCheckForLock.canWrite() == false) {
				// Clearing attributes such as read-only may make the file writable. A failure is
				// ignored because canWrite is checked again.
				try { backupFileHandleCheckForLock.setAttributes(0); } catch (NFileException ex) {}			
				//
				// Still cannot write? wait a while in case the file gets released.
				//

				if(backupFileHandleCheckForLock.canWrite() == false)
				{
					// Same modification time as the source: the file is already in place, nothing to copy.
					if(backupFileHandleCheckForLock.lastModified() == srcLastMod) {
						// A locked file with the same modification time as the source counts as
						// already copied: nothing is written and mode is not applied.
						return;
					}

					boolean recovered = false;
					try
					{
						Console.Output("Sleep for 10 seconds, to check whether will be able to write to file " + destFile + " ... ", Console.LEVEL_TRACE_DEVELOPER);
						// Waits once for 10 seconds and checks once more. If the file is still
						// unwritable, CANT_CHANGE_FILE is thrown.
						Thread.sleep(10000);
					}
					catch (Exception ex)
					{
						// Ignore
					}
					//check if we can write
					if (backupFileHandleCheckForLock.canWrite())
					{
						recovered = true;
					}

					if(recovered == false)
					{
						throw new NFileCopyException(NFileCopyException.CANT_CHANGE_FILE, destFile);
					}
					
				}
			}
			
			// Probes write access by opening the file. Opening without append truncates it, so an
			// existing destination is empty from here on. If opening fails, attributes are cleared
			// and the open is retried once.
			FileOutputStream fis3 = null, fis4 = null;
			try
			{
				fis3 = new FileOutputStream(backupFileHandleCheckForLock);
			}
			catch(Exception ex)
			{
				try { backupFileHandleCheckForLock.setAttributes(0); } catch (NFileException ex2) {}
				try
				{
					fis4 = new FileOutputStream(backupFileHandleCheckForLock);
				}
				catch (Exception ex3)
				{
					throw new NFileCopyException(NFileCopyException.CANT_CHANGE_FILE, destFile);
				}
			}
			finally
			{
				try { if (fis3 != null) fis3.close(); } catch (Exception exc) {}
				try { if (fis4 != null) fis4.close(); } catch (Exception exc) {}
			}
		}


		try
		{
			// Open the destination stream.
			try
			{
				// Opening truncates, so the destination holds only the bytes copied below.
				FileOutputStream fis = new FileOutputStream(destFileHandle);
				dest = new BufferedOutputStream(fis);
			}
			catch(IOException ex)
			{
				throw new NFileCopyException(NFileCopyException.IO_EXCEPTION, ex.getMessage());
			}

			// Finally.. do the actual copy.
			if(src != null && dest != null)
			{
				try
				{
					// Copies in 4096-byte blocks until read returns a non-positive count. A
					// 10000-byte source takes reads of 4096, 4096 and 1808, then -1.
					int nBlockSize = 4096;
					byte[] buf = new byte[nBlockSize];
					int nActualRead = 1;
					try
					{
					while(nActualRead > 0)
					{
						nActualRead = src.read(buf, 0, nBlockSize);
						if(nActualRead > 0)
							dest.write(buf, 0, nActualRead);
					}
				}
				catch(EOFException ex)
				{
					// do nothing. network share files give this EOF even if it has successfully read the input stream
				}
					dest.flush();				
				}
				catch(IOException ex)
				{
					throw new NFileCopyException(NFileCopyException.IO_EXCEPTION, ex.getMessage());
				}
			}
			else
			{
				throw new NFileCopyException(NFileCopyException.NO_STREAM, (String)null);
			}
		}
		finally
		{
			try
			{
				if(dest != null)
					dest.close();	
			}
			catch(IOException ex)
			{
				throw new NFileCopyException(NFileCopyException.IO_EXCEPTION, ex.getMessage());
			}
		}

		
// now do the attributes and the last modified time
		{
			// Runs only after the destination is closed, so no later write replaces the
			// modification time set here. This method does not act on M_CHANGE_OWNER.
			if((mode > 0))
			{
				File destFile3 = new NFile(destFile);
				try
				{
					// Both settings share one try, so if setting the attributes fails, the
					// modification time is not set either.
					if((mode & M_CHANGE_ATTRIBUTES) > 0)
					{
						((NFile) destFile3).setAttributes(attrs); 
					}
					if((mode & M_CHANGE_DATETIME) > 0)
					{
						((NFile) destFile3).setLastModifiedTime(srcLastMod);
					}
				}
				catch(NFileException ex)
				{
					// big deal if we can't successfully change the attributes
				}

			}
			// don't forget to set the folder attributes back now.

			if (changeParentAttrib) {
				String path = new NFile(destFile).getParent();
				if (path == null) path = System.getProperty("user.dir");
				NFile pDir = new NFile(path);
				// A failed restore throws CANT_WRITE_IN_DIR even though the file has already been
				// copied.
				try { pDir.setAttributes(savedParentAttrs); } catch (NFileException e) { Console.Output("Error trying to reset folder attributes.", Console.LEVEL_ERROR_182); throw new NFileCopyException(NFileCopyException.CANT_WRITE_IN_DIR, path); }
			}
		}
	}

	//	Initialize to invalid source name.
	private String m_srcFile = null;
	private String m_srcDir = null;

	// Invalid destination.
	private String m_destFile = null;

	// Defaults.
	private int m_flags = 0;
	private int m_attrs = 0;
	private int m_mode = 0;

	/**	NetWare Attributes-symbolic constants. */
	public static final int A_NORMAL =				0x00000000;	// No attributes
	public static final int A_READ_ONLY =			0x00000001;	// Read-only file, Cannot write
	public static final int A_HIDDEN =				0x00000002;	// Hidden file, Cannot be seen in a DIR command
	public static final int A_SYSTEM =				0x00000004;	// System file
	public static final int A_EXECUTE_ONLY =		0x00000008;	// Execute-only file, Cannot modify, rename, or delete
	public static final int A_DIRECTORY =			0x00000010;	// Directory
	public static final int A_NEEDS_ARCHIVED =		0x00000020;	// File needs to be backed up
	public static final int A_SHAREABLE =			0x00000080;	// File can be opened simultaneously by more than one user
	public static final int A_DONT_SUBALLOCATE =	0x00000800;	// Uses all the last block of disk space
	public static final int A_TRANSACTIONAL =		0x00001000;	// File is protected by the TTS system
	public static final int A_INDEXED =				0x00002000;	// File is indexed
	public static final int A_READ_AUDIT =			0x00004000;	// Records file reads in the audit trail
	public static final int A_WRITE_AUDIT =			0x00008000;	// Records file writes in the audit trail
	public static final int A_IMMEDIATE_PURGE =		0x00010000;	// Immediately purges deleted file data at delete time
	public static final int A_RENAME_INHIBIT =		0x00020000;	// Cannot rename a file
	public static final int A_DELETE_INHIBIT =		0x00040000;	// Cannot modify, rename, or delete a file
	public static final int A_COPY_INHIBIT =		0x00080000;	// Cannot copy a file
	public static final int A_FILE_MIGRATED =		0x00400000;	// Indicates that the file has been migrated
	public static final int A_DONT_MIGRATE =		0x00800000;	// Does not allow an inactive file to be migrated
	public static final int A_IMMEDIATE_COMPRESS =	0x02000000;	// Marks a file for immediate compression
	public static final int A_FILE_COMPRESSED =		0x04000000;	// Indicates the file is compressed
	public static final int A_DONT_COMPRESS =		0x08000000;	// Specifies that a file cannot be compressed
	public static final int A_CANT_COMPRESS =		0x20000000;	// Indicates the file cannot be compressed

	/**	Mode symbolic constants. */
	public static final int M_CHANGE_DATETIME = 1;
	/**
	 * Mode values are single bits combined with |, so 3 selects both date/time and attributes.
	 */
	public static final int M_CHANGE_ATTRIBUTES = 2;
	public static final int M_CHANGE_OWNER = 4;

	/**
	 * Copies srcFile to destFile and applies mode using OS-level attribute calls. M_CHANGE_OWNER
	 * is only acted on here. Throws NO_SUCH_FILE unless srcFile is an existing file.
	 */
	public static void CopyFile(String srcFile, String destFile, int mode) throws NFileCopyException {

		long attrs = 0, datetime = 0;
		boolean copyAttribs = ((mode & M_CHANGE_ATTRIBUTES) == M_CHANGE_ATTRIBUTES);
		// True when ':' is at index 1 of either path, as in "c:\\temp". indexOf returns -1 when
		// the character is absent, which fails the > 0 test.
		boolean isNetworkFile = (srcFile.indexOf(':') < 2) && (srcFile.indexOf(':') > 0) || (destFile.indexOf(':') < 2) && (destFile.indexOf(':') > 0);
		// A '$' can also set the flag. For "sys$x" and "c:\\a", '$' is at index 3 and absent,
		// giving (3 < 2 || -1 < 2) && 3 > 0, which is true.
		if (((srcFile.indexOf('$') < 2) || (destFile.indexOf('$') < 2)) && ((srcFile.indexOf('$') > 0) || (destFile.indexOf('$') > 0))) isNetworkFile = true;
		if (SystemOS.getOSID() != 1) isNetworkFile = false;

		File f = new NFile(srcFile);

		if(f.isFile() == true)
		{
			if(copyAttribs == true && isNetworkFile == false)
			{
				try
				{
					String path = f.getAbsolutePath();
					if (SystemOS.getOSID() == 1) {
						path = path.replace('\\', '/'); 
					}
					// If reading fails, attrs stays 0 and 0 is still applied to the destination
					// below.
					attrs = Services.ReadOSAttributes(path);
				} 
				catch (ServicesException e) 
				{ 
					Console.OutputStackTrace(e, Console.LEVEL_TRACE_DEVELOPER);
				}
			}			
			// Attributes are removed from the mode so the stream copy does not set them. They are
			// applied after it, using the OS-level value read above.
			mode &= ~M_CHANGE_ATTRIBUTES;
			if((mode & M_CHANGE_DATETIME) != 0)
				datetime = f.lastModified();

			BufferedInputStream src = null;

			try { src = new BufferedInputStream(new FileInputStream(f)); } 
			catch (FileNotFoundException e) { throw new NFileCopyException(NFileCopyException.NO_SUCH_FILE, srcFile); }	

			try { CopyFile(src, destFile, 0, (int)attrs, datetime, mode); }
			finally { try { src.close(); } catch (IOException e) { } }



			if(copyAttribs == true && isNetworkFile == false)	
			{
				try 
				{
					// Setting attributes is best-effort: a failure is logged and the copy still
					// stands.
					if (SystemOS.getOSID() == 1)
						new NFile(destFile).setAttributes((int)attrs);
					else
						Services.SetOSAttributes(destFile, attrs);
				} 
				catch (Exception e) 
				{ 
					Console.Output("Failed to set the attributes for: " + destFile, Console.LEVEL_ERROR_182);
					Console.OutputStackTrace(e, Console.LEVEL_TRACE_DEVELOPER);
				}
			}
			// The owner is copied only with M_CHANGE_OWNER, when getOSID() is not 2 and the path
			// is not flagged as network. When getOSID() is 1, "copyFileOwners" must also equal
			// "true", ignoring case.
			if(((mode & M_CHANGE_OWNER) == 4) && (SystemOS.getOSID() != 2))
			{
				String file = srcFile;
				if (SystemOS.getOSID() == 1)
					file = file.replace('\\','/');				

				if (isNetworkFile == false)
				{
					String owner = Services.GetFileOwner(file);
					String okToChangeOwnership = ZWSConfig.getValue("copyFileOwners");
					if ((SystemOS.getOSID() != 1) || 
						("true".equalsIgnoreCase(okToChangeOwnership)))
					{
						Services.SetFileOwner(destFile, owner);
					}
				}
			}
		}
		else
			throw new NFileCopyException(NFileCopyException.NO_SUCH_FILE, srcFile);

	
	}
		
	public static void main(String[] args) {
		try {
			NFileCopy.CopyFile("c:\\temp\\_zfs8.tmp", "c:\\temp\\backup\\copy1.txt", NFileCopy.M_CHANGE_DATETIME | NFileCopy.M_CHANGE_ATTRIBUTES);
			NFileCopy.CopyFile("c:\\temp\\_zfs8.tmp", "c:\\temp\\backup\\copy2.txt", NFileCopy.M_CHANGE_ATTRIBUTES);
			NFileCopy.CopyFile("c:\\temp\\_zfs8.tmp", "c:\\temp\\backup\\copy3.txt", NFileCopy.M_CHANGE_DATETIME);			
			NFileCopy.CopyFile("c:\\temp\\_zfs8.tmp", "c:\\temp\\backup\\copy4.txt", 0);
			
		} catch (Exception e) { System.out.println(e.getMessage()); e.printStackTrace(); }
	}
}
