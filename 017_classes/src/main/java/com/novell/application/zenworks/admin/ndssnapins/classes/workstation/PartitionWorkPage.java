/*
 * Edits the zenimgZENPartitionWork integer attribute of a directory object through checkboxes on a
 * console property page, storing two bit flags in it. checkRights fetches the current identity's
 * effective rights on that attribute. layoutControls builds the controls, readData decodes the
 * stored value into checkbox states, and saveData encodes the states back, creating the attribute
 * if it is absent. Only the non-policy form shows an override checkbox, and there the disable
 * checkbox is enabled only while override is checked. Write rights decide both control enabling
 * and whether saving writes anything, so checkRights must run before canModify is used.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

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
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Acts as its own ActionListener, so both checkboxes report to actionPerformed, which marks the
 * property book modified and re-applies the enabling rules.
 */
public final class PartitionWorkPage extends AdminPage implements ActionListener
{
	/**
	 * Filled by checkRights with one entry per name from getHandledAttributeNames; it stays null
	 * until then, and canModify reads entry 0 from it.
	 */
	private Rights[]              rights = null;

	/**
	 * Field initializers run after the AdminPage constructor returns, so they depend on that
	 * constructor having set nsObj; saveData uses oe and ns to look up the attribute definition.
	 */
	private ObjectEntry           oe = super.nsObj.getObjectEntry();
	private NDSNamespace          ns = (NDSNamespace)oe.getObjectType().getNamespace();

	/**
	 * True when the page edits a policy; false adds the override checkbox and ties the disable
	 * checkbox to it.
	 */
	private boolean m_bPolicyPage;

	private NCheckBox		m_overridePolicyCB;
	private JLabel			m_partitionWorkLabel;
	private NCheckBox		m_disableCB;
	private NDSObjectAttribute m_partitionWorkAttrib;

	/**
	 * Bit values of the stored attribute: 0 for none, bit 1 for disable, bit 4 for override; both
	 * checked encodes as 1 | 4 = 5.
	 */
	private static final int PARTITION_WORK_IGNORE = 0;
	private static final int PARTITION_WORK_DISABLE = 1;
	private static final int PARTITION_WORK_OVERRIDE_POLICY = 4;

	public PartitionWorkPage(boolean bPolicyPage, InitSnapinInfo snapinInfo, AdminPageSnapin snapin,
										  NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		m_bPolicyPage = bPolicyPage;
	}

	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}

	// enableControls()
	private void enableControls()
	{
		boolean bCanModify = canModify();

		if (bCanModify)
		{
			if (m_overridePolicyCB != null)
				m_overridePolicyCB.setEnabled( true );
			// The override box exists only when m_bPolicyPage is false, and the short-circuit
			// keeps isSelected from being reached otherwise; on a non-policy page with override
			// unchecked, the disable box is locked.
			if (!m_bPolicyPage && !m_overridePolicyCB.isSelected())
				m_disableCB.setEnabled( false );
			else
				m_disableCB.setEnabled( true );
		}
		else
		{
			if (m_overridePolicyCB != null)
				m_overridePolicyCB.setEnabled( false );
			m_disableCB.setEnabled( false );
		}
	}

	// actionPerformed()
  public void actionPerformed(ActionEvent e)
  {
		Object src = e.getSource();

		// Either checkbox changing marks the page dirty so the console will later call saveData.
		if (src == m_disableCB)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
		else if (!m_bPolicyPage && src == m_overridePolicyCB)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
	}

  /**
   * This single name is also what checkRights asks rights for, so rights holds its result at index
   * 0.
   */
  public String[] getHandledAttributeNames()
  {
	  String[] attributes = new String[1];
	  attributes[0] = "zenimgZENPartitionWork";
	  return attributes;
  }

  /*
   * Has the current principal the rights to do this
   */
  protected void checkRights() throws SPIException
  {
    ObjectEntry oe = super.nsObj.getObjectEntry();
    NDSNamespace ns =(NDSNamespace)oe.getObjectType().getNamespace();
    // Rights are computed for whoever is authenticated against the object's namespace, not for the
    // object itself.
    ObjectEntry currentUser = ((AuthenticationNamespace)ns).
                              getAuthenticatedIdentity(oe);

    String[] attributes = getHandledAttributeNames();

    rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser,
                                                             attributes);
  }

	// layoutControls()
  protected void layoutControls()
  {
		GridBagLayout     gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		setLayout(gridbag);

		int offset = 0;
		JPanel filler;
		// In the non-policy form, row 0 holds the override box across four columns, and a filler
		// in column 0 spanning rows 1-3 indents what lies below; offset then shifts the remaining
		// controls one row down and one column right.
		if (!m_bPolicyPage)
		{
			offset = 1;
			m_overridePolicyCB = new NCheckBox();
			constraints.gridx = 0;					// column
			constraints.gridy = 0;					// row
			constraints.gridwidth = 4;			// number of columns to span
			constraints.gridheight = 1;			// number of rows to span
			constraints.weightx = 0;			// grid opportunities to consume more space: relative to other components (for paste/copy)
			constraints.weighty = 5;			// grid opportunities to consume more space: relative to other components (for paste/copy)
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.NORTHWEST;
			gridbag.setConstraints(m_overridePolicyCB, constraints);
			Loc.setText(m_overridePolicyCB, m_overridePolicyCB, Workstation.getString(
												"RES_PARTITION_WORK_OVERRIDE_POLICY"));
			m_overridePolicyCB.addActionListener(this);
			add( m_overridePolicyCB );

			filler = new JPanel();    			  // column position when lavel is put in
			constraints.gridx = 0;
			constraints.gridy = 1;     				 // row position when lable is put in
			constraints.gridwidth = 1;
			constraints.gridheight = 3;
			constraints.weightx = 5;
			constraints.weighty = 0;
			constraints.fill = GridBagConstraints.BOTH;
			constraints.anchor = GridBagConstraints.NORTHWEST;
			gridbag.setConstraints(filler, constraints);
			add(filler);
		}

    m_disableCB = new NCheckBox();
    constraints.gridx = 0 + offset;             // column position when lavel is put in
    constraints.gridy = 0 + offset;             // row position when lable is put in
    constraints.gridwidth = 3;
    constraints.gridheight = 1;
    constraints.weightx = 0;
    constraints.weighty = 5;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_disableCB, constraints);
    Loc.setText(m_disableCB, m_disableCB, Workstation.getString(
								"RES_DO_PARTITION_WORK"));
    m_disableCB.addActionListener(this);
    add(m_disableCB);

    filler = new JPanel();             // column position when lavel is put in
    constraints.gridx = 0 + offset;             // column position when lavel is put in
    constraints.gridy = 1 + offset;             // row position when lable is put in
    constraints.gridwidth = 3;
    constraints.gridheight = 1;
    // Large weights let this empty panel take up spare space, keeping the checkboxes pinned to the
    // top-left.
    constraints.weightx = 100;
    constraints.weighty = 75;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.anchor = GridBagConstraints.CENTER;
    gridbag.setConstraints(filler, constraints);
    add(filler);

		// This first enabling pass happens before readData and needs rights already loaded, since
		// canModify reads them.
		enableControls();

  }

	// readData()
	protected void readData()
  {
		// The box defaults to unchecked when the attribute or its value is missing.
		m_disableCB.setSelected( false );
		m_partitionWorkAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(
																				"zenimgZENPartitionWork");
		if (m_partitionWorkAttrib != null)
		{
			Enumeration valueSet = ((ObjectAttribute)m_partitionWorkAttrib).getValueComponents();
      // Only the first value is decoded; for example, a stored 5 checks both boxes, and a stored 4
      // checks only override.
      if (valueSet.hasMoreElements())
      {
        LongValue value = (LongValue)valueSet.nextElement();
				Long lvalue = value.getLongValue();
				int flags = lvalue.intValue();

				// determine setting
				if ((flags & PARTITION_WORK_DISABLE) == PARTITION_WORK_DISABLE)
				{
					m_disableCB.setSelected( true );
				}
				else
				{
					m_disableCB.setSelected( false );
				}

				if ((flags & PARTITION_WORK_OVERRIDE_POLICY) == PARTITION_WORK_OVERRIDE_POLICY)
				{
					m_overridePolicyCB.setSelected( true );
				}
      }
		}

		// Recomputed after loading because the override state decides whether disable is enabled.
		enableControls();
	}

	// saveData()
	public boolean saveData()
	{

		// Without write rights nothing is written, and the method still reports success.
		if (canModify())
		{
	// save the data
			int flags = PARTITION_WORK_IGNORE;
			// Plain assignment is enough since flags is still 0 here; override is then OR-ed in,
			// so both checked gives 5.
			if (m_disableCB.isSelected())
				flags = PARTITION_WORK_DISABLE;
			if (m_overridePolicyCB != null && m_overridePolicyCB.isSelected())
				flags |= PARTITION_WORK_OVERRIDE_POLICY;

	// create integer value for attribute
			if (m_partitionWorkAttrib == null)
			{
				try
				{
					// On a first save with no stored attribute, a new one is built from the schema
					// definition, given one integer value and attached to the object.
					NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgZENPartitionWork");
					m_partitionWorkAttrib = new NDSObjectAttribute(def);
					ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(flags));
					((ObjectAttribute)m_partitionWorkAttrib).addComponent(vc);
					super.nsObj.addAttribute(m_partitionWorkAttrib);
				}
				catch(NamespaceException e)
				{
					// Namespace and component-creation failures become AdminError codes 2 and 3
					// respectively instead of a false return.
					throw new AdminError(2, getClass());
				}
				catch(SPIException e)
				{
					// This failure is shown to the user instead of being thrown, and the save
					// reports false.
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, Workstation.getString("RES_INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					fixFocus();
					return false;
				}catch(ComponentCreationException e)
				{
					throw new AdminError(3, getClass());
				}
			}
			else if (!((ObjectAttribute)m_partitionWorkAttrib).getAttributeDefinition().isReadOnly())
			{
				try
				{
					Enumeration oldValues = ((ObjectAttribute)m_partitionWorkAttrib).getValueComponents();
					ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(flags));
					// Replaces only the first existing value so the attribute keeps one integer;
					// an attribute with no values gets the new value added instead.
					if (oldValues.hasMoreElements())
					{
						ValueComponent oldVC = (ValueComponent)oldValues.nextElement();
						((ObjectAttribute)m_partitionWorkAttrib).replaceComponent(oldVC, newVC);
					}
					else
						((ObjectAttribute)m_partitionWorkAttrib).addComponent(newVC);
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2, getClass());
				}catch(ComponentCreationException e)
				{
					throw new AdminError(3, getClass());
				}

			}
		}

		return true;
	}  // saveData()

  /**
   * Reports write rights on the single handled attribute and requires checkRights to have run
   * first, since rights starts null; a null entry counts as no rights.
   */
  private boolean canModify()
  {
    boolean bCanModify = false;

    if( rights[0] != null && rights[0].hasWriteRights() )
        bCanModify = true;
    return bCanModify;
  }
}
