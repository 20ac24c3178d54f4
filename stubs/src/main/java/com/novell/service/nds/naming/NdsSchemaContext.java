// Part of the stand-in for the directory client library's naming provider, not in the project: the schema
// context of the in-memory directory; "User.classes" looks up the definition of class User. "Attributes" and
// "Classes" are the schema's two containers: their entries read as the attribute and class definitions
// ("Syntax ID", "Flags", "Object Super Classes" ...), and adding an entry or its optional attributes extends
// the directory's schema for the run; deleting an entry removes its definition for the run.
package com.novell.service.nds.naming;

import com.novell.service.nds.NdsClassDefinition;
import com.novell.service.nds.NdsClassDefinitionInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

import stubs.directory.AttrDef;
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
      if (name.equalsIgnoreCase(SchemaContainer.ATTRIBUTES) || name.equalsIgnoreCase(SchemaContainer.CLASSES))
         return new SchemaContainer(environment, directory, name.equalsIgnoreCase(SchemaContainer.CLASSES));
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

   /** The "Attributes" or "Classes" container of the schema. */
   static class SchemaContainer extends BaseDirContext
   {
      static final String ATTRIBUTES = "Attributes";
      static final String CLASSES = "Classes";
      // attribute flags: single valued, read only, hidden
      private static final int SINGLE = 0x01, READ_ONLY = 0x08, HIDDEN = 0x10, SYNC_IMMEDIATE = 0x40;
      private static final int AUXILIARY = 0x08;
      /** The flags an attribute definition was added with (the directory keeps only some of them). */
      private static final Map ADDED_FLAGS = new WeakHashMap();

      private final Directory directory;
      private final boolean classes;

      SchemaContainer(Hashtable environment, Directory directory, boolean classes)
      {
         super(environment);
         this.directory = directory;
         this.classes = classes;
      }

      public Object lookup(String name) throws NamingException
      {
         if (name.length() == 0)
            return this;
         if (classes ? directory.getClassDef(name) == null : directory.getAttrDef(name) == null)
            throw new NameNotFoundException((classes ? "class" : "attribute") + " not found: " + name);
         return new Entry(environment, name);
      }

      public DirContext createSubcontext(String name, Attributes attrs) throws NamingException
      {
         if (classes ? directory.getClassDef(name) != null : directory.getAttrDef(name) != null)
            throw new NameAlreadyBoundException((classes ? "class" : "attribute") + " exists: " + name);
         int flags = number(attrs.get("Flags"));
         if (classes)
            directory.putClassDef(new ClassDef(name, strings(attrs.get("Object Super Classes")),
               (flags & NdsClassDefinitionInfo.DS_CONTAINER_CLASS) != 0, strings(attrs.get("Object Containment Classes")),
               strings(attrs.get("Object Naming Attributes")), strings(attrs.get("Object Mandatory Attributes")),
               strings(attrs.get("Object Optional Attributes")), (flags & NdsClassDefinitionInfo.DS_EFFECTIVE_CLASS) != 0,
               (flags & AUXILIARY) != 0));
         else
         {
            AttrDef def = new AttrDef(name, NdsValues.syntaxName(number(attrs.get("Syntax ID"))), (flags & SINGLE) != 0,
               (flags & READ_ONLY) != 0, (flags & HIDDEN) != 0);
            directory.putAttrDef(def);
            synchronized (ADDED_FLAGS)
            {
               ADDED_FLAGS.put(def, new Integer(flags));
            }
         }
         return new Entry(environment, name);
      }

      public void destroySubcontext(String name) throws NamingException
      {
         if (classes ? !directory.removeClassDef(name) : !directory.removeAttrDef(name))
            throw new NameNotFoundException((classes ? "class" : "attribute") + " not found: " + name);
      }

      private static int number(Attribute attribute) throws NamingException
      {
         Object value = attribute == null ? null : attribute.get();
         return value instanceof Number ? ((Number) value).intValue() : 0;
      }

      private static List strings(Attribute attribute) throws NamingException
      {
         List list = new ArrayList();
         if (attribute != null)
            for (NamingEnumeration e = attribute.getAll(); e.hasMore();)
               list.add(e.next().toString());
         return list;
      }

      private static Attribute attribute(String id, List values)
      {
         Attribute attribute = new BasicAttribute(id, true);
         for (int i = 0; i < values.size(); i++)
            attribute.add(values.get(i));
         return attribute;
      }

      /** One attribute or class definition. */
      class Entry extends BaseDirContext
      {
         private final String name;

         Entry(Hashtable environment, String name)
         {
            super(environment);
            this.name = name;
         }

         public Attributes getAttributes(String rel, String[] attrIds) throws NamingException
         {
            Attributes all = new BasicAttributes(true);
            if (classes)
            {
               ClassDef def = directory.getClassDef(name);
               all.put("Object Class", "Schema Class");
               all.put(attribute("Object Super Classes", def.getSuperClasses()));
               all.put(attribute("Object Containment Classes", def.getContainment()));
               all.put(attribute("Object Naming Attributes", def.getNaming()));
               all.put(attribute("Object Mandatory Attributes", def.getMandatory()));
               all.put(attribute("Object Optional Attributes", def.getOptional()));
               all.put("Flags", new Integer((def.isContainer() ? NdsClassDefinitionInfo.DS_CONTAINER_CLASS : 0)
                  | (def.isEffective() ? NdsClassDefinitionInfo.DS_EFFECTIVE_CLASS : 0) | (def.isAuxiliary() ? AUXILIARY : 0)));
            }
            else
            {
               AttrDef def = directory.getAttrDef(name);
               Integer added;
               synchronized (ADDED_FLAGS)
               {
                  added = (Integer) ADDED_FLAGS.get(def);
               }
               all.put("Object Class", "Schema Attribute");
               all.put("Syntax ID", new Integer(NdsValues.syntaxId(def.getSyntax())));
               all.put("Flags", added != null ? added : new Integer((def.isSingleValued() ? SINGLE : 0)
                  | (def.isReadOnly() ? READ_ONLY : 0) | (def.isHidden() ? HIDDEN : 0) | (def.isSyncImmediate() ? SYNC_IMMEDIATE : 0)));
            }
            Attributes result = new BasicAttributes(true);
            for (NamingEnumeration e = all.getAll(); e.hasMore();)
            {
               Attribute a = (Attribute) e.next();
               if (a.size() == 0)
                  continue;
               boolean wanted = attrIds == null;
               for (int i = 0; !wanted && i < attrIds.length; i++)
                  wanted = attrIds[i].equalsIgnoreCase(a.getID());
               if (wanted)
                  result.put(a);
            }
            return result;
         }

         /** Only a class's optional attributes change. */
         public void modifyAttributes(String rel, int op, Attributes attrs) throws NamingException
         {
            Attribute given = attrs.get("Object Optional Attributes");
            if (!classes || given == null || attrs.size() != 1)
               throw unsupported("changing " + attrs);
            ClassDef def = directory.getClassDef(name);
            List optional = def.getOptional();
            List values = strings(given);
            if (op == DirContext.REPLACE_ATTRIBUTE)
               optional = values;
            else if (op == DirContext.ADD_ATTRIBUTE)
               for (int i = 0; i < values.size(); i++)
               {
                  if (!optional.contains(values.get(i)))
                     optional.add(values.get(i));
               }
            else
               optional.removeAll(values);
            directory.putClassDef(new ClassDef(def.getName(), def.getSuperClasses(), def.isContainer(),
               def.getContainment(), def.getNaming(), def.getMandatory(), optional, def.isEffective(), def.isAuxiliary()));
         }
      }
   }
}
