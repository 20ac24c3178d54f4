/*
 * Looks up localized text and objects for the agent from one resource bundle loaded when the class
 * is initialized. The string constants are bundle keys, each spelled the same as its name, and are
 * passed to getString, getFormattedString or getObject. A key absent from the bundle never yields
 * null or an empty string; it raises AdminError with code MISSING_RESOURCE instead.
 */
package com.novell.application.zenworks.nalted.tedagent;

import com.novell.admin.common.exceptions.AdminError;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class TEDAgentRes
{
  /**
   * Loaded once during static initialization using the default locale at that time; if the bundle
   * cannot be found, the class fails to initialize and no accessor is usable.
   */
  static final ResourceBundle res =
          ResourceBundle.getBundle(
            "com.novell.application.zenworks.nalted.tedagent.TEDAgentResourceBundle");
  /**
   * Error code passed to AdminError for every missing key.
   */
  private static final int MISSING_RESOURCE = 1;
 
  /**
   * Each key must exist in the bundle for every locale it serves, or lookups fail at runtime.
   */
  public static final String AGENT_DISPLAY_NAME = "AGENT_DISPLAY_NAME";
  public static final String NAL_APP_TABLE_TITLE = "NAL_APP_TABLE_TITLE";
  public static final String UP = "UP";
  public static final String DOWN = "DOWN";
  public static final String ADD = "ADD";
  public static final String DELETE = "DELETE";
  public static final String DETAILS = "DETAILS";
  public static final String MODIFY = "MODIFY";
  public static final String VERIFY = "VERIFY";
  public static final String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";
  public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
  public static final String PLEASE_WAIT = "PLEASE_WAIT";
  public static final String ERROR = "ERROR";
  public static final String ADD_APPLICATION_TO_DISTRIBUTION = "ADD_APPLICATION_TO_DISTRIBUTION";
  public static final String READ_RIGHTS_TO_APPLICATION_OBJ = "READ_RIGHTS_TO_APPLICATION_OBJ";
  public static final String WRITE_RIGHTS_TO_APPLICATION_OBJ = "WRITE_RIGHTS_TO_APPLICATION_OBJ";
  public static final String LOGIN_ERROR_NO_USER_ATTRIBUTE_SET = "LOGIN_ERROR_NO_USER_ATTRIBUTE_SET";
  public static final String LOGIN_ERROR_USER_NOT_FOUND = "LOGIN_ERROR_USER_NOT_FOUND";
  public static final String LOGIN_ERROR_NAMING_EXCEPTION = "LOGIN_ERROR_NAMING_EXCEPTION";
  public static final String LOGIN_ERROR_KEY_MANAGEMENT_EXCEPTION = "LOGIN_ERROR_KEY_MANAGEMENT_EXCEPTION";
  public static final String LOGIN_ERROR_SPI_EXCEPTION = "LOGIN_ERROR_SPI_EXCEPTION";
  public static final String TARGETS_SOURCE_PATH = "TARGETS_SOURCE_PATH"; 
  public static final String CORRECT_DISTRIBUTION = "CORRECT_DISTRIBUTION";  
  public static final String NO_CHANNEL	 = "NO_CHANNEL";

  public static final String NO_VALID_SUBSCRIBER = "NO_VALID_SUBSCRIBER";
  
  public static final String UNDEFINED_DESTINATION_CONTAINER = "UNDEFINED_DESTINATION_CONTAINER";
  
  //config properties
  public static final String CONFIG_TITLE = "CONFIG_TITLE";
  public static final String CONFIG_APPS = "CONFIG_APPS";
  public static final String CONFIG_MAINTAIN_SOURCE_TREE = "CONFIG_MAINTAIN_SOURCE_TREE";
  public static final String CONFIG_MAINTAIN_ASSOCIATIONS = "CONFIG_MAINTAIN_ASSOCIATIONS";
  public static final String CONFIG_SOURCE_ROOT_CONTEXT = "CONFIG_SOURCE_ROOT_CONTEXT";
  public static final String CONFIG_VOLUMES = "CONFIG_VOLUMES";
  public static final String CONFIG_EMPTY = "CONFIG_EMPTY";
  public static final String CONFIG_NOT_EMPTY = "CONFIG_NOT_EMPTY";
 
  public static final String SETUP_NAL_AGENT = "SETUP_NAL_AGENT";

  static
  String getString(String key)
  {
    // The empty initial value is never returned: the lookup either succeeds or throws.
    String value = "";
    try
    {
      value = res.getString(key);
    }
    catch (MissingResourceException mre)
    {
      throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.nalted.tedagent.TEDAgentsResourceBundle");
    }
    return value;
  }

  public static
  String getFormattedString(String key, String arg)
  {
    String retStr = "";
    try
    {
      // MessageFormat fills {0} with arg, so a pattern "Cannot open {0}" with arg "X" gives
      // "Cannot open X". Single quotes in a pattern quote text, so a literal apostrophe must be
      // doubled in the bundle.
      retStr = MessageFormat.format(res.getString(key), new String[]{  arg });
    }
    catch (MissingResourceException e)
    {
      throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.nalted.tedagent.TEDAgentsResourceBundle");
    }
    return retStr;
  }

  public static String getFormattedString(String key,String[] args)
  {
    String retStr = "";
    try
    {
      // Each {n} takes args[n]; placeholders beyond the array length are left as written.
      retStr = MessageFormat.format(res.getString(key), args);
    }
    catch (MissingResourceException e)
    {
      throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.nalted.tedagent.TEDAgentsResourceBundle");
    }
    return retStr;
  }

  static
  Object getObject(String key)
  {
    Object value = null;
    try
    {
      // Returns whatever the bundle holds for the key, so callers cast it to the type they expect;
      // a key that maps to a non-String would make getString throw ClassCastException instead.
      value = res.getObject(key);
    }
    catch (MissingResourceException mre)
    {
      throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.nalted.tedagent.TEDAgentResourceBundle");
    }
    return value;
  }
}
