/*
 * A hidden namespace snap-in whose one object type wraps entries from other namespaces: each
 * wrapped entry is a new ObjectEntry that has the original entry as its parent. getObjectEntry
 * splits a full name at the delimiter, asks the shell for the namespace named by the first part,
 * looks up the rest there and wraps the result. getFullName builds the same string back from the
 * wrapped entry's parent, and getUnderlyingObject returns that parent. setInstanceData must run
 * before initSnapin, because the namespace name also becomes the object type name and the name of
 * every wrapped entry.
 */
package com.novell.application.console.crossnamespace;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.Template;
import com.novell.application.console.snapin.context.GetChildrenContext;

import java.util.Hashtable;

/*
   Hidden namespace whose entries wrap objects of other namespaces.
   A full name is the wrapped object's namespace ID and its full name
   in that namespace, joined by OBJECT_FULLNAME_DELIMITER.
*/
public class GenericNamespace implements NamespaceSnapin, NamespaceSnapinRev2,
                                         Template {

private Shell shell;

private String namespaceName;
private String objectTypeName;
private ObjectType objectType;
private String objectName;
private Hashtable objectTypes = new Hashtable();

/**
 * Separates the wrapped namespace's unique ID from the full name in that namespace. getObjectEntry
 * and getFullName must use the same character. Because the split is at its first occurrence, the
 * ID must not contain it, but the inner full name may.
 */
private char OBJECT_FULLNAME_DELIMITER = '\u001C';

/**
 * The instance data must be a String, or the cast throws ClassCastException. initSnapin reads
 * namespaceName, so this call has to come first.
 */
public void setInstanceData(Object snapinUniqueID) {
   // set the name of the namespace
   namespaceName = (String)snapinUniqueID;  
}

public String getSnapinName() {
   return "Generic Namespace Snap-in";
}

public String getSnapinDescription() {
   return "Provides a hidden namespace for generic objects.";
}

public boolean initSnapin ( InitSnapinInfo info ) {

   shell = info.getShell();

   objectTypeName = namespaceName;
   objectType = new ObjectType( objectTypeName, this, false);
   objectName = objectTypeName;

   return true;
}

public void shutdownSnapin() {
}

public String getUniqueID() {
   return namespaceName;
}

public ObjectEntry[] getInitialObjectEntries() {
   return null;
}

public ObjectEntry[] getInitialObjectEntries(ObjectEntry parentAreaObjectEntry,
                                       GetChildrenContext context) {
   return null;
}

/**
 * For example, "ns1", the delimiter, then "a.b" gives snapinID "ns1" and childFullName "a.b". The
 * result is null when there is no delimiter, when initSnapin has not yet set the shell, when the
 * namespace is unknown, or when its lookup finds nothing.
 */
public ObjectEntry getObjectEntry(String fullName) {
   int delim = fullName.indexOf(OBJECT_FULLNAME_DELIMITER);
   if ( delim != -1 ) {
      String snapinID = fullName.substring(0, delim);
      String childFullName = fullName.substring(delim + 1);

      if ( shell != null ) {
         NamespaceSnapin namespaceSnapin =
                            shell.getNamespaceSnapin( snapinID);

         if ( namespaceSnapin != null ) {
            try {
               ObjectEntry namespaceEntry =
                                namespaceSnapin.getObjectEntry( childFullName);

               if ( namespaceEntry != null ) {
                  return getFederatedEntry(namespaceEntry);
               }
            }
            catch ( SnapinException se) { }
         }
      }
   }

   return null;
}

public ObjectEntry getObjectEntry(ObjectEntry startingEntry,
                                  String relativeFullName) {
   return null;
}

/**
 * Works as the inverse of getObjectEntry. The entry must have a parent, which is the wrapped entry
 * from the other namespace. The full name is that namespace's unique ID, then the delimiter, then
 * the parent's full name in its own namespace.
 */
public String getFullName(ObjectEntry ObjectEntry) {
   ObjectEntry parent = ObjectEntry.getParent();
   NamespaceSnapin namespace = parent.getObjectType().getNamespace();
   return new StringBuffer( String.valueOf(namespace.getUniqueID())).append(
                                                OBJECT_FULLNAME_DELIMITER).
                     append(namespace.getFullName(parent)).toString();
}

public ObjectEntryEnumeration getChildren(ObjectEntry parent,
                                          ResultModifier searchRestrictions) {
   return null;
}

public ObjectEntryEnumeration getChildContainers(ObjectEntry parent,
                                           ResultModifier searchRestrictions) {
   return null;
}

public ObjectType[] getObjectTypes(ObjectEntry ObjectEntry) {
   return null;
}

/**
 * Keeps one ObjectType per name, so repeated requests for the same name return the same instance
 * instead of a new one.
 */
ObjectType getObjectType(String fullyQualifiedTypeName) {
   ObjectType type = (ObjectType)objectTypes.get(fullyQualifiedTypeName);
   if ( type == null) {
      type = new ObjectType( fullyQualifiedTypeName, this, false);
      objectTypes.put( fullyQualifiedTypeName, type);
   }
   return type;
}

/**
 * Every wrapped entry shares objectName and objectType set in initSnapin. Only the parent passed
 * in here tells them apart.
 */
ObjectEntry getFederatedEntry(final ObjectEntry namespaceEntry) {
   return new ObjectEntry(objectName, objectType, namespaceEntry);
}

/**
 * Returns null for an entry whose type belongs to any other namespace, so only entries created by
 * getFederatedEntry are unwrapped.
 */
public ObjectEntry getUnderlyingObject(ObjectEntry e) {
   ObjectEntry result = null;
   // if e comes from the underlying namespace after having been mapped
   if (e.getObjectType().getNamespace().getUniqueID().equals( namespaceName))
      result = e.getParent();
   return result;
}

} // class GenericNamespace
