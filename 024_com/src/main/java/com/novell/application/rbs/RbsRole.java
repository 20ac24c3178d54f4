package com.novell.application.rbs;

/**
 * A role ("RBS:Role"): the tasks its members may do ("RBS:Content", the tasks' names) and its
 * members ("RBS:Member", typed names).
 */
public class RbsRole extends RbsLeaf
{
	public static final String[] _attrId = {
		RbsSchema.ATTR_CONTENT,
		RbsSchema.ATTR_MEMBER,
		"Description"
	};

	public RbsRole()
	{
	}

	/**
	 * The role's tasks; a task that cannot be read is left out.
	 */
	public RbsEnumeration listTasks()
	 throws RbsException
	{
		return getMVAttrValues(RbsSchema.ATTR_CONTENT, getDn2ObjExchanger(), true);
	}

	/**
	 * Whether the member's name is one of the role's members.
	 */
	boolean hasMember(String dn)
	 throws RbsException
	{
		for (RbsEnumeration e = get(RbsSchema.ATTR_MEMBER).getAll(); e.hasMore();)
		{
			Object value = fromDirValue(e.next());
			String name = value instanceof RbsTypedName ? ((RbsTypedName)value).getName() : String.valueOf(value);
			if (name.equalsIgnoreCase(dn))
				return true;
		}
		return false;
	}
}
