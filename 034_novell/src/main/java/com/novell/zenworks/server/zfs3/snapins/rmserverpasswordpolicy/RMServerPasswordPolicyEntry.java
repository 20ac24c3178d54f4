package com.novell.zenworks.server.zfs3.snapins.rmserverpasswordpolicy;

import com.novell.application.zenworks.services.cmf.Entry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/*
 * Class that describes the structure of the CMF information for
 * Remote Management Server Password Policy.
 */
public class RMServerPasswordPolicyEntry extends Entry
{
	// Sub-type of this Entry
	public static final int SUBTYPE_SERVER_RM = 1;
	
	public byte[] passwordHash = null;
	
    /*
     * Constructor
     */
	public RMServerPasswordPolicyEntry()
	{
		super();
		// Both constructors depend on 1050 and SUBTYPE_SERVER_RM. The copy constructor rejects any
		// Entry whose type or sub-type differ.
		this.m_iType = 1050;
		this.m_iSubType = SUBTYPE_SERVER_RM;
	}
	
	public RMServerPasswordPolicyEntry(Entry entry) throws IOException 
	{
        super(entry);

        // Checked after super(entry) has copied the header, so a wrong entry throws IOException
        // before any payload is read.
        if (entry.m_iType != 1050)
            throw new IOException("RMServerPasswordPolicy Agent: Invalid CMF Type");

        if (entry.m_iSubType != SUBTYPE_SERVER_RM)
            throw new IOException("RMServerPasswordPolicy Agent: Invalid CMF Sub-Type");
    }
	
	public void Read(DataInputStream dis) throws IOException
	{
		passwordHash = ReadByteArray(dis, true);
	}

	public void Write(DataOutputStream dos) throws IOException
	{
		// The size is recorded as 16 whatever the length of passwordHash.
		this.m_iSize = 16;
		WriteByteArray(dos, passwordHash);
	}

	/**
	 * Prints only the base Entry fields. passwordHash is not printed.
	 */
	public void toPrintStream(PrintStream ps)
	{
		super.toPrintStream(ps);
	}
	
	/**
	 * Returns the stored array itself, so changes by the caller alter this entry.
	 */
	public byte[] getPasswordHash()
	{
		return passwordHash;
	}
	
	/**
	 * Test the functionality of the Remote Management Server Password Policy
	 * Class.
	 */
	static public void main(String args[])
	{
	    // Load the native utility library.
		System.loadLibrary ("PRCUtil");
		
		// loadLibrary runs outside this try, and an Error would not be caught by it anyway. An
		// UnsatisfiedLinkError therefore ends main uncaught.
		try
		{
			// Write out and read in an RMServerPasswordPolicy CMF to/from
			// a disk file.
			File f = new File("c:\\temp\\testrmpp.dat");
			FileOutputStream fos = new FileOutputStream(f);
			DataOutputStream dos = new DataOutputStream(fos);

			// Write out the Password Hash
			Entry.StampStream(dos);			
			RMServerPasswordPolicyEntry pwdPolicy = new RMServerPasswordPolicyEntry();
			byte[] hash = JNIZENUtil.ZENMD5Hash("abcd", 4);
			System.out.println("Generated Hash: '" + new String(hash) + "'");
			pwdPolicy.setPasswordHash(hash);
			pwdPolicy.Write(dos);
			dos.close();
			
			// Read in the Password Hash
			FileInputStream fis = new FileInputStream(f);
			DataInputStream dis = new DataInputStream(fis);
			Entry entry = new Entry();
			// VerifyStream is the counterpart of StampStream and must be read before anything
			// else.
			Entry.VerifyStream(dis);
			entry.Read(dis);
			// The typed constructor validates the header read into entry before its payload is
			// read.
			pwdPolicy = new RMServerPasswordPolicyEntry(entry);
			pwdPolicy.Read(dis);
			dis.close();						
			
			System.out.println("Retrieved Password Hash = '" + new String(pwdPolicy.passwordHash) + "'");
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			e.printStackTrace();
		}		
	}

	public void setPasswordHash(byte[] passwordHash)
	{
		this.passwordHash = passwordHash;
	}
}
