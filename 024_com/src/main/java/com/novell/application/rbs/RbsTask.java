package com.novell.application.rbs;

/**
 * A task ("RBS:Task") of a module: something a role may let its members do. Its name is the task's,
 * the module holding it is the container above it.
 */
public class RbsTask extends RbsLeaf
{
	public RbsTask()
	{
	}

	/**
	 * The name of the module that holds the task (its container's typeless name).
	 */
	public String getModuleName()
	{
		RbsName name = new RbsName(getTypelessDistinguishedName());
		return name.size() > 1 ? name.get(1) : null;
	}
}
