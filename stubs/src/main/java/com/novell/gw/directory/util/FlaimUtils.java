// Stand-in for the mail system admin engine's record helpers (com.novell.gw.directory.util.FlaimUtils),
// not in the project.
package com.novell.gw.directory.util;

import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.Gwid;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import javax.naming.NamingException;

public class FlaimUtils
{
   /** The first value of the attribute of the object named dho, read through ctx; null when the object or value is missing. */
   public static Object getAttrValueOfObject(ExtendedDirContext ctx, String dho, String attrId)
   {
      try
      {
         return ((ExtendedDirContext) ctx.getObject(dho)).getAttrValue(attrId);
      }
      catch (NamingException e)
      {
         Debug.traceException(e, "FlaimUtils.getAttrValueOfObject " + dho);
         return null;
      }
   }

   public static Object getAttrValueOfObject(ExtendedDirContext ctx, String dho, int attrId)
   {
      return getAttrValueOfObject(ctx, dho, String.valueOf(attrId));
   }

   /** The attribute of the object a mail id names (its Dho). */
   public static Object getAttrValueOfObject(ExtendedDirContext ctx, Gwid gwid, int attrId)
   {
      return getAttrValueOfObject(ctx, gwid.getDho().toString(), String.valueOf(attrId));
   }

   /** The engine's name of an attribute id, for traces. */
   public static String getDefineNameOfAttr(String attrId)
   {
      return "ATTR_" + attrId;
   }

   /** Whether the id belongs to the system of ctx and its object is in the store. */
   public static boolean isInSystem(Gwid gwid, ExtendedDirContext ctx)
   {
      GwDirContext gctx = (GwDirContext) ctx;
      try
      {
         if (!gwid.getSystemID().equals(gctx.getSystemID()))
            return false;
         gctx.getObject(gwid.getDho().toString());
         return true;
      }
      catch (NamingException e)
      {
         return false;
      }
   }

   /** The object is kept by an external system's synchronization (its pending state says so). */
   public static boolean isExternalSync(ExtendedDirContext obj)
   {
      return obj != null && obj.getObjectRights() instanceof com.novell.gw.directory.FlaimRights
            && ((com.novell.gw.directory.FlaimRights) obj.getObjectRights()).isExternalSynch();
   }

   /** The domain is one of this system's own (primary 2 or secondary 1, attribute 50161). */
   public static boolean isDomInternal(ExtendedDirContext ctx, String domName)
   {
      if (domName == null)
         return false;
      Object type = getAttrValueOfObject(ctx, domName, 50161);
      return type instanceof Number && (((Number) type).intValue() == 1 || ((Number) type).intValue() == 2);
   }

   /** Search operator: the attribute has a value other than the one given. */
   public static final int OP_NOT_EQUAL = 18;

   /**
    * Adds a condition to the search's "Search Filter": the attribute attrId compared with
    * operator op (OP_NOT_EQUAL, else equal) to value.
    */
   public static void addSearchFilter(javax.naming.directory.Attributes match, int attrId, int op, String value)
   {
      javax.naming.directory.Attribute filter = match.get("Search Filter");
      if (filter == null)
      {
         filter = new javax.naming.directory.BasicAttribute("Search Filter", true);
         match.put(filter);
      }
      javax.naming.directory.BasicAttributes cond = new javax.naming.directory.BasicAttributes(true);
      cond.put("Search Attribute ID", String.valueOf(attrId));
      cond.put("Search Attribute Value", value);
      cond.put("Search Operator", Integer.valueOf(op));
      filter.add(cond);
   }
}
