/*
 * Maps names, compared case-insensitively, to unique file-name-safe strings and keeps that map in
 * a file named domain plus .namemap.ted inside cwd. The constructor loads the file if it exists.
 * getFileName creates a mapping on first request and calls flush, which rewrites the whole file
 * from nameMap. Every public method except getWorkingDir is synchronized on the instance. The file
 * holds alternating writeUTF key and value strings, read back in pairs until end of file.
 */
package com.novell.application.zenworks.ted.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 *  This class is used to convert names to valid file names.
 */
public final class NameConverter
{
    // <lower-cased name, file name>
    private HashMap nameMap;
    
    private String domain;

    private File cwd;

    /**
     * Creates a new NameConverter
     */
    NameConverter(File cwd, String domain)
    {
        nameMap = new HashMap();

        this.domain = domain;
        this.cwd = cwd;
        // A read error is traced, and entries read before it are kept, so the converter starts
        // with a partial or empty map instead of failing.
        File f = new File(cwd, domain + ".namemap.ted");
        if (f.isFile() == true)
        {
            DataInputStream in = null;
            try
            {
                in = new DataInputStream(new FileInputStream(f));
                readMap(in);
            }
            catch (IOException ioiEx)
            {
                TEDUtil.trace(ioiEx);
            }
            finally
            {
                TEDUtil.close(in);
                in = null;
            }
        }
    }

    public File getWorkingDir()
    {
        return cwd;
    }

    public synchronized void flush() throws IOException
    {
        File f = new File(cwd, domain + ".namemap.ted");
        
        DataOutputStream out = null;
        
        try
        {
            out = new DataOutputStream(new FileOutputStream(f));
            writeMap(out);
        }
        finally
        {
            if (out != null)
                TEDUtil.close(out);
            out = null;
        }
    }

    /**
     * Returns the lower-cased long names, not the file names, in HashMap order.
     */
    public synchronized String[] getAllNames()
    {
        Vector vec = new Vector();
        for (Iterator i = nameMap.keySet().iterator(); i.hasNext();)
        {
            vec.addElement((String)i.next());
        }

        String[] values = new String[vec.size()];
        vec.copyInto(values);

        return values;
    }

    public synchronized String getFileName(String longName,
                                           boolean prependDomain)
    {
        // conflicts are avoided by adding a count to the end of
        //  the short names
        longName = longName.toLowerCase();
        String shortenedName = (String)nameMap.get(longName);
        if (shortenedName == null)
        {
            // Replace invalid characters so it is a valid File name
            StringBuffer fnameBuf = new StringBuffer(longName.length());
            String invalidCharSet = new String("*<>?/;:\"\u20ac" );
            for (int i = 0; i < longName.length(); i++)
            {
                // Each character found in invalidCharSet becomes _, so a:b becomes a_b.
                if (invalidCharSet.indexOf(longName.charAt(i)) >= 0)
                    fnameBuf.append("_");
                else
                    fnameBuf.append(longName.charAt(i));
            }
            
            // Collisions are checked against existing values: if a_b is taken, a_b1 is tried. The
            // loop rewrites the suffix from pos, and StringBuffer clamps the end index to the
            // length. Because serialNum starts at 1, a_b1 is tested a second time before a_b2.
            if (nameMap.containsValue(fnameBuf.toString()) == true)
            {
                // if file name already taken, add a
                //  serial number to it
                int pos = fnameBuf.length();
                fnameBuf.append(1);
                int serialNum = 1;
                while (nameMap.containsValue(fnameBuf.toString()) == true)
                {
                    fnameBuf.replace(pos, pos + 50, Integer.toString(serialNum++));
                }
            }
            
            shortenedName = fnameBuf.toString();
            nameMap.put(longName, shortenedName);
			try
            {
                // A failed write is only traced; the mapping still holds in memory and is saved by
                // the next successful flush.
                flush();
            }
            catch (Exception e)
            {
				TEDUtil.trace(e);
            }
        }

        if (prependDomain == true)
            return domain + "~" + shortenedName;
        else
            return shortenedName;
    }

    private void writeMap(DataOutputStream writer) throws IOException
    {
        Set keySet = nameMap.entrySet();
        for (Iterator i = keySet.iterator(); i.hasNext();)
        {
            Map.Entry entry = (Map.Entry)i.next();
            writer.writeUTF((String)entry.getKey());
            writer.writeUTF((String)entry.getValue());    
        }
    }

    private void readMap(DataInputStream reader) throws IOException
    {
        // An EOFException ends the loop; a key left without its value at the end of the file is
        // dropped.
        while (true)
        {
            try
            {
                String ouName = reader.readUTF();
                String shortenedName = reader.readUTF();
                nameMap.put(ouName, shortenedName);
            }
            catch (EOFException eofex)
            {
                break;
            }
        }
    }
}
