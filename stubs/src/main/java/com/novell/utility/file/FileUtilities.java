/*
 * Stand-in for the console host's utility class com.novell.utility.file.FileUtilities:
 * finds a file by name (as given, under the working directory, in each class path folder or
 * next to each class path jar, or as a file: resource), copies and deletes files.
 */
package com.novell.utility.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.StringTokenizer;

public class FileUtilities
{
    private FileUtilities()
    {
    }

    /** Returns the first existing file of that name, or null if there is none. */
    public static File locateFile(String fileName)
    {
        if (fileName == null)
            return null;
        File f = new File(fileName);
        if (f.isFile())
            return f;
        if (!f.isAbsolute())
        {
            f = new File(System.getProperty("user.dir"), fileName);
            if (f.isFile())
                return f;
            StringTokenizer st = new StringTokenizer(System.getProperty("java.class.path", ""),
                File.pathSeparator);
            while (st.hasMoreTokens())
            {
                File entry = new File(st.nextToken());
                File dir = entry.isDirectory() ? entry : entry.getAbsoluteFile().getParentFile();
                if (dir == null)
                    continue;
                f = new File(dir, fileName);
                if (f.isFile())
                    return f;
            }
        }
        URL url = FileUtilities.class.getClassLoader() == null ? null
            : FileUtilities.class.getClassLoader().getResource(fileName.replace('\\', '/'));
        if (url != null && "file".equals(url.getProtocol()))
        {
            f = new File(url.getPath());
            if (f.isFile())
                return f;
        }
        return null;
    }

    /** Opens the file that locateFile finds, or the class path resource of that name. */
    public static InputStream locateFileAsInputStream(String fileName) throws FileNotFoundException
    {
        File f = locateFile(fileName);
        if (f != null)
            return new FileInputStream(f);
        InputStream in = (fileName == null || FileUtilities.class.getClassLoader() == null) ? null
            : FileUtilities.class.getClassLoader().getResourceAsStream(fileName.replace('\\', '/'));
        if (in == null)
            throw new FileNotFoundException(fileName);
        return in;
    }

    public static void copyFile(String source, String target) throws IOException
    {
        InputStream in = new FileInputStream(source);
        try
        {
            OutputStream out = new FileOutputStream(target);
            try
            {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0)
                    out.write(buf, 0, n);
            }
            finally
            {
                out.close();
            }
        }
        finally
        {
            in.close();
        }
    }

    /** Deletes the file; true if it is gone afterwards. */
    public static boolean deleteFile(String fileName)
    {
        File f = new File(fileName);
        return f.delete() || !f.exists();
    }
}
