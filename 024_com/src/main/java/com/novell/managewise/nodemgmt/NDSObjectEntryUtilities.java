package com.novell.managewise.nodemgmt;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.crossnamespace.HelperServiceSnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Utilities for dealing with base NDS ObjectEntries that
 * are used to refer to NCP Servers
 */
public class NDSObjectEntryUtilities{
	/**
	 * The unique ID that the NDS namespace snapin is looked up by and checked against. It has the
	 * same value as MWNodeProperties.ndsNamespaceName.
	 */
	public final static String ndsNamespaceName = "NDS";

	//TODO: wrong constant name, used for tree also
	static final String NDS_NAMESPACE_TREE_OBJECT_TYPE_NAME = "Top";
	private static final String PLACEHOLDER_NAMESPACE_NAME = "PlaceholderNamespace";
	private static final String THE_NETWORK_OBJECT_TYPE_NAME = "NovellTheNetwork";

	/**
	 * Pseudo-identity of the anonymous user in NDS.
	 */
	private static final String PUBLIC_PSEUDO_IDENTITY = "[Public]";

	/**
	 * Gets the underlying NDS namespace object contained within an
	 * ObjectEntry, if any
	 */
	private static NDSNamespace getNDSNamespaceFromObjectEntry(
			ObjectEntry objEntry)
	{
		// The namespace is taken from the entry's ObjectType. Checking its unique ID first makes a
		// non-NDS entry give null instead of a ClassCastException in the cast below.
		NamespaceSnapin containingNSSnapin =
			objEntry.getObjectType().getNamespace();

		// Make sure it's of the right namespace:
		if(!containingNSSnapin.getUniqueID().equals(ndsNamespaceName))
			return null;

		return (NDSNamespace)containingNSSnapin;
	}

	/**
	 * Gets the name of the NDS tree (minus the leading dot).
	 * Does not verify that the NDS tree can be contacted.
	 *
	 * @param objEntry the NDS object entry on the tree
	 *
	 * @return the name of the NDS tree that the object belongs to,
	 * on success; returns null if the ObjectEntry could not be handled
	 */
	public static String getTreeName(ObjectEntry objEntry) {
		// The NDS namespace is not used beyond this check. The tree name is taken from the entry's
		// root whatever namespace that root came from.
		NDSNamespace ndsNS = getNDSNamespaceFromObjectEntry(objEntry);
		if(ndsNS == null)
			return null;

		return objEntry.getRoot().getName();
	}

	/**
	 * Gets the Typed Distinguished Name for
	 * the NDS Namespace portion in an ObjectEntry
	 *
	 * @param objEntry the NDS object entry on the tree
	 *
	 * @return the typed distinguished name of the NDS object,
	 * on success; returns null if the ObjectEntry could not be handled
	 *
	 * @see #getFullTypedDistinguishedName(ObjectEntry)
	 */
	public static String getTypedDistinguishedName(ObjectEntry objEntry) {
		NDSNamespace ndsNS = getNDSNamespaceFromObjectEntry(objEntry);
		if(ndsNS == null)
			return null;
		return ndsNS.getFullyTypedName(objEntry);
	}

	/**
	 * Gets the un-typed Distinguished Name for
	 * the NDS Namespace portion in an ObjectEntry
	 *
	 * @param objEntry the NDS object entry on the tree
	 *
	 * @return the un-typed distinguished name of the NDS object,
	 * on success; returns null if the ObjectEntry could not be handled
	 *
	 * @see #getFullUntypedDistinguishedName(ObjectEntry)
	 */
	public static String getUntypedDistinguishedName(ObjectEntry objEntry) {
		NDSNamespace ndsNS = getNDSNamespaceFromObjectEntry(objEntry);
		if(ndsNS == null)
			return null;
		return ndsNS.getUnrootedName(objEntry);
	}

	// TODO:make work with empty strings
	private static String appendTreeName(String untypedDN, ObjectEntry objEntry)
	{
		// The tree name is looked up again here, even when the caller has just resolved the DN.
		String treeName = NDSObjectEntryUtilities.getTreeName(objEntry);

		if(untypedDN != null && treeName != null) {
			// If either part is null, the result is null. Example: "CN=SRV1.O=Org" and "MY-TREE"
			// give "CN=SRV1.O=Org.MY-TREE", the form TypedDistinguishedNameParser reads back.
			return new StringBuffer(untypedDN).append('.').append(treeName).toString();
		}
		return null;
	}

	/**
	 * Gets the fully Typed Distinguished Name for
	 * an NDS ObjectEntry.  This includes the tree-name
	 * that is appended
	 *
	 * @param objEntry the NDS object entry on the tree
	 *
	 * @return the fully typed distinguished name of the NDS
	 * object ending in the tree name character, on success;
	 * returns null if the ObjectEntry could not be handled
	 *
	 * @see #getTypedDistinguishedName(ObjectEntry)
	 */
	public static String getFullTypedDistinguishedName(
			ObjectEntry objEntry)
	{
		return appendTreeName(
				getTypedDistinguishedName(objEntry), objEntry);
	}


	/**
	 * Gets the fully un-typed Distinguished Name for
	 * an NDS ObjectEntry.  This includes the tree-name
	 * that is appended
	 *
	 * @param objEntry the NDS object entry on the tree
	 *
	 * @return the fully un-typed distinguished name of the NDS
	 * object ending in the tree name character, on success;
	 * returns null if the ObjectEntry could not be handled
	 *
	 * @see #getUntypedDistinguishedName(ObjectEntry)
	 */
	public static String getFullUntypedDistinguishedName(ObjectEntry objEntry)
	{
		return appendTreeName(
				getUntypedDistinguishedName(objEntry), objEntry);
	}

	/**
	 * Returns an ObjectEntry for the tree at fqTreeName
	 *
	 * NOTE: Caller is required to have a way to
	 * resolve the tree first (by DHCP or otherwise).
	 * Non-fully qualified names will not typically resolve correctly
	 *
	 * @param fqTreeName the fully qualified tree name (with a
	 * a leading dot)
	 *
	 * @return a new ObjectEntry of an NDS object that points to the
	 * specified tree; returns null if the namespace did not accept
	 * the name, or the tree could not be resolved.  (this could mean
	 * the Anonymous user)
	 */
	public static ObjectEntry findNDSTreeObjectEntry(
			String fqTreeName)
		throws Exception
	{
		// This is null when no NDS namespace snapin is loaded in the shell.
		NDSNamespace ndsNS = (NDSNamespace)
			HelperServiceSnapin.getInstance().getShell().
				getNamespaceSnapin(ndsNamespaceName);

		if(ndsNS == null)
			return null;

		// The tree is the topmost entry, so it has no parent. Its type is "Top".
		ObjectEntry objEntry =
			((AdminNamespace)ndsNS).createObjectEntry(null, fqTreeName, NDS_NAMESPACE_TREE_OBJECT_TYPE_NAME);
		ObjectEntry identity =
			((AuthenticationNamespace)ndsNS).getAuthenticatedIdentity(objEntry);

		// An entry with no authenticated identity, or whose identity is the anonymous [Public]
		// one, is treated as not found. Callers only get trees that they are logged in to.
		if(identity == null ||
				identity.getName().equals(PUBLIC_PSEUDO_IDENTITY))
			return null;

		return objEntry;
	}


	/**
	 * Creates an NDS ObjectEntry from a Typed Distinguished Name (DN).
	 * The typed DN is such as "UA.OU=Eng.O=US RootCA.T=MMC-TREE."
	 * Note that the beginning of the DN is the object furthest down the
	 * hierarchy.  It is the leaf object that is generally a server (e.g.
	 * NCP Server).
	 *
	 * @param dn the Typed Distinguished Name
	 * @param leafNodeTypeName the name of an ObjectType for the type
	 * of node that the DN refers to
	 *
	 * @return an ObjectEntry representing the specified object, or null
	 * if the namespace was not found or could not create the ObjectEntry
	 */
	public static ObjectEntry createNDSObjectEntryFromTypedDistinguishedName(
			String dn, String leafNodeTypeName)
	throws Exception
	{
        AdminNamespace ndsNS = (NDSNamespace)
			HelperServiceSnapin.getInstance().getShell().
				getNamespaceSnapin(ndsNamespaceName);

        // TODO: Get tree-specific credentials

		if(ndsNS == null)
			return null;

		TypedDistinguishedNameParser  parser =
			new TypedDistinguishedNameParser(dn, leafNodeTypeName);

		DistinguishedNameEntry dnEntry = new DistinguishedNameEntry();

		// The first entry is always the tree. Each later entry is created as a child of the one
		// before, so the last one built is the leaf. Example: "CN=S1.OU=Eng.O=Org.TREE" builds
		// TREE, then Org (Organization), then Eng (Organizational Unit), then S1
		// (leafNodeTypeName).
		ObjectEntry parent = null;
		if(parser.hasMoreEntries()) {
			parser.nextEntry(dnEntry);
			parent = findNDSTreeObjectEntry(dnEntry.value);
			if(parent != null) {
				while(parser.hasMoreEntries()) {
					parser.nextEntry(dnEntry);
					parent = ndsNS.createObjectEntry(parent, dnEntry.value, dnEntry.type);
				}
                // If the DN holds only a tree name, the tree entry itself is returned.
                return parent;
			}
		}
		return null;
	}
}
