/*
 * A property page that shows and edits a directory object's other names (the CN values) and its
 * description. Unless pageSnapin.isMOD() is true, it also shows a read-only data source, a report
 * context with a browse button, and the read-only volume and path of the catalog directory.
 * layoutControls dereferences rights, so checkRights must run before it; the indexes into rights
 * follow the order of getHandledAttributeNames. readData fills the widgets, and the first edit
 * marks the property book modified and detaches the edit listeners. saveData writes modified
 * fields back and re-attaches those listeners. killActive checks an entered NDS-style context
 * against the namespace before the page may be left.
 */
package com.novell.reporting.catalog;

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
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.JTextComponent;

/**
 * IdentificationPanel is a reporting catalog specific implementation.
 *
 */

public final class IdentificationPanel extends AdminPage
    implements FocusListener, KeyListener, MvedListener, ActionListener
{

	/**
	 * Attribute names read and written by this page; their order in getHandledAttributeNames fixes
	 * the index of each one's entry in rights.
	 */
	private static final String CN = "CN";
	private static final String RPT_DATA_SRC = "Report Data Source";
	private static final String RPT_CATALOG_DIR = "Report Catalog Directory";
	private static final String DESCRIPTION = "Description";
	private static final String RPT_CONTEXT = "Report Context";

    /**
     * Static, so these are shared by every instance; layoutControls reloads them from Catalog each
     * time, and the anonymous panels read them in getPreferredSize.
     */
    public static int EDIT_FIELD_WIDTH;
    public static int EDIT_FIELD_HEIGHT;
    public static int DESCRIPTION_HEIGHT;

	// Components
	private NSizedTextField dataSourceTF = null;
	/**
	 * Volume and path of the catalog directory; both are read-only and skipped by focus traversal.
	 */
	private NSizedTextField volumeTF = null;
	/**
	 * Holds the report context in the NDS:\\TREE\A\B form that getReformedContext parses and
	 * contextButtonPressed builds.
	 */
	private NSizedTextField contextTF = null;
	private JButton contextButton = null;
	/**
	 * Kept in a field so readData can hide the whole context row when the data source is not NDS
	 * Reporting; it stays null in MOD mode.
	 */
	private JPanel contextJPanel = null;
	private NTextField pathTF = null;
	/**
	 * Multi-value editor for the CN values other than the object's naming value.
	 */
	private NSizedMved otherNameMved = null;
	private NSizedTextArea descriptionTA = null;

	// Object Attributes
	private NDSObjectAttribute dataSourceAttrib = null;
	private NDSObjectAttribute directoryAttrib = null;
	private NDSObjectAttribute descriptionAttrib = null;
	private NDSObjectAttribute otherNameAttrib = null;
	private NDSObjectAttribute contextAttrib = null;

	// Rights
	private Rights rights[];
	/**
	 * Object entry captured by the constructor; checkRights uses it to ask for effective rights.
	 */
	private ObjectEntry obj;

	/**
	 * Lets paint request focus for the other-name editor on the first paint only.
	 */
	private boolean paintCalled = false;
	/**
	 * Set true by readData when the data source text equals "NDS Reporting", ignoring case; it
	 * gates context validation in killActive and whether the context row is shown.
	 */
	private boolean isNDSReporting = false;

	/**
	 * The superclass runs first, then focus moves to the other-name editor and the listeners that
	 * killActive detaches are attached again.
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
		otherNameMved.requestFocus();
		addAllListeners();
	}

	/**
	 * Returns false, keeping this page active, when the entered context does not resolve to a
	 * container; otherwise it defers to the superclass.
	 */
	public boolean killActive()
	{
		removeAllListeners();
		// the entered context is only validated for NDS Reporting data sources
		if (isNDSReporting == true && contextTF.isModified() == true)
		{
			boolean valid = true;
			ObjectEntry enteredContextOE;
			NDSNamespace ns = (NDSNamespace)(super.nsObj.getObjectEntry().getObjectType().getNamespace());
			String strContext = contextTF.getText();
			// For example "NDS:\\TREE\O\OU" becomes "TREE/OU.O", the dotted form the namespace
			// lookup takes.
			String refContext = getReformedContext(strContext);
			if (refContext != null)
			{
				// An empty result, such as from the text "NDS:\\" alone, skips the lookup and
				// counts as valid.
				if (refContext.length() > 0)
				{
					try
					{
						// the entered context must name an existing container
						enteredContextOE = ((AdminNamespace)ns).getObjectEntry(refContext);
						// An entry that exists but is not a container, such as a leaf object, is
						// rejected too.
						if (enteredContextOE.getObjectType().isContainer() == false)
						{
							valid = false;
						}
					}
					catch (SPIException se)
					{
						valid = false;
					}
				}
				if (valid == false)
				{
					// The message shows the text as the user typed it, not the reformed name.
					String strMsg = MessageFormat.format(Catalog.getString("invalidReportContext"), contextTF.getText());
					NMsgBox msg = new NMsgBox(super.parentFrame, Catalog.getString("invalidReportContextTitle"), strMsg, 3);
					msg.setVisible(true);
					// Focus goes back to the context field so the user can correct the value while
					// the page stays active.
					fixFocus();
					contextTF.requestFocus();
					return false;
				}
				
			}
			// null means the text was not in the NDS:\\ form; it is not checked
		}
		return super.killActive();
	}

	/**
	 * Pairs with removeAllListeners; setActive and killActive call the two in turn as the page
	 * gains and loses activity.
	 */
	private void addAllListeners()
	{
		otherNameMved.addMvedListener(this);
		descriptionTA.addKeyListener(this);
		descriptionTA.addFocusListener(this);
		contextTF.addKeyListener(this);
		contextButton.addActionListener((ActionListener)this);
	}

	/**
	 * Each field is checked for null because shutdownSnapin can call this before layoutControls
	 * has built the widgets.
	 */
	private void removeAllListeners()
	{
		if (otherNameMved != null)
			otherNameMved.removeMvedListener(this);

		if (descriptionTA != null)
		{
			descriptionTA.removeKeyListener(this);
			descriptionTA.removeFocusListener(this);
		}

		if (contextTF != null)
			contextTF.removeKeyListener(this);

		if (contextButton != null)
			contextButton.removeActionListener(this);
	}

	/**
	 * Paints this page.
	 */
	public void paint(Graphics g)
	{
		// Focus is requested here, not only in setActive, because the editor can accept focus only
		// once it is showing.
		if (!paintCalled)
		{
			paintCalled = true;
			otherNameMved.requestFocus();
		}
		super.paint(g);
	}

	/**
	 * Cleans up all resources when this snapin is being shut down.
	 */
	public void shutdownSnapin()
	{
		// The page is also removed as property-change listener from each attribute that readData
		// fetched; the null checks cover attributes the object lacks or that were never read.
		removeAllListeners();

		if (dataSourceAttrib != null)
			dataSourceAttrib.removePropertyChangeListener(this);

		if (directoryAttrib != null)
			directoryAttrib.removePropertyChangeListener(this);

		if (descriptionAttrib != null)
			descriptionAttrib.removePropertyChangeListener(this);

		if (otherNameAttrib != null)
			otherNameAttrib.removePropertyChangeListener(this);

		if (contextAttrib != null)
			contextAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}

	/**
	 * Defines the names of the attributes handled by this page.
	 * @return String[]
	 */
	public String[] getHandledAttributeNames()
	{
		// The array order is the index order of rights: 0 CN, 1 catalog directory, 2 data source,
		// 3 description, 4 context.
		String[] attributes = new String[5];

		attributes[0] = CN;
		attributes[1] = RPT_CATALOG_DIR;
		attributes[2] = RPT_DATA_SRC;
		attributes[3] = DESCRIPTION;
		attributes[4] = RPT_CONTEXT;

		return attributes;
	}

	/**
	 * Checks the rights to attributes handled by this page.
	 */
    protected void checkRights() throws SPIException
    {
		// Effective rights are those of the identity authenticated for obj's namespace. The
		// returned array is parallel to getHandledAttributeNames and is read by index in
		// layoutControls.
		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(obj);
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(obj, user, this.getHandledAttributeNames());

    }

	/**
	 * Creates the visual components for this page.
	 */
	protected void layoutControls()
	{
		// Create the main panel
		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 10));

        // Sizes come from Catalog resources that must hold Integer values; any other type fails
        // the cast.
        EDIT_FIELD_WIDTH = ((Integer)Catalog.getObject("editFieldWidthKey")).intValue();
        EDIT_FIELD_HEIGHT = ((Integer)Catalog.getObject("editFieldHeightKey")).intValue();
        DESCRIPTION_HEIGHT = ((Integer)Catalog.getObject("descriptionTextAreaHeight")).intValue();

		otherNameMved = new NSizedMved(64);
		descriptionTA = new NSizedTextArea(1024);
		dataSourceTF = new NSizedTextField(32);
		contextTF = new NSizedTextField(256);
		// The overrides take these read-only fields out of tab traversal.
		volumeTF = new NSizedTextField(256)
		{
			public boolean isFocusTraversable()
			{
				return false;
			}
		};
		pathTF = new NTextField()
		{
			public boolean isFocusTraversable()
			{
				return false;
			}
		};
		// Preferred and minimum size are both fixed at 20 by 20 so the browse button stays square
		// beside the text field.
		contextButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20,20);	// fix buttons to be squares
			}

			public Dimension getMinimumSize()
			{
				return new Dimension(20,20);	// fix buttons to be squares
			}
		};

		// Without modify right on CN, the other-name editor is read-only.
		if (!((NDSPropertyRights)rights[0]).canModify())
			otherNameMved.setEditable(false);

		mainPanel.add(createPanel(new JLabel(Catalog.getString("idOtherNameLabelKey")), otherNameMved), "Left");

		// A null rights entry for the description leaves the field editable; only an explicit lack
		// of modify right locks it.
		if (rights[3] != null)
		{
			if (!((NDSPropertyRights)rights[3]).canModify())
			{
				descriptionTA.setEditable(false);
				descriptionTA.setBackground(uicommon.bgColor);
			}
		}

		// The description sits in a scroller with a vertical bar only. Its preferred size is
		// EDIT_FIELD_WIDTH by DESCRIPTION_HEIGHT, and an X alignment of 0 keeps it on the left.
		JScrollPane scroller = new JScrollPane(	ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
										            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER )
        {
			public Dimension getPreferredSize()
			{
				return new Dimension( EDIT_FIELD_WIDTH, DESCRIPTION_HEIGHT );
			}

			public float getAlignmentX()
			{
				// Sets the alignment to the left of the panel
				return 0;
			}
        };
        scroller.getViewport().add( descriptionTA );

		mainPanel.add(createPanel(new JLabel(
			Catalog.getString("idPageDescriptionKey")), scroller), "Left");
		// set the data source info fields
		// they might not be visible depending on the container
		if (!super.pageSnapin.isMOD())
		{
			// The data source, context and catalog directory rows are built only when isMOD() is
			// false; in MOD mode those widgets exist but are never added.
			dataSourceTF.setEditable(false);
			dataSourceTF.setHighlighter(null);

			mainPanel.add(createPanel(new JLabel(Catalog.getString("idDataSrcLabelKey")), dataSourceTF), "Left");

			// The context row puts the text field in the centre with the browse button to its
			// right.
			JPanel contextPanel = new JPanel(new BorderLayout(5, 0));

			contextPanel.add(this.contextTF, BorderLayout.CENTER);
			contextPanel.add(this.contextButton, BorderLayout.EAST);
			// Without modify right on Report Context, typing and browsing are both disabled.
			if (rights[4] != null)
			{
				if (!((NDSPropertyRights)rights[4]).canModify())
				{
					contextTF.setEditable(false);
					contextTF.setBackground(uicommon.bgColor);
					contextButton.setEnabled(false);
				}
			}
			this.contextJPanel = createPanel(new JLabel(Catalog.getString("idContextLabelKey")), contextPanel);
			mainPanel.add(contextJPanel, "Left");

			volumeTF.setEditable(false);
			volumeTF.setHighlighter(null);
			pathTF.setEditable(false);
			pathTF.setHighlighter(null);
			// The labels and fields use matching two-row grids with the same gaps, so each label
			// lines up with its field.
			NTitledPanel bottomPanel = new NTitledPanel(Catalog.getString("catalogDirectory"), new BorderLayout(10, 0));
			JPanel dlabels = new JPanel(new GridLayout(2, 1, 10, 5));
			JLabel volumeLabel = new JLabel();
			Loc.setText(volumeLabel, volumeTF, Catalog.getString("rcDirVolume"));
			dlabels.add(volumeLabel);
			JLabel pathLabel = new JLabel();
			Loc.setText(pathLabel, pathTF, Catalog.getString("rcDirPath"));
			dlabels.add(pathLabel);
			JPanel dfields = new JPanel(new GridLayout(2, 1, 10, 5));
			dfields.add(volumeTF);
			dfields.add(pathTF);
			bottomPanel.add(dlabels, BorderLayout.WEST);
			bottomPanel.add(dfields, BorderLayout.CENTER);
			mainPanel.add(bottomPanel, "Left");
		}

		add(mainPanel, BorderLayout.CENTER);

		// Component names are set after layout so every widget has one whichever branch ran.
		descriptionTA.setName("descriptionTextArea");
		otherNameMved.setName("otherNameEditor");
		volumeTF.setName("volumeTextField");
		pathTF.setName("pathTextField");
		dataSourceTF.setName("dataSourceTextField");
		contextTF.setName("contextTextField");
		contextButton.setName("contextButton");
	}

	/**
	 * Creates panel based on label and component.
	 * @param label JLabel to be made part of panel
	 * @param c component placed beside the label
	 * @return JPanel
	 */
	private JPanel createPanel(JLabel label, Component c)
	{
		// Text fields, panels and Mved editors go into a right-hand panel fixed at
		// EDIT_FIELD_WIDTH by EDIT_FIELD_HEIGHT. Anything else, such as the description scroller,
		// is placed directly, with its label pinned to the top.
		Loc.setText(label, c, label.getText());

		JPanel panel = new JPanel(new BorderLayout(10, 0));

        if (c instanceof NTextField ||
            c instanceof JPanel ||
            c instanceof NMved )
        {
		    JPanel rightPanel = new JPanel(new BorderLayout(0, 0))
		    {
			    public Dimension getPreferredSize()
			    {
                    return new Dimension( EDIT_FIELD_WIDTH, EDIT_FIELD_HEIGHT );
			    }

			    public Dimension getMinimumSize()
			    {
				    return getPreferredSize();
			    }
		    };

		    rightPanel.add(c, BorderLayout.CENTER);
		    panel.add(label, BorderLayout.WEST);
		    panel.add(rightPanel, BorderLayout.EAST);
        }
        else
        {
            JPanel labelPanel = new JPanel(new BorderLayout(0, 0));

            labelPanel.add(label, BorderLayout.NORTH);
            panel.add(labelPanel, BorderLayout.WEST);
            panel.add(c, BorderLayout.EAST);
        }

		return panel;
	}

	/**
	 * Reads data from the object attribute and displays it.
	 */
	protected void readData()
	{
		// Each field is cleared before its attribute is read, so an attribute the object lacks
		// leaves an empty field rather than a stale value.
		if (!super.pageSnapin.isMOD())
		{
			volumeTF.setText("");
			pathTF.setText("");

			directoryAttrib = (NDSObjectAttribute)nsObj.getAttribute(RPT_CATALOG_DIR);
			if (directoryAttrib != null)
			{
				// Only the first value of the catalog directory attribute is shown; PathFacade
				// splits it into volume and path.
				Enumeration valueSet = ((ObjectAttribute)directoryAttrib).getValueComponents();

				if (valueSet.hasMoreElements())
				{
					PathFacade pathFacade = (PathFacade)((ValueList)valueSet.nextElement()).createFacade();

					volumeTF.setText(pathFacade.getVolume());
					pathTF.setText(pathFacade.getPath());
				}
			}

			dataSourceTF.setText("");
			dataSourceAttrib = (NDSObjectAttribute)nsObj.getAttribute(RPT_DATA_SRC);
			if (dataSourceAttrib != null)
			{
				dataSourceTF.setText(((ObjectAttribute)dataSourceAttrib).toString());
				if (((ObjectAttribute)dataSourceAttrib).toString().equalsIgnoreCase("NDS Reporting"))
					isNDSReporting = true;
			}

			// For any other data source the context row is disabled and hidden, so the context can
			// be neither seen nor edited there.
			if (isNDSReporting)
			{
				contextTF.setText("");
				contextAttrib = (NDSObjectAttribute)nsObj.getAttribute(RPT_CONTEXT);
				if (contextAttrib != null)
				{
					AttributeReader.readStrAttr(contextAttrib, contextTF, this);
				}
			}
			else
			{
				if (contextJPanel != null)
				{
					contextJPanel.setEnabled(false);
					contextJPanel.setVisible(false);
				}
			}
		}

		descriptionTA.setText("");
		descriptionAttrib = (NDSObjectAttribute)nsObj.getAttribute(DESCRIPTION);
		if (descriptionAttrib != null)
		{
			AttributeReader.readStrAttr(descriptionAttrib, descriptionTA, this);
		}

		// Description and other names are read in both modes, since their rows are always laid
		// out.
		otherNameMved.clear();
		otherNameAttrib = (NDSObjectAttribute)nsObj.getAttribute(CN);
		if (otherNameAttrib != null)
		{
			AttributeReader.readMultiCN(nsObj, otherNameAttrib, otherNameMved, this);
		}
	}

	/**
	 * Saves the modified values to the object attributes.
	 * @return boolean
	 */
    public boolean saveData()
    {
		try
		{
			// For each of the three editable fields: if it is modified, the attribute is created
			// when readData found none, otherwise it is modified, and then the modified flag is
			// cleared. Data source and catalog directory are never written.
			if (otherNameMved.isModified())
			{
				if (otherNameAttrib == null)
				{
					// The created attribute is stored so the next save modifies it instead of
					// creating it again.
					otherNameAttrib = AttributeCreator.createStrAttr(nsObj, CN, otherNameMved, NDSSyntax.SYN_CI_STRING, this);
				}
				else
				{
					AttributeModifier.modifyMultiCN(nsObj, otherNameAttrib, otherNameMved);
				}
				otherNameMved.setModified(false);
			}

			if (descriptionTA.isModified())
			{
				if (descriptionAttrib == null)
				{
					descriptionAttrib = AttributeCreator.createStrAttr(nsObj, DESCRIPTION, descriptionTA, NDSSyntax.SYN_CI_STRING, this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(descriptionAttrib, descriptionTA, NDSSyntax.SYN_CI_STRING);
				}
				descriptionTA.setModified(false);
			}

			if (contextTF.isModified())
			{
				if (contextAttrib == null)
				{
					contextAttrib = AttributeCreator.createStrAttr(nsObj, RPT_CONTEXT, contextTF, NDSSyntax.SYN_CI_STRING, this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(contextAttrib, contextTF, NDSSyntax.SYN_CI_STRING);
				}
				contextTF.setModified(false);
			}
		}
		catch (SPIException exception)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, exception, Catalog.getString("dataNotSavedKey"));
			msg.setVisible(true);
			fixFocus();
			return false;
		}

		// Re-attaches the three listeners that markModified detached, so the next edit marks the
		// book modified again.
		otherNameMved.addMvedListener(this);
		descriptionTA.addKeyListener(this);
		contextTF.addKeyListener(this);

		return true;
	}

    // FocusListener Interface
    public void focusGained(FocusEvent event)
    {
    }

    public void focusLost(FocusEvent event)
    {
        // Moving the caret back to the start shows the beginning of a long description after focus
        // leaves.
        if(event.getSource() == descriptionTA)
            descriptionTA.setCaretPosition(0);
    }

    // KeyListener Interface
    public void keyPressed(KeyEvent event)
    {
        // Any key press, even a navigation key, marks the page modified.
        markModified();
    }

    public void keyReleased(KeyEvent event)
    {
    }

    public void keyTyped(KeyEvent event)
    {
    }

    // MvedListener Interface
    public void mvedChanged(MvedEvent event)
    {
        markModified();
    }

    private void markModified()
    {
        // One call marks the book modified, so the key and Mved listeners are detached after the
        // first keystroke or other-name change. saveData re-attaches them after a successful
        // save, so the next edit marks the book again.
        propertyBook.setModified(true, super.pageSnapin);
        otherNameMved.removeMvedListener(this);
        descriptionTA.removeKeyListener(this);
		contextTF.removeKeyListener(this);
    }


	// ActionListener methods  -----------------------------------------
	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource();
		// Only the browse button is registered with this listener.
		if (src == contextButton)
		{
			contextButtonPressed();
		}
	}

	/** Converts a context of the form NDS:\\TREE\A\B into TREE/B.A.
	 *  Returns null if the text contains '/' or '.' or does not start with NDS:\\
	 */
	private String getReformedContext(String inContext)
	{

		// Works from both ends: the tree name runs from after the prefix up to the first
		// backslash, and then the containers are taken from the end of the text back toward the
		// start.
		String outStr =  null;
		// Text already holding '/' or '.' is taken to be in dotted form and is not converted.
		if (inContext.indexOf('/') == -1 && inContext.indexOf('.') == -1)
		{
			if (inContext.startsWith("NDS:\\\\"))
			{
				char[] inchars = inContext.toCharArray();
				StringBuffer reformedContextSb = new StringBuffer(100);
				// The Java literal "NDS:\\\\" is the six characters NDS:\\, so the tree name
				// starts at index 6.
				int fronti = 6;
				int backi = inchars.length;
				int curi = fronti;
				// the tree name runs up to the next backslash
				while (curi < backi && inchars[curi] != '\\')
				{
					curi++;
				}
				reformedContextSb.append(inchars, fronti, curi-fronti);
				// For "NDS:\\TREE" with no further backslash, fronti passes the end, the loop
				// below does not run, and the result is just "TREE".
				fronti = curi+1;
				char sepchar = '/';
				// Tracing "NDS:\\TREE\O\OU": the scan from the end stops at the backslash before
				// OU and appends "/OU", then reaches fronti and appends ".O", giving "TREE/OU.O".
				curi = backi - 1;
				boolean isFirst = true;
				while (curi >= fronti)
				{
					while (curi >= fronti && inchars[curi] != '\\')
					{
						curi--;
					}
					reformedContextSb.append(sepchar);
					if (isFirst)
					{
						isFirst = false;
						sepchar = '.';
					}
					// This copies the characters between the backslash found and backi, the end of
					// the previous component.
					reformedContextSb.append(inchars, curi+1, backi-(curi+1));
					backi = curi;
					curi--;
				}
				outStr = reformedContextSb.toString();
			}
			// else inContext was not a properly formatted string - return null
		}
		return outStr;
	}


	/**
	 * Browsing starts at the entered context when it resolves, otherwise at this object; a
	 * non-container start is replaced by its parent. A selection is written back in the NDS:\\
	 * form.
	 */
	private void contextButtonPressed()
	{
		ObjectEntry startOE;
		String strContext;
		// The browser is filtered to these container classes so only a valid context can be
		// picked.
		String[] filter = {"Country", "Locality", "Organization", "Organizational Unit", "Top", };
		ObjectEntry thisOE = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)(thisOE.getObjectType().getNamespace());
		strContext = contextTF.getText();
		String refContext = getReformedContext(strContext);
		if (refContext != null && refContext.length() > 0)
		{
			try
			{
				startOE = ((AdminNamespace)ns).getObjectEntry(refContext);
			}
			catch (SPIException se)
			{
				startOE = thisOE;
			}
		}
		else
		{
			startOE = thisOE;
		}

		if (startOE.getObjectType().isContainer() == false)
		{
			startOE = startOE.getParent();
		}
		ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, startOE, "", filter);
		browser.setSelectionMode(0);
		browser.setRootSelectable( true );
		browser.show();
		fixFocus();
		ObjectEntry[] items = browser.getSelectedObjectEntries();
		// Only the first selected entry is used; no selection leaves the field unchanged.
		if (items != null && items.length > 0)
		{
			String[] namePart = ns.getNameComponents(items[0]);
			StringBuffer contextSb = new StringBuffer(100);
			contextSb.append("NDS:\\\\");
			contextSb.append(items[0].getRoot().getName());
			// Components are appended from the last to the first, each after a backslash, and
			// appending stops at the first empty component.
			for (int i=namePart.length-1; i >= 0; i--)
			{
				if (namePart[i].equals(""))
					break;
				else
				{
					contextSb.append('\\');
					contextSb.append(namePart[i]);
				}

			}
			contextTF.setText(contextSb.toString());
			// The page's key listener fires only on key presses, so text set by this code is
			// marked modified here, along with the property book.
			contextTF.setModified(true);
			propertyBook.setModified(true, super.pageSnapin);
		}
		// else do nothing
	}


	/*
	@param  snapinInfo  The InitSnapinInfo for this snapin
	@param  snapin      The AdminPageSnapin for this page
	@param  nsObj       The NSObject to be acted upon
	*/
	public IdentificationPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject nsObj)
	{
		// The object entry is captured here for checkRights; the widgets are built later in
		// layoutControls.
		super(snapinInfo, snapin, nsObj);
		this.obj = nsObj.getObjectEntry();
		setLayout(new BorderLayout(10, 10));
	}
}
