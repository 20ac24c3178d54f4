// Stand-in for the file system client library's contexts of directories, served by the stand-in
// FileSystemInitialContextFactory from a local folder: names below the context are files and
// folders of it; the files of the directory open for reading and random access.
package com.novell.service.file.nw.naming;

import com.novell.java.io.DataAccessable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

class FileSystemDirContext implements DirContext, DataAccessable
{
   private final File dir;

   FileSystemDirContext(File dir)
   {
      this.dir = dir;
   }

   public InputStream openInputStream(String name) throws IOException
   {
      return new FileInputStream(new File(dir, name));
   }

   public RandomAccessFile openRandomAccess(String name) throws IOException
   {
      return new RandomAccessFile(new File(dir, name), "rw");
   }

   /** "" is this directory; a name below it must be a folder. */
   public Object lookup(String name) throws NamingException
   {
      File entry = name.length() == 0 ? dir : new File(dir, name);
      if (!entry.exists())
         throw new NameNotFoundException(entry.getPath());
      if (!entry.isDirectory())
         throw new NotContextException(entry.getPath());
      return new FileSystemDirContext(entry);
   }

   /** Removes a file or an empty folder; a name not there is no error. */
   public void destroySubcontext(String name) throws NamingException
   {
      File entry = new File(dir, name);
      if (entry.exists() && !entry.delete())
         throw new NamingException("cannot delete " + entry.getPath());
   }

   /** Makes the folder; the attributes (entry information) are not kept. */
   public DirContext createSubcontext(String name, Attributes attrs) throws NamingException
   {
      File entry = new File(dir, name);
      if (entry.exists())
         throw new NameAlreadyBoundException(entry.getPath());
      if (!entry.mkdirs())
         throw new NamingException("cannot create " + entry.getPath());
      return new FileSystemDirContext(entry);
   }

   public Context createSubcontext(String name) throws NamingException
   {
      return createSubcontext(name, (Attributes)null);
   }

   public String getNameInNamespace()
   {
      return dir.getPath();
   }

   public void close()
   {
   }

   private static NamingException unsupported()
   {
      return new OperationNotSupportedException("not served by the local file system stand-in");
   }

   public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
   public void destroySubcontext(Name name) throws NamingException { destroySubcontext(name.toString()); }
   public Context createSubcontext(Name name) throws NamingException { return createSubcontext(name.toString()); }
   public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException { return createSubcontext(name.toString(), attrs); }
   public void bind(Name name, Object obj) throws NamingException { throw unsupported(); }
   public void bind(String name, Object obj) throws NamingException { throw unsupported(); }
   public void rebind(Name name, Object obj) throws NamingException { throw unsupported(); }
   public void rebind(String name, Object obj) throws NamingException { throw unsupported(); }
   public void unbind(Name name) throws NamingException { throw unsupported(); }
   public void unbind(String name) throws NamingException { throw unsupported(); }
   public void rename(Name oldName, Name newName) throws NamingException { throw unsupported(); }
   public void rename(String oldName, String newName) throws NamingException { throw unsupported(); }
   public NamingEnumeration list(Name name) throws NamingException { throw unsupported(); }
   public NamingEnumeration list(String name) throws NamingException { throw unsupported(); }
   public NamingEnumeration listBindings(Name name) throws NamingException { throw unsupported(); }
   public NamingEnumeration listBindings(String name) throws NamingException { throw unsupported(); }
   public Object lookupLink(Name name) throws NamingException { throw unsupported(); }
   public Object lookupLink(String name) throws NamingException { throw unsupported(); }
   public NameParser getNameParser(Name name) throws NamingException { throw unsupported(); }
   public NameParser getNameParser(String name) throws NamingException { throw unsupported(); }
   public Name composeName(Name name, Name prefix) throws NamingException { throw unsupported(); }
   public String composeName(String name, String prefix) throws NamingException { throw unsupported(); }
   public Object addToEnvironment(String propName, Object propVal) throws NamingException { throw unsupported(); }
   public Object removeFromEnvironment(String propName) throws NamingException { throw unsupported(); }
   public Hashtable getEnvironment() throws NamingException { return new Hashtable(); }
   public Attributes getAttributes(Name name) throws NamingException { throw unsupported(); }
   public Attributes getAttributes(String name) throws NamingException { throw unsupported(); }
   public Attributes getAttributes(Name name, String[] attrIds) throws NamingException { throw unsupported(); }
   public Attributes getAttributes(String name, String[] attrIds) throws NamingException { throw unsupported(); }
   public void modifyAttributes(Name name, int modOp, Attributes attrs) throws NamingException { throw unsupported(); }
   public void modifyAttributes(String name, int modOp, Attributes attrs) throws NamingException { throw unsupported(); }
   public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException { throw unsupported(); }
   public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException { throw unsupported(); }
   public void bind(Name name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
   public void bind(String name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
   public void rebind(Name name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
   public void rebind(String name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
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
