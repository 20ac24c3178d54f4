/*
 * Stand-in for the role based services library's profile class
 * com.novell.application.rbs.profile.RbsProfile (a package no file of the project holds): a profile
 * file in the INI form the install programs read and write, "[section]" lines followed by
 * "key=value" lines. Sections and keys keep their order; names are matched without regard to case.
 * A value not in the profile gives the default the caller passes.
 */
package com.novell.application.rbs.profile;

import com.novell.application.rbs.RbsException;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RbsProfile
{
    /** Each section: its name, then its keys and values in pairs. */
    private final List sections = new ArrayList();

    public RbsProfile()
    {
    }

    /** Reads the profile file; a file that cannot be read is an RbsException. */
    public RbsProfile(String fileName) throws RbsException
    {
        BufferedReader in = null;
        try
        {
            in = new BufferedReader(new FileReader(fileName));
            String section = "";
            String line;
            while ((line = in.readLine()) != null)
            {
                String t = line.trim();
                if (t.length() == 0 || t.startsWith(";") || t.startsWith("#"))
                    continue;
                if (t.startsWith("[") && t.endsWith("]"))
                {
                    section = t.substring(1, t.length() - 1).trim();
                    section(section, true);
                    continue;
                }
                int eq = t.indexOf('=');
                if (eq < 0)
                    continue;
                setStringValue(section, t.substring(0, eq).trim(), t.substring(eq + 1).trim());
            }
        }
        catch (IOException e)
        {
            throw new RbsException("unable to read profile " + fileName + ": " + e.getMessage());
        }
        finally
        {
            if (in != null)
                try { in.close(); } catch (IOException e) { }
        }
    }

    private List section(String name, boolean create)
    {
        for (Iterator i = sections.iterator(); i.hasNext();)
        {
            List s = (List)i.next();
            if (((String)s.get(0)).equalsIgnoreCase(name))
                return s;
        }
        if (!create)
            return null;
        List s = new ArrayList();
        s.add(name);
        sections.add(s);
        return s;
    }

    public String getStringValue(String section, String key, String defaultValue)
    {
        List s = section(section, false);
        if (s != null)
            for (int i = 1; i < s.size(); i += 2)
                if (((String)s.get(i)).equalsIgnoreCase(key))
                    return (String)s.get(i + 1);
        return defaultValue;
    }

    /** The value as a decimal number; the default when it is missing or no number. */
    public int getIntegerValue(String section, String key, int defaultValue)
    {
        String v = getStringValue(section, key, null);
        if (v == null)
            return defaultValue;
        try
        {
            return Integer.parseInt(v.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    /** Sets the value as a decimal number. */
    public void setIntegerValue(String section, String key, int value)
    {
        setStringValue(section, key, String.valueOf(value));
    }

    public void setStringValue(String section, String key, String value)
    {
        List s = section(section, true);
        for (int i = 1; i < s.size(); i += 2)
            if (((String)s.get(i)).equalsIgnoreCase(key))
            {
                s.set(i + 1, value);
                return;
            }
        s.add(key);
        s.add(value);
    }

    /** Writes every section and value to the file, replacing it. */
    public void writeToFile(String fileName) throws RbsException
    {
        try
        {
            PrintWriter out = new PrintWriter(new FileWriter(fileName));
            for (Iterator i = sections.iterator(); i.hasNext();)
            {
                List s = (List)i.next();
                out.println("[" + s.get(0) + "]");
                for (int k = 1; k < s.size(); k += 2)
                    out.println(s.get(k) + "=" + s.get(k + 1));
                out.println();
            }
            out.close();
            if (out.checkError())
                throw new IOException("write failed");
        }
        catch (IOException e)
        {
            throw new RbsException("unable to write profile " + fileName + ": " + e.getMessage());
        }
    }
}
