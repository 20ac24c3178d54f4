/*
 * Carries a generic policy's raw attribute data as an InputStream without parsing it. readPolicy
 * opens the zenzfsGenericPolicy attribute of the directory object. read pulls everything after the
 * base entry count into memory, and write sets the count to one and copies the stream out.
 * getPolicyAttribute hands out that same stream, so whatever a caller reads from it is no longer
 * there for write.
 */
package com.novell.application.servman.policies;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.MultiValuedOctetString;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description:  Interface to class to the generic policy
 *	
 **/
public class GenericPolicy extends Policy
{
	public static final String ATTR_ZFS_POLICY = "zenzfsGenericPolicy";
	InputStream m_is;

	public GenericPolicy()
	{
	}

	public GenericPolicy(PolicyInfo info)
	{
		super(info);
	}


	/**
	 * Returns an empty array, so this policy names no policy classes.
	 */
	public String [] getPolicyClasses()
	{
		String[]	tmp = new String[0];

		
		return tmp;
	}

	public void readPolicy(NDSPolicy object) throws PolicyIOException
	{
		MultiValuedOctetString mvos = new MultiValuedOctetString(((DSObject)object).getObjectEntry());
		
		try {
            m_is = mvos.getInputStream(ATTR_ZFS_POLICY);
						
        } catch ( java.io.IOException e ) {
			
			throw new PolicyIOException( e.getMessage() );
		} 
	}

	public void read(DataInputStream dis) throws PolicyIOException
	{
		super.read(dis);
	    try 
		{
			Entry	Header = new Entry();

			int		read = 1;
			int		length = 4096;
			byte[] 	data = new byte[length];
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// read starts at 1 only to enter the loop, which stops when read returns -1 or 0, so
			// every remaining byte of dis lands in memory in 4096-byte chunks.
			while(read > 0)
			{
				read = dis.read(data, 0, length);
				if (read > 0)
					baos.write(data, 0, read);
			}
            
            byte[] bytes = baos.toByteArray();
            
            m_is = new ByteArrayInputStream( bytes );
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
			int		read = 1;
			int		length = 4096;
			byte[] 	data = new byte[length];
			// Drains m_is to end of stream; readPolicy or read must have set m_is first.
			while(read > 0)
			{
				read = m_is.read(data, 0, length);
				if (read > 0)
					dos.write(data, 0, read);
			}
		}
		catch (IOException e) 
		{
			throw new PolicyIOException( e.getMessage() );
		}
	}
	
	public InputStream getPolicyAttribute()
	{
		return this.m_is;
	}
}
