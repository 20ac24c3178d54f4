/*
 * Stand-in for the host's schema tool com.novell.utility.nds.schema.extend.SchemaExtender: reads a
 * schema file and checks its definitions against the in-memory directory (stubs.directory).
 * Definitions are the lines DEFINE CLASS "name" and DEFINE ATTRIBUTE "name" (case ignored); other
 * lines are not read. The stand-in's schema cannot be changed, so extendSchema succeeds only when
 * there is nothing to do (adding: every definition is already there; removing: none is) and
 * otherwise refuses with OperationNotSupportedException naming what it would have changed.
 */
package com.novell.utility.nds.schema.extend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

import stubs.directory.Directory;

public class SchemaExtender
{
    private final List classes = new ArrayList();
    private final List attributes = new ArrayList();

    public SchemaExtender(InputStream in) throws IOException
    {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;
        while ((line = r.readLine()) != null)
        {
            String t = line.trim();
            String upper = t.toUpperCase(Locale.ENGLISH);
            if (upper.startsWith("DEFINE CLASS"))
                add(classes, t.substring("DEFINE CLASS".length()));
            else if (upper.startsWith("DEFINE ATTRIBUTE"))
                add(attributes, t.substring("DEFINE ATTRIBUTE".length()));
        }
    }

    private static void add(List to, String rest)
    {
        String name = rest.trim();
        if (name.startsWith("\""))
        {
            int end = name.indexOf('"', 1);
            name = (end > 0) ? name.substring(1, end) : name.substring(1);
        }
        if (name.length() > 0)
            to.add(name);
    }

    /**
     * Adds the file's definitions to the tree's schema, or removes them when reverse is true.
     */
    public void extendSchema(String treeName, boolean reverse) throws NamingException
    {
        Directory dir = Directory.getDirectory();
        if (treeName != null && !treeName.equalsIgnoreCase(dir.getTreeName()))
            throw new NameNotFoundException("no tree " + treeName);
        List pending = new ArrayList();
        for (int i = 0; i < classes.size(); i++)
        {
            boolean present = dir.getClassDef((String)classes.get(i)) != null;
            if (present == reverse)
                pending.add("class " + classes.get(i));
        }
        for (int i = 0; i < attributes.size(); i++)
        {
            boolean present = dir.getAttrDef((String)attributes.get(i)) != null;
            if (present == reverse)
                pending.add("attribute " + attributes.get(i));
        }
        if (!pending.isEmpty())
            throw new OperationNotSupportedException("the schema of " + dir.getTreeName()
                + " cannot be changed here; " + (reverse ? "remove " : "add ") + pending);
    }
}
