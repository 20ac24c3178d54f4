package com.novell.gw.admin.config;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTable;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/****************************************************************************
 >>>>>>>>>>>>>>>>>>>>>>>  Class GWChooseObjDlg <<<<<<<<<<<<<<<<<<<<<<<<<<<<
 *
 * Purpose:         This dialog displays a list of objects to allow the
 *                  user to choose one.
 *
 *****************************************************************************/

public class GWChooseObjDlg extends JDialog 
    implements ActionListener, KeyListener, ListSelectionListener
{
	private static final long serialVersionUID = 1L;

	// Sub-panels
    private JButton     okButton;
    private JButton     cancelButton;
    private JButton     helpButton;

    private JScrollPane scrollPane;
    private NJTable     table;
    private ChooserTableModel   tableModel;
    private ListSelectionModel  listModel;

    private static final String SelectObjDialogTitle = Resource2.getString("SelectGWObject");
    protected Vector objectID;
    protected Vector domain;
    protected Vector postOffice;
    protected Vector lastName;
    protected Vector firstName;

    private int type;
    private String selection;
    private String name;
    private boolean okClicked;
    
    private Resource2 res = Resource2.getInstance();

    private ExtendedDirContext ictx;
    
    private ExtendedDirContext gwObj;

	/****************************************************************
	 *        Purpose: Class Constructor
	 *        Input:    object
	 *        Output: None
	 ***************************************************************/
	public GWChooseObjDlg(JDialog dlg, ExtendedDirContext nc, int t)
	{
		// The dialog is modal, so the caller's show call returns only after OK, Cancel or Escape
		// closes it. Then wasOKClicked and the updated gwObj can be read.
		super(dlg, SelectObjDialogTitle, true);
		gwObj = nc;
		type = t;
		init();
	}

	/****************************************************************
	 *        Purpose: Class Constructor
	 *        Input:    object
	 *        Output: None
	 ***************************************************************/
	public GWChooseObjDlg(JFrame frame, ExtendedDirContext nc, int t)
	{
		super(frame, SelectObjDialogTitle, true);
		gwObj = nc;
		type = t;
		init();
	}


	/****************************************************************
	 *        Purpose: Initialize variables and build dialog
	 *        Input:    None
	 *        Output: None
	 ***************************************************************/
    private void init()
    {
        // ictx must be set before buildList runs, because every list search goes through it.
        ictx = GWServiceSnapin.getInitialContext();
 
        setResizable(false);

        // Set up initial settings
        okClicked = false;
        selection = "";
        name = "";

        // Build the dialog
        getContentPane().setLayout(new BorderLayout(10,5));

        initComponents();
        // The list is filled before pack so the dialog is sized with the table already holding its
        // rows. Any type other than 0 to 3 leaves the table with no rows and makes OK change
        // nothing on gwObj.
        buildList();

        pack();
    }

	/****************************************************************
	 *        Purpose: Create and initialize panel
	 *        Input:    None
	 *        Output: None
	 ***************************************************************/
	private void initComponents()
	{
        // Build the table
        table = new NJTable();	
        listModel = table.getSelectionModel();
        // The listener stays on the table's selection model. Each build method later replaces only
        // the table model, so OK is still enabled and disabled by valueChanged.
        listModel.addListSelectionListener(this);
        table.addKeyListener(this);
        table.setShowGrid(false);
        table.getTableHeader().setReorderingAllowed(false);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setPreferredScrollableViewportSize(new Dimension(400, 160));
        scrollPane = NConeFactory.novellJScrollPane( new JScrollPane(table),"","");
        getContentPane().add("West", scrollPane);

        // Build panel of pushbuttons
        JPanel p = NConeFactory.novellJPanel( new JPanel(), "", "" );
        // Six rows for three buttons keeps each button at a sixth of the panel height, with the
        // buttons stacked at the top.
        p.setLayout(new GridLayout(6,1,10,5));

        okButton = Resource2.getButton("OKKey");
        NConeFactory.novellJButton(okButton, 
                                   Loc.removeHotChar(Resource2.getString("OKKey")), 
                                   "");
        // OK starts disabled and is enabled only once valueChanged sees a selected row.
        okButton.setEnabled(false);
        p.add(okButton);
        okButton.addActionListener(this);
        okButton.addKeyListener(this);

        cancelButton = Resource2.getButton("CancelKey");
        NConeFactory.novellJButton(cancelButton, 
                                   Loc.removeHotChar(Resource2.getString("CancelKey")), 
                                   "");
        p.add(cancelButton);
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);

        helpButton = Resource2.getButton("HelpKey");
        NConeFactory.novellJButton(helpButton, 
                                   Loc.removeHotChar(Resource2.getString("HelpKey")), 
                                   "");
        p.add(helpButton);
        helpButton.addActionListener(this);
        helpButton.addKeyListener(this);

        getContentPane().add("East", p);
	}

	/****************************************************************
	 *        Purpose: Get name of object selected by the user
	 *        Input:    None
	 *        Output: Returns the full object name in GW format
     *               e.g. a.b.c.d
	 ***************************************************************/
	public String  getFullName()
	{
		// Starts as "" in init, so callers get an empty string rather than null.
		return selection;
    }

	/****************************************************************
	 *        Purpose: Get CN of object selected by the user
	 *        Input:    None
	 *        Output: Returns the CN
	 ***************************************************************/
	public String  getName()
	{
		// Starts as "" in init, so callers get an empty string rather than null.
		return name;
    }

	/****************************************************************
	 *        Purpose: Determine if the user pressed OK
	 *        Input:    None
	 *        Output: Returns true if OK was clicked
	 ***************************************************************/
	public boolean wasOKClicked()
	{
		return okClicked;
    }

	/****************************************************************
	 *        Purpose: Show online help for this dialog.
	 *        Input:    None
	 *        Output: None
	 ***************************************************************/
    public void showHelp()
    {
        MainShell.getInstance().launchHelp("novellgwadmin", "selobjdlg", this);
    }

	/****************************************************************
	 *        Purpose: Build the list of objects
	 *        Input:    None
	 *        Output: None
	 ***************************************************************/
    private void buildList()
    {
        if (type == 0)
        {
            buildMtaList();
        }
        else if (type == 1 ||
                 type == 2)
        {
            buildResourceList();
        }
        else if (type == 3)
        {
            buildNicknameList();
        }

        scrollPane.doLayout();
    }

	/****************************************************************
	 *        Purpose: Build the list of MTAs to display.
	 *        Input:    None
	 *        Output: None
	 ***************************************************************/
    private void buildMtaList()
    {
        String columnNames[] = {res.getString("DomainHdr"),
                                res.getString("DBVersionHdr") };

        tableModel = new ChooserTableModel(columnNames);

        table.setModel(tableModel);

        // Only this one attribute is requested back. When a result lacks it, the version cell of
        // that row stays null and shows empty.
        String attrs[] = {String.valueOf(63110)};
        NamingEnumeration results = null;
        try
        {
            Attributes sResults = new BasicAttributes();
            sResults.put("Search Index", 
                         new Integer(232));
          	sResults.put("Search New Record Type", 
                        new Integer(101));
	        results = ictx.search("", sResults, attrs);

            Object mtaValues[];

            while (results.hasMore()) 
            {
                float dbVersion;
                SearchResult result = (SearchResult)results.next();
                Attributes as = result.getAttributes();

                mtaValues = new Object[2];
                mtaValues[0] = result.getName();
                Attribute a = as.get(attrs[0]);
                if (a != null)
                {
                    dbVersion = Integer.parseInt(a.get().toString());
                    // dbVersion is a float, so this division keeps the fraction. For example, a
                    // stored 550 is shown as 5.5.
                    mtaValues[1] = new Float((dbVersion / 100));
                }
                tableModel.addRow(mtaValues);
            }
        }
        catch( NamingException e ) 
        {
            Debug.traceException( e );
        }
        finally
        {
            // Closing the enumeration runs on success and on failure. An error while closing is
            // dropped so it cannot hide the search result.
            try
            {
                if (results != null)
                    results.close();
            }
            catch (NamingException e) {}
            results = null;
        }
    }

	/****************************************************************
	 *        Purpose: Build the list of resources to be displayed.
    *               For type 2 the entry already set on the object
    *               is left out of the list.
	 *        Input:    None
	 *        Output: None
	 ***************************************************************/
    private void buildResourceList()
    {
        String columnNames[] = {res.getString("ObjectIDHdr"),
                                res.getString("DomainHdr"),
                                res.getString("PostOfficeHdr"),
                                res.getString("LastNameHdr"),
                                res.getString("FirstNameHdr")};
        tableModel = new ChooserTableModel(columnNames);

        table.setModel(tableModel);

      	String attrs[] = {String.valueOf(50035),
      	                  String.valueOf(50062),
      	                  String.valueOf(50093),
      	                  String.valueOf(50091),
      	                  String.valueOf(50075)};

        NamingEnumeration results = null;
        try
        {
            // Read once before the loop. For type 2, any row whose name equals this value is left
            // out of the list.
            Object attrValue = gwObj.getAttrValue(String.valueOf(50081));

      	    Attributes sResults = new BasicAttributes();
      	    sResults.put("Search Index", 
      	                 new Integer(248));
            sResults.put("Search New Record Type", 
      	                 new Integer(106));
      	    sResults.put(attrs[4], 
      	                 new Integer(6));
            // These two search terms take their values from gwObj, so only entries sharing those
            // attribute values with gwObj are listed.
            sResults.put(attrs[0],gwObj.getAttrValue(attrs[0]).toString());
            sResults.put(attrs[1],gwObj.getAttrValue(attrs[1]).toString());
            results = ictx.search("", sResults, attrs);
 
            Object resValues[];
            while (results.hasMore()) 
            {
                SearchResult result = (SearchResult)results.next();
                Attributes as = result.getAttributes();
                
                // The value of attrs[4] is read but not used
                ((Integer)as.get(attrs[4]).get()).intValue();
                
                Attribute attr = as.get(attrs[0]);
        		Attribute doma = as.get(attrs[1]);
        		Attribute postOff = as.get(attrs[2]);
        		Attribute last = as.get(attrs[3]);

                resValues = new Object[5];
                // Row layout: the result name, then the values of attrs[0] to attrs[3]. The value
                // of attrs[4] is not shown. The update methods read column 0, so the name must
                // stay first.
                resValues[0] = result.getName();
               
                // Skip the entry already set on the object
                if (type == 2 && 
                    attrValue != null &&
                    attrValue.equals(resValues[0]))
                {
                    // The row is skipped before addRow, so the entry never appears and cannot be
                    // chosen.
                    continue;
                }
               
                // A missing attribute leaves its cell null, which shows as empty.
                if (attr != null)
                    resValues[1] = attr.get();
                if (doma != null)
                    resValues[2] = doma.get();   
                if (postOff != null)
                    resValues[3] = postOff.get();
                if (last != null)
                    resValues[4] = last.get();
 
               tableModel.addRow(resValues);
            }
        }
        catch( NamingException e ) 
        {
            Debug.traceException( e );
        }
        finally
        {
            try
            {
                if (results != null)
                    results.close();
            }
            catch (NamingException e) {}
            results = null;
        }
    }

	/****************************************************************
	 *        Purpose: Build the list of nicknames to display.
	 *        Input:    None
	 *        Output: None
	 ***************************************************************/
    private void buildNicknameList()
    {
        String columnNames[] = {res.getString("PostOfficeHdr"),
                                res.getString("DomainHdr")};
        tableModel = new ChooserTableModel(columnNames);

        table.setModel(tableModel);

      	String attrs[] = {String.valueOf(50035)};

        NamingEnumeration results = null;
        try
        {
      	    Attributes sResults = new BasicAttributes();
      	    sResults.put("Search Index", 
      	                 new Integer(233));
      	    sResults.put("Search New Record Type", 
      	                 new Integer(122));
      	    sResults.put(String.valueOf(50168),
      	                new Integer(1));
            results = ictx.search("", sResults, attrs);
 
            Object resValues[];
            while (results.hasMore()) 
            {
                SearchResult result = (SearchResult)results.next();
                Attributes as = result.getAttributes();
                
                resValues = new Object[2];
             
                // Column 0 is the result name and column 1 the value of attrs[0].
                // updateNicknameOwner reads them back in this same order.
                resValues[0] = result.getName();
                resValues[1] = as.get(attrs[0]).get();
                tableModel.addRow(resValues);
            }
        }
        catch( NamingException e ) 
        {
            Debug.traceException( e );
        }
        finally
        {
            try
            {
                if (results != null)
                    results.close();
            }
            catch (NamingException e) {}
            results = null;
        }
    }

	/****************************************************************
	 *        Purpose: Update the object that's been passed in.
    *               Depending on the type of object selected,
    *               update the gwObj with this selected object 
    *               relative to its type.
	 *        Input:    None
	 *        Output: None
	 ***************************************************************/
    private void updateOwner()
    {
        if (type == 0)
        {
            updateMtaOwner();
        }
        else if (type == 1 ||
                 type == 2)
        {
            updateResourceOwner();
        }
        else if (type == 3)
        {
            updateNicknameOwner();
        }
    }

	/****************************************************************
	 *        Purpose: Update the MTA object that's been passed in.
    *               Get the object selected from the list and update
    *               the gwObj with that information.
	 *        Input:    None
	 *        Output: None
	 ***************************************************************/
    private void updateMtaOwner()
    {
        try
        {
            // NDS only has one selection
           int selRow = listModel.getMinSelectionIndex(); 
              
           // With SINGLE_SELECTION the minimum selection index is the one selected row. Column 0
           // holds the result name.
           gwObj.setAttrValue(String.valueOf(58021), 
                                 tableModel.getValueAt(selRow, 0));
         }
        catch (NamingException e)
        {
            Debug.traceException( e );
        }
    }

	/****************************************************************
	 *        Purpose: Update the Resource object that's been passed in.
    *               Get the object selected from the list and update
    *               the gwObj with that information.
	 *        Input:    None
	 *        Output: None
	 ***************************************************************/
    private void updateResourceOwner()
    {
        try
        {
            // NDS only has one selection
           int selRow = listModel.getMinSelectionIndex(); 
              
           // Column 0 holds the result name, the same value type 2 compares against when building
           // the list.
           gwObj.setAttrValue(String.valueOf(50081), 
                                 tableModel.getValueAt(selRow, 0));
         }
        catch (NamingException e)
        {
            Debug.traceException( e );
        }
    }

	/****************************************************************
	 *        Purpose: Update the Nickname object that's been passed in.
    *               Get the object selected from the list and update
    *               the gwObj with that information.
	 *        Input:    None
	 *        Output: None
	 ***************************************************************/
    private void updateNicknameOwner()
    {
        try
        {
            // NDS only has one selection
           int selRow = listModel.getMinSelectionIndex(); 
              
           // The column order must match buildNicknameList: column 0 is the result name and column
           // 1 the value of attrs[0].
           gwObj.setAttrValue(String.valueOf(50062),
                                 tableModel.getValueAt(selRow, 0));
           gwObj.setAttrValue(String.valueOf(50035),
                                 tableModel.getValueAt(selRow, 1));
        }
        catch (NamingException e)
        {
            Debug.traceException( e );
        }
    }

    /****************************************************************
     *        Purpose: DialogEditor Override to provide 10 pixel insets
     *        Input: None
     *        Output:    None
     ***************************************************************/
    public Insets getInsets()
    {
        Insets i = super.getInsets();
        int inset = 10;

        // Adds 10 pixels to every side of the frame insets. For example, a top inset of 30 becomes
        // 40.
        return (new Insets(i.top+inset, i.left+inset, i.bottom+inset, i.right+inset));
    }

	/****************************************************************
	 *        Purpose: Hide and dispose of the dialog
	 *        Input: None 
	 *        Output: None
	 ***************************************************************/
	private void closeDialog() 
	{
		setVisible( false );
		dispose();
	}
	
	/**************************************************************************
	 * Purpose:		Valuechanged - Process list changes
	 * Input: 		ListSelectionEvent
	 * Output: 	None
	 **************************************************************************/
	public void valueChanged( ListSelectionEvent e ) 
	{
        // If we're doing NDS only one selection is allowed
       if (listModel.getMinSelectionIndex() == -1)
       {
           okButton.setEnabled(false);
       }
       else
       {
           okButton.setEnabled(true);
        }
 	}

    /****************************************************************
     *        Purpose: Action Event
     *        Input: ActionEvent
     *        Output: None
     ***************************************************************/
    public void actionPerformed(ActionEvent ev)
    {
        Object obj = ev.getSource();
        if (obj == okButton)
        {
            // okClicked is set before updateOwner. It stays true even if setAttrValue fails,
            // because that failure is only traced.
            okClicked = true;
            updateOwner();
            closeDialog();
        }
        else if (obj == cancelButton)
        {
            closeDialog();
        }
        else if (obj == helpButton)
        {
            showHelp();
        } 
    }

    /****************************************************************
     *        Purpose: Implementation to handle KeyEvent
* Input: KeyEvent
* Output: None
     ***************************************************************/
    public void keyTyped(KeyEvent kev) {}

    /****************************************************************
     *        Purpose: Implementation to handle KeyEvent
* Input: KeyEvent
* Output: None
     ***************************************************************/
    public void keyReleased(KeyEvent kev) {}

    /****************************************************************
     *        Purpose: Key Event. Make the Enter == OK actions, and 
                       the ESC == CANCEL actions
* Input: KeyEvent
* Output: None
     ***************************************************************/
    public void keyPressed(KeyEvent kev)
    {
        switch (kev.getKeyCode())
        {
            case KeyEvent.VK_ENTER: // default action
                // Same steps as the OK button: set the flag, write the selection to gwObj, then
                // close.
                if (!okButton.isEnabled())
                    break;
                okClicked = true;
                updateOwner();
                closeDialog();
                break;
            case KeyEvent.VK_ESCAPE:
                closeDialog();
                break;
            case KeyEvent.VK_F1:
                showHelp();
                break;
            default:
                break;
        }
    }

	/****************************************************************************
 	*  Class: ChooserTableModel
 	*
 	* Purpose: Provides methods to display data structure to control.
	****************************************************************************/
	class ChooserTableModel extends DefaultTableModel 
	{
		private static final long serialVersionUID = 1L;

		/****************************************************************
		 * Purpose:		Class Constructor
		 * Input: 		String array of column headers
		 * Output: 	None
		 **************************************************************************/
		ChooserTableModel( Object[] colNames ) 
		{
	 		// Starts with zero rows. The build methods add rows with addRow.
	 		super( colNames, 0 );
		}

		/****************************************************************
		 * Purpose:		isCellEditable-Method override to block edits
		 * Input: 		Row and column of the cell
		 * Output: 	Always false
		 **************************************************************************/
		public boolean isCellEditable(int nRow, int nCol) 
		{
			// All cells are read-only, so a double-click selects a row instead of starting an
			// edit.
			return false;
		}
	}
	


} // End of class
