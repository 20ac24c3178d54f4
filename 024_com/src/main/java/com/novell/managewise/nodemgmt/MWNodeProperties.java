package com.novell.managewise.nodemgmt;

import com.novell.managewise.maps.atlasapi.ManagewiseDefs;

/**
 * The properties supported by the ManageWise Node object.
 * These may vary depending on the object's container.
 *
 * The String constants names conform to a form that can also be
 * used by and registered with the console.
 */
public interface MWNodeProperties {

	/**
	 * The unique ID for the namespace that is used for finding
	 * the Atlas API object associated with particular objects. May change.
	 */
	public final static String atlasNamespaceID =
			ManagewiseDefs.NAMESPACE_UNIQUE_ID;

	/**
	 * The ObjectType name for the computer type.
	 */
	public final static String computerTypeName = "computer";

	/**
	 * The unique ID for the NDS namespace. May change.
	 */
	public final static String ndsNamespaceName = "NDS";

	/**
	 * The ObjectType name for the NCP Server object type. May change.
	 */
	public final static String ndsServerObjectTypeName = "NCP Server";

	/**
	 * The unique ID for the ManageWise namespace.
	 */
	public final static String mwNamespaceName = "ManageWise Namespace";

	/**
	 * The ObjectType name for ManageWise domains.
	 * A ManageWise domain is equivalent to a Windows domain.
	 * At some point ManageWise domains may be integrated with
	 * other domain types.
	 */
	public final static String mwDomainTypeName = "Domain";

	/**
	 * The name of an object's ObjectEntry. Supported by all objects via ObjectEntry.
	 * This is the ObjectEntry registered with the Console, NOT necessarily the
	 * ObjectEntry used by the underlying namespace.
	 */
	public final static String MW_OBJECT_ENTRY =
		"MWObjectEntry:com.novell.application.console.snapin.ObjectEntry";

	/**
	 * The NetWare NCP server's bindery name. For Novell Hives,
	 * this is the same as the hive name.
	 *
	 * <I>This may need to be supported by the 3rd party namespaces that it
	 * is stored with</I>.
	 * @see com.novell.managewise.nodemgmt.NDSObjectEntryUtilities#ndsNamespaceName
	 * @see com.novell.managewise.nodemgmt.NDSObjectEntryUtilities#NDS_NAMESPACE_TREE_OBJECT_TYPE_NAME
	 */
	public final static String NCP_SERVER_BINDERY_NAME =
		"NCPServerBinderyName:String";
}
