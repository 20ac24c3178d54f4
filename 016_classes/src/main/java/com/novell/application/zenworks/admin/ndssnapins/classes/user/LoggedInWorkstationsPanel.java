package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * The user's Logged in Workstations page: the workstations of zenwmLoggedInWorkstation (the
 * workstation agent records a login there); the administrator can add or remove entries, the
 * workstations themselves are not changed.
 */
public final class LoggedInWorkstationsPanel extends WorkstationsPanel
{
	public LoggedInWorkstationsPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj)
	{
		super(info, snapin, obj, userConst.ATT_LOGGED_IN_WORKSTATIONS, null, user.LOGGED_IN_WORKSTATIONS_LIST_LABEL);
	}
}
