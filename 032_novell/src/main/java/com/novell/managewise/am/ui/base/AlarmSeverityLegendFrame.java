/*
 * Supplies the severity legend as a list of label and icon pairs, with labels read from the alarm
 * detail resource bundle.
 */
package com.novell.managewise.am.ui.base;

import java.awt.Toolkit;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;

public class AlarmSeverityLegendFrame extends LegendFrame
{
    LegendPanel lp;

    Vector legendItems;

    /**
     * Items come in the order Critical, Major, Minor, Informational, Unknown, each built from a
     * gif under the images folder. When getResource finds no such image that item is left out, so
     * the vector may hold fewer than five entries, or none. A new vector is built on each call.
     */
    public Vector getLegendItems()
    {
        Vector vLegend = new Vector();
        String folderPath = "/com/novell/managewise/am/images/";

        String minorStr = new String(folderPath + "minor" + ".gif");
        String infoStr = new String(folderPath + "info" + ".gif");
        String unknownStr = new String(folderPath + "unknown" + ".gif");

        URL urlCritical = getClass().getResource(
                folderPath + "severe" + ".gif");
        if (urlCritical != null) {
            vLegend
                    .addElement(new LegendItem(getResourceString("Critical"), new ImageIcon(
                            Toolkit.getDefaultToolkit().getImage(urlCritical))));
        }
        URL urlMajor = getClass()
                .getResource(folderPath + "major" + ".gif");
        if (urlMajor != null) {
            vLegend.addElement(new LegendItem(getResourceString("Major"), new ImageIcon(
                    Toolkit.getDefaultToolkit().getImage(urlMajor))));
        }

        URL urlMinor = getClass()
                .getResource(folderPath + "minor" + ".gif");
        if (urlMinor != null) {
            vLegend.addElement(new LegendItem(getResourceString("Minor"), new ImageIcon(
                    Toolkit.getDefaultToolkit().getImage(urlMinor))));
        }

        URL urlInfo = getClass().getResource(folderPath + "info" + ".gif");
        if (urlInfo != null) {
            vLegend.addElement(new LegendItem(getResourceString("Informational"), new ImageIcon(
                    Toolkit.getDefaultToolkit().getImage(urlInfo))));
        }

        URL urlUnknown = getClass().getResource(folderPath + "unknown" + ".gif");
        if (urlUnknown != null) {
            vLegend.addElement(new LegendItem(getResourceString("Unknown"), new ImageIcon(
                    Toolkit.getDefaultToolkit().getImage(urlUnknown))));
        }

        return vLegend;
    }

    ResourceBundle resources;
    private String getResourceString(String  message) {
        // The bundle is loaded on first use and cached in resources. A missing key makes getString
        // throw MissingResourceException.
        if(resources ==null){
        	resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        }
        return resources.getString(message);
    }
    
    /**
     * This is the bundle AlarmDetailBox uses, and the same keys are read, so the severity names
     * here match those in the alarm details.
     */
    private static final String RESOURCE_BUNDLE_NAME="com.novell.managewise.am.resource.AlarmDetailBoxBundle";
}
