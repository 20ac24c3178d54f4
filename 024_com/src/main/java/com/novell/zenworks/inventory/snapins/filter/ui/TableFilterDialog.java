/*
 * Dialog that hosts a FilterDialog panel in a scroll pane, with OK, Cancel and Clear buttons below
 * it. The constructor puts a "(none)" entry with column index -1 at the front of the caller's
 * field vector, then builds the panel and lays out the page. The dialog registers itself as the
 * panel's FilterStatusListener, so row and validity callbacks enable OK only while the whole
 * expression is valid and resize the dialog as rows come and go. OK stores the panel's expression,
 * or null when it throws FilterStateException, then hides and disposes the dialog; callers read
 * the result afterwards with getFilterExpression.
 */
package com.novell.zenworks.inventory.snapins.filter.ui;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.inventory.snapins.filter.data.FilterDialog;
import com.novell.zenworks.inventory.snapins.filter.data.FilterExpression;
import com.novell.zenworks.inventory.snapins.filter.data.FilterStateException;
import com.novell.zenworks.inventory.snapins.filter.data.FilterStatusListener;
import com.novell.zenworks.inventory.snapins.filter.data.IConstants;
import com.novell.zenworks.inventory.snapins.filter.data.StringDataType;
import com.novell.zenworks.inventory.snapins.filter.data.TableFilterEntry;
import com.novell.zenworks.inventory.snapins.filter.table.MWTable;
import com.novell.zenworks.inventory.snapins.filter.table.util.TableRowFilter;
import com.novell.zenworks.inventory.snapins.swdict.util.ZenWorksDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class TableFilterDialog extends ZenWorksDialog implements FilterStatusListener, IConstants {
	public static final int OK = 0;
	public static final int CANCEL = 1;
	public static final int CLEAR = 2;
	public static final int CLEAR_OK = 3;
	/**
	 * Loaded once when the class initialises. getString throws MissingResourceException for a key
	 * the bundle lacks.
	 */
	public static ResourceBundle filterResourceBundle = ResourceBundle.getBundle("com.novell.zenworks.inventory.snapins.filter.ui.FilterSortDialogBundle");

	private JButton okButton, cancelButton, clearButton;
	private FilterDialog filterDialog;
	private FilterExpression filterExpression;
	private TableRowFilter m_rowFilter;

	/**
	 * Records a user resize as the new size limits, but only when both height and width changed.
	 * For example, with a current size of 530x420, a resize to 600x420 is ignored, while 600x450
	 * makes 600 and 450 the new maxima.
	 */
	static class ComponentSizeListener extends ComponentAdapter {
		private final TableFilterDialog dialog;

		ComponentSizeListener(TableFilterDialog inDialog) {
			dialog = inDialog;
		}

		@Override
		public void componentResized(ComponentEvent event) {
			Dimension newSize = dialog.getSize();
			if ((newSize.height != dialog.dialogCurrentSize.height) && (newSize.width != dialog.dialogCurrentSize.width)) {
				dialog.maximumDialogHeight = newSize.height;
				dialog.maximumDialogWidth = newSize.width;
				dialog.dialogCurrentSize = newSize;
			}
		}
	}

	/**
	 * These starting values are overwritten by initializeDimensions before buildPage reads them.
	 */
	private int minimumOperatorWidth = 90;
	private int maximumDialogWidth = 500;
	private int maximumDialogHeight = 400;
	private int buttonWidth = 66;

	private int buttonHeight = 23;

	/**
	 * Last size given to setSize or recorded by the resize listener. resizeDialog compares the
	 * preferred size against it.
	 */
	private Dimension dialogCurrentSize;

	/**
	 * Set true when a row is added or removed, and set to the expression's validity when a row
	 * changes.
	 */
	private boolean useFilter = true;
	private MWTable tableView;

	public TableFilterDialog(Frame parent, Vector fields, MWTable aTableView) {
		this(parent, filterResourceBundle.getString("Title"), fields, aTableView);
	}

	public TableFilterDialog(Frame parent, String title, Vector fields, MWTable aTableView) {
		super(parent, title, true);
		tableView = aTableView;

		addComponentListener(new ComponentSizeListener(this));

		// This entry represents no filter
		TableFilterEntry defaultEntry = new TableFilterEntry(filterResourceBundle.getString("COMBO_NONE_VALUE"), new StringDataType());
		// The -1 column index marks the entry that stands for no filter.
		defaultEntry.setColumnIndex(-1);
		// Mutates the caller's Vector, so reusing the same vector for a second dialog adds a
		// second "(none)" entry.
		fields.insertElementAt(defaultEntry, 0);
		filterDialog = new FilterDialog(fields);

		// Must run before buildPage, which reads the button size and the maximum dimensions.
		initializeDimensions();
		setResizable(false);
		buildPage();
		setLocationRelativeTo(parent);
	}

	private void initializeDimensions() {
		maximumDialogWidth = 530;
		maximumDialogHeight = 420;
		minimumOperatorWidth = 100;
		buttonWidth = 66;
		buttonHeight = 23;

	}

	/**
	 * Keeps the expression as the result too, so Cancel leaves getFilterExpression returning this
	 * value.
	 */
	public void setFilterExpression(FilterExpression filterExp) {
		filterDialog.setFilterExpression(filterExp);
		filterExpression = filterExp;
		useFilter = true;
		resizeDialog();
	}

	/**
	 * Returns what setFilterExpression stored, or what OK captured, which is null if the
	 * expression was invalid.
	 */
	public FilterExpression getFilterExpression() {
		return filterExpression;
	}

	@Override
	public void setSize(Dimension size) {
		// Copies the argument so that later changes to the caller's Dimension, such as the
		// preferredSize object in resizeDialog, cannot alter the recorded size.
		dialogCurrentSize = new Dimension(size);
		super.setSize(size);
	}

	/**
	 * Revalidates so the preferred size reflects the current rows. The height is capped at the
	 * maximum and the width is always forced to the maximum: a preferred size of 480x600 with
	 * limits of 530x420 becomes 530x420.
	 */
	public void resizeDialog() {
		// resize dialog
		invalidate();
		validate();
		Dimension preferredSize = getPreferredSize();
		if (!preferredSize.equals(dialogCurrentSize)) {
			if (preferredSize.height > maximumDialogHeight) {
				preferredSize.height = maximumDialogHeight;
			}
			preferredSize.width = maximumDialogWidth;
			setSize(preferredSize);
		} else {
			repaint();
		}
	}

	private void buildPage() {
		Object buttonLabel = null;
		JPanel buttonPanel = new JPanel();
		GridBagConstraints buttonGridBagConstraints = new GridBagConstraints();
		GridLayout grid1 = new GridLayout();
		grid1.setHgap(6);
		buttonPanel.setLayout(grid1);
		buttonGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		buttonGridBagConstraints.gridy = 0;
		buttonGridBagConstraints.insets = new Insets(0, 0, 0, 0);

		okButton = new ZenWorksButton(filterResourceBundle.getString("OK"), filterResourceBundle.getString("OK_NAME"), filterResourceBundle
				.getString("OK_DESCRIPTION"));
		okButton.setToolTipText(filterResourceBundle.getString("OK_TOOLTIP"));

		clearButton = new ZenWorksButton(filterResourceBundle.getString("Clear"), filterResourceBundle.getString("CLEAR_NAME"),
				filterResourceBundle.getString("CLEAR_DESCRIPTION"));
		clearButton.setToolTipText(filterResourceBundle.getString("CLEARALL_TOOLTIP"));

		cancelButton = new ZenWorksButton(filterResourceBundle.getString("Cancel"), filterResourceBundle.getString("CANCEL_NAME"), filterResourceBundle
				.getString("CANCEL_DESCRIPTION"));
		cancelButton.setToolTipText(filterResourceBundle.getString("CANCEL_TOOLTIP"));

		Dimension aButtonSize = new Dimension(buttonWidth, buttonHeight);
		okButton.setSize(aButtonSize);
		okButton.setEnabled(true);
		clearButton.setSize(aButtonSize);
		cancelButton.setSize(aButtonSize);
		MyActionListener listener = new MyActionListener();
		okButton.addActionListener(listener);
		cancelButton.addActionListener(listener);
		clearButton.addActionListener(listener);

		buttonPanel.add(okButton);
		buttonGridBagConstraints.insets.left = 6;
		buttonGridBagConstraints.insets.right = 6;
		buttonPanel.add(cancelButton, buttonGridBagConstraints);
		buttonGridBagConstraints.insets.left = 0;
		buttonGridBagConstraints.insets.right = 0;
		buttonPanel.add(clearButton, buttonGridBagConstraints);

		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());

		// Row 0 holds the scrolling filter panel, which fills and takes all spare space. Row 1
		// holds the button panel, anchored to the right with no top inset.
		JScrollPane scrollPane = new JScrollPane(filterDialog);
		scrollPane.setBorder(BorderFactory.createEtchedBorder());
		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.fill = GridBagConstraints.BOTH;
		gbc1.weighty = 10;
		gbc1.weightx = 10;
		gbc1.insets = new Insets(14, 14, 14, 14);
		gbc1.gridx = 0;
		gbc1.gridy = 0;
		contentPane.add(scrollPane, gbc1);
		gbc1.fill = GridBagConstraints.NONE;
		gbc1.gridx = 0;
		gbc1.gridy = 1;
		gbc1.weightx = 1.0;
		gbc1.weighty = 0.0;
		gbc1.insets.top = 0;
		gbc1.anchor = GridBagConstraints.EAST;
		contentPane.add(buttonPanel, gbc1);

		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Only a positive width is passed on, so the panel keeps its own default otherwise.
		if (minimumOperatorWidth > 0) {
			filterDialog.setMinimumOperatorWidth(minimumOperatorWidth);

		}
		// Registered after the panel is built, so its callbacks drive OK enabling and resizing
		// from here on.
		filterDialog.setFilterStatusListener(this);

		// pack computes the preferred size, which is then clamped the same way resizeDialog does
		// it. The setSize call also records dialogCurrentSize.
		pack();

		Dimension dialogSize = getPreferredSize();
		if (dialogSize.height > maximumDialogHeight) {
			dialogSize.height = maximumDialogHeight;
		}
		dialogSize.width = maximumDialogWidth;
		setSize(dialogSize);

		// Pressing Enter activates OK, which follows OK's enabled state.
		getRootPane().setDefaultButton(okButton);
	}

	/**
	 * One instance is shared by all three buttons and dispatches by event source.
	 */
	class MyActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == okButton) {
				onOKDialog();
			}
			if (e.getSource() == clearButton) {
				onClearDialog();
			}
			if (e.getSource() == cancelButton) {
				onCancelDialog();
			}
		}
	}

	/**
	 * Writes the grid position and span into the given constraints and registers them with the
	 * layout. The shared constraints object keeps these values for later callers.
	 */
	private void setConstraints(Component component, GridBagLayout layout, GridBagConstraints constraints, int x, int y, int w, int h) {
		constraints.gridx = x;
		constraints.gridy = y;
		constraints.gridwidth = w;
		constraints.gridheight = h;
		layout.setConstraints(component, constraints);
	}

	/**
	 * Returns the row filter field, which onClearDialog resets to null.
	 */
	public TableRowFilter getTableRowFilter() {
		return m_rowFilter;
	}

	/**
	 * Calls to notify the listener that the filter has changed validity.
	 */
	public void filterValid(int row, int group, boolean isValid) {
		// Ignores its arguments and asks the panel whether the whole expression is valid.
		okButton.setEnabled(filterDialog.isFilterExpressionValid());

	}

	/**
	 * Calls to notify the listener that a row has been added.
	 */
	public void rowAdded(int row, int group) {
		// Adding a row changes the preferred height, so the dialog is resized to fit.
		resizeDialog();
		useFilter = true;
	}

	/**
	 * Calls to notify the listener that a row has been removed.
	 */
	public void rowRemoved(int row, int group) {
		resizeDialog();
		useFilter = true;
	}

	/**
	 * Calls to notify the listener that a group has been added.
	 */
	public void groupAdded(int group) {
	}

	/**
	 * Calls to notify the listener that a group has been removed.
	 */
	public void groupRemoved(int group) {
	}

	/**
	 * Calls to notify the listener that a row has been changed.
	 */
	public void rowChanged(int row, boolean isValid) {

		// A valid row does not prove the expression is valid, because other rows may still be
		// invalid, so the whole expression is queried. An invalid row disables OK straight away.
		if (isValid) {
			boolean filterValidity = filterDialog.isFilterExpressionValid();
			okButton.setEnabled(filterValidity);
			useFilter = filterValidity;
		} else {

			okButton.setEnabled(isValid);
		}

	}

	/**
	 * Calls to notify the listener that a row has been changed.
	 */
	public void rowChanged(int row) {

		// Same validity check as above, plus a resize, since an edited row may change the panel's
		// preferred size.
		boolean filterValidity = filterDialog.isFilterExpressionValid();
		okButton.setEnabled(filterValidity);
		resizeDialog();

		useFilter = filterValidity;
	}

	/**
	 * Leaves filterExpression untouched, so closing keeps whatever value was stored earlier.
	 */
	public void onCloseDialog() {
		this.setVisible(false);
		this.dispose();
	}

	public void onOKDialog() {

		try {
			// The panel throws FilterStateException when the expression is invalid. The result
			// then becomes null, and the dialog still closes.
			filterExpression = filterDialog.getFilterExpression();
		} catch (FilterStateException e) {
			// The filter was not valid and thus can't be returned
			filterExpression = null;
		}
		this.setVisible(false);
		this.dispose();
	}

	public void onCancelDialog() {
		onCloseDialog();
	}

	public void onClearDialog() {
		// Clears the panel and the row filter but keeps the dialog open and leaves
		// filterExpression as it was. The resize lets the dialog shrink to fit the cleared panel.
		filterDialog.clearFilter();
		m_rowFilter = null;
		resizeDialog();
	}

}
