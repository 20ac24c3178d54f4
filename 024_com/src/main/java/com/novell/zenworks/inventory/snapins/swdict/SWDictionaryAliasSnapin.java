/*
 * Adds the alias page to the policy tab as a snapin. initSnapin runs the base setup, refuses the
 * snapin when the inventory server check fails, then sets the tab, menu and snapin names from the
 * bundle and builds the page. Saving is passed to the page, and help opens under this class's
 * name.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

import java.util.ResourceBundle;

import javax.swing.JDialog;

public final class SWDictionaryAliasSnapin extends AdminPageSnapin
{
    private ResourceBundle resources = SWDictionaryUtilities.getSWDictionaryResourceBundle();
	
	public boolean initSnapin(InitSnapinInfo initsnapininfo)
	{
		System.out.println("SWDictionaryAliasSnapin:initSnapin:called.....");
		if (super.initSnapin(initsnapininfo))
		{
            // Returning false here means the page is never created when the server check fails.
            if(!SWDictionaryUtilities.isInventoryServerSWDictionaryCompatiable(super.nsObj))
                return false;
			tabName = resources.getString("POLICY_TAB_NAME");
			menuName = resources.getString("ALIAS_MENU_NAME");
			snapin_name = resources.getString("ALIAS_SNAPIN_NAME");
			snapin_description = resources.getString("ALIAS_SNAPIN_DESCR");
            thePanel = new SWDictionaryAliasPage(super.info, this, super.nsObj);
            return true;
		}
		else
		{
			return false;
		}
	}
	
    public boolean saveData() {
        // The result of the page's save, including a failed write, goes back to the caller
        // unchanged.
        return super.thePanel.saveData();
      }
    
    public void showHelp()
    {
        // The property book's component is cast to JDialog to parent the help; any other component
        // type throws ClassCastException.
        SWDictionaryUtilities.lanuchHelp(shell, getClass().getName(), (JDialog)super.propertyBook.getComponent());
    }

}
