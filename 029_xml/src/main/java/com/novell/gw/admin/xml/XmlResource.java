package com.novell.gw.admin.xml;

import com.novell.gw.util.Debug;
import com.novell.gw.util.Misc;
import com.novell.gw.util.Resource;

import java.net.URL;
import java.text.MessageFormat;
import java.util.MissingResourceException;

/**
 * The resource bundle for XmlPanel human readable strings and images.
 */
public class XmlResource {
    /**
     * Loaded once when the class is initialised; every lookup below goes through this bundle.
     */
    private final static Resource bundle =
            Resource.getBundle(
                    "com.novell.gw.admin.xml.XmlResource"
            );
	/** Instance used to look up resources through its class. */
	private final static Class classInstance = new XmlResource().getClass();

	/**
	* Returns a URL for the specified resource.
	*/
    public static URL getResource(String resourceName)
	{
		// Class.getResource resolves a relative name against this class's package.
		return classInstance.getResource(resourceName);
	}

	/**
	* Retrieves a String from the resource bundle given the specified tag.
	*/
	public static String getString( String tag )
	{
		// Returns an empty string for a null tag or a missing key, tracing the problem instead of
		// throwing.
		String str = "";
		
		if ( tag == null )
		{
			Debug.trace("XmlResource.getString:  null reference");
			return str;
		}
		
		try
		{
			str = bundle.getString( tag );
		}
		catch ( MissingResourceException mre )
		{
			Debug.traceException( mre );
		}

		return str;
	}

	/**
	* Retrieves a String from the resource bundle given the specified tag
	* and formats it with up to 3 arguments, substituted positionally
	* for the {0}, {1} and {2} placeholders.
	*/
	public static String putStringInFormat( String tag, String replacement1, 
										 String replacement2, String replacement3 )
	{
		String format = getString( tag );
		
		// MessageFormat prints a null argument as the text "null". So the one-argument form shows
		// "null" for any {1} or {2} in the format.
		return MessageFormat.format( format, 
									 new Object[] { replacement1, replacement2, replacement3 } );
	}

	/** Retrieve the string from the format and put the argument there.
	* @param tag Resource tag of the format
	* @param replacement1 Replaces the {0} in the format
	*/
	public static String putStringInFormat( String tag, String replacement1 )
	{
		return putStringInFormat( tag, replacement1, null, null );
	}

	/**
	* Retrieves a String from the resource bundle given the specified tag and
	* converts it to an integer.
	*/
	public static int getResourceInt( String tag, int default_value )
	{
		String str = null;
		
		if ( bundle != null )
			str = getString( tag );
			
		// default_value is handed on for the case where no usable string was found.
		return Misc.parseInt2( str, default_value );
	}

}
