package com.novell.admin.common.ui.ruleeditor;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Combo box with a fixed minimum and preferred size.
 */
final class RuleComboBox extends JComboBox
{
    RuleComboBox(Vector ob)
    {
        super(ob);
    }

    /**
     * Minimum and preferred size are both 120 by 22, so layouts never resize it.
     */
    public Dimension getMinimumSize()
    {
        return new Dimension(120, 22);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(120, 22);
    }
}
