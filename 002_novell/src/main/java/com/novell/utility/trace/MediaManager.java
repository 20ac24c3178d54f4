/*
 * Holds the process-wide list of trace media in the static mediumList. The list is filled once
 * when the class loads, either from the media resource or from the console, window and file
 * defaults. Each medium is created by class name through loadMedium and given an enabled flag, a
 * maximum level and an optional target. The name-based setters and getters go through
 * FindMediumEntry, while openAllMedia, closeAllMedia and setClassInstanceName act on every medium.
 * out renders a throwable's stack trace at most once and hands the message to each enabled medium
 * whose level admits it.
 */
package com.novell.utility.trace;

import java.io.InputStreamReader;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/*
    This manager class scans the list of available trace media from the "/TracerMedia.properties"
    resource. Each entry maps a medium class name to "ON|OFF;filterLevel;targetName". If the resource
    cannot be read, the console, window and file media are loaded by default, with only the console enabled.
    The manager routes each trace message to every enabled medium whose maximum output level admits it.

    setMediumEnabled(String mediumName, boolean enabledStatus)
    setMediumMaximumOutputLevel(String mediumName, FilterLevel filterLevel)
    setTraceTargetName(String mediumName, String targetName)

    Values which apply to all media at once:

    setClassInstanceName(String className)
    openAllMedia()
    closeAllMedia()

*/

public final class MediaManager
{
    // The following string constants are used to instantiate the default medium objects.
    private static final String consoleMediumClassName = "com.novell.utility.trace.TraceMediumConsole";
    private static final String windowMediumClassName = "com.novell.utility.trace.TraceMediumWindow";
    private static final String fileMediumClassName = "com.novell.utility.trace.TraceMediumFile";
    /**
     * Resolved through Class.getResourceAsStream, so the leading slash names the classpath root.
     */
    private static final String MEDIA_FILENAME = "/TracerMedia.properties";
    private static final String TOKEN_DELIMITER = ";";
    private static final String ON = "ON";
    private static final String OFF = "OFF";

    // This Vector is where each actual tracer medium object is instantiated and held.
    static Vector mediumList = new Vector();
    static Vector activeMediums;

    static
    {
      InterNationalizedProperties properties = new InterNationalizedProperties();

      try
      {
        // When the resource is absent, getResourceAsStream returns null and the InputStreamReader
        // constructor throws NullPointerException, which the outer catch turns into the default
        // media.
        InputStreamReader file = new InputStreamReader(properties.getClass().getResourceAsStream(MEDIA_FILENAME));

        if ( file != null )
        {
            properties.load(file);
            file.close();

            // Each key is a medium class name. Media are added in Hashtable enumeration order, not
            // file order, and that order later drives lookup and output.
            for (Enumeration e = properties.keys(); e.hasMoreElements();)
            {
              String k = (String)e.nextElement();
              try
              {
                String targetName = null;
                boolean onOff = false;
                FilterLevel filterLevel = Tracer.ALL;
                String v = properties.getProperty(k);

                // StringTokenizer skips empty tokens, so 'ON;;trace.log' has two tokens and
                // 'trace.log' is read as the filter level.
                StringTokenizer st = new StringTokenizer(v, TOKEN_DELIMITER);
                int numberoftokens = st.countTokens();

                // Get the ON/OFF state.
                if ( st.hasMoreTokens() )
                {
                    // Anything other than 'ON' in any letter case, or no token at all, leaves the
                    // medium disabled.
                    onOff = st.nextToken().trim().equalsIgnoreCase(ON);
                }

                // Get the filter level.
                if (st.hasMoreTokens())
                {
                    String filterLevelString = st.nextToken().trim();
                    try
                    {
                        filterLevel = FilterLevel.fromString(filterLevelString);
                    }
                    catch (IllegalArgumentException e1)
                    {
                        // The count was taken before any token was consumed. With three or more
                        // tokens, a bad level is not reported and the level stays Tracer.ALL.
                        if (numberoftokens < 3)
                        {
                            System.err.println("Tracer: Invalid filter level string: \""+filterLevelString+"\"");
                        }
                    }
                }

                // Get the target name.
                if (st.hasMoreTokens())
                {
                    targetName = st.nextToken().trim();
                }

                // Instantiate one of the provided media.
                TraceMedium medium = loadMedium(k, targetName, onOff, filterLevel);
                mediumList.addElement(medium);
              }
              catch (Exception e2)
              {
                System.err.println("Tracer: Failed to initialize medium \""+k+"\", exception was:");
                e2.printStackTrace();
              }
            }
        }
        else
        {
            LoadDefaultMediums();
        }
      }
      catch (Exception e) { LoadDefaultMediums(); }
    }

    /**
     * Creates the medium by reflection, which needs a no-argument constructor and a TraceMedium
     * subtype, and any failure propagates to the caller. A null targetName leaves the medium's own
     * target untouched.
     */
    private static TraceMedium loadMedium(String className, String targetName,
        boolean onOff, FilterLevel filterLevel) throws Exception
    {
        Class mediumClass = Class.forName(className);
        TraceMedium medium = (TraceMedium)mediumClass.newInstance();

        if (targetName != null)
        {
            medium.setTargetName(targetName);
        }
        medium.setEnabled(onOff);
        medium.setMaximumOutputLevel(filterLevel);

        return medium;
    }

    /**
     * The console is enabled, the window and file are disabled, and all three use Tracer.ALL. One
     * try covers all three, so a failure stops the later ones while the earlier ones stay in the
     * list.
     */
    private static void LoadDefaultMediums()
    {
        try
        {
            TraceMedium medium = loadMedium(consoleMediumClassName, null, true, Tracer.ALL);
            mediumList.addElement(medium);

            medium = loadMedium(windowMediumClassName, null, false, Tracer.ALL);
            mediumList.addElement(medium);

            medium = loadMedium(fileMediumClassName, null, false, Tracer.ALL);
            mediumList.addElement(medium);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private MediaManager()
    {
    }

    /**
     * Scans from the end of the list and compares names ignoring case, so when two media share a
     * name the one added last is returned. Returns null when nothing matches.
     */
    private static TraceMedium FindMediumEntry(String mediumName)
    {
        TraceMedium returnMedium = null;

        int eachEnabledMedium = mediumList.size();
        while (--eachEnabledMedium >= 0)
        {
            TraceMedium medium = (TraceMedium)mediumList.elementAt(eachEnabledMedium);

            if (medium.getMediumName().equalsIgnoreCase(mediumName))
            {
                returnMedium = medium;
                break;
            }
        }
        return returnMedium;
    }

    /**
     * An unknown medium name makes this a silent no-op, as in the other setters. The getters
     * return false or null instead.
     */
    public static void setMediumEnabled(String mediumName, boolean enabledStatus)
    {
        TraceMedium medium = FindMediumEntry(mediumName);

        if (medium != null)
        {
            medium.setEnabled(enabledStatus);
        }
    }

    public static boolean isMediumEnabled(String mediumName)
    {
        TraceMedium medium = FindMediumEntry(mediumName);

        return (medium != null) ? medium.isEnabled() : false;
    }

    public static void setMediumMaximumOutputLevel(String mediumName, FilterLevel filterLevel)
    {
        TraceMedium medium = FindMediumEntry(mediumName);

        if (medium != null)
        {
            medium.setMaximumOutputLevel(filterLevel);
        }
    }

    public static FilterLevel getMediumMaximumOutputLevel(String mediumName)
    {
        TraceMedium medium = FindMediumEntry(mediumName);

        return (medium != null) ? medium.getMaximumOutputLevel() : null;
    }

    public static String getTraceTargetName(String mediumName)
    {
        TraceMedium medium = FindMediumEntry(mediumName);

        return (medium != null) ? medium.getTargetName() : null;
    }

    public static void setTraceTargetName(String mediumName, String targetName)
    {
        TraceMedium medium = FindMediumEntry(mediumName);

        if (medium != null)
        {
            medium.setTargetName(targetName);
        }
    }

    /**
     * Opens every medium, enabled or not, walking the list from the end; closeAllMedia uses the
     * same order.
     */
    public static void openAllMedia()
    {
        int eachEnabledMedium = mediumList.size();
        while (--eachEnabledMedium >= 0)
            ((TraceMedium)mediumList.elementAt(eachEnabledMedium)).open();
    }

    public static void closeAllMedia()
    {
        int eachEnabledMedium = mediumList.size();
        while (--eachEnabledMedium >= 0)
            ((TraceMedium)mediumList.elementAt(eachEnabledMedium)).close();
    }

    public static void setClassInstanceName(String classInstanceName)
    {
        int eachEnabledMedium = mediumList.size();
        while (--eachEnabledMedium >= 0)
            ((TraceMedium) mediumList.elementAt(eachEnabledMedium)).setClassInstanceName(classInstanceName);
    }

    /**
     * Synchronized on the class, so each message reaches all media before the next one starts. The
     * rendered stack trace is shared by every medium and stays null unless
     * TracerFactory.stackTraceOn is set and a throwable is given.
     */
    public static synchronized void out(FilterLevel filterLevel,
        String fileName, String methodName, Date timeStamp, String message, Throwable throwable)
    {
        String stackTrace = null;
        if (TracerFactory.stackTraceOn && throwable != null)
        {
            stackTrace = Tracer.dumpStack(throwable);
        }

        int eachEnabledMedium = mediumList.size();

        for (int i = 0; i < eachEnabledMedium; i++)
        {
            TraceMedium medium = (TraceMedium)mediumList.elementAt(i);

            if (medium.isEnabled())
            {
                // Filter the trace here.
                if (filterLevel.level <= medium.getMaximumOutputLevel().level)
                {
                    medium.out(filterLevel, fileName, methodName, timeStamp, message, stackTrace);
                }
            }
        }
    }

}
