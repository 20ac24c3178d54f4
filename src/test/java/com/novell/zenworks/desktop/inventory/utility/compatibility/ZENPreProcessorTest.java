package com.novell.zenworks.desktop.inventory.utility.compatibility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The preprocessor that turns a stored 4.0 query expression into the current form (its quoted
 * values in double quotes), as the data export and custom view wizards call it.
 */
public class ZENPreProcessorTest
{
    @Test
    public void translatesAQueryThatStartsWithAComparisonAndKeepsAccentedValues() throws Exception
    {
        assertEquals("PhysicalDiskette.Capacity>100 and (PhysicalDiskette.Description=\"Lecteur \u00e9tendu\")",
            new ZENPreProcessor().preProcessExpression("4.0",
                "PhysicalDiskette.Capacity>100 and (PhysicalDiskette.Description='Lecteur \u00e9tendu')", false));
    }
}
