/*
 * Holds one file copy rule (name, source pattern, target folder, retry count and a flag word) and
 * stores it as an entry body after the shared header. Static set and test helpers work on any flag
 * int, so a flag word can be edited without an instance; the instance methods only route m_flags
 * through them. Write emits the header, three strings, the retry count and the flags. Read expects
 * the header to be consumed already and reads the same five fields back in that order.
 */
package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CopyPolicyEntry extends Entry
{
	// The name of this rule
	private String m_name;	
	// The source folder and file.  E.g., c:\source\files\com\novell\*.*
	private String m_source;   	
	// The target folder and file.  E.g., c:\target.  This is copied to the target folder. With the same file name.
	private String  m_target;
	// Default = 0.  If a retry is needed but don't try into infinite time. 
	private int m_retryTimes = 0;
	// flags describe the behavior after the error happens	
	private int m_flags = 0;	
	// flag used when retry the target file
	public static final int FLAG_FILE_LOCK_ERROR        	= 0x00000001;
	/**
	 * Each flag is a distinct single bit, so several can be held in m_flags at once.
	 * FLAG_FILE_LOCK_ERROR has no named setter or test here and is reached only through setFlags
	 * and getFlags.
	 */
	public static final int FLAG_FILE_LOCK_RETRY        	= 0x00000002;
	public static final int FLAG_FILE_LOCK_KILL_CONN    	= 0x00000004;
	public static final int FLAG_FILE_FAIL_ON_ERROR     	= 0x00000008;
	public static final int FLAG_FILE_MAINTAIN_TRUSTEES 	= 0x00000010;
	public static final int FLAG_FILE_MAINTAIN_ATTRIBUTES 	= 0x00000020;
	public static final int FLAG_FILE_RECURSE_FOLDERS		= 0x00000040;
	public static final int FLAG_FILE_OVERWRITE				= 0x00000080;
	public static final int FLAG_FILE_MOVE					= 0x00000100;

	/**
	 * Type 1061 is set by every constructor except the Entry-upgrading one, which leaves type,
	 * subtype and size to Entry(Entry).
	 */
	public CopyPolicyEntry()
	{
		super();
		m_iType 	= 1061;
		m_iSubType 	= 0;
		m_iSize 	= 0;
	}	
	
	/**
	 * Unlike ComponentReqEntry, this accepts any header without checking its type. The caller must
	 * make sure the header belongs to a copy rule before calling Read.
	 */
	public CopyPolicyEntry(Entry entry)
	{
		super(entry);
	}	
	
	/**
	 * Source and target stay null here, and Write stores them as zero-length strings.
	 */
	public CopyPolicyEntry(String name)
	{
		super();
		m_iType 	= 1061;
		m_iSubType 	= 0;
		m_iSize 	= 0;

		setName(name);
		setFlags(0);		
	}

	public CopyPolicyEntry(String name, String source, String target)
	{
		super();
		m_iType 	= 1061;
		m_iSubType 	= 0;
		m_iSize 	= 0;

		setName(name);
		setSource(source);
		setTarget(target);
		setFlags(0);		
	}	

	/**
     * generate a readable string of the object
     *
     * @return the readable string
     */		
	public String toString()
	{
		// Returns only the name, which is null if none was set.
		return m_name;
	}

	public void setFlags(int flags)	
	{
		m_flags = flags;
	}
	public int getFlags()	
	{
		return m_flags;
	}	

	public void setName(String name)	
	{
		m_name = name;
	}
	public void setSource(String source)	
	{
		m_source = source;		
	}
	public void setTarget(String target)	
	{
		m_target = target;		
	}	
	
	///////////////////////////////////////////////////////////////////////
	
	public void setIncludeSubFolders(boolean b)
	{
		// Each instance setter replaces m_flags with the static helper's result, which changes
		// only that helper's bit.
		m_flags = setIncludeSubFolders(m_flags, b);
	}

	public void setOverwrite(boolean b)
	{
		m_flags = setOverwrite(m_flags, b);
	}
	
	public void setRetry(boolean b)
	{
		m_flags = setRetry(m_flags, b);
	}
	public void setRetryTimes(int noOfRetry)
	{
		// Stored as given, with no bound or sign check, and written as a uint32 by Write.
		m_retryTimes = noOfRetry;		
	}	

	
	public void setKillConnection(boolean b)
	{
		m_flags = setKillConnection(m_flags, b);
	}

	public void setFailOnError(boolean b)
	{
		m_flags = setFailOnError(m_flags, b);
	}	
	
	public void setMaintainAttributes(boolean b)
	{
		m_flags = setMaintainAttributes(m_flags, b);
	}
	
	public void setMaintainTrustees(boolean b)
	{
		m_flags = setMaintainTrustees(m_flags, b);
	}
	
	public void setMoveFiles(boolean b)
	{
		m_flags = setMoveFiles(m_flags, b);
	}
	
	///////////////////////////////////////////////////////////////////////
	
	public static int setIncludeSubFolders(int currentFlags, boolean b)
	{
		// OR sets the bit and AND with its complement clears it. All other bits keep their values,
		// and calling twice with the same b gives the same result.
		int rc;
		if (b)
		{
			rc = currentFlags | FLAG_FILE_RECURSE_FOLDERS;
		}
		else
		{
			rc = currentFlags & ~FLAG_FILE_RECURSE_FOLDERS;
		}
		return rc;
	}
	
	public static int setOverwrite(int currentFlags, boolean b)
	{
		int rc;
		if (b)
		{
			// Worked case: setOverwrite(0x08, true) gives 0x88, and setOverwrite(0x88, false)
			// gives back 0x08.
			rc = currentFlags | FLAG_FILE_OVERWRITE;
		}
		else
		{
			rc = currentFlags & ~FLAG_FILE_OVERWRITE;
		}
		return rc;
	}
	
	public static int setRetry(int currentFlags, boolean b)
	{
		int rc;
		if (b)
		{
			rc = currentFlags | FLAG_FILE_LOCK_RETRY;
		}
		else
		{
			rc = currentFlags & ~FLAG_FILE_LOCK_RETRY;
		}
		return rc;
	}	

	public static int setKillConnection(int currentFlags, boolean b)
	{
		int rc;
		if (b)
		{
			rc = currentFlags | FLAG_FILE_LOCK_KILL_CONN;
		}
		else
		{
			rc = currentFlags & ~FLAG_FILE_LOCK_KILL_CONN;
		}
		return rc;
	}

	public static int setFailOnError(int currentFlags, boolean b)
	{
		int rc;
		if (b)
		{
			rc = currentFlags | FLAG_FILE_FAIL_ON_ERROR;
		}
		else
		{
			rc = currentFlags & ~FLAG_FILE_FAIL_ON_ERROR;
		}
		return rc;
	}	
	
	public static int setMaintainAttributes(int currentFlags, boolean b)
	{
		int rc;
		if (b)
		{
			rc = currentFlags | FLAG_FILE_MAINTAIN_ATTRIBUTES;
		}
		else
		{
			rc = currentFlags & ~FLAG_FILE_MAINTAIN_ATTRIBUTES;
		}
		return rc;
	}
	
	public static int setMaintainTrustees(int currentFlags, boolean b)
	{
		int rc;
		if (b)
		{
			rc = currentFlags | FLAG_FILE_MAINTAIN_TRUSTEES;
		}
		else
		{
			rc = currentFlags & ~FLAG_FILE_MAINTAIN_TRUSTEES;
		}
		return rc;
	}
	
	public static int setMoveFiles(int currentFlags, boolean b)
	{
		int rc;
		if (b)
		{
			rc = currentFlags | FLAG_FILE_MOVE;
		}
		else
		{
			rc = currentFlags & ~FLAG_FILE_MOVE;
		}
		return rc;
	}
	
	///////////////////////////////////////////////////////////////////////
		
	public static boolean includeSubFolders(int currentFlags)
	{
		// True whenever the bit is set, whatever the other bits hold: includeSubFolders(0xC0) is
		// true because 0x40 is among them.
		return ((currentFlags & FLAG_FILE_RECURSE_FOLDERS) != 0);
	}
	
	public static boolean overwrite(int currentFlags)
	{
		return ((currentFlags & FLAG_FILE_OVERWRITE) != 0);
	}
		
	public static boolean retry(int currentFlags)
	{
		return ((currentFlags & FLAG_FILE_LOCK_RETRY) != 0);
	}	

	public static boolean killConnection(int currentFlags)
	{
		return ((currentFlags & FLAG_FILE_LOCK_KILL_CONN) != 0);
	}

	public static boolean failOnError(int currentFlags)
	{
		return ((currentFlags & FLAG_FILE_FAIL_ON_ERROR) != 0);					
	}	
	
	public static boolean maintainAttributes(int currentFlags)
	{
		return ((currentFlags & FLAG_FILE_MAINTAIN_ATTRIBUTES) != 0);					
	}
	
	public static boolean maintainTrustees(int currentFlags)
	{
		return ((currentFlags & FLAG_FILE_MAINTAIN_TRUSTEES) != 0);					
	}
	
	public static boolean moveFiles(int currentFlags)
	{
		return ((currentFlags & FLAG_FILE_MOVE) != 0);					
	}
	
	///////////////////////////////////////////////////////////////////////

	public String getName()	
	{
		return m_name;
	}
	
	public String getSource()	
	{
		return m_source;		
	}
	
	public String getTarget()	
	{
		return m_target;		
	}
	
	///////////////////////////////////////////
	
	public boolean includeSubFolders()
	{
		// Instance tests read the current m_flags, so they reflect any earlier setFlags, setter
		// call or Read.
		return includeSubFolders(m_flags);
	}
	
	public boolean overwrite()
	{
		return overwrite(m_flags);
	}
	
	public boolean retry()
	{
		return retry(m_flags);
	}	
	
	public int getRetryTimes()
	{
		return m_retryTimes;		
	}
	
	public boolean killConnection()
	{
		return killConnection(m_flags);
	}

	public boolean failOnError()
	{
		return failOnError(m_flags);					
	}	
	
	public boolean maintainAttributes()
	{
		return maintainAttributes(m_flags);
	}
	
	public boolean maintainTrustees()
	{
		return maintainTrustees(m_flags);
	}
	
	public boolean moveFiles()
	{
		return moveFiles(m_flags);
	}
	
	/////////////////////////////////////////////////////	
	
	// read the rest -- for header has been read
	public void Read(DataInputStream inStream, boolean bUniqueName)
		throws IOException
	{
		// bUniqueName is ignored, and all three strings are read with false. The order must match
		// Write exactly: name, source, target, retry count, flags.
		m_name		= ReadOctetString(inStream, false);
		m_source	= ReadOctetString(inStream, false);	
		m_target	= ReadOctetString(inStream, false);	
		m_retryTimes= Readnuint32(inStream);
		m_flags		= Readnuint32(inStream);
	}
	
	// read the rest -- for header has been read
	public void Read(DataInputStream inStream)
		throws IOException
	{
		Read(inStream, false);
	}
	
	/**
     * Write the entry to <B>outStream</B>, the base class header first,
     * then the name, source, target, retry times and flags.<P>
     *
     * @return void
     * @exception  IOException
	*/ 
	public void Write(DataOutputStream out)
		throws IOException
	{
		super.Write(out);
		// Null strings are written as zero-length octet strings. Text is always UTF-8 here
		// regardless of SoftwarePackageFile.isV2(), unlike ComponentReqEntry.
		WriteOctetString(out, m_name	!= null? m_name.getBytes("UTF8")	: (new byte[0]));
		WriteOctetString(out, m_source	!= null? m_source.getBytes("UTF8")	: (new byte[0]));
		WriteOctetString(out, m_target	!= null? m_target.getBytes("UTF8")	: (new byte[0]));
		Writenuint32(out, m_retryTimes);
		Writenuint32(out, m_flags);
	}
	
	public static void main(String[] args) 
	{
		try
		{
			File				file	= new File("c:\\work\\copytest.dat");
			FileOutputStream	f_out	= new FileOutputStream(file);
			DataOutputStream	out		= new DataOutputStream(f_out);
	
			// After setFailOnError(true) and setMaintainTrustees(false), m_flags is 0x08, because
			// the second call clears a bit that was never set.
			CopyPolicyEntry entry = new CopyPolicyEntry("Entry1", "c:\\work\\temp\\*", "c:\\backup");
			entry.setFailOnError(true);
			entry.setMaintainTrustees(false);
			
			entry.Write(out);
			out.close();
			
			FileInputStream	f_in	= new FileInputStream(file);
			DataInputStream	in		= new DataInputStream(f_in);
			try
			{
	
			Entry entry_tmp = new Entry();
			// Reads the shared header so that entry2.Read starts at the name.
			entry_tmp.ReadHeader(in);
	
			CopyPolicyEntry entry2 = new CopyPolicyEntry(entry_tmp);
			entry2.Read(in);
			}
			finally
			{
				// Closes the input even when the header or body read throws; the outer catch then
				// prints the failure.
				in.close();
			}
	   	}
		catch(Exception ex)
		{
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	
}
