package com.novell.zenworks.desktop.communication;

import java.util.ResourceBundle;

/**
 * Reads the messages of the communication classes from <i>CommnapiResourceBundle</i>.
 */
class Bundle
{
    static ResourceBundle resource =
        ResourceBundle.getBundle( "com.novell.zenworks.desktop.communication.CommnapiResourceBundle" );

    /**
     * Returns the value associated with the key.
     * @param key - The key whose value is to be returned
     * @return The value associated with the key supplied.
     */
    public static String getStrValue( String key )
    {
        return ( String ) resource.getObject( key );
    }
}
