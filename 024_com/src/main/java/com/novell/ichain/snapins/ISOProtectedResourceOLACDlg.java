package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  Dialog for adding and modifying protected resource attribute.
 */

public final
class ISOProtectedResourceOLACDlg extends NDialog
                                  implements ActionListener,
                                             KeyListener,
                                             ListSelectionListener

{
	/** 
	 * Name of OLAC resource input field.
	 */
	private NTextField nameTF; //OLAC name
	   
	/** 
	 * URL prefix input field.
	 */
	private NTextField urlPrefixTF;
	
	/** 
	 * OK button.
	 */
	private JButton okButton;

	/** 
	 * Cancel button.
	 */
	private JButton cancelButton;
	
	/** 
	 * Help button.
	 */
	private JButton helpButton;
	
	/** 
	 * Add button.
	 */
	private JButton addButton;
	
	/** 
	 * Delete button.
	 */
	private JButton deleteButton;
	
	/** 
	 * Modify button.
	 */
	private JButton modifyButton;

	/** 
	 * Import button.
	 */
	private JButton importButton;

	/** 
	 * OLAC table.
	 */
	private ISOProtectedResourceOLACTable paramTable;
	
	/** 
	 * Right panel width.
	 */
	final int RIGHT_PANEL_WIDTH = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();

	/** 
	 * Right panel height.
	 */
	final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();


    /** 
	 * Button icon's width.
	 */
	final int 	      BUTTON_ICON_WIDTH  = ((Integer)IChain.getObject("BUTTON_ICON_WIDTH")).intValue();

    /** 
	 * Button icon's height.
	 */
	final int      BUTTON_ICON_HEIGHT = ((Integer)IChain.getObject("BUTTON_ICON_HEIGHT")).intValue();


   /** 
	 * Parent frame.
	 */
	private Frame parentFrame;
	/** 
	 * Parent component.
	 */
	private Component parentComponent;
	
	/** 
	 * Shell for this dialog.
	 */
	private Shell shell;	

	/** 
	 * Name of the OLAC resource.
	 */
	private String name=null;
	
	/** 
	 * URL prefix for the OLAC resource.
	 */
	private String urlPrefix=null;

	/** 
	 * URL access.
	 */
	private String urlAccess=null;

	/** 
	 *  OLAC parameters.
	 */
	private Vector olacParams=null;

	/** 
	 * OLAC parameters to be displayed in a table.
	 */
	private Vector displayParams=null;

	/** 
	 * OLAC resources.
	 */
	private Vector olacResources=null;
	
	/** 
	 * Is focus set on the first item of the dialog.
	 */
	private boolean bFocusSet=false;
	
	/**
	 * Paint override in order to send initial focus to the OLAC table on the first paint.
	 */
	 
	public void paint (Graphics g) {

		// On the first paint only, focus is sent to the table before painting, so the dialog opens
		// with the table focused. The flag stops later repaints from pulling focus back.
		if (bFocusSet == false)
		{
			paramTable.requestFocus();
			
			super.paint(g);
			
			bFocusSet=true;
		}
		else
		{
			super.paint(g);
		}

	
	    
	}

	/**
	 *  Displays help for this dialog.
	 */
	public void showHelp() 
	{
		return;
	}
	
	/**
	 *  Returns the OLAC resource name.
	 *
	 */
	public String getName() {
			
		return name;
	}
	
	/**
	 *  Returns the OLAC resource URL Prefix.
	 *
	 */
	public String getURLPrefix() {
		
			return urlPrefix;
	}
	
	/**
	 *  Returns the OLAC resource URL Access.
	 *
	 */	
	public String getURLAccess() {
		
			return urlAccess;
	}
	
	/**
	 *  Gets a Vector of ISOProtectedResourceAttributePair's.
	 *
	 *  @return Vector of ISOProtectedResourceAttributePair's
	 */
	public Vector getAttributePairs() {
		
			return olacParams;
	}
	
	/**
	 *  Builds a panel containing a component (widget) and its label.
	 *
	 * @param label JLabel attached to component.
	 * @param widget Component for user input.
	 * @param localize if true, localizes component.
	 * @return JPanel containing widget and text of label.
	 */
	private JPanel createPanel(JLabel label, Component widget, boolean localize)
	{
		// Attempt localization of the label text.
		if (localize) {
			Loc.setText(label, widget, label.getText());
		}
		JPanel panel = new JPanel(new BorderLayout(10, 0));
		Container p2 = new JPanel(new BorderLayout(0, 0))
		{
			public Dimension getPreferredSize()
			{
				// Preferred and minimum size are both the fixed right-panel size, so the layout
				// cannot shrink the widget below it.
				return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
			}
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		p2.add(widget, BorderLayout.CENTER);
		panel.add(label, BorderLayout.WEST);
		panel.add(p2, BorderLayout.EAST);
		return(panel);
	}
	
	/**
	 *  Builds panel containing input widgets for the OLAC table.
	 */
	private void initMainPanel()
	{
		Container buttonPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		// Each icon button reports the same fixed size as both preferred and minimum, so the
		// vertical button column stays uniform.
		addButton = new JButton(widgets.getImageIcon("add.gif"))
		{
		    public Dimension getPreferredSize()
		    {
		        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
		    }
		    public Dimension getMinimumSize()
		    {
		        return getPreferredSize();
		    }
		};

		modifyButton = new JButton(widgets.getImageIcon("edit.gif"))
		{
		    public Dimension getPreferredSize()
		    {
		        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
		    }
		    public Dimension getMinimumSize()
		    {
		        return getPreferredSize();
		    }
		};

		deleteButton = new JButton(widgets.getImageIcon("delete.gif"))
		{
		    public Dimension getPreferredSize()
		    {
		        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
		    }
		    public Dimension getMinimumSize()
		    {
		        return getPreferredSize();
		    }
		};

		importButton = new JButton(new ImageIcon(IChain.getImage("/com/novell/ichain/images/copy.gif")))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
            }
            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };

		addButton.setToolTipText(Loc.removeHotChar(IChain.getString("OLAC_ADD_BUTTON_TOOLTIP")));
		deleteButton.setToolTipText(Loc.removeHotChar(IChain.getString("OLAC_DELETE_BUTTON_TOOLTIP")));
		modifyButton.setToolTipText(Loc.removeHotChar(IChain.getString("OLAC_MODIFY_BUTTON_TOOLTIP")));
		importButton.setToolTipText(Loc.removeHotChar(IChain.getString("OLAC_IMPORT_BUTTON_TOOLTIP")));

		buttonPanel.add(addButton, "Left");
		buttonPanel.add(deleteButton, "Left");
		buttonPanel.add(modifyButton, "Left");
		buttonPanel.add(importButton, "Left");
		
		addButton.addActionListener(this);
		deleteButton.addActionListener(this);
		modifyButton.addActionListener(this);
		importButton.addActionListener(this);

		// actionPerformed tells buttons apart by reference, so these names only label the
		// components.
		addButton.setName("Add");
		deleteButton.setName("Delete");
		modifyButton.setName("Modify");
		importButton.setName("Import");

		// The table is placed in the center
		Vector columnNames = new Vector();
		columnNames.addElement(IChain.getString("DLG_PROTECTED_RESOURCE_OLAC_NAME_LABEL"));
		columnNames.addElement(IChain.getString("DLG_PROTECTED_RESOURCE_OLAC_SOURCE_LABEL"));
		columnNames.addElement(IChain.getString("DLG_PROTECTED_RESOURCE_OLAC_VALUE_LABEL"));
		
		paramTable = new ISOProtectedResourceOLACTable(displayParams, columnNames);
		
		paramTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// The listener is registered before row 0 is selected below, so that initial selection
		// goes through valueChanged and sets Modify and Delete from it.
		paramTable.getSelectionModel().addListSelectionListener(this);
        
		if (paramTable.getRowCount()==0)
		{
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}
		else
		{
			paramTable.getSelectionModel().setSelectionInterval(0, 0); //make sure the 1st item is selected so that the right hand side buttons are enabled by default
		}
		
		// Import is only available when there are other resources to import from

		if (olacResources==null)
		{
		    importButton.setEnabled(false);
		}
		else if (olacResources.size() > 0)
		{
			importButton.setEnabled(true);
		}
		else
		{
			importButton.setEnabled(false);
		}
		
		paramTable.addMouseListener(new MouseAdapter()
	    {
	      public void mouseClicked(MouseEvent e)
	      {
	        if (e.getClickCount() == 2)
	        {
	          // a double click modifies the selected row
	    	  doModifyTasks();
	        }
	      }
	    });
		
		JScrollPane scrollPane = new JScrollPane(paramTable);
        // The viewport is 500 by 150 pixels, which pack uses when sizing the scroll pane.
        paramTable.setPreferredScrollableViewportSize(new Dimension(500, 150));
        
		// Add button panel and scroll pane to main panel
		this.add(buttonPanel, BorderLayout.EAST);
        this.add(scrollPane, BorderLayout.CENTER);
	}
	
	/**
	 *  Copies the OLAC parameters in table format for display.
	 */
	private void initDisplayVector() {
		
			// The Vector is cleared and refilled, not replaced, because the table model holds this
			// same instance and a new Vector would leave the table on stale rows.
			if (displayParams!=null)
			{
				displayParams.removeAllElements();
			}
			else
			{
				displayParams = new Vector();
			}
			
			// olacParams must hold only ISOProtectedResourceAttributePair objects. Rows follow
			// list order, so a table row index is also the olacParams index used by delete and
			// modify. Each row has three elements, matching the three columns.
			for (int i=0;i<olacParams.size();i++)
			{
				ISOProtectedResourceAttributePair pair=(ISOProtectedResourceAttributePair)olacParams.elementAt(i);
				Vector aRow=new Vector();
				aRow.addElement(pair.getName());
				aRow.addElement(pair.getDelimiter());
				aRow.addElement(pair.getValue());
				displayParams.addElement(aRow);
			}
	}
	
	/**
	 *  Builds button panel.
	 */
	private void initButtonPanel() {

		// Create button panel and buttons
		Container buttonPanel = new JPanel(new FlowLayout());
		okButton = new JButton();
		cancelButton = new JButton();
		helpButton = new JButton();
		Loc.setText(okButton, IChain.getString("OK"));
		Loc.setText(cancelButton,  IChain.getString("CANCEL"));
		Loc.setText(helpButton,  IChain.getString("HELP"));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		// Add button listeners
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
		okButton.setName("OK");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");
		okButton.setEnabled(false);
				
		// Add button panel to dialog at the bottom
		this.add(buttonPanel, BorderLayout.SOUTH);
		
	}
	
	/**
	 *  Processes button clicks in the dialog.
	 *
	 * @param ae ActionEvent.
	 */
	public void actionPerformed(ActionEvent ae) {
	
			Object obj = ae.getSource();
			if (obj == okButton) {
				setPressedButton(1);
				dispose();
			}
			else if (obj == cancelButton) {
				setPressedButton(2);
				dispose();
			}
			else if (obj == helpButton) {
				setPressedButton(32);
				shell.launchHelp("novellichain", "ichainprotectedresourceolacdlg", this);
			}
			else if (obj == addButton) {
				// Launch a new ISONewOLACDlg and add its result to olacParams
					
				ISONewOLACDlg dlg=new ISONewOLACDlg(parentFrame,
 						        parentComponent,shell);
						
				int result = dlg.launch();
				if (result==1)
				{
					// New pairs go to the end of the list. After every change the display vector
					// is rebuilt and the table refreshed from it.
					olacParams.addElement(new ISOProtectedResourceAttributePair(dlg.getName(),dlg.getDataSource(),dlg.getValue()));

					// OK starts disabled and is enabled only once the list has changed, here and
					// after delete, modify or import.
					okButton.setEnabled(true);
					
					initDisplayVector();
					
					paramTable.reinitializeTable(displayParams);
					
					// Modify and Delete are set from the selection as it stands after the table
					// refresh, not as it was before.
					if (!paramTable.getSelectionModel().isSelectionEmpty())
					{
						modifyButton.setEnabled(true);
						deleteButton.setEnabled(true);
					}
					else
					{
						modifyButton.setEnabled(false);
						deleteButton.setEnabled(false);
					}
				}
			}
			else if (obj == modifyButton) {
				doModifyTasks();
			}
			else if (obj == deleteButton) {
				// Delete the selected item in the table and 
				// corresponding item in olacParams
				int modifyIndex = paramTable.getSelectionModel().getMinSelectionIndex();
				// The selected row index is used directly as the olacParams index, since display
				// rows are built in olacParams order.
				olacParams.removeElementAt(modifyIndex);
				
				//just delete the selected item in the table and redisplay
				initDisplayVector();
				paramTable.reinitializeTable(displayParams);
				okButton.setEnabled(true);
				
				if (!paramTable.getSelectionModel().isSelectionEmpty())
				{
					modifyButton.setEnabled(true);
					deleteButton.setEnabled(true);
				}
				else
				{
					modifyButton.setEnabled(false);
					deleteButton.setEnabled(false);
				}
			}
			else if (obj == importButton) {
				// Import a OLAC resource
				OLACImportDlg dlg = new OLACImportDlg(parentFrame,
				        parentComponent,
				        shell,
				        name,
				        olacResources);
				int result = dlg.launch();
				if (result == 1) {
				     Vector sourceAttrs = dlg.getAttributePairs();
				     for (int i=0; i<sourceAttrs.size(); i++) {
					      ISOProtectedResourceAttributePair pair = (ISOProtectedResourceAttributePair)sourceAttrs.elementAt(i);
					      // Imported pairs are appended after the existing ones with no duplicate
					      // check, so a name already present can appear twice.
					      olacParams.addElement(pair);
				     }
				     // set the button enabled and displays them
					   okButton.setEnabled(true);
					   initDisplayVector();
					   paramTable.reinitializeTable(displayParams);

				    if (!paramTable.getSelectionModel().isSelectionEmpty())
				    {
					     modifyButton.setEnabled(true);
					     deleteButton.setEnabled(true);
				    }
				    else
				    {
					      modifyButton.setEnabled(false);
					      deleteButton.setEnabled(false);
				    }
			     }
			}

	}
	
	/*
	 * Edits the selected OLAC parameter in an ISONewOLACDlg and stores the result.
	 */
	final void doModifyTasks() 
	{
		// The lowest selected table row doubles as the olacParams index of the pair being edited.
		int modifyIndex = paramTable.getSelectionModel().getMinSelectionIndex();
		ISOProtectedResourceAttributePair pair=(ISOProtectedResourceAttributePair)olacParams.elementAt(modifyIndex);
		ISONewOLACDlg dlg = new ISONewOLACDlg(parentFrame,
                parentComponent,
                shell,
                pair.getName(),
                pair.getDelimiter(),
                pair.getValue());
		int result = dlg.launch();
		if (result==1) {
			// The pair is replaced at the same index, so list order, and with it the table row,
			// stays the same.
			olacParams.setElementAt(new ISOProtectedResourceAttributePair(dlg.getName(),dlg.getDataSource(),dlg.getValue()),modifyIndex);
			initDisplayVector();
			paramTable.reinitializeTable(displayParams);
			okButton.setEnabled(true);
		}
	}
	
	/**
	 * KeyListener method.
	 */
	public void keyReleased(KeyEvent e)  {
	
		//do nothing
	}
	
	/**
	 * KeyListener method.
	 */
	public void keyPressed(KeyEvent e)   {
				
		// Escape closes the dialog directly, without calling setPressedButton.
		if (e.getKeyCode()==KeyEvent.VK_ESCAPE)
		{
			dispose();
		}		
		
	}
	
	/**
	 * KeyListener method.
	 */
	public void keyTyped(KeyEvent e)   {
		
		if((nameTF.getText().length()>0) && (urlPrefixTF.getText().length() >0))
		{ 
		    okButton.setEnabled(true);   
		}
		else
		{
			 okButton.setEnabled(false);
		}
	
	}

	/**
	 * ListSelectionListener method.
	 */
	public void valueChanged(ListSelectionEvent e)  {
		
		Object source = e.getSource();		
		ListSelectionModel lsm = (ListSelectionModel)e.getSource();
		
		// Modify and Delete act on the lowest selected index, so they are enabled only while a row
		// is selected.
		if(source == paramTable || source == paramTable.getSelectionModel())
		{
			if (lsm.isSelectionEmpty())
			{
				modifyButton.setEnabled(false);
				deleteButton.setEnabled(false);
			}
			else
			{
				modifyButton.setEnabled(true);
				deleteButton.setEnabled(true);
			}
		}

		return;		
	}
	
	
    /*
     * Creates the dialog and assigns variables.
     * 
     * @param parentFrame  Parent frame.
     * @param parentComponent  Parent component.
     * @param shell Shell for this dialog.
     * @param name Name of the OLAC resource.
     * @param urlPrefix URL prefix for the OLAC resource.
     * @param urlAccess URL access.
     * @param inPairs Vector of attribute pairs to edit.
     * @param inResources Vector of protected resource nodes offered for import.
     */
	public ISOProtectedResourceOLACDlg(Frame parentFrame,
	        Component parentComponent,
	        Shell shell, String name, String urlPrefix, String urlAccess,Vector inPairs,Vector inResources) {
		
			super(parentComponent, IChain.getString("DLG_PROTECTED_RESOURCE_OLAC_TITLE"), true);
		   this.parentFrame=parentFrame;
		   this.parentComponent=parentComponent;
			this.shell = shell;
			this.name = name;
			this.urlPrefix = urlPrefix;
			this.urlAccess = urlAccess;
			// This is a shallow copy: add, delete, modify and import change this list and not the
			// caller's, though the pair objects are shared. inPairs must not be null, and callers
			// read the result through getAttributePairs.
			olacParams=(Vector)inPairs.clone();

			// Only other resources that have attribute pairs can be imported from
			olacResources = new Vector();
			if (inResources!=null)
			{
			    for (int i=0;i<inResources.size();i++)
			    {
			        ISOProtectedResourceNode aNode=(ISOProtectedResourceNode)inResources.elementAt(i);	
			        Vector attribs=aNode.getAttributePairs();
			        // Resources with no pairs are skipped, and so is the resource being edited,
			        // matched by name ignoring case. Only the survivors are offered for import.
			        if ((attribs!=null) && (!aNode.getResourceName().equalsIgnoreCase(name) && attribs.size() !=0))
			        {
			            olacResources.addElement(aNode);
			        }
			    }
			}
		
			this.setLayout(new BorderLayout(20, 5));
			// This must run before initMainPanel, because the table is built around displayParams
			// and keeps that Vector, so it has to exist first.
			initDisplayVector();
		
			initMainPanel();
			initButtonPanel();
			
			// pack runs after both panels are added so the dialog takes their preferred sizes.
			pack();
	}

}
