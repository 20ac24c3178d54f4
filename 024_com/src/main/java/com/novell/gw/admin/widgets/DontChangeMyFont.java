package com.novell.gw.admin.widgets;

/**
 * Marks a component whose font a container leaves alone when it sets the fonts of its children.
 */
public interface DontChangeMyFont
{
}
