package com.novell.application.zenworks.ted.admin.ndssnapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.zenworks.ted.admin.registration.TEDRegistrator;
import com.novell.application.zenworks.ui.ZENTree;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The distributor's proxies page: after a subscriber is deleted and the page saved, the page read
 * again shows the routing tree as stored, each subscriber once under its parent. The page's
 * snap-in asks the licence check first, which refuses here: the test begins behind it, with the
 * page the snap-in builds once the check has answered.
 */
public class DistributorProxiesPageTest
{
    private DirObject distributor;
    private List<String> subscribers;

    @Before
    public void keepTheSubscriberList()
    {
        distributor = Directory.getDirectory().getObject("zentedDistributor2.Services.Acme");
        subscribers = distributor.getValues("zentedSubscriberList");
    }

    @After
    public void restoreTheSubscriberList()
    {
        distributor.setValues("zentedSubscriberList", subscribers);
    }

    @Test
    public void pageReadAgainAfterADeleteShowsEachSubscriberOnce() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // SalesSub routes through zentedSubscriber2 and is listed before it
        distributor.setValues("zentedSubscriberList", Arrays.asList("SalesSub.Services.Acme#1#5",
            "zentedSubscriber2.Services.Acme#0#1", "SalesSubs.Services.Acme#0#3"));
        final PageParts parts = PageParts.of("zentedDistributor2.Services.Acme");
        assertTrue(parts.registeredPages(new TEDRegistrator()).contains(DistributorProxiesPageSnapin.class.getName()));

        final JFrame[] frame = new JFrame[1];
        final List<String> shown = new ArrayList<String>();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    DistributorProxiesPage page = new DistributorProxiesPage(parts.info, new DistributorProxiesPageSnapin(),
                        parts.nsObj, new DefaultObjectEntryCollection(parts.entry));
                    frame[0] = parts.show(page);
                    ZENTree tree = (ZENTree)SwingSearch.find(page, ZENTree.class);
                    DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
                    // SalesSubs selected and deleted with the Delete key, then the page saved
                    tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode)root.getChildAt(1)).getPath()));
                    page.actionPerformed(new ActionEvent(page, ActionEvent.ACTION_PERFORMED, "DELETE"));
                    try
                    {
                        assertTrue(parts.save(page));
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(e);
                    }
                    // the saved list changes the attribute: the page is read again when shown
                    page.propertyChange(null);
                    page.setActive(true);
                    root = (DefaultMutableTreeNode)((ZENTree)SwingSearch.find(page, ZENTree.class)).getModel().getRoot();
                    for (Enumeration e = root.preorderEnumeration(); e.hasMoreElements();)
                    {
                        DefaultMutableTreeNode n = (DefaultMutableTreeNode)e.nextElement();
                        if (n != root)
                        {
                            shown.add(n.getLevel() + " " + n);
                        }
                    }
                }
            });
            assertEquals(Arrays.asList("1 zentedSubscriber2.Services.Acme", "2 SalesSub.Services.Acme"), shown);
        }
        finally
        {
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }
}
