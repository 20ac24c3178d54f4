/*
 * Combo box over the given Vector of items that reports a fixed 130 by 22 pixel minimum and
 * preferred size to its layout manager.
 */
package com.novell.admin.common.ui.ruleeditor;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

final class ProtocolComboBox extends JComboBox
{
    ProtocolComboBox(Vector ob)
    {
        super(ob);
    }

    public Dimension getMinimumSize()
    {
        return new Dimension(130, 22);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(130, 22);
    }
}
