package com.novell.utility.trace.snapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;

/**
 * Class used for Tracer Configuration Snapin Registration
 */
public class TracerRegistration implements Registration
{

    /**
     * Return the Registrations for this snapin
     * @return the registration items, or null if the TracerConfig property is not "On"
     */
    public RegistrationItem[] getRegistration()
    {

		// register snapin only if property TracerConfig is equal to "on"
		String traceConfigValue = System.getProperty("TracerConfig");
		
		// The null check comes first. Only "On" in any case registers the snapin, e.g.
		// -DTracerConfig=ON. An unset property or any other value returns null.
		if ((traceConfigValue != null) && (traceConfigValue.equalsIgnoreCase("On")))
		{        
	        // register the tracer configurator as a snapin menu snapin
			return new RegistrationItem[] { 
	                new RegistrationItem(new GlobalScope(Shell.SNAPIN_MENU), 
	    			"com.novell.utility.trace.TracerConfiguratorSnapin")};
		}
		else
		{
	        // no snapins registered
			return null;
		}
    }
}
