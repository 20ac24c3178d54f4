package com.novell.managewise.report.health.registration;

import static org.junit.Assert.assertNotNull;

import java.io.File;

import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.context.PageSnapinContext;

import stubs.console.SampleFileSystem;

/**
 * The report page is registered for a node ("mw") of the sample file system namespace and
 * applies to one: it checks the namespace by the same ID the registration names.
 */
public class ReportRegistrationTest
{
    @Test
    public void theReportPageAppliesToAFileSystemNode() throws Exception
    {
        File node = File.createTempFile("node", ".properties");
        node.deleteOnExit();
        RegistrationItem item = new ReportRegistration().getRegistration()[0];
        DynamicSnapin page = (DynamicSnapin) Class.forName(item.getClassName()).newInstance();
        assertNotNull("no report page for a file system node", page.getSnapins(item.getScope(),
            new PageSnapinContext(new DefaultObjectEntryCollection(new SampleFileSystem().getObjectEntry(node.getPath())), null, null)));
    }
}
