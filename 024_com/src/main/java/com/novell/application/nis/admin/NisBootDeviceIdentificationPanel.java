package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Boot Device Page.
 *
 */

public final class NisBootDeviceIdentificationPanel
 extends AdminPage
    implements ActionListener, KeyListener, ListSelectionListener   
{
	/**
	 * The statics are shared by every instance and are set from Nis resources in layoutControls.
	 */
	public static int BUTTON_WIDTH ;
	public static int BUTTON_HEIGHT;
	private boolean canModify;
	private static final String BOOT_PARAM="bootParameter";
	private Rights[] rights;
/**
    * User interface components
    */
	
    /** <CODE>list</CODE> shows the boot parameters of this object. */
    private NList list;                      
    private DefaultListModel model;
 
    private JScrollPane scrollPane;

    private JPanel listPanel;

    /** <CODE>addButton</CODE> shows a dialog to add a boot parameter to the list. */
    private JButton addButton;   

    /** <CODE>deleteButton</CODE> removes the selected boot parameters. */
    private JButton deleteButton; 

	private NDSObjectAttribute bootParamAttrib;

	public NisBootDeviceIdentificationPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject tree){
		super(info,snapin,tree);
		setLayout(new BorderLayout(0,5 ));
		canModify = true;
	}

	public void setActive(boolean active){
		super.setActive(active);
	}
	
	 public void  shutdownSnapin()
    {
        if (bootParamAttrib != null)
        {
            bootParamAttrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }
	
	/**
	 * Insert and Delete on the list act like the Add and Delete buttons, but only while those
	 * buttons are enabled. Delete by key skips the confirmation box that the button shows.
	 */
	public void keyReleased(KeyEvent e){
		//Dont respond to unknown keys
		if (e.getSource() == list.getList()){
			int code = e.getKeyCode();

	        if ( code == KeyEvent.VK_INSERT && addButton.isEnabled() )
	        {
	            addPressed();
	        }
	        else if ( code == KeyEvent.VK_DELETE && deleteButton.isEnabled() )
	        {
	            deletePressed();
	        }
	    }
	}
	public void keyTyped(KeyEvent e){}
	public void keyPressed(KeyEvent e)
	{
	}
	
	public void actionPerformed(ActionEvent e){
		//Make sure this is directed at this page
        if ( e.getSource()  == addButton) 
        {
        	addPressed();
        }
        else if (e.getSource() == deleteButton) 
        {
			// The delete button first asks for confirmation. Focus is restored afterwards whatever
			// the answer.
			NMsgBox boxDlg = new NMsgBox(info.getShell().getShellFrame(),
				  						 Nis.getString("DELETE_TITLE"),
				                         Nis.getString("DELETE_TITLE_STRING"),
				                         0);
			boxDlg.setVisible(true);
			
			//Delete if user confirms
			if (boxDlg.getPressedButton() == 8)
				deletePressed();
				
			setMyFocus();
		}
	}

	/**
	 * The loop walks up the parents and gives focus to the first JDialog. If it reaches a JFrame
	 * first, it returns without moving focus.
	 */
	private void setMyFocus(){
		Component c = getParent();
		while(!(c instanceof JFrame)){
			if(c instanceof JDialog){
				c.requestFocus();
				return;
			}
			c = c.getParent(); 
		}
	}

	/*******************************************************************
	* Value of list changed 
	********************************************************************/
	public void valueChanged( ListSelectionEvent e){
		updateButtonStates();
	}
	
	/*******************************************************************
	* Update Those Button States and listen for selection on list
	********************************************************************/
	private void updateButtonStates(){

		// Set initial button states
		if (canModify){
			// This runs only with modify rights. Without them, Delete stays disabled as
			// layoutControls left it. Add is never changed here.
			if (list.getNumNodes() > 0 && list.getNumSelectedNodes() != 0){
	            deleteButton.setEnabled(true);
			}else{ 
				deleteButton.setEnabled(false);
			}
		}
	}

	/*******************************************************************
	* Add the selected boot parameter 
	********************************************************************/
	private void addBootParam(ValueComponent val){
		list.addNode(new ValueComponentNode(val.toString(), val));
	}

	/*******************************************************************
	* Add button pressed 
	********************************************************************/
	private void addPressed(){
		try{
			// Get object entry
			ObjectEntry currentEntry;
			currentEntry = nsObj.getObjectEntry();
			CreateBootParamDlg aboutDlg = new CreateBootParamDlg(super.shell,currentEntry);
			// The dialog is forced to 510 by 250 pixels before it is shown.
			aboutDlg.setSize(new Dimension(510, 250));
	        aboutDlg.show();
	        fixFocus();
			String name = aboutDlg.getString();
			// Null field entered, cancel operation
			if (name.equals("")){
				return;
			}
			ValueComponent val;
			
			// Add a new value onto this object's boot parameter attribute
			if(bootParamAttrib == null){
	    		NDSNamespace ns = (NDSNamespace)currentEntry.getObjectType().getNamespace();
	        	
	        	NDSAttributeDefinition bootParamDef = (NDSAttributeDefinition)
	    	              								ns.getAttributeDefinition(currentEntry,BOOT_PARAM);			
				// The name is stored as an octet string of its bytes in the platform default
				// charset, for example "abc" becomes 3 bytes.
				val = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(name.getBytes());
				ValueComponent[] value = new ValueComponent[1];
				value[0] = val;
				// The first value creates the attribute with a one-element array and attaches it
				// to nsObj. Later values are appended.
				bootParamAttrib = new NDSObjectAttribute(bootParamDef, value);
				nsObj.addAttribute(bootParamAttrib);
	    	}else{
				val = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(name.getBytes());
				bootParamAttrib.addComponent(val);
			}
			addBootParam(val);
			// The list is sorted again after each add, so new entries take their sorted place.
			list.sort();
			list.repaint();
			updateButtonStates();
			propertyBook.setModified(true,pageSnapin); 
		}catch (ComponentCreationException e){
             throw new AdminError( 2, this.getClass());
		}catch (NamespaceException e){
 			throw new AdminError( 2, this.getClass());
 		}catch (SPIException e){
			NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(this.shell,e,Nis.getString("ADD_FAILED"));
            dlg.setVisible(true);
			fixFocus();
		}
	}

	/*******************************************************************
	* Delete button pressed
	********************************************************************/
	private void deletePressed(){
		
		// List nodes come only from readData or addPressed, and both make sure bootParamAttrib
		// exists. So the attribute is non-null whenever there are nodes to remove.
		if(list.getNumNodes() > 0 && list.getNumNodes() > list.getSelectedIndex()){
			NListNode[] nodes = list.getSelectedNodes(); 
			for (int i = 0; i < nodes.length; i++){
				list.removeNode(nodes[i]);
				// The cast holds because addBootParam adds only ValueComponentNode entries.
				bootParamAttrib.removeComponent(((ValueComponentNode)nodes[i]).getValueComponent());
			}
			list.sort();
			list.repaint();
		}
		updateButtonStates();
		// The page is marked modified even when nothing was removed.
		propertyBook.setModified(true,pageSnapin); 
	}
	
	 /* *
     * layout property page fields and bind to editable text boxes.
     * Control tab traversal order for property pages is same as order
     * in which they are being added to panel in layout control
     */
    protected void layoutControls()
    {
    	setLayout(new BorderLayout(0, 5));
		BUTTON_WIDTH = ((Integer)Nis.getObject("BUTTON_WIDTH")).intValue();
        BUTTON_HEIGHT = ((Integer)Nis.getObject("BUTTON_HEIGHT")).intValue();
		addButton = new JButton()
		{
		    public Dimension getPreferredSize()
		    {
		        return new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT); 
		    }
		    
		    public Dimension getMinimumSize()
		    {
		        return new Dimension( BUTTON_WIDTH, BUTTON_HEIGHT);
		    } 
		};
		deleteButton = new JButton()
		{
		    public Dimension getPreferredSize()
		    {
		        return new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT); 
		    }
		    
		    public Dimension getMinimumSize()
		    {
		        return new Dimension( BUTTON_WIDTH, BUTTON_HEIGHT);
		    }
		};
		//Set the visible name on the GUI buttons
		Loc.setText(addButton, Nis.getString("ADD"));
		Loc.setText(deleteButton, Nis.getString("DELETE"));
		NConeFactory.novellJButton(addButton, Loc.removeHotChar(Nis.getString("ADD")),"");
		NConeFactory.novellJButton(deleteButton,Loc.removeHotChar(Nis.getString("DELETE")), "");

		// Privileges
		canModify = ((NDSPropertyRights)rights[0]).canModify();

		// If user does not have modify privledges, graey the buttons
		if (canModify){
			addButton.setEnabled(true);
			deleteButton.setEnabled(true);
		}else{
			addButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}

		// Set the list and listen for a selection
        list = new NList();
		add(list, BorderLayout.CENTER);
		list.getList().addKeyListener(this);
		list.getList().addListSelectionListener(this);
    	JLabel aliasLBL = new JLabel();
		aliasLBL.setText(Nis.getString("BOOT_PARAM"));
		NConeFactory.makeRelation(aliasLBL, list);
		add(aliasLBL,BorderLayout.NORTH);
		// Create panel with buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		
		buttonPanel.add(addButton);addButton.addActionListener(this);
		buttonPanel.add(deleteButton);deleteButton.addActionListener(this);
		add(buttonPanel,BorderLayout.SOUTH);
		
		list.setName("List");
		addButton.setName("Add");
		deleteButton.setName("Delete");

    }

	 /* *
     * Return the attribute names handled by this page.
     *
     *
     * @return An array of attribute names.
    */
    public String[] getHandledAttributeNames()
    {
        String names[] = new String[1];
        names[0] =  BOOT_PARAM;
        return names;
    }

    /**
     * Read the rights of the current user for the handled attributes.
     */
    protected void checkRights() throws SPIException
    {
       ObjectEntry currentEntry = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)currentEntry.getObjectType().getNamespace();
        ObjectEntry userEntry =
          ((AuthenticationNamespace)ns).getAuthenticatedIdentity(currentEntry);
        // The rights array follows the order of getHandledAttributeNames.
        rights = ((AdminNamespace)ns).getPropertyEffectiveRights(currentEntry,
                                                                 userEntry,
                                                                 this.getHandledAttributeNames());
    }

	protected void readData(){
		// The list is cleared first so a second read does not duplicate entries.
		list.removeAllNodes();
		if (bootParamAttrib != null){
			bootParamAttrib.removePropertyChangeListener(this);
		}
		bootParamAttrib = (NDSObjectAttribute)nsObj.getAttribute(BOOT_PARAM);
		if(bootParamAttrib != null){
			// This listener is removed in shutdownSnapin.
			bootParamAttrib.addPropertyChangeListener(this);
			Enumeration en = bootParamAttrib.getValueComponents();
			ValueComponent vc = null;
			while (en.hasMoreElements() == true ){
				vc = (ValueComponent )en.nextElement();
				addBootParam(vc);			 
			}
			list.sort();
		}
		updateButtonStates();
		
	}

	/**
	 * Nothing is written here because add and delete already change bootParamAttrib directly.
	 */
	public boolean saveData(){
		return true;
	}

}
