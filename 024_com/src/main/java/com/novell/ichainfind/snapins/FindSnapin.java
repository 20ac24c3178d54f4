package com.novell.ichainfind.snapins;

import com.novell.admin.ns.AdvancedResultModifier;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.application.console.snapin.Help;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierSnapin;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Find filter for the query based access rules: a standard find (name and object type under the
 * context, optionally in its subcontainers) or an advanced one (a search filter written out). The
 * dialog that shows it asks for the result modifier when the user is done.
 */
public class FindSnapin implements ResultModifierSnapin, Help
{
    private static final ResourceBundle res = ResourceBundle.getBundle("com.novell.ichainfind.snapins.FindResourceBundle");

    // Object types offered in the type list; any other class name may be typed.
    private static final String[] TYPES = {"User", "Group", "Organizational Unit", "Organization", "Locality", "Country"};

    private ObjectEntry context;
    private JRadioButton standardRB;
    private JRadioButton advancedRB;
    private JTextField nameTF;
    private JComboBox typeCB;
    private JCheckBox subCB;
    private JTextField advancedTF;

    public String getSnapinName()
    {
	return res.getString("findSnapinNameKey");
    }

    public String getSnapinDescription()
    {
	return res.getString("viewSnapinDescriptionKey");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
	return true;
    }

    public void shutdownSnapin()
    {
    }

    public boolean hasHelp()
    {
	return false;
    }

    public void showHelp()
    {
    }

    public ObjectEntry getCurrentContext()
    {
	return context;
    }

    /** The find panel for the context, filled from an earlier modifier when one is given. */
    public Component getUIComponent(ObjectEntry context, ResultModifier modifier)
    {
	this.context = context;
	standardRB = new JRadioButton(strip(res.getString("quickFindKey")), true);
	advancedRB = new JRadioButton(strip(res.getString("advancedFindKey")));
	ButtonGroup group = new ButtonGroup();
	group.add(standardRB);
	group.add(advancedRB);
	nameTF = new JTextField(20);
	typeCB = new JComboBox();
	typeCB.setEditable(true);
	typeCB.addItem(res.getString("AllTypesKey"));
	for (int i = 0; i < TYPES.length; i++)
	    typeCB.addItem(TYPES[i]);
	subCB = new JCheckBox(strip(res.getString("findSubKey")));
	advancedTF = new JTextField(30);

	if (modifier instanceof AdvancedResultModifier)
	{
	    advancedRB.setSelected(true);
	    advancedTF.setText(((AdvancedResultModifier) modifier).getFilterString());
	}
	else if (modifier instanceof FilterResultModifier && ((FilterResultModifier) modifier).getFilter() != null)
	{
	    FilterResultModifier.Filter.FilterItemGroupPair[] pairs = ((FilterResultModifier) modifier).getFilter().getFilterItemGroupPairs();
	    for (int i = 0; i < pairs.length; i++)
	    {
		FilterResultModifier.FilterItemGroup.FilterItem[] items = pairs[i].getFilterItemGroup().getFilterItems();
		for (int j = 0; j < items.length; j++)
		{
		    if ("CN".equalsIgnoreCase(items[j].getAttributeName()))
			nameTF.setText(items[j].getAttributeValue());
		    else if (!"*".equals(items[j].getAttributeValue()))
			typeCB.setSelectedItem(items[j].getAttributeValue());
		}
	    }
	}
	if (modifier != null)
	    subCB.setSelected(modifier.isSubContainerSearch());

	JPanel fields = new JPanel(new GridLayout(5, 2, 10, 5));
	fields.add(new JLabel(strip(res.getString("findInKey"))));
	fields.add(new JLabel(context == null ? "" : context.getName()));
	fields.add(standardRB);
	fields.add(subCB);
	fields.add(new JLabel(strip(res.getString("nameKey"))));
	fields.add(nameTF);
	fields.add(new JLabel(strip(res.getString("objectTypeKey"))));
	fields.add(typeCB);
	fields.add(advancedRB);
	fields.add(advancedTF);
	JPanel panel = new JPanel(new BorderLayout());
	panel.add(fields, BorderLayout.NORTH);
	return panel;
    }

    /**
     * The advanced find gives its filter text; the standard one gives a filter of the name (CN) and
     * the object type, both required when both are given ("*" for any object when neither is).
     */
    public ResultModifier buildResultModifier()
    {
	boolean sub = subCB.isSelected();
	if (advancedRB.isSelected())
	    return new AdvancedResultModifier(getSnapinName(), advancedTF.getText().trim(), sub);

	String name = nameTF.getText().trim();
	Object selected = typeCB.getSelectedItem();
	String type = (selected == null) ? "" : selected.toString().trim();
	if (type.equals(res.getString("AllTypesKey")))
	    type = "";

	FilterResultModifier.FilterItemGroup items = new FilterResultModifier.FilterItemGroup();
	String logical = (name.length() > 0 && type.length() > 0) ? FilterResultModifier.AND : null;
	if (name.length() > 0)
	    items.addFilterItem("CN", FilterResultModifier.EQUAL, name, logical);
	if (type.length() > 0)
	    items.addFilterItem("Object Class", FilterResultModifier.EQUAL, type, logical);
	if (name.length() == 0 && type.length() == 0)
	    items.addFilterItem("Object Class", FilterResultModifier.EQUAL, "*", null);

	FilterResultModifier.Filter filter = new FilterResultModifier.Filter(type.length() > 0 ? type : null);
	filter.addFilterItemGroupPair(items, null);
	return new FilterResultModifier(getSnapinName(), filter, sub);
    }

    // The texts carry '&' before their mnemonic letter.
    private static String strip(String text)
    {
	int amp = text.indexOf('&');
	return amp == -1 ? text : text.substring(0, amp) + text.substring(amp + 1);
    }
}
