package com.novell.zenworks3x.desktop.inventory.summary;

/**
 * Accessible names and descriptions of the 3.x inventory summary window: the same as those of
 * the summary module.
 */
public class ISAccessibleBundle extends com.novell.zenworks.desktop.inventory.summary.ISAccessibleBundle
{
}
