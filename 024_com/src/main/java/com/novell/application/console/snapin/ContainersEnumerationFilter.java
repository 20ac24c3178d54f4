/*
 * Narrows an object-entry enumeration to the entries whose object type reports being a container,
 * so every other entry is skipped.
 */
package com.novell.application.console.snapin;

public class ContainersEnumerationFilter
   extends FilteredObjectEntryEnumeration
{
   public ContainersEnumerationFilter(ObjectEntryEnumeration theObjectEntryEnumeration)
   {
      super(theObjectEntryEnumeration);
   }

   protected boolean passesFilter(ObjectEntry theObjectEntry)
   {
      return (theObjectEntry.getObjectType().isContainer());
   }
}
