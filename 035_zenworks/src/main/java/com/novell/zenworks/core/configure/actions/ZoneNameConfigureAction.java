/*
 * Asks for the management zone name on the first server and publishes an existing zone name from
 * the datamodel zdm.xml file. The code treats the presence of that file as a zone already
 * configured. In that case setup clears the keys unless configuration is forced, and
 * shouldConfigure and checkConfig copy the file's Zone entry into the zone-name property.
 * Validation limits the name to twenty characters and rejects any listed invalid character.
 */
package com.novell.zenworks.core.configure.actions;

import com.novell.zenworks.core.configure.ConfigureAction;
import com.novell.zenworks.core.configure.ConfigureException;
import com.novell.zenworks.core.configure.CoreConfigureUtils;
import com.novell.zenworks.core.configure.Res;
import com.novell.zenworks.core.configure.ValidationException;
import com.novell.zenworks.core.configure.ZENworksConfigure;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Properties;

public class ZoneNameConfigureAction extends ConfigureAction
{
	protected static final String THIS_CLASS = ZoneNameConfigureAction.class.getSimpleName();

	public static final String PROPERTY_ZONE_NAME = THIS_CLASS + ".ZONE_NAME";

	/**
	 * A 20-character name passes validation, while a 21-character name fails.
	 */
	public static final int MAX_ZONE_NAME_LENGTH = 20;
	
	public static final File ZDM_XML = new File(new File(SystemConfig.getConfDir(), "datamodel"), "zdm.xml");

	private static String[] names = { PROPERTY_ZONE_NAME, VALIDATE };
	private static String[] defaults = { defaultString( Res.getString( "DEFAULT_ZONE" ) ), null, null, null };

	public ZoneNameConfigureAction()
	{
		m_preReqActions = new ArrayList<String>();
		m_preReqActions.add( "FirstServerConfigureAction" );
		
		variableAliases.put("MANAGEMENT_ZONE_NAME", new String[] { PROPERTY_ZONE_NAME });
	}

	@Override
	public boolean setup()
	{
		setPropertyNamesAndDefaults( names, defaults );
		// Names and defaults must be installed before they can be cleared, and both steps come
		// before the superclass setup.
		if ( isConfigured() && !isForceConfigure() )
			clearKeys();
		return super.setup();
	}

	@Override
	public String getLocalizedPrompt( String key )
	{
		if ( key != null )
		{
			if ( key.equals( VALIDATE ) )
			{
				// The VALIDATE key has no prompt text of its own.
				return null;
			}
			else if ( key.equals( PROPERTY_ZONE_NAME ) )
			{
				return Res.getString( "PROMPT_ZONE" );
			}
		}
		// Any other key, including null, reaches this exception.
		throw new IllegalArgumentException( "null or spurious key: " + key );
	}

	@Override
	public String validate( String key, String value ) throws ValidationException
	{
		if ( null == key )
			return null;
		if ( key.equals( PROPERTY_ZONE_NAME ) || key.equals( VALIDATE ) )
		{
			// The VALIDATE pass checks the stored property rather than the passed value; a missing
			// property is accepted.
			if ( key.equals( VALIDATE ) )
				value = ZENworksConfigure.getProperty( PROPERTY_ZONE_NAME );
			if ( value != null && value.length() > MAX_ZONE_NAME_LENGTH )
				throw new ValidationException( Res.getFormattedString( "ZONE_NAME_TOO_LONG", Integer.toString( MAX_ZONE_NAME_LENGTH ) ), 0 );
			else if (value != null && isInvalidZoneName(value))
				throw new ValidationException( Res.getFormattedString("ZONE_NAME_CONTAINS_INVALID_CHARS", 
						new String[] {value,CoreConfigureUtils.invalidCharsToString(CoreConfigureUtils.ZONE_NAME_INVALID_CHARACTERS)}), 0 );
		}
		return null;
	}
	
	public static boolean checkConfig()
	{
		// A throwaway instance is created only to read the force flag.
		if (isConfigured() && !(new ZoneNameConfigureAction().isForceConfigure()))
		{
			// set up the zone name
			publishZoneName();
			return true;
		}
		return false;
	}

	@Override
	public void configure( Properties properties ) throws ConfigureException, Exception
	{
	}

	private static boolean publishZoneName()
	{
		if ( isConfigured() )
		{
			Properties zdmXmlProp = new Properties();

			FileInputStream fis = null;
			try
			{
				fis = new FileInputStream( ZDM_XML );
				// Any read or parse failure is ignored and leaves the properties empty, so the
				// lookup below finds no zone.
				zdmXmlProp.loadFromXML( fis );
			}
			catch ( Exception ignore )
			{
			}
			finally
			{
				if ( fis != null )
				{
					try
					{
						fis.close();
					}
					catch ( Exception ignore )
					{
					}
				}
			}
			
			// Only a present Zone entry overwrites the property; otherwise the method returns
			// false and the property is left unchanged.
			String zone = (String)zdmXmlProp.get( "Zone" );
			if ( null != zone )
			{
				ZENworksConfigure.setProperty( PROPERTY_ZONE_NAME, zone );
				return true;
			}
		}
		return false;
	}

	private static boolean isConfigured()
	{
		return ZDM_XML.exists();
	}

	public String getCompletionMessage()
	{
		return null;
	}

	public boolean shouldConfigure()
	{
		// Called as a side effect of the check, so the zone property is filled from zdm.xml even
		// when this method returns false.
		if ( !isForceConfigure() )
			publishZoneName();

		return FirstServerConfigureAction.isFirstServer();
	}
	
	/**
	 * @param zoneName
	 * @return boolean Indicates if the zone name contains an invalid character
	 */
	public static boolean isInvalidZoneName(String zoneName)
	{
		boolean isInvalid = false;
		for (String invalidChar : CoreConfigureUtils.ZONE_NAME_INVALID_CHARACTERS)
		{
			// Each entry is matched as a substring, and the first match ends the scan. A null name
			// would throw here, so validate checks for null first.
			if(zoneName.indexOf(invalidChar)!=-1)
			{
				isInvalid = true;
				break;
			}
		}
		return isInvalid;
	}
}
