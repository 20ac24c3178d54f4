package com.novell.application.rbs;

/**
 * An object that can be a member of a role and hold accounts of the management services: a user
 * (the member's "MW:Account" values name its accounts).
 */
public class RbsMember extends RbsLeaf
{
	public RbsMember()
	{
	}

	/**
	 * The roles of the member's tree that name the member, or a container above it, as a member.
	 * The callers pass the search flags 65536; no other flags are known.
	 */
	public RbsEnumeration listAssignedRoles(int flags)
	 throws RbsException
	{
		RbsVector roles = new RbsVector();
		RbsName name = new RbsName(getDistinguishedName());
		RbsEnumeration all = getObjectStore().search("", 2, "(Object Class=" + RbsSchema.CLASS_ROLE + ")");
		while (all.hasMore())
		{
			Object obj = all.next();
			if (!(obj instanceof RbsRole))
				continue;
			for (int i = -1; i < name.size() - 1; i++)
			{
				if (((RbsRole)obj).hasMember(i < 0 ? name.getName() : name.getSuffix(i)))
				{
					roles.addElement(obj);
					break;
				}
			}
		}
		return roles.getAll();
	}
}
