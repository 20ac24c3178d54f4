/*
 * Acts as a shell service that loads, initializes and releases the snap-ins supplying object data.
 * The shell constructs it and calls initSnapin, which stores the shell. Other code then reaches
 * the latest instance through getInstance and calls loadObjectDataSnapins. That method asks the
 * shell for snap-ins in the object-data scope, or constructs three provider classes by name when
 * the shell returns none. It initializes them and caches those that succeed until
 * releaseObjectDataSnapins shuts them down.
 */
package com.novell.application.console.objectdata;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Vector;

public class ObjectDataLoaderService implements ServiceSnapin
{
	/**
	 * Set by every constructor, so getInstance returns the most recently constructed service, not
	 * the first one.
	 */
	private static ObjectDataLoaderService lastInstance = null;

	private static Tracer tracer = Tracer.getTracer("Object Properties (ObjectDataLoaderService)", "Object Properties (ObjectDataLoaderService)", Tracer.BACKGROUND);

	private final String  OBJECT_PROPERTIES_MW_NODE_DATA_CLASSNAME = "com.novell.managewise.nodemgmt.atlas.MWNodePropertySnapin";

	private Shell shell;

	/**
	 * Cache of initialized providers; null means they are not loaded yet or have been released.
	 */
	private Vector objectDataSnapins;

	public ObjectDataLoaderService()
	{
		lastInstance = this;
	}

	public static ObjectDataLoaderService getInstance()
	{
		if ( lastInstance == null )
		{
			throw new RuntimeException( "ObjectDataLoaderService: Call " + "to getInstance made before shell has loaded "
					+ "service." );
		}
		return lastInstance;

	}

	public Shell getShell()
	{
		// The shell is only set by initSnapin, so a call made before it throws instead of
		// returning null.
		if ( shell == null )
		{
			throw new RuntimeException( "ObjectDataLoaderService: Call to getShell made before shell " + "has initialized service." );
		}
		return shell;
	}


	public String getSnapinName()
	{
		return "ObjectData Loader Service Snap-in";
	}

	public String getSnapinDescription()
	{
		return "Assists in providing properties for objects.";
	}

	public boolean initSnapin( InitSnapinInfo info )
	{
		shell = info.getShell();
		return true;
	}

	public void shutdownSnapin()
	{
	}

	/**
	 * Calls initSnapin on each snap-in in array order and keeps only those returning true; e.g.
	 * three snap-ins where the second declines give a two-element Vector of the first and third.
	 */
	Vector initSnapins( Snapin[] snapinList, InitSnapinInfo info )
	{
		int length = snapinList.length;
		Vector vector = new Vector( length );
		for ( int i = 0; i < length; i++ )
		{
			Snapin snapin = snapinList[i];
			if ( snapin.initSnapin( info ) )
			{
				vector.addElement( snapin );
			}
		}
		return vector;
	}

	void shutdownSnapins( Vector vector )
	{
		Enumeration enumeration = vector.elements();
		while ( enumeration.hasMoreElements() )
		{
			Snapin snapin = (Snapin)enumeration.nextElement();
			snapin.shutdownSnapin();
		}
	}

	/**
	 * Repeat calls return the cached Vector; a first load dereferences shell directly, so it
	 * throws NullPointerException if initSnapin has not run.
	 */
	Vector loadObjectDataSnapins()
	{
		if ( objectDataSnapins != null )
		{
			tracer.out( Tracer.BRIEF, "loadObjectDataSnapins: Object data snapins already loaded!" );
			return objectDataSnapins;
		}

		Scope scopeServices[] =
		{	new GlobalScope( ObjectDataSnapin.SNAPIN_OBJECT_DATA)	};

		Snapin snapinList[] = shell.loadSnapins( scopeServices );

		if ( tracer.traceEnabled( Tracer.BRIEF ) )
		{
			tracer.out( Tracer.BRIEF, "loadObjectDataSnapins: Loaded " + snapinList.length + " snapins." );
		}
		if ( tracer.traceEnabled( Tracer.DEBUG4 ) )
		{
			tracer.out( Tracer.DEBUG4, "loadObjectDataSnapins: Loaded " + snapinList.length + " snapins." );
		}

		// No object data snapins were loaded by the shell; load the known providers directly
		if ( snapinList.length == 0 )
		{
			tracer.out( Tracer.BRIEF, "loadObjectDataSnapins: Using workaround." );
			tracer.out( Tracer.DEBUG4, "loadObjectDataSnapins: Using workaround." );

			String objectPropertiesGenericNodeClassName = "com.novell.managewise.genericnode.GenericObjectPropertySnapin";
			String objectPropertiesNDSAccessClassName = "com.novell.managewise.objectdata.nds.NDSPropertyProvider";

			try
			{
				Class objectPropertiesMWNodeClass;
				Class objectPropertiesGenericNodeClass;
				Class objectPropertiesNDSAccessClass;

				// A null class loader means this class came from the bootstrap loader, so
				// Class.forName is used instead.
				ClassLoader thisLoader = getClass().getClassLoader();
				if ( thisLoader != null )
				{
					objectPropertiesMWNodeClass = thisLoader.loadClass( OBJECT_PROPERTIES_MW_NODE_DATA_CLASSNAME );
					objectPropertiesGenericNodeClass = thisLoader.loadClass( objectPropertiesGenericNodeClassName );
					objectPropertiesNDSAccessClass = thisLoader.loadClass( objectPropertiesNDSAccessClassName );
				}
				else
				{
					objectPropertiesMWNodeClass = Class.forName( OBJECT_PROPERTIES_MW_NODE_DATA_CLASSNAME );
					objectPropertiesGenericNodeClass = Class.forName( objectPropertiesGenericNodeClassName );
					objectPropertiesNDSAccessClass = Class.forName( objectPropertiesNDSAccessClassName );
				}

				// Create an instance of each snapin
				Snapin snapinMW = (Snapin)objectPropertiesMWNodeClass.newInstance();
				Snapin snapinGN = (Snapin)objectPropertiesGenericNodeClass.newInstance();
				Snapin snapinAN = (Snapin)objectPropertiesNDSAccessClass.newInstance();

				// Create a new array of snapins
				Snapin[] manualSnapinList =
				{	snapinMW,snapinGN,snapinAN	};
				snapinList = manualSnapinList;
			} catch ( Exception e )
			{
				// If any of the three classes cannot be loaded or constructed, the stack trace is
				// printed and snapinList stays empty, so an empty Vector is cached.
				e.printStackTrace();
			}
		}

		// Every loaded snap-in gets the same object-data scope info, and only those that
		// initialize successfully are cached.
		objectDataSnapins = initSnapins( snapinList, new InitSnapinInfo( shell, ObjectDataSnapin.SNAPIN_OBJECT_DATA) );

		return objectDataSnapins;
	}

	/**
	 * After release the cache is null, so the next loadObjectDataSnapins call loads and
	 * initializes providers again.
	 */
	void releaseObjectDataSnapins()
	{
		if ( objectDataSnapins != null )
		{
			shutdownSnapins( objectDataSnapins );
			objectDataSnapins = null;
		}
	}

}
