package com.novell.zenworks.desktop.quickreport.common;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import com.novell.zenworks.desktop.quickreport.viewer.QRCsvDataHandler;
import com.novell.zenworks.desktop.quickreport.viewer.QRCsvParser;

/**
 * The attribute page edits a deep copy of the selected attributes (rows of vectors): changing a
 * row of the copy leaves the wizard's list as it was. The invalid file name message lists the
 * characters a report name may not hold, and a path in a message shows each separator once.
 * A report row's quoted field keeps a doubled quote as one quote and its commas.
 */
public class QRCommonUtilitiesTest
{
    @Test
    public void copyOfSelectionIsIndependent()
    {
        Vector row = new Vector();
        row.addElement("Software.Name");
        Vector selection = new Vector();
        selection.addElement(row);

        Vector copy = (Vector) QRCommonUtilities.deepCopy(selection);
        ((Vector) copy.elementAt(0)).setElementAt("Software.*", 0);

        assertEquals("Software.Name", ((Vector) selection.elementAt(0)).elementAt(0));
        assertEquals("\\ / : * ? \" < > |", QRCommonUtilities.convertToSpacedString(QRCommonConstants.FILENAME_INVALID_CHARS));
        assertEquals("C:\\reports\\QuickReport.xsl", QRCommonUtilities.convertToSingleSlash("C:\\reports\\\\QuickReport.xsl"));
    }

    @Test
    public void quotedCsvFieldKeepsQuoteAndComma()
    {
        final Vector tokens = new Vector();
        new QRCsvParser().parse("\"12\"\" disk, 2\",b", new QRCsvDataHandler()
        {
            public void token(String token, int index) { tokens.addElement(token); }
            public void parsingStarted() {}
            public void parsingEnded() {}
        });
        assertEquals("12\" disk, 2", tokens.elementAt(0));
        assertEquals(2, tokens.size());
    }
}
