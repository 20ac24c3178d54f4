package com.novell.gw.admin.widgets;

/**
 * Marks a button that draws its own border, which a toolbar leaves alone.
 */
public interface CustomizedButton
{
}
