package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The distribution wizard's summary as text: a symmetric distribution names its associations
 * choice and its always-replicate choice each once.
 */
public class SummaryPageTest
{
    @Test
    public void symmetricSummaryDescribesTheAlwaysReplicateChoice()
    {
        String always = DistributionWizardRes.getString("SELECTED_ALWAYS_REPLICATE");
        String notAlways = DistributionWizardRes.getString("SELECTED_NO_ALWAYS_REPLICATE");
        String kept = DistributionWizardRes.getString("SELECTED_ASSOCIATIONS");

        String set = SummaryPage.displayPreviousPageSelections(null, "SYS", true, null, 4 | 0x20, "Services.Acme");
        assertTrue(set, set.contains(always) && !set.contains(notAlways));
        assertTrue("the associations are named once", set.indexOf(kept) == set.lastIndexOf(kept));

        String unset = SummaryPage.displayPreviousPageSelections(null, "SYS", true, null, 4, "Services.Acme");
        assertTrue(unset, unset.contains(notAlways) && unset.indexOf(kept) == unset.lastIndexOf(kept));
    }
}
