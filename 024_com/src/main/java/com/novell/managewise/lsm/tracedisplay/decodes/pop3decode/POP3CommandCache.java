/*
 * Remembers POP3 commands for each connection direction. A Hashtable maps each POP3HashKey to a
 * Vector of POP3CacheElement entries, kept in the order they were put. Callers fetch that Vector
 * with get and then pick one entry by acknowledgment number.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.pop3decode;

import java.util.Hashtable;
import java.util.Vector;

public class POP3CommandCache {
   private Hashtable cache_ = null;
   
   public POP3CommandCache() {
      this.cache_= new Hashtable();
   }
   
   public Vector get(POP3HashKey hash_key) {
      return (Vector) this.cache_.get(hash_key);      
   }
   
   /**
    * Appends to the existing list for an equal key, or starts a new one; putting an existing list
    * back under its key changes nothing.
    */
   public void put(POP3HashKey hash_key, POP3CacheElement cache_element) {
      Vector list_of_cache_elements = null;
      if (this.cache_.containsKey(hash_key)) {
         list_of_cache_elements = (Vector) this.cache_.get(hash_key);
      } else {
         list_of_cache_elements = new Vector();
      }
      list_of_cache_elements.addElement(cache_element);
      this.cache_.put(hash_key, list_of_cache_elements);
   }
	
   //returns a POP3CacheElement based on the acknowledgmentNumber.
   public POP3CacheElement searchOnAcknowledgmentNumber(Vector listOfCacheElements, int acknowledgmentNumber) {
      if (listOfCacheElements == null) {
         return null;
      } else {
         // Scans from the newest entry backwards, so when two commands share an acknowledgment
         // number the later one wins.
         for (int ndx=listOfCacheElements.size() - 1; ndx >= 0; ndx--) {
            if (acknowledgmentNumber == 
                ((POP3CacheElement) listOfCacheElements.elementAt(ndx)).getAcknowledgmentNumber()) {
               return (POP3CacheElement) listOfCacheElements.elementAt(ndx);
            }
         }
      } 
      return null;
   }
}
