/*
 * Lets a user build an inventory query in a Swing panel as a list of groups, each a ScriptedPanel
 * holding SubScriptedPanel rows, with a GroupPanel divider carrying And or Or between neighbouring
 * groups. The vectors groupPanelV and groupDividerV hold that structure; most edits, loads and
 * resets rebuild the visible container scriptedPanel from them and refresh the read-only summary
 * text. Row, divider and check-box events come back through sspChanged, gdoChanged and
 * checkBoxChanged, which insert, split, delete or retag rows. Queries are saved as a serialized
 * P1SaveQuery and loaded by trying P1SaveQuery, then SaveQuery, then the older 3x SaveQuery
 * layout, which passes each attribute through ZENPreProcessor to rename or retype it.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NTextArea;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessor;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessorException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Acts as the listener for its own rows (SSPListener), group dividers (GDOListener) and group
 * check boxes (CheckBoxListener). Groups and dividers are numbered from 1, and the code reads
 * divider i-1 of groupDividerV as the one drawn between group i-1 and group i of groupPanelV, so
 * the editing handlers add or remove a divider together with each group they add or remove.
 */
public class AdvancedQueryPanel extends JPanel implements
		ActionListener, SSPListener, GDOListener,CheckBoxListener
{
	/**
	 * Row count up to which scrollerNeeded keeps resizing the host window to fit the rows when
	 * widthFlag is false, that is on screens narrower than 700 pixels.
	 */
	private static final int VISIBLE_ROW_COUNT_LESS = 3;

	/**
	 * Same limit when widthFlag is true; it matches the 5-row threshold at which scrollerNeeded
	 * adds or removes the scroller on wider screens.
	 */
	private static final int VISIBLE_ROW_COUNT_BIG = 5;

	/**
	 * Separator inside attribute resource strings between the attribute title and its units;
	 * load3xQuery splits on it, so a string shaped like Size|KB|MB yields the title Size and the
	 * units KB and MB.
	 */
	private static final String delimiter = "|";

	/**
	 * Built in layoutControls; its preferred height is added into the height field that sizes the
	 * host window.
	 */
	private JPanel buttonPanel;

	/**
	 * Vertical container that shows groups and their dividers in order; most edits empty it with
	 * removeAll and let addAllGroupPanels refill it from groupPanelV and groupDividerV.
	 */
	private JPanel scriptedPanel; // one big panel

	/**
	 * Holds the summary scroll pane at NORTH and, at CENTER, either scriptedPanel itself or the
	 * scroller wrapping it.
	 */
	private JPanel advancedQueryPanel;

	/**
	 * Created by createScroller when scrollerNeeded decides scrolling is needed, and set back to
	 * null when it is taken away again.
	 */
	private JScrollPane scroller;

	/**
	 * Read-only text that updateSummaryArea fills with the includeEntryKey text followed by
	 * summaryArea; getSummaryString returns it.
	 */
	private NTextArea summary;

	/**
	 * One ScriptedPanel per group in display order; element i is group number i + 1, the number
	 * that row events carry.
	 */
	private Vector groupPanelV;

	/**
	 * GroupPanel dividers; element i sits between groups i + 1 and i + 2 and holds the And or Or
	 * that joins them.
	 */
	private Vector groupDividerV;

	private Vector listenersV;

	/**
	 * Attribute list handed unchanged to every SubScriptedPanel row this class creates.
	 */
	private Vector attrListV;

	/**
	 * Plain summary text, rebuilt from scratch by each updateSummaryArea call.
	 */
	private String summaryArea;

	/**
	 * Divider codes: getQueryString and updateSummaryArea treat a divider type of 0 as And and any
	 * other value as Or.
	 */
	public static final int AND_OPERATOR_DIVIDER = 0;

	public static final int OR_OPERATOR_DIVIDER = 1;

	/**
	 * Operator for the divider of a group created by the done event; init sets it to AND and
	 * nothing in this class changes it.
	 */
	private int dividerOpType;

	/**
	 * True while scriptedPanel sits inside scroller rather than directly in advancedQueryPanel;
	 * scrollerNeeded and scrollPanelVisible test it.
	 */
	private boolean scrollerPresent = false;

	/**
	 * Set on the first createScroller call so scrollerHeight is computed only once and later
	 * scrollers reuse it.
	 */
	private boolean firstScroller = false;

	/**
	 * Height reported by the scroller's overridden getPreferredSize and getMaximumSize.
	 */
	private int scrollerHeight;

	private JFrame parentFrame;

	/**
	 * Inventory query object passed to each new row; setInv replaces the reference only for rows
	 * created afterwards, since existing rows received the old reference in their constructors.
	 */
	KyotoInventoryQuery inv;
	
	/**
	 * Static, so all instances share it; each constructor replaces it with a new W95InventoryTree
	 * built with the current snap-in flag.
	 */
	static InventoryNode invNode ;
	
	/**
	 * Window size saved by storeParentFrameSize and set back by restoreParentFrameSize;
	 * scrollerNeeded also records a target size here instead of resizing when the MainPanel's
	 * active panel is 0.
	 */
	private Dimension parentFrameDimension;

	/**
	 * True when the screen is at least 700 pixels wide; it selects the wide width formula, the
	 * 5-row scroller rule and the larger visible row count.
	 */
	private boolean widthFlag = false;
	
	/**
	 * Progress dialog handed to each new row.
	 */
	private GenerateProgressDlg waitDialog;

	/**
	 * Host dialog; when it is null, message boxes and resizing target parentFrame instead.
	 */
	private JDialog parentDialog;
	
	/**
	 * Static flag set by each constructor to whether it was given no dialog, so the most recently
	 * built instance decides it for all instances.
	 */
	public static boolean bIsQueryFromSnapin;
	
	/**
	 * Bundle of per-attribute string arrays keyed Key_String_ plus the upper-cased attribute name;
	 * element 0 is the title, possibly followed by units after the delimiter, and setEnums reads
	 * later elements as enumeration labels.
	 */
	private ResourceBundle attrresource;

	/**
	 * Window size computed in the constructor; scrollerNeeded grows the window height from this
	 * base as rows are added.
	 */
	int height, width;

	/**
	 * Converter used by load3xQuery; it stays null if its constructor throws
	 * ZENPreProcessorException.
	 */
	private ZENPreProcessor zenpro = null;
	
	/**
	 * Set by load3xQuery when an attribute is retyped or dropped; addAllGroupPanels reports the
	 * change lists and clears the flag.
	 */
	private boolean queryConverted = false;

	/**
	 * Display names of attributes dropped during a 3x load, each stored once; emptied after
	 * addAllGroupPanels reports them.
	 */
	private Vector suppressedAttributes = null;

	/**
	 * Display names of attributes whose type changed during a 3x load, each stored once; emptied
	 * together with suppressedAttributes.
	 */
	private Vector convertedAttributes = null;

	private static final boolean DEBUG = true;

	/**
	 * Stores its collaborators, builds the one-group, one-row starting query through init and
	 * layoutControls, then sizes the host window. On screens under 700 pixels wide the width is
	 * the screen width minus 100; otherwise it is 660 plus widthChange plus the widest of the four
	 * localized end, end-group, and, or labels, so widthChange 40 and a widest label of 30 pixels
	 * give 730. Height is 128 plus the button panel height, and the frame (snap-in) or dialog is
	 * set to that height plus 50 and made non-resizable.
	 */
	public AdvancedQueryPanel(Vector attrListPassed, JFrame frame,
			int widthChange, GenerateProgressDlg waitDlg, KyotoInventoryQuery iq,
			JDialog qdlg)
	{
		printMessage("Constructor 30May02");
		attrresource = QueryConstants.attrresources;
		attrListV = attrListPassed;
		parentFrame = frame;
		waitDialog = waitDlg;
		parentDialog = qdlg;
		inv = iq;
		// A null dialog marks the snap-in case, which later sizing code uses to pick the frame
		// over the dialog.
		if(qdlg == null)
			bIsQueryFromSnapin = true;
		else
			bIsQueryFromSnapin = false;
		
		invNode = new W95InventoryTree(QueryConstants.resources.getString("Key_String_ComputerSystem"), uicommon.getImageIcon("Workstation.gif"),bIsQueryFromSnapin);
		// init must run before layoutControls, which adds the first group to the vectors that init
		// creates.
		init();
		try
		{
			// A failure is only printed; the panel still builds, with zenpro left null.
			zenpro = new ZENPreProcessor();
		}
		catch (ZENPreProcessorException e)
		{
			System.out.println("ErrorCode: " + e.code + ",Error: "
					+ e.toString());
		}
		// Measured with this panel's font so the width leaves room for the longest of the
		// localized connector labels.
		FontMetrics fm = getFontMetrics(getFont());
		int fmEnd = fm.stringWidth(QueryConstants.resources.getString("endKey"));
		int fmEndGroup = fm.stringWidth(QueryConstants.resources
				.getString("endGroupKey"));
		int fmAnd = fm.stringWidth(QueryConstants.resources.getString("andKey"));
		int fmOr = fm.stringWidth(QueryConstants.resources.getString("orKey"));
		// Three pairwise comparisons keep the largest of the four widths, so widths of 25, 30, 18
		// and 20 leave 30.
		int maxFM = (fmEnd > fmEndGroup) ? fmEnd : fmEndGroup;
		maxFM = (maxFM > fmAnd) ? maxFM : fmAnd;
		maxFM = (maxFM > fmOr) ? maxFM : fmOr;

		// get screen resolution
		Toolkit toolkit = Toolkit.getDefaultToolkit();

		Dimension screenSize = toolkit.getScreenSize();

		if (screenSize.width < 700) {
			width = screenSize.width - 100;
		} else {
			width = 660 + widthChange + maxFM;
			widthFlag = true;
		}

		// layoutControls creates buttonPanel, so it must run before that panel's preferred height
		// is read below.
		layoutControls();
		height = 128 + buttonPanel.getPreferredSize().height;
		if (bIsQueryFromSnapin) {
			parentFrame.setResizable(false);
			parentFrame.setSize(width, height + 50);
			printMessage("Size set to width " + width + " and height " + (height + 50));
		}
		else if(qdlg != null)
		{
			parentDialog.setResizable(false);
			parentDialog.setSize(width,height + 50);
		}
		revalidate();
	}

	/**
	 * Handler attached to the Help button; its body is empty, so Help clicks trigger nothing here.
	 */
	class ButtonHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent actionevent)
		{
		}
	}

	/**
	 * Required by ActionListener; it reads the event source and takes no further action.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();
	}

	/**
	 * Refills scriptedPanel from the vectors, placing divider i-1 before group i, then refreshes
	 * the summary; callers empty scriptedPanel first because this only appends. When no group is
	 * left, as after a 3x load that dropped every attribute, it shows the dropped names, resets to
	 * a blank query with clear and returns. When queryConverted is set it shows one message
	 * listing converted and then dropped attribute names. Both change lists are emptied on either
	 * exit path.
	 */
	private void addAllGroupPanels()
	{
		if (groupPanelV.size() == 0) {
			queryConverted = false;
			printMessage("converted attributes are : "+convertedAttributes.size());
			printMessage("suppressed attributes are : "+suppressedAttributes.size());
			String suppressedAttrs = new String(QueryConstants.resources
					.getString("nonConvertedKey"));
			// The header line goes in once, before the first name; names A and B give the
			// nonConvertedKey text, the suppressStringKey line, then A and B, each indented four
			// spaces.
			for (int i = 0; i < suppressedAttributes.size(); i++) {
				if (i == 0)
					suppressedAttrs += ("\n" + QueryConstants.resources
							.getString("suppressStringKey"));
				suppressedAttrs += ("\n    " + suppressedAttributes
						.elementAt(i));
			}
			JOptionPane.showMessageDialog(parentFrame,
					 suppressedAttrs,
					 QueryConstants.resources.getString("querytitleKey"),
					 JOptionPane.ERROR_MESSAGE);
			// clear rebuilds the starting single-row group, so the panel is not left without a
			// group to edit.
			clear();
			try {
				convertedAttributes.clear();
				suppressedAttributes.clear();
			} catch (Exception ce) {
				// do nothing
			}

			return;
		}

		for (int i = 0; i < groupPanelV.size(); i++) {
			if (i > 0) {
				GroupPanel groupPanel = (GroupPanel) groupDividerV
						.elementAt(i - 1);
				scriptedPanel.add(groupPanel);
			}
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);
			// Each group is registered again so its check-box events reach checkBoxChanged.
			sPanel.addCheckBoxListener(this);
			scriptedPanel.add(sPanel);
		}
		updateSummaryArea();
		revalidate();

		if (queryConverted) {
			queryConverted = false;
			printMessage("converted attributes are : "+convertedAttributes.size());
			printMessage("suppressed attributes are : "+suppressedAttributes.size());

			String allAttrs = new String(QueryConstants.resources
					.getString("convertedKey"));

			for (int i = 0; i < convertedAttributes.size(); i++) {
				if (i == 0)
					allAttrs += ("\n" + QueryConstants.resources
							.getString("convertStringKey"));

				allAttrs += ("\n    " + convertedAttributes.elementAt(i));
			}

			for (int i = 0; i < suppressedAttributes.size(); i++) {
				if (i == 0)
					allAttrs += ("\n" + QueryConstants.resources
							.getString("suppressStringKey"));

				allAttrs += ("\n    " + suppressedAttributes.elementAt(i));
			}
			// The message is owned by the dialog when there is one, otherwise by the frame; the
			// load methods below choose the owner the same way.
			if(parentDialog == null)
			JOptionPane.showMessageDialog(
					parentFrame,
					allAttrs,
					QueryConstants.resources.getString("querytitleKey"),
					JOptionPane.ERROR_MESSAGE);
			else
			JOptionPane.showMessageDialog(
					parentDialog,
					allAttrs,
					QueryConstants.resources.getString("querytitleKey"),
					JOptionPane.ERROR_MESSAGE);
		}
		// Emptied here too so the next 3x load starts with empty lists.
		try {
			convertedAttributes.clear();
			suppressedAttributes.clear();
		} catch (Exception ce) {
			// do nothing
		}
	}
	
	/**
	 * Sets bSSPTreeTypeSelectionChanged on every row of every group to the given value; nothing
	 * else is changed or redrawn.
	 */
	public void changeTreeTypeSelectionInSSPs(boolean type)
	{
		for (int i = 0; i < groupPanelV.size(); i++) 
		{
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);
			int numRows = sPanel.numSubPanels();
			for (int j = 0; j < numRows; j++) 
			{
				SubScriptedPanel ssPanel = sPanel
						.getPanelAt(j);
				ssPanel.bSSPTreeTypeSelectionChanged = type;
			}
		}
	}
	
	/**
	 * Rebuilds the summary so a toggled group check box adds or removes the notKey prefix.
	 */
	public void checkBoxChanged(CheckBoxEvent evt)
	{
		System.out.println("AQP -> Event recd.");
		updateSummaryArea();
	}

	/**
	 * Returns true as soon as any row of any group reports checkIfServerAttribute, and false when
	 * none does or there are no rows.
	 */
	public boolean checkPresenceOfServerSpecificAttributes() {
		// Scan the scripted panels for server type attributes:
		int serverAttrCount = 0;
	    boolean bIsServerAttrPresent = false;
		for (int j = 0; j < groupPanelV.size(); j++) {
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(j);
	    	
	    	int rows = sPanel.numSubPanels();
		    for (int k = 0; k < rows; k++) {
			    SubScriptedPanel ssPanel = sPanel.getPanelAt(k);
			    if(ssPanel.checkIfServerAttribute())
			    {
				    bIsServerAttrPresent = true;
			    	return bIsServerAttrPresent;
			    }
			}
		}
		return bIsServerAttrPresent;
	}

	/**
	 * Same scan as checkPresenceOfServerSpecificAttributes, testing checkIfWksAttribute instead.
	 */
	public boolean checkPresenceOfWksSpecificAttributes() {
		// Scan the scripted panels for WKS type attributes:
		int wksAttrCount = 0;
	    boolean bIsWksAttrPresent = false;
		for (int j = 0; j < groupPanelV.size(); j++) {
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(j);
	    	
	    	int rows = sPanel.numSubPanels();
		    for (int k = 0; k < rows; k++) {
			    SubScriptedPanel ssPanel = sPanel.getPanelAt(k);
			    if(ssPanel.checkIfWksAttribute())
			    {
				    bIsWksAttrPresent = true;
			    	return bIsWksAttrPresent;
			    }
			}
		}
		return bIsWksAttrPresent;
	}

	/**
	 * Removes each row whose checkIfServerAttribute is true. A matching row is removed with
	 * deleteSSP when the query has more than one group or its single group has more than one row;
	 * setting j and k to -1 and breaking lets the outer loop's j++ restart the scan at group 0
	 * with fresh sizes, since groups and rows may have changed. If the match is the only row of
	 * the only group, clear resets the query to a blank row and the scan stops.
	 */
	public void cleanUpServerAttributePanels()
	{
	    // We have to scan the scripted panel for servertype attributes and remove them:
	    boolean bServerAttributeScanOver = false;
	    for (int j = 0; j < groupPanelV.size(); j++) {
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(j);

	    	for(int k=0;k < sPanel.numSubPanels(); k++)
			{
			    boolean bipstat = false;
			    int currentPanesCount = groupPanelV.size();
			    SubScriptedPanel ssPanel = sPanel.getPanelAt(k);
			    
			    bipstat = ssPanel.checkIfServerAttribute();
			    if(bipstat)
			    {
			        if((groupPanelV.size() > 1) && (sPanel.numSubPanels() >= 1))
			        {
				    	ssPanel.deleteSSP();
				    	bServerAttributeScanOver = false;
				    	k = -1;
				    	j = -1;
				    	break;
					}
			        else if((groupPanelV.size() == 1) && (sPanel.numSubPanels() > 1))
			        {
				    	ssPanel.deleteSSP();
				    	bServerAttributeScanOver = false;
				    	k = -1;
				    	j = -1;
				    	break;
					}
			        else if((groupPanelV.size() == 1) && (sPanel.numSubPanels() == 1))
			        {
			        	clear();
			        	bServerAttributeScanOver = true;
			        	break;
			        }
				}
			    else
			    {
				    // Do nothing
			    }
			}
			// Only the clear case sets the flag; a deletion instead restarts the scan from the
			// first group.
			if(bServerAttributeScanOver)
		    	break;
		}
	}

	/**
	 * Mirrors cleanUpServerAttributePanels, removing rows for which checkIfWksAttribute is true,
	 * with the same restart after each deleteSSP and the same clear when the match is the last
	 * remaining row.
	 */
	public void cleanUpWksAttributePanels()
	{
	    // We have to scan the scripted panel for wks type attributes and remove them:
	    boolean bWksAttributeScanOver = false;
	    for (int j = 0; j < groupPanelV.size(); j++) {
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(j);

	    	for(int k=0;k < sPanel.numSubPanels(); k++)
			{
			    boolean bipstat = false;
			    int currentPanesCount = groupPanelV.size();
			    SubScriptedPanel ssPanel = sPanel.getPanelAt(k);
			    
			    bipstat = ssPanel.checkIfWksAttribute();
			    if(bipstat)
			    {
			        if((groupPanelV.size() > 1) && (sPanel.numSubPanels() >= 1))
			        {
				    	ssPanel.deleteSSP();
				    	bWksAttributeScanOver = false;
				    	k = -1;
				    	j = -1;
				    	break;
					}
			        else if((groupPanelV.size() == 1) && (sPanel.numSubPanels() > 1))
			        {
				    	ssPanel.deleteSSP();
				    	bWksAttributeScanOver = false;
				    	k = -1;
				    	j = -1;
				    	break;
					}
			        else if((groupPanelV.size() == 1) && (sPanel.numSubPanels() == 1))
			        {
			        	clear();
			        	bWksAttributeScanOver = true;
			        	break;
			        }
				}
			    else
			    {
			    	// Do nothing
			    }
			}
			if(bWksAttributeScanOver)
		    	break;
		}
	}

	/**
	 * Resets the query to one group numbered 1 holding one row numbered 1, as at start-up. The
	 * vectors and the visible container are emptied first so no old panel stays on screen or in
	 * the vectors; scrollerNeeded then may drop the scroller on wide screens and resize the window
	 * for the single row.
	 */
	public void clear()
	{
		scriptedPanel.removeAll();
		groupPanelV.removeAllElements();
		groupDividerV.removeAllElements();

		ScriptedPanel sPanel = new ScriptedPanel(1, new FlowLayout(
				FlowLayout.LEFT));
		groupPanelV.addElement(sPanel);
		sPanel.addCheckBoxListener(this);
		SubScriptedPanel ssPanel = new SubScriptedPanel(
				new FlowLayout(FlowLayout.LEFT), attrListV, 1, 1, parentFrame,
				inv,waitDialog,parentDialog);
		ssPanel.addSSPListener(this);
		sPanel.addPanel(ssPanel);
		sPanel.addElement(ssPanel);

		updateSummaryArea();
		scriptedPanel.add(sPanel);
		
		scrollerNeeded();
		revalidate();
	}

	/**
	 * Returns the preprocessor's converted name, or null after printing the error code when it
	 * throws ZENPreProcessorException.
	 */
	private String convert(String attr)
	{
		String attrName = null;

		try
		{

			// Calling zenprocessor API.
			// Inparams: attr - which who's value we would like to convert
			// "4.0" - string indicating the desired conversion
			// Return value: AttributeName is in returnString. However if there
			// is an
			// error ErrorCode is set in the ZENPreProcessorException.code;
			attrName = zenpro.preProcessListForQuery("4.0", attr);

			printMessage("convert() Result: " + attrName);
		}
		catch (ZENPreProcessorException e)
		{
			printMessage("ErrorCode: " + e.code + ",Error: "
					+ e.toString());
			return null;
		}
		return attrName;
	}

	/**
	 * Same pattern for an icon file name; load3xQuery passes a class name and keeps the saved icon
	 * when null comes back.
	 */
	private String convertIcon(String attr)
	{
		String attrIcon = null;
		try
		{
			// Calling zenprocessor API.
			// Inparams: attr - which who's value we would like to convert
			// "4.0" - string indicating the desired conversion
			// Return value: the icon file name. However if there is an
			// error ErrorCode is set in the ZENPreProcessorException.code;
			attrIcon = zenpro.getIconForQuery("4.0", attr);
			printMessage("convertIcon() Result: " + attrIcon);
		}
		catch (ZENPreProcessorException e)
		{
			printMessage("ErrorCode: " + e.code + ",Error: "
					+ e.toString());
			return null;
		}
		return attrIcon;
	}

	/**
	 * Same pattern returning a vector; load3xQuery reads element 0 as the new class.attribute
	 * name, element 1 as the data type name and element 2 as a default unit, and treats a null
	 * result or an empty element 0 as an attribute to drop.
	 */
	private Vector convertVector(String attr)
	{
		Vector attrVector = null;
		try
		{
			// Calling zenprocessor API.
			// Inparams: attr - which who's value we would like to convert
			// "4.0" - string indicating the desired conversion
			// Return value: returnString. However if there is an error
			// ErrorCode is set in the ZENPreProcessorException.code;
			attrVector = zenpro.getQueryVector("4.0", attr);

			printMessage("convertVector() Result: " + (String) attrVector.get(0));
		}
		catch (ZENPreProcessorException e)
		{
			printMessage("ErrorCode: " + e.code + ",Error: "
					+ e.toString());
			return null;
		}
		return attrVector;
	}

	/**
	 * Builds a new scroller on each call, with the horizontal bar always shown and the vertical
	 * one as needed. Its minimum height is forced to 0 so the BorderLayout centre can shrink it,
	 * while preferred and maximum heights are pinned to scrollerHeight, which is set from
	 * scriptedPanel's width plus 30 on the first call only.
	 */
	private void createScroller()
	{
		if (!firstScroller) {
			scrollerHeight = scriptedPanel.getWidth() + 30;
			firstScroller = true;
		}
		scroller = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS) {
			public Dimension getMinimumSize() {
				Dimension d;
				d = super.getMinimumSize();
				d.height = 0;
				return d;
			}

			public Dimension getPreferredSize() {
				Dimension d;
				d = super.getPreferredSize();
				d.height = scrollerHeight;
				return d;
			}

			public Dimension getMaximumSize() {
				Dimension d;
				d = super.getMaximumSize();
				d.height = scrollerHeight;
				return d;
			}
		};
	}

	/**
	 * Handles divider menu picks: type 0 chooses And and type 1 chooses Or for divider
	 * evt.getPanel() - 1. The divider is changed, and the summary rebuilt, only when it currently
	 * shows the other operator, so picking the current one does nothing.
	 */
	public void gdoChanged(GDOEvent evt)
	{
		switch (evt.getType())
		{
		case 0: // AND selected
			GroupPanel gp = (GroupPanel) groupDividerV.elementAt(evt
					.getPanel() - 1);
			if (gp.getDividerType() == 1)
			{
				gp.setSelectedMenuItem(GroupPanel.MENU_ITEM_AND);
				gp.setTextForSelectedMenu();
				updateSummaryArea();
			}
			break;
		case 1: // OR selected
			gp = (GroupPanel) groupDividerV.elementAt(evt.getPanel() - 1);
			if (gp.getDividerType() == 0)
			{
				gp.setSelectedMenuItem(GroupPanel.MENU_ITEM_OR);
				gp.setTextForSelectedMenu();
				updateSummaryArea();
			}
			break;
		}
	}
	
	/**
	 * Builds summary text for a 3x SaveQuery: each group becomes ( ... ) holding each row's
	 * display name, relational symbol, value and lower-case connector, and the result is prefixed
	 * with includeEntryKey. Before each later group, a saved divider code of 1 sets the text to
	 * summaryArea plus andKey, any other code to summaryArea plus orKey. An integer attribute
	 * whose resource array has more than one entry shows an enumeration label, and one with a
	 * single-entry array shows an empty value.
	 */
	private String get3xSummaryString(SaveQuery saveQuery)
	{
		Vector v = saveQuery.simpleQueryV;
		Vector vi = saveQuery.groupDividerV;

		String tempString = "";
		for (int i = 0; i < v.size(); i++)
		{
			if (i > 0)
			{
				Integer temp = (Integer) vi.elementAt(i - 1);
				int TemporaryInteger = temp.intValue();
				printMessage("Group divider operator" + TemporaryInteger);
				if (TemporaryInteger == 1)
					tempString = summaryArea.concat(
							" "
									+ QueryConstants.resources
											.getString("andKey") + " ");
				else
					tempString = summaryArea.concat(
							" " + QueryConstants.resources.getString("orKey")
									+ " ");
			}
			tempString += "( ";
			Vector vj = (Vector) v.elementAt(i);
			for (int j = 0; j < vj.size(); j++)
			{
				com.novell.zenworks3x.desktop.inventory.query.SaveSimpleQuery ssq =
					(com.novell.zenworks3x.desktop.inventory.query.SaveSimpleQuery) vj.elementAt(j);
				String value = "";
				if(ssq.type == MWDTTypeValue.ATTR_TYPE_INT)
				{
					String[] values = attrresource.getStringArray("Key_String_"+ssq.attrName.toUpperCase());
					if(values.length > 1)
					{
						EnumType [] enumTypes = setEnums(ssq.attrName);
						try
						{
							// setEnums returns its labels sorted, so the value is an index into
							// that sorted array, 2 selecting the third label; a parse or index
							// failure shows the first label.
							int enumTypeValue = Integer.parseInt(ssq.value);
							value = enumTypes[enumTypeValue].getDisplay();
						}
						catch(Exception e)
						{
							value = enumTypes[0].getDisplay();
						}
					}
				}
				else
					value = ssq.value;
				
				tempString += ssq.displayName + " ";
				tempString += getOperatorString(ssq.relOp) + " ";
				tempString += value + " ";
				tempString += getLogicalOperatorString(ssq.logOp);
			}
			tempString += " )";
		}
		return new String(
				QueryConstants.resources.getString("includeEntryKey")
						+ tempString);

	}

	/**
	 * Maps the saved logical code to a connector word with a trailing space: 1 gives andLowerKey,
	 * 2 gives orLowerKey, and any other code, including the 3 and 4 end markers, gives an empty
	 * string.
	 */
	private String getLogicalOperatorString(int lop)
	{

		String operatorString = "";
		printMessage("Logical operator" + lop);
		if (lop == 1)
			operatorString = QueryConstants.resources.getString("andLowerKey")
					+ " ";
		else if (lop == 2)
			operatorString = QueryConstants.resources.getString("orLowerKey")
					+ " ";
		else
			operatorString = "";

		return operatorString;
	}

	/**
	 * Maps relational codes 1 to 7 in order to the resource keys eqSignKey, ntEqSignKey,
	 * lsSignKey, lsEqSignKey, gtSignKey, gtEqSignKey and likeSignKey; any other code gives an
	 * empty string.
	 */
	private String getOperatorString(int rop)
	{

		String operatorString = "";
		printMessage("Relational operator" + rop);
		if (rop == 1)
			operatorString = QueryConstants.resources.getString("eqSignKey");
		else if (rop == 2)
			operatorString = QueryConstants.resources.getString("ntEqSignKey");
		else if (rop == 3)
			operatorString = QueryConstants.resources.getString("lsSignKey");
		else if (rop == 4)
			operatorString = QueryConstants.resources.getString("lsEqSignKey");
		else if (rop == 5)
			operatorString = QueryConstants.resources.getString("gtSignKey");
		else if (rop == 6)
			operatorString = QueryConstants.resources.getString("gtEqSignKey");
		else if (rop == 7)
			operatorString = QueryConstants.resources.getString("likeSignKey");
		else
			operatorString = "";

		return operatorString;
	}

	/**
	 * Builds the filter string: groups are joined by " And " for divider type 0 and " Or "
	 * otherwise, a group whose not-having box is checked gets a leading !, and each row's
	 * getFilterString is appended with no separator. Two groups with filters F1 and F2, an Or
	 * divider and the second group negated give F1 Or !F2.
	 */
	public String getQueryString()
	{
		String queryString = "";
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			if (i > 0)
			{
				GroupPanel gPanel = (GroupPanel) groupDividerV.elementAt(i - 1);
				if (gPanel.getDividerType() == 0)
					queryString = queryString.concat(" And ");
				else
					queryString = queryString.concat(" Or ");
			}

			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);

			if (sPanel.getNotHavingChecked())
				queryString = queryString.concat("!");

			for (int j = 0; j < sPanel.numSubPanels(); j++)
			{
				SubScriptedPanel ssPanel = sPanel.getPanelAt(j);
				queryString = queryString.concat(ssPanel.getFilterString());
			}

		}

		return queryString;
	}

	/**
	 * Snapshots the editor into a P1SaveQuery: simpleQueryV holds one vector per group of each
	 * row's getQueryToSave result, notHavingV a Boolean per group in the same order, groupDividerV
	 * each divider's type as an Integer, and prevLocale the current default locale, which
	 * loadQuery compares before accepting the file.
	 */
	public P1SaveQuery getSaveQueryObject()
	{
		P1SaveQuery pSaveQuery = new P1SaveQuery();
		Vector notV = new Vector();
		Vector p1SimpleQueryV = new Vector();
		int gpSize = groupPanelV.size();
		for (int i = 0; i < gpSize; i++)
		{
			ScriptedPanel sp = (ScriptedPanel) groupPanelV.elementAt(i);
			int ssSize = sp.numSubPanels();
			Vector ssV = new Vector();

			for (int j = 0; j < ssSize; j++)
			{
				SubScriptedPanel ssp = sp.getPanelAt(j);
				ssV.addElement(ssp.getQueryToSave());
			}

			p1SimpleQueryV.addElement(ssV);
			notV.addElement(new Boolean(sp.getNotHavingChecked()));
		}
		Vector dividerV = new Vector();
		for (int i = 0; i < groupDividerV.size(); i++)
		{
			GroupPanel gp = (GroupPanel) groupDividerV.elementAt(i);
			dividerV.addElement(new Integer(gp.getDividerType()));
		}
		pSaveQuery.notHavingV = notV;
		pSaveQuery.simpleQueryV = p1SimpleQueryV;
		pSaveQuery.groupDividerV = dividerV;
		pSaveQuery.prevLocale = Locale.getDefault();

		return pSaveQuery;
	}

	public String getSummaryString()
	{
		return summary.getText();
	}

	/**
	 * Creates the vectors and the empty summary text; it must run before layoutControls, clear or
	 * any load touches them.
	 */
	private void init()
	{
		listenersV = new Vector(2);
		groupPanelV = new Vector(5);
		groupDividerV = new Vector(5);
		suppressedAttributes = new Vector();
		convertedAttributes = new Vector();
		summaryArea = new String();
		dividerOpType = AND_OPERATOR_DIVIDER;
	}

	/**
	 * Adds a row after row evt.getRow() of group evt.getPanel(), both 1-based. Within a group, the
	 * new row is inserted right after the clicked one, copies its logical menu item, and the
	 * group's components are re-added in order. On the last row, the old row's end marker becomes
	 * 1 or 2 by the group's operator type (0 gives 1), and the new row takes 4 in the last group
	 * or 3 elsewhere. The whole view is then rebuilt, the scroller rechecked and the view scrolled
	 * to the click.
	 */
	private void insertRow(SSPEvent evt)
	{
		ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(evt
				.getPanel() - 1);
		int tempRowType = sPanel.getOperatorType();
		SubScriptedPanel ssPanelOrg = sPanel.getPanelAt(evt
				.getRow() - 1);
		SubScriptedPanel ssPanelNew = new SubScriptedPanel(new FlowLayout(
				FlowLayout.LEFT), attrListV, evt.getPanel(),
				evt.getRow() + 1, parentFrame, inv,waitDialog,parentDialog);
		ssPanelNew.addSSPListener(this);
		// Emptied now because addAllGroupPanels below re-appends every group and divider.
		scriptedPanel.removeAll();
		if (evt.getRow() < sPanel.numSubPanels())
		{
			sPanel.insertElementAt(ssPanelNew, evt.getRow());
			sPanel.renumberRows();
			// The group's children are removed and re-added so their screen order matches the
			// vector after the insert.
			sPanel.removeAll();
			ssPanelNew.setLogicalMenuItem(ssPanelOrg.getLogicalMenuItem());
			ssPanelNew.setTextForLogicalMenu();
			for (int i = 0; i < sPanel.numSubPanels(); i++)
			{
				sPanel.addPanel(sPanel.getPanelAt(i));
			}
		}
		else
		{
			// A sole row in a sole group gains its delete item because the group is about to hold
			// two rows.
			if (groupPanelV.size() == 1 && sPanel.numSubPanels() == 1) ssPanelOrg
					.enableDeleteMenu();
			if (tempRowType == 0) ssPanelOrg
					.setLogicalMenuItem(1);
			else
				ssPanelOrg
						.setLogicalMenuItem(2);
			ssPanelOrg.setTextForLogicalMenu();
			if (evt.getPanel() == groupPanelV.size()) ssPanelNew
					.setLogicalMenuItem(4);
			else
				ssPanelNew
						.setLogicalMenuItem(3);
			ssPanelNew.setTextForLogicalMenu();
			sPanel.addPanel(ssPanelNew);
			sPanel.addElement(ssPanelNew);
			sPanel.renumberRows();
		}
		addAllGroupPanels();
		scrollerNeeded();
		revalidate();
		scrollPanelVisible(evt.getPanel(), evt.getRow());
	}

	/**
	 * Builds the component tree: a four-row read-only summary at the top, then scriptedPanel
	 * holding group 1 with one row, and a vertical button panel with four buttons labelled from
	 * okKey, clearKey, cancelKey and helpKey, of which only Help gets a handler here.
	 */
	private void layoutControls()
	{
		setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
		advancedQueryPanel = new JPanel(new BorderLayout(0, 0));
		scriptedPanel = new JPanel(new NVerticalFlowLayout(true, 0));

		summary = new NTextArea();
		summary.setEditable(false);
		summary.setBackground(uicommon.bgColor);
		summary.setRows(4);
		summary.setText(QueryConstants.resources.getString("includeEntryKey"));

		JScrollPane topScroller = new JScrollPane(summary);
		advancedQueryPanel.add(topScroller, BorderLayout.NORTH);
		ScriptedPanel tempScript = new ScriptedPanel(1, new FlowLayout(
				FlowLayout.LEFT));
		groupPanelV.addElement(tempScript);
		tempScript.addCheckBoxListener(this);
		SubScriptedPanel ssp = new SubScriptedPanel(new FlowLayout(
				FlowLayout.LEFT), attrListV, 1, 1, parentFrame, inv,waitDialog,parentDialog);
		ssp.addSSPListener(this);
		tempScript.addPanel(ssp);
		tempScript.addElement(ssp);
		updateSummaryArea();
		scriptedPanel.add(tempScript);
		advancedQueryPanel.add(scriptedPanel, BorderLayout.CENTER);

		setLayout(new BorderLayout(15, 10));

		buttonPanel = new JPanel() {
		};
		buttonPanel.setLayout(new NVerticalFlowLayout(true, 6));
		ButtonHandler buttonHandler = new ButtonHandler();
		JButton createButton = new JButton(QueryConstants.resources
				.getString("okKey"));
		JButton cancButton = new JButton(QueryConstants.resources
				.getString("cancelKey"));
		JButton helpButton = new JButton(QueryConstants.resources
				.getString("helpKey"));
		helpButton.setActionCommand("Help");
		helpButton.addActionListener(buttonHandler);

		JButton clearButton = new JButton(QueryConstants.resources
				.getString("clearKey"));

		buttonPanel.add(createButton);
		buttonPanel.add(clearButton);
		buttonPanel.add(cancButton);
		buttonPanel.add(helpButton);

		add(advancedQueryPanel, BorderLayout.CENTER);
		// On narrow screens this call wraps scriptedPanel in the scroller at once.
		scrollerNeeded();

	}

	/**
	 * Rebuilds the editor from a 3x SaveQuery, passing each row's class.attribute through
	 * convertVector and keeping only rows that convert. It returns false without changing anything
	 * when the saved locale is set and differs from the default; a null locale is accepted. A
	 * saved group with no rows shows errorSerKey, resets with clear and returns true. Groups left
	 * with no converted rows are removed, and rows are numbered by kept groups and kept rows, so
	 * dropped entries leave no gaps.
	 */
	private boolean load3xQuery(SaveQuery saveQuery)
	{
		// notCount counts rows kept in the current group and endGroupFlag marks a dropped
		// end-group row seen before any kept row; both are reset per group after the divider
		// decision, so that decision reads the previous group's values.
		int notCount = 0;
		int endGroupFlag = 0;
		printMessage("load3xQuery() Savequery has come in..");
		if (saveQuery.prevLocale == null)
		{
			printMessage("load3xQuery() saveQuery.prevLocale is null");
		}
		else
		{
			if(!saveQuery.prevLocale.equals(Locale.getDefault()))
		    	return false;
		}
		Vector simpleQueryVector = saveQuery.simpleQueryV;
		printMessage("load3xQuery() Number of saved scripted panels : "
				+ simpleQueryVector.size());
		printMessage("load3xQuery() Number of saved divider panels : "
				+ saveQuery.groupDividerV.size()
				+ " which must be one less than above");
		scriptedPanel.removeAll();
		groupPanelV.removeAllElements();
		printMessage("load3xQuery() Initial number of scripted panels : "
				+ groupPanelV.size());
		groupDividerV.removeAllElements();
		printMessage("load3xQuery() Initial number of dividers present : "
				+ groupDividerV.size());
		int scriptPanelNum = 0;
		int Pnum = 0;
		for (int i = 0; i < simpleQueryVector.size(); i++)
		{

			if (i > 0)
			{
				GroupPanel tempGP = new GroupPanel(i);
				tempGP.addGDOListener(this);
				Integer javaDividerType = (Integer) saveQuery.groupDividerV
						.elementAt(i - 1);
				if (javaDividerType.intValue() == 0)
					tempGP.setSelectedMenuItem(GroupPanel.MENU_ITEM_AND);
				else
					tempGP.setSelectedMenuItem(GroupPanel.MENU_ITEM_OR);
				tempGP.setTextForSelectedMenu();
				// The divider before this group is kept only when the previous group kept at least
				// one row and did not lose a leading end-group row.
				if (notCount > 0 && endGroupFlag == 0)
				{
					groupDividerV.addElement(tempGP);
					printMessage("load3xQuery() Added Divider Panel Number : "
							+ groupDividerV.size());
				}
				else
				{
					printMessage("load3xQuery() Omitted Divider Panel");
				}
			}
			ScriptedPanel tempScript = new ScriptedPanel(i + 1, new FlowLayout(
					FlowLayout.LEFT));
			// scriptPanelNum counts groups that will be kept and is taken back below if this one
			// keeps no rows.
			++scriptPanelNum;
			groupPanelV.addElement(tempScript);
			tempScript.addCheckBoxListener(this);
			tempScript.setCheckBoxSelected(false);
			Vector simpleQuery = (Vector) simpleQueryVector.elementAt(i);
			printMessage("load3xQuery() simpleQueryV.elementAt(" + i + ").size() "
					+ simpleQuery.size());
			if (simpleQuery.size() == 0)
			{
				if(parentDialog == null)
					JOptionPane.showMessageDialog(parentFrame,
		                QueryConstants.resources.getString("errorSerKey"),
		                QueryConstants.resources.getString("querytitleKey"),
		                JOptionPane.ERROR_MESSAGE);
				else
					JOptionPane.showMessageDialog(parentDialog,
		                QueryConstants.resources.getString("errorSerKey"),
		                QueryConstants.resources.getString("querytitleKey"),
		                JOptionPane.ERROR_MESSAGE);
				clear();
				return true;
			}
			notCount = 0;
			endGroupFlag = 0;
			Pnum = 0;
			for (int j = 0; j < simpleQuery.size(); j++)
			{
				com.novell.zenworks3x.desktop.inventory.query.SaveSimpleQuery ssq =
					(com.novell.zenworks3x.desktop.inventory.query.SaveSimpleQuery) simpleQuery
						.elementAt(j);
				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
				printMessage("load3xQuery() Before conversion");
				printMessage("load3xQuery() : className " + ssq.className);
				printMessage("load3xQuery() : attrName " + ssq.attrName);
				printMessage("load3xQuery() : attrType " + ssq.type);
				printMessage("load3xQuery() : relOp " + ssq.relOp);
				printMessage("load3xQuery() : value " + ssq.value);
				printMessage("load3xQuery() : unit " + ssq.unit);
				printMessage("load3xQuery() : logOp " + ssq.logOp);
				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");

				int unitIndex = 0;
				String singleUnit = null;
				Vector vectorUnit = new Vector();
				boolean multipleUnit = true;

				printMessage("load3xQuery() : " + ssq.className + "."
						+ ssq.attrName);
				Vector tempAdd = convertVector(ssq.className + "."
						+ ssq.attrName);
				// A null vector or an empty name means the attribute has no counterpart, and the
				// row goes to the dropped-row branch below.
				String des1 = (tempAdd != null) ? (String) tempAdd.get(0) : null;
				if (des1 != null && des1.length() != 0)
				{
					++notCount;
					++Pnum;

					// For this one attribute the saved number is an index into the NEW-suffixed
					// resource array and is replaced by that array's label; a non-numeric value
					// uses index 0.
					if (ssq.className.toUpperCase().equals("BUS")
							&& ssq.attrName.toUpperCase().equals(
									"PROTOCOLSUPPORTED"))
					{
						int iTempValue = 0;
						try
						{
							iTempValue = Integer.parseInt(ssq.value);
						}
						catch (Exception e)
						{
							iTempValue = 0;
						}
						printMessage("load3xQuery() : value for bus.protocolsupported b4: "
								+ iTempValue);
						String stringArray[] = attrresource.getStringArray(
							"Key_String_" + ssq.attrName.toUpperCase() + "NEW");
						ssq.value = stringArray[iTempValue];
						printMessage("load3xQuery() : value for bus.protocolsupported af: "
								+ ssq.value);
					}
					// The converted name is split at its first dot, so a result shaped like
					// Cls.Attr gives class Cls and attribute Attr.
					ssq.className = des1.substring(0, des1.indexOf("."));
					ssq.attrName = des1.substring(des1.indexOf(".") + 1);

					String dataType = (String) tempAdd.get(1);
					printMessage("load3xQuery() : new data type : "
							+ dataType);

					// Integer before, String now: relational codes 1 and 2 are kept and any other
					// code becomes 7, so a saved 5 turns into 7, which getOperatorString maps to
					// likeSignKey.
					if (dataType.length() > 0 && dataType.equals("String")
							&& ssq.type == MWDTTypeValue.ATTR_TYPE_INT)
					{
						if(convertedAttributes.contains(ssq.displayName) == false)
							convertedAttributes.add(ssq.displayName);
						queryConverted = true;
						printMessage("load3xQuery() Integer in 3.x but String in 4.0");
						if (ssq.relOp == 1 || ssq.relOp == 2) { }
						else
							ssq.relOp = 7;

						ssq.type = MWDTTypeValue.ATTR_TYPE_STRING;
					}
					else if (dataType.length() > 0 && dataType.equals("Integer")
							&& ssq.type == MWDTTypeValue.ATTR_TYPE_STRING)
					{
						// String before, Integer now: code 7 becomes 1, and the value is parsed as
						// an int, with an empty or non-numeric value becoming 0, so "12" stays
						// "12" and "abc" becomes "0".
						printMessage("load3xQuery() String in 4.0 but Integer in 3.x");
						
						if(convertedAttributes.contains(ssq.displayName) == false)
							convertedAttributes.add(ssq.displayName);
						
						queryConverted = true;

						if (ssq.relOp == 7) ssq.relOp = 1;

						int index = 0;
						try
						{
							boolean notEmpty = ((ssq.value != null) && 
							(ssq.value.length() > 0));
							if(notEmpty)
							index = Integer.parseInt(ssq.value);
						}
						catch (NumberFormatException nfe)
						{
							index = 0;
						}
						ssq.value = new String(String.valueOf(index));
						ssq.type = MWDTTypeValue.ATTR_TYPE_INT;
					}

					// The display name is built from the class name and the
					// attribute entry in the resource bundle
					String temp = null;
					// The display name joins the localized class name, a dot and the attribute
					// title up to the first |; a missing resource leaves the saved display name
					// unchanged and temp null, which skips the unit parsing below.
					try
					{
						String stringArray[] = attrresource.getStringArray("Key_String_"+ ssq.attrName.toUpperCase());
						temp = stringArray[0];
						if (temp.indexOf("|") != -1)
						{
							ssq.displayName = (String)QueryConstants.resources.getObject("Key_String_"+ ssq.className) + "."
							+ temp.substring(0, temp.indexOf("|"));
						}
						else
						{
							ssq.displayName = (String)QueryConstants.resources.getObject("Key_String_"+ ssq.className) + "." + temp;
						}
					}
					catch (Exception e)
					{
					}

					String iconFile = convertIcon(ssq.className);
					if (iconFile != null)
					{
						// Only a file name ending in .GIF, in any letter case, replaces the saved
						// icon.
						if (iconFile.toUpperCase().endsWith(".GIF"))
						{
							ssq.icon = uicommon.getImageIcon(iconFile);
						}
					}
					// For integer attributes the title string may list units after the delimiter;
					// with no delimiter no units are taken from it.
					if ((ssq.type == MWDTTypeValue.ATTR_TYPE_INT)
							&& (temp != null && temp.length() > 0))
					{
						printMessage("load3xQuery() : " + ssq.attrName + " is of type int");
						String temp_open = temp;
						printMessage("load3xQuery() : in the bundle " + temp);
						String temp_close = temp;
						int firstIndex = temp_open.indexOf(delimiter);
						printMessage("load3xQuery() : first index of | is "
								+ firstIndex);
						if (firstIndex != -1)
						{
							String defaultUnit = (String) tempAdd.get(2);
							printMessage("load3xQuery() : relevant unit for P1 "
									+ defaultUnit);
							int secondIndex = temp_open.indexOf(delimiter,
									firstIndex + 1); // look for next |

							// Several units: each token after the title is collected in order and
							// unitIndex becomes the position of the saved unit, so Size|KB|MB with
							// saved unit MB gives [KB, MB] and index 1; an unmatched or null unit
							// leaves index 0.
							if (secondIndex != -1)// there are multiple units
							{
								printMessage("load3xQuery() : multiple units");
								String titleVal = temp_open.substring(0, firstIndex);
								String tempVal;
								multipleUnit = true;

								StringTokenizer strTok = new StringTokenizer(temp_close, delimiter);
								tempVal = strTok.nextToken(); // attribute

								int tokenCount = 0;
								printMessage("load3xQuery() : ser.unit " + ssq.unit);
								while (strTok.hasMoreTokens())
								{
									tempVal = strTok.nextToken();
									printMessage("load3xQuery() : token "+ (tokenCount + 1) +" : "+ tempVal);
									if (ssq.unit != null && tempVal.equals(ssq.unit))
									{
										unitIndex = tokenCount;
									}

									vectorUnit.addElement(tempVal);
									tokenCount++;
								}
							}
							else
							// only a single unit
							{
								// One unit: the text after the first | is kept, so Size|KB gives
								// KB.
								multipleUnit = false;
								printMessage("load3xQuery() : single unit");
								singleUnit = new String(temp_open);
								String temp_tag = temp_open.substring(0,
										firstIndex);
								if (secondIndex == -1) // single unit
									singleUnit = singleUnit.substring(
											firstIndex + 1,
											singleUnit.length());
							}
						}

						// These two values are divided by 1024 and stored as float text, so 2048
						// becomes 2.0; a non-numeric value throws NumberFormatException out of
						// this method.
						if (ssq.attrName.toUpperCase().equals(
								"MAXMEMORYSUPPORTED"))
						{
							ssq.value = String.valueOf(Float
									.parseFloat(ssq.value) / 1024);
						}
						if (ssq.attrName.toUpperCase()
								.equals("NUMBEROFBLOCKS"))
						{
							ssq.value = String.valueOf(Float
									.parseFloat(ssq.value) / 1024);
						}
					}
					// Unit list passed to the row: the single unit, else the collected units, else
					// the unit saved in the file.
					Vector unitDes = new Vector();
					if (singleUnit != null)
					{
						printMessage("load3xQuery() : unit = " + singleUnit);
						unitDes.add(singleUnit);
					}
					else if (vectorUnit.size() != 0)
					{
						printMessage("load3xQuery() : unitvector size = "
								+ vectorUnit.size());
						unitDes = vectorUnit;
					}
					else
					{
						unitDes.add(ssq.unit);
					}
					printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
					printMessage("load3xQuery() After conversion");
					printMessage("load3xQuery() : className " + ssq.className);
					printMessage("load3xQuery() : attrName " + ssq.attrName);
					printMessage("load3xQuery() : attrType " + ssq.type);
					printMessage("load3xQuery() : relOp " + ssq.relOp);
					printMessage("load3xQuery() : value " + ssq.value);
					printMessage("load3xQuery() : unit " + ssq.unit);
					printMessage("load3xQuery() : logOp " + ssq.logOp);
					printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
					// Row numbers come from kept groups and kept rows so far, not from the saved
					// positions.
					SubScriptedPanel ssPanel = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),attrListV,scriptPanelNum,Pnum,parentFrame,inv,waitDialog,parentDialog);
					ssPanel.addSSPListener(this);
					ssPanel.setLoadParameters(ssq.className, ssq.attrName,ssq.displayName, ssq.relOp, ssq.logOp, ssq.type,ssq.value, unitDes, unitIndex, ssq.icon, false);

					tempScript.addPanel(ssPanel);
					tempScript.addElement(ssPanel);
					updateSummaryArea();
					if (notCount > 0) printMessage("load3xQuery() : Attributes converted till now "
							+ notCount);
					// The group is added here once per kept row; the addAllGroupPanels call at the
					// end re-appends each group after its divider, and AWT moves a child that is
					// added again, so the final order comes from the vectors.
					scriptedPanel.add(tempScript);
					scrollerNeeded();

				}
				else
				{
					// A dropped row's display name is recorded once and queryConverted is set so
					// the user is told.
					if(suppressedAttributes.contains(ssq.displayName) == false)
						suppressedAttributes.add(ssq.displayName);
					queryConverted = true;
					// Its end marker, 3 or 4, is moved to the last kept row of this group so the
					// group still ends; other connectors are dropped with the row.
					if (notCount > 0)
					{
						printMessage("load3xQuery() : attributesConverted "
								+ notCount);
						SubScriptedPanel tempSubScript =
							tempScript.getPanelAt(notCount - 1);
						if (ssq.logOp == 3)
						{
							printMessage("load3xQuery() : log operator \"End Group\" ");
							tempSubScript
									.setLogicalMenuItem(3);
							tempSubScript.setTextForLogicalMenu();
						}
						else if (ssq.logOp == 4)
						{
							printMessage("load3xQuery() : log operator \"End\" ");
							tempSubScript
									.setLogicalMenuItem(4);
							tempSubScript.setTextForLogicalMenu();
						}
					}
					else if (groupPanelV.size() > 1)
					{
						// With no kept row yet, the marker goes to the last row of the previous
						// group, found at size - 2 because the current group is already last in
						// groupPanelV; that row also loses its delete item when it is row 1 and
						// takes the marker 4.
						int last = groupPanelV.size() - 2;
						ScriptedPanel tempSubScriptedPanel = 
							(ScriptedPanel) groupPanelV.elementAt(last);
						SubScriptedPanel tempSubScript2 = 
							tempSubScriptedPanel.getPanelAt(tempSubScriptedPanel.getSSPanels() - 1);
						if (ssq.logOp == 3)
						{
							printMessage("load3xQuery() : log operator \"End Group\" ");
							tempSubScript2
									.setLogicalMenuItem(3);
							tempSubScript2.setTextForLogicalMenu();
						}
						else if (ssq.logOp == 4)
						{
							printMessage("load3xQuery() : log operator \"End\" ");
							if (tempSubScript2.getRow() == 1)
							{
								tempSubScript2.disableDeleteMenu();
							}
							tempSubScript2
									.setLogicalMenuItem(4);
							tempSubScript2.setTextForLogicalMenu();
						}
					}
					if (ssq.logOp == 3 && notCount == 0)
						endGroupFlag = 1;
				}
			}
			// A group that kept no rows is taken out of groupPanelV again.
			if (notCount == 0)
			{
				groupPanelV.removeElement(tempScript);
				--scriptPanelNum;
			}
			if (notCount > 0)
			{
				printMessage("load3xQuery() Added Scripted Panel Number : "
						+ groupPanelV.size());
				// The first row can be deleted only when its group kept several rows or the file
				// held several groups.
				if (notCount > 1
						|| (notCount == 1 && simpleQueryVector.size() > 1))
				{
					SubScriptedPanel tempSubScript = tempScript
							.getPanelAt(0);
					tempSubScript.enableDeleteMenu();
				}
			}

		}
		addAllGroupPanels();
		return true;
	}

	/**
	 * Reads a 3x SaveQuery from the file through QueryObjectInputStream and asks the user with the
	 * oldqueryKey prompt before converting it. Answering anything but Yes returns true with the
	 * editor untouched; a locale mismatch returns false, as does any exception while opening,
	 * reading, casting or converting. The file stream is closed in finally.
	 */
	public boolean load3xQuery(String fileName)
	{
		printMessage("load3xQuery()");
		ObjectInputStream in = null;
		FileInputStream fis = null;
		int selection;
		try
		{
			fis = new FileInputStream(fileName);
			in = new QueryObjectInputStream(fis);
			SaveQuery saveQuery = (SaveQuery) in.readObject();
			if(parentDialog == null)
				selection = JOptionPane.showConfirmDialog(
						parentFrame,
						QueryConstants.resources.getString("oldqueryKey"),
						QueryConstants.resources.getString("querytitleKey"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.WARNING_MESSAGE);
			else
				selection = JOptionPane.showOptionDialog(
						parentDialog,
						QueryConstants.resources.getString("oldqueryKey"),
						QueryConstants.resources.getString("querytitleKey"),
						JOptionPane.YES_NO_OPTION,
			            JOptionPane.QUESTION_MESSAGE,
			            null,
			            null,
			            null);
			if(selection == JOptionPane.YES_OPTION)
			{
				if (!load3xQuery(saveQuery))
		    		return false;
			}
			else
			{
				return true;
			}
		}
		catch (Exception e)
		{
			printMessage("load3xQuery() has also failed ");
			return false;
		}
		finally
		{
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException IE)
				{
				}
			}
		}
		return true;
	}

	/**
	 * Rebuilds the editor from a SaveQuery without conversion: each saved divider and row is
	 * restored as saved, including units, unit index, icon and the custom-attribute flag. The
	 * locale rule and the handling of an empty saved group match load3xQuery, and each not-having
	 * box starts unchecked.
	 */
	private boolean loadIndyQuery(SaveQuery saveQuery)
	{
		printMessage("loadIndyQuery() Savequery has come in..");
		if (saveQuery.prevLocale == null)
		{
			printMessage("loadIndyQuery() saveQuery.prevLocale is null");
		}
		else
		{
			if(!saveQuery.prevLocale.equals(Locale.getDefault()))
		    	return false;
		}
		
		Vector simpleQueryVector = saveQuery.simpleQueryV;
		scriptedPanel.removeAll();
		groupPanelV.removeAllElements();
		groupDividerV.removeAllElements();

		for (int i = 0; i < simpleQueryVector.size(); i++)
		{
			if (i > 0)
			{
				GroupPanel tempGP = new GroupPanel(i);
				tempGP.addGDOListener(this);
				Integer javaDividerType = (Integer) saveQuery.groupDividerV
						.elementAt(i - 1);

				if (javaDividerType.intValue() == 0)
					tempGP.setSelectedMenuItem(GroupPanel.MENU_ITEM_AND);
				else
					tempGP.setSelectedMenuItem(GroupPanel.MENU_ITEM_OR);
				tempGP.setTextForSelectedMenu();

				groupDividerV.addElement(tempGP);
			}

			ScriptedPanel tempScript = new ScriptedPanel(i + 1, new FlowLayout(
					FlowLayout.LEFT));
			groupPanelV.addElement(tempScript);
			tempScript.addCheckBoxListener(this);
			tempScript.setCheckBoxSelected(false);
			Vector simpleQuery = (Vector) simpleQueryVector.elementAt(i);
			printMessage("loadIndyQuery() simpleQueryV.elementAt(" + i + ").size() "
					+ simpleQuery.size());
			if (simpleQuery.size() == 0)
			{
				if(parentDialog == null)
					JOptionPane.showMessageDialog(parentFrame,
						QueryConstants.resources.getString("errorSerKey"),
						QueryConstants.resources.getString("querytitleKey"),
						JOptionPane.ERROR_MESSAGE);
				else
					JOptionPane.showMessageDialog(parentDialog,
						QueryConstants.resources.getString("errorSerKey"),
						QueryConstants.resources.getString("querytitleKey"),
						JOptionPane.ERROR_MESSAGE);
				clear();
				return true;
			}
			for (int j = 0; j < simpleQuery.size(); j++)
			{
				SaveSimpleQuery ssq = (SaveSimpleQuery) simpleQuery
						.elementAt(j);
				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
				printMessage("loadIndyQuery() : className " + ssq.className);
				printMessage("loadIndyQuery() : attrName " + ssq.attrName);
				printMessage("loadIndyQuery() : attrType " + ssq.type);
				printMessage("loadIndyQuery() : relOp " + ssq.relOp);
				printMessage("loadIndyQuery() : value " + ssq.value);
				printMessage("loadIndyQuery() : unit " + ssq.unit);
				printMessage("loadIndyQuery() : logOp " + ssq.logOp);
				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
				SubScriptedPanel ssPanel = new SubScriptedPanel(new FlowLayout(
						FlowLayout.LEFT), attrListV, i + 1, j + 1,
						parentFrame, inv,waitDialog,parentDialog);
				ssPanel.addSSPListener(this);
				ssPanel.setLoadParameters(ssq.className, ssq.attrName,
						ssq.displayName, ssq.relOp, ssq.logOp, ssq.type,
						ssq.value, ssq.unit, ssq.unitIndex, ssq.icon,
						ssq.isAttrCustom);

				tempScript.addPanel(ssPanel);
				tempScript.addElement(ssPanel);
				updateSummaryArea();
				scriptedPanel.add(tempScript);
				scrollerNeeded();
			}
			// Same rule as in load3xQuery for enabling the first row's delete item.
			if (simpleQuery.size() > 1
					|| (simpleQuery.size() == 1 && simpleQueryVector.size() > 1))
			{
				SubScriptedPanel tempSubScript = tempScript
						.getPanelAt(0);
				tempSubScript.enableDeleteMenu();
			}
		}

		addAllGroupPanels();
		return true;
	}

	/**
	 * Rebuilds the editor from a P1SaveQuery, restoring dividers, rows and each group's not-having
	 * box from notHavingV, or unchecked when that vector is null. The saved locale must equal the
	 * default, otherwise it returns false and leaves the editor unchanged; an empty saved group
	 * shows errorSerKey, resets with clear and returns true.
	 */
	private boolean loadQuery(P1SaveQuery saveQuery)
	{
		printMessage("loadP1Query()");
		if(!saveQuery.prevLocale.equals(Locale.getDefault()))
			return false;
		
		Vector simpleQueryVector = saveQuery.simpleQueryV;
		printMessage("loadP1Query() simpleQueryV.size() "
				+ simpleQueryVector.size());

		Vector notHavingV = saveQuery.notHavingV;
		scriptedPanel.removeAll();
		groupPanelV.removeAllElements();
		groupDividerV.removeAllElements();

		for (int i = 0; i < simpleQueryVector.size(); i++)
		{
			if (i > 0)
			{
				GroupPanel tempGP = new GroupPanel(i);
				tempGP.addGDOListener(this);
				Integer javaDividerType = (Integer) saveQuery.groupDividerV
						.elementAt(i - 1);
				if (javaDividerType.intValue() == 0)
					tempGP.setSelectedMenuItem(GroupPanel.MENU_ITEM_AND);
				else
					tempGP.setSelectedMenuItem(GroupPanel.MENU_ITEM_OR);
				tempGP.setTextForSelectedMenu();
				groupDividerV.addElement(tempGP);
			}
			ScriptedPanel tempScript = new ScriptedPanel(i + 1, new FlowLayout(
					FlowLayout.LEFT));
			groupPanelV.addElement(tempScript);
			tempScript.addCheckBoxListener(this);
			boolean notHaving;
			if (notHavingV != null) 
				notHaving = ((Boolean) notHavingV.elementAt(i)).booleanValue();
			else
				notHaving = false;
			tempScript.setCheckBoxSelected(notHaving);

			Vector simpleQuery = (Vector) simpleQueryVector.elementAt(i);
			printMessage("loadP1Query() simpleQueryV.elementAt(" + i + ").size() "
					+ simpleQuery.size());
			if (simpleQuery.size() == 0)
			{
				if(parentDialog == null)
					JOptionPane.showMessageDialog(parentFrame,
							QueryConstants.resources.getString("errorSerKey"),
							QueryConstants.resources.getString("querytitleKey"),
							JOptionPane.ERROR_MESSAGE);
				else
					JOptionPane.showMessageDialog(parentDialog,
							QueryConstants.resources.getString("errorSerKey"),
							QueryConstants.resources.getString("querytitleKey"),
							JOptionPane.ERROR_MESSAGE);
				clear();
				return true;
			}
			for (int j = 0; j < simpleQuery.size(); j++)
			{
				SaveSimpleQuery ssq = (SaveSimpleQuery) simpleQuery
						.elementAt(j);
				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
				printMessage("loadP1Query() : className " + ssq.className);
				printMessage("loadP1Query() : attrName " + ssq.attrName);
				printMessage("loadP1Query() : attrType " + ssq.type);
				printMessage("loadP1Query() : relOp " + ssq.relOp);
				printMessage("loadP1Query() : value " + ssq.value);
				printMessage("loadP1Query() : unit " + ssq.unit);
				printMessage("loadP1Query() : logOp " + ssq.logOp);
				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
				SubScriptedPanel ssPanel = new SubScriptedPanel(new FlowLayout(
						FlowLayout.LEFT), attrListV, i + 1, j + 1,
						parentFrame, inv,waitDialog,parentDialog);
				ssPanel.addSSPListener(this);
				ssPanel.setLoadParameters(ssq.className, ssq.attrName,
						ssq.displayName, ssq.relOp, ssq.logOp, ssq.type,
						ssq.value, ssq.unit, ssq.unitIndex, ssq.icon,
						ssq.isAttrCustom);
				tempScript.addPanel(ssPanel);
				tempScript.addElement(ssPanel);
				updateSummaryArea();
				scriptedPanel.add(tempScript);
				scrollerNeeded();
			}
			if (simpleQuery.size() > 1
					|| (simpleQuery.size() == 1 && simpleQueryVector.size() > 1))
			{
				SubScriptedPanel tempSubScript = tempScript
						.getPanelAt(0);
				tempSubScript.enableDeleteMenu();
			}
		}

		addAllGroupPanels();
		return true;
	}

	/**
	 * Loads a query file, asking for one with a file dialog when fileName is null; cancelling the
	 * dialog returns at once. It first reads a P1SaveQuery; a missing file is reported only when
	 * the name came from the dialog, and any other exception, including a ClassCastException when
	 * the file holds another type, hands the path to retryLoadQuery. Messages appear only in the
	 * dialog case, so calls with a given name show none.
	 */
	public void loadQuery(String fileName)
	{
		ObjectInputStream in = null;
		FileInputStream fis = null;
		String filename = fileName;

		try
		{

			if (fileName == null)
			{
				FileDialog fileD = new FileDialog(parentFrame, QueryConstants.resources.getString("querytitleKey"), FileDialog.LOAD);

				fileD.setVisible(true);

				filename = fileD.getFile();

				if (filename == null)
				{
					System.out.println("Cancel");
					return;
				}
				else
				{
					filename = fileD.getDirectory() + filename;
				}
			}

			try
			{

				printMessage("loadQuery() filename: " + filename);
				fis = new FileInputStream(filename);
				in = new ObjectInputStream(fis);
				P1SaveQuery saveQuery_P1 = (P1SaveQuery) in.readObject();

				// A locale mismatch ends the load only for a named file; with a dialog-chosen file
				// control continues to the cleanup below against the query already on screen.
				if (loadQuery(saveQuery_P1) == false && fileName != null)
				{
					return;
				}

				// After a load, rows that do not fit MainPanel's type are removed: type 1 removes
				// server-specific rows and type 2 wks-specific ones, with installType and
				// selectedType both tested.
				if ((MainPanel.installType == 1)
						|| (MainPanel.selectedType == 1))
				{
					// We have to scan the scripted panel for server type attributes and remove them:
					boolean bIsServerAttrPresent;
					bIsServerAttrPresent = checkPresenceOfServerSpecificAttributes();
					cleanUpServerAttributePanels();
				}
				else if ((MainPanel.installType == 2)
						|| (MainPanel.selectedType == 2))
				{
					// We have to scan the scripted panel for wks type attributes and remove them:
					boolean bIsWksAttrPresent;
					bIsWksAttrPresent = checkPresenceOfWksSpecificAttributes();
					cleanUpWksAttributePanels();
				}
			}
			catch (FileNotFoundException fnfe)
			{

				if (fileName == null)
					JOptionPane.showMessageDialog(
						parentFrame,
						QueryConstants.resources.getString("filenotfoundKey"),
						QueryConstants.resources.getString("querytitleKey"),
						JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e)
			{

				printMessage("loadQuery() Exception file is : " + fileName);
				// retryLoadQuery opens the file again by path and tries the other formats.
				if (retryLoadQuery(filename) == false)
				{
					if (fileName == null)
					{
						JOptionPane.showMessageDialog( parentFrame,
							QueryConstants.resources.getString("invalidqueryfile"),
							QueryConstants.resources.getString("querytitleKey"),
							JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		}
		finally
		{
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException IE)
				{
				}
			}
		}
		revalidate();
	}

	/**
	 * Loads a 3x SaveQuery object directly, revalidating only when load3xQuery accepts it.
	 */
	public void loadQueryWith3xSaveQueryObject(SaveQuery saveQuery)
	{
		if (load3xQuery(saveQuery) == false)
    		return;
    	revalidate();
	}

	/**
	 * Loads a P1SaveQuery object; outside the snap-in with a host dialog it also removes rows that
	 * do not fit DefineCriteria's type, 1 for server-specific and 2 for wks-specific, as loadQuery
	 * does with MainPanel's settings.
	 */
	public void loadQueryWithP1SaveQueryObject(P1SaveQuery saveQuery)
	{
		if (loadQuery(saveQuery) == false)
    		return;
    	
    	if(bIsQueryFromSnapin == false && parentDialog != null)
    	{
			if ((DefineCriteria.installType == 1)
					|| (DefineCriteria.selectedType == 1))
			{
				// We have to scan the scripted panel for server type attributes and remove them:
				boolean bIsServerAttrPresent;
				bIsServerAttrPresent = checkPresenceOfServerSpecificAttributes();
				cleanUpServerAttributePanels();
			}
			else if ((DefineCriteria.installType == 2)
					|| (DefineCriteria.selectedType == 2))
			{
				// We have to scan the scripted panel for wks type attributes and remove them:
				boolean bIsWksAttrPresent;
				bIsWksAttrPresent = checkPresenceOfWksSpecificAttributes();
				cleanUpWksAttributePanels();
			}
    	}
    	revalidate();
	}

	/**
	 * Tries the object as P1SaveQuery, then SaveQuery, then 3x SaveQuery. Any exception from a
	 * step, not only a failed cast, moves on to the next, and an exception from the last step
	 * reaches the caller. A null object loads nothing and triggers no retry, since the first cast
	 * is skipped.
	 */
	public void loadQueryWithQueryObject(Object qObject)
	{
		boolean retryOthers = false;
		try
		{
			if (qObject != null)
				loadQueryWithP1SaveQueryObject((P1SaveQuery) qObject);
		}
		catch (Exception ce)
		{
			printMessage("Failed to load as P1SaveQuery hence loading Indy SaveQuery");
			retryOthers = true;
		}
		if(retryOthers)
		{
			try
			{
				loadQueryWithSaveQueryObject((SaveQuery) qObject);
			}
			catch (Exception ce)
			{
				printMessage("Failed to load as Indy SaveQuery hence loading 3xSaveQuery");
				loadQueryWith3xSaveQueryObject((SaveQuery) qObject);
			}
		}
	}

	/**
	 * Loads a SaveQuery object with loadIndyQuery and, in the dialog case, applies the same
	 * DefineCriteria-based cleanup as loadQueryWithP1SaveQueryObject.
	 */
	public void loadQueryWithSaveQueryObject(SaveQuery saveQuery)
	{
    	if (loadIndyQuery(saveQuery) == false)
    		return;
    	
    	if(bIsQueryFromSnapin == false && parentDialog != null)
    	{
			if ((DefineCriteria.installType == 1)
					|| (DefineCriteria.selectedType == 1))
			{
				// We have to scan the scripted panel for server type attributes and remove them:
				boolean bIsServerAttrPresent;
				bIsServerAttrPresent = checkPresenceOfServerSpecificAttributes();
				cleanUpServerAttributePanels();
			}
			else if ((DefineCriteria.installType == 2)
					|| (DefineCriteria.selectedType == 2))
			{
				// We have to scan the scripted panel for wks type attributes and remove them:
				boolean bIsWksAttrPresent;
				bIsWksAttrPresent = checkPresenceOfWksSpecificAttributes();
				cleanUpWksAttributePanels();
			}
    	}
    	revalidate();
	}

	/**
	 * Diagnostic output goes to standard output with an AQP prefix.
	 */
	public void printMessage(String str)
	{
		System.out.println("AQP -> " + str);
	}

	/**
	 * Passes userType to refreshValues on every row of every group.
	 */
	public void refreshValues(int userType)
	{
		// Refresh the values of every row in every scripted panel:
		for (int j = 0; j < groupPanelV.size(); j++) {
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(j);
	    	int rows = sPanel.numSubPanels();
		    for (int k = 0; k < rows; k++) {
			    SubScriptedPanel ssPanel = sPanel.getPanelAt(k);
			    ssPanel.refreshValues(userType);
			}
		}
	}

	/**
	 * Renumbers groups from 1 with their rows, and dividers from 1, after groups are inserted or
	 * removed, so the panel and row numbers in later events match positions in the vectors.
	 */
	private void renumberAllPanels()
	{
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);
			sPanel.setPanelNum(i + 1);
			sPanel.renumberRows();
		}
		for (int i = 0; i < groupDividerV.size(); i++)
		{
			GroupPanel gPanel = (GroupPanel) groupDividerV.elementAt(i);
			gPanel.setPanelNum(i + 1);
		}
	}

	/**
	 * Applies the size last recorded in parentFrameDimension to the frame in the snap-in case,
	 * else to the dialog.
	 */
	public void restoreParentFrameSize()
	{
		if (bIsQueryFromSnapin)
			parentFrame.setSize(parentFrameDimension);
		else
			parentDialog.setSize(parentFrameDimension);
	}

	/**
	 * Second attempt for loadQuery: reads the file as a SaveQuery and loads it with loadIndyQuery,
	 * returning false on a locale mismatch. Any exception instead falls back to
	 * load3xQuery(fileName), which reopens the file, asks the user and returns its own result;
	 * this stream is closed in finally after that fallback returns.
	 */
	public boolean retryLoadQuery(String fileName)
	{
		printMessage("retryLoadQuery()");
		ObjectInputStream in = null;
		FileInputStream fis = null;

		try
		{
			fis = new FileInputStream(fileName);
			in = new ObjectInputStream(fis);
			SaveQuery saveQuery_Indy = (SaveQuery) in.readObject();
    		if (loadIndyQuery(saveQuery_Indy) == false)
        		return false;
			return true;
		}
		catch (Exception e) // Means we have to retry to load it with 3.x ser
							// file structure
		{
			printMessage("retryLoadQuery() has also failed..");
			printMessage("retryLoadQuery() moving to load3xQuery()..");

			if (load3xQuery(fileName) == false)
        		return false;
			return true;
		}
		finally
		{
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException IE)
				{
				}
			}
		}
	}

	/**
	 * Saves the current query as a serialized P1SaveQuery from getSaveQueryObject, asking for a
	 * name with a save dialog when fileName is null and doing nothing if that dialog is cancelled.
	 * A write failure is reported only when the name came from the dialog.
	 */
	public void saveQuery(String fileName)
	{
		ObjectOutputStream out = null;
		FileOutputStream fos = null;
		String filename = fileName;

		if (filename == null)
		{

			FileDialog fileD = new FileDialog(parentFrame, QueryConstants.resources
					.getString("querytitleKey"), FileDialog.SAVE);

			fileD.setVisible(true);// displays the dialog

			filename = fileD.getFile(); // reads the file name

			if (filename == null)
			{
				return;
			}
			else
			{
				filename = fileD.getDirectory() + filename;
			}
		}
		P1SaveQuery saveQuery = getSaveQueryObject();
		try
		{
			fos = new FileOutputStream(filename);
			out = new ObjectOutputStream(fos);
			out.writeObject(saveQuery);
		}
		catch (IOException e)
		{
			if (fileName == null)
				JOptionPane.showMessageDialog( parentFrame,
						QueryConstants.resources.getString("writeerrorKey"),
						QueryConstants.resources.getString("querytitleKey"),
						JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch (IOException IE)
				{
				}
			}
		}
	}

	/**
	 * Scrolls so a given group and row come into view, and only when a scroller is present. The
	 * target y adds the heights of every group and divider before the target group and of rows 1
	 * to rowNum inside it; for group 2, row 1 that is group 1, divider 1 and the first row of
	 * group 2. A rectangle the size of the scroller at that y goes to scrollRectToVisible.
	 */
	private void scrollPanelVisible(int panelNum, int rowNum)
	{
		if (scrollerPresent)
		{
			Rectangle r = new Rectangle(scroller.getWidth(),
					scroller.getHeight());
			int yPosition = 0;
			for (int i = 0; i < panelNum; i++)
			{
				if (i > 0)
				{
					GroupPanel gPanel = (GroupPanel) groupDividerV
							.elementAt(i - 1);
					yPosition += gPanel.getHeight();
				}
				ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);
				if (i >= panelNum - 1)
				{
					for (int j = 0; j < rowNum; j++)
					{
						SubScriptedPanel ssPanel = sPanel
								.getPanelAt(j);
						yPosition += ssPanel.getHeight();
					}
				}
				else
				{
					yPosition += sPanel.getHeight();
				}
			}
			r.setLocation(0, yPosition);

			scroller.getViewport().scrollRectToVisible(r);
		}
	}

	/**
	 * Decides whether scriptedPanel sits in a scroller and grows the window to fit the rows. On
	 * narrow screens the scroller is added once and kept; on wide screens it is added when
	 * totalRows exceeds 5 and removed when it falls back to 5 or fewer. It ends by revalidating
	 * and rebuilding the summary.
	 */
	private void scrollerNeeded()
	{
		if (widthFlag == false)
		{
			if (scrollerPresent == false)
			{
				createScroller();
				advancedQueryPanel.remove(scriptedPanel);
				scroller.getViewport().add(scriptedPanel);
				advancedQueryPanel.add(scroller, BorderLayout.CENTER);
				scrollerPresent = true;
			}
		}
		else
		{
			if (totalRows() > 5 && scrollerPresent == false)
			{
				createScroller();
				advancedQueryPanel.remove(scriptedPanel);
				scroller.getViewport().add(scriptedPanel);
				advancedQueryPanel.add(scroller, BorderLayout.CENTER);
				scrollerPresent = true;
			}
			else if (totalRows() <= 5 && scrollerPresent == true)
			{
				advancedQueryPanel.remove(scroller);
				advancedQueryPanel.add(scriptedPanel, BorderLayout.CENTER);
				scrollerPresent = false;
				scroller = null;
			}
		}

		int tempRows;
		if (widthFlag == false)
			tempRows = VISIBLE_ROW_COUNT_LESS;
		else
			tempRows = VISIBLE_ROW_COUNT_BIG;

		// While rows fit without scrolling, the window height is height + 34 per totalRows count +
		// 12 per divider + 10, so base 160, a count of 4 and 1 divider give 318. In the snap-in, a
		// MainPanel on active panel 0 only records that size for restoreParentFrameSize, a
		// MainPanel on another panel is resized at once, and other frames are left alone; a dialog
		// is resized keeping its width.
		if (totalRows() <= tempRows)
		{
			if (bIsQueryFromSnapin)
			{
				if(parentFrame instanceof MainPanel && 
						((MainPanel)parentFrame).getActivePanel() == 0)
					parentFrameDimension = new Dimension(
					width, height + (totalRows() * 34) + (groupDividerV.size() * 12) + 10);
				else if(parentFrame instanceof MainPanel)
					parentFrame.setSize(parentFrame.getSize().width, 
					height + (totalRows() * 34) + (groupDividerV.size() * 12) + 10);
			}
			else if(parentDialog != null)
				parentDialog.setSize(parentDialog.getSize().width, 
					height + (totalRows() * 34) + (groupDividerV.size() * 12) + 10);
		}

		revalidate();

		updateSummaryArea();

	}

	/**
	 * Builds the enumeration choices for an integer attribute from its resource array. Entries
	 * start at index 1 when entry 1 is non-empty, else at index 2; each non-empty entry becomes an
	 * EnumType whose id is its array index minus one, and empty entries are skipped, so Title,
	 * empty, A, empty, B gives id 1 for A and id 3 for B. The result is sorted with
	 * EnumTypeSorter; a missing resource leaves the array null.
	 */
	private EnumType[] setEnums(String attributeName)
	{
		printMessage("setEnums() : " + attributeName);
		Vector enumTypeVector = new Vector();
		EnumType [] enumTypeArray = null;
		
		if (enumTypeArray == null)
		{
			try
			{
				String temp[] = attrresource.getStringArray("Key_String_"+ attributeName.toUpperCase());
				int rbLen = temp.length;
				if (rbLen > 1)
				{
					int start = 2;
					if (temp[1].length() > 0)
					{
						start = 1;
					}

					EnumType[] sEnumTypeArray = new EnumType[rbLen - start];
					int count = 0;
					for (int i = start; i < rbLen; i++)
					{
						enumTypeVector.addElement(new EnumType(i - 1, temp[i]));
						if (temp[i].length() > 0)
						{
							sEnumTypeArray[count] = new EnumType(i - 1, temp[i]);
							count++;
						}
					}
					enumTypeArray = new EnumType[count];
					// The copy stops at the first null slot, which lies just past the count
					// entries that were filled.
					for(int i=0; i < sEnumTypeArray.length && sEnumTypeArray[i] != null; i++)
					{
						enumTypeArray[i] = new EnumType(sEnumTypeArray[i].getId(),sEnumTypeArray[i].getDisplay());
					}
				}
			}
			catch (MissingResourceException e)
			{
			}
		}
		Sorter.sort(enumTypeArray, new EnumTypeSorter());
		return enumTypeArray;
	}
	
	public void setInv(KyotoInventoryQuery inv)
	{
		this.inv = inv;
	}

	/**
	 * Dispatches row events by type, with panel and row numbers 1-based: 0 and 1 pick And or Or, 2
	 * inserts a row, 3 deletes one, 4 splits the group after the row, 5 cuts off everything after
	 * the row, 6 refreshes the summary, and 7 to 24 choose operator menu items on the row.
	 */
	public void sspChanged(SSPEvent evt)
	{

		switch (evt.getType())
		{
		case 0: // AND selected
			printMessage("sspChanged() AND pressed");
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(evt.getPanel() - 1);
			SubScriptedPanel ssPanel = sPanel.getPanelAt(evt.getRow() - 1);
			// Already 1: nothing to do. A row carrying the 3 or 4 end marker first gets a row
			// appended by insertRow, which sets this row to 1 or 2 from the group's operator type;
			// if that leaves 2, or the row already had 2, the group switches to operator type 0
			// and the row to 1. An Or group's End row thus becomes 2 in insertRow and then 1 here.
			if (ssPanel.getCurrentLogicalMenuItem() == 1)
    		{
    			break;
    		}
    		else if (ssPanel.getCurrentLogicalMenuItem() == 4
    			|| ssPanel.getCurrentLogicalMenuItem() 	== 3)
			{
				insertRow(evt);
			}
			
			if (ssPanel.getCurrentLogicalMenuItem() == 2)
			{
				printMessage("sspChanged() OR was there and now AND is pressed");
				
				sPanel.setOperatorType(0);
				ssPanel.setLogicalMenuItem(1);
				ssPanel.setTextForLogicalMenu();
			}
			
			updateSummaryArea();
			break;

		case 1: // OR selected
			printMessage("sspChanged() OR pressed");
			sPanel = (ScriptedPanel) groupPanelV.elementAt(evt.getPanel() - 1);
			ssPanel = sPanel.getPanelAt(evt.getRow() - 1);
			// Mirror of the And case: a row already at 2 is left alone, an end marker appends a
			// row first, and a row at 1 switches the group to operator type 1 and itself to 2.
			if (ssPanel.getCurrentLogicalMenuItem() == 2)
    		{
    			break;
    		}
    		else if (ssPanel.getCurrentLogicalMenuItem() == 4
    			|| ssPanel.getCurrentLogicalMenuItem() 	== 3)
			{
				insertRow(evt);
			}
			
			if (ssPanel.getCurrentLogicalMenuItem() == 1)
			{
				printMessage("sspChanged() AND was there and now OR is pressed");
				
				sPanel.setOperatorType(1);
				ssPanel.setLogicalMenuItem(2);
				ssPanel.setTextForLogicalMenu();
			}
			
			updateSummaryArea();
			break;

		case 2: // insert row
			insertRow(evt);
			break;

		case 3: // delete row
			sPanel = (ScriptedPanel) groupPanelV.elementAt(evt.getPanel() - 1);
			ssPanel = sPanel.getPanelAt(evt.getRow() - 1);
			// A single-row group other than the first is removed with the divider before it. If it
			// was the last group, the previous group's last row takes the end marker 4 and focus,
			// and when it was group 2 and group 1 has one row, that row's delete item is disabled;
			// otherwise focus goes to the next group's last row.
			if (evt.getPanel() > 1 && sPanel.numSubPanels() == 1) // when to delete ScriptedPanel
			{
				if (evt.getPanel() == groupPanelV.size())
					// If last ScriptedPanel
					{
						ScriptedPanel tempSPanel = (ScriptedPanel) groupPanelV
								.elementAt(evt.getPanel() - 2);
						SubScriptedPanel tempSubSPanelSet = tempSPanel
								.getPanelAt(tempSPanel.numSubPanels() - 1);
						tempSubSPanelSet.setLogicalMenuItem(4);
						tempSubSPanelSet.setTextForLogicalMenu();
						System.out.println("AdvQueryPanel: DELETE1");
						tempSubSPanelSet.setFocusToLogicalButton();
						if (evt.getPanel() == 2
								&& tempSPanel.numSubPanels() == 1)
						{
							SubScriptedPanel tempSubSPanelUpdate = tempSPanel
									.getPanelAt(0);
							tempSubSPanelUpdate.disableDeleteMenu();
						}
					}
				else
				{
					// focus goes to the last row of the next ScriptedPanel
					ScriptedPanel tempSPanel = (ScriptedPanel) groupPanelV
							.elementAt(evt.getPanel());
					SubScriptedPanel tempSubSPanelGet = tempSPanel
							.getPanelAt(tempSPanel.numSubPanels() - 1);

					tempSubSPanelGet.setFocusToLogicalButton();
				}
				// The container is emptied because addAllGroupPanels re-appends what is left after
				// renumbering.
				scriptedPanel.removeAll();
				groupPanelV.removeElementAt(evt.getPanel() - 1);
				ssPanel.removeSSPListener(this);
				GroupPanel gPanel = (GroupPanel) groupDividerV.elementAt(evt
						.getPanel() - 2);
				gPanel.removeGDOListener(this);
				groupDividerV.removeElementAt(evt.getPanel() - 2);
				renumberAllPanels();
				addAllGroupPanels();
				scrollerNeeded();
				revalidate();
				break;
			}
			// The sole row of group 1, with other groups present: group 1 and the divider after it
			// are removed, focus moves to the next group's last row, and a lone remaining row in a
			// lone group loses its delete item.
			if (evt.getPanel() == 1 && sPanel.numSubPanels() == 1
					&& groupPanelV.size() > 1)
			{
				scriptedPanel.removeAll();
				// focus goes to the last row of the next ScriptedPanel
				ScriptedPanel tempSPanel = (ScriptedPanel) groupPanelV
						.elementAt(evt.getPanel());
				SubScriptedPanel tempSubSPanelGet = tempSPanel
						.getPanelAt(tempSPanel.numSubPanels() - 1);

				tempSubSPanelGet.setFocusToLogicalButton();
				groupPanelV.removeElementAt(evt.getPanel() - 1);
				ssPanel.removeSSPListener(this);
				GroupPanel gPanel = (GroupPanel) groupDividerV.elementAt(evt
						.getPanel() - 1);
				gPanel.removeGDOListener(this);
				groupDividerV.removeElementAt(evt.getPanel() - 1);
				renumberAllPanels();

				if (groupPanelV.size() == 1)
				{
					ScriptedPanel tempSPanel1st = (ScriptedPanel) groupPanelV.elementAt(0);
					if (tempSPanel1st.numSubPanels() == 1)
					{
						SubScriptedPanel tempSubSPanelGet1st = tempSPanel1st
							.getPanelAt(0);
						tempSubSPanelGet1st.disableDeleteMenu();
					}
				}
				addAllGroupPanels();
				scrollerNeeded();
				revalidate();
				break;
			}
			// Deleting a group's last row hands its logical menu item to the row before it, so the
			// group keeps the deleted row's connector or end marker.
			if (evt.getRow() == sPanel.numSubPanels()) // when the last row is deleted, focus goes to the previous row
			{
				SubScriptedPanel tempSubSPanel = sPanel.getPanelAt(evt.getRow() - 2);
				tempSubSPanel.setLogicalMenuItem(ssPanel.getLogicalMenuItem());
				tempSubSPanel.setTextForLogicalMenu();
				
				System.out.println("AdvQueryPanel: Last row in group");
				tempSubSPanel.setFocusToLogicalButton();
			}
			else
			{ // when any other row is deleted, focus goes to a neighbouring row
				SubScriptedPanel tempSubSPanel;

				// Focus goes to the row above, or to the row below when row 1 is deleted.
				if (evt.getRow() != 1)
					tempSubSPanel = sPanel.getPanelAt(evt.getRow() - 2);
				else
					tempSubSPanel = sPanel.getPanelAt(evt.getRow());
				System.out.println("AdvQueryPanel: Non Last row in group");
				tempSubSPanel.setFocusToLogicalButton();
			}
			sPanel.removeElementAt(evt.getRow() - 1);
			ssPanel.removeSSPListener(this);
			sPanel.renumberRows();

			// If the query is now one group with one row, that row loses its delete item.
			if (groupPanelV.size() == 1
					&& ((ScriptedPanel) groupPanelV.elementAt(0)).numSubPanels() == 1)
			{
				SubScriptedPanel tempSubSPanelUpdate = sPanel
						.getPanelAt(0);
				tempSubSPanelUpdate.disableDeleteMenu();
			}
			// Only this group's children are rebuilt; the rest of the view is left as it is.
			sPanel.removeAll();
			for (int i = 0; i < sPanel.numSubPanels(); i++)
				sPanel.addPanel(sPanel.getPanelAt(i));
			scrollerNeeded();
			revalidate();
			break;

		// Splits after row evt.getRow(): a new group numbered evt.getPanel() + 1 is created, and
		// its divider, using dividerOpType, is inserted right after the current group.
		case 4: // done pressed
			sPanel = (ScriptedPanel) groupPanelV.elementAt(evt.getPanel() - 1);
			ssPanel = sPanel.getPanelAt(evt.getRow() - 1);
			ScriptedPanel tempScriptedPanel = new ScriptedPanel((evt.getPanel() + 1), new FlowLayout(FlowLayout.LEFT));
			tempScriptedPanel.addCheckBoxListener(this);
			GroupPanel gPanel = new GroupPanel(evt.getPanel());
			gPanel.addGDOListener(this);
			if (dividerOpType == AND_OPERATOR_DIVIDER) // deciding divider type
				gPanel.setSelectedMenuItem(GroupPanel.MENU_ITEM_AND);
			else
				gPanel.setSelectedMenuItem(GroupPanel.MENU_ITEM_OR);
			gPanel.setTextForSelectedMenu();
			groupDividerV.insertElementAt(gPanel, evt.getPanel() - 1);

			if (evt.getPanel() < groupPanelV.size()) // When middle ScriptedPanel
			{
				// Rows after the clicked one move to the new group; looping from the end and
				// inserting at 0 keeps their order, so with rows 1 to 4 and row 2 clicked, rows 3
				// and 4 move. A group left with one row has that row marked 3.
				if (evt.getRow() != sPanel.numSubPanels()) // When middle ScriptedPanel and middle SubScriptedPanel
				{
					scriptedPanel.removeAll();
					sPanel.removeAll();
					for (int i = sPanel.numSubPanels(); i > evt.getRow(); i--)
					{
						SubScriptedPanel tempSubSPanel = sPanel
								.getPanelAt(i - 1);
						sPanel.removeElementAt(i - 1);
						tempScriptedPanel.insertElementAt(tempSubSPanel, 0);
					}

					for (int i = 0; i < tempScriptedPanel.numSubPanels(); i++)
					{
						SubScriptedPanel tempSubSPanel = tempScriptedPanel
								.getPanelAt(i);
						tempScriptedPanel.addPanel(tempSubSPanel);
					}
					for (int i = 0; i < sPanel.numSubPanels(); i++)
					{
						SubScriptedPanel tempSubSPanel = sPanel
								.getPanelAt(i);
						sPanel.addPanel(tempSubSPanel);
					}
					if(sPanel.numSubPanels() == 1)
					{
						ssPanel.setLogicalMenuItem(3);
						ssPanel.setTextForLogicalMenu();
					}
					else
						ssPanel.setTextForLogicalMenu();

					groupPanelV.insertElementAt(tempScriptedPanel, evt.getPanel());
					renumberAllPanels();
					addAllGroupPanels();
				}
				else // When middle ScriptedPanel and last SubScriptedPanel
				{
					// On the last row of a middle group the new group gets one fresh row marked 3.
					SubScriptedPanel tempSubSPanel = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, evt.getPanel() + 1,1,parentFrame,inv,waitDialog,parentDialog);
					tempSubSPanel.addSSPListener(this);

					tempScriptedPanel.addPanel(tempSubSPanel);
					tempScriptedPanel.addElement(tempSubSPanel);

					scriptedPanel.removeAll();
					groupPanelV.insertElementAt(tempScriptedPanel, evt.getPanel());
					tempSubSPanel.setLogicalMenuItem(3);
					tempSubSPanel.setTextForLogicalMenu();
				
					renumberAllPanels();
					addAllGroupPanels();
				}
			}
			else
			{ 
				// Same move of trailing rows as in the middle-group case.
				if (evt.getRow() != sPanel.numSubPanels())// When last ScriptedPanel and middle SubScriptedPanel
				{
					scriptedPanel.removeAll();
					sPanel.removeAll();
					for (int i = sPanel.numSubPanels(); i > evt.getRow(); i--)
					{
						SubScriptedPanel tempSubSPanel = sPanel
								.getPanelAt(i - 1);
						sPanel.removeElementAt(i - 1);
						tempScriptedPanel.insertElementAt(tempSubSPanel, 0);
					}

					for (int i = 0; i < tempScriptedPanel.numSubPanels(); i++)
					{
						SubScriptedPanel tempSubSPanel = tempScriptedPanel
								.getPanelAt(i);
						tempScriptedPanel.addPanel(tempSubSPanel);
					}
					for (int i = 0; i < sPanel.numSubPanels(); i++)
					{
						SubScriptedPanel tempSubSPanel = sPanel
								.getPanelAt(i);
						sPanel.addPanel(tempSubSPanel);
					}
					if(sPanel.numSubPanels() == 1)
					{
						ssPanel.setLogicalMenuItem(3);
						ssPanel.setTextForLogicalMenu();
					}
					else
						ssPanel.setTextForLogicalMenu();
					
					groupPanelV.insertElementAt(tempScriptedPanel, evt.getPanel());
					renumberAllPanels();
					addAllGroupPanels();
					 
				}
				else // When last ScriptedPanel and last SubScriptedPanel
				{
					// On the last row of the last group, the clicked row becomes 3 and the fresh
					// row in the new last group becomes 4; the new divider and group are appended
					// directly instead of rebuilding the whole view.
					SubScriptedPanel tempSubSPanel = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, evt.getPanel() + 1,1,parentFrame,inv,waitDialog,parentDialog);
					tempSubSPanel.addSSPListener(this);
					tempScriptedPanel.addPanel(tempSubSPanel);
					tempScriptedPanel.addElement(tempSubSPanel);
				
					ScriptedPanel tempSPanelAdd = (ScriptedPanel) groupPanelV .elementAt(evt.getPanel() - 1);
					SubScriptedPanel tempSubSPanelSet = tempSPanelAdd .getPanelAt(tempSPanelAdd.numSubPanels() - 1);
					tempSubSPanelSet.setLogicalMenuItem(3);
					tempSubSPanelSet.setTextForLogicalMenu();
					if (groupPanelV.size() == 1 && tempSPanelAdd.numSubPanels() == 1)
						tempSubSPanelSet.enableDeleteMenu();

					groupPanelV.insertElementAt(tempScriptedPanel, evt.getPanel());
					tempSubSPanel.setLogicalMenuItem(4);
					tempSubSPanel.setTextForLogicalMenu();

					tempSPanelAdd.removePanelAt(tempSPanelAdd.numSubPanels() - 1);
					tempSPanelAdd.addPanel(tempSubSPanelSet);

					scriptedPanel.add(gPanel);
					scriptedPanel.add(tempScriptedPanel);
				}
			}
			
			scrollerNeeded();
			revalidate();
			// Scrolls to the first row of the new group.
			scrollPanelVisible(evt.getPanel() + 1, 1);
			break;

		// Truncates the query at the clicked row: the row takes the end marker 4, each later row
		// of its group is removed with its listener, and each later group is removed with the
		// divider before it. With three groups and row 2 of 4 in group 1 clicked, rows 3 and 4,
		// groups 2 and 3 and both dividers go.
		case 5: // extra scripted panel
			sPanel = (ScriptedPanel) groupPanelV.elementAt(evt.getPanel() - 1);
			ssPanel = sPanel.getPanelAt(evt.getRow() - 1);
			ssPanel.setLogicalMenuItem(4);
			ssPanel.setTextForLogicalMenu();

			// Row 1 of group 1 is about to be the only row, so it cannot be deleted.
			if (evt.getPanel() == 1 && evt.getRow() == 1)
			{
				ssPanel.disableDeleteMenu();
			}
			sPanel.removeAll();
			scriptedPanel.removeAll();
			for (int j = sPanel.numSubPanels() - 1; evt.getRow() <= j; j--)
			{
				sPanel.getPanelAt(j).removeSSPListener(this);
				sPanel.removeElementAt(j);
			}
			
			for (int i = 0; i < sPanel.numSubPanels(); i++)
			{
				SubScriptedPanel tempSubSPanel = sPanel
						.getPanelAt(i);
				sPanel.addPanel(tempSubSPanel);
			}

			if (evt.getPanel() < groupPanelV.size())
				for (int i = groupPanelV.size() - 1; i >= evt.getPanel(); i--)
				{

					ScriptedPanel tempSPanel = (ScriptedPanel) groupPanelV
							.elementAt(i);
					for (int j = tempSPanel.numSubPanels() - 1; j >= 0; j--)
					{
						tempSPanel.getPanelAt(j).removeSSPListener(this);
						tempSPanel.removeElementAt(j);
					}
					groupPanelV.removeElementAt(i);

					gPanel = (GroupPanel) groupDividerV
							.elementAt(i - 1);
					gPanel.removeGDOListener(this);
					groupDividerV.removeElementAt(i - 1);
				}

			addAllGroupPanels();
			scrollerNeeded();
			revalidate();
			scrollPanelVisible(evt.getPanel(), evt.getRow());
			break;

		case 6: // update summary
			updateSummaryArea();
			break;

		// Cases 7 to 22 choose an operator for the row: a custom attribute gets a custom operator
		// item, others an attribute or class operator item or only a redrawn date menu, and the
		// summary is rebuilt; here 7 selects item 1 on either the custom or the attribute menu.
		case 7:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(1);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setAttrOperatorMenuItem(1);
				ssPanel1.setTextForAttrOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		// 8 to 12 follow the same pattern with items 3, 4, 5, 6 and 2 on both menus.
		case 8:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(3);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setAttrOperatorMenuItem(3);
				ssPanel1.setTextForAttrOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		case 9:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(4);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setAttrOperatorMenuItem(4);
				ssPanel1.setTextForAttrOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		case 10:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(5);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setAttrOperatorMenuItem(5);
				ssPanel1.setTextForAttrOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		case 11:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(6);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setAttrOperatorMenuItem(6);
				ssPanel1.setTextForAttrOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		case 12:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(2);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setAttrOperatorMenuItem(2);
				ssPanel1.setTextForAttrOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		// From 13 the non-custom case uses the class operator menu: 13, 14 and 15 map to custom
		// items 12, 13 and 14 or class items 1, 2 and 7.
		case 13:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(12);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setClassOperatorMenuItem(1);
				ssPanel1.setTextForClassOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		case 14:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(13);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setClassOperatorMenuItem(2);
				ssPanel1.setTextForClassOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		case 15:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(14);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setClassOperatorMenuItem(7);
				ssPanel1.setTextForClassOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		// Cases 16 to 20 select custom items 7, 10, 11, 8 and 9; for other attributes they only
		// redraw the date operator menu text.
		case 16:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(7);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setTextForDateOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		case 17:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(10);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setTextForDateOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		case 18:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(11);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setTextForDateOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		case 19:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(8);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setTextForDateOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		case 20:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(9);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setTextForDateOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		// 21 and 22 map to custom items 16 and 20 or class items 15 and 18.
		case 21:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(16);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setClassOperatorMenuItem(15);
				ssPanel1.setTextForClassOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		case 22:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			if(ssPanel1.bIsCurrentAttributeCustom)
			{
				ssPanel1.setCustomOperatorMenuItem(20);
				ssPanel1.setTextForCustomOperatorMenu();
			}
			else
			{
				ssPanel1.setClassOperatorMenuItem(18);
				ssPanel1.setTextForClassOperatorMenu();
			}
			updateSummaryArea();
		}
			break;

		// 23 sets attribute operator item 17 whatever the custom flag.
		case 23:
		{
			SubScriptedPanel ssPanel1 = ((ScriptedPanel)groupPanelV.
					elementAt(evt.getPanel() - 1)).getPanelAt(evt.getRow() - 1);
			ssPanel1.setAttrOperatorMenuItem(17);
			ssPanel1.setTextForAttrOperatorMenu();
			updateSummaryArea();
		}
			break;

		// 24 only redraws the date operator text.
		case 24:
			((ScriptedPanel)groupPanelV.elementAt(evt.getPanel() - 1))
					.getPanelAt(evt.getRow() - 1).setTextForDateOperatorMenu();
			updateSummaryArea();
			break;
		
		default:
			break;
		}
	}

	/**
	 * Records the current frame size in the snap-in case, else the dialog size, for
	 * restoreParentFrameSize.
	 */
	public void storeParentFrameSize()
	{
		if (bIsQueryFromSnapin)
			parentFrameDimension = parentFrame.getSize();
		else
			parentFrameDimension = parentDialog.getSize();
	}

	/**
	 * Counts the rows of every group, plus the dividers, plus half the group count rounded down,
	 * giving the size that scrollerNeeded uses for scrolling and window height. Two groups of 3
	 * and 2 rows with one divider give 5 + 1 + 1 = 7.
	 */
	public int totalRows()
	{
		int maxRows = 0;
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);
			maxRows += sPanel.numSubPanels();
		}
		maxRows = maxRows + (groupDividerV.size() + groupPanelV.size() / 2);
		return maxRows;
	}

	/**
	 * Rebuilds the readable summary: groups joined by andKey for divider type 0 and orKey
	 * otherwise, a notKey prefix on groups whose not-having box is checked, and each row's
	 * getSummaryString appended, all after the includeEntryKey text.
	 */
	private void updateSummaryArea()
	{
		summaryArea = "";
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			if (i > 0)
			{
				GroupPanel gPanel = (GroupPanel) groupDividerV.elementAt(i - 1);
				if (gPanel.getDividerType() == 0)
				{
					summaryArea = summaryArea
							.concat(" "
									+ QueryConstants.resources
											.getString("andKey") + " ");
				}
				else
				{
					summaryArea = summaryArea.concat(" "
							+ QueryConstants.resources.getString("orKey")
							+ " ");
				}
			}
			ScriptedPanel sPanel = (ScriptedPanel) groupPanelV.elementAt(i);
			if (sPanel.getNotHavingChecked()) {
				printMessage("sPanel.getNotHavingChecked() : "+sPanel.getNotHavingChecked());
				summaryArea = summaryArea
						.concat(QueryConstants.resources.getString("notKey"));
			}
			for (int j = 0; j < sPanel.numSubPanels(); j++)
			{
				SubScriptedPanel ssPanel = sPanel
						.getPanelAt(j);
				summaryArea = summaryArea.concat(ssPanel.getSummaryString());
			}
		}
		summary.setText(QueryConstants.resources.getString("includeEntryKey")
				+ summaryArea);
	}
	
}
