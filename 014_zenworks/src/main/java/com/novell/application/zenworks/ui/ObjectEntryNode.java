/*
 * Wraps an ObjectEntry as a list node; the one-argument constructor derives the label from the
 * namespace's unrooted name and the icon from the type name plus ".gif".
 */
package com.novell.application.zenworks.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NListNode;

import javax.swing.ImageIcon;

public final class ObjectEntryNode extends NListNode
{
    private ObjectEntry oe;

    public ObjectEntryNode(String s, ImageIcon imageicon, ObjectEntry objectentry)
    {
        super(s, imageicon);
        oe = objectentry;
    }

    public ObjectEntryNode(ObjectEntry objectentry)
    {
        oe = objectentry;
        // The cast throws ClassCastException if the entry's namespace is not an NDSNamespace.
        setText(((NDSNamespace)oe.getObjectType().getNamespace()).getUnrootedName(oe));
        setIcon(uicommon.getImageIcon(oe.getObjectType().getName() + ".gif"));
    }

    public ObjectEntry getObjectEntry()
    {
        return oe;
    }
}
