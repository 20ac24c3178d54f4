package com.novell.admin.ndssnapins.ncs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ndssnapins.ncs.cma.CMAMesg;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinVetoException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Cluster operations on the directory objects of a cluster: the resource state bits of
 * "NCS:CRM Failover Mode" (1 online, 0x20 master only), the resource revision, the cluster
 * version, the master IP address resource and the GIPC configuration of the cluster.
 */
public final class NCSNDS
{
	/** Failover mode bits, as ResourcePoliciesPanel writes them. */
	public static final int MODE_ONLINE = 0x01;
	public static final int MODE_MASTER_ONLY = 0x20;

	public static final String FAILOVER_MODE = "NCS:CRM Failover Mode";
	public static final String REVISION = "NCS:Revision";
	public static final String CLUSTER_VERSION = "NCS:Version";
	public static final String GIPC_CONFIG = "NCS:GIPC Config";

	/** GIPC settings of the cluster, in the order they are written to the configuration. */
	private static final String[] GIPC_SETTINGS = {
		"NCS:GIPC Heartbeat", "NCS:GIPC Tolerance", "NCS:GIPC Master Watchdog",
		"NCS:GIPC Slave Watchdog", "NCS:GIPC Max Retransmits", "NCS:Port Number"
	};

	private NCSNDS()
	{
	}

	private static AdminNamespace namespace(ObjectEntry oe)
	{
		return (AdminNamespace)oe.getObjectType().getNamespace();
	}

	private static int getInt(NSObject obj, String name)
	{
		ObjectAttribute attr = obj.getAttribute(name);
		if (attr == null)
			return 0;
		Enumeration e = attr.getValueComponents();
		if (!e.hasMoreElements())
			return 0;
		Object v = e.nextElement();
		if (v instanceof LongValue)
			return (int)((LongValue)v).getValue();
		try
		{
			return Integer.parseInt(v.toString().trim());
		}
		catch (NumberFormatException nfe)
		{
			return 0;
		}
	}

	private static void setValue(NSObject obj, String name, ValueComponent value)
		throws SPIException, NamespaceException
	{
		ObjectAttribute attr = obj.getAttribute(name);
		if (attr == null)
		{
			AttributeDefinition def = namespace(obj.getObjectEntry()).getAttributeDefinition(obj.getObjectEntry(), name);
			attr = new NDSObjectAttribute(def);
			attr.addComponent(value);
			obj.addAttribute(attr);
		}
		else
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
	}

	private static void setInt(NSObject obj, String name, int value)
		throws SPIException, NamespaceException
	{
		AttributeDefinition def = namespace(obj.getObjectEntry()).getAttributeDefinition(obj.getObjectEntry(), name);
		setValue(obj, name, new LongValue(def.getSyntax(), value));
	}

	private static String getStream(NSObject obj, String name)
	{
		ObjectAttribute attr = obj.getAttribute(name);
		if (attr == null)
			return null;
		StringBuffer text = new StringBuffer();
		Enumeration e = attr.getValueComponents();
		while (e.hasMoreElements())
		{
			Object v = e.nextElement();
			if (v instanceof StreamValue)
				text.append(new String(((StreamValue)v).getBytes()));
		}
		return text.toString();
	}

	private static void setStream(NSObject obj, String name, String text)
		throws SPIException, NamespaceException
	{
		AttributeDefinition def = namespace(obj.getObjectEntry()).getAttributeDefinition(obj.getObjectEntry(), name);
		setValue(obj, name, new StreamValue(def.getSyntax(), text.getBytes()));
	}

	/** The cluster an object belongs to: the object itself for a cluster, else its parent. */
	private static ObjectEntry cluster(ObjectEntry oe)
	{
		if (oe.getObjectType().getName().equals("NCS:NetWare Cluster"))
			return oe;
		return oe.getParent();
	}

	// ---- resource state ----

	public static boolean isResourceOnline(NSObject obj)
	{
		return (getInt(obj, FAILOVER_MODE) & MODE_ONLINE) != 0;
	}

	public static boolean isResourceOnline(ObjectEntry oe) throws SPIException
	{
		return isResourceOnline(namespace(oe).getDetails(oe));
	}

	public static boolean isResourceMasterOnly(ObjectEntry oe) throws SPIException
	{
		return (getInt(namespace(oe).getDetails(oe), FAILOVER_MODE) & MODE_MASTER_ONLY) != 0;
	}

	/** Sets or clears the online bit of the resource and stores it. */
	public static void setResourceOnline(ObjectEntry oe, boolean online)
		throws SPIException, SnapinVetoException, NamespaceException
	{
		AdminNamespace ns = namespace(oe);
		NSObject obj = ns.getDetails(oe);
		int mode = getInt(obj, FAILOVER_MODE);
		mode = online ? (mode | MODE_ONLINE) : (mode & ~MODE_ONLINE);
		setInt(obj, FAILOVER_MODE, mode);
		ns.update(obj);
	}

	/** Whether the resource is the master IP address resource (or its template). */
	public static boolean isResourceMasterIPAddress(ObjectEntry oe)
	{
		return oe.getName().endsWith(ResourceScripts.MASTER_RESOURCE_NAME);
	}

	// ---- revisions and versions ----

	public static int getResourceRevision(ObjectEntry oe) throws SPIException
	{
		return getInt(namespace(oe).getDetails(oe), REVISION);
	}

	/** Raises the stored revision of the resource by one and gives the new revision. */
	public static int incResourceRevision(NSObject obj) throws SPIException, SnapinVetoException
	{
		ObjectEntry oe = obj.getObjectEntry();
		AdminNamespace ns = namespace(oe);
		NSObject current = ns.getDetails(oe);
		int revision = getInt(current, REVISION) + 1;
		try
		{
			setInt(current, REVISION, revision);
		}
		catch (NamespaceException e)
		{
			throw new SPIException(e.getMessage());
		}
		ns.update(current);
		return revision;
	}

	/** Version of the cluster the object belongs to (0 when it cannot be read). */
	public static int getClusterVersion(ObjectEntry oe)
	{
		try
		{
			ObjectEntry cluster = cluster(oe);
			return getInt(namespace(cluster).getDetails(cluster), CLUSTER_VERSION);
		}
		catch (SPIException e)
		{
			Debug.out(e);
			return 0;
		}
	}

	public static int getClusterVersion(NSObject obj)
	{
		return getClusterVersion(obj.getObjectEntry());
	}

	/** Place of the resource in its cluster's priority list (1 the first, 0 when not listed). */
	public static int getResourcePriority(ObjectEntry oe) throws SPIException
	{
		ObjectEntry cluster = oe.getParent();
		String list = getStream(namespace(cluster).getDetails(cluster), "NCS:CRM Resource Priority");
		if (list == null)
			return 0;
		StringTokenizer st = new StringTokenizer(list, "\r\n");
		for (int i = 1; st.hasMoreTokens(); i++)
		{
			if (st.nextToken().trim().equalsIgnoreCase(oe.getName()))
				return i;
		}
		return 0;
	}

	/** The names of the cluster's priority list, one a line. */
	private static java.util.Vector priorityList(NSObject cluster)
	{
		java.util.Vector names = new java.util.Vector();
		String list = getStream(cluster, "NCS:CRM Resource Priority");
		if (list != null)
		{
			StringTokenizer st = new StringTokenizer(list, "\r\n");
			while (st.hasMoreTokens())
			{
				String name = st.nextToken().trim();
				if (name.length() > 0)
					names.addElement(name);
			}
		}
		return names;
	}

	private static void setPriorityList(NSObject cluster, java.util.Vector names)
		throws SPIException, SnapinVetoException
	{
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < names.size(); i++)
			list.append(names.elementAt(i)).append("\n");
		try
		{
			setStream(cluster, "NCS:CRM Resource Priority", list.toString());
		}
		catch (NamespaceException e)
		{
			throw new SPIException(e.getMessage());
		}
		namespace(cluster.getObjectEntry()).update(cluster);
	}

	/**
	 * Creates a resource object of the class (a cluster resource or a resource template) under
	 * the cluster, with its load and unload scripts; an empty script is not stored.
	 */
	public static ObjectEntry createResource(ObjectEntry cluster, String name, String className,
		String loadScript, String unloadScript) throws SPIException, SnapinVetoException, NamespaceException,
		ComponentCreationException
	{
		AdminNamespace ns = namespace(cluster);
		ObjectEntry oe = ns.createObjectEntry(cluster, name, className);
		NSObject obj = ns.createNSObject(oe, new java.util.Vector());
		if (loadScript != null && loadScript.length() > 0)
			setStream(obj, "NCS:CRM Load Script", loadScript);
		if (unloadScript != null && unloadScript.length() > 0)
			setStream(obj, "NCS:CRM Unload Script", unloadScript);
		ns.create(obj);
		return oe;
	}

	/**
	 * Creates a resource under the cluster (a resource template when asTemplate) that takes the
	 * template's scripts and settings: every attribute of the template except its name, object
	 * class, rights and revision.
	 */
	public static ObjectEntry createResourceFromTemplate(ObjectEntry cluster, ObjectEntry template,
		String name, boolean asTemplate) throws SPIException, SnapinVetoException, NamespaceException,
		ComponentCreationException
	{
		AdminNamespace ns = namespace(cluster);
		NSObject from = ns.getDetails(template);
		ObjectEntry oe = ns.createObjectEntry(cluster, name,
			asTemplate ? "NCS:Resource Template" : "NCS:Cluster Resource");
		NSObject obj = ns.createNSObject(oe, new java.util.Vector());
		String[] names = from.getAttributes();
		for (int i = 0; i < names.length; i++)
		{
			if (names[i].equalsIgnoreCase("CN") || names[i].equalsIgnoreCase("Object Class")
				|| names[i].equalsIgnoreCase("ACL") || names[i].equalsIgnoreCase(REVISION))
				continue;
			ObjectAttribute attr = from.getAttribute(names[i]);
			java.util.Vector values = new java.util.Vector();
			for (Enumeration e = attr.getValueComponents(); e.hasMoreElements();)
				values.addElement(e.nextElement());
			ValueComponent[] copy = new ValueComponent[values.size()];
			values.copyInto(copy);
			obj.addAttribute(new NDSObjectAttribute(attr.getAttributeDefinition(), copy));
		}
		ns.create(obj);
		return oe;
	}

	/**
	 * Puts a new resource at the end of its cluster's priority list. The callers run it last,
	 * whatever came before, so a failure is only logged.
	 */
	public static void addResource(ObjectEntry oe)
	{
		try
		{
			ObjectEntry cluster = oe.getParent();
			NSObject obj = namespace(cluster).getDetails(cluster);
			java.util.Vector names = priorityList(obj);
			for (int i = 0; i < names.size(); i++)
				if (((String)names.elementAt(i)).equalsIgnoreCase(oe.getName()))
					return;
			names.addElement(oe.getName());
			setPriorityList(obj, names);
		}
		catch (SPIException e)
		{
			Debug.out(e);
		}
		catch (SnapinVetoException e)
		{
			Debug.out(e);
		}
	}

	/**
	 * Takes a resource that is being deleted off its cluster's priority list; with contactCluster
	 * the cluster is told that the resource changed.
	 */
	public static void deleteResource(ObjectEntry oe, boolean contactCluster)
		throws SPIException, SnapinVetoException, CMAException
	{
		ObjectEntry cluster = oe.getParent();
		NSObject obj = namespace(cluster).getDetails(cluster);
		java.util.Vector names = priorityList(obj);
		boolean listed = false;
		for (int i = names.size() - 1; i >= 0; i--)
		{
			if (((String)names.elementAt(i)).equalsIgnoreCase(oe.getName()))
			{
				names.removeElementAt(i);
				listed = true;
			}
		}
		if (listed)
			setPriorityList(obj, names);
		if (contactCluster)
		{
			CMAConnection connection = new CMAConnection(cluster);
			connection.openSocket();
			connection.sendMessage(CMAMesg.getResourceUpdate(oe.getName()));
			connection.waitForReplyAndClose();
		}
	}

	// ---- volume resources ----

	/** Highest volume id a cluster volume takes; the ids are given from here down to 0. */
	private static final int MAX_VOLUME_ID = 254;

	/**
	 * Creates the volume resource of a pool volume (a 1.6x cluster) under the cluster, with the
	 * scripts of ResourceScripts and the highest volume id no load script of the cluster mounts
	 * yet. The resource goes to the end of the cluster's priority list.
	 */
	public static ObjectEntry createVolumeResource(ObjectEntry cluster, String name, String pool,
		String volume, String virtualServer, String address) throws SPIException, TooManyVolumesException
	{
		String id = String.valueOf(freeVolumeId(cluster));
		return createVolumeResource(cluster, name,
			ResourceScripts.volumeLoadScript(pool, volume, virtualServer, address, id),
			ResourceScripts.volumeUnloadScript(pool, virtualServer, address));
	}

	/** Creates the volume resource of a volume (a 1.01 cluster), as createVolumeResource does. */
	public static ObjectEntry createVolumeResource101(ObjectEntry cluster, String name, String volume,
		String virtualServer, String address) throws SPIException, TooManyVolumesException
	{
		String id = String.valueOf(freeVolumeId(cluster));
		return createVolumeResource(cluster, name,
			ResourceScripts.volumeLoadScript101(volume, virtualServer, address, id),
			ResourceScripts.volumeUnloadScript101(volume, virtualServer, address));
	}

	private static ObjectEntry createVolumeResource(ObjectEntry cluster, String name, String load,
		String unload) throws SPIException
	{
		try
		{
			ObjectEntry oe = createResource(cluster, name, "NCS:Volume Resource", load, unload);
			addResource(oe);
			return oe;
		}
		catch (SnapinVetoException e)
		{
			throw new SPIException(e.getMessage());
		}
		catch (NamespaceException e)
		{
			throw new SPIException(e.getMessage());
		}
		catch (ComponentCreationException e)
		{
			throw new SPIException(e.getMessage());
		}
	}

	/**
	 * The highest volume id (MAX_VOLUME_ID down to 0) that no mount line of a load script of the
	 * cluster's resources holds; TooManyVolumesException when all are taken.
	 */
	static int freeVolumeId(ObjectEntry cluster) throws SPIException, TooManyVolumesException
	{
		AdminNamespace ns = namespace(cluster);
		boolean[] used = new boolean[MAX_VOLUME_ID + 1];
		ObjectEntryEnumeration children = ns.getChildren(cluster);
		while (children.hasMoreElements())
		{
			ObjectEntry child = (ObjectEntry)children.nextElement();
			String script = getStream(ns.getDetails(child), "NCS:CRM Load Script");
			if (script == null)
				continue;
			StringTokenizer lines = new StringTokenizer(script, "\r\n");
			while (lines.hasMoreTokens())
			{
				String line = lines.nextToken().trim();
				if (!line.toLowerCase().startsWith("mount "))
					continue;
				try
				{
					int id = ResourceScripts.getIdFromMountCommand(line);
					if (id >= 0 && id <= MAX_VOLUME_ID)
						used[id] = true;
				}
				catch (NumberFormatException e)
				{
				}
			}
		}
		for (int id = MAX_VOLUME_ID; id >= 0; id--)
			if (!used[id])
				return id;
		throw new TooManyVolumesException(cluster.getName());
	}

	/**
	 * Adds another volume of the resource's pool: the load script mounts it (with a free volume
	 * id) after the pool's activation line; the resource's revision is raised.
	 */
	public static void updateVolumeResource(ObjectEntry cluster, ObjectEntry resource, String volume)
		throws SPIException, TooManyVolumesException
	{
		AdminNamespace ns = namespace(resource);
		NSObject obj = ns.getDetails(resource);
		String mount = ResourceScripts.volumeMountCommand(volume, String.valueOf(freeVolumeId(cluster)));
		StringBuffer load = new StringBuffer();
		boolean added = false;
		String script = getStream(obj, "NCS:CRM Load Script");
		StringTokenizer lines = new StringTokenizer(script == null ? "" : script, "\n", true);
		while (lines.hasMoreTokens())
		{
			String line = lines.nextToken();
			load.append(line);
			if (!added && ResourceScripts.addMountCommand(line))
			{
				load.append("\n").append(mount);
				added = true;
			}
		}
		if (!added)
			load.insert(0, mount + "\n");
		try
		{
			setStream(obj, "NCS:CRM Load Script", load.toString());
			ns.update(obj);
			incResourceRevision(obj);
		}
		catch (NamespaceException e)
		{
			throw new SPIException(e.getMessage());
		}
		catch (SnapinVetoException e)
		{
			throw new SPIException(e.getMessage());
		}
	}

	/**
	 * Completes the upgrade of a cluster to the 1.6x form: a volume resource that links its volume
	 * through the 1.01 attribute "NCS:Volume" gets it as a value of "NCS:Volumes" instead. Gives
	 * the resources that could not be changed (empty when all were).
	 */
	public static java.util.Vector upgradeCompletion(ObjectEntry cluster) throws SPIException
	{
		java.util.Vector failed = new java.util.Vector();
		AdminNamespace ns = namespace(cluster);
		ObjectEntryEnumeration children = ns.getChildren(cluster);
		while (children.hasMoreElements())
		{
			ObjectEntry child = (ObjectEntry)children.nextElement();
			if (!child.getObjectType().getName().equals("NCS:Volume Resource"))
				continue;
			try
			{
				NSObject obj = ns.getDetails(child);
				ObjectAttribute volume = obj.getAttribute("NCS:Volume");
				if (volume == null)
					continue;
				ObjectAttribute volumes = obj.getAttribute("NCS:Volumes");
				if (volumes == null)
				{
					volumes = new NDSObjectAttribute(ns.getAttributeDefinition(child, "NCS:Volumes"));
					obj.addAttribute(volumes);
				}
				for (Enumeration e = volume.getValueComponents(); e.hasMoreElements();)
					volumes.addComponent((ValueComponent)e.nextElement());
				obj.deleteAttribute("NCS:Volume");
				ns.update(obj);
			}
			catch (SPIException e)
			{
				Debug.out(e);
				failed.addElement(child);
			}
			catch (NamespaceException e)
			{
				Debug.out(e);
				failed.addElement(child);
			}
			catch (SnapinVetoException e)
			{
				Debug.out(e);
				failed.addElement(child);
			}
		}
		return failed;
	}

	// ---- addresses ----

	/** The address a load script adds as secondary address, or null. */
	private static String scriptAddress(String script)
	{
		if (script == null)
			return null;
		try
		{
			BufferedReader in = new BufferedReader(new StringReader(script));
			String line;
			while ((line = in.readLine()) != null)
			{
				int i = line.indexOf("add secondary ipaddress ");
				if (i >= 0 && !line.trim().startsWith("#"))
					return new StringTokenizer(line.substring(i + 24)).nextToken();
			}
		}
		catch (IOException e)
		{
		}
		catch (java.util.NoSuchElementException e)
		{
		}
		return null;
	}

	/**
	 * Whether a resource of the cluster already adds the given address in its load script (false
	 * when the cluster cannot be read).
	 */
	public static boolean isIpAddressUsed(ObjectEntry cluster, String address)
	{
		try
		{
			AdminNamespace ns = namespace(cluster);
			ObjectEntryEnumeration children = ns.getChildren(cluster);
			while (children.hasMoreElements())
			{
				ObjectEntry child = (ObjectEntry)children.nextElement();
				if (address.equals(scriptAddress(getStream(ns.getDetails(child), "NCS:CRM Load Script"))))
					return true;
			}
		}
		catch (SPIException e)
		{
			Debug.out(e);
		}
		return false;
	}

	/**
	 * Puts the new cluster address into the scripts of the cluster's master IP address resource and
	 * raises its revision.
	 */
	public static void updateMasterIPResource(NSObject clusterObj, String address)
		throws SPIException, SnapinVetoException
	{
		ObjectEntry cluster = clusterObj.getObjectEntry();
		AdminNamespace ns = namespace(cluster);
		ObjectEntryEnumeration children = ns.getChildren(cluster);
		while (children.hasMoreElements())
		{
			ObjectEntry child = (ObjectEntry)children.nextElement();
			if (!isResourceMasterIPAddress(child))
				continue;
			NSObject res = ns.getDetails(child);
			String load = getStream(res, "NCS:CRM Load Script");
			String oldAddress = scriptAddress(load);
			if (oldAddress == null || oldAddress.equals(address))
				continue;
			String unload = getStream(res, "NCS:CRM Unload Script");
			try
			{
				setStream(res, "NCS:CRM Load Script", ResourceScripts.changeIPAddress(load, oldAddress, address));
				if (unload != null)
					setStream(res, "NCS:CRM Unload Script", ResourceScripts.changeIPAddress(unload, oldAddress, address));
			}
			catch (NamespaceException e)
			{
				throw new SPIException(e.getMessage());
			}
			ns.update(res);
			incResourceRevision(res);
		}
	}

	// ---- GIPC configuration ----

	/**
	 * Writes the cluster's GIPC configuration from its settings and its nodes (node number and
	 * address): one "name = value" line a setting, then one "node number = name" line a node.
	 */
	public static void updateGipcConfig(ObjectEntry cluster) throws SPIException, SnapinVetoException
	{
		AdminNamespace ns = namespace(cluster);
		NSObject obj = ns.getDetails(cluster);
		StringBuffer config = new StringBuffer();
		for (int i = 0; i < GIPC_SETTINGS.length; i++)
		{
			if (obj.getAttribute(GIPC_SETTINGS[i]) != null)
				config.append(GIPC_SETTINGS[i].substring(4)).append(" = ")
					.append(getInt(obj, GIPC_SETTINGS[i])).append("\n");
		}
		ObjectEntryEnumeration children = ns.getChildren(cluster);
		while (children.hasMoreElements())
		{
			ObjectEntry child = (ObjectEntry)children.nextElement();
			NSObject node = ns.getDetails(child);
			if (node.getAttribute("NCS:GIPC Node Number") != null)
				config.append("node ").append(getInt(node, "NCS:GIPC Node Number")).append(" = ")
					.append(child.getName()).append("\n");
		}
		try
		{
			setStream(obj, GIPC_CONFIG, config.toString());
		}
		catch (NamespaceException e)
		{
			throw new SPIException(e.getMessage());
		}
		ns.update(obj);
	}
}
