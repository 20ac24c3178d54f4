package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;

/**
 * Property page for the roll-up policy, built on RollUpPolicyPage.
 */
public final class RollUpPolicySnapin extends AdminPageSnapin {

	private ResourceBundle resources;
	private final static String RESOURCE_BUNDLE_NAME =
		"com.novell.zenworks.desktop.inventory.snapins.ROLL_UP_PolicyResources";
	private final static int MISSING_RESOURCE = 1;	

	private static String HELPSET = "novellzenworks";
    private static String HELPFILE = "rollup_policy";		
	
	/**
	 * Overrider of AdminPageSnapin's initSnapin method
	 * This methods initializes the instance using RollUpPolicyPage class
	 *
	 * @param info InitSnapinInfo object that contains the information that 
	 * the snapin must know about to initialize
	 * @return returns true if the Snapin was initialized and false otherwise
	 * @see com.novell.application.console.snapin.InitSnapinInfo
	 */					  		
	public boolean initSnapin(InitSnapinInfo info)
	{
		try
		{
			// Same bundle as the schedule snapin; this page reads only the POLICY_ keys.
			resources =
				ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());

		} 
		catch (MissingResourceException mre)
		{										
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}

		// The names and panel below are set only after the superclass accepts the info.
		if(super.initSnapin(info) == false)
			return false;
										
		// The cast assumes a page context. The property book kept here is what showHelp later uses
		// to parent the help dialog.
		PageSnapinContext pageContext = (PageSnapinContext) super.info.getSnapinContext();		
		super.propertyBook = pageContext.getPropertyBook();		
		super.tabName = resources.getString("POLICY_TAB_NAME");
		super.menuName = resources.getString("POLICY_MENU_NAME");					
				    	    
		super.snapin_name = resources.getString("POLICY_SNAPIN_NAME");				   	
		super.snapin_description = resources.getString("POLICY_SNAPIN_DESCR");
			
			
    	super.thePanel = new RollUpPolicyPage(super.info, this, super.nsObj);
												    				
    	return true;
       	
	}	

	
	/**
	 * Overrider of PageSnapin.hasHelp
	 * @return returns true if the snapin provides help and false otherwise
	 */
	public boolean hasHelp() 
	{
		return true;
	}
    
	/**
	 * Overrider of PageSnapin.showHelp
	 * Instructs the help system to load the appropriate help page
	 */
	public void showHelp() 
	{		
		// Requires the property book component to be a JDialog; anything else throws
		// ClassCastException.
		JDialog frame = (JDialog)this.propertyBook.getComponent();	
		shell.launchHelp(HELPSET, HELPFILE, frame);
	}	


}
