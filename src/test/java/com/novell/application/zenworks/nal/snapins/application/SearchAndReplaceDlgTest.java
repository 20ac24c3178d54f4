package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;

/** The search and replace dialog of the launcher's "Search and Replace..." menu item, on an application object. */
public class SearchAndReplaceDlgTest
{
    @Test
    public void dialogIsBuiltForTheApplication() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        SearchAndReplaceDlg dlg = new SearchAndReplaceDlg(shell, LpoRegistrarTest.find(shell, "Notepad.Services.Acme"));
        assertEquals(application.getString("ID_SearchAndReplace"), dlg.getTitle());
        dlg.dispose();
    }
}
