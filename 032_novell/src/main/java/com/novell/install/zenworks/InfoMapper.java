/*
 * Loads a properties resource from the classpath when constructed, then answers integer-to-integer
 * lookups by turning the key into its decimal string and parsing the stored value back into an
 * int.
 */
package com.novell.install.zenworks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class InfoMapper
{

    public InfoMapper( String configFilePath )
        throws IOException
    {
        super();

        InputStream  in = this.getClass().getResourceAsStream( configFilePath );

        try
        {
            mapping.load( in );
        }
        finally
        {
            if( null != in )
            {
                in.close();
            }
        }
    }
    
    //--------------------------------------------------------------------------------------------

    public static final int NO_MAPPING = -1;

    /**
     * The field initializer runs before the constructor body, so mapping already exists when the
     * constructor loads into it.
     */
    protected Properties mapping = new Properties();
    
    //--------------------------------------------------------------------------------------------

    /**
        Answer the mapped information.
        @param v  The key for the mapped information.
        @return The mapped information;  NO_MAPPING if no mapping exists.
    */
    public int getInfo( int  v )
    {
        String  mapping_ = mapping.getProperty( String.valueOf( v ) );

        if( null == mapping_ )
        {
            return( NO_MAPPING );
        }

        // A value that is not an integer falls through to -1, the same value as NO_MAPPING. For
        // example, "3=7" gives 7 for key 3, while "3=x" gives -1.
        int  toReturn = -1;

        try
        {
            toReturn = Integer.parseInt( mapping_ );
        }
        catch( NumberFormatException  ignored )
        {
        }

        return( toReturn );
    }
}
