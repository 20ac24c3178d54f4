/*
 * Provides the property page for an NIS object. It shows the map entry in a text field, the map
 * names in a multi-valued editor and the description in a scrolling text area. checkRights fills
 * the rights array, which layoutControls then indexes, so checkRights must run first. readData
 * loads the three attributes into the controls. The first key press or map-name change marks the
 * property book modified and detaches the change listeners until saveData writes the modified
 * controls back and reattaches them.
 */
package com.novell.application.nis.admin;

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
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class NisObjectIdentificationPanel extends AdminPage
											implements FocusListener, KeyListener, MvedListener
{
	/**
	 * These three attribute names are read, written and checked for rights; their order in
	 * checkRights fixes which rights entry belongs to which attribute.
	 */
	private final static String MAP_ENTRY = "nisMapEntry";
	private final static String MAP_NAME = "nisMapName";
	private final static String DESCRIPTION = "Description";
	private final static String NISOBJECT = "NIS:Object";
	
	// User controls
	private NSizedTextField mapEntryTF;
	private NSizedMved mapNameMved;
	private NSizedTextArea descriptionTA;

	// Layout sizes read from the resources
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
	
	// Attributes currently shown
	private NDSObjectAttribute mapEntryAttrib;
	private NDSObjectAttribute mapNameAttrib;
	private NDSObjectAttribute descriptionAttrib;
		
	/**
	 * Holds one entry per attribute in the order MAP_ENTRY, MAP_NAME, DESCRIPTION, as requested in
	 * checkRights; layoutControls reads index 0 for the map entry and index 2 for the description.
	 */
	private Rights[] rights;

	// set on the first call of paint()
	private boolean paintCalled = false;

	public NisObjectIdentificationPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(info, snapin, nsObj);
		setLayout(new BorderLayout());
	}

	public void setActive(boolean active)
	{
		super.setActive(active);
	}

   	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
		}
		
		super.paint(g);		
	}
	
	/**
	 * Leaving the page is refused only when the map entry was edited down to nothing; a field that
	 * was empty from the start and never touched passes to the base class.
	 */
	public boolean killActive()
	{
		if(mapEntryTF.isModified() && mapEntryTF.getText().length() == 0)
		{
			NMsgBox msgBox = new NMsgBox(super.parentFrame,
									Nis.getString("ERROR"), Nis.getString("NO_ENTRY_NAME"), 3);
			msgBox.show();
			// The message box takes focus away, so focus is restored before the map entry text is
			// selected for retyping.
			fixFocus();
			mapEntryTF.selectAll();
			mapEntryTF.requestFocus();
			return false;
		}
		else
		{
			return super.killActive();
		}
	}

	public void actionPerformed(ActionEvent event)
	{
	}
			
	public void focusGained(FocusEvent event)
	{
		// Only the description area registers this focus listener, so the accessible text is
		// always built from the description label with its hot character removed, followed by the
		// current description.
		String str = Loc.removeHotChar(Nis.getString("DESCRIPTION")) + descriptionTA.getText();
		NConeFactory.novellJTextArea(descriptionTA, str, "");
	}
		
	public void focusLost(FocusEvent event)
	{
		if( event.getSource() == descriptionTA)
		{
			// Returns the caret to the start so the area shows the first line again once the user
			// moves on.
			descriptionTA.setCaretPosition(0);
		}
	}
		
	/**
	 * Clean up any resources before the snapin exits.
	 */
	public void shutdownSnapin()
	{
		// An attribute reference is non-null only after readData found it or saveData created it,
		// so only those attributes have a listener to remove.
		if (mapEntryAttrib != null)
			((ObjectAttribute) mapEntryAttrib).removePropertyChangeListener(this);
		
		if (mapNameAttrib != null)
			((ObjectAttribute) mapNameAttrib).removePropertyChangeListener(this);
		
		if (descriptionAttrib != null)
			((ObjectAttribute) descriptionAttrib).removePropertyChangeListener(this);

		super.shutdownSnapin();
	}

	/**
	 * Return a string array containing the <br>attribute names of 
	 * the attributes presented by this <br>pane.
	 *
	 * @return an array containing the names
	 */
	public String[] getHandledAttributeNames()
	{ 
		return new String[] {
			MAP_ENTRY, 
			MAP_NAME, 
			DESCRIPTION
		}; 
	}

	/**
	 * Check the effective rights of the current user to
	 * determine which controls should be editable.
	 */
	protected void checkRights() throws SPIException
	{
		// Which fields are accessible?
	 	ObjectEntry object = nsObj.getObjectEntry();

		// Check the effective rights to this object
		NDSNamespace nSp = (NDSNamespace) object.getObjectType().getNamespace();
		// Rights are evaluated for the identity authenticated to this object's tree, not for the
		// object itself.
		ObjectEntry authID = ((AuthenticationNamespace) nSp ).getAuthenticatedIdentity(object);
		String [] attributes = new String[]
								{
									MAP_ENTRY,
									MAP_NAME,
									DESCRIPTION
								};
		// Returns effective rights for the three attributes, in the same order as the names array.
		rights = ((AdminNamespace) nSp ).getPropertyEffectiveRights(object, authID, attributes);
	}
	
	/**
	 * Lay out the user interface controls for this panel.
	 */
	protected void layoutControls()
	{
		mapEntryTF = new NSizedTextField(1024);

		mapNameMved = new NSizedMved(64);

		descriptionTA = new NSizedTextArea(1024);

		mapEntryTF.setName("MapRecord");
		mapNameMved.setName("MapName");
		descriptionTA.setName("ObjectDescription");

		// These listeners mark the page modified; keyPressed and mvedChanged remove them after the
		// first change.
		mapEntryTF.addKeyListener(this);
		mapNameMved.addMvedListener(this);
		descriptionTA.addKeyListener(this);
		
		// Without modify rights on the map entry, the field becomes read-only.
		if (!((NDSPropertyRights) rights[0]).canModify())
		{
			mapEntryTF.setEditable(false);
		}

		// The map-name list is never typed into directly; its button stays enabled, and its rights
		// entry at index 1 is not consulted here.
		mapNameMved.setEditable(false);
		mapNameMved.setButtonEnabled(true);

		// A read-only description also takes the common background colour to show it cannot be
		// edited.
		if (!((NDSPropertyRights) rights[2]).canModify())
		{
			descriptionTA.setEditable(false);
			descriptionTA.setBackground(uicommon.bgColor);
		}
				
		// The resource values are cast to Integer and unboxed, so a missing resource stops layout
		// with a NullPointerException and a value of another type with a ClassCastException.
		Integer width = (Integer) Nis.getObject("RIGHT_PANEL_WIDTH");

		RIGHT_PANEL_WIDTH = width.intValue();

		Integer height = (Integer) Nis.getObject("RIGHT_PANEL_HEIGHT");

		RIGHT_PANEL_HEIGHT = height.intValue();

		height = (Integer) Nis.getObject("DESCRIPTION_HEIGHT");

		DESCRIPTION_HEIGHT = height.intValue();

		JPanel top = new JPanel(new NVerticalFlowLayout(true,10));

		// Each relation uses its own label instance; the labels that are displayed are created
		// separately in the createPanel calls below.
		NConeFactory.makeRelation(new JLabel(Nis.getString("OBJECT_MAP_ENTRY")), mapEntryTF);
		NConeFactory.makeRelation(new JLabel(Nis.getString("OBJECT_MAP_NAME")), mapNameMved);

		JPanel panel = createPanel(new JLabel(Nis.getString("OBJECT_MAP_ENTRY")), mapEntryTF);
		top.add(panel, "Left");

		panel = createPanel(new JLabel(Nis.getString("OBJECT_MAP_NAME")), mapNameMved);
		top.add(panel, "Left");

		// Description
		JScrollPane descriptionJSP = new JScrollPane(
												JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
												JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
		{
			// The size is read when layout asks for it, using the static fields set earlier in
			// this method.
			public Dimension getPreferredSize()
			{
				return new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT);
			}
			// make all subpanels left align each other
			public float getAlignmentX()
			{
				return Component.LEFT_ALIGNMENT;
			}
		};

		NConeFactory.makeRelation(new JLabel(Nis.getString("DESCRIPTION")), descriptionTA);
		descriptionJSP.getViewport().add(descriptionTA);
		descriptionTA.addFocusListener(this);
		panel = createPanel(new JLabel(Nis.getString("DESCRIPTION")), descriptionJSP);
		top.add(panel, "Left");
		
		this.add(top, BorderLayout.CENTER);
	}

	/**
	 * Return a generic panel containing the given component 
	 * and its label. Generally, we align the component to the 
	 * right of the label.
	 *
	 * @return a panel containing the component and label.
	 */
	private JPanel createPanel(JLabel label, Component field)
	{
		// Applies the label text through the localisation helper, which is also given the field
		// the label describes.
		Loc.setText(label, field, label.getText());

		JPanel rowPanel = new JPanel(new BorderLayout(10, 0));

		// A JScrollPane is not a JPanel, so the description scroll pane skips this branch and
		// takes the last one, with its label at the top-left.
		if ((field instanceof NTextField)
					|| (field instanceof JPanel)
					|| (field instanceof NMved))
		{
			JPanel fieldPanelLayout = new JPanel(new BorderLayout(0, 0))
			{
				public Dimension getPreferredSize() 
				{
					return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
				}
				public Dimension getMinimumSize() 
				{
					// Keeping the minimum equal to the preferred size stops the layout from
					// shrinking the field box below RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT.
					return getPreferredSize();
				}
			};

			fieldPanelLayout.add(field, BorderLayout.CENTER);
			rowPanel.add(label, BorderLayout.WEST);
			rowPanel.add(fieldPanelLayout, BorderLayout.EAST);
		}
		else if (field instanceof JCheckBox)
		{
			JPanel labelPanel = new JPanel(new BorderLayout(0, 0));
			// A checkbox is placed before its label, both on the left side of the row.
			labelPanel.add(field, BorderLayout.WEST);
			labelPanel.add(label, BorderLayout.CENTER);
			rowPanel.add(labelPanel, BorderLayout.WEST);
		}
		else
		{
			JPanel labelPanel = new JPanel(new BorderLayout(0, 0));
			labelPanel.add(label, BorderLayout.NORTH);
			rowPanel.add(labelPanel, BorderLayout.WEST);
			rowPanel.add(field, BorderLayout.EAST);
		}
		return rowPanel;
	}

	/**
	 * Read data from the directory and put the information
	 * in the control variables.
	 */
	protected void readData()
	{
		// Clearing first means an attribute missing from the object leaves its control empty
		// instead of showing a value from an earlier read.
		mapEntryTF.setText((""));
		mapNameMved.clear();
		descriptionTA.setText((""));
		
		mapEntryAttrib = (NDSObjectAttribute) nsObj.getAttribute(MAP_ENTRY);
		mapNameAttrib = (NDSObjectAttribute) nsObj.getAttribute(MAP_NAME);
		descriptionAttrib = (NDSObjectAttribute) nsObj.getAttribute(DESCRIPTION);
		
		if (mapEntryAttrib != null)
		{
			((ObjectAttribute) mapEntryAttrib).addPropertyChangeListener(this);
			// The map entry is shown as the attribute's string form and is read directly, not
			// through AttributeReader as the other two attributes are.
			String dnString = ((ObjectAttribute) mapEntryAttrib).toString();
			mapEntryTF.setText(dnString);
		}
		if (mapNameAttrib != null)
		{
			AttributeReader.readStrAttr(mapNameAttrib, 
														mapNameMved, this);
		}

		if (descriptionAttrib != null)
		{
			AttributeReader.readStrAttr( descriptionAttrib, descriptionTA, this);
		}
	}

	/**
	  * Save the data from the data fields back into the directory model.
	  * @return true on success, false on failure
	  */
	public boolean saveData()
	{
		try
		{
			// Only modified controls are written. A missing attribute is created and its reference
			// kept, so the next save modifies it instead of creating it again.
			if (mapEntryTF.isModified())
			{
				if (mapEntryAttrib == null)
				{
 // The map entry is stored with case-exact string syntax; the map name and description use
 // case-insensitive syntax.
 mapEntryAttrib = AttributeCreator.createStrAttr(nsObj, MAP_ENTRY, mapEntryTF, 
												NDSSyntax.SYN_CE_STRING, this);
				}
				else
				{
					AttributeModifier.modifyStrAttr( mapEntryAttrib, mapEntryTF, NDSSyntax.SYN_CE_STRING);
				}

				// Clearing the flag after a successful write means a later save skips this control
				// unless it changes again.
				mapEntryTF.setModified(false);
			}
			if (mapNameMved.isModified())
			{
				if (mapNameAttrib == null)
				{
					mapNameAttrib = AttributeCreator.createStrAttr(nsObj,
														MAP_NAME, mapNameMved, NDSSyntax.SYN_CI_STRING, this);
				}
				else
				{
						AttributeModifier.modifyStrAttr( mapNameAttrib, mapNameMved, NDSSyntax.SYN_CI_STRING);
				}
				mapNameMved.setModified(false);
			}
			
			if (descriptionTA.isModified())
			{
				if (descriptionAttrib == null)
				{
					descriptionAttrib = AttributeCreator.createStrAttr(nsObj,
									DESCRIPTION, descriptionTA, NDSSyntax.SYN_CI_STRING, this);
				}
				else
				{
					AttributeModifier.modifyStrAttr( descriptionAttrib, descriptionTA, NDSSyntax.SYN_CI_STRING);
				}
				descriptionTA.setModified(false);
			}
		}
		catch (SPIException exception)
		{
			// Controls written before the failure stay saved with their flags cleared. For
			// example, if the description write fails after the map entry succeeds, a retry writes
			// only the description.
			new NSPIExceptionMsgBox(super.shell, exception, Nis.getString("DATA_NOT_SAVED")).setVisible(true);
			fixFocus();
			return false;
		}

		// Re-add the change listeners
		mapEntryTF.removeKeyListener(this);
		mapNameMved.removeMvedListener(this);
		descriptionTA.removeKeyListener(this);
		mapEntryTF.addKeyListener(this);
		mapNameMved.addMvedListener(this);
		descriptionTA.addKeyListener(this);

		return true;
	}
	
	/**
	 * Mark this page as modified if any text fields change.
	 *
	 * @param event the event which activated this listener
	 */
	public void keyPressed(KeyEvent event)
	{
		// Marks the whole property book modified for this page on the first key press in either
		// listened control.
		super.propertyBook.setModified(true, super.pageSnapin);
			
		// the page is marked modified, so stop listening
		mapEntryTF.removeKeyListener( this);
 		// Detaching all three listeners stops later changes from marking the page again until
 		// saveData reattaches them.
 		mapNameMved.removeMvedListener(this);
 		descriptionTA.removeKeyListener(this);
	}
	
	public void keyReleased(KeyEvent event)
	{
	}
	
	public void keyTyped(KeyEvent event)
	{
	}

	/**
	 * Mark this page as modified if the MVED component changes.
	 *
	 * @param event the event which activated this listener
	 */
	public void mvedChanged(MvedEvent event)
	{
		// All three change listeners are removed here, as in keyPressed.
		super.propertyBook.setModified(true, super.pageSnapin);

		// the page is marked modified, so stop listening
		mapEntryTF.removeKeyListener(this);
		mapNameMved.removeMvedListener(this);
		descriptionTA.removeKeyListener(this);
	}
}
