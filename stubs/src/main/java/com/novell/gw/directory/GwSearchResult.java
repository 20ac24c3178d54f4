// Stand-in for the mail system's domain store search result (com.novell.gw.directory.GwSearchResult),
// not in the project. Its name is the record's last name part; getRealAttributes gives all of the
// record's attributes, not only those asked for.
package com.novell.gw.directory;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;

public class GwSearchResult extends SearchResult
{
   private final GwStore store;
   private final GwStore.Record rec;

   GwSearchResult(GwStore store, GwStore.Record rec, Attributes attrs)
   {
      this(store, rec, rec.getRelativeName(), attrs);
   }

   GwSearchResult(GwStore store, GwStore.Record rec, String name, Attributes attrs)
   {
      super(name, null, attrs);
      this.store = store;
      this.rec = rec;
      setNameInNamespace(rec.getName());
   }

   public Attributes getRealAttributes() throws NamingException
   {
      return (BasicAttributes) rec.getAttributes().clone();
   }

   /**
    * The id of the attribute that names the record: a domain's name (50035), a post office's or
    * gateway's (50062), an agent's (50007), else the object's id (50073) or name (50155).
    */
   public int getNamingId()
   {
      String id = GwDirContext.namingAttribute(rec.getType());
      if (id != null)
         return Integer.parseInt(id);
      return rec.getAttributes().get("50073") != null ? 50073 : 50155;
   }

   static int drn(GwStore.Record rec)
   {
      return rec.getName().toLowerCase().hashCode() & 0x7fffffff;
   }

   /** The record's number in the store (its naming id while it exists). */
   public int getObjectDRN()
   {
      return getNamingId();
   }

   public int getRecordType()
   {
      return rec.getType();
   }

   /** The record type in the admin tools' numbering (101 domain, 122 post office ...), as the store keeps it. */
   public int getNewRecordType()
   {
      return rec.getType();
   }

   /** Takes back the operation pending on the record (its pending state is cleared). */
   public void undoPendingOp() throws NamingException
   {
      rec.getAttributes().remove(GwDirContext.ATTR_PENDING);
   }

   /**
    * Sends the pending operation again. The stand-in has one store, so the operation completes
    * at once: a pending delete removes the record, any other pending state is cleared.
    */
   public void retryPendingOp() throws NamingException
   {
      javax.naming.directory.Attribute p = rec.getAttributes().get(GwDirContext.ATTR_PENDING);
      if (p != null && "delete".equalsIgnoreCase(String.valueOf(p.get())))
      {
         if (store.get(rec.getName()) == rec)
            store.remove(rec.getName());
      }
      rec.getAttributes().remove(GwDirContext.ATTR_PENDING);
   }
}
