package com.novell.install.zenworks;

import com.novell.application.installwizard.NativeDlls;
import com.novell.zenworks.inventory.util.SambaUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Contains some commonly used methods used in the Install Handlers.
 */
class InvHandlerUtils
{

    /** The common APIs. */
    private static ZfDCommon		commonAPIs	= null;

    /** The ds utils. */
    private static NDSUtils			dsUtils		= null;

    /** The file utils. */
    private static FileSystemUtils	fileUtils	= null;

    /** The db utils. */
    private static SybaseService	dbUtils		= null;

    /** The reg utils. */
    private static RegistryService	regUtils	= null;

    /** The dll utils. */
    private static NativeDlls		dllUtils	= null;

    /** The loader. */
    private static InvServiceLoader	loader		= null;

    /**
     * Method getCommonAPIsProvider. Returns an instance of the
     * com.novell.zenworks.common APIs to the caller.
     * 
     * @param log
     *                MessageLog object
     * @return an instance of ZfDCommon class
     */
    public static ZfDCommon getCommonAPIsProvider(MessageLog log)
    {
        // Created on the first call and reused afterwards. If the constructor throws, the error is
        // logged, null is returned, and the next call tries again.
        if (commonAPIs == null)
        {
            try
            {
                commonAPIs = new ZfDCommon();
            }
            catch (InstallException ie)
            {
                log.writeToDebugLog(
                        "InvHandlerUtils: Exception creating common APIs object: "
                                + ie.getErrorCode(),
                        "Inventory DBInstallHandler",
                        ie.getRootException());
            }
        }
        return commonAPIs;
    }

    /**
     * Method getDSUtilsProvider. Returns an instance of NDSUtils to the caller.
     * 
     * @return the DS Utils provider
     */
    public static NDSUtils getDSUtilsProvider()
    {
        if (dsUtils == null)
        {
            // The os.name check ignores case, and any value other than "linux" gets the base
            // class. The choice is cached, so a later change to the property has no effect.
            if (System.getProperty("os.name")
                    .equalsIgnoreCase("linux"))
                dsUtils = new LinuxNDSUtils();
            else
                dsUtils = new NDSUtils();
        }

        return dsUtils;
    }

    /**
     * Method getFileUtilsProvider. Returns an instance of FileSystemUtils to
     * the caller.
     * 
     * @return the File Utils provider
     */
    public static FileSystemUtils getFileUtilsProvider()
    {
        if (fileUtils == null)
        {
            if (System.getProperty("os.name")
                    .equalsIgnoreCase("linux"))
                fileUtils = new LinuxFileSystemUtils();
            else
                fileUtils = new FileSystemUtils();
        }

        return fileUtils;
    }

    /**
     * Method getDBUtilsProvider. Returns an instance of SybaseService to the
     * caller.
     * 
     * @return the DB Utils provider
     */
    public static SybaseService getDBUtilsProvider()
    {
        // Created on the first call and shared by all later callers; the same holds for the
        // providers below.
        if (dbUtils == null) dbUtils = new SybaseService();

        return dbUtils;
    }

    /**
     * Method getRegistryUtilsProvider. Returns an instance of RegistryService
     * to the caller.
     * 
     * @return the Registry Utils provider
     */
    public static RegistryService getRegistryUtilsProvider()
    {
        if (regUtils == null) regUtils = new RegistryService();

        return regUtils;
    }

    /**
     * Method getDllUtilsProvider. Returns an instance of NativeDlls to the
     * caller.
     * 
     * @return the dll Utils provider
     */
    public static NativeDlls getDllUtilsProvider()
    {
        if (dllUtils == null) dllUtils = new NativeDlls();

        return dllUtils;
    }

    /**
     * Method getServiceLoader. Returns an instance of InvServiceLoader to the
     * caller.
     * 
     * @return the service loader
     */
    public static InvServiceLoader getServiceLoader()
    {
        if (loader == null) loader = new InvServiceLoader();

        return loader;
    }

    /**
     * Method areAllFilesPresent. Checks whether the given filenames are present
     * at the given path.
     * 
     * @param dirPath
     *                specifies the path where the files are to be checked
     * @param fileNames
     *                specifies the list of filenames to check
     * @param log
     *                MessageLog object
     * @param logSource
     *                Message source string
     * @return <code>true</code> all the specified files are present at the
     *         given path; <code>false</code> otherwise
     */
    public static boolean areAllFilesPresent(	String dirPath, String[] fileNames,
											MessageLog log, String logSource)
    {
        // A null path or a null list gives false instead of throwing.
        if ((dirPath == null) || (fileNames == null)) return false;

        File dir = new File(dirPath);
        return areAllFilesPresent(dir, fileNames, log, logSource);
    }

    /**
     * Method areAllFilesPresent. Checks whether the given filenames are present
     * at the given path.
     * 
     * @param dir
     *                specifies the path where the files are to be checked
     * @param fileNames
     *                specifies the list of filenames to check
     * @param log
     *                MessageLog object
     * @param logSource
     *                Message source string
     * @return <code>true</code> all the specified files are present at the
     *         given path; <code>false</code> otherwise
     */
    public static boolean areAllFilesPresent(	File dir, String[] fileNames,
											MessageLog log, String logSource)
    {
        // An empty array gives true because the loop never runs. The check stops at the first
        // missing file, so later names are neither checked nor logged.
        if ((dir == null) || (fileNames == null)) return false;
        boolean result = true;
        File file = null;

        for (int i = 0; i < fileNames.length; i++)
        {
            file = new File(dir, fileNames[i]);

            log.writeToDebugLog(
                    "InvHandlerUtils: areAllFilesPresent: Checking for: "
                            + file.getAbsolutePath(),
                    logSource);
            if (!file.exists())
            {
                log.writeToDebugLog("InvHandlerUtils: areAllFilesPresent: Check for: "
                        + file.getAbsolutePath() + " failed.", logSource);
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * Method removeChar. Removes every instance of the specified character
     * in the given string.
     * 
     * @param str
     *                the String
     * @param ch
     *                the char to remove
     * @return new String with all instances of the specified char removed
     */
    public static String removeChar(String str, char ch)
    {
        // Characters before the first match are copied as they are and the rest is filtered; for
        // example "a:b:c" with ':' gives "abc". If the char is absent, the same string is
        // returned.
        int index = str.indexOf(ch);

        if (index != -1)
        {
            char[] buf = str.toCharArray();
            char[] temp = new char[buf.length];

            int counter = 0;

            for (int i = 0; i < index; i++)
                temp[counter++] = buf[i];

            for (int i = index + 1; i < buf.length; i++)
                if (buf[i] != ch) temp[counter++] = buf[i];

            return new String(temp, 0, counter);
        }
        else
            return str;
    }

    /**
     * Method rename. Renames a file based on the timestamp All the copies of
     * the same file can then be distinguished based on the timestamp All downed
     * files are named with a .zenbkp extension
     * <p>
     * 
     * @param path
     *                full path to file on disk
     * @param log
     *                MessageLog object
     * @return <code>true</code> if the file was successfully renamed;
     *         <code>false</code> otherwise
     */
    public static boolean rename(String path, MessageLog log)
    {
        // MONTH is zero-based, hence the +1. HOUR_OF_DAY is the 24-hour clock (0-23), and no
        // field is zero-padded. For example, 14:07:09 on day 5 of month 3 gives
        // "3.5.<year>_14.7.9".
        Calendar c = new GregorianCalendar();
        String time = (c.get(Calendar.MONTH) + 1)
                + "." + c.get(Calendar.DAY_OF_MONTH) //$NON-NLS-1$
                + "." + c.get(Calendar.YEAR) //$NON-NLS-1$
                + "_" + c.get(Calendar.HOUR_OF_DAY) //$NON-NLS-1$
                + "." + c.get(Calendar.MINUTE) //$NON-NLS-1$
                + "." + c.get(Calendar.SECOND); //$NON-NLS-1$

        log.writeToDebugLog("InvHandlerUtils: rename: Path: " + path + ", Time: "
                + time, "Inventory InvServerInstallHandler");

        // The destination is the path plus ".zenbkp" and the stamp. Two calls within the same
        // second produce the same name.
        String modPath = path + ".zenbkp" + time; //$NON-NLS-1$

        File source = new File(path);
        File dest = new File(modPath);

        // File.renameTo reports failure by returning false, not by throwing.
        return source.renameTo(dest);
    }

    /**
     * Method rename. Renames a file based on the timestamp All the copies of
     * the same file can then be distinguished based on the timestamp All downed
     * files are named with a .zenbkp extension
     * <p>
     * 
     * @param path
     *                the path
     * @param log
     *                MessageLog object
     * @return <code>true</code> if the file was successfully renamed;
     *         <code>false</code> otherwise
     */
    public static boolean rename(File path, MessageLog log)
    {
        // Same stamp format as the String overload, so both overloads name backups alike.
        Calendar c = new GregorianCalendar();
        String time = (c.get(Calendar.MONTH) + 1)
                + "." + c.get(Calendar.DAY_OF_MONTH) //$NON-NLS-1$
                + "." + c.get(Calendar.YEAR) //$NON-NLS-1$
                + "_" + c.get(Calendar.HOUR_OF_DAY) //$NON-NLS-1$
                + "." + c.get(Calendar.MINUTE) //$NON-NLS-1$
                + "." + c.get(Calendar.SECOND); //$NON-NLS-1$

        String source = path.getAbsolutePath();

        log.writeToDebugLog("InvHandlerUtils: rename: Path: " + source + ", Time: "
                + time, "Inventory InvServerInstallHandler");

        String destination = source + ".zenbkp" + time; //$NON-NLS-1$

        return path.renameTo(new File(destination));
    }

    /**
     * Method getParentOfLocalPath. Returns the "parent" directory of the
     * specified directory path
     * 
     * @param path
     *                path name
     * @return String containing the "parent" directory
     */
    public static String getParentOfLocalPath(String path)
    {

        // Without a separator the path is returned unchanged. With a trailing separator only that
        // separator is cut, so "/opt/a/" gives "/opt/a", and "/opt/a/b" also gives "/opt/a".
        String parent = path;

        int index = path.lastIndexOf(File.separatorChar);

        if (index != -1) parent = path.substring(0, index);

        return parent;

    }

    /**
     * Method getFileDateAndTime. Gets timestamp information of the specified
     * resource
     * <p>
     * 
     * @param resourceName
     *                the name of the resource
     * @param log
     *                MessageLog object
     * @return GregorianCalendar instance initialised to its time
     * @throws Exception
     *                 if the resource cannot be read or parsed.
     */
    public static GregorianCalendar getFileDateAndTime(	String resourceName,
                                                MessageLog log) throws Exception
    {
        // The resource is looked up relative to the runtime class of log. A missing resource makes
        // load fail with a NullPointerException, and a missing or non-numeric key throws
        // NumberFormatException.
        Properties dateAndTime = new Properties();

        InputStream in = log.getClass().getResourceAsStream(resourceName);
        try
        {
            dateAndTime.load(in);
        }
        finally
        {
            if (in != null) in.close();
        }

        int year = (new Integer(dateAndTime.getProperty("Year"))).intValue(); //$NON-NLS-1$
        int month = (new Integer(dateAndTime.getProperty("Month"))).intValue(); //$NON-NLS-1$
        int day = (new Integer(dateAndTime.getProperty("Day"))).intValue(); //$NON-NLS-1$
        int hour = (new Integer(dateAndTime.getProperty("Hour"))).intValue(); //$NON-NLS-1$
        int minute = (new Integer(dateAndTime.getProperty("Minute"))).intValue(); //$NON-NLS-1$
        int second = (new Integer(dateAndTime.getProperty("Second"))).intValue(); //$NON-NLS-1$

        // This constructor takes a zero-based month and an hour of day from 0 to 23. Month is
        // passed as read, so a stored 0 means January.
        return (new GregorianCalendar(year, month, day, hour, minute, second));
    }

    /**
     * Method parseList. Parses a string to extract tokens based on a
     * specified delimiter
     * <p>
     * 
     * @param aList
     *                String to parsed
     * @param aDelimiter
     *                the delimiter string
     * @return array containing the tokens
     */
    public static String[] parseList(String aList, String aDelimiter)
    {
        // Null or blank input gives null, not an empty array. Every delimiter char splits, and
        // empty tokens are dropped: "a;;b" with ";" gives {"a","b"}, and ";;" gives an empty
        // array.
        if ((aList != null) && (aList.trim().length() > 0))
        {
            StringTokenizer tokenizer = new StringTokenizer(aList, aDelimiter);
            int numberOfTokens = tokenizer.countTokens();
            String[] tokens = new String[numberOfTokens];
            for (int i = 0; i < numberOfTokens; ++i)
            {
                tokens[i] = tokenizer.nextToken();
            }
            return tokens;
        }

        return null;
    }

    /**
     * Method getMatchingLine. Extracts a line of text from a specified file
     * that matches the input pattern
     * <p>
     * 
     * @param fileName
     *                path to the file
     * @param startsWith
     *                beginning pattern
     * @param endsWith
     *                ending pattern
     * @return String containing the matching line
     * @throws IOException
     *                 Signals that an I/O exception has occurred.
     */
    public static String getMatchingLine(	String fileName, String startsWith,
										String endsWith) throws IOException
    {
        // With both patterns null the file is never opened. A null pattern becomes "", which
        // matches any line. Matching ignores case, and a missing file throws
        // FileNotFoundException.
        if ((startsWith == null) && (endsWith == null)) return null;

        if (startsWith == null)
            startsWith = ""; //$NON-NLS-1$
        else
            startsWith = startsWith.toLowerCase();
        if (endsWith == null)
            endsWith = ""; //$NON-NLS-1$
        else
            endsWith = endsWith.toLowerCase();

        FileReader fr = null;
        BufferedReader br = null;
        String found = null;

        try
        {
            fr = new FileReader(fileName);
            br = new BufferedReader(fr);

            String s = ""; //$NON-NLS-1$

            while (true)
            {
                s = br.readLine();
                if (s == null) break;

                // Comment lines are skipped before trimming, and the first match wins.
                if (!isLineCommented(s))
                {
                    s = s.trim().toLowerCase();
                    if ((s.length() > 0) && s.startsWith(startsWith)
                            && s.endsWith(endsWith))
                    {
                        // The line is returned trimmed and lower-cased, not as it appears in the
                        // file.
                        found = s;
                        break;
                    }
                }
            }
        }
        finally
        {
            // Closing the BufferedReader also closes the FileReader it wraps.
            if (br != null) br.close();
        }

        return found;
    }

    /**
     * Method getList. Returns the list of tokens identified by the given key
     * 
     * @param key
     *                the key
     * @param log
     *                MessageLog object
     * @return array containing the tokens
     */
    public static String[] getList(String key, MessageLog log)
    {
        // Stays null when the lookup throws; the exception is only logged.
        String[] list = null;
        try
        {
            list = FileListsProperties.getInstance().getList(key);
        }
        catch (Exception e)
        {
            log.writeToDebugLog("InvHandlerUtils: Exception in getList for key: "
                    + key, "InvRM InstallHandler", e);
        }

        return list;
    }

    /**
     * Method getKeyForProduct. Returns the key for the specified product
     * 
     * @param productId
     *                the product Id
     * @param majorVersion
     *                the major version
     * @return string containing the key
     */
    public static String getKeyForProduct(String productId, int majorVersion)
    {
        // majorVersion indexes PRODUCT_NAME_MAP directly, so an out-of-range value throws
        // ArrayIndexOutOfBoundsException. The result has the form "<mapped name>_<productId>".
        return new StringBuffer().append(
                InstallHandlerConstants.PRODUCT_NAME_MAP[majorVersion]).append(
                '_').append(productId).toString();
    }

    /**
     * Method isLineCommented. Checks whether the input line is commented
     * <p>
     * 
     * @param line
     *                String containing the line to check
     * @return <code>true</code> if the specified line is commented;
     *         <code>false</code> otherwise
     */
    public static boolean isLineCommented(String line)
    {
        // Null and blank lines count as not commented.
        if (line == null) return false;

        line = line.trim().toLowerCase();
        if (line.length() <= 0) return false;

        for (int i = 0; i < InstallHandlerConstants.COMMENT_STRINGS.length; i++)
        {
            // The line is lower-cased first, so a prefix containing upper-case letters can never
            // match.
            if (line.startsWith(InstallHandlerConstants.COMMENT_STRINGS[i]))
                return true;
        }

        return false;
    }

    /**
     * Method getMachineName. Fetches the NetBios name of the machine and
     * returns it
     * <p>
     * 
     * @param machineName
     *                Machine name
     * @param log
     *                MessageLog object
     * @param logSource
     *                the log source
     * @return String containing the Netbios name
     */
    public static String getMachineName(String machineName, MessageLog log,
                                        String logSource)
    {
        // The script runs only when Samba reports no NetBIOS name. String.valueOf passes a null
        // machineName on as "null".
        if (SambaUtils.getNetbiosName() == null)
        {
            try
            {
                String zenHome = File.separator
                        + "opt"
                        + File.separator + "novell"
                        + File.separator + "zenworks"
                        + File.separator + "bin"
                        + File.separator + "smbedit.sh";
                Process proc = Runtime.getRuntime().exec(
                        new String[] { "/bin/sh", zenHome, "AddNetBios",
                                String.valueOf(machineName) });
                // The wait ensures the process has finished before the first line of its output is
                // read for the log.
                proc.waitFor();
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        proc.getInputStream()));
                try
                {
                    log.writeToDebugLog(
                            "InvHandlerUtils: getMachineName: Execution of smbedit.sh "
                                    + "AddNetBios returned: "
                                    + reader.readLine(),
                            logSource);
                }
                finally
                {
                    reader.close();
                    proc.getOutputStream().close();
                    proc.getErrorStream().close();
                }
            }
            catch (Exception e)
            {
                log.writeToDebugLog("InvHandlerUtils: getMachineName: "
                        + "Error executing smbedit.sh AddNetBios: "
                        + e.getMessage(), logSource);
            }

        } // if

        // Returned whether the script succeeded or not; a failure is only logged.
        return SambaUtils.getServerName();

    } // getMachineName


    /**
     * Method isGreaterThanOrEqualToProduct.
     * <p>
     * 
     * @param currentBaseVersion
     *                current version of the product
     * @param version
     *                version number to match
     * @param log
     *                MessageLog object
     * @param logSource
     *                the log source
     * @return <code>true</code> if the current version of the product is
     *         greater than or equal to the specified version;
     *         <code>false</code> otherwise
     */
    public static boolean isGreaterThanOrEqualToProduct(
                                                						String currentBaseVersion,
                                                						String version,
                                                						MessageLog log,
                                                						String logSource)
    {
        boolean valueReturn = true;
        log.writeToDebugLog(
                "InvHandlerUtils: In isGreaterThanOrEqualToProduct",
                logSource);
        log.writeToDebugLog(
                "InvHandlerUtils: isGreaterThanOrEqualToProduct : currentBaseVersion "
                        + currentBaseVersion,
                logSource);
        log.writeToDebugLog(
                "InvHandlerUtils: isGreaterThanOrEqualToProduct : version "
                        + version,
                logSource);
        // getTokens always returns three components, so exactly three are compared, missing ones
        // count as 0, and any beyond the third are ignored. For example, "6.5.2" against "6.5"
        // gives true, "6.4.9" against "6.5" gives false, and equal versions give true.
        int bv[] = getTokens(currentBaseVersion, log, logSource);
        int v[] = getTokens(version, log, logSource);
        int length = v.length;

        int i = 0;
        for (; i < length; i++)
        {
            if (bv[i] != v[i]) break;
        }

        if ((i < length) && (bv[i] < v[i]))
            valueReturn = false;
        else
            valueReturn = true;

        return valueReturn;
    }

    /**
     * Method getTokens.
     * <p>
     * 
     * @param version
     *                String containing the version number
     * @param log
     *                MessageLog object
     * @param logSource
     *                the log source
     * @return an array containing the tokens
     */
    private static int[] getTokens(	String version, MessageLog log,
									String logSource)
    {
        log.writeToDebugLog("InvHandlerUtils: In getTokens", logSource);
        // A null version throws NullPointerException here. A non-numeric component becomes 0 but
        // still takes its slot, so "7.x.1" gives {7,0,1}.
        StringTokenizer st = new StringTokenizer(version, ".");
        int length = 3;
        int tmpVer[] = new int[length];

        int j = 0;
        while (st.hasMoreTokens() && (j < length))
        {
            int val;
            try
            {
                val = (new Integer(st.nextToken())).intValue();
            }
            catch (NumberFormatException e)
            {
                log.writeToDebugLog("InvHandlerUtils: Exception in getTokens ",
                        logSource, e);
                val = 0;
            }
            tmpVer[j++] = val;
        }

        return tmpVer;
    }
}
