/*
 * A wizard page that collects an object name and a directory container, then checks the pair
 * before the wizard may advance. onActivate builds the form once through layoutControls and
 * refreshes the Next button. After each key release in either text field, Next stays enabled only
 * while both fields are non-blank; the name field rejects '+', '.', '=' and '\', and ENTER presses
 * Next. The browse button opens a single-selection container picker and writes the chosen
 * container's unrooted name into the container field. nextPage checks that the container exists in
 * the tree and that "name.container" does not, returning -1 after an error box otherwise.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared.DSBrowseUtil;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared.MiscellaneousUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class NameContainerPage extends NWizardPage 
	implements ActionListener, KeyListener
{
	private JTextField nameTF;
	private JTextField containerTF;
	private JButton browseButton;

	/**
	 * Guards layoutControls so the controls and listeners are created only once; later activations
	 * reuse the same fields and keep their text.
	 */
	private boolean isFirstTimeShow = true;
	private String topLabel, nameLabel, containerLabel, description;

	private Shell shell;
	private NSObject nsObj;
	private NWizard wizard;
	/**
	 * Fetched from the wizard on the first browse click and cached for later clicks.
	 */
	private Frame parentFrame;

	public NameContainerPage(Shell shell, NWizard wizard, NSObject nsObj, String topLabel,
			String nameLabel, String containerLabel, String description)
	{
		super(wizard);
		
		isFirstTimeShow = true;

		this.shell = shell;
		this.wizard = wizard;
		this.nsObj = nsObj;

		this.topLabel = topLabel;
		this.nameLabel = nameLabel;
		this.containerLabel = containerLabel;
		this.description = description;
	}

	@Override
	public void help()
	{
		shell.launchHelp("novellzfssdo", "sdowizidentification", wizard);
	}

	@Override
	public int onActivate(int reason)
	{
		// Only an activation reason of 0 builds the controls (once) and recomputes the Next
		// button; any other reason goes straight to the superclass.
		if (reason == 0)
		{
			layoutControls();
			updateNextButton();
		}

		return super.onActivate(reason);
	}

	private void layoutControls()
	{
		if (isFirstTimeShow)
		{
			isFirstTimeShow = false;

			JLabel nameJLabel;
			nameTF = new JTextField();
			nameJLabel = new JLabel();
			Loc.setText(nameJLabel, nameTF, nameLabel);

			JLabel containerJLabel;
			containerTF = new JTextField();
			containerJLabel = new JLabel();
			Loc.setText(containerJLabel, containerTF, containerLabel);

			// Preferred and minimum sizes are pinned at 22 by 22 so the icon button keeps a fixed
			// size beside the container field.
			browseButton = new JButton()
			{
				public Dimension getPreferredSize()
				{
					return new Dimension(22, 22);
				}
				public Dimension getMinimumSize()
				{
					return new Dimension(22, 22);
				}
			};
			browseButton.setIcon(uicommon.getImageIcon("context.gif"));

			// layout controls
			this.setLayout(new GridBagLayout());
			// One constraints object is reused for every cell, so each cell resets all fields it
			// relies on; gridy++ moves down a row, giving title 0, description 1, name 2,
			// container 3 and filler 4.
			GridBagConstraints gridBagConstraints;

			// layout top label
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 2, 10, 2);
			this.add(MiscellaneousUtil.getTitleLabel(topLabel), gridBagConstraints);

			// layout description
			JTextArea textArea = new JTextArea(description);
			// The description area copies the page background and the label font, and is
			// read-only, so it reads as wrapped plain text rather than an input.
			textArea.setBackground(this.getBackground());
			textArea.setEditable(false);
			textArea.setLineWrap(true);
			textArea.setWrapStyleWord(true);
			textArea.setFont(nameJLabel.getFont());

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy++;
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.insets = new Insets(0, 2, 5, 2);
			this.add(textArea, gridBagConstraints);

			// layout name
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy++;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(2, 2, 2, 2);
			this.add(nameJLabel, gridBagConstraints);

			gridBagConstraints.gridx++;
			// The name field spans two columns so its right edge lines up with the browse button
			// in the container row below.
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			this.add(nameTF, gridBagConstraints);

			// layout container
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy++;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			this.add(containerJLabel, gridBagConstraints);

			gridBagConstraints.gridx++;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			this.add(containerTF, gridBagConstraints);

			gridBagConstraints.gridx++;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			this.add(browseButton, gridBagConstraints);

			// layout empty label
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy++;
			// This filler takes the remaining space with weight 1 both ways, so extra height
			// collects below the form and the rows stay at the top.
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			this.add(new JLabel(), gridBagConstraints);

			// add listener
			browseButton.addActionListener(this);
			nameTF.addKeyListener(this);
			containerTF.addKeyListener(this);

			nameTF.requestFocus();
		}
	}

	/**
	 * Returns -1 to stop; otherwise 0.
	 */
	public int nextPage()
	{
		String container = containerTF.getText().trim();
		// The distinguished name joins name and container with a dot, e.g. "App1" and "Sales.Acme"
		// give "App1.Sales.Acme"; the tree is the name of the root of the page object's entry.
		String dn = nameTF.getText().trim() + "." + container;
		String tree = nsObj.getObjectEntry().getRoot().getName();

		// The container is checked before the name, so a bad container is reported first and focus
		// returns to the container field.
		if (!DSBrowseUtil.isValidContainer(shell, tree, container)) // if it is not a valid container name
		{
			((NDialog) new NMsgBox(this, DistributionWizardRes.getString("ERROR"),
						DistributionWizardRes.getFormattedString("INVALID_CONTAINER",
																new String[] {container, tree}),
						3)).show();
			containerTF.requestFocus();
			return -1;
		}

		// A name that already exists under that container in the tree is rejected, and focus
		// returns to the name field.
		if (DSBrowseUtil.isExist(shell, tree, dn)) // object name already exists
		{
			((NDialog) new NMsgBox(this, DistributionWizardRes.getString("ERROR"),
						DistributionWizardRes.getFormattedString("OBJECT_ALREADY_EXISTS",
																new String[] {dn, tree}),
						3)).show();
			nameTF.requestFocus();
			return -1;
		}

		return 0;
	}

	// ActionListener
	public void actionPerformed(ActionEvent ev)
	{
		if (ev.getSource() == browseButton)
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			// The picker starts at the page's object when it is a container, otherwise at its
			// parent.
			if (!oe.getObjectType().isContainer()) // it is not a container
			{
				oe = oe.getParent();
			}

			// The picker offers only these object class names.
			String[] containerTypes = new String[] 
										{
											"Country",
											"Organization",
											"Locality",
											"Organizational Unit",
											"Top"
										};

			// The cast requires the wizard to be a CreateDistributionWizard; keyReleased relies on
			// the same cast.
			if (parentFrame == null)
			{
				parentFrame = ((CreateDistributionWizard)wizard).getParentFrame();
			}

			ObjectEntrySelector oes = new ObjectEntrySelector(parentFrame, oe, "", containerTypes);

			// single selection
			oes.setSelectionMode(0);
			// The root itself cannot be picked.
			oes.setRootSelectable(false);
			oes.show();

			ObjectEntry[] objectEntries = oes.getSelectedObjectEntries();
			// OK Button clicked
			if (objectEntries != null && objectEntries.length != 0)
			{
				// Get view selected, it can only be Directory
				NDSNamespace nsm = (NDSNamespace)(nsObj.getObjectEntry().getObjectType().getNamespace());
				// The chosen entry is converted with the namespace of the page object's own type,
				// which must be an NDSNamespace for this cast.
				containerTF.setText(nsm.getUnrootedName(objectEntries[0]));

				updateNextButton();
				containerTF.requestFocus();
			}
		}
	}

	/**
	 * This utility method checks if a string contains illegal characters such as:
	 * '.', '=', '\' or '+'.
	 * <br>
	 * @param s the string to be checkd.
	 * @return <code>true</code> if 's' contains one of the above illegal characters,
	 *         <code>false</code> otherwise.
	 */
	public static boolean hasIllegalCharacters(String s)
	{
		// A null argument throws NullPointerException. For example, "Sales+1" returns true and
		// "Sales1" returns false; keyReleased checks the same four characters one key at a time.
		return (s.indexOf(".") != -1) || (s.indexOf("=") != -1) || (s.indexOf("+") != -1)
				|| (s.indexOf("\\") != -1);
	}

	public String getName()
	{
		// Both getters read fields created on the first activation with reason 0, so they must not
		// be called before that.
		return nameTF.getText().trim();
	}

	public String getContainer()
	{
		return containerTF.getText().trim();
	}

	// KeyListener
	public void keyPressed(KeyEvent ev)
	{
	}

	public void keyReleased(KeyEvent ev)
	{
		Object src = ev.getSource();

		// ENTER presses Next only when the wizard reports it enabled and the browse button lacks
		// focus, and only then is the event consumed.
		if (ev.getKeyCode() ==  KeyEvent.VK_ENTER && !browseButton.hasFocus()) // ENTER key
		{
			if (((CreateDistributionWizard)wizard).isNextButtonEnabled())
			{
				((CreateDistributionWizard)wizard).nextButtonDoClick();
				ev.consume();
			}
		}
		else if (src == nameTF)
		{
			// Keys are examined on release, when the character is already in the field, so it is
			// removed afterwards.
			if (ev.getKeyChar() == '+' || ev.getKeyChar() == '.' || ev.getKeyChar() == '=' ||
				ev.getKeyChar() == '\\')
			{
				// reject the illegal character just typed
				this.getToolkit().beep();
				ev.consume();

				// The last character of the trimmed text is dropped on the assumption that it is
				// the one just typed, e.g. "App." becomes "App"; a blank field is simply cleared.
				String s = nameTF.getText().trim();
				if (s.length() <= 0)
				{
					nameTF.setText("");
				}
				else
				{
					nameTF.setText(s.substring(0, s.length() - 1));
				}

				new NMsgBox(this, DistributionWizardRes.getString("ERROR"),
							DistributionWizardRes.getFormattedString("ILLEGAL_CHAR",
																	new String[] {new String(new char[] {ev.getKeyChar()}) }),
							3).setVisible(true);

				nameTF.requestFocus();
			}
			else
			{
				updateNextButton();
			}
		}
		else if (src == containerTF)
		{
			updateNextButton();
		}
	}

	public void keyTyped(KeyEvent ev)
	{
	}

	private void updateNextButton()
	{
		// Whitespace-only text counts as empty, so both trimmed fields must be non-empty to enable
		// Next.
		if (nameTF.getText().trim().length() > 0 && containerTF.getText().trim().length() > 0)
		{
			wizard.setNextButton(true);
		}
		else
		{
			wizard.setNextButton(false);
		}
	}

}
