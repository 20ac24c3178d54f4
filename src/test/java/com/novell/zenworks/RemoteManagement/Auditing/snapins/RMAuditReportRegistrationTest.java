package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

/**
 * The remote management audit report (RMAuditReportRegistration), made through the reporting
 * host's scope as that host would: its parameter panel gives the six report parameters, "*" for
 * the console, user and workstation by default.
 */
public class RMAuditReportRegistrationTest
{
    @Test
    public void theAuditReportGivesItsSixParameters() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RMAuditReportRegistration());
        Snapin[] snapins = shell.loadSnapins(new GlobalScope("ZEN_REPORTING"));
        RMReportSnapin report = null;
        for (int i = 0; i < snapins.length; i++)
            if (snapins[i] instanceof RMReportSnapin)
                report = (RMReportSnapin)snapins[i];
        assertNotNull(report);
        report.layoutSelectionPanel();
        ReportParameters[] parameters = report.getCrystalReportParameters();
        assertEquals(6, parameters.length);
        assertEquals("consoleDn", parameters[1].getParameterName());
        assertEquals("*", parameters[1].getParameterValues().elementAt(0));
        assertEquals("operationStatus", parameters[5].getParameterName());
    }
}
