// Part of the stand-in for the mail system admin engine's directory contexts (com.novell.gw.ds):
// how a context reads and changes single attributes.
package com.novell.gw.ds;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;

public interface AttrStrategy
{
   Attribute getAttr(String id) throws NamingException;

   void setAttr(Attribute attr) throws NamingException;

   void addAttr(Attribute attr) throws NamingException;

   void removeAttr(Attribute attr) throws NamingException;

   void removeAttr(String id) throws NamingException;

   void removeAttrFromBuffers(String id);

   void commit() throws NamingException;
}
