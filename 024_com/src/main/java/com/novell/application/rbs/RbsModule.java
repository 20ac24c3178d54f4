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
		RbsVector tasks = new RbsVector();
		for (RbsEnumeration e = list(); e.hasMore();)
		{
			Object obj = e.next();
			if (obj instanceof RbsTask)
				tasks.addElement(obj);
		}
		return tasks.getAll();
	}
}
