/*
 * Holds a domain context as a key and a name, plus an optional path, in the fields of BmasPath,
 * and compares two contexts by key, name and path.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.snapins.dialaccesssystem.util.BmasPath;

/**
 * DasDomainContext
 * Domain context kept in a BmasPath: the context key is stored as the
 * namespace type and the context name as the volume.
 * 
 */

public class DasDomainContext extends BmasPath
{
   public DasDomainContext(int contextKey, String contextName)
   {
      super(contextKey, contextName, null);
   }
   
   public DasDomainContext(int contextKey, String contextName, String path)
   {
      super(contextKey, contextName, path);
   }   

   public Object clone() 
   {        
      // The copy is a new DasDomainContext with the same key, name and path.
      return new DasDomainContext(getContextKey(),getContextName(),super.getPath());
   }
 
   /**
    * Null-tolerant comparison: two nulls are equal and a single null is not. Otherwise key, name
    * and path must all match, with two null paths counting as equal; for example, (3, "A", null)
    * and (3, "A", "x") differ only by path and are not equal.
    */
   public static boolean equals(DasDomainContext source, DasDomainContext dest)
   {
       if (source == null && dest == null)
       {
           return true;
       }

       if (source == null || dest == null)
       {
           return false;
       }
       
       if (source.getContextKey() != dest.getContextKey())
       {
           return false;
       } 
       
       if (!source.getContextName().equals(dest.getContextName()))
       {
           return false;
       }         
       
       if (source.getPath() == null ? dest.getPath() != null : !source.getPath().equals(dest.getPath()))
       {
           return false;
       } 

       return true;       
   }   
   
   public int getContextKey()
   {
      return super.getNameSpaceType();
   }

   public String getContextName()
   {
      return super.getVolume();
   }
   
   public void setContextKey(int key)
   {
      super.setNameSpaceType(key);
   }

   public void setContextName(String name)
   {
      super.setVolume(name);
   }
}
