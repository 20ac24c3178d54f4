// Stand-in for the mail system admin engine's typed view of an attribute set
// (com.novell.gw.util.AttributesWrap), not in the project.
package com.novell.gw.util;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

public class AttributesWrap
{
   protected final Attributes attrs;

   public AttributesWrap(Attributes attrs)
   {
      this.attrs = attrs;
   }

   public Attributes getAttributes()
   {
      return attrs;
   }

   /** The first value of the attribute, or null if it is absent. */
   public Object getValue(String id)
   {
      Attribute a = attrs == null ? null : attrs.get(id);
      try
      {
         return a == null || a.size() == 0 ? null : a.get();
      }
      catch (NamingException e)
      {
         Debug.traceException(e);
         return null;
      }
   }

   public Object getObject(String id)
   {
      return getValue(id);
   }

   public String getString(String id)
   {
      Object v = getValue(id);
      return v == null ? null : v.toString();
   }

   /** The value as a number; 0 when the attribute is missing. */
   public int getInt(String id)
   {
      return getInt(id, 0);
   }

   public int getInt(String id, int defaultValue)
   {
      Object v = getValue(id);
      if (v instanceof Number)
         return ((Number) v).intValue();
      return v == null ? defaultValue : Misc.parseInt2(v.toString(), defaultValue);
   }
}
