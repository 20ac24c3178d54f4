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
   private final GwStore.Record rec;

   GwSearchResult(GwStore.Record rec, Attributes attrs)
   {
      this(rec, rec.getRelativeName(), attrs);
   }

   GwSearchResult(GwStore.Record rec, String name, Attributes attrs)
   {
      super(name, null, attrs);
      this.rec = rec;
      setNameInNamespace(rec.getName());
   }

   public Attributes getRealAttributes() throws NamingException
   {
      return (BasicAttributes) rec.getAttributes().clone();
   }

   /** The record's place in the store, which names it while it exists. */
   public int getNamingId()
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
}
