/*
 * Provider page snapin that, only when the parent's initialization succeeds, sets its tab, menu,
 * help target, name and description, then builds a PanelProviderBase from the parent's info and
 * nsObj.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.InitSnapinInfo;

public class SnapinProviderBase extends ProviderAdminPageSnapin {

	protected String m_helpTarget;

	public SnapinProviderBase() {
	}

	@Override
	public boolean initSnapin(InitSnapinInfo info) {
		if (super.initSnapin(info)) {
			tabName = ResourceProviders.get("ProviderTab");
			menuName = ResourceProviders.get("ProviderBaseMenu");
			m_helpTarget = "providerinfopnl";
			snapin_name = new String("MySnapinPage");
			snapin_description = new String("MySnapinDesc");
			thePanel = new PanelProviderBase(this.info, this, nsObj);
			return true;	
		}
		// Parent initialization failed, so no labels or panel are set.
		return false;
	}
}
