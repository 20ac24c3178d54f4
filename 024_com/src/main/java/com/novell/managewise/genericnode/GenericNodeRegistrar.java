package com.novell.managewise.genericnode;

import com.novell.application.console.objectdata.ObjectDataSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/*
 * This class registers objects required by generic object.
 */
public class GenericNodeRegistrar implements Registration
{
	/**
	 * These class names are plain strings, so the compiler will not catch a renamed or moved
	 * class.
	 */
	private final static String GENERIC_NODE_NAMESPACE_CLASSNAME =
		"com.novell.application.console.crossnamespace.GenericNamespace";
	private final static String GENERIC_NODE_MAPPER_CLASSNAME =
		"com.novell.application.console.crossnamespace.GenericObjectMapper";
	
	private final static String MW_TO_GENERIC_NODE_MAPPER_CLASSNAME =
		"com.novell.managewise.genericnode.MWToGenericNodeMapper";
	
	private final static String GENERIC_OBJECT_PROPERTIES_PROVIDER_CLASSNAME = 
		"com.novell.managewise.genericnode.GenericObjectPropertySnapin";
	
	/**
	 * Keep both names equal: the property snap-in receives one string and uses it as both
	 * namespace and object type name.
	 */
	public final static String GENERIC_NODE_NAMESPACE_NAME = "GenericNode";
	public final static String GENERIC_NODE_OBJECT_TYPE_NAME = "GenericNode";

	private final static String ATLAS_NAMESPACE_ID = "Atlas";
	private final static String ATLAS_COMPUTER_TYPE_NAME = "computer";
	private final static String NDS_NAMESPACE_ID = "NDS";
	private final static String NDS_SERVER_TYPE_NAME = "Server";
	
	/**
	 * These names only fill the federation slots of the namespace scope; the generic namespace
	 * itself is registered under Shell.SNAPIN_NAMESPACE.
	 */
	private final static String DUMMY_FEDERATION_NAMESPACE_ID = "NonExistentNamespace";
	private final static String DUMMY_FEDERATION_OBJECT_TYPE_NAME = "NonExistentType";

	public RegistrationItem[] getRegistration()
	{
		// NDS servers use the library mapper and map unconditionally, while Atlas computers use
		// MWToGenericNodeMapper, which maps only computers that have a network address.
		return new RegistrationItem[] {
			// This registers a single generic namespace
			new RegistrationItem(
				new NamespaceTypeScope(
					Shell.SNAPIN_NAMESPACE, // Register generic object namespace
					DUMMY_FEDERATION_NAMESPACE_ID, // For federation
					DUMMY_FEDERATION_OBJECT_TYPE_NAME), // For federation
				GENERIC_NODE_NAMESPACE_CLASSNAME,
				GENERIC_NODE_NAMESPACE_NAME,
				GENERIC_NODE_OBJECT_TYPE_NAME),
			// This registers a single generic properties provider snap-in
			new RegistrationItem(
				new GlobalScope(
					ObjectDataSnapin.SNAPIN_OBJECT_DATA), // Register property provider
				GENERIC_OBJECT_PROPERTIES_PROVIDER_CLASSNAME,
				GENERIC_NODE_NAMESPACE_NAME), // Implicitly scopes to generic node
			// This registers a mapper to map NDS servers to generic node objects
			new RegistrationItem(
				new NamespaceTypeScope(
					Shell.SNAPIN_MAP_OBJECTENTRY, 
					NDS_NAMESPACE_ID, 
					NDS_SERVER_TYPE_NAME),
				GENERIC_NODE_MAPPER_CLASSNAME,
				GENERIC_NODE_NAMESPACE_NAME),
			// This registers a mapper to map Atlas computers to generic node objects
			new RegistrationItem(
				new NamespaceTypeScope(
					Shell.SNAPIN_MAP_OBJECTENTRY, 
					ATLAS_NAMESPACE_ID, 
					ATLAS_COMPUTER_TYPE_NAME),
				MW_TO_GENERIC_NODE_MAPPER_CLASSNAME,
				GENERIC_NODE_NAMESPACE_NAME)
		};
	}	
}
