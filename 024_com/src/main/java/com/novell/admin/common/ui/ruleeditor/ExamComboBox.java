/*
 * Combo box over the given Vector of items that reports a fixed 190 by 22 pixel minimum and
 * preferred size to its layout manager.
 */
package com.novell.admin.common.ui.ruleeditor;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

final class ExamComboBox extends JComboBox
{
    ExamComboBox(Vector ob)
    {
        super(ob);
    }

    public Dimension getMinimumSize()
    {
        return new Dimension(190,22);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(190,22);
    }
}
