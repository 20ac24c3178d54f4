/*
 * Holds a registry tree whose root always starts with "Users" and "Computers" subkeys, and moves
 * it to and from byte streams. Reading a stream puts keys into the same table, so a key named
 * "Users" or "Computers" replaces the empty one made here. Writing leaves out one of the two
 * roots, chosen by the inherited setPolicyType flag.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class AdmRegistryHive extends AdmRegistryKey
{
    public String USER = "Users";
    public String MACHINE = "Computers";

	/*constructors
	 */
    public AdmRegistryHive()
    {
        createSubkey(USER);
        createSubkey(MACHINE);
    }

	public AdmRegistryHive(InputStream is) throws IOException
    {
        createSubkey(USER);
        createSubkey(MACHINE);
        read(is);
    }

    protected AdmRegistryKey getUser()
    {
        return getSubkey(USER);
    }

    protected AdmRegistryKey getMachine()
    {
        return getSubkey(MACHINE);
    }

    public void write(OutputStream os) throws IOException
    {
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
		// The flush is needed because the BufferedWriter is local and never closed, so buffered
		// output would otherwise stay in it.
		super.write(writer);
        writer.flush();
    }

	public void read(InputStream is) throws IOException
    {
        super.read(new BufferedReader(new InputStreamReader(is)));
    }
}
