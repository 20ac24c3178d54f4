package com.novell.utility.ini;

import com.novell.utility.ini.parser.ProfileProperty;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

//
// One [section] of an INI profile: its properties by name.
//
public class ProfileSection extends IniHashtable
{
    private String m_Name;

    public ProfileSection(String name)
    {
        m_Name = name;
    }

    public String getName()
    {
        return m_Name;
    }

    //
    // Write "[name]" and then one "name=value" line for each property.
    //
    public void writeToStream(OutputStream ostream) throws IOException
    {
        String lineSep = System.getProperty("line.separator");
        StringBuffer buf = new StringBuffer("[").append(m_Name).append("]").append(lineSep);
        Enumeration properties = getValues();
        while (properties.hasMoreElements())
        {
            buf.append(((ProfileProperty)properties.nextElement()).getEntry()).append(lineSep);
        }
        buf.append(lineSep);
        ostream.write(buf.toString().getBytes());
    }
}
