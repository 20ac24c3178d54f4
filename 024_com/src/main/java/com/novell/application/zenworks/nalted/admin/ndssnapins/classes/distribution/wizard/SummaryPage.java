/*
 * Shows the final page of a distribution-creation wizard as a read-only summary of the choices
 * made on earlier pages. On the first activation with direction 0, it builds a scrolling form of
 * disabled check boxes, radio buttons and text fields, then fills them from the wizard's getters.
 * Later activations with direction 0 only refill the form. Filling is done by static helpers that
 * decode an integer selection mask into widget states and shorten dotted application names to a
 * pixel width, so other callers can reuse them with their own widgets. A second static helper
 * renders the same choices as plain text, and releasing Enter in the wizard clicks Finish when it
 * is enabled.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared.MiscellaneousUtil;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Listens for key releases on the wizard and for mouse events on the application list, but only
 * keyReleased does anything.
 */
public class SummaryPage extends NWizardPage implements KeyListener, MouseListener
{
	private final static int COMPONENT_CREATION_EXCEPTION = 1;
	private final static int NAMESPACE_EXCEPTION = 2;
    private final static int FOUR_ROWS_OF_APPS_WIDTH=75;
	/**
	 * Passed as maxPixels when no shortening is wanted: any name narrower than this keeps its full
	 * text.
	 */
	private final static int UNLIMITED_PIXELS=100000;
    private final static int MAX_PIXELS=380; // width of normal installed dialog
    /**
     * Pixel height of the application list, used as its fixed preferred, minimum and maximum
     * height.
     */
    private final static int TWO_ROWS_OF_APPS_WIDTH=42;
	
	/**
	 * Cleared after the first build, so the controls and the wizard key listener are created only
	 * once.
	 */
	private boolean isFirstTimeShow = true;
	private Shell shell;
	private NSObject nsObj;

	private NList list;
	private JCheckBox symmetricCB;
	private JCheckBox associationsCB;
	private JCheckBox folderingCB;
	private JCheckBox alwaysReplicateCB;
	private JTextField contextTF;
	private JTextField volumeTF;
	private JRadioButton defaultRB;
	private JRadioButton selectedRB;
	private JTextField selectedPathTF;
	private JRadioButton lbRB;
	private JRadioButton ftRB;
	private JRadioButton noneRB;
    /**
     * These stay null until layoutControls runs, as do the other widget fields, and fillOutScreen
     * dereferences them. So fillOutScreen must not run before the first activation with direction
     * 0.
     */
    private JCheckBox regatherCB = null;
	private JCheckBox notModifySPCB = null;

	private CreateDistributionWizard wizard;
	private NDSNamespace ns;
	private NALDistributionObject newNALDistObj;

	/**
	 * The constuctor
	 */
	public SummaryPage(Shell shell, CreateDistributionWizard wizard, NSObject obj)
	{
		super(wizard);
		this.wizard = wizard;
		this.shell = shell;
		nsObj = obj;
		// The object's namespace must be an NDSNamespace, or this cast throws ClassCastException
		// while the page is being constructed.
		ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
	}
	
	public void help()
	{
		shell.launchHelp("novellzfsted", "dadwizsummary", wizard);
	}

	private void layoutControls()
	{	
		setLayout(new BorderLayout(0,5));

		// App List Panel
		JPanel listPanel = new JPanel(new BorderLayout(0, 1));
		JLabel listTitleLabel = new JLabel();

		// NList with a fixed size
		list = new NList()
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(MAX_PIXELS,TWO_ROWS_OF_APPS_WIDTH);
			}
			
			// return preferred size
			public Dimension getMaximumSize()
			{
				return getPreferredSize();
			}

			// return preferred size
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}

			public boolean isFocusTraversable()
			{
				return false;
			}
		};
		// With no horizontal scroll bar, names wider than the list would be clipped, which is why
		// fillOutScreen shortens them to MAX_PIXELS.
		list.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		list.getList().addMouseListener(this);
				
		NListRendererNoSelect renderer = new NListRendererNoSelect();
		list.setCellRenderer(renderer);

		Loc.setText(listTitleLabel, list, DistributionWizardRes.getString("NAL_APP_TABLE_TITLE"));
	
		listPanel.add(listTitleLabel, BorderLayout.NORTH);
		listPanel.add(list, BorderLayout.CENTER);

		///////////////////////////////////////
		// Main Panel Volume
		// Volume Panel
		NTitledPanel volpanel = new NTitledPanel(DistributionWizardRes.getString("VOLUME_TITLE"), new BorderLayout(5, 0));
	
		JPanel volTxtPanel = new JPanel(new BorderLayout(0, 2));
			
		JLabel volImageButton = new JLabel(uicommon.getImageIcon("Volume.gif"));
		volImageButton.setHorizontalAlignment(SwingConstants.LEFT);
		volTxtPanel.add(volImageButton, BorderLayout.WEST);
		
		volumeTF = new JTextField();
		volumeTF.setCaretPosition(0);
		volTxtPanel.add(volumeTF, BorderLayout.CENTER);
		
		JPanel volImgNorthPanel = new JPanel(new BorderLayout());
		volImgNorthPanel.add(volTxtPanel, BorderLayout.NORTH);
		volpanel.add(volImgNorthPanel, BorderLayout.CENTER);
			

		///////////////////////////////////////
		// Title panel and main panel
		JPanel panel10 = new JPanel(new BorderLayout(0, 5));
		JPanel centerPanel = new JPanel(new BorderLayout(0, 5));
		
	
		/////////////////////////////////////////
		// Title Panel
		panel10.add(MiscellaneousUtil.getTitleLabel(DistributionWizardRes.getString("SUMMARY_TITLE")), BorderLayout.NORTH);
		symmetricCB = new JCheckBox();
		Loc.setText(symmetricCB, DistributionWizardRes.getString("MAINTAIN_SOURCE_CB"));
		
		/////////////////////////////////////////
		// Maintain Source tree panel
		NTitledPanel msTreePanel = new NTitledPanel(DistributionWizardRes.getString("MAINTAIN_SOURCE_TITLE"), new BorderLayout(5, 0));
		associationsCB = new JCheckBox();
		Loc.setText(associationsCB, DistributionWizardRes.getString("ASSOCIATIONS_CB"));
		folderingCB = new JCheckBox();
		Loc.setText(folderingCB, DistributionWizardRes.getString("FOLDERING_CB"));
		alwaysReplicateCB = new JCheckBox();
		Loc.setText(alwaysReplicateCB, DistributionWizardRes.getString("ASSOCIATIONS_FLAGS_CB"));
		JPanel container = new JPanel(new BorderLayout(10,0));
		JLabel lb5 = new JLabel();
		contextTF = new JTextField();
		Loc.setText(lb5, contextTF, DistributionWizardRes.getString("SOURCE_ROOT_CONTEXT"));				
		container.add(lb5, BorderLayout.WEST);
		container.add(contextTF, BorderLayout.CENTER);
		msTreePanel.add(symmetricCB, BorderLayout.NORTH);
		msTreePanel.add(container, BorderLayout.CENTER);
		JPanel cb1Panel = new JPanel(new BorderLayout(5, 5));
		cb1Panel.add(associationsCB, BorderLayout.NORTH);
		cb1Panel.add(folderingCB, BorderLayout.CENTER);
		cb1Panel.add(alwaysReplicateCB, BorderLayout.SOUTH);
				
		msTreePanel.add(cb1Panel, BorderLayout.SOUTH);

		///////////////////////////////////////
		// Replicate Source
		// LB.. Panel
		JPanel replicatePanel = new JPanel(new BorderLayout(5, 0));
		NTitledPanel lbPanel = new NTitledPanel(DistributionWizardRes.getString("LB_FT_TITLE"), new BorderLayout(5, 0));
		// All three buttons start selected, but a ButtonGroup keeps at most one selected.
		// fillOutPreviousPageSelections later selects the one that the mask calls for.
		lbRB = new JRadioButton("", true); // load balancing
		Loc.setText(lbRB, DistributionWizardRes.getString("LOAD_BALANCE"));
		ftRB = new JRadioButton("", true); // fault tolerance
		Loc.setText(ftRB, DistributionWizardRes.getString("FAULT_TOLERANCE"));
		noneRB = new JRadioButton("", true); // none
		Loc.setText(noneRB, DistributionWizardRes.getString("NONE"));
				
		ButtonGroup group = new ButtonGroup();
		group.add(lbRB);			
		group.add(ftRB);
		group.add(noneRB);			
				
		JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		radioPanel.add(lbRB);
		radioPanel.add(ftRB);
		radioPanel.add(noneRB);
				
		lbPanel.add(radioPanel, BorderLayout.NORTH);
		replicatePanel.add(lbPanel, BorderLayout.NORTH);

		// #### Regather on Application Revision Change
        NTitledPanel regatherPanel = new NTitledPanel(DistributionWizardRes.getString("REGATHER_ON_APP_REVISION_NUM_T"), new BorderLayout(5, 2));
		regatherCB = new JCheckBox();
		// This box is disabled like every other control here, because the page only displays
		// values.
		regatherCB.setEnabled(false);
		Loc.setText(regatherCB, DistributionWizardRes.getString("REGATHER_ON_APP_REVISION_NUM"));
		regatherPanel.add(regatherCB, BorderLayout.NORTH);
		replicatePanel.add(regatherPanel, BorderLayout.SOUTH);

		JPanel replicateWrapperPanel = new JPanel(new BorderLayout(0, 5));
		replicateWrapperPanel.add(replicatePanel, BorderLayout.NORTH);
		
		// #### Do not modify Source Path
				NTitledPanel notModifySPPanel = new NTitledPanel(DistributionWizardRes.getString("DO_NOT_MODIFY_SOURCE_PATH_T"), new BorderLayout(5, 2));
				notModifySPCB = new JCheckBox();
				notModifySPCB.setEnabled(false);
				Loc.setText(notModifySPCB, DistributionWizardRes.getString("DO_NOT_MODIFY_SOURCE_PATH"));
				notModifySPPanel.add(notModifySPCB, BorderLayout.NORTH);
				replicateWrapperPanel.add(notModifySPPanel, BorderLayout.SOUTH);

		///////////////////////////////////////
		// Directory Path
		NTitledPanel dpPanel = new NTitledPanel(DistributionWizardRes.getString("DIRECTORY_PATH_TITLE"), new BorderLayout(5, 0));
		selectedPathTF = new JTextField();
		defaultRB = new JRadioButton("", true); // default service symmetric tree
		Loc.setText(defaultRB, new String(DistributionWizardRes.getString("DEFAULT_DIRECTORY_PATH")));
		selectedRB = new JRadioButton("", false); // selected service under source
		Loc.setText(selectedRB, new String(DistributionWizardRes.getString("USER_DEFINED_DIRECTORY_PATH")));
				
		ButtonGroup group1 = new ButtonGroup();
		group1.add(defaultRB);			
		group1.add(selectedRB);

		JPanel panel20 = new JPanel(new BorderLayout(5, 0));
		panel20.add(selectedRB, BorderLayout.WEST);
		panel20.add(selectedPathTF, BorderLayout.CENTER);
		dpPanel.add(defaultRB, BorderLayout.NORTH);
		dpPanel.add(panel20, BorderLayout.CENTER);
			
		// the above 3 panels in centerpanel (for scrolling ) 
		JPanel listPanelWrapper = new JPanel(new BorderLayout());
		listPanelWrapper.add(listPanel, BorderLayout.CENTER);
		
		// Add the three sections to the main panel
		centerPanel.add(listPanelWrapper, BorderLayout.NORTH);
		centerPanel.add(msTreePanel, BorderLayout.CENTER);
		centerPanel.add(replicateWrapperPanel, BorderLayout.SOUTH);
	
		JPanel bottomPanel  = new JPanel(new BorderLayout(0, 5));
		bottomPanel.add(centerPanel, BorderLayout.NORTH);
		bottomPanel.add(volpanel, BorderLayout.CENTER);
		bottomPanel.add(dpPanel, BorderLayout.SOUTH);
			
		// Only the form below the title scrolls; the title in panel10 stays fixed above it in jp.
		JComponent scrollPane = new JScrollPane(bottomPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED)
		{
			public boolean isManagingFocus()
			{
				return false;
			}
		};
		scrollPane.setBorder(new EmptyBorder(0,0,0,0));
		
		// Every input is disabled, so the widgets reflect the wizard's state and cannot change it.
		associationsCB.setEnabled(false);
		folderingCB.setEnabled(false);
		alwaysReplicateCB.setEnabled(false);
		symmetricCB.setEnabled(false);
		contextTF.setEnabled(false);
		volumeTF.setEnabled(false);
		selectedPathTF.setEnabled(false);
		selectedRB.setEnabled(false);
		defaultRB.setEnabled(false);
		lbRB.setEnabled(false);
		ftRB.setEnabled(false);
		noneRB.setEnabled(false);

		JPanel jp = new JPanel(new BorderLayout());
		jp.add(panel10, BorderLayout.NORTH);
		jp.add(scrollPane, BorderLayout.CENTER);
		add(jp, BorderLayout.CENTER);

		// The form is filled here, after all widgets exist, because onActivate skips updateSummary
		// on the first show.
		fillOutScreen();
		
		// listen for enter key releases to simulate finish button press
		wizard.addKeyListener(this);
	}

	/**
	 * Only direction 0 builds or refreshes the page; other directions go straight to the
	 * superclass. setDefaultButtonBeFinish is called once, after the controls exist.
	 */
	public int onActivate(int direction)
	{
		if (direction == 0)
		{
			if (isFirstTimeShow)
			{
				layoutControls();
				isFirstTimeShow = false;
				wizard.setDefaultButtonBeFinish();			
			}
			else
				updateSummary();
	
		}
		return super.onActivate(direction);
	}
	
	public void updateSummary()
	{
		fillOutScreen();
	}
	
	/*
	 * implements KeyListener methods
	 */
	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
		// Both conditions must hold. An Enter press while Finish is disabled is not consumed, so
		// other listeners still receive it.
		if ((e.getKeyCode() == KeyEvent.VK_ENTER) && (wizard.isFinishButtonEnabled()) )
		{
			wizard.finishButtonDoClick();
			e.consume();
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}
	
    /* finish()
     * 	called when finish button is pressed
     */ 
    public boolean finish()
    {
        return true;
    }

	/*
	 * fillOutScreen()
	 */
	public void fillOutScreen()
	{
		// Every value is read fresh from the wizard on each call, so changes made on earlier pages
		// appear when the page is reactivated.
		Vector apps = wizard.getApplications();
		String vol = wizard.getVolume();
		boolean d = wizard.isUseDefaultTargetPath();
		String p = wizard.getTargetDirectoryPath();
		int selectionMask = wizard.getSelectionMask();
		String context = wizard.getSourceRootContext();
		fillOutPreviousPageSelections(list, symmetricCB, associationsCB, folderingCB,
					   alwaysReplicateCB, contextTF, volumeTF, lbRB, 
					   ftRB, noneRB, defaultRB, selectedRB,
					   selectedPathTF, apps, vol, d, p, selectionMask, context, MAX_PIXELS,
					   regatherCB, wizard.getRegatherOnAppRevision(),
					   notModifySPCB, wizard.getNotModifySourcePath());
		
	}

	/*
	 * fillOutPreviousPageSelections without a width limit
	 *  (uses UNLIMITED_PIXELS) 
	 */
	public static void fillOutPreviousPageSelections(
		NList list, JCheckBox symmetricCB, JCheckBox associationsCB,
		JCheckBox folderingCB, JCheckBox alwaysRepCB,
		JTextField contextTF, JTextField volumeTF, JRadioButton lbRB, 
		JRadioButton ftRB, JRadioButton noneRB, JRadioButton defaultRB, 
		JRadioButton selectedRB, JTextField selectedPathTF, Vector apps, 
		String vol, boolean d, String p, int selectionMask, String context,
		JCheckBox regatherCB, boolean regather, JCheckBox notModifySPCB, boolean notModifySP)
	{	

		// Delegates with UNLIMITED_PIXELS, so a name is shortened only if it is wider than 100000
		// pixels. Callers that need the names to fit a list must use the overload that takes
		// maxPixels.
		fillOutPreviousPageSelections(list, symmetricCB, associationsCB,    folderingCB, alwaysRepCB, contextTF,
				volumeTF, lbRB, ftRB,  noneRB,    defaultRB,    selectedRB, selectedPathTF,
				apps, vol, d, p, selectionMask, context, UNLIMITED_PIXELS,regatherCB, regather
				, notModifySPCB, notModifySP);
	}

	/*
	 * fillOutPreviousPageSelections with application names shortened
	 *  to fit into maxPixels
	 */
	public static void fillOutPreviousPageSelections(
		NList list, JCheckBox symmetricCB, JCheckBox associationsCB,
		JCheckBox folderingCB, JCheckBox alwaysRepCB,
		JTextField contextTF, JTextField volumeTF, JRadioButton lbRB, 
		JRadioButton ftRB, JRadioButton noneRB, JRadioButton defaultRB, 
		JRadioButton selectedRB, JTextField selectedPathTF, Vector apps, 
		String vol, boolean d, String p, int selectionMask, String context, int maxPixels,
		JCheckBox regatherCB, boolean regather, JCheckBox notModifySourcePathCB, boolean notModifySourcePath)
		{	
			// Clears the list first, so repeated refreshes replace the entries rather than add to
			// them.
			list.removeAllNodes();
			
			// Widths are measured in the list's own font, so maxPixels is compared in the same
			// pixels the list is drawn in.
			FontMetrics fontMetrics = list.getFontMetrics(list.getFont());
			
			if (apps != null)
			{
				ImageIcon anIcon = uicommon.getImageIcon("App_Application.gif");
					
				int appsCount = apps.size();
				String app;
				for (int index = 0; index < appsCount; index++)
				{
					app = (String)apps.elementAt(index);
		
					// Names that fit are added unchanged. A name that is too wide is shortened in
					// one of three ways, depending on how much room remains.
					if (fontMetrics.stringWidth(app)>maxPixels)
					{
						// need to massage
						int firstIndex = app.indexOf('.');
						String shortName = app.substring(0, firstIndex);
						
						int lastIndex = app.lastIndexOf('.');
						String ext = app.substring(lastIndex + 1);

						// See if we can just put the two ends together
						if (fontMetrics.stringWidth(shortName + "..." + ext) <= maxPixels)
						{
							// add as many middle parts as fit
							String middle = app.substring(firstIndex + 1, lastIndex + 1);
							int dotIndex = middle.indexOf('.');
							String shown = ".";
							boolean truncated = false;
							while (dotIndex != -1)
							{
								String part = middle.substring(0, dotIndex + 1);
								if (fontMetrics.stringWidth(shortName + shown + part + ".." + ext) <= maxPixels)
								{
									shown = shown + part;
									if (dotIndex == middle.length())
									{
										dotIndex = -1;
										continue;
									}
									middle = middle.substring(dotIndex + 1);
									dotIndex = middle.indexOf('.');
									continue;
								}
								truncated = true;
								dotIndex = -1;
							}
							if (truncated)
							{
								app = shortName + shown + ".." + ext;
							}
							else
							{
								app = shortName + shown + ext;
							}
						}
						else if (fontMetrics.stringWidth(shortName) > maxPixels) // longer than avail width
						{
							int length;
							for (length = shortName.length(); fontMetrics.stringWidth(shortName.substring(0, length)) > maxPixels; length--)
							{
							}
							app = app.substring(0, length);
						}
						else
						{
							// Otherwise the name is cut to its first part alone, with no marker
							// appended.
							app = shortName;
						}
					}
					list.addNode(new NListNode(app, anIcon));
				}
			}
	
			// When the source path is not to be modified, the volume field shows the
			// USE_SUB_VARIABLE_SHORT resource string instead of vol.
			if (notModifySourcePath == false)
				volumeTF.setText(vol);
			else
				volumeTF.setText(DistributionWizardRes.getString("USE_SUB_VARIABLE_SHORT"));
			// The caret is moved to 0 so the start of a long volume value stays visible.
			volumeTF.setCaretPosition(0);

			// handle dest tree selection (4: symmetry)
			symmetricCB.setSelected ((selectionMask & 4) == 4);
	
			if (symmetricCB.isSelected()) {
			
				// 0x10: no associations, 0x40: replicate foldering, 0x20: always replicate
				associationsCB.setSelected( 
					(selectionMask & 0x10) != 0x10);
				folderingCB.setSelected( 
					(selectionMask & 0x40) == 0x40);
				alwaysRepCB.setSelected( 
					(selectionMask & 0x20) == 0x20);
				}
	
			else {
				// Without the symmetric bit, all three sub-options are cleared whatever their bits
				// say.
				associationsCB.setSelected(false);
				folderingCB.setSelected(false);
				alwaysRepCB.setSelected(false);
			}
	
			// A null context leaves the text the field already held.
			if (context != null)
			{
				contextTF.setText(context);
			}
	
			// Handle Replicate Source portion (1: load balance, 2: fault tolerance)
			if ((selectionMask & 1) == 1)
			{
				lbRB.setSelected(true);
				ftRB.setSelected(false);
				noneRB.setSelected(false);
			}
			else if ((selectionMask & 2) == 2)
			{
				lbRB.setSelected(false);
				ftRB.setSelected(true);
				noneRB.setSelected(false);
			}
			else {
				lbRB.setSelected(false);
				ftRB.setSelected(false);
				noneRB.setSelected(true);
			}
			
	
			regatherCB.setSelected(regather);
			notModifySourcePathCB.setSelected(notModifySourcePath);

			// A true d means the default path, so the path field is cleared even if p holds a
			// value.
			if (d == false)
			{
				selectedRB.setSelected(true);
				selectedPathTF.setText(p);
			}
			else {
				defaultRB.setSelected(true);
				selectedPathTF.setText("");
			}
		}

	/*
	 * getMaxNumberChars() 
	 *  number of the widest characters that fit into width
	 */
	public static int getMaxNumberChars(FontMetrics fontMetrics, int width)
	{
		// getWidths gives the advances of the font's first 256 characters. The widest of these
		// divides width, rounding down. For example, width 380 with a widest character of 12 gives
		// 31. If every advance is 0, 15 pixels per character is assumed instead.
		int[] fontWidth = fontMetrics.getWidths();
		int fontCharWidth=0;
		int maxCharWidth=0;
		for (int i=0; i<fontWidth.length; i++)
		{
			fontCharWidth = fontWidth[i];
			if (fontCharWidth >= maxCharWidth)
			{
				maxCharWidth = fontCharWidth;
			}
		}
		if (maxCharWidth != 0)
		{
			return width / maxCharWidth;
		}
		else
		{
			// use default of 15
			return width / 15;
		}
	}


	
	/*
	 * displayPreviousPageSelections() 
	 *
	 */
	public static String displayPreviousPageSelections(Vector apps, String vol,
		boolean d, String p, int selectionMask, String context)
	{	
		// The platform line separator is used, so the text breaks lines in the host system's
		// convention.
		String lineSep = System.getProperty("line.separator");
		String app;
		// The text starts with the localized list label, followed by the names joined with ';' and
		// no spaces, so [A, B, C] becomes A;B;C.
		StringBuffer listOfApps = new StringBuffer(DistributionWizardRes.getString("APP_LIST_LABEL"));
		
		if (apps != null)
		{
			int appsCount = apps.size();
				
			if (appsCount > 0)
			{
				app = (String)apps.elementAt(0);
				listOfApps.append(app);
			}

			for (int index = 1; index < appsCount; index++)
			{
				app = (String)apps.elementAt(index);
	
				listOfApps.append(";" + app);
			}
			// An empty vector still gets a line end here, but a null one skips it.
			listOfApps.append(lineSep);
		}

		listOfApps.append(lineSep + DistributionWizardRes.getString("TARGET_VOLUME_LIST_EQUALS"));
		listOfApps.append(vol);
		listOfApps.append(lineSep);

		// Each entry is preceded by a separator, which leaves blank lines between sections. In the
		// user-defined branch, a null p adds only a line end.
		if (d) 
		{
			listOfApps.append(lineSep + DistributionWizardRes.getString("USE_DEFAULT_TARGET_EQUALS") + lineSep);
		}
		else
		{
			if (p != null)
			{
				listOfApps.append(lineSep + DistributionWizardRes.getString("USER_DEFINED_TARGET_EQUALS") + p);
			}
			listOfApps.append(lineSep);
		}

		// 4: symmetry
		if ((selectionMask & 4) == 4)
		{
			listOfApps.append(lineSep + DistributionWizardRes.getString("SELECTED_SYMMETRIC") + lineSep);
			listOfApps.append(lineSep + "Source Root Context is " + context + lineSep);
			// 0x10: no associations
			if ((selectionMask & 0x10) == 0x10)
			{
				listOfApps.append(lineSep + DistributionWizardRes.getString("SELECTED_NO_ASSOCIATIONS") + lineSep);
			}
			else
			{
				listOfApps.append(lineSep + DistributionWizardRes.getString("SELECTED_ASSOCIATIONS") + lineSep);
			}
			// 0x20: always replicate
			if ((selectionMask & 0x20) == 0x20)
			{
				listOfApps.append(lineSep + DistributionWizardRes.getString("SELECTED_ALWAYS_REPLICATE") + lineSep);
			}
			else
			{
				listOfApps.append(lineSep + DistributionWizardRes.getString("SELECTED_NO_ALWAYS_REPLICATE") + lineSep);
			}
		}
		else
		{
			listOfApps.append(lineSep + DistributionWizardRes.getString("SELECTED_NON_SYMMETRIC") + lineSep);	
		}

		// Handle Replicate Source portion (1: load balance, 2: fault tolerance)
		if ((selectionMask & 1) == 1)
		{
			listOfApps.append(lineSep + DistributionWizardRes.getString("SELECTED_LOAD_BALANCE") );
		}
		else if ((selectionMask & 2) == 2)
		{
			listOfApps.append(lineSep + DistributionWizardRes.getString("SELECTED_FAULT_TOLERANCE") );
		}
		else
		{
			listOfApps.append(lineSep + DistributionWizardRes.getString("SELECTED_NONE"));
		}
		return listOfApps.toString();
	}

	
	/*
	 * implements MouseListener methods
	 */
	public void mouseClicked(MouseEvent e)
	{
	}

	/**
	 * This handler and the other mouse handlers are empty, so the listener added to the list in
	 * layoutControls performs no action.
	 */
	public void mousePressed(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}

	public void mouseEntered(MouseEvent e)
	{	
	}

	public void mouseExited(MouseEvent e)
	{	
	}

	
}
