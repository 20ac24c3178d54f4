/*
 * Maps any object entry into the GenericNamespace whose unique ID arrives as instance data, by
 * looking that namespace up through the shell and wrapping the entry in it. shouldMap is the
 * single filter behind both canMapObjectEntry and mapObjectEntry, so a subclass can override it to
 * narrow what gets mapped.
 */
package com.novell.application.console.crossnamespace;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.MapObjectEntrySnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Template;

/*
 * Maps object entries into the GenericNamespace named by the
 * instance data.
 */
public class GenericObjectMapper implements MapObjectEntrySnapin,
                             MapObjectEntrySnapinRev2, Template {

private Shell shell;
private String namespaceName;

public String getSnapinName() {
   return "Generic Object Mapper";
}

public String getSnapinDescription() {
   return "Maps specific object types to generic ones for " +
          "cross-namespace purposes.";
}

public void setInstanceData(Object uniqueID) {
   namespaceName = (String)uniqueID;
}

public boolean initSnapin(InitSnapinInfo info) {
   shell = info.getShell();
   return true;
}

public void shutdownSnapin() { }

protected boolean shouldMap(ObjectEntry e) {
   return true;
}

public String getTargetNamespaceOfMapping() {
   return namespaceName;
}

public boolean canMapObjectEntry(ObjectEntry e) {
   return shouldMap(e);
}

/**
 * Returns null when the filter rejects the entry, when initSnapin has not run, or when no snap-in
 * is registered under namespaceName. A registered snap-in that is not a GenericNamespace makes the
 * cast throw ClassCastException.
 */
public ObjectEntry mapObjectEntry(ObjectEntry e) {
   if ( !shouldMap(e)) return null;
   if ( shell == null) return null;

   GenericNamespace ns =
             (GenericNamespace)shell.getNamespaceSnapin(namespaceName);
   if ( ns == null) return null;

   return ns.getFederatedEntry(e);
}

} // GenericObjectMapper
