package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;

/**
 * Property page snapin that lists the policies effective for an object, of the policy type that
 * fits the object's type (read only; the Effective Policies button computes them).
 */
public final class EffectivePolicySnapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		if ( !super.initSnapin( snapinInfo ))
		{
			return false;
		}
		String otName = ((PageSnapinContext)(Object)(super.info.getSnapinContext())).getObjectCollection().getFirstElement().getObjectType().getName();

		super.tabName = policypackage.getString( "ASSOCIATED_PACKAGES_PAGE_TAB" );
		super.menuName = policypackage.getString( "EFFECTIVE_POLICY_PAGE_MENU" );
		super.snapin_name = policypackage.getString( "EFFECTIVE_POLICY_PAGE_NAME" );
		super.snapin_description = policypackage.getString( "EFFECTIVE_POLICY_PAGE_DESCRIPTION" );
		super.thePanel = new EffectivePolicyPanel( super.info, this, super.nsObj, "EFFECTIVE_POLICY", PolicyUtil.getPolicyType( otName ));
		return true;
	}

	public void showHelp()
	{
		super.shell.launchHelp( "novellzenworks", "effectivepolicies" );
	}
}
