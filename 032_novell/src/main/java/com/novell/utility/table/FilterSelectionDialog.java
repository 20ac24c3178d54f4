package com.novell.utility.table;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.FilterStateException;
import com.novell.managewise.util.filter.FilterStatusListener;
import com.novell.managewise.util.table.TableRowFilter;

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
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A modal dialog for building a table filter expression.
 */
public class FilterSelectionDialog extends JDialog implements FilterStatusListener
{
	//button identifiers :
	public static final int OK    = 0;
	public static final int CANCEL = 1;
	public static final int CLEAR = 2;
	public static final int CLEAR_OK = 3;

	private JButton okButton;
	private JButton cancelButton;
	private JButton clearButton;

	/**
	 * The adapter to listen to changes in the dialogs size.
	 */
	static class ComponentSizeListener extends ComponentAdapter
	{
		private FilterSelectionDialog dialog;

		public void componentResized(ComponentEvent evt)
		{
			Dimension dim = dialog.getSize();
			// Only a resize that changes both width and height raises the limits, and that size
			// becomes the cap resizeDialog uses; sizes set through setSize already match
			// m_dialogCurrentSize and are ignored.
			if ((dim.height != dialog.m_dialogCurrentSize.height)&&(dim.width != dialog.m_dialogCurrentSize.width))
			{
				dialog.m_maximumDialogHeight = dim.height;
				dialog.m_maximumDialogWidth = dim.width;
				dialog.m_dialogCurrentSize = dim;
			}
		}

		/**
		 * Constructor for the ComponentSizeListener
		 * @param dialog the filter selection dialog
		 */
		ComponentSizeListener(FilterSelectionDialog dialog)
		{
			this.dialog = dialog;
		}
	}


	/**
	 * The listener object to instruct the dialog to perform required actions when the buttons are pressed
	 */
	class MyActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == okButton)
			{
				// With no filter in use, OK closes without touching m_command, so it stays CANCEL,
				// or CLEAR_OK after Clear.
				if (useFilter == false)
				{
					dispose();
				}
				else
				{
					// The command is set before the expression is read; if reading throws, the
					// previous command is restored and the dialog stays open.
					int previousCommand = m_command;
					if (m_command == CLEAR)
					{
						m_command = CLEAR_OK;
					}
					else
					{
						m_command = OK;
					}
					try
					{
						m_filterExpression = m_filterDialog.getFilterExpression();
						dispose();
					}
					catch (FilterStateException fse)
					{
						m_command = previousCommand;
						// the dialog stays open while the expression is invalid
					}
				}
			}
			if (e.getSource() == clearButton)
			{
				m_filterDialog.clearFilter();
				m_command = CLEAR_OK;
				useFilter = false;
				// OK is enabled so the user can confirm an empty filter; a following OK returns
				// CLEAR_OK and leaves m_filterExpression as it was.
				okButton.setEnabled(true);
				m_rowFilter = null;
				resizeDialog();
			}
			if (e.getSource() == cancelButton)
			{
				m_command = CANCEL;
				dispose();
			}
		}
	}

	/**
	 * A dialog closed without OK or Cancel keeps the last stored value: CANCEL, unless Clear was
	 * pressed.
	 */
	private int m_command = CANCEL; //init with cancel condition

	com.novell.managewise.util.filter.FilterDialog m_filterDialog;
	FilterExpression m_filterExpression;
	TableRowFilter m_rowFilter;

    protected static ResourceBundle m_dialogBundle  = ResourceBundle.getBundle("com.novell.utility.table.resources.DialogResourceBundle");

	//dimension defaults, overwritten in initializeDimensions
	int m_minimumOperatorWidth = 90;
	int m_maximumDialogWidth = 500;
	int m_maximumDialogHeight = 400;
	int m_buttonWidth = 66;
	int m_buttonHeight = 23;

  	Dimension m_dialogCurrentSize;
	boolean useFilter = false;

	/**
	 * Constructor for the dialog with a default filter title.
	 * @see java.awt.Frame
	 *      com.novell.managewise.util.filter.FilterDialog
	 * @param owner The frame that the dialog is displayed above,
	 * @param vMenu The menu of columns to filter on
	 */
	public FilterSelectionDialog(Frame owner, Vector vMenu)
	{
		this(owner, "Filter", vMenu);
	}

	/**
	 * @see java.awt.Frame
	 *      com.novell.managewise.util.filter.FilterDialog
	 * @param owner The frame that the dialog is displayed above,
	 * @param title The title of the dialog
	 * @param vMenu The menu of columns to filter on
	 */
	public FilterSelectionDialog(Frame owner, String title, Vector vMenu)
	{
		super(owner, title, true);

		addComponentListener(new ComponentSizeListener(this));
		m_filterDialog = new com.novell.managewise.util.filter.FilterDialog(vMenu);
		setLocationRelativeTo(owner);
		initializeDimensions();
		setResizable(true);

		/**
		 * Build the dialog into a page.
		 */
		buildPage();
	}

	/**
	 * Initialise the dialog and button dimensions.
	 */
	private void initializeDimensions()
	{
		try
		{
            // Overrides the field defaults: width 500 becomes 530, height 400 becomes 420,
            // operator width 90 becomes 100.
            m_maximumDialogWidth = Integer.parseInt("530");
            m_maximumDialogHeight = Integer.parseInt("420");
            m_minimumOperatorWidth = Integer.parseInt("100");
            m_buttonWidth = Integer.parseInt("66");
            m_buttonHeight = Integer.parseInt("23");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Populates the fields and rows in the dialog with a pre-supplied
	 * filter expression.
	 * @see com.novell.managewise.util.filter.FilterExpression
	 * @param filter the filter expression to populate from,
	 */
	public void setFilterExpression(FilterExpression filter)
	{
		m_filterDialog.setFilterExpression(filter);
		// Marks the filter as in use so OK reads the expression instead of closing with the stored
		// command.
		useFilter = true;
		resizeDialog();
	}

    /**
     * Getter for the filter expression built when the user interacts
     * with the filter selection dialog.
     * @see com.novell.managewise.util.filter.FilterExpression
     * @return the user built filter expression,
     */
    public FilterExpression getFilterExpression()
	{
		return m_filterExpression;
	}

    /**
     * Getter for the command state, either OK or CANCEL
     * @see FilterSelectionDialog#OK
     * @see FilterSelectionDialog#CANCEL
     * @see FilterSelectionDialog#CLEAR
     * @see FilterSelectionDialog#CLEAR_OK
     * @return the command state, OK=success or CANCEL=failure,
     */
    public int getCommand()
	{
		// Also returns CLEAR_OK when Clear was followed by OK.
		return m_command;
	}

	/**
	 * Override of the Component.setSize method to always set the
	 * current dialog size when the it is called. the current
	 * dialog size is used to evaluate whether the dialog can be sized
	 * sensibly.
	 * @see java.awt.Component
	 * @param newSize the new size for the dialog,
	 */
	public void setSize(Dimension newSize)
	{
		// Recorded first so the resize event this causes matches and ComponentSizeListener does
		// not count it as a user resize.
		m_dialogCurrentSize = new Dimension(newSize);
		super.setSize(newSize);
	}

	/**
	 * Method to change the size of the dialog to take account of the
	 * addition or removal of filter rows or groups.
	 */
	public void resizeDialog()
	{
		// Revalidating makes getPreferredSize reflect rows or groups just added or removed.
		invalidate();
		validate();

		Dimension newSize = getPreferredSize();
		if (newSize.equals(m_dialogCurrentSize) == false)
		{
			// Height is capped and width is always forced to the maximum: a preferred 480x600
			// becomes 530x420 with the initialized limits.
			if (newSize.height > m_maximumDialogHeight)
			{
				newSize.height = m_maximumDialogHeight;
			}
			newSize.width = m_maximumDialogWidth;
			setSize(newSize);
		}
		else
		{
			repaint();
		}
	}

	/**
	 * Method to create the dialog.
	 */
	private void buildPage()
	{
		JPanel panel = new JPanel();
		GridBagConstraints con = new GridBagConstraints();
		GridLayout gl = new GridLayout();
        gl.setHgap(6);
		panel.setLayout(gl);
		con.fill = GridBagConstraints.HORIZONTAL;
		con.gridy = 0;
		con.insets = new Insets(0, 0, 0, 0);

        okButton = NConeFactory.novellJButton(new JButton(m_dialogBundle.getString("OK")), m_dialogBundle.getString("OK"), ""); //$NON-NLS-1$ //$NON-NLS-2$
        okButton.setMnemonic('O');
        clearButton = NConeFactory.novellJButton(new JButton(m_dialogBundle.getString("Clear")), m_dialogBundle.getString("Clear"), ""); //$NON-NLS-1$ //$NON-NLS-2$
        clearButton.setMnemonic('r');
        cancelButton = NConeFactory.novellJButton(new JButton(m_dialogBundle.getString("Cancel")), m_dialogBundle.getString("Cancel"), ""); //$NON-NLS-1$ //$NON-NLS-2$
        cancelButton.setMnemonic('C');

		Dimension prefDim = new Dimension(m_buttonWidth,m_buttonHeight);
		okButton.setSize(prefDim);
		// Disabled until rowChanged reports a valid expression or Clear is pressed.
		okButton.setEnabled(false);
		clearButton.setSize(prefDim);
	    cancelButton.setSize(prefDim);

		MyActionListener al = new MyActionListener();
		okButton.addActionListener(al);
		cancelButton.addActionListener(al);
		clearButton.addActionListener(al);


		panel.add(okButton);
		con.insets.left = 6;
		con.insets.right = 6;
		panel.add(cancelButton, con);
		con.insets.left = 0;
		con.insets.right = 0;
		panel.add(clearButton, con);

		Container con1 = getContentPane();
		con1.setLayout(new GridBagLayout());

		JScrollPane scrollPane = new JScrollPane(m_filterDialog);
		scrollPane.setBorder(BorderFactory.createEtchedBorder());
		GridBagConstraints con2 = new GridBagConstraints();
		con2.fill = GridBagConstraints.BOTH;
		// The scroll pane takes all spare space; the button row below gets weighty 0 and sits at
		// the bottom right.
		con2.weighty = 10;
		con2.weightx = 10;
		con2.insets = new Insets(14,14,14,14);
		con2.gridx=0;
		con2.gridy=0;
        // add stores a copy of the constraints, so reusing con2 for the button row leaves the
        // scroll pane's settings intact.
        con1.add(scrollPane,con2);

		con2.fill = GridBagConstraints.NONE;
        con2.gridx=0;
        con2.gridy=1;
		con2.weightx = 1.0;
		con2.weighty = 0;
		con2.insets.top=0;
        con2.anchor=GridBagConstraints.SOUTHEAST;
		con1.add(panel, con2);

		//set the filter dialog scroll policy
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		//statically set the minimum operator width
		if (m_minimumOperatorWidth>0)
		{
			m_filterDialog.setMinimumOperatorWidth(m_minimumOperatorWidth);
		}

		// Registered once the layout exists, since every filter event calls resizeDialog.
		m_filterDialog.setFilterStatusListener(this);

		// Packing lays out the content so the preferred size below comes from the real components.
		pack();

		//calculate and set size of the dialog :
		Dimension newSize = getPreferredSize();
		if (newSize.height > m_maximumDialogHeight)
		{
			newSize.height = m_maximumDialogHeight;
		}
		newSize.width = m_maximumDialogWidth;
		this.setSize(newSize);
	}

	private void setConstraints(Component comp, GridBagLayout gbl,
	GridBagConstraints con, int x, int y, int w, int h)
	{
		con.gridx = x;
		con.gridy = y;
		con.gridwidth = w;
		con.gridheight = h;
		gbl.setConstraints(comp, con);
	}

	/**
	 * Method to get the table row filter object constructed from the users
	 * selected filter expression.
	 * @return the table row filter to be attached to the table model. See
	 *         com.novell.managewise.util.table.TableRowFilter
	 */
	public TableRowFilter getTableRowFilter()
	{
		return m_rowFilter;
	}

    public void filterValid(int groupIndex, int level, boolean valid)
    {
		m_filterDialog.isFilterExpressionValid();
    }

	public void rowAdded(int groupIndex, int level)
	{
		resizeDialog();

		useFilter = true;
	}

	public void rowRemoved(int groupIndex, int level)
	{
		resizeDialog();

		useFilter = true;
	}

	public void groupAdded(int groupIndex)
	{
		resizeDialog();

		useFilter = true;
	}

    public void groupRemoved(int groupIndex)
	{
		resizeDialog();

		useFilter = true;
	}

	public void rowChanged(int level)
	{
		//OK is only enabled while the expression is valid
		boolean valid = m_filterDialog.isFilterExpressionValid();
		okButton.setEnabled(valid);

		resizeDialog();

		// Add and remove events set useFilter without checking validity; only here does it follow
		// validity.
		useFilter = valid;
	}
	 
}
