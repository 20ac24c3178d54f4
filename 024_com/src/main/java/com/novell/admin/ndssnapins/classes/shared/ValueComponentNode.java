package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.widgets.NListNode;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * List node showing a name (and icon) for one ValueComponent of a multi-valued attribute, so a
 * list of nodes can be turned back into the values it shows.
 */
public class ValueComponentNode extends NListNode
{
    private ValueComponent m_vc;

    /**
     * A null image shows the name without an icon.
     */
    public ValueComponentNode(String name, Image image, ValueComponent vc)
    {
        super(name, image == null ? null : new ImageIcon(image));
        m_vc = vc;
    }

    public ValueComponentNode(String name, ValueComponent vc)
    {
        super(name);
        m_vc = vc;
    }

    public ValueComponent getValueComponent()
    {
        return m_vc;
    }
}
