/*
 * Lets the user choose between creating a new external database and reusing an existing one,
 * stored as two radio flags. The action is skipped for an embedded database. Its UI is hidden for
 * an external Sybase server unless remote creation is allowed, because in that case
 * IsEmbeddedDBConfigureAction has already forced the reuse flags.
 */
package com.novell.zenworks.core.configure.actions;

import com.novell.zenworks.core.configure.ConfigureException;
import com.novell.zenworks.core.configure.SelectionAction;
import com.novell.zenworks.core.configure.ZENworksConfigure;

import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;

public class ShouldCreateDBConfigureAction extends SelectionAction
{
	protected static final String THIS_CLASS = nameOfThisClass( ShouldCreateDBConfigureAction.class );

	public static final String PROPERTY_CREATE_DB = THIS_CLASS + ".CREATE_DB";
	public static final String PROPERTY_USE_EXISTING_DB = THIS_CLASS + ".USE_EXISTING_DB";
	
	public static boolean shouldCreate()
	{
		// An embedded database always counts as create, whatever the stored flag says.
		return "1".equals(ZENworksConfigure.getProperty( PROPERTY_CREATE_DB )) 
			|| IsEmbeddedDBConfigureAction.isEmbedded();
	}
	
	/**
	 * Creating a new database is the default selection.
	 */
	public static boolean[] defaults = { true, false };
	public static String[] names = { PROPERTY_CREATE_DB, PROPERTY_USE_EXISTING_DB };
	public static Map<Integer, int[]> radioMap = createRadioMap(0, 2);
	
	public ShouldCreateDBConfigureAction()
	{
		super( names, defaults, radioMap );
		
		m_preReqActions = new ArrayList<String>();
		m_preReqActions.add( "DBServerConfigureAction" );

		variableAliases.put("CREATE_NEW_EXTERNAL_DATABASE$", new String[] { PROPERTY_CREATE_DB });
		variableAliases.put("USE_EXISTING_EXTERNAL_DATABASE$", new String[] { PROPERTY_USE_EXISTING_DB });

		m_mapToBinary = true;
		m_promptKey = "PROMPT_DATABASE_SHOULD_CREATE";
	}
	
	public void configure( Properties properties ) throws ConfigureException, Exception
	{
	}
	
	@Override
	public String getPackageName()
	{
		return null;
	}
	
	@Override
	public boolean shouldConfigure()
	{
		return ! IsEmbeddedDBConfigureAction.isEmbedded();
	}
	
	public String getCompletionMessage()
	{
		return null;
	}
	
	@Override
	public boolean hasUi()
	{
		// When the database is embedded, getDatabaseType returns null, which is not SYBASE, so
		// this gives true. The call also rewrites the database type property and may force the
		// reuse flags.
		return IsEmbeddedDBConfigureAction.allowRemoteSybaseDBCreate() ||
			IsEmbeddedDBConfigureAction.getDatabaseType() != DatabaseConfigureAction.DATABASE_TYPE.SYBASE;
	}
}
