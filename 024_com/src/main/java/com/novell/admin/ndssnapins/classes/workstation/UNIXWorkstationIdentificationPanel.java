/*
 * Builds the Identification property page for a workstation object: the object's CN is shown as
 * fixed text and its Description can be edited in a scrolling text area. checkRights fetches the
 * caller's effective rights on the two attributes that getHandledAttributeNames lists.
 * layoutControls builds the widgets and makes the description read-only when those rights deny
 * modify, so it needs checkRights to have filled rights first. readData fills the widgets, and
 * saveData writes a changed description back, creating the attribute if the object lacked it. A
 * key listener marks the page modified on the first keystroke and is added again after each
 * successful save.
 */
package com.novell.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class UNIXWorkstationIdentificationPanel
        extends AdminPage implements FocusListener, KeyListener
{
	/**
	 * Attribute names; their order in getHandledAttributeNames decides which rights slot belongs
	 * to each.
	 */
	private static final String CN = "CN";
	private static final String DESCRIPTION = "Description";
	private JLabel nameLabel;
	/**
	 * Stays blank if the object has no CN attribute when readData runs.
	 */
	private JLabel objectNameLabel = new JLabel("");
	private JLabel descriptionLabel;
    private NSizedTextArea descriptionTA;
    private NDSObjectAttribute objectNameAttrib = null;
    /**
     * Null means the object had no Description when it was read, which makes saveData create the
     * attribute instead of modifying it.
     */
    private NDSObjectAttribute descriptionAttrib = null;
    /**
     * One entry per name from getHandledAttributeNames, in the same order, so rights[0] is for CN
     * and rights[1] is for Description.
     */
    private Rights[] rights;
	/**
	 * Static, so all instances share these values. layoutControls sets them from the bundle before
	 * building any panel whose size overrides read them.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;

    public UNIXWorkstationIdentificationPanel(InitSnapinInfo info,
            AdminPageSnapin snapin, NSObject nsObj)
    {
    	super(info, snapin, nsObj);
        setLayout(new BorderLayout());
    }

    /**
     * Asks the NDS namespace for the effective property rights that the authenticated identity
     * holds over CN and Description on this object; any SPIException passes to the caller.
     */
    protected void checkRights() throws SPIException
	{
		ObjectEntry objInfo = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) objInfo.getObjectType().getNamespace();

		rights = ns.getPropertyEffectiveRights( objInfo,
		((AuthenticationNamespace) ns).getAuthenticatedIdentity(objInfo),
		getHandledAttributeNames() );
	}

    /**
     * Pairs a label with a field in one row. The description scroll pane takes the first branch:
     * its label sits at the top of a west-side panel, level with the top of the tall field. The
     * name label, a JLabel, takes the second branch, where the field is held in a box of fixed
     * size.
     */
    private JPanel createPanel(JLabel subLabel, Component subField )
	{

		// Panel for holding the atual label/field
		JPanel flowPanel1 = new JPanel(new BorderLayout( 10,0 ));

		if (!(subField instanceof NTextField)
		    && !(subField instanceof JPanel)
			&& !(subField instanceof JLabel) )
		{
			// Panel for holding the label, getting the field to the bottom of
			// the fixed-layout panel without using super large empty labels
			JPanel flowPanel2 = new JPanel(new BorderLayout( 0,0 ));
			flowPanel2.add( subLabel, BorderLayout.NORTH );
			flowPanel1.add( flowPanel2, BorderLayout.WEST );
			flowPanel1.add( subField , BorderLayout.EAST );
		}
		else
		{
			// With a width of 350 and a height of 20, for example, the box reports 350x20 whatever
			// its content. Because the minimum size equals the preferred size, the layout cannot
			// shrink the box.
			JPanel flowPanel2 = new JPanel(new BorderLayout( 0,0 ))
			{
				public Dimension getMinimumSize()
				{
					return getPreferredSize();
				}

				public Dimension getPreferredSize()
				{
					return new Dimension(UNIXWorkstationIdentificationPanel.RIGHT_PANEL_WIDTH,
						UNIXWorkstationIdentificationPanel.RIGHT_PANEL_HEIGHT);
				}
			};
			flowPanel2.add( subField, BorderLayout.CENTER );
			flowPanel1.add( subLabel, BorderLayout.WEST );
			flowPanel1.add( flowPanel2, BorderLayout.EAST );
		}
		return flowPanel1;
	}
	
	// FocusListener methods
	public void focusGained(FocusEvent event)
	{
	}
	
	/**
	 * Reset the caret to the start of the description field when it
	 * loses focus.
	 *
	 * @param event the focus event
	 */
	public void focusLost(FocusEvent event)
	{
		// Moves the caret back to the start so a long description shows its first line once focus
		// leaves.
		if ( ((Component)event.getSource()) == descriptionTA )
		{
			descriptionTA.setCaretPosition(0);
		}
	}
	
	/**
	 * The order here fixes the rights indices used in layoutControls; swapping the names would
	 * make the description's editability follow the CN rights.
	 */
	public String[] getHandledAttributeNames()
	{
		String attrNames[] = new String[2];
		attrNames[0] = CN;
		attrNames[1] = DESCRIPTION;
		return attrNames;
	}
	
	/**
	 * Removes itself after the first keystroke so the property book is told only once per edit;
	 * saveData adds the listener again after a successful save.
	 */
	public void keyPressed(KeyEvent event)
	{
		// something has been entered on the pages, indicate the pages are modified
		super.propertyBook.setModified(true, super.pageSnapin);
		
		descriptionTA.removeKeyListener( this );
	}
	
	public void keyReleased(KeyEvent event)
	{
	}
	
	public void keyTyped(KeyEvent event)
	{
	}
	
	protected void layoutControls()
	{
		descriptionTA = new NSizedTextArea( 256 );
		nameLabel = new JLabel(UNIXWorkstation.getString("WS_NAME"));
		descriptionLabel = new JLabel();
		Loc.setText( descriptionLabel, descriptionTA,
		             UNIXWorkstation.getString( UNIXWorkstation.DESCRIPTION ) );
		Container identificationPanel = new JPanel( new NVerticalFlowLayout( true,5 ) );
		// These must be set before createPanel and the scroll pane below, because their size
		// overrides read the static fields.
		RIGHT_PANEL_WIDTH =
		       ((Integer) UNIXWorkstation.getObject(UNIXWorkstation.RIGHT_PANEL_WIDTH)).intValue();
		RIGHT_PANEL_HEIGHT =
		       ((Integer) UNIXWorkstation.getObject(UNIXWorkstation.RIGHT_PANEL_HEIGHT)).intValue();
		DESCRIPTION_HEIGHT =
		       ((Integer) UNIXWorkstation.getObject(UNIXWorkstation.DESCRIPTION_HEIGHT)).intValue();
		
		// add the name panels
		identificationPanel.add( createPanel( nameLabel, objectNameLabel ),
					"Left" );
		
		//Description
		JScrollPane descriptionPane = new JScrollPane( 
		                              JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
		                              JScrollPane.HORIZONTAL_SCROLLBAR_NEVER )
		{
			public float getAlignmentX()
			{
				return 0.0f;
			}
			
			public Dimension getPreferredSize()
			{
				return new Dimension(UNIXWorkstationIdentificationPanel.RIGHT_PANEL_WIDTH,
				UNIXWorkstationIdentificationPanel.DESCRIPTION_HEIGHT);
			}
		};
		
		descriptionPane.getViewport().add(descriptionTA);
		descriptionTA.addFocusListener( this );
		descriptionTA.addKeyListener( this );
		
		// Disable the description field if the user does not
		// have rights to modify it.
		NDSPropertyRights rights1 = (NDSPropertyRights) rights[1];
		// Without modify rights on Description the text area becomes read-only and takes the
		// standard background colour.
		if ( ! rights1.canModify() )
		{
			descriptionTA.setEditable( false );
			descriptionTA.setBackground(uicommon.bgColor);
		}
		
		identificationPanel.add( createPanel( descriptionLabel,descriptionPane ),
					"Left" );
		add(identificationPanel, BorderLayout.CENTER);
	}
	
	/**
	 * A missing CN leaves the name label blank; a missing Description leaves descriptionAttrib
	 * null, so a later save creates that attribute.
	 */
	protected void readData()
	{
		objectNameAttrib = 
			(NDSObjectAttribute) super.nsObj.getAttribute(CN);
		if (objectNameAttrib != null)
		{
			objectNameLabel.setText(((ObjectAttribute) objectNameAttrib).toString());
		}
		
	    descriptionAttrib =
	        (NDSObjectAttribute) super.nsObj.getAttribute(DESCRIPTION);
	    if (descriptionAttrib != null)
		{
	        AttributeReader.readStrAttr(descriptionAttrib, descriptionTA, this);
		}
		
    }
	
    /**
     * Returns true when the description is unchanged or the write succeeds. On SPIException it
     * shows the DATA_NOT_SAVED message, restores focus and returns false. In that case the
     * modified flag stays set, so a later save tries the write again.
     */
    public boolean saveData()
	{
		try
		{
			if ( ((NTextArea) descriptionTA).isModified() )
			{
				// Create, rather than modify descriptionAttrib if it wasn't 
				// read in.
		    	if( descriptionAttrib == null )
                {
		    		// Keeps the attribute it creates, so later saves take the modify branch.
		    		descriptionAttrib =
		    			AttributeCreator.createStrAttr(super.nsObj, DESCRIPTION, 
		    			descriptionTA, NDSSyntax.SYN_CI_STRING, this);
				}
                else
                {
					AttributeModifier.modifyStrAttr(descriptionAttrib, descriptionTA, 
						NDSSyntax.SYN_CI_STRING);
				}
					((NTextArea)  descriptionTA).setModified(false);
			}
		}
		catch(SPIException e)
		{
			new NSPIExceptionMsgBox(super.shell, e,
			                        UNIXWorkstation.getString(UNIXWorkstation.DATA_NOT_SAVED)).setVisible(true);
			fixFocus();
			return false;
		}
		// Adds the listener again so the next keystroke once more marks the page modified.
		descriptionTA.addKeyListener( this );
		return true;
	}

	/**
	 * Requests focus for the description area on every call, whether the page is being activated
	 * or deactivated.
	 */
	public void setActive( boolean isActive )
	{
		super.setActive(isActive);
		((JComponent) descriptionTA).requestFocus();
	}
	
	public void setupMOD() {}
	
	public void shutdownSnapin()
	{
		// Only an attribute that was read or created can have this panel as a property change
		// listener, so a null attribute is skipped before the base class shuts down.
		if (descriptionAttrib != null)
		{
			((ObjectAttribute) descriptionAttrib).removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}
}
