/*
 * Fetches accessible texts from DEAccessibleBundle and applies names and descriptions to a
 * component's accessible context. The bundle is loaded on the first getAccessibleString call and
 * kept in a static field for later calls.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;

class DEAccessibleWorker
{
    private static ResourceBundle deAccBundle = null;

    public DEAccessibleWorker()
    {
    }

    private static void createAccessibleBundle()
    {
        deAccBundle = ResourceBundle.getBundle( "com.novell.zenworks3x.desktop.inventory.query.DEAccessibleBundle" );
    }

    public static String getAccessibleString( String aString )
    {
        String theAStr = "";

        if ( deAccBundle == null )
        {
            createAccessibleBundle();
        }

        if ( deAccBundle != null )
        {
            // An unknown key makes getString throw MissingResourceException, which is not caught
            // here.
            theAStr = ( deAccBundle.getString( aString ) );
        }
        else
        {
            System.out.println( "DE Accessible Bundle is null" );
        }
        return theAStr;
    }

    public static void setAccessible( AccessibleContext deAccContext, String accName, String accDesc )
    {
        // A null context only prints a message, so the given name and description are not applied.
        if ( deAccContext != null )
        {
            deAccContext.setAccessibleName( accName );
            deAccContext.setAccessibleDescription( accDesc );
        }
        else
        {
            System.out.println( "deAccContext is null " + accName );
        }
    }
}
