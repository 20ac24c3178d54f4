package com.novell.zenworks.desktop.service.snapins;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.novell.application.console.snapin.MainShell;

/** The desktop service snap-in, started by the host, hands the shell to the desktop windows' help. */
public class DesktopServiceSnapinTest
{
    @Test
    public void startsWithTheHostAndGivesTheShellToTheHelp() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DesktopServiceSnapin());
        java.lang.reflect.Field given = DesktopService.class.getDeclaredField("shell");
        given.setAccessible(true);
        assertSame(shell, given.get(null));
        DesktopService.launchHelp("novellzeninven", "inv_qry", null);
    }
}
