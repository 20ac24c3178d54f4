package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import javax.swing.JList;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.registration.ImagingRegistrator;

import stubs.directory.Directory;

public class UploadPathsPageTest
{
    private static final String POLICY = "zenimgServerPolicy.Services.Acme";

    @After
    public void tearDown()
    {
        // the namespace keeps the loaded directory for the run: put the values back
        Directory.getDirectory().getObject(POLICY).setValues("zenimgUploadPaths", Collections.<String>emptyList());
        Directory.getDirectory().getObject(POLICY).setValues("zenimgAllowOverwriting", Collections.<String>emptyList());
        Directory.getDirectory().getObject(POLICY).setValues("zenimgValidateUploadPath", Collections.<String>emptyList());
    }

    private static UploadPathsPage open(MainShell shell, ObjectEntry policy, NSObject obj)
    {
        UploadPathsPage page = new UploadPathsPage(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(policy), new PropertyBook(), null)), new UploadPathsSnapin(), obj);
        page.setActive(true);
        return page;
    }

    private static UploadPathsListModel paths(UploadPathsPage page)
    {
        return (UploadPathsListModel)((JList)LpoRegistrarTest.findComponent(page, JList.class)).getModel();
    }

    @Test
    public void pathsAddedToAnObjectWithoutPathsStayOnThePageAfterSaving() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        ObjectEntry policy = LpoRegistrarTest.find(shell, POLICY);
        NDSNamespace ns = (NDSNamespace)policy.getObjectType().getNamespace();
        NSObject obj = ns.getDetails(policy);
        UploadPathsPage page = open(shell, policy, obj);
        paths(page).add("images/upload1");
        page.saveData();
        assertEquals(1, paths(page).getSize());
        paths(page).add("images/upload2");
        page.saveData();
        ns.update(obj);
        assertEquals(2, paths(open(shell, policy, ns.getDetails(policy))).getSize());
    }

    @Test
    public void pathsSavedThenAllRemovedAreDeletedOnTheNextSave() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        ObjectEntry policy = LpoRegistrarTest.find(shell, POLICY);
        NDSNamespace ns = (NDSNamespace)policy.getObjectType().getNamespace();
        NSObject obj = ns.getDetails(policy);
        UploadPathsPage page = open(shell, policy, obj);
        paths(page).add("images/upload1");
        page.saveData();
        paths(page).remove(0);
        page.saveData();
        ns.update(obj);
        assertEquals(0, paths(open(shell, policy, ns.getDetails(policy))).getSize());
    }
}
