package com.novell.zenworks.desktop.ftp;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is used to read values from the resource bundles <i>FTPInfoBundle</i> and
 * <i>FTPFsInfoBundle</i>.
 */
class Bundle
{
    static ResourceBundle resource = null;
    static ResourceBundle FSresource = null;

    /**
     * FTPInfoBundle loads on first use of the class. FSresource stays null until getFSBundle runs.
     */
    static
    {
        resource = ResourceBundle.getBundle( "com.novell.zenworks.desktop.ftp.FTPInfoBundle" );
    }

    /**
     * Returns the value associated with the key from resource. The hotkey character(&) if any
     * is not included in the string.
     * @param key - The key whose value is to be returned
     * @return The value associated with the key supplied.
     */
    public static String getStrValue( String key )
    {
        // The marker is stripped only when a character follows it; "Save&" is returned unchanged.
        String str = (( String ) resource.getObject( key ));
        if ( getHotChar(str) == (char)0xffff )
            return str;
        else
            return removeHotChar(str);
    }

    /**
     * Returns the value associated with a key from resource. The hotkey character is included.
     * @param key - The key whose value is to be returned
     * @return The value associated with the key supplied.
     */
    public static String getKeyValue( String key )
    {
        return (( String ) resource.getObject( key ));
    }

    /**
     * Returns the text transformed from the string <i>text</i> which contained the hotkey character.
     *@param text - the text from which hotkey is to be removed
     */
    static String removeHotChar( String text )
    {
        // Removes only the first "&": "&Replace &All" -> "Replace &All". Null yields "".
        String finalString = null;
        if( text == null )
            return "";

        int nIndex = text.indexOf( "&" );
        if( nIndex == -1 )
            finalString = text;
        else if( nIndex == 0 )
            finalString = text.substring( 1,text.length() );
        else
        {
            String str1 = text.substring( 0,nIndex );
            String str2 = text.substring( nIndex+1,text.length() );
            finalString = new StringBuffer().append( str1 ).append( str2 ).toString();
        }

        return finalString;
    }

    /**
     * Returns the character that follows after the hotkey character in the text.
     *@param text - the text from which the key just after the hotkey character is returned
     * @return The character just after the hotkey character is returned. If hotkey not present then returns
     * 0xffff.
     */
    static char getHotChar( String text )
    {
        // 0xffff is the sentinel for no "&" or an "&" in last place; "&OK" gives 'O'.
        if( text == null )
            return (char)0xffff;

        int nIndex = text.indexOf( "&" );
        char c = 0xffff;
        if( (nIndex > -1) && ((text.length() - 1) > nIndex))
            c = text.charAt( nIndex+1 );

        return c;
    }

    /**
     * Must run before FSgetStrValue. A missing bundle is only logged and leaves FSresource null.
     */
    public static void getFSBundle()
    {
        try
        {
            FSresource = ResourceBundle.getBundle( "com.novell.zenworks.desktop.ftp.FTPFsInfoBundle" );
        }
        catch( MissingResourceException ex )
        {
            System.out.println( "Dev:Bundle:getFSBundle() resourcebundle is missing" );
        }
    }

    /**
     * A missing key returns "" instead of throwing.
     */
    public static String FSgetStrValue( String key )
    {
        String str = new String();
        try
        {
            if( FSresource != null )
                str = ( String )FSresource.getObject( key );
        }
        catch( MissingResourceException ex )
        {
            str = "";
            System.out.println( "Dev: Bundle:FSgetStrValue() resourcebundle is missing" );
        }
        return str;
    }
}
