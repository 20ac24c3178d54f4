package com.novell.application.rbs;

/**
 * A module ("RBS:Module"): the container of a product's tasks.
 */
public class RbsModule extends RbsContext
{
	public RbsModule()
	{
	}

	/**
	 * The tasks under the module.
	 */
	public RbsEnumeration listTasks()
	 throws RbsException
	{
		return getObjectStore().search(getDistinguishedName(), 1, "(Object Class=" + RbsSchema.CLASS_TASK + ")");
	}
}
