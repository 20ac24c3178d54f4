/*
 * A modal dialog that lets the user choose and order the columns of one FDContainer. The left list
 * of an OrderedDualList holds the current columns in order, and the right list holds the remaining
 * allowed ones. The dialog is also the list's MobilityStrategy and keeps the first selected column
 * fixed at the top. Any change to the left list enables OK. OK copies the left list's ids back
 * into the container, clears its widths, and asks the view to reset its headers and refresh.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.AlphaListModel;
import com.novell.gw.admin.widgets.MobilityStrategy;
import com.novell.gw.admin.widgets.OrderedDualList;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

class GWDetailViewColumnEditor
extends JDialog
implements ActionListener, ListDataListener, MobilityStrategy
{
	private static final long serialVersionUID = 1L;

	private static final Shell shell = MainShell.getInstance();

	private OrderedDualList dualList;

	private DefaultListModel leftListModel;

	private AlphaListModel rightListModel;

	private JButton okButton;

	private JButton cancelButton;

	private JButton helpButton;

	private boolean changeMade = false;

	private FDContainer fdc;


	public GWDetailViewColumnEditor(final FDContainer fdc)
	{
		super(shell.getShellFrame(),
		      GWViewResource.getString("SelectGWViewColumns"),
		      true);
		this.fdc = fdc;
		initComponents();
		fillFields();
		// Listeners are added only after the lists are filled. Otherwise the initial addElement
		// calls would fire intervalAdded and enable OK before any edit.
		addListeners();
		pack();
	}


	private void initComponents()
	{

		final Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		// Set up the dual list in the left column

		dualList = new OrderedDualList(GWViewResource.getString("SelectedColumns"),
		                               GWViewResource.getString("AvailableFields"));
		dualList.setVerticalArrowsVisible(true, 0);
		dualList.setMobilityStrategy(this);
		leftListModel = (DefaultListModel) dualList.getList(0).getModel();
		rightListModel = new AlphaListModel();
		dualList.setModel(rightListModel, 1);
		Dimension prefSize = new Dimension(150, 300);
		dualList.setListPrefSize(prefSize, 0);
		dualList.setListPrefSize(prefSize, 1);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(10, 10, 10, 0);
		contentPane.add(dualList, gridBagConstraints);

		// Set up the buttons in the right column

		final JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(3, 1, 5, 5));

		okButton = Resource2.getButton("OKKey");
		// Stays disabled until the left list reports a change.
		okButton.setEnabled(false);
		buttonPanel.add(okButton);
		okButton.addActionListener(this);

		cancelButton = Resource2.getButton("CancelKey");
		buttonPanel.add(cancelButton);
		cancelButton.addActionListener(this);

		helpButton = Resource2.getButton("HelpKey");
		buttonPanel.add(helpButton);
		helpButton.addActionListener(this);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);
		contentPane.add(buttonPanel, gridBagConstraints);
	}


	private void fillFields()
	{
		int[] columnAttrIds = fdc.getColumnAttrIds();
		for (int i = 0; i < columnAttrIds.length; i++)
		{
			AttrInfo attrInfo = new AttrInfo(columnAttrIds[i], fdc.attrLabels);
			leftListModel.addElement(attrInfo);
		}
		int[] allowedAttrIds = fdc.getAllowedAttrIds();
		AttrInfo attrInfo;
		for (int i = 0; i < allowedAttrIds.length; i++)
		{
			attrInfo = new AttrInfo(allowedAttrIds[i], fdc.attrLabels);
			// contains uses AttrInfo.equals, which compares attribute numbers, so an id already
			// chosen is not offered again on the right.
			if (!leftListModel.contains(attrInfo))
			{
				// Only put in right list if not already in left list

				rightListModel.addElement(attrInfo);
			}
		}
	}


	private void addListeners()
	{
		leftListModel.addListDataListener(this);
	}



	// The first selected column cannot be moved to the other list
	public boolean canMoveToOtherList(final int[] indexes, final int listIndex,
	                                  final OrderedDualList list)
	{
		// A selection that includes index 0 of the left list is refused as a whole, even if the
		// other selected items could move.
		if (listIndex == 0)
		{
			for (int i = 0; i < indexes.length; i++)
			{
				if (indexes[i] == 0)
				{
					return false;
				}
			}
		}
		return true;
	}


	/**
	 * Index 1 is refused too, since moving it up would push the locked column at index 0 down.
	 */
	public boolean canMoveUp(final int index, final int listIndex, final OrderedDualList list)
	{
		if ((listIndex == 0) && (index <= 1))
		{
			return false;
		}
		return true;
	}


	/**
	 * Only index 0 of the left list is refused; the right list allows every move.
	 */
	public boolean canMoveDown(final int index, final int listIndex,
	                           final OrderedDualList list)
	{
		if ((listIndex == 0) && (index == 0))
		{
			return false;
		}
		return true;
	}


	/**
	 * The label is computed on the first toString and cached. Equality compares only attrNum, so
	 * two instances for the same id match.
	 */
	private class AttrInfo
	{
		public final int attrNum;
		private String attrLabel;
		private Hashtable attrLabels;

		public AttrInfo(int attrNum)
		{
			this(attrNum, null);
		}

		public AttrInfo(int attrNum, Hashtable attrLabels)
		{
			this.attrNum = attrNum;
			this.attrLabels = attrLabels;
		}

		public String toString()
		{
			if (attrLabel == null)
			{
				String attrStr = String.valueOf(attrNum);
				if (attrLabels != null)
				{
					Object attrLabelObj = attrLabels.get(attrStr);
					if (attrLabelObj != null)
					{
						attrLabel = attrLabelObj.toString();
					}
				}
				if (attrLabel == null)
				{
					attrLabel = DsuiResource.getAttrLabel(attrStr);
				}
			}
			return attrLabel;
		}

		public boolean equals(Object o)
		{
			boolean ret = false;
			if (o instanceof AttrInfo)
			{
				AttrInfo test = (AttrInfo) o;
				ret = (this.attrNum == test.attrNum );
			}
			return ret;
		}

	}


	public void contentsChanged(ListDataEvent e)
	{
		changeMade = true;
		okButton.setEnabled(true);
	}


	public void intervalAdded(ListDataEvent e)
	{
		changeMade = true;
		okButton.setEnabled(true);
	}


	public void intervalRemoved(ListDataEvent e)
	{
		changeMade = true;
		okButton.setEnabled(true);
	}


	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == okButton)
		{
			// OK is enabled only together with changeMade, so this branch runs whenever OK can be
			// pressed.
			if (changeMade)
			{
				int size = leftListModel.getSize();
				int[] attrs = new int[size];
				for (int i = 0; i < size; i++)
				{
					AttrInfo attrInfo = (AttrInfo) leftListModel.getElementAt(i);
					attrs[i] = attrInfo.attrNum;
				}
				// This only updates memory and marks the container dirty; storage is written later
				// by DetailColumnManager.saveChanges.
				fdc.setAttrIds(attrs);
				// The old widths belong to the previous column set and would no longer line up
				// with the new ids, so they are cleared.
				fdc.setColumnWidths(null);
				fdc.setHoldNextColumnSave(true);
				GWView.getInstance().getDetailView().setResetHeaders();
				shell.refreshCurrentView();
			}
			dispose();
		}
		else if (source == cancelButton)
		{
			dispose();
		}
		else if (source == helpButton)
		{
			shell.launchHelp("novellgwadmin", "gwvewdlg", this);
		}
	}

}
