// Stand-in for the file server client's JNDI provider com.novell.service.nw.NetWareInitialContextFactory (not
// served by any registry): the file systems of the servers are the folders under the local folder named by the
// system property netware.root (default ./netware), e.g. Servers/FS1/FileSystem/SYS is
// <root>/Servers/FS1/FileSystem/SYS. The trustees of the entries of a folder are kept in its file .trustees
// (lines entry|trustee|rights, "." the folder itself).
package com.novell.service.nw;

import com.novell.java.io.DataAccessable;
import com.novell.service.file.nw.NetwareDirectory;
import com.novell.service.file.nw.NetwareFile;
import com.novell.service.file.nw.Trustee;
import com.novell.service.file.nw.TrusteeEnumerator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.spi.InitialContextFactory;

public class NetWareInitialContextFactory implements InitialContextFactory
{
    static final String TRUSTEES = ".trustees";

    public Context getInitialContext(Hashtable env) throws NamingException
    {
        return new Folder(new File(System.getProperty("netware.root", "netware")), env);
    }

    /** The trustees of one entry of a folder, read from and written to the folder's trustee file. */
    static class Entry implements NetwareFile
    {
        final File file;

        Entry(File file)
        {
            this.file = file;
        }

        File store()
        {
            return new File(file.isDirectory() ? file : file.getParentFile(), TRUSTEES);
        }

        String key()
        {
            return file.isDirectory() ? "." : file.getName();
        }

        /** All lines of the trustee file. */
        List lines()
        {
            List lines = new ArrayList();
            if (!store().exists())
                return lines;
            try
            {
                BufferedReader in = new BufferedReader(new FileReader(store()));
                for (String line; (line = in.readLine()) != null;)
                    if (line.length() > 0)
                        lines.add(line);
                in.close();
            }
            catch (IOException e)
            {
                throw new IllegalStateException("cannot read " + store() + ": " + e);
            }
            return lines;
        }

        public TrusteeEnumerator getTrusteeEnumerator()
        {
            final List trustees = new ArrayList();
            for (Iterator i = lines().iterator(); i.hasNext();)
            {
                String[] f = ((String)i.next()).split("\\|");
                if (f.length == 3 && f[0].equals(key()))
                    trustees.add(new Trustee(f[1], Integer.parseInt(f[2])));
            }
            final Iterator it = trustees.iterator();
            return new TrusteeEnumerator()
            {
                public boolean hasMore()
                {
                    return it.hasNext();
                }

                public Trustee next()
                {
                    return (Trustee)it.next();
                }
            };
        }

        /** flags 1 adds or replaces the trustee, 3 removes it. */
        public void setTrustee(Trustee trustee, int flags)
        {
            List lines = lines();
            for (Iterator i = lines.iterator(); i.hasNext();)
            {
                String[] f = ((String)i.next()).split("\\|");
                if (f[0].equals(key()) && f.length > 1 && f[1].equalsIgnoreCase(trustee.getName()))
                    i.remove();
            }
            if (flags != 3)
                lines.add(key() + "|" + trustee.getName() + "|" + trustee.getRights());
            try
            {
                PrintWriter out = new PrintWriter(new FileWriter(store()));
                for (Iterator i = lines.iterator(); i.hasNext();)
                    out.println(i.next());
                out.close();
            }
            catch (IOException e)
            {
                throw new IllegalStateException("cannot write " + store() + ": " + e);
            }
        }
    }

    /** A folder: a naming context over its entries, with trustees and files. */
    static class Folder extends Entry implements NetwareDirectory, DataAccessable
    {
        private final Hashtable env;

        Folder(File file, Hashtable env)
        {
            super(file);
            this.env = env;
        }

        public Object lookup(String name) throws NamingException
        {
            File f = name.length() == 0 ? file : new File(file, name);
            if (f.isDirectory())
                return new Folder(f, env);
            if (f.isFile() && !f.getName().equals(TRUSTEES))
                return new Entry(f);
            throw new NameNotFoundException(name + " in " + file);
        }

        public NamingEnumeration list(String name) throws NamingException
        {
            File dir = name.length() == 0 ? file : new File(file, name);
            String[] names = dir.list();
            if (names == null)
                throw new NameNotFoundException(name + " in " + file);
            Arrays.sort(names);
            final List pairs = new ArrayList();
            for (int i = 0; i < names.length; i++)
                if (!names[i].equals(TRUSTEES))
                    pairs.add(new NameClassPair(names[i], new File(dir, names[i]).isDirectory()
                        ? Folder.class.getName() : Entry.class.getName()));
            final Iterator it = pairs.iterator();
            return new NamingEnumeration()
            {
                public boolean hasMore()
                {
                    return it.hasNext();
                }

                public Object next()
                {
                    return it.next();
                }

                public boolean hasMoreElements()
                {
                    return it.hasNext();
                }

                public Object nextElement()
                {
                    return it.next();
                }

                public void close()
                {
                }
            };
        }

        public InputStream openInputStream(String name) throws IOException
        {
            return new FileInputStream(new File(file, name));
        }

        public RandomAccessFile openRandomAccess(String name) throws IOException
        {
            return new RandomAccessFile(new File(file, name), "rw");
        }

        private static NamingException unsupported()
        {
            return new OperationNotSupportedException("not offered by the file system stand-in");
        }

        public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
        public NamingEnumeration list(Name name) throws NamingException { return list(name.toString()); }
        public void bind(Name name, Object obj) throws NamingException { throw unsupported(); }
        public void bind(String name, Object obj) throws NamingException { throw unsupported(); }
        public void rebind(Name name, Object obj) throws NamingException { throw unsupported(); }
        public void rebind(String name, Object obj) throws NamingException { throw unsupported(); }
        public void unbind(Name name) throws NamingException { throw unsupported(); }
        public void unbind(String name) throws NamingException { throw unsupported(); }
        public void rename(Name oldName, Name newName) throws NamingException { throw unsupported(); }
        public void rename(String oldName, String newName) throws NamingException { throw unsupported(); }
        public NamingEnumeration<Binding> listBindings(Name name) throws NamingException { throw unsupported(); }
        public NamingEnumeration<Binding> listBindings(String name) throws NamingException { throw unsupported(); }
        public void destroySubcontext(Name name) throws NamingException { throw unsupported(); }
        public void destroySubcontext(String name) throws NamingException { throw unsupported(); }
        public Context createSubcontext(Name name) throws NamingException { throw unsupported(); }
        public Context createSubcontext(String name) throws NamingException { throw unsupported(); }
        public Object lookupLink(Name name) throws NamingException { return lookup(name); }
        public Object lookupLink(String name) throws NamingException { return lookup(name); }
        public NameParser getNameParser(Name name) throws NamingException { throw unsupported(); }
        public NameParser getNameParser(String name) throws NamingException { throw unsupported(); }
        public Name composeName(Name name, Name prefix) throws NamingException { throw unsupported(); }
        public String composeName(String name, String prefix) { return prefix.length() == 0 ? name : prefix + "/" + name; }
        public Object addToEnvironment(String propName, Object propVal) { return env.put(propName, propVal); }
        public Object removeFromEnvironment(String propName) { return env.remove(propName); }
        public Hashtable getEnvironment() { return env; }
        public void close() { }
        public String getNameInNamespace() { return file.getPath(); }
        public Attributes getAttributes(Name name) throws NamingException { throw unsupported(); }
        public Attributes getAttributes(String name) throws NamingException { throw unsupported(); }
        public Attributes getAttributes(Name name, String[] attrIds) throws NamingException { throw unsupported(); }
        public Attributes getAttributes(String name, String[] attrIds) throws NamingException { throw unsupported(); }
        public void modifyAttributes(Name name, int mod_op, Attributes attrs) throws NamingException { throw unsupported(); }
        public void modifyAttributes(String name, int mod_op, Attributes attrs) throws NamingException { throw unsupported(); }
        public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException { throw unsupported(); }
        public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException { throw unsupported(); }
        public void bind(Name name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
        public void bind(String name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
        public void rebind(Name name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
        public void rebind(String name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
        public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException { throw unsupported(); }
        public DirContext createSubcontext(String name, Attributes attrs) throws NamingException { throw unsupported(); }
        public DirContext getSchema(Name name) throws NamingException { throw unsupported(); }
        public DirContext getSchema(String name) throws NamingException { throw unsupported(); }
        public DirContext getSchemaClassDefinition(Name name) throws NamingException { throw unsupported(); }
        public DirContext getSchemaClassDefinition(String name) throws NamingException { throw unsupported(); }
        public NamingEnumeration search(Name name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException { throw unsupported(); }
        public NamingEnumeration search(String name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException { throw unsupported(); }
        public NamingEnumeration search(Name name, Attributes matchingAttributes) throws NamingException { throw unsupported(); }
        public NamingEnumeration search(String name, Attributes matchingAttributes) throws NamingException { throw unsupported(); }
        public NamingEnumeration search(Name name, String filter, SearchControls cons) throws NamingException { throw unsupported(); }
        public NamingEnumeration search(String name, String filter, SearchControls cons) throws NamingException { throw unsupported(); }
        public NamingEnumeration search(Name name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException { throw unsupported(); }
        public NamingEnumeration search(String name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException { throw unsupported(); }
    }
}
