package com.novell.application.rbs;

/**
 * The administration of roles: the tasks (or jobs) a role holds ("RBS:Content", their names) and its
 * members ("RBS:Member", typed names), and the rights the members get.
 */
public class RbsAdmin
{
	private RbsAdmin()
	{
	}

	/**
	 * Adds the task to the role's content; the role is written when update is true.
	 */
	public static void addTaskToRole(RbsTask task, RbsRole role, boolean update)
	 throws RbsException
	{
		role.addMVAttrValue(RbsSchema.ATTR_CONTENT, task.getDistinguishedName());
		if (update)
			role.update();
	}

	public static void addJobToRole(RbsJob job, RbsRole role, boolean update)
	 throws RbsException
	{
		role.addMVAttrValue(RbsSchema.ATTR_CONTENT, job.getDistinguishedName());
		if (update)
			role.update();
	}

	/**
	 * Makes the member a member of the role (to work in the scope); the role is written when update
	 * is true. The scope must be in the directory.
	 */
	public static void addMemberToRole(RbsObject member, RbsScope scope, RbsRole role, boolean update)
	 throws RbsException
	{
		if (scope == null || scope.getDistinguishedName() == null)
			throw new RbsException("The scope of the role's member is not in the directory");
		role.addMVAttrValue(RbsSchema.ATTR_MEMBER, new RbsTypedName(member.getDistinguishedName(), 0, 0));
		if (update)
			role.update();
	}

	/**
	 * Lets the role's members see the role and its tasks: each member gets browse rights to the
	 * role and to each task it holds.
	 */
	public static void grantRights(RbsRole role)
	 throws RbsException
	{
		RbsEnumeration members = role.getMVAttrValues(RbsSchema.ATTR_MEMBER, role.getTn2ObjExchanger(), true);
		while (members.hasMore())
		{
			RbsObject member = (RbsObject)members.next();
			role.grantObjectRights(member, 1);
			for (RbsEnumeration tasks = role.listTasks(); tasks.hasMore();)
				((RbsObject)tasks.next()).grantObjectRights(member, 1);
		}
	}

	/**
	 * Gives the member the rights of the scope: it becomes security equal to the scope; the member is
	 * written when update is true.
	 */
	public static void addScopeRightsToMember(RbsObject scope, RbsObject member, boolean update)
	 throws RbsException
	{
		member.addRightsEqualTo(scope);
		if (update)
			member.update();
	}

	/**
	 * Takes the rights of the scope from the member (its security equivalence to the scope).
	 */
	public static void removeScopeRightsFromMember(RbsObject scope, RbsObject member, boolean update)
	 throws RbsException
	{
		member.remMVAttrValue("Security Equals", scope.getDistinguishedName());
		if (update)
			member.update();
	}

	/**
	 * Takes the rights of the role from the member (its security equivalence to the role).
	 */
	public static void removeRoleRightsFromMember(RbsRole role, RbsObject member, boolean update)
	 throws RbsException
	{
		member.remMVAttrValue("Security Equals", role.getDistinguishedName());
		if (update)
			member.update();
	}

	/**
	 * Forgets the objects every open store has read, so the next lookups read the directory again.
	 */
	public static void resetCaches()
	 throws RbsException
	{
		RbsStoreSet.resetCaches();
	}
}
