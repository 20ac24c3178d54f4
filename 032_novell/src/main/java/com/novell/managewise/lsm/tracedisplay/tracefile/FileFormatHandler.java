package com.novell.managewise.lsm.tracedisplay.tracefile;

import com.novell.managewise.lsm.tracedisplay.TDisplayMain;

import java.io.File;

/**
 * Hands the trace display the file to open: the name given, when it names a readable file;
 * else null (nothing is opened). Trace files in the display's own layout (.tr1) need no
 * conversion.
 */
public class FileFormatHandler
{
    public static String handleFileFormat(TDisplayMain tdmain, String name)
    {
        if (name == null)
            return null;
        File f = new File(name);
        if (!f.isFile() || !f.canRead())
            return null;
        return name;
    }
}
