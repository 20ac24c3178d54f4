/*
 * Models a tree of registry keys, each with a table of named values and a table of child keys, and
 * reads or writes it in a brace-delimited text form. Backslash-separated paths are split into
 * tokens and walked one level per recursive call. The policy methods pair each change with marker
 * values so that a deletion is kept in the written output. On write, the per-key flag set by
 * setPolicyType decides whether the "Users" or the "Computers" subkey is skipped.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/* Internally, these objects store the contents of the Registry
 * (for ADM use only)
 */
class AdmRegistryKey
{
	protected static int INITIAL_SUBKEY_CAPACITY = 5;
	protected static int INITIAL_SUBVALUE_CAPACITY = 5;

    protected static String USER_ROOT_KEY = "Users";
    protected static String MACHINE_ROOT_KEY = "Computers";

    protected Hashtable subkeys;
    protected Hashtable values; //!!!this does NOT belong here, should be in subclass

    protected boolean bUserPolicy;//!!!this does NOT belong here, should be in subclass

    public String keyname;

	/**
	 * Takes one token per level and reuses a child that already exists, so repeated calls with the
	 * same path create nothing new; for "a\\b" on an empty key it creates "a", then "b" inside it,
	 * and returns "b". A path with no tokens makes nextToken throw NoSuchElementException.
	 */
	protected AdmRegistryKey createSubkey(StringTokenizer tok)
	{
		String keyname = tok.nextToken();

        AdmRegistryKey tmp = (AdmRegistryKey)subkeys.get(keyname);

		if(tmp == null)
		{
			tmp = new AdmRegistryKey(keyname);
			subkeys.put(tmp.keyname, tmp);
		}

		if(tok.hasMoreTokens())
		{
			tmp = tmp.createSubkey(tok);
		}

		return tmp;
	}

	/**
	 * A missing key at any level makes this do nothing; at the last token the whole subtree under
	 * that name is removed.
	 */
	protected void deleteSubkey(StringTokenizer tok)
	{
		String keyname = tok.nextToken();

		AdmRegistryKey tmp = (AdmRegistryKey)subkeys.get(keyname);

		if(tmp != null)
		{
			// this key was found
			if(tok.hasMoreTokens())
			{
				// those subkeys were found
				tmp.deleteSubkey(tok);
			}
			else
			{
				// delete the rest
				subkeys.remove(keyname);
			}
		}
	}

	/**
	 * Returns null as soon as one level of the path is missing; otherwise the key named by the
	 * last token.
	 */
	protected AdmRegistryKey getSubkey(StringTokenizer tok)
	{
        String keyname = tok.nextToken();

		AdmRegistryKey tmp = (AdmRegistryKey)subkeys.get(keyname);

		if(tmp != null && tok.hasMoreTokens())
		{
			// if there are more tokens, get the subkey from this
            tmp = tmp.getSubkey(tok);
		}
		// we're at the end of the subtree

   		return tmp;
	}

	//constructors
	public AdmRegistryKey()
	{
		// keyname stays null here, so toString returns null for a root built this way.
		this.subkeys = new Hashtable();
		this.values = new Hashtable();
	}

	public AdmRegistryKey(String keyname)
	{
		this.keyname = keyname;
		this.subkeys = new Hashtable(INITIAL_SUBKEY_CAPACITY);
		this.values = new Hashtable(INITIAL_SUBVALUE_CAPACITY);
	}

	public void setPolicyType(boolean userPolicy)
	{
		bUserPolicy = userPolicy;
    }

    public String toString()
    {
        return keyname;
    }

	/**
	 * StringTokenizer skips empty tokens, so "a\\\\b" and "\\a\\b" name the same key as "a\\b".
	 */
	public AdmRegistryKey createSubkey(String path)
    {
        return createSubkey(new StringTokenizer(path,"\\",false));
    }

	public AdmRegistryKey getSubkey(String path)
    {
        return getSubkey(new StringTokenizer(path,"\\",false));
    }

	public void deleteSubkey(String path)
	{
		deleteSubkey(new StringTokenizer(path, "\\", false));
	}

	/**
	 * Values are keyed by valueName, so a value with the same name replaces the old one.
	 */
	public void createValue(AdmRegistryValue v)
	{
		// remove any pre-existing keys with this name
        values.remove(v.valueName);

	   	// and put the key in
        values.put(v.valueName, v);
    }


    /**
     * A value of type 3 is handled as a request to delete the named value; any other type is
     * stored and its pending delete marker, named DELETE_VALUE_PREFIX plus the value name, is
     * removed.
     */
    public void policyCreateValue(AdmRegistryValue v)
    {
        if(v.type == 3)
            // this value should be deleted
        {
            // if there's a corresponding setting, delete it
            policyDeleteValue(v);
        }
        else
            // default
        {
            // create the value and remove any pending
            // delete marker for it
            createValue(v);
            deleteValue(AdmRegistryValue.DELETE_VALUE_PREFIX + v.valueName);
        }
    }

	public AdmRegistryValue getValue(String valueName)
	{
        return (AdmRegistryValue)values.get(valueName);
    }

	public Enumeration getAllValues()
	{
        return values.elements();
    }

	public void deleteValue(String valueName)
	{
        values.remove(valueName);
	}

	public void deleteValue(AdmRegistryValue value)
    {
        deleteValue(value.valueName);
	}

    /**
     * The value is removed and a marker built with 0 is stored under DELETE_VALUE_PREFIX plus its
     * name, so the deletion still appears in the written output.
     */
    public void policyDeleteValue(String valueName)
    {
        String deleteValueName = AdmRegistryValue.DELETE_VALUE_PREFIX + valueName;

        deleteValue(valueName);
        createValue(new AdmRegistryValue(deleteValueName, 0));
    }

    public void policyDeleteValue(AdmRegistryValue value)
    {
        policyDeleteValue(value.valueName);
    }

	public void deleteAllValues()
	{
    	values.clear();
    }

    public void policyDeleteAllValues()
    {
        deleteAllValues();

		// After clearing, this marker is the only value the key holds.
		createValue(new AdmRegistryValue(AdmRegistryValue.DELETE_ALL_VALUES_PREFIX, 0));
    }

	/**
	 * Reads one character at a time: 'V' reads a value, 'K' takes the rest of the line as a quoted
	 * key name, '{' reads into the key named last, and '}' or end of stream ends this level. Any
	 * other character, such as a newline, is skipped.
	 */
	public void read(BufferedReader reader)
		throws IOException
	{
		boolean moreData = true;
		AdmRegistryKey lastKey = null;

		while(moreData)
        {
        	int n = reader.read();
			switch(n)
			{
			case (int)'V':
				{
					AdmRegistryValue tmpVal = new AdmRegistryValue();
					tmpVal.read(reader);
                    // remove the ""
                    tmpVal.valueName = tmpVal.valueName.substring(1, tmpVal.valueName.length()-1);
                    values.put(tmpVal.valueName, tmpVal);
                    break;
                }
			case (int)'K':
				{
					lastKey = new AdmRegistryKey(reader.readLine());
                    // cut off the leading and trailing quotes
                    lastKey.keyname = lastKey.keyname.substring(1, lastKey.keyname.length()-1);
                    subkeys.put(lastKey.keyname, lastKey);
                    break;
                }
			case (int)'{':
				{
                    if(lastKey != null)
					{
						// The nested call returns at the matching '}', so the outer loop carries
						// on with this key's following entries.
						lastKey.read(reader);
	                }
                    break;
	            }
			case -1:
			case (int)'}':
				{
					moreData = false;
					break;
				}
			}
		}
	}

	/**
	 * Writes values whose names start with "**" before the others, then each child as K"name", a
	 * line with "{", and the child's own output, and closes with "}". A key with one empty child
	 * "a" writes K"a", "{", "}", "}" on four lines, which read takes back apart at the '}'
	 * characters.
	 */
	public void write(BufferedWriter writer) throws IOException
	{
        // split the values out into normal and specific

        Vector allVals = new Vector(5,1);
        Vector specificVals = new Vector(2,1);
        Vector normalVals = new Vector(3,1);

        Enumeration e = null;
        // get all values before doing vector work
        e = values.elements();

		while(e.hasMoreElements())
        {
            allVals.add(e.nextElement());
        }

        for(int i = 0; i < allVals.size(); i++)
        {
            AdmRegistryValue tmpVal = (AdmRegistryValue)allVals.elementAt(i);

            if(tmpVal.valueName.startsWith("**"))
            {
                specificVals.add(tmpVal);
            }
            else
            {
                normalVals.add(tmpVal);
            }
        }

        for(int i = 0; i < specificVals.size(); i++)
        {
            AdmRegistryValue tmpVal = (AdmRegistryValue)specificVals.elementAt(i);
            tmpVal.write(writer);
        }

        for(int i = 0; i < normalVals.size(); i++)
        {
            AdmRegistryValue tmpVal = (AdmRegistryValue)normalVals.elementAt(i);
            tmpVal.write(writer);
        }

        e = subkeys.elements();

		while(e.hasMoreElements())
        {
            AdmRegistryKey tmpKey = (AdmRegistryKey)e.nextElement();
            // Each key checks its own flag, and keys made here start with it false, so below a
            // top-level key set with setPolicyType(true) any child named "Users" is also skipped.
            if (
                    (bUserPolicy && tmpKey.keyname.compareTo(MACHINE_ROOT_KEY) == 0)
                    ||
                    (!bUserPolicy && tmpKey.keyname.compareTo(USER_ROOT_KEY) == 0)
                )
            {
                // do nothing
                // this is not written here
            }
            else
            {
                String tmpStr = "K\""+tmpKey.keyname+"\"\n{\n";

                writer.write(tmpStr, 0, tmpStr.length());
                tmpKey.write(writer);
            }
        }
        String tmpStr = "}\n";
        writer.write(tmpStr, 0, tmpStr.length());
    }

    /**
     * Prints the same nesting as write, but without quotes or skipped roots and with CRLF line
     * ends.
     */
    void debugDump()
    {
        System.out.print("{\r\n");
        for(Enumeration e = values.elements(); e.hasMoreElements();)
        {
            AdmRegistryValue tmpVal = (AdmRegistryValue)e.nextElement();
            tmpVal.debugDump();
    	}
		for(Enumeration e = subkeys.elements(); e.hasMoreElements();)
        {
	        AdmRegistryKey tmpKey = (AdmRegistryKey)e.nextElement();
            System.out.print("K" + tmpKey.keyname +"\r\n");
	        tmpKey.debugDump();
    	}
        System.out.print("}\r\n");
    }

	/**
	 * Builds ten keys, each with ten children holding ten values, adds a four-level path, then
	 * prints the tree and writes it to the file named by the first argument.
	 */
	public static void main(String[] args)
	{
		try
        {
			FileOutputStream te = new FileOutputStream(args[0]);

			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(te));
			System.out.println(te);

	        AdmRegistryKey hive = new AdmRegistryKey();
            AdmRegistryKey User = new AdmRegistryKey();
            AdmRegistryKey Machine = new AdmRegistryKey();

            for(int j = 0; j < 10; j++)
            {
                AdmRegistryKey tmpKey = hive.createSubkey(new Integer(j).toString());
                for(int i = 0; i < 10; i++)
                {
                    AdmRegistryKey tmpiKey = tmpKey.createSubkey(new Integer(i).toString());
                    for(int k = 0; k < 10; k++)
                    {
                        tmpiKey.createValue( new AdmRegistryValue(new Integer(k).toString(), k));
                    }
                }
            }
            hive.createSubkey("hello\\there\\nerdy\\kid");
			System.out.println("dumping");
            hive.debugDump();
			System.out.println("done dumping");

	        hive.write(writer);

    		writer.flush();

			te.close();
            System.exit(0);
        }
        catch(FileNotFoundException e)
        {
			System.out.println("could not one of the specified files");
        }
        catch(EOFException e)
        {
			System.out.println("Reached EOF");
        }
        catch(IOException e)
        {
			System.out.println("caught IOException");
        }
    }
}
