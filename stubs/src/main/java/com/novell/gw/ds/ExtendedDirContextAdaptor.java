// Stand-in for the mail system admin engine's base context (com.novell.gw.ds.ExtendedDirContextAdaptor),
// not in the project. The single-attribute calls go through the context's attribute strategy; the
// JNDI calls that a subclass does not give are not supported. Changes are announced to listeners
// as property changes named by the attribute id, with the old and new Attribute as values.
package com.novell.gw.ds;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Hashtable;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class ExtendedDirContextAdaptor implements ExtendedDirContext
{
   protected final PropertyChangeSupport propSupport = new PropertyChangeSupport(this);
   private AttrStrategy attrStrategy = new WriteThroughAttrStrategy(this);
   protected Hashtable environment = new Hashtable();

   public void setAttrStrategy(AttrStrategy strategy)
   {
      attrStrategy = strategy;
   }

   public AttrStrategy getAttrStrategy()
   {
      return attrStrategy;
   }

   // ---- single attributes

   public Attribute getAttr(String id) throws NamingException
   {
      return attrStrategy.getAttr(id);
   }

   public Object getAttrValue(String id) throws NamingException
   {
      Attribute a = getAttr(id);
      return a == null || a.size() == 0 ? null : a.get();
   }

   public Attributes getAttrs() throws NamingException
   {
      return getAttributes("");
   }

   public Attributes getSpecifiedAttrs(String[] ids) throws NamingException
   {
      BasicAttributes result = new BasicAttributes(true);
      for (int i = 0; i < ids.length; i++)
      {
         Attribute a = getAttr(ids[i]);
         if (a != null)
            result.put(a);
      }
      return result;
   }

   public void setAttr(Attribute attr) throws NamingException
   {
      Attribute old = getAttr(attr.getID());
      attrStrategy.setAttr(attr);
      announce(attr.getID(), old);
   }

   /** Tells the listeners that attribute id changed from old. */
   private void announce(String id, Attribute old) throws NamingException
   {
      propSupport.firePropertyChange(id, old, getAttr(id));
   }

   /** A null value removes the attribute. */
   public void setAttrValue(String id, Object value) throws NamingException
   {
      if (value == null)
         removeAttr(id);
      else
         setAttr(new BasicAttribute(id, value));
   }

   public void addAttr(Attribute attr) throws NamingException
   {
      Attribute old = getAttr(attr.getID());
      attrStrategy.addAttr(attr);
      announce(attr.getID(), old);
   }

   public void removeAttr(Attribute attr) throws NamingException
   {
      Attribute old = getAttr(attr.getID());
      attrStrategy.removeAttr(attr);
      announce(attr.getID(), old);
   }

   public void removeAttr(String id) throws NamingException
   {
      Attribute old = getAttr(id);
      attrStrategy.removeAttr(id);
      announce(id, old);
   }

   public void removeAttrFromBuffers(String id) throws NamingException
   {
      attrStrategy.removeAttrFromBuffers(id);
   }

   public void commit() throws NamingException
   {
      attrStrategy.commit();
   }

   public Object getObject(String name) throws NamingException
   {
      return lookup(name);
   }

   public ExtendedDirContext createSubcontext(ExtendedDirContext newObject) throws NamingException
   {
      throw new OperationNotSupportedException("createSubcontext");
   }

   public String getClassName()
   {
      return getClass().getName();
   }

   public AttrInfo getAttrInfo(String id)
   {
      return null;
   }

   /** The syntax of the attribute, from its AttrInfo; null when there is none. */
   public Object getAttrSyntax(String id)
   {
      AttrInfo info = getAttrInfo(id);
      return info == null ? null : info.getSyntax();
   }

   public Rights getObjectRights()
   {
      return new FullAccessRights();
   }

   public Rights getAttrRights(String id)
   {
      return getObjectRights();
   }

   public void addPropertyChangeListener(PropertyChangeListener l)
   {
      propSupport.addPropertyChangeListener(l);
   }

   public void removePropertyChangeListener(PropertyChangeListener l)
   {
      propSupport.removePropertyChangeListener(l);
   }

   // ---- JNDI

   public Attributes getAttributes(Name name) throws NamingException
   {
      return getAttributes(name.toString());
   }

   public Attributes getAttributes(String name) throws NamingException
   {
      return getAttributes(name, null);
   }

   public Attributes getAttributes(Name name, String[] ids) throws NamingException
   {
      return getAttributes(name.toString(), ids);
   }

   public Attributes getAttributes(String name, String[] ids) throws NamingException
   {
      throw new OperationNotSupportedException("getAttributes");
   }

   public void modifyAttributes(Name name, int op, Attributes attrs) throws NamingException
   {
      modifyAttributes(name.toString(), op, attrs);
   }

   public void modifyAttributes(String name, int op, Attributes attrs) throws NamingException
   {
      ModificationItem[] mods = new ModificationItem[attrs.size()];
      NamingEnumeration e = attrs.getAll();
      for (int i = 0; e.hasMore(); i++)
         mods[i] = new ModificationItem(op, (Attribute) e.next());
      modifyAttributes(name, mods);
   }

   public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException
   {
      modifyAttributes(name.toString(), mods);
   }

   public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException
   {
      throw new OperationNotSupportedException("modifyAttributes");
   }

   public void bind(Name name, Object obj, Attributes attrs) throws NamingException
   {
      bind(name.toString(), obj, attrs);
   }

   public void bind(String name, Object obj, Attributes attrs) throws NamingException
   {
      throw new OperationNotSupportedException("bind");
   }

   public void rebind(Name name, Object obj, Attributes attrs) throws NamingException
   {
      rebind(name.toString(), obj, attrs);
   }

   public void rebind(String name, Object obj, Attributes attrs) throws NamingException
   {
      throw new OperationNotSupportedException("rebind");
   }

   public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException
   {
      return createSubcontext(name.toString(), attrs);
   }

   public DirContext createSubcontext(String name, Attributes attrs) throws NamingException
   {
      throw new OperationNotSupportedException("createSubcontext");
   }

   public DirContext getSchema(Name name) throws NamingException
   {
      return getSchema(name.toString());
   }

   public DirContext getSchema(String name) throws NamingException
   {
      throw new OperationNotSupportedException("getSchema");
   }

   public DirContext getSchemaClassDefinition(Name name) throws NamingException
   {
      return getSchemaClassDefinition(name.toString());
   }

   public DirContext getSchemaClassDefinition(String name) throws NamingException
   {
      throw new OperationNotSupportedException("getSchemaClassDefinition");
   }

   public NamingEnumeration<SearchResult> search(Name name, Attributes match, String[] ids) throws NamingException
   {
      return search(name.toString(), match, ids);
   }

   public NamingEnumeration<SearchResult> search(String name, Attributes match, String[] ids) throws NamingException
   {
      throw new OperationNotSupportedException("search");
   }

   public NamingEnumeration<SearchResult> search(Name name, Attributes match) throws NamingException
   {
      return search(name.toString(), match);
   }

   public NamingEnumeration<SearchResult> search(String name, Attributes match) throws NamingException
   {
      return search(name, match, null);
   }

   public NamingEnumeration<SearchResult> search(Name name, String filter, SearchControls cons) throws NamingException
   {
      return search(name.toString(), filter, cons);
   }

   public NamingEnumeration<SearchResult> search(String name, String filter, SearchControls cons) throws NamingException
   {
      throw new OperationNotSupportedException("search");
   }

   public NamingEnumeration<SearchResult> search(Name name, String filter, Object[] args, SearchControls cons) throws NamingException
   {
      return search(name.toString(), filter, args, cons);
   }

   public NamingEnumeration<SearchResult> search(String name, String filter, Object[] args, SearchControls cons) throws NamingException
   {
      throw new OperationNotSupportedException("search");
   }

   public Object lookup(Name name) throws NamingException
   {
      return lookup(name.toString());
   }

   /** The empty name is this context. */
   public Object lookup(String name) throws NamingException
   {
      if (name == null || name.length() == 0)
         return this;
      throw new OperationNotSupportedException("lookup");
   }

   public void bind(Name name, Object obj) throws NamingException
   {
      bind(name, obj, null);
   }

   public void bind(String name, Object obj) throws NamingException
   {
      bind(name, obj, null);
   }

   public void rebind(Name name, Object obj) throws NamingException
   {
      rebind(name, obj, null);
   }

   public void rebind(String name, Object obj) throws NamingException
   {
      rebind(name, obj, null);
   }

   public void unbind(Name name) throws NamingException
   {
      unbind(name.toString());
   }

   public void unbind(String name) throws NamingException
   {
      throw new OperationNotSupportedException("unbind");
   }

   public void rename(Name oldName, Name newName) throws NamingException
   {
      rename(oldName.toString(), newName.toString());
   }

   public void rename(String oldName, String newName) throws NamingException
   {
      throw new OperationNotSupportedException("rename");
   }

   public NamingEnumeration<NameClassPair> list(Name name) throws NamingException
   {
      return list(name.toString());
   }

   public NamingEnumeration<NameClassPair> list(String name) throws NamingException
   {
      throw new OperationNotSupportedException("list");
   }

   public NamingEnumeration<Binding> listBindings(Name name) throws NamingException
   {
      return listBindings(name.toString());
   }

   public NamingEnumeration<Binding> listBindings(String name) throws NamingException
   {
      throw new OperationNotSupportedException("listBindings");
   }

   public void destroySubcontext(Name name) throws NamingException
   {
      destroySubcontext(name.toString());
   }

   public void destroySubcontext(String name) throws NamingException
   {
      throw new OperationNotSupportedException("destroySubcontext");
   }

   public Context createSubcontext(Name name) throws NamingException
   {
      return createSubcontext(name, null);
   }

   public Context createSubcontext(String name) throws NamingException
   {
      return createSubcontext(name, null);
   }

   public Object lookupLink(Name name) throws NamingException
   {
      return lookup(name);
   }

   public Object lookupLink(String name) throws NamingException
   {
      return lookup(name);
   }

   public NameParser getNameParser(Name name) throws NamingException
   {
      return getNameParser(name.toString());
   }

   public NameParser getNameParser(String name) throws NamingException
   {
      throw new OperationNotSupportedException("getNameParser");
   }

   public Name composeName(Name name, Name prefix) throws NamingException
   {
      return ((Name) prefix.clone()).addAll(name);
   }

   public String composeName(String name, String prefix) throws NamingException
   {
      return prefix == null || prefix.length() == 0 ? name : prefix + "." + name;
   }

   public Object addToEnvironment(String prop, Object val) throws NamingException
   {
      return environment.put(prop, val);
   }

   public Object removeFromEnvironment(String prop) throws NamingException
   {
      return environment.remove(prop);
   }

   public Hashtable getEnvironment()
   {
      return environment;
   }

   public void close() throws NamingException
   {
   }

   public String getNameInNamespace() throws NamingException
   {
      return "";
   }
}
