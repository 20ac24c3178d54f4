/*
 * Edits two attributes of the selected object on one property page: a form fill policy shown as
 * multi-line text and a flag shown as a checkbox. layoutControls builds the widgets, then makes
 * them editable or read-only from the user's effective rights. readData fills them from the
 * object, and both readData and setActive need the widgets that layoutControls creates. saveData
 * writes back only what changed, either modifying an attribute that already exists or creating it.
 * The key and action listeners mark the page as modified. If any save wrote something, closing the
 * page offers a proxy refresh for the object's master proxy address.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * The rights array holds one entry per name from getHandledAttributeNames, in that order: index 0
 * is the policy and index 1 is the flag.
 */
public final class ISOFormFillPolicyPanel extends com.novell.admin.common.ui.AdminPage implements ActionListener, KeyListener
{
	//-------------------------------------------------------------------------------
	// Class Members
	//-------------------------------------------------------------------------------

	// - Private -
	private Rights rights[] = null;
	/**
	 * True only when the policy attribute may be modified; keyPressed flags the page as changed
	 * only in that case.
	 */
	private boolean editActive = false;
	/**
	 * The checkbox state as last read or saved; saveData compares against it to detect a change.
	 */
	private boolean secretStoreInitState = false;
	/**
	 * Set by saveData once anything is written and never cleared; shutdownSnapin uses it to decide
	 * whether to show the refresh dialog.
	 */
	private boolean isMod = false;   

	// - GUI -
	private JCheckBox     secretStoreCB;
	private NTextArea     formFillPolicyTA;
	
	// - NDS Objects -
	private NDSObjectAttribute formFillPolicyAttrib;
	private NDSObjectAttribute useSecretStoreAttrib;

	//-------------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------------

	public ISOFormFillPolicyPanel(InitSnapinInfo info, AdminPageSnapin pageInfo, NSObject nsObj)
	{
		super(info, pageInfo, nsObj);

		setLayout(new BorderLayout(0, 10));

	}

	//-------------------------------------------------------------------------------
	// Public
	//-------------------------------------------------------------------------------

	public void setActive(boolean active) 
	{
		super.setActive(active);
		formFillPolicyTA.requestFocus();

	}

	public boolean killActive() 
	{
		return super.killActive();

	}

	public void shutdownSnapin() {
		
		if (isMod) {
            String masterProxyAddress=null;
            // Reads the master proxy address attribute; if it is absent, the dialog receives a
            // null address.
            ObjectAttribute restartAttr = (NDSObjectAttribute)nsObj.getAttribute("ichainMasterProxyIPAddress");
            if (restartAttr!=null) {
                      // Uses only the first value of the attribute.
                      NetAddressFacade netRestartAttrAddr = ((NetAddressFacade)((ValueList)restartAttr.getValueComponents().nextElement()).createFacade());
                      String fullMasterProxyAddress = netRestartAttrAddr.getAddressString();
                      // Keeps the text from two characters past the first colon, so "a: b" yields
                      // "b".
                      masterProxyAddress = fullMasterProxyAddress.substring(fullMasterProxyAddress.indexOf(":")+2);
                      }
            (new RefreshProxyDlg(shell.getShellFrame(),this, shell, masterProxyAddress)).show();

        }

		// Detaches this page from the attribute it registered with during readData or attribute
		// creation.
		if ( formFillPolicyAttrib != null )
			((ObjectAttribute)formFillPolicyAttrib).removePropertyChangeListener( this );

		super.shutdownSnapin();

	}

	//-------------------------------------------------------------------------------
	// Listeners
	//-------------------------------------------------------------------------------

	// - ActionListener -

	public void actionPerformed(ActionEvent e) 
	{
		e.getSource();

		// Any checkbox click marks the page modified, even one that restores the original state;
		// saveData then compares against secretStoreInitState and writes nothing.
		propertyBook.setModified(true, pageSnapin);

	}

	// - Key Listener -

	public void keyPressed(KeyEvent evt) 
	{
		// On a read-only page, keystrokes never mark the page modified.
		if (editActive) 
		{
			propertyBook.setModified(true, pageSnapin);
			// The listener removes itself, so the page is flagged once per edit cycle; saveData
			// adds it back after a successful save.
			formFillPolicyTA.removeKeyListener(this);

		}

	}

	public void keyReleased(KeyEvent evt) 
	{
	}

	public void keyTyped(KeyEvent evt) 
	{
	}

	//-------------------------------------------------------------------------------
	// Protected
	//-------------------------------------------------------------------------------

	protected void readData() 
	{
		// Clears both widgets first, so an absent attribute shows as empty text and an unchecked
		// box.
		formFillPolicyTA.setText("");
		secretStoreCB.setSelected(false);  
	

		//read ichainFormFillPolicy
		formFillPolicyAttrib = 
			(NDSObjectAttribute)nsObj.getAttribute("ichainFormFillPolicy");

		if (formFillPolicyAttrib != null) {
			// Passes this page as a listener; shutdownSnapin removes that listener.
			AttributeReader.readStrAttr(formFillPolicyAttrib, formFillPolicyTA, this);
		}
		// Moves the caret to the start so the view opens at the top of the policy text.
		formFillPolicyTA.setCaretPosition(0);      

		//read ichainUseSecretStoreForFormFill
		useSecretStoreAttrib = 
			(NDSObjectAttribute)nsObj.getAttribute("ichainUseSecretStoreForFormFill");

		if (useSecretStoreAttrib != null) {
			AttributeReader.readBoolean(useSecretStoreAttrib, secretStoreCB, this);
			// Taken only when the attribute exists; otherwise the baseline stays false, matching
			// the cleared checkbox.
			secretStoreInitState = secretStoreCB.isSelected(); 
		}
      
	}

	public boolean saveData() {   
		try {
			if ( formFillPolicyTA.isModified() ) {
				isMod = true;
				if (formFillPolicyAttrib != null) {
					AttributeModifier.modifyStrAttr(formFillPolicyAttrib, 
                                                    formFillPolicyTA, NDSSyntax.SYN_CE_STRING);
				}
				else {
					// Keeps the new attribute, so the next save modifies it instead of creating it
					// again.
					formFillPolicyAttrib = 
						AttributeCreator.createStrAttr(nsObj, "ichainFormFillPolicy", formFillPolicyTA, 
                                                       NDSSyntax.SYN_CE_STRING, this);
				}
				formFillPolicyTA.setModified(false);   
			}      
         
			// A checkbox toggled and then toggled back counts as unchanged and is not written.
			if(secretStoreInitState != secretStoreCB.isSelected()) {
				isMod = true;   
				if (useSecretStoreAttrib != null) {
					AttributeModifier.modifyBoolean(useSecretStoreAttrib, secretStoreCB);
				}
				else {
					useSecretStoreAttrib = 
						AttributeCreator.createBoolean(nsObj, "ichainUseSecretStoreForFormFill", secretStoreCB, 
                                                       this);
				}
				// Resets the baseline so an unchanged box is not written again on the next save.
				secretStoreInitState = secretStoreCB.isSelected();
			}
		}

		catch (SPIException spe) {
			// On any failure the method returns false before the key listener is re-armed; an edit
			// made before the failure may already be written.
			NSPIExceptionMsgBox eMsg = new NSPIExceptionMsgBox(shell, spe, IChain.getString("DATA_NOT_SAVED") );
			eMsg.setVisible(true);
			fixFocus();
			return false;
		}

		// Removing before adding keeps exactly one registration whether or not keyPressed had
		// already removed it.
		formFillPolicyTA.removeKeyListener(this);
		formFillPolicyTA.addKeyListener(this);
		return true;

	}

	public String[] getHandledAttributeNames()
	{
		// The order here fixes the rights indexes used in layoutControls.
		String[] myArray = {"ichainFormFillPolicy","ichainUseSecretStoreForFormFill"};

		return myArray;

	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		// Fetches the rights of the authenticated identity on this object for the two handled
		// attributes.
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights( oe, ((AuthenticationNamespace)ns).getAuthenticatedIdentity( oe ),getHandledAttributeNames());

	}

	protected void layoutControls() {

		JLabel  l1;

		formFillPolicyTA = new NTextArea();      
		formFillPolicyTA.setTabSize(2);     
		formFillPolicyTA.setLineWrap(false);

		secretStoreCB = new JCheckBox(IChain.getString("ISO_FORM_FILL_USE_SECRET_STORE"));  
        formFillPolicyTA.addKeyListener(this);
        secretStoreCB.addActionListener(this);
        //set to read-only
        try{
            // If the rights lookup fails, the error is ignored and rights stays null, which makes
            // the page read-only.
            checkRights();
            }catch(SPIException spe){}
            // The policy attribute's rights decide the text area; the flag's rights decide the checkbox.
            if (rights == null || rights[0]==null){ //nds access denied
       
                formFillPolicyTA.setEditable(false);
                secretStoreCB.setEnabled(false);
                formFillPolicyTA.setBackground(uicommon.bgColor);
                editActive = false;
            } else if (!((NDSPropertyRights)rights[0]).canModify()) { //ichainFormFillPolicy
                formFillPolicyTA.setEditable(false); 
                secretStoreCB.setEnabled(false);
                formFillPolicyTA.setBackground(uicommon.bgColor);
                editActive = false; 
            }
            else
                editActive = true; 

            // Runs after the branches above and overrides their checkbox setting, so the flag's
            // own rights decide the checkbox even when the policy is read-only.
            if (rights != null) //ichainUseSecretStoreForFormFill
                secretStoreCB.setEnabled(rights[1] != null && ((NDSPropertyRights)rights[1]).canModify());

            // build form fill text selection panel
            l1 = new JLabel();      
            JPanel pan = new JPanel(new BorderLayout(0, 5));      
            // Binds the label to the text area so its mnemonic can move focus there.
            Loc.setText(l1, formFillPolicyTA, IChain.getString("ISO_FORM_FILL_POLICY_LABEL"));
            pan.add(l1, BorderLayout.NORTH);


            // Both scrollbars stay visible because line wrapping is turned off.
            JScrollPane scr = new JScrollPane( 
                                              ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                                              ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS)
            {
                public Dimension getPreferredSize() 
                {
                    // A small fixed preferred size; the BorderLayout center stretches the pane to
                    // fill the remaining space.
                    return new Dimension( 300, 50 );
                }

                public float getAlignmentX() 
                {
                    return JComponent.LEFT_ALIGNMENT;
                }
            };

            scr.getViewport().add(formFillPolicyTA);
            pan.add(scr, BorderLayout.CENTER);

            // add the form fill panel to screen
            add(secretStoreCB, BorderLayout.NORTH);      
            add(pan, BorderLayout.CENTER);      

            // Gives the text area a fixed component name.
            formFillPolicyTA.setName("FormFillPolicy");

        }
        }
		//-------------------------------------------------------------------------------
		// End of ISOFormFillPolicyPanel.java
		//-------------------------------------------------------------------------------
