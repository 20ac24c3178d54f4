/*
 * Serves ManageWise node properties to the console by name: the constructor fills a table from
 * property-name strings to functor objects, and getProperty looks up the requested name and runs
 * that functor on the node's ObjectEntry. Most functors read ComputerAttribs from ManagewiseView
 * and return one field, or null when the view has none; the two SNMP functors wrap SNMPAttribs in
 * AtlasSNMPAttributes. initSnapin must run before getSupportedObjectTypes, which uses the stored
 * shell to find the Atlas, NDS and ManageWise namespace snapins and builds an ObjectType for each
 * one present.
 */
package com.novell.managewise.nodemgmt.atlas;

import com.novell.application.console.objectdata.ObjectDataSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasapi.SNMPAttribs;
import com.novell.managewise.nodemgmt.MWNodeProperties;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;

/**
 * This ObjectDataSnapin handles retrieval of ManageWise node properties
 * from various lower-level containers.
 *
 */
public class MWNodePropertySnapin implements ObjectDataSnapin, MWNodeProperties
{

	/**
	 * Abstract class to get a particular property that is stored in a particular location
	 */
	abstract class GetPropertyFunctor {
		/**
		 * The property name in the console's Name:Type form; it becomes this functor's key in
		 * functorTable.
		 */
		private final String name;

		public String getPropertyName() {
			return name;
		}

		public GetPropertyFunctor(String propertyName) {
			name = propertyName;
		}

		/**
		 * Computes the property for one node; the implementations below return null when the
		 * underlying data is missing.
		 */
		public abstract Object getValue(ObjectEntry nodeObjectEntry);
	}

	/**
	 * Used only in getSupportedObjectTypes, for verbose messages about namespaces that are not
	 * present.
	 */
	private static Tracer tracer =
		Tracer.getTracer("MWNodePropertySnapin",
				"ManageWise Node Property Snapin", Tracer.FOREGROUND);

	/**
	 * Set by initSnapin; until then it is null and getSupportedObjectTypes would throw a
	 * NullPointerException.
	 */
	private Shell shell;

	/**
	 * Filled once in the constructor; if two functors shared a name, the later one in the array
	 * would replace the earlier.
	 */
	private Hashtable functorTable = new Hashtable();

	/**
	 * The names given here are the exact keys callers pass to getProperty; the two SNMP names
	 * equal the SNMPNodeProperties constants, so they must change together.
	 */
	private GetPropertyFunctor functors[] = {
				// Retrieve IP Addresses
				new GetPropertyFunctor("IPAddresses:String[]") {
					// Each ComputerAttribs functor asks ManagewiseView again on every call, with
					// no caching, and yields null when the view has no attributes for the entry.
					public Object getValue(ObjectEntry nodeObjectEntry) {
						ComputerAttribs cpData =
							ManagewiseView.getComputerAttribs(nodeObjectEntry);

						return ((cpData == null) ? null : cpData.getIPAddress());
					}
				},
				// Retrieve IPX Addresses  (external/non-internal IPX addresses)
				new GetPropertyFunctor("IPXAddresses:String[]") {
					public Object getValue(ObjectEntry nodeObjectEntry) {
						ComputerAttribs cpData =
							ManagewiseView.getComputerAttribs(nodeObjectEntry);

						return ((cpData == null) ? null : cpData.getIPXAddress());
					}
				},
				// Retrieve internal IPX Addresses
				new GetPropertyFunctor("InternalIPXAddresses:String[]") {
					public Object getValue(ObjectEntry nodeObjectEntry) {
						ComputerAttribs cpData =
							ManagewiseView.getComputerAttribs(nodeObjectEntry);

						return ((cpData == null) ? null : cpData.getInternalIPXAddress());
					}
				},
				//Retrieve the MAC addresses of the all local adapters. 
				new GetPropertyFunctor("MACAddresses:String[]") {
					public Object getValue(ObjectEntry nodeObjectEntry) {
						ComputerAttribs cpData =
							ManagewiseView.getComputerAttribs(nodeObjectEntry);

						return ((cpData == null) ? null : cpData.getMACAddress());
					}
				},
				new GetPropertyFunctor("NDSName:String") {
					public Object getValue(ObjectEntry nodeObjectEntry) {
						ComputerAttribs cpData =
							ManagewiseView.getComputerAttribs(nodeObjectEntry);

						return ((cpData == null) ? null : cpData.getNDSName());
					}
				},
				// Retrieve the NDS Tree name, excluding the leading dot
				new GetPropertyFunctor("NDSTree:String") {
					public Object getValue(ObjectEntry nodeObjectEntry) {
						ComputerAttribs cpData =
							ManagewiseView.getComputerAttribs(nodeObjectEntry);
						if(cpData == null)
							return null;

						String fullDN = cpData.getNDSName();
						if(fullDN == null)
							return null;

						// Return the TREE, not the full DN:
						int lastDot = fullDN.lastIndexOf('.');
						if(lastDot == -1)
							return null;

						return fullDN.substring(lastDot + 1);
					}
				},
				new GetPropertyFunctor(MWNodeProperties.NCP_SERVER_BINDERY_NAME) {
					public Object getValue(ObjectEntry nodeObjectEntry) {
						ComputerAttribs cpData =
							ManagewiseView.getComputerAttribs(nodeObjectEntry);

						return ((cpData == null) ? null :
								cpData.getBinderyName());
					}
				},
				// DNS Name for anything that might have one
				new GetPropertyFunctor("DNSName:String") {
					public Object getValue(ObjectEntry nodeObjectEntry) {
						ComputerAttribs cpData =
							ManagewiseView.getComputerAttribs(nodeObjectEntry);

						return ((cpData == null) ? null : cpData.getDNSName());
					}
				},
				// Retrieve the effective SNMP attributes on a node
				new GetPropertyFunctor(
						"MW_SNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes") {
					public Object getValue(ObjectEntry nodeObjectEntry) {
						SNMPAttribs attribs =
							ManagewiseView.getSNMPAttribs(nodeObjectEntry);

						// A null from the view gives null rather than a wrapper around null.
						return (attribs == null) ? null : new AtlasSNMPAttributes(attribs);
					}
				},
				// Retrieve the GLOBAL SNMP attributes from a node
				new GetPropertyFunctor(
						"MW_GlobalSNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes") {
					// Same wrapping as the effective attributes, but from the view's global SNMP
					// settings.
					public Object getValue(ObjectEntry nodeObjectEntry) {
						SNMPAttribs attribs =
							ManagewiseView.getGlobalSNMPAttribs(nodeObjectEntry);

						return (attribs == null) ? null : new AtlasSNMPAttributes(attribs);
					}
				},
				// Operating System
				new GetPropertyFunctor("OperatingSystem:String") {
					public Object getValue(ObjectEntry nodeObjectEntry) {
						ComputerAttribs cpData =
							ManagewiseView.getComputerAttribs(nodeObjectEntry);
						// Only the first entry is returned; a null or empty array yields null.
						String[] osName = (cpData == null) ? null :
							cpData.getOperatingSystem();

						// Just consider the first one
						return ((osName == null) || osName.length <= 0) ? null : osName[0];
					}
				}
	};

	/**
	 * Builds the lookup table once, so getProperty is a single hash lookup per call.
	 */
	public MWNodePropertySnapin() {
		/* Populate the hashtable */
		for(int i = 0; i < functors.length; i++)
			functorTable.put(functors[i].getPropertyName(), functors[i]);
	}

	public String getSnapinName() {
		return "Node Namespace Snap-in";
	}

	public String getSnapinDescription() {
		return "Provides access to common properties for ManageWise nodes.";
	}

	public boolean initSnapin(InitSnapinInfo createInfo) {
		// Keeps the shell for later namespace lookups; initialization always reports success.
		shell = createInfo.getShell();
		return true;
	}

	public void shutdownSnapin() {
	}

	// TODO: move/share
	public ObjectType[] getSupportedObjectTypes() {

		// Could generate ObjectTypes at start-up to save a bit of time
		String namespaceAndTypeNames[][] = {
				{atlasNamespaceID, "computer"},
				{ndsNamespaceName, "NCP Server"},
				{mwNamespaceName, mwDomainTypeName}
		};

		// Get the NamespaceSnapins if present:
		NamespaceSnapin nsSnapins[] =
				new NamespaceSnapin[namespaceAndTypeNames.length];

		int sNum, i, snapinCount = 0;

		// First pass walks the table from last to first, looking up each namespace snapin and
		// counting those found; a missing one is left null and only traced at verbose level.
		for(i = sNum = nsSnapins.length; i-- > 0;) {
			nsSnapins[i] = shell.getNamespaceSnapin(namespaceAndTypeNames[i][0]);
			if(nsSnapins[i] == null) {
				if(tracer.traceEnabled(Tracer.VERBOSE))
					tracer.out(
							Tracer.VERBOSE,
							"getSupportedObjectTypes: Couldn't get snapin for namespace '" +
							namespaceAndTypeNames[i][0] + "'.");
			} else
				snapinCount++;
		}
        // Sized to the found count, so absent namespaces leave no null slots in the result.
        ObjectType supportedObjectTypes[] =
			new ObjectType[snapinCount];

        // Second pass walks again from the end and fills from the end by pre-decrementing
        // snapinCount, keeping table order: with only NDS (index 1) and ManageWise (index 2)
        // present, count 2, index 2 goes to slot 1 and index 1 to slot 0.
        for(i = sNum; i-- > 0;) {
        	if(nsSnapins[i] != null) {
                supportedObjectTypes[--snapinCount] =
                		new ObjectType(namespaceAndTypeNames[i][1],
                			    		nsSnapins[i], false); // No children allowed
        	}
        }
		return supportedObjectTypes;
	}

	public Object getProperty(ObjectEntry nodeObjectEntry, String propName) {
		GetPropertyFunctor functor =
				(GetPropertyFunctor)functorTable.get(propName);

		// Unknown names return null just like a known property whose data is missing, so callers
		// cannot tell the two apart.
		return (functor != null) ? functor.getValue(nodeObjectEntry) : null;
	}
}
