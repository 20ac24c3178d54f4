package com.novell.application.zenworks.admin.ndssnapins.registration;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;

/**
 * Registers InvPolicyInitialization as an initialization snapin, which runs when the shell starts.
 */
public class InvPolicyRegistrator
    implements Registration
{
    /**
    * This is the entry point of the snapin.  This method returns
    * an array of RegistrationItems to tell the shell what features
    * this snapin provides.
    *
    * This particular function registers the snapin implementation
    * as an initialization snapin.
    *
    * @return an array of registration items identifying
    *         the snapin and its features.
    */
    public RegistrationItem[] getRegistration()
    {
        // Nothing is registered when the console runs on NetWare.
        String osName = System.getProperty("os.name");

        if (osName.startsWith("NetWare")) 
        {
            // An empty array is returned rather than null.
            return new RegistrationItem[0];
        }
        else 
        {
	        RegistrationItem[] reg_items = new RegistrationItem[1];
	
	        /* define initialization information */
	        GlobalScope gs = new GlobalScope(Shell.SNAPIN_INITIALIZATION);
	        // The class is named by a string, so renaming or moving InvPolicyInitialization will
	        // not update it.
	        RegistrationItem reg_init = new RegistrationItem(
	            gs,
	            "com.novell.application.zenworks.admin.ndssnapins.classes.initialization.InvPolicyInitialization"
	            );
	
	        /* Assign the information */
	        reg_items[0] = reg_init;
	
	        return reg_items;        
        }    
    } 
}
