package com.novell.install.zenworks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This class reads the properties in FileListsInvRM.properties file
 * and exposes them.
 * 
 */
class FileListsProperties 
{

	/**
	 * The leading "/" resolves the resource from the classpath root, not from this package.
	 */
	protected static final String FILE_LISTS_PROPS_FILE = "/FileListsInvRM.properties";
	protected static final String LIST_DELIMITER = ",";// each list is a delimited set of property values
	protected static FileListsProperties fileListsProps = null;
	protected Properties props = null;

	protected FileListsProperties() 
		throws IOException
	{
		props = new Properties();
		InputStream in = this.getClass().getResourceAsStream(FILE_LISTS_PROPS_FILE);
		try
		{
			props.load(in);
		}
		finally
		{
			if( null != in )
			{
				in.close();
			}
		}
	}

    /**
        Provide singleton instance of the FileListsProperties class.
        @throws IOException  if the class is not able to build the instance due to config. props.
    */
    public static FileListsProperties getInstance()
        throws IOException
    {
        // Built on first call and shared afterwards. If the constructor throws, the field stays
        // null and the next call tries again.
        if( null == fileListsProps )
        {
            fileListsProps = new FileListsProperties();
        }

		return( fileListsProps );
    }

	/**
	 * Returns null, not an empty array, for a missing or blank value. Empty entries vanish and
	 * each item is trimmed, so "a, b,,c" gives {"a","b","c"}.
	 */
	public String[] getList( String listKey )
	{
		// get the value,
		// parse the value based on the delimiter,
		// create a String array
		// return the String array
		String propValue = getProperty( listKey );
		if( (null == propValue) || (0 >= propValue.trim().length()) )
		{
			return( null );
		}

		StringTokenizer strTok = new StringTokenizer( propValue, LIST_DELIMITER );
		String list[] = new String[ strTok.countTokens() ];
		for( int i = 0; i < list.length; ++i )
		{
			list[i] = strTok.nextToken().trim();
		}

		return( list );
	}

    /**
        Get a property value.
        @param key  The key of the property of interest.
    */
    public String getProperty( String key )
    {
        return( props.getProperty( key ) );
    }

}
