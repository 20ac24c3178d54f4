package com.novell.application.servman.admin.ndssnapins.classes.localfilecopypolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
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
import com.novell.application.servman.admin.ssp.classes.component.localfilecopy.LocalFileCopyPanel;
import com.novell.application.zenworks.services.dsobject.MultiValuedOctetString;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;

/**
 * Page snapin that edits the zenzfsGenericPolicy attribute of the selected object through a
 * LocalFileCopyPanel. initSnapin must run first, since every other method uses the panel or
 * namespace fields it sets.
 */
public final class LocalFileCopyPageSnapin implements PageSnapin {

	private final String tabName = Res.getString("TAB_NAME"); //$NON-NLS-1$

	private final String menuName = Res.getString("MENU_NAME"); //$NON-NLS-1$

	private final String snapin_name = Res.getString("SNAPIN_NAME"); //$NON-NLS-1$

	private final String snapin_description = Res.getString("SNAPIN_DESC"); //$NON-NLS-1$


	private InitSnapinInfo m_info;

	private PropertyBook m_propertyBook;

	private Shell m_shell;
	
    private LocalFileCopyPanel m_localFileCopyPanel;

	private ObjectEntry m_oe;

	private NSObject m_nsObj;

	private NDSNamespace m_ns;

	private MultiValuedOctetString m_ioBuffer;

	/**
	 * Both flags start true and are cleared together, only when checkRights throws during
	 * initSnapin.
	 */
	private boolean m_canModify = true;

	private boolean m_canRead = true;

	/**
	 * Set when the latest activation could not read the policy data into the panel.
	 */
	private boolean m_readFailed = false;

	// public constructor
	public LocalFileCopyPageSnapin() {

	}

	/**
	 * Lets a page snapin know whether it is currently active or inactive.
	 * When activated, the policy data is read into the panel.
	 * 
	 * @param active
	 *        flag denoting active or inactive state.
	 */
	public void setActive(boolean active) {

		// The panel hears about every state change, but data is read only on activation.
		m_localFileCopyPanel.setActive(active);
		if (active) {
			// read data

			m_ioBuffer = new MultiValuedOctetString(m_oe);
			// A new buffer is built from m_oe on each activation, so saveData writes through the
			// buffer from the latest activation.
			InputStream is;
			try {
				is = m_ioBuffer.getInputStream("zenzfsGenericPolicy"); //$NON-NLS-1$
				// An IOException leaves the panel with whatever it held before, and activation
				// still completes.
				m_localFileCopyPanel.readData(is, false);
				m_readFailed = false;
			}
			catch (IOException e) {
				m_readFailed = true;
			}

		}

	}

	/**
	 * Called to allow pageSnapin to commit any data before destruction or
	 * switching to a different page. Always called when snapin loses focus
	 * under different page snapin.
	 */
	public boolean killActive() {

		return m_localFileCopyPanel.killActive();

	}

	/**
	 * This API is provided as a means for a snapin to display its help but it is
	 * not guaranteed that this method will be called when the snapin help
	 * command is selected from the menu; the caller of this API requires that
	 * the snapin return help availability.
	 */
	public void showHelp() {

		m_shell.launchHelp("novellzfspolicies", "localfilescopypolicy"); //$NON-NLS-1$ //$NON-NLS-2$

	}

	/**
	 * If your page can have its attributes changes by other snapins then this
	 * method should return a list of attribute names that your page is
	 * interested in receiving event notification on.
	 * 
	 * @return array of String attibutes.
	 */
	public String[] getHandledAttributeNames() {

		// This one name is read in setActive, written in saveData and rights-checked in
		// checkRights, so change all three together.
		return new String[] { "zenzfsGenericPolicy" }; //$NON-NLS-1$

	}

	/**
	 * Queries the authenticated user's effective rights on the handled
	 * attributes; throws if they cannot be obtained.
	 */
	protected void checkRights() throws SPIException {

		// m_ns is cast to two interfaces, so the namespace set in initSnapin must implement both.
		// Only a thrown SPIException affects the caller; the returned rights are not inspected.
		final AuthenticationNamespace ns = (AuthenticationNamespace) m_ns;

		ObjectEntry userOE = ns.getAuthenticatedIdentity(m_oe);

		AdminNamespace aNs = (AdminNamespace) m_ns;

		aNs.getPropertyEffectiveRights(m_oe, userOE, getHandledAttributeNames());

	}

	/**
	 * Returns false when rights checking failed in initSnapin, the latest read failed, the panel
	 * cannot write its entries (the policy is then left as it was), closing the policy stream
	 * throws or the namespace update throws.
	 */
	public boolean saveData() {

		boolean retval = true;
		
		if(m_canModify && !m_readFailed){
			
			// Steps run in this order: the panel writes the buffer, the stream is closed, then the
			// object is updated.
			retval = m_localFileCopyPanel.saveData(m_ioBuffer.getOutputStream("zenzfsGenericPolicy")); //$NON-NLS-1$
			if (!retval)
				return false;
	
			try {
	
				m_ioBuffer.closeOutputStream();
	
			}
			catch (NamespaceException e) {
				retval = false;
			}
			catch (SnapinVetoException e) {
				retval = false;
			}
			catch (IOException e) {
				retval = false;
			}
			catch (SPIException e) {
				retval = false;
			}
			catch (ComponentCreationException e) {
				retval = false;
			}
	
			// The update runs even when closing the stream failed.
			try {
	
				((AdminNamespace) m_ns).update(m_nsObj);
	
			}
			catch (SnapinVetoException e) {
				retval = false;
			}
			catch (SPIException e) {
				retval = false;
			}
		}
		else {
			retval = false;	
		}

		return retval;


	}

	/**
	 * This will be the panel that is visible on the page snapin.
	 * 
	 * @return Component reference.
	 */
	public Component getPage() {
		return m_localFileCopyPanel;
	}

	/**
	 * has help?
	 * 
	 * @return flag denoting whether the page snapin supports help.
	 */
	public boolean hasHelp() {

		return true;

	}

	/**
	 * Returns the page name for the tab.
	 */
	public String getTabName() {
		return tabName;
	}

	/**
	 * Returns the string name that identifies this page's tab.
	 * 
	 * @return String unique idenitifier
	 */
	public String getTabID() {

		// The tab ID is the localized tab name, so it differs between locales.
		return tabName;

	}

	/**
	 * Returns the menu item name as string.
	 * 
	 * @return String menu item name.
	 */
	public String getMenuName() {

		return menuName;

	}

	/**
	 * returns a flag indicating that this snapin modifies data and needs to
	 * have the commit called.
	 */
	public boolean canSave() {

		return true;

	}

	/**
	 * Returns the snapin name that can be used to identify it.
	 * 
	 * @return String name.
	 */
	public String getSnapinName() {

		return snapin_name;

	}

	/**
	 * Returns the snapin description.
	 * 
	 * @return String description.
	 */
	public String getSnapinDescription() {

		return snapin_description;

	}

	/**
	 * Initializes the snapin: resolves the selected object, checks licensing
	 * and rights, and creates the panel.
	 * 
	 * @param theInfo
	 *        initSnapinInfo.
	 * @return boolean value denoting success.
	 */
	public boolean initSnapin(InitSnapinInfo theInfo) {

		m_info = theInfo;

		// The snapin context must be a PageSnapinContext, or this cast throws ClassCastException.
		m_propertyBook = ((PageSnapinContext) m_info.getSnapinContext()).getPropertyBook();

		m_shell = m_info.getShell();

		ObjectEntryCollection objectEntryCollection = ((PageSnapinContext) m_info
				.getSnapinContext()).getObjectCollection();

		// Without an object selection in the context, fall back to the
		// current tree selection.
		if (objectEntryCollection.hasNoElements()) {
			objectEntryCollection = new DefaultObjectEntryCollection(
					new ObjectEntry[] { m_shell.getTreeSelection() });
		}

		// If the collection is still empty, m_oe, m_ns and m_nsObj stay null.
		if (!objectEntryCollection.hasNoElements()) {

			m_oe = objectEntryCollection.getFirstElement();

			// get namespace interface
			m_ns = (NDSNamespace) m_oe.getObjectType()
					.getNamespace();

			try {
				m_nsObj = ((AdminNamespace) m_ns).getDetails(m_oe, m_propertyBook);
				// Licensing is checked against the details just read. A refused license, or an
				// SPIException from getDetails, ends init before the panel is created.
				if(!ZENLicensing.checkLicensingFromC1WithNag(m_shell, m_nsObj, 2)) {
					return false;
				}
			}
			catch (SPIException e) {
				return false;
			}

		}

		// See if we have the necessary rights to read/write the attribute
		try {

			// A rights failure does not end init; it only makes saveData return false.
			checkRights();

		}
		catch (SPIException e) {
			m_canModify = false;
			m_canRead = false;
		}
		
		m_localFileCopyPanel = new LocalFileCopyPanel(this, m_propertyBook, 1061, true);
		try {
			// If the platform cannot be obtained, the panel keeps its default platform.
			int plat = SharedUtil.getPolicyPlatform(m_nsObj);
			
			m_localFileCopyPanel.setPlatform(plat);
		}
		catch(Exception e) {
			// do not set the platform
		}
		
		return true;

	}

	/**
	 * Releases the panel so it can be garbage collected.
	 */
	public void shutdownSnapin() {

		// After this call, methods that use the panel throw NullPointerException until initSnapin
		// runs again.
		m_localFileCopyPanel = null;

	}


}
