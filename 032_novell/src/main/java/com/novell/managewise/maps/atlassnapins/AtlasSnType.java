package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectType;

/**
 * The object type of a map entry: its name is one of the registered type names (AtlasSnDefs:
 * "doc", "customdoc", "page", "segment", "computer"), or AtlasDefs.OTHER_TYPENAME.
 */
public class AtlasSnType extends ObjectType
{
    public AtlasSnType(String name, NamespaceSnapin namespace, boolean container)
    {
        super(name, namespace, container);
    }
}
