package com.novell.zenworks.core.configure.actions;

import com.novell.zenworks.core.configure.ConfigureAction;
import com.novell.zenworks.core.configure.ConfigureException;
import com.novell.zenworks.core.configure.Res;
import com.novell.zenworks.core.configure.ValidationException;
import com.novell.zenworks.core.configure.ZENworksConfigure;
import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseConfigurator;

import java.util.ArrayList;
import java.util.Properties;

/**
 * Configure the ConfigureAction class.  This class configures database server
 * settings to be used by ZENworks.
 *
 */
public class DBServerConfigureAction extends ConfigureAction
{
    /** The key of the property for the datamodel database server name or address. */
    public static final String PROPERTY_DB_SERVER_ADDRESS =
        DatabaseConfiguration.PROPERTY_DB_SERVER_ADDRESS;

    /** The key of the property for the datamodel database server port. */
    public static final String PROPERTY_DB_SERVER_PORT =
        DatabaseConfiguration.PROPERTY_DB_SERVER_PORT;

    /** The key of the property for the datamodel database server named instance. */
    public static final String PROPERTY_DB_SERVER_NAMED_INSTANCE =
        DatabaseConfiguration.PROPERTY_DB_SERVER_NAMED_INSTANCE;

    /** The key of the property for the datamodel database Oracle service name. */
    public static final String PROPERTY_DB_ORA_SERVICE_NAME =
        DatabaseConfiguration.PROPERTY_DB_ORA_SERVICE_NAME;

    /**
     * Constructor.
     */
    public DBServerConfigureAction()
    {
        //Create a list to store the pre-req actions.
        m_preReqActions = new ArrayList<String>();
        // shouldConfigure depends only on IsEmbeddedDBConfigureAction.isEmbedded(), which is why
        // that action is the prerequisite.
        m_preReqActions.add("IsEmbeddedDBConfigureAction");

        //variableAliases contains OLD symbol names and their mapping to the 
        //NEW symbol names for this action.
        variableAliases.put("DATABASE_SERVER_ADDRESS",
            new String[] { PROPERTY_DB_SERVER_ADDRESS });
        // Each old name maps to exactly one new key, so old response files still fill the current
        // properties.
        variableAliases.put("DATABASE_SERVER_PORT",
            new String[] { PROPERTY_DB_SERVER_PORT });
        variableAliases.put("DATABASE_NAMED_INSTANCE",
            new String[] { PROPERTY_DB_SERVER_NAMED_INSTANCE });
        variableAliases.put("DATABASE_ORACLE_SERVICE_NAME",
            new String[] { PROPERTY_DB_ORA_SERVICE_NAME });
    }


    /**
     * Sets up this ConfigureAction.  setup is called only by one instance of
     * the ConfigureAction instances configured once in the JVM.  A failure
     * of setup will terminate the entire configuration.
     *
     * @return boolean true if setup was successful, false if not.
     */
    @Override
    public boolean setup()
    {
        //Set up the property names and defaults from the database configurator prompts.
        DatabaseConfigurator configurator = DatabaseConfigureAction.createConfigurator();
        // The names and defaults come from the same configurator with the same create flag, so
        // they stay index-aligned. One VALIDATE entry is added to each below.
        String[] names = configurator.getDBServerPromptNames(
            ShouldCreateDBConfigureAction.shouldCreate());
        String[] defaults = configurator.getDBServerPromptDefaults(
            ShouldCreateDBConfigureAction.shouldCreate());

        //Add a VALIDATE property to the end of the arrays.
        names = (String[]) ArrayUtil.addToArray(names, VALIDATE, false);
        defaults = (String[]) ArrayUtil.addToArray(defaults, "", false);

        //We need null, not empty string, for validate date.
        defaults[defaults.length - 1] = null;
        
        //Trim the defaults.
        for (int i = 0; i < defaults.length; i++)
        {
            defaults[i] = defaultString(defaults[i]);
        }
        
        setPropertyNamesAndDefaults(names, defaults);

        // This runs after the names and defaults are registered, so the base setup sees them. A
        // false result ends the whole configuration.
        return super.setup();
    }


    /**
     * Determines if the specified property value for the specified key is valid.
     *
     * @param in_key the key used to identify the property, may be null
     * @param in_property the property to be checked, may be null
     * @return false for the port key when not running silently, true otherwise
     *
     */
    protected boolean validatePropertyForKey(String in_key, String in_property)
    {
        //The port property is not accepted here outside of silent mode.
        if((in_key != null) && in_key.equals(PROPERTY_DB_SERVER_PORT))
        {
        	// The silent-mode flag is read on every call, so the same port value passes or fails
        	// depending on how input is supplied. Every other key, including null, passes.
        	if(!ZENworksConfigure.isSilentIn())
        	{
	            return false;
        	}
        }

        return true;
    }

    
    /**
     * Configure this action.
     *
     * @param in_properties Properties containing all possible configuration properties.
     * @exception Exception
     */
    public void configure(Properties in_properties) throws ConfigureException, Exception 
    {
    }

    
    /**
     * Returns the package name containing the resources used by the ConfigureAction.
     *
     * @return package name
     */
    public String getPackageName()
    {
        return null;
    }

    
    /**
     * Returns the completion message for the action.
     *
     * @return String completion message
     */
    public String getCompletionMessage()
    {
        return null;
    }

    
    /**
     * Returns true if this action should be run, false if not.
     *
     * @return true if action should be run, false if not.
     */
    public boolean shouldConfigure()
    {
        //Database server prompts/configuration should be run whenever
        //the database is NOT embedded.
        return ! IsEmbeddedDBConfigureAction.isEmbedded();
    }


    /**
     * Returns the info header for this action.
     *
     * @return String info
     */
    public String getLocalizedInfo()
    {
        // The same header text is shown for every database type, wrapped in blank lines.
        return "\n" + Res.getString("DB_SERVER_INSTRUCTIONS_ORA") + "\n";
    }


    /**
     * Returns the prompt message for a specific prompt.
     *
     * @param in_key prompt to retrieve message for
     * @return String prompt message
     */
    public String getLocalizedPrompt(String in_key)
    {
        if (in_key != null)
        {
            //If the key is VALIDATE, then do nothing...
            //NOTE: we need to return null here, because this key
            //has a default of null and if an empty string is
            //returned instead, it is treated as empty input by
            //the code which handles showing prompts.
            if (in_key.equals(VALIDATE))
            {
                return null;
            }

            //Get the database configurator and the resource key for this
            //key.  If we get one,  the prompt is a standard database
            //prompt (as opposed to a prompt specific to the receptacle).
            DatabaseConfigurator configurator = DatabaseConfigureAction.createConfigurator();
            // The create flag is always false here, unlike DBAdminConfigureAction, so the keys are
            // those of the non-create prompts.
            String resKey = configurator.getPromptResourceKey(in_key, false);

            // A configurator key wins over the local address and port prompts. The named instance
            // and Oracle service name keys have no local fallback, so they throw without a
            // configurator key.
            if (resKey != null)
            {
                return Res.getString(resKey);
            }
            //...otherwise, the prompt is receptacle-specific.
            else if (in_key.equals(PROPERTY_DB_SERVER_ADDRESS))
            {
                return Res.getString("PROMPT_DATABASE_ADDRESS");
            }
            else if (in_key.equals(PROPERTY_DB_SERVER_PORT))
            {
                return Res.getString("PROMPT_DATABASE_PORT");
            }
       }

        //Throw exception for non-VALIDATE null keys or non-authorized keys.
        throw new IllegalArgumentException("null or spurious key: " + in_key);
    }

    /**
     * Validates the value for the specified key. This method
     * will throw ValidationException if a problem is encountered.
     *
     * @param in_key String key to identify the value
     * @param in_value String
     * @return Can return a value for the prompt if it chooses to gracefully
     *         exit instead of throwing ValidationException
     * @throws ValidationException
     */
    public String validate(String in_key, String in_value) throws ValidationException
    {
        m_logger.finer(THIS_CLASS + ".validate->key:" + in_key);

        // There is no check for any key: every value is accepted and null is returned, so
        // validation never fails.
        if (null == in_key)
        {
            return null;
        }

        return null;
    }
}
