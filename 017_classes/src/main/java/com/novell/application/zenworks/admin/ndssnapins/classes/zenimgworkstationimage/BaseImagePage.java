/*
 * Property page that shows a workstation image object's type and hosts the editor for that type.
 * The type comes from the low 16 bits of the zenimgImageFlags attribute. A CardLayout in
 * m_configPanel switches between the standard and scripted editor panels and blank cards for the
 * Ghost, PowerQuest and Portlock types. checkRights fills the rights array that layoutControls
 * hands to both editors, and layoutControls creates the label and panels that readData fills, so
 * the calls must come in that order. saveData writes the type back and leaves the rest to the
 * active panel, clearing the other panel's data.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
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
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

final public class BaseImagePage extends AdminPage
{
	/**
	 * Effective rights for the handled attributes, asked for in getHandledAttributeNames order;
	 * null until checkRights runs.
	 */
	private Rights[] rights = null;
    private ObjectEntry oe;
	private NDSNamespace ns;

	private JPanel    m_configPanel;
	private JLabel    m_typeValueLabel;
	private StandardZENImagePanel    m_standardImagePanel;
	private ScriptedZENImagePanel    m_scriptedImagePanel;
	private CardLayout m_cardLayout;

	/**
	 * The flags attribute read from the object, or the one saveData built; null means the object
	 * had no such attribute when read.
	 */
	NDSObjectAttribute m_imageFlagsAttrib;

	/**
	 * Type codes kept in the low 16 bits of the image flags; they also pick the card in
	 * enableControls and the label in getTypeString.
	 */
	private final static int INDEX_STANDARD_ZEN = 0;
	private final static int INDEX_SCRIPTED_ZEN = 1;

	/**
	 * These codes are compared as whole values, never tested as single bits.
	 */
	private final static int INDEX_GHOST		= 2;
	private final static int INDEX_POWERQUEST   = 4;
	private final static int INDEX_PORTLOCK     = 8;

	/**
	 * Standard is the default, and it stays in effect when the object has no flags attribute.
	 */
	private int m_type = INDEX_STANDARD_ZEN;


    /**
     * Constructor
     * @param info Tell shell where to place the tab.
     * @param snapin The snapin which hosts this tab.
     * @param nsObj Information about the selected ds object
     */
    public BaseImagePage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
    {
        super(info, snapin, nsObj);

        // Kept for saveData, which looks up the attribute definition through this entry and
        // namespace.
        oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
    }

    public void setActive(boolean isFirstTimeShown)
    {
    	super.setActive(isFirstTimeShown);
    }

	private void enableControls() {
		// The card for the current type is shown whatever the user's rights. Types without an
		// editing panel have a blank card.
		switch (m_type) {
			case INDEX_SCRIPTED_ZEN:
				m_cardLayout.show(m_configPanel, "Scripted");
				break;
			case INDEX_GHOST:
				m_cardLayout.show(m_configPanel, "Ghost");
				break;
			case INDEX_POWERQUEST:
				m_cardLayout.show(m_configPanel, "PQ");
				break;
			case INDEX_PORTLOCK:
				m_cardLayout.show(m_configPanel, "Portlock");
				break;
			case INDEX_STANDARD_ZEN:
			default:
				m_cardLayout.show(m_configPanel, "Standard");
				break;
		}
	}

    /**
     * Returns the names of the attributes handled by this page.
     */
    public String[] getHandledAttributeNames()
    {
    	// Keep this order: the rights array is indexed by it.
    	String attributes[] = new String[6];
    	attributes[0] = "zenimgBase";
 		attributes[1] = "zenimgAddons";
		attributes[2] = "zenimgFileSet";
		attributes[3] = "zenimgImageFlags";
		attributes[4] = "zenimgAdvancedScript";
		attributes[5] = "zenimgZENPartitionWork";

		return attributes;
    }

    /**
     * Reads the current user's effective rights on the handled attributes.
     */
    protected void checkRights() throws SPIException
  	{
 		ObjectEntry oe = super.nsObj.getObjectEntry();
 		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
 		ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
 		String attributes[] = getHandledAttributeNames();
 		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, attributes);
  	}

	/**
	* documented in parent class
	*/
	protected void layoutControls()
    {
      	GridBagLayout gridbag = new GridBagLayout();
      	GridBagConstraints constraints = new GridBagConstraints();
      	setLayout(gridbag);

		JLabel typeLabel = new JLabel("Image Type:");
		constraints.gridx = 0;
  		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 15;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(typeLabel, constraints);
		add(typeLabel);

		// getTypeString still sees the default type here; readData resets the label once the
		// stored value is known.
		m_typeValueLabel = new JLabel(getTypeString());
		constraints.gridx = 1;
  		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 85;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(m_typeValueLabel, constraints);
		add(m_typeValueLabel);

		JPanel blankPanel = new JPanel();
		constraints.gridx = 0;
  		constraints.gridy = 1;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(blankPanel, constraints);
		add(blankPanel);

		//Image Configuration Panel
		m_cardLayout = new CardLayout(10 , 10);
		m_configPanel = new JPanel(m_cardLayout);
		constraints.gridx = 0;
        constraints.gridy = 2;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
	    constraints.weightx = 100;
	    constraints.weighty = 80;
	    constraints.fill = GridBagConstraints.BOTH;
	    constraints.anchor = GridBagConstraints.WEST;
	    gridbag.setConstraints(m_configPanel, constraints);
		m_configPanel.setBorder( new EtchedBorder(EtchedBorder.LOWERED));

		// Both editors get the rights array as it stands now, so checkRights must already have run
		// for them to see real rights.
		m_standardImagePanel = new StandardZENImagePanel(super.parentFrame, this, super.shell, super.nsObj, ns, oe, rights);
		m_standardImagePanel.layoutControls();
		m_configPanel.add("Standard", m_standardImagePanel);

		m_scriptedImagePanel = new ScriptedZENImagePanel(super.parentFrame, this, super.shell, super.nsObj, ns, oe, rights);
		m_scriptedImagePanel.layoutControls();
		m_configPanel.add("Scripted", m_scriptedImagePanel);

		// Blank cards let enableControls show a named card for types that have no editor.
		m_configPanel.add("Ghost", new JPanel());
		m_configPanel.add("PQ", new JPanel());
		m_configPanel.add("Portlock", new JPanel());

		add(m_configPanel);

	    //Enable and disable appropriate controls
		enableControls();
	}

	/**
	* Read the data
	*/
	protected void readData()
    {
		// The image type is kept in the low 16 bits of the image flags attribute
		m_imageFlagsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgImageFlags");
		// Stays 0 when the attribute exists but has no value, which gives the standard type.
		int imageFlags = 0;
		if (m_imageFlagsAttrib != null) {
	    	Enumeration valueSet = ((ObjectAttribute)m_imageFlagsAttrib).getValueComponents();

	    	if (valueSet.hasMoreElements()) {
	    		Long value = ((LongValue)valueSet.nextElement()).getLongValue();
	    		imageFlags = value.intValue();
	    	}

			// The high 16 bits are dropped, so 0x00010001 gives type 1 (Scripted). saveData keeps
			// the stored high bits and writes m_type into the low 16 bits.
			m_type = imageFlags & 0xFFFF;

			m_typeValueLabel.setText(getTypeString());
		}

		// Both panels are reset first. Only the panel for the current type then loads stored
		// values, so the other keeps its initial state.
		m_standardImagePanel.initData();
		m_scriptedImagePanel.initData();

		switch (m_type) {
			case INDEX_SCRIPTED_ZEN:
				m_scriptedImagePanel.readData();
				break;
			case INDEX_STANDARD_ZEN:
				m_standardImagePanel.readData();
				break;
			default:
				break;
		}

		enableControls();
    }

	/**
	* Save the data
	*/
	public boolean saveData()
    {
		// This value is used as it stands only when the attribute must be created, so a new
		// attribute holds the type with no high bits set.
		int imageFlags = m_type;

		// A missing attribute is built from the schema definition with a single integer value and
		// attached to the object.
		if (m_imageFlagsAttrib == null) {
			try
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).
											 getAttributeDefinition(oe, "zenimgImageFlags");
				m_imageFlagsAttrib = new NDSObjectAttribute(def);

		    	ValueComponent vc = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(imageFlags));
				((ObjectAttribute)m_imageFlagsAttrib).addComponent(vc);
				super.nsObj.addAttribute(m_imageFlagsAttrib);

		    } catch (NamespaceException e) {
		     	throw new AdminError(2, getClass());
			} catch (SPIException e) {
				// The message box and refocus don't stop the save; the active panel below still
				// saves.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, ZENImgWorkstationImage.getString("RES_INVALID_ENTRY_ERROR"));
				msg.setVisible(true);
				fixFocus();
			} catch (ComponentCreationException e) {
				throw new AdminError(3, getClass());
			}

		} else if (!((ObjectAttribute)m_imageFlagsAttrib).getAttributeDefinition().isReadOnly()) {
			try
			{
		    	ValueComponent oldVC = (ValueComponent)((ObjectAttribute)m_imageFlagsAttrib).getValueComponents().nextElement();
		    	// The stored high 16 bits are kept and the low 16 are replaced with the type:
		    	// stored 0x00030004 with m_type 1 gives 0x00030001.
		    	imageFlags = (((LongValue)oldVC).getLongValue().intValue() & 0xFFFF0000) | m_type;
		    	ValueComponent newVC = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(imageFlags));
		 		((ObjectAttribute)m_imageFlagsAttrib).replaceComponent(oldVC, newVC);

		    } catch (NamespaceException e) {
		    	throw new AdminError(2, getClass());
			} catch (ComponentCreationException e) {
		    	throw new AdminError(3, getClass());
			}
		}

		boolean bSaved = true;
		// Scripted clears the standard panel before saving, and standard clears the scripted panel
		// after saving. Ghost, PowerQuest and Portlock touch neither panel and return true.
		switch (m_type) {
			case INDEX_SCRIPTED_ZEN:
				m_standardImagePanel.clearData();
				bSaved = m_scriptedImagePanel.saveData();
				break;
			case INDEX_STANDARD_ZEN:
				bSaved = m_standardImagePanel.saveData();
				m_scriptedImagePanel.clearData();
				break;
			default:
				break;
		}

		return bSaved;
    }

	public void fixMyFocus() {
		fixFocus();
	}

	/**
	 * Forwards the modified flag to the property book on behalf of this page's snapin.
	 */
	public void setModified(boolean bModified) {
		super.propertyBook.setModified(bModified, super.pageSnapin);
	}

	/**
	 * An unrecognised code returns null, which leaves the type label blank.
	 */
	private String getTypeString() {
		String typeString = null;

		switch (m_type) {
			case INDEX_SCRIPTED_ZEN:
				typeString = "Scripted ZENworks Image";
				break;
			case INDEX_STANDARD_ZEN:
				typeString = "Standard ZENworks Image";
				break;
			case INDEX_GHOST:
				typeString = "Ghost Image";
				break;
			case INDEX_POWERQUEST:
				typeString = "Powerquest Image";
				break;
			case INDEX_PORTLOCK:
				typeString = "Portlock Image";
				break;
			default:
				break;
		}

		return typeString;
	}

    /**
     * Asks the active panel whether the page may be left, and saves only if it agrees. The result
     * of saveData doesn't change the return value. Types without a panel always save and return
     * true.
     */
    public boolean killActive()
    {
    	boolean bKillActive = true;

		switch (m_type) {
			case INDEX_SCRIPTED_ZEN:
				bKillActive = m_scriptedImagePanel.killActive();
				break;
			case INDEX_STANDARD_ZEN:
				bKillActive = m_standardImagePanel.killActive();
				break;
			default:
				break;
		}

		if (bKillActive) {
	    	saveData();
		}

    	return bKillActive;
    }

}
