/*
 * Provides a property-page snap-in that edits one directory attribute, zenzfsPolicyAttribute, of
 * the first selected object through an ExecutionPanel. initSnapin resolves the object, its
 * namespace and details, runs a licensing check and the caller's rights check, then builds the
 * panel with the modify right. The attribute bytes move through a StreamValueIOBuffer: the first
 * activation streams the stored value into the panel, and saveData streams the panel back into the
 * buffer and pushes the object to the directory. initSnapin must run before setActive, saveData,
 * canSave, showHelp and getPage, since those read the fields it fills.
 */
package com.novell.application.servman.admin.ndssnapins.classes.scheduledrunpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.servman.admin.ndssnapins.classes.shared.SharedUtil;
import com.novell.application.servman.admin.ssp.classes.component.execution.ExecutionPanel;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Panel;

public final class ScheduledRunPageSnapin implements PageSnapin {

    /**
     * These texts are looked up once per instance, when the snap-in is constructed.
     */
    private final String tabName = Res.getString("TAB_NAME"); // $NON-NLS-1$

    private final String menuName = Res.getString("MENU_NAME"); // $NON-NLS-1$

    private final String snapin_name = Res.getString("SNAPIN_NAME"); // $NON-NLS-1$

    private final String snapin_description = Res.getString("SNAPIN_DESC"); // $NON-NLS-1$

    /**
     * Both rights flags stay false unless checkRights succeeds; only canModify is passed on to the
     * panel.
     */
    private boolean canModify = false;

    private boolean canRead = false;

    private InitSnapinInfo m_info;

    private PropertyBook m_propertyBook;

    private Shell m_shell;

    private ExecutionPanel m_runPanel;

    private ObjectEntry m_oe;

    private NSObject m_nsObj;

    private NDSNamespace m_ns;

    private Panel m_theRealPanel;

    /**
     * Created on the first activation and kept for the life of the page, so later saves replace
     * the same value component.
     */
    private StreamValueIOBuffer m_ioBuffer;

    public ScheduledRunPageSnapin() {
    }

    /**
     * The first activation builds the buffer and loads the panel from the object's current
     * attribute value. saveData writes through that buffer, so it needs at least one activation.
     */
    public void setActive(boolean active) {
        // The panel is told of every activation change, before the one-time load below.
        m_runPanel.setActive(active);
        if (active && m_ioBuffer == null) {
        	m_ioBuffer = new StreamValueIOBuffer( m_nsObj, "zenzfsPolicyAttribute" ) ;
        	System.out.println("in isFirstTimeShown area");
        	// GetInputStream returns the attribute's first stream value, or null when the object
        	// has no such attribute or value.
        	m_runPanel.readData( m_ioBuffer.GetInputStream(), false ) ;
        	// Closing clears the cached stream, so a later GetInputStream would read the attribute
        	// afresh.
        	m_ioBuffer.CloseInputStream() ;

        }
    }

    public boolean killActive() {
        return true;
    }

    public void showHelp() {
        m_shell.launchHelp("novellzfspolicies", "scheduledrun");
    }

    /**
     * checkRights reads element 0 of the rights returned for this array, so the order of names
     * matters if more are added.
     */
    public String[] getHandledAttributeNames() {
        String[] attributeNames = { "zenzfsPolicyAttribute" };
        return attributeNames;
    }

    /**
     * Looks up the identity authenticated for the selected object, then that identity's effective
     * rights on the handled attribute; an SPIException reaches initSnapin, which then clears both
     * flags.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry identity = ((AuthenticationNamespace) m_ns).getAuthenticatedIdentity(m_oe);
        Rights[] attrRights = ((AdminNamespace) m_ns).getPropertyEffectiveRights(m_oe, identity,
                getHandledAttributeNames());
        canRead = attrRights[0].hasReadRights();
        canModify = attrRights[0].hasWriteRights();
    }

    /**
     * Order matters here. Closing the output stream copies the written bytes into the buffer, and
     * SaveData refuses to run while a stream is still open. The result depends only on the panel
     * write and the directory update; SaveData's return code does not change it. When the panel
     * cannot write its entries, the attribute is left as it was.
     */
    public boolean saveData() {

    	boolean success = m_runPanel.saveData(m_ioBuffer.GetOutputStream());
    	m_ioBuffer.CloseOutputStream() ;
    	if ( !success )
    		return false;
    	m_ioBuffer.SaveData() ;

        // A veto or SPI failure while writing the object back to the directory turns the result
        // false.
        try {
            ((AdminNamespace)m_ns).update( m_nsObj );
        }
        catch (SnapinVetoException e1) {
            success = false;
        } catch (SPIException e) {
            success = false;
        }

        return success;
    }

    public Component getPage() {
        return m_theRealPanel;
    }

    public boolean hasHelp() {
        return true;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabID() {
        // The tab ID reuses the localized tab name, so it changes with the language.
        return tabName;
    }

    public String getMenuName() {
        return menuName;
    }

    public boolean canSave() {
        return m_runPanel.canSave();
    }

    public String getSnapinName() {
        return snapin_name;
    }

    public String getSnapinDescription() {
        return snapin_description;
    }

    public boolean initSnapin(InitSnapinInfo info) {
        m_info = info;
        // The snap-in context is taken to be a PageSnapinContext; the cast fails for any other
        // context.
        m_propertyBook = ((PageSnapinContext) m_info.getSnapinContext()).getPropertyBook();
        m_shell = m_info.getShell();
        ObjectEntryCollection oec = ((PageSnapinContext) m_info.getSnapinContext()).getObjectCollection();

        // An empty collection from the context is replaced by a one-element collection holding the
        // shell's tree selection.
        if (oec.hasNoElements()) {
            oec = new DefaultObjectEntryCollection(new ObjectEntry[] { m_shell.getTreeSelection() });
        }
        if (!oec.hasNoElements())
        {
            m_oe = oec.getFirstElement();
            // The namespace is cast to NDS here and later used as AdminNamespace and
            // AuthenticationNamespace, so it must implement all three.
            m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();
            try
            {
                // Fetches the object's details for this property book; the resulting NSObject is
                // what the buffer later reads from and writes into.
                m_nsObj = ((AdminNamespace) m_ns).getDetails(m_oe, m_propertyBook);
                // A failed licensing check or a failed detail fetch makes initSnapin return false
                // before any panel is built.
                if( ZENLicensing.checkLicensingFromC1WithNag( m_shell, m_nsObj, 2 ) == false )
                    return( false ) ;
            }
            catch (SPIException e)
            {
                return (false);
            }
        }
        // From here the method returns true; a rights failure only narrows what the panel is
        // given.
        boolean success = true;

        try {
            checkRights();
        } catch (SPIException ex) {
            // Unknown rights are treated as none, so the panel is built with canModify false.
            canModify = false;
            canRead = false;
        }

        m_theRealPanel = new Panel(new BorderLayout());
        // canModify is the only per-user input to the panel; the other arguments are fixed for
        // this page.
        m_runPanel = new ExecutionPanel(this, m_propertyBook,
                    1026, canModify);
        m_theRealPanel.add("Center", m_runPanel);
        try {
            // Any failure reading the policy's platform is ignored and the panel is simply left
            // without a platform set.
            int platformType = SharedUtil.getPolicyPlatform( m_nsObj );
            m_runPanel.setPlatform( platformType );
        }
        catch (Exception e) { // do nothing. Go forward.
        }

        return (success);
    }

    public void shutdownSnapin() {
        // Only the panel reference is dropped; the buffer and object references stay.
        m_runPanel = null;
    }

}
