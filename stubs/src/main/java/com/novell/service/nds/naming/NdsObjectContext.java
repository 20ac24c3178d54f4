// Part of the stand-in for the directory client library's naming provider, not in the project: the context of
// one object of the in-memory directory (stubs.directory.Directory). Names below it are dotted, leaf first,
// relative to it (full names at the tree's root); type prefixes ("CN=") are dropped. Attribute values come as the
// library's value objects by attribute syntax; writes go back to the in-memory directory.
package com.novell.service.nds.naming;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.service.nds.NdsAttributeRights;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsObjectRights;
import com.novell.service.nds.NdsRights;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeModificationException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InvalidAttributeValueException;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import stubs.directory.ClassDef;
import stubs.directory.DirObject;
import stubs.directory.Directory;

class NdsObjectContext extends BaseDirContext implements NdsObject
{
   private final DirObject object;

   NdsObjectContext(Hashtable environment, DirObject object)
   {
      super(environment);
      this.object = object;
   }

   private Directory directory()
   {
      return object.getDirectory();
   }

   private DirObject resolve(String name) throws NamingException
   {
      if (name == null || name.length() == 0)
         return object;
      String typeless = new NdsName(name).getTypelessName().toString();
      String full = object.getParent() == null ? typeless : typeless + "." + object.getFullName();
      DirObject found = directory().getObject(full);
      if (found == null)
         throw new NameNotFoundException("object not found: " + full);
      return found;
   }

   public Object lookup(String name) throws NamingException
   {
      DirObject found = resolve(name);
      return found == object ? this : new NdsObjectContext(environment, found);
   }

   /** Deletes the object of that name (relative to this one); a container must be empty. */
   public void destroySubcontext(String name) throws NamingException
   {
      DirObject found = resolve(name);
      if (found == object || !directory().deleteObject(found.getFullName()))
         throw new javax.naming.ContextNotEmptyException("cannot delete: " + found.getFullName());
   }

   /**
    * Adds an object under this one: its class is the first "Object Class" value, its naming value the
    * name's leaf; the other attributes given become its values.
    */
   public DirContext createSubcontext(String name, Attributes attrs) throws NamingException
   {
      Attribute classes = attrs == null ? null : attrs.get("Object Class");
      if (classes == null || classes.size() == 0)
         throw new javax.naming.directory.SchemaViolationException("no object class for " + name);
      String leaf = new NdsName(name).getTypelessName().toString();
      String full = object.getParent() == null ? leaf : leaf + "." + object.getFullName();
      if (directory().getObject(full) != null)
         throw new javax.naming.NameAlreadyBoundException("object exists: " + full);
      DirObject created = directory().createObject(full, NdsValues.encode(classes.get(0)));
      List cn = new ArrayList();
      cn.add(leaf);
      created.setValues("CN", cn);
      for (NamingEnumeration e = attrs.getAll(); e.hasMore();)
      {
         Attribute attribute = (Attribute) e.next();
         if (attribute.getID().equalsIgnoreCase("Object Class"))
            continue;
         List values = new ArrayList();
         for (NamingEnumeration v = attribute.getAll(); v.hasMore();)
            values.add(NdsValues.encode(v.next()));
         created.setValues(attribute.getID(), values);
      }
      return new NdsObjectContext(environment, created);
   }

   public NamingEnumeration list(String name) throws NamingException
   {
      List pairs = new ArrayList();
      for (Iterator i = resolve(name).getChildren().iterator(); i.hasNext();)
      {
         DirObject child = (DirObject) i.next();
         pairs.add(new NameClassPair(child.getName(), NdsObjectContext.class.getName()));
      }
      return new ListEnumeration(pairs);
   }

   public Attributes getAttributes(String name, String[] attrIds) throws NamingException
   {
      DirObject target = resolve(name);
      List ids = new ArrayList();
      if (attrIds == null)
      {
         ids.add("Object Class");
         ids.addAll(target.getAttributeNames());
      }
      else
      {
         for (int i = 0; i < attrIds.length; i++)
            ids.add(attrIds[i]);
      }
      Attributes result = new BasicAttributes(true);
      for (Iterator i = ids.iterator(); i.hasNext();)
      {
         String id = (String) i.next();
         List values = target.getValues(id);
         if (values.isEmpty() || result.get(id) != null)
            continue;
         String syntax = NdsValues.syntax(directory(), id);
         Attribute attribute = new SyntaxAttribute(id, syntax, environment);
         for (Iterator v = values.iterator(); v.hasNext();)
         {
            String text = (String) v.next();
            try
            {
               attribute.add(NdsValues.decode(syntax, text));
            }
            catch (IOException | RuntimeException e)
            {
               throw new InvalidAttributeValueException(id + ": bad stored value " + text);
            }
         }
         result.put(attribute);
      }
      return result;
   }

   public void modifyAttributes(String name, int mod_op, Attributes attrs) throws NamingException
   {
      DirObject target = resolve(name);
      for (NamingEnumeration e = attrs.getAll(); e.hasMore();)
      {
         Attribute attribute = (Attribute) e.next();
         List given = new ArrayList();
         for (NamingEnumeration v = attribute.getAll(); v.hasMore();)
            given.add(NdsValues.encode(v.next()));
         List values = target.getValues(attribute.getID());
         switch (mod_op)
         {
            case DirContext.ADD_ATTRIBUTE:
               for (Iterator i = given.iterator(); i.hasNext();)
               {
                  Object value = i.next();
                  if (!values.contains(value))
                     values.add(value);
               }
               break;
            case DirContext.REPLACE_ATTRIBUTE:
               values = given;
               break;
            case DirContext.REMOVE_ATTRIBUTE:
               if (given.isEmpty())
                  values.clear();
               else
                  values.removeAll(given);
               break;
            default:
               throw new AttributeModificationException("unknown modification " + mod_op);
         }
         target.setValues(attribute.getID(), values);
      }
   }

   /**
    * Searches from the named object: scope object, one level or subtree. The filter takes (attr=value),
    * (attr=*), and &, | and ! of filters; values compare ignoring case.
    */
   public NamingEnumeration search(String name, String filter, SearchControls cons) throws NamingException
   {
      SearchControls controls = cons == null ? new SearchControls() : cons;
      DirObject base = resolve(name);
      List found = new ArrayList();
      collect(base, controls.getSearchScope(), filter.trim(), found);
      List results = new ArrayList();
      for (Iterator i = found.iterator(); i.hasNext();)
      {
         DirObject o = (DirObject) i.next();
         NdsObjectContext context = new NdsObjectContext(environment, o);
         results.add(new SearchResult(context.getDistinguishedName(), NdsObjectContext.class.getName(),
            controls.getReturningObjFlag() ? context : null,
            context.getAttributes("", controls.getReturningAttributes())));
      }
      return new ListEnumeration(results);
   }

   private void collect(DirObject o, int scope, String filter, List found) throws NamingException
   {
      if (scope != SearchControls.ONELEVEL_SCOPE && matches(o, filter))
         found.add(o);
      if (scope == SearchControls.OBJECT_SCOPE)
         return;
      for (Iterator i = o.getChildren().iterator(); i.hasNext();)
      {
         DirObject child = (DirObject) i.next();
         if (scope == SearchControls.ONELEVEL_SCOPE)
         {
            if (matches(child, filter))
               found.add(child);
         }
         else
            collect(child, scope, filter, found);
      }
   }

   private static boolean matches(DirObject o, String filter) throws NamingException
   {
      if (!filter.startsWith("(") || !filter.endsWith(")"))
         throw new InvalidSearchFilterException(filter);
      String body = filter.substring(1, filter.length() - 1).trim();
      if (body.startsWith("&") || body.startsWith("|") || body.startsWith("!"))
      {
         List parts = new ArrayList();
         int depth = 0, start = -1;
         for (int i = 1; i < body.length(); i++)
         {
            char c = body.charAt(i);
            if (c == '(' && depth++ == 0)
               start = i;
            else if (c == ')' && --depth == 0)
               parts.add(body.substring(start, i + 1));
         }
         if (depth != 0 || parts.isEmpty())
            throw new InvalidSearchFilterException(filter);
         if (body.startsWith("!"))
            return !matches(o, (String) parts.get(0));
         boolean and = body.startsWith("&");
         for (Iterator i = parts.iterator(); i.hasNext();)
            if (matches(o, (String) i.next()) != and)
               return !and;
         return and;
      }
      int eq = body.indexOf('=');
      if (eq <= 0)
         throw new InvalidSearchFilterException(filter);
      String value = body.substring(eq + 1).trim();
      List values = o.getValues(body.substring(0, eq).trim());
      if (value.equals("*"))
         return !values.isEmpty();
      for (Iterator i = values.iterator(); i.hasNext();)
         if (value.equalsIgnoreCase((String) i.next()))
            return true;
      return false;
   }

   public DirContext getSchema(String name) throws NamingException
   {
      resolve(name);
      return new NdsSchemaContext(environment, directory());
   }

   public String getNameInNamespace()
   {
      return getDistinguishedName();
   }

   public String getDistinguishedName()
   {
      return object.getParent() == null ? Directory.ROOT_NAME : object.getFullName();
   }

   public String getTreeName()
   {
      return directory().getTreeName();
   }

   public String getBaseClass()
   {
      return object.getClassName();
   }

   public int getObjectFlags()
   {
      ClassDef def = directory().getClassDef(object.getClassName());
      return object.getParent() == null || (def != null && def.isContainer()) ? 4 : 0;
   }

   public int getSubordinateCount()
   {
      return object.getChildren().size();
   }

   /** Read from the target's ACLs as the directory namespace stand-in reads them. */
   public NdsRights getObjectEffectiveRights(NdsObject target)
   {
      try
      {
         NDSNamespace ns = new NDSNamespace(directory());
         return new NdsObjectRights((int) ((NDSObjectRights) ns.getObjectEffectiveRights(
            ns.getObjectEntry(target.getDistinguishedName()), ns.getObjectEntry(getDistinguishedName()))).getPrivileges());
      }
      catch (SPIException e)
      {
         return new NdsObjectRights(0);
      }
   }

   public NdsRights getAttributeEffectiveRights(NdsObject target, String attribute)
   {
      try
      {
         NDSNamespace ns = new NDSNamespace(directory());
         return new NdsAttributeRights((int) ((NDSPropertyRights) ns.getPropertyEffectiveRights(
            ns.getObjectEntry(target.getDistinguishedName()), ns.getObjectEntry(getDistinguishedName()), attribute))
            .getPrivileges());
      }
      catch (SPIException e)
      {
         return new NdsAttributeRights(0);
      }
   }

   public String toString()
   {
      return getDistinguishedName();
   }

   /** An attribute read from the directory, which knows its syntax definition (its "ID"). */
   static class SyntaxAttribute extends BasicAttribute
   {
      private final String syntax;
      private final transient Hashtable environment;

      SyntaxAttribute(String id, String syntax, Hashtable environment)
      {
         super(id, true);
         this.syntax = syntax;
         this.environment = environment;
      }

      public DirContext getAttributeSyntaxDefinition()
      {
         return new BaseDirContext(environment)
         {
            public Attributes getAttributes(String name, String[] attrIds)
            {
               Attributes result = new BasicAttributes(true);
               result.put("ID", new com.novell.service.nds.NdsInteger(NdsValues.syntaxId(syntax)));
               result.put("Name", syntax);
               return result;
            }
         };
      }
   }

   static class ListEnumeration implements NamingEnumeration
   {
      private final Iterator items;

      ListEnumeration(List items)
      {
         this.items = items.iterator();
      }

      public boolean hasMore()
      {
         return items.hasNext();
      }

      public Object next()
      {
         return items.next();
      }

      public boolean hasMoreElements()
      {
         return items.hasNext();
      }

      public Object nextElement()
      {
         return items.next();
      }

      public void close()
      {
      }
   }
}
