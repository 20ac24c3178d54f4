/*
 * Stand-in for the directory security API's com.novell.security.japi.nds.CopyEngine (no file of
 * the project holds the package): copies a login method's snap-in files from its package into the
 * console's folder.
 */
package com.novell.security.japi.nds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyEngine
{
    /**
     * Copies the files of the source folder into the target folder (made when missing); with
     * overwrite a file already there is replaced, else kept; with recurse the subfolders are
     * copied too. A missing source folder throws FileNotFoundException.
     */
    public static void copyDirectory(String source, String target, boolean overwrite, boolean recurse)
        throws FileNotFoundException, IOException
    {
        File from = new File(source);
        if (!from.isDirectory())
        {
            throw new FileNotFoundException(source);
        }
        File to = new File(target);
        if (!to.isDirectory() && !to.mkdirs())
        {
            throw new IOException("cannot make " + target);
        }
        File[] files = from.listFiles();
        if (files == null)
        {
            throw new IOException("cannot list " + source);
        }
        for (int i = 0; i < files.length; i++)
        {
            File dest = new File(to, files[i].getName());
            if (files[i].isDirectory())
            {
                if (recurse)
                {
                    copyDirectory(files[i].getPath(), dest.getPath(), overwrite, recurse);
                }
            }
            else if (overwrite || !dest.exists())
            {
                copyFile(files[i], dest);
            }
        }
    }

    private static void copyFile(File from, File to) throws IOException
    {
        InputStream in = new FileInputStream(from);
        try
        {
            OutputStream out = new FileOutputStream(to);
            try
            {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0)
                {
                    out.write(buffer, 0, n);
                }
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
}
