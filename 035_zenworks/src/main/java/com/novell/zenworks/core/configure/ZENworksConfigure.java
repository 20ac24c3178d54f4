package com.novell.zenworks.core.configure;

import com.novell.zenworks.sysconfig.SystemConfig;

import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The configuration that the configure actions share: one set of properties (the answers to the
 * prompts, the response file's values and the objects actions hand on to later ones), the log and
 * whether the answers come from a response file instead of the console.
 */
public class ZENworksConfigure
{
    public static final Logger logger = Logger.getLogger("com.novell.zenworks.core.configure");

    public static final boolean isLinux = SystemConfig.isLinux();

    private static final Properties properties = new Properties();

    private static boolean silentIn = false;

    private static final Pattern VARIABLE = Pattern.compile("%([^%]+)%");

    public static Properties getProperties()
    {
        return properties;
    }

    public static String getProperty(String key)
    {
        return properties.getProperty(key);
    }

    public static String getProperty(String key, String defaultValue)
    {
        return properties.getProperty(key, defaultValue);
    }

    /** A null value removes the property. */
    public static void setProperty(String key, String value)
    {
        if (value == null)
        {
            properties.remove(key);
        }
        else
        {
            properties.setProperty(key, value);
        }
    }

    /** True when the answers are read from the properties (a response file) and no prompt is shown. */
    public static boolean isSilentIn()
    {
        return silentIn;
    }

    public static void setSilentIn(boolean silent)
    {
        silentIn = silent;
    }

    /**
     * Replaces each %NAME% by the property NAME, else by the environment variable NAME; a name with
     * neither stays as it is. "%ZENWORKS_HOME%\share" with ZENWORKS_HOME=C:\zen gives "C:\zen\share".
     */
    public static String resolveString(String in)
    {
        Matcher m = VARIABLE.matcher(in);
        StringBuffer sb = new StringBuffer();
        while (m.find())
        {
            String value = getProperty(m.group(1));
            if (value == null)
            {
                value = System.getenv(m.group(1));
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(value != null ? value : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
