/*
 * Shows a form combo box above a multi-select list of that form's reports, both filled through
 * Helper for the shell and object given to the constructor. The constructor builds the widgets,
 * and readAllData then loads forms, then reports, then clears the list if no form is selected.
 * Choosing a form reloads the list. While it repopulates a control, the panel detaches its own
 * listeners so the resulting events do not call back into it. The owning page reads the selection
 * through the getters and counts.
 */
package com.novell.reporting.catalog;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.Helper;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ReportSelectionPanel extends JPanel
								implements ItemListener,
											ListDataListener,
											ListSelectionListener
{
	private JComboBox formCB = null;
	private NList reportList = null;
	private Component parent = null;
	private Shell shell = null;
	private ObjectEntry obj = null;
	
	//Size constants
	static int EDIT_BOX_HEIGHT;
	static int EDIT_BOX_WIDTH;
	static int EDIT_FIELD_WIDTH;
	static int EDIT_FIELD_HEIGHT;	

	public NList getReportList()
	{
		return reportList;
	}

	public String getReportName()
	{
		// Returns the list's selected string, which with several selected reports is whatever
		// NList picks, so callers use it when exactly one is selected.
		return (reportList.getSelectedString());
	}
	
	public JComboBox getFormCB()
	{
		return formCB;
	}

	public String getFormName()
	{
		// A form must be selected: getSelectedItem is null on an empty combo box and toString
		// would then throw.
		return (formCB.getSelectedItem().toString());
	}

	public void setFormName(String formName)
	{
		formCB.setSelectedItem(formName);
	}

	/**
	 * Returns 0 for an empty list, otherwise the number of selected nodes; for example 5 reports
	 * with 2 selected gives 2.
	 */
	public int getReportSelectionCount()
	{
		int selectionCount = reportList.getNumNodes();
		if (selectionCount > 0)
		{
			selectionCount = reportList.getNumSelectedNodes();
		}
		
		return selectionCount;
	}
	
	public void readAllData()
	{
		readFormData();
		readReportData();
		enableControls();
	}
	
	/**
	 * Called from the constructor, so every other method relies on formCB and reportList created
	 * here; shell and obj must already be set because getFormNames reads them.
	 */
	protected void layoutControls()
	{
		// Set size constants
		EDIT_BOX_HEIGHT = ((Integer)Catalog.getObject(
			"editBoxHeightKey")).intValue();
		EDIT_BOX_WIDTH  = ((Integer)Catalog.getObject(
			"editBoxWidthKey")).intValue();
		EDIT_FIELD_WIDTH  = ((Integer)Catalog.getObject(
			"editFieldWidthKey")).intValue();
		EDIT_FIELD_HEIGHT  = ((Integer)Catalog.getObject(
			"editFieldHeightKey")).intValue();

		setLayout(new NVerticalFlowLayout());
		
		//The form choice combo box		
		formCB = new JComboBox(Helper.getFormNames(shell,obj))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(EDIT_FIELD_WIDTH, EDIT_FIELD_HEIGHT);
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};

		// A heavyweight popup lets the drop-down draw above heavyweight components in the console.
		formCB.setLightWeightPopupEnabled(false);
		// Registered before any data is read, so later form changes trigger readReportData.
		formCB.addItemListener(this);

		JLabel tmpLabel = new JLabel(Catalog.getString("rptsChoiceLabelKey"));
		Loc.setText(tmpLabel,formCB,tmpLabel.getText());

		//Layout the Choice Row
		JPanel formPanel = new JPanel()
		{
			public Insets getInsets()
			{
				return new Insets(0,0,0,0);
			}
		};
		formPanel.setLayout(new BoxLayout(formPanel,BoxLayout.X_AXIS));
		formPanel.add(tmpLabel);
		formPanel.add(Box.createHorizontalStrut(5));
		formPanel.add(formCB);
		add(formPanel,"Left");

		//List of reports list box with scroll bar
		reportList = new NList(){
			public Dimension getPreferredSize()
			{
				return new Dimension(EDIT_BOX_WIDTH,EDIT_BOX_HEIGHT);
			}
		};

		// Several reports may be selected at once; the owning page's button logic depends on that
		// count.
		reportList.getList().setSelectionMode(
			ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		reportList.getList().addListSelectionListener(this);
		reportList.getList().getModel().addListDataListener(this);

		Font font = reportList.getList().getFont();
		FontMetrics metrics = this.getFontMetrics(font);
		// The cast requires NList to be a JScrollPane; setting the unit increment to the font's
		// line height makes one arrow click scroll one row.
		JScrollBar bar = (((JScrollPane)reportList).getVerticalScrollBar());
		bar.setUnitIncrement(metrics.getHeight());

		tmpLabel = new JLabel(Catalog.getString("rptsListLabelKey"));
		Loc.setText(tmpLabel,reportList.getList(),tmpLabel.getText());

		//Layout the Top Label Row

		//Layout the NList Box for report list
		add(tmpLabel,"Left");
		add(reportList,"Left");

		formCB.setName("formComboBox");
		reportList.setName("reportList");
	}

	/**
	 * Listeners stay off during the reload; otherwise adding the first item would select it and
	 * fire itemStateChanged, loading reports before the combo box is full. readAllData loads
	 * reports explicitly afterwards.
	 */
	public void readFormData()
	{
		Enumeration tmpEnumeration;

		// parent is the constructor's source component and must be non-null here.
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		formCB.removeItemListener(this);
		if (formCB.getItemCount() > 0)
		{
			formCB.removeAllItems();
		}

		tmpEnumeration = (Helper.getFormNames(shell,obj)).elements();
		while(tmpEnumeration.hasMoreElements())
		{
			formCB.addItem(tmpEnumeration.nextElement());
		}

		formCB.addItemListener(this);

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Empties the list and refills it with the selected form's reports; with no selected form the
	 * list stays empty.
	 */
	public void readReportData()
	{
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// Only this panel's data listener is removed; other listeners on the model, such as the
		// owning page's, still see the removal and additions.
		reportList.getList().getModel().removeListDataListener(this);
		if (reportList.getNumNodes() > 0)
		{
			reportList.removeAllNodes();
		}

		if (formCB.getSelectedIndex() != -1)
		{
			reportList.addNodes(Helper.getReportNames(
				shell,obj,formCB.getSelectedItem().toString()));
		}
		
		reportList.getList().getModel().addListDataListener(this);

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Only acts when no form is selected, clearing any stale reports.
	 */
	private void enableControls()
	{
		if (formCB.getSelectedIndex() == -1)
		{
			// Both listeners are detached so the removal's events do not re-enter this method
			// while nodes are being removed.
			reportList.getList().removeListSelectionListener(this);
			reportList.getList().getModel().removeListDataListener(this);
			reportList.removeAllNodes();
			reportList.getList().addListSelectionListener(this);
			reportList.getList().getModel().addListDataListener(this);
		}
	}

	public void itemStateChanged(ItemEvent event)
	{
		// A form change fires DESELECTED for the old item and SELECTED for the new one, so the
		// list reloads only once.
		if (event.getStateChange() == ItemEvent.SELECTED)
		{
			readReportData();
		}
		
		enableControls();
	}

	public void valueChanged(ListSelectionEvent event)
	{
		enableControls();
	}

	public void contentsChanged(ListDataEvent event)
	{
		enableControls();
	}

	public void intervalAdded(ListDataEvent event)
	{
		enableControls();
	}
	
	public void intervalRemoved(ListDataEvent event)
	{
		enableControls();
	}
	
	/**
	 * Stores the collaborators before layoutControls, which needs shell and obj to fetch form
	 * names.
	 */
	public ReportSelectionPanel(Component source, Shell shellopts, 
		ObjectEntry objopts)
	{
		parent = source;
		shell = shellopts;
		obj = objopts;
		layoutControls();
	}
}
