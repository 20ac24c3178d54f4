package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NLabelLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Creator panel that collects the ipProtocolNumber value for a new object. Enter in the field
 * creates the object and Escape cancels.
 */
public final class NisIPProtocolCreatorPanel extends CreatorSnapinPanel implements ActionListener, KeyListener
{

    private final String snapinName = Nis.getString("SNAPIN_NAME");
    private final String snapinDescription = Nis.getString("SNAPIN_DESC");
    //nis errors
    private static final int NAMESPACE_EXCEPTION = 1;

    private static final int CANCEL = 16;

    private Shell shell;
    private JFrame parentFrame;
    private NIntTextField protocolNumTF;

    private NDSObjectAttribute protocolNumAttr;

    private NDSNamespace ndsns;
    private AdminNamespace adminns;
    private ObjectEntry parentOE;
    private SchemaDefinition schemaDef;

    private String nsName;

    private static final String PROTOCOL_NUM = "ipProtocolNumber";

	//////////////////////////////////////////////////
	// CreatorSnapinPanel abstract methods
	//////////////////////////////////////////////////

	/**
	 * Initialize and start up the SnapinCreatorPanel.
	 *
	 * @param info         A structure through which the snapin panel can access the Shell information.
	 *
	 * @return false if snapin creation will not continue for some reason.
 	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
	    shell = info.getShell();
	    parentFrame = shell.getShellFrame();
	    // The first current selection is used as the parent, with the tree selection as the
	    // fallback. parentOE must be non-null from here on, or the namespace calls below fail.
	    parentOE = info.getShell().getCurrentSelections().getFirstElement();

	    if (parentOE == null)
		    parentOE = shell.getTreeSelection();

	    adminns = ( AdminNamespace )parentOE.getNamespace();
	    // The cast assumes the admin namespace also implements NamespaceSnapin.
	    nsName = ((NamespaceSnapin)adminns).getUniqueID();


	    try {
		       schemaDef = adminns.getSchemaDefinition(parentOE);
		}
		catch (SPIException e) {}

        // ndsns comes from the parent's object type. getAttributes later casts it back to
        // AdminNamespace to look up the attribute definition.
        ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();

	    return true;
    }

    /**
     * Shut down the snapin.
     */
    public void shutdownSnapin()
    {
    }

    /**
     * Return the recognizable name of this snapin.
     *
     * @return  the recognizable name of this snapin.
     */
    public String getSnapinName()
    {
        return snapinName;
    }
    /**
     * Return the description of this snapin.
     *
     * @return  the description of this snapin.
     */
    public String getSnapinDescription()
    {
        return snapinDescription;
    }

    /**
     * Return the list of attribute names handled by this snapin.
     * @return the list of attribute names handled by this snapin.
     */
    public String[] getHandledAttributeNames()
    {
			return(new String[]{PROTOCOL_NUM});
   }

    /**
     * perform any post-create processing on the new object.
     *
     * @param obj   The Namespace Object representing the newly created object.
     */
    public void onPostCreate(ObjectEntry obj)
    {

	}

	/**
	 * Return the attributes from the Creator Panel object.
	 *
	 * @return  The array of attributes or null if an error occurs.
	 */
	public ObjectAttribute[] getAttributes()
	{
		// The result always holds exactly one attribute, or is null if the definition lookup or
		// the value conversion fails.
		ObjectAttribute[] attrs = new ObjectAttribute[1];
		NDSAttributeDefinition attrDef = null;

	    //create the proper ObjectAttribute.
	    if (protocolNumAttr == null)
	    {
              	try
              	{
			//get the attribute definition
			attrDef = (NDSAttributeDefinition)((AdminNamespace)ndsns).getAttributeDefinition(parentOE, PROTOCOL_NUM);
			//create the attribute
			protocolNumAttr = new NDSObjectAttribute(attrDef);
		}
		catch (NamespaceException e)
		{
		    return null;
		}
		catch (SPIException e)
		{
		    return null;
		}
	}
	    else
			protocolNumAttr.removeAllComponents();

	    //get the components of the attributes
	    try {
		// The text is converted with the integer syntax. canCreate has already rejected empty
		// text.
		protocolNumAttr.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(protocolNumTF.getText()));
	    }
	    catch (ComponentCreationException e)
	    {
		return null;
	    }
	    catch (NamespaceException e)
	    {
		return null;
	    }

	    //return the created attributes
	    attrs[0] = protocolNumAttr;
	    return attrs;
	}


	/**
	 * Can I create this snapin?
	 * Do the tests here to see if the user can create this snapin.
	 *
	 * @return false if snapin cannot be created with the current settings for this namespace.
	 */
	public boolean canCreate()
	{
		// Only emptiness is checked here. On failure an error box is shown, focus goes back to the
		// field and creation stops.
		if (protocolNumTF.getText().length() == 0){
			NMsgBox msg = new NMsgBox( parentFrame, Nis.getString( "ERROR" ), Nis.getString( "INVALID_FIELDS" ), 3 );
			msg.setVisible( true );
			protocolNumTF.requestFocus();
			return false;
		}

		return true;
	}

	/**
	 * Tell the name to the snapin.
	 *
	 * @param objName The object name of the object being created.
	 */
	public void onNameSet(String objName)
	{
	}


	//////////////////////////////////////////////////
	// ActionListener
	//////////////////////////////////////////////////

	/**
	 * Invoked when an action occurs.
	 *
	 * @param e the action event received.
	 */
	public void actionPerformed(ActionEvent e)
	{
	}

	//////////////////////////////////////////////////
	// KeyListener
	//////////////////////////////////////////////////

	/**
	 * Invoked when a key has been typed.
	 * This event occurs when a key press is followed by a key release.
	 *
	 * @param e the key event received.
	 */
	public void keyTyped(KeyEvent e) {
    }

	/**
	 * Invoked when a key has been released.
	 *
	 * @param e the key event received.
	 */
	public void keyReleased(KeyEvent e) {
    }

	/**
	 * Invoked when a key has been pressed.
	 *
	 * @param e the key event received.
	 */
	public void keyPressed(KeyEvent e)
	{
		// Enter and Escape typed in the number field drive the creator's create and cancel
		// actions.
		if (e.getKeyCode()== KeyEvent.VK_ENTER)
			this.create();
		else if (e.getKeyCode()== KeyEvent.VK_ESCAPE)
			this.cancel();
    }

	//////////////////////////////////////////////////
    // Other functions
	//////////////////////////////////////////////////

	/**
	 *  layout and create the controls for this component
	 */
	public void layoutControls()
    {
		protocolNumTF = new NIntTextField(4,1,512);
		// This listener is what makes Enter and Escape work in keyPressed.
		protocolNumTF.addKeyListener(this);

		//layout the controls
		NLabelLayout l = new NLabelLayout( NLabelLayout.LEFT, 5, 20 );
		this.setLayout( l );
		l.setHorizGap( 5 );

		//
        JLabel protNumLab = new JLabel();
		protNumLab.setText(Nis.getString("PROTOCOL_NUM"));
		// Links the label to the field for hotkey assignment.
		NConeFactory.makeRelation(protNumLab, (NJTextField)protocolNumTF);
		this.add( protNumLab );

		JPanel pr = new JPanel(new FlowLayout(FlowLayout.LEFT));
		pr.add(protocolNumTF);
		this.add(pr);

		//
		protocolNumTF.setName("ProtocolNum");
	}


}
