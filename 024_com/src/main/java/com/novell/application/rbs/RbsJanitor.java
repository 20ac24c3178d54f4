package com.novell.application.rbs;

/**
 * Cleans a tree of the role based services' objects before their schema is removed: every task,
 * module, role and external scope found in the tree is removed, tasks first, as they live in the
 * modules.
 */
public class RbsJanitor
{
	private static final String[] CLASSES = {
		RbsSchema.CLASS_TASK, RbsSchema.CLASS_MODULE, RbsSchema.CLASS_ROLE, RbsSchema.CLASS_EXTERNAL_SCOPE
	};

	public static void clean(String treeName)
	 throws RbsException
	{
		clean(RbsStoreSet.getInstance("Janitor").lookup("nds://" + treeName), CLASSES);
	}

	/**
	 * Removes the objects of each class in turn from the whole tree of the store.
	 */
	protected static void clean(RbsStore store, String[] classes)
	 throws RbsException
	{
		for (int i = 0; i < classes.length; i++)
		{
			RbsEnumeration objects = store.search("", 2, "(Object Class=" + classes[i] + ")");
			while (objects.hasMore())
			{
				RbsName name = new RbsName(((RbsLeaf)objects.next()).getDistinguishedName());
				RbsTrace.trace("RbsJanitor: removing " + name);
				((RbsContext)store.lookup(name.getSuffix(0))).remove(name.get(0));
			}
		}
	}
}
