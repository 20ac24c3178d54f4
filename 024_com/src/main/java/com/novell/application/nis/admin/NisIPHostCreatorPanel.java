/*
 * Creator panel that collects one IP host address for a new object and returns it as a single
 * ipHostNumber attribute. initSnapin must run first: it stores the shell, the first selected entry
 * as parent and the NDS namespace that getAttributes later uses. layoutControls builds a read-only
 * text field that is filled only through the address dialog opened by the browse button. Document
 * and key listeners on the field enable the OK button only while the field holds text, and Enter
 * or Escape in the field trigger create or cancel.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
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
import com.novell.application.console.widgets.NTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Creator snapin for IP host (ipHost).
 *
 */
final public class NisIPHostCreatorPanel extends CreatorSnapinPanel
                                     implements ActionListener, KeyListener, DocumentListener
{

	private final String snapinName = Nis.getString("SNAPIN_NAME");
	private final String snapinDescription = Nis.getString("SNAPIN_DESC");

	// GUI Components
	private JFrame parentFrame;
	private NTextField ipAddrTF;
	private JButton ipAddrButton;

	private NDSObjectAttribute ipAddrAttrib;

	private NDSNamespace ndsns;
	private ObjectEntry parentOE;
	private SchemaDefinition schemaDef;
	private Shell shell;
	private String nsName;

	// NDS Constants
	private static final String IP_NUM = "ipHostNumber";
	private static final String IPHOST = "ipHost";
	private static final int IP_ADDR_DEF = 1;
	private static final int MAC_ADDR_DEF = 2;


	/**
	 * The parent entry's namespace must be both an AdminNamespace and a NamespaceSnapin, and its
	 * object type's namespace an NDSNamespace, or the casts throw. A failed schema lookup is
	 * swallowed and leaves schemaDef null. OK starts disabled because no address has been entered
	 * yet.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		parentFrame = info.getShell().getShellFrame();
		parentOE = info.getShell().getCurrentSelections().getFirstElement();
		shell = info.getShell();

		AdminNamespace an = (AdminNamespace)parentOE.getNamespace();
		nsName = ((NamespaceSnapin)an).getUniqueID();
		try {
			schemaDef = an.getSchemaDefinition(parentOE);
		} catch (SPIException e) {
			// ignored
		}
		ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();

		setOKButtonEnabled(false);

        return true;
	}

    public void shutdownSnapin()
    {
    }

    public String getSnapinName()
    {
    	return snapinName;
    }

    public String getSnapinDescription()
    {
    	return snapinDescription;
    }

    public String[] getHandledAttributeNames() {
        String[] names = new String[1];
        names[0] = IP_NUM;
        return names;
    }

	public ObjectAttribute[] getAttributes()
	{
		if (ipAddrAttrib == null) {
			NDSAttributeDefinition attrDef = null;
			try {
				attrDef = (NDSAttributeDefinition)((AdminNamespace)ndsns).getAttributeDefinition(
										parentOE, IP_NUM);
			}
			catch (NamespaceException e) {
				return null;
			}
			catch (SPIException e) {
				return null;
			}
			ipAddrAttrib = new NDSObjectAttribute(attrDef);
		}
		else {
			ipAddrAttrib.removeAllComponents();
		}

		try {
			ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(ipAddrTF.getText());
			ipAddrAttrib.addComponent(vc);
		}
		catch (ComponentCreationException e) {
			return null;
		}
		catch (NamespaceException e) {
			return null;
		}

		ObjectAttribute[] attArr = new ObjectAttribute[1];
		attArr[0] = (ObjectAttribute)ipAddrAttrib;

		return attArr;
	}

	public void onNameSet(String name)
	{
		// Setting a name never enables OK by itself; OK is forced off while the address field is
		// still empty.
		if (ipAddrTF.getText().length() < 1) setOKButtonEnabled(false);
	}

	public boolean canCreate()
	{
		return true;
	}

	public void layoutControls()
	{
		JPanel p1, p2;
		JLabel l;

		ipAddrTF = new NTextField();
		// Because the field is read-only, text enters only through setText in addPressed, and the
		// document listener still reports that insertion.
		ipAddrTF.setEditable(false);

		ipAddrTF.getDocument().addDocumentListener(this);
		ipAddrTF.addKeyListener(this);

		// The icon button is pinned to 20x20 and cannot become the default button, so Enter is not
		// consumed by it.
		ipAddrButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
			public Dimension getPreferredSize() {
				return new Dimension(20, 20);
			}
			public Dimension getMinimumSize() {
				return new Dimension(20, 20);
			}

			/**
			 * Return false so this button never becomes the default button.
			 */
			public boolean isDefaultCapable() {
				return false;
			}
		};

		NConeFactory.novellJButton(ipAddrButton, Nis.getString("BROWSE_BUTTON"), "");

		p1 = new JPanel(new BorderLayout(5, 0));
		p2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
		p2.setBorder(new EmptyBorder(0, 0, 0, 0));
		l = new JLabel();
		p2.add(l);
		p2.add(ipAddrTF);
		l.setText(Nis.getString("HOST_ADDR"));
		NConeFactory.makeRelation(l, ipAddrTF);

		JPanel p3 = new JPanel(new GridLayout(1,1));
		p3.add(ipAddrButton);
		p3.setBorder(new EmptyBorder(0, 5, 0, 0));
		p2.add(p3);

		Dimension tfd = ipAddrTF.getPreferredSize();
		// Keeps the field's natural height but fixes its width at 200 pixels for the FlowLayout
		// row.
		ipAddrTF.setPreferredSize(new Dimension(200, tfd.height));

		setLayout(new BorderLayout());
		add(BorderLayout.CENTER, p2);

		ipAddrButton.addActionListener(this);

		ipAddrTF.setName("IPHost");
		ipAddrButton.setName("Browse");

	}

    public void onPostCreate(ObjectEntry newObject)
    {
    }

 	public void actionPerformed(ActionEvent ev)
 	{
		if (ev.getSource() == ipAddrButton)
		{
			addPressed();
		}
 	}

	/**
	 * Reads the dialog's string once show returns. An empty string leaves the field unchanged, so
	 * backing out of the dialog keeps any address already entered.
	 */
	private void addPressed() {
		AddrDlg dlg = new AddrDlg(shell, IP_ADDR_DEF);
		dlg.show();
		String vc = dlg.getString();
		if (!vc.equals(""))
		ipAddrTF.setText(vc);

	}

    public void keyTyped(KeyEvent e) {}

    /**
     * Recomputes OK from the field length after each key release: any text enables it and an empty
     * field disables it.
     */
    public void keyReleased(KeyEvent e) {
        if (ipAddrTF.getText().length() > 0)
            setOKButtonEnabled(true);
        else
            setOKButtonEnabled(false);
    }

    public void keyPressed(KeyEvent e) {
        // Enter calls the base class create() and Escape calls cancel(); all other keys are
        // ignored here.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
        	create();
        }
        else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
        	cancel();
        }
    }

    /**
     * Runs when setText from the dialog inserts text, which is how OK becomes enabled after a
     * browse. Removals are handled by the empty removeUpdate and do not change OK.
     */
    public void insertUpdate(DocumentEvent e) {
        if (ipAddrTF.getText().length() > 0)
            setOKButtonEnabled(true);
        else
            setOKButtonEnabled(false);
    }

    public void removeUpdate(DocumentEvent e) {
    }

    public void changedUpdate(DocumentEvent e) {
    }

}
