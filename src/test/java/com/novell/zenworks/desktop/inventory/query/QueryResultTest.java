package com.novell.zenworks.desktop.inventory.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.sql.SQLException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

public class QueryResultTest
{
    /** A query whose first bucket holds the given rows, or whose fetch fails when there are none. */
    private static KyotoInventoryQuery firstBucket(final String[] rows)
    {
        return new KyotoInventoryQuery(0)
        {
            public String[] getQueryResult(int bucket) throws SQLException
            {
                if (rows == null)
                    throw new SQLException("connection reset");
                return bucket == 0 ? rows : null;
            }
        };
    }

    @Test(timeout = 60000)
    public void aQueryWhoseFirstBucketCannotBeFetchedFindsNoWorkstationInsteadOfThePreviousOnes() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final QueryResult result = new QueryResult(new JFrame(), "localhost", 0);
        result.addResult(null, firstBucket(new String[] { "WS1.Sales.Acme.4294967297" }));
        Thread next = new Thread()
        {
            public void run()
            {
                result.addResult(null, firstBucket(null));
            }
        };
        next.start();
        Dialog message = SwingSearch.showingDialog(QueryConstants.resources.getString("querytitleKey"));
        assertNotNull(message);
        assertEquals(QueryConstants.resources.getString("nomatchingworkstationKey"),
            ((JOptionPane) SwingSearch.find(message, JOptionPane.class)).getMessage());
        message.dispose();
        next.join(10000);
        result.dispose();
    }
}
