/*
 * A console tool that loads the data-model configuration from the file named in the first
 * argument, logs in as the system user and opens a session. It then reads HQL statements from
 * standard input, each ending with ';', runs each one and prints the rows. Errors from a statement
 * are printed and the loop goes on. The tool exits when input ends.
 */
package com.novell.zenworks.datamodel.utils.hibernate;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.HibernateSession;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

import org.hibernate.Query;

public class HibernateShell
{
	/**
	 * An Object[] row is printed on one line, with three spaces before each field. Any other
	 * result is printed on its own line after two spaces, and null prints as "null".
	 */
	private static void outputResults ( List results )
	{
		for ( Object o : results )
		{
			if ( o instanceof Object[] )
			{
				for ( Object field : (Object[])o )
				{
					System.out.print ( "   " );
					System.out.print ( String.valueOf ( field ) );
				}
				System.out.println ();
			}
			else
			{
				System.out.println ( "  " + String.valueOf ( o ) );
			}
		}
	}
	
	public static void main ( String[] args )
	{
		File file = new File ( args[ 0 ] );
		// Both directory properties point to the folder that holds the configuration file, and
		// they are set before the configuration is loaded.
		System.setProperty ( "zenworks.datamodel.confdir", file.getAbsoluteFile().getParent() );
		System.setProperty ( "zenworks.datamodel.sharedir", file.getAbsoluteFile().getParent() );

		try
		{
			DataModelConfiguration config = DataModelConfiguration.getInstance ( file );
			
			InternalServiceStore store = ( InternalServiceStore )ServiceStoreFactory.factoryServiceStore ( config );
			
			store.loginAsSystem();

			try
			{
				// A failed audit login is ignored, so the shell still runs without it.
				store.loginAsAuditSystem ();
			} catch ( Throwable t ) {
			}
			
			DataModelSession session = store.getSession (); 
			
			BufferedReader reader = new BufferedReader( new InputStreamReader( System.in ) );

			while ( true )
			{
				try
				{
					System.out.print ( "HQL> " );
					String query = "";
					// Lines are joined with a space until one ends with ';'. So "select a"
					// followed by "from A a;" becomes "select a from A a".
					while ( !query.endsWith ( ";" ) )
					{
						String line = reader.readLine ();
						if ( line == null )
						{
							return;
						}
						query = query.length() == 0 ? line : query + " " + line;
					}
					// Removes the trailing ';' before the query is parsed.
					query = query.substring ( 0, query.length() - 1 );
	
					HibernateSession s = session.getHibernateSession();
	
					try
					{
						Query q = s.getSession().createQuery ( query );
						List results = q.list ();
						outputResults ( results );
					}
					finally
					{
						// The Hibernate session is closed after each statement, whether it
						// succeeded or failed.
						s.close();
					}
				}
				catch ( Exception e )
				{
					e.printStackTrace ();
				}
				System.out.println ();
				System.out.println ();
			}
		} catch ( Exception e) {
			e.printStackTrace ();
		}
	}
}
