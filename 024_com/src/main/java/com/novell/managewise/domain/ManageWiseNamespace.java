package com.novell.managewise.domain;

import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.DisplayNameSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.rbs.MwDomain;
import com.novell.managewise.rbs.MwDomainSet;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The network management namespace: one root entry whose children are the management domains (sites) of
 * the role service, each an entry of type "Domain" named as sites are named: the domain's typeless object
 * url, upper-cased ("NDS://TREE/DOMAIN.CONTEXT").
 */
public class ManageWiseNamespace implements NamespaceSnapin, DisplayNameSnapin
{
	static final String SNAPINID = "ManageWise Namespace";

	public static final String DOMAIN_TYPENAME = "Domain";
	static final String ROOT_TYPENAME = "Root";

	private static Tracer tracer = Tracer.getTracer("ManageWiseNamespace", "ManageWise Namespace");

	private static ResourceBundle resources = null;
	protected static final String RESOURCE_BUNDLE_NAME =
		"com.novell.managewise.domain.resource.MWResource";

	/**
	 * The namespace the console created last; DomainMappings asks it for the domains.
	 */
	static ManageWiseNamespace theInstance = null;

	private ObjectType rootType;
	private ObjectType domainType;
	private ObjectEntry rootEntry;

	public ManageWiseNamespace()
	{
		if (resources == null)
		{
			resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
		}
		theInstance = this;
	}

	public String getSnapinName()
	{
		return SNAPINID;
	}

	public String getSnapinDescription()
	{
		return resources.getString("ManageWise Namespace snapin description");
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		rootType = new ObjectType(ROOT_TYPENAME, this, true);
		domainType = new ObjectType(DOMAIN_TYPENAME, this, false);
		rootEntry = new ObjectEntry(resources.getString("ManageWise root display name"), rootType);
		return true;
	}

	public void shutdownSnapin()
	{
	}

	public String getUniqueID()
	{
		return SNAPINID;
	}

	public ObjectEntry[] getInitialObjectEntries()
	{
		return new ObjectEntry[] { rootEntry };
	}

	/**
	 * The domains are read from the role service on each call, so a domain added to the directory
	 * shows up the next time.
	 */
	ObjectEntry[] getDomainEntries() throws SnapinException
	{
		Vector domains = new Vector();
		MwDomainSet domainSet = RoleService.getInstance().getMwDomainSet();
		if (domainSet == null)
		{
			throw new SnapinException(resources.getString("RBS Exception"));
		}
		try
		{
			RbsEnumeration mwDomainEnum = domainSet.list();
			while (mwDomainEnum.hasMore())
			{
				MwDomain mwDomain = (MwDomain)mwDomainEnum.next();
				String name = mwDomain.getDistinguishedName();
				if (name == null)
				{
					name = resources.getString("Unknown DisplayName");
				}
				else
				{
					name = mwDomain.getTypelessObjectUrl().toUpperCase();
				}
				domains.addElement(new ObjectEntry(name, domainType, rootEntry));
			}
		}
		catch (RbsException e)
		{
			tracer.out(Tracer.BRIEF, "getDomainEntries", e);
			throw new SnapinException(resources.getString("RBS Exception"));
		}
		ObjectEntry[] entries = new ObjectEntry[domains.size()];
		domains.copyInto(entries);
		return entries;
	}

	public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier)
	{
		// Domains hold no entries of this namespace.
		return new DefaultObjectEntryEnumeration();
	}

	public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier)
		throws SnapinException
	{
		if (rootEntry.equals(parent))
		{
			return new DefaultObjectEntryEnumeration(getDomainEntries());
		}
		return new DefaultObjectEntryEnumeration();
	}

	public ObjectType[] getObjectTypes(ObjectEntry context)
	{
		return new ObjectType[] { rootType, domainType };
	}

	public String getFullName(ObjectEntry entry)
	{
		return entry.getName();
	}

	/**
	 * A domain is shown by its distinguished name, the root by its name.
	 */
	public String getDisplayName(ObjectEntry entry)
	{
		MwDomain domain = RoleService.getInstance().getMwDomain(entry.getName());
		return domain == null ? entry.getName() : domain.getDistinguishedName();
	}

	public String getDisplayName(String namespace, String resourceName)
	{
		return resourceName;
	}

	/**
	 * Domain names are matched without regard to case, since callers pass them upper-cased; a domain
	 * is also found by any name the role service knows it by (its distinguished name).
	 */
	public ObjectEntry getObjectEntry(String fullName) throws SnapinException
	{
		if (rootEntry.getName().equals(fullName))
		{
			return rootEntry;
		}
		String url = fullName;
		MwDomain named = RoleService.getInstance().getMwDomain(fullName);
		try
		{
			if (named != null)
			{
				url = named.getTypelessObjectUrl();
			}
		}
		catch (RbsException e)
		{
			tracer.out(Tracer.BRIEF, "getObjectEntry", e);
		}
		ObjectEntry[] domains = getDomainEntries();
		for (int i = 0; i < domains.length; i++)
		{
			if (domains[i].getName().equalsIgnoreCase(url))
			{
				return domains[i];
			}
		}
		throw new SnapinException(fullName);
	}
}
