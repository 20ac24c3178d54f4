package com.novell.zenworks.desktop.inventory.summary;

/**
 * Display names of inventory attributes for the query and summary windows: the same keys and
 * names as the 3.x summary's bundle ("Key_String_" plus the attribute name in upper case).
 */
public class AttributeNameInfoBundle extends com.novell.zenworks3x.desktop.inventory.summary.AttributeNameInfoBundle
{
}
