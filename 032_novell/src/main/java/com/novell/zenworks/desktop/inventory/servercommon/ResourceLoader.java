/*
 * Loads the status-message and server-message resource bundles on first request with the default
 * locale and caches each in a static field. When a bundle cannot be found, a notice is printed and
 * null is returned. Because the field stays null, the next call tries to load it again.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 
 * This class loads the resource bundles for the status messages and the server messages.
 * 
 */

public class ResourceLoader
{  
	private final static String STATUS_BUNDLE="com.novell.zenworks.desktop.inventory.statuslog." 
                                                         + "ZENStatusMessageBundle";
	private final static String SERVER_BUNDLE="com.novell.zenworks.desktop.inventory.servercommon."
                                      						      + "ServerMessagesBundle";	

    /**
     * Both stay null until a load succeeds.
     */
    private static ResourceBundle statusBundle=null;
    private static ResourceBundle serverBundle=null;
                                  
   
   
    
    public static ResourceBundle getServerBundle()
    {
        if(serverBundle == null)
        {
            try
            {
                serverBundle = ResourceBundle.getBundle(SERVER_BUNDLE);
            }
            catch(MissingResourceException e)
            {
                // The caller then receives null; ServerCommonStatusLogger, for example, catches
                // the resulting exception in its static block.
                System.out.println("Could not load server messages resource file, " +
                        "please reinstall." );        
            }
        }
        
        return serverBundle;
    }
    
    public static ResourceBundle getStatusBundle()
    {
        if(statusBundle == null)
        {
            try
            {
                statusBundle = ResourceBundle.getBundle
                					(STATUS_BUNDLE);
            }
            catch(MissingResourceException e)
            {
                System.out.println("Could not load status messages resource file, " +
                                                               "please reinstall." );        
            }
        }
        
        return statusBundle;
    }
}
