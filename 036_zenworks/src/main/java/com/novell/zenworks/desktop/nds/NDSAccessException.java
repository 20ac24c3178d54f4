package com.novell.zenworks.desktop.nds;

import java.util.ResourceBundle;

/**
 * A failed directory access of NDSAccess. The message is the text of the key in
 * <i>NDSAccessExceptionBundle</i> (NDS_READ_ATTRIBUTE_FAILED ...).
 */
public class NDSAccessException extends Exception
{
    private static ResourceBundle resource =
        ResourceBundle.getBundle( "com.novell.zenworks.desktop.nds.NDSAccessExceptionBundle" );

    public NDSAccessException( String key )
    {
        super( resource.getString( key ) );
    }
}
