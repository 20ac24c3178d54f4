package com.novell.managewise.am.ui.datamodel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The alarm forwarding targets table of the disposition page: one row per target of the
 * disposition's list (domain, host), rows past the end show empty, and removing rows gives the
 * list of the rest.
 */
public class TargetTableDataModelTest
{
    @Test
    public void rowsComeFromTheTargetListAndGoBackToIt()
    {
        TargetTableDataModel model = new TargetTableDataModel("Sales, 10.0.0.5;HQ,hq.acme.com;");

        assertEquals(2, model.getRowCount());
        assertEquals("Sales", model.getValueAt(0, 0));
        assertEquals("10.0.0.5", model.getValueAt(0, 1));
        assertEquals("hq.acme.com", model.getValueAt(1, 1));
        assertEquals("", model.getValueAt(5, 0));

        model.remove(new int[] { 0, 7 });
        assertEquals("HQ,hq.acme.com", model.getTargetAddressList());
    }
}
