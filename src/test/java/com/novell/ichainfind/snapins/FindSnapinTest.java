package com.novell.ichainfind.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.novell.admin.ns.FilterResultModifier;
import com.novell.application.console.snapin.ResultModifier;

/** The query based access rule's find filter: the standard find's filter and its return to the panel. */
public class FindSnapinTest
{
    @Test
    public void nameAndTypeAreBothRequiredAndComeBackToThePanel()
    {
        FilterResultModifier.FilterItemGroup items = new FilterResultModifier.FilterItemGroup();
        items.addFilterItem("CN", FilterResultModifier.EQUAL, "jdoe", FilterResultModifier.AND);
        items.addFilterItem("Object Class", FilterResultModifier.EQUAL, "User", FilterResultModifier.AND);
        FilterResultModifier.Filter filter = new FilterResultModifier.Filter("User");
        filter.addFilterItemGroupPair(items, null);
        FilterResultModifier earlier = new FilterResultModifier("Find", filter, true);

        FindSnapin find = new FindSnapin();
        find.getUIComponent(null, earlier);
        ResultModifier built = find.buildResultModifier();

        assertTrue(built instanceof FilterResultModifier);
        assertTrue(built.isSubContainerSearch());
        FilterResultModifier.FilterItemGroup.FilterItem[] got =
            ((FilterResultModifier)built).getFilter().getFilterItemGroupPairs()[0].getFilterItemGroup().getFilterItems();
        assertEquals(2, got.length);
        assertEquals("CN", got[0].getAttributeName());
        assertEquals("jdoe", got[0].getAttributeValue());
        assertEquals(FilterResultModifier.AND, got[0].getLogicalFilter());
        assertEquals("Object Class", got[1].getAttributeName());
        assertEquals("User", got[1].getAttributeValue());
    }

    @Test
    public void emptyStandardFindMatchesEveryObject()
    {
        FindSnapin find = new FindSnapin();
        find.getUIComponent(null, null);
        FilterResultModifier built = (FilterResultModifier)find.buildResultModifier();
        FilterResultModifier.FilterItemGroup.FilterItem[] got =
            built.getFilter().getFilterItemGroupPairs()[0].getFilterItemGroup().getFilterItems();
        assertEquals(1, got.length);
        assertEquals("Object Class", got[0].getAttributeName());
        assertEquals("*", got[0].getAttributeValue());
        assertNull(got[0].getLogicalFilter());
    }
}
