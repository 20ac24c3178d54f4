// Stand-in for the console host's com.novell.application.console.snapin.MapObjectEntrySnapinRev2 (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A mapper that names its target namespace and says which entries it maps. */
public interface MapObjectEntrySnapinRev2 extends MapObjectEntrySnapin
{
    String getTargetNamespaceOfMapping();

    boolean canMapObjectEntry(ObjectEntry entry);
}
