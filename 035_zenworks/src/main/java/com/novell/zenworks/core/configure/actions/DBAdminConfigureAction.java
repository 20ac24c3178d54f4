package com.novell.zenworks.core.configure.actions;

import com.novell.zenworks.core.configure.ConfigureAction;
import com.novell.zenworks.core.configure.ConfigureException;
import com.novell.zenworks.core.configure.Res;
import com.novell.zenworks.core.configure.ValidationException;
import com.novell.zenworks.core.configure.ZENworksConfigure;
import com.novell.zenworks.core.configure.util.ConfigureUtils;
import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseConfigurator;

import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Level;

/**
 * Configure the ConfigureAction class.  Configures database administration
 * settings.
 *
 */
public class DBAdminConfigureAction extends ConfigureAction
{
    /** The key of the property for the datamodel database administrator user. */
    public static final String PROPERTY_DB_ADMIN_USER = DatabaseConfiguration.PROPERTY_DB_ADMIN_USER;
  
    /** The key of the property for the datamodel database administrator password. */
    public static final String PROPERTY_DB_ADMIN_PASSWORD =
        DatabaseConfiguration.PROPERTY_DB_ADMIN_PASSWORD;
        
    /** The key of the property for the datamodel database administrator domain. */
    public static final String PROPERTY_DB_ADMIN_DOMAIN =
        DatabaseConfiguration.PROPERTY_DB_ADMIN_DOMAIN;
      

    /**
     * Constructor.
     */
    public DBAdminConfigureAction()
    {
        //Create a list to store the pre-req actions.
        m_preReqActions = new ArrayList<String>();
        // setup, shouldConfigure, getLocalizedPrompt and validate all read
        // ShouldCreateDBConfigureAction.shouldCreate(), and that action is the prerequisite listed
        // here.
        m_preReqActions.add("ShouldCreateDBConfigureAction");

        //variableAliases contains OLD symbol names and their mapping to the 
        //NEW symbol names for this action.
        variableAliases.put("DATABASE_ADMIN_USER",
            new String[] { PROPERTY_DB_ADMIN_USER });
        // Each old name maps to exactly one new property key.
        variableAliases.put("DATABASE_ADMIN_PASSWORD",
            new String[] { PROPERTY_DB_ADMIN_PASSWORD });
        variableAliases.put("DATABASE_ADMIN_DOMAIN",
            new String[] { PROPERTY_DB_ADMIN_DOMAIN });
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
        // The prompt names and defaults both depend on shouldCreate(). Both arrays get one
        // VALIDATE entry appended below, so index i of names still lines up with index i of
        // defaults.
        String[] names = configurator.getDBAdminPromptNames(
            ShouldCreateDBConfigureAction.shouldCreate());
        String[] defaults = configurator.getDBAdminPromptDefaults(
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

        // This runs after setPropertyNamesAndDefaults, so the base setup sees the names and
        // defaults just registered. A false result ends the whole configuration.
        return super.setup();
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
        //Database administration prompts/configuration should
        //be run on the first server, when the database isn't embedded
        //and should be created...
        return FirstServerConfigureAction.isFirstServer() &&
               ! IsEmbeddedDBConfigureAction.isEmbedded() &&
               ShouldCreateDBConfigureAction.shouldCreate();
    }


    /**
     * Returns the info header for this action.
     *
     * @return String info
     */
    public String getLocalizedInfo()
    {
        //Get the database configurator and find the header resource key.
        DatabaseConfigurator configurator = DatabaseConfigureAction.createConfigurator();
        String resKey = configurator.getDBAdminHeaderResourceKey();

        // With no header key from the configurator, null is returned instead of a blank header.
        // Otherwise the header is wrapped in blank lines.
        if (resKey == null)
        {
            return null;
        }
        else
        {
            return "\n" + Res.getString(resKey) + "\n";
        }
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
            // A resource key from the configurator takes precedence over the local user and
            // password prompts below. PROPERTY_DB_ADMIN_DOMAIN has no local fallback, so it throws
            // unless the configurator supplies a key.
            String resKey = configurator.getPromptResourceKey(
                in_key, ShouldCreateDBConfigureAction.shouldCreate());
            if (resKey != null)
            {
                return Res.getString(resKey);
            }
            //...otherwise, the prompt is receptacle-specific.
            else if (in_key.equals(PROPERTY_DB_ADMIN_USER))
            {
                return Res.getString("PROMPT_DATABASE_ADMIN_USER");
            }
            else if (in_key.equals(PROPERTY_DB_ADMIN_PASSWORD))
            {
            	// Only the exact, case-sensitive string "true" shows the plain prompt. Any other
            	// value, including an unset property, masks the password.
            	if("true".equals(ZENworksConfigure.getProperty("zenworks.configure.cleartext")))
            	{//cleartextpassword
            		return Res.getString("PROMPT_DATABASE_PASSWORD");
            	}
            	else
            	{
            		String prompt = Res.getString("PROMPT_DATABASE_PASSWORD");
            		return maskedPrompt(prompt);
            	}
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

        // A null key is accepted without any check.
        if (null == in_key)
        {
            return null;
        }

        // The password is only checked against a live connection when the database is external and
        // is to be created. Otherwise any value passes.
        if (in_key.equals(PROPERTY_DB_ADMIN_PASSWORD) || in_key.equals(VALIDATE))
        {
            //If the key is VALIDATE, use the stored password.
            if (in_key.equals(VALIDATE))
            {
                // For VALIDATE the entered value is discarded and the stored password is tested
                // again.
                in_value = ZENworksConfigure.getProperty(PROPERTY_DB_ADMIN_PASSWORD);
            }
            
            //Skip validation if we're doing an embedded database.
            if ((! IsEmbeddedDBConfigureAction.isEmbedded()) &&
                ShouldCreateDBConfigureAction.shouldCreate())
            {
                //Get the database configurator.
                DatabaseConfigurator configure =
                    DatabaseConfigureAction.createConfigurator();

                //Get the default configuration for the database type.
                DatabaseConfiguration conf =
                    configure.getDefaultConfiguration(ZENworksConfigure.getProperties());

                //Load the default configuration with the currently set properties.
                conf.loadFromProperties(ZENworksConfigure.getProperties());
                // This is set after loadFromProperties, so the candidate password overrides
                // whatever password was loaded.
                conf.setSetting(DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD, in_value);
            
                //Validate the connection.
                //NOTE: this will test authentication information.
                if (! configure.validateConnection(conf, false))
                {
                    // The 0 passed with the message is the same for every validation error raised
                    // in this class.
                    throw new ValidationException(Res.getString(
                        "INVALID_CONNECTION_INFO"), 0);
                }
            }
        }
        else if (in_key.equals(PROPERTY_DB_ADMIN_DOMAIN))
        {
            //Check domain name.
            if ((in_value != null) && (! in_value.trim().equals("")) &&
                (! ConfigureUtils.isServerReachable(in_value, Level.FINE)))
            {
                //Domain name is not valid.  Are we in force mode?
                if (! isForceConfigure())
                {
                    //Throw exception (which will be handled and ultimately
                    //cause user to be re-prompted)
                    throw new ValidationException(Res.getFormattedString(
                        "ERROR_UNABLE_TO_CONTACT_DOMAIN", in_value), 0);
                
                }
            }
        }

        // Reached for accepted values and for all keys not checked above. A null or blank domain
        // skips the reachability test, and in force mode an unreachable domain is accepted too.
        return null;
    }
}
