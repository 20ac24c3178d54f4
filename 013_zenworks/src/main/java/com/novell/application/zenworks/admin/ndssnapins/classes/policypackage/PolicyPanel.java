/*
 * Shows a policy package's zenpolPolicy values for one platform as a table, and lets the user
 * enable, disable, reset, add and remove policies and edit schedules. readData turns the matching
 * attribute values into ValueComponentNode rows for PolicyTableModel, which records added,
 * modified and removed values as the user works. Adding a policy creates its object at once.
 * saveData writes type changes and removals to the package, and syncWithOthers links added
 * policies back to the package and deletes removed ones. m_bWritten orders these steps: readData
 * clears it, syncWithOthers sets it, and shutdownSnapin deletes the new policies while it is still
 * clear.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanelEvent;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel;
import com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.application.zenworks.common.event.PolicyEvent;
import com.novell.application.zenworks.common.event.PolicyToPackageEvent;
import com.novell.application.zenworks.common.ui.IconTextCellRender;
import com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSchedule;
import com.novell.application.zenworks.common.ui.schedulerpanel.EventTypePackage;
import com.novell.application.zenworks.common.ui.schedulerpanel.ScheduleDialog;
import com.novell.application.zenworks.common.ui.schedulerpanel.SchedulerPanel;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettings;
import com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettingsNone;
import com.novell.application.zenworks.services.scheduler.ui.schedulepanel;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Acts as its own listener for the buttons, popup items, table keys, mouse, selection and model
 * changes, the property book's focus and the shell's snapin events. Each handler therefore checks
 * the event source or event type before it acts.
 */
public final class PolicyPanel extends AdminPage implements ActionListener, KeyListener, ListSelectionListener, TableModelListener,
        PopupMenuListener, MouseListener, SnapinListener, FocusListener
{
	/**
	 * Held per PolicyPanel. It is set from the package's
	 * zenpolAssociation attribute at construction and changed by MultiDNPanelEvent types 0 and 1.
	 */
	private boolean g_bAssociated = true;
    /**
     * Namespace of the package's object type. Every lookup, create, update and delete on this page
     * goes through it.
     */
    private NDSNamespace m_ns;
    private ObjectEntry m_oe;
    /**
     * Parent container of the package. New policies are created here and name collisions are
     * checked here. checkRights reads the add and delete rights on this container rather than on
     * the package.
     */
    private ObjectEntry m_containerOE;
    private ObjectEntry m_currentUser;
    private String m_packageName;
    /**
     * Resource key of the label shown above the table.
     */
    private String m_titleID;
    /**
     * Class names of the policies this platform page offers. initPolicyLookupTables classifies
     * each one, and addOtherPolicies turns each missing non-plural one into a placeholder row.
     * Both skip empty names.
     */
    private Vector m_filter;
    /**
     * The package's zenpolPolicy attribute as read by readData. The page listens to it for
     * property changes and shutdownSnapin stops listening. It stays null when the package had no
     * such attribute.
     */
    private NDSObjectAttribute m_attrib;
    /**
     * Package attribute holding one value per policy. Each value is a path value whose volume is
     * the policy's dotted name and whose type carries the flag bits and the platform bits.
     */
    private String m_attrName;
    /**
     * Attribute on each added policy that syncWithOthers fills with a value naming this package.
     */
    private String m_otherAttrName;
    /**
     * Read and write rights of the current user on the zenpolPolicy attribute, set by checkRights.
     * m_bWrite decides whether the package schedule Edit button is enabled.
     */
    private boolean m_bRead;
    private boolean m_bWrite;
    /**
     * Add and delete rights on the container, set by checkRights. m_bAdd enables the Add button,
     * and m_bDelete is needed for Reset and for the schedule and Remove popup items.
     */
    boolean m_bAdd;
    boolean m_bDelete;
    /**
     * True when the package class uses zenpolScheduledPolicy. It is set in initPolicyLookupTables
     * and is required for the package schedule panel, its Edit button and the description text.
     */
    boolean m_bSchedulable;
    private JTable m_table;
    private PolicyTableModel m_policyTableModel;
    /**
     * Rows handed to the model by readData. The list is emptied at the start of each load and
     * trimmed by removeOtherPolicies.
     */
    private Vector m_policyList;
    /**
     * Class names of filter policies that use zenpolPluralPolicy, with their translated names held
     * in the same order in the next vector. Plural policies are the only ones that can be added
     * and removed, and when there are none the Add and Remove buttons stay disabled.
     */
    private Vector m_pluralPolicies;
    private Vector m_pluralPoliciesTranslated;
    /**
     * Maps each translated plural class name back to its class name, so addButtonPressed can turn
     * the dialog's choice into a class. A later class with the same translated name replaces the
     * earlier entry.
     */
    private Hashtable m_pluralPoliciesTable;
    /**
     * Filter classes that use zenpolScheduledPolicy. New rows are flagged schedulable from this
     * list.
     */
    private Vector m_scheduledPolicies;
    /**
     * Filter classes of server, distributed server or handheld type. Each row receives its server
     * flag from this list.
     */
    private Vector m_serverPolicies;
    /**
     * Filter classes that use zenpolSecured. createPolicy must register an ID for these right
     * after creating the object.
     */
    private Vector m_securedList;
    /**
     * Set by keyPressed when Enter opens details, together with the row selected at that moment.
     * processEnterKey uses both once, when focus or a PolicyToPackageEvent comes back.
     */
    private boolean enterKeyPressed = false;
    private int enterRowSelected = 0;
    /**
     * Property book component that gets this page as its focus listener. It is kept so
     * shutdownSnapin can remove the same listener.
     */
    Component component = null;
    /**
     * True when nothing is pending. It starts true so the first readData loads the table; readData
     * clears it and syncWithOthers sets it again after writing. saveData writes only while it is
     * false, and shutdownSnapin treats false as a cancel.
     */
    public boolean m_bWritten = true;
    /**
     * Set when the package class uses zenpolDistributedServerType. Such packages skip the
     * association prompt in canSave.
     */
    private boolean m_bDistributed = false;
    /**
     * Set when the package schedule dialog reports a change.
     */
    public boolean m_bScheduleEdited = false;

    private JButton m_addButton;
    private JButton m_detailsButton;
    private JButton m_removeButton;
    private JButton m_resetButton;
    private JButton m_editButton;
    /**
     * Created by layoutControls only when the package is schedulable and has scheduled policy
     * classes. setDescriptionText writes into it.
     */
    private NWrapLabel m_descriptionLabel;
    private JMenuItem m_itemEnable;
    private JMenuItem m_itemDisable;
    private JMenuItem m_itemDetails;
    private JMenuItem m_itemReset;
    private JMenuItem m_itemRemove;
    private JMenuItem m_itemUsePackageSchedule;
    private JMenuItem m_itemUsePolicySchedule;
    private JMenuItem m_itemEditSchedule;

	/**
	 * Platform bits of this page, replaced by the constructor argument. A zenpolPolicy value
	 * belongs here only if its type contains all of these bits. For example, with mask 0x40000000
	 * a type of 0x40000001 matches and 0x20000001 does not.
	 */
	private long m_platformBitMask = 0x40000000;

    /**
     * Flag bits that sit in a value's type next to the platform bits. writePackageAttribute sets
     * ZENDM_ENABLED on every new value, and togglePolicySchedule reads ZENDM_SCHEDULED from an
     * event value to choose the policy's own schedule.
     */
    final long ZENDM_ENABLED    = 1;
    final long ZENDM_SCHEDULED  = 2;

	/**
	 * Marks a pending package schedule edit. savePackageSchedule writes the edit and clears this
	 * flag on the next save.
	 */
	private boolean packageScheduleChanged = false;
	/**
	 * Pending package schedule in the scheduler service format, used for server and handheld
	 * packages.
	 */
	private Schedule newFormattedPackageSchedule = null;
	private AdvancedSettings newFormattedPackageAdvSettings = null;

	/**
	 * Pending package schedule in the scheduler panel format, with its advanced settings, used for
	 * user and workstation packages.
	 */
	private com.novell.application.zenworks.common.ui.schedulerpanel.Schedule oldFormattedPackageSchedule = null;
	private AdvancedSchedule oldFormattedPackageAdvSettings = null;

    /**
     * Builds the page for one platform of a package. titleID names the table label, filter lists
     * the offered policy classes, platformBitMask selects the values shown, and packageName is
     * compared with package class names in layoutControls.
     */
    public PolicyPanel( InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj,
        String titleID, Vector filter, long platformBitMask, String packageName)
    {
        super( snapinInfo, snapin, obj );
        m_attrName = "zenpolPolicy";
        m_otherAttrName = "zenpolAssociation";
        m_titleID = titleID;
        m_filter = filter;
        m_platformBitMask = platformBitMask;
        m_packageName = packageName;

        // The package entry is read first because the namespace, the container and
        // initPolicyLookupTables all depend on it.
        m_oe = super.nsObj.getObjectEntry();
        m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
        m_containerOE = m_oe.getParent();
        m_policyList = new Vector();
        // Fills the class lists and the schedulable and distributed flags before layoutControls
        // and readData read them.
        initPolicyLookupTables();

        // listen for policy-to-package and association changes
		String[] val = new String[2];
        
        // snapinListener matches both event names by type. PolicyToPackageEvent switches schedules
        // and MultiDNPanelEvent reports association changes.
        val[0] = "PolicyToPackageEvent";
        val[1] = "MultiDNPanelEvent";
        super.shell.addSnapinListener( this, val );

		// listen for focus on the property book component
		component = super.propertyBook.getComponent();
		if ( component != null )
			component.addFocusListener( this );

        // Only the presence of the attribute counts, not how many values it holds.
        NDSObjectAttribute attrib = (NDSObjectAttribute)super.nsObj.getAttribute( "zenpolAssociation" );
		if( attrib != null )
		{
			g_bAssociated = true;
		}
		else
		{
			g_bAssociated = false;
		}
    }

    /**
     * Tears the page down. Cancel cleanup runs before the shell and focus listeners are removed.
     */
    public void shutdownSnapin()
    {
        // m_attrib is null when readData never ran or found no zenpolPolicy attribute.
        if(m_attrib != null)
        {
			((ObjectAttribute)m_attrib).removePropertyChangeListener(this);
		}

        // m_bWritten is false only between a readData load and syncWithOthers, so closing without
        // saving lands here.
        if (!m_bWritten)
        {
            // not written, so we're canceling; delete the policies created meanwhile
            removeAddedPolicies();
        }


        super.shell.removeSnapinListener( this );
		if ( component != null )
			component.removeFocusListener( this );

        super.shutdownSnapin();
    }

    /**
     * Routes each button and popup item to its handler. Details, Reset and Remove can be reached
     * both ways. The Edit button edits the package schedule, while the popup Edit item edits the
     * selected policy's schedule.
     */
    public void actionPerformed( ActionEvent e )
    {
        if ( e.getSource() == m_addButton )
        {
            addButtonPressed();
        }
        else if ( e.getSource() == m_detailsButton )
        {
            detailsButtonPressed();
        }
        else if ( e.getSource() == m_removeButton )
        {
            removeButtonPressed();
        }
        else if ( e.getSource() == m_resetButton )
        {
            resetButtonPressed();
        }
        else if ( e.getSource() == m_editButton )
        {
            editPackageScheduleButtonPressed();
        }
        else if ( e.getSource() == m_itemEnable )
        {
            enableButtonPressed();
        }
        else if ( e.getSource() == m_itemDisable )
        {
            disableButtonPressed();
        }
        else if ( e.getSource() == m_itemDetails )
        {
            detailsButtonPressed();
        }
        else if ( e.getSource() == m_itemReset )
        {
            resetButtonPressed();
        }
        else if ( e.getSource() == m_itemRemove )
        {
            removeButtonPressed();
        }
        else if ( e.getSource() == m_itemUsePackageSchedule )
        {
            usePackageScheduleButtonPressed();
        }
        else if ( e.getSource() == m_itemUsePolicySchedule )
        {
            usePolicyScheduleButtonPressed();
        }
        else if ( e.getSource() == m_itemEditSchedule )
        {
            editPolicyScheduleButtonPressed();
        }
    }

    /**
     * Grants every object listed in the package's zenpolAssociation read rights to the given
     * policy. Each value's volume is unrooted, so the tree name and a slash go in front: tree
     * MyTree and volume Lab.Org give MyTree/Lab.Org.
     */
    private void addReadPolicyRights(ObjectEntry policyOE)
    {
        try
        {
            // The attribute is read from the package object as last loaded. A package with no
            // associations grants nothing.
            NDSObjectAttribute attrib = (NDSObjectAttribute)super.nsObj.getAttribute( "zenpolAssociation" );
            if ( attrib != null )
            {
                Enumeration components = ((ObjectAttribute)attrib).getValueComponents();
                while (components.hasMoreElements())
                {
                    ValueList vlist = (ValueList)components.nextElement();
                    PathFacade pathFacade = (PathFacade)vlist.createFacade();

					// -- Note: the volume in the association attribute
					// -- is an unrooted dn.
					ObjectEntry associationOE = ((AdminNamespace)m_ns).getObjectEntry(
						m_oe.getRoot().getName() + "/" + pathFacade.getVolume());
					PolicyUtil.addReadRights(super.shell, associationOE, policyOE);
                }
            }
        }
        catch ( SPIException e )
        {
			// An exception ends the loop, so later associations get no rights. A
			// UniqueSPIException with code -614 is passed over silently; any other error is shown.
			if ( !( e instanceof UniqueSPIException ) ||
				( ( (UniqueSPIException)e ).getErrorCode() != -614) )
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( super.shell, e,
					policypackage.getString("RELATIONS_NOT_CORRECT") );
				msg.setVisible( true );
				fixFocus();
			}
		}
    }

    /**
     * Package-private accessors that expose the page's namespace, package entry, shell and
     * platform mask to other classes of this package.
     */
    NDSNamespace getNamespace()
    {
        return this.m_ns;
    }

    ObjectEntry getObjectEntry()
    {
        return this.m_oe;
    }

    Shell getShell()
    {
        return super.shell;
    }

	long getPlatformBitMask()
    {
		return m_platformBitMask;
	}

    //
    // FocusListener
    //
    public void focusGained(FocusEvent e)
    {
	    // restore the row that was selected when Enter was pressed
	    processEnterKey();
        return;
    }

    /**
     * Restores the row that opened details on Enter if the selection has since moved. The flag is
     * cleared first, so this runs once per Enter, and both rows must lie inside the table. For
     * example, Enter on row 2 with the selection now on row 0 selects row 2 again.
     */
    private void processEnterKey()
    {
        if ( enterKeyPressed )
        {
            enterKeyPressed = false;
            int row = m_table.getSelectedRow();
            if ( row > -1 && row < m_table.getRowCount() &&
                 enterRowSelected > -1  && enterRowSelected < m_table.getRowCount() &&
                 row != enterRowSelected )
            {
                row = enterRowSelected;
                ListSelectionModel lsm = m_table.getSelectionModel();
                lsm.clearSelection();
                lsm.setSelectionInterval( row, row );
            }
        }
    }

    public void focusLost(FocusEvent e)
    {
    }

    //
    // KeyListener
    //
    public void keyReleased( KeyEvent e )
    {
        // Insert and Delete act only while their buttons are enabled, so the rights and plural
        // checks of updateButtonStates apply to them too. Space goes straight to togglePolicy with
        // no such check.
        if ( e.getSource() == m_table )
        {
            int code = e.getKeyCode();
            // Insert adds, Delete removes, Space toggles
            if (code == '\u009B')
            {
                if ( m_addButton.isEnabled() )
                {
                    addButtonPressed();
                }
            }
            else if (code == '\u007F')
            {
                if ( m_removeButton.isEnabled() )
                {
                    removeButtonPressed();
                }
            }
            else if (code == ' ')
            {
                togglePolicy();
            }
        }
    }

    public void keyTyped( KeyEvent e )
    {
    }

    /**
     * Enter records the selected row before opening details so processEnterKey can restore it
     * later. Enter does nothing while the Details button is disabled. Tab is moved on explicitly
     * so it leaves the table instead of moving between cells.
     */
    public void keyPressed( KeyEvent e )
    {
        if ( e.getSource() == m_table )
        {
            int code = e.getKeyCode();
            if (code == KeyEvent.VK_ENTER)
            {
                if ( m_detailsButton.isEnabled() )
                {
                    enterKeyPressed = true;
                    enterRowSelected = m_table.getSelectedRow();
                    detailsButtonPressed();
                }
            }
            else if (code == KeyEvent.VK_TAB)
            {
                // move focus from the table to the next control
                ( (Component)this ).transferFocus();
            }
        }
    }

    //
    // MouseListener
    //
    public void mousePressed( MouseEvent e )
    {
        // Popup triggers are checked on press, release and click because platforms raise them on
        // different mouse events. A plain press may toggle the enabled checkbox.
        if ( e.isPopupTrigger() )
        {
            checkPopup( e );
        }
        else
        {
            mouseTogglePolicy(e);
        }
    }

    public void mouseClicked( MouseEvent e )
    {
        if ( e.isPopupTrigger() )
        {
            checkPopup( e );
        }
        else if ( e.getClickCount() == 2 )
        {
            // A double click opens details, subject to the checks in mouseDoubleClick.
            mouseDoubleClick(e);
        }
    }

    public void mouseEntered( MouseEvent e )
    {
    }

    public void mouseExited( MouseEvent e )
    {
    }

    public void mouseReleased( MouseEvent e )
    {
        if ( e.isPopupTrigger() )
        {
            checkPopup( e );
        }
    }

    /**
     * Flips the enabled column of the selected row by calling the same handlers as the popup
     * Enable and Disable items.
     */
    private void togglePolicy()
    {
        if ( m_table != null)
        {
            int row = m_table.getSelectedRow();
            if ( row > -1 && row < m_table.getRowCount() )
            {
                if ( m_policyTableModel.isEnabled( row ) )  // disable
                {
                    disableButtonPressed();
                }
                else  // enable
                {
                    enableButtonPressed();
                }
            }
        }
    }

    /**
     * Toggles only when the press falls inside column 0 of the selected row. The cell rectangle
     * includes spacing, so a column spanning x 0 to 50 toggles on x 30 but not on x 80. The y
     * coordinate is not checked.
     */
    private void mouseTogglePolicy( MouseEvent e )
    {
        if ( e.getSource() == m_table ) // should always be true
        {
            if ( m_table != null)
            {
                int row = m_table.getSelectedRow();
                if ( row > -1 && row < m_table.getRowCount() )
                {
                    Rectangle rect = m_table.getCellRect( row, 0, true );
                    int x = e.getX();
                    if ( x >= rect.x && x <= rect.x + rect.width )  // is x in our column?
                    {
                        // yes, we are within the enabled checkbox, toggle policy
                        togglePolicy();
                    }
                }
            }
        }
    }

    /**
     * Finds the row under the pointer for its checks, but detailsButtonPressed itself opens the
     * selected row.
     */
    private void mouseDoubleClick( MouseEvent e )
    {
        if ( e.getSource() == m_table ) // should always be true
        {
            if ( m_table != null)
            {
                int row = m_table.rowAtPoint( e.getPoint() );
                if ( row > -1 && row < m_table.getRowCount() )
                {
                    // only view details of enabled policies
                    if (m_policyTableModel.isEnabled(row))
                    {
                        String dn = m_policyTableModel.getPolicyName( row );

                        // we shouldn't view details on custom policies (they don't have a dn)
                        if ( dn.indexOf( '.' ) != -1 )
                        {
                            detailsButtonPressed();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new popup for the selected row from the menu items made in layoutControls. Details
     * needs an enabled row whose name has a dot. Reset and the schedule items also need delete
     * rights, and Remove also needs a plural row.
     */
    private void checkPopup( MouseEvent e )
    {
        if ( e.getSource() == m_table )
        {
            if ( e.isPopupTrigger() )
            {
                boolean bDetails = false;
                boolean bRemove = false;
                boolean bReset = false;
                boolean bEnabled = false;
                boolean bSchedulable = false;
                boolean bScheduled = false;

                if ( m_table != null)
                {
                    int row = m_table.getSelectedRow();
                    if ( row > -1 )
                    {
                        if ( row < m_table.getRowCount() )
                        {
                            // update the menu items based on the selection
                            if ( m_policyTableModel.isEnabled(row) )
                            {
                                String dn = m_policyTableModel.getPolicyName( row );
                                if ( dn.indexOf( '.' ) != -1 )
                                {
                                    // we shouldn't view details on custom policies (they don't have a dn)
                                    bDetails = true;

                                    if ( m_bDelete )
                                    {
                                        bReset = true;

                                        if (m_policyTableModel.isSchedulable(row))
                                        {
                                            bSchedulable = true;
                                        }

                                        if (m_policyTableModel.isScheduled(row))
                                        {
                                            bScheduled = true;
                                        }

                                        if ( m_pluralPolicies.size() > 0 &&
                                             m_policyTableModel.isPlural( row ) )
                                        {
                                            bRemove = true;
                                        }
                                    }
                                }
                            }

                        }

                        JPopupMenu popup = new JPopupMenu();
                        popup.setVisible(false);
                        boolean bSeparator = false;

                        // The Disable item appears only when bDetails holds, so an enabled row
                        // without a dot in its name shows Enable.
                        if ( bDetails )
                            popup.add( m_itemDisable );
                        else
                            popup.add( m_itemEnable );

                        // One separator goes in front of whichever of Details and Reset is added
                        // first.
                        if ( bDetails )
                        {
                            if ( !bSeparator )
                            {
                                popup.addSeparator();
                                bSeparator = true;
                            }
                            popup.add( m_itemDetails );
                        }

                        if ( bReset )
                        {
                            if ( !bSeparator )
                            {
                                popup.addSeparator();
                                bSeparator = true;
                            }
                            popup.add( m_itemReset );
                        }

                        // Remove is appended after the items above without a separator of its own.
                        if ( m_pluralPolicies.size() > 0 )
                        {
                            if ( bRemove )
                            {
                                popup.add( m_itemRemove );
                            }
                        }

                        // A schedulable row that uses its own schedule gets Edit Schedule and Use
                        // Package Schedule; any other schedulable row gets Use Policy Schedule.
                        if (bSchedulable)
                        {
                            popup.addSeparator();
                            if (bScheduled)
                            {
                                popup.add( m_itemEditSchedule );
                                popup.add( m_itemUsePackageSchedule );
                            }
                            else
                            {
                                popup.add( m_itemUsePolicySchedule );
                            }
                        }

                        popup.addPopupMenuListener( this );
                        // A heavyweight popup is requested before the menu is shown at the
                        // pointer.
                        popup.setLightWeightPopupEnabled( false );
                        popup.show( m_table, e.getX(), e.getY() );

                        popup.setVisible(true);
                    }
                }
            }
        }
    }

    //
    // PopListener
    //
    public void popupMenuWillBecomeVisible( PopupMenuEvent e )
    {
    }

    public void popupMenuWillBecomeInvisible( PopupMenuEvent e )
    {
    }

    public void popupMenuCanceled( PopupMenuEvent e )
    {
    }

    //
    // ListSelectionListener
    //
    public void valueChanged( ListSelectionEvent e )
    {
        // Any selection change recomputes the button states, including changes made by this page's
        // own setSelectionInterval calls.
        ListSelectionModel lsm = (ListSelectionModel)e.getSource();
        if ( !lsm.isSelectionEmpty() )
        {
            int row = lsm.getMinSelectionIndex();
        }

        updateButtonStates();
    }

    //
    // TableModelListener
    //
    public void tableChanged( TableModelEvent e )
    {
        // Every model change marks the page modified in the property book and refreshes the
        // buttons.
        super.propertyBook.setModified( true, super.pageSnapin );
        updateButtonStates();
    }

    /**
     * processEnterKey runs first so a schedule switch applies to the row whose details were opened
     * with Enter. The event value must contain every bit of this page's platform mask: mask
     * 0x40000000 accepts 0x40000002 and ignores 0x20000002.
     */
    public void snapinListener( SnapinEvent e )
    {
        if (e instanceof PolicyToPackageEvent)
        {
            long typeValue = ((PolicyToPackageEvent)e).getValue();
            processEnterKey();

            if ( (m_platformBitMask & typeValue) == m_platformBitMask)
            {
                this.togglePolicySchedule(typeValue);
            }
        }
        else if (e instanceof MultiDNPanelEvent)
        {
            int eventType = ((MultiDNPanelEvent)e).getType();
            if ( eventType == 0 )
            {
                g_bAssociated = true;
            }
            else if ( eventType == 1 )
            {
                g_bAssociated = false;
            }
        }
    }

    /**
     * Makes the selected row follow the ZENDM_SCHEDULED bit of the event value: set means the
     * policy's own schedule, clear means the package schedule. When the row already matches, a row
     * update is still fired so the table redraws it.
     */
    private void togglePolicySchedule(long typeValue)
    {
        if ( m_table != null)
        {
            int row = m_table.getSelectedRow();
            if ( row > -1 )
            {
                boolean bModified = false;
                boolean bScheduled = m_policyTableModel.isScheduled(row);
                if ( (typeValue & ZENDM_SCHEDULED) == ZENDM_SCHEDULED )  // add
                {
                    if (!bScheduled)
                    {
                        bModified = true;
                        m_policyTableModel.setPolicySchedule(row);
                    }
                    else // force the update
                    {
                        m_policyTableModel.fireTableRowsUpdated(row, row);
                    }
                }
                else // remove
                {
                    if (bScheduled)
                    {
                        bModified = true;
                        m_policyTableModel.setPackageSchedule(row);
                    }
                    else // force the update
                    {
                        m_policyTableModel.fireTableRowsUpdated(row, row);
                    }
                }

                // After a real switch the package object is read again, so later writes start from
                // its current state.
                if (bModified)
                {
                    try
                    {
                        // refresh the nsobj of this package
                        super.nsObj = ((AdminNamespace)m_ns).getDetails( m_oe );
                    }
                    catch ( SPIException e )
                    {
                        NSPIExceptionMsgBox msg =
                            new NSPIExceptionMsgBox( super.shell, e,
                                policypackage.getString("SOME_NOT_ADDED") );
                        msg.setVisible( true );
                        fixFocus();
                    }
                }
            }
        }
    }

    /**
     * Derives button states from the selected row. Details needs an enabled row whose name
     * contains a dot, Reset also needs delete rights, and Remove needs a plural row whatever the
     * rights.
     */
    private void updateButtonStates()
    {
        boolean bDetails = false;
        boolean bRemove = false;
        boolean bReset = false;
        boolean bEnabled = false;

        if ( m_table != null)
        {
            int row = m_table.getSelectedRow();
            if ( row > -1 && row < m_table.getRowCount() )
            {
                // update the button states based on the selection
                if ( m_policyTableModel.isEnabled(row) )
                {
                    String dn = m_policyTableModel.getPolicyName( row );
                    if ( dn.indexOf( '.' ) != -1 )
                    {
                        bDetails = true;

                        if ( m_bDelete )
                        {
                            bReset = true;
                        }
                    }
                }

                if( m_policyTableModel.isPlural( row ) )
                {
                    // plural policies can be removed
                    bRemove = true;
                }
            }
        }

        m_detailsButton.setEnabled( bDetails );
        m_resetButton.setEnabled( bReset );

        // Add and Remove are changed only when plural policies exist; otherwise they keep the
        // disabled state set in layoutControls.
        if ( m_pluralPolicies.size() > 0 )
        {
            m_addButton.setEnabled( m_bAdd );
            m_removeButton.setEnabled( bRemove );
        }

		// disable the Add button for the terminal server platforms
		String platformName = super.pageSnapin.getMenuName();
		// The page's menu name is compared, ignoring case, with three translated platform names.
		// On those pages Add is disabled after the checks above.
		if ((platformName.equalsIgnoreCase(super.shell.getTranslatedString(NDSNamespace.name,"zenpolWinNT2kXPTSPlatform")) )||
		    (platformName.equalsIgnoreCase(super.shell.getTranslatedString(NDSNamespace.name,"zenpolWin2kTSPlatform"))) ||
			(platformName.equalsIgnoreCase(super.shell.getTranslatedString(NDSNamespace.name,"zenpolWin2003TSPlatform"))))
		{
			m_addButton.setEnabled(false);
		}

        // The Edit button exists on every page but is enabled from here only for schedulable
        // packages, and only with write rights.
        if ( m_bSchedulable )
            m_editButton.setEnabled( m_bWrite );
    }

    /**
     * Creates a policy object of className in the package's container, links it to the package and
     * returns the new zenpolPolicy value, or null when nothing was created. A wait cursor covers
     * the work and is cleared on the normal return paths.
     */
    ValueList createPolicy( String shortName, String className, boolean bPlatform )
    {
        // bPlatform indicates if we should append the platformName to
        // the policy name or not.

        super.getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
        ((Component)this).setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

        ValueList vlist = null;
        boolean bCreated = false;
        String policyName;
        String platformName = new String("");
		// A null or empty class name returns before any directory call.
		if ( ( className == null ) || ( className.length() == 0 ) )
		{
			((Component)this).setCursor( null );
			super.getParent().setCursor(null);
			return vlist;
		}

        // Platform names longer than 12 characters are shortened. A name starting with Windows
        // drops its first eight characters and is cut to 12 if still longer: a 30-character name
        // becomes characters 8 to 19, while a 17-character name keeps its last 9.
        if (bPlatform)
        {
            platformName = super.pageSnapin.getMenuName();
            int platformNameLength = platformName.length();
            if ( platformNameLength > 12 )
            {
                if ( platformName.startsWith( "Windows" ) )  // strip Windows
                {
                    // if we subtract "Windows" and there is still too many characters,
                    // we'll just truncate the string on the right
                    if ( (platformNameLength - 8) > 12 )
                    {
                        platformName = platformName.substring(8, 20);
                    }
                    else
                    {
                        platformName = platformName.substring(8);
                    }
                }
                else // just truncate the string on the right
                {
                    platformName = platformName.substring(0, 12);
                }
            }
        }

        try
        {
			// The prefix is the package name, cut to 36 characters only when a platform part
			// follows, then a colon. Package Pkg with platform XP gives Pkg:XP:, and without a
			// platform it gives Pkg:.
			String prefixName = m_oe.getName();

            // the policy name is prefixed with the package name,
            // which is limited to its first 36 characters when a platform name follows
            if (platformName.length() > 0)
            {
				if ( prefixName.length() > 36 )
					prefixName = prefixName.substring(0, 36);

                prefixName += ":";
                prefixName += platformName;
            }

			prefixName += ":";

            // The generated name is checked again here. An existing object produces a message and
            // no new object, so vlist stays null.
            policyName = PolicyUtil.generateUniquePolicyName(m_ns, m_containerOE, prefixName, shortName);

			// ensure no name collision
			if ( policyName.length() != 0 && m_ns.doesExist( m_containerOE, policyName ) )
			{
	            NMsgBox box = new NMsgBox( super.parentFrame,
	                policypackage.getString( "CREATE_TITLE" ), policypackage.getString( "OBJ_ALREADY_EXISTS" ), 3 );
	            box.setVisible( true );
	            fixFocus();
			}
			else
			{
				// Object Class
				ValueComponent[] objectClassVals = new ValueComponent[1];
				// The new object gets three attributes: its class, its CN, and a zenpolAssociation
				// value naming this package by unrooted name and class.
				ValueComponent objectClassVal = NDSSyntax.SYN_CLASS_NAME.createValueComponent( className );
				objectClassVals[0] = objectClassVal;
				NDSObjectAttribute ndsAttrObj = new NDSObjectAttribute(
					( (NDSAttributeDefinition)
					( m_ns ).getAttributeDefinition(
						m_containerOE, "Object Class" ) ),
					objectClassVals );

				// CN
				ValueComponent[] cnVals = new ValueComponent[1];
				ValueComponent cnVal = NDSSyntax.SYN_CI_STRING.createValueComponent( policyName );
				cnVals[0] = cnVal;
				NDSObjectAttribute cnAttrObj = new NDSObjectAttribute(
					( (NDSAttributeDefinition)
					( m_ns ).getAttributeDefinition(
						m_containerOE, "CN" ) ),
					cnVals );

				// zenpolAssociation
				ValueComponent[] associationVals = new ValueComponent[1];
				ValueList associationVal = PathFacade.createValueList(
					0, m_ns.getUnrootedName(m_oe), m_oe.getObjectType().getName());
				associationVals[0] = associationVal;
				NDSObjectAttribute associationAttrObj = new NDSObjectAttribute(
					( (NDSAttributeDefinition)
					( m_ns ).getAttributeDefinition(
						m_containerOE, "zenpolAssociation" ) ),
					associationVals );

				Vector attrVector = new Vector();
				attrVector.addElement( ndsAttrObj );
				attrVector.addElement( cnAttrObj );
				attrVector.addElement( associationAttrObj );

				// Only zentedPolicy2 objects get a zentedSchedule value. When building that value
				// fails, the attribute is left out.
				if (className.equals("zentedPolicy2"))
				{
					NDSObjectAttribute scheduleAttr = runImmdiatelySchedule(m_ns, m_containerOE);
					if (scheduleAttr != null)
					{
						attrVector.addElement(scheduleAttr);
					}
				}

				ObjectEntry policyOE = m_ns.createObjectEntry(
					m_containerOE, policyName, className);
				NSObject policyObj = m_ns.createNSObject( policyOE, attrVector, 0 );

				// From here the object exists in the directory. The secured path below deletes it
				// again if setting the ID fails.
				m_ns.create( policyObj ); // create the policy
				bCreated = true;

				// policyName becomes the dotted name relative to the tree, for example
				// PolicyA.Org. This is the form that setID, removePolicy and the package value
				// take.
				policyName = policyName + "." + m_ns.getUnrootedName(m_containerOE);

				// secured policies need an ID set on them
				if (m_securedList.contains(className))
				{
					// A nonzero code deletes the new object and clears bCreated, so no schedule,
					// package value or event follows. On success the policy gets read rights to
					// itself.
					int ccode = zenWS.setID(m_oe.getRoot().getName(), policyName);
					if (ccode != 0)
					{
						bCreated = false;
						removePolicy(policyName); // delete the policy
					}
					else
					{
						PolicyUtil.addReadRights(super.shell, policyOE, policyOE);
					}
				}

				if (bCreated)
				{
					// The default schedule is written to the new policy before the package value
					// is added. A PolicyEvent naming the policy and the package is then posted.
					PolicyPanel.writeDefaultSchedule(super.shell, policyObj, m_oe.getObjectType().getName());

					vlist = writePackageAttribute( policyName, className );
					PolicyEvent event = new PolicyEvent( super.pageSnapin,
						0, className, policyObj,
						policyOE.getFullName(), m_oe.getFullName());
					super.shell.postSnapinEvent( event );
				}
			}

            // The tree is refreshed after a name collision as well as after a creation.
            super.shell.refreshCurrentTreeSelection();
        }
        catch( SPIException e )
        {
            NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( super.shell, e );
            nbox.setVisible( true );
            fixFocus();
        }
        catch ( SnapinVetoException e )
        {
            NMsgBox box = new NMsgBox( super.parentFrame,
                policypackage.getString( "CREATE_TITLE" ), policypackage.getString( "CREATE_NSOBJ_VETOED" ), 2 );
            box.setVisible( true );
            fixFocus();
        }
        catch( ComponentCreationException ce )
        {
            // Component creation and namespace failures are rethrown as AdminError codes 3 and 2
            // instead of being shown.
            throw new AdminError( 3, this.getClass() );
        }
        catch ( NamespaceException e )
        {
            e.printStackTrace();
            throw new AdminError( 2, this.getClass() );
        }

        if ( !bCreated )
            policyName = "";

        ((Component)this).setCursor( null );
        super.getParent().setCursor(null);

        return vlist;
    }

	/**
	 * Builds a zentedSchedule attribute holding the serialized bytes of a schedule made with
	 * createSchedule(10). Any exception gives null, which createPolicy treats as no schedule.
	 */
	private static NDSObjectAttribute runImmdiatelySchedule(NDSNamespace m_ns, ObjectEntry m_containerOE)
	{
		try
		{
			ValueComponent[] cnVals = new ValueComponent[1];
			Schedule schedule = Schedule.createSchedule(10);
			ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(
				schedule.toByteArray());
			cnVals[0] = vc;
			NDSObjectAttribute cnAttrObj = new NDSObjectAttribute(
				( (NDSAttributeDefinition)
				( m_ns ).getAttributeDefinition(
					m_containerOE, "zentedSchedule" ) ),
				cnVals );
			return cnAttrObj;
		}
		catch(Exception e)
		{
			//No action required.
		}
		return null;
	}

    /**
     * Adds a value for the policy to the package's zenpolPolicy attribute and returns it. The type
     * combines ZENDM_ENABLED with the platform mask, so mask 0x40000000 gives 0x40000001. The
     * value is built before any directory call, so it is returned even after a later step fails.
     */
    private ValueList writePackageAttribute( String policyName, String policyClassName )
    {
		ValueList vlist = null;
        try
        {
            long type = 0;
            // the value is always enabled and carries the platform bit mask
            type |= ZENDM_ENABLED;
            type |= getPlatformBitMask();

            vlist = PathFacade.createValueList(
                type, policyName, policyClassName );

            // reread the package object before updating it
            super.nsObj = ((AdminNamespace)m_ns).getDetails( m_oe );
            // A package that never held a policy has no zenpolPolicy attribute. It is created from
            // its definition and attached only when a value is added.
            NDSObjectAttribute thisAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( m_attrName );

            boolean needToAddAttribute = false;
            if ( thisAttrib == null ) // the attribute wasn't instantiated
            {
                needToAddAttribute = true;
                  NDSAttributeDefinition def = (NDSAttributeDefinition)
                    ( m_ns ).getAttributeDefinition(
                        m_oe, "zenpolPolicy");
                thisAttrib = new NDSObjectAttribute( def );
            }

            // If an identical value is already present, the package is left unchanged; otherwise
            // the package is updated and read back.
            if ( thisAttrib != null && vlist != null &&
                 !((ObjectAttribute)thisAttrib).contains( vlist ) )
            {
                ((ObjectAttribute)thisAttrib).addComponent( vlist );

                if ( needToAddAttribute )
                    super.nsObj.addAttribute( thisAttrib );

                ((AdminNamespace)m_ns).update( super.nsObj );

                super.nsObj = ((AdminNamespace)m_ns).getDetails( m_oe );
            }

        }
        catch( SPIException e )
        {
            NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( super.shell, e );
            nbox.setVisible( true );
            fixFocus();
        }
        catch ( SnapinVetoException e )
        {
            NMsgBox box = new NMsgBox( super.parentFrame,
                policypackage.getString( "CREATE_TITLE" ),
                policypackage.getString( "CREATE_NSOBJ_VETOED" ), 2 );
            box.setVisible( true );
            fixFocus();
        }
        catch (NamespaceException e)
        {
            // ignored
        }

		return vlist;
    }

    /**
     * Deletes the policy named by its dotted name under the tree root. A UniqueSPIException with
     * code -602 is passed over silently; other errors and vetoes show a message.
     */
    void removePolicy(String policyName)
    {
        try
        {
            ObjectEntry currentOE = ((AdminNamespace)m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + policyName);
            ((AdminNamespace)m_ns).delete(currentOE);
        }
        catch ( SPIException e )
        {
            if ( !( e instanceof UniqueSPIException ) ||
                ( ( (UniqueSPIException)e ).getErrorCode() != -602 ) )
            {
                NSPIExceptionMsgBox msg =
                    new NSPIExceptionMsgBox( super.shell, e,
                        policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
                msg.setVisible( true );
                fixFocus();
            }
        }
        catch ( SnapinVetoException e )
        {
            NMsgBox msg = new NMsgBox( super.parentFrame,
                policypackage.getString( "INFORMATION" ),
                policypackage.getString( "OPERATION_VETOED" ), 1 );
            msg.setVisible( true );
            fixFocus();
        }
    }

    /**
     * Writes a scheduler service schedule to a policy or package. Only classes that use
     * zenpolScheduledPolicy and are of server, distributed server or handheld type are written,
     * and only when the authenticated user may write zenpolScheduledPolicy. rights[i] belongs to
     * attributes[i].
     */
    static void saveServerPolicySchedule(Shell shell, NSObject nsObj, Schedule schedule, AdvancedSettings advancedSettings)
    {
        try
        {
            ObjectEntry oe = nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
            NDSClassDefinition classDef = (NDSClassDefinition)ns.getClassDefinition(oe, oe.getObjectType().getName());
            if (classDef.isClassUsingAttribute("zenpolScheduledPolicy"))
            {
				boolean bServerPolicy = (classDef.isClassUsingAttribute("zenpolServerType") ||
                    classDef.isClassUsingAttribute("zenpolDistributedServerType"));
				
				boolean bHandheldPolicy = (classDef.isClassUsingAttribute("zenpolHandheldType") || 
					classDef.isClassUsingAttribute("zenpolHandheldUserType"));

				if (bServerPolicy || bHandheldPolicy)
				{
					String[] attributes = new String[2];  // have max of 2
					attributes[0]="zenpolAssociation";
					attributes[1]="zenpolScheduledPolicy";
					ObjectEntry user = ns.getAuthenticatedIdentity( oe );
					Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights( oe, user, attributes );

                    if (rights[1].hasWriteRights())
					{
							NDSObjectAttribute scheduleAttribute = null;
							// ServerSchedulePagePanel.savePolicy gets a null attribute and the
							// object itself, and the object is then written with update.
							ServerSchedulePagePanel.savePolicy(shell, nsObj, "zenpolScheduledPolicy", scheduleAttribute, schedule, null, advancedSettings);
	
						((AdminNamespace)ns).update(nsObj);
                            }
                        }
                    }
        }
        catch (NamespaceException e)
        {
            // Errors are shown without a parent window because this static method has no page
            // frame.
            NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"), policypackage.getString("ADD_FAILED"), 3);
            msg.setVisible(true);
        }
        catch(SPIException e)
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, policypackage.getString("SOME_NOT_ADDED"));
            msg.setVisible(true);
        }
        catch (SnapinVetoException e)
        {
            NMsgBox msgVeto =
                new NMsgBox(
                    shell.getShellFrame(),
                    policypackage.getString("INFORMATION"),
                    policypackage.getString("OPERATION_VETOED"),
                    1);
            msgVeto.setVisible( true );
        }
    } // saveServerPolicySchedule

    /**
     * Writes a scheduler panel schedule and its advanced settings to a user or workstation policy
     * or package. Each of the five schedule attributes is saved only when the user holds write
     * rights on it. The object is updated even if none was saved.
     */
    static void saveWorkstationManagerPolicySchedule(Shell shell,
		NSObject nsObj,
        com.novell.application.zenworks.common.ui.schedulerpanel.Schedule schedule,
        AdvancedSchedule advancedSchedule)
    {
        try
        {
            ObjectEntry oe = nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
            NDSClassDefinition classDef = (NDSClassDefinition)ns.getClassDefinition(oe, oe.getObjectType().getName());
            // only classes that contain the zenpolScheduledPolicy attribute are handled
            if (classDef.isClassUsingAttribute("zenpolScheduledPolicy"))
            {
				boolean bUserPolicy = (classDef.isClassUsingAttribute("zenpolUserType"));
				boolean bWorkstationPolicy = (classDef.isClassUsingAttribute("zenpolWorkstationType"));

				if (bUserPolicy || bWorkstationPolicy)
				{
					String[] attributes = new String[6];  // have max of 6
					attributes[0]="zenpolAssociation";
					attributes[1]="WM:SCHED Policy";
					attributes[2]="WM:SCHED Advanced Flags";
					attributes[3]="WM:SCHED Impersonation";
					attributes[4]="WM:SCHED Premature Termination";
					attributes[5]="WM:SCHED Priority";
					ObjectEntry user = ns.getAuthenticatedIdentity( oe );
					// rights[i] belongs to attributes[i]; the checks below use indexes 1 to 5.
					Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights( oe, user, attributes );

					NDSObjectAttribute policyAttrib = null;
					NDSObjectAttribute advancedFlagsAttrib = null;
					NDSObjectAttribute impersonationAttrib = null;
					NDSObjectAttribute prematureAttrib = null;
					NDSObjectAttribute priorityAttrib = null;

					// The local attribute variables are null; each save helper receives the object
					// and the value to store.
					if( rights[1].hasWriteRights() )
					{
                        PolicySchedulePanel.savePolicy(shell, nsObj, policyAttrib,
                            schedule);
					}

					if( rights[2].hasWriteRights() )
					{
						// random dispatch is stored in the schedule and
						// saved together with the advanced flags
                        PolicySchedulePanel.saveAdvancedFlags(shell, nsObj, advancedFlagsAttrib,
                            schedule.GetRandomDispatchInt()
                            | advancedSchedule.getAdvancedFlags());
					}

                    if( rights[3].hasWriteRights() )
					{
                        PolicySchedulePanel.saveImpersonation(shell, nsObj, impersonationAttrib,
                            advancedSchedule.getImpersonationType());
					}

					if( rights[4].hasWriteRights() )
					{
                        PolicySchedulePanel.savePremature(shell, nsObj, prematureAttrib,
                            advancedSchedule.getTerminate(),
                            advancedSchedule.getTerminateTime());
					}

					if( rights[5].hasWriteRights() )
					{
                        PolicySchedulePanel.savePriority(shell, nsObj, priorityAttrib,
                            advancedSchedule.getPriority());
					}

						((AdminNamespace)ns).update(nsObj);
                        }
                    }
        }
        catch (NamespaceException e)
        {
            NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"), policypackage.getString("ADD_FAILED"), 3);
            msg.setVisible(true);
        }
        catch(SPIException e)
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, policypackage.getString("SOME_NOT_ADDED"));
            msg.setVisible(true);
        }
        catch (SnapinVetoException e)
        {
            NMsgBox msgVeto =
                new NMsgBox(
                    shell.getShellFrame(),
                    policypackage.getString("INFORMATION"),
                    policypackage.getString("OPERATION_VETOED"),
                    1);
            msgVeto.setVisible( true );
        }
    }

    /**
     * Gives a newly created policy its default schedule, chosen by the attributes its class uses.
     * Server and handheld classes get a scheduler service schedule. User and workstation classes
     * get a scheduler panel schedule with advanced settings. Other classes get nothing.
     */
    static void writeDefaultSchedule(Shell shell, NSObject nsObj, String packageClassName)
    {
        try
        {
            ObjectEntry oe = nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

            NDSClassDefinition classDef = (NDSClassDefinition)ns.getClassDefinition(oe, oe.getObjectType().getName());

			// only classes that contain the zenpolScheduledPolicy attribute get a default schedule
			if (classDef.isClassUsingAttribute("zenpolScheduledPolicy"))
			{
				// get the subtypes that differentiate between one behavior and another here
				boolean bServerPolicy = (classDef.isClassUsingAttribute("zenpolServerType") ||
                    classDef.isClassUsingAttribute("zenpolDistributedServerType"));
				boolean bUserPolicy = (classDef.isClassUsingAttribute("zenpolUserType"));
				boolean bWorkstationPolicy = (classDef.isClassUsingAttribute("zenpolWorkstationType"));
				boolean bHandheldPolicy = (classDef.isClassUsingAttribute("zenpolHandheldType") || 
					classDef.isClassUsingAttribute("zenpolHandheldUserType"));

				// --------------------------------------------
				if ( bServerPolicy || bHandheldPolicy )
				{
					try
					{
						// The schedule starts from createSchedule(1) with random dispatch and type
						// 1. Server classes get event EventSystemStartup; handheld classes get
						// EventHandheldSync, with interval and repeats disabled and advanced
						// settings added. Any failure here is only printed.
						Schedule schedule = Schedule.createSchedule( 1 );
						AdvancedSettings advancedSettings = null;
						schedule.setRandomDispatch( true );
						schedule.setType( 1 );
						if ( bServerPolicy )
							schedule.setEventID( "EventSystemStartup" );
						else if ( bHandheldPolicy )
						{
							schedule.setEventID( "EventHandheldSync" );
							schedule.setDisableInterval(true);
							schedule.setDisableRepeatSec(true);
							schedule.setDisableRepeatMin(true);
							advancedSettings = AdvancedSettings.createSettings( 1 );
						}
						saveServerPolicySchedule(shell, nsObj, schedule, advancedSettings);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				// --------------------------------------------

				if (bServerPolicy || bHandheldPolicy || !(bUserPolicy || bWorkstationPolicy))
					return;

				// --------------------------------------------

                com.novell.application.zenworks.common.ui.schedulerpanel.Schedule schedule =
					new com.novell.application.zenworks.common.ui.schedulerpanel.Schedule();
				// Reached only for user or workstation classes that are neither server nor
				// handheld.
				schedule.SetFlags(256);

				// resolve conflict between user & workstation
				if (bWorkstationPolicy && bUserPolicy)
				{
					// A class of both kinds follows the package class. zenWorkstationPackage makes
					// it workstation and zenUserPackage makes it user. Any other package leaves
					// both flags set, and the workstation branch wins.
					if (packageClassName.equals("zenWorkstationPackage"))
					{
						bWorkstationPolicy = true;
						bUserPolicy = false;
					}
					else if (packageClassName.equals("zenUserPackage"))
					{
						bUserPolicy = true;
						bWorkstationPolicy = false;
					}
				}

				// workstation takes priority over user
				if (bWorkstationPolicy)
				{
                    schedule.SetType(3);
					schedule.SetDaysBitmap(0x3E);
					schedule.SetBeginHour( 17 ); // 5 PM
					schedule.SetBeginMinute( 0 );
					schedule.SetEndHour( 23 ); // 11:59 PM
					schedule.SetEndMinute( 59 );
					schedule.SetRepeats( 0 ); // no
					schedule.SetRepeatHours( 0 );
					schedule.SetRepeatMinutes( 0 );
					schedule.SetRepeatSeconds( 0 );
				}
				else if (bUserPolicy)
				{
                    // User policies get type 1 with a fixed event type instead of a time window.
                    schedule.SetType(1);
					schedule.SetEventType(-1157627902);
				}

				// --------------------------------------------
				// now that the schedule is done, add advanced settings here:
				int advancedFlags = 2;
				// Impersonation depends on the final kind: 2 for workstation and 1 for user. Flags
				// 2, priority 2 and no premature termination are the same for both.
				int impersonationType = 0;
				if (bWorkstationPolicy)
				{
					impersonationType = 2;
				}
				else if (bUserPolicy)
				{
					impersonationType = 1;
				}
				int priority = 2;
				byte terminate = 0;
				int para_teminateMinutes = 0;
				AdvancedSchedule advancedSchedule =
					new AdvancedSchedule(advancedFlags, impersonationType, priority, terminate, para_teminateMinutes);

				saveWorkstationManagerPolicySchedule(shell, nsObj, schedule, advancedSchedule);
			}
        }
        catch (NamespaceException e)
        {
            NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"), policypackage.getString("ADD_FAILED"), 3);
            msg.setVisible(true);
        }
        catch(SPIException e)
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, policypackage.getString("SOME_NOT_ADDED"));
            msg.setVisible(true);
        }
    }

    //
    // Button Event Methods
    //

    private void addButtonPressed()
    {
        // Asks for a name and a plural policy class, then creates the policy at once. The
        // existence check here uses the name as typed; createPolicy then builds a prefixed name
        // and checks that one too.
        AddPolicyDlg dlg = new AddPolicyDlg(super.shell, super.shell.getShellFrame(),
            policypackage.getString( "ADD_POLICY_TITLE" ), true, m_pluralPolicies, m_pluralPoliciesTranslated, m_ns.getUnrootedName(m_oe));

        dlg.show();
        fixFocus();
        String policyName = dlg.getPolicyName();
        if ( policyName.length() > 0 )
        {
            try
            {
                String translatedClassName = dlg.getTranslatedClassName();
                if ( translatedClassName.length() > 0 )
                {
                    boolean bFound = false;
                    if (m_ns.doesExist(m_containerOE, policyName))
                    {
                        bFound = true;
                        NMsgBox box = new NMsgBox( super.parentFrame,
                            policypackage.getString( "CREATE_TITLE" ), policypackage.getString( "OBJ_ALREADY_EXISTS" ), 3 );
                        box.setVisible( true );
                        fixFocus();
                    }

                    if (!bFound)
                    {
                        // The dialog returns a translated class name, which the lookup table maps
                        // back to the real class.
                        String className = (String)m_pluralPoliciesTable.get( translatedClassName );

                        // Passing false leaves the platform out of the name prefix.
                        ValueList createVlist = createPolicy(policyName, className, false);
                        if (createVlist != null)
                        {
                            PathFacade pathFacade = (PathFacade)createVlist.createFacade();

							// display the new policy name without the package name
                            String translatedName = PolicyUtil.getPackagelessName(pathFacade.getVolume(), m_ns.getUnrootedName(m_oe));

							// The row shows the name without the package prefix, an icon named
							// after the class, and the plural, schedulable and server flags of the
							// class.
							ValueComponentNode newVCNode = new ValueComponentNode(translatedName,
								uicommon.getCachedImage( className + ( "" ) + ( ".gif" ) ),
								createVlist, m_pluralPolicies.contains( className ),
								m_scheduledPolicies.contains( className ),
								m_serverPolicies.contains( className ) );

                            // A row is selected and the page marked modified only when the model
                            // accepts the new node.
                            if (m_policyTableModel.addPolicy( newVCNode ))
                            {
                                // valueChanged is called when setSelectionInterval is called
                                ListSelectionModel lsm = m_table.getSelectionModel();
                                lsm.clearSelection();
                                int row = m_policyTableModel.getValueRow( newVCNode );
                                lsm.setSelectionInterval( row, row );

                                super.propertyBook.setModified( true, super.pageSnapin );
                            }
                        }
                    }
                }
            }
            catch ( SPIException e )
            {
                NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( super.shell, e );
                nbox.setVisible( true );
                fixFocus();
            }
        }

        // Button states are recomputed whether or not anything was added.
        updateButtonStates();
    }

    /**
     * Edits the package's own schedule. editPolicySchedule sees a zenPackage class and keeps the
     * result pending until saveData instead of writing it.
     */
    private void editPackageScheduleButtonPressed()
    {
        if ( m_bSchedulable )
        {
            String fullPackageName = m_oe.getFullName();
			if ( editPolicySchedule(m_oe.getObjectType().getName(), fullPackageName) )
			{
                super.propertyBook.setModified( true, super.pageSnapin );
		        m_bScheduleEdited = true;
			}
        }
    }

    /**
     * Opens the schedule dialog for a policy or package and reports whether it changed. Server
     * classes are checked first, then user or workstation, then handheld, so a class with several
     * type attributes takes the first match. Policies are saved at once; packages store the result
     * in the pending fields and refresh the description label.
     */
    private boolean editPolicySchedule(String className, String fullPolicyName)
    {
		boolean bModified = false;
		try
		{
			NDSClassDefinition classDef = (NDSClassDefinition)
				( m_ns ).getClassDefinition( m_oe, className );

		    // Classes inheriting from zenPolicy or Policy get the policy dialog title; any other
		    // class gets the package title.
		    boolean bPolicy = classDef.isInheritedFrom( "zenPolicy" ) || classDef.isInheritedFrom( "Policy" );

			boolean bServerPolicy = (classDef.isClassUsingAttribute("zenpolServerType") ||
                classDef.isClassUsingAttribute("zenpolDistributedServerType"));
			boolean bUserPolicy = (classDef.isClassUsingAttribute("zenpolUserType"));
			boolean bWorkstationPolicy = (classDef.isClassUsingAttribute("zenpolWorkstationType"));
			boolean bHandheldPolicy = (classDef.isClassUsingAttribute("zenpolHandheldType") || 
				classDef.isClassUsingAttribute("zenpolHandheldUserType"));
			boolean m_bISzenzfsScheduledDownPolicy = classDef.getName().equalsIgnoreCase("zenzfsScheduledDownPolicy");

			boolean isPackage   = classDef.isInheritedFrom("zenPackage");

            String dialogTitle;
            if ( bPolicy )
                dialogTitle = policypackage.getString("EDIT_POLICY_SCHEDULE_DIALOG");
            else
                dialogTitle = policypackage.getString("EDIT_PACKAGE_SCHEDULE_DIALOG");

            ScheduleDialog dlg = null;

			com.novell.application.zenworks.common.ui.schedulerpanel.Schedule schedule = new com.novell.application.zenworks.common.ui.schedulerpanel.Schedule();
			Schedule serverSchedule = Schedule.createSchedule(1);
            AdvancedSchedule advancedSchedule = null;
            EventTypePackage eventPackage = null;
			com.novell.application.zenworks.services.scheduler.ui.EventTypePackage serverEventPackage = null;
            String packageScheduleString = "";
			String[] scheduleTypes = null;
			Integer[] integerScheduleTypes = null;

            // The current schedule is read from the stored object named by fullPolicyName.
            ObjectEntry policyOE = ((AdminNamespace)m_ns).getObjectEntry(fullPolicyName);
            NSObject policyNSObj = ((AdminNamespace)m_ns).getDetails(policyOE);

			if (bServerPolicy)
			{
				AdvancedSettings serverAdvancedSettings = null;

				// server policy
				serverEventPackage = new com.novell.application.zenworks.services.scheduler.ui.EventTypePackage();
				// Server classes offer the EventSystemStartup, EventSystemShutdown and
				// customEventID events, with EventSystemShutdown as the default.
				serverEventPackage.addEventType(
                    com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString(
					"IDS_SCHED_EVENT_SERVICE_STARTUP"),
                    com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString(
					"IDS_DESC_EVENT_SERVICE_STARTUP"), "EventSystemStartup");
				serverEventPackage.addEventType(
                    com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString(
					"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN"),
                    com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString(
					"IDS_DESC_EVENT_SYSTEM_SHUTDOWN"), "EventSystemShutdown");
                serverEventPackage.addEventType(
                    com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString(
					"IDS_SCHED_CUSTOM_EVENT_ID"),
                    com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString(
					"IDS_DESC_CUSTOM_EVENT_ID"), "customEventID");
				serverEventPackage.setDefaultEvent("EventSystemShutdown"); // default event

                NDSObjectAttribute scheduleAttribute = null;
				String schedAttrName = "zenpolScheduledPolicy";

				Vector infoVector = ServerSchedulePagePanel.getPolicyScheduleInfo(super.shell,
					policyNSObj,
					serverSchedule,
					serverEventPackage,
					scheduleAttribute,
					schedAttrName,
					this,
					false);

				// Of the returned vector, index 1 holds the schedule string shown in the dialog,
				// index 3 the stored schedule and index 4 its advanced settings.
				packageScheduleString = (String)infoVector.elementAt(1);
				serverSchedule = (Schedule)infoVector.elementAt(3);
				serverAdvancedSettings = (AdvancedSettings)infoVector.elementAt(4);

				Vector scheduleVector = new Vector(2);
				scheduleVector.addElement(serverSchedule);

				// The dialog edits the two slots of scheduleVector, and the saves below read them
				// back. A class that is also handheld gets AdvancedSettingsNone; other classes get
				// null.
				if ( bHandheldPolicy )
				{
					scheduleVector.addElement(new AdvancedSettingsNone());
				}
				else
					scheduleVector.addElement(null);

				Vector scheduleTypeVector = new Vector();

				// zenzfsScheduledDownPolicy gets the same list of schedule kinds without the
				// entries 2 and 10.
				if(m_bISzenzfsScheduledDownPolicy)
					dlg = new ScheduleDialog(this, super.shell, dialogTitle, true, scheduleVector, new int[] {3,4,5,6,1,9,8}, serverEventPackage, packageScheduleString, super.parentFrame);
				else
				  dlg = new ScheduleDialog(this, super.shell, dialogTitle, true, scheduleVector, new int[] {3,4,5,6,2,10,1,9,8}, serverEventPackage, packageScheduleString, super.parentFrame);

				dlg.setSize(600, 400);
                dlg.show();
                fixFocus();

                if ( dlg.getModified() )
                {
					bModified = true; // yes, modified
					// A policy is saved now. A package keeps the new schedule for
					// savePackageSchedule and shows it in the label.
					if(!isPackage)
                    {
                    	saveServerPolicySchedule(super.shell, policyNSObj, (Schedule)scheduleVector.elementAt(0),
				            (AdvancedSettings)scheduleVector.elementAt(1));
                    }
                    else
                    {
                        packageScheduleChanged = true;
	            		newFormattedPackageSchedule = (Schedule)scheduleVector.elementAt(0);
	            		newFormattedPackageAdvSettings = (AdvancedSettings)scheduleVector.elementAt(1);
                        setDescriptionText(newFormattedPackageSchedule, null);
					}
                }
			}
            else if (bUserPolicy || bWorkstationPolicy)
            {
                eventPackage = new EventTypePackage(true);
                NDSObjectAttribute policyAttrib = null;
                NDSObjectAttribute advancedFlagsAttrib = null;
                NDSObjectAttribute impersonationAttrib = null;
                NDSObjectAttribute prematureAttrib = null;
                NDSObjectAttribute priorityAttrib = null;

                // For user and workstation classes, the schedule object passed in is the same
                // object saved afterwards. Index 3 of the result holds the advanced schedule and
                // index 4 the allowed schedule kinds.
                Vector infoVector = PolicySchedulePanel.getPolicyScheduleInfo(super.shell,
                    policyNSObj,
                    schedule,
                    eventPackage,
                    policyAttrib,
                    advancedFlagsAttrib,
                    impersonationAttrib,
                    prematureAttrib,
                    priorityAttrib);

                packageScheduleString = (String)infoVector.elementAt(1);
				advancedSchedule = (AdvancedSchedule)infoVector.elementAt(3);
                Vector scheduleTypesVector = (Vector)infoVector.elementAt(4);

				scheduleTypes = new String[scheduleTypesVector.size()];
				scheduleTypesVector.copyInto(scheduleTypes);

                dlg = new ScheduleDialog(this, super.shell, dialogTitle, true, schedule, scheduleTypes, eventPackage, packageScheduleString, advancedSchedule);
                dlg.show();
                fixFocus();

                if ( dlg.getModified() )
                {
					bModified = true; // yes, modified
				    if(!isPackage)
				    {
                    	saveWorkstationManagerPolicySchedule(super.shell, policyNSObj, schedule, advancedSchedule);
				    }
				    else
				    {
		            	packageScheduleChanged = true;
		            	oldFormattedPackageSchedule = schedule;
		            	oldFormattedPackageAdvSettings = advancedSchedule;
			            setDescriptionText(null, oldFormattedPackageSchedule);
					}
                }
            }
            else if (bHandheldPolicy)
            {
				AdvancedSettings serverAdvancedSettings = null;

				// handheld policy
				serverEventPackage = new com.novell.application.zenworks.services.scheduler.ui.EventTypePackage();
				// Handheld classes offer only the EventHandheldSync event and pass flags 57 to the
				// dialog.
				serverEventPackage.addEventType(
                    schedulepanel.getString("IDS_SCHED_EVENT_HANDHELD_SYNC"),
                    schedulepanel.getString("IDS_DESC_EVENT_HANDHELD_SYNC"), "EventHandheldSync");
				serverEventPackage.setDefaultEvent("EventHandheldSync"); // default event

                NDSObjectAttribute scheduleAttribute = null;
				String schedAttrName = "zenpolScheduledPolicy";

				Vector infoVector = ServerSchedulePagePanel.getPolicyScheduleInfo(super.shell,
					policyNSObj,
					serverSchedule,
					serverEventPackage,
					scheduleAttribute,
					schedAttrName,
					this,
					false);

				packageScheduleString = (String)infoVector.elementAt(1);
				serverSchedule = (Schedule)infoVector.elementAt(3);
				serverAdvancedSettings = (AdvancedSettings)infoVector.elementAt(4);

				Vector scheduleVector = new Vector(2);
				scheduleVector.addElement(serverSchedule);
				scheduleVector.addElement(serverAdvancedSettings);

				Vector scheduleTypeVector = new Vector();

				int flags = 57;
				dlg = new ScheduleDialog(this, super.shell, dialogTitle, true, scheduleVector, new int[] {3,4,5,6,1}, flags, serverEventPackage, packageScheduleString, super.parentFrame);

				dlg.setSize(600, 400);
                dlg.show();
                fixFocus();

                if ( dlg.getModified() )
                {
					bModified = true; // yes, modified
					if(!isPackage)
                    {
                    	saveServerPolicySchedule(super.shell, policyNSObj, (Schedule)scheduleVector.elementAt(0),
				            (AdvancedSettings)scheduleVector.elementAt(1));
                    }
                    else
                    {
                        packageScheduleChanged = true;
	            		newFormattedPackageSchedule = (Schedule)scheduleVector.elementAt(0);
	            		newFormattedPackageAdvSettings = (AdvancedSettings)scheduleVector.elementAt(1);
                        setDescriptionText(newFormattedPackageSchedule, null);
					}
                }
            }

            // For policy classes, a change reported by the dialog also sets the result.
            if ( bPolicy && dlg.getModified() )
                bModified = true; // yes, modified
		}
        catch (Exception e)
        {
            // An SPIException shows its own message; any other failure shows a generic error.
            if (e instanceof SPIException)
            {
                NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, (SPIException)e);
                msg.setVisible(true);
            }
            else
            {
                NMsgBox msg = new NMsgBox(super.parentFrame, policypackage.getString("ERROR"), policypackage.getString("ADD_FAILED"), 3);
                msg.setVisible(true);
            }
            fixFocus();
        }

		return bModified;
    }

    /**
     * Edits the selected row's own schedule. editPolicySchedule writes it to the policy directly,
     * so the page is not marked modified.
     */
    private void editPolicyScheduleButtonPressed()
    {
        int row = m_table.getSelectedRow();
        if ((row != -1) && (m_policyTableModel.isSchedulable(row)))
        {
            // Row names are dotted names without the tree, so the tree name and a slash go in
            // front.
            String fullPolicyName = m_oe.getRoot().getName() + "/" + m_policyTableModel.getPolicyName(row);

			if( editPolicySchedule( m_policyTableModel.getClassName( row ), fullPolicyName ) )
			{
			}
        }
    }

    /**
     * Checks column 0 first so setValueAt is called only for a real change; disableButtonPressed
     * mirrors this.
     */
    private void enableButtonPressed()
    {
        if ( m_table != null)
        {
            int row = m_table.getSelectedRow();

            if ( row > -1 )
            {
                if ( !((Boolean)m_policyTableModel.getValueAt(row, 0)).booleanValue() )
                {
                    m_policyTableModel.setValueAt(new Boolean(true), row, 0);
                }
            }
        }
    }

    private void disableButtonPressed()
    {
        if ( m_table != null)
        {
            int row = m_table.getSelectedRow();

            if ( row > -1 )
            {
                if ( ((Boolean)m_policyTableModel.getValueAt(row, 0)).booleanValue() )
                {
                    m_policyTableModel.setValueAt(new Boolean(false), row, 0);
                }
            }
        }
    }

    /**
     * Fills the package schedule label. A pending schedule passed in is formatted directly;
     * otherwise the package's stored schedule is read. Here zenpolServiceLocationType also counts
     * as server type. Non-schedulable packages get empty text, and lookup errors give the default
     * text.
     */
    private void setDescriptionText(Schedule newFormattedSchedule, com.novell.application.zenworks.common.ui.schedulerpanel.Schedule oldFormattedSchedule)
    {
        String text = "";

        if (m_bSchedulable)
        {
            try
            {
                NDSClassDefinition classDef = (NDSClassDefinition)(m_ns).getClassDefinition(
                    m_oe, m_oe.getObjectType().getName());

                boolean bServerPolicy = (classDef.isClassUsingAttribute("zenpolServerType") ||
						classDef.isClassUsingAttribute("zenpolServiceLocationType") ||
                    classDef.isClassUsingAttribute("zenpolDistributedServerType"));
				boolean bUserPolicy = (classDef.isClassUsingAttribute("zenpolUserType"));
				boolean bWorkstationPolicy = (classDef.isClassUsingAttribute("zenpolWorkstationType"));
				boolean bHandheldPolicy = (classDef.isClassUsingAttribute("zenpolHandheldType") || 
					classDef.isClassUsingAttribute("zenpolHandheldUserType"));

				if (bServerPolicy || bHandheldPolicy)
				{
					if( newFormattedSchedule != null )
					{
						text = com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel.getNewScheduleStringRepresentation(newFormattedSchedule);
					}
					else
					{
	                    String fullPackageName = m_oe.getFullName();
		                text = ServerSchedulePagePanel.getPackageScheduleString(m_ns, fullPackageName);
	                }
				}
				else if (bUserPolicy || bWorkstationPolicy)
				{
					if( oldFormattedSchedule != null )
					{
						text = SchedulerPanel.getOldScheduleStringRepresentation(oldFormattedSchedule);
					}
					else
					{
		                String fullPackageName = m_oe.getFullName();
			            text = PolicySchedulePanel.getPackageScheduleString(m_ns, fullPackageName);
			        }
                }
                else // any other type of policy, assume default
                {
                    text = policypackage.getString( "SCHED_DEFAULT_SCHEDULE" );
                }
            }
            catch ( Exception e )
            {
                text = policypackage.getString( "SCHED_DEFAULT_SCHEDULE" );
            }
        }

        m_descriptionLabel.setText( text );
    }

    /**
     * This handler and the next change only the selected row's schedule choice in the model;
     * nothing is written here.
     */
    private void usePackageScheduleButtonPressed()
    {
        if ( m_table != null)
        {
            int row = m_table.getSelectedRow();

            if ( row > -1 )
            {
                m_policyTableModel.setPackageSchedule(row);
            }
        }
    }

    private void usePolicyScheduleButtonPressed()
    {
        if ( m_table != null)
        {
            int row = m_table.getSelectedRow();

            if ( row > -1 )
            {
                m_policyTableModel.setPolicySchedule(row);
            }
        }
    }

    /**
     * Removes the selected plural row once the confirmation's launch returns 8, then keeps a row
     * selected: the same index, or the one before when the last row went. Removing row 2 of 3
     * selects row 1; removing row 0 selects the former row 1, now at index 0.
     */
    private void removeButtonPressed()
    {
        if ( m_table != null)
        {
            int row = m_table.getSelectedRow();
            if ( row > -1 )
            {
                NMsgBox msg = new NMsgBox( super.parentFrame, policypackage.getString( "INFORMATION" ),
                    policypackage.getString( "REMOVE_POLICY" ), 2 );
                if ( msg.launch() == 8 )
                {
                    if ( m_policyTableModel.isPlural( row ) )
                    {
                        if (m_policyTableModel.removePolicy( row ))
                        {
                            m_table.repaint();
                            m_table.updateUI(); // clear the Icon in the table row
                            super.propertyBook.setModified( true, super.pageSnapin );

                            int newRowCount = m_table.getRowCount();
                            if ( newRowCount > 0 )
                            {
                                if ( row == newRowCount )  // we deleted last row
                                {
                                    m_table.setRowSelectionInterval( row - 1, row - 1 );
                                }
                                else
                                {
                                    m_table.setRowSelectionInterval( row, row );
                                }
                            }
                        }
                    }
                }
                fixFocus();
            }
        }

        updateButtonStates();
    }

    /**
     * Resets the selected row in the model after the same confirmation used for removal.
     */
    private void resetButtonPressed()
    {
        if ( m_table != null)
        {
            int row = m_table.getSelectedRow();
            if ( row > -1 )
            {
                NMsgBox msg = new NMsgBox( super.parentFrame, policypackage.getString( "INFORMATION" ),
                    policypackage.getString( "RESET_POLICY" ), 2  );
                if ( msg.launch() == 8 )
                {
                    m_policyTableModel.resetPolicy( row );
                }
                fixFocus();
            }
        }

        updateButtonStates();
    }

    /**
     * Opens the directory details of the selected row's policy. Row names are dotted names without
     * the tree. Placeholder rows have no dot, so the callers offer Details only for dotted names.
     */
    private void detailsButtonPressed()
    {
        int row = m_table.getSelectedRow();
        if ( row != -1 )
        {
            String dn = m_policyTableModel.getPolicyName( row );
            try
            {
                ObjectEntry dnOE = ((AdminNamespace)m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + dn);
                DefaultObjectEntryCollection entries = new DefaultObjectEntryCollection( dnOE );
                super.shell.showDetails( entries, false );
            }
            catch ( SPIException e  )
            {
                NSPIExceptionMsgBox msg =
                    new NSPIExceptionMsgBox( super.shell, e,
                        policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
                msg.setVisible( true );
                fixFocus();
            }
        }
    }

    /**
     * The single handled attribute is zenpolPolicy; checkRights reads its rights at index 0.
     */
    public String[] getHandledAttributeNames()
    {
        String[] attributes = new String[1];
        attributes[0] = m_attrName;
        return attributes;
    }

    /**
     * Rights on the attribute come from the package. Add and delete rights come from the
     * container, because policies are created and deleted there.
     */
    protected void checkRights() throws SPIException
    {
        m_currentUser = ((AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_oe);

        NDSPropertyRights propertyRights = (NDSPropertyRights)((AdminNamespace)m_ns).getPropertyEffectiveRights(
            m_oe, m_currentUser,getHandledAttributeNames() )[0];
        m_bRead = propertyRights.hasReadRights();
        m_bWrite = propertyRights.hasWriteRights();

        NDSObjectRights objectRights = (NDSObjectRights)((AdminNamespace)m_ns).getObjectEffectiveRights(
            m_containerOE, m_currentUser);
        m_bAdd = objectRights.hasAddRights();
        m_bDelete = objectRights.hasDeleteRights();
    }

    /**
     * Builds the table, buttons, package schedule panel, optional platform note and popup items.
     * The model must exist before the table, and the lookup tables filled in the constructor
     * decide which parts appear.
     */
    protected void layoutControls()
    {
		((Container)this).setLayout(new BorderLayout());

        m_policyTableModel = new PolicyTableModel( this );
        m_table = new JTable(m_policyTableModel);
        // Columns whose class is JLabel are drawn with IconTextCellRender.
        m_table.setDefaultRenderer(javax.swing.JLabel.class, new IconTextCellRender());

        // Single selection lets every handler work from getSelectedRow alone.
        m_table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        m_table.addMouseListener( this );
 		m_table.setOpaque(true);

        initColumnSizes();

        ListSelectionModel selectionModel = m_table.getSelectionModel();
        selectionModel.addListSelectionListener( this );
      	m_table.addKeyListener(this);

        TableModel tableModel = m_table.getModel();
        tableModel.addTableModelListener( this );

        JPanel listPanel = new JPanel( new BorderLayout( 0, 5 ) );

        // for scroll bars
        JScrollPane scrollPane = new JScrollPane(m_table);

        // for table white background
        JPanel whiteBGPanel = new JPanel(new BorderLayout());
        whiteBGPanel.setBackground( Color.white );
        whiteBGPanel.add( scrollPane, BorderLayout.CENTER );

        listPanel.add( whiteBGPanel, BorderLayout.CENTER );

        JLabel label = new JLabel();
        Loc.setText(label, m_table, policypackage.getString(m_titleID));
        listPanel.add(label, BorderLayout.NORTH);

        this.add(listPanel, BorderLayout.CENTER);

        JPanel bottomPanel = new JPanel(new BorderLayout( 0, 5 ));
        JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );

        m_detailsButton = new JButton();
        Loc.setText(m_detailsButton, policypackage.getString( "DETAILS" ) );
        m_resetButton = new JButton();
        Loc.setText(m_resetButton, policypackage.getString( "RESET" ) );

        m_detailsButton.addActionListener( this );
        m_resetButton.addActionListener( this );
        buttonPanel.add( m_detailsButton );
        buttonPanel.add( m_resetButton );

        m_addButton = new JButton();
        Loc.setText(m_addButton, policypackage.getString( "ADD" ) );
        m_removeButton = new JButton();
        Loc.setText(m_removeButton, policypackage.getString( "REMOVE" ) );

        // Add and Remove are created in every case so updateButtonStates can use them. They are
        // shown and wired to listeners only when plural policies exist.
        if (m_pluralPolicies.size() > 0)
        {
            m_addButton.addActionListener( this );
            m_removeButton.addActionListener( this );

            buttonPanel.add( m_addButton );
            buttonPanel.add( m_removeButton );
        }
        else // no plural policies exist, so disable button
        {
            m_addButton.setEnabled(false);
            m_removeButton.setEnabled(false);
        }

        bottomPanel.add( buttonPanel, BorderLayout.NORTH );


        // The Edit button is created even when no schedule panel is built, because
        // updateButtonStates enables it on schedulable packages.
        m_editButton = new JButton();
        // The schedule panel appears only for schedulable packages that offer at least one
        // scheduled policy class. Its label is filled right away from the stored package schedule.
        if ( this.m_bSchedulable && m_scheduledPolicies.size() > 0 )
        {
            // lay out description panel:
            NTitledPanel editPanel = new NTitledPanel(policypackage.getString( "PACKAGE_SCHEDULE_TITLE" ),  new BorderLayout());
            m_descriptionLabel = new NWrapLabel( "", true );
            ((Container)editPanel).add( m_descriptionLabel, BorderLayout.CENTER );

            JPanel editButtonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );

            Loc.setText(m_editButton, policypackage.getString( "PACKAGE_EDIT_SCHEDULE" ));
            m_editButton.addActionListener( this );

            editButtonPanel.add( m_editButton );

            ((Container)editPanel).add( editButtonPanel, BorderLayout.SOUTH );
            bottomPanel.add( editPanel, BorderLayout.CENTER );
            setDescriptionText(null, null);
        }

		// show a platform note for some user and workstation package platforms
		if ( ( m_packageName.equalsIgnoreCase("zenUserPackage") ||
			 m_packageName.equalsIgnoreCase("zenWorkstationPackage") ) &&
			 ( ( m_platformBitMask == 0x00020000 ) ||
			   ( m_platformBitMask == 0x20000000 ) ||
			   ( m_platformBitMask == 0x00100000 ) ||
			   ( m_platformBitMask == 0x00200000 ) ||
			   ( m_platformBitMask == 0x10000000 ) ||
			   ( m_platformBitMask == 0x00800000 ) ||
			   ( m_platformBitMask == 0x00010000 ) ||
			   ( m_platformBitMask == 0x00040000 ) ) )
		{
             // create a panel for the note
             JPanel zen3_2_messagePanel = new JPanel(new BorderLayout());
			 // The note text is picked by the exact platform mask. Mask 0x20000000 gets an empty
			 // note, and the masks not named below use ZEN_3_2_TS_POLICIES_NOTE.
			 NTextArea noteTextArea;
			 if ( m_platformBitMask == 0x20000000 )
			 {
			 	noteTextArea = new NTextArea("");
			 }
		     else if ( m_platformBitMask == 0x10000000 )
			 {
				noteTextArea = new NTextArea( policypackage.getString( "ZEN_NT4_POLICIES_NOTE" ) );
			 }
			 else if ( m_platformBitMask == 0x00020000 )
			 {
				noteTextArea = new NTextArea( policypackage.getString( "ZEN_3_2_NT4_POLICIES_NOTE" ) );
			 }
			 else if ( m_platformBitMask == 0x00100000 ||
                       m_platformBitMask == 0x00200000 )
			 {
				noteTextArea = new NTextArea(policypackage.getString("ZEN_3_2_POLICIES_NOTE"));
			 }
		     else
			 {
				noteTextArea = new NTextArea(policypackage.getString("ZEN_3_2_TS_POLICIES_NOTE"));
			 }

			 // The note is a read-only, word-wrapped area four rows high with the panel
			 // background.
			 noteTextArea.setEditable(false);
				noteTextArea.setLineWrap(true);
				noteTextArea.setWrapStyleWord(true);
				noteTextArea.setRows(4);
				noteTextArea.setMargin(new Insets(4, 4, 4, 4));
				noteTextArea.setBackground(UIManager.getColor("Panel.background"));

			JScrollPane noteScrollPane = new JScrollPane(noteTextArea);
			zen3_2_messagePanel.add(noteScrollPane, BorderLayout.CENTER);

			JLabel blankLabel = new JLabel(" ");
			zen3_2_messagePanel.add(blankLabel, BorderLayout.NORTH);

            bottomPanel.add(zen3_2_messagePanel, BorderLayout.SOUTH);
		}
        this.add(bottomPanel, BorderLayout.SOUTH);

        // Popup items are made once here and reused by every popup that checkPopup builds.
        m_itemEnable = new JMenuItem();
        Loc.setText(m_itemEnable, policypackage.getString( "POPUP_ENABLE" ));
        m_itemEnable.setHorizontalTextPosition(JButton.RIGHT);
        m_itemEnable.addActionListener( this );

        m_itemDisable = new JMenuItem();
        Loc.setText(m_itemDisable, policypackage.getString( "POPUP_DISABLE" ));
        m_itemDisable.setHorizontalTextPosition(JButton.RIGHT);
        m_itemDisable.addActionListener( this );

        m_itemDetails = new JMenuItem();
        Loc.setText(m_itemDetails, policypackage.getString("DETAILS"));
        m_itemDetails.setHorizontalTextPosition(JButton.RIGHT);
        m_itemDetails.addActionListener(this);

        m_itemReset = new JMenuItem();
        Loc.setText(m_itemReset, policypackage.getString("RESET"));
        m_itemReset.setHorizontalTextPosition(JButton.RIGHT);
        m_itemReset.addActionListener(this);

        m_itemRemove = new JMenuItem();
        Loc.setText(m_itemRemove, policypackage.getString("REMOVE"));
        m_itemRemove.setHorizontalTextPosition(JButton.RIGHT);
        m_itemRemove.addActionListener(this);

        m_itemUsePackageSchedule = new JMenuItem();
        Loc.setText(m_itemUsePackageSchedule, policypackage.getString("POPUP_USE_PACKAGE_SCHEDULE"));
        m_itemUsePackageSchedule.setHorizontalTextPosition(JButton.RIGHT);
        m_itemUsePackageSchedule.addActionListener(this);

        m_itemUsePolicySchedule = new JMenuItem();
        Loc.setText(m_itemUsePolicySchedule, policypackage.getString("POPUP_USE_POLICY_SCHEDULE"));
        m_itemUsePolicySchedule.setHorizontalTextPosition(JButton.RIGHT);
        m_itemUsePolicySchedule.addActionListener(this);

        m_itemEditSchedule = new JMenuItem();
        Loc.setText(m_itemEditSchedule, policypackage.getString("POPUP_EDIT_SCHEDULE"));
        m_itemEditSchedule.setHorizontalTextPosition(JButton.RIGHT);
        m_itemEditSchedule.addActionListener(this);
    }

    /**
     * Sets preferred widths of 50, 250 and 200 for the first three columns. The model must have at
     * least three columns, since getColumn throws for a missing index.
     */
    private void initColumnSizes()
    {
        TableColumnModel columnModel = m_table.getColumnModel();
        TableColumn column = null;
        Object[] longValues = {Boolean.TRUE, "Policy Package Name",
           "Schedule Information"};

        int [] intValues = new int[] { 50, 250, 200 };

        for (int i = 0; i < intValues.length; i++)
        {
            if (columnModel != null)
                column = columnModel.getColumn(i);

            if (column != null)
                column.setPreferredWidth(intValues[i]);
        }
    }

    //
    // Binding Methods
    //

    public void propertyChange(PropertyChangeEvent e)
    {
        // Property changes of m_attrib, registered in readData, are left to the superclass.
        super.propertyChange(e);
    }

    /**
     * When the package has no associations, asks whether to add one before saving. g_bAssociated
     * is set true before asking, so a second save goes through unless another type 1
     * MultiDNPanelEvent arrives. When launch returns 8 the save is refused and the association
     * page is marked as complaining.
     */
    public boolean canSave()
    {
		boolean bReturn = true;
		// g_bAssociated holds the association state of this panel's package.
		// It is reset before asking so the prompt appears once per change, and distributed
		// packages are never asked.
		if ( g_bAssociated == false && !m_bDistributed )
		{
			// -- Reset g_bAssociated
			g_bAssociated = true;

			// -- If yes then bReturn is false.
            NMsgBox msg = new NMsgBox( super.parentFrame,
                policypackage.getString( "INFORMATION" ),
                policypackage.getString( "ADD_ASSOCIATION" ),
                2 );

			if(msg.launch() == 8 )
			{
					bReturn = false;

					// -- Go to the Association Tab
					String tabName = policypackage.getString( "ASSOCIATION_PAGE_TAB" );
					String menuName = policypackage.getString( "ASSOCIATION_PAGE_MENU" );
					Enumeration pages = super.propertyBook.getPages();
					PageSnapin pageSnapin;
					while(pages.hasMoreElements())
					{
						pageSnapin = (PageSnapin)pages.nextElement();
						if( pageSnapin != null &&
							pageSnapin.getTabName().equals(tabName) &&
							pageSnapin.getMenuName().equals(menuName))
						{
							super.propertyBook.setComplainingPage(pageSnapin);
							break;
						}
					}
			}
			fixFocus();
		}
		return bReturn;
    }

    /**
     * Writes pending policy changes once per load, showing the server down note first, and then
     * writes any pending package schedule. It returns true even when a write failed and a message
     * was shown.
     */
    public boolean saveData()
    {
        if (!m_bWritten)
        {
            displayInfoDialogForServerDownProcess();
            writeData();
        }

		// -- savePackageSchedule should always be called when the data
		// -- is saved.
		savePackageSchedule();
        return true;
    }

    /**
     * Acts only for three platform masks. The first enabled row of class zenzfsServerDowningPolicy
     * raises one information box and ends the scan.
     */
    private void displayInfoDialogForServerDownProcess()
    {
        if(!((m_platformBitMask == 0x08000000) || (m_platformBitMask == 0x04000000) || (m_platformBitMask == 0x02000000)))
        {
            return;
        }
        
        if(m_policyTableModel != null)
        {
            int rows = m_policyTableModel.getRowCount();
            String policyName = null;
            for(int i = 0 ; i < rows ; i++)
            {
                if (m_policyTableModel.isEnabled(i))
                {
                    policyName = m_policyTableModel.getClassName(i);
                    if(policyName.equals("zenzfsServerDowningPolicy"))
                    {
                        NMsgBox msg = new NMsgBox( super.parentFrame,
                            policypackage.getString( "INFORMATION" ),
                            policypackage.getString( "ServerDownPolicyIssueOnLinuxAndWin"),
                            1 );
                        msg.setVisible( true );
                        fixFocus();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Loads the table only while m_bWritten is true and clears it, so later calls just reset the
     * selection. Values whose object exists are kept, and their classes are fetched in one call. A
     * row is made for each kept value whose type holds the platform bits and whose class is not
     * hidden.
     */
    protected void readData()
    {
        if (m_bWritten)
        {
            m_bWritten = false;
            Vector enabledPolicies = new Vector();
            m_attrib = (NDSObjectAttribute)super.nsObj.getAttribute(m_attrName);
            m_policyList.removeAllElements();
            if(m_attrib != null)
            {
                ((ObjectAttribute)m_attrib).addPropertyChangeListener(this);

                Enumeration components = ((ObjectAttribute)m_attrib).getValueComponents();
                Vector dnVec = new Vector();
                Vector valCompVec = new Vector();

				boolean exists = false;
				String policyFDN = null;
				ObjectEntry treeOE = m_oe.getRoot();

				while (components.hasMoreElements())
                {
                    ValueList vlist = (ValueList)components.nextElement();
					PathFacade pathFacade = (PathFacade)vlist.createFacade();
					policyFDN = pathFacade.getVolume();
					try
					{
						// Values naming a missing object, or a name the directory rejects, are
						// left out of the table but stay in the attribute.
						exists = ((AdminNamespace)m_ns).doesExist(treeOE, policyFDN);
						if (exists == false)
							continue;
					}
					catch(Exception exx)
					{
						// an invalid policyFDN is skipped
						continue;
					}
					dnVec.addElement(policyFDN);
                    valCompVec.addElement(vlist.clone());
                }
                String[] dn = new String[dnVec.size()];
                dnVec.copyInto(dn);

                ValueComponent[] values = new ValueComponent[valCompVec.size()];
                valCompVec.copyInto(values);

                try
                {
                    // look up the object types of all policies in one call
                    ObjectType[] types = m_ns.getObjectType(m_oe, dn);
                    // types[i] belongs to dn[i] and values[i], since the three arrays are built in
                    // the same order.
                    for ( int i = 0; i < dn.length; i++)
                    {
                        String className = types[i].getName();

						ValueList vlist = (ValueList)values[i];
						PathFacade pathFacade = (PathFacade)vlist.createFacade();

						long type = pathFacade.getType();

						// only show policies that match the package platform
						boolean bAdd = false;
						if ( (m_platformBitMask & type) == m_platformBitMask)
						{
							bAdd = true;
						}
                        // When PolicyUtil.isRunning65OrLater returns true, the eight listed
                        // classes are hidden whatever their type.
                        if(PolicyUtil.isRunning65OrLater())
                        {
                            if(className.equalsIgnoreCase("zenwmWTSUser"))
                            {
                               bAdd = false;
                            }
                            else if(className.equalsIgnoreCase("NT RAS Config Policy"))
                            {
                               bAdd = false;
                            }
                            else if(className.equalsIgnoreCase("NT Computer System Policies"))
                            {
                               bAdd = false;
                            }
                            else if(className.equalsIgnoreCase("NT User System Policies"))
                            {
                               bAdd = false;
                            }
                            else if(className.equalsIgnoreCase("95 RAS Config Policy"))
                            {
                               bAdd = false;
                            }
                            else if(className.equalsIgnoreCase("95 Computer System Policies"))
                            {
                               bAdd = false;
                            }
                            else if(className.equalsIgnoreCase("95 User System Policies"))
                            {
                               bAdd = false;
                            }
                            else if(className.equalsIgnoreCase("Help Desk Policy"))
                            {
                               bAdd = false;
                            }
                        }
                        if ( bAdd )
                        {
                        	String translatedName = new String();
							// Non-plural rows show the translated value path. Plural rows show the
							// policy name without the package prefix.
							if ( !m_pluralPolicies.contains( className ) )  // not a plural policy
							{
	                                translatedName = super.shell.getTranslatedString( NDSNamespace.name, pathFacade.getPath() );
							}
                            else
							{
                                	translatedName = PolicyUtil.getPackagelessName(pathFacade.getVolume(), m_ns.getUnrootedName(m_oe));  // plural, show only name part of string
							}

							// Class names of the rows shown are collected so addOtherPolicies
							// skips them.
							enabledPolicies.addElement(className);

							ValueComponentNode newVCNode = new ValueComponentNode(translatedName,
								uicommon.getCachedImage( types[i].getName()  + ( "" ) + ( ".gif") ),
								values[i], m_pluralPolicies.contains( className ),
								m_scheduledPolicies.contains( className ),
								m_serverPolicies.contains( className ) );
							m_policyList.addElement( newVCNode );
                        }
                    }
                }
                catch ( SPIException e )
                {
                    NSPIExceptionMsgBox msg =
                        new NSPIExceptionMsgBox( super.shell, e,
                            policypackage.getString( "INVALID_ENTRY_ERROR" ) );
                    msg.setVisible( true );
                    fixFocus();
                    // On failure the method returns before addOtherPolicies and setData, with
                    // m_bWritten already false.
                    return;
                }
            }

            // Placeholder rows for offered classes that have no value yet are appended after the
            // stored ones.
            addOtherPolicies(enabledPolicies);
            m_policyTableModel.setData( m_policyList );
        }

        ListSelectionModel lsm = m_table.getSelectionModel();
        // The first row is selected so the button states describe a row right away.
        lsm.setSelectionInterval( 0, 0 );
        updateButtonStates();
    }

	/**
	 * Writes a pending package schedule edit. The flag is cleared before writing, so a failed
	 * write is not retried on the next save. Only classes inheriting from zenPackage are written,
	 * using the pending set that matches the package's type attributes, which is then cleared.
	 */
	private void savePackageSchedule()
	{
		if (packageScheduleChanged)
		{
			packageScheduleChanged = false;
			try
			{
	            NDSClassDefinition classDef = (NDSClassDefinition)(m_ns).getClassDefinition(
					m_oe, m_oe.getObjectType().getName());

	            boolean bServerPolicy = (classDef.isClassUsingAttribute("zenpolServerType") ||
	                classDef.isClassUsingAttribute("zenpolDistributedServerType"));
				boolean bUserPolicy = (classDef.isClassUsingAttribute("zenpolUserType"));
				boolean bWorkstationPolicy = (classDef.isClassUsingAttribute("zenpolWorkstationType"));
				boolean bHandheldPolicy = (classDef.isClassUsingAttribute("zenpolHandheldType") || 
					classDef.isClassUsingAttribute("zenpolHandheldUserType"));

			    boolean isPackage   = classDef.isInheritedFrom("zenPackage");

				if (isPackage)
	            {
					if ((bServerPolicy || bHandheldPolicy) &&
                        newFormattedPackageSchedule != null)
					{
 						saveServerPolicySchedule(super.shell, super.nsObj, newFormattedPackageSchedule,
				            newFormattedPackageAdvSettings);
						newFormattedPackageSchedule = null;
						newFormattedPackageAdvSettings = null;
					}
					else if ((bUserPolicy || bWorkstationPolicy) &&
                        oldFormattedPackageSchedule != null)
					{
						saveWorkstationManagerPolicySchedule(super.shell, super.nsObj, oldFormattedPackageSchedule,
							oldFormattedPackageAdvSettings);
						oldFormattedPackageSchedule = null;
						oldFormattedPackageAdvSettings = null;
					}
				}
			}
            catch (NamespaceException e)
            {
                NMsgBox msg = new NMsgBox( super.parentFrame, policypackage.getString( "INFORMATION" ),
                    policypackage.getString( "OPERATION_VETOED" ), 1 );
                msg.setVisible( true );
                fixFocus();
            }
            catch ( SPIException e )
            {
				// A -614 error passes silently; any other error is shown.
				if ( !( e instanceof UniqueSPIException ) ||
					( ( (UniqueSPIException)e ).getErrorCode() != -614) )
				{
					NSPIExceptionMsgBox msg =
						new NSPIExceptionMsgBox( super.shell, e,
							policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
	                msg.setVisible( true );
	                fixFocus();
				}
			}
		}
	}

    /**
     * Applies the model's change lists to the package. Added policies get read rights for every
     * associated object, changed types are written into the matching zenpolPolicy values, and
     * removed policies lose their values. Nothing is written when pageSnapin.isMOD() returns true.
     */
    private void writeData()
    {
        Vector addedNodes = m_policyTableModel.m_addedNodes;
        Vector modifiedNodes = m_policyTableModel.m_modifiedNodes;
        Vector removedNodes = m_policyTableModel.m_removedNodes;
        String[] targetAttributes = new String[1];
        targetAttributes[0] = m_attrName;

        if (!super.pageSnapin.isMOD())
        {
            ObjectEntry rootOE = m_oe.getRoot();

            try
            {

                ValueList vc;
                // Loop through added Nodes
                for ( int i = 0; i < addedNodes.size(); i++ )
                {
                    vc = (ValueList)addedNodes.elementAt(i);
                    PathFacade pathFacade = (PathFacade)vc.createFacade();
                    ObjectEntry policyOE = ((AdminNamespace)m_ns).getObjectEntry(
                        m_oe.getRoot().getName() + "/" + pathFacade.getVolume());

                    // give the associated objects read rights on the added policy
                    addReadPolicyRights(policyOE);
                }

                // Loop through modified values
                for ( int j = 0; j < targetAttributes.length; j++)
                {
                    boolean bModified = false;
                    NDSObjectAttribute thisAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(targetAttributes[j]);
                    if ( thisAttrib != null && modifiedNodes.size() > 0 )
                    {
                        ValueComponent attrVc;
						PathFacade attrPathFacade = null;
                        Enumeration components = ((ObjectAttribute)thisAttrib).getValueComponents();
                        while (components.hasMoreElements())
                        {
                            attrVc = (ValueComponent)components.nextElement();
							attrPathFacade = (PathFacade)((ValueList)attrVc).createFacade();
                            for (int i = 0; i < modifiedNodes.size(); i++)
                            {
                                vc = (ValueList)modifiedNodes.elementAt(i);
                                PathFacade pathFacade = (PathFacade)vc.createFacade();

                                // A stored value changes only when its volume matches a modified
                                // node and its type differs. Each change also raises the policy
                                // version through PolicySnapin, and the package is written once
                                // after the scan.
                                if (attrPathFacade.getVolume().equals(pathFacade.getVolume()) &&
                                    attrPathFacade.getType() != pathFacade.getType())
                                {
                                    bModified = true;
                                    attrPathFacade.setType( pathFacade.getType() );

                                    // increment the policy version
                                    ((PolicySnapin)super.pageSnapin).updatePolicyVersion( rootOE, pathFacade.getVolume() );
                                }
                            }
                        }
                    }

                    if (bModified)
                    {
                        try
                        {
                            ((AdminNamespace)m_ns).update(super.nsObj);
                        }
                        catch ( SPIException e )
                        {
							// A -614 error on this update passes silently.
							if ( !( e instanceof UniqueSPIException ) ||
								( ( (UniqueSPIException)e ).getErrorCode() != -614) )
							{
                                NSPIExceptionMsgBox msg =
                                    new NSPIExceptionMsgBox( super.shell, e,
                                        policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
                                msg.setVisible( true );
                                fixFocus();
                            }
                        }
                    }
                }

                // Loop through removed Nodes
                for ( int j = 0; j < targetAttributes.length; j++)
                {
                    boolean bModified = false;
                    NDSObjectAttribute thisAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(targetAttributes[j]);
                    if ( thisAttrib != null && removedNodes.size() > 0  )
                    {
                        ValueComponent attrVc;
						PathFacade attrPathFacade = null;
                        Enumeration components = ((ObjectAttribute)thisAttrib).getValueComponents();
                        while (components.hasMoreElements())
                        {
                            attrVc = (ValueComponent)components.nextElement();
							attrPathFacade = (PathFacade)((ValueList)attrVc).createFacade();
                            for (int i = 0; i < removedNodes.size(); i++)
                            {
                                vc = (ValueList)removedNodes.elementAt(i);
                                PathFacade pathFacade = (PathFacade)vc.createFacade();
                                // Every stored value whose volume matches a removed node is taken
                                // out of the attribute; syncWithOthers deletes the policy objects
                                // themselves.
                                if (attrPathFacade.getVolume().equals( pathFacade.getVolume() ) )
                                {
                                    bModified = true;
                                    ((ObjectAttribute)thisAttrib).removeComponent(attrVc);
                                }
                            }
                        }
                    }

                    if ( bModified)
                    {
                        try
                        {
                            ((AdminNamespace)m_ns).update(super.nsObj);
                        }
                        catch ( SPIException e )
                        {
							// Here -602 is the code that passes silently.
							if ( !( e instanceof UniqueSPIException ) ||
								( ( (UniqueSPIException)e ).getErrorCode() != -602) )
							{
                                NSPIExceptionMsgBox msg =
                                    new NSPIExceptionMsgBox( super.shell, e,
                                        policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
                                msg.setVisible( true );
                                fixFocus();
                            }
                        }
                    }
                }
            }
            catch ( SPIException e )
            {
                NSPIExceptionMsgBox msg =
                    new NSPIExceptionMsgBox( super.shell, e, policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
                msg.setVisible( true );
                fixFocus();
            }
            catch ( SnapinVetoException e )
            {
                NMsgBox msg = new NMsgBox( super.parentFrame,
                    policypackage.getString( "INFORMATION" ),
                    policypackage.getString( "OPERATION_VETOED" ), 1 );
                msg.setVisible( true );
                fixFocus();
            }
        }
    }
    /**
     * Adds a placeholder row for each offered class that is neither plural nor already shown. Its
     * value has type 0, so it holds no flag or platform bits. Its name is the translated class
     * name with dots turned into underscores, so My.Policy becomes My_Policy, because elsewhere on
     * this page a dot marks a real policy name.
     */
    void addOtherPolicies(Vector enabledPolicies)
    {
        // filters gives array of class name of 'other' policies
        for (int i = 0; i < m_filter.size(); i ++)
        {
            String className = (String)m_filter.elementAt(i);

            if ((className.length() > 0) &&
                !enabledPolicies.contains( className ) &&
                !m_pluralPolicies.contains( className ))
            {
                String translatedName = super.shell.getTranslatedString( NDSNamespace.name , className );
                ValueList vlist = PathFacade.createValueList( 0, translatedName.replace( '.', '_' ), className );  // use UNDERSCORE in the name!

				ValueComponentNode newVCNode = new ValueComponentNode( translatedName,
					uicommon.getCachedImage( className + ( "" ) + ( ".gif") ),
					vlist,
					m_pluralPolicies.contains( className ),
					m_scheduledPolicies.contains( className ),
					m_serverPolicies.contains( className ));

                m_policyList.addElement( newVCNode );
            }
        }
    }

    /**
     * Builds the class lists used by the whole page, from the package class and each filter class.
     * A class whose definition cannot be read shows a message and counts as none of the kinds, and
     * the loop goes on with the next class.
     */
    void initPolicyLookupTables()
    {
        // Populate List of "plural" policies so we know to disable the add button
        m_pluralPolicies = new Vector();
        m_pluralPoliciesTranslated = new Vector(); // displayed names of plural policies
        m_pluralPoliciesTable = new Hashtable(); // matches display names with real names for plural policies
        m_scheduledPolicies = new Vector();
        m_serverPolicies = new Vector();
        m_securedList = new Vector();

        try
        {
            NDSClassDefinition classDef = (NDSClassDefinition)(m_ns).getClassDefinition(
				m_oe, m_oe.getObjectType().getName());
            // The package class itself decides m_bSchedulable and m_bDistributed.
            if (classDef.isClassUsingAttribute("zenpolScheduledPolicy"))
            {
                m_bSchedulable = true;
            }

            if (classDef.isClassUsingAttribute("zenpolDistributedServerType"))
            {
                m_bDistributed = true;
            }
        }
        catch (NamespaceException e)
        {
            NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"), policypackage.getString("ADD_FAILED"), 3);
            msg.setVisible(true);
            fixFocus();
        }
        catch(SPIException e)
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, policypackage.getString("SOME_NOT_ADDED"));
            msg.setVisible(true);
            fixFocus();
        }

        for (int i = 0; i < m_filter.size(); i ++)
        {
            String className = (String)m_filter.elementAt(i);
            if (className.length() > 0)
            {
                boolean bPlural = false;
                boolean bSchedulable = false;
				boolean bServerPolicy = false;
				boolean bHandheldPolicy = false;

				// secured policies need an ID set when they are created
				boolean bSecured = false;
                try
                {
                    NDSClassDefinition classDef = (NDSClassDefinition)(m_ns).getClassDefinition(m_oe, className);
					bPlural = classDef.isClassUsingAttribute("zenpolPluralPolicy");

                    bSchedulable = classDef.isClassUsingAttribute("zenpolScheduledPolicy");

					bSecured = classDef.isClassUsingAttribute("zenpolSecured");

                    bServerPolicy = (classDef.isClassUsingAttribute("zenpolServerType") ||
		            classDef.isClassUsingAttribute("zenpolDistributedServerType"));
		
					bHandheldPolicy = (classDef.isClassUsingAttribute("zenpolHandheldType") || 
						classDef.isClassUsingAttribute("zenpolHandheldUserType"));
                }
                catch (NamespaceException e)
                {
                    NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"), policypackage.getString("ADD_FAILED"), 3);
                    msg.setVisible(true);
                    fixFocus();
                }
                catch(SPIException e)
                {
                    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, policypackage.getString("SOME_NOT_ADDED"));
                    msg.setVisible(true);
                    fixFocus();
                }

                if (bPlural)
                {
                    String translatedName = super.shell.getTranslatedString(NDSNamespace.name, className);
                    m_pluralPolicies.addElement(className);
                    m_pluralPoliciesTranslated.addElement(translatedName);
                    m_pluralPoliciesTable.put(translatedName, className);
                }

                if (bSchedulable)
                {
                    m_scheduledPolicies.addElement(className);
                }

                // Handheld classes also go into the server list, so rows mark them the same way as
                // server policies.
                if (bServerPolicy || bHandheldPolicy)
                {
                    m_serverPolicies.addElement(className);
                }

				if (bSecured)
					m_securedList.addElement(className);
            }
        }
    }

    /**
     * Walks backwards so a removal does not shift the entries still to visit. With rows X.Org,
     * Other and Y.Org, the scan visits Y.Org, Other, X.Org and removes only Other.
     */
    void removeOtherPolicies()
    {
        // remove the 'other' policies, which have no dn
        for (int i = m_policyList.size() - 1; i >= 0; i--)
        {
            ValueComponentNode vcNode = (ValueComponentNode)m_policyList.elementAt(i);
            ValueList vlist = (ValueList)vcNode.getValueComponent();

            PathFacade pathFacade = (PathFacade)vlist.createFacade();
            String dn = pathFacade.getVolume();
            if ( dn.indexOf( '.' ) == -1 )
            {
                // there's no dot in the distinguished name, just the display name, so we have some other:
                m_policyList.removeElementAt( i );
            }
        }
    }

    /**
     * Deletes every policy object created since the last load, for the case where the page closes
     * unsaved, and refreshes the tree if any were deleted.
     */
    private void removeAddedPolicies()
    {
        if (m_policyTableModel != null)
        {
            Vector addedNodes = m_policyTableModel.m_addedNodes;
            if (addedNodes != null)
            {
                for ( int i = 0; i < addedNodes.size(); i++ )
                {
                    ValueList currentVC = (ValueList)addedNodes.elementAt(i);
                    PathFacade pathFacade = (PathFacade)currentVC.createFacade();
                    removePolicy(pathFacade.getVolume());
                }

                // since we may have deleted objects, do a refresh
                if ( addedNodes.size() > 0 )
                    super.shell.refreshCurrentTreeSelection();
            }
       }
    }

    /**
     * Gives each added policy a zenpolAssociation value naming this package and deletes each
     * removed policy object, acting only while m_bWritten is false. The flag is set before any
     * write, so a failure part way is not retried and shutdownSnapin no longer deletes the added
     * policies.
     */
    public void syncWithOthers()
    {
        // add this package to the association attribute of added policies
        // and delete removed policies
        if (!m_bWritten)
        {
            m_bWritten = true;
            Vector addedNodes = m_policyTableModel.m_addedNodes;
            Vector removedNodes = m_policyTableModel.m_removedNodes;
            String[] targetAttributes = new String[1];
            targetAttributes[0] = m_otherAttrName;
            if (m_otherAttrName.length() == 0)
            {
                throw new AdminError(4, this.getClass());
            }

            try
            {
                // This is the same package value that createPolicy puts on new policies, so
                // contains finds it when it is already present.
                ValueComponent vc = PathFacade.createValueList(0,
                    m_ns.getUnrootedName(m_oe), m_oe.getObjectType().getName());

                // Loop through added Nodes
                for ( int i = 0; i < addedNodes.size(); i++ )
                {
                    boolean bModified = false;

                    ValueList currentVC = (ValueList)addedNodes.elementAt(i);
                    PathFacade pathFacade = (PathFacade)currentVC.createFacade();
                    // need rooted DN though to getObjectEntry
                    ObjectEntry currentOE = ((AdminNamespace)m_ns).getObjectEntry(
                        m_oe.getRoot().getName() + "/" + pathFacade.getVolume());

                    NSObject currentNSObj = ((AdminNamespace)m_ns).getDetails(currentOE);

                    // Loop through target attributes
                    for ( int j = 0; j < targetAttributes.length; j++)
                    {
                        NDSObjectAttribute thisAttrib =
                            (NDSObjectAttribute) currentNSObj.getAttribute(targetAttributes[j]);
                        // A policy without the attribute gets it created from its definition with
                        // this value. A policy that has the attribute gets the value only if it is
                        // missing.
                        if ( thisAttrib == null )
                        {
                            bModified = true;

                            // create the attribute from its definition
                              NDSAttributeDefinition def = (NDSAttributeDefinition)
                                m_ns.getAttributeDefinition( m_oe, targetAttributes[j]);
                            thisAttrib = new NDSObjectAttribute( def );

                            ((ObjectAttribute)thisAttrib).addComponent( vc );
                            currentNSObj.addAttribute( thisAttrib );
                        }
                        else if ( thisAttrib != null && vc != null &&
                                 !((ObjectAttribute)thisAttrib).contains(vc) )
                        {
                            bModified = true;
                            ((ObjectAttribute)thisAttrib).addComponent( vc );
                        }
                    }

					if (bModified)
					{
					    try
					    {
						    ((AdminNamespace)m_ns).update(currentNSObj);
                        }
						catch ( SPIException e )
						{
							// A -614 error from updating one policy passes silently, and the loop
							// continues with the next policy.
							if ( !( e instanceof UniqueSPIException ) ||
								( ( (UniqueSPIException)e ).getErrorCode() != -614) )
							{
							    NSPIExceptionMsgBox msg =
								    new NSPIExceptionMsgBox( super.shell, e,
									    policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
							    msg.setVisible( true );
							    fixFocus();
						    }
					    }
					}
                }

                // Removed policies are deleted outright, not just unlinked.
                for ( int i = 0; i < removedNodes.size(); i++ )
                {
                    ValueList currentVC = (ValueList)removedNodes.elementAt(i);
                    PathFacade pathFacade = (PathFacade)currentVC.createFacade();

                    removePolicy(pathFacade.getVolume());
                }

                // since we may have deleted objects, do a refresh
                if ( removedNodes.size() > 0 )
                    super.shell.refreshCurrentTreeSelection();
            }
            catch ( NamespaceException e )
            {
                // A namespace failure becomes AdminError code 2. An SPIException outside the
                // per-policy update stops the remaining work, and -602 passes silently.
                throw new AdminError(2, this.getClass());
            }
            catch ( SPIException e )
            {
				if ( !( e instanceof UniqueSPIException ) ||
					( ( (UniqueSPIException)e ).getErrorCode() != -602) )
				{
                    NSPIExceptionMsgBox msg =
                        new NSPIExceptionMsgBox( super.shell, e,
                            policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
                    msg.setVisible( true );
                    fixFocus();
                }
            }
            catch ( SnapinVetoException e )
            {
                NMsgBox msg = new NMsgBox( super.parentFrame,
                    policypackage.getString( "INFORMATION" ),
                    policypackage.getString( "OPERATION_VETOED" ), 1 );
                msg.setVisible( true );
                fixFocus();
            }
        }
    }
}
