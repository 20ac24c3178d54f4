// Stand-in for the mail system admin engine's directory context interface
// (com.novell.gw.ds.ExtendedDirContext), not in the project: a JNDI context of one object, with
// single-attribute access, buffered or written-through changes, rights and change events.
package com.novell.gw.ds;

import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;

public interface ExtendedDirContext extends DirContext
{
   /** The object's attribute, or null when it has none. */
   Attribute getAttr(String id) throws NamingException;

   /** The first value of the attribute, or null. */
   Object getAttrValue(String id) throws NamingException;

   Attributes getAttrs() throws NamingException;

   Attributes getSpecifiedAttrs(String[] ids) throws NamingException;

   void setAttr(Attribute attr) throws NamingException;

   void setAttrValue(String id, Object value) throws NamingException;

   void addAttr(Attribute attr) throws NamingException;

   void removeAttr(Attribute attr) throws NamingException;

   void removeAttr(String id) throws NamingException;

   /** Drops a change not yet committed. */
   void removeAttrFromBuffers(String id) throws NamingException;

   /** Writes the buffered changes. */
   void commit() throws NamingException;

   /** The object named name, relative to this context. */
   Object getObject(String name) throws NamingException;

   ExtendedDirContext createSubcontext(ExtendedDirContext newObject) throws NamingException;

   String getClassName();

   AttrInfo getAttrInfo(String id);

   Rights getObjectRights();

   Rights getAttrRights(String id);

   void addPropertyChangeListener(PropertyChangeListener l);

   void removePropertyChangeListener(PropertyChangeListener l);

   /** Adds value (a name, or a record's attributes) to the object's multi-valued attribute id. */
   default void addAttrValue(String id, Object value) throws NamingException
   {
      Attribute attr = getAttr(id);
      attr = attr == null ? new BasicAttribute(id) : (Attribute) attr.clone();
      attr.add(value);
      setAttr(attr);
   }

   /** Removes value from the object's multi-valued attribute id; a value it lacks changes nothing. */
   default void removeAttrValue(String id, Object value) throws NamingException
   {
      Attribute attr = getAttr(id);
      if (attr == null)
         return;
      attr = (Attribute) attr.clone();
      if (attr.remove(value))
         setAttr(attr);
   }
}
