/*
 * Checks and applies registry entries described by key, value and requirement records, working
 * through NativeRegistryKey handles. Each path is split by GetRootKeyString and
 * GetKeyStringAfterRoot into a hive name and a subkey, and GetRootKeyFromString maps the hive name
 * to a root handle. The RegSearchEntry overloads test whether a key or value exists; for a
 * requirement entry, the entry type picks a key test, a value test or a data comparison. The
 * RegProcessEntry overloads create or delete keys and set, clear or delete values. A
 * RegistryException raised inside the operation is reported as false.
 */
package com.novell.application.servman.services.registry;

import com.novell.application.servman.services.SystemOS;
import com.novell.application.zenworks.services.cmf.RegKeyEntry;
import com.novell.application.zenworks.services.cmf.RegValueEntry;
import com.novell.application.zenworks.services.cmf.RegistryRequirementEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.service.registry.NativeRegistryKey;
import com.novell.service.registry.RegistryException;

import java.util.StringTokenizer;
import java.util.Vector;

public class RegEntryProcessor
{

    static final String MULTI_STRING_DELIM_END_OF_LINE = "\n";
    /**
     * One-character string holding the null character, which decomposeString uses as its delimiter
     * when the text has no line break.
     */
    static final String MULTI_STRING_DELIM_NULL_CHAR = new String(new char[] {
        '\0'
    });
    static final String DEFAULT_EMPTY_STRING = "";
    public static final String DEFAULT_VALUE_NAME = "(Default)";
    int hKey;
    int iAccessFlags;
    int iOptions;
    int m_EntryType;
    int m_Constraint;
    int m_DataType;
    String m_Key;
    String m_Value;
    int m_Data;
    /**
     * Starts as 0x80000002, the handle GetRootKeyFromString gives for HKEY_LOCAL_MACHINE and for
     * unknown names; each RegSearchEntry(RegistryRequirementEntry) call overwrites it with that
     * entry's root before any data comparison.
     */
    int iDefineKey;
    boolean open;

    /**
     * The access flags are passed when keys are opened or created, and the options when keys are
     * created; the other entry fields start at zero.
     */
    public RegEntryProcessor(int hKey, int iAccessFlags, int iOptions)
    {
        open = true;
        this.hKey = hKey;
        this.iAccessFlags = iAccessFlags;
        m_EntryType = 0;
        m_Constraint = 0;
        m_DataType = 0;
        m_Data = 0;
        iDefineKey = 0x80000002;
        this.iOptions = iOptions;
    }

    protected void finalize()
        throws Exception
    {
    }

    private void RegComparesKey(int rootKey, String keyPath)
        throws RegistryException
    {
        new NativeRegistryKey(iDefineKey, iAccessFlags).lookup(keyPath, iAccessFlags);
    }

    /**
     * Returns true only when the value stored under the entry's key and name matches the entry's
     * data under the rules of its data type; a failure to open or read the key is logged and gives
     * false.
     */
    private boolean RegComparesData(int rootKey, RegistryRequirementEntry requirementEntry)
    {
        int k = 0;
        GetRootKeyString(requirementEntry.m_Key);
        String subKey = GetKeyStringAfterRoot(requirementEntry.m_Key);
        NativeRegistryKey regkey = null;
        try
        {
            boolean isDefault;
            if(requirementEntry.m_Name.equalsIgnoreCase("(Default)"))
                isDefault = true;
            else
                isDefault = false;
            // The default value is opened with access flag 1
            regkey = new NativeRegistryKey(rootKey, subKey, isDefault ? 1 : iAccessFlags);
            switch(requirementEntry.m_DataType)
            {
            case 3: // '\003'
                // Type 3 reads both sides as ints, so 42 in the entry matches a stored 42 exactly.
                int j = requirementEntry.getDataInt();
                k = regkey.getIntValue(requirementEntry.m_Name);
                return j == k;

            case 2: // '\002'
            case 6: // '\006'
                // For string types, the expected text is built from the entry bytes with the
                // platform default charset and compared ignoring case, so "ABC" matches a stored
                // "abc".
                String expectedString = new String(requirementEntry.m_Data);
                byte rawValue[] = null;
                String actualString;
                if(isDefault)
                {
                    actualString = regkey.getDefaultValue();
                } else
                {
                    rawValue = regkey.getBinaryValue(requirementEntry.m_Name);
                    // A named value is read as raw bytes and cut at its first null byte, so a
                    // stored terminator does not spoil the comparison.
                    actualString = myMakeString(rawValue);
                }
                return expectedString.equalsIgnoreCase(actualString);

            case 9: // '\t'
                // Multi-string data: lines become null-separated and the list ends with two null bytes
                replaceEndOfLineWithZero(requirementEntry.m_Data);
                // Worked example: entry data a, newline, b (3 bytes) becomes a, 0, b, 0, 0 (5
                // bytes) and must equal the stored bytes exactly. The newline replacement happens
                // in the entry's own array, so the entry keeps the zeros afterwards.
                byte multiStringData[] = new byte[requirementEntry.m_Data.length + 2];
                for(k = 0; k < requirementEntry.m_Data.length; k++)
                    multiStringData[k] = requirementEntry.m_Data[k];

                multiStringData[k] = 0;
                multiStringData[k + 1] = 0;
                return isTwoBinaryArraysEqual(multiStringData, regkey.getBinaryValue(requirementEntry.m_Name));
            }
            // Every other data type is compared as raw bytes; lengths and every byte must agree.
            byte binaryValue[] = regkey.getBinaryValue(requirementEntry.m_Name);
            int same = isTwoBinaryArraysEqual(requirementEntry.m_Data, binaryValue) ? 1 : 0;
            boolean binaryEqual = same != 0;
            return binaryEqual;
        }
        catch(RegistryException registryexception)
        {
            Console.error(registryexception);
        }
        return false;
    }

    // Builds a string from the bytes up to the first null byte
    private static String myMakeString(byte bytes[])
    {
        // Builds the result one character at a time and stops at the first zero byte or at the end
        // of the bytes or the decoded text, whichever comes first. Example: bytes a, b, 0, c give
        // "ab"; a null array gives "".
        String result = new String();
        if(bytes == null)
            return result;
        String text = new String(bytes);
        int length = text.length();
        for(int j = 0; j < bytes.length && j < length && bytes[j] != 0;)
        {
            result = result + text.charAt(j);
            if(++j >= length)
                break;
        }

        return result;
    }

    /**
     * Changes the array in place: each byte 10 (line feed) becomes 0, and a null array is left
     * alone.
     */
    private void replaceEndOfLineWithZero(byte bytes[])
    {
        if(bytes != null)
        {
            for(int i = 0; i < bytes.length; i++)
                if(bytes[i] == 10)
                    bytes[i] = 0;

        }
    }

    /**
     * Two null arrays count as equal, one null does not, and otherwise the lengths and each byte
     * must match.
     */
    private boolean isTwoBinaryArraysEqual(byte first[], byte second[])
    {
        if(first == null && second == null)
            return true;
        if(first == null || second == null)
            return false;
        if(first.length != second.length)
            return false;
        for(int i = 0; i < first.length; i++)
            if(first[i] != second[i])
                return false;

        return true;
    }

    /**
     * Writes the entry's data under valueName using the setter for its subtype; a subtype with no
     * setter here raises RegistryException("Not a valid type"), which the callers turn into false.
     */
    private void RegSetValue(NativeRegistryKey regkey, RegValueEntry valueEntry, String valueName)
        throws RegistryException
    {
        boolean invalidType = false;
        switch(valueEntry.m_iSubType)
        {
        // Subtype 11 and any unlisted subtype fall into the invalid-type path together with 7, 8,
        // 10 and 12.
        case 11: // '\013'
        default:
            invalidType = true;
            break;

        case 9: // '\t'
            String parts[] = null;
            try
            {
                // A failure to split the text, such as text holding no tokens, is rethrown as
                // RegistryException so the caller sees one exception type.
                parts = decomposeString(valueEntry.getDataString());
            }
            catch(Exception exception)
            {
                throw new RegistryException();
            }
            if(parts != null)
                regkey.setMultiStringValue(valueName, parts);
            else
                throw new RegistryException();
            break;

        case 2: // '\002'
            // An empty subtype-2 string is replaced by a single space before writing, and this
            // also changes the entry's stored data.
            if(valueEntry.getDataString().length() == 0)
                valueEntry.setData(" ");
            regkey.setStringValue(valueName, valueEntry.getDataString());
            break;

        case 6: // '\006'
            regkey.setStringValue(valueName, valueEntry.getDataString());
            break;

        case 4: // '\004'
            // Subtype 4 writes the key's unnamed default value; valueName is not used.
            regkey.setDefaultValue(valueEntry.getDataString());
            break;

        case 3: // '\003'
            int i = valueEntry.getDataInt();
            regkey.setIntValue(valueName, i);
            break;

        case 1: // '\001'
            regkey.setBinaryValue(valueName, valueEntry.m_Data);
            break;

        case 8: // '\b'
        case 7: // '\007'
        case 10: // '\n'
        case 12: // '\f'
            invalidType = true;
            break;
        }
        if(invalidType)
            throw new RegistryException("Not a valid type");
        else
            return;
    }

    // Splits on line breaks if there are any, otherwise on null characters
    private static String[] decomposeString(String s)
        throws Exception
    {
        String lineDelimiter = "\n";
        String nullDelimiter = MULTI_STRING_DELIM_NULL_CHAR;
        String delimiter = null;
        // A line break takes priority: "x\ny" splits on the newline, and only text with no newline
        // is split on null characters, as in "x\0y".
        if(s.indexOf(lineDelimiter) != -1)
            delimiter = lineDelimiter;
        else
            delimiter = nullDelimiter;
        if(s == null || delimiter == null)
            throw new Exception();
        Vector vector = new Vector();
        // StringTokenizer skips empty tokens, so "a\n\nb" gives ["a", "b"] and leading or trailing
        // delimiters add nothing.
        StringTokenizer stringtokenizer = new StringTokenizer(s, delimiter);
        while(stringtokenizer.hasMoreTokens()) 
            vector.addElement(stringtokenizer.nextToken());
        int i = vector.size();
        String parts[] = null;
        if(i > 0)
        {
            parts = new String[i];
            for(int j = 0; j < i; j++)
                parts[j] = (String)vector.elementAt(j);

        } else
        {
            // Empty text, or text made only of delimiters, yields no tokens and raises an
            // exception rather than returning an empty array.
            throw new Exception();
        }
        return parts;
    }

    /**
     * Opens the entry's key and reports whether the named value can be read; for "(Default)" the
     * key is opened with flag 1 and the unnamed default value is checked.
     */
    public boolean RegSearchEntry(RegValueEntry valueEntry)
    {
        boolean found = true;
        try
        {
            String subKey = "";
            subKey = GetKeyStringAfterRoot(valueEntry.m_Key);
            String rootName = GetRootKeyString(valueEntry.m_Key);
            boolean isDefault = false;
            if(valueEntry.m_Name.equalsIgnoreCase("(Default)"))
                isDefault = true;
            NativeRegistryKey regkey = new NativeRegistryKey(GetRootKeyFromString(rootName), subKey, isDefault ? 1 : valueEntry.m_Flags);
            if(isDefault)
                try
                {
                    String defaultValue = regkey.getDefaultValue();
                    // An empty default value is treated as absent, as is a failure to read it.
                    if(defaultValue.equalsIgnoreCase(""))
                        found = false;
                }
                catch(RegistryException e)
                {
                    found = false;
                }
            else
                try
                {
                    byte data[] = regkey.getBinaryValue(valueEntry.m_Name);
                    // A read that returns null bytes counts as absent; any exception other than
                    // those handled below also counts as absent.
                    if(data == null)
                        found = false;
                }
                catch(RegistryException e)
                {
                    // Error code 5 still counts as the value being present
                    if(e.getCCode() == 5)
                        found = true;
                    else
                        found = false;
                }
                catch(Exception e)
                {
                    found = false;
                }
        }
        catch(RegistryException e)
        {
            // Failing to open the key itself means the value is not found.
            found = false;
        }
        return found;
    }

    /**
     * A key counts as present when it opens with the entry's flags without a RegistryException;
     * the handle is not kept.
     */
    public boolean RegSearchEntry(RegKeyEntry keyEntry)
    {
        boolean found = true;
        try
        {
            String subKey = "";
            subKey = GetKeyStringAfterRoot(keyEntry.m_Name);
            String rootName = GetRootKeyString(keyEntry.m_Name);
            int i = GetRootKeyFromString(rootName);
            new NativeRegistryKey(i, subKey, keyEntry.m_Flags);
        }
        catch(RegistryException registryexception)
        {
            found = false;
        }
        return found;
    }

    public boolean RegSearchEntry(RegistryRequirementEntry requirementEntry)
    {
        // Records the entry's root for RegComparesData, so this call changes the processor's state
        // even for key and value searches.
        iDefineKey = GetRootKeyFromString(GetRootKeyString(requirementEntry.m_Key));
        boolean flag = false;
        switch(requirementEntry.m_EntryType)
        {
        case 1: // '\001'
            // Entry type 1 tests only that the key exists, opening it with flag 1.
            RegKeyEntry keyEntry = new RegKeyEntry(requirementEntry.m_Key, 1);
            flag = RegSearchEntry(keyEntry);
            break;

        case 2: // '\002'
            int i = mapRequirmentSubTypeToRegValueSubType(requirementEntry.m_DataType);
            // Entry type 2 tests only that the value exists, using the mapped subtype and flag 1.
            RegValueEntry valueEntry = new RegValueEntry(i, requirementEntry.m_Key, requirementEntry.m_Name, 1);
            flag = RegSearchEntry(valueEntry);
            break;

        case 3: // '\003'
            flag = RegComparesData(iDefineKey, requirementEntry);
            break;
        }
        // An entry type other than 1, 2 or 3 gives false.
        return flag;
    }

    /**
     * Passes subtypes 1, 2, 3, 6 and 9 through unchanged and maps every other number to 1; for
     * example, 4 becomes 1.
     */
    public static int mapRequirmentSubTypeToRegValueSubType(int i)
    {
        switch(i)
        {
        case 1: // '\001'
            return 1;

        case 2: // '\002'
            return 2;

        case 3: // '\003'
            return 3;

        case 6: // '\006'
            return 6;

        case 9: // '\t'
            return 9;
        }
        return 1;
    }

    /**
     * Creates the subkey for flags 1 to 3 and deletes it for flag 4. Any other flag changes
     * nothing and still returns true.
     */
    public boolean RegProcessEntry(RegKeyEntry keyEntry)
        throws RegistryException
    {
        boolean flag = true;
        int i = 0x80000002;
        String rootName = GetRootKeyString(keyEntry.m_Name);
        String subKey = GetKeyStringAfterRoot(keyEntry.m_Name);
        int rootKey = GetRootKeyFromString(rootName);
        // The root is opened outside the try block, so a RegistryException from opening it reaches
        // the caller instead of becoming false.
        NativeRegistryKey regkey = new NativeRegistryKey(rootKey, 0);
        try
        {
            switch(keyEntry.m_Flags)
            {
            case 1: // '\001'
            case 2: // '\002'
            case 3: // '\003'
                regkey.create(subKey, iOptions, iAccessFlags);
                break;

            case 4: // '\004'
                regkey.delete(subKey);
                break;
            }
        }
        catch(RegistryException registryexception)
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Applies the entry's flag to the value at the entry's key path and returns false when the
     * registry operation throws; opening the root can still throw to the caller.
     */
    public boolean RegProcessEntry(RegValueEntry valueEntry)
        throws RegistryException
    {
        boolean flag = true;
        int i = 0x80000002;
        String valuePath = "";
        String rootName = GetRootKeyString(valueEntry.m_Key);
        String subKey = GetKeyStringAfterRoot(valueEntry.m_Key);
        if(subKey.length() > 0)
            valuePath = subKey + "\\" + valueEntry.m_Name;
        else
            valuePath = valueEntry.m_Name;
        int rootKey = GetRootKeyFromString(rootName);
        NativeRegistryKey regkey = new NativeRegistryKey(rootKey, iAccessFlags);
        try
        {
            byte emptyBytes[];
            switch(valueEntry.m_Flags)
            {
            // Flags 1 and 2 create the subkey if needed, then write the value into it; with no
            // subkey the value goes directly on the root.
            case 1: // '\001'
            case 2: // '\002'
                if(!subKey.equals(""))
                {
                    NativeRegistryKey createdKey = (NativeRegistryKey)regkey.create(subKey, iOptions);
                    RegSetValue(createdKey, valueEntry, valueEntry.m_Name);
                } else
                {
                    RegSetValue(regkey, valueEntry, valueEntry.m_Name);
                }
                break;

            // Flag 3 opens an existing subkey without creating it, so a missing key makes the open
            // throw and the method returns false.
            case 3: // '\003'
                if(!subKey.equals(""))
                    regkey = new NativeRegistryKey(rootKey, subKey, iAccessFlags);
                RegSetValue(regkey, valueEntry, valueEntry.m_Name);
                break;

            case 4: // '\004'
                if(!subKey.equals(""))
                    regkey = new NativeRegistryKey(rootKey, subKey, iAccessFlags);
                // The default value cannot be deleted, so it is cleared instead
                if(valueEntry.m_Name.equalsIgnoreCase("(Default)"))
                {
                    // The entry's data becomes an empty byte array and the key's unnamed
                    // default value is set to an empty string, whatever the subtype.
                    emptyBytes = new String("").getBytes();
                    valueEntry.m_Data = new byte[emptyBytes.length];
                    System.arraycopy(emptyBytes, 0, valueEntry.m_Data, 0, emptyBytes.length);
                    regkey.setDefaultValue("");
                } else
                {
                    // Any named value other than the default is removed outright.
                    regkey.deleteValue(valueEntry.m_Name);
                }
                break;
            }
        }
        catch(RegistryException registryexception)
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Compares hive names ignoring case; for example, "hkey_users" gives 0x80000003. An
     * unrecognised or empty name falls back to 0x80000002, the same handle as HKEY_LOCAL_MACHINE.
     */
    public static int GetRootKeyFromString(String s)
    {
        int i = 0x80000002;
        if(s.equalsIgnoreCase("HKEY_LOCAL_MACHINE"))
            i = 0x80000002;
        else
        if(s.equalsIgnoreCase("HKEY_DYN_DATA"))
            i = 0x80000006;
        else
        if(s.equalsIgnoreCase("HKEY_PERFORMANCE_DATA"))
            i = 0x80000004;
        else
        if(s.equalsIgnoreCase("HKEY_CURRENT_USER"))
            i = 0x80000001;
        else
        if(s.equalsIgnoreCase("HKEY_CLASSES_ROOT"))
            i = 0x80000000;
        else
        if(s.equalsIgnoreCase("HKEY_USERS"))
            i = 0x80000003;
        else
        if(s.equalsIgnoreCase("HKEY_CURRENT_CONFIG"))
            i = 0x80000005;
        return i;
    }

    /**
     * Finds the first double backslash and returns the text up to the next single backslash. For
     * example, \\HKEY_CURRENT_USER\Software\App gives HKEY_CURRENT_USER, and \\HKEY_USERS gives
     * HKEY_USERS.
     */
    public static String GetRootKeyString(String s)
    {
        int i = s.indexOf("\\\\");
        if(i == -1)
        {
            // A path with no double backslash has no hive name; when the OS id is 1 it is reported
            // as hkey_local_machine, otherwise as an empty string, which GetRootKeyFromString also
            // maps to 0x80000002.
            if(SystemOS.getOSID() == 1)
                return "hkey_local_machine";
            else
                return "";
        }
        int j = s.indexOf("\\", i + 2);
        if(j != -1)
            return s.substring(i + 2, j);
        else
            return s.substring(i + 2, s.length());
    }

    /**
     * Returns the part after the hive. \\HKEY_CURRENT_USER\Software\App gives Software\App, and
     * \\HKEY_USERS gives an empty string. Without a double backslash the path is kept whole, minus
     * one leading backslash: \Software\App gives Software\App.
     */
    public static String GetKeyStringAfterRoot(String s)
    {
        int i = s.indexOf("\\\\");
        if(i == -1)
            if(s.indexOf('\\') == 0)
                return s.substring(1);
            else
                return s;
        int j = s.indexOf("\\", i + 2);
        if(j != -1)
            return s.substring(j + 1);
        else
            return "";
    }

    /**
     * Translates the entry's subtype into a second numbering, for example 1 to 3, 2 to 1 and 5 to
     * 0; subtype 4 and any unlisted subtype give 11.
     */
    public static int GetRegValueSubTypeFromCMF(RegValueEntry valueEntry)
    {
        int i = 0;
        switch(valueEntry.m_iSubType)
        {
        case 1: // '\001'
            i = 3;
            break;

        case 2: // '\002'
            i = 1;
            break;

        case 3: // '\003'
            i = 4;
            break;

        case 4: // '\004'
        default:
            i = 11;
            break;

        case 5: // '\005'
            i = 0;
            break;

        case 6: // '\006'
            i = 2;
            break;

        case 7: // '\007'
            i = 5;
            break;

        case 8: // '\b'
            i = 6;
            break;

        case 9: // '\t'
            i = 7;
            break;

        case 10: // '\n'
            i = 8;
            break;

        case 11: // '\013'
            i = 9;
            break;

        case 12: // '\f'
            i = 10;
            break;
        }
        return i;
    }

}
