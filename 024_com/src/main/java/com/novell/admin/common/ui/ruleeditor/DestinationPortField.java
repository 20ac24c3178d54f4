/*
 * Integer entry field that passes its column count, min and max unchanged to NIntTextField and
 * reports a fixed 60 by 22 pixel minimum and preferred size.
 */
package com.novell.admin.common.ui.ruleeditor;

import com.novell.application.console.widgets.NIntTextField;

import java.awt.Dimension;

final class DestinationPortField extends NIntTextField
{
    DestinationPortField(int columns, long min, long max)
    {
        super(columns, min, max);
    }

    public Dimension getMinimumSize()
    {
        return new Dimension(60, 22);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(60, 22);
    }
}
