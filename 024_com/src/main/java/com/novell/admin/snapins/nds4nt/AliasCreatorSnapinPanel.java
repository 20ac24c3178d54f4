/*
 * Alias creator panel that uses one localized string as both snapin name and description and
 * checks the alias name before the base checks.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.application.console.snapin.InitSnapinInfo;

public final class AliasCreatorSnapinPanel extends MemberCreatorSnapinPanel
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		return super.initSnapin(info, Domain.getString("ALIAS_CREATOR_SNAPIN_NAME"),
			Domain.getString("ALIAS_CREATOR_SNAPIN_NAME"));
	}
	
	public boolean canCreate()
	{
		try
		{
			// An invalid name is shown as an error and yields false without reaching
			// super.canCreate().
			if (!DomainServiceSnapin.isValidAliasName(super.objectName))
				throw new NDS4NTException("BAD_ALIAS_NAME_ERROR");
			return super.canCreate();
		}
		catch (NDS4NTException e) { e.display(); }
		return false;
	}
}
