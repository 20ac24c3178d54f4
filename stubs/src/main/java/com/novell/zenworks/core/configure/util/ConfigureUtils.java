// Stand-in for the configure framework's file and host helpers (a package that no file of the project
// holds). Only the members the configure actions and the embedded database configurator call:
// the zone name made safe for database names, a host name check, whole-file reading and writing, the
// removal of empty folders, a line edit of a text file and the database tools' environment.
package com.novell.zenworks.core.configure.util;

import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigureUtils
{
    private static final Logger logger = Logger.getLogger(ConfigureUtils.class.getName());

    /**
     * The zone name as a database name may hold it: with forDatabase every character other than a
     * letter, digit or underscore becomes an underscore ("my-zone 1" gives "my_zone_1"); without it only
     * blanks do.
     */
    public static String cleanZoneName(String zoneName, boolean forDatabase)
    {
        StringBuffer sb = new StringBuffer(zoneName.length());
        for (int i = 0; i < zoneName.length(); i++)
        {
            char c = zoneName.charAt(i);
            boolean keep = forDatabase ? (Character.isLetterOrDigit(c) || c == '_') : !Character.isWhitespace(c);
            sb.append(keep ? c : '_');
        }
        return sb.toString();
    }

    /** True when the host name or address resolves. */
    public static boolean isServerReachable(String server, Level logLevel)
    {
        try
        {
            InetAddress.getByName(server.trim());
            return true;
        }
        catch (UnknownHostException e)
        {
            logger.log(logLevel, "Unable to resolve " + server, e);
            return false;
        }
    }

    public static String loadFileToString(String path) throws IOException
    {
        return new String(readAll(path));
    }

    public static String loadFileToUTF8String(String path) throws IOException
    {
        return new String(readAll(path), "UTF-8");
    }

    public static void saveStringToFile(String contents, String path) throws IOException
    {
        writeAll(contents.getBytes(), path);
    }

    public static void saveUTF8StringToFile(String contents, String path) throws IOException
    {
        writeAll(contents.getBytes("UTF-8"), path);
    }

    /**
     * Deletes the folder and then each parent folder, as long as they are empty and below the local
     * state folder (/var/opt/novell/zenworks).
     */
    public static void deleteEmptyParents(File dir)
    {
        String top = SystemConfig.getLocalStateDir().getAbsolutePath() + File.separator;
        while (dir != null && dir.getAbsolutePath().startsWith(top) && dir.isDirectory() && dir.delete())
        {
            dir = dir.getParentFile();
        }
    }

    /** Rewrites the file with the change applied to its lines. */
    public static void modifyTextFile(String path, RegExChange change) throws IOException
    {
        saveStringToFile(change.apply(loadFileToString(path)), path);
    }

    /** The environment the database tools (dbinit, dbisql) need: their folder and its libraries, ahead of those already on the library path. */
    public static void addSybaseEnvironmentVariables(Map<String, String> env)
    {
        File sybase = new File(SystemConfig.getShareDir(), "sybase");
        env.put("SQLANY12", sybase.getAbsolutePath());
        String libraries = env.get("LD_LIBRARY_PATH");
        env.put("LD_LIBRARY_PATH", new File(sybase, "lib64").getAbsolutePath() + (libraries == null ? "" : File.pathSeparator + libraries));
    }

    private static byte[] readAll(String path) throws IOException
    {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        InputStream in = new FileInputStream(file);
        try
        {
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0)
            {
                off += n;
            }
        }
        finally
        {
            in.close();
        }
        return data;
    }

    private static void writeAll(byte[] data, String path) throws IOException
    {
        OutputStream out = new FileOutputStream(path);
        try
        {
            out.write(data);
        }
        finally
        {
            out.close();
        }
    }
}
