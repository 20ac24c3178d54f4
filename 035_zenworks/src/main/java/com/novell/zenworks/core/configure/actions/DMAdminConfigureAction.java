package com.novell.zenworks.core.configure.actions;

import com.novell.zenworks.core.configure.ConfigureAction;
import com.novell.zenworks.core.configure.ConfigureException;
import com.novell.zenworks.core.configure.Res;
import com.novell.zenworks.core.configure.ZENworksConfigure;

import java.util.ArrayList;
import java.util.Properties;

/**
 * Configure the ConfigureAction class.  Configures datamodel administration
 * settings.
 *
 */
public class DMAdminConfigureAction extends ConfigureAction
{
    /** The key of the property for the datamodel datamodel administrator name. */
    public static final String PROPERTY_DM_ADMIN_NAME = "dm.admin.name";
        
    /** The key of the property for the datamodel datamodel administrator password. */
    public static final String PROPERTY_DM_ADMIN_PASSWORD = "dm.admin.password";


    /**
     * Constructor.
     */
    public DMAdminConfigureAction()
    {
        //Create a list to store the pre-req actions.
        m_preReqActions = new ArrayList<String>();
        // shouldConfigure depends only on FirstServerConfigureAction.isFirstServer(), which is why
        // that action is the prerequisite.
        m_preReqActions.add("FirstServerConfigureAction");

        //variableAliases contains OLD symbol names and their mapping to the 
        //NEW symbol names for this action.
        variableAliases.put("ADMINISTRATOR_PASSWORD",
            new String[] { PROPERTY_DM_ADMIN_PASSWORD });
        // Both ADMINISTRATOR_PASSWORD and SUPER_ADMIN_PASSWORD map to dm.admin.password, so either
        // old name fills the same property.
        variableAliases.put("SUPER_ADMIN_USER",
            new String[] { PROPERTY_DM_ADMIN_NAME });
        variableAliases.put("SUPER_ADMIN_PASSWORD",
            new String[] { PROPERTY_DM_ADMIN_PASSWORD });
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
        //Set up the property names and defaults.
        String[] names = new String[] { PROPERTY_DM_ADMIN_NAME,
            PROPERTY_DM_ADMIN_PASSWORD };
        // "Administrator" matches the fallback name used by DataModelConfigureAction.configure.
        // The password has no default.
        String[] defaults = new String[] { defaultString("Administrator"),
            null, null };
        
        setPropertyNamesAndDefaults(names, defaults);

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
        //Datamodel administration prompts/configuration should be run
        //on the first server.
        return FirstServerConfigureAction.isFirstServer();
    }

    
    /**
     * Returns the info line for a specific key.
     *
     * @return String info
     */
    @Override
    public String getLocalizedInfo(String in_key)
    {
        // This only delegates, so the base info lines are used unchanged.
        return super.getLocalizedInfo(in_key);
    }


    /**
     * Returns the prompt message for a specific prompt.
     *
     * @param in_key prompt to retrieve message for
     * @return String prompt message
     */
    public String getLocalizedPrompt(String in_key)
    {
        // Only the name and password keys are served. Null or any other key reaches the exception
        // below.
        if (in_key != null){
            if (in_key.equals(PROPERTY_DM_ADMIN_NAME))
            {
                return Res.getString("PROMPT_DM_ADMIN_NAME");
            }
            else if (in_key.equals(PROPERTY_DM_ADMIN_PASSWORD))
            {
            	// Only the exact, case-sensitive string "true" shows the plain prompt. Otherwise
            	// the password prompt is masked.
            	if("true".equals(ZENworksConfigure.getProperty("zenworks.configure.cleartext")))
            	{//cleartextpassword
            		return Res.getString("PROMPT_DM_ADMIN_PASSWORD");
            	}
            	else
            	{
            		String prompt = Res.getString("PROMPT_DM_ADMIN_PASSWORD");
            		return maskedPrompt(prompt);
            	}
            }
       }

        //Throw exception for null keys or non-authorized keys.
        throw new IllegalArgumentException("null or spurious key: " + in_key);
    }
}
