package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.services.scheduler.snapin.SchedulePagePanel;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;

/**
 * Property page that shows a SchedulePagePanel and shares its resource bundle with
 * RollUpPolicySnapin.
 */
public final class RollUpPolicyScheduleSnapin extends AdminPageSnapin {

	private ResourceBundle resources;
	private final static String RESOURCE_BUNDLE_NAME =
		"com.novell.zenworks.desktop.inventory.snapins.ROLL_UP_PolicyResources";
	private final static int MISSING_RESOURCE = 1;	

	 private static String HELPSET = "novellzenworks";
    private static String HELPFILE = "rollup_policy";
	
	/**
         * Overrider of AdminPageSnapin.initSnapin method
	 * This methods initializes the instance using SchedulePagePanel class
	 *
	 * @param info InitSnapinInfo object that contains the information that 
	 * the snapin must know about to initialize
	 * @return returns true if the Snapin was initialized and false otherwise
	 * @see com.novell.application.console.snapin.InitSnapinInfo
	 */					  		
	public boolean initSnapin(InitSnapinInfo info) {
		// The bundle has to be loaded first, because the getString calls below use it; a missing
		// bundle becomes an AdminError instead of a false return.
		try {
			resources =
			ResourceBundle.getBundle(
			RESOURCE_BUNDLE_NAME,
			Locale.getDefault());			

		} 
		catch (MissingResourceException mre)	{										
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}
				
		// On failure, no tab name, menu name or panel is set.
		if(super.initSnapin(info) == false)
			return false;
						
		super.tabName = resources.getString("POLICY_TAB_NAME");
		super.menuName = resources.getString("SCH_MENU_NAME");					
				    	    
		super.snapin_name = resources.getString("SCH_SNAPIN_NAME");				   	
		super.snapin_description = resources.getString("SCH_SNAPIN_DESCR");
			
					    				
    	super.thePanel = new SchedulePagePanel(super.info, this, super.nsObj,
    			"zeninvSchedule", new int[]{3, 5, 6, 11},
    									 snapin_description, 0);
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
		// The cast assumes the property book's component is a JDialog; anything else throws
		// ClassCastException.
		JDialog frame = (JDialog)this.propertyBook.getComponent();	
		shell.launchHelp("novellzenworks", "rollupschedule", frame);		
        }    	
}
