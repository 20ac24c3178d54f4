/*
 * Lets the user pick the database kind on the first server: embedded, or an external Sybase, MSSQL
 * or Oracle server, each stored as a "1"/"0" flag in ZENworksConfigure properties. The
 * SelectionAction superclass writes the chosen flags, and the overridden setter then calls
 * getDatabaseType, which turns those flags into the DATABASE_TYPE property. For an external Sybase
 * server where remote database creation is not allowed, getDatabaseType also presets the flags of
 * ShouldCreateDBConfigureAction so that an existing database is reused. Other actions read these
 * settings through the static helpers without needing an instance.
 */
package com.novell.zenworks.core.configure.actions;

import com.novell.zenworks.core.configure.ConfigureException;
import com.novell.zenworks.core.configure.Res;
import com.novell.zenworks.core.configure.SelectionAction;
import com.novell.zenworks.core.configure.ZENworksConfigure;

import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;

public class IsEmbeddedDBConfigureAction extends SelectionAction
{
	protected static final String THIS_CLASS = nameOfThisClass( IsEmbeddedDBConfigureAction.class );

	public static final String PROPERTY_DATABASE_TYPE = THIS_CLASS + ".DATABASE_TYPE";
	public static final String PROPERTY_DATABASE_EMBED = THIS_CLASS + ".DATABASE_EMBED";
	public static final String PROPERTY_DATABASE_SYBASE = THIS_CLASS + ".DATABASE_SYBASE";
	public static final String PROPERTY_DATABASE_ORACLE = THIS_CLASS + ".DATABASE_ORACLE";
	public static final String PROPERTY_DATABASE_MSSQL = THIS_CLASS + ".DATABASE_MSSQL";
	
	public static final String PROPERTY_DATABASE_ALLOW_SYBASE_CREATE = THIS_CLASS + ".DATABASE_ALLOW_SYBASE_CREATE";
	
	public static boolean allowRemoteSybaseDBCreate()
	{
		// Only the exact string "true" enables remote creation; a missing property gives false.
		return "true".equals(ZENworksConfigure.getProperty(PROPERTY_DATABASE_ALLOW_SYBASE_CREATE));
	}
	
	public static void setAllowRemoteSybaseDBCreate(boolean create)
	{
		ZENworksConfigure.setProperty(PROPERTY_DATABASE_ALLOW_SYBASE_CREATE, create ? "true" : "false");
	}
	
	public static boolean isEmbedded()
	{
		return "1".equals( ZENworksConfigure.getProperty( PROPERTY_DATABASE_EMBED ) );
	}
	
	public static DatabaseConfigureAction.DATABASE_TYPE getDatabaseType()
	{
		DatabaseConfigureAction.DATABASE_TYPE dbType;	
		// Flags are checked in a fixed order, so if several are "1" the first of Sybase, Oracle
		// and MSSQL wins, and embedded is looked at only when all three are unset.
		if ("1".equals(ZENworksConfigure.getProperty(PROPERTY_DATABASE_SYBASE)))
		{
			dbType = DatabaseConfigureAction.DATABASE_TYPE.SYBASE;
			// Remote Sybase keeps the create-or-reuse choice only when the database is embedded or
			// remote creation is allowed; otherwise that choice is fixed to reusing an existing
			// database.
			if (isEmbedded() || allowRemoteSybaseDBCreate())
			{
				// allow UI
			}
			else
			{
				// don't allow UI
				ZENworksConfigure.setProperty(ShouldCreateDBConfigureAction.PROPERTY_USE_EXISTING_DB, "1");
				ZENworksConfigure.setProperty(ShouldCreateDBConfigureAction.PROPERTY_CREATE_DB, "0");				
			}
		}
		else if ("1".equals(ZENworksConfigure.getProperty(PROPERTY_DATABASE_ORACLE)))
			dbType = DatabaseConfigureAction.DATABASE_TYPE.ORACLE;
		else if ("1".equals(ZENworksConfigure.getProperty(PROPERTY_DATABASE_MSSQL)))
			dbType = DatabaseConfigureAction.DATABASE_TYPE.MSSQL;
		else if ( isEmbedded() )
			return null;
		else
			dbType = DatabaseConfigureAction.DATABASE_TYPE.valueOf(ZENworksConfigure.getProperty(PROPERTY_DATABASE_TYPE));

		// Every non-embedded case reaches this line and writes the type string back. If no flag is
		// set and DATABASE_TYPE is missing or names no constant, valueOf throws before this point.
		ZENworksConfigure.setProperty(PROPERTY_DATABASE_TYPE, dbType.getTypeString());
		return dbType;
	}
	
	
	/**
	 * Entries follow the order of names, so the embedded option is selected by default.
	 */
	public static boolean[] defaults = { true, false, false, false };
	public static String[] names = { PROPERTY_DATABASE_EMBED, PROPERTY_DATABASE_SYBASE, PROPERTY_DATABASE_MSSQL, PROPERTY_DATABASE_ORACLE };
	public static Map<Integer, int[]> radioMap = createRadioMap(0, 3);
	
	public IsEmbeddedDBConfigureAction()
	{
		super( names, defaults, radioMap );
		
		// FirstServerConfigureAction is listed by name as a prerequisite of this action.
		m_preReqActions = new ArrayList<String>();
		m_preReqActions.add( "FirstServerConfigureAction" );
		
		// Each alias maps an external variable name to the property it sets.
		variableAliases.put("USE_EMBEDDED_DATABASE", new String[] { PROPERTY_DATABASE_EMBED });
		variableAliases.put("EXTERNAL_DATABASE_TYPE", new String[] { PROPERTY_DATABASE_TYPE });
		variableAliases.put("USE_EXTERNAL_DB_SYBASE", new String[] { PROPERTY_DATABASE_SYBASE });
		variableAliases.put("USE_EXTERNAL_DB_ORACLE", new String[] { PROPERTY_DATABASE_ORACLE });
		variableAliases.put("USE_EXTERNAL_DB_MSSQL", new String[] { PROPERTY_DATABASE_MSSQL });
		
		m_mapToBinary = true;
		m_promptKey = "PROMPT_DATABASE_EMBED";
		
		// A JVM system property of "true" turns on remote Sybase creation; any other value leaves
		// the stored setting unchanged.
		if ("true".equals(System.getProperty("remote.sybase.create")))
			setAllowRemoteSybaseDBCreate(true);
	}
	
	public String getLocalizedInfo( String key )
	{
		// Only this action's prompt has help text; any other key gives null.
		if ( getPromptName().equals( key ) )
			return Res.getString( "INFO_DB_TYPE" );
		return null;
	}
	
	public void configure( Properties properties ) throws ConfigureException, Exception
	{
	}
	
	// set the property so that the static getDatabaseType() can slam in db type
	@Override
	protected void setPropertiesForNamesFromValues(String[] names, boolean[] values)
	{
		super.setPropertiesForNamesFromValues(names, values);
		// When embedded is selected, getDatabaseType returns null and writes no DATABASE_TYPE.
		getDatabaseType();
	}
	
	@Override
	public boolean shouldConfigure()
	{
		// Runs only on the first server, and is skipped when the database configuration property
		// holds anything but "true"; a missing property counts as "true".
		return FirstServerConfigureAction.isFirstServer() && 
			ZENworksConfigure.getProperty( DatabaseConfigureAction.PROPERTY_SHOULD_CONFIGURE_DATABASE, "true" ).equals( "true" );
	}
	
	public String getCompletionMessage()
	{
		return null;
	}
}
