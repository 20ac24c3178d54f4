// Part of the stand-in for the directory client library's naming provider (com.novell.service.nds.naming), not
// in the project: the common base of its contexts. Name forms go to the String forms; what a context does not
// offer throws OperationNotSupportedException.
package com.novell.service.nds.naming;

import java.util.Hashtable;

import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

abstract class BaseDirContext implements DirContext
{
   protected final Hashtable environment;

   BaseDirContext(Hashtable environment)
   {
      this.environment = environment == null ? new Hashtable() : (Hashtable) environment.clone();
   }

   NamingException unsupported(String what)
   {
      return new OperationNotSupportedException(what + " is not offered by " + getClass().getName());
   }

   public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
   public Object lookup(String name) throws NamingException { throw unsupported("lookup"); }
   public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
   public void bind(String name, Object obj) throws NamingException { throw unsupported("bind"); }
   public void rebind(Name name, Object obj) throws NamingException { rebind(name.toString(), obj); }
   public void rebind(String name, Object obj) throws NamingException { throw unsupported("rebind"); }
   public void unbind(Name name) throws NamingException { unbind(name.toString()); }
   public void unbind(String name) throws NamingException { throw unsupported("unbind"); }
   public void rename(Name oldName, Name newName) throws NamingException { rename(oldName.toString(), newName.toString()); }
   public void rename(String oldName, String newName) throws NamingException { throw unsupported("rename"); }
   public NamingEnumeration list(Name name) throws NamingException { return list(name.toString()); }
   public NamingEnumeration list(String name) throws NamingException { throw unsupported("list"); }
   public NamingEnumeration listBindings(Name name) throws NamingException { return listBindings(name.toString()); }
   public NamingEnumeration listBindings(String name) throws NamingException { throw unsupported("listBindings"); }
   public void destroySubcontext(Name name) throws NamingException { destroySubcontext(name.toString()); }
   public void destroySubcontext(String name) throws NamingException { throw unsupported("destroySubcontext"); }
   public javax.naming.Context createSubcontext(Name name) throws NamingException { return createSubcontext(name.toString()); }
   public javax.naming.Context createSubcontext(String name) throws NamingException { throw unsupported("createSubcontext"); }
   public Object lookupLink(Name name) throws NamingException { return lookup(name); }
   public Object lookupLink(String name) throws NamingException { return lookup(name); }
   public NameParser getNameParser(Name name) throws NamingException { return new NdsNameParser(); }
   public NameParser getNameParser(String name) throws NamingException { return new NdsNameParser(); }
   public Name composeName(Name name, Name prefix) throws NamingException { return ((Name) prefix.clone()).addAll(name); }
   public String composeName(String name, String prefix) throws NamingException
   {
      return prefix.length() == 0 ? name : name.length() == 0 ? prefix : name + "." + prefix;
   }
   public Object addToEnvironment(String propName, Object propVal) throws NamingException { return environment.put(propName, propVal); }
   public Object removeFromEnvironment(String propName) throws NamingException { return environment.remove(propName); }
   public Hashtable getEnvironment() throws NamingException { return (Hashtable) environment.clone(); }
   public void close() throws NamingException { }
   public String getNameInNamespace() throws NamingException { throw unsupported("getNameInNamespace"); }

   public Attributes getAttributes(Name name) throws NamingException { return getAttributes(name.toString(), null); }
   public Attributes getAttributes(String name) throws NamingException { return getAttributes(name, null); }
   public Attributes getAttributes(Name name, String[] attrIds) throws NamingException { return getAttributes(name.toString(), attrIds); }
   public Attributes getAttributes(String name, String[] attrIds) throws NamingException { throw unsupported("getAttributes"); }
   public void modifyAttributes(Name name, int mod_op, Attributes attrs) throws NamingException { modifyAttributes(name.toString(), mod_op, attrs); }
   public void modifyAttributes(String name, int mod_op, Attributes attrs) throws NamingException { throw unsupported("modifyAttributes"); }
   public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException { modifyAttributes(name.toString(), mods); }
   public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException
   {
      for (int i = 0; i < mods.length; i++)
      {
         javax.naming.directory.BasicAttributes one = new javax.naming.directory.BasicAttributes(true);
         one.put(mods[i].getAttribute());
         modifyAttributes(name, mods[i].getModificationOp(), one);
      }
   }
   public void bind(Name name, Object obj, Attributes attrs) throws NamingException { bind(name.toString(), obj, attrs); }
   public void bind(String name, Object obj, Attributes attrs) throws NamingException { throw unsupported("bind"); }
   public void rebind(Name name, Object obj, Attributes attrs) throws NamingException { rebind(name.toString(), obj, attrs); }
   public void rebind(String name, Object obj, Attributes attrs) throws NamingException { throw unsupported("rebind"); }
   public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException { return createSubcontext(name.toString(), attrs); }
   public DirContext createSubcontext(String name, Attributes attrs) throws NamingException { throw unsupported("createSubcontext"); }
   public DirContext getSchema(Name name) throws NamingException { return getSchema(name.toString()); }
   public DirContext getSchema(String name) throws NamingException { throw unsupported("getSchema"); }
   public DirContext getSchemaClassDefinition(Name name) throws NamingException { return getSchemaClassDefinition(name.toString()); }
   public DirContext getSchemaClassDefinition(String name) throws NamingException { throw unsupported("getSchemaClassDefinition"); }
   public NamingEnumeration search(Name name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException { throw unsupported("search"); }
   public NamingEnumeration search(String name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException { throw unsupported("search"); }
   public NamingEnumeration search(Name name, Attributes matchingAttributes) throws NamingException { throw unsupported("search"); }
   public NamingEnumeration search(String name, Attributes matchingAttributes) throws NamingException { throw unsupported("search"); }
   public NamingEnumeration search(Name name, String filter, SearchControls cons) throws NamingException { throw unsupported("search"); }
   public NamingEnumeration search(String name, String filter, SearchControls cons) throws NamingException { throw unsupported("search"); }
   public NamingEnumeration search(Name name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException { throw unsupported("search"); }
   public NamingEnumeration search(String name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException { throw unsupported("search"); }
}
