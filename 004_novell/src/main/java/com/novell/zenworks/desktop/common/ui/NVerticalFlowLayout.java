package com.novell.zenworks.desktop.common.ui;

/**
 * The console's vertical flow layout under the name the desktop panels use: components top to
 * bottom at their preferred heights, filling the width when asked, with the given gap.
 */
public class NVerticalFlowLayout extends com.novell.application.console.widgets.NVerticalFlowLayout
{
    public NVerticalFlowLayout()
    {
        super();
    }

    public NVerticalFlowLayout(boolean fill, int vgap)
    {
        super(fill, vgap);
    }
}
