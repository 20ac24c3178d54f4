package com.novell.zenworks.core.configure.actions;

import com.novell.zenworks.core.configure.ConfigureAction;
import com.novell.zenworks.core.configure.ConfigureException;
import com.novell.zenworks.core.configure.PromptManager;
import com.novell.zenworks.core.configure.Res;
import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseConfigurator;
import com.novell.zenworks.datamodel.objects.administrators.Administrator;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;
import com.novell.zenworks.datamodel.services.administrators.AdministratorAdminImpl;
import com.novell.zenworks.datamodel.utils.zonecreator.NewDatabaseCommandPlugin;
import com.novell.zenworks.datamodel.utils.zonecreator.ZoneCreator;

import java.util.ArrayList;
import java.util.Properties;

/**
 * <p>
 * Configures the ConfigureAction class.  This class is the
 * main driver for configuration in the datamodel.
 * </p>
 *
 */
public class DataModelConfigureAction extends ConfigureAction
{
    /** The key of the property which will contain the database configuration. */
    public static final String DB_CONFIG = DatabaseConfigureAction.DATABASE_CONFIGURATION;
    
    /** The key of the property which will contain the database configurator to use. */
    public static final String DATABASE_CONFIGURE = DatabaseConfigureAction.DATABASE_CONFIGURE;


    /**
     * Constructor.
     */
    public DataModelConfigureAction()
    {
        //Create a list to store the pre-req actions.
        m_preReqActions = new ArrayList<String>();
        // configure reads dm.admin.name and dm.admin.password, the keys that
        // DMAdminConfigureAction prompts for.
        m_preReqActions.add("DMAdminConfigureAction");
        // configure reads DB_CONFIG and DATABASE_CONFIGURE, which are constants taken from
        // DatabaseConfigureAction.
        m_preReqActions.add("DatabaseConfigureAction");
    }

    
    /**
     * Configure this action.
     *
     * @param in_properties Properties containing all possible configuration properties.
     * @exception Exception
     */
    public void configure(Properties in_properties) throws ConfigureException, Exception
    {
        //Create the database.
        m_logger.finer("Executing datamodel configuration utility.");
        
        //Get the database configuration, database configurator,
        //and create the database.
        DatabaseConfiguration dbConfig =
            (DatabaseConfiguration) in_properties.get(DB_CONFIG);
        // A missing configuration or configurator stops the action before any database work
        // starts.
        if (null == dbConfig)
        {
            throw new ConfigureException(
                Res.getFormattedString("ERROR_MISSING_CONFIGURATION", DB_CONFIG));
        }

        DatabaseConfigurator configure = (DatabaseConfigurator)
            in_properties.get(DATABASE_CONFIGURE);
        if (null == configure)
        {
            throw new ConfigureException(
                Res.getFormattedString("ERROR_MISSING_CONFIGURATION", DATABASE_CONFIGURE));
        }

        // The database is created before any login, since the administrator work below needs it.
        ZoneCreator.executeCommand(new NewDatabaseCommandPlugin(),
            "install", in_properties, new Object[] { configure, dbConfig });
        m_logger.finer("Done executing datamodel configuration utility.");
        
        //Create the dm system administrator.
        ServiceStore store = ServiceStoreFactory.factoryServiceStore();
        store.loginAsSystem();
        // Audit login failures, including Errors, are swallowed so administrator creation goes on.
        // A failed system login is not caught and ends the action.
        try
        {
        	store.loginAsAuditSystem();
        }
        catch(Throwable t)
        {
        	//A failed audit login is ignored
        }
        AdministratorAdminImpl aas = (AdministratorAdminImpl)store.getService("Administrators");        
        Administrator[] admins = aas.getSuperAdministrators();
        
        //Do the admins already exist?
        if(!isForceConfigure() && admins.length > 0)
        {
        	// Without force mode, existing super administrators end the action here and no new one
        	// is created.
        	PromptManager.consoleMessage(Res.getString("DM_ADMIN_ALREADY_CREATED"));
        	return;
        }
        
        // In force mode every existing super administrator is deleted before a new one is created,
        // so only the new account remains.
        if(isForceConfigure())
        {
        	//delete all the existing administrators
        	for (Administrator admin : admins)
			{
				aas.delete(admin);
        	}
        }
        
        m_logger.fine("Creating the administrator account");

        // The name falls back to "Administrator" when unset. The password has no fallback.
        aas.createSystemAdministrator(in_properties.getProperty("dm.admin.name", "Administrator"), "ZENworks Administrator",
            in_properties.getProperty("dm.admin.password"));
    }


    /**
     * Returns true if this action should be run, false if not.
     *
     * @return true if action should be run, false if not.
     */
    public boolean shouldConfigure()
    {
        //perform any configuration if we are dealing with the FirstServer of this installation.
        return FirstServerConfigureAction.isFirstServer();
    }


    /**
     * Returns the completion message for the action.
     *
     * @return String completion message
     */
    public String getCompletionMessage()
    {
        return Res.getString("DM_ADMIN_CREATED");
    }


    /**
     * Returns the starting message for the action.
     *
     * @return String starting message
     */
    public String getStartMessage()
    {
        return Res.getString("CREATING_DM_ADMIN");
    }
}
