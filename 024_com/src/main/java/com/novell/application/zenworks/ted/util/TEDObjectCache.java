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

	/** Drops the object with this name, so the next lookup reads it again. */
	public synchronized void deleteObject(String dn)
	{
		if (dn != null)
			objects.remove(dn.toLowerCase());
	}

	/** Forgets every cached object; the given distributor is the one kept from now on. */
	public synchronized void flush(TEDDistributor distributor)
	{
		objects.clear();
		this.distributor = distributor;
		objects.put(distributor.getDN().toLowerCase(), distributor);
	}

	/** The distributor's distributions; none is an empty array. */
	public TEDDistribution[] getDistributions() throws SPIException
	{
		TEDDistribution[] dists = distributor.getDistributions();
		return (dists == null) ? new TEDDistribution[0] : dists;
	}

	/** The distributions the channel carries; none is an empty array. */
	public TEDDistribution[] getDistributions(TEDChannel channel) throws SPIException
	{
		TEDDistribution[] dists = channel.getDistributions();
		return (dists == null) ? new TEDDistribution[0] : dists;
	}

	/** The channels of the distribution (its own and its groups'); none is an empty array. */
	public TEDChannel[] getChannels(TEDDistribution distribution) throws SPIException
	{
		TEDChannelListFacade[] facades = distribution.getChannels();
		if (facades == null)
			return new TEDChannel[0];
		TEDChannel[] channels = new TEDChannel[facades.length];
		for (int i = 0; i < facades.length; i++)
			channels[i] = facades[i].getChannel();
		return channels;
	}

	/** The channel's subscribers, the members of its subscriber groups included, or null. */
	public TEDSubscriberNode[] getSubscribers(TEDChannel channel) throws SPIException
	{
		return channel.getSubscribers();
	}

	/** The subscribers for which the channel is active; none is an empty array. */
	public TEDSubscriberNode[] getActiveSubscribers(TEDChannel channel) throws SPIException
	{
		TEDSubscriberNode[] nodes = channel.getActiveSubscribers();
		return (nodes == null) ? new TEDSubscriberNode[0] : nodes;
	}

	/** The subscriber's parent subscriber (read into the cache), or null. */
	public TEDSubscriber getParentSubscriber(TEDSubscriberNode node) throws SPIException
	{
		return node.getParentSubscriber();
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
