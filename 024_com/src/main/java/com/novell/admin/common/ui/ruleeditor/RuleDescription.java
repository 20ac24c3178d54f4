package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.bm.common.util.Constraints;

import java.awt.GridBagConstraints;
import java.util.ResourceBundle;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class represents the common, static information that distinguishes 
 * different types of rules, such as a description, an icon indicating whether 
 * the rule is enabled, etc.
 */
public class RuleDescription extends RuleElement 
{
	private Rule m_rule;
	
	private static ImageIcon m_enabledIcon; 
	private static ImageIcon m_disabledIcon;
	
	/**
	 * Binds the rule's enabled checkbox and description text field. The widgets exist only after
	 * placeWidgetsOnPanel, so every other method depends on it having run.
	 */
	private static class WidgetCollection implements ElementWidgets 
	{

		private final ResourceBundle m_res = Rule.initResources();
		
		private JCheckBox m_enabledCheckBox;
		private JTextField m_descriptionTextField;
		
		private JPanel m_panel;
		
		WidgetCollection()
		{
			// NOP
		}

		/* (non-Javadoc)
		 * @see com.novell.admin.common.ui.ruleeditor.ElementWidgets#copyFromElementToWidgets(com.novell.admin.common.ui.ruleeditor.RuleElement)
		 */
		public void copyFromElementToWidgets(RuleElement element) 
		{
			// The element must be a RuleDescription attached to a rule. The checkbox shows the
			// rule's enabled state, not a field of the element.
			Rule rule = ((RuleDescription)element).getRule();

			m_enabledCheckBox.setSelected(rule.isEnabled());
			m_descriptionTextField.setText(element.getText());

		}

		/* (non-Javadoc)
		 * @see com.novell.admin.common.ui.ruleeditor.ElementWidgets#copyFromWidgetsToElement(com.novell.admin.common.ui.ruleeditor.RuleElement)
		 */
		public boolean copyFromWidgetsToElement(RuleElement element) 
		{
			String newText;
			boolean changed = false;
			boolean enabled;
			// Each value is compared with the current one, so untouched widgets leave the rule
			// unmodified. Returns true if either value changed.
			Rule rule = ((RuleDescription)element).getRule();
			
			enabled = m_enabledCheckBox.isSelected();
			if (enabled != rule.isEnabled()) {
				changed = true;
				rule.setEnabled(enabled);
				rule.setModified(true);
			}
					
			newText = m_descriptionTextField.getText();
			if (!element.getText().equals(newText)) {
				changed = true;
				element.setText(newText);
				rule.setModified(true);
			}
			
			return changed;
		}

		/* (non-Javadoc)
		 * @see com.novell.admin.common.ui.ruleeditor.ElementWidgets#getEditText()
		 */
		public String getEditText() 
		{
			return m_descriptionTextField.getText();
		}

		/* (non-Javadoc)
		 * @see com.novell.admin.common.ui.ruleeditor.ElementWidgets#placeWidgetsOnPanel(javax.swing.JPanel, int)
		 */
		public int placeWidgetsOnPanel(JPanel panel, int gridY) 
		{			
			// Create the widgets used to edit the field
			m_descriptionTextField = new JTextField(15);
			
			// Uses two grid rows and returns the next free row. For example, gridY 3 returns 5.
			// The checkbox spans four columns; the label sits in column 0 and the field in columns
			// 1 to 3.
			m_enabledCheckBox = new JCheckBox(m_res.getString("RD_EnabledCheckbox"));
			
			// Place the widgets
			Constraints.constrain(panel, m_enabledCheckBox, 0, gridY,
					4, 1, 
					GridBagConstraints.NONE, GridBagConstraints.WEST,
					0, 0, // weight
					2, 0, 0, 0); // insets
			
			gridY++;
				
			Constraints.constrain(panel, new JLabel(m_res.getString("RD_DescriptionLabel")), 0, gridY, 
					1, 1, 
					GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
					0, 0.001, // weight 
					6, 0, 0, 0); // insets
			Constraints.constrain(panel, m_descriptionTextField, 1, gridY, 
					3, 1, 
					GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
					1.0, 0.001, // weight 
					4, 0, 0, 0); // insets
			
			gridY++;
			
			return gridY;			
		}

		/* (non-Javadoc)
		 * @see com.novell.admin.common.ui.ruleeditor.ElementWidgets#prepareWidgetsToAddNext(com.novell.admin.common.ui.ruleeditor.RuleElement)
		 */
		public void prepareWidgetsToAddNext(RuleElement element) 
		{
			// Only the text is cleared; the checkbox keeps its state.
			m_descriptionTextField.setText("");
		}

		/* (non-Javadoc)
		 * @see com.novell.admin.common.ui.ruleeditor.ElementWidgets#setEnabled(boolean)
		 */
		public void setEnabled(boolean enabled) 
		{
			// Only the text field is toggled; the checkbox stays usable.
			m_descriptionTextField.setEnabled(enabled);
		}

		/* (non-Javadoc)
		 * @see com.novell.admin.common.ui.ruleeditor.ElementWidgets#validateInput()
		 */
		public String validateInput() 
		{
			String validationError = null; 
			
			// Whitespace-only text counts as empty. Focus moves to the field so the user can
			// retype. Returns null when the input is valid.
			if (m_descriptionTextField.getText().trim().equals("")) {
				m_descriptionTextField.selectAll();
				m_descriptionTextField.requestFocus();
				validationError = m_res.getString("RD_EmptyDescription");
			}
				
			return validationError;
		}
	}
	
	/**
	 * Creates a new RuleDescription instance.  Typically used as a factory
	 * template.
	 * @param description A text description to display that applies to all 
	 * rules of this type
	 */
	public RuleDescription(String description)
	{
		// The icons are static, loaded by the first constructor and shared by all instances.
		super(description, 0, false); // not a profile

		if (m_enabledIcon == null) {
			ResourceBundle res = Rule.initResources();		
			m_enabledIcon = Rule.getIcon(res.getString("RD_RuleEnabledIcon"));
			m_disabledIcon = Rule.getIcon(res.getString("RD_RuleDisabledIcon"));
		}
		
		// A factory template has no rule attached.
		m_rule = null;
	}
	
	/**
	 * Creates a new RuleDescription instance.  
	 * @param description A text description to display that applies to all 
	 * rules of this type
	 * @param rule A rule this element will be attached to, if any
	 */
	public RuleDescription(String description, 
			Rule rule)
	{
		super(description, 0, false); // not a profile

		if (m_enabledIcon == null) {
			ResourceBundle res = Rule.initResources();		
			m_enabledIcon = Rule.getIcon(res.getString("RD_RuleEnabledIcon"));
			m_disabledIcon = Rule.getIcon(res.getString("RD_RuleDisabledIcon"));
		}
		
		m_rule = rule;
	}
	
	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.ruleeditor.RuleElement#getElementWidgets()
	 */
	public ElementWidgets getElementWidgets() 
	{
		return new WidgetCollection();
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.ruleeditor.RuleElement#getProfileRepositoryCN()
	 */
	public String getProfileRepositoryCN() 
	{
		return null;  // not a profile
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.ruleeditor.RuleElement#getRule()
	 */
	public Rule getRule() 
	{
		return m_rule;
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.ruleeditor.RuleElement#putAttributes(javax.naming.directory.Attributes, boolean)
	 */
	public void putAttributes(Attributes attrs,
			boolean writeAllAttributes) 
	{
		// NOP -- does nothing other than to set modified flag to false.  This 
		// class' methods have special logic, as the attribute and rule info
		// is stored in the superordinate class
		setModified(false);
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.ruleeditor.RuleElement#putAuxClassNames(javax.naming.directory.Attribute)
	 */
	public void putAuxClassNames(Attribute attrAuxClass) 
	{
		// NOP -- this is the class that always maintains knowledge of the
		// object classes for the rest of the elements in this rule, so it
		// does not add any auxiliary classes itself. 
	}
	
	/**
	 * Uses the rule's enabled/disabled status to set the enabled/disabled icon.  
	 * @param enabled If true, status is set to enabled.  If false, status 
	 * is set to disabled. 
	 */
	public void setEnabled(boolean enabled)
	{
		// Only the icon changes; the rule's enabled state is not touched.
		if (enabled) {
			setIcon(m_enabledIcon);
		}
		else {
			setIcon(m_disabledIcon);
		}		
	}

	/**
	 * Sets the modified flag to the specified value (overrides default).  This 
	 * class' methods have special logic, as the attribute and rule info is stored in the 
	 * superordinate class.
	 * @param modified If true, indicates that the attribute has been modified (and 
	 * therefore needs to be written to the directory).  If false, indicates that 
	 * the element does not need to be written to the directory (although its rule 
	 * may). 
	 */
	public void setModified(boolean modified)
	{
		// The flag is passed to the attached rule in both directions, so this requires a rule to
		// be attached.
		super.setModified(modified);
		m_rule.setModified(modified);
	}
}
