/*
 * Lists the classes the shell should register for this component: the object-data loader as a
 * shell service and one property provider in the object-data scope, returned in that order.
 */
package com.novell.application.console.objectdata;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;

public class ObjectPropertiesRegistration implements Registration
{

	public static final String NAMESPACE_ID = "Node";

	private final String OBJECT_PROPERTIES_SERVICE_CLASSNAME = "com.novell.application.console.objectdata.ObjectDataLoaderService";

	private final String OBJECT_PROPERTIES_MW_NODE_DATA_CLASSNAME = "com.novell.managewise.nodemgmt.atlas.MWNodePropertySnapin";

	private String PARENT_NAMESPACE_ID = "Atlas";
	private String PARENT_NAMESPACE_OBJECT1_TYPE_NAME = "computer";

	private String PARENT2_NAMESPACE_ID = "NDS";
	private String PARENT2_NAMESPACE_OBJECT1_TYPE_NAME = "Server";
	public ObjectPropertiesRegistration()
	{
	}

	public RegistrationItem[] getRegistration()
	{
		RegistrationItem registrationobject0 = new RegistrationItem(new GlobalScope( Shell.SNAPIN_SERVICE), OBJECT_PROPERTIES_SERVICE_CLASSNAME);
		// Uses the same object-data scope token that loadObjectDataSnapins passes to the shell
		// when loading providers.
		RegistrationItem registrationobject1 = new RegistrationItem(new GlobalScope( ObjectDataSnapin.SNAPIN_OBJECT_DATA), OBJECT_PROPERTIES_MW_NODE_DATA_CLASSNAME);

		RegistrationItem registrationobjects[] = new RegistrationItem[]
		{
			registrationobject0, registrationobject1
		};
		return registrationobjects;
	}
}
