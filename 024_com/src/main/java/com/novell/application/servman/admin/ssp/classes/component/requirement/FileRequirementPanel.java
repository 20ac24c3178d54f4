/*
 * Edits a file requirement held in a FileRequirementEntry. The form has a file name field, a
 * condition combo box, and a CardLayout panel that swaps between an empty card, a version card and
 * a date comparison card. setRequirement lays out the controls once, then loads the entry's name,
 * mode, constraint, version and date while m_writeChanges is false. After that, every combo box
 * action recomputes both mode and constraint from the controls and stores them. Key releases copy
 * the name or version text, and date changes copy the control's milliseconds. Each of these paths
 * ends in setModified, and validateState picks the visible card from getFileMode.
 */
package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.FileRequirementEntry;
import com.novell.utility.localization.Loc;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FileRequirementPanel extends JPanel implements ActionListener, KeyListener, TimeControlListener
{
	/**
	 * Null until setRequirement loads a FileRequirementEntry; the listeners write nothing into the
	 * entry while it is null.
	 */
	private FileRequirementEntry m_fileEntry;

	private JTextField m_name;
	private JComboBox m_fileMode;
	private JComboBox m_versionConstraint;
	private JTextField m_version;
	private JComboBox m_dateConstraint;
	private NDateTimeControl m_date;
	protected JPanel	m_optionPanel;
	protected RequirementsPanel m_parent;
	protected boolean m_initialized;
	protected boolean m_writeChanges;

	/**
	 * Card names are used both when the cards are added to m_optionPanel and when validateState
	 * shows one.
	 */
	private final String EMPTY_CARD = "emptyfilecard";
	private final String VERSION_CARD = "version";
	private final String DATE_CARD = "date";

	public FileRequirementPanel(RequirementsPanel parent)
	{
		super();

		m_parent = parent;
		m_initialized = false;
		m_writeChanges = true;
	}

	/**
	 * m_initialized is set before any control is built, so even a call that throws partway is
	 * never repeated.
	 */
	protected void layoutControls()
	{
		if ( m_initialized )
			return;

		m_initialized = true;
		setLayout(new GridBagLayout());

		GridBagConstraints gbc = null;
		int yLoc = 0;
		JLabel label = null;

		m_name = new JTextField();

		// getFileMode maps index 0 and index 1 to mode 1. getConstraint tells them apart as
		// constraint 2 and constraint 3, and index 2 maps to mode 3.
		String[]
                modeValues =
			{
				Res.getString("FILE_EXISTS"),
				Res.getString("FILE_NOT_EXIST"),
				Res.getString("DATE_IS"),
			};
		m_fileMode = new JComboBox(modeValues);

		// row one: the file name
		gbc = NGridBag.getConstraints(0, 0, yLoc++);

		label = new JLabel(CommonRes.getString("ALT_NAME_LABEL"));
		Loc.setText(label, m_name, CommonRes.getString("ALT_NAME_LABEL"));
		add(label, gbc);

		gbc = NGridBag.getConstraints(1, 2, yLoc-1);
		add(m_name, gbc);

		// row two: select exists/does not exist or time stamp  the file name
		gbc = NGridBag.getConstraints(0, 0, yLoc++);

		// "Condition"
		label = new JLabel(CommonRes.getString("ALT_CONDITION_LABEL"));
		Loc.setText(label, m_fileMode, CommonRes.getString("ALT_CONDITION_LABEL"));
		add(label, gbc);

		gbc = NGridBag.getConstraints(1, 2, yLoc-1);

		m_fileMode.setLightWeightPopupEnabled(false);

		add(m_fileMode, gbc);

		// row three: the panel to switch out for fields of different configurations
		gbc = NGridBag.getConstraints(1, 2, yLoc++);

		// The option panel starts at column 1 and fills the rest of its row with no insets.
		gbc.gridx = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER; // last in row

		// how do the common insets work here? this guy fits in pretty nice
                gbc.insets = NGridBag.INSETS_NONE;

		// CardLayout shows one card at a time; the first card added, EMPTY_CARD, is visible until
		// validateState picks another.
		m_optionPanel = new JPanel( new CardLayout() );
		add(m_optionPanel, gbc);

		// now add our various different panels to the container
		JPanel
			versionPanel = new JPanel( new GridBagLayout() ),
			datePanel = new JPanel( new GridBagLayout() );

		m_optionPanel.add( new JPanel(), EMPTY_CARD );
		m_optionPanel.add( versionPanel, VERSION_CARD );
		m_optionPanel.add( datePanel, DATE_CARD );

		gbc = NGridBag.getConstraints(0);
		// Indexes 0 to 4 map to codes 6, 7, 4, 8, 9 in getConstraint and setConstraint.
		String
			versionOpts[] =
			{
				CommonRes.getString("LESS_THAN"),
                CommonRes.getString("LESS_OR_EQUAL"),
				CommonRes.getString("EQUAL_TO"),
				CommonRes.getString("GREATER_THAN"),
				CommonRes.getString("GREATER_OR_EQUAL"),
			};
		m_versionConstraint = new JComboBox( versionOpts );
		m_versionConstraint.setLightWeightPopupEnabled(false);

		versionPanel.add(m_versionConstraint, gbc);

		gbc = NGridBag.getConstraints(1, 2);
		m_version = new JTextField();
		versionPanel.add(m_version, gbc);

		gbc = NGridBag.getConstraints(0);
                // Indexes 0 to 4 map to codes 6, 7, 4, 9, 8, so the last two are in the reverse
                // order from the version list.
                String
			dateOpts[] =
			{
				Res.getString("BEFORE"),
				Res.getString("ON_OR_BEFORE"),
				Res.getString("ON"),
				Res.getString("ON_OR_AFTER"),
				Res.getString("AFTER"),
			};
		m_dateConstraint = new JComboBox( dateOpts );
		m_dateConstraint.setLightWeightPopupEnabled(false);

		datePanel.add(m_dateConstraint, gbc);

		gbc = NGridBag.getConstraints(1, 2);
		m_date = new NDateTimeControl(m_parent);
		datePanel.add(m_date, gbc);

		// spacer
		add(new JLabel(), NGridBag.getConstraints(0, 3, yLoc++));

		//add listeners
		m_fileMode.addActionListener(this);
		m_versionConstraint.addActionListener(this);
		m_dateConstraint.addActionListener(this);

		m_name.addKeyListener(this);
		m_version.addKeyListener(this);

		m_date.addTimeControlListener(this);
	}

	/**
	 * Shows VERSION_CARD for mode 2, DATE_CARD for mode 3 and EMPTY_CARD otherwise. For example,
	 * condition index 2 gives mode 3, which shows the date card.
	 */
	protected void validateState()
	{
		CardLayout
		layout = (CardLayout)m_optionPanel.getLayout();

		String
				panelName = EMPTY_CARD;

		switch(getFileMode())
		{
			case 2:
				panelName = VERSION_CARD;
				break;

			case 3:
				panelName = DATE_CARD;
				break;
		}

		layout.show(m_optionPanel, panelName);
	}

	public void setRequirement(Entry config)
	{
		if(config instanceof FileRequirementEntry)
		{
			try
			{
				layoutControls();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

			m_fileEntry = (FileRequirementEntry)config;

			// reset controls in order to avoid reporting back changes made here
			m_writeChanges = false;

			m_name.setText(m_fileEntry.m_FileName);

			// setConstraint's default branch selects the condition index again from the
			// constraint, so for mode 1 both calls agree on the same index.
			setFileMode(m_fileEntry.m_Mode, m_fileEntry.m_Constraint);

			setConstraint(m_fileEntry.m_Mode, m_fileEntry.m_Constraint);

			// Only the major version number is shown as text.
			m_version.setText(Integer.toString(m_fileEntry.m_VerMajor));

			// m_Date is read as milliseconds since the Java epoch through java.util.Date.
			m_date.setDate(new Date(m_fileEntry.m_Date));
			m_date.reset();

			m_writeChanges = true;
		}
	}

	/**
	 * Index 0 or 1 gives mode 1, index 2 gives mode 3, and anything else, such as -1, gives mode
	 * 1.
	 */
	protected int getFileMode()
	{
		int
			modeIndex = m_fileMode.getSelectedIndex();

		switch(modeIndex)
		{
			case 0:
			case 1:
				return 1;

			case 2:
				return 3;
		}

		return 1;
	}

	/**
	 * Mode 1 selects index 0 when the constraint is 2 and index 1 otherwise; modes 2 and 3 select
	 * index 2; any other mode selects index 0. For example, mode 1 with constraint 3 selects index
	 * 1.
	 */
	protected void setFileMode(int mode, int constraint)
	{
		int
			modeIndex = 0;

		switch( mode )
		{
			case 1:
				modeIndex = (constraint == 2) ? 0 : 1;
				break;

			case 2:
				modeIndex = 2;
				break;

			case 3:
				modeIndex = 2;
				break;
		}

		m_fileMode.setSelectedIndex(modeIndex);
	}

	/**
	 * In mode 3 the date index decides the code, for example index 3 (ON_OR_AFTER) gives 9. In
	 * other modes condition index 0 gives 2 and any other index gives 3.
	 */
	protected int getConstraint()
	{
int	constraint = 2;

		switch(getFileMode())
		{
			case 2:
				switch( m_versionConstraint.getSelectedIndex() )
				{
					case 0: // less than
						constraint = 6;
						break;
					case 1: // less than or equal
						constraint = 7;
						break;
					case 2: // equal to
						constraint = 4;
						break;
					case 3: // greater than
						constraint = 8;
						break;
					case 4: // greater than or equal
						constraint = 9;
						break;
				}
				// falls through to the date constraint

			case 3:
				// An unmatched index such as -1 leaves the starting value 2.
				switch( m_dateConstraint.getSelectedIndex() )
				{
case 0: // less than
    constraint = 6;
    break;
case 1: // less than or equal
    constraint = 7;
    break;
case 2: // equal to
    constraint = 4;
    break;
case 3: // greater than or equal
    constraint = 9;
    break;
case 4: // greater than
    constraint = 8;
    break;
				}
				break;

			default:
				constraint = m_fileMode.getSelectedIndex() == 0 ?
						2 : 3;
				break;
		}

		return constraint;
	}

/**
 * Inverse of getConstraint for the version and date lists; for the date list, constraint 8 selects
 * index 4. Unmatched codes select index 0, and other modes set the condition combo from the
 * constraint instead.
 */
protected void setConstraint( int mode, int constraint )
{
	int
		ruleIndex = 0;

	switch(mode)
	{
		case 2:
			switch( constraint )
			{
				case 6:
					ruleIndex = 0;
					break;
				case 7:
					ruleIndex = 1;
					break;
				case 4:
					ruleIndex = 2;
					break;
				case 8:
					ruleIndex = 3;
					break;
				case 9:
					ruleIndex = 4;
					break;
			}
			m_versionConstraint.setSelectedIndex(ruleIndex);
			break;

		case 3:
			switch( constraint )
			{
case 6:
    ruleIndex = 0;
    break;
case 7:
    ruleIndex = 1;
    break;
case 4:
    ruleIndex = 2;
    break;
case 9:
    ruleIndex = 3;
    break;
case 8:
    ruleIndex = 4;
    break;
			}
			m_dateConstraint.setSelectedIndex(ruleIndex);
			break;

		default:
			m_fileMode.setSelectedIndex( constraint == 2 ? 0 : 1 );
			break;
	}
}

public void setModified()
{
	if( m_parent != null )
		m_parent.setModified();
}

/**
 * Both mode and constraint are rewritten on every combo action, whichever combo fired. The card
 * switch runs even while loading, so the visible card follows setFileMode.
 */
public void actionPerformed(ActionEvent e)
{
        Object source = e.getSource();

	if(m_fileEntry != null && m_writeChanges)
	{
		// always just set the value of the state to what is correct for the entry
		m_fileEntry.m_Mode = getFileMode();
		m_fileEntry.m_Constraint = getConstraint();

		setModified();
	}

	if(source == m_fileMode)
		validateState();
}

/**
 * The name text is stored as is, while the version text goes through the entry's setVersion.
 */
public void keyReleased(KeyEvent ke)
{
	Object source = ke.getSource();

	if( m_fileEntry != null && m_writeChanges )
	{
		if( source == m_name )
			m_fileEntry.m_FileName = m_name.getText();
		else if( source == m_version )
			m_fileEntry.setVersion(m_version.getText());

		setModified();
	}
}

public void keyTyped(KeyEvent ke)
{
}

public void keyPressed(KeyEvent ke)
{
}

// implements TimeControlListener
public void timeControlChanged(TimeControlEvent e)
{
	// The date is stored only when an entry is loaded and loading is finished, but setModified
	// below runs in every case.
	if(m_fileEntry != null && m_writeChanges)
		m_fileEntry.m_Date = m_date.getMilliSeconds();

	setModified();
}

}
