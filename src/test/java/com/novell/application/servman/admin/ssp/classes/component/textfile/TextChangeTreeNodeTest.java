package com.novell.application.servman.admin.ssp.classes.component.textfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * A text file change that the text files page refuses to save names the reason.
 */
public class TextChangeTreeNodeTest
{
    @Test
    public void aSearchChangeWithoutSearchStringSaysSo()
    {
        TextFileTreeNode file = new TextFileTreeNode("sys:\\system\\autoexec.ncf");
        TextChangeTreeNode change = new TextChangeTreeNode("Change 1");
        file.add(change);
        // the user picks another search type on the change panel and types no search string
        change.setSearchType(2);

        assertFalse(file.isValid());
        assertEquals("\"Change 1\" does not have a search string", file.getError());
    }
}
