/*
 * Lists, on an object's property page, which policies take effect on that object and which package
 * and association supply each. The constructor fixes the platform when it can; layoutControls
 * builds the table, a platform Choice only when it could not, and the buttons. Nothing is loaded
 * until the effective button is pressed: PolicyUtil then supplies candidate policy classes, and
 * initPolicyList runs the static findPolicyList search for each, which walks the object, its
 * groups and its containers through readPolicyAttributes into four parallel vectors. The rows go
 * to m_policyList and the table model; the details button opens the selected row's package.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.application.zenworks.common.ui.IconTextCellRender;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * The page registers itself as listener on its own table, selection model, table model, buttons
 * and platform Choice; only button actions, selection changes and model changes lead to any
 * effect.
 */
public final class EffectivePolicyPanel
	   extends AdminPage
	   implements ActionListener, KeyListener, ItemListener, ListSelectionListener, TableModelListener
{
	/**
	 * Directory namespace of the viewed object, taken from its object type; cast to AdminNamespace
	 * or AuthenticationNamespace for lookups, rights and schema reads.
	 */
	private NDSNamespace	m_ns;
	/**
	 * Object whose effective policies are listed; starting point of every search and source of the
	 * root name used to build full object names.
	 */
	private ObjectEntry		m_oe;
	private ObjectEntry		m_containerOE;
	/**
	 * Authenticated identity found in checkRights, used as the subject when computing property
	 * rights.
	 */
	private ObjectEntry		m_currentUser;
	/**
	 * Resource key for the table's caption, resolved through policypackage.getString in
	 * layoutControls.
	 */
	private String			m_titleID;
	/**
	 * Policy class names to look for, replaced by PolicyUtil.getValidPolicyList on each
	 * effective-button press; entries of length zero are skipped by the readers.
	 */
	private Vector				m_filter;
	/**
	 * When non-null at shutdown, this page is detached from it as a property-change listener.
	 */
	private NDSObjectAttribute				m_attrib;
	/**
	 * Sole attribute reported by getHandledAttributeNames, so checkRights computes rights for this
	 * attribute alone.
	 */
	private String							m_attrName = "zenpolPolicy";
	private String				m_otherAttrName = "zenpolAssociation";
	/**
	 * Read and write rights on m_attrName, filled by checkRights.
	 */
	private boolean			m_bRead;
	private boolean			m_bWrite;

	private JTable				m_table;
	/**
	 * Model behind m_table, created in layoutControls with a reference to this page and refilled
	 * with m_policyList after each search.
	 */
	private EffectivePolicyTableModel	m_policyTableModel;
	/**
	 * Table rows as ValueComponentNode entries: found policies first, in search order, then one
	 * row per filter class with no hit; cleared at the start of each press.
	 */
	private Vector				m_policyList;
	private Vector				m_policyTypeList = new Vector();
	/**
	 * Every known platform name from PolicyUtil; feeds the Choice entries, the display-name map
	 * and the handheld expansion for user policies.
	 */
	private Vector				m_platformList = new Vector();
	/**
	 * Policy type name given to the constructor; picks the platform handling in initPlatform, the
	 * Choice contents in layoutControls and the package filter in readPolicyAttributes.
	 */
	private String				m_policyType;
	/**
	 * Platform name used for searching; an empty string until initPlatform fixes it or a press
	 * reads it from the Choice, and an empty value leaves the second platform list passed to
	 * getValidPolicyList empty.
	 */
	private String				m_platform;
	/**
	 * True once initPlatform has fixed the platform; then no Choice is built and m_platform is
	 * used as it is.
	 */
	private boolean     		m_bPlatform;
	/**
	 * Maps each translated display name back to its platform name, so a press can turn the
	 * Choice's selected text into m_platform.
	 */
	private Hashtable			m_platformTable;


	private JButton				m_detailsButton;
	private JButton				m_effectiveButton;

	/**
	 * Stays null unless layoutControls builds it for the server, user, workstation or handheld
	 * type while the platform is not fixed.
	 */
	private Choice									m_platformChoice = null;
    
  
	/**
	 * Stores the arguments and derives the namespace and parent from the page's own object before
	 * calling initPlatform, which needs m_platformList and m_policyType to be set first.
	 */
	public EffectivePolicyPanel(InitSnapinInfo init, AdminPageSnapin s, NSObject nso, String titleID, String type)
	{				
		super(init, s, nso);
		m_titleID = titleID;
		m_policyType = type;
		m_oe = super.nsObj.getObjectEntry();
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();
		m_containerOE = m_oe.getParent();
		m_filter = new Vector();
		m_policyList = new Vector(); 
		m_policyTypeList = PolicyUtil.getPolicyTypeList();
		m_platformList = PolicyUtil.getPolicyPlatformList();
		// Starts empty so the length check in effectiveButtonPressed and the empty-platform cases
		// always see a non-null string.
		m_platform = new String();
		m_bPlatform = false;
		initPlatform();
	}//EffectivePolicyPanel

	/**
	 * All action events sent from the buttons will be passed into this method.
	 */
	 public void actionPerformed(ActionEvent e)
	{
		// The two checks are independent; each event comes from one button, so at most one handler
		// runs.
		if (e.getSource() == m_detailsButton)
		{
			detailsButtonPressed();
		}//if
		
		if (e.getSource() == m_effectiveButton)
		{
			effectiveButtonPressed();
		}//if

	}//actionPerformed

	public Shell getShell()
	{
		return super.shell;	
	}//getShell

	/**
	 * Registered on the platform Choice but does nothing; the selection is read only when the
	 * effective button is pressed.
	 */
	public void itemStateChanged(ItemEvent e)
	{
	}//itemStateChanged
	
	/**
	 * Registered on the table; no key changes any state here.
	 */
	public void keyReleased(KeyEvent e)
	{
		if (e.getSource() == m_table)
		{
			int keyCode = e.getKeyCode();
			
		}//if
		
	}//keyReleased
	
	public void keyTyped(KeyEvent e)
	{
	}//keyTyped (KeyListener i/f)
	
	public void keyPressed(KeyEvent e)
	{
	}//keyPressed (KeyListener i/f)

	public void valueChanged(ListSelectionEvent e) 
	{
		ListSelectionModel lsm = (ListSelectionModel) e.getSource();
		int minIndex = 0;
		if (!lsm.isSelectionEmpty()) 
		{
			// Find out which indexes are selected.
			minIndex = lsm.getMinSelectionIndex();
		}//if
		
		// Button state is recomputed from the table's selected row, which updateButtonStates reads
		// again itself.
		updateButtonStates();
	}//valueChanged (ListSelectionListener i/f)

	public void tableChanged(TableModelEvent e) 
	{
		// Any model change recomputes button state as well, so it follows rows replaced by
		// setData.
		updateButtonStates();
	}//tableChanged (TableModelListener i/f)

    // Need to override shutdownSnapin() so we say goodbye to the property listener
    public void shutdownSnapin()
    {
	// m_attrib can be null, in which case only the inherited shutdown runs.
	if (m_attrib != null)
	    {
		((ObjectAttribute)m_attrib).removePropertyChangeListener(this);
	    }
      
	super.shutdownSnapin();
    }//shutdownSnapin

	/**
	 * The effective button is always enabled; details is enabled only when a row is selected and
	 * the policy name the model gives for that row contains a '.'. Both buttons must already
	 * exist, so layoutControls has to run before any event arrives.
	 */
	private void updateButtonStates()
	{
		boolean bDetails = false;
		boolean bEffective = true;

		//
		// Enable/disable the details command.
		//
		if (m_table != null) 
		{
			int row = m_table.getSelectedRow();
		
			if (row > -1) 
			{
				String dn = m_policyTableModel.getPolicyName(row);
				if (dn.indexOf('.') != -1)
				{
					bDetails = true;
				}//if
			}//if
		}//if

		m_detailsButton.setEnabled(bDetails);
		m_effectiveButton.setEnabled(bEffective);
	}//updateButtonStates

	/**
	 * Opens the console's details view for the package of the selected row, showing a wait cursor
	 * meanwhile; with no selection it only sets and restores the cursor.
	 */
	private void detailsButtonPressed()
	{
		Cursor oldCursor = getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);
		
		//
		// Show the details for the package of the selected policy.
		//

		int row = m_table.getSelectedRow();
	
		if (row != -1) 
		{
			String dn = m_policyTableModel.getPackageName(row);
			try
			{
				// The package name from the model is prefixed with the tree root's name and "/" to
				// form the full name passed to getObjectEntry, the same form findPolicyList uses
				// when dereferencing aliases.
				ObjectEntry dnOE = ((AdminNamespace)m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + dn);

				DefaultObjectEntryCollection entries = new DefaultObjectEntryCollection(dnOE);
				super.shell.showDetails(entries,  false);
			}//try
			catch (SPIException e)
			{
				// A UniqueSPIException with error code -614 is dropped without a message; any
				// other SPIException is shown in a message box with the relations text.
				if (!(e instanceof UniqueSPIException) ||((UniqueSPIException) e).getErrorCode() != -614)
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,
						e, policypackage.getString("RELATIONS_NOT_CORRECT"));
					msg.setVisible(true);
				}//if
			}//catch
		}//if
		
		// Restored on both the normal and the handled-error path.
		setCursor(oldCursor);
	}//detailsButtonPressed

	/**
	 * Rebuilds the table for the current platform: reads the platform, picks which platforms the
	 * candidate classes may belong to, gets the filter from PolicyUtil, searches each class and
	 * pushes the rows into the model. For example, a server-type page with the NetWare entry
	 * chosen gives platform "zenpolNetWarePlatform", a platformList holding just that name, and a
	 * policyPlatformList of every known platform, because the server type takes neither branch
	 * below.
	 */
	private void effectiveButtonPressed()
	{
		Cursor oldCursor = getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);
		
		// Cleared first so rows from a previous press are not kept.
		m_policyList.removeAllElements();

		Vector policyPlatformList = m_platformList;
		Vector platformList = new Vector();

		String platform = m_platform;
		// With no fixed platform, the Choice selection is translated back through m_platformTable
		// and stored in m_platform, so m_platform and platform hold the same value from here on.
		// Relies on layoutControls having built m_platformChoice.
		if (!m_bPlatform)
		{
			if (m_platformChoice.getSelectedIndex() >= 0)
			{
				String translatedName = m_platformChoice.getSelectedItem();
				platform = (String)m_platformTable.get(translatedName);
				m_platform = platform;
			}//if
		}//if

		//Use the selected platform, if there is one
		if (platform.length() > 0)
		{
			// An empty platform leaves platformList empty rather than holding an empty name.
			platformList.addElement(platform);
		}//if

		// Handheld pages narrow the candidate platforms to the single selected one; types other
		// than handheld and user keep the full list.
		if (m_policyType.equals("zenpolHandheldType"))
		{
			policyPlatformList = new Vector();
			policyPlatformList.add(m_platform);
		}//if
		else if (m_policyType.equals("zenpolUserType"))
		{
			// For user pages, a platform whose handheld ID equals 1073741824L widens the list to
			// every known platform with that same handheld ID; any other platform narrows it to
			// the selected one alone.
			if (PolicyUtil.getHandheldPlatformID(platform) == 1073741824L)
			{
				policyPlatformList = new Vector();
				for (Iterator platformIter = m_platformList.iterator(); platformIter.hasNext();)
				{
					String platformString = (String) platformIter.next();
					if (PolicyUtil.getHandheldPlatformID(platformString) == 1073741824L)
					{
						policyPlatformList.add(platformString);
					}//if
				}//for
			}//if
			else
			{
				policyPlatformList = new Vector();
				policyPlatformList.add(m_platform);
			}//else
		}//if
		
		// The filter decides which classes initPolicyList searches and which get placeholder rows.
		m_filter = PolicyUtil.getValidPolicyList(m_oe, m_policyType, policyPlatformList, platformList);
			  		
		// Fills m_policyList, which must happen before the model receives it on the next line.
		initPolicyList();
	    m_policyTableModel.setData(m_policyList);
	    
		setCursor(oldCursor);
	}//effectiveButtonPressed

	/**
	 * Returns a one-element array holding m_attrName; checkRights reads element 0 of the rights
	 * result, matching this single name.
	 */
	public String[] getHandledAttributeNames()
	{		
		String[] attributes = new String[1];
		attributes[0] = m_attrName;
		return attributes;
	}//getHandledAttributeNames
	
	protected void checkRights() throws SPIException
	{
		// Rights are computed for the identity the console is logged in as, against the viewed
		// object; an SPIException here propagates to the caller of checkRights.
		m_currentUser = ((AuthenticationNamespace) m_ns).getAuthenticatedIdentity(m_oe);
		//Compute effective rights for current property
		NDSPropertyRights propertyRights = (NDSPropertyRights) ((AdminNamespace) m_ns).getPropertyEffectiveRights(m_oe, m_currentUser, getHandledAttributeNames())[0];
		m_bRead = propertyRights.hasReadRights();
		m_bWrite = propertyRights.hasWriteRights();
	}//checkRights

	/**
	 * Builds the page once: table and listeners, caption, an optional platform Choice chosen by
	 * policy type, the button row and a read-only note. The Choice exists only when initPlatform
	 * left the platform open and the type is server, user, workstation or handheld; for those,
	 * every non-empty platform goes into m_platformTable, but only some are offered in the Choice.
	 */
	protected void layoutControls()
	{		
		setLayout(new BorderLayout());

		//Create the table model
		m_policyTableModel = new EffectivePolicyTableModel(this);
    	m_table = new JTable(m_policyTableModel);
		// Cells whose class is JLabel are drawn with IconTextCellRender; the Class object is
		// looked up once through classForName and cached in the static jLabelClass.
		m_table.setDefaultRenderer(jLabelClass == null ? (jLabelClass = EffectivePolicyPanel.classForName("javax.swing.JLabel")) : jLabelClass, 
			new IconTextCellRender());
    	// Single selection keeps getSelectedRow meaningful for the details button.
    	m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_table.setOpaque(true);
	    
	    //Sets the column widths to sensible defaults
	    initColumnSizes();
	    
		//Add some listeners.
	    ListSelectionModel selectionModel = m_table.getSelectionModel();
		// The page listens to selection, keys and model changes; the column sizes above can only
		// be set after the table exists.
		selectionModel.addListSelectionListener(this);
		m_table.addKeyListener(this);
		TableModel tableModel = m_table.getModel();
		tableModel.addTableModelListener(this);
	
		JPanel listPanel = new JPanel(new BorderLayout(0, 5));
		JScrollPane scrollPane = new JScrollPane(m_table);
		listPanel.add(scrollPane, BorderLayout.CENTER);

		JPanel listTitlePanel = new JPanel(new BorderLayout(0, 2));
		JLabel label = new JLabel();
		// Loc.setText attaches the caption to the table as well as setting its text, looked up by
		// m_titleID.
		Loc.setText(label, m_table, policypackage.getString(m_titleID));

		listTitlePanel.add(label, BorderLayout.SOUTH);

		if (!m_bPlatform)
		{
			// Server pages offer only the three listed server platforms, with NetWare as default.
			if (m_policyType.equals("zenpolServerType"))
			{
				JPanel choicePanel = new JPanel(new BorderLayout(0, 0));
				JLabel choiceLabel = new JLabel(policypackage.getString("PLATFORM_TEXT"));
				m_platformChoice = new Choice();
				m_platformChoice.addItemListener(this);

				choicePanel.add(choiceLabel, BorderLayout.NORTH);
				choicePanel.add(m_platformChoice, BorderLayout.SOUTH);
				m_platformTable = new Hashtable();
				
				for (int j = 0; j < m_platformList.size(); j++)
				{
					String platform = (String)m_platformList.elementAt(j);

					if ((platform != null) && (platform.length() > 0))
					{
						String translatedName = super.shell.getTranslatedString(NDSNamespace.name, platform);
						// All non-empty platforms are mapped, not only those offered, so any
						// selected display name resolves.
						m_platformTable.put(translatedName, platform);

						if (platform.equals("zenpolWindowsServerPlatform") || platform.equals("zenpolNetWarePlatform") || platform.equals("zenpolLinuxPlatform"))
						{
							m_platformChoice.addItem(translatedName);
						}//if
					}//if
				}//for
				//Select default platform
				String defaultPlatform = "zenpolNetWarePlatform";
				// Selection is by display name, so the default must be translated the same way as
				// the items.
				String defaultTranslatedName = super.shell.getTranslatedString(NDSNamespace.name, defaultPlatform);
				m_platformChoice.select(defaultTranslatedName);

				listTitlePanel.add(choicePanel, BorderLayout.NORTH);
			}//if
			else if (m_policyType.equals("zenpolUserType") || m_policyType.equals("zenpolWorkstationType"))
			{
				// User and workstation pages build entries from the schema version and from which
				// package snapins are installed; a failed schema read leaves bZFD3 false.
				SchemaDefinition schema = null;
				boolean bZFD3 = false;
				boolean bAddedZFD3NTPlatform = false;
				boolean bHaveWorkstationSupport = false;
				boolean bHaveHandheldUserSupport = false;
				
				try
				{
					schema = ((AdminNamespace)m_ns).getSchemaDefinition(m_oe);
					bZFD3 = PolicyUtil.isRunningZFD3(schema);
				}
				catch (SPIException e)
				{
				}
				
				
				// Each check asks the shell whether snapin pages exist for the given package class
				// in the directory namespace.
				if (super.shell.checkSnapins(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenWorkstationPackage")) == true)
				{
					bHaveWorkstationSupport = true;
				}//if
				
				if (super.shell.checkSnapins(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenHandheldUserPackage")) == true)
				{
					bHaveHandheldUserSupport = true;
				}//if
				

				JPanel choicePanel = new JPanel(new BorderLayout(0, 0));
				JLabel choiceLabel = new JLabel(policypackage.getString("PLATFORM_TEXT"));
				m_platformChoice = new Choice();
				m_platformChoice.addItemListener(this);

				choicePanel.add(choiceLabel, BorderLayout.NORTH);
				choicePanel.add(m_platformChoice, BorderLayout.SOUTH);
				m_platformTable = new Hashtable();
				
				for (int j = 0; j < m_platformList.size(); j++)
				{
					String platform = (String)m_platformList.elementAt(j);

					if ((platform != null) && (platform.length() > 0))
					{
						// When bZFD3 is true, the first NT, 2000 or XP entry is renamed to
						// zenpolWinNTZFD3Platform and later ones are skipped, so the three
						// collapse into one entry and one map key.
						if (bZFD3 && ((platform.equals("zenpolWinNTPlatform")) || (platform.equals("zenpolWin2kPlatform")) || (platform.equals("zenpolWinXPPlatform"))))
						{
							if (bAddedZFD3NTPlatform)
							{
								continue;
							}//if
							platform = "zenpolWinNTZFD3Platform";
							bAddedZFD3NTPlatform = true;
						}//if
						
						String translatedName = super.shell.getTranslatedString(NDSNamespace.name, platform);
						m_platformTable.put(translatedName, platform);

						// With workstation package support, the Windows desktop platforms listed
						// here are offered.
						if (bHaveWorkstationSupport)
						{
							if (platform.equals("zenpolWinNTZFD3Platform") || platform.equals("zenpolWinNTPlatform") || platform.equals("zenpolWin2kPlatform") || platform.equals("zenpolWinXPPlatform") || platform.equals("zenpolWin9xPlatform"))
							{
								m_platformChoice.addItem(translatedName);
							}//if
						}//if
						
						if (bHaveHandheldUserSupport)
						{
							// With handheld user package support, every platform whose handheld ID
							// is not 1073741824L is offered.
							if (PolicyUtil.getHandheldPlatformID(platform) != 1073741824L)
							{
								m_platformChoice.addItem(translatedName);
							}//if
						}//if
						
						
						// For user pages, the 2000 terminal server platform is offered only when
						// bZFD3 is false, and the 2003 one only when isRunning65OrLater holds for
						// the viewed object.
						if (m_policyType.equals("zenpolUserType"))
						{							
							if (bZFD3 == false)
							{
								if (platform.equalsIgnoreCase("zenpolWin2kTSPlatform"))
									m_platformChoice.addItem(translatedName);
							}//if

							if (PolicyUtil.isRunning65OrLater(super.nsObj))
							{
								if (platform.equalsIgnoreCase("zenpolWin2003TSPlatform"))
									m_platformChoice.addItem(translatedName);
							}//if
						}//if
					}//if
				}//for

				//Select default platform
				String defaultPlatform = "zenpolWinNTPlatform";
				
				// The default follows the collapse above: the ZFD3 entry replaces the NT one when
				// bZFD3 is true.
				if (bZFD3)
				{
					defaultPlatform = "zenpolWinNTZFD3Platform";
				}//if
						
				String defaultTranslatedName = super.shell.getTranslatedString(NDSNamespace.name, defaultPlatform);
				m_platformChoice.select(defaultTranslatedName);

				listTitlePanel.add(choicePanel, BorderLayout.NORTH);
			}//else
			else if (m_policyType.equals("zenpolHandheldType"))
			{
				// Handheld pages offer the Palm, Windows CE and BlackBerry platforms, with Palm as
				// default.
				JPanel choicePanel = new JPanel(new BorderLayout(0, 0));
				JLabel choiceLabel = new JLabel(policypackage.getString("PLATFORM_TEXT"));
				m_platformChoice = new Choice();
				m_platformChoice.addItemListener(this);

				choicePanel.add(choiceLabel, BorderLayout.NORTH);
				choicePanel.add(m_platformChoice, BorderLayout.SOUTH);
				m_platformTable = new Hashtable();
				
				for (int j = 0; j < m_platformList.size(); j++)
				{
					String platform = (String)m_platformList.elementAt(j);

					if ((platform != null) && (platform.length() > 0))
					{
						String translatedName = super.shell.getTranslatedString(NDSNamespace.name, platform);
						m_platformTable.put(translatedName, platform);

						if (platform.equals("zenpolPalmPlatform") || platform.equals("zenpolWinCEPlatform") || platform.equals("zenpolBlackBerryPlatform"))
						{
							m_platformChoice.addItem(translatedName);
						}//if
					}//if
				}//for

				//Select default platform
				String defaultPlatform = "zenpolPalmPlatform";
				String defaultTranslatedName = super.shell.getTranslatedString(NDSNamespace.name, defaultPlatform);
				m_platformChoice.select(defaultTranslatedName);

				listTitlePanel.add(choicePanel, BorderLayout.NORTH);
			}//else
		}//if

		listPanel.add(listTitlePanel, BorderLayout.NORTH);
	    
	    //Create the button panel
	    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));	
		m_detailsButton = new JButton();
		Loc.setText(m_detailsButton, policypackage.getString("PACKAGE_DETAILS"));
		// Details starts disabled; updateButtonStates enables it once a suitable row is selected.
		m_detailsButton.setEnabled(false);	
		m_effectiveButton = new JButton();
		Loc.setText(m_effectiveButton, policypackage.getString("EFFECTIVE_BUTTON"));

		//action listeners
		m_detailsButton.addActionListener(this);
		m_effectiveButton.addActionListener(this);
		// The effective button is placed first in the right-aligned row.
		buttonPanel.add(m_effectiveButton);
		buttonPanel.add(m_detailsButton);

		//Create the note panel
		JPanel zfd_messagePanel = new JPanel(new BorderLayout());
		
		// The note area is read-only, wraps by word and is sized to four rows with the panel
		// background so it reads as a label.
		String noteText = policypackage.getString("ZEN_NT4_EFFECTIVE_NOTE");
		NTextArea noteTextArea = new NTextArea(noteText);
		((JTextComponent)noteTextArea).setEditable(false);
		((JTextArea)noteTextArea).setLineWrap(true);
		((JTextArea)noteTextArea).setWrapStyleWord(true);
		((JTextArea)noteTextArea).setRows(4);					
		((JTextComponent)noteTextArea).setMargin(new Insets(4, 4, 4, 4));
		((JComponent)noteTextArea).setBackground(UIManager.getColor("Panel.background"));	
		
		JScrollPane noteScrollPane = new JScrollPane(noteTextArea);
		zfd_messagePanel.add(buttonPanel, BorderLayout.NORTH);
		zfd_messagePanel.add(noteScrollPane, BorderLayout.SOUTH);
		JLabel blankLabel = new JLabel(" ");
		// An empty label fills the centre between the button row and the note.
		zfd_messagePanel.add(blankLabel, BorderLayout.CENTER);
	    
	    //Add all components to the page
		add(listPanel, BorderLayout.CENTER);
		// The list takes the centre of the page so it gets the spare space.
		add(zfd_messagePanel, BorderLayout.SOUTH);
	}//layoutControls

	// This method picks good column sizes.
	private void initColumnSizes() 
	{		
		// Sets preferred widths of 250, 200, 150 and 100 pixels for the first four columns; the
		// model must have at least four columns.
		TableColumnModel columnModel = m_table.getColumnModel();
		TableColumn column = null;

		Object[] longValues = {"Policy Name", "Policy Package Name", "Association Name", "Platform"};
		int[] intValues = {250, 200, 150, 100};

		for (int i = 0; i < intValues.length; i++) 
		{
			if (columnModel != null)
				column = columnModel.getColumn(i);
			if (column != null)
				column.setPreferredWidth(intValues[i]);
		}//for
	}//initColumnSizes

	/**
	 * Nothing on the page is editable, so saving always reports success.
	 */
	public boolean saveData()
	{		
		return true;
	}//saveData

	/**
	 * No data is loaded when the page opens; the table fills only on an effective-button press.
	 */
	protected void readData()
	{
	}//readData
	
	/**
	 * Adds a row for each filter class that initPolicyList did not find, named by its translated
	 * class name, with the class icon and a value list built from that name and the class name;
	 * such rows carry no package, association or platform.
	 */
	void addOtherPolicies(Vector enabledPolicies)
	{		
		for (int i = 0; i < m_filter.size(); i++)
		{
			String className = (String)m_filter.elementAt(i);

			if ((className.length() > 0) && !enabledPolicies.contains(className))
			{
				String translatedName = super.shell.getTranslatedString(NDSNamespace.name, className);
				ValueList vlist = PathFacade.createValueList(0, translatedName, className);
				ValueComponentNode newVCNode = new ValueComponentNode(translatedName, uicommon.getCachedImage(className + ".gif"), vlist);
				m_policyList.addElement(newVCNode);
			}//if
		}//for
	}//addOtherPolicies

	/**
	 * Drops rows whose value list volume holds no '.'; walking from the end keeps unvisited
	 * indexes valid as elements are removed.
	 */
	void removeOtherPolicies()
	{
		for (int i = m_policyList.size() - 1; i >= 0; i--)
		{
			ValueComponentNode vcNode = (ValueComponentNode)m_policyList.elementAt(i);
			ValueList vlist = (ValueList)vcNode.getValueComponent();
			PathFacade pathFacade = (PathFacade)vlist.createFacade();
			String dn = pathFacade.getVolume();
		
			if (dn.indexOf('.') == -1)
			{
				m_policyList.removeElementAt(i);
			}//if
		}//for
	}//removeOtherPolicies

	/**
	 * Fixes the platform when it can be known without asking the user, setting m_bPlatform so no
	 * Choice is built. A single known platform is used as is; container, service location and
	 * handheld service types are fixed with an empty platform; workstation and handheld objects
	 * take theirs from their own attributes.
	 */
	private void initPlatform()
	{		
		//If there is only one platform for this type of policy, use it.
		if (m_platformList.size() == 1)
		{
			m_platform = (String)m_platformList.elementAt(0);
			m_bPlatform = true;
		}//if
		else
		{
			if (m_policyType.equals("zenpolContainerType"))
			{
				m_bPlatform = true;
			}//if
			else if (m_policyType.equals("zenpolServiceLocationType"))
			{
				m_bPlatform = true;
			}//if
			else if (m_policyType.equals("zenpolServerType"))
			{
			}//if

			// Workstation pages read the first value of "WM:NAME OS" and map its prefix; e.g. a
			// value starting "WINXP" gives zenpolWinXPPlatform. A missing attribute or an
			// unmatched prefix leaves the platform open.
			if (m_policyType.equals("zenpolWorkstationType"))
			{
				String platform = new String();
				NDSObjectAttribute attrib = (NDSObjectAttribute)super.nsObj.getAttribute("WM:NAME OS");

				if (attrib != null)
				{				
					Enumeration components = ((ObjectAttribute)attrib).getValueComponents();

					if (components.hasMoreElements() == true)
					{
						ValueComponent tempVal = (ValueComponent)components.nextElement();
						platform = tempVal.toString();						
					}//if
				}//if	

				if (platform.length() > 0)
				{
					if (platform.startsWith("WIN95") || platform.startsWith("WIN98"))
					{
						m_bPlatform = true;
						m_platform = "zenpolWin9xPlatform";	
					}//if
					else if (platform.startsWith("WINNT"))
					{
						m_bPlatform = true;
						m_platform = "zenpolWinNTPlatform";	
					}//else if
					else if (platform.startsWith("WIN2000"))
					{
						m_bPlatform = true;
						m_platform = "zenpolWin2kPlatform";	
					}//else if
					else if (platform.startsWith("WINXP"))
					{
						m_bPlatform = true;
						m_platform = "zenpolWinXPPlatform";	
					}//else if
				}//if
			}//if
			else if (m_policyType.equals("zenpolHandheldType"))
			{
				//Get the handheld platform ID
				ClassDefinition[] classDefs = super.nsObj.getClassDefinitions();

				// Only objects whose class list includes zfhHandheld are considered; the loop ends
				// once a platform is set.
				for (int classIndex = 0; (classIndex< classDefs.length) && !m_bPlatform; classIndex++)
				{
					if (classDefs[classIndex].getName().equals("zfhHandheld"))
					{
						NDSObjectAttribute attrib = (NDSObjectAttribute)super.nsObj.getAttribute("zfhPlatform");

						if (attrib != null)
						{				
							Enumeration components = ((ObjectAttribute)attrib).getValueComponents();

							if (components.hasMoreElements() == true)
							{
								ValueComponent tempVal = (ValueComponent)components.nextElement();

								// Only an integer-syntax value is converted to a platform string;
								// any other syntax leaves the platform open.
								if (tempVal.getSyntax() == NDSSyntax.SYN_INTEGER)
								{
									long platformID = ((LongValue)tempVal).getValue();
									m_bPlatform = true;
									m_platform = PolicyUtil.getHandheldPlatformString(platformID);
								}//if
							}//if
						}//if
					}//if
				}//for
			}//if
			else if (m_policyType.equals("zenpolHandheldServiceType"))
			{
				m_bPlatform = true;
			}//if
		}//else
	}//initPlatform

	/**
	 * Runs findPolicyList for each non-empty filter class with fresh parallel vectors, whose index
	 * j refers to the same hit in all four, and turns each hit into a table row. Classes with at
	 * least one hit are collected so addOtherPolicies adds placeholder rows only for the rest.
	 */
	private void initPolicyList()
	{
		Vector enabledPolicies = new Vector();
		
		for (int i = 0; i < m_filter.size(); i++)
		{
			String className = (String)m_filter.elementAt(i);
			
			if (className.length() > 0)
			{
				Vector policyList = new Vector();
				Vector packageNameList = new Vector();
				Vector associationNameList = new Vector();
				Vector platformList = new Vector();
								
				// m_platform already holds the Choice selection, because effectiveButtonPressed
				// stores it before calling this.
				boolean bFound = EffectivePolicyPanel.findPolicyList(m_ns, m_oe, className, m_policyType, m_platform, policyList, packageNameList, associationNameList, platformList);

				if (bFound)
				{
					enabledPolicies.addElement(className);

					for (int j = 0; j < policyList.size(); j++)
					{
						boolean bPlural = false;
						ValueList vlist = (ValueList)policyList.elementAt(j);
						PathFacade pathFacade = (PathFacade)vlist.createFacade();

						try
						{
							//
							// Get the object's class definition.
							//
							NDSClassDefinition classDef = (NDSClassDefinition)((AdminNamespace)m_ns).getClassDefinition(m_oe, pathFacade.getPath());

							// The policy's own class, the value's path, decides the display name;
							// a failed lookup shows an error box for NamespaceException, ignores
							// SPIException, and treats the policy as not plural.
							if (classDef.isClassUsingAttribute("zenpolPluralPolicy"))
							{
								bPlural = true;							
							}//if
						}//try
						catch (NamespaceException e)
						{
							NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"),
							policypackage.getString("ADD_FAILED"), 3);
							msg.setVisible(true);
						}//catch
						catch (SPIException e)
						{
						}//catch

						String translatedName = new String();
						
						if (!bPlural)
						{
							// A non-plural policy is shown by its translated class name; a plural
							// one by a name derived from its DN and its package DN through
							// getPackagelessName.
							translatedName = super.shell.getTranslatedString(NDSNamespace.name, pathFacade.getPath());
						}//if
						else
						{
							translatedName = PolicyUtil.getPackagelessName(pathFacade.getVolume(), (String)packageNameList.elementAt(j));
						}//else
						
						String platformName = (String)platformList.elementAt(j);
	
						// The literal "Platform Independent" is compared with the string
						// readPolicyAttributes stored through PolicyUtil.getPlatformString; on a
						// match the translated policy type name is shown instead.
						if (platformName.equals("Platform Independent"))
						{
							platformName = super.shell.getTranslatedString(NDSNamespace.name, m_policyType);
						}//if
						else
						{
							//For user and workstation policies, map the NetWare platform to the workstation platform string.
							if ((m_policyType.equals("zenpolUserType") || m_policyType.equals("zenpolWorkstationType")) && platformName.equals("zenpolNetWarePlatform"))
							{					
								// For user and workstation pages a NetWare platform is converted
								// through its platform ID to the workstation platform string
								// before translation.
								long platformID = PolicyUtil.getPlatformID(platformName);
								platformName = PolicyUtil.getWorkstationPlatformString(platformID);
							}//if
							
							platformName = super.shell.getTranslatedString(NDSNamespace.name, platformName);
						}//else

						// The row keeps the value list, package DN, association name, display
						// platform and plural flag alongside the name and class icon.
						ValueComponentNode newVCNode = new ValueComponentNode(translatedName, uicommon.getCachedImage(className + ".gif"), vlist, (String)packageNameList.elementAt(j), (String)associationNameList.elementAt(j), platformName, bPlural);
						m_policyList.addElement(newVCNode);
					}//for
				}//if
			}//if
		}//for
		
		// Must run after the loop so enabledPolicies is complete.
		addOtherPolicies(enabledPolicies);
	}//initPolicyList

	/**
	 * Searches for effective instances of one policy class and appends each hit to the four
	 * parallel vectors, returning whether any was found. An alias is replaced by the object it
	 * refers to; containers get only the container step, leaves the object, group and container
	 * steps. The step order, container search type, base DN and level count come from the nearest
	 * search policy, with "012", 0, empty and 0 when none is found.
	 */
	public static boolean findPolicyList(NDSNamespace ns, ObjectEntry oe, String policyClassName, String policyType, String policyPlatform, Vector policyList, Vector packageNameList, Vector associationNameList, Vector platformList)
	{
		boolean bFound = false;
		boolean bContainer = false;
		boolean bAlias = false;
		boolean bSearch = false;
		boolean bPlural = false;
		boolean bCumulative = false;
		long flags = oe.getObjectFlags();
		
		//If we have an alias then we need to get the info from the real object itself
		if (ObjectFlags.isAlias(flags))
		{
			// If dereferencing fails, the alias entry itself is searched.
			bAlias = true;
			try
			{
				String realName = ns.getDereferencedAliasObjectDN(oe);
				ObjectEntry realOE = ((AdminNamespace)ns).getObjectEntry(oe.getRoot().getName() + "/" + realName);
				oe = realOE;
			}//try
			catch (SPIException e)
			{
			}//catch
		}//if

		String objType = oe.getObjectType().getName();
		ObjectEntry containerOE = null;
		
		// For a leaf, container steps start at its parent.
		if (oe.getObjectType().isContainer())
		{
			//It's a container
			bContainer = true;
			containerOE = oe;
		}//if
		else
		{
			//It's a leaf
			containerOE = oe.getParent();
		}//else

		try
		{
			// Plural and cumulative flags come from whether the policy class uses those
			// attributes; a NamespaceException shows an error box and leaves both false.
			NDSClassDefinition classDef = (NDSClassDefinition)((AdminNamespace)ns).getClassDefinition(oe, policyClassName);

			if (classDef.isClassUsingAttribute("zenpolPluralPolicy"))
			{
				bPlural = true;
			}//if

			if (classDef.isClassUsingAttribute("zenpolCumulativePolicy"))
			{
				bCumulative = true;
			}//if
		}//try
		catch (NamespaceException e)
		{
			NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"),
			policypackage.getString("ADD_FAILED"), 3);
			msg.setVisible(true);
		}//catch
		catch (SPIException e)
		{
		}//catch

		Vector searchPolicyList = new Vector();
		Vector searchPackageNameList = new Vector();
		Vector searchAssociationNameList = new Vector();
		Vector searchPlatformList = new Vector();
		
		// The search policy is looked for from the starting container upward, independent of the
		// policy class being searched.
		bSearch = findSearchPolicy(ns, containerOE, searchPolicyList, searchPackageNameList, searchAssociationNameList, searchPlatformList);

		String searchOrder = "012";
		int searchType = 0;
		String searchDN = new String();
		int searchLevel = 0;

		String associatedDN = new String();
		
		if (bSearch && (searchPolicyList.size() > 0))
		{
			try
			{
				associatedDN = (String)searchAssociationNameList.elementAt(0);

				//Get the search policy itself
				ValueList vlist = (ValueList)searchPolicyList.elementAt(0);
				PathFacade pathFacade = (PathFacade)vlist.createFacade();
				// Only the first hit is used: its value list volume names the search policy
				// object, and its association DN becomes the base for container search type 2.
				ObjectEntry searchOE = ((AdminNamespace)ns).getObjectEntry(oe.getRoot(), pathFacade.getVolume());
				NSObject searchNSObj = ((AdminNamespace)ns).getDetails(searchOE);

				//Get the searchOrder
				NDSObjectAttribute searchOrderAttrib = (NDSObjectAttribute)searchNSObj.getAttribute("zendmSearchOrder");

				if (searchOrderAttrib == null)
				{
					searchOrder = "012";
				}//if
				else
				{
					// Each attribute supplies only its first value; a missing attribute keeps the
					// default.
					searchOrder = ((ObjectAttribute)searchOrderAttrib).getValueComponents().nextElement().toString();
				}//else

				//Get the searchType
				NDSObjectAttribute searchTypeAttrib = (NDSObjectAttribute)searchNSObj.getAttribute("zendmSearchType");

				if (searchTypeAttrib == null)
				{
					searchType = 0;
				}//if
				else
				{
					searchType = Integer.parseInt(((ObjectAttribute)searchTypeAttrib).getValueComponents().nextElement().toString());
				}//else

				//Get the searchDN
				NDSObjectAttribute searchDNAttrib = (NDSObjectAttribute)searchNSObj.getAttribute("zendmSearchDN");

				if (searchDNAttrib == null)
				{
					searchDN = "";
				}//if
				else
				{
					searchDN = ((ObjectAttribute)searchDNAttrib).getValueComponents().nextElement().toString();
				}//else

				//Get the searchLevel
				NDSObjectAttribute searchLevelAttrib = (NDSObjectAttribute)searchNSObj.getAttribute("zendmSearchLevels");

				if (searchLevelAttrib == null)
				{
					searchLevel = 0;
				}//if
				else
				{
					// The level count is an integer value read through its signed string form.
					String searchLevelString = ((LongValue)((ObjectAttribute)searchLevelAttrib).getValueComponents().nextElement()).getSignedValue();
					searchLevel = Integer.parseInt(searchLevelString);
				}//else
			}//try
			catch (SPIException e)
			{
			}//catch
		}//if

		char searchIndex = 'a';
		// At most the first three characters of the order are used; characters other than '0', '1'
		// and '2' do nothing.
		int iCount = searchOrder.length();
				
		if (iCount > 3)
			iCount = 3;

		// The loop condition reduces to not found or cumulative: a non-cumulative class stops
		// after the first step that finds something. E.g. order "201" for a non-cumulative class
		// searches containers first and skips the object and groups if containers produced a hit.
		for (int i = 0; (!bFound || (bFound && bCumulative)) && (i < iCount); i++)
		{
			searchIndex = searchOrder.charAt(i);

			// '0' reads the object's own associations and '1' its groups, both skipped for
			// containers; '2' walks the containers with the search policy settings.
			if (searchIndex == '0')
			{
				if (!bContainer)
				{
					//Search the object
					if (searchObject(ns, oe, policyClassName, bPlural, bCumulative, policyType, policyPlatform, policyList, packageNameList, associationNameList, platformList))
					{
						bFound = true;
					}//if

					//There is the special case for user packages
					else if (policyType.equals("zenpolUserType")) 
					{
						// A user page falls back to handheld user packages on the object only when
						// the normal object read found nothing.
						if (searchObject(ns, oe, policyClassName, bPlural, bCumulative, "zenpolHandheldUserType", policyPlatform, policyList, packageNameList, associationNameList, platformList))
						{
							bFound = true;
						}//if
					}//if
				}//if
			}//if
			else if (searchIndex == '1')
			{
				if (!bContainer)
				{
					//Search the group of which the object is a member
					if (searchGroups(ns, oe, policyClassName, bPlural, bCumulative, policyType, policyPlatform, policyList, packageNameList, associationNameList, platformList))
					{
						bFound = true;
					}//if
				}//if
			}//if
			else if (searchIndex == '2')
			{
				//Search containers
				if (searchContainers(ns, containerOE, policyClassName, bPlural, bCumulative, policyType, policyPlatform, searchType, searchDN, associatedDN, searchLevel, policyList, packageNameList, associationNameList, platformList))
				{
					bFound = true;
				}//if
			}//else if
		}//for
		return bFound;
	}//findPolicyList

	/**
	 * Finds the search policy in effect for an object: starting at its container, or itself if it
	 * is a container, each level is read for zendmSearchPolicy in container-type packages with an
	 * empty platform, moving up until a hit or until getUnrootedName returns an empty string. The
	 * nearest level with a hit wins and fills the four vectors.
	 */
	public static boolean findSearchPolicy(NDSNamespace ns, ObjectEntry oe, Vector policyList, Vector packageNameList, Vector associationNameList, Vector platformList)
	{
		boolean bFound = false;
		boolean bContainer = false;
		boolean bAlias = false;
		long flags = oe.getObjectFlags();
		
		//If we have an alias then we need to get the info from the real object itself
		if (ObjectFlags.isAlias(flags))
		{
			bAlias = true;
			try
			{
				String realName = ns.getDereferencedAliasObjectDN(oe);
				ObjectEntry realOE = ((AdminNamespace)ns).getObjectEntry(oe.getRoot().getName() + "/" + realName);
				oe = realOE;
			}//try
			catch (SPIException e)
			{
			}//catch
		}//if

		String objType = oe.getObjectType().getName();
		ObjectEntry containerOE = null;
		
		if (oe.getObjectType().isContainer())
		{
			//It's a container
			bContainer = true;
			containerOE = oe;
		}//if
		else
		{
			//It's a leaf
			containerOE = oe.getParent();
		}//else

		if (!bFound)
		{
			String policyClassName = "zendmSearchPolicy";
			String container = ns.getUnrootedName(containerOE);

			while (!bFound && !container.equals(""))
			{
				boolean bPlural = false;
				boolean bCumulative = false;
				String policyType = "zenpolContainerType";
				String policyPlatform = "";
				// With bPlural false, readPolicyAttributes stops at its first match, so one level
				// contributes at most one entry.
				bFound = readPolicyAttributes(ns, containerOE, policyClassName, bPlural, bCumulative, policyType, policyPlatform, policyList, packageNameList, associationNameList, platformList);

				containerOE = containerOE.getParent();
				container = ns.getUnrootedName(containerOE);
			}//while
		}//if
		return bFound;
	}//findSearchPolicy

	/**
	 * Fills classList with effective classes that use classListType together with each policy type
	 * named in policyAttrClassList. When the list also names a platform and a class uses any
	 * platform attribute, the class is kept only if some platform appears in both; otherwise it is
	 * kept without a platform check. A class matching several listed types is added once per type.
	 */
	private static void getPolicyClassList(ObjectEntry oe, Vector policyAttrClassList, String classListType, Vector classList)
	{
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		Vector policyTypeList = PolicyUtil.getPolicyTypeList();
		Vector policyPlatformList = PolicyUtil.getPolicyPlatformList();
		String policy = new String();
		String policyType = new String();
		String policyPlatform = new String();
		boolean bPlatformSuper = false;
		
		// bPlatformSuper records whether any known platform name appears in the input list.
		for (int i = 0; !bPlatformSuper && (i < policyPlatformList.size()); i++)
		{
			policyPlatform = (String)policyPlatformList.elementAt(i);
			
			if (policyAttrClassList.contains(policyPlatform))
			{
				bPlatformSuper = true;
			}//if
		}//for
		
		for (int j = 0; j < policyTypeList.size(); j++)
		{
			policyType = (String)policyTypeList.elementAt(j);
		
			if (policyAttrClassList.contains(policyType))
			{
				Vector policyFilter = new Vector();
				Vector policyFilterList = new Vector();
				policyFilter.addElement(classListType);
				policyFilter.addElement(policyType);

				//Look for all effective classes that use both classListType and policyType.
				policyFilterList = listPolicyTypes(oe, policyFilter, true, true);			

				for (int k = 0; k < policyFilterList.size(); k++)
				{
					boolean bPlatformPolicy = false;
					policy = (String)policyFilterList.elementAt(k);
					// Platform attributes the candidate class uses, computed once per class.
					Vector policySuperClassList = listPolicyPlatforms(ns, oe, policy);
									
					for (int l = 0; !bPlatformPolicy && (l < policyPlatformList.size()); l++)
					{
						policyPlatform = (String)policyPlatformList.elementAt(l);

						if (policySuperClassList.contains(policyPlatform))
						{
							bPlatformPolicy = true;
						}//if
					}//for
					
					if (bPlatformSuper && bPlatformPolicy)
					{
						boolean bAdded = false;
						
						for (int l = 0; !bAdded && (l < policyPlatformList.size()); l++)
						{
							policyPlatform = (String)policyPlatformList.elementAt(l);

							if (policyAttrClassList.contains(policyPlatform) && policySuperClassList.contains(policyPlatform))
							{
								bAdded = true;
								classList.addElement(policy);
							}//if
						}//for
					}//if
					else
					{
						classList.addElement(policy);
					}//else
				}//for
			}//if
		}//for	
	}//getPolicyClassList
	
	/**
	 * Returns the known platform names that the class uses as attributes, in PolicyUtil's order; a
	 * failed class lookup gives an empty list.
	 */
	private static Vector listPolicyPlatforms(NDSNamespace ns, ObjectEntry oe, String className)
	{
		Vector platformList = PolicyUtil.getPolicyPlatformList();
		Vector list = new Vector();
		
		try
		{
			NDSClassDefinition classDef = (NDSClassDefinition)((AdminNamespace)ns).getClassDefinition(oe, className);

			for (int i = 0; i < platformList.size(); i++)
			{
				String platform = (String)platformList.elementAt(i);
				
				if (classDef.isClassUsingAttribute(platform))
				{
					list.addElement(platform);
				}//if
			}//for
		}//try
		catch (NamespaceException e)
		{
		}//catch
		catch (SPIException e)
		{
		}//catch
		return list;
	}//listPolicyPlatforms
	
	/**
	 * Returns names of schema classes that use the listed attributes: any one of them when
	 * bIntersection is false, all of them when true. E.g. list [classListType, "zenpolUserType"]
	 * with bIntersection true keeps a class only after both checks match and iMatches reaches 2.
	 * An empty list matches nothing; a lookup failure returns what was collected so far.
	 */
	private static Vector listPolicyTypes(ObjectEntry oe, Vector policyAttrClassList, boolean bEffective, boolean bIntersection)
	{
		Vector subClassList = new Vector();
		
		try
		{
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			SchemaDefinition schema = ((AdminNamespace)ns).getSchemaDefinition(oe);
			ClassDefinition[] classes = ((NDSSchemaDefinition)schema).getClassDefinitions();

			for (int i = 0; i < classes.length; i++)
			{
				NDSClassDefinition classDef = (NDSClassDefinition)classes[i];
	
				// A class is considered only when bEffective is true and flag 2 is set in its
				// class flags; with bEffective false every class is skipped.
				if (!(bEffective && classDef.getClassFlags().isFlagSet(2)))
				{
					//Skip this class
					continue;
				}//if

				int iMatches = 0;
				boolean bAdded = false;
				// The definition is fetched again by name from the schema before its attributes
				// are checked.
				classDef = (NDSClassDefinition)((NDSSchemaDefinition)schema).getClassDefinition(classes[i].getName());
				
				for (int j = 0; !bAdded && (j < policyAttrClassList.size()); j++)
				{
					String policyAttrClassName = (String)policyAttrClassList.elementAt(j);

					if (classDef.isClassUsingAttribute(policyAttrClassName))
					{
						if (!bIntersection)
						{
							bAdded = true;
						}//if
				
						iMatches++;
	
						if (iMatches == policyAttrClassList.size())
						{
							bAdded = true;
						}//if
					}//if
				}//for
				
				if (bAdded)
				{
					String type = classDef.getName();
				
					if ((type != null) && (type.length() > 0))
					{
						subClassList.addElement(type);
					}//if
				}//if
			}//for			
		}//try
		catch (SPIException e)
		{			
		}//catch
		catch (NamespaceException e)
		{
		}//catch
		return subClassList;
	}//listPolicyTypes

	/**
	 * Returns the superclass names of the named class; a NamespaceException shows an error box and
	 * gives an empty list.
	 */
	private static Vector listSuperClasses(NDSNamespace ns, ObjectEntry oe, String subClassName)
	{
		Vector superClassList = new Vector();
		
		try
		{
			NDSClassDefinition classDef = (NDSClassDefinition)((AdminNamespace)ns).getClassDefinition(oe, subClassName);
			String[] superclasses = classDef.getSuperClasses();

			for (int i = 0; i < superclasses.length; i++)
			{
				String className = superclasses[i];
				superClassList.addElement(className);
			}//for
		}//try
		catch (NamespaceException e)
		{
			NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"),
			policypackage.getString("ADD_FAILED"), 3);
			msg.setVisible(true);
		}//catch
		catch (SPIException e)
		{
		}//catch
		return superClassList;
	}//listSuperClasses

	/**
	 * Single-attribute form: returns classes that pass the same flag test as listPolicyTypes and
	 * use the given attribute.
	 */
	private static Vector listSubClasses(ObjectEntry oe, String policyAttrClassName, boolean bEffective)
	{
		Vector subClassList = new Vector();
		
		try
		{
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			SchemaDefinition schema = ((AdminNamespace)ns).getSchemaDefinition(oe);
			ClassDefinition[] classes = ((NDSSchemaDefinition)schema).getClassDefinitions();

			for (int i = 0; i < classes.length; i++)
			{
				NDSClassDefinition classDef = (NDSClassDefinition)classes[i];
	
				if (!(bEffective && classDef.getClassFlags().isFlagSet(2)))
				{
					//Skip this class
					continue;
				}//if

				classDef = (NDSClassDefinition)((NDSSchemaDefinition)schema).getClassDefinition(classes[i].getName());
				
				boolean bAdded = false;
				
				if (classDef.isClassUsingAttribute(policyAttrClassName))
				{
					bAdded = true;
				}//if

				if (bAdded)
				{
					String type = classDef.getName();
				
					if ((type != null) && (type.length() > 0))
					{
						subClassList.addElement(type);
					}//if
				}//if
			}//for			
		}//try
		catch (SPIException e)
		{			
		}//catch
		catch (NamespaceException e)
		{
		}//catch
		return subClassList;
	}//listSubClasses

	/**
	 * Same matching as listPolicyTypes: union or intersection of the listed attributes over
	 * classes that pass the flag test.
	 */
	private static Vector listSubClasses(ObjectEntry oe, Vector policyAttrClassList, boolean bEffective, boolean bIntersection)
	{
		Vector subClassList = new Vector();
		
		try
		{
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			SchemaDefinition schema = ((AdminNamespace)ns).getSchemaDefinition(oe);
			ClassDefinition[] classes = ((NDSSchemaDefinition)schema).getClassDefinitions();

			for (int i = 0; i < classes.length; i++)
			{
				NDSClassDefinition classDef = (NDSClassDefinition)classes[i];
	
				if (!(bEffective && classDef.getClassFlags().isFlagSet(2)))
				{
					//Skip this class
					continue;
				}//if

				int iMatches = 0;
				boolean bAdded = false;
				classDef = (NDSClassDefinition)((NDSSchemaDefinition)schema).getClassDefinition(classes[i].getName());
				
				for (int j = 0; !bAdded && (j < policyAttrClassList.size()); j++)
				{
					String policyAttrClassName = (String)policyAttrClassList.elementAt(j);

					if (classDef.isClassUsingAttribute(policyAttrClassName))
					{
						if (!bIntersection)
						{
							bAdded = true;
						}//if
				
						iMatches++;
	
						if (iMatches == policyAttrClassList.size())
						{
							bAdded = true;
						}//if
					}//if
				}//for
				
				if (bAdded)
				{
					String type = classDef.getName();
				
					if ((type != null) && (type.length() > 0))
					{
						subClassList.addElement(type);
					}//if
				}//if
			}//for			
		}//try
		catch (SPIException e)
		{			
		}//catch
		catch (NamespaceException e)
		{
		}//catch
		return subClassList;
	}//listSubClasses

	/**
	 * Reads policies associated with one object. Each value of its zenpolPolicy attribute names a
	 * package class (path) and package DN (volume); only packages of policyType qualify, or
	 * handheld user packages on user pages. Within a package's own zenpolPolicy values, entries
	 * whose path equals policyClassName and whose type has bit 1 set are tested against the
	 * platform mask. A match appends the value, package DN, the object's unrooted name and a
	 * platform string to the four vectors. Packages are scanned until one yields a hit.
	 */
	private static boolean readPolicyAttributes(NDSNamespace ns, ObjectEntry oe, String policyClassName, boolean bPlural, boolean bCumulative, String policyType, String policyPlatform, Vector policyList, Vector packageNameList, Vector associationNameList, Vector platformList)
	{
		boolean bFound = false;
		
		try
		{
			NSObject nsObj = ((AdminNamespace)ns).getDetails(oe);
			NDSObjectAttribute packageAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenpolPolicy");
			
			if (packageAttrib != null)
			{
				//Get the platform mask that we're interested in
				long platformID = PolicyUtil.getPlatformID(policyPlatform);
				// platformID from PolicyUtil is used as a bit mask against each value's type.
				Enumeration packageComponents = ((ObjectAttribute)packageAttrib).getValueComponents();

				while (!bFound && packageComponents.hasMoreElements())
				{
					ValueList packageVC = (ValueList)packageComponents.nextElement();
					PathFacade packagePathFacade = (PathFacade)packageVC.createFacade();
					String packageClassName = packagePathFacade.getPath();
					String packageDN = packagePathFacade.getVolume();
					NDSClassDefinition classDef = (NDSClassDefinition)((AdminNamespace)ns).getClassDefinition(oe, packageClassName);

					//If the packageClassName is of the type which we want to consider get the instance of the policypackage object
					if (classDef.isClassUsingAttribute(policyType) || (policyType.equals("zenpolUserType") && classDef.isClassUsingAttribute("zenpolHandheldUserType")))
					{
						//Read the policy package object
						ObjectEntry packageOE = ((AdminNamespace)ns).getObjectEntry(oe.getRoot(), packageDN);
						NSObject packageNSObj = ((AdminNamespace)ns).getDetails(packageOE);
						NDSObjectAttribute policyAttrib = (NDSObjectAttribute)packageNSObj.getAttribute("zenpolPolicy");
			
						if (policyAttrib != null)
						{
							Enumeration policyComponents = ((ObjectAttribute)policyAttrib).getValueComponents();

							//If a previous policy has been found and it's not plural don't enumerate any further.
							while ((!bFound || (bFound && bPlural)) && policyComponents.hasMoreElements())
							{
								// A non-plural class stops at its first match in the package; a
								// plural one keeps collecting every matching entry of that
								// package.
								ValueList policyVC = (ValueList)policyComponents.nextElement();
								PathFacade policyPathFacade = (PathFacade)policyVC.createFacade();

								if (policyPathFacade.getPath().equals(policyClassName) && (policyPathFacade.getType() & 1L) == 1L)
								{
									long foundPlatformID = 1073741824L;
									boolean bAdd = false;

									//Does it match the platform that we're looking for? if so then add it to the policyList
									if ((policyPathFacade.getType() & platformID) == platformID)
									{
										// First pass: a type containing every bit of platformID
										// matches and records platformID. For a plural class, type
										// bit 0x40000000L also matches and keeps the default
										// 1073741824L, the same value.
										bAdd = true;
										foundPlatformID = platformID;
									}//if
									else if (bPlural && (policyPathFacade.getType() & 0x40000000L) == 0x40000000L)
									{
										bAdd = true;
									}//if
									else if (bPlural && (policyPathFacade.getType() & 0x10000000L) == 0x10000000L && (platformID == 131072L || platformID == 1048576L || platformID == 2097152L))
									{
										// For a plural class, type bit 0x10000000L matches only
										// when platformID is 131072L, 1048576L or 2097152L,
										// recording 268435456L; e.g. platformID 131072L with type
										// 0x10000001L fails the first two tests and is added here.
										foundPlatformID = 268435456L;
										bAdd = true;
									}//else if
									else if (bPlural && (policyPathFacade.getType() & 0x40000L) == 0x40000L && (platformID == 8388608L || platformID == 65536L))
									{
										// Likewise type bit 0x40000L matches for platformID
										// 8388608L or 65536L, recording 262144L.
										foundPlatformID = 262144L;
										bAdd = true;
									}//if

									if (bAdd)
									{
										bFound = true;
										policyList.addElement(policyVC);
										packageNameList.addElement(packageDN);
										associationNameList.addElement(ns.getUnrootedName(oe));
										// The platform is stored through getPlatformString, which
										// initPolicyList later compares with "Platform
										// Independent".
										platformList.addElement(PolicyUtil.getPlatformString(foundPlatformID));
									}//if
								}//if
							}//while

							//If no policy matched the platform, look for a platform independent or platform group policy
							if (!bPlural && !bFound && (platformID != 1073741824L))
							{
								// Second pass for a non-plural class with no first-pass hit and
								// platformID other than 1073741824L: the enumeration is restarted
								// and only the alternative bits are accepted, stopping at the
								// first match.
								policyComponents = ((ObjectAttribute)policyAttrib).getValueComponents();

								while (!bFound && policyComponents.hasMoreElements()) //Stop once a policy has been found.
								{
									ValueList policyVC = (ValueList)policyComponents.nextElement();
									PathFacade policyPathFacade = (PathFacade)policyVC.createFacade();

									if (policyPathFacade.getPath().equals(policyClassName) && (policyPathFacade.getType() & 1L) == 1L)
									{
										long foundPlatformID = 1073741824L;
										boolean bAdd = false;
										
										//We want to find a platform independent policy. 
										if ((policyPathFacade.getType() & 0x40000000L) == 0x40000000L)
										{
											bAdd = true;
										}//if
										else if ((policyPathFacade.getType() & 0x10000000L) == 0x10000000L && ((platformID == 131072L) || (platformID == 1048576L) || (platformID == 2097152L)))
										{
											bAdd = true;
											foundPlatformID = 268435456L;
										}//if
										else if ((policyPathFacade.getType() & 0x40000L) == 0x40000L && ((platformID == 8388608L) || (platformID == 65536L)))
										{
											bAdd = true;
											foundPlatformID = 262144L;
										}//if

										if (bAdd)
										{
											bFound = true;
											policyList.addElement(policyVC);
											packageNameList.addElement(packageDN);
											associationNameList.addElement(ns.getUnrootedName(oe));
											platformList.addElement(PolicyUtil.getPlatformString(foundPlatformID));
										}//if
									}//if
								}//while
							}//if
						}//if
					}//if
				}//while
			}//if
		}//try
		catch (SPIException e)
		{
		}//catch
		catch (NamespaceException e)
		{
		}//catch
		// An SPIException or NamespaceException ends the scan early; entries already appended
		// stay, and bFound reports whether any were.
		return bFound;
	}//readPolicyAttributes

	/**
	 * Thin wrapper: the object's own associations are read with readPolicyAttributes.
	 */
	private static boolean searchObject(NDSNamespace ns, ObjectEntry oe, String policyClassName, boolean bPlural, boolean bCumulative, String policyType, String policyPlatform, Vector policyList, Vector packageNameList, Vector associationNameList, Vector platformList)
	{
		boolean bFound = false;

		if (readPolicyAttributes(ns, oe, policyClassName, bPlural, bCumulative, policyType, policyPlatform, policyList, packageNameList, associationNameList, platformList))
		{
			bFound = true;
		}//if
		return bFound;
	}//searchObject

	/**
	 * Reads policies associated with each group in the object's "Group Membership", taking each
	 * value's string as a DN under the same root. Stops after the first group with a hit unless
	 * the class is cumulative; an SPIException returns what was found so far.
	 */
	private static boolean searchGroups(NDSNamespace ns, ObjectEntry oe, String policyClassName, boolean bPlural, boolean bCumulative, String policyType, String policyPlatform, Vector policyList, Vector packageNameList, Vector associationNameList, Vector platformList)
	{
		boolean bFound = false;
		
		try
		{
			NSObject nsObj = ((AdminNamespace)ns).getDetails(oe);
			NDSObjectAttribute groupAttrib = (NDSObjectAttribute)nsObj.getAttribute("Group Membership");

			//Get all the groups that this object is a member of
			if (groupAttrib != null)
			{

				Enumeration components = ((ObjectAttribute)groupAttrib).getValueComponents();

				while ((!bFound || (bFound && bCumulative)) && components.hasMoreElements())
				{
					ValueComponent tempVal = (ValueComponent)components.nextElement();
					ObjectEntry groupOE = ((AdminNamespace)ns).getObjectEntry(oe.getRoot(), tempVal.toString());

					if (readPolicyAttributes(ns, groupOE, policyClassName, bPlural, bCumulative, policyType, policyPlatform, policyList, packageNameList, associationNameList, platformList))
					{
						bFound = true;
					}//if
				}//while

				return bFound;
			}//if			
		}//try
		catch (SPIException e)
		{
		}//catch
		return bFound;
	}//searchGroups

	/**
	 * Walks from containerOE upward, reading each container's associations, until a non-cumulative
	 * hit, the stop container is reached, or the walk has climbed past the allowed levels. Search
	 * type 1 bases the limit on the starting container, 2 on the search policy's association DN, 3
	 * on searchDN, anything else on "[Root]".
	 */
	private static boolean searchContainers(NDSNamespace ns, ObjectEntry containerOE, String policyClassName, boolean bPlural, boolean bCumulative, String policyType, String policyPlatform, int searchType, String searchDN, String associatedDN, int levels, Vector policyList, Vector packageNameList, Vector associationNameList, Vector platformList)
	{
		boolean bFound = false;
		boolean bTop = false;
		String container = ns.getUnrootedName(containerOE);
		String topContainer = new String();
		int differenceLevel = 0;
			
		// Type 3 falls back to 0 with no levels when searchDN is empty or is not part of the
		// starting container's name; type 2 does the same when there is no association DN.
		if ((searchType == 3) && ((searchDN.length() == 0) || (container.indexOf(searchDN) == -1)))
		{
			searchType = 0;
			levels = 0;
		}//if

		if (searchType == 2 && (associatedDN.length() == 0))
		{
			searchType = 0;
			levels = 0;
		}//if

		switch (searchType)
		{
			case 1:
				topContainer = container;
				break;
			case 2:
				topContainer = associatedDN;
				break;
			case 3:
				topContainer = searchDN;
				break;
			default:
				topContainer = "[Root]";
				break;
		}//switch
		
		String loopContainer = new String();
		
		// For "[Root]" the stop container stays empty; otherwise it starts at the top container.
		if (!topContainer.equals("[Root]"))
		{
			loopContainer = new String(topContainer);
		}//if
		
		int i = 0;
		
		// The stop container is reached by going up levels + 1 times from the top container,
		// ending early if the name becomes empty; e.g. levels 0 moves one level above the top
		// container.
		while ((i <= levels) && (loopContainer.length() > 0))
		{
			loopContainer = PolicyUtil.goUpALevel(loopContainer);
			i++;
		}//while

		// differenceLevel starts as the top container's depth minus the starting container's and
		// grows by one per step, so the walk ends once it exceeds levels.
		differenceLevel = PolicyUtil.getLevels(topContainer) - PolicyUtil.getLevels(container);

		while ((!bFound || (bFound && bCumulative)) && !container.equals(loopContainer) && (levels >= differenceLevel))
		{
			if (readPolicyAttributes(ns, containerOE, policyClassName, bPlural, bCumulative, policyType, policyPlatform, policyList, packageNameList, associationNameList, platformList))
			{
				bFound = true;
			}//if

			containerOE = containerOE.getParent();
			container = ns.getUnrootedName(containerOE);
			differenceLevel++;
		}//while
		return bFound;
	}//searchContainers

	//=============================================

	static Class classForName(String s)
	{
		// Turns a missing class into NoClassDefFoundError; used to fill the cached jLabelClass.
		try
		{ 
			return Class.forName(s); 
		}//try
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}//catch
	}//classForName

	//---------------- Class Variables ------------------
	static Class jLabelClass;

}//class EffectivePolicyPanel
