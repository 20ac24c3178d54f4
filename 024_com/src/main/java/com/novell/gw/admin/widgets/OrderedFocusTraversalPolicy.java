package com.novell.gw.admin.widgets;

import javax.swing.LayoutFocusTraversalPolicy;

/**
 * Focus moves through a pane's components in reading order: by rows top to bottom, each row left
 * to right, skipping those that cannot take the focus.
 */
public class OrderedFocusTraversalPolicy extends LayoutFocusTraversalPolicy
{
}
