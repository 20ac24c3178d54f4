package com.novell.managewise.nodemanagement.registration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.novell.application.console.snapin.RegistrationItem;

/** The table views' menu and toolbar snap-ins are registered on the tabular view. */
public class NodeTabularViewRegistrationTest
{
    @Test
    public void registersTheTableMenusOnTheTabularView()
    {
        RegistrationItem[] items = new TabularViewRegistration().getRegistration();

        assertEquals("GlobalView:AbstractMWTabularView", items[0].getScope().getScopeKey());
        assertEquals("com.novell.utility.table.AppearanceMenuToolbarSnapin", items[0].getClassName());
    }
}
