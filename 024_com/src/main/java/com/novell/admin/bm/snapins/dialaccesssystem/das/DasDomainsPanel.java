/*
 * Runs a property page that lists domain entries in a read-only table and edits them through
 * DasDomainDialog. The first setActive call loads the domain and context vectors from
 * DasDomainUIData and adds one row per domain. If any domain has no context with a matching key, a
 * third column is added, and such rows show the marker "AC". Add, modify and delete change the
 * working vectors and the table rows together and flag the property book as modified.
 * updateChildDialog copies a domain into the dialog before it is shown, updateData copies the
 * dialog back, and userInputValidated checks names, addresses, the context and the secrets.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.bm.snapins.dialaccesssystem.util.IPCalculator;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.java.io.EndianInputStream;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 *  Class that represents the Domains property page.
 *
 *  The page shows the configured domains in a table and lets the user
 *  add, modify and delete them through a DasDomainDialog.
 */
public final class DasDomainsPanel extends AdminPage implements ActionListener,
                                                                ListSelectionListener
{   

	private Rights[] m_rights;
	/**
	 * Set to true in the constructor. When false, createButtonPanel disables all three buttons,
	 * valueChanged keeps them disabled and MyKeyAdapter ignores keys.
	 */
	private boolean m_canModify;
	/**
	 * The three buttons are created in createButtonPanel, and actionPerformed tells them apart by
	 * reference.
	 */
	private JButton m_addButton;
	private JButton m_modifyButton;
	private JButton m_deleteButton;
	private JTable m_table;
	/**
	 * Backing model of m_table. setActive and addEntry append rows and deleteEntry removes them;
	 * NewTableModel makes every cell read-only.
	 */
	private NewTableModel m_tableModel;
	private JPanel m_tablePanel;
	private JPanel m_buttonPanel;
    private Shell m_shell;
    /**
     * Owner frame for the ObjectEntrySelector opened in browseButtonPressed.
     */
    private JFrame m_frame;
    /**
     * Namespace used to build DasDomainUIData. Cast to AdminNamespace, it also resolves and checks
     * context names in userDataValid and ifContextExists.
     */
    private NDSNamespace ns = null;  
    private NSObject theObject;
    /**
     * Holds the data read on the first setActive call, supplies the working vectors and hands out
     * context keys through getNextContextKey and setNextContextKey.
     */
    private DasDomainUIData dasDomainUIData;
    /**
     * List of DasDomainElement objects taken from dasDomainUIData in setActive, so it stays null
     * until the page is first activated. addEntry and deleteEntry change it in step with the table
     * rows.
     */
    private Vector workingDomainData;
    /**
     * List of DasDomainContext objects that findSelectedContext matches to domains by key. A
     * domain with no match is shown with the AC marker.
     */
    private Vector workingContextData;
    Vector vendorList;
    /**
     * Set to false before the add dialog and true before the modify dialog. updateChildDialog
     * reads the stored accounting secret only when it is true, so a new domain starts with empty
     * accounting secret fields.
     */
    private boolean bModifyDomainFlag;
    private boolean debug = false;
    /**
     * Domain type IDs, index-aligned with domainTypeText and domainTypeString. The value 3 is
     * absent, so updateData maps combo index 3 to ID 4.
     */
    private int [] domainTypeID = {0, 1, 2, 4};
    /**
     * Resource keys for the type labels, resolved once in the constructor into domainTypeString.
     */
    private String [] domainTypeText = 
    {
        "DOMAINS_IDS_DOMAIN_TYPE_NDS_ANY_BMAS",
        "DOMAINS_IDS_DOMAIN_TYPE_NDS_NDS_SPECIFIC_BMAS",
        "DOMAINS_IDS_DOMAIN_TYPE_SIMPLE_PROXY",
        "DOMAINS_IDS_DOMAIN_TYPE_SEARCH_DOMAIN"
    };
    /**
     * Localized labels in the same order as domainTypeID. Both convert methods and the combo box
     * built in updateChildDialog depend on this alignment.
     */
    private String [] domainTypeString;
	/**
	 *  Creates the Domains page for the given object.
	 */
	public DasDomainsPanel(InitSnapinInfo snapinInfo,AdminPageSnapin pageSnapin,NSObject theObject,NDSNamespace ns) 
	{
		// The superclass is set up before the shell and frame are taken from snapinInfo.
		super(snapinInfo,pageSnapin,theObject);		

		m_shell = snapinInfo.getShell();
        m_frame = m_shell.getShellFrame();

		setLayout(new BorderLayout());
        // Each label is resolved once, so table cells and combo box items are the very same
        // strings; convertDomainTypeStringToID compares them with equals.
        domainTypeString = new String[domainTypeText.length];
        for (int i = 0; i < domainTypeText.length; i++)
        {
            domainTypeString[i] = RadSnap.getString(domainTypeText[i]);
        }
		// Modification is allowed unconditionally here, and checkRights leaves it unchanged.
		m_canModify = true;
        this.ns = ns;
        this.theObject = theObject;
        // The UI data object is created here, but nothing is read from it until setActive runs
        // with firstTime true.
        dasDomainUIData = new DasDomainUIData(this.ns, theObject);  
	}

	/**
	 *  Method to handle events for the ActionListener interface.
	 *
	 *  @param  e  The event is passed to the listener.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		Object source = e.getSource(); // The object that the event occurred on

		// While a handler runs, this listener is detached from the pressed button and re-attached
		// afterwards, so events from that button do not reach this panel in between.
		if(source == m_addButton) 
		{
			m_addButton.removeActionListener(this);
			addButtonPressed();
			m_addButton.addActionListener(this);
		}
		else if(source == m_modifyButton) 
		{
			m_modifyButton.removeActionListener(this);
			modifyButtonPressed();
			m_modifyButton.addActionListener(this);
		}
		else if(source == m_deleteButton) 
		{
			m_deleteButton.removeActionListener(this);
			deleteButtonPressed();
			m_deleteButton.addActionListener(this);
		}
	}

	private void addButtonPressed()
	{
        // Repeats the add dialog while the dialog's m_bAddAnother is true at the moment setVisible
        // returns.
        boolean bAddAnother = true;
        while (bAddAnother)
        {
            // The new element's own context key, passed through reverseInteger, and its context
            // name seed a context with an empty path. updateData later overwrites both with the
            // dialog values and a fresh key.
            DasDomainElement domain = new DasDomainElement();
            int iKey = DasDomainUIData.reverseInteger(domain.getContextKey().getIntValue());
            DasDomainContext context = new DasDomainContext(iKey, domain.getContextName().getStringValue(), "");
            bModifyDomainFlag = false;

            // Instantiate the dialog box
            DasDomainDialog domainDlg = new DasDomainDialog(
                    RadSnap.getString("CFG_DOMAIN_TITLE"), this, m_shell, domain, context, true);  
            // Closing the window does not by itself hide the dialog; the button codes polled below
            // decide how it ends.
            domainDlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE); 
            updateChildDialog(domain, domainDlg);
            domainDlg.setVisible(true);
            // The repeat decision is taken from the dialog state right after setVisible returns,
            // before the button codes are examined.
            bAddAnother = domainDlg.m_bAddAnother;
            // Polls until m_done is set. Code 1 stores the dialog values into domain and context
            // and appends them, code 2 closes without touching the data, and any other code keeps
            // polling.
            while(!domainDlg.m_done)
            {
                System.out.println("In add while loop");
                if(domainDlg.getPressedButton() == 1)
                {
                    updateData(domainDlg, domain, context);
                    addEntry(domain, context);
                    domainDlg.closeDialog();
                    break;
                }
                else if(domainDlg.getPressedButton() == 2)
                {
                	domainDlg.closeDialog();
                    break;
                }
            }
        }  
		// Focus returns to the property book component once no further domain is to be added.
		super.propertyBook.getComponent().requestFocus(); 
	}

    /**
     * Add a table entry
     *
     * @param  subject The associated data object
     * @param  context The context of the domain
     */
    public void addEntry(DasDomainElement subject, DasDomainContext context) {
        // The element and its context are appended together with the table row, which keeps
        // deleteEntry and findSelectedDomain in line with the table.
        getWorkingDomains().addElement(subject);
        getWorkingContexts().addElement(context);
        int iColCount = m_table.getColumnCount();
        // Three columns exist only after setActive found a domain without a context. The third
        // cell is then "AC" for a null context and empty otherwise.
        if (iColCount == 3)
        {
            Object rowData[] = new Object[3];
            // The raw string value of the domain name TLV is shown, whereas setActive formats
            // names through getDomainDisplayName.
            rowData[0] = subject.getDomainName().getStringValue(); 
            rowData[1] = convertDomainTypeIDToString(subject.domainTypeID); 
            if (context == null)
            {
                rowData[2] = "AC";
            }
            else
            {
                rowData[2] = "";
            }
            getTableModel().addRow(rowData);   
        }
        else
        {
            Object rowData[] = new Object[2];
            rowData[0] = subject.getDomainName().getStringValue(); 
            rowData[1] = convertDomainTypeIDToString(subject.domainTypeID); 
            getTableModel().addRow(rowData);   
        }
        // Marks the page as modified in the property book.
        super.propertyBook.setModified(true, super.pageSnapin);     
    }


    /**
     * Opens an ObjectEntrySelector rooted at the parent of the edited object and filtered to the
     * four container classes. It writes the chosen name into the dialog's context field and
     * returns true only when exactly one entry was selected. Otherwise it returns false and leaves
     * the field as it was.
     */
    public boolean browseButtonPressed(DasDomainDialog domainDlg)
    {
        String[] filter = null;
        filter = new String[]
                       {
                            "Locality",
                            "Country",
                            "Organization",
                            "Organizational Unit"
                        };

        ObjectEntry thisObject = theObject.getObjectEntry();
        System.out.println("This object name = " + thisObject.getName());
        System.out.println("This object full name = " + thisObject.getFullName());
        ObjectEntry parent = theObject.getObjectEntry().getParent();
        System.out.println("Parent name = " + parent.getName());
        System.out.println("Parent full name = " + parent.getFullName());
                
        ObjectEntrySelector browser = new ObjectEntrySelector(m_frame, parent);
        // Selection mode 0 restricts the browser to a single object, and the filter limits it to
        // the listed classes.
        browser.setSelectionMode(0); // Only select one object
        browser.setFederationMode(1);
        browser.setFilter(null, filter);
        browser.show();
        ObjectEntry[] entries = browser.getSelectedObjectEntries();
        if(entries != null && entries.length == 1)
        {
            System.out.println("Entry name = " + entries[0].getName());
            System.out.println("Entry full name = " + entries[0].getFullName());
            // Only the part after the first '/' is kept, dropping the root that userDataValid
            // prefixes again through getRoot. Example: "Root/A.B" becomes "A.B". Without a '/',
            // indexOf gives -1, substring(0) runs and the whole name is kept.
            String strContext = entries[0].getFullName();
            int iPos_Slash = strContext.indexOf("/");
            strContext = strContext.substring(iPos_Slash + 1);
            domainDlg.m_contextNameEdit.setText(strContext);
            return true;
        }
        else
        {
            return false;
        } 
    }


	/**
	 *  Rights are not checked for this page.
	 *
	 *  @throws SPIException  Declared by the rights check contract
	 */
	protected void checkRights() throws SPIException
	{
	}

    /**
     * Searches domainTypeID linearly and returns the label at the matching index, or the literal
     * "unknown" for an ID other than 0, 1, 2 or 4. Example: ID 4 sits at index 3, so the fourth
     * label is returned.
     */
    public String convertDomainTypeIDToString(int type)
    {
        String str = "unknown";
        int i = 0;
        while (i < domainTypeID.length)
        {
            if (domainTypeID[i] == type)
            {
                str = domainTypeString[i];
                break;
            }
            i++;
        }
        return str;
    }

    /**
     * Convert domain type string to its ID.
     *
     * @param  str The string to be converted to its ID
     */
    public int convertDomainTypeStringToID(String str)
    {
        // Reverse lookup by exact match against the localized labels. A string that matches
        // nothing returns 0, which is also the ID of the first type.
        int type = 0;
        int i = 0;
        while (i < domainTypeString.length)
        {
            if (domainTypeString[i].equals(str))
            {
                type = domainTypeID[i];
                break;
            }
            i++;
        }
        return type;
    }


	/**
	 *  Create the panel and its controls.
	 *
	 *  @return panel                   The local class JPanel created and populated with controls.
	 *
	 */
	private JPanel createButtonPanel()
	{		
		m_addButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("ADD")),RadSnap.getString("ADD"),"a button");
		m_addButton.setName("addButton");
		m_modifyButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("MODIFY")),RadSnap.getString("MODIFY"),"a button");
		m_modifyButton.setName("modifyButton");
		m_deleteButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("DELETE")),RadSnap.getString("DELETE"),"a button");
		m_deleteButton.setName("deleteButton");

		// The buttons share one grid row with equal x weight and are anchored west, centre and
		// east.
		JPanel panel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()),"","a panel");	
		Constraints.constrain(panel,m_addButton,0,0,1,1,GridBagConstraints.NONE,GridBagConstraints.WEST,0.5,0.0,0,0,5,0,0,5);
		Constraints.constrain(panel,m_modifyButton,1,0,1,1,GridBagConstraints.NONE,GridBagConstraints.CENTER,0.5,0.0,0,0,5,5,0,5);
		Constraints.constrain(panel,m_deleteButton,2,0,1,1,GridBagConstraints.NONE,GridBagConstraints.EAST,0.5,0.0,0,0,5,5,0,0);

		// Modify and delete start disabled because no row is selected yet; valueChanged enables
		// them once a row is selected.
		if (m_canModify) 
		{
			m_addButton.setEnabled(true);
			m_modifyButton.setEnabled(false);
			m_deleteButton.setEnabled(false);
		}
		else 
		{
			m_addButton.setEnabled(false);
			m_modifyButton.setEnabled(false);
			m_deleteButton.setEnabled(false);
		}

		// Listeners are attached only after the enabled states are set.
		m_addButton.addActionListener(this);
		m_modifyButton.addActionListener(this);
		m_deleteButton.addActionListener(this);
		return panel;
	}

	/**
	 *  Create the local class JPanel and its members.
	 *
	 *
	 *  @return panel                   The local class JPanel after construction.
	 *
	 */
	private JPanel createTablePanel()
	{
		// The model is created first so the anonymous JTable is built on it. Columns are added to
		// the model afterwards, and setActive may add a third one later.
		m_tableModel = new NewTableModel(this);
        // Returning false from isManagingFocus lets Tab and Shift+Tab move focus out of the table
        // instead of between cells.
        m_table = NConeFactory.novellJTable(new JTable(m_tableModel) {
            public boolean isManagingFocus() {
                return false;
            }
        },
        RadSnap.getString("DOMAINS_PAGE_DESCRIPTION"),
        "This is a table" );
		m_table.setName("table");
		m_tableModel.addColumn(RadSnap.getString("DOMAINS_TABLE_COLUMN_1"));
		m_tableModel.addColumn(RadSnap.getString("DOMAINS_TABLE_COLUMN_2"));

		// Single selection means getSelectedRow names the one row that modify and delete act on.
		m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_table.setShowHorizontalLines(false);
		m_table.setShowVerticalLines(true);

		ListSelectionModel tableSelectionModel = m_table.getSelectionModel();
		// valueChanged refreshes the button states on every selection change.
		tableSelectionModel.addListSelectionListener(this);
		// SymMouseListener detects double clicks by timing consecutive clicks, not by the event's
		// click count.
		SymMouseListener m_mouseListener = new SymMouseListener(this);
		m_table.addMouseListener(m_mouseListener);

		JScrollPane scrollPanel = NConeFactory.novellJScrollPane(new JScrollPane(),
				RadSnap.getString("DOMAINS_PAGE_DESCRIPTION"),"a scroll pane");   
		scrollPanel.getViewport().add(m_table);

		JPanel panel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()),"","a panel");	
		panel.setBackground(Color.white);
		panel.add(scrollPanel,BorderLayout.CENTER);
		return panel;
	}

	/**
	 * Resolves the selected row to its domain by name, then to its context by key. Either may be
	 * null; deleteEntry then matches no element but still removes the row.
	 */
	private void deleteButtonPressed()
	{
        DasDomainElement domain = findSelectedDomain();
        DasDomainContext context = findSelectedContext(domain);
        deleteEntry(domain, context);
	}

    /**
     * Delete the selected item from the Table panel
     *
     */

    public void deleteEntry(DasDomainElement subject, DasDomainContext context) {
        JTable table = getTable();
        int selectedRow = table.getSelectedRow();
        int rowCount = table.getRowCount();

        // Does nothing when no row is selected or the table is empty.
        if ((selectedRow != -1) && !isTableEmpty(rowCount)) {
            NewTableModel model = getTableModel();
            String fieldName0 = (String)model.getValueAt(selectedRow, 0);
            Vector tableItems = getWorkingDomains();
            Vector contextItems = getWorkingContexts();

            // Nothing is removed when there are no working domains
            if (!tableItems.isEmpty()) {
                // Elements are compared by identity, not by name. The matching domain is removed,
                // then its context if it is in the vector. Each loop breaks right after its
                // removal, so neither enumeration continues over the changed vector.
                for (Enumeration e = tableItems.elements(); e.hasMoreElements(); ) 
                {
                    DasDomainElement domain =
                           (DasDomainElement)e.nextElement();
                    if (domain == subject)
                    {
                        tableItems.removeElement(domain);
                        if (!contextItems.isEmpty())
                        {
                            for (Enumeration e1 = contextItems.elements(); e1.hasMoreElements(); ) 
                            {
                                DasDomainContext contextNew =
                                                (DasDomainContext)e1.nextElement();
                                if (contextNew == context)
                                {
                                    contextItems.removeElement(context);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
                // The row at the selected index is removed whenever the working list is non-empty,
                // whether or not an element matched.
                model.removeRow(selectedRow);

                // When the deleted row was not the last, the row that moved into its index is
                // selected again. Example: with 5 rows, deleting row 2 reselects row 2; deleting
                // row 4 skips this step.
                if (selectedRow < rowCount - 1)
                {
                    getTable().getSelectionModel().
                        setSelectionInterval(selectedRow, selectedRow);
                }

                super.propertyBook.setModified(true, super.pageSnapin);
            }
        }
    }

    private DasDomainContext findSelectedContext(DasDomainElement domain)
    {
        DasDomainContext context = null;
        // Returns the first context whose key equals the domain's reversed context key, or null
        // when none matches or no domain is given.
        if (domain == null)
        {
            return null;
        }
        // The domain key is passed through reverseInteger before the comparison. updateData
        // applies the same call when it stores a new key in a context, so a domain and its context
        // stay paired. This loop needs workingContextData, which is only set once setActive has
        // loaded the data.
        for (int i = 0; i < workingContextData.size(); i++)
        {
            context = (DasDomainContext)workingContextData.elementAt(i);
            int iKey = DasDomainUIData.reverseInteger(domain.getContextKey().getIntValue());
            if (context.getContextKey() == iKey)
            {
                return context;
            }
        }
        return null;
    }

    /**
     * Maps the selected row to a domain by comparing column 0 with each domain name's string
     * value, returning the first match. It returns null when no row is selected, the table is
     * empty or no name matches.
     */
    private DasDomainElement findSelectedDomain()
    {
        JTable table = getTable();
        int selectedRow = table.getSelectedRow();

        DasDomainElement domain = null;
        if ((selectedRow != -1) && !isTableEmpty(table.getRowCount()))
        {
        	NewTableModel model = getTableModel();
            int i;
            String fieldName0 = (String)model.getValueAt(selectedRow, 0);
            i = 0;
            while (i < workingDomainData.size())
            {
                domain = (DasDomainElement)workingDomainData.elementAt(i);
                if (domain.getDomainName().getStringValue().equals(fieldName0)) 
                {
                    return domain;
                }
                i++;
            }
            return null;
        } 
        return null;
    }


    /**
     * Gets the domain display name based on the domain name TLV.
     *
     * @param domain The domain element object
     */
    public String getDomainDisplayName(DasDomainElement domain)
    {
        // A type 0 TLV is shown as its string and a type 1 TLV as the address IPCalculator builds
        // from its integer. Any other type yields an empty string.
        String str = "";
        BmasTlv tlv = domain.getDomainName();
        switch (tlv.getType())
        {
            case 0:  // string
                str = tlv.getStringValue();
                break;
            case 1:
                int ipAddress = tlv.getIntValue();
                str = IPCalculator.getIPAddressString(new Integer(ipAddress));
                break;
        }
        return str;
    }


    /**
     * Returns null, so this page lists no handled attribute names.
     */
    public String[] getHandledAttributeNames() 
    {
        return null;
    }

    /**
     * Gets the browser's context root.
     */
    public String getRoot()
    {
        // Keeps the parent's full name up to the first '/'. Example: "Root/A.B" gives "Root"; with
        // no '/' the result is empty.
        ObjectEntry oe = theObject.getObjectEntry().getParent(); 
        String strFullName = oe.getFullName();
        String strRoot = "";
        int iPos_Slash = strFullName.indexOf("/");
        if (iPos_Slash != -1)
        {
            strRoot = strFullName.substring(0, iPos_Slash);
        }
        return strRoot;
    }

	/**
	 * @return  javax.swing.JTable
	 */
	public JTable getTable() 
	{
		return m_table;
	}

    private int getTableItemsIndex(String name, String value)
    {
        return -1;
    }

	/**
	 * @return  the table model of the domains table
	 */

	public NewTableModel getTableModel()
	{
		return m_tableModel;
	}

	/**
	 * @return  javax.swing.JPanel
	 */
	public JPanel getTablePanel() 
	{
		return m_tablePanel;
	}

    /**
     * Both getters return the live vectors, so callers change the page's working data directly.
     * Both are null before the first setActive call.
     */
    public Vector getWorkingContexts()
    {
        return workingContextData;
    }


    public Vector getWorkingDomains()
    {
        return workingDomainData;
    }

    /**
     * Scans view column 2 for the marker "AC". With only two columns it returns false without
     * scanning; null cells, such as those created when the column was added, are skipped.
     */
    private boolean ifACStillExists()
    {
        boolean bVal = false;
        int iRowCount = m_table.getRowCount();
        int iColCount = m_table.getColumnCount();
        if (iColCount == 3)
        {
            for (int i = 0; i < iRowCount; i++)
            {
                String strData = (String) m_table.getValueAt(i, 2);
                if (strData != null && strData.equals("AC"))
                {
                    bVal = true;
                    break;
                }
            }
        }
        return bVal;
    }


    /**
     * Asks AdminNamespace.doesExist whether a child named like oe exists under oe's parent.
     */
    public boolean ifContextExists(ObjectEntry oe)
    {
        boolean bExists = false;
        ObjectEntry parent = oe.getParent(); // Search will begin at the parent of the object

        // An exception from the lookup yields false; otherwise the lookup result is returned.
        try
        {
            bExists = ((AdminNamespace)ns).doesExist(parent, oe.getName());
            System.out.println("Object exists");
        }
        catch (Exception e)
        {
            System.out.println("Object does not exist");
            // The exception is printed to the console but not reported to the user.
            return false;
        }
        
        return bExists;
    }

	/**
	 * @param   row  number of rows
	 * @return  boolean
	 */
	private boolean isTableEmpty(int row) 
	{
		return (row == 0);
	}

	/**
	 * @param   row  number of rows
	 * @return  boolean
	 */
	private boolean isTableNotEmpty(int row) 
	{
		return (row > 0);
	}

	/**
	 *  Dispose or hide the property page.
	 *
	 *  @return boolean               True if OK to discard propertyBook.
	 */
	public boolean killActive() 
	{
		return super.killActive();
	}

	/**
	 *  Perform the layout of the visible components.
	 */
	protected void layoutControls() 
	{
		// createTablePanel creates m_table and m_tableModel, which setActive and all table methods
		// use. The table panel spans two grid columns and takes the extra space, and the buttons
		// sit below it, anchored south-east.
		m_tablePanel = createTablePanel();
		m_buttonPanel = createButtonPanel();

		JPanel compositePanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()),"","a panel");	
		Constraints.constrain(compositePanel,m_tablePanel,0,0,2,1,GridBagConstraints.BOTH,GridBagConstraints.CENTER,0.5,0.5,0,0,0,10,5,10);
		Constraints.constrain(compositePanel,m_buttonPanel,0,1,1,1,GridBagConstraints.NONE,GridBagConstraints.SOUTHEAST,0.5,0.0,0,0,5,10,20,10);

		add(compositePanel);	
	}

	/**
	 * Returns without opening a dialog when the selected row matches no domain.
	 */
	private void modifyButtonPressed()
	{
        DasDomainElement domain = findSelectedDomain();
        // The row index is captured before the dialog opens; the third-column update below uses
        // it.
        int iRowClicked = m_table.getSelectedRow();
        DasDomainContext context = findSelectedContext(domain);
        if (domain == null)
        {
            return;
        }
        if (context == null) // Assign an associate context to this domain
        {
            // The temporary context takes the domain's key and name so updateData has an object to
            // fill. It joins the working vector below only when the row carried the AC marker.
            int iKey = DasDomainUIData.reverseInteger(domain.getContextKey().getIntValue());
            context = new DasDomainContext(iKey, domain.getContextName().getStringValue(), "");
        }

        bModifyDomainFlag = true;
        // Instantiate the dialog box
        DasDomainDialog domainDlg = new DasDomainDialog(
                RadSnap.getString("CFG_DOMAIN_TITLE"), this, m_shell, domain, context, false);  
        domainDlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE); 
        updateChildDialog(domain, domainDlg);
        domainDlg.setVisible(true);
        // Same polling scheme as in addButtonPressed: code 1 saves and updates the row, code 2
        // only closes.
        while(!domainDlg.m_done)
        {
            System.out.println("In modify while loop");
            if(domainDlg.getPressedButton() == 1)
            {
                updateData(domainDlg, domain, context);
                if (m_table.getColumnCount() == 3)
                {
                    if (context == null)  // Specify AC for 3rd column
                    {
                        m_table.setValueAt("AC", iRowClicked, 2);
                    }
                    else // Remove the AC word from the 3rd column
                    {
                        // A row marked AC had no context in the working vector, so the context
                        // built above is added now and the marker is cleared.
                        String strData = (String) m_table.getValueAt(iRowClicked, 2);
                        if (strData != null && strData.equals("AC"))
                        {
                            getWorkingContexts().addElement(context); 
                            m_table.setValueAt("", iRowClicked, 2);
                        }
                    }
                }
                // modifyEntry rewrites the row and drops the third column once no row shows AC.
                modifyEntry(domain);
                domainDlg.closeDialog();
                break;
            }
            else if(domainDlg.getPressedButton() == 2)
            {
            	domainDlg.closeDialog();
                break;
            }
        }  
		super.propertyBook.getComponent().requestFocus();
	}


    /**
     * Modify a table entry
     *
     */

    public void modifyEntry(DasDomainElement subject) {
        // Writes the domain name string and the type label into the selected row and notifies the
        // table. Then, if no AC marker remains in a three-column view, it removes the third column
        // and refits the rest.
        JTable table = getTable();
        int selectedRow = table.getSelectedRow();

        if ((selectedRow != -1) && !isTableEmpty(table.getRowCount())) {
            NewTableModel model = getTableModel();
        	String fieldName0 = (String)model.getValueAt(selectedRow, 0);
            model.setValueAt(subject.getDomainName().getStringValue(), selectedRow, 0);
            model.setValueAt(convertDomainTypeIDToString(subject.domainTypeID), selectedRow, 1);
            model.fireTableRowsUpdated(selectedRow, selectedRow);
            super.propertyBook.setModified(true, super.pageSnapin);
        }
        if (!ifACStillExists())
        {
            if (m_table.getColumnCount() == 3)
            {
                // The column is found by its header text, which must equal the resource string
                // setActive used when it added the column.
                TableColumn tc = m_table.getColumn(RadSnap.getString("DOMAINS_TABLE_COLUMN_3"));
                m_table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
                // removeColumn takes the column out of the view only; the model keeps its third
                // column. getColumnCount then reports 2, so addEntry adds two-cell rows from this
                // point on.
                m_table.removeColumn(tc);
                m_table.sizeColumnsToFit(0);
                m_table.sizeColumnsToFit(1);
                m_table.revalidate();
            }
        }
    }


    public void outputMsg(String MsgTitle, String Msg, int MsgType )
    {
                // Shows the message box with this panel as parent; the type argument is passed
                // through unchanged.
                NMsgBox mb = new NMsgBox( this, MsgTitle, Msg, MsgType);               
                mb.setVisible(true);
    }

    public boolean putNDSData()
    {
        // Returns the result of the save done by DasDomainUIData.
        return dasDomainUIData.putNDSData();

    }

	/**
	 *  Called by the property book before the page appears on screen.
	 */
    protected void readData()
    {
        System.out.println("In readData");
    }

	/**
	 *  Called to save the data of the property page.
	 *
	 *  @return True if data was saved successfully. False if there was a problem.
	 *
	 */
	public boolean saveData() 
	{
        System.out.println("In saveData");
		return true;
	}

	/**
	 * This method is called before the page is displayed for the first time or
	 * when the page is re-displayed after having lost focus to another page.
	 * On the first call the domain data is read and the table is filled.
	 *
	 * @param firstTime Set to <code>true</code> for the first time the page is
	 * being set active.
	 *
	 */
	public void setActive(boolean firstTime) 
	{
		// Only the first activation loads data; later calls only run the superclass logic.
		super.setActive(firstTime);
		if (firstTime)
		{
        	System.out.println("First time is true");
            // The data is read and the domain and context copies are made before the working
            // vectors are fetched, so both vectors reflect the freshly read state.
            dasDomainUIData.getNDSData();
            dasDomainUIData.makeDomainsCopy();
            dasDomainUIData.makeContextCopy();
            this.workingDomainData = dasDomainUIData.getWorkingDomainData();
            this.workingContextData = dasDomainUIData.getWorkingContextData();

            boolean bErrMsgDisplayed = false;
            boolean bDisplay3rdColumn = false;
            // Each domain's context is looked up by key. The first domain without one triggers a
            // single message and adds the third column. Every later row gets three cells, with
            // "AC" for a missing context. Example: domains A (context), B (none), C (context). A
            // keeps a null third cell from addColumn, B gets "AC" and C gets an empty string.
            for (int i = 0; i < workingDomainData.size(); i++)
            {
                DasDomainElement domain = (DasDomainElement)workingDomainData.elementAt(i);
                DasDomainContext context = findSelectedContext(domain);
                if (context == null && bErrMsgDisplayed == false)
                {
                    outputMsg(RadSnap.getString("DOMAINS_CONTEXT_ERR_TITLE"), RadSnap.getString("DOMAINS_CONTEXT_ERR_MSG"), 1); 
                    m_tableModel.addColumn(RadSnap.getString("DOMAINS_TABLE_COLUMN_3"));
                    // A small preferred width keeps the marker column narrow next to the name and
                    // type columns.
                    m_table.getColumn(RadSnap.getString("DOMAINS_TABLE_COLUMN_3")).setPreferredWidth(20);
                    bDisplay3rdColumn = true;
                    bErrMsgDisplayed = true;
                }
                if (bDisplay3rdColumn)
                {
                    // if context name is null display "AC"
                    Object rowData[] = new Object[3];
                    rowData[0] = getDomainDisplayName(domain); 
                    // setDomainValues runs before domainTypeID is read for the label.
                    dasDomainUIData.setDomainValues(domain);
                    rowData[1] = convertDomainTypeIDToString(domain.domainTypeID); 
                    if (context == null)
                    {
                        rowData[2] = "AC";
                    }
                    else
                    {
                        rowData[2] = "";
                    }
                    getTableModel().addRow(rowData);   
                }
                else
                {
                    Object rowData[] = new Object[2];
                    rowData[0] = getDomainDisplayName(domain); 
                    dasDomainUIData.setDomainValues(domain);
                    rowData[1] = convertDomainTypeIDToString(domain.domainTypeID); 
                    getTableModel().addRow(rowData);   
                }
            }
       
        	return;
        }
	}

	/**
	 *  Override to cleanup data after OK or Cancel is pressed
	 */
	public void shutdownSnapin() 
	{
		super.shutdownSnapin();
	}

    /**
     * Fills every dialog control from the domain element before the dialog is shown. For address
     * TLVs, types 0 and 2 are parsed from their string value into an Integer and type 1 uses the
     * integer value. Any other type leaves the control unchanged.
     */
    private void updateChildDialog(DasDomainElement subject, DasDomainDialog clientDlg)
    {
        // Reads the stored secrets for the edited object.
        DasSecrets ds = new DasSecrets(theObject);

        // A type 0 or 2 name is shown as its string, a type 1 name as a formatted IP address.
        int iDomainNameType = subject.getDomainName().getType();
        switch (iDomainNameType) 
        {
            case 0:  
            case 2:
                clientDlg.m_domainNameEdit.setText(subject.getDomainName().getStringValue());
                break;
            case 1:
                clientDlg.m_domainNameEdit.setText(IPCalculator.getIPAddressString(new
                        Integer(subject.getDomainName().getIntValue())));
                break;
        }

        String strDomainId = convertDomainTypeIDToString(subject.domainTypeID);

        // Adds all four labels in domainTypeID order and selects the one equal, ignoring case, to
        // the domain's label. For an ID outside the table the label is "unknown" and nothing is
        // selected. This order lets updateData turn the selected index back into a type ID.
        for (int i = 0; i < domainTypeID.length; i++)
        {
            String str = convertDomainTypeIDToString(domainTypeID[i]);
            clientDlg.m_domainTypeComboBox.addItem(str);
            if (str.equalsIgnoreCase(strDomainId))
            {
                clientDlg.m_domainTypeComboBox.setSelectedItem(str);
            }
        }



        clientDlg.m_contextNameEdit.setText(subject.getContextName().getStringValue());
        // Only the three lookup values select a lookup radio button. Any other value leaves the
        // radio buttons as the dialog created them.
        int iContext = subject.getSearchContextOnly().getIntValue();
        if (iContext == DasDomainElement.LOOKUP_IN_ANY_CONTEXT)
        {
            clientDlg.m_anyLookupContextRadio.setSelected(true);
        }
        else if (iContext == DasDomainElement.LOOKUP_IN_THIS_CONTEXT_ONLY)
        {
            clientDlg.m_thisLookupContextRadio.setSelected(true);
        }
        else if (iContext == DasDomainElement.LOOKUP_SUBDOMAINS)
        {
            clientDlg.m_subDomainsRadio.setSelected(true);
        }

        // Only the two known values change the check box; any other value leaves it as the dialog
        // created it.
        int iSearch = subject.getIfNFUseSearch().getIntValue();
        if (iSearch == DasDomainElement.IF_NF_DO_USE_SEARCH)
        {
            clientDlg.m_useSearchDomainCheckBox.setSelected(true);
        }
        else if (iSearch == DasDomainElement.IF_NF_DO_NOT_USE_SEARCH)
        {
            clientDlg.m_useSearchDomainCheckBox.setSelected(false);
        }

        // Same rule as the search check box: an unknown value leaves the remove-domain box
        // untouched.
        int iDomainRemove = subject.getDomainNameRemove().getIntValue();
        if (iDomainRemove == DasDomainElement.NAME_REMOVE_DOMAIN)
        {
            clientDlg.m_removeDomainCheckBox.setSelected(true);
        }
        else if (iDomainRemove == DasDomainElement.NAME_NOT_REMOVE_DOMAIN)
        {
            clientDlg.m_removeDomainCheckBox.setSelected(false);
        }

        int iPriAuthAddType = subject.getPrimaryAuthAddr().getType();

        switch (iPriAuthAddType) 
        {
            case 0:  
            case 2:
                // new Integer(String) throws NumberFormatException when the string value is not a
                // decimal integer.
                clientDlg.m_primaryAuthAddressEdit.setAddress(new
                            Integer(subject.getPrimaryAuthAddr().getStringValue()));
                break;
            case 1:
                clientDlg.m_primaryAuthAddressEdit.setAddress(new
                            Integer(subject.getPrimaryAuthAddr().getIntValue()));
                break;
        }

        // Ports are shown as decimal text of the TLV's integer value.
        clientDlg.m_primaryAuthPortEdit.setText(String.valueOf(subject.getPrimaryAuthPort().getIntValue()));

        int iSecAuthAddType = subject.getSecondaryAuthAddr().getType();
        switch (iSecAuthAddType) 
        {
            case 0:  
            case 2:
                clientDlg.m_secondaryAuthAddressEdit.setAddress(new
                            Integer(subject.getSecondaryAuthAddr().getStringValue()));
                break;
            case 1:
                clientDlg.m_secondaryAuthAddressEdit.setAddress(new
                            Integer(subject.getSecondaryAuthAddr().getIntValue()));
                break;
         }

        clientDlg.m_secondaryAuthPortEdit.setText(String.valueOf(subject.getSecondaryAuthPort().getIntValue()));

        String strAuthPwd = "";
        // A 512-byte buffer receives the secret as a TLV. The authentication secret is read with
        // selector '2', keyed by the domain name string. A nonzero result is logged and leaves the
        // fields empty.
        byte [] bytes = new byte[512];
        int err;
        err = ds.getSecret('2', subject.getDomainName().getStringValue(), bytes);
        if (err != 0)
        {
            System.out.println("Error " + err + " from DasSecrets.getSecret");
        }
        else
        {
            EndianInputStream in = new EndianInputStream(bytes);
            BmasTlv tlv = BmasTlv.getTlv(in, true);
            strAuthPwd = tlv.getStringValue();
        }
        // The secret and its retype field get the same text, so they start out equal for the check
        // in userDataValid.
        clientDlg.m_secretAuthPasswordEdit.setText(strAuthPwd);
        clientDlg.m_retypeSecretAuthPasswordEdit.setText(strAuthPwd);

        // Each accounting check box mirrors one flag. The mask is compared with the constant
        // itself, so a constant with several bits needs all of them set.
        int iAcctBit = subject.getAcctBitFlags().getIntValue();
        if ((iAcctBit & DasDomainElement.ACCT_LOG_LOCALLY) == DasDomainElement.ACCT_LOG_LOCALLY)
        {
            clientDlg.m_logAtProxyServerCheckBox.setSelected(true);
        }
        else
        {
            clientDlg.m_logAtProxyServerCheckBox.setSelected(false);
        }
            
        if ((iAcctBit & DasDomainElement.ACCT_LOG_FORWARD) == DasDomainElement.ACCT_LOG_FORWARD)
        {
            clientDlg.m_forwardToDomainCheckBox.setSelected(true);
        }
        else
        {
            clientDlg.m_forwardToDomainCheckBox.setSelected(false);
        }


        if ((iAcctBit & DasDomainElement.ACCT_USE_ALT_ADDR) == DasDomainElement.ACCT_USE_ALT_ADDR)
        {
            clientDlg.m_useAlternateAddressCheckBox.setSelected(true);
        }
        else
        {
            clientDlg.m_useAlternateAddressCheckBox.setSelected(false);
        }

        int iPriAccAddType = subject.getPrimaryAcctAddr().getType();
        switch (iPriAccAddType) 
        {
            case 0:  
            case 2:
                clientDlg.m_primaryAccAddressEdit.setAddress(new
                            Integer(subject.getPrimaryAcctAddr().getStringValue()));
                break;
            case 1:
                clientDlg.m_primaryAccAddressEdit.setAddress(new
                            Integer(subject.getPrimaryAcctAddr().getIntValue()));
                break;
        }

        clientDlg.m_primaryAccPortEdit.setText(String.valueOf(subject.getPrimaryAcctPort().getIntValue()));

        int iSecAccAddType = subject.getSecondaryAcctAddr().getType();
        switch (iSecAccAddType) 
        {
            case 0:  
            case 2:
                clientDlg.m_secondaryAccAddressEdit.setAddress(new
                            Integer(subject.getSecondaryAcctAddr().getStringValue()));
                break;
            case 1:
                clientDlg.m_secondaryAccAddressEdit.setAddress(new
                            Integer(subject.getSecondaryAcctAddr().getIntValue()));
                break;
        }
        clientDlg.m_secondaryAccPortEdit.setText(String.valueOf(subject.getSecondaryAcctPort().getIntValue()));
        String strAccPwd = "";
        // The accounting secret, selector '3', is read only when modifying and reuses the same
        // buffer; a new domain shows empty fields.
        if(bModifyDomainFlag)
        {
            err = ds.getSecret('3', subject.getDomainName().getStringValue(), bytes);
            if (err != 0)
            {
                System.out.println("Error " + err + " from DasSecrets.getSecret");
            }
            else
            {
                EndianInputStream in = new EndianInputStream(bytes);
                BmasTlv tlv = BmasTlv.getTlv(in, true);
                strAccPwd = tlv.getStringValue();
            }
        }

        clientDlg.m_secretAccPasswordEdit.setText(strAccPwd);
        clientDlg.m_retypeSecretAccPasswordEdit.setText(strAccPwd);
        // The retry limit is shown as decimal text of its integer value.
        clientDlg.m_retryLimitEdit.setText(String.valueOf(subject.getRetryLimit().getIntValue()));
    }

    /**
     * Copies the dialog into the domain element and its context and gives every TLV an explicit
     * type: 0 for strings and plain integers, 1 for the four addresses. It takes a new context key
     * from dasDomainUIData on every call, modifications included.
     */
    private void updateData(DasDomainDialog clientDlg, DasDomainElement subject, DasDomainContext context)
    {
        // The name is always stored as a type 0 string, even if it was loaded as a type 1 address.
        subject.getDomainName().setType(0);
        subject.getDomainName().setValue(clientDlg.m_domainNameEdit.getText());

        // The combo index equals the type ID for indices 0 to 2, and index 3 becomes ID 4 to match
        // domainTypeID. Example: the fourth entry gives ID 4, domain type value 2, proposed search
        // order 1.
        int iTemp = clientDlg.m_domainTypeComboBox.getSelectedIndex();
        if(iTemp == 3)
        {
            subject.domainTypeID = iTemp + 1; // convert index to type ID
        }
        else
        {
            subject.domainTypeID = iTemp; // convert index to type ID
        }
        subject.getDomainType().setType(0);
        // Each type ID sets the domain type value, the forward-auth-only flag and the proposed
        // search order. ID 0 gives 1, ID 1 gives 4 and ID 2 gives 2. Any other ID falls back to
        // the values of ID 0.
        if (subject.domainTypeID == 0) // "NDS, any BMAS"
        {
            subject.getDomainType().setValue(1);
            subject.getIfForwardAuthOnly().setValue(DasDomainElement.IF_FORWARD_DO_NOT_AUTH_ONLY);
            subject.proposedSearchOrder = 0;

        }
        else if (subject.domainTypeID == 1) // "NDS, NDS-specific BMAS"
        {
            subject.getDomainType().setValue(4);
            subject.getIfForwardAuthOnly().setValue(DasDomainElement.IF_FORWARD_DO_NOT_AUTH_ONLY);
            subject.proposedSearchOrder = 0;

        }
        else if (subject.domainTypeID == 2) // "Simple Proxy"
        {
            subject.getDomainType().setValue(2);
            subject.getIfForwardAuthOnly().setValue(DasDomainElement.IF_FORWARD_DO_NOT_AUTH_ONLY);
            subject.proposedSearchOrder = 0;
        }
        else if (subject.domainTypeID == 4) // search domain
        {
            subject.getDomainType().setValue(2);
            subject.getIfForwardAuthOnly().setValue(DasDomainElement.IF_FORWARD_DO_AUTH_ONLY);
            subject.proposedSearchOrder = 1;
        }
        else
        {
            subject.getDomainType().setValue(1);
            subject.getIfForwardAuthOnly().setValue(DasDomainElement.IF_FORWARD_DO_NOT_AUTH_ONLY);
            subject.proposedSearchOrder = 0;
        }
        // The search order TLV takes the proposed value chosen above.
        subject.getSearchOrder().setValue(subject.proposedSearchOrder);

        subject.getContextName().setType(0);
        subject.getContextName().setValue(clientDlg.m_contextNameEdit.getText());
        // The context name is written to both the domain and its context so the two stay in step.
        context.setContextName(clientDlg.m_contextNameEdit.getText());

        // The domain stores the key as given, and the context stores it through reverseInteger,
        // the pairing findSelectedContext checks. Example: key 5 goes into the domain TLV as 5 and
        // into the context as reverseInteger(5).
        int iContext = dasDomainUIData.getNextContextKey();
        subject.getContextKey().setType(0);
        subject.getContextKey().setValue(iContext);
        int iKey = DasDomainUIData.reverseInteger(iContext);
        context.setContextKey(iKey);
        context.setPath("");
        // the next context key skips 0
        if ((++iContext) == 0)
        {
            iContext = 1;
        }
        // Incrementing past Integer.MAX_VALUE wraps to Integer.MIN_VALUE. Only a result of exactly
        // 0 is skipped: key -1 advances to 1, not 0.
        dasDomainUIData.setNextContextKey(iContext);


        subject.getSearchContextOnly().setType(0);
        // The radio buttons are tested in order; if neither subdomains nor this-context is
        // selected, any-context is stored.
        if(clientDlg.m_subDomainsRadio.isSelected())
        {
            subject.getSearchContextOnly().setValue(DasDomainElement.LOOKUP_SUBDOMAINS);
        }
        else if(clientDlg.m_thisLookupContextRadio.isSelected())
        {
            subject.getSearchContextOnly().setValue(DasDomainElement.LOOKUP_IN_THIS_CONTEXT_ONLY);
        }
        else //anylookupcontext
        {
            subject.getSearchContextOnly().setValue(DasDomainElement.LOOKUP_IN_ANY_CONTEXT);
        }
        subject.getIfNFUseSearch().setType(0);
        if(clientDlg.m_useSearchDomainCheckBox.isSelected())
        {
            subject.getIfNFUseSearch().setValue(DasDomainElement.IF_NF_DO_USE_SEARCH);
        }
        else
        {
            subject.getIfNFUseSearch().setValue(DasDomainElement.IF_NF_DO_NOT_USE_SEARCH);
        }
        subject.getIfForwardAuthOnly().setType(0);

        subject.getIfForwardAuthOnly().setValue(DasDomainElement.IF_FORWARD_DO_NOT_AUTH_ONLY);
        subject.getDomainNameRemove().setType(0);
        if(clientDlg.m_removeDomainCheckBox.isSelected())
        {
            subject.getDomainNameRemove().setValue(DasDomainElement.NAME_REMOVE_DOMAIN);
        }
        else
        {
            subject.getDomainNameRemove().setValue(DasDomainElement.NAME_NOT_REMOVE_DOMAIN);
        }
        // Addresses are always saved as type 1 integers from the address editor, whatever type
        // they were loaded with.
        subject.getPrimaryAuthAddr().setType(1);

        subject.getPrimaryAuthAddr().setValue(clientDlg.m_primaryAuthAddressEdit.getAddress().intValue());
        subject.getPrimaryAuthPort().setType(0);
        // An empty port field stores 0, otherwise the editor's integer value. The other ports and
        // the retry limit follow the same rule.
        String strTemp = clientDlg.m_primaryAuthPortEdit.getText();

        if (strTemp.equals("") || strTemp == null)
        {
            subject.getPrimaryAuthPort().setValue(0);
        }
        else
        {
            subject.getPrimaryAuthPort().setValue(clientDlg.m_primaryAuthPortEdit.getIntValue());
        }

        subject.getSecondaryAuthAddr().setType(1);
        subject.getSecondaryAuthAddr().setValue(clientDlg.m_secondaryAuthAddressEdit.getAddress().intValue());
        subject.getSecondaryAuthPort().setType(0);
        strTemp = clientDlg.m_secondaryAuthPortEdit.getText();

        if (strTemp.equals("") || strTemp == null)
        {
            subject.getSecondaryAuthPort().setValue(0);
        }
        else
        {
            subject.getSecondaryAuthPort().setValue(clientDlg.m_secondaryAuthPortEdit.getIntValue());
        }

        // The authentication secret comes from the dialog's copy method, not straight from the
        // password fields.
        subject.setAuthSecret(clientDlg.copyAuthSecretToParent());
        // The flags are reset to 0 before they are rebuilt, so unchecked boxes clear their bits.
        // Example: with only log-locally and use-alternate-address checked, the value is
        // ACCT_LOG_LOCALLY | ACCT_USE_ALT_ADDR.
        subject.getAcctBitFlags().setType(0);
        subject.getAcctBitFlags().setValue(0);
        int iAcctBit = subject.getAcctBitFlags().getIntValue();
        if (clientDlg.m_logAtProxyServerCheckBox.isSelected())
        {
            iAcctBit = iAcctBit | DasDomainElement.ACCT_LOG_LOCALLY;
        }
        if (clientDlg.m_forwardToDomainCheckBox.isSelected())
        {
            iAcctBit = iAcctBit | DasDomainElement.ACCT_LOG_FORWARD;
        }
        if (clientDlg.m_useAlternateAddressCheckBox.isSelected())
        {
            iAcctBit = iAcctBit | DasDomainElement.ACCT_USE_ALT_ADDR;
        }
        subject.getAcctBitFlags().setValue(iAcctBit);

        subject.getPrimaryAcctAddr().setType(1);
        subject.getPrimaryAcctAddr().setValue(clientDlg.m_primaryAccAddressEdit.getAddress().intValue());
        subject.getPrimaryAcctPort().setType(0);
        strTemp = clientDlg.m_primaryAccPortEdit.getText();

        if (strTemp.equals("") || strTemp == null)
        {
            subject.getPrimaryAcctPort().setValue(0);
        }
        else
        {
            subject.getPrimaryAcctPort().setValue(clientDlg.m_primaryAccPortEdit.getIntValue());
        }


        subject.getSecondaryAcctAddr().setType(1);

        subject.getSecondaryAcctAddr().setValue(clientDlg.m_secondaryAccAddressEdit.getAddress().intValue());
        subject.getSecondaryAcctPort().setType(0);
        strTemp = clientDlg.m_secondaryAccPortEdit.getText();

        if (strTemp.equals("") || strTemp == null)
        {
            subject.getSecondaryAcctPort().setValue(0);
        }
        else
        {
            subject.getSecondaryAcctPort().setValue(clientDlg.m_secondaryAccPortEdit.getIntValue());
        }

        // The accounting secret is likewise taken from the dialog's copy method.
        subject.setAcctSecret(clientDlg.copyAccSecretToParent());
        subject.getRetryLimit().setType(0);
        strTemp = clientDlg.m_retryLimitEdit.getText();

        if (strTemp.equals("") || strTemp == null)
        {
            subject.getRetryLimit().setValue(0);
        }
        else
        {
            subject.getRetryLimit().setValue(clientDlg.m_retryLimitEdit.getIntValue());
        }

    }

	private void updateModify()
	{
	}

    /**
     * Runs the checks in order and stops at the first failure, which shows a message, moves focus
     * to the offending field and returns false. Each of the four addresses is checked only when
     * not empty, then the context, then the secrets.
     */
    public boolean userDataValid(DasDomainDialog clientDlg, DasDomainElement subject)
	{
        // Check the entered IP addresses

        if (!(clientDlg.m_primaryAuthAddressEdit.isEmpty()))
        {
            if (!(clientDlg.m_primaryAuthAddressEdit.validateAddress()))
            {
                clientDlg.outputMsg(RadSnap.getString("CFG_DOMAIN_AUTH_ERR_TITLE"),
                        RadSnap.getString("CFG_DOMAIN_AUTH1_IP_ADDRESS_ERR"), 1); 
                clientDlg.m_primaryAuthAddressEdit.requestFocus();
                return false;
            }
        }

        if (!(clientDlg.m_secondaryAuthAddressEdit.isEmpty()))
        {
            if (!clientDlg.m_secondaryAuthAddressEdit.validateAddress())
            {
                clientDlg.outputMsg(RadSnap.getString("CFG_DOMAIN_AUTH_ERR_TITLE"),
                        RadSnap.getString("CFG_DOMAIN_AUTH2_IP_ADDRESS_ERR"), 1); 
                clientDlg.m_secondaryAuthAddressEdit.requestFocus();
                return false;
            }
        }

        if (!(clientDlg.m_primaryAccAddressEdit.isEmpty()))
        {
            if (!(clientDlg.m_primaryAccAddressEdit.validateAddress()))
            {
                clientDlg.outputMsg(RadSnap.getString("CFG_DOMAIN_ACCT_ERR_TITLE"),
                        RadSnap.getString("CFG_DOMAIN_ACCT1_IP_ADDRESS_ERR"), 1); 
                clientDlg.m_primaryAccAddressEdit.requestFocus();
                return false;
            }
        }

        if (!(clientDlg.m_secondaryAccAddressEdit.isEmpty()))
        {
            if (!clientDlg.m_secondaryAccAddressEdit.validateAddress())
            {
                clientDlg.outputMsg(RadSnap.getString("CFG_DOMAIN_ACCT_ERR_TITLE"),
                        RadSnap.getString("CFG_DOMAIN_ACCT2_IP_ADDRESS_ERR"), 1); 
                clientDlg.m_secondaryAccAddressEdit.requestFocus();
                return false;
            }
        }

        // The context field holds the name without its root, so getRoot's result is prefixed.
        // Example: root "Root" and field "A.B" give "Root/A.B". Any exception while resolving
        // counts as a missing context.
        String strContext = clientDlg.m_contextNameEdit.getText();
        String strRoot = getRoot();
        strContext = strRoot + "/" + strContext;
        try
        {
            ObjectEntry oe = ((AdminNamespace)ns).getObjectEntry(strContext);
            if (!ifContextExists(oe))
            {
                clientDlg.outputMsg(RadSnap.getString("CFG_DOMAIN_CONTEXT_ERR_TITLE"),
                        RadSnap.getString("CFG_DOMAIN_CONTEXT_ERR"), 1); 
                (clientDlg.m_contextNameEdit).requestFocus();
                return false;
            }
        }
        catch (Exception e)
        {
            clientDlg.outputMsg(RadSnap.getString("CFG_DOMAIN_CONTEXT_ERR_TITLE"),
                    RadSnap.getString("CFG_DOMAIN_CONTEXT_ERR"), 1); 
            (clientDlg.m_contextNameEdit).requestFocus();
            return false;
        }

        // The secrets are compared only when the dialog reports text mode for either secret; the
        // authentication pair is checked first and the accounting pair only if it matches. A null
        // array from the authentication fields counts as an empty string.
        if (clientDlg.bTextModeAuth || clientDlg.bTextModeAcc)
        {
            char [] chars = clientDlg.m_secretAuthPasswordEdit.getPassword();
            String str1 = "";
            if (chars !=  null)
            {
                str1 = new String(chars);
            }
            chars = clientDlg.m_retypeSecretAuthPasswordEdit.getPassword();
            String str2 = "";
            if (chars !=  null)
            {
                str2 = new String(chars);
            }

            if (!str1.equals(str2))
            {
                clientDlg.outputMsg(RadSnap.getString("CFG_DOMAIN_MISMATCHED_SECRET"),
                        RadSnap.getString("CFG_DOMAIN_MISMATCHED_AUTH_SECRET_MSG"), 1); 
                clientDlg.m_secretAuthPasswordEdit.requestFocus();
                return false;
            }
            else
            {
                chars = clientDlg.m_secretAccPasswordEdit.getPassword();
                if (chars !=  null)
                {
                    str1 = new String(chars);
                }
                chars = clientDlg.m_retypeSecretAccPasswordEdit.getPassword();
                if (chars !=  null)
                {
                    str2 = new String(chars);
                }

                if (!str1.equals(str2))
                {
                    clientDlg.outputMsg(RadSnap.getString("CFG_DOMAIN_MISMATCHED_SECRET"),
                            RadSnap.getString("CFG_DOMAIN_MISMATCHED_ACCT_SECRET_MSG"), 1); 
                    clientDlg.m_secretAccPasswordEdit.requestFocus();
                    return false;
                }
            }
       }

       return true;
    }

    /**
     * Rejects a name already used by another element in the working list. The element being edited
     * is skipped by identity, so it may keep its own name. The comparison is case-sensitive
     * against the TLV string value.
     */
    protected boolean userInputUnique(DasDomainDialog clientDlg, DasDomainElement subject)
    {
        String strDomainName = clientDlg.m_domainNameEdit.getText();
        for (Enumeration e = getWorkingDomains().elements(); e.hasMoreElements(); ) 
        {
            DasDomainElement domain = (DasDomainElement)e.nextElement();
            if (domain != subject) // Not the original subject just selected
            {
                if (domain.getDomainName().getStringValue().equals(strDomainName))
                {
                    clientDlg.outputMsg(RadSnap.getString("CFG_DOMAIN_DOMAIN_DEFINED_ERR_TITLE"),
                            RadSnap.getString("CFG_DOMAIN_DOMAIN_DEFINED_ERR"), 1); 
                    (clientDlg.m_domainNameEdit).requestFocus();
                    return false;
                }
           }
        }
        return true;
    }

    protected boolean userInputValidated(DasDomainDialog clientDlg, DasDomainElement subject)
    {
        // Uniqueness is checked first, so a duplicate name is reported before any address, context
        // or secret problem.
        if (!userInputUnique(clientDlg, subject))
        {
            return false;
        }
        if (!userDataValid(clientDlg, subject))
        {
            return false;
        }
        return true;
    }

	/**
	 *  Listener method that is called when a ListSelection event occurs.  This method
	 *  handles the appropriate action based on the user actions.
	 *
	 *  @param  e  The event is passed to the listener.
	 */
	public void valueChanged(ListSelectionEvent e) 
	{
		// Add follows m_canModify alone; modify and delete also need a selected row.
		JTable table = getTable();
		int selectedRow = table.getSelectedRow();
		m_addButton.setEnabled(m_canModify);
		m_modifyButton.setEnabled(m_canModify && selectedRow != -1);
		m_deleteButton.setEnabled(m_canModify && selectedRow != -1);
	}
    /**
     * Time in milliseconds of the last single click on the table, read and written by
     * SymMouseListener; reset to 0 after a double click.
     */
    public long firstClickTime = 0;
	/**
	 * Opens the modify dialog when two clicks on the table come less than 200 ms apart. Example:
	 * clicks at 1000 and 1150 ms give an interval of 150, so modify opens. The reset to 0 makes
	 * the next interval huge, so a third quick click starts a new pair.
	 */
	static class SymMouseListener extends MouseAdapter 
	{
        private final DasDomainsPanel outer;

        SymMouseListener(final DasDomainsPanel outer)
		{
            this.outer = outer;
        }

		public void mouseClicked(MouseEvent e) 
		{
			Object object = e.getSource();

			if(object == outer.m_table) 
			{
				long clickTime = System.currentTimeMillis();
				long clickInterval = clickTime-outer.firstClickTime;
				if(clickInterval<200)    {
					// Two clicks within 200 ms count as a double click
						outer.modifyButtonPressed();
						outer.firstClickTime = 0;
				}
				else {
					outer.firstClickTime = clickTime;
				}
				// The panel is repainted after every click on the table.
				outer.repaint(); 
			}
		}
	}
    /**
     * Maps Insert, Enter and Delete released on the table to add, modify and delete. Each action
     * runs only when its button is enabled, and no key does anything while m_canModify is false.
     */
    static class MyKeyAdapter extends KeyAdapter
    {
        private final DasDomainsPanel outer;

        MyKeyAdapter(final DasDomainsPanel outer)
        {
            this.outer = outer;
        }

        public void keyReleased(KeyEvent e) 
        {
            Object source = e.getSource();

            if (!outer.m_canModify) return;
            if (e.getSource() == outer.m_table)
            {
                int code = e.getKeyCode();
                if (code == KeyEvent.VK_INSERT && outer.m_addButton.isEnabled()) 
                {
                    outer.addButtonPressed();
                    return;
                }
                if (code == KeyEvent.VK_ENTER && outer.m_modifyButton.isEnabled()) 
                {
                    outer.modifyButtonPressed();
                    return;
                }
                if (code == KeyEvent.VK_DELETE && outer.m_deleteButton.isEnabled()) 
                {
                    outer.deleteButtonPressed();
                    return;
                }
            }
        }
    }

	/**
	 * All edits go through the dialogs and the panel's add, modify and delete methods, never
	 * through in-place cell editing.
	 */
	static class NewTableModel extends DefaultTableModel
	{
        private final DasDomainsPanel outer;

        NewTableModel(final DasDomainsPanel outer)
		{
            this.outer = outer;
        }

		public boolean isCellEditable(int row, int col) 
		{
			return false;
		}
	}
}
