/*
 * Registers the form fill policy property page: if the base initialization succeeds, it sets the
 * tab, menu, name and description from IChain strings and creates the panel, otherwise it returns
 * false without creating one. showHelp opens that page's help topic.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ISOFormFillPolicySnapin extends AdminPageSnapin {

    public boolean initSnapin(InitSnapinInfo info) {

        if (super.initSnapin(info)) {

		   	super.tabName = IChain.getString("ISO_FORM_FILL_POLICY_PAGE_TAB");
            super.menuName = IChain.getString("ISO_FORM_FILL_POLICY_PAGE_MENU");
		   	super.snapin_name = IChain.getString("ISO_FORM_FILL_POLICY_PAGE_NAME");
		   	super.snapin_description = IChain.getString("ISO_FORM_FILL_POLICY_PAGE_DESCRIPTION");
           
			// Hands the panel the snapin's init info and the object being edited.
			thePanel = new ISOFormFillPolicyPanel(super.info, this, this.nsObj);
			
			return true;

		}
		
		return false;

	}

   public void showHelp() {
    	shell.launchHelp( "novellichain", "ichainisoformfill", null);
   }

}
