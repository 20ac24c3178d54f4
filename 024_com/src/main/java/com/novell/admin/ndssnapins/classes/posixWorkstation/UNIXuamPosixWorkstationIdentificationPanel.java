/*
 * Builds and edits a workstation's identification page: a read-only name row from the CN attribute
 * and a scrollable description text area tied to the Description attribute. checkRights must run
 * before layoutControls, because layoutControls reads rights[1] to decide whether the description
 * can be edited. readData then fills both controls. saveData writes the description back only when
 * the text area reports a change, creating the attribute if it did not exist. A key press marks
 * the page modified on the property book and then stops listening until the next successful save
 * attaches the listener again.
 */
package com.novell.admin.ndssnapins.classes.posixWorkstation;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class UNIXuamPosixWorkstationIdentificationPanel extends AdminPage implements FocusListener, KeyListener
{
	/**
	 * The order of these names in getHandledAttributeNames fixes the rights indexes, so CN is
	 * rights[0] and Description is rights[1].
	 */
	private static final String CN            = "CN";
	private static final String DESCRIPTION   = "Description";

	private JLabel         nameLabel;
	private JLabel         objectNameLabel     = new JLabel("");
	private JLabel         descriptionLabel;

	private NSizedTextArea descriptionTA;

	private NDSObjectAttribute objectNameAttrib = null;
	private NDSObjectAttribute descriptionAttrib = null;

	/**
	 * Effective rights for each handled attribute, in the order getHandledAttributeNames returns
	 * them; stays null until checkRights runs.
	 */
	private Rights[]       rights;

	// Sizes read from the resource bundle in layoutControls()
	public static int RIGHT_PANEL_WIDTH;
	/**
	 * These size fields are static, so all instances share whatever values the last layoutControls
	 * call loaded; the anonymous containers read them each time they are sized.
	 */
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;

	// A constructor
	public UNIXuamPosixWorkstationIdentificationPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(info, snapin, nsObj);
		setLayout(new BorderLayout());
	}

	/**
	 * Asks the namespace for the effective rights of the identity authenticated for this entry on
	 * CN and Description; the casts assume an NDS namespace that also implements the admin and
	 * authentication interfaces.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry objEntry = nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)
		(objEntry.getObjectType()).getNamespace();

		rights =
		( (AdminNamespace)
		ns).getPropertyEffectiveRights(objEntry,
									   ( (AuthenticationNamespace)
									   ns).getAuthenticatedIdentity(
			objEntry), getHandledAttributeNames()
			);
	}

	private JPanel createPanel(JLabel l,
							   Component c)
	{
		// Lays out a label and a component side by side.
		// If the passed component is a text field, panel or label, it's
		// placed in a fixed size container.
		// Otherwise the label is put at the top and the component keeps
		// its own size.
		JPanel someContainer;
		JPanel topContainer;
		topContainer = new JPanel(new BorderLayout(10, 0));
		// For example, objectNameLabel is a JLabel, so it goes into a 350 by 50 box beside its
		// label, while the description JScrollPane takes the else branch and keeps its own
		// preferred size.
		if ( (c instanceof NTextField) ||
			(c instanceof JPanel) ||
			(c instanceof JLabel))
		{

			someContainer =
				new JPanel(new BorderLayout(0, 0))
				{
					// Making the minimum equal to the preferred size stops layouts from shrinking
					// the box below the configured size.
					public Dimension getMinimumSize()
					{
						return getPreferredSize();
					}

					public Dimension getPreferredSize()
					{
						return new Dimension(RIGHT_PANEL_WIDTH,
											 RIGHT_PANEL_HEIGHT);
					}
				};
			someContainer.add(c, BorderLayout.CENTER);

			topContainer.add(l, BorderLayout.WEST);
			topContainer.add(someContainer, BorderLayout.EAST);
			return topContainer;
		}
		else
		{
			someContainer = new JPanel(new BorderLayout(0, 0));
			someContainer.add(l, BorderLayout.NORTH);

			topContainer.add(someContainer, BorderLayout.WEST);
			topContainer.add(c, BorderLayout.EAST);
			return topContainer;
		}
	}

	public void focusGained(FocusEvent evt)
	{
	}

	public void focusLost(FocusEvent evt)
	{
		// Moves the caret back to the start of the description whenever that area loses focus.
		if (evt.getSource() == descriptionTA)
			descriptionTA.setCaretPosition(0);
	}

	public String[] getHandledAttributeNames()
	{
		return new String[]
			{
				CN, DESCRIPTION
			};
	}

	/**
	 * The first key press marks the page dirty, then the listener removes itself so later keys do
	 * not call setModified again; saveData attaches it again after a successful save.
	 */
	public void keyPressed(KeyEvent evt)
	{
		// tell the container the page has been modified
		propertyBook.setModified(true, pageSnapin);
		descriptionTA.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent evt)
	{

	}

	public void keyTyped(KeyEvent evt)
	{

	}

	protected void layoutControls()
	{
		// Loc.setText associates the description label with the text area
		descriptionTA = new NSizedTextArea(256);

		// make the layout pretty
		nameLabel = new JLabel(UNIXuamPosixWorkstation.getString(UNIXuamPosixWorkstation.WS_NAME));
		descriptionLabel = new JLabel();
		Loc.setText(descriptionLabel,
					descriptionTA,
					UNIXuamPosixWorkstation.getString(UNIXuamPosixWorkstation.DESCRIPTION));

		NVerticalFlowLayout layout = new NVerticalFlowLayout(true, 5);
		JPanel rightPanel = new JPanel(layout);

		// The sizes are loaded here but read later, when the containers are laid out; with this
		// bundle they are 350, 50 and 50. A missing key raises AdminError and a non-Integer value
		// raises ClassCastException.
		RIGHT_PANEL_WIDTH =
			((Integer) UNIXuamPosixWorkstation.getObject(UNIXuamPosixWorkstation.RIGHT_PANEL_WIDTH)).intValue();

		RIGHT_PANEL_HEIGHT =
			((Integer) UNIXuamPosixWorkstation.getObject(UNIXuamPosixWorkstation.RIGHT_PANEL_HEIGHT)).intValue();


		DESCRIPTION_HEIGHT =
			((Integer) UNIXuamPosixWorkstation.getObject(UNIXuamPosixWorkstation.DESCRIPTION_HEIGHT)).intValue();

		rightPanel.add(createPanel(nameLabel, objectNameLabel), "Left");

		// The vertical scroll bar is always shown and there is no horizontal bar; alignmentX 0
		// aligns it to the left, and its preferred size is RIGHT_PANEL_WIDTH by
		// DESCRIPTION_HEIGHT.
		JScrollPane scrollPane =
			new JScrollPane(
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER)
			{
				public float getAlignmentX()
				{
					return 0.0f;
				}

				public Dimension getPreferredSize()
				{
					return new Dimension( RIGHT_PANEL_WIDTH,
										  DESCRIPTION_HEIGHT );
				}
			};
		scrollPane.getViewport().add(descriptionTA);

		// The focus listener resets the caret, and the key listener marks the page modified on the
		// first key press.
		descriptionTA.addFocusListener(this);
		descriptionTA.addKeyListener(this);

		// Adjust according to the read write property
		if (!( (NDSPropertyRights) rights[1]).canModify())
		{
			// rights[1] is the Description entry because getHandledAttributeNames lists CN first.
			descriptionTA.setEditable(false);

			// Make it look like disabled
			descriptionTA.setBackground( uicommon.bgColor);
		}

		rightPanel.add(createPanel(descriptionLabel, scrollPane), "Left");
		add(rightPanel, BorderLayout.CENTER);
	}

	protected void readData()
	{
		// When CN is absent the name label keeps its empty text.
		objectNameAttrib = (NDSObjectAttribute)nsObj.getAttribute(CN);
		if ( objectNameAttrib != null )
			objectNameLabel.setText(objectNameAttrib.toString());

		// A null Description leaves the area empty and descriptionAttrib null, so the next save
		// creates the attribute instead of modifying it.
		descriptionAttrib = (NDSObjectAttribute)nsObj.getAttribute(DESCRIPTION);
		if ( descriptionAttrib != null )
			AttributeReader.readStrAttr(descriptionAttrib, descriptionTA, this);
	}

	/**
	 * On a write failure this shows the error, returns false and leaves the modified flag set, so
	 * a later save tries again. On success it removes and then adds the key listener, which keeps
	 * it registered exactly once.
	 */
	public boolean saveData()
	{
		try
		{
			// Save description
			if ( descriptionTA.isModified() )
			{
				if (descriptionAttrib == null)
				{
					// The created attribute is kept, so later saves modify it instead of creating
					// it again.
					descriptionAttrib = AttributeCreator.createStrAttr(nsObj, DESCRIPTION, descriptionTA, NDSSyntax.SYN_CI_STRING, this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(descriptionAttrib, descriptionTA, NDSSyntax.SYN_CI_STRING);
				}

				descriptionTA.setModified(false);
			}
		}
		catch(SPIException e)
		{
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e, UNIXuamPosixWorkstation.getString(UNIXuamPosixWorkstation.DATA_NOT_SAVED));
			msgBox.setVisible(true);
			fixFocus();
			return false;
		}

			descriptionTA.removeKeyListener(this);
			descriptionTA.addKeyListener(this);

		return true;
	}

	/**
	 * Each activation of the page moves keyboard focus to the description area.
	 */
	public void setActive(boolean val)
	{
		super.setActive(val);
		descriptionTA.requestFocus();
	}

	public void setupMOD()
	{

	}

	public void shutdownSnapin()
	{
		// Skip this line if there is no listener added
		if (descriptionAttrib != null)
			descriptionAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}
}
