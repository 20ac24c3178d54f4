/*
 * Holds the database server addresses of a database location policy and moves them between a
 * directory object and the policy data stream. readPolicy copies the IP addresses from the
 * directory policy's configuration into a string array entry, and setHosts sets them directly.
 * write emits the base entry count followed by that entry. read rebuilds it only when the count is
 * positive and the next header has type 1100 and subtype 202. getServerIPAddresses returns the
 * stored array, or null if none was set.
 */
package com.novell.application.servman.policies;

import com.novell.application.zenworks.services.cmf.BaseStrEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.StringArrayEntry;
import com.novell.application.zenworks.services.configuration.DBConfig;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;

/**
 * Description:  Interface to class to the database policy
 *	
 **/
public class DatabasePolicy extends Policy
{
	/**
	 * Null until setHosts, readPolicy or a matching read fills it; subtype 202 tags it so read can
	 * recognise it in the stream.
	 */
	private StringArrayEntry	m_host;
	BaseStrEntry				m_driver;

	public DatabasePolicy()
	{
	}

	public DatabasePolicy(PolicyInfo info)
	{
		super(info);
	}


	public String [] getPolicyClasses()
	{
		String[]	tmp = new String[1];

		tmp[0] = "zenlocDatabaseLocationPolicy";
		
		return tmp;
	}

	public void setHosts( String [] hosts)
	{
		m_host = new StringArrayEntry( hosts);
		m_host.m_iSubType = 202;
		m_numEntries = 1;
		return;
	}

	/**
	 * Resets the count first, so a failure leaves m_numEntries at zero and a later write records a
	 * count of zero; every exception is wrapped in PolicyIOException.
	 */
	public void readPolicy(NDSPolicy object) throws PolicyIOException
	{
		m_numEntries = 0;

		try {
			DBConfig p = com.novell.application.zenworks.services.dsobject.policies.DatabasePolicy.readEntirePolicy(object);
			String  [] tmp = new String[p.m_IPAddresses.size()];
			Iterator   iterator = p.m_IPAddresses.iterator();
			int count = 0;

			// Copies in iterator order into an array sized from the same set, so count never
			// passes its length; two addresses give a two-element array.
			while (iterator.hasNext())
			{
				tmp[count] = (String)iterator.next();
				count++;
			}
			m_host = new StringArrayEntry( tmp);
			m_host.m_iSubType = 202;
			m_numEntries = 1;

		} catch ( Exception e ) {
			throw new PolicyIOException( e.toString() );
		}
	}

	public void read(DataInputStream dis) throws PolicyIOException
	{
		super.read(dis);
	    try 
		{
			if (m_numEntries > 0)
			{

				Entry	Header = new Entry();

				Header.ReadHeader(dis);
				// string array entry holding the database IP addresses
				if ((Header.m_iType == 1100) &&
					(Header.m_iSubType == 202))
				{
					m_host = new StringArrayEntry(Header);
					m_host.Read(dis, false);
				}
			}
		}
		catch (IOException e) 
		{
			throw new PolicyIOException( e.getMessage() );
		}
	}

	public void write(DataOutputStream dos) throws PolicyIOException
	{
		super.write(dos);

		try 
		{
			if (m_host != null)
			{
				m_host.Write(dos, false);
			}

		}
		catch (IOException e) 
		{
			throw new PolicyIOException( e.getMessage() );
		}
	}

	public String [] getServerIPAddresses()
	{
		if (m_host != null)
			return(m_host.getStrings());

		return null;
	}
}
