/*
 * Base of the policy classes: keeps a PolicyInfo that locates a policy, plus an entry count
 * written ahead of each policy's own data. read() opens the policy file named by userInfo, fetches
 * the data stream for the policy DN and calls the subclass read, which calls the base read first
 * to get the count. write emits the count as a generic integer entry before subclasses append
 * their data. Readnuint32 and Writenuint32 handle 32-bit little-endian integers.
 */
package com.novell.application.servman.policies;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.GenericIntEntry;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Description:  Base class for all policies
 *	
 **/
public abstract class Policy implements PolicyInterface
{
	protected PolicyInfo m_info;
	/**
	 * Written first by write and restored by read; subclasses use it to decide whether their own
	 * entries follow.
	 */
	int		m_numEntries;
    public abstract String [] getPolicyClasses();

    public abstract void readPolicy(NDSPolicy object) throws PolicyIOException;

	public Policy()
	{
		m_numEntries = 0;
	}

	public Policy(PolicyInfo info)
	{
		m_info = info;
		m_numEntries = 0;
	}

	public PolicyInfo getInfo()
	{
		return m_info;
	}

	public void setPolicyInformation(PolicyInfo info)
	{
		m_info = info;
	}

	public String getDN() 
	{
		return m_info.policyDN;
	}

	public String getTreeName() 
	{
		return m_info.treeName;
	}

	public String getClassName() 
	{
		return m_info.policyClass;
	}

	/**
	 * Needs m_info with userInfo set. The policy file is closed in finally even when read fails,
	 * and every failure, including a missing file, surfaces as PolicyIOException.
	 */
	public void read() throws PolicyIOException
	{	
		File file = new File(m_info.userInfo);

		if (file.exists()) {
			try {
				PolicyFile p = new PolicyFile(file, true);
				try {
					DataInputStream dis = p.getPolicyDataInputStream(m_info.policyDN);
					read(dis);
				} finally {
					p.close();
				}
			} catch (Exception e) {
				throw new PolicyIOException(e.getMessage());
			}
		} else {
			throw new PolicyIOException("Policy file missing: " + m_info.userInfo);
		}
	}
	

    public void read(DataInputStream dis) throws PolicyIOException
	{
		Entry	Header = new Entry();

	    try 
		{

			Header.ReadHeader(dis);
			// the entry count is stored as a generic integer entry
			if (Header.m_iType != 1010) {
				throw new IOException("Error reading the server down process policy");
			}

			GenericIntEntry Int = new GenericIntEntry(Header);
			Int.Read(dis, false);
			m_numEntries = Int.value;

		}
		catch (IOException e) 
		{
			throw new PolicyIOException(e.getMessage());
		}
	}

    public void write(DataOutputStream dos) throws PolicyIOException
	{
		GenericIntEntry Int = new GenericIntEntry();
		Int.value = m_numEntries;
		try 
		{
			Int.Write(dos);

		}
		catch (IOException e) 
		{
			throw new PolicyIOException(e.getMessage() );
		}
	 }


	protected int Readnuint32(DataInputStream dis) throws IOException
	{
		int i = 0;
		byte[] buffer = new byte[4];

		dis.readFully(buffer);

		// Byte 0 is least significant: bytes 01 02 00 00 give 0x0201 = 513. The 0xFF mask stops
		// negative bytes from sign-extending.
		i |= (buffer[3] & 0xFF) << 24;
		i |= (buffer[2] & 0xFF) << 16;
		i |= (buffer[1] & 0xFF) << 8;
		i |= (buffer[0] & 0xFF);

		return i;
	}

	protected void Writenuint32(DataOutputStream dos, int value) throws IOException
	{
		byte b1 = (byte)(value);
		byte b2 = (byte)(value >>> 8);
		byte b3 = (byte)(value >>> 16);
		byte b4 = (byte)(value >>> 24);

		byte [] buffer = new byte[4];
		buffer[0] = b1;
		buffer[1] = b2;
		buffer[2] = b3;
		buffer[3] = b4;

		dos.write(buffer, 0, 4);
	}
}
