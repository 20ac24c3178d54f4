/*
 * Stand-in for the console host's INI parser result com.novell.utility.ini.parser.ParserProfile:
 * the sections of a parsed INI text, each with its properties, in the order they were read.
 * A section name read twice keeps one entry; a property read twice keeps the last value.
 */
package com.novell.utility.ini.parser;

import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class ParserProfile
{
    private final Map sections = new LinkedHashMap();

    void addSection(String section)
    {
        if (!sections.containsKey(section))
            sections.put(section, new LinkedHashMap());
    }

    void addProperty(String section, String name, String value)
    {
        addSection(section);
        ((Map)sections.get(section)).put(name, value);
    }

    /** The section names. */
    public Enumeration getSections()
    {
        return new Vector(sections.keySet()).elements();
    }

    /** The property names of a section; empty for an unknown section. */
    public Enumeration getProperties(String section)
    {
        Map props = (Map)sections.get(section);
        return props == null ? new Vector().elements() : new Vector(props.keySet()).elements();
    }

    /** The value of a property, or null if the section or property is not there. */
    public String getValue(String section, String name)
    {
        Map props = (Map)sections.get(section);
        return props == null ? null : (String)props.get(name);
    }
}
