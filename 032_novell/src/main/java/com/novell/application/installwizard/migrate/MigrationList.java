package com.novell.application.installwizard.migrate;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.installwizard.PDServer;
import com.novell.application.installwizard.Server;
import com.novell.application.zenworks.services.dsobject.DSObject;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Groups migration objects by server key. The hashtable maps each key to one PDServer, and the
 * vector keeps every accepted object in the order it was added.
 */
public class MigrationList 
{
	protected Hashtable m_hashtable;
	protected Vector m_vector;

	public MigrationList()
	{
		m_hashtable = new Hashtable();
		m_vector = new Vector();
	}

	/**
	 * An object with a null key is not stored anywhere and makes this return false. A second
	 * Distributor or Subscriber on the same server replaces the DN stored earlier.
	 */
	public boolean addObject(MigrationObject mo) throws SPIException
	{
		String key = mo.getKey();
		PDServer pdserver;

		if (key != null)
		{
			if (! m_hashtable.containsKey(key))
			{
				// create the server since it is not in the list yet
				Server server = null;
				// This check depends on getKey having run first, because getKey is what fills in
				// the server OE.
				if (mo.hasServerOE())
				{
					server = Server.createServer(mo.getServerOE());
				}
				else
				{
					// server OE wasn't found, so just create the server using the IP/DNS name
					server = Server.createServer(key);
				}
				pdserver = new PDServer(server.getElement(), true);
				m_hashtable.put(key, pdserver);
			}
			else
			{
				pdserver = (PDServer)m_hashtable.get(key);
			}

			// add the object to the server's list and to our master vector
			pdserver.addMigrationObject(mo);
			
			if (mo.getType() == MigrationObject.DISTRIBUTOR)
			{
				pdserver.setDistributorDN(((DSObject)mo).getDN());
			}
			else if (mo.getType() == MigrationObject.SUBSCRIBER)
			{
				pdserver.setSubscriberDN(((DSObject)mo).getDN());
			}

			m_vector.addElement(mo);
		}

		// return true if we were able to successfully add this object
		return key != null;
	}

	/**
	 * This returns null when the key is null or no object with that key has been added.
	 */
	public PDServer getServer(MigrationObject mo) throws SPIException
	{
		PDServer pdserver = null;
		
		String key = mo.getKey();
		if (key != null)
		{
			pdserver = (PDServer)m_hashtable.get(key);
		}

		return pdserver;
	}
}
