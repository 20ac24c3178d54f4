/*
 * A console property page that lists the forms belonging to the current catalog object and lets
 * the user create, open or delete them. setActive reloads the list and attaches this page's
 * listeners, while killActive and shutdownPage detach them again. Button clicks and the Insert,
 * Enter and Delete keys all go through actionPerformed, which either launches the report designer
 * bean or deletes the selected forms. catalogPath is fixed in the constructor and formPath follows
 * the single selected form. formListNeedsRefresh carries a reload request from form creation to
 * the list's next focus gain.
 */
package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.reporting.common.Helper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jet.bean.JRDesign;

public class FormsPanel extends AdminPage
	implements ActionListener,
				FocusListener,
				KeyListener,
				ListDataListener,
				ListSelectionListener
{
	private JButton	 deleteButton			= null;
	private JButton	 editButton				= null;
	private JButton	 newButton				= null;
	private NList	 formList				= null;
	private int      oldSelectionCount;
	private ObjectEntry obj;
	
	private boolean	 panelFocusSet			= false;
	private boolean  formListNeedsRefresh   = false;
	private String   catalogPath			= null;
	private String   formPath				= null;

  /**
   * On the first paint only, panelFocusSet moves keyboard focus into the list; later paints skip
   * this.
   */
  public void paint(Graphics g)
  { if (!panelFocusSet)
    { panelFocusSet = true;
      formList.getList().requestFocus();
    }
    super.paint(g);
  }
	
  /**
	  * this function is called when the user clicks on the tree node for this pages snapin
	  */
	public void setActive(boolean firstTimeShown) 
	{
		super.setActive(firstTimeShown);
		readData();
		formList.getList().requestFocus();
		enableControls();
		// Listeners are attached after readData, so the reload itself does not run this page's
		// list handlers; killActive removes them again.
		addAllListeners();
	}
	
  /**
	  * this function is called when the user clicks on another tree node or otherwise
	  * moves to another tree node.
	  */
	public boolean killActive()
	{
		removeAllListeners();
		return super.killActive();
	}

	public Insets getInsets()
	{
		// Insets order is top, left, bottom, right, giving a 5-pixel top margin and 10 pixels on
		// the other sides.
		return new Insets(5, 10, 10, 10);
	}

	/**
	  * called by our parent when the page is no longer active
	  */
	public void shutdownPage()
	{
		// Listeners are removed before the fields are nulled, and removeAllListeners checks each
		// field for null, so a second call is harmless. Any handler that reaches formList after
		// this point would fail.
		removeAllListeners();
		deleteButton			= null;
		editButton				= null;
		newButton				= null;
		formList				= null;
		obj						= null;
	}

  /**
   * Builds the RC directory path plus the selected name plus ".cls", so a selection "Sales" yields
   * something like <rcdir>/Sales.cls. With no selection, formPath keeps its previous value.
   */
  private void setFormPath()
  {
      if ( formList.getSelectedIndex()!= -1)
      { 
         formPath = Helper.getRCDirPath( super.shell, obj ) +File.separator+formList.getSelectedString()+".cls";
      }
  }  
  
	private void doEditTasks(boolean createBeforeEdit)
	{
		JRDesign designerBean = Helper.getDesignerBean(this);
		
        if (designerBean != null)
        {   
           designerBean.setReportHome (Helper.getJInfonetHomeDir());
           designerBean.setCatName(catalogPath);
           // A null report name asks the designer for a new report, while the open path passes the
           // current formPath.
           if ( createBeforeEdit )
              designerBean.setReportName(null);
           else
              designerBean.setReportName(formPath);
          
           designerBean.setHelpPath (Helper.getJInfonetHomeDir()+File.separator+"help");
           designerBean.setTemplatePath(Helper.getJInfonetHomeDir()+File.separator+"template");
           designerBean.setTempPath(Helper.getJInfonetHomeDir()+File.separator+"temp");
           designerBean.setForNovellIntegration(true);
           designerBean.runReport();
           // A new form is only visible after a reload, so the flag defers refreshFormList to the
           // list's next focusGained.
           if ( createBeforeEdit )
               formListNeedsRefresh=true;
        } 
        else
        {
            // Reached when no designer bean could be obtained; the user is told and nothing is
            // launched.
            NMsgBox msgBox =  new NMsgBox(super.propertyBook.getComponent(),
                            Catalog.getString("getDesignerBeanCaptionKey"),
							Catalog.getString("getDesignerBeanMessageKey"),
							1);
						
		    msgBox.setVisible(true);
		    msgBox = null;
		    fixFocus();
         }	
	}	

	private void doDeleteTasks()
	{
		boolean	deleted = false;
		NListNode [] nodes = formList.getSelectedNodes();
		if (nodes != null && nodes.length > 0)
		{
			String confirmString;
			// The confirmation text is chosen by count, plural for several selected forms and
			// singular for one.
			if ( nodes.length > 1 )
				confirmString = Catalog.getString("msgConfirmDelFormsKey");
			else
				confirmString = Catalog.getString("msgConfirmDelFormKey");
			NMsgBox msgBox =  new NMsgBox(super.propertyBook.getComponent(),
													Catalog.getString("deleteFormsCaptionKey"),
													confirmString,
													2);
			msgBox.setVisible(true);
			fixFocus();

			// Deletion runs only when the confirm box reports pressed-button value 8; any other
			// answer leaves the forms untouched.
			if (msgBox.getPressedButton() == 8)
			{	
				for ( int lp=0; lp<nodes.length; lp++ )
				{   
				    boolean tmpResult = Helper.deleteForm(super.shell, obj, nodes[lp].toString());
					// deleted becomes true if at least one deletion succeeds, so a partial failure
					// still triggers the reload.
					if(tmpResult==true) deleted = true;
				}
				if ( deleted )
				{   
				    refreshFormList();
				    formList.getList().repaint();
					// If no node is selected after the reload, the last remaining form is
					// selected. On an empty list this index is -1.
					if ( formList.getSelectedNode() == null )
						formList.setSelectedIndex(formList.getNumNodes()-1);
					// After a multi-form delete, the selection is always moved to the last form.
					if ( formList.getSelectedNode() != null && nodes.length > 1 )
						formList.setSelectedIndex(formList.getNumNodes()-1);
				}
			}
			msgBox = null;
		}
	}
	
    protected void layoutControls()
	{		 
		// Spacer panel with a 25-pixel vertical gap, so the button column starts below the list's
		// label.
		JPanel spacePanel = new JPanel(new NVerticalFlowLayout(false, 25));
		spacePanel.add( new JLabel() );
		
		JPanel buttonPanel = new JPanel(new NVerticalFlowLayout());

	    newButton = new JButton();
	    Loc.setText(newButton, Catalog.getString("newButtonKey"));
		buttonPanel.add(newButton);

	    editButton = new JButton();
	    Loc.setText(editButton, Catalog.getString("openButtonKey"));
		buttonPanel.add(editButton);

	    deleteButton = new JButton();
        Loc.setText(deleteButton, Catalog.getString("deleteButtonKey"));
		buttonPanel.add(deleteButton);
		
		spacePanel.add(buttonPanel);

		NVerticalFlowLayout noteLayout = new NVerticalFlowLayout(false, 10);
		noteLayout.setExternalPadLeft( 5 );
		noteLayout.setExternalPadBottom( 15 );
		
		JPanel notePanel = new JPanel(noteLayout);
		NWrapLabel noteLabel = new NWrapLabel(	Catalog.getString("formNoteKey"),
 												false);		
		noteLabel.setWidthInChars(40);
		notePanel.add(noteLabel, "Left");
				
		JPanel formPanel = new JPanel(new BorderLayout(10, 10));
	    formList = new NList();
		// Multiple selection lets the delete path act on several forms at once; edit stays
		// disabled then.
		formList.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	    JScrollBar bar = formList.getVerticalScrollBar();
	    Font font = formList.getList().getFont();
	    FontMetrics metrics = getFontMetrics(font);
	    // Scrolling one unit moves exactly one text line of the list's font.
	    bar.setUnitIncrement(metrics.getHeight());
	    
	    JLabel listLabel = new JLabel();
	    Loc.setText(listLabel, formList.getList(),
		    					Catalog.getString("formsListLabelKey"));
		formPanel.add(listLabel, BorderLayout.NORTH);
		
		formPanel.add( formList, BorderLayout.CENTER );

		this.add(notePanel, BorderLayout.NORTH);
		this.add(formPanel, BorderLayout.CENTER);
		this.add(spacePanel, BorderLayout.EAST);
		
		// Component names let these controls be located by name; they do not affect behaviour
		// here.
		deleteButton.setName("deleteButton");
		editButton.setName("editButton");
		newButton.setName("newButton");
		formList.setName("formList");
	}		
		
	private void addAllListeners()
	{
		newButton.addActionListener(this);
		editButton.addActionListener(this);
		deleteButton.addActionListener(this);
		formList.getList().addFocusListener(this);
		formList.getList().addKeyListener(this);
		formList.getList().addListSelectionListener(this);
		formList.getList().getModel().addListDataListener(this);
	}

	private void removeAllListeners()
	{
		if (newButton != null)
			newButton.removeActionListener(this);

		if (editButton != null)
			editButton.removeActionListener(this);
		
		if (deleteButton != null)
			deleteButton.removeActionListener(this);

		if (formList != null)
		{
			formList.getList().removeFocusListener(this);
			formList.getList().removeKeyListener(this);
			formList.getList().removeListSelectionListener(this);
			formList.getList().getModel().removeListDataListener(this);
		}
	}

	protected void checkRights()
		throws SPIException
	{
	}

	public boolean saveData()
	{		
		return true;
	}

	public String[] getHandledAttributeNames()
	{
		return new String[1];
	}
	
	protected void readData()
	{	
	
		// The wait cursor covers the whole reload and is reset to the default afterwards.
		super.propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		refreshFormList();
		enableControls();
		super.propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	private void refreshFormList()
	{
		// The old nodes are cleared first, otherwise each reload would append duplicate names.
		if (formList.getNumNodes() > 0)
			formList.removeAllNodes();
        formList.addNodes(Helper.getFormNames(super.shell, super.nsObj.getObjectEntry()));
	    // Recomputes formPath because the reload may change what is selected.
	    setFormPath();	
	}

	private void enableControls()
	{
		newButton.setEnabled(true);

		// Controls by selection count: none disables open and delete; one enables both; several
		// enables only delete, because the designer opens one form.
		switch (getSelectionCount())
		{
			case 0:		// no selections
				deleteButton.setEnabled(false);
				editButton.setEnabled(false);
				break;

			case 1:		// one selection
				deleteButton.setEnabled(true);
				editButton.setEnabled(true);
				break;
				
			default:	// multiple selections
				deleteButton.setEnabled(true);
				editButton.setEnabled(false);
				break;
		}
	}
	
	private int getSelectionCount()
	{
		// An empty list reports 0 without querying the selection.
		int selectionCount = formList.getNumNodes();
		if (selectionCount > 0)
			selectionCount = formList.getNumSelectedNodes();

		return selectionCount;
	}
	
	public void actionPerformed(ActionEvent event)
	{
		Object src = event.getSource();
		if (src == newButton)
		{ 
		  doEditTasks(true);
		  
	    }
		else if (src == editButton)
			doEditTasks(false);		
		else if (src == deleteButton)
			doDeleteTasks();

		// Focus returns to the list after any button, so keyboard shortcuts keep working.
		formList.getList().requestFocus();
	}
	
	public void focusGained(FocusEvent event)
	{   
		// Consumes the flag so the reload after a form creation happens once, not on every focus
		// gain.
		if ( formListNeedsRefresh )
		{
		   refreshFormList(); 
		   formListNeedsRefresh=false;
		   fixFocus();
		}   
	}
	
	public void focusLost(FocusEvent event)
	{
	}

	public void keyReleased(KeyEvent event)
	{
		// Keys act only through enabled buttons; doClick routes them through actionPerformed, so
		// shortcuts follow the same rules as clicks.
		if (event.getSource() == formList.getList())
		{
			int code = event.getKeyCode();

			if (code == KeyEvent.VK_INSERT)
			{
				if (newButton.isEnabled())
					newButton.doClick();
			}
			else if (code == KeyEvent.VK_ENTER)
			{
				if (editButton.isEnabled())
					editButton.doClick();
			}
			else if (code == KeyEvent.VK_DELETE)
			{
				if (deleteButton.isEnabled())
					deleteButton.doClick();
			}
		}
	}
	
	public void keyTyped(KeyEvent event)
	{
	}
	
	public void keyPressed(KeyEvent event)
	{
	}
		
	/**
	 * Any change to the list model, including refreshFormList's adds and removals, re-evaluates
	 * the buttons.
	 */
	public void contentsChanged(ListDataEvent event)
	{
		enableControls();
	}
	
	public void intervalAdded(ListDataEvent event)
	{
		enableControls();
	}
	
	public void intervalRemoved(ListDataEvent event)
	{
		enableControls();
	}

	/**
	  * the selection in the list has changed
	  */
	public void valueChanged(ListSelectionEvent e) 
	{
		Object src = e.getSource();
		
		if (src == formList.getList())
		{
			// oldSelectionCount starts at -1 in the constructor, so the first selection event
			// always updates the buttons.
			int newSelectionCount = getSelectionCount();
			if (newSelectionCount != oldSelectionCount)
			{
				enableControls();
				oldSelectionCount = newSelectionCount;
			}
			// formPath is only updated for exactly one selected form; for zero or several
			// selections it keeps the last single-selection value.
			if (newSelectionCount == 1)
				setFormPath();
		}
	}
	
	public FormsPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(info, snapin, nsObj);
        this.setLayout(new BorderLayout(10, 10));
		obj = nsObj.getObjectEntry();
		oldSelectionCount = -1;
		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
	    // The catalog file sits in the same RC directory as the forms and is named after the
	    // object's common name plus ".cat".
	    catalogPath = Helper.getRCDirPath( super.shell, obj ) + java.io.File.separator + Helper.getCN(ns.getUnrootedName(obj))+".cat"; 
		
	}
}
