/*
 * Stand-in for the directory security API's com.novell.security.japi.nds.ExtendSchema (no file of
 * the project holds the package): extends the schema of the in-memory directory
 * (stubs.directory.Directory) with the attribute definitions of schema files. A schema file holds
 * the directory data file's attribute records, one a line:
 * 'attribute NAME | SYNTAX | single|multi'; other lines are skipped.
 */
package com.novell.security.japi.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import stubs.directory.AttrDef;
import stubs.directory.Directory;

public class ExtendSchema
{
    /**
     * Adds the attributes the files define to the schema of the directory that holds the entry.
     * An attribute the schema already has is kept as it is. True when every file was read; a file
     * that cannot be read throws.
     */
    public static boolean extendSchema(NDSNamespace namespace, ObjectEntry entry, String[] schemaFiles)
        throws SPIException
    {
        try
        {
            extend(schemaFiles);
            return true;
        }
        catch (IOException e)
        {
            throw new SPIException("cannot extend the schema: " + e.getMessage(), e);
        }
    }

    private static void extend(String[] schemaFiles) throws IOException
    {
        Directory directory = Directory.getDirectory();
        for (int i = 0; i < schemaFiles.length; i++)
        {
            BufferedReader reader = new BufferedReader(new FileReader(schemaFiles[i]));
            try
            {
                String line;
                while ((line = reader.readLine()) != null)
                {
                    String text = line.trim();
                    if (!text.startsWith("attribute "))
                    {
                        continue;
                    }
                    String[] fields = text.split("\\|");
                    String name = fields[0].substring("attribute ".length()).trim();
                    String syntax = fields.length > 1 ? fields[1].trim() : "SYN_CI_STRING";
                    boolean single = fields.length > 2 && fields[2].trim().equalsIgnoreCase("single");
                    if (name.length() > 0 && directory.getAttrDef(name) == null)
                    {
                        directory.putAttrDef(new AttrDef(name, syntax, single));
                    }
                }
            }
            finally
            {
                reader.close();
            }
        }
    }
}
