// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), the server
// that the admin tools read through com.novell.gw.directory and that is not in the project. The
// records are kept in memory, loaded from a plain-text data file; writes change memory only.
//
// Data file: one record per block. A block starts with "[TYPE NAME]", where TYPE is the record
// type number (101 domain, 122 post office, 106 user, 108 resource, 110 distribution list,
// 116 domain agent, 117 post office agent, 123 gateway, 127 domain link, 133 library,
// 134 library storage area, 138 agent profile, 140 scheduled action) and NAME the dotted domain.host.object name. Then
// "ID = VALUE" lines; an id given twice has two values. "i:5" is an Integer, "b:true" a Boolean,
// "x:0a1f" bytes, anything else a String. Lines starting with '#' are comments.
package com.novell.gw.directory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

public class GwStore
{
   /** The data file shipped with the stand-in. */
   public static final String DEFAULT_DATA = "gwdomain.txt";

   public static class Record
   {
      final int type;
      String name;
      final BasicAttributes attrs = new BasicAttributes(true);

      Record(int type, String name)
      {
         this.type = type;
         this.name = name;
      }

      public int getType()
      {
         return type;
      }

      public String getName()
      {
         return name;
      }

      /** The last part of the dotted name. */
      public String getRelativeName()
      {
         int dot = name.lastIndexOf('.');
         return dot < 0 ? name : name.substring(dot + 1);
      }

      public String getParentName()
      {
         int dot = name.lastIndexOf('.');
         return dot < 0 ? "" : name.substring(0, dot);
      }

      public Attributes getAttributes()
      {
         return attrs;
      }
   }

   private static GwStore shared;

   private final Map records = new LinkedHashMap();
   private final String source;

   private GwStore(String source)
   {
      this.source = source;
   }

   /** The store of the data file (or, for null, of the shipped file), loaded once per run. */
   public static synchronized GwStore open(String dataFile) throws IOException
   {
      String key = dataFile == null ? DEFAULT_DATA : dataFile;
      if (shared != null && shared.source.equals(key))
         return shared;
      InputStream in;
      if (dataFile == null)
      {
         in = GwStore.class.getResourceAsStream(DEFAULT_DATA);
         if (in == null)
            throw new IOException("no " + DEFAULT_DATA + " on the class path");
      }
      else
         in = new FileInputStream(new File(dataFile));
      GwStore store = new GwStore(key);
      try
      {
         store.load(new BufferedReader(new InputStreamReader(in, "UTF-8")));
      }
      finally
      {
         in.close();
      }
      shared = store;
      return store;
   }

   /** A new store with no records for the data file (of a new system's domain), kept for the run as a loaded one. */
   public static synchronized GwStore create(String dataFile)
   {
      shared = new GwStore(dataFile);
      return shared;
   }

   /** Whether the store of the data file is the one kept for the run. */
   public static synchronized boolean isOpen(String dataFile)
   {
      return shared != null && shared.source.equals(dataFile);
   }

   /** Forgets the loaded store, so the next open reads the data file again. */
   public static synchronized void reset()
   {
      shared = null;
   }

   private void load(BufferedReader r) throws IOException
   {
      Record current = null;
      String line;
      int lineNo = 0;
      while ((line = r.readLine()) != null)
      {
         lineNo++;
         line = line.trim();
         if (line.length() == 0 || line.startsWith("#"))
            continue;
         if (line.startsWith("["))
         {
            int sp = line.indexOf(' ');
            int end = line.lastIndexOf(']');
            if (sp < 0 || end < sp)
               throw new IOException(source + ":" + lineNo + ": bad record head " + line);
            current = add(Integer.parseInt(line.substring(1, sp).trim()), line.substring(sp + 1, end).trim());
            continue;
         }
         int eq = line.indexOf('=');
         if (current == null || eq < 0)
            throw new IOException(source + ":" + lineNo + ": expected ID = VALUE");
         String id = line.substring(0, eq).trim();
         Object value = parseValue(line.substring(eq + 1).trim());
         Attribute a = current.attrs.get(id);
         if (a == null)
            current.attrs.put(new BasicAttribute(id, value));
         else
            a.add(value);
      }
   }

   static Object parseValue(String v)
   {
      if (v.startsWith("i:"))
         return Integer.valueOf(v.substring(2).trim());
      if (v.startsWith("b:"))
         return Boolean.valueOf(v.substring(2).trim());
      if (v.startsWith("x:"))
      {
         String hex = v.substring(2).trim();
         byte[] b = new byte[hex.length() / 2];
         for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
         return b;
      }
      return v;
   }

   public synchronized Record add(int type, String name)
   {
      Record rec = new Record(type, name);
      records.put(name.toLowerCase(), rec);
      return rec;
   }

   public synchronized Record get(String name)
   {
      return name == null ? null : (Record) records.get(name.toLowerCase());
   }

   public synchronized void remove(String name)
   {
      records.remove(name.toLowerCase());
   }

   public synchronized void rename(Record rec, String newName)
   {
      records.remove(rec.name.toLowerCase());
      rec.name = newName;
      records.put(newName.toLowerCase(), rec);
   }

   /** The records directly under the named one (for "", the domains). */
   public synchronized List children(String parent)
   {
      List list = new ArrayList();
      for (Iterator it = records.values().iterator(); it.hasNext();)
      {
         Record rec = (Record) it.next();
         if (rec.getParentName().equalsIgnoreCase(parent))
            list.add(rec);
      }
      return list;
   }

   /** The records of the domain (the first domain record when the store has several) named, or the first. */
   public synchronized Record domain(String name)
   {
      Record first = null;
      for (Iterator it = records.values().iterator(); it.hasNext();)
      {
         Record rec = (Record) it.next();
         if (rec.type != 101)
            continue;
         if (first == null)
            first = rec;
         if (rec.name.equalsIgnoreCase(name))
            return rec;
      }
      return first;
   }

   /**
    * The records that hold every value of match. "Search New Record Type" matches the record type,
    * "Search Index" only picks the engine's index and is not a condition, and "Search Filter"
    * holds conditions (attribute sets of "Search Attribute ID" and "Search Attribute Value",
    * with "Search Operator" 18 for not equal) that must all hold. Strings compare without case.
    */
   public synchronized List search(Attributes match) throws NamingException
   {
      List list = new ArrayList();
      for (Iterator it = records.values().iterator(); it.hasNext();)
      {
         Record rec = (Record) it.next();
         if (matches(rec, match))
            list.add(rec);
      }
      return list;
   }

   private static boolean matches(Record rec, Attributes match) throws NamingException
   {
      if (match == null)
         return true;
      for (NamingEnumeration e = match.getAll(); e.hasMore();)
      {
         Attribute m = (Attribute) e.next();
         String id = m.getID();
         if (id.equalsIgnoreCase("Search Index"))
            continue;
         if (id.equalsIgnoreCase("Search New Record Type"))
         {
            if (((Number) m.get()).intValue() != rec.type)
               return false;
            continue;
         }
         if (id.equalsIgnoreCase("Search Filter"))
         {
            for (NamingEnumeration f = m.getAll(); f.hasMore();)
            {
               Attributes cond = (Attributes) f.next();
               String condId = String.valueOf(cond.get("Search Attribute ID").get());
               Attribute v = cond.get("Search Attribute Value");
               Attribute op = cond.get("Search Operator");
               if (op != null && ((Number) op.get()).intValue() == 18)
               {
                  // not equal: a value other than the one given (an absent attribute has none)
                  Attribute a = rec.attrs.get(condId);
                  if (a == null || a.size() == 0 || holds(a, v == null ? null : v.get()))
                     return false;
               }
               else if (!holds(rec.attrs.get(condId), v == null ? null : v.get()))
                  return false;
            }
            continue;
         }
         for (NamingEnumeration v = m.getAll(); v.hasMore();)
            if (!holds(rec.attrs.get(id), v.next()))
               return false;
      }
      return true;
   }

   private static boolean holds(Attribute a, Object value) throws NamingException
   {
      if (a == null)
         return false;
      for (NamingEnumeration e = a.getAll(); e.hasMore();)
         if (same(e.next(), value))
            return true;
      return false;
   }

   static boolean same(Object a, Object b)
   {
      if (a == null || b == null)
         return a == b;
      if (a instanceof String || b instanceof String)
         return a.toString().equalsIgnoreCase(b.toString());
      if (a instanceof Number && b instanceof Number)
         return ((Number) a).longValue() == ((Number) b).longValue();
      return a.equals(b);
   }
}
