/*
 * Holds one object's DHO together with an integer type code worked out from a type name, and
 * builds the text the list shows for it. One constructor parses the DHO from a string and the
 * other takes it and the type name from an association context; both then share init. Domain, host
 * and object name all come from the DHO.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;

public class myObjectEntry
{
	private CheckApp ckApp = null;
	/**
	 * Distinct single-bit type codes; an entry keeps -1 when its type name is null or
	 * unrecognized.
	 */
	public static final int USER_TYPE = 0x0004;
	public static final int RESOURCE_TYPE = 0x0008;
	public static final int EXT_ENT_TYPE = 0x0200;
	public static final int LIB_TYPE = 0x0100;
	public static final int PO_TYPE = 0x0010;
	private Dho dho = null;
	private int type = -1;

	public myObjectEntry( CheckApp ckApp, String typeStr, String dhoStr )
	{
		this.ckApp = ckApp;
		Debug.assrt( !ckApp.inConsoleOne(),
				"Don't use this thing outside of ConsoleOne" );
		init( new Dho( dhoStr ), typeStr );
	}

	public myObjectEntry( CheckApp ckApp, GwAssocContext gctx )
	{
		this.ckApp = ckApp;
		Debug.assrt( ckApp.inConsoleOne(),
				"myObjectEntry: Cannot use this constructor outside of ConsoleOne" );
		// Determine the type
		String typeStr = gctx.getObjectEntry().getObjectType().getName();
		init( gctx.getDho(), typeStr );
	}

	//**************************************************************************
	private void init( Dho dho, String typeStr )
	{
		this.dho = dho;

		// A null dho is only logged with a stack trace and is still stored; the getters below call
		// through it.
		if ( dho == null )
		{
			Debug.traceDlg( "myObjectEntry.init: NULL dho - This should never happen." );
			new Throwable().printStackTrace();
	 	}

		if (typeStr == null)
		{
			Debug.trace( "myObjectEntry.init: NULL typeStr - return" );
			return;
		}

		// Console type names are compared ignoring case, while the DirContext class names must
		// match exactly.
		if ( typeStr.equalsIgnoreCase( "User" ) || 
			 typeStr.equals( "UserDirContext" ) )
		{
			type = USER_TYPE;
		}
		else if ( typeStr.equalsIgnoreCase( "GroupWise Resource" ) ||
				  typeStr.equals( "ResourceDirContext" ) )
		{
			type = RESOURCE_TYPE;
		}
		else if ( typeStr.equalsIgnoreCase( "GroupWise Post Office" ) ||
				  typeStr.equals( "PostOfficeDirContext" ) )
		{
			type = PO_TYPE;
		}
		else if ( typeStr.equalsIgnoreCase( "GroupWise Library" ) ||
				  typeStr.equals( "LibraryDirContext" ) )
		{
			type = LIB_TYPE;
		}
		else if ( typeStr.equalsIgnoreCase( "GroupWise External Entity" ) ||
				  typeStr.equals( "EntityDirContext" ) )
		{
			type = EXT_ENT_TYPE;
		}
		else 
		{
			// Ignore this
			return;
		}

		// Reached only for a recognized type, so null or unrecognized names skip this tracing.
		Debug.trace( "myObjectEntry.init: DHOStr = ["+getDHOStr()+"], "+
						"typeStr="+typeStr );
		Debug.trace( "              domain:     ["+getDomain()+"]" );
		Debug.trace( "              po:         ["+getHost()+"]" );
		Debug.trace( "              objName:    ["+getObjectName()+"]" );
		Debug.trace( "              displayStr: ["+getDisplayString()+"]" );
	}

	//--------------------------------------------------------------------------
	public String getDisplayString()
	{
			if (type == PO_TYPE)
			{
				// for PO objects the DHO string is the display string
				return getDHOStr();
			}
			return getObjectName()+"@"+getDomain()+"."+getHost();
	}


	public String getDomain()
	{
		return dho.getDomain();
	}

	public String getHost()
	{
		return dho.getHost();
	}

	public String getDHOStr()
	{
		return dho.toString();
	}

	public String getObjectName()
	{
		return dho.getObject();
	}
			
	public int getType()
	{
		return type;
	}
	
	public String toString()
	{
		return dho.toString();
	}
	
}
