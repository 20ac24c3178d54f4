/*
 * Text field for an element description that reports a fixed 175 by 22 pixel minimum and preferred
 * size, whatever column count it is given.
 */
package com.novell.admin.common.ui.ruleeditor;

import java.awt.Dimension;

import javax.swing.JTextField;

final class DescriptionTextField extends JTextField
{
    DescriptionTextField(int columns)
    {
        super(columns);
    }

    public Dimension getMinimumSize()
    {
        return new Dimension(175, 22);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(175, 22);
    }
}
