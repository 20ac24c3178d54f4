/*
 * Stand-in for the console host's INI parser com.novell.utility.ini.parser.Profile.
 * Reads INI text: "[section]" headers, "name=value" lines (name and value trimmed), blank lines
 * and comment lines starting with ';' or '#'. A property before the first header, a header
 * without its closing ']' or a line with neither header nor '=' is a ParseException.
 */
package com.novell.utility.ini.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class Profile
{
    private final Reader reader;

    public Profile(InputStream in)
    {
        this(new InputStreamReader(in));
    }

    public Profile(Reader reader)
    {
        this.reader = reader;
    }

    public ParserProfile parse() throws ParseException
    {
        ParserProfile result = new ParserProfile();
        BufferedReader in = new BufferedReader(reader);
        String section = null;
        int lineNo = 0;
        try
        {
            String line;
            while ((line = in.readLine()) != null)
            {
                lineNo++;
                String t = line.trim();
                if (t.length() == 0 || t.charAt(0) == ';' || t.charAt(0) == '#')
                    continue;
                if (t.charAt(0) == '[')
                {
                    int end = t.indexOf(']');
                    if (end < 0)
                        throw new ParseException("line " + lineNo + ": section header without ']'");
                    section = t.substring(1, end).trim();
                    result.addSection(section);
                    continue;
                }
                int eq = t.indexOf('=');
                if (eq < 0)
                    throw new ParseException("line " + lineNo + ": expected name=value");
                if (section == null)
                    throw new ParseException("line " + lineNo + ": property outside a section");
                result.addProperty(section, t.substring(0, eq).trim(), t.substring(eq + 1).trim());
            }
        }
        catch (IOException e)
        {
            throw new ParseException("line " + lineNo + ": " + e.getMessage());
        }
        return result;
    }
}
