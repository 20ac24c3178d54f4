/*
 * Holds the directory contexts of one session, registered by name, and closes them together. Every
 * method is synchronized on the manager, so registration, lookup and `closeAll` do not interleave.
 * `getThreadSafeContext` reads the same shared name table as `getPrimaryDirContext`, so both
 * return the same context, or null for an unknown name.
 */
package com.novell.zenworks.datamodel.session.jndi;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public class DirContextManager
{
   private DirContextHelper session;
   /**
    * Name lookup; registering a name again replaces the mapped context.
    */
   private Map<String, DirContext> primaryDirContextTable = new HashMap();
   /**
    * Every context ever registered, including ones replaced in the name table, so `closeAll` still
    * closes them.
    */
   private ArrayList allDirContexts = new ArrayList();

   public DirContextManager(DirContextHelper session)
   {
      this.session = session;
   }

   public synchronized void addManagedDirContext(String name, DirContext context)
   {
      this.primaryDirContextTable.put(name, context);
      this.allDirContexts.add(context);
   }

   public synchronized DirContext getPrimaryDirContext(String name)
   {
      return this.primaryDirContextTable.get(name);
   }

   public synchronized DirContext getThreadSafeContext(String name)
         throws StandardDataModelException
   {
      DirContext ctx = null;
      Map map = getThreadHashMap(true);
      if (map != null)
      {
         ctx = (DirContext) map.get(name);
      }
      return ctx;
   }

   /**
    * Closes contexts from the most recently added back to the first and ignores close failures.
    * The name table is left unchanged.
    */
   public synchronized void closeAll()
   {
      while (this.allDirContexts.size() > 0)
      {
         DirContext ctx = (DirContext) this.allDirContexts.remove(this.allDirContexts.size() - 1);
         try
         {
            ctx.close();
         }
         catch (NamingException e)
         {
         }
      }
   }

   // All threads share the primary context table.
   private Map<String, DirContext> getThreadHashMap(boolean create)
   {
      return this.primaryDirContextTable;
   }
}
