package com.novell.application.zenworks.install.configure;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Runs configure steps from the command line. Arguments "name=value" give the properties; "-s"
 * selects silent mode, in which a property with no value is an error instead of a question on
 * the console.
 */
public class LinuxConfigure
{
	private static Properties m_properties = new Properties();

	private static boolean m_silent = false;

	private static BufferedReader m_in = null;

	public static void init( String[] p_args )
	{
		m_properties = new Properties();
		m_silent = false;
		for ( int i = 0; p_args != null && i < p_args.length; i++ )
		{
			int eq = p_args[i].indexOf( '=' );
			if ( eq > 0 )
			{
				m_properties.setProperty( p_args[i].substring( 0, eq ), p_args[i].substring( eq + 1 ) );
			}
			else if ( p_args[i].equals( "-s" ) )
			{
				m_silent = true;
			}
		}
	}

	public static void setSilentMode( boolean p_silent )
	{
		m_silent = p_silent;
	}

	public static String getProperty( String p_name )
	{
		return m_properties.getProperty( p_name );
	}

	/**
	 * Asks for each property of the action that has no value yet (the password without echo when
	 * there is a console), then signs in.
	 */
	public static void configure( AuthConfigureAction p_action ) throws Exception
	{
		String[] names = p_action.getPropertyNames();
		for ( int i = 0; i < names.length; i++ )
		{
			if ( m_properties.getProperty( names[i] ) != null )
			{
				continue;
			}
			if ( m_silent )
			{
				throw new Exception( "No value for " + names[i] );
			}
			m_properties.setProperty( names[i], ask( names[i], i == names.length - 1 ) );
		}
		p_action.authenticate();
	}

	private static String ask( String p_name, boolean p_secret ) throws IOException
	{
		Console console = System.console();
		if ( p_secret && console != null )
		{
			char[] value = console.readPassword( "%s: ", new Object[] { p_name } );
			return value == null ? "" : new String( value );
		}
		System.out.print( p_name + ": " );
		System.out.flush();
		if ( m_in == null )
		{
			m_in = new BufferedReader( new InputStreamReader( System.in ) );
		}
		String value = m_in.readLine();
		if ( value == null )
		{
			throw new IOException( "No value for " + p_name );
		}
		return value.trim();
	}
}
