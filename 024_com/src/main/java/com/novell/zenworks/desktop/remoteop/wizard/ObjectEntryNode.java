/*
 * Wraps a directory object entry as a list node. The icon is loaded from the type name plus
 * ".gif", and the label starts as the entry name before being replaced by its unrooted name from
 * the namespace. getObjectEntry returns the wrapped entry.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NListNode;
import com.novell.zenworks.desktop.common.ui.uicommon;

public class ObjectEntryNode extends NListNode {
    ObjectEntry oe;


    public ObjectEntryNode(ObjectEntry obj) {
                 super(obj.getName(), uicommon.getImageIcon(obj.getObjectType().getName() + ".gif"));

                 oe = obj;
                 setText(((NDSNamespace) obj.getObjectType().getNamespace()).getUnrootedName(obj));
         }

        public ObjectEntry getObjectEntry() {
                return oe;
        }

}
