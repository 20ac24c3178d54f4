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
}
