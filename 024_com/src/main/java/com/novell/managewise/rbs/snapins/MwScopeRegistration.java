package com.novell.managewise.rbs.snapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * The Scope Registration Snapin is used to create the registration items
 * of scope snapins. In this snapin we create registration items for the
 * MwScopeProps page snapin, the service snapin and the creator panel.
 * 
 */
public class MwScopeRegistration implements Registration
{
	public MwScopeRegistration()
	{}
    
    /** @return The registration items establishing the context for the snapins.
     */
    public RegistrationItem [] getRegistration()
    {
        // A new array is built on each call, so callers share nothing. The page and the creator
        // panel are both bound to the "MW:Scope" type in the "NDS" namespace, so a rename must
        // touch both; the service item is global and has no type.
        return new RegistrationItem[] {
                new RegistrationItem
                (
                        new NamespaceTypeScope(
                                    Shell.SNAPIN_PAGE, 
                                    "NDS",
                                    "MW:Scope"),
                                    "com.novell.managewise.rbs.MwScopeProps",
                                    "com.novell.managewise.rbs.MwScopeProps.0"
                ),//RegistrationItem
                new RegistrationItem
                   (
                	   		new GlobalScope(
                		    		Shell.SNAPIN_SERVICE
                		    ),
                		    	"com.novell.managewise.rbs.MwServiceSnapin"
                   ),//RegistrationItem
                   new RegistrationItem
                   (
                		     new NamespaceTypeScope(
                		    		 "Creator Snapin Panel Type",
                		    		 "NDS",
			                         "MW:Scope" 
                		     ),//new NamespaceTypeScope 
                    "com.novell.managewise.rbs.MWScopeCreatorSnapinPanel",
                    "com.novell.managewise.rbs.MWScopeCreatorSnapinPanel"
                   ) //RegistrationItem
        };//RegistrationItems[]
    }//getRegistration
}//MwScopeRegistration
