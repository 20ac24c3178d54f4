/*
 * Shows and edits two attributes of a directory object on one property page: ipProtocolNumber in
 * an integer field and Description in a scrolling text area. layoutControls builds the widgets.
 * readData clears them, loads whichever attributes the object has, and then turns off editing
 * according to the rights gathered by checkRights. The first key press marks the property book
 * modified and detaches the key listener. A successful saveData writes only the changed controls,
 * creating missing attributes, and then re-attaches the listener.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class NisIPProtocolIdentificationPanel extends AdminPage implements FocusListener, KeyListener
{

	private static final String PROTOCOL_NUM = "ipProtocolNumber";
	private static final String DESCRIPTION = "Description";
	private static final String IPPROTOCOL = "ipProtocol";

    private NIntTextField protocolNumTF;
    private NSizedTextArea descriptionTA;

	/**
	 * Set in every layoutControls call from Nis resource objects and read by the anonymous sizing
	 * overrides below; being static, they are shared by all instances.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;

    /**
     * Null until readData finds the attribute on the object or saveData creates it; a non-null
     * value makes saveData modify rather than create.
     */
    private NDSObjectAttribute protocolNumAttrib;
    private NDSObjectAttribute descriptionAttrib;

    /**
     * Filled by checkRights in the order of its attribs array: index 0 for the protocol number and
     * index 1 for the description.
     */
    private Rights rights[];
	private boolean paintCalled = false;

	public NisIPProtocolIdentificationPanel(InitSnapinInfo info,AdminPageSnapin sn,NSObject nsObj)
	{
		super(info,sn,nsObj);

		this.setLayout(new BorderLayout());
	}

	public void setActive(boolean active)
	{
		super.setActive(active);
	}

	public void paint(Graphics g)
	{
		if ( !paintCalled )
		{
			paintCalled = true;
		}
		super.paint(g);
	}

	public boolean killActive()
	{
		return super.killActive();
 	}

 	public void itemStateChanged(ItemEvent e)
 	{
		super.propertyBook.setModified(true, super.pageSnapin);
 	}

  	/**
	 * Invoked when a component gains the keyboard focus.
	 */
	public void focusGained(FocusEvent e)
	{
		// Each time the area gains focus, hands NConeFactory the description label text with its
		// hot-key character stripped, followed by the current description text.
		NConeFactory.novellJTextArea(descriptionTA,Loc.removeHotChar(Nis.getString("DESCRIPTION"))+descriptionTA.getText(),"");
	}

	/**
	 * Invoked when a component loses the keyboard focus.
	 */
	public void focusLost(FocusEvent e)
	{
		if (e.getSource() == descriptionTA)
		{
			// Puts the caret back at the start so the area shows the beginning of the text after
			// focus leaves.
			descriptionTA.setCaretPosition(0);
		}
	}

 // Overridden method from AdminPage
    public void shutdownSnapin()
    {
        // Either attribute may still be null if the object lacked it and nothing was saved, so
        // both removals are guarded before the base shutdown runs.
        if (protocolNumAttrib != null)
    	    protocolNumAttrib.removePropertyChangeListener(this);

    	if (descriptionAttrib != null)
    	    descriptionAttrib.removePropertyChangeListener(this);
    	super.shutdownSnapin();
	}

	/**
     * Return the list of attribute names handled by this snapin.
     * @return the list of attribute names handled by this snapin.
     */
    public String[] getHandledAttributeNames()
    {
		return(new String[]
		{
			PROTOCOL_NUM,
			DESCRIPTION
		});
    }

    protected void checkRights() throws SPIException
    {
		ObjectEntry obj = super.nsObj.getObjectEntry();

    	// The same namespace is cast to AdminNamespace for the rights lookup and to
    	// AuthenticationNamespace to get the authenticated identity for this object.
    	NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
    	AdminNamespace adns = (AdminNamespace)ns;

    	AuthenticationNamespace auth = (AuthenticationNamespace)ns;
    	ObjectEntry authObj = auth.getAuthenticatedIdentity(obj);

		String[] attribs = new String[]
        {
    	    PROTOCOL_NUM,
    	    DESCRIPTION
    	};

		rights = adns.getPropertyEffectiveRights(obj,authObj,attribs);
	}

	private void enableControls()
	{
    	// Needs rights filled by checkRights before it runs; without modify rights the number
    	// field is disabled, while the description stays selectable but not editable and takes the
    	// standard background colour.
    	if (!((NDSPropertyRights)rights[0]).canModify() )
    	    protocolNumTF.setEnabled(false);
    	if (!((NDSPropertyRights)rights[1]).canModify() )
    	{
     	    descriptionTA.setEditable(false);
			descriptionTA.setBackground(uicommon.bgColor);

     	}
 	}
 	/**
	 *	layout and create the controls for this component
	 */
	protected void layoutControls()
	{
		//create the ui components
	    protocolNumTF   = new NIntTextField(4,1,512);
	    descriptionTA   = new NSizedTextArea(1024);

	    protocolNumTF.setName("ProtocolNum");
	    descriptionTA.setName("Description");

		// Set the components relation to their labels for hotkey assignment
    	NConeFactory.makeRelation(new JLabel(Nis.getString("PROTOCOL_NUM")), (NJTextField)protocolNumTF);
    	NConeFactory.makeRelation(new JLabel(Nis.getString("DESCRIPTION")), descriptionTA);
	    protocolNumTF.addKeyListener(this);

	    descriptionTA.addKeyListener(this);


		//get the settings for the sizing
		RIGHT_PANEL_WIDTH = ((Integer)Nis.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer)Nis.getObject("RIGHT_PANEL_HEIGHT")).intValue();
		DESCRIPTION_HEIGHT= ((Integer)Nis.getObject("DESCRIPTION_HEIGHT")).intValue();

		//create the container and outer panel then add to this.
		JPanel allPan = new JPanel(new NVerticalFlowLayout(true, 10));
		JPanel tmpP = new JPanel(new FlowLayout(FlowLayout.LEFT));
		tmpP.add(protocolNumTF);
		allPan.add(createPanel(new JLabel(Nis.getString("PROTOCOL_NUM")), protocolNumTF),"Left");

		// Always shows a vertical scrollbar and never a horizontal one; its preferred size is
		// RIGHT_PANEL_WIDTH by DESCRIPTION_HEIGHT, and alignment 0 keeps it at the left in the
		// vertical flow.
		JScrollPane scp = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER){
			public Dimension getPreferredSize()
			{
			    return new Dimension(RIGHT_PANEL_WIDTH,DESCRIPTION_HEIGHT);
			}

			public float getAlignmentX()
			{
			    return 0.0f;
			}
		};
		scp.getViewport().add(descriptionTA);
		// focusListener
		descriptionTA.addFocusListener(this);
		//create and add
		allPan.add(createPanel(new JLabel(Nis.getString("DESCRIPTION")), scp),"Left");
	    this.add(allPan,BorderLayout.CENTER);
	}

    /*
     * take a label and a component and combine them into a panel
     */
	private JPanel createPanel(JLabel label, Component c)
	{

		Loc.setText(label, c, label.getText());

	    JPanel panel = new JPanel(new BorderLayout(0, 0));
	    // Components that are not NTextField, NMved or JPanel keep their natural size, with the
	    // label pinned to the top of the west side; the rest go through the fixed-size right panel
	    // below.
	    if (!(c instanceof NTextField) && !(c instanceof NMved) && !(c instanceof JPanel))
		{
		    JPanel labelPan = new JPanel(new BorderLayout(0, 0));
		    labelPan.add(label, "North");
		    panel.add(labelPan, "West");
		    panel.add(c, "East");
	    	return panel;
		}


		// Reports RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT as both preferred and minimum size, so
		// the component column keeps one width across rows and does not shrink.
		JPanel right = new JPanel(new BorderLayout(0, 0)) {
		    public Dimension getPreferredSize()
		    {
		    	return new Dimension(RIGHT_PANEL_WIDTH,RIGHT_PANEL_HEIGHT);
		    }

		    public Dimension getMinimumSize()
		    {
		    	return getPreferredSize();
		    }
		};

		//left hand side
		right.add(c, "West");

		//everything to the panel
		panel.add(label, "West");
		panel.add(right, "East");

		return panel;
	}

    /**
     * read data for all supported handled controls
     */
    protected void readData()
    {
		// Clearing first stops an attribute the object lacks from leaving the previous value on
		// screen.
		protocolNumTF.setText("");
		descriptionTA.setText("");

    	//read in the attributes to the SnapinAttribute structure
    	protocolNumAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PROTOCOL_NUM);
    	descriptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(DESCRIPTION);


		//populate controls
    	if(protocolNumAttrib != null)
    	    AttributeReader.readInteger(protocolNumAttrib,protocolNumTF,this);
    	if(descriptionAttrib != null)
    	    AttributeReader.readStrAttr(descriptionAttrib, descriptionTA,this);

    	enableControls();
	}

    /**
     * save data for all supported handled controls
     */
    public boolean saveData()
    {
		try
		{
	    	//do we need to create or modify the attribute
	    	if (protocolNumTF.isModified())
	    	{
	    	    // An existing attribute is modified in place; otherwise a new one is created and
	    	    // kept, so a later save modifies it instead of creating it again.
	    	    if (protocolNumAttrib != null)
	    	       AttributeModifier.modifyInteger(protocolNumAttrib,protocolNumTF,NDSSyntax.SYN_INTEGER);
	    	    else
	    	       protocolNumAttrib = AttributeCreator.createInteger(
					super.nsObj,PROTOCOL_NUM,protocolNumTF,
					NDSSyntax.SYN_INTEGER, this);
				// Each control's modified flag is cleared right after its own write, so if the
				// description write then fails, the next save does not resend the protocol number.
				protocolNumTF.setModified(false);
	    	}
	    	//do we need to create or modify the attribute
	    	if (descriptionTA.isModified())
	    	{
	    	    if (descriptionAttrib == null)
			{
			    descriptionAttrib = AttributeCreator.createStrAttr(
					super.nsObj,DESCRIPTION,descriptionTA,
					NDSSyntax.SYN_CI_STRING,this);
			}
			else
			{
                AttributeModifier.modifyStrAttr(
					descriptionAttrib,
					descriptionTA,
					NDSSyntax.SYN_CI_STRING);
			}
			descriptionTA.setModified(false);
	    	}

		}
		catch (SPIException e)
		{
		    // On failure the exception is shown with a not-saved message, focus is restored and
		    // false tells the caller the save did not complete.
		    new NSPIExceptionMsgBox(super.shell, e,Nis.getString("DATA_NOT_SAVED")).setVisible(true);
             super.fixFocus();
	    	return false;
		}

		// Removing before adding leaves exactly one registration per control, since AWT ignores
		// removal of an absent listener; this re-arms keyPressed so the next edit after a save
		// marks the book modified again.
		protocolNumTF.removeKeyListener(this);
		descriptionTA.removeKeyListener(this);
		protocolNumTF.addKeyListener(this);
		descriptionTA.addKeyListener(this);

		return true;
    }

    /**
     * Typing 6 in the protocol field, for example, marks the page modified and detaches the
     * listener from both controls, so later keys do nothing here until saveData re-attaches it.
     */
    public void keyPressed(KeyEvent e)
    {
		super.propertyBook.setModified(true, super.pageSnapin);
		protocolNumTF.removeKeyListener(this);
		descriptionTA.removeKeyListener(this);
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }
}
