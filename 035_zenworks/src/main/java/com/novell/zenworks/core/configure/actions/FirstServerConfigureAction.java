package com.novell.zenworks.core.configure.actions;

import com.novell.zenworks.core.configure.ConfigureException;
import com.novell.zenworks.core.configure.SelectionAction;
import com.novell.zenworks.core.configure.ZENworksConfigure;

import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;

/**
 * Asks whether this server is the first one of a new Management Zone (the zone, its database and its
 * administrator are made here) or joins an existing zone. The actions that make the zone run only on
 * the first server.
 */
public class FirstServerConfigureAction extends SelectionAction
{
	protected static final String THIS_CLASS = nameOfThisClass( FirstServerConfigureAction.class );

	public static final String PROPERTY_FIRST_SERVER = THIS_CLASS + ".FIRST_SERVER";
	public static final String PROPERTY_EXISTING_ZONE = THIS_CLASS + ".EXISTING_ZONE";

	public static boolean isFirstServer()
	{
		return "1".equals( ZENworksConfigure.getProperty( PROPERTY_FIRST_SERVER ) );
	}

	public static boolean[] defaults = { true, false };
	public static String[] names = { PROPERTY_FIRST_SERVER, PROPERTY_EXISTING_ZONE };
	public static Map<Integer, int[]> radioMap = createRadioMap(0, 1);

	public FirstServerConfigureAction()
	{
		super( names, defaults, radioMap );

		m_preReqActions = new ArrayList<String>();

		m_mapToBinary = true;
		m_promptKey = "PROMPT_FIRST_SERVER";
	}

	public void configure( Properties properties ) throws ConfigureException, Exception
	{
	}

	public String getCompletionMessage()
	{
		return null;
	}
}
