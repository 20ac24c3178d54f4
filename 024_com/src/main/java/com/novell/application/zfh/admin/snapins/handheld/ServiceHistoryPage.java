/*
 * A read-only property page that lists the service objects linked to a handheld directory object.
 * layoutControls builds a non-editable entry panel, and readData fills it each time it runs.
 * readData builds the Handheld wrapper only once and turns each service into a node.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.ui.ObjectEntryNode;
import com.novell.application.zfh.ui.ObjectEntryPanel;
import com.novell.application.zfh.util.Handheld;
import com.novell.application.zfh.util.ServiceObject;

import java.awt.BorderLayout;
import java.util.Vector;

public final class ServiceHistoryPage extends AdminPage {

    private ObjectEntryPanel m_oePanel;

    private Handheld m_handheld = null;

    private Rights[] m_rights;

    private boolean m_modified = false;

    public ServiceHistoryPage(InitSnapinInfo info, AdminPageSnapin snapin,
            NSObject obj) {
        super(info, snapin, obj);
    }

    /**
     * m_oePanel is created in layoutControls, so that must run before the page is activated.
     */
    public void setActive(boolean trueIfActive) {
        super.setActive(trueIfActive);
        this.m_oePanel.requestFocus();
    }

    public String[] getHandledAttributeNames() {
        String[] fields = { "zfhServiceHistory" };
        return fields;
    }

    protected void checkRights() throws SPIException {
    }

    protected void layoutControls() {
        // we don't use a border
        setLayout(new BorderLayout());

        // Uses the shell and the property book from the base page, and shows entries of class
        // zfhHandheldService with both boolean options off.
        this.m_oePanel = new ObjectEntryPanel(this.shell, handheld
                .getString("SERVICE_HISTORY_CAPTION"),
                new String[] { "zfhHandheldService" }, this.nsObj
                        .getObjectEntry(), false, false);
        this.m_oePanel.setPropertyBook(this.propertyBook);
        this.m_oePanel.setEditable(false);

        add(this.m_oePanel, BorderLayout.CENTER);
    }

    protected void readData() {
        // Old nodes are cleared first, so a failed read leaves the panel empty rather than holding
        // stale entries.
        this.m_oePanel.removeAllNodes();
        if (this.m_handheld == null) {
            this.m_handheld = new Handheld(this.nsObj);
        }

        try {
            Vector serviceNodes = new Vector(20);

            // A null result adds no nodes, so the panel gets an empty array.
            ServiceObject[] services = this.m_handheld.getServices();

            if (services != null) {
                for (int i = 0; i < services.length; i++) {
                    serviceNodes.addElement(new ObjectEntryNode(services[i]
                            .getObjectEntry()));
                }
            }

            ObjectEntryNode[] nodes = new ObjectEntryNode[serviceNodes.size()];

            serviceNodes.copyInto(nodes);

            this.m_oePanel.setNodes(nodes);
        } catch (SPIException spie) {
            spie.printStackTrace();
        }
    }

    /**
     * Nothing is written back. The method clears the modified flag and always returns true.
     */
    public boolean saveData() {
        if (this.m_modified == false) {
            return true;
        }

        this.m_modified = false;

        return true;
    }
}
