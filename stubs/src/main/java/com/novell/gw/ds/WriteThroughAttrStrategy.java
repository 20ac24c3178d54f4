// Stand-in for the mail system admin engine's write-through attribute strategy
// (com.novell.gw.ds.WriteThroughAttrStrategy), not in the project: every change goes straight to
// the context's modifyAttributes, every read to its getAttributes.
package com.novell.gw.ds;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

public class WriteThroughAttrStrategy implements AttrStrategy
{
   private final DirContext ctx;

   public WriteThroughAttrStrategy(DirContext ctx)
   {
      this.ctx = ctx;
   }

   public Attribute getAttr(String id) throws NamingException
   {
      Attributes attrs = ctx.getAttributes("", new String[] { id });
      return attrs == null ? null : attrs.get(id);
   }

   public void setAttr(Attribute attr) throws NamingException
   {
      modify(DirContext.REPLACE_ATTRIBUTE, attr);
   }

   public void addAttr(Attribute attr) throws NamingException
   {
      modify(DirContext.ADD_ATTRIBUTE, attr);
   }

   public void removeAttr(Attribute attr) throws NamingException
   {
      modify(DirContext.REMOVE_ATTRIBUTE, attr);
   }

   public void removeAttr(String id) throws NamingException
   {
      modify(DirContext.REMOVE_ATTRIBUTE, new javax.naming.directory.BasicAttribute(id));
   }

   /** Nothing is buffered. */
   public void removeAttrFromBuffers(String id)
   {
   }

   public void commit()
   {
   }

   private void modify(int op, Attribute attr) throws NamingException
   {
      BasicAttributes attrs = new BasicAttributes(true);
      attrs.put(attr);
      ctx.modifyAttributes("", op, attrs);
   }
}
