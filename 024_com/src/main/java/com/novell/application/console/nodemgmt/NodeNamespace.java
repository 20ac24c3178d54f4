package com.novell.application.console.nodemgmt;

import com.novell.application.console.snapin.ContainersEnumerationFilter;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.GetChildrenContext;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

/**
	Implements a "virtual" namespace that aggregates children of entries across
	all provider namespaces
*/
public class NodeNamespace implements NamespaceSnapin, NamespaceSnapinRev2 {
	private Shell shell;
	public static final String NAMESPACE_ID = "Node";
    public static final String rootTypeName = "_NodeRoot";
    public static final String visibleNodeRootTypeName = "NodeRoot";
    public static final String providersTypeName = "_Providers";

	/**
	 * The root type is a container type, and its name "_NodeRoot" is what getNodeRoot looks for
	 * when it walks up from an entry.
	 */
	protected ObjectType rootType = new ObjectType (rootTypeName, this, true);
	protected ObjectType providersType;
	
	/**
	 * Shared by all instances. Every constructor puts its own root and providers types under the
	 * same names, so lookups return the types of the most recently built instance.
	 */
	private static Hashtable objectTypes = new Hashtable ();
	private static Tracer tracer =
		Tracer.getTracer("Node Namespace", "Node Namespace", Tracer.FOREGROUND);
	
	/**
	 * Each constructor sets this, so it always refers to the newest instance, not the first.
	 */
	private static NodeNamespace lastInstance = null;
	
	public NodeNamespace () {
		super ();
		objectTypes.put (rootType.getName (), rootType);
		// Unlike the root type, the providers type is created as a non-container.
		providersType = new ObjectType (providersTypeName, this, false);
		objectTypes.put (providersType.getName (), providersType);
		lastInstance = this;
	}
	
	public static NodeNamespace getAnInstance () {
		tracer.out (Tracer.DEBUG10, "NodeNamespace: in getAnInstance");
		if (lastInstance == null) {
			// The constructor assigns lastInstance itself, so the new object need not be kept
			// here.
			new NodeNamespace ();
		}
		return lastInstance;
	}

	/*---------------------------------------------------------------------------
	 * Snapin interface implementation
	---------------------------------------------------------------------------*/
	
	public String getSnapinName() {
		return "Node Namespace Snap-in";
	}
	
	public String getSnapinDescription() {
		return "Acts as a hidden namespace for nodes.";
	}
	
	public boolean initSnapin(InitSnapinInfo initInfo) {
		shell = initInfo.getShell ();
		return true;
	}

	public void shutdownSnapin() {
	}

	/*---------------------------------------------------------------------------
	 * NamespaceSnapin interface implementation
	---------------------------------------------------------------------------*/
	
	/**
		@return Returns the unique ID for the namespace.
	*/
	public String getUniqueID () {
		return NAMESPACE_ID;
	}

	/**
		@return the initial entries for the namespace.
	*/
	public ObjectEntry[] getInitialObjectEntries () {
// There are no top-level entries. Node entries appear only beneath a parent, through the
// two-argument overload.
return null;
	}
	
	public ObjectEntry[] getInitialObjectEntries (ObjectEntry parentEntry, GetChildrenContext context) throws SnapinException {
		// Only parents that map into the "GenericNode" namespace get node children. A parent that
		// cannot be mapped yields null rather than an empty array.
		ObjectEntry mappedParentEntry =
			shell.mapObjectEntryToNamespace (parentEntry, "GenericNode");
		if (mappedParentEntry == null) return null;
		// The hidden root wraps the mapped parent so that getNodeRoot can find it later by walking
		// up from any child.
		Vector child = getChildrenForAllProviders (makeRootEntry (mappedParentEntry));
		// With no providers or no children this is a zero-length array, never null.
		ObjectEntry[] entries = new ObjectEntry[child.size()];
		child.copyInto (entries);
		return entries;
	}

	/**
		Gets an instance of ObjectEntry given the unique object name assigned by
		the namespace.  This allows an object entry tree to be built directly
		without the enumerating the namespace.
		@return requested ObjectEntry, null if object cannot be found by name.
		@param objName Unique name for the object within the namespace.
	*/
	public ObjectEntry getObjectEntry (String objName) {
return null;
	}
	
	public ObjectEntry getObjectEntry (ObjectEntry parent, String objName) {
		return null;
	}

	/**
		@return the fully-distinguished identifier (e.g., DN of directory object)
		for the object referred to by the supplied entry.
	*/
	public String getFullName (ObjectEntry entry) {
		return entry.getName ();
	}

	/**
		Gets the ObjectType by which it is known within the Namespace.  Useful
		for those times when an ObjectType needs to be keyed to the NamespaceID
		and UniqueName of the Namespace exposing it.
		@param typeName Unique type name being requested by name (Ex: "User")
		@return ObjectType object if it exists within the namespace, null otherwise.
	*/
	public ObjectType getObjectType (String typeName) {
		return (ObjectType)objectTypes.get (typeName);
	}

	/**
		Enumerates the children of a container.
		@param container the container to expand.
		@param resultModifier result modifier specifying filters, sorters, and
		property requests.
		@return the expanded container's children as an enumeration of <code>
		ObjectEntry</code> objects, or <code>null</code> if the container is
		not a node root.
	*/
	public ObjectEntryEnumeration getChildren (
			ObjectEntry container, ResultModifier resultModifier)
			throws SnapinException {
		if (tracer.traceEnabled (Tracer.DEBUG5)) {
			tracer.out (Tracer.DEBUG5,
				new StringBuffer("NodeNamespace.getChildren: container.getFullName=").
					append (container.getFullName ()).toString ());
            tracer.out (Tracer.DEBUG5,
                new StringBuffer("NodeNamespace.getChildren: container.getParent.getFullName=").
                    append (container.getParent ().getFullName ()).toString ());
		}
		// The visible and hidden root types expand the same way. Any other type gets null instead
		// of an empty enumeration.
		if (container.getObjectType ().getName ().equals(visibleNodeRootTypeName)) {
            return getNodeChildren (container);
        } else if (container.getObjectType ().getName ().equals(rootTypeName)) {
			return getNodeChildren (container);
		}
return null;
	}
	
	/**
		Enumerates only the child containers.
		@param container the container to expand.
		@param resultModifier result modifier specifying filters, sorters, and
		property requests.
		@return the expanded container's children as an enumeration of <code>
		ObjectEntry</code>s.
	*/
	public ObjectEntryEnumeration getChildContainers (
			ObjectEntry container, ResultModifier rm)
			throws SnapinException {
		return new ContainersEnumerationFilter (getChildren (container, rm));
	}

	/**
		@return the object types for the specified entry, or <code>null</code> if
		the entry is a leaf.
	*/
	public ObjectType[] getObjectTypes (ObjectEntry container) {
return null;
	}

	/**
	 * Returns the cached type for a name, or creates and caches a container type on first use, so
	 * repeated names share one instance.
	 */
	protected ObjectType makeObjectType (String typeName) {
		ObjectType objectType = (ObjectType)objectTypes.get (typeName);
		if (objectType == null) {
			objectType = new ObjectType (typeName, this, true);
			objectTypes.put (typeName, objectType);
		}
		return objectType;
	}
	
	protected ObjectEntry getVisibleEntryFromHidden (ObjectEntry hiddenEntry) {
		return hiddenEntry;
	}
	
	protected ObjectEntry getNodeRoot (ObjectEntry context) {
		try {
			ObjectEntry iterator = context;
			// A chain with no "_NodeRoot" entry reaches a null parent. The NullPointerException
			// this raises is caught below and turned into a null result.
			while (!iterator.getObjectType ().getName ().equals (rootTypeName))
				iterator = iterator.getParent ();
			return iterator;
		} catch (NullPointerException e) {
			tracer.out (Tracer.BRIEF, "NodeNamespace: Can't find NodeRoot");
			e.printStackTrace ();
			return null;
		}
	
	}
	
	protected ObjectEntry getProvidersEntry (ObjectEntry nodeRootEntry) {
		// This builds a fresh entry on every call and caches nothing, so the Shell is asked for
		// the providers each time.
		return new ObjectEntry (providersTypeName, providersType, nodeRootEntry);
	}
	
	protected ObjectEntryEnumeration getProviderEntries (ObjectEntry context) throws SnapinException {
		ObjectEntry nodeRootEntry = getNodeRoot (context);
		ObjectEntry providersEntry = getProvidersEntry (nodeRootEntry);
		return shell.getChildren (providersEntry, null);
	}
	
	protected Vector getChildrenForAllProviders (ObjectEntry context) throws SnapinException {
		// A SnapinException raised while listing the providers themselves propagates to the
		// caller.
		ObjectEntryEnumeration providerEntries = getProviderEntries (context);
		Vector sumVector = new Vector ();
		while (providerEntries.hasMoreElements()) {
			ObjectEntry providerEntry = providerEntries.next();
			// A provider that fails is reported and skipped, so the others still contribute.
			// Children it yielded before failing stay in the result.
			try {
				if (tracer.traceEnabled (Tracer.DEBUG1)) {
					tracer.out (Tracer.DEBUG1,
						new StringBuffer("NodeNamespace.getProviderEntries: providerEntry.getFullName=").
							append (providerEntry.getFullName ()).toString ());
				}
				ObjectEntryEnumeration currentChildren = shell.getChildren (providerEntry, null);
				while (currentChildren.hasMoreElements()) {
					// Results follow provider order, then each provider's own order. Duplicates
					// across providers are kept.
					sumVector.addElement(currentChildren.next());
				}
			} catch (SnapinException e) {
				tracer.report(Tracer.WARNING, Tracer.SYNCHRONOUS,
					new StringBuffer("The node namespace provider '").
					append (
					   ((Snapin)providerEntry.getObjectType ().getNamespace ()).
					   getSnapinName ()).
					append (" ' encountered an exception:").
					toString (), e);
				}
		}
		return sumVector;
	}

	ObjectEntry makeRootEntry (ObjectEntry parent) {
        if (tracer.traceEnabled (Tracer.DEBUG5)) {
            tracer.out (Tracer.DEBUG5,
                new StringBuffer("NodeNamespace.makeRootEntry: node.getFullName=").
                    append (parent.getFullName ()).toString ());
        }
		// A new root entry is created on each call; entries are not reused.
		return new ObjectEntry (rootTypeName, rootType, parent);
	}
	
	ObjectEntryEnumeration getNodeChildren (ObjectEntry context) throws SnapinException {
		return new DefaultObjectEntryEnumeration(getChildrenForAllProviders (context));
	}
	
}
