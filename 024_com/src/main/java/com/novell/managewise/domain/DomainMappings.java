package com.novell.managewise.domain;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.managewise.nodemgmt.NDSObjectEntryUtilities;
import com.novell.utility.trace.Tracer;

/**
 * Maps objects to the management domains (sites) of the network management namespace: the default domain,
 * which the user picks with "Set As Default Site", and the domain preferred for an object.
 */
public class DomainMappings
{
	private static DomainMappings theInstance = null;

	private static Tracer tracer = Tracer.getTracer("DomainMappings", "DomainMappings");

	private ObjectEntry defaultMWDomain = null;

	private DomainMappings()
	{
	}

	public static synchronized DomainMappings getInstance()
	{
		if (theInstance == null)
		{
			theInstance = new DomainMappings();
		}
		return theInstance;
	}

	/**
	 * The domain set as default, or null when none has been set.
	 */
	public synchronized ObjectEntry getDefaultMWDomain()
	{
		return defaultMWDomain;
	}

	public synchronized void setDefaultMWDomain(ObjectEntry domain)
	{
		defaultMWDomain = domain;
	}

	/**
	 * For an entry of the network management namespace, the domain it lies in. For a directory object, the
	 * domain whose container holds the object most closely (the domain "Site.Services.Acme" for
	 * "FS1.Sales.Services.Acme" before one in "Acme"). Without such a domain, the default domain.
	 */
	public ObjectEntry getPreferredMWDomain(ObjectEntry object)
	{
		if (object == null)
		{
			return getDefaultMWDomain();
		}
		if (object.getObjectType().getNamespace() instanceof ManageWiseNamespace)
		{
			for (ObjectEntry entry = object; entry != null; entry = entry.getParent())
			{
				if (ManageWiseNamespace.DOMAIN_TYPENAME.equals(entry.getTypeName()))
				{
					return entry;
				}
			}
			return getDefaultMWDomain();
		}

		String objectDN = NDSObjectEntryUtilities.getUntypedDistinguishedName(object);
		ManageWiseNamespace namespace = ManageWiseNamespace.theInstance;
		if (objectDN == null || namespace == null)
		{
			return getDefaultMWDomain();
		}

		ObjectEntry preferred = null;
		int preferredLength = -1;
		try
		{
			ObjectEntry[] domains = namespace.getDomainEntries();
			String dn = "." + objectDN.toUpperCase();
			for (int i = 0; i < domains.length; i++)
			{
				String domainDN = domains[i].getName().toUpperCase();
				int dot = domainDN.indexOf('.');
				String container = dot == -1 ? "" : domainDN.substring(dot);
				if (dn.endsWith(container) && container.length() > preferredLength)
				{
					preferred = domains[i];
					preferredLength = container.length();
				}
			}
		}
		catch (SnapinException e)
		{
			tracer.out(Tracer.BRIEF, "getPreferredMWDomain", e);
		}
		return preferred != null ? preferred : getDefaultMWDomain();
	}
}
