package com.novell.emframe.fw;

import com.novell.emframe.fw.util.PluginDocComparator;

/**
 * Orders the page documents of one object type for a property book: by the page's id, ignoring
 * case (as all plugin documents are ordered), so the pages of a type always show in the same order
 * whatever order the registry read them.
 */
public class PageComparator extends PluginDocComparator
{
}
