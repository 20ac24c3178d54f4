package com.novell.application.installwizard.migrate;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.installwizard.DescriptionText;
import com.novell.application.installwizard.InstallConstants;
import com.novell.application.installwizard.PDServer;
import com.novell.application.installwizard.Server;
import com.novell.application.installwizard.ZFSInstallWizard;
import com.novell.application.installwizard.ZFSInstallWizardPage;
import com.novell.application.installwizard.dsutil.DSBrowseUtil;
import com.novell.application.installwizard.ui.NWizard;
import com.novell.application.installwizard.ui.ProgressDialog;
import com.novell.application.installwizard.ui.SearchTreeDialog;
import com.novell.application.installwizard.ui.WorkerDialogInterface;
import com.novell.application.installwizard.ui.WorkerInterface;
import com.novell.application.installwizard.util;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Base class for all migration pages.
 * 
 * This class handles the <code>onActivate</code> override, as well as
 * performs the tree browsing and server checking.
 */
public abstract class MigrationPage extends ZFSInstallWizardPage
	implements ActionListener, WorkerInterface,
	ListSelectionListener, MouseListener {

	//values for which type of work being done
	private static final String SEARCH_TREE = "SEARCH_TREE";
	private static final String CHECK_SERVERS = "CHECK_SERVERS";

	//return values for the server check
	private static final String NO_CONNECTION = "NO_CONNECTION";

	//some static data that all pages share
	protected static ObjectEntry m_treeOE;

	//holds all the found objects
	protected static Vector m_distributors;
	protected static Vector m_subscribers;
	protected static MigrationList m_list;

	//set to true if the page is activated for the first time, or the first
	//time after a tree has been selected
	private static boolean m_firstTime;

	private static Vector m_pages;

	//holds the number of selected objects on a server, so that when they
	//are deselected, we know when the server should still be checked
	private static Hashtable m_serverCount;

	/**
	 * Every registered page has its lists rebuilt after a tree search, so pages stay consistent
	 * with the shared static results.
	 */
	private static void registerPage(MigrationPage pg) {
		if (m_pages == null) {
			m_pages = new Vector();
		}
		m_pages.add(pg);
	}
	//non static members for each page

	//set to true if the page has been initialized for the current tree list
	protected boolean m_initialized;

	//allows selecting of multiple items
	protected JList m_availableList;
	protected JList m_migrateList;
	protected DefaultListModel m_availableModel;
	protected DefaultListModel m_migrateModel;

	protected JButton m_addButton;
	protected JButton m_removeButton;

	/**
	 * m_firstTime is static, so constructing any page makes the next activation of every page
	 * search the tree again.
	 */
	public MigrationPage(ZFSInstallWizard wizard) {
		super(wizard);
		m_firstTime = true;
		m_initialized = false;
	}

	/**
	 * Returns -1 to stay on this page, or a page number to jump to; the tree page is returned when
	 * the search is cancelled or finds nothing.
	 */
	public int onActivate(int direction) {

		NWizard nw = (NWizard)m_wizard;
		nw.setHelpButton(true);

		if (m_pages == null || !m_pages.contains(this)) {
			layoutControls();
			registerPage(this);
		}

		//have to do tree stuff before adding items to the list
		if (m_firstTime || !m_treeOE.getName().equals(
			m_wizard.getTreeOE().getName())) {

			m_firstTime = false;
			m_treeOE = m_wizard.getTreeOE();

			//removes previous tree servers
			m_wizard.removeAllServers();

			SearchTreeDialog dialog = new SearchTreeDialog(m_wizard,
				"Searching Tree", this, SEARCH_TREE);
			dialog.show();
			if (dialog.cancelPressed()) {
				// Forces the search to run again on the next activation, since m_treeOE already
				// holds the new tree.
				m_firstTime = true;
				return m_wizard.getPage(
					InstallConstants.xmlTreePage).getPageNumber();
			}
		}

		// updateLists needs m_serverCount, which only exists after searchTree has run at least
		// once.
		if (!m_initialized) {
			updateLists();
			if (m_availableModel.size() == 0) {
				StringBuffer msg = new StringBuffer();
				msg.append("No upgradable ");
				msg.append(getObjectName(false));
				msg.append(" objects were found in ");
				msg.append(m_treeOE.getName());
				msg.append(".\nPlease choose a different tree.");

				util.displayError(m_wizard, msg.toString());
				return m_wizard.getPage(
					InstallConstants.xmlTreePage).getPageNumber();
			}
			m_initialized = true;
		}
		// Recomputes button states, including Next, for the lists as they now stand.
		valueChanged(null);
		return -1;
	}

	/**
	 * Moves everything back to the available list. The shared per-server counts are left alone:
	 * they belong to every page, and searchTree starts them afresh before it calls this.
	 */
	protected void updateLists() {
		m_migrateModel.clear();
		m_availableModel.clear();
		Vector avail = getAvailableList();
		for (int i = 0; i < avail.size(); i++) {
			m_availableModel.addElement(avail.elementAt(i));
		}
	}

	//rebuilds the lists if the page has been initialized
	public void resetLists() {
		if (m_initialized) {
			m_migrateModel.clear();
			m_availableModel.clear();
			Vector avail = getAvailableList();
			for (int i = 0; i < avail.size(); i++) {
				m_availableModel.addElement(avail.elementAt(i));
			}
			m_serverCount.clear();
		}
	}

	protected void layoutControls() {
		setLayout(new BorderLayout());

		//create the description label
		DescriptionText description =
			new DescriptionText("Objects to Upgrade", getBackground());
		Font font = description.getFont();
		font = font.deriveFont(Font.BOLD);
		description.setFont(font);

		//create the lists
		m_availableModel = new DefaultListModel();
		m_availableList = new JList(m_availableModel);
		m_migrateModel = new DefaultListModel();
		m_migrateList = new JList(m_migrateModel);

		//allow us to disable the buttons if necessary
		m_migrateList.addListSelectionListener(this);
		m_availableList.addListSelectionListener(this);

		//add double-click listeners
		m_migrateList.addMouseListener(this);
		m_availableList.addMouseListener(this);

		//create the buttons
		m_addButton = new JButton();
		Loc.setText(m_addButton, "&Add >>");
		m_addButton.getAccessibleContext().setAccessibleName("Add");

		m_removeButton = new JButton();
		Loc.setText(m_removeButton, "<< &Remove ");
		m_removeButton.getAccessibleContext().setAccessibleName("Remove");

		JScrollPane availableScroll = new JScrollPane(m_availableList);
		availableScroll.setPreferredSize(new Dimension(275, 0));
		availableScroll.setMinimumSize(new Dimension(275, 0));

		JScrollPane migrateScroll = new JScrollPane(m_migrateList);
		migrateScroll.setPreferredSize(new Dimension(275, 0));
		migrateScroll.setMinimumSize(new Dimension(275, 0));
		JPanel migrateListPanel = new JPanel(new BorderLayout(0, 4));
		migrateListPanel.add(new JLabel("Selected Objects"), BorderLayout.NORTH);
		migrateListPanel.add(migrateScroll, BorderLayout.CENTER);

		JPanel availableLabel = new JPanel(new BorderLayout(0, 4));
		availableLabel.add(new JLabel("Available Objects"), BorderLayout.NORTH);
		availableLabel.add(availableScroll, BorderLayout.CENTER);

		JPanel btns = new JPanel(new BorderLayout(0, 0));
		btns.add(m_addButton, BorderLayout.NORTH);
		btns.add(m_removeButton, BorderLayout.SOUTH);

		JPanel btns2 = new JPanel(new BorderLayout(0, 200));
		btns2.add(new JLabel(), BorderLayout.NORTH);
		btns2.add(btns, BorderLayout.CENTER);
		btns2.add(new JLabel(), BorderLayout.SOUTH);

		JPanel body = new JPanel(new BorderLayout(15, 0));
		body.add(availableLabel, BorderLayout.WEST);
		body.add(migrateListPanel, BorderLayout.EAST);
		body.add(btns2, BorderLayout.CENTER);

		description.setBorder(new EmptyBorder(0, 0, 8, 0));

		add(description, BorderLayout.NORTH);
		add(body, BorderLayout.CENTER);

		m_addButton.addActionListener(this);
		m_removeButton.addActionListener(this);
	}

	/**
	 * Listens for Add/Remove buttons.
	 */
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == m_addButton) {
			addPressed();
		} else if (evt.getSource() == m_removeButton) {
			removePressed();
		}
		valueChanged(null);
	}

	/**
	 * Enables/disables the add/remove buttons depending on
	 * whether stuff is selected or not.
	 * Also, enables or disables the Next button depending on whether any
	 * objects are selected.
	 */
	public void valueChanged(ListSelectionEvent evt) {
		m_addButton.setEnabled((m_availableList.getSelectedIndex() != -1));
		m_removeButton.setEnabled(m_migrateList.getSelectedIndex() != -1);
		NWizard wiz = (NWizard)m_wizard;
		wiz.setNextButton((m_migrateModel.size() > 0));
	}

	/**
	 * Handle double-clicking (on selected object) like pressing the
	 * Add/Remove buttons.
	 */
	public void mouseClicked(MouseEvent evt) {
		Object source = evt.getSource();
		if (evt.getClickCount() == 2) {
			if ((source == m_availableList) && m_addButton.isEnabled()) {
				addPressed();
			} else if ((source == m_migrateList) && m_removeButton.isEnabled()) {
				removePressed();
			}
		}
	}
	public void mouseEntered(MouseEvent evt) { }
	public void mouseExited(MouseEvent evt) { }
	public void mousePressed(MouseEvent evt) { }
	public void mouseReleased(MouseEvent evt) { }

	protected void addPressed() {
		// The first selected row is kept so the selection lands on the row that slides into its
		// place, or on the last row if the list got shorter.
		int index = m_availableList.getSelectedIndex();
		Object[] listArr = m_availableList.getSelectedValues();
		for (int i = listArr.length - 1; i >= 0; i--) {
			addObject((MigrationObject)listArr[i]);
		}
		// With two rows left and index 3, the selection becomes row 1; an emptied list gives -1.
		if (index >= m_availableModel.size()) {
			index = m_availableModel.size() - 1;
		}
		m_availableList.setSelectedIndex(index);
	}

	protected void removePressed() {
		int index = m_migrateList.getSelectedIndex();
		Object[] listArr = m_migrateList.getSelectedValues();
		for (int i = listArr.length - 1; i >= 0; i--) {
			removeObject((MigrationObject)listArr[i]);
		}
		if (index >= m_migrateModel.size()) {
			index = m_migrateModel.size() - 1;
		}
		m_migrateList.setSelectedIndex(index);
	}

	/**
	 * Adds an object to the selected list and it's server to the list of
	 * servers.  Also, updates the server count for this object's server.
	 *
	 * @param obj	the object to add
	 *
	 * @return		the total number of objects on this object's server
	 */
	protected int addObject(MigrationObject obj) {
		// Stays -1 when the server lookup fails; the object then stays in the available list.
		int size = -1;
		try {
			PDServer server = m_list.getServer(obj);
			Integer i = (Integer)m_serverCount.get(server);
			Integer val = null;
			// The first object on a server, or a count of zero, adds the server to the wizard;
			// later objects only increase its count.
			if (i == null || i.intValue() == 0) {
				val = new Integer(1);
				m_wizard.addServer(server);
			} else {
				val = new Integer(i.intValue() + 1);
			}
			size = val.intValue();
			m_serverCount.put(server, val);

			m_migrateModel.addElement(obj);
			m_availableModel.removeElement(obj);
		} catch (SPIException e) {
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * Removes an object from the selected list and it's server from the list
	 * of servers if it refers to no objects anymore.
	 * Also, updates the server count for this object's server.
	 *
	 * @param obj	the object to remove
	 *
	 * @return		the total number of objects still on this object's server
	 */
	protected int removeObject(MigrationObject obj) {
		// Stays -1 when the lookup fails or the server has no count; in both cases the object is
		// not moved.
		int size = -1;
		try {
			PDServer server = m_list.getServer(obj);
			Integer i = (Integer)m_serverCount.get(server);
			if (i != null) {
				size = i.intValue() - 1;
				Integer val = new Integer(size);
				// The last object on a server removes the server from the wizard and drops its
				// count entry, so a later add counts from 1 again.
				if (size == 0) {
					m_wizard.removeServer(server);
					m_serverCount.remove(server);
				} else {
					m_serverCount.put(server, val);
				}
				m_availableModel.addElement(obj);
				m_migrateModel.removeElement(obj);
			}
		} catch (SPIException e) {
			e.printStackTrace();
		}
		return size;
	}

	//these methods differ between distributors and subscribers
	protected abstract Vector getAvailableList();
	protected abstract String getObjectName(boolean getPlural);

	/**
	 * Verifies all entries in the selected list can be connected to.
	 */
	public int nextPage() {

		//check that all servers are connected to
		ProgressDialog dialog = new ProgressDialog(m_wizard,
			"Verifying Servers", this, CHECK_SERVERS);
		dialog.show();
		// Returning -1 keeps the wizard on this page.
		if (dialog.cancelPressed())
			return -1;

		Hashtable errors = (Hashtable)dialog.getReturnObject();
		// Connection failures are reported here; every other error key is left to
		// handleOtherErrors.
		Vector noConnection = (Vector)errors.get(NO_CONNECTION);

		//error dialog popups from inside this method
		if (noConnection != null && noConnection.size() > 0) {
			String EOL = "\n";
			StringBuffer noConnectionList = new StringBuffer();
			noConnectionList.append("The installation cannot connect to the " +
				"following servers:" + EOL);
			for (int i = 0; i < noConnection.size(); i++) {
				Server tmpServ = (Server)(noConnection.elementAt(i));
				noConnectionList.append(tmpServ.getDisplayName() + ": " +
					tmpServ.getIPAddress() + EOL);
			}
			noConnectionList.append(EOL +
				"For NetWare servers, you must authenticate to the tree " +
				"the servers belong to.");
			noConnectionList.append(EOL +
				"For Windows servers, you must map a drive to those servers.");
			if (ZFSInstallWizard.upgradeVersion3()) {
				noConnectionList.append(EOL + EOL + "If any are Linux or " +
					"Solaris servers, you cannot upgrade them with this " +
					"installation.  You must use the SP2 CPK located at " +
					"http://support.novell.com.");
			}
			noConnectionList.append(EOL + EOL +
				"To continue with this upgrade, you must connect to the " +
				"listed servers or remove their " + getObjectName(false) +
				" objects from the list of selected objects.");

			util.displayError(m_wizard, noConnectionList.toString());
			return -1;
		}
		return handleOtherErrors(errors);
	}

	public Component getFirstFocusableComponent() {
		return null;
	}

	protected void pageDataUpdated() {

	}

	public StringBuffer getGlobalResponseFileOutput() {
		StringBuffer buf = new StringBuffer();
		String EOL = System.getProperty("line.separator");

		buf.append("InstallTED=1" + EOL);

		if (ZFSInstallWizard.upgradeVersion2()) {
			buf.append("V2Upgrade=1" + EOL);
		} else {
			buf.append("V2Upgrade=0" + EOL);
		}

		if (ZFSInstallWizard.upgradeVersion3()) {
			buf.append("V3Upgrade=1" + EOL);
		} else {
			buf.append("V3Upgrade=0" + EOL);
		}
		return buf;
	}

	public StringBuffer getPageResponseFileOutput() {

		String EOL = System.getProperty("line.separator");
		StringBuffer buffer = new StringBuffer();
		Vector servers = m_wizard.getServers();

		buffer.append("" + EOL);
		buffer.append("[TED_Config]" + EOL);
		// Servers are numbered from 1, one per line, e.g. "1=<server>" and "2=<server>" for two
		// servers, using each server's string form.
		for (int i = 0; i < servers.size(); i++) {
			buffer.append("" + (i + 1) +
				"=" + servers.elementAt(i) + EOL);
		}
		return buffer;
	}

	public StringBuffer getSummaryOutput() {
		String EOL = System.getProperty("line.separator");
		StringBuffer summary = new StringBuffer();
		summary.append("The following servers will be upgraded " +
			"to ZENworks for Servers 3.0 " + getObjectName(true) +
			" and the corresponding eDirectory objects will be modified:" + EOL);

		Vector servers = m_wizard.getServers();
		for (int i = 0; i < servers.size(); i++) {
			Server curr = (Server)servers.elementAt(i);
			summary.append(curr.getDisplayName() + EOL);
		}

		return summary;
	}

	public String getHelpName() {
		return "upgradeobjectspage";
	}

	public boolean interrupt(Thread thr) {
		return true;
	}

	/**
	 * Checks if all servers can be connected to and runs the page-specific
	 * verification on each connected server.  Returns a Hashtable mapping
	 * each error key to the Vector of servers that failed with it.
	 */
	private Hashtable checkServers(ProgressDialog dialog) {
		Hashtable errors = new Hashtable();

		//check connection and page-specific condition for each server
		Vector servers = m_wizard.getServers();
		dialog.setMaximum(servers.size());
		for (int i = 0; i < servers.size(); i++) {
			PDServer server = (PDServer)servers.elementAt(i);
			dialog.setVariableText(server.getDisplayName());
			// verifyServer is only run on servers with a connection, so each server lands in at
			// most one error list.
			if (!server.hasNTConnection()) {
				Vector list = (Vector)errors.get(NO_CONNECTION);
				if (list == null) {
					list = new Vector();
					errors.put(NO_CONNECTION, list);
				}
				list.addElement(server);
			} else {
				// The subclass error key must differ from NO_CONNECTION, or its servers are
				// reported as unreachable.
				String error = verifyServer(server);
				if (error != null) {
					Vector list = (Vector)errors.get(error);
					if (list == null) {
						list = new Vector();
						errors.put(error, list);
					}
					list.addElement(server);
				}
			}
			dialog.step();
		}
		return errors;
	}

	protected abstract String verifyServer(PDServer server);
	protected abstract int handleOtherErrors(Hashtable errors);

	private Object searchTree(SearchTreeDialog dialog) {

		boolean ver2 = ZFSInstallWizard.upgradeVersion2();
		boolean ver3 = ZFSInstallWizard.upgradeVersion3();

		//clear any previously found objects
		m_subscribers = new Vector();
		m_distributors = new Vector();
		DSObject tree = new DSObject(m_treeOE);

		//find the objects
		dialog.setMainText("Searching the tree...");
		DSBrowseUtil.getMigrationNodes(tree, m_distributors, m_subscribers,
			dialog);
		dialog.setMainText("Checking found objects...");

		//set up the lists
		m_list = new MigrationList();
		m_serverCount = new Hashtable();

		// Walks backwards so removing the current element does not shift the ones still to be
		// visited.
		for (int i = m_distributors.size() - 1; i >= 0; i--) {
			try {
				MigrationObject obj =
					(MigrationObject)m_distributors.elementAt(i);
				dialog.setVariableText(((DSObject)obj).getDN());

				// Only objects matching a selected upgrade version are kept, and only if
				// MigrationList accepts them.
				if ((obj.isVersion2() && ver2) || (obj.isVersion3() && ver3)) {
					if (!m_list.addObject(obj)) {
						m_distributors.removeElement(obj);
					}
				} else {
					m_distributors.removeElement(obj);
				}
			} catch (Exception e) {
				m_distributors.removeElementAt(i);
			}
		}

		for (int i = m_subscribers.size() - 1; i >= 0; i--) {
			try {
				MigrationObject obj =
					(MigrationObject)m_subscribers.elementAt(i);
				dialog.setVariableText(((DSObject)obj).getDN());

				if ((obj.isVersion2() && ver2) || (obj.isVersion3() && ver3)) {
					if (!m_list.addObject(obj)) {
						m_subscribers.removeElement(obj);
					}
				} else {
					m_subscribers.removeElement(obj);
				}
			} catch (Exception e) {
				m_subscribers.removeElementAt(i);
			}
		}

		//refresh the lists of every registered page
		MigrationPage pg;
		// This includes the page that started the search, since it registers before searching.
		for (int i = 0; i < m_pages.size(); i++) {
			pg = (MigrationPage)m_pages.elementAt(i);
			pg.updateLists();
		}

		return null;
	}

	public Object doWork(Object[] args, WorkerDialogInterface dialog) {
		// Compared by reference, so args[0] must be the very constant passed to the dialog, not an
		// equal string.
		if (args[0] == SEARCH_TREE) {
			return searchTree((SearchTreeDialog)dialog);
		} else if (args[0] == CHECK_SERVERS) {
			return checkServers((ProgressDialog)dialog);
		}
		return null;
	}

}
