package com.novell.zenworks.desktop.inventory.utility;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The SQL folder updater's main reads its database from the properties resource named by
 * sqlupdaterproperties and logs in there with the upgrade service's fixed account, which the local
 * database does not have: the run ends at that login.
 */
public class SQLUpdaterTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test(timeout = 60000)
    public void logsInAtTheDatabaseOfItsProperties() throws Exception
    {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        System.setProperty("sqlupdaterproperties", "com/novell/zenworks/desktop/inventory/utility/SQLUpdaterTest.properties");
        try
        {
            SQLUpdater.main(new String[] { "-path", dir.getRoot().getPath() });
        }
        finally
        {
            System.setOut(stdout);
            System.clearProperty("sqlupdaterproperties");
        }
        String text = out.toString();
        assertTrue(text, text.contains("jdbc:sybase:Tds:127.0.0.1:5432?ServiceName=mgmtdb"));
        assertTrue(text, text.contains("password authentication failed for user \"MW_DBA\""));
    }
}
