package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.Syntax;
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
import com.novell.application.console.widgets.NLabelLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is the class which represents a creator panel for
 * an ONC RPC object.  Note that users can specify the
 * name/id of the object on the base creator panel.  The
 * required attribute on this panel is the ONC RPC Number.
 */
public final class NisOncRpcCreatorPanel extends CreatorSnapinPanel
										implements ActionListener, KeyListener
{

	private final String snapinName = Nis.getString("SNAPIN_NAME");
	private final String snapinDescription = Nis.getString("SNAPIN_DESC");

    private static final int NAMESPACE_EXCEPTION = 1;
    private static final int CANCEL = 16;

private Shell shell;
private JFrame parentFrame;
	private NIntTextField rpcNumTF;
	private NDSObjectAttribute rpcNumAttr;

	private NDSNamespace ndsns;
	private AdminNamespace adminns;
	private ObjectEntry parentOE;
	private SchemaDefinition schemaDef;
	private String nsName;

	// RPC attribute name
	private static final String RPC_NUM = "oncRpcNumber";

	/**
	 * Initialize 
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
shell = info.getShell();
parentFrame = shell.getShellFrame();
		// the most-recently selected object is the parent
		parentOE = info.getShell().getCurrentSelections().getFirstElement();
		if (parentOE == null)
		{
			parentOE = shell.getTreeSelection();
		}

		adminns = (AdminNamespace) parentOE.getNamespace();
		nsName = ((NamespaceSnapin) adminns ).getUniqueID();
		
		// Find supported attributes
		try 
		{
			// A failed schema lookup is ignored, and schemaDef then stays null.
			schemaDef = adminns.getSchemaDefinition(parentOE);
		}
		catch (SPIException ex) {}

		ndsns = ( NDSNamespace)parentOE.getObjectType().getNamespace();
        
		return true;
	}

		/**
	 * Shutdown any resources consumed by this snapin.
	 */
	public void shutdownSnapin()
	{
	}

	/**
	 * The name for the snapin.
	 *
	 * @return The name of the snapin.
	 */
	public String getSnapinName()
	{
		return( snapinName);
	}

	/**
	 * The description for the snapin.
	 *
	 * @return The description of the snapin.
	 */
	public String getSnapinDescription()
	{
		return( snapinDescription);
	}
	

	/**
	 * Gets the attribute names of the attributes presented by this
	 * panel.
	 *
	 * @return  An array of the attribute names.
	 */
	public String[] getHandledAttributeNames()
	{
		return new String[] { RPC_NUM };
	}

	/**
	 * Once the user has created the object successfully this method is called.
	 *
	 * @param newObject A reference to the object that is created in this step.
	 */
	public void onPostCreate(ObjectEntry newObject)
	{
	}

	/**
	 * Gets all of the attributes used in this input panel.
	 *
	 * @return Array of <code>ObjectAttributes</code> objects used in this panel,
	 *			or null if an attribute could not be built.
	 */
	public ObjectAttribute[] getAttributes()
	{
		NDSAttributeDefinition attrDef = null;

		// The attribute definition is looked up once and the attribute reused. Later calls clear
		// its components so that it holds only the current number.
		if ( rpcNumAttr == null )
		{
			try
			{
				// operator cast to extract correct type from the returned Object
				attrDef = ( NDSAttributeDefinition)
						(( AdminNamespace)ndsns).getAttributeDefinition( parentOE, RPC_NUM);
			}
			catch ( NamespaceException exc)
			{
				// Any lookup or conversion failure returns null instead of an array.
				return null;
			}
			catch ( SPIException exc)
			{
				return null;
			}
			rpcNumAttr = new NDSObjectAttribute( attrDef);
		}
		else
		{
			// reset the list of components (they're brand new)
			rpcNumAttr.removeAllComponents();
		}
	
		try
		{
			// The field text is converted through the integer syntax. Empty text is not checked
			// here; canCreate refuses it first.
			rpcNumAttr.addComponent(
				((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent(rpcNumTF.getText()));
		}
		catch ( ComponentCreationException exc)
		{
			return null;
		}
		catch ( NamespaceException exc)
		{
			return null;
		}
			
		ObjectAttribute[] attrs = new ObjectAttribute[1];
		attrs[0] = rpcNumAttr;
		return attrs;
	}
	
	/**
	 * Checks that an RPC number was entered and shows an error
	 * message otherwise.
	 * @return true if the object can be created
	 */
	public boolean canCreate()
	{
		// Only an empty field is rejected here. The field's own limits govern what digits can be
		// entered.
		if ( rpcNumTF.getText().length() == 0 )
		{
			NMsgBox msgBox = new NMsgBox(parentFrame,
						Nis.getString("ERROR"), Nis.getString("INVALID_FIELDS"), 3);
			msgBox.setVisible(true);
			rpcNumTF.requestFocus();
			return false;
		}
		else
		{
			return true;
		}
   }

	public void actionPerformed(ActionEvent event)
	{
		// no action on this page
	}

	public void keyTyped(KeyEvent event)
	{
	}

	public void keyReleased(KeyEvent event)
	{
	}
		
	/**
	 * ENTER creates the object, ESCAPE cancels.
	 */
	public void keyPressed(KeyEvent event)
	{
        // ENTER in the number field creates the object at once, and ESCAPE cancels the creation.
        if (event.getKeyCode() == KeyEvent.VK_ENTER)
		{
            create();
		}
		else if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            cancel();
        }
	}
		
	/**
	 * Lays out all of the controls on the panel.
	 */
	public void layoutControls()
	{
		rpcNumTF = new NIntTextField(8, 0L, 1610612735L);

		// listen for ENTER key
		rpcNumTF.addKeyListener(this);

		NLabelLayout flo = new NLabelLayout(NLabelLayout.LEFT,
											5, 20);
		this.setLayout(flo);
		flo.setHorizGap(5);

		JLabel L = new JLabel();
		L.setText(Nis.getString("RPC_NUM"));
		NConeFactory.makeRelation(L, rpcNumTF);
		this.add(L);
		// Wrapping the field in a left-aligned FlowLayout keeps it at its preferred width instead
		// of stretching it.
		Container panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel.add(rpcNumTF);
		this.add(panel);
        rpcNumTF.setName("ProtocolNum");
	}

	

	public void onNameSet(String objectName)
	{
	}
}
