/*
 * Adds a software dictionary configuration page to an object's property book in the admin console.
 * Setup runs only when the object's inventory server passes a compatibility check; saving is
 * handed to the page, and shutdown clears the object's session file handler.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

import java.util.ResourceBundle;

import javax.swing.JDialog;

public final class SWDictionarySWConfigurationSnapin extends AdminPageSnapin
{
	private ResourceBundle resources = 
					SWDictionaryUtilities.getSWDictionaryResourceBundle();
	public boolean initSnapin(InitSnapinInfo info)
	{
		System.out.println("SWDictionarySWConfigurationSnapin:initSnapin:called.....");
		// If base initialization fails, or the compatibility check below fails, false is returned
		// and no page is built.
		if(super.initSnapin(info) ==  true)
		{
			if(!SWDictionaryUtilities.isInventoryServerSWDictionaryCompatiable(super.nsObj))
				return false;
		
			super.tabName = resources.getString("POLICY_TAB_NAME");
			super.menuName = resources.getString("SWDICTIONARY_MENU_NAME");
			super.snapin_name  = resources.getString("SWDICTIONARY_SNAPIN_NAME");
			super.snapin_description  = resources.getString("SWDICTIONARY_SNAPIN_DESCRIPTION");
			// The page is built only after all labels are set, and it is given this snapin and the
			// object.
			super.thePanel =  new SWDictionarySWConfigurationPage(super.info, this, super.nsObj);
			return true;
		}
		return false;
	}	
	
	public  boolean saveData()
	{
		// The page's own save result is passed straight back.
		return (super.thePanel.saveData());
	}
	
	public  void showHelp()
	{
		// The help topic is chosen by this class's name; the property book's component must be a
		// JDialog for the cast to succeed.
		SWDictionaryUtilities.lanuchHelp(super.shell, this.getClass().getName(), (JDialog)super.propertyBook.getComponent());
		
	}
	
	public void  shutdownSnapin()
	{  
		System.out.println("SWDictionarySWConfigurationSnapin:shutdownSnapin:Shutting Down GeneralPageSnapin");
		// The object's dictionary file handler is removed before the base class shuts down.
		SWDictionarySessionHandler.removeSWDictFileHandler(super.nsObj);	
		super.shutdownSnapin();
	}
}
