/*
 * Keeps one binary policy attribute, zenzfsPolicyAttribute, as a byte array for the six listed
 * policy classes. read takes the base count, then a four-byte little-endian length, then exactly
 * that many bytes. write sets the count to one and emits the same layout.
 */
package com.novell.application.servman.policies;

import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description:  Interface to class to policies stored in the policy attribute
 *	
 **/
public class PolicyAttributePolicy extends Policy
{
	byte[]	m_bytes;

	public PolicyAttributePolicy()
	{
	}

	public PolicyAttributePolicy(PolicyInfo info)
	{
		super(info);
	}


	public String [] getPolicyClasses()
	{
		String[]	tmp = new String[6];

		tmp[0] = "zenzfsTextFilePolicy";
		tmp[1] = "zenzfsSetServerParamPolicy";
		tmp[2] = "zenzfsServerScriptPolicy";
		tmp[3] = "zenzfsScheduledRunPolicy";
		tmp[4] = "zenzfsScheduledDownPolicy";
		tmp[5] = "zenzfsNwSNMPTrapTargetSchedule";

		return tmp;
	}

	public void readPolicy(NDSPolicy object) throws PolicyIOException
	{
		m_bytes = ((DSObject)object).getByteArrayStreamAttribute("zenzfsPolicyAttribute");
	}

	public void read(DataInputStream dis) throws PolicyIOException
	{
		super.read(dis);

	    try 
		{
			// readFully throws EOFException, wrapped as PolicyIOException, if fewer bytes remain
			// than the length prefix states.
			m_bytes = new byte[Readnuint32(dis)];
			dis.readFully(m_bytes);

		}
		catch (IOException e) 
		{
			throw new PolicyIOException( e.getMessage() );
		}
	}

	public void write(DataOutputStream dos) throws PolicyIOException
	{
		m_numEntries = 1;
		super.write(dos);

		try 
		{
			Writenuint32(dos, m_bytes.length);
			dos.write(m_bytes);
		}
		catch (IOException e) 
		{
			throw new PolicyIOException( e.getMessage() );
		}
	}
	
	/**
	 * Each call returns a fresh stream over the same array, so callers can read it repeatedly;
	 * m_bytes must be set first.
	 */
	public InputStream getPolicyAttribute()
	{
		return new ByteArrayInputStream(m_bytes);
	}
	
	public void setPolicyAttribute(byte[] bytes)
	{
		m_bytes = bytes;
	}
}
