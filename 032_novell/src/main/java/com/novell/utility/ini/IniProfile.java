package com.novell.utility.ini;

import com.novell.utility.ini.parser.ParseException;
import com.novell.utility.ini.parser.ParserProfile;
import com.novell.utility.ini.parser.Profile;
import com.novell.utility.ini.parser.ProfileProperty;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.Enumeration;

//
// Specialization of IniHashtable to access INI file
// property names and values.
//
public class IniProfile extends IniHashtable
{
    //
    // Convert a profile ProfileSection into its name and match it
    // against a filter.
    //
    class SectionExchanger extends IniExchange
    {
        String m_Filter;

        SectionExchanger(String filter)
        {
            // Upper-cased once here; postCheck upper-cases each name, so section matching ignores
            // case.
            m_Filter = filter.toUpperCase();
        }

        //
        // Convert the ProfileSection into a string (the section name)
        //
        public Object exchange(Object elem)
        {
            ProfileSection section = (ProfileSection)elem;
            return section.getName();
        }

        //
        // Match the section name to the filter and return whether the value
        // matches or not.
        //
        public boolean postCheck(Object searchStr)
        {
            // Convert the input to uppercase for case insensitive comparison
            String str = ((String)searchStr).toUpperCase();

            int result = IniProfile.compare(str, m_Filter);
            if (result == 0)
                return true; // match
            else
                return false; // no match
        }
    }


    //
    // Convert a profile ProfileProperty into a profile property name.
    //
    class PropertyExchanger extends IniExchange
    {
        String m_Filter;

        PropertyExchanger(String filter)
        {
            // Kept as given and postCheck leaves case alone, so property name filters are
            // case-sensitive, unlike removeProperty.
            m_Filter = filter;
        }

        //
        // Convert the ProfileProperty in a string containing the property name.
        //
        public Object exchange(Object elem)
        {
            return ((ProfileProperty)elem).getName();
        }

        //
        // Match the property name to the filter and return whether the value
        // matches or not.
        //
        public boolean postCheck(Object searchStr)
        {
            int result = IniProfile.compare( (String)searchStr, m_Filter );
            if (result == 0)
                return true; // match
            else
                return false; // no match
        }
    }


    //
    // Add support for a byte array
    //
    public static IniProfile fromByteArray(byte[] blob) throws ParseException
    {
        ByteArrayInputStream stream = new ByteArrayInputStream(blob);
        return new IniProfile(stream);
    }


    public static byte[] toByteArray(IniProfile ini) throws IOException
    {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ini.writeToStream(stream);
        return stream.toByteArray();
    }


    //
    // Add support for a java.io.InputStream
    //
    public IniProfile(InputStream stream) throws ParseException
    {
        /* parse the ini file and get the profile object
         */
        initProfile(stream);
    }


    //
    // Add support for a java.io.Reader
    //
    public IniProfile(Reader inReader) throws ParseException
    {
        /* parse the ini file and get the profile object
         */
        initProfile(inReader);
    }

    /**
     * Same build steps as the InputStream overload; both must stay in step.
     */
    private void initProfile(Reader inReader) throws ParseException
    {
        ParserProfile p = new Profile(inReader).parse();
        Enumeration sections = p.getSections();
        ProfileSection section;

        /* create section and property objects
         */
        while (sections.hasMoreElements())
        {
            String sectionName = (String)sections.nextElement();

            // A section name seen again adds its properties to the existing section rather than
            // replacing it.
            section = (ProfileSection)this.get(sectionName);
            if (section == null)
            {
                // This is the first time we've seen this section name..create it
                section = new ProfileSection(sectionName);
                this.put(sectionName, section);
            }

            // Get all the properties within this section and add them
            // in to this profile
            Enumeration propertyNames = p.getProperties(sectionName);
            ProfileProperty property;
            String propertyName;
            String value;
            while (propertyNames.hasMoreElements())
            {
                propertyName = ((String)propertyNames.nextElement());
                value = p.getValue(sectionName, propertyName);

                property = (ProfileProperty)section.get(propertyName);
                // Only the first value for a property name is stored; a later duplicate never
                // overwrites it.
                if (property == null)
                {
                    // This is the first time this property has been seen,
                    // create it
                    property = new ProfileProperty(propertyName, value);
                    section.put(propertyName, property);
                }
            }
        }
    }


    private void initProfile(InputStream inStream) throws ParseException
    {
        /* parse the ini file and get the profile object
         */
        ParserProfile p = new Profile(inStream).parse();

        Enumeration sections = p.getSections();
        ProfileSection section;

        /* create section and property objects
         */
        while (sections.hasMoreElements())
        {
            String sectionName = (String)sections.nextElement();

            section = (ProfileSection)this.get(sectionName);
            if (section == null)
            {
                // This is the first time we've seen this section name..create it
                section = new ProfileSection(sectionName);
                this.put(sectionName, section);
            }

            // Get all the properties within this section and add them
            // in to this profile
            Enumeration propertyNames = p.getProperties(sectionName);
            ProfileProperty property;
            String propertyName;
            String value;
            while (propertyNames.hasMoreElements())
            {
                propertyName = ((String)propertyNames.nextElement());
                value = p.getValue(sectionName, propertyName);

                property = (ProfileProperty)section.get(propertyName);
                if (property == null)
                {
                    // This is the first time this property has been seen,
                    // create it
                    property = new ProfileProperty(propertyName, value);
                    section.put(propertyName, property);
                }
           }
        }
    }


    /**
     * FileNotFoundException comes from opening the file, ParseException from parsing it.
     */
    public IniProfile(String fileName) throws FileNotFoundException, ParseException
    {
        // open the ini file, throws FileNotFoundException
        FileInputStream fstream = new FileInputStream(fileName);

        // buffer input stream to improve read performance
        BufferedInputStream bStream = new BufferedInputStream(fstream);

        try
        {
            initProfile(bStream);
        }
        finally
        {
            try
            {
                bStream.close();
            }
            catch (IOException e)
            {
                // nothing more to do for an input file
            }
        }
    }


    /**
     * Get a list of section names either from a string filter or
     * the wild card "*".
     */
    public Enumeration listSectionNames()
    {
        // "*" matches every non-empty section name.
        return getValues(new SectionExchanger("*"));
    }

    /**
     * Get a list of section names either from a string filter or
     * the wild card "*".
     */
    public Enumeration listSectionNames(String filter)
    {
        return getValues(new SectionExchanger(filter));
    }


    /**
     * Get a list of profile property names
     */
    public Enumeration listPropertyNames(String sectionName)
    {
        ProfileSection section = (ProfileSection)get(sectionName);
        if(section == null)
        {
            // An unknown section yields an empty enumeration, never null.
            return IniUtility.newEmptyEnumerator();
        }
        return section.getValues(new PropertyExchanger("*"));
    }


    /**
     * Get a list of profile property names matching a
     * filter string
     */
    public Enumeration listPropertyNames(String sectionName, String filter)
    {
        ProfileSection section = (ProfileSection)get(sectionName);

        if(section == null)
            return IniUtility.newEmptyEnumerator();

        return section.getValues(new PropertyExchanger(filter));
    }


    /**
     * Get the value for a given section name, key property.
     */
    public String getValue(String sectionName, String propertyName, String dflt)
    {
        return getStringValue(sectionName, propertyName, dflt);
    }


    /**
     * Set the value for a given section name, key property.
     */
    public void setValue(String sectionName, String propertyName, String value)
    {
        setStringValue(sectionName, propertyName, value);
    }


    /**
     * Get the value for a given section name, key property.
     */
    public String getStringValue(String sectionName, String propertyName, String dflt)
    {
        // get the section
        ProfileSection section = (ProfileSection)get(sectionName);

        if (section == null)
            return dflt;

        // get the property
        ProfileProperty property = (ProfileProperty)section.get(propertyName);

        if (property == null)
            return dflt;
        else
            return property.getValue();
    }


    /**
     * Get the value for a given section name, key property.
     */
    public int getIntegerValue(String sectionName, String propertyName, int dflt)
    {
        // The default travels as a string, so a missing value comes back as dflt. A stored value
        // that is not an integer makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(getStringValue(sectionName, propertyName, String.valueOf(dflt)));
    }


    /**
     * Set the value for a given section name, key property.
     */
    public void setStringValue(String sectionName, String propertyName, String value)
    {
        // get the section
        ProfileSection section = (ProfileSection)get(sectionName);

        if (section == null)
        {
            // Section not found, create a section object
            section = new ProfileSection(sectionName);
            put(sectionName, section);
        }

        // get the property
        ProfileProperty property = (ProfileProperty)section.get(propertyName);

        if (property == null)
        {
            // Property not found, create a property object
            property = new ProfileProperty(propertyName, value);
            section.put(propertyName, property);
        }

        // set the value to the new value
        property.setValue(value);
    }

    /**
     * Set the value for a given section name, key property.
     */
    public void setIntegerValue(String sectionName, String propertyName, int value)
    {
        setStringValue(sectionName, propertyName, String.valueOf(value));
    }

    /**
     * When the section or property is missing this builds "name=value" from the argument.
     * Otherwise the stored entry is returned and value is ignored.
     */
    protected String getPropertyEntry(String sectionName, String propertyName, String value)
    {
        // get the section
        ProfileSection section = (ProfileSection)get(sectionName);

        if (section == null)
            return (propertyName+"="+value);

        // get the property
        ProfileProperty property = (ProfileProperty)section.get(propertyName);

        if (property == null)
            return (propertyName+"="+value);
        else
            return property.getEntry();
    }


    /**
     * Write the profile to the given ini file
     */
    public void writeToFile(String fileName) throws IOException
    {
        FileOutputStream fstream = new FileOutputStream(new File(fileName));
        try
        {
            writeToStream(fstream);
        }
        finally
        {
            fstream.close();
        }
    }


    /**
     * Write to an output stream
     */
    protected void writeToStream(OutputStream ostream) throws IOException
    {
        // Get the list of sections
        Enumeration sectionNames = getValues();

        while ( sectionNames.hasMoreElements() )
        {
            // Get the list of sections and properties
            ProfileSection section = (ProfileSection)sectionNames.nextElement();

            // Write the sections
            section.writeToStream(ostream);
        }
    }


    /**
     * sectionHeader is a pattern matched ignoring case. "NET*" removes every section starting with
     * NET, any case.
     */
    public void removeSection(String sectionHeader)
    {
        Enumeration sec = getKeys();
        String str;

        while (sec.hasMoreElements())
        {
            str = (String)sec.nextElement();
            int result = compare(str.toUpperCase(), sectionHeader.toUpperCase());
            if (result == 0)
                remove(str);
        }
    }

    /**
     * Remove the specified property.
     */
    public void removeProperty(String sectionHeader, String key)
    {
        Enumeration prop;
        String str;

        // The section is found by exact key, while the property name is matched as a pattern
        // ignoring case.
        ProfileSection section = (ProfileSection) get(sectionHeader);
        if (section != null)
        {
            prop = section.getKeys();

            while (prop.hasMoreElements())
            {
                str = (String)prop.nextElement();
                int result = compare(str.toUpperCase(), key.toUpperCase());
                if (result == 0)
                {
                    section.remove(str);
                }
            }
        }
    }

    /**
     * Compare the search string to the match string. Returns 0 for match, nonzero for no match.
     * A match is when (1) the two strings match character for character
     * (2) the match string contains wild card "*" or "?" and the
     * remaining characters match the search string.
     */
    protected static int compare(String searchStr, String matchStr)
    {
        // Callers only test for zero; the sign and size of a nonzero result carry no meaning for
        // them.
        int strLen = searchStr.length();
        int matchLen = matchStr.length();

        // Both empty matches. An empty pattern against a non-empty string falls through to the end
        // and returns nonzero.
        if (strLen == 0 && matchLen == 0)
            return 0;

        int strPos = 0;
        int matchPos = 0;

        char ch = 0;

        while (matchPos < matchLen)
        {
            ch = matchStr.charAt(matchPos++);

            // The string ran out before the pattern did, so "*" or "?" still need a character.
            // "NET*" does not match "NET", and an empty name never matches "*".
            if (strPos >= strLen)
            {
                return -ch;
            }

            if (ch == '*')
            {
                // Runs of "*" and "?" after a star collapse into one star. A pattern ending this
                // way, like "A*?", matches any remaining tail.
                while (matchPos < matchLen)
                {
                    ch = matchStr.charAt(matchPos++);
                    if ((ch == '*') || (ch == '?'))
                    {
                        ch = '*';
                    }
                    else
                    {
                        break;
                    }
                }

                if (ch == '*')
                    return 0;

                int matchEndPos = matchPos-1;
                char searchCh;

                while (matchEndPos < matchLen)
                {
                    searchCh = matchStr.charAt(matchEndPos);
                    if (searchCh == '*' || searchCh == '?')
                        break;

                    matchEndPos++;
                }

                // This is the literal run up to the next wildcard. For "*XY" the run is "XY".
                String substr = matchStr.substring(matchPos-1, matchEndPos);

                int substrLen = substr.length();
                while (substrLen > 0)
                {
                    // The run is located by its last occurrence in the whole string. "*X" on "XAX"
                    // picks index 2. On a miss, ever shorter prefixes are tried; if none occur,
                    // strPos stays put.
                    int sIndex = searchStr.lastIndexOf(substr, searchStr.length());
                    if (sIndex != -1)
                    {
                        // Only the run's first character is checked below. Its other characters
                        // are matched on later passes of the outer loop.
                        strPos = sIndex;
                        break;
                    }

                    --substrLen;
                    substr = substr.substring(0, substrLen);
                }
            }
            else
            {
                if (ch == '?')
                {
                    // "?" consumes exactly one character of any value.
                    strPos++;
                    continue;
                }
            }

            if (strPos < strLen)
            {
                char strCh = searchStr.charAt(strPos++);
                if (strCh != ch)
                {
                    return strCh - ch;
                }
            }
        }

        // Pattern used up but characters remain, so "ABC" does not match "ABCD".
        if (strPos < strLen)
            return searchStr.charAt(strPos);

        return 0;
    }
}
