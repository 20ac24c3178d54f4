// Stand-in for the mail system's object id (com.novell.gw.directory.Gwid), not in the project. A
// mail system ID is "domain.host.object@systemID"; the directory keeps it on the associated object.
package com.novell.gw.directory;

import com.novell.gw.util.Dho;

public class Gwid
{
   private final String text;
   private final String directoryName;

   public Gwid(String text)
   {
      this(text, null);
   }

   /** directoryName: the directory object that holds the id. */
   public Gwid(String text, String directoryName)
   {
      this.text = text == null ? "" : text.trim();
      this.directoryName = directoryName;
   }

   public String getSystemID()
   {
      int at = text.lastIndexOf('@');
      return at < 0 ? "" : text.substring(at + 1);
   }

   public Dho getDho()
   {
      int at = text.lastIndexOf('@');
      return new Dho(at < 0 ? text : text.substring(0, at));
   }

   /** The name the object has in the store now (it may have moved since the id was written). */
   public Dho getNewestDho()
   {
      GwidManager m = GwidManager.lookup(this);
      return m != null ? m.getDho() : getDho();
   }

   /** The object the id names is being moved (a move is pending on it). */
   public boolean isChanging()
   {
      GwidManager m = GwidManager.lookup(this);
      return m != null && m.getObjectRights() instanceof FlaimRights
            && ((FlaimRights) m.getObjectRights()).isMovePending();
   }

   public String getDirectoryName()
   {
      return directoryName;
   }

   public String toString()
   {
      return text;
   }
}
