/*
 * Wizard page that gathers application object DNs for a distribution and checks them before the
 * wizard moves on. The constructor takes the starting list and the source-path checkbox state from
 * an existing distribution object, if there is one. layoutControls builds the controls once, on
 * the first activation with direction 0. The Add and Delete buttons, and the Insert and Delete
 * keys, go through actionPerformed to open an object selector or remove the selected rows, and
 * then refresh the button states. nextPage tests each DN against the wizard's source root context
 * and, when the wizard's do-not-modify-source-path option is set, tests each application and its
 * linked applications, showing every problem in one message box.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared.MiscellaneousUtil;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared.SharedRes;
import com.novell.application.zenworks.nalted.application.ApplicationObject;
import com.novell.application.zenworks.nalted.common.BadSourceRootContextException;
import com.novell.application.zenworks.nalted.common.InvalidMappedDriveException;
import com.novell.application.zenworks.nalted.common.LinkedTreeInfo;
import com.novell.application.zenworks.nalted.services.TedNalDistributionInfo;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;

public class ApplicationPage extends NWizardPage implements ActionListener,
                                                            ListSelectionListener,
                                                            MouseListener
{
	/**
	 * One node per application DN; the node text is what nextPage checks and getApplicationList
	 * returns.
	 */
	private NList                 list;
    /**
     * Guards layoutControls so the controls are built only on the first qualifying activation.
     */
    private boolean               isFirstTimeShow;
	private Shell                 shell;
	private Frame                 parentFrame;
	private CreateDistributionWizard wizard;
	private JButton               addButton;
	private JButton               deleteButton;
	/**
	 * DN strings from the existing distribution, or null for a new one; read only while the list
	 * is built.
	 */
	private Vector                previousApps;
	private NSObject              nsObj;
	private NALDistributionObject siteObj;
	private JCheckBox			  notModifySourcePathCB;
	/**
	 * Starting state of the checkbox, taken from the existing distribution when there is one.
	 */
	private boolean				  notModifySourcePathFlag = false;
	/**
	 * When true the checkbox is shown disabled, so the stored choice cannot be changed here.
	 */
	private boolean				  notModifySPSetAlready = false;
	

	/**
	 * Constructor
	 */
	public ApplicationPage(Shell shell, CreateDistributionWizard wizard, NSObject nsObj, NALDistributionObject siteObj)
	{
		// siteObj may be null; each value taken from it then falls back to null or false.
		super(wizard);

		this.shell = shell;		
		this.wizard = wizard;
		this.siteObj = siteObj;
		this.nsObj = nsObj;
		this.previousApps = (siteObj==null)?null:siteObj.applicationList;
		notModifySourcePathFlag = (siteObj==null)?false:siteObj.notModifySourcePath;
		notModifySPSetAlready = (siteObj==null)? false:siteObj.notModifySPSetAlready;
		this.isFirstTimeShow = true;
	}

    public void help()
    {
        shell.launchHelp("novellzfsted", "dadwizapplications", wizard);
    }

    public int onActivate(int direction)
    {
        // Only activation with direction 0 builds the controls, and layoutControls returns at once
        // after its first run.
        if (direction == 0) 
        	layoutControls();

        return super.onActivate(direction);
    }
    
    private void layoutControls()
    {
        if (!isFirstTimeShow) 
        	return;

        isFirstTimeShow = false;
        this.setLayout(new BorderLayout(0, 5));

        // Create the center panel.
        JPanel centerPanel = new JPanel(new BorderLayout(0, 5));
			
        // Insert and Delete reach actionPerformed as the commands ADD and DELETE while focus is
        // anywhere inside this page, so they act the same as the buttons.
        registerKeyboardAction(this,
        					   "ADD",
        					   KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0),
        					   WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		registerKeyboardAction(this,
							   "DELETE",
							   KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
							   WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // Create the table panel.
        JPanel listPanel = new JPanel(new BorderLayout(0, 2));
        JLabel listPanelLabel = new JLabel();

        list = new NList();

        // Each saved DN goes through addToList, which skips duplicates and selects the first row.
        if (previousApps != null)
        {
			for (int i = 0, size = previousApps.size(); i < size; i++)
			{
				String app = (String)previousApps.elementAt(i);
				this.addToList(list, app);
			}
        }

        // Selection changes call enableControls, which keeps the Delete button in step with
        // whether a row is selected.
        list.getList().addListSelectionListener(this);
        list.getList().addMouseListener(this);
        // Multiple-interval selection lets deletePressed remove several rows at once.
        list.getList().getSelectionModel().setSelectionMode(
        											ListSelectionModel.MULTIPLE_INTERVAL_SELECTION); 

        Loc.setText(listPanelLabel, list, DistributionWizardRes.getString("NAL_APP_TABLE_TITLE"));
        listPanel.add(listPanelLabel, BorderLayout.NORTH);
        listPanel.add(list, BorderLayout.CENTER);

        // Put the label and table into the center panel
        centerPanel.add(MiscellaneousUtil.getTitleLabel(DistributionWizardRes.getString("APP_TITLE")),
        							BorderLayout.NORTH);
        centerPanel.add(listPanel, BorderLayout.CENTER);


        // Create the "Add" and "Delete" buttons.
        this.addButton = new JButton();
		Loc.setText(addButton, DistributionWizardRes.getString("ADD"));
		addButton.addActionListener(this);

		this.deleteButton = new JButton();
		Loc.setText(deleteButton, DistributionWizardRes.getString("DELETE"));
		deleteButton.addActionListener(this);

        // Pack the "Add" and "Delete" buttons to the least amount they
        // can be set.
        JPanel tempPanel = new JPanel( new BorderLayout(10, 0));
        JPanel flowPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT) );
        JPanel buttonPanel = new JPanel( new FlowLayout(FlowLayout.LEFT) );
        buttonPanel.add(addButton);
        buttonPanel.add(deleteButton);
        flowPanel.add(buttonPanel);
        tempPanel.add(flowPanel, BorderLayout.EAST);
        centerPanel.add(tempPanel, BorderLayout.SOUTH);

        // Add the center panel to the wizard page.
        add(centerPanel, BorderLayout.CENTER);
        
        
	    // Create the "do not modify source path" checkbox
	    NTitledPanel skipICUPanel = 
	    	new NTitledPanel(DistributionWizardRes.getString("DO_NOT_MODIFY_SOURCE_PATH_T"), new BorderLayout(2, 2));

	    notModifySourcePathCB = new JCheckBox(); 
	    notModifySourcePathCB.setSelected(notModifySourcePathFlag);
	    // A choice already stored on the distribution cannot be changed, so the checkbox is
	    // disabled in that case.
	    notModifySourcePathCB.setEnabled(!notModifySPSetAlready);
	    Loc.setText(notModifySourcePathCB, DistributionWizardRes.getString("DO_NOT_MODIFY_SOURCE_PATH"));
        skipICUPanel.add(notModifySourcePathCB, BorderLayout.NORTH);
        
        
        JTextArea textPanel = new JTextArea(DistributionWizardRes.getString("DO_NOT_MODIFY_SOURCE_PATH_DES"));
        
        textPanel.getAccessibleContext().setAccessibleName(DistributionWizardRes
										   .getString("DO_NOT_MODIFY_SOURCE_PATH_DES"));
        // Background and font are copied from the page and a plain label, so the read-only wrapped
        // text looks like static text and not like an input field.
        textPanel.setBackground(getBackground());
    		textPanel.setEditable(false);
        textPanel.setLineWrap(true);
        textPanel.setWrapStyleWord(true); 
        JLabel l = new JLabel();
        textPanel.setFont(l.getFont());
        skipICUPanel.add(textPanel, BorderLayout.CENTER);
        add(skipICUPanel, BorderLayout.SOUTH);  

        // The buttons exist only from this point on, so enableControls cannot run before layout.
        enableControls();
    }
    
    /**
     * Returns null when appDN and every application linked to it pass, or else the localized
     * message of the first InvalidMappedDriveException. Only exceptions count; the boolean from
     * isSourcePathMappedDrive2 is not used. When a linked application fails, appDN is set as its
     * parent before the message is read. SPI and bad-source-root-context errors while the linked
     * tree is built are ignored, and the result is then null.
     */
    private String isSourcePathMappedDrive(NDSNamespace ns, ObjectEntry serverObj, String appDN)
	{		
		// Check to see if appDN is valid mapped drive application or appDN 
		// is linked to a valid mapped drive application
		try
		{
			isSourcePathMappedDrive2(ns, serverObj, appDN);
		}
	    catch (InvalidMappedDriveException e)
	    {
	    	// Error -- current application's source path is not valid
			return e.getLocalizedMessage();
	    }
	    
	    // Check the applications linked to appDN as well
	    try
	    {
			ObjectEntry appObj = ns.getObjectEntry(serverObj, appDN);
			ApplicationObject application = new ApplicationObject(appObj);
			// The distribution info is built from this page's own object entry.
			TedNalDistributionInfo dinfo = new TedNalDistributionInfo(nsObj.getObjectEntry());
			try 
			{
				LinkedTreeInfo linkedTree = application.BuildLinkedApplicationTreeInfo(dinfo);
				Vector linkedAppsDN = null;
				if (linkedTree != null)
					linkedAppsDN = linkedTree.getAllLinkedAppDNs();
				if (linkedAppsDN != null)
				{
					// The loop ends at the first linked application that throws, so at most one
					// message comes back for appDN.
					for(int i=0; i<linkedAppsDN.size(); i++)
					{						
						isSourcePathMappedDrive2(ns, serverObj, (String)linkedAppsDN.elementAt(i));
					}
				}
			}
			catch (BadSourceRootContextException e)
			{
			}
	    }
	    catch (SPIException se)
	    {
	    }
	    catch (InvalidMappedDriveException e2)
	    {
			e2.setParentAppDN(appDN);
			return e2.getLocalizedMessage();
	    }
	    
	    return null;
	    
	}
	
	/*
	 * Check if appDN is a valid mapped drive application
	 */
    private boolean isSourcePathMappedDrive2(NDSNamespace ns, ObjectEntry serverObj, String appDN) throws InvalidMappedDriveException
    {
    	// Returns false for a null server object and for any exception other than
    	// InvalidMappedDriveException. That exception is rethrown so the caller can report it.
    	boolean flag = false;
    	String sourcePath = null;
    	
    	if (serverObj == null)
    		return false;
    	
    	try
    	{
    		ObjectEntry appObj = ns.getObjectEntry(serverObj, appDN);
	    	sourcePath = ApplicationObject.getSourcePathForApplicationObject(appObj);
	    	flag = ApplicationObject.isMappedDriveSimpleCheck(sourcePath);
	    	// A quick text check on the source path decides which full check runs: the
	    	// mapped-drive check when the path looks like a mapped drive, and the variable check
	    	// otherwise.
	    	if (flag)
	    	    flag = ApplicationObject.isSourcePathMappedDrive(appObj);
	    	else
	    	    flag = ApplicationObject.isSourcePathVariable(appObj);
    	}
	    catch (InvalidMappedDriveException e)
	    {
	    	throw e;
	    }
    	catch (Exception e)
    	{
    		flag = false;
    	}
    	
    	return flag;
    }
    	
	/**
	 * Returns 0 to allow moving on, or -1 to stay after an error box is shown. Each return resets
	 * the wait cursor set on entry.
	 */
	public int nextPage()
	{
        startWaitCursor(wizard);
        
		// Check if there are no entries in the list.
		if (0 >= list.getNumNodes())
		{
			NMsgBox box = new NMsgBox( this,
								  SharedRes.getString("ERROR"),
								  DistributionWizardRes.getString("ERROR_NO_APPS"), 
								  3 );
			box.show();
			box = null;
			
	        endWaitCursor(wizard);
			return -1;
		}

		// Make sure all applications are contained within the selected
		// source root context.
		int selectionMask = wizard.getSelectionMask();
		String sourceRootContext = wizard.getSourceRootContext();
		boolean checkSourcePaths = false;
		boolean[] appMappedDriveAndInRootContext = null;
		String[] appSourcePathProblem = null;
		// Allocated only when the wizard's flag is set; while it stays null, the report loop skips
		// source-path problems.
		if (wizard.getNotModifySourcePath())		
			appSourcePathProblem = new String[list.getNumNodes()];	
		// The context check runs only when bit 4 of the mask is set and a context exists. For
		// example, mask 5 gives 5 & 4 = 4 and the check runs; mask 3 gives 0 and it does not.
		if ((selectionMask & 4) == 4 &&
			sourceRootContext != null)
		{
			checkSourcePaths = true;
			appMappedDriveAndInRootContext = new boolean[list.getNumNodes()];
		}
		boolean[] appValid = new boolean[list.getNumNodes()];
		String samsPath = null;
		NDSNamespace ns = null;
	    ObjectEntry serverObj = null;
		ObjectEntry sams = null;
		// All result arrays use the same index as nodes, so the report loop can pair each result
		// with its DN.
		NListNode[] nodes = list.getNodes();
		for(int i=0; i<nodes.length; i++)
		{
			String appdn = nodes[i].toString();
	    	if (checkSourcePaths)
	    	{		
		        // This is a case-insensitive suffix test on the DN text that must start at a name
		        // boundary. For example, "App1.Apps.Org" passes for context "Apps.Org". An empty
		        // context passes every application.
		        int ctxStart = appdn.length() - sourceRootContext.length();
		        // Counter-example: "App1.XApps.Org" with context "Apps.Org" gives ctxStart 14 - 8
		        // = 6, and charAt(5) is 'X', so it fails. A DN equal to the context gives ctxStart
		        // 0 and also fails.
		        if(sourceRootContext.length() == 0 || (ctxStart > 0 &&
		           appdn.regionMatches(true, ctxStart, sourceRootContext, 0, sourceRootContext.length()) &&
		           (appdn.charAt(ctxStart - 1) == '.' || sourceRootContext.startsWith("."))))
		        	appMappedDriveAndInRootContext[i] = true;
		        else		     
		        	appMappedDriveAndInRootContext[i] = false;
	    	}
	    	appValid[i] = true;
	    	
	    	// If checkbox is check, make sure all applications do not modify its source path before
	    	// it can distribute
	    	if (wizard.getNotModifySourcePath())
	    	{	
				// The server entry, namespace and tree-root entry are looked up on first need and
				// then reused. If the root lookup throws, sams stays null and the lookup is tried
				// again for the next application.
				if (serverObj == null)
				   serverObj = nsObj.getObjectEntry();
				if (ns == null)
					ns = (NDSNamespace)serverObj.getObjectType().getNamespace();
			    if (sams == null)
			    {
				    try
				    {
					    sams = ((AdminNamespace)ns).getObjectEntry(null, serverObj.getRoot().getName());
				    }
				    catch(SPIException spe)
				    {				    	
				    }
			    }
	    		appSourcePathProblem[i] = isSourcePathMappedDrive(ns, sams, appdn);
	    	}
		}                    	

		StringBuffer appsNotInContext = null;
		StringBuffer invalidApps = null;
		StringBuffer invalidAppFiles = null;
		// Each kind of failure collects its DNs or messages, one per line, in its own buffer; a
		// buffer stays null while nothing of that kind fails.
		for(int i=0; i<nodes.length; i++)
		{
			if (appMappedDriveAndInRootContext != null && !appMappedDriveAndInRootContext[i])
			{
				if (appsNotInContext == null)
					appsNotInContext = new StringBuffer();
				appsNotInContext.append(nodes[i].toString()).append("\n");
			}
            
            if (appValid != null && !appValid[i])
            {
    			if (invalidApps == null)
    				invalidApps = new StringBuffer();
    	        invalidApps.append(nodes[i].toString()).append("\n");
            }
            			
    		if (appSourcePathProblem != null && appSourcePathProblem[i] != null)
    		{
       			if (invalidAppFiles == null)
                   invalidAppFiles = new StringBuffer();
                 	invalidAppFiles.append(appSourcePathProblem[i]).append("\n");
    		}
		}

		// No buffer was created, so every check passed.
		if (appsNotInContext == null && invalidApps == null && invalidAppFiles == null)
		{
	        endWaitCursor(wizard);
			return 0;
		}

		// The message lists sections in a fixed order: DNs outside the context, invalid
		// applications, source-path problems, then the closing line.
		StringBuffer msg = new StringBuffer();

		if (appsNotInContext != null)
		{
			msg.append(DistributionWizardRes.getFormattedString("ERROR_BAD_APP", sourceRootContext)).append("\n\n");
			msg.append(appsNotInContext).append("\n");
		}
		
	 	if (invalidApps != null)
        {
	        msg.append(DistributionWizardRes.getFormattedString("ERROR_BAD_APP_FILES", samsPath)).append("\n\n");
	        msg.append(invalidApps).append("\n");
        }
	 	
		if (invalidAppFiles != null)
        {
	        msg.append(DistributionWizardRes.getString("DO_NOT_MODIFY_SOURCE_PATH_ERROR")).append("\n");
	        msg.append(invalidAppFiles).append("\n");
        }		

		msg.append(DistributionWizardRes.getString("ERROR_CANNOT_DISTRIBUTE"));
	
		NMsgBox box = new NMsgBox( this,
							  SharedRes.getString("ERROR"),
							  msg.toString(), 
							  3 );
		box.show();
		box = null;

		// After the error the first row is selected.
		list.setSelectedIndex(0);

        endWaitCursor(wizard);
		return -1;
	}

	/** Implemented for the interface ActionListener */
    public void actionPerformed(ActionEvent ev)
    {
        Object source = ev.getSource();

		// The source test matches button clicks and the command test matches the key bindings;
		// enableControls runs after either so Delete reflects the new selection.
		if ((source == this.addButton) ||
			(ev.getActionCommand().equals("ADD")))
		{
			this.addPressed();
		}
		else
		if ((source == this.deleteButton) ||
			(ev.getActionCommand().equals("DELETE")))
		{
			this.deletePressed();
		}

		this.enableControls();
    }

	
	/**
	 * Opens a selector filtered to App:Application. It starts at the source root context when the
	 * wizard's mask and context call for it, and otherwise at this page's object or its parent
	 * container. Each chosen DN not already listed is appended, compared without regard to case.
	 */
	private void addPressed()
	{
		// Option for what we wish to search
		String[] filterTypeNames = new String[1];

		int selectionMask = wizard.getSelectionMask();
		String sourceRootContext = wizard.getSourceRootContext();

		// Object entry used to point to the correct context 
		ObjectEntry entry = null;
		
		ObjectEntry objEntry = nsObj.getObjectEntry();
		entry = objEntry;
		String serverName = "FTPRoot";
		
		// If a source root context was chosen, we will want to use its context instead
		boolean hasSourceRootContext = false;
		if ((selectionMask & 4) == 4 &&
				sourceRootContext != null)
		{
			hasSourceRootContext = true;
			try 
			{
				NDSNamespace ns = (NDSNamespace)(nsObj.getObjectEntry().getObjectType()).getNamespace(); 
				// The context is resolved from the tree-root entry found by name; on any failure
				// the selector starts at this page's own object entry.
				entry = ns.getObjectEntry(null, objEntry.getRoot().getName());
				ObjectEntry sourceRootContextEntry = NamespaceUtils.getObjectEntry(entry, sourceRootContext);
				entry = sourceRootContextEntry;
			}
			catch (Exception e)
			{
				e.printStackTrace();
				entry = nsObj.getObjectEntry();
			}
		}
		else
		{
			// A leaf starting point is replaced by its parent so the selector opens in a
			// container.
			if (!entry.getObjectType().isContainer()) 
				entry = entry.getParent();
		}

		filterTypeNames[0] = "App:Application";
		ObjectEntrySelector selector = new ObjectEntrySelector(shell.getShellFrame(), entry);
		selector.setFilter("", filterTypeNames);
		selector.setSelectionMode(2);
		selector.setDialogMode(2);
		selector.setCollectionMode(2);
		selector.setRootSelectable(false);
		selector.show();

		// Go through entries (if true) and determine if item is already in list
		// and if not add it to the list.
		ObjectEntry[] oe= selector.getSelectedObjectEntries();
		// A cancelled or empty selection leaves the list unchanged.
		if (null == oe)
		{
			oe = null;
			return;
		}

		if (0 == oe.length)
		{
			oe = null;
			return;
		}

		boolean added = false;
		for(int i = 0; i < oe.length; i++)
		{
			// DNs are stored unrooted, which is the same text later tested against the context in
			// nextPage.
			String dn = ((NDSNamespace)(objEntry.getObjectType()).getNamespace()).getUnrootedName(oe[i]);

			ImageIcon icon = uicommon.getImageIcon("App_Application.gif");

			if ( containsInNList( list, dn ) == false )
			{
				added = true;
				list.addNode(new NListNode(dn, icon));				
			}
                                            
			icon = null;
		}

		// Check if add worked.
		if (true == added)
		{
			// Change focus 
			this.addButton.grabFocus();
		}
	}

	private void deletePressed()
	{
		// Record the minimum index for which we will reset the
		// selection
		int[] tmpSelected = this.list.getList().getSelectedIndices();
		int minSelectedIndex =0;
		if ( tmpSelected.length > 0) 
			minSelectedIndex = tmpSelected[tmpSelected.length-1] - (tmpSelected.length-1);


		// Check if there are items in the list
		if ((0 < this.list.getNumNodes()) &&
			(this.list.getNumNodes() > this.list.getSelectedIndex()))
		{
			// Get the selected items int he list.
			NListNode[] selection = this.list.getSelectedNodes();

			// Delete the entries selected
			for(int i = 0; i < selection.length; i++)
			{
				this.list.removeNode( selection[i] );
			}

			selection = null; // Clean up

			this.list.repaint();

			// Enable or Disable the buttons
			this.enableControls();

			int selIndex = minSelectedIndex;
			// When the index equals the new row count it steps back one; deleting row 2 of 3
			// leaves 2 rows and selects index 1.
			if ( selIndex == this.list.getNumNodes())
				selIndex--;

    		this.list.setSelectedIndex( selIndex );
		}
	}
	
	/**
	 * Compares each node's text with str without regard to case, and depends on every node being a
	 * JLabel.
	 */
	public static boolean containsInNList(NList list,String str)
	{
		Object[] objs = list.getNodes();
		for(int i=0;i<objs.length;i++)
		{
			if(((JLabel)objs[i]).getText().equalsIgnoreCase(str))
				return true;
		}
		
		return false;
	}
	
	/** Implemented for the interface TreeSelectionListener */
	public void valueChanged(TreeSelectionEvent ev)
	{
		this.enableControls();
	}

	/** Method used to enable and disable control buttons. */
	private void enableControls()
	{
		// Add is always enabled; Delete needs a non-empty list and a selected row.
		boolean add = true;

		this.addButton.setEnabled(add);

		if ((0 < this.list.getNumNodes()) && (-1 != this.list.getSelectedIndex()))
		{
			this.deleteButton.setEnabled(true);
		}
		else
		{
			this.deleteButton.setEnabled(false);
		}

	}

	public void valueChanged(ListSelectionEvent ev)
	{
		this.enableControls();
	}

	/** Implemented for the interface mouse listener */
	public void mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() == 2)
		{
		}

	}

	/** Implemented for the interface mouse listener */
	public void mousePressed(MouseEvent e){};

	/** Implemented for the interface mouse listener */
	public void mouseReleased(MouseEvent e){};

	/** Implemented for the interface mouse listener */
	public void mouseEntered(MouseEvent e){};

	/** Implemented for the interface mouse listener */
	public void mouseExited(MouseEvent e){};
	
	/** Method to determine if the input string represents a container */
	private boolean isContainer(String objName)
	{

		boolean found = false;

		// Exact, case-sensitive match against the three container class names.
		if (objName.equals( AttributeNames.ORGANIZATION)
		|| (objName.equals( AttributeNames.ORGANIZATIONAL_UNIT)
		|| (objName.equals( AttributeNames.COUNTRY))))
			found = true;

		return found;
	}
	
	private void addToList(NList list, String app)
	{
		// Duplicates are skipped. The first row is selected when it becomes the only row, and the
		// list then gets focus.
		if (!MiscellaneousUtil.ContainsInNList(list, app))
		{
			list.addNode(app, uicommon.getImage("App_Application.gif"));
			if (list.getNumNodes() == 1)
				list.getList().setSelectedIndex( 0 );
			list.getList().requestFocus();
		}

	}
	
	public Vector getApplicationList()
	{
		// A new Vector on each call, holding the node texts in list order.
		Vector l = new Vector();
		NListNode[] a = list.getNodes();
		for (int i = 0; i < a.length; i++)
			l.addElement(a[i].toString());	
		
		return l;
	}
	
	public boolean notModifySourcePath()
	{
		// Reads the checkbox itself, so it works only after layoutControls has run.
		return notModifySourcePathCB.isSelected();
	}
	
	private void startWaitCursor(Component aComponent)
    {
        aComponent.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
    }

    private void endWaitCursor(Component aComponent)
    {
        aComponent.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
    }

}
