/*
 * Adapts the generic filtered enumeration to object entries: subclasses supply a typed test, and
 * the untyped hook casts each element before delegating to it.
 */
package com.novell.application.console.snapin;

import com.novell.utility.FilteredEnumeration;

public abstract class FilteredObjectEntryEnumeration
   extends FilteredEnumeration
   implements ObjectEntryEnumeration
{
   public FilteredObjectEntryEnumeration(ObjectEntryEnumeration theObjectEntryEnumeration)
   {
      super(theObjectEntryEnumeration);
   }

// ObjectEntryEnumeration
   public ObjectEntry next()
   {
      return (ObjectEntry)nextElement();
   }

// FilteredEnumeration
   protected boolean passesFilter(Object theObjectEntry)
   {
      return (passesFilter((ObjectEntry)theObjectEntry));
   }

   /**
    * Subclasses return true to keep an entry in the enumeration.
    */
   protected abstract boolean passesFilter(ObjectEntry theObjectEntry);
}
