package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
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
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 802 Device Page.
 *
 */


public final class Nis802DeviceIdentificationPanel
 extends AdminPage
    implements ActionListener, KeyListener, ListSelectionListener
{
	/**
	 * Member variable macNumButton JButton
	 */
	private JButton  macNumButton;
	public static int RIGHT_PANEL_WIDTH;
 
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
	public static int BUTTON_WIDTH ;
	public static int BUTTON_HEIGHT;
	private static final int IP_ADDR_DEF = 1;
	private static final int MAC_ADDR_DEF = 2;
	/**
	 * This one attribute name is used for reading, saving, rights checks and
	 * getHandledAttributeNames.
	 */
	private static final String MAC_NUM = "macAddress";
	private static final String IEEE802DEVICE="ieee802Device";
	
    private JScrollPane scrollPane;

    private JPanel listPanel;

    private JButton addButton;    

    private JButton deleteButton; 


	
	private NDSObjectAttribute macNumAttrib;
	private Rights[] rights;
	private boolean paintCalled = false;
	private boolean canModify;
	private NTextField macNumTF;
 
	


	/***********************************************************************
	* Constructor for the 802 device page
	* @param snapin The object which will manage the input/output to/from this
	*    page.
	* @param tree the NSObject shown on this page.
	************************************************************************/
	public Nis802DeviceIdentificationPanel(InitSnapinInfo info, 
                            AdminPageSnapin snapin, NSObject tree)
	{
		super(info,snapin,tree);
		setLayout(new BorderLayout());
		canModify = true;
	}


	/**
	* Active state is received
	*/
	public void setActive(boolean active)
	{
		super.setActive(active);
	}
	/**
	* Paint component 
	*/
	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
		}
		super.paint(g);
	}
	
	/**
	* Accept changes 
	*/
	public boolean killActive()
	{
		boolean result;
		result = super.killActive();
		return result;
	}
	
	public 	void itemStateChanged(ItemEvent e){
		propertyBook.setModified(true,pageSnapin); 
	}


	public void focusGained(FocusEvent e) {
	}


	
    public void  shutdownSnapin() 
    {
        // The attribute is null when the object had no MAC value at read time and nothing has been
        // saved yet.
        if (macNumAttrib != null)
        {
            macNumAttrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }

    /* *
     * Return the attribute names handled by this page.
     *
     *
     * @return An array of attribute names.
    */ 

    public String[] getHandledAttributeNames()
    {
        String names[];
        names = new String[1];
        names[0] =  MAC_NUM;
        return names;
    }

    /* *
     * Read the rights of the current user for the handled attributes.
     */
     
    	protected void checkRights() throws SPIException
    	{
    		ObjectEntry currentEntry;
    	
    		currentEntry = nsObj.getObjectEntry();
    		NDSNamespace ns = (NDSNamespace)currentEntry.getObjectType().getNamespace();
    		ObjectEntry userEntry = ((AuthenticationNamespace)ns).getAuthenticatedIdentity( currentEntry);
    		String[] myAttribs = new String[1];
    		myAttribs[0] = MAC_NUM;
    		// The rights array follows myAttribs, so rights[0] holds the effective rights on
    		// macAddress for the signed-in identity.
    		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(currentEntry, userEntry, myAttribs);
    	}
    
    	/**
    	* Layout controls on this page 
    	*/
    	protected void layoutControls()
    	{
		
		// The field is read-only. Its text changes only through addAddress or the browse dialog,
		// so the stored value is whatever those put there.
		macNumTF = new NTextField();
        macNumTF.setEditable(false); 
        macNumTF.addActionListener(this);
        // These public statics are filled from Nis resources on every layout and shared by all
        // instances. boxPanelMac reads them when Swing asks for its preferred size, so they must
        // be set before the panel is laid out.
        RIGHT_PANEL_WIDTH = ((Integer)Nis.getObject("RIGHT_PANEL_WIDTH")).intValue();
        RIGHT_PANEL_HEIGHT = ((Integer)Nis.getObject("RIGHT_PANEL_HEIGHT")).intValue();
        DESCRIPTION_HEIGHT = ((Integer)Nis.getObject("DESCRIPTION_HEIGHT")).intValue();
        // The browse button is held at 20 by 20 pixels, whatever size its icon or text would ask
        // for.
        macNumButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
		    public Dimension getPreferredSize()
		    {
		        return new Dimension(20, 20); 
		    }
		    
		    public Dimension getMinimumSize()
		    {
		        return new Dimension( 20, 20);
		    }    
		};
        NConeFactory.novellJButton(macNumButton,
                                   Nis.getString("BROWSE_BUTTON"),
                                   "");
        JPanel leftPanel1 = new JPanel(new NVerticalFlowLayout(true, 10));
        JLabel macLB = new JLabel();
		macLB.setText(Nis.getString("MAC_ADDRESS_MSG"));
		NConeFactory.makeRelation(macLB, macNumTF);
        macNumButton.addActionListener(this);
        // The row asks for RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT and aligns left, so the
        // vertical flow layout does not centre it.
        JPanel boxPanelMac = new JPanel(new BorderLayout( 5, 0))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(RIGHT_PANEL_WIDTH,RIGHT_PANEL_HEIGHT); 
            }
            public float getAlignmentX()
            {
                return LEFT_ALIGNMENT;
            }
        }; 
		// The label and button keep their natural widths, and the text field takes whatever width
		// is left in between.
		boxPanelMac.add(macLB,BorderLayout.WEST);
		boxPanelMac.add(macNumTF,BorderLayout.CENTER);
		boxPanelMac.add(macNumButton,BorderLayout.EAST); 
		leftPanel1.add(boxPanelMac,"Left");
		
		this.setLayout(new BorderLayout());
		this.add(leftPanel1,BorderLayout.NORTH);
    	
    }

	/**
    * Read data of the current user for the handled attributes
    */
	protected void readData()
	{
		if (macNumAttrib != null){
			macNumAttrib.removePropertyChangeListener(this);
		}
		// Each stored value overwrites the text field, so when the attribute has several values
		// only the last one listed stays visible.
		macNumAttrib = (NDSObjectAttribute)nsObj.getAttribute(MAC_NUM);
		if(macNumAttrib != null){
			// This listener is removed in shutdownSnapin.
			macNumAttrib.addPropertyChangeListener(this);
			Enumeration en = macNumAttrib.getValueComponents();
			ValueComponent vc = null;
			while (en.hasMoreElements() == true )
			{
				vc = (ValueComponent )en.nextElement();
				addAddress(vc);			 
			}
		}
		updateButtonStates();
    }
	/**
		* Save all attributes of the current user 
		*/
    public boolean saveData()
    {  
        boolean result = true;
        try
        {
        	// Saving replaces every existing value with the single text-field value, even an empty
        	// one. An attribute with several values therefore ends up with one.
        	if (macNumAttrib != null){
        		macNumAttrib.removeAllComponents();
        		ValueComponent vc = ((Syntax)NDSSyntax.SYN_CI_STRING)
						.createValueComponent(macNumTF.getText());
        		macNumAttrib.addComponent(vc);
        	}
        	else{
        		ObjectEntry currentEntry;
        		currentEntry = nsObj.getObjectEntry();
        		NDSNamespace ns = (NDSNamespace)currentEntry.getObjectType().getNamespace();
        		NDSAttributeDefinition macAddrsDef = (NDSAttributeDefinition)
	              								ns.getAttributeDefinition(currentEntry,MAC_NUM);
        		macNumAttrib = new NDSObjectAttribute(macAddrsDef);
        		ValueComponent vc = ((Syntax)NDSSyntax.SYN_CI_STRING)
							.createValueComponent(macNumTF.getText());
        		macNumAttrib.addComponent(vc);
        		nsObj.addAttribute(macNumAttrib);
        	}        	
        }
        catch (ComponentCreationException e)
        {
            throw new AdminError( 2,
                                    this.getClass());
        }
        catch (NamespaceException e)
        {
            throw new AdminError( 2,
                                    this.getClass());
        }
		catch (SPIException e)
		{
            NSPIExceptionMsgBox dlg =
               new NSPIExceptionMsgBox(this.shell,
                                       e,
                                       Nis.getString("ADD_FAILED"));
            dlg.setVisible(true);
			fixFocus();
            result = false;
		}
        return result;
    }


	/**
	* Key pressed action 
	*/
	public void keyPressed(KeyEvent e)
	{

	}
	
	/**
	* Key released action 
	*/
	public void keyReleased(KeyEvent e)
	{

	}
	
	/**
	* Key typed action 
	*/
	public void keyTyped(KeyEvent e)
	{

	}
	
	/**
	* Action performed cases
	*/
	public void actionPerformed(ActionEvent e)
	{
        // An action from the text field is passed on to the browse button, so it opens the same
        // dialog as a click on the button.
        if ( e.getSource()  == macNumTF)
        {
        	macNumButton.requestFocus();
        	macNumButton.doClick();
        }
		else if(e.getSource() == macNumButton){
			macNumPressed();
		}
	}

	/**
	* Value of list changed 
	*/
	public void valueChanged( ListSelectionEvent e){
		updateButtonStates();
	}

	/**
	* Update Those Button States and listen for selection on list
	*/
	private void updateButtonStates(){

	}

	/**
	* Add the selected address 
	*/
	private void addAddress(ValueComponent val){
		macNumTF.setText(val.toString());
	}

	/**
	* Add button pressed
	*/
	private void addPressed(){
		try{
			AddrDlg aboutDlg = new AddrDlg(super.shell,MAC_ADDR_DEF);
	        aboutDlg.show();
	        fixFocus();
			String addr = aboutDlg.getString();
			// Null field entered, cancel operation
			if (addr.equals("")){
				return;
			}
			ValueComponent val;
			ObjectEntry currentEntry;
			// Add a new value onto this object's MAC address attribute
			if(macNumAttrib == null){
				currentEntry = nsObj.getObjectEntry();
	    		NDSNamespace ns = (NDSNamespace)currentEntry.getObjectType().getNamespace();
	        	
	        	NDSAttributeDefinition macNumbrDef = (NDSAttributeDefinition)
	    	              								ns.getAttributeDefinition(currentEntry,MAC_NUM);			
				macNumAttrib = new NDSObjectAttribute(macNumbrDef);
				val = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(addr);
				macNumAttrib.addComponent(val);
				nsObj.addAttribute(macNumAttrib);
	    	}else{
				val = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(addr);
				macNumAttrib.addComponent(val);
			}
			addAddress(val);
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

	/**
	* Delete button pressed
	*/
	private void deletePressed(){
		
		updateButtonStates();
		propertyBook.setModified(true,pageSnapin); 
	}
	
	/**
	 * An empty string from the dialog means cancel. The field keeps its text and the page is not
	 * marked modified.
	 */
	private void macNumPressed(){
		AddrDlg aboutDlg = new AddrDlg(super.shell,MAC_ADDR_DEF);
        aboutDlg.show();
        fixFocus();
		String macNum = aboutDlg.getString();
	        if (!macNum.equals("")){
			macNumTF.setText(macNum);
			// Both the field and the property book are flagged as changed, so the new address
			// counts as an unsaved edit.
			macNumTF.setModified(true);
	        propertyBook.setModified(true,pageSnapin); 
	        }
    }
}
