package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.MultiDNPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Snapin implementation for Application Contacts.
 *
 */
public final class ContactsSnapin extends AdminPageSnapin
{
    private final static boolean debug = true;
    
    /**
     * Overrides the base class method.
     * <p>this method is called by the Shell when the snapin is first initialized. This method
	 * should contain the initialization code necessary to prepare the snapin to be used.</p>
     * @return (boolean) true if successful false otherwise
     * @see AdminPageSnapin#initSnapin(InitSnapinInfo)
     */
    public boolean initSnapin( InitSnapinInfo snapinInfo )
    { 
        if( super.initSnapin( snapinInfo ) == true )
        {		  
			// Licensing is checked before any tab text is set. If it fails, the snapin returns
			// false with nothing initialized.
			boolean isLicensed = ZENLicensing.checkLicensingFromC1WithNag(shell,getObjectEntryCollection().getFirstElement(),1);
			if(!isLicensed)
				return false;
				
            tabName = application.getString("ID_PAGE_IDENTIFICATION");
			menuName = application.getString("ID_CONTACTS_MENU");
			snapin_name = application.getString("SNAPIN_NAME");
			snapin_description = application.getString("SNAPIN_DESC");
	
			// Only the User class name is passed as the filter to the contacts panel.
			String[] filter = { "User" };
   		 	// The panel edits App:Contacts, the same attribute ContactsPanel reports as handled.
   		 	thePanel = new MultiDNPanel( info, this, nsObj, "App:Contacts", application.getString("CONTACT_LABEL"), filter );
		   return true;
        }
      return false; 
    }
    
	/** invoked when the help button is clicked on the properties page.
     * 
     */
    public void showHelp()
    {
        // Unlike BitsSnapin, no parent frame is passed to launchHelp.
        shell.launchHelp("novellzfdappman", "idcon");
    }
   
}
