package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * The user's Associated Workstations page: the workstations of WM:Workstation; a workstation
 * added or removed here gets the user added to or removed from its Operator attribute.
 */
public final class AssociatedWorkstationsPanel extends WorkstationsPanel
{
	public AssociatedWorkstationsPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj)
	{
		super(info, snapin, obj, userConst.ATT_ASSOCIATED_WORKSTATIONS, userConst.ATT_WS_OPERATOR,
				user.ASSOCIATED_WORKSTATIONS_LIST_LABEL);
	}
}
