package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.security.SecurityEngine;

import java.util.Hashtable;

/**
 * The distributor's directory objects, read once and kept by distinguished name (case does not
 * matter), so the distributor's distributions, channels, subscribers and policies share one copy
 * of each object while it runs.
 */
public class TEDObjectCache
{
	private TEDDistributor distributor;
	private Hashtable objects = new Hashtable();

	public TEDObjectCache(TEDDistributor distributor, ConfigurationManager cfgMgr, SecurityEngine secEngine)
	{
		this.distributor = distributor;
		objects.put(distributor.getDN().toLowerCase(), distributor);
		TEDObject.setObjectCache(this);
	}

	public TEDDistributor getDistributor()
	{
		return distributor;
	}

	/**
	 * The object with this name, made from the directory (under the distributor's tree) when it
	 * is not cached yet and create is true; null otherwise.
	 */
	public synchronized TEDObject getObject(String dn, boolean create) throws SPIException
	{
		TEDObject obj = (TEDObject)objects.get(dn.toLowerCase());
		if (obj == null && create)
		{
			ObjectEntry distOE = distributor.getObjectEntry();
			ObjectEntry oe = ((AdminNamespace)distributor.namespace).getObjectEntry(distOE.getRoot(), dn);
			obj = createObject(oe);
			objects.put(dn.toLowerCase(), obj);
		}
		return obj;
	}

	private static TEDObject createObject(ObjectEntry oe)
	{
		String type = oe.getObjectType().getName();
		if (type.equals(TEDConstants.DISTRIBUTION))
			return new TEDDistribution(oe);
		if (type.equals(TEDConstants.CHANNEL))
			return new TEDChannel(oe);
		if (type.equals(TEDConstants.SUBSCRIBER))
			return new TEDSubscriber(oe);
		if (type.equals(TEDConstants.EXTERNAL_SUBSCRIBER))
			return new TEDExternalSubscriber(oe);
		if (type.equals(TEDConstants.SUBSCRIBER_GROUP))
			return new TEDSubscriberGroup(oe);
		if (type.equals(TEDConstants.DISTRIBUTION_GROUP))
			return new TEDDistributionGroup(oe);
		if (type.equals(TEDConstants.DISTRIBUTOR))
			return new TEDDistributor(oe);
		if (type.equals(TEDConstants.POLICY))
			return new TEDPolicy(oe);
		return new TEDObject(oe);
	}
}
