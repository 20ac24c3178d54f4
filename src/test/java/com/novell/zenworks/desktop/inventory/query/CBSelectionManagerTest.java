package com.novell.zenworks.desktop.inventory.query;

import static org.junit.Assert.assertEquals;

import javax.swing.DefaultComboBoxModel;

import org.junit.Test;

public class CBSelectionManagerTest
{
    @Test
    public void aKeyTypedInAnEmptyComboSelectsNothing()
    {
        assertEquals(-1, new CBSelectionManager().selectionForKey('a', new DefaultComboBoxModel()));
    }
}
