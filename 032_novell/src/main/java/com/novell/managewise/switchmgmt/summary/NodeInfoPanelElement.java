package com.novell.managewise.switchmgmt.summary;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * One label and value pair of a NodeInfoPanel. The owner keeps the element to reach the value
 * component (a text field) when it sets new text; the no-argument form is an empty slot with
 * neither part.
 */
public class NodeInfoPanelElement
{
    /** The label shown at the left of the value. */
    public JLabel label;

    /** The component that shows the value. */
    public JComponent comp;

    public NodeInfoPanelElement()
    {
    }

    public NodeInfoPanelElement(JLabel label, JComponent comp)
    {
        this.label = label;
        this.comp = comp;
    }
}
