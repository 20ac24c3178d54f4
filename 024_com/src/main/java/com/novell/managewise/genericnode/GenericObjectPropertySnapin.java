/*
 * Serves property values for generic node objects by finding each object's underlying entry
 * through its generic namespace and reading the requested property from that entry. The shell
 * stored in initSnapin and the name stored in setInstanceData are both used by
 * getSupportedObjectTypes, so those two calls must come first.
 */
package com.novell.managewise.genericnode;

import com.novell.application.console.crossnamespace.GenericNamespace;
import com.novell.application.console.objectdata.ObjectDataSnapin;
import com.novell.application.console.objectdata.ObjectProperties;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Template;

public class GenericObjectPropertySnapin
	implements ObjectDataSnapin, Template
{
	private Shell shell;

	private String namespaceAndObjectTypeName;

	public String getSnapinName()
	{
		return "Generic Object Property Snap-in";
	}

	public String getSnapinDescription()
	{
		return "Provides access to common properties for generic objects.";
	}

	public void setInstanceData( Object instance )
	{
		// The instance must be a String; it serves as both the namespace name and the object type
		// name.
		namespaceAndObjectTypeName = (String) instance;
	}

	public boolean initSnapin( InitSnapinInfo initInfo )
	{
		this.shell = initInfo.getShell();
		return true;
	}

	public void shutdownSnapin()
	{
	}

	public ObjectType[] getSupportedObjectTypes()
	{
		// Generic object property snap-in should only be scoped to our 
		// one generic node object type, so just return it.
		String[][] namespaceInfo = new String[][]
		{
			new String[] 
			{
				namespaceAndObjectTypeName, namespaceAndObjectTypeName
			}
		};
		NamespaceSnapin[] namespaces = new NamespaceSnapin[ namespaceInfo.length ];

		int numSupported = 0;
		// First pass counts namespaces the shell can resolve, so the result array has no null
		// slots; with the single entry here, the result holds one type or none.
		for( int i = namespaceInfo.length; i-- > 0; )
		{
			namespaces[ i ] = shell.getNamespaceSnapin( namespaceInfo[ i ][ 0 ] );
			if( namespaces[ i ] != null )
			{
				numSupported++;
			}
		}

		ObjectType[] supportedObjectTypes = new ObjectType[ numSupported ];

		for( int i = namespaceInfo.length; i-- > 0; )
		{
			if( namespaces[ i ] != null )
			{
				// Decrementing before storing fills the array from its end, keeping entries in
				// their original order.
				numSupported--;
				supportedObjectTypes[ numSupported ] =
					new ObjectType( namespaceInfo[ i ][ 1 ], namespaces[ i ], false );
			}
		}

		return supportedObjectTypes;
	}

	public Object getProperty( ObjectEntry object, String propertyId )
	{
		// Assumes the object belongs to a GenericNamespace; any other namespace makes this cast
		// throw.
		GenericNamespace gn = (GenericNamespace) object.getObjectType().getNamespace();

		ObjectEntry underlyingObject = gn.getUnderlyingObject( object );

		if( underlyingObject != null )
		{
			return ObjectProperties.getObject( underlyingObject, propertyId );
		}

		return null;
	}
}
