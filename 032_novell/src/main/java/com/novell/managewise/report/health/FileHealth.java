/*
 * Holds one report definition: a name, a report type, a container name and a list of per-node
 * FileHealthConfig entries. Empty type or container values are replaced with defaults as they are
 * set.
 */
package com.novell.managewise.report.health;

import java.util.Vector;

public class FileHealth {
    private String reportType;

    private String reportName;

    private String containerName;

    private Vector healthConfiguration;

    private String DEFAULT_CONTAINER = "CUSTOM_REPORT_";

    private String BLANK = "";

    public FileHealth() {
        healthConfiguration = new Vector();
    }

    public FileHealth(String name, String type, String container) {
        reportName = name;
        reportType = type;
        // A null container throws NullPointerException; an empty one becomes the default prefix
        // plus the report name, so name "Weekly" gives "CUSTOM_REPORT_Weekly".
        if (!container.equalsIgnoreCase(""))
            containerName = container;
        else
            containerName = new StringBuffer(DEFAULT_CONTAINER).append(reportName).toString();
        healthConfiguration = new Vector();
    }

    public String getReportType() {
        return reportType;
    }

    public String getReportName() {
        return reportName;
    }

    public String getContainerName() {
        return containerName;
    }

    public Vector getHealthConfiguration() {
        // Returns the internal Vector itself, so changes made by the caller alter this report.
        return healthConfiguration;
    }

    public void setReportName(String rName) {
        reportName = rName;
    }

    public void setReportType(String rType) {
        // An empty type falls back to "OS"; a null one throws NullPointerException.
        if (!rType.equalsIgnoreCase(BLANK))
            reportType = rType;
        else
            reportType = "OS";
    }

    public void setContainerName(String container) {
        // The default uses the current reportName, so set the name first; with no name set, the
        // result is "CUSTOM_REPORT_null".
        if (!container.equalsIgnoreCase(BLANK))
            containerName = container;
        else
            containerName = new StringBuffer(DEFAULT_CONTAINER).append(reportName).toString();
    }

    public void addNodeConfiguration(FileHealthConfig entry) {
        if (healthConfiguration != null) {
            healthConfiguration.addElement(entry);
        }
    }

    public String toString() {
        StringBuffer strBuff = new StringBuffer();
        strBuff.append(new StringBuffer("Report Name : ").append(reportName).toString());
        strBuff.append(new StringBuffer(" Report Type  : ").append(reportType).toString());
        strBuff.append(new StringBuffer(" Container Name  : ").append(containerName).toString());

        for (int i = 0; i < healthConfiguration.size(); i++) {
            // Each node entry is appended through its own toString, after its label.
            strBuff.append(new StringBuffer(" Node Configurations :   ").append((FileHealthConfig) healthConfiguration.elementAt(i)).toString());
        }

        return strBuff.toString();
    }
}
