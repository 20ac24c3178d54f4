package com.novell.gw.admin.config.create;

import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Operable;

import javax.naming.NamingException;

/**
 * Commits the given directory context so that the setAttrValue calls made
 * on it take effect. Returns the context, or the NamingException on failure.
 */
class InternalObjCreator implements Operable {
   /**
    * Failure is returned rather than thrown, so callers must check whether the result is a
    * NamingException.
    */
   public Object doOperation(Object arg) {
      try {
         ExtendedDirContext ictx = (ExtendedDirContext) arg;
         ictx.commit();
         return ictx;
      } catch (NamingException e) {
         return e;
      }
   }
}
