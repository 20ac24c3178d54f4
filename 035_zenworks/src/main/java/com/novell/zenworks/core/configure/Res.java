package com.novell.zenworks.core.configure;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * The texts of the configure actions and of the database configurators they drive: prompts, headers,
 * progress and error messages. {n} in a text is filled by getFormattedString.
 */
public class Res
{
    private static final String[][] TEXTS = {
        // selection prompts and their options
        {"PROMPT_FIRST_SERVER", "Is this the first server of a new Management Zone?"},
        {"FirstServerConfigureAction.FIRST_SERVER", "Create a new Management Zone"},
        {"FirstServerConfigureAction.EXISTING_ZONE", "Join an existing Management Zone"},
        {"INFO_DB_TYPE", "The zone database can be embedded (installed and run on this server) or an external database server."},
        {"PROMPT_DATABASE_EMBED", "Select the database"},
        {"IsEmbeddedDBConfigureAction.DATABASE_EMBED", "Embedded database"},
        {"IsEmbeddedDBConfigureAction.DATABASE_SYBASE", "External SQL Anywhere database"},
        {"IsEmbeddedDBConfigureAction.DATABASE_MSSQL", "External Microsoft SQL Server database"},
        {"IsEmbeddedDBConfigureAction.DATABASE_ORACLE", "External Oracle database"},
        {"PROMPT_DATABASE_SHOULD_CREATE", "Create a new database or use an existing one?"},
        {"ShouldCreateDBConfigureAction.CREATE_DB", "Create a new database"},
        {"ShouldCreateDBConfigureAction.USE_EXISTING_DB", "Use an existing database"},
        {"PROMPT_SHOULD_CREATE_ORACLE_SCHEMA", "Create a new schema or use an existing one?"},
        {"SHOULD_CREATE_ORACLE_SCHEMA_INFORMATION", "The Oracle user schema holds the zone tables."},
        {"PROMPT_SELECTION", "Option"},
        {"INVALID_SELECTION", "Enter a number from 1 to {0}."},
        // zone
        {"DEFAULT_ZONE", "MY_ZONE"},
        {"PROMPT_ZONE", "Management Zone name"},
        {"ZONE_NAME_TOO_LONG", "The zone name can have at most {0} characters."},
        {"ZONE_NAME_CONTAINS_INVALID_CHARS", "The zone name \"{0}\" contains one of these characters:{1}"},
        // database server, administrator and access prompts
        {"DB_SERVER_INSTRUCTIONS_ORA", "Enter the address and port of the database server."},
        {"PROMPT_DATABASE_ADDRESS", "Database server address"},
        {"PROMPT_DATABASE_PORT", "Database server port"},
        {"PROMPT_DATABASE_NAMED_INSTANCE", "Named instance"},
        {"PROMPT_DATABASE_ORA_SERVICE_NAME", "Oracle service name"},
        {"DB_ADMIN_INSTRUCTIONS", "Enter a database administrator who can create the database and its users."},
        {"DB_ADMIN_ORA_INSTRUCTIONS", "Enter an Oracle administrator who can create the schema and its tablespaces."},
        {"PROMPT_DATABASE_ADMIN_USER", "Database administrator"},
        {"PROMPT_DATABASE_PASSWORD", "Database password"},
        {"PROMPT_DATABASE_USER_DOMAIN", "Domain of the database user (empty for a database login)"},
        {"DB_ACCESS_INSTRUCTIONS_NEW", "Enter the name of the new database and the user the zone will use to access it."},
        {"DB_ACCESS_INSTRUCTIONS_EXIST", "Enter the name of the existing database and the user the zone uses to access it."},
        {"DB_ACCESS_INSTRUCTIONS_ORA_NEW", "Enter the new Oracle user (schema) the zone will use."},
        {"DB_ACCESS_INSTRUCTIONS_ORA_EXIST", "Enter the existing Oracle user (schema) the zone uses."},
        {"PROMPT_DATABASE_ACCESS_USER", "Database access user"},
        {"PROMPT_DATABASE_ACCESS_USER_NEW", "New database access user"},
        {"PROMPT_DATABASE_NAME", "Database name"},
        {"PROMPT_DATABASE_ENGINE_NAME", "Database server (engine) name"},
        {"PROMPT_DATABASE_DIR", "Database file folder"},
        {"PROMPT_ORACLE_DEFAULT_TABLESPACE", "Default tablespace"},
        // zone administrator
        {"PROMPT_DM_ADMIN_NAME", "Zone administrator name"},
        {"PROMPT_DM_ADMIN_PASSWORD", "Zone administrator password"},
        {"CREATING_DM_ADMIN", "Creating the zone database and its administrator..."},
        {"DM_ADMIN_CREATED", "The zone administrator has been created."},
        {"DM_ADMIN_ALREADY_CREATED", "The zone already has an administrator; none was created."},
        // validation
        {"ERROR_UNABLE_TO_CONTACT_DOMAIN", "The domain {0} cannot be reached."},
        {"INVALID_CONNECTION_INFO", "Unable to connect to the database with the values given."},
        {"DB_ERROR_ACCESS_USER_EXISTS", "The database access user already exists."},
        {"DB_BAD_FIELD_DATA_SPECIAL_CHARS", "\"{0}\" contains one of these characters:{1}"},
        {"DB_PASSWORD_BAD_FIELD_DATA_SPECIAL_CHARS", "The password contains one of these characters: {0}"},
        {"DB_FIELD_CONATINS_RESERVED_WORDS", "\"{0}\" is a reserved word of the database."},
        {"ERROR_MISSING_CONFIGURATION", "The configuration {0} is missing."},
        // database configuration
        {"DATABASE_START_MESSAGE", "Configuring the database..."},
        {"DATABASE_COMPLETION_MESSAGE", "The database has been configured."},
        {"SS_DB_ERROR_DROP_DB", "Unable to drop the database."},
        {"DATASTORE_SERVICE_NAME", "Embedded Datastore"},
        {"DATASTORE_SERVICE_DESCRIPTION", "Embedded database of the Management Zone"},
        {"APASS_PREFIX", "Zp1"},
        {"DB_CONF_TITLE_MESSAGE", "Embedded database server options"},
        {"DATABASE_CREATION_TOOL_FAILED", "The database creation tool {0} failed with return code {1}."},
        {"DATABASE_UNABLE_TO_SETUP_DB_USER", "Unable to set up the database access user."},
        {"DATABASE_UNABLE_TO_REVOKE_DBA", "Unable to revoke the login of the DBA user."},
        {"DATABASE_OEM_AUTH_FAILED", "Unable to authenticate the database."},
        {"DATABASE_OEM_AUTH_FAILED_RETRYING", "Database authentication failed; retry {0}."},
        {"DATABASE_OEM_AUTH_FAILED_CODE", "Database authentication failed with return code {0}."},
        {"DATABASE_SQL_UNABLE_TO_PREPEND_CONNECTION", "Unable to add the authentication to the SQL script."},
        {"DATABASE_SQL_FILE_MISSING", "The SQL script {0} is missing; going on."},
        {"DATABASE_SQL_FILE_MISSING_NO_CONTINUE", "The SQL script {0} is missing."},
        {"DATABASE_SERVICE_FAILED_RESTART", "The database service could not be restarted (return code {0})."},
        {"DATABASE_CONF_PATH_NOT_SET", "The path of the database configuration file is not set."},
        {"DATABASE_CANNOT_CREATE_DIRS", "Unable to create the folder {0}."},
        {"DATABSE_CANNOT_SET_ACCESS", "Unable to restrict the access to the folder {0}."},
        {"DATABASE_CANNOT_STOP", "{0} failed with return code {1}."},
        {"DATABASE_UNABLE_TO_DELETE_EXISTING_FILE", "Unable to delete the existing database files in {0}."},
        {"DATABASE_SUCCUSS_REMOVING_DATASTORE", "The database service has been removed."},
        {"DATABASE_UNABLE_TO_REMOVE_SERVICE", "Unable to remove the database service."},
        {"DATABASE_SERVICE_DELETION_FAILED", "Deleting the database service failed with return code {0}."},
        {"DATABASE_CREATE_SYM_LINK", "Creating the database link failed with return code {0}."},
        {"DATABASE_MODIFY_INIT_FAILED", "Unable to update the database init script."},
        {"DATABASE_SERVICE_CREATION_FAILED", "Creating the database service failed with return code {0}."},
        {"DATABASE_CANNOT_START", "Starting the database service failed with return code {0}."},
    };

    private static final Map<String, String> texts = new HashMap<String, String>();

    static
    {
        for (String[] text : TEXTS)
        {
            texts.put(text[0], text[1]);
        }
    }

    /** The text of the key; a key without text is given back as it is. */
    public static String getString(String key)
    {
        String text = texts.get(key);
        return (text != null) ? text : key;
    }

    public static String getFormattedString(String key, String arg)
    {
        return getFormattedString(key, new String[] { arg });
    }

    public static String getFormattedString(String key, String[] args)
    {
        return MessageFormat.format(getString(key), (Object[]) args);
    }
}
