package com.novell.zenworks.datamodel.database;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * DatabaseConfigurator is an interface used to create, modify, and delete a protected
 * data database.
 *
 */
public interface DatabaseConfigurator {

    /** Set the logger for output.
     *  
     * @param logger the logger to use.
     */
    public void setLogger(Logger logger);

    /**
     * Returns true if a database can be created.
     *
     * @return true if the database can be created.
     */
    public boolean allowDatabaseCreate();

    /**
     * Returns true if a existing database is allowed.
     * 
     * @return true if a existing database is allowed.
     */
    public boolean allowExistingDatabase();

    /**
     * Returns the resource key for a prompt to header displayed when a
     * user is asked if they wish to create the database (tables) for a
     * protected data.
     * 
     * @return the resource key for a prompt to header displayed when a
     * user is asked if they wish to create the database (tables) for a
     * protected data.
     */
    public String getShouldCreateHeaderResourceKey();

    /**
     * Returns the resource key for a prompt displayed when a
     * user is asked if they wish to create the database (tables) for a
     * protected data.
     * 
     * @return the resource key for a prompt displayed when a
     * user is asked if they wish to create the database (tables) for a
     * protected data.
     */
    public String getShouldCreatePromptKey();

    /**
     * Returns the database server prompt names displayed by the
     * headless client.
     * 
     * @param create is true if the prompt should enable creation of
     *   a database.
     * @return the database server prompt names displayed by the
     *   headless client.
     */
    public String[] getDBServerPromptNames(boolean create);

    /**
     * Returns the database server prompt defaults displayed by the
     * headless client.
     * 
     * @param create is true if the prompt should enable creation of
     *   a database.
     * @return the database server prompt defaults displayed by the
     *   headless client.
     */
    public String[] getDBServerPromptDefaults(boolean create);

    /**
     * Returns the database administrator prompt to header displayed when a
     * user is asked for database administrator username or password.
     * 
     * @return the database administrator prompt to header displayed when a
     * user is asked for database administrator username or password.
     */
    public String getDBAdminHeaderResourceKey();

    /**
     * Returns the database administrator prompt names displayed by the
     * headless client.
     * 
     * @param create is true if the prompt should enable creation of
     *   a database.
     * @return the database administrator prompt names displayed by the
     *   headless client.
     */
    public String[] getDBAdminPromptNames(boolean create);

    /**
     * Returns the database administrator prompt defaults displayed by the
     * headless client.
     * 
     * @param create is true if the prompt should enable creation of
     *   a database.
     * @return the database administrator prompt defaults displayed by the
     *   headless client.
     */
    public String[] getDBAdminPromptDefaults(boolean create);

    /**
     * Returns the database prompt to header displayed when a
     * user is asked for database username or password.
     * 
     * @param create is true if the prompt should enable creation of
     *   a database.
     * @return the database prompt to header displayed when a
     * user is asked for database username or password.
     */
    public String getDatabaseHeaderResourceKey(boolean create);

    /**
     * Returns the database prompt names displayed by the
     * headless client.
     * 
     * @param create is true if the prompt should enable creation of
     *   a database.
     * @return the database prompt names displayed by the
     *   headless client.
     */
    public String[] getDatabasePromptNames(boolean create);

    /**
     * Returns the database prompt defaults displayed by the
     * headless client.
     * 
     * @param create is true if the prompt should enable creation of
     *   a database.
     * @return the database prompt defaults displayed by the
     *   headless client.
     */
    public String[] getDatabasePromptDefaults(boolean create);

    /**
     * This is used by headless to determine the resource key to use
     * when prompting a user for information.
     * 
     * @param promptName is the name of the prompt.
     * @param create is true if the prompt should enable creation of
     *   a database.
     * @return the resource key of the prompt or null if none
     */
    public String getPromptResourceKey(String promptName, boolean create);

    /**
     * Determines if the database exists based upon configuration
     * values.
     *
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @return true if the database exists based upon configuration
     *   values.
     * @throws StandardDataModelException 
     */
    public boolean isDatabaseConfigured(DatabaseConfiguration configuration) throws StandardDataModelException;

    /**
     * Determines if the database has been built.  (e.g. does this
     * protected data database have the necessary tables?)
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @return true if the database has been built.  (i.e. if
     *   necessary tables exist.
     * @throws StandardDataModelException 
     */
    public boolean isDatabaseCreated(DatabaseConfiguration configuration) throws StandardDataModelException;

    /**
     * Creates the database for the specified configuration.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @throws StandardDataModelException 
     */
    public void createDatabase(DatabaseConfiguration configuration) throws StandardDataModelException;

    /**
     * Deletes the database for the specified configuration.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @throws StandardDataModelException 
     */
    public void deleteDatabase(DatabaseConfiguration configuration) throws StandardDataModelException;

    /**
     * Creates the database user for the specified configuration.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @throws StandardDataModelException 
     */
    public void createDBUser(DatabaseConfiguration configuration) throws StandardDataModelException;

    /**
     * Deletes the database user for the specified configuration.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @throws StandardDataModelException 
     */
    public void deleteDBUser(DatabaseConfiguration configuration) throws StandardDataModelException;

    /**
     * Checks to see if a specified database user access user exists.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @return true if the access user exists; otherwise, false.
     * @throws StandardDataModelException 
     */
    public boolean doesAccessUserExist(DatabaseConfiguration configuration) throws StandardDataModelException;

    /**
     * Checks to see if a specified database table space exists.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @param tableSpaceName is the name of the table space.
     * @param isTempTableSpace is true if this is a temporary table space; otherwise, false.
     * @return true if the specified table space exists; otherwise, false.
     * @throws StandardDataModelException 
     */
    public boolean doesTableSpaceExist(DatabaseConfiguration configuration, String tableSpaceName,
            boolean isTempTableSpace) throws StandardDataModelException;

    /**
     * Creates the necessary tables for the specified configuration.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     */
    public void createTables(DatabaseConfiguration configuration) throws StandardDataModelException;

    /**
     * Cleans an existing database.
     *  
     * @param configuration specifies the configuration for the protected
     *   data database.
     */
    public void cleanExistingDatabase(DatabaseConfiguration configuration) throws StandardDataModelException;

    /**
     * Creates the default database configuration which could be modified
     * by the user.
     * 
     * @return the default database configuration.
     */
    public DatabaseConfiguration getDefaultConfiguration(Properties defaultProperties);

    /**
     * Allows additional configuration settings to be added to a database.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     */
    public void addAdditionalConfiguration(DatabaseConfiguration configuration);

    /**
     * Validates that this database can be created.   This method
     * will validate specific values about the database and return
     * false if it does not meet the specified values.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @return true if this database can be created.
     */
    public boolean validateConnection(DatabaseConfiguration configuration, boolean usePrompt);

    /**
     * Validates that this database can be created.   This method
     * will validate specific values about the database and return
     * false if it does not meet the specified values.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @param checkUser is true if the access user/password should be checked only.
     *   (i.e. no privileges are checked.
     * @return true if this database can be created.
     */
    public boolean validateConnection(DatabaseConfiguration configuration, boolean usePrompt, boolean checkUser);

    /**
     * Method used to get the database connection.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @return a connection to the database.
     * @throws SQLException 
     */
    public Connection getConnection(DatabaseConfiguration configuration, boolean usePrompt) throws SQLException;

    /**
     * Validates that this database is at the supported version.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @return true if this database is at a supported version.
     */
    public boolean validateDBVersion(DatabaseConfiguration configuration, boolean usePrompt);

    /**
     * Method used to get the current version of the database.
     * 
     * @param configuration specifies the configuration for the protected
     *   data database.
     * @return the current version of the database.
     */
    public String getDBVersion(DatabaseConfiguration configuration, boolean usePrompt);

    /**
     * Adds the data model configuration properties for the protected
     * data database.
     * 
     * @param originalProperties are the originalProperties and it can be modified
     *   or a new one can be created
     * @param configuration is the protected data database configuration.
     * @return the properties to be used.
     */
    public Properties addDataModelConfigurationProperties(Properties originalProperties,
            DatabaseConfiguration configuration);

    /**
     * Adds the configuration settings to a properties.
     * 
     * @param props is the list of properties that will be added to.
     * @param configuration is the protected data database configuration.
     */
    public void addDatabaseConfigurationSettings(Properties props, DatabaseConfiguration configuration);

    /**
     * Used to determine if a username is valid.
     * 
     * @param userName the username to check.
     * @return true if a username is valid.
     */
    public boolean isValidUserName(String userName);

    /**
     * Used to determine if a password is valid.
     * 
     * @param password is the password to check.
     * @return true if a password is valid.
     */
    public boolean isValidPassword(String password);

    /**
     * Returns a special character set for invalid username characters
     * 
     * @return characters that are invalid.
     */
    public String getInvalidUserNameSpecialChars();

    /**
     * Returns a special character set for invalid password characters.
     * 
     * @return characters that are invalid.
     */
    public String getInvalidPasswordSpecialChars();

    /**
     * Computes the database size needed to store the protected data database.
     * 
     * @param configuration is used to determine the computed size.
     * @return size needed for the database.
     */
    public int computeDatabaseSize(DatabaseConfiguration configuration);

    /**
     * Checks various privileges to determine if the user will have
     * sufficient rights. 
     * 
     * @param configuration
     * @param usePrompt
     */
    public boolean hasPrivileges(DatabaseConfiguration configuration, boolean usePrompt);
    
}
