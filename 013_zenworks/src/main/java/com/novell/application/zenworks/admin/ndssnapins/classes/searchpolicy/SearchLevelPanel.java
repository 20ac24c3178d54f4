package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * Search level page of the search policy: up to which container the policy search goes
 * (zendmSearchType: 0 [Root], 1 the object's container, 2 the associated container, 3 a selected
 * container kept in zendmSearchDN) and how many levels from there (zendmSearchLevels, -25 to 25).
 * These are the values the policy locator reads.
 */
public final class SearchLevelPanel extends AdminPage implements ActionListener, IntegerSpinnerListener
{
	private final String SEARCH_TYPE_ATTRIBUTE = "zendmSearchType";
	private final String SEARCH_DN_ATTRIBUTE = "zendmSearchDN";
	private final String SEARCH_LEVELS_ATTRIBUTE = "zendmSearchLevels";
	private final int SELECTED_CONTAINER = 3;
	private final int MAX_SEARCH_LEVEL = 25;

	private JComboBox searchTypeCB = null;
	private JLabel selectedLabel = null;
	private NTextField selectedTF = null;
	private JButton browseButton = null;
	private IntegerSpinner levelSpinner = null;

	/**
	 * One entry per name from getHandledAttributeNames, in the same order.
	 */
	private Rights[] rights;
	private boolean modified = false;

	public SearchLevelPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] {SEARCH_TYPE_ATTRIBUTE, SEARCH_DN_ATTRIBUTE, SEARCH_LEVELS_ATTRIBUTE};
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		// The index of each entry is its search type.
		searchTypeCB = new JComboBox(new String[] {searchpolicy.getString("ROOT"),
			searchpolicy.getString("OBJECTCONTAINER"), searchpolicy.getString("ASSOCIATEDCONTAINER"),
			searchpolicy.getString("SELECTEDCONTAINER")});
		JLabel typeLabel = new JLabel();
		Loc.setText(typeLabel, searchTypeCB, searchpolicy.getString("SEARCH_UP_TO_LABEL"));

		selectedLabel = new JLabel(searchpolicy.getString("SELECTED_CONTAINER_LABEL"));
		selectedTF = new NTextField();
		selectedTF.setEditable(false);
		browseButton = new JButton(uicommon.getImageIcon("Browser.gif"));

		levelSpinner = new IntegerSpinner(0, 3, -MAX_SEARCH_LEVEL, MAX_SEARCH_LEVEL, 0);
		JLabel levelLabel = new SpecialLabel("", JLabel.LEFT);
		Loc.setText(levelLabel, levelSpinner.getTextComponent(), searchpolicy.getString("SEARCH_LEVEL_LABEL"));

		JPanel mainPanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, 10, 5);
		c.gridx = 0; c.gridy = 0;
		mainPanel.add(typeLabel, c);
		c.gridx = 1; c.gridwidth = 2;
		mainPanel.add(searchTypeCB, c);
		c.gridx = 0; c.gridy = 1; c.gridwidth = 1;
		mainPanel.add(selectedLabel, c);
		c.gridx = 1; c.fill = GridBagConstraints.HORIZONTAL; c.weightx = 1.0;
		mainPanel.add(selectedTF, c);
		c.gridx = 2; c.fill = GridBagConstraints.NONE; c.weightx = 0.0;
		mainPanel.add(browseButton, c);
		c.gridx = 0; c.gridy = 2;
		mainPanel.add(levelLabel, c);
		c.gridx = 1;
		mainPanel.add(levelSpinner, c);

		NTitledPanel descriptionPanel = new NTitledPanel(searchpolicy.getString("DESCRIPTION"), new BorderLayout());
		descriptionPanel.add(new NWrapLabel(searchpolicy.getString("SEARCH_LEVEL_DESCRIPTION_LABEL")), BorderLayout.NORTH);

		JPanel page = new JPanel(new BorderLayout(0, 20));
		page.add(mainPanel, BorderLayout.NORTH);
		page.add(descriptionPanel, BorderLayout.CENTER);
		setLayout(new BorderLayout());
		add(page, BorderLayout.NORTH);

		browseButton.addActionListener(this);
		levelSpinner.addIntegerSpinnerListener(this);

		// Without write rights to the type the page is read-only.
		if (!rights[0].hasWriteRights())
		{
			searchTypeCB.setEnabled(false);
			browseButton.setEnabled(false);
			levelSpinner.setEnabled(false);
		}
	}

	protected void readData()
	{
		int searchType = readInt(SEARCH_TYPE_ATTRIBUTE, 0);
		if (searchType < 0 || searchType > SELECTED_CONTAINER)
			searchType = 0;
		searchTypeCB.removeActionListener(this);
		searchTypeCB.setSelectedIndex(searchType);
		searchTypeCB.addActionListener(this);

		NDSObjectAttribute dnAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(SEARCH_DN_ATTRIBUTE);
		if (dnAttrib != null && dnAttrib.getValueComponents().hasMoreElements())
			selectedTF.setText(dnAttrib.getValueComponents().nextElement().toString());
		levelSpinner.setIntValue(readInt(SEARCH_LEVELS_ATTRIBUTE, 0));
		enableSelected();
		modified = false;
	}

	private int readInt(String name, int defaultValue)
	{
		NDSObjectAttribute attrib = (NDSObjectAttribute)super.nsObj.getAttribute(name);
		if (attrib == null || !attrib.getValueComponents().hasMoreElements())
			return defaultValue;
		return (int)((LongValue)attrib.getValueComponents().nextElement()).getValue();
	}

	/**
	 * The selected container and its browse button count only for the selected container type.
	 */
	private void enableSelected()
	{
		boolean selected = searchTypeCB.getSelectedIndex() == SELECTED_CONTAINER;
		selectedLabel.setEnabled(selected);
		selectedTF.setEnabled(selected);
		browseButton.setEnabled(selected && rights[0].hasWriteRights());
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == searchTypeCB)
		{
			enableSelected();
			setModified();
		}
		else if (e.getSource() == browseButton)
		{
			ObjectEntry oe = super.nsObj.getObjectEntry();
			ObjectEntrySelector ose = new ObjectEntrySelector(parentFrame, oe.getParent());
			ose.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			ose.setFilter(null, new String[] {"Organization", "Organizational Unit", "Country", "Locality"});
			ose.show();
			fixFocus();
			ObjectEntry[] entries = ose.getSelectedObjectEntries();
			if (entries != null && entries.length > 0)
			{
				selectedTF.setText(((NDSNamespace)oe.getObjectType().getNamespace()).getUnrootedName(entries[0]));
				setModified();
			}
		}
	}

	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		setModified();
	}

	private void setModified()
	{
		modified = true;
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * Writes the type, the level and, for the selected container type, the container. A selected
	 * container type without a container is refused.
	 */
	public boolean saveData()
	{
		if (!modified || !rights[0].hasWriteRights())
			return true;
		int searchType = searchTypeCB.getSelectedIndex();
		if (searchType == SELECTED_CONTAINER && selectedTF.getText().length() == 0)
		{
			new com.novell.utility.nmsgbox.NMsgBox(parentFrame, searchpolicy.getString("ERROR"),
				searchpolicy.getString("DATA_ON_PAGE_MAY_NOT_BE_VALID"), 3).setVisible(true);
			fixFocus();
			return false;
		}
		int levels;
		try
		{
			levels = levelSpinner.getIntValue();
		}
		catch (NumberFormatException e)
		{
			levels = 0;
		}
		try
		{
			writeValue(SEARCH_TYPE_ATTRIBUTE, NDSSyntax.SYN_INTEGER, new Integer(searchType));
			writeValue(SEARCH_LEVELS_ATTRIBUTE, NDSSyntax.SYN_INTEGER, new Integer(levels));
			if (searchType == SELECTED_CONTAINER)
				writeValue(SEARCH_DN_ATTRIBUTE, NDSSyntax.SYN_DIST_NAME, selectedTF.getText());
		}
		catch (NamespaceException e)
		{
			throw new AdminError(2, this.getClass());
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(3, this.getClass());
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(super.shell, e, searchpolicy.getString("DATA_NOT_SAVED")).setVisible(true);
			fixFocus();
			return false;
		}
		modified = false;
		return true;
	}

	/**
	 * Replaces the attribute's values with the one value, creating the attribute when the object
	 * has none.
	 */
	private void writeValue(String name, Syntax syntax, Object value)
		throws SPIException, NamespaceException, ComponentCreationException
	{
		ValueComponent vc = syntax.createValueComponent(value);
		NDSObjectAttribute attrib = (NDSObjectAttribute)super.nsObj.getAttribute(name);
		if (attrib == null)
		{
			ObjectEntry oe = super.nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			attrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, name));
			attrib.addComponent(vc);
			super.nsObj.addAttribute(attrib);
		}
		else
		{
			attrib.removeAllComponents();
			attrib.addComponent(vc);
		}
	}
}
