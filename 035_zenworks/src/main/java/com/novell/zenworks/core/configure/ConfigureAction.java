package com.novell.zenworks.core.configure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * One step of the configuration. The configuration runs the actions in the order of their
 * prerequisites (m_preReqActions, simple class names); for each action that should configure it calls
 * setup, asks the action's prompts (PromptManager), then configure. What getRollbackAction leaves is
 * kept, so that a rollback run undoes the actions that ran, last first.
 *
 * The prompts are the rows of m_promptArray: {property name, default}. A row whose name is null is not
 * asked. VALIDATE is a last pseudo prompt without text whose validate call checks all values together.
 */
public abstract class ConfigureAction
{
    protected static final String THIS_CLASS = nameOfThisClass(ConfigureAction.class);

    /** The pseudo prompt name for the final check of all values. */
    public static final String VALIDATE = "VALIDATE";

    /** "true" configures again what is already configured. */
    public static final String PROPERTY_FORCE_CONFIGURE = "zenworks.configure.force";

    /** A prompt text starting with this mark is read without echo. */
    static final String MASK = "\u0000";

    protected List<String> m_preReqActions;

    /** Old (response file) names and the property names they set. */
    protected Map<String, String[]> variableAliases = new HashMap<String, String[]>();

    protected Logger m_logger = ZENworksConfigure.logger;

    protected String[][] m_promptArray = new String[0][];

    protected static String nameOfThisClass(Class c)
    {
        return c.getName().substring(c.getName().lastIndexOf('.') + 1);
    }

    /** The default trimmed; null stays null (a prompt without default). */
    protected static String defaultString(String value)
    {
        return (value == null) ? null : value.trim();
    }

    protected String maskedPrompt(String prompt)
    {
        return MASK + prompt;
    }

    /** One prompt row per name, with the default of the same index. */
    protected void setPropertyNamesAndDefaults(String[] names, String[] defaults)
    {
        m_promptArray = new String[names.length][];
        for (int i = 0; i < names.length; i++)
        {
            m_promptArray[i] = new String[] { names[i], defaults[i] };
        }
    }

    /** Nothing is asked. */
    protected void clearKeys()
    {
        m_promptArray = new String[0][];
    }

    public boolean isForceConfigure()
    {
        return "true".equals(ZENworksConfigure.getProperty(PROPERTY_FORCE_CONFIGURE));
    }

    public List<String> getPreReqActions()
    {
        return m_preReqActions;
    }

    /**
     * Copies the values given under an old name to the property names it maps to, where these have no
     * value yet.
     */
    public boolean setup()
    {
        for (Map.Entry<String, String[]> alias : variableAliases.entrySet())
        {
            String value = ZENworksConfigure.getProperty(alias.getKey());
            if (value == null)
            {
                continue;
            }
            for (String name : alias.getValue())
            {
                if (ZENworksConfigure.getProperty(name) == null)
                {
                    ZENworksConfigure.setProperty(name, value);
                }
            }
        }
        return true;
    }

    public abstract void configure(Properties properties) throws ConfigureException, Exception;

    public abstract String getCompletionMessage();

    /** Puts the settings the action left for its rollback back into the configuration. */
    public void rollback(RollbackAction action) throws ConfigureException
    {
        for (String key : action.getParams().stringPropertyNames())
        {
            ZENworksConfigure.setProperty(key, action.getParams().getProperty(key));
        }
    }

    /** Null: the action has nothing to roll back. */
    public RollbackAction getRollbackAction()
    {
        return null;
    }

    public String getStartMessage()
    {
        return null;
    }

    public String getPackageName()
    {
        return null;
    }

    public boolean shouldConfigure()
    {
        return true;
    }

    /** False: the prompts are not shown, their defaults are taken. */
    public boolean hasUi()
    {
        return true;
    }

    /** The header shown before the action's prompts, or null. */
    public String getLocalizedInfo()
    {
        return null;
    }

    /** The text shown before one prompt, or null. */
    public String getLocalizedInfo(String key)
    {
        return null;
    }

    /** The prompt text of the property; null asks nothing and takes the default. */
    public String getLocalizedPrompt(String key)
    {
        return null;
    }

    /**
     * Checks the value entered for the key (already set as the property); a returned value replaces
     * it.
     */
    public String validate(String key, String value) throws ValidationException
    {
        return null;
    }

    /** Whether a value the property already has (from the response file) is taken without asking. */
    protected boolean validatePropertyForKey(String key, String property)
    {
        return true;
    }
}
