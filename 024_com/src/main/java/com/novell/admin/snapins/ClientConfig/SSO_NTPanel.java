/*
 * Edits one client parameter, ID 25, held in a ClientConfigParametersNT object: EnableSSOCB
 * carries its boolean value and distSSOCkB whether it is distributed. readData fills both
 * checkboxes while readingData is set, and saveData writes both back only if checkRights granted
 * write rights. enableControls keeps EnableSSOCB usable only while writing is allowed and
 * distSSOCkB is checked. The first user click sets edited, after which leaving the page no longer
 * reloads from param.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class SSO_NTPanel extends AdminPage implements ActionListener, EnableControlsAccessor
{
    private JCheckBox EnableSSOCB;
    private JCheckBox distSSOCkB;
    ClientConfigParametersNT param;
    boolean canWrite;
    /**
     * While true, clicks raised as readData sets the checkboxes neither set edited nor mark the
     * page modified.
     */
    boolean readingData = false;
    /**
     * Set to true by the first user action and not reset anywhere in this class.
     */
    private boolean edited = false;

    public SSO_NTPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
    {
        super(info, pageSnapin, nsObj);
        this.setLayout(new GridLayout());
        // The cast expects getParam to return a ClientConfigParametersNT; any other type fails
        // here with a ClassCastException.
        this.param = (ClientConfigParametersNT) ClientConfig.getParam(super.nsObj);
    }

    // read the parameters
    protected void readData()
    {
        this.readingData = true;
        try {
            EnableSSOCB.setSelected(this.param.createParam(25).getBoolValue());
            // Clicking distSSOCkB only changes the checkbox, so the distribution option reaches
            // param in saveData rather than at the click.
            if (this.param.isParamDistributed(25)) {
                this.distSSOCkB.setSelected(true);
            }else {
                this.distSSOCkB.setSelected(false);
            }
        }
        catch (Exception e) {
            // The failure is only printed; the finally block still refreshes enabled states and
            // clears readingData.
            e.printStackTrace(System.out);
        }
        finally {
            this.enableControls();
            this.readingData = false;
        }
    }

    public boolean saveData()
    {
        // save the parameters
        if (this.canWrite) {
            // The value and the distribution option, "1" when distSSOCkB is checked and "0"
            // otherwise, are written together; without write rights nothing is written and true is
            // still returned.
            this.param.createParam(25).setBoolValue(EnableSSOCB.isSelected());
            if (this.distSSOCkB.isSelected()) {
                this.param.setParamDistOptions(25, "1");
            }
            else {
                this.param.setParamDistOptions(25, "0");
            }
        }
        return true;
    }

    public String[] getHandledAttributeNames()
    {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

   protected void checkRights() throws SPIException
    {
        ObjectEntry objectEntry = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) objectEntry.getObjectType().getNamespace();
	    Rights[] rights = ((AdminNamespace) ns).getPropertyEffectiveRights(
	                objectEntry, ((AuthenticationNamespace) ns)
	                .getAuthenticatedIdentity(objectEntry), ClientConfig.CLIENT_PARAMETERS_ATTR);
        // Only the first Rights entry is checked; a null entry leaves the page read only.
        this.canWrite = rights[0] != null && rights[0].hasWriteRights();
    }

    /**
     * Leaving the page reloads both checkboxes from param unless they were edited.
     */
    public void setActive(boolean val)
    {
        if (val) {
            super.setActive(val);
        }
        else if (!this.edited) {
            // Once edited is set, checkbox states not yet saved stay in place when the page is
            // left.
            this.readData();
        }
    }

    protected void layoutControls()
    {
        JPanel panelRoot;
        JPanel panelTmp;

        panelRoot = new JPanel(new BorderLayout(8,3));
        panelRoot.setBorder(new EmptyBorder(8,0,0,8));
        
        this.distSSOCkB = new JCheckBox();
        // The label joins the DISTRIBUTE_ALWAYS string, a space and the SSO_SETTINGS string.
        Loc.setText(this.distSSOCkB, ClientConfig.getString("DISTRIBUTE_ALWAYS") + ' ' + ClientConfig.getString("SSO_SETTINGS"));
        this.distSSOCkB.addActionListener(this);
        
        JPanel panelRootEnable = new JPanel(new BorderLayout());
        JPanel panelSSO = new JPanel(new GridLayout(0, 1, 8, 4));
        panelSSO.setBorder(new EmptyBorder(6,6,6,6));
        panelRootEnable.setBorder(new EtchedBorder());
        this.EnableSSOCB = newCheckbox("SSO_ENABLE", panelSSO);
        this.EnableSSOCB.addActionListener(this);
        panelRootEnable.add(panelSSO, BorderLayout.CENTER);

        panelRoot.add(this.distSSOCkB, BorderLayout.NORTH);
        
        panelTmp = new JPanel(new BorderLayout());
        panelTmp.add(panelRootEnable, BorderLayout.NORTH);       
        
        panelRoot.add(panelTmp, BorderLayout.CENTER);
        
        this.add(panelRoot);
    }
    
    public void enableControls()
    {
        this.distSSOCkB.setEnabled(this.canWrite);
        // For example, with canWrite true and distSSOCkB cleared, only distSSOCkB can be clicked.
        this.EnableSSOCB.setEnabled(this.canWrite && this.distSSOCkB.isSelected());
    }
    
     private JCheckBox newCheckbox(String key, JComponent container)
    {
        JCheckBox cb = new JCheckBox();
        Loc.setText(cb, ClientConfig.getString(key));
        cb.addActionListener(this);
        if (container != null) {
            container.add(cb);
        }
        return(cb);
    }
    
    // implement ActionListener
    public void actionPerformed(ActionEvent e)
    {
        if (!this.readingData) {
            this.edited = true;
            this.setModified();
        }
        this.enableControls();
    }
    
    public void setModified()
    {
        super.propertyBook.setModified(true, super.pageSnapin);
    }  

}
