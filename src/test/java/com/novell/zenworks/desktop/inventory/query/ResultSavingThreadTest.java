package com.novell.zenworks.desktop.inventory.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

public class ResultSavingThreadTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test(timeout = 60000)
    public void rowsThatCouldNotBeFetchedAreCountedAsNotSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File saved = dir.newFile("result.txt");
        KyotoInventoryQuery inv = new KyotoInventoryQuery(0)
        {
            public String[] getQueryResult(int bucket) throws SQLException
            {
                throw new SQLException("connection reset");
            }
        };
        JFrame frame = new JFrame();
        ResultSavingThread saving = new ResultSavingThread(inv, new WaitForSavingDialog(frame, new JDialog(frame)),
            saved.getPath(), "Processor.Family");
        Vector viewed = new Vector();
        viewed.addElement("WS1.Sales.Acme");
        saving.setParameters(viewed, 0, "45");
        saving.start();
        Dialog message = SwingSearch.showingDialog(QueryConstants.resources.getString("querytitleKey"));
        assertNotNull(message);
        message.dispose();
        saving.join(10000);
        frame.dispose();

        String count = null;
        BufferedReader lines = new BufferedReader(new FileReader(saved));
        for (String line = lines.readLine(); line != null; line = lines.readLine())
        {
            if (line.trim().length() > 0)
                count = line;
        }
        lines.close();
        assertEquals("#" + QueryConstants.resources.getString("queryCountKey") + ": 1/45", count);
    }

    @Test(timeout = 60000)
    public void anEmptyEntryIsSkippedAndTheRestIsSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File saved = dir.newFile("result.txt");
        KyotoInventoryQuery inv = new KyotoInventoryQuery(0)
        {
            public String[] getQueryResult(int bucket) throws SQLException
            {
                return bucket == 1 ? new String[] { new String(""), "WS2.Sales.Acme.2" } : null;
            }
        };
        JFrame frame = new JFrame();
        ResultSavingThread saving = new ResultSavingThread(inv, new WaitForSavingDialog(frame, new JDialog(frame)),
            saved.getPath(), "Processor.Family");
        Vector viewed = new Vector();
        viewed.addElement("WS1.Sales.Acme");
        saving.setParameters(viewed, 0, "2");
        saving.start();
        saving.join(10000);
        frame.dispose();

        String text = new String(Files.readAllBytes(saved.toPath()));
        assertTrue(text, text.contains("WS2.Sales.Acme"));
        assertTrue(text, text.contains("#" + QueryConstants.resources.getString("queryCountKey") + ": 2/2"));
    }
}
