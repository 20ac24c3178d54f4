/*
 * Optional debug trace logger held entirely in static state. The static initializer reads
 * zendebug.properties from the default configuration directory to set the enabled flag and the log
 * folder, falling back to a zendebug folder under the system log directory. Each class load picks
 * a new log file name containing a random GUID. init builds the log4j logger and its rolling
 * appender lazily on the first log call while logging is enabled, so no file is written while it
 * is disabled. startMethod and endMethod keep a per-thread stack of Context entries and log
 * matching entry and exit lines.
 */
package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.Stack;

import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.rolling.RollingFileAppender;
import org.apache.log4j.rolling.SizeBasedTriggeringPolicy;

public class DebugLogger
{
  private static Logger logger;
  private static boolean enabled = false;
  private static String fileToLog = null;
  private static Properties properties = null;
  private static Long staleConnectionCheckWaitTime;

  private static ThreadLocal<Stack<Context>> contextStack = new ThreadLocal<>();

  static
  {
    File configFile = new File(DataModelConfiguration.getDefaultConfDir() + File.separator + "zendebug.properties");
    FileInputStream fis = null;
    try
    {
      fis = new FileInputStream(configFile);
      properties = loadProperties(fis);
      // Enabled only for the value true in any letter case, ignoring surrounding spaces. Any
      // failure, including a missing file, leaves logging disabled.
      enabled = trim(properties.getProperty("enabled")).equalsIgnoreCase("true");
      String folder = properties.getProperty("path");
      if (folder != null)
      {
        String folderPath = folder + java.io.File.separator + "zendebug";
        createFolder(folderPath);
        fileToLog = folderPath + java.io.File.separator + "log_" + RandomGUID.genRandomGUID(false) + ".log";
      }
    } catch (Exception e)
    {
      enabled = false;
    } finally
    {
      if (fis != null)
      {
        try
        {
          fis.close();
        } catch (Exception e)
        {}
      }
    }

    // This also runs when loading the properties failed, so a log file path is always set.
    if (fileToLog == null)
    {
      String folderPath = SystemConfig.getLogDir().getPath() + File.separator + "zendebug";
      createFolder(folderPath);
      fileToLog = folderPath + File.separator + "log_" + RandomGUID.genRandomGUID(false) + ".log";
    }
  }

  /**
   * Grants read, write and execute to all users rather than only the owner, and only when the
   * folder is created here.
   */
  private static void createFolder(String folderPath)
  {
    File zenDebugFolder = new File(folderPath);
    if (!zenDebugFolder.exists())
    {
      zenDebugFolder.mkdirs();
      zenDebugFolder.setReadable(true, false);
      zenDebugFolder.setWritable(true, false);
      zenDebugFolder.setExecutable(true, false);
    }
  }

  public static void logMessage(Level level, String component, String message)
  {
    init();
    if (enabled && logger != null)
    {
      if (component == null)
      {
        component = "default";
      }
      logger.log(level, "[" + component + "]" + message);
    }
  }

  private static String trim(String property)
  {
    return property == null ? "" : property.trim();
  }

  public static void logMessage(Level level, String component, String message, Throwable t)
  {
    init();
    if (enabled && logger != null)
    {
      if (component == null)
      {
        component = "default";
      }
      logger.log(level, "[" + component + "]" + message, t);
    }
  }

  /**
   * Returns at once when logging is disabled or the logger already exists; the check is repeated
   * under the contextStack lock. If setup fails, logger stays null, so the next log call tries
   * again.
   */
  private static void init()
  {
    if (!enabled || (logger != null))
    {
      return;
    }

    synchronized (contextStack)
    {
      if (logger != null)
      {
        return;
      }

      final Layout layout;
      // The time at which init runs prefixes every line, marking the lines written by this logger
      // setup.
      long newLineIdentifier = System.currentTimeMillis();
      layout = new PatternLayout("[" + newLineIdentifier + "] [%-5p] [%d{dd MMM yyyy HH:mm:ss,SSS}] [%t] %m%n");

      Logger tmplogger = Logger.getLogger("DEBUG_LOGGER");
      tmplogger.setLevel(Level.INFO);

      File file = new File(fileToLog);

      try
      {
        RollingFileAppender fileAppender = new RollingFileAppender();
        fileAppender.setFile(file.getAbsolutePath());
        fileAppender.setAppend(true);
        fileAppender.setLayout(layout);

        // Size in megabytes, default 50. The value "10" gives 10 * 1024 * 1024 = 10485760 bytes. A
        // missing, non-numeric or non-positive value falls back to 50.
        int size = 50;
        try
        {
          size = Integer.parseInt(trim(properties != null ? properties.getProperty("max_logfile_size") : null));
        } catch (NumberFormatException e)
        {
          // set to default size
        }

        size = (size <= 0) ? 50 : size;

        SizeBasedTriggeringPolicy triggeringPolicy = new SizeBasedTriggeringPolicy(size * 1024L * 1024L);

        triggeringPolicy.activateOptions();
        fileAppender.setTriggeringPolicy(triggeringPolicy);

        UnlimitedRollingPolicy rollingPolicy = new UnlimitedRollingPolicy();
        rollingPolicy.setActiveFileName(file.getName());
        // Rolled files are named after the log file with .1.gz, .2.gz and so on, with no practical
        // cap on the index.
        rollingPolicy.setMaxIndex(Integer.MAX_VALUE);
        rollingPolicy.setFileNamePattern(fileToLog + ".%i.gz");

        rollingPolicy.activateOptions();

        fileAppender.setRollingPolicy(rollingPolicy);

        fileAppender.activateOptions();

        tmplogger.addAppender(fileAppender);
        tmplogger.log(Level.INFO, "[debug_logger] PRINTING ENVIRONMENT START");
        // This local variable holds the system properties and hides the static zendebug
        // properties. The process name is copied to debug_logger.process.name before all system
        // properties are dumped.
        Properties properties = System.getProperties();

        String propertyValue = (String) properties.get("com.novell.zenworks.process.name");
        if (propertyValue != null)
        {
          System.setProperty("debug_logger.process.name", propertyValue);
        }

        for (Map.Entry<Object, Object> entry : properties.entrySet())
        {
          tmplogger.log(Level.INFO, "[debug_logger] " + entry.getKey().toString() + "=" + entry.getValue().toString());
        }
        tmplogger.log(Level.INFO, "[debug_logger] PRINTING ENVIRONMENT END");

      } catch (Exception e)
      {
        tmplogger = null;
      }
      logger = tmplogger;
    }
  }

  /**
   * Each call should be paired with endMethod on the same thread, since each thread has its own
   * stack.
   */
  public static void startMethod(String classname, String methodName)
  {
    Stack<Context> stack = getThreadLocalStack();
    Context item = new Context(classname, methodName);

    stack.push(item);
    logMessage(Level.INFO, "debug_logger", "-> " + item.toString());

  }

// Get stack for the thread. If thread-local stack not created yet, create it. 
  private static Stack<Context> getThreadLocalStack()
  {
    Stack<Context> stack = contextStack.get();
    if (stack == null)
    {
      stack = new Stack<Context>();
      contextStack.set(stack);
    }
    return stack;
  }

  /**
   * Pops the most recent entry and does nothing when the thread has no open entries.
   */
  public static void endMethod()
  {
    Stack<Context> stack = contextStack.get();
    if (stack == null || stack.size() == 0)
    {
      return;
    }
    Context item = stack.pop();
    logMessage(Level.INFO, "debug_logger", "<- " + item.toString());
  }

  public static boolean isEnabled()
  {
    return enabled;
  }

  public static void setEnabled(boolean value)
  {
    enabled = value;
  }

  /**
   * Reads the stream as UTF-8 through PropertyResourceBundle, whereas Properties.load on a stream
   * decodes ISO-8859-1.
   */
  public static Properties loadProperties(InputStream is) throws Exception
  {
    InputStreamReader reader = new InputStreamReader(is, "UTF-8");
    PropertyResourceBundle bundle = new PropertyResourceBundle(reader);
    Enumeration<String> keys = bundle.getKeys();

    Properties properties = new Properties();

    while (keys.hasMoreElements())
    {
      String key = keys.nextElement();
      String value = bundle.getString(key);
      properties.put(key, value);
    }
    return properties;
  }

  /**
   * Read once and then cached from the stale_connection_check_period property. A missing or
   * unparsable value gives 5000.
   */
  public static long getStaleConnectionCheckWaitTime()
  {
    if (staleConnectionCheckWaitTime == null)
    {
      String tmp = properties != null ? (String) properties.get("stale_connection_check_period") : null;
      try
      {
        staleConnectionCheckWaitTime = tmp == null ? 5000L : Long.parseLong(tmp);
      } catch (NumberFormatException e)
      {
        staleConnectionCheckWaitTime = 5000L;
      }
    }
    return staleConnectionCheckWaitTime;
  }

}
