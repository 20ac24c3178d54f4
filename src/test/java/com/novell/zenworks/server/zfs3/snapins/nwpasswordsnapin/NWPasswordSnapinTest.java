package com.novell.zenworks.server.zfs3.snapins.nwpasswordsnapin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.application.securerconsolej.RConsoleJApplication;

/**
 * The network OS item of Tools > Remote Management opens the secure remote console with no server
 * chosen, so nothing is connected until the user types one.
 */
public class NWPasswordSnapinTest
{
    @After
    public void closeWindows()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void netWareItemOpensTheRemoteConsole()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        NWPasswordSnapin snapin = new NWPasswordSnapin();
        assertEquals(1, snapin.getRegistration().length);
        snapin.initSnapin(new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MENU));
        assertEquals("Tools%Remote Management", snapin.getMenuLocation());

        JMenuItem item = snapin.getMenuItems()[0];
        assertEquals("NetWare", item.getText());
        item.doClick();

        RConsoleJApplication console = null;
        for (Frame frame : Frame.getFrames())
        {
            if (frame instanceof RConsoleJApplication && frame.isVisible())
            {
                console = (RConsoleJApplication) frame;
            }
        }
        assertNotNull(console);
        assertEquals("RConsoleJ", console.getTitle());
    }
}
