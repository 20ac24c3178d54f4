// Part of the stand-in for the directory client library's naming provider, not in the project: the schema
// context of the in-memory directory; "User.classes" looks up the definition of class User.
package com.novell.service.nds.naming;

import com.novell.service.nds.NdsClassDefinition;
import com.novell.service.nds.NdsClassDefinitionInfo;

import java.util.Hashtable;
import java.util.List;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import stubs.directory.ClassDef;
import stubs.directory.Directory;

class NdsSchemaContext extends BaseDirContext
{
   private static final String CLASSES = ".classes";

   private final Directory directory;

   NdsSchemaContext(Hashtable environment, Directory directory)
   {
      super(environment);
      this.directory = directory;
   }

   public Object lookup(String name) throws NamingException
   {
      if (name.length() == 0)
         return this;
      if (!name.toLowerCase().endsWith(CLASSES))
         throw new NameNotFoundException("not in the schema: " + name);
      String className = name.substring(0, name.length() - CLASSES.length()).replace("\\.", ".");
      ClassDef def = directory.getClassDef(className);
      if (def == null)
         throw new NameNotFoundException("class not found: " + className);
      return new ClassContext(environment, def);
   }

   static class ClassContext extends BaseDirContext implements NdsClassDefinition
   {
      private final ClassDef def;

      ClassContext(Hashtable environment, ClassDef def)
      {
         super(environment);
         this.def = def;
      }

      public NdsClassDefinitionInfo getClassInfo()
      {
         int flags = (def.isContainer() ? NdsClassDefinitionInfo.DS_CONTAINER_CLASS : 0)
            | (def.isEffective() ? NdsClassDefinitionInfo.DS_EFFECTIVE_CLASS : 0);
         return new NdsClassDefinitionInfo(flags, array(def.getSuperClasses()), array(def.getContainment()),
            array(def.getNaming()), array(def.getMandatory()), array(def.getOptional()));
      }

      private static String[] array(List list)
      {
         return (String[]) list.toArray(new String[list.size()]);
      }

      public String getNameInNamespace()
      {
         return def.getName() + CLASSES;
      }
   }
}
