/*
 * Shows a property page for a login method directory object whose fields can only be read, and
 * lets the user export or replace the method binaries stored on it. The framework must call
 * layoutControls to build the widgets before readData. readData copies the object's attributes
 * into the text fields and removes from the platform list each binary the object lacks. Export
 * reads the selected stream attribute into memory through readMethod and writes it to a file
 * picked in a save dialog. Update runs a three-page wizard that fills a LoginMethodModel; when the
 * wizard requests replacement and the ids match, updateLoginMethodObject rewrites the attributes,
 * commits them in one namespace update and the result is shown in a summary dialog.
 */
package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.security.util.OSUtil;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.nds.CopyEngine;
import com.novell.security.japi.nds.ExtendSchema;
import com.novell.security.japi.nds.StreamAttributeFactory;
import com.novell.security.japi.nmas.LoginMethodModel;
import com.novell.security.japi.nmas.NMASConfigData;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.security.japi.nmas.NMASUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.filechooser.FileFilter;

/**
 * Property Panel for the ConsoleOne Login Method Object.
 */
public final class LoginMethodPropertyPanel extends AdminPage
	implements ActionListener, LoginMethodCreatorInterface 
{
	// The object being viewed
	private NSObject nsObj;
	/**
	 * Directory entry for the viewed object; it is the entry passed to the rights,
	 * attribute-definition and schema calls, and its parent gets the policy counter increment
	 * after an update.
	 */
	private ObjectEntry oe;
	/**
	 * Object type of the entry; updatePressed picks the wizard title from its name and does
	 * nothing for any other type name.
	 */
	private ObjectType ot;
	/**
	 * The entry's namespace cast to the NDS type, used by updateLoginMethodObject for schema
	 * extension, attribute definitions and the final update.
	 */
	private NDSNamespace ns;
	private String objName;
	/**
	 * Effective rights of the logged-in identity on the names from getHandledAttributeNames,
	 * filled in by checkRights.
	 */
	private Rights[] rights;
	/**
	 * Shell frame that parents the save dialog and the overwrite confirmation in exportPressed.
	 */
	private JFrame frame;
	
	// Turn on/off debug info
	private boolean debug = false;
	
	// Have we painted once?
	private boolean paintedOnce = false;
	
	// Controls on the panel
	private NTextField methodnameTF, vendorTF, gradeTF, methodIdTF;
	/**
	 * Shows the first Description value; the text area is read-only and takes the label panel's
	 * background in layoutControls.
	 */
	private NTextArea descriptionPane;
	private JButton exportMethodButton, updateMethodButton;
	/**
	 * Holds the exportable platform binaries; readData removes each entry whose attribute is
	 * missing from the object.
	 */
	private NList methodList;
	
	// Attributes from the object
	NDSObjectAttribute nameAttrib = null, descriptionAttrib = null,
	vendorAttrib = null, gradeAttrib = null, methodIdAttrib = null,
	methodSupportAttrib = null, nmasConfigDataAttrib = null,
	updateCounterAttrib = null, lcmWinNTAttrib = null, lsmWinNTAttrib = null,
	lcmNetWareAttrib = null, lsmNetWareAttrib = null, lcmSolarisAttrib = null,
	lsmSolarisAttrib = null, lcmLinuxAttrib = null, lsmLinuxAttrib = null;
	
	/**
	 * Method number decoded from the object's SAS:Method Identifier in readData; updatePressed
	 * replaces the object only when the wizard model carries an equal id, so while this is still
	 * null every such check fails.
	 */
	Long methodId;
	/**
	 * Nodes for the four exportable binaries; exportPressed compares the selection against them by
	 * reference, so they must be the same instances layoutControls put into methodList.
	 */
	NListNode lcmWINNT;
	NListNode lsmWINNT;
	NListNode lcmNetWare;
	NListNode lsmNetWare;

    /**
     * Creates a new instance of LoginMethodPropertyPanel
     */
    public LoginMethodPropertyPanel(InitSnapinInfo initSnapinInfo, AdminPageSnapin adminPageSnapin, NSObject ns) 
	{
		// super.shell is read a few lines below, so the superclass constructor has made it
		// available by the time it returns.
		super(initSnapinInfo, adminPageSnapin, ns);
		
		nsObj = ns;
		oe = nsObj.getObjectEntry();
		ot = oe.getObjectType();
		// Same namespace the entry's type reports, cast once and kept for the update code.
		this.ns = (NDSNamespace)oe.getObjectType().getNamespace();
		
		frame = super.shell.getShellFrame();
		// BorderLayout lets layoutControls put the content at WEST and the button row at SOUTH.
		setLayout(new BorderLayout());
    }
	
	/**
	* actionPerformed
	*/
	public void actionPerformed(ActionEvent ae)
	{
		// Two separate checks rather than else-if; an event source matches at most one button, so
		// only one action runs.
		if (ae.getSource() == exportMethodButton)
		{
			exportPressed();
		}
		if (ae.getSource() == updateMethodButton)
		{
			updatePressed();
		}
	}
	
	/**
	 * Tells whether a grade fits the object's class: for the login-method class any grade other
	 * than "Post login" passes, for the post-login class only "Post login" passes, both compared
	 * ignoring case. For example "post LOGIN" on a sasPostLoginMethod object gives true, the same
	 * string on a login-method object gives false, and any other class name gives false.
	 */
	public boolean checkGrade(String gradeAttr)
	{
		if(oe.getObjectType().getName().equals("SAS:NMAS Login Method"))
		{
			if(!gradeAttr.equalsIgnoreCase("Post login"))
			{
				return true;	
			}		
		}
		else if(oe.getObjectType().getName().equals("sasPostLoginMethod"))
		{
			if(gradeAttr.equalsIgnoreCase("Post login"))
			{
				return true;	
			}			
				
		}
		return false;		
		
	}
	
	
	/**
	* checkRights
	*/
	protected void checkRights() throws SPIException
	{
		if (debug)
		{
			System.out.println("LoginMethodPropertyPanel::checkRights() called");
		}
		
		// Effective rights are computed for the identity the namespace reports as authenticated;
		// the namespace must implement both the authentication and admin interfaces or these casts
		// throw ClassCastException.
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry trustee =
			((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe,
			trustee,
			getHandledAttributeNames());
	}
	
	/**
	* exportPressed
	*/
	private void exportPressed()
	{
		// Each branch pairs the selected node with its stream attribute, a file-chooser extension
		// and a filter description: the two Windows nodes use .dll and the two NetWare nodes use
		// .xlm.
		byte[] methodBytes = null;
		String[] extArray = new String[1];
		String ext = "";
		// Null when nothing is selected; then no branch matches, methodBytes stays null and the
		// method leaves at the check below.
		NListNode selectedNode = methodList.getSelectedNode();
		
		if (selectedNode == lcmWINNT)
		{
			NDSObjectAttribute attrib = lcmWinNTAttrib;
			extArray[0] = ".dll";
			ext = nmas.getString("FILE_EXTENSION_WIN32");
			// readMethod gives null when the stream value could not be opened, which also ends the
			// export at the check below.
			methodBytes = readMethod(attrib);
		}
		else if (selectedNode == lsmWINNT)
		{
			NDSObjectAttribute attrib = lsmWinNTAttrib;
			extArray[0] = ".dll";
			ext = nmas.getString("FILE_EXTENSION_WIN32");
			methodBytes = readMethod(attrib);
		}
		else if (selectedNode == lcmNetWare)
		{
			NDSObjectAttribute attrib = lcmNetWareAttrib;
			extArray[0] = ".xlm";
			ext = nmas.getString("FILE_EXTENSION_NLM");
			methodBytes = readMethod(attrib);
		}
		else if (selectedNode == lsmNetWare)
		{
			NDSObjectAttribute attrib = lsmNetWareAttrib;
			extArray[0] = ".xlm";
			ext = nmas.getString("FILE_EXTENSION_NLM");
			methodBytes = readMethod(attrib);
		}
		// No selection or a failed open both land here; focus goes back to the parent container
		// before leaving.
		if (methodBytes == null)
		{
			getParent().requestFocus();
			return;
		}

		// The chooser opens in the directory named by the SYSTEM_DRIVE resource string.
		JFileChooser selectMethodFile =
			NConeFactory.novellJFileChooser(
			new JFileChooser(nmas.getString("SYSTEM_DRIVE")),
			nmas.getString("SAVE_METHOD_TITLE"),"");
		
		selectMethodFile.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// The chooser's current filter is saved and added back as a choosable option after the
		// extension filter becomes the active one, so the user can still switch to it.
		FileFilter ff = selectMethodFile.getFileFilter();
		selectMethodFile.setFileFilter(new SecurityFileFilter(extArray, ext));
		selectMethodFile.addChoosableFileFilter(ff);
		selectMethodFile.setDialogTitle(nmas.getString("SAVE_METHOD_TITLE"));
		
		int result = selectMethodFile.showSaveDialog(frame);
		if (result == JFileChooser.APPROVE_OPTION) 
		{
			File selectedFile = selectMethodFile.getSelectedFile();
			// An existing file needs the user's answer; only No returns early, so any other
			// result, including closing the dialog, falls through to overwriting the file.
			if (selectedFile.exists())
			{
				String pattern = nmas.getString("FILENAME_ALREADY_EXISTS_MSG");
				String replaceString = selectedFile.getPath();
				// The pattern's {0} placeholder receives the full path of the chosen file.
				String msgUnformatted = MessageFormat.format(pattern,
					new Object[] {replaceString});
				
				int option = JOptionPane.showConfirmDialog(frame,
					msgUnformatted,
					nmas.getString("FILENAME_ALREADY_EXISTS_TITLE"),
					JOptionPane.YES_NO_OPTION);
				
				if (option == JOptionPane.NO_OPTION)
				{
					getParent().requestFocus();
					return;
				}
			}
			// Rebuilds the path from the parent directory, the platform separator and the file
			// name; a file m.dll chosen in C:\out gives C:\out\m.dll.
			String fileName = new StringBuffer(String.valueOf(selectedFile.getParent())).append(
				OSUtil.getFileSeparator()).append(selectedFile.getName()).toString();
			
			FileOutputStream fos = null;
			try
			{
				fos = new FileOutputStream(fileName);
				DataOutputStream dos = new DataOutputStream(fos);
				// Writes the whole buffer in one call; closing dos also closes fos, so the second
				// close and the one in finally have no further effect.
				dos.write(methodBytes, 0, methodBytes.length);
				dos.close();
				fos.close();
			}
			catch(IOException ioe)
			{
				// A write failure is reported with the target file name; any partly written file
				// is left on disk.
				String pattern = nmas.getString("FILE_IO_MSG");
				String replaceString = fileName;
				String msgUnformatted = MessageFormat.format(pattern,
					new Object[] {replaceString});
				
				NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
				nmas.getString("FILE_IO_TITLE"), msgUnformatted, 3);
				
				msgBox.show();
			}
			finally
			{
				// Releases the file handle when the write throws before the explicit closes;
				// errors from close are ignored.
				if (fos != null)
				{
					try
					{
						fos.close();
					}
					catch (IOException closeEx)
					{
					}
				}
			}
		}
		// Focus is handed back to the parent on every exit path, whether the file was saved, the
		// dialog cancelled or the write failed.
		getParent().requestFocus();
		return;
	}
	
	/**
	* getHandledAttributeNames
	*/
	public String[] getHandledAttributeNames()
	{
		if (debug)
		{
			System.out.println(
				"LoginMethodPropertyPanel::getHandledAttributeNames() called");
		}
		
		// Fixed list of 13 attribute names whose effective rights checkRights requests; adding a
		// name means growing the array size as well.
		String[] attribs = new String[13];
		
		attribs[0] = "CN";
		attribs[1] = "SAS:Method Identifier";
		attribs[2] = "Description";
		attribs[3] = "SAS:Method Vendor";
		attribs[4] = "SAS:Method Grade";
		attribs[5] = "SAS:Advisory Method Grade";
		attribs[6] = "SAS:Login Client Method WINNT";
		attribs[7] = "SAS:Login Server Method WINNT";
		attribs[8] = "SAS:Login Client Method NetWare";
		attribs[9] = "SAS:Login Server Method NetWare";
		attribs[10] = "SAS:Encryption Type";
		attribs[11] = "SAS:Login Configuration";
		attribs[12] = "SAS:Login Configuration Key";
		
		return attribs;
	}
	
	/**
	* killActive
	*/
	public boolean killActive()
	{
		if (debug)
		{
			System.out.println("LoginMethodPropertyPanel::killActive() called");
		}
		
		return super.killActive();
	}
	
	/**
	* layoutControls
	*/
	protected void layoutControls() 
	{				
		if(debug)
			System.out.println("LoginMethodPropertyPanel::layoutControls()");
		
		// Layout the controls	
		Dimension resDim = new Dimension(
			(Dimension)nmas.getObject("PROPERTY_PAGE_DIMENSION"));

		// Pixel spacings: middleSpacing is reserved between the label column and the text fields
		// and is also taken off the list width, while bottomSpacing is taken off the height left
		// for the lists.
		int leftSpacing = 0;
		int topSpacing = 0;
		int middleSpacing = 25;
		int bottomSpacing = 135;
		
		// The label column uses an 8-pixel vertical gap and a 3-pixel top pad, while the
		// text-field column below uses a 5-pixel gap and no top pad.
		NVerticalFlowLayout endLabelVFlowLayout =
			new NVerticalFlowLayout(true, 8);
		endLabelVFlowLayout.setExternalPadTop(3);
		leftSpacing = 0;
		endLabelVFlowLayout.setExternalPadLeft(leftSpacing);
		JPanel labelPanel = new JPanel(endLabelVFlowLayout);
		
		//method name
		JLabel nameLabel =
			NConeFactory.novellJLabel(
				new JLabel(nmas.getString("METHOD_NAME_LABEL")),
				Loc.removeHotChar(
				nmas.getString("METHOD_NAME_LABEL")),"");
				
		//vendor name
		JLabel vendorLabel =
			NConeFactory.novellJLabel(
				new JLabel(nmas.getString("VENDOR_NAME_LABEL")),
				Loc.removeHotChar(
				nmas.getString("VENDOR_NAME_LABEL")),"");
				
		//grade
		JLabel gradeLabel =
			NConeFactory.novellJLabel(
			new JLabel(nmas.getString("GRADE_LABEL")),
			Loc.removeHotChar(
			nmas.getString("GRADE_LABEL")),"");
				
		//method id:
		JLabel methodIdLabel =
			NConeFactory.novellJLabel(
			new JLabel(nmas.getString("METHOD_ID_LABEL")),
			Loc.removeHotChar(
			nmas.getString("METHOD_ID_LABEL")),"");
				
		NVerticalFlowLayout endTFRFlowLayout = new NVerticalFlowLayout(false, 5);
		topSpacing = 0;
		endTFRFlowLayout.setExternalPadTop(topSpacing);
		leftSpacing = 5;
		endTFRFlowLayout.setExternalPadLeft(leftSpacing);
		JPanel textFieldPanel = new JPanel(endTFRFlowLayout);
				
		//method name:
		methodnameTF = new NTextField();
		// makeRelation ties each label to its field; all four fields are set read-only, and object
		// changes are made only through the update wizard.
		NConeFactory.makeRelation(nameLabel,methodnameTF);
		NConeFactory.novellJTextField(methodnameTF,
			nmas.getString("LMO_PROPERTY_PAGE_INSTRUCT") + " " +
			Loc.removeHotChar(nameLabel.getText()),
			"This is a textfield");
		methodnameTF.setBorder(BorderFactory.createLoweredBevelBorder());
		methodnameTF.setEditable(false);
				
		//vendor name:
		vendorTF = new NTextField();
		NConeFactory.makeRelation(vendorLabel,vendorTF);
		vendorTF.setBorder(BorderFactory.createLoweredBevelBorder());
		vendorTF.setEditable(false);
				
		//grade:
		gradeTF = new NTextField();
		NConeFactory.makeRelation(gradeLabel,gradeTF);
		gradeTF.setBorder(BorderFactory.createLoweredBevelBorder());
		gradeTF.setEditable(false);
				
		//method id:
		methodIdTF = new NTextField();
		NConeFactory.makeRelation(methodIdLabel,methodIdTF);
		methodIdTF.setBorder(BorderFactory.createLoweredBevelBorder());
		methodIdTF.setEditable(false);
				
		JPanel endLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// endLabelPanel.add returns the label itself, so labelPanel receives the label, which
		// moves it out of the temporary left-aligned panel.
		labelPanel.add(endLabelPanel.add(nameLabel), "Left");
		endLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		labelPanel.add(endLabelPanel.add(vendorLabel),  "Left");
		endLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		labelPanel.add(endLabelPanel.add(gradeLabel));
		endLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		labelPanel.add(endLabelPanel.add(methodIdLabel));
				
		textFieldPanel.add(methodnameTF);
		textFieldPanel.add(vendorTF);
		textFieldPanel.add(gradeTF);
		textFieldPanel.add(methodIdTF);
				
		//hand adjust the width of the text fields
		Dimension endLabelD = labelPanel.getPreferredSize();
		// Field width is what the page width leaves after the label column and middleSpacing: a
		// 500-pixel page with a 120-pixel label column gives each field 500 - 120 - 25 = 355
		// pixels, and the height stays the grade field's preferred height.
		Dimension textD = gradeTF.getPreferredSize();
		int newTextWidth = resDim.width - endLabelD.width - middleSpacing;
				
		methodnameTF.setPreferredSize(
			new Dimension(newTextWidth, textD.height));
		vendorTF.setPreferredSize(
			new Dimension(newTextWidth, textD.height));
		gradeTF.setPreferredSize(
			new Dimension(newTextWidth, textD.height));
		methodIdTF.setPreferredSize(
			new Dimension(newTextWidth, textD.height));
				
		//line the labels and text fields up
		JPanel sidePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sidePanel.add(labelPanel);
		sidePanel.add(textFieldPanel);
				
		//wrap it all into one convenient panel
		Dimension sidePanelSize = sidePanel.getPreferredSize();
		NWrapLabel instructLabel =
			new NWrapLabel(nmas.getString("LMO_PROPERTY_PAGE_INSTRUCT"));
				
		// The instruction text wraps at the width of the label-and-field row measured just above.
		instructLabel.setMaxWidth(sidePanelSize.width);
		JPanel pnlInst = new JPanel(new FlowLayout(FlowLayout.LEFT));
		pnlInst.add(instructLabel);
		NVerticalFlowLayout endLabelTopVFlowLayout =
			new NVerticalFlowLayout(true, 5);
		leftSpacing = 0;
		endLabelTopVFlowLayout.setExternalPadLeft(leftSpacing);
		topSpacing = 0;
		endLabelTopVFlowLayout.setExternalPadTop(topSpacing);
		JPanel topLabelsPanel = new JPanel(endLabelTopVFlowLayout);
		topLabelsPanel.add(pnlInst);
		topLabelsPanel.add(sidePanel);
		
		// Measured here because the list height computed below subtracts this panel's height.
		Dimension topLabelsPanelSize = topLabelsPanel.getPreferredSize();
		// Set the button panel and buttons
		exportMethodButton =
			NConeFactory.novellJButton(new JButton(),
				Loc.removeHotChar(
					nmas.getString("EXPORT_METHOD_BUTTON")),"");
		// The factory call gets the text after Loc.removeHotChar, while Loc.setText receives the
		// unmodified resource string.
		Loc.setText(exportMethodButton,nmas.getString("EXPORT_METHOD_BUTTON"));
		exportMethodButton.addActionListener(this);
		
		updateMethodButton =
			NConeFactory.novellJButton(new JButton(),
				Loc.removeHotChar(
					nmas.getString("UPDATE_METHOD_BTN")),"");
		Loc.setText(updateMethodButton,nmas.getString("UPDATE_METHOD_BTN"));
		updateMethodButton.addActionListener(this);
		JPanel newBProps = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		newBProps.add(exportMethodButton);
		newBProps.add(updateMethodButton);

		Dimension newBPropsSize = newBProps.getPreferredSize();

		// Build the list panel
		Vector methodVector = new Vector();
		// All four platform nodes are always created here and readData later removes those whose
		// attribute is absent; the Solaris and Linux attributes have no node in this list.
		lcmWINNT =
			new NListNode(nmas.getString("METHOD_CLIENT_WINNT_TITLE"));
		lsmWINNT =
			new NListNode(nmas.getString("METHOD_SERVER_WINNT_TITLE"));
		lcmNetWare =
			new NListNode(nmas.getString("METHOD_CLIENT_NETWARE_TITLE"));
		lsmNetWare =
			new NListNode(nmas.getString("METHOD_SERVER_NETWARE_TITLE"));

		methodVector.addElement(lcmWINNT);
		methodVector.addElement(lsmWINNT);
		methodVector.addElement(lcmNetWare);
		methodVector.addElement(lsmNetWare);
		methodList = new NList(methodVector);
		DefaultListCellRenderer nListCellRenderer =
			new DefaultListCellRenderer();
		methodList.getList().setCellRenderer(nListCellRenderer);
		// Single selection matches exportPressed, which acts on one selected node.
		methodList.setSelectionMode(
			ListSelectionModel.SINGLE_SELECTION);
		JList actualMethodList = methodList.getList();
		NConeFactory.novellJList(methodList.getList(),
			nmas.getString("AVAILABLE_METHODS_INSTRUCT"),"a List");
		JComponent js = (javax.swing.JComponent)
			NConeFactory.novellJScrollPane(
				new JScrollPane(actualMethodList),"","");
		// The description box and the list share the page width: with a 500-pixel page each gets
		// (500 - 25 - 10) / 2 = 232 pixels after integer division; the height is what remains
		// after the top panel, the button row and bottomSpacing, e.g. 400 - 150 - 35 - 135 = 80.
		int spaceBetweenLists = 10;
		Dimension listSize =
			new Dimension(
			(resDim.width-middleSpacing - spaceBetweenLists) / 2,
			(resDim.height -
			topLabelsPanelSize.height -
			newBPropsSize.height -
			bottomSpacing));
		js.setPreferredSize(listSize);
		
		NWrapLabel methodListInst =
			new NWrapLabel(nmas.getString("AVAILABLE_METHODS_INSTRUCT"));
		// The list instruction wraps at the list width so it stays inside the list column.
		methodListInst.setMaxWidth(listSize.width);
		JPanel pnlInstM = new JPanel(new FlowLayout(FlowLayout.LEFT));
		pnlInstM.add(methodListInst);
		NVerticalFlowLayout endAvailVFlowLayout =
			new NVerticalFlowLayout(true, 5);
		topSpacing = 0;
		endAvailVFlowLayout.setExternalPadTop(topSpacing);
		leftSpacing = 0;
		endAvailVFlowLayout.setExternalPadLeft(leftSpacing);
		JPanel lListPnl = new JPanel(endAvailVFlowLayout);
		lListPnl.add(pnlInstM);
		lListPnl.add(js);
		
		NVerticalFlowLayout endDescVFlowLayout =
			new NVerticalFlowLayout(false, 5);
		leftSpacing = 0;
		endDescVFlowLayout.setExternalPadLeft(leftSpacing);
		JPanel descriptionLabelPanel = new JPanel(endDescVFlowLayout);
		JLabel descriptionLabel =
			NConeFactory.novellJLabel(
			new JLabel(nmas.getString("DESCRIPTION_LABEL")),
			nmas.getString("DESCRIPTION_LABEL"), "a Label");
		
		endLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		descriptionLabelPanel.add(endLabelPanel.add(descriptionLabel),  "Left");
		
		//Create a TextArea for the documentation
		descriptionPane = new NTextArea();
		descriptionPane.setLineWrap(true);
		descriptionPane.setWrapStyleWord(true);
		descriptionPane.setFont(
			(Font)nmas.getObject("DESCRIPTION_PANE_FONT"));
				
		descriptionPane.setEditable(false);
		descriptionPane.setBorder(BorderFactory.createLoweredBevelBorder());
				
		// The read-only text area takes the label panel's background colour.
		descriptionPane.setBackground(labelPanel.getBackground());
		NConeFactory.makeRelation(descriptionLabel,descriptionPane);
				
		//and an asociated scroll pane  
		JScrollPane scrollPane = new JScrollPane(descriptionPane);
		scrollPane.setViewportView(descriptionPane);
		// The description box gets the same preferred size as the method list, so the two columns
		// match.
		scrollPane.setPreferredSize(listSize);
				
		//wrap it all up
		NVerticalFlowLayout vFlowLayout = new NVerticalFlowLayout(true, 5);
		topSpacing = 5;
		vFlowLayout.setExternalPadTop(topSpacing);
		leftSpacing = 0;
		vFlowLayout.setExternalPadLeft(leftSpacing);
		JPanel rightPanel = new JPanel(vFlowLayout);
		rightPanel.add(descriptionLabelPanel);
		rightPanel.add(scrollPane);
				
		// Wrap the lists and its label in a panel
		JPanel topListPanel =
			new JPanel(new FlowLayout(FlowLayout.LEFT, spaceBetweenLists, 5));
		// Description goes on the left and the method list on the right, spaced by
		// spaceBetweenLists pixels.
		topListPanel.add(rightPanel);
		topListPanel.add(lListPnl);

		// Wrap everything up into one nice little panel
		NVerticalFlowLayout FlowLayout = new NVerticalFlowLayout(true, 5);
		topSpacing = 0;
		FlowLayout.setExternalPadTop(topSpacing);
		leftSpacing = 0;
		FlowLayout.setExternalPadLeft(leftSpacing);
		JPanel wrapper = new JPanel(FlowLayout);
		wrapper.add(topLabelsPanel,"Left");
		wrapper.add(topListPanel,"Left");
		// Add the panel to the shell
		add(wrapper,BorderLayout.WEST);
		// Content is placed at WEST, so spare page width stays empty on the right, and the button
		// row sits at SOUTH.
		add(newBProps,BorderLayout.SOUTH);
	}

	/**
	* paint
	*/
	public void paint(Graphics g)
	{
		if (debug)
		{
			System.out.println("LoginMethodPropertyPanel::paint() called");
		}
		
		// paintedOnce only flips from false to true on the first paint; drawing is always left to
		// the superclass.
		if(!paintedOnce)
		{
			paintedOnce = true;
		}
		
		super.paint(g);
	}
	
	/**
	* readData
	*/
	protected void readData() 
	{
		// Must run after layoutControls, because it writes into the text fields, list, list nodes
		// and export button that method creates; valuesPresent becomes true once any of the four
		// listed binaries exists.
		boolean noValues = false;
		boolean valuesPresent = false;
		
		if (debug)
		{
			System.out.println(
				"LoginMethodPropertyPanel::readData() called");
		}
		
		// The code below treats a null getAttribute result as an absent attribute; these cached
		// attributes are also reused by updateLoginMethodObject, which replaces values in place on
		// the ones found here.
		nameAttrib = (NDSObjectAttribute)nsObj.getAttribute("CN");
		descriptionAttrib =
			(NDSObjectAttribute)nsObj.getAttribute("Description");
		methodSupportAttrib =
			(NDSObjectAttribute)nsObj.getAttribute("SAS:Vendor Support");
		vendorAttrib =
			(NDSObjectAttribute)nsObj.getAttribute("SAS:Method Vendor");
		gradeAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(
				"SAS:Advisory Method Grade");
		methodIdAttrib =
			(NDSObjectAttribute)nsObj.getAttribute("SAS:Method Identifier");
		updateCounterAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(
				"SAS:Login Policy Update");
		nmasConfigDataAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(
				"sasNMASMethodConfigData");
		lcmWinNTAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(
				"SAS:Login Client Method WINNT");
		lsmWinNTAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(
				"SAS:Login Server Method WINNT");
		lcmNetWareAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(
				"SAS:Login Client Method NetWare");
		lsmNetWareAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(
				"SAS:Login Server Method NetWare");

		// The Solaris and Linux attributes are not displayed; they are cached so an update can
		// clear and replace their existing values instead of adding a second attribute.
		lcmSolarisAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(
				"sasLoginClientMethodSolaris");
		lsmSolarisAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(
				"sasLoginServerMethodSolaris");
		lcmLinuxAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(
				"sasLoginClientMethodLinux");
		lsmLinuxAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(
				"sasLoginServerMethodLinux");
		
		if (nameAttrib != null)
		{
			Enumeration nameAttribValues = nameAttrib.getValueComponents();
			if (nameAttribValues.hasMoreElements())
			{
				// Only the first value of an attribute is shown, here and for the fields below.
				methodnameTF.setText(nameAttribValues.nextElement().toString());
			}
			else
			{
				noValues = true;
			}
		}
		if (descriptionAttrib != null)
		{
			Enumeration descriptionAttribValues =
				descriptionAttrib.getValueComponents();
			if (descriptionAttribValues.hasMoreElements())
			{
				descriptionPane.setText(
					descriptionAttribValues.nextElement().toString());
				NConeFactory.novellJTextArea(descriptionPane,
					Loc.removeHotChar(
						nmas.getString("DESCRIPTION_LABEL")) +
						descriptionPane.getText(),"A text Area");
				// The caret is moved to the start so a long description opens at its first lines.
				descriptionPane.setCaretPosition(0);
			}
			else
			{
				noValues = true;
			}
		}
		if (vendorAttrib != null)
		{
			Enumeration vendorAttribValues =
				vendorAttrib.getValueComponents();
			if (vendorAttribValues.hasMoreElements())
			{
				vendorTF.setText(
					vendorAttribValues.nextElement().toString());
			}
			else
			{
				noValues = true;
			}
		}
		if (gradeAttrib != null)
		{
			Enumeration gradeAttribValues = gradeAttrib.getValueComponents();
			if (gradeAttribValues.hasMoreElements())
			{
				gradeTF.setText(gradeAttribValues.nextElement().toString());
			}
			else
			{
				noValues = false;
			}
		}
		if (methodIdAttrib != null)
		{
			Enumeration methodIdAttribValues =
				methodIdAttrib.getValueComponents();
			if (methodIdAttribValues.hasMoreElements())
			{
				// The first identifier value is cast to HexValue and decoded by NMASUtil into a
				// Long; this value is what updatePressed compares with the wizard model's id.
				HexValue hv =
					(HexValue)methodIdAttribValues.nextElement();
				methodId = NMASUtil.decodeMethodId(hv.getValue());
				methodIdTF.setText(methodId.toString());
			}
			else
			{
				noValues = false;
			}
		}
		// Each absent binary attribute removes its node, so export can only target stored
		// binaries; each present one sets valuesPresent.
		if (lcmWinNTAttrib == null)
		{
			if (debug)
			{
				System.out.println("Removing lcmWINNT from the list");
			}
			methodList.removeNode(lcmWINNT);
		}
		else
		{
			valuesPresent = true;
		}
		if (lsmWinNTAttrib == null)
		{
			if (debug)
			{
				System.out.println("Removing lsmWINNT from the list");
			}
			methodList.removeNode(lsmWINNT);
		}
		else
		{
			valuesPresent = true;
		}
		if (lcmNetWareAttrib == null)
		{
			if (debug)
			{
				System.out.println("Removing lcmNetWare from the list");
			}
			methodList.removeNode(lcmNetWare);
		}
		else
		{
			valuesPresent = true;
		}
		if (lsmNetWareAttrib == null)
		{
			if (debug)
			{
				System.out.println("Removing lsmNetWare from the list");
			}
			methodList.removeNode(lsmNetWare);
		}
		else
		{
			valuesPresent = true;
		}
		
		// With none of the four binaries present the list is empty and export is disabled; the
		// update button stays enabled.
		if (!valuesPresent)
		{
			exportMethodButton.setEnabled(false);
		}
		
		if (debug)
		{
			System.out.println(
			"The list contains " + methodList.getNumNodes() + " elements.");
		}
	}
	
	/**
	* readMethod
	*/
	private byte[] readMethod(NDSObjectAttribute attrib)
	{
		// Reads the whole stream value of a binary attribute into memory, 32768 bytes at a time.
		int bandwidth = 32768;
		ByteArrayOutputStream baos = null;
		BufferedInputStream is = null;
		byte[] buffer = new byte[bandwidth];
		
		//Should only be one component out of the enumeration
		Enumeration valueComponents =
			((ObjectAttribute)attrib).getValueComponents();
		// Takes the first value only; an attribute with no values makes nextElement throw
		// NoSuchElementException, which is not caught here.
		ValueComponent vc = (ValueComponent)valueComponents.nextElement();
		
		try
		{
			int bytesRead = 0;
			int offset = 0;
			int size = bandwidth;
			is =
				new BufferedInputStream(((StreamValue)vc).getValue(),
					bandwidth);
			baos = new ByteArrayOutputStream(bandwidth);

			do
			{
				// offset stays 0, so each read refills the buffer from its start; a return of 0
				// writes nothing and the loop continues until -1.
				bytesRead = is.read(buffer, offset, size);
				// end of stream gives -1, which write() rejects
				if (bytesRead > 0)
				{
					baos.write(buffer, offset, bytesRead);
				}
			} while (bytesRead != -1);
		}
		catch (IOException ioe)
		{
			// A read failure is reported against the directory stream rather than a file; baos
			// already exists by then, so the bytes read so far are still returned.
			String pattern = nmas.getString("FILE_IO_MSG");
			String biNDSStream = nmas.getString("NDS_STREAM");
			String msgUnformatted = MessageFormat.format(pattern,
				new Object[] {biNDSStream});
			
			NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
				nmas.getString("FILE_IO_TITLE"), msgUnformatted, 3);
			
			msgBox.show();
		}
		catch (SPIException spie)
		{
			// An SPIException can only come from opening the stream value, before baos is created,
			// so after this message the method returns null and exportPressed stops.
			NSPIExceptionMsgBox msgBox =
				new NSPIExceptionMsgBox(super.shell, spie,
					nmas.getString("NDS_OPERATION_SPI_EXCEPTION_MSG"));
			msgBox.show();
		}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (IOException closeEx)
				{
				}
			}
		}
		
		// null means the stream could not be opened; otherwise the collected bytes are returned as
		// one array.
		return (baos == null) ? null : baos.toByteArray();
	}
	
	/**
	* saveData
	*/
	public boolean saveData()
	{
		if (debug)
		{
			System.out.println("LoginMethodPropertyPanel::saveDate() called");
		}
		
		// Always returns true and writes nothing; object changes are made only by
		// updateLoginMethodObject.
		boolean cancelApply = true;
		return cancelApply;
	}

	/**
	* setActive
	*/
	public void setActive(boolean active)
	{
		if (debug)
		{
			System.out.println("LoginMethodPropertyPanel::setActive() called");
		}
		
		super.setActive(active);
	}
	
	/**
	* setupMOD
	*/
	public void setupMOD()
	{
		if (debug)
		{
			System.out.println("LoginMethodPropertyPanel::setupMOD() called");
		}
	}
	
	/**
	* shutdownSnapin
	*/
	public void shutdownSnapin()
	{
		if (debug)
		{
			System.out.println(
				"LoginMethodPropertyPanel::shutdownSnapin() called");
		}
		
		super.shutdownSnapin();
	}
	
	/**
	* updateLoginMethodObject
	*/
	private boolean updateLoginMethodObject(LoginMethodModel model)
	{
		// Returns true only when everything through the namespace update and the parent counter
		// increment ran without an SPIException or veto. Per-field outcomes go into the model: 1
		// when a new attribute was added, 3 when existing values were replaced, -1 when that step
		// failed.
		boolean success = false;
		
		// Check for schema file. If so, extend, otherwise continue.
		String schemaFile = model.getSchemaFile();
		// Schema extension runs only when the model names a schema file; a false result or an
		// SPIException records status -1 but does not stop the rest of the update.
		if (schemaFile != null && schemaFile.length() > 0)
		{
			boolean sext = false;
			if (debug)
			{
				System.out.println("Attempting to extend schema with file: " +
					schemaFile);
			}
			
			String[] schemas = new String[1];
			schemas[0] = schemaFile;
			
			try
			{
				sext = ExtendSchema.extendSchema(ns, oe, schemas);
			}
			catch (SPIException spie)
			{
				NSPIExceptionMsgBox msgBox =
					new NSPIExceptionMsgBox(super.shell, spie,
						nmas.getString("EXTEND_SCHEMA_SPI_EXCEPTION_MSG"));
				msgBox.show();
			}
			if (sext)
			{
				model.setSchemaExtensionStatus(1);
			}
			else
			{
				model.setSchemaExtensionStatus(-1);
			}
		}

		// Copy the ConsoleOne snapin files found in the config directory
		// into the local ConsoleOne installation.
		File f = null;
		String copySrcDirectory = null;
		boolean cAttempt = false;
		String configDir = model.getConfigDirectory();
		
		// Looks first for a ConsoleOne folder under the config directory, then for a snapins
		// folder, joined with a backslash: a config directory D:\m gives D:\m\ConsoleOne, then
		// D:\m\snapins; if neither is a readable directory no copy is tried.
		copySrcDirectory = new StringBuffer(String.valueOf(configDir)).append("\\ConsoleOne").toString();
		f = new File(copySrcDirectory);
		if (f.exists() && f.canRead() && f.isDirectory())
		{
			cAttempt = true;
		}
		else
		{
			copySrcDirectory = new StringBuffer(String.valueOf(configDir)).append("\\snapins").toString();

			f = new File(copySrcDirectory);
			if (f.exists() && f.canRead() && f.isDirectory())
			{
				cAttempt = true;
			}
		}
				
		if (cAttempt)
		{
			if (copySrcDirectory != null)
			{
				// iterate through the files in this folder and copy
				// them to the appropriate sub-directory on the local machine
				boolean copy = true;
				String copyTargetDirectory = null;
				Properties prop = System.getProperties();
				// The target is the console directory from the consoleone.app.dir system property,
				// cut just after the last "1.2" when that text occurs: C:\tools\1.2\bin becomes
				// C:\tools\1.2.
				copyTargetDirectory = prop.getProperty("consoleone.app.dir");
				int ind = copyTargetDirectory.lastIndexOf("1.2");
				if (ind != -1)
				{
					copyTargetDirectory = copyTargetDirectory.substring(0, ind + 3);
				}
				
				if (debug)
				{
					System.out.println("Copying files:");
				}
				
				try
				{
					// Success sets copy status 1, which updatePressed uses to show the reload
					// message; a file error records -1 without stopping the update.
					CopyEngine.copyDirectory(copySrcDirectory, copyTargetDirectory, copy, true);
					model.setSnapinCopyStatus(1);
				}
				catch (FileNotFoundException fnfe)
				{
					model.setSnapinCopyStatus(-1);
				}
				catch (IOException ioe)
				{
					model.setSnapinCopyStatus(-1);
				}
			}
		}
		
		if (debug)
		{
			System.out.println("Finished Copying Files:");
		}

		// Create the new objects attributes
		AdminNamespace ans;
		ValueComponent v;

		// Set the vendor attribute
		try
		{
			// Vendor, grade and config data follow one pattern: when the object already has the
			// attribute its values are cleared and the new value added, otherwise a new attribute
			// built from the namespace's definition is attached to nsObj and kept in the field. An
			// empty or null vendor leaves the attribute unchanged.
			String vendor = model.getMethodVendor();
			if (debug)
			{
				System.out.println("Vendor = " + vendor);
			}
			if (vendor != null && vendor.length() > 0)
			{
				if (vendorAttrib != null)
				{
					((ObjectAttribute)vendorAttrib).removeAllComponents();
					v = NDSSyntax.SYN_CI_STRING.createValueComponent(vendor);
					((ObjectAttribute)vendorAttrib).addComponent(v);
				}
				else
				{
					NDSAttributeDefinition ndsAttrDef =
						(NDSAttributeDefinition)(
						(AdminNamespace)ns).getAttributeDefinition(
						oe,
						"SAS:Method Vendor");
					
					vendorAttrib = new NDSObjectAttribute(ndsAttrDef);
					v = NDSSyntax.SYN_CI_STRING.createValueComponent(vendor);
					((ObjectAttribute)vendorAttrib).addComponent(v);
					nsObj.addAttribute(vendorAttrib);
				}
			}

			// Set the description attribute
			String description = model.getDescriptionFile();
			if (description != null && description.length() > 0)
			{	
				// read the file specified by description
				try
				{
					// The description file's contents become the Description value; a missing or
					// unreadable file records description status -1 and skips only this attribute.
					String s = NMASUtil.readSupportFile(description, false);

					// if description already has a value, replace it with the new value
					if (descriptionAttrib != null)
					{
						((ObjectAttribute)descriptionAttrib).removeAllComponents();
						v = NDSSyntax.SYN_CI_STRING.createValueComponent(s);
						((ObjectAttribute)descriptionAttrib).addComponent(v);	
						model.setDescriptionStatus(3);
					}
					else	// add a new value
					{					
						NDSAttributeDefinition ndsAttrDef =
							(NDSAttributeDefinition)(
							(AdminNamespace)ns).getAttributeDefinition(
								oe, "Description");
						ObjectAttribute oAttribute = new NDSObjectAttribute(ndsAttrDef);
						oAttribute.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(s));
						nsObj.addAttribute(oAttribute);
						model.setDescriptionStatus(1);
					}
				}
				catch (FileNotFoundException fnfe)
				{
					model.setDescriptionStatus(-1);
				}
				catch (IOException ioe)
				{
					model.setDescriptionStatus(-1);
				}
			}

			// Set the support attribute
			String support = model.getSupportFile();
			
			if (debug)
			{
				System.out.println("supportFile = " + support);
			}
			
			if (support != null && support.length() > 0)
			{
				// read the file specified by support
				try
				{
					// Same handling as the description, with the result recorded through
					// setSupportStatus.
					String s = NMASUtil.readSupportFile(support, true);

					// if vendor support already has a value, replace it with the new value
					if (methodSupportAttrib != null)
					{
						((ObjectAttribute)methodSupportAttrib).removeAllComponents();
						v = NDSSyntax.SYN_CI_STRING.createValueComponent(s);
						((ObjectAttribute)methodSupportAttrib).addComponent(v);	
						model.setSupportStatus(3);
					}
					else	// add a new value
					{					
						NDSAttributeDefinition ndsAttrDef =
							(NDSAttributeDefinition)(
							(AdminNamespace)ns).getAttributeDefinition(
								oe, "SAS:Vendor Support");
						ObjectAttribute oAttribute = new NDSObjectAttribute(ndsAttrDef);
						oAttribute.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(s));
						nsObj.addAttribute(oAttribute);
						model.setSupportStatus(1);
					}
				}
				catch (FileNotFoundException fnfe)
				{
					model.setSupportStatus(-1);
				}
				catch (IOException ioe)
				{
					model.setSupportStatus(-1);
				}
			}

			// Set the grade attribute
			String grade = model.getMethodGrade();
			if (debug)
			{
				System.out.println("grade = " + grade);
			}
			
			if (grade != null && grade.length() > 0)
			{
				if (gradeAttrib != null)
				{
					((ObjectAttribute)gradeAttrib).removeAllComponents();
					v = NDSSyntax.SYN_CI_STRING.createValueComponent(grade);
					((ObjectAttribute)gradeAttrib).addComponent(v);
				}
				else
				{
					NDSAttributeDefinition ndsAttrDef =
						(NDSAttributeDefinition)(
						(AdminNamespace)ns).getAttributeDefinition(
								oe,
								"SAS:Advisory Method Grade");
					gradeAttrib = new NDSObjectAttribute(ndsAttrDef);
					v = NDSSyntax.SYN_CI_STRING.createValueComponent(grade);
					((ObjectAttribute)gradeAttrib).addComponent(v);
					nsObj.addAttribute(gradeAttrib);
				}
			}
			
			// Set the method configuration data attribute
			long configData = model.getMethodType();
			// A method type of 0 leaves the config data untouched; any other value is encoded by
			// NMASConfigData and stored as an octet string.
			if (configData != 0)
			{
				// create configuration data for the login method
				if (nmasConfigDataAttrib != null)
				{
					((ObjectAttribute)nmasConfigDataAttrib).removeAllComponents();
					NMASConfigData config = new NMASConfigData(configData);
					byte[] enc = config.getEncodedData();
					v = NDSSyntax.SYN_OCTET_STRING.createValueComponent(enc);
					((ObjectAttribute)nmasConfigDataAttrib).addComponent(v);
				}
				else
				{					
					NMASConfigData config = new NMASConfigData(configData);
					byte[] enc = config.getEncodedData();
					NDSAttributeDefinition ndsAttrDef =
						(NDSAttributeDefinition)(
						(AdminNamespace)ns).getAttributeDefinition(oe, "sasNMASMethodConfigData");
					nmasConfigDataAttrib = new NDSObjectAttribute(ndsAttrDef);
					v = NDSSyntax.SYN_OCTET_STRING.createValueComponent(enc);
					((ObjectAttribute)nmasConfigDataAttrib).addComponent(v);
					nsObj.addAttribute(nmasConfigDataAttrib);					
				}					
			}

			// increment the policy update attribute
			if (updateCounterAttrib != null)	// exists
			{
				ValueComponent oldComp = null;
				Integer oldCounter = null;
				
				// Parses the counter's first value as text and replaces it with one more, so a
				// stored 7 becomes 8; text that is not an integer throws NumberFormatException,
				// which is not caught here, and an absent attribute is created with 0.
				Enumeration e = ((ObjectAttribute)updateCounterAttrib).getValueComponents();
				oldComp = (ValueComponent)e.nextElement();
				oldCounter = new Integer(oldComp.toString());
				int i = oldCounter.intValue();
				Integer newCounter = new Integer(++i);
				ValueComponent newComp =
					NDSSyntax.SYN_INTEGER.createValueComponent(newCounter);
				((ObjectAttribute)updateCounterAttrib).replaceComponent(oldComp, newComp);
			}
			else
			{
				Integer initialCounter = new Integer(0);
				NDSAttributeDefinition ndsAttrDef =
					(NDSAttributeDefinition)(
					(AdminNamespace)ns).getAttributeDefinition(oe, "SAS:Login Policy Update");
				ObjectAttribute oa = new NDSObjectAttribute(ndsAttrDef);
				oa.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(initialCounter));
				nsObj.addAttribute(oa);
			}

			// Set the WINNT Method Objects
			byte[] retArray = null;
			// Each platform binary the model supplies replaces or creates its stream attribute,
			// with the bytes wrapped in a StreamAttributeFactory; a null array leaves that
			// platform's attribute unchanged. Status 3 means replaced, 1 means added.
			if ((retArray = model.getLoginClientMethodWINNT()) != null)
			{
				if (lcmWinNTAttrib != null)
				{
					((ObjectAttribute)lcmWinNTAttrib).removeAllComponents();
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lcmWinNTAttrib).addComponent(v);
					model.setLcmWINNTStatus(3);
				}
				else
				{
					NDSAttributeDefinition ndsAttrDef =
						(NDSAttributeDefinition)(
						(AdminNamespace)ns).getAttributeDefinition(oe, "SAS:Login Client Method WINNT");
					ObjectAttribute oa = new NDSObjectAttribute(ndsAttrDef);	
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					oa.addComponent(NDSSyntax.SYN_STREAM.createValueComponent(saf));
					nsObj.addAttribute(oa);
					model.setLcmWINNTStatus(1);
				}
			}
			if ((retArray = model.getLoginServerMethodWINNT()) != null)
			{
				if (lsmWinNTAttrib != null)
				{
					((ObjectAttribute)lsmWinNTAttrib).removeAllComponents();
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lsmWinNTAttrib).addComponent(v);
					model.setLsmWINNTStatus(3);
				}
				else
				{
					NDSAttributeDefinition ndsAttrDef =
						(NDSAttributeDefinition)(
						(AdminNamespace)ns).getAttributeDefinition(oe, "SAS:Login Server Method WINNT");
					lsmWinNTAttrib = new NDSObjectAttribute(ndsAttrDef);
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lsmWinNTAttrib).addComponent(v);
					nsObj.addAttribute(lsmWinNTAttrib);
					model.setLsmWINNTStatus(1);
				}
			}

			// Set the NetWare Method Objects
			if ((retArray = model.getLoginClientMethodNetWare()) != null)
			{
				if (lcmNetWareAttrib != null)
				{
					((ObjectAttribute)lcmNetWareAttrib).removeAllComponents();
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lcmNetWareAttrib).addComponent(v);
					model.setLcmNetWareStatus(3);
				}
				else
				{
					NDSAttributeDefinition ndsAttrDef =
						(NDSAttributeDefinition)(
						(AdminNamespace)ns).getAttributeDefinition(oe, "SAS:Login Client Method NetWare");
					lcmNetWareAttrib = new NDSObjectAttribute(ndsAttrDef);
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lcmNetWareAttrib).addComponent(v);
					nsObj.addAttribute(lcmNetWareAttrib);
					model.setLcmNetWareStatus(1);
				}
			}
			if ((retArray = model.getLoginServerMethodNetWare()) != null)
			{
				if (lsmNetWareAttrib != null)
				{
					((ObjectAttribute)lsmNetWareAttrib).removeAllComponents();
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lsmNetWareAttrib).addComponent(v);
					model.setLsmNetWareStatus(3);
				}
				else
				{
					NDSAttributeDefinition ndsAttrDef =
						(NDSAttributeDefinition)(
						(AdminNamespace)ns).getAttributeDefinition(oe, "SAS:Login Server Method NetWare");
					lsmNetWareAttrib = new NDSObjectAttribute(ndsAttrDef);
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lsmNetWareAttrib).addComponent(v);
					nsObj.addAttribute(lsmNetWareAttrib);
					model.setLsmNetWareStatus(1);
				}
			}

			// Set the Solaris Method Objects
			if ((retArray = model.getLoginClientMethodSolaris()) != null)
			{
				// Solaris and Linux binaries are written the same way, although this page never
				// lists them for export.
				if (lcmSolarisAttrib != null)
				{
					((ObjectAttribute)lcmSolarisAttrib).removeAllComponents();
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lcmSolarisAttrib).addComponent(v);
					model.setLcmSolarisStatus(3);
				}
				else
				{
					NDSAttributeDefinition ndsAttrDef =
						(NDSAttributeDefinition)(
						(AdminNamespace)ns).getAttributeDefinition(oe, "sasLoginClientMethodSolaris");
					lcmSolarisAttrib = new NDSObjectAttribute(ndsAttrDef);
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lcmSolarisAttrib).addComponent(v);
					nsObj.addAttribute(lcmSolarisAttrib);
					model.setLcmSolarisStatus(1);
				}
			}
			if ((retArray = model.getLoginServerMethodSolaris()) != null)
			{
				if (lsmSolarisAttrib != null)
				{
					((ObjectAttribute)lsmSolarisAttrib).removeAllComponents();
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lsmSolarisAttrib).addComponent(v);
					model.setLsmSolarisStatus(3);
				}
				else
				{
					NDSAttributeDefinition ndsAttrDef =
						(NDSAttributeDefinition)(
						(AdminNamespace)ns).getAttributeDefinition(oe, "sasLoginServerMethodSolaris");
					lsmSolarisAttrib = new NDSObjectAttribute(ndsAttrDef);
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lsmSolarisAttrib).addComponent(v);
					nsObj.addAttribute(lsmSolarisAttrib);
					model.setLsmSolarisStatus(1);
				}
			}
			
			// Set the Linux Method Objects
			if ((retArray = model.getLoginClientMethodLinux()) != null)
			{
				if (lcmLinuxAttrib != null)
				{
					((ObjectAttribute)lcmLinuxAttrib).removeAllComponents();
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lcmLinuxAttrib).addComponent(v);
					model.setLcmLinuxStatus(3);
				}
				else
				{
					NDSAttributeDefinition ndsAttrDef =
						(NDSAttributeDefinition)(
						(AdminNamespace)ns).getAttributeDefinition(oe, "sasLoginClientMethodLinux");
					lcmLinuxAttrib = new NDSObjectAttribute(ndsAttrDef);
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lcmLinuxAttrib).addComponent(v);
					nsObj.addAttribute(lcmLinuxAttrib);
					model.setLcmLinuxStatus(1);
				}
			}
			if ((retArray = model.getLoginServerMethodLinux()) != null)
			{
				if (lsmLinuxAttrib != null)
				{
					((ObjectAttribute)lsmLinuxAttrib).removeAllComponents();
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lsmLinuxAttrib).addComponent(v);
					model.setLsmLinuxStatus(3);
				}
				else
				{
					NDSAttributeDefinition ndsAttrDef =
						(NDSAttributeDefinition)(
						(AdminNamespace)ns).getAttributeDefinition(oe, "sasLoginServerMethodLinux");
					lsmLinuxAttrib = new NDSObjectAttribute(ndsAttrDef);
					StreamAttributeFactory saf = new StreamAttributeFactory(retArray);
					v = NDSSyntax.SYN_STREAM.createValueComponent(saf);
					((ObjectAttribute)lsmLinuxAttrib).addComponent(v);
					nsObj.addAttribute(lsmLinuxAttrib);
					model.setLsmLinuxStatus(1);
				}
			}
			// The attribute changes collected on nsObj are sent in this one update call; the
			// counter on the object's parent entry is then incremented as a separate step, so if
			// that step throws after a successful update, success stays false.
			ans = (AdminNamespace)ns;
			ans.update(nsObj);
			NMASDSUtil.incrementLoginPolicyUpdateCounter(super.shell, oe.getParent());
			success = true;
		}
		catch (SPIException spie)
		{
			NSPIExceptionMsgBox msgBox =
				new NSPIExceptionMsgBox(super 
					.shell, spie,nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG"));

			msgBox.show();
		}
		catch (NamespaceException nse)
		{
			// Namespace and component-creation errors are rethrown as AdminError with codes 2 and
			// 3 and the class name, instead of being shown in a dialog.
			throw new AdminError(2, this.getClass().getName());
		}
		catch(ComponentCreationException cce)
		{
			throw new AdminError(3, this.getClass().getName());
		}
		catch (SnapinVetoException sve)
		{
			// A veto shows its message in a dialog and leaves success false.
			NMsgBox msgBox =
				new NMsgBox(super.shell.getShellFrame(),
					nmas.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG"),
					sve.getMessage(),
					1);
			
			msgBox.show();
		}
		return success;
	}

	/**
	* updatePressed
	*/
	public void updatePressed()
	{
		LoginMethodModel model = new LoginMethodModel();
		String title;
		
		// The wizard title follows the object class; for any class other than the two handled ones
		// the button does nothing.
		if(ot.getName().equals("SAS:NMAS Login Method"))
			title = nmas.getString("UPDATE_LOGIN_METHOD_TITLE");	
		else if(ot.getName().equals("sasPostLoginMethod"))
			title = nmas.getString("UPDATE_POST_LOGIN_METHOD_TITLE");
		else
			return;
		
		Image icon = new ImageLoader("/com/novell/admin/ndssnapins/nmas/images/").get("NMASWiz.gif");
		int wizLen = 0;
		// The three pages share one model, filled in by file, license and method pages in that
		// order; fileWiz also receives this panel.
		NWizard wiz = new NWizard(super.shell.getShellFrame(), title, icon, true);
		LoginMethodFileWiz fileWiz =
			new LoginMethodFileWiz(wiz, super.shell, model, this);
		LoginMethodLicenseWiz licenseWiz =
			new LoginMethodLicenseWiz(wiz, super.shell, model);
		LoginMethodMethodWiz methodWiz =
			new LoginMethodMethodWiz(wiz, super.shell, model);
		
		wiz.addPage(fileWiz);
		wizLen++;
		wiz.addPage(licenseWiz);
		wizLen++;
		wiz.addPage(methodWiz);
		wizLen++;
		
		// The model and the method page are read as soon as launch returns.
		wiz.launch();
		
		// Without a replacement request from the method page the update-failed message is shown.
		// With one, the wizard's id must equal the id decoded from this object: a model id 7
		// against a stored 7 goes on to update, against 9 shows the mismatch message.
		if (methodWiz.replaceLMORequested())
		{	
			// verify that the method id is the same
			if (model.getMethodId().equals(methodId))
			{
				boolean retval = false;
				int updateStatus;
				retval = updateLoginMethodObject(model);
				if (retval)
				{
					// The summary receives 3 for a completed update and -1 otherwise, the same
					// codes the model uses for per-field statuses.
					updateStatus = 3;
				}
				else
				{
					updateStatus = -1;
				}
				
				String dialogTitle = nmas.getString("UPDATE_SUMMARY_DIALOG_TITLE");			
				LoginMethodSummaryDlg summary = new LoginMethodSummaryDlg(super.shell, dialogTitle, model, updateStatus, false, 0); 
				
				summary.setSize(new Dimension(640, 480));	// desired size
				summary.launch();
				
				// When the snapin files were copied, a message is shown with the method name
				// filled into the pattern's {0}.
				if (model.getSnapinCopyStatus() == 1)
				{
					String mName = model.getMethodName();
					String pattern = nmas.getString("RELOAD_CONSOLEONE_MSG");
					String msg = MessageFormat.format(pattern, new Object[] {mName});

					NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
						nmas.getString("RELOAD_CONSOLEONE_TITLE"), msg, 1);
					
					msgBox.show();
				}
			}
			else	// method id mismatch
			{
				NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
					nmas.getString("UPDATE_METHOD_ERROR_TITLE"),
					nmas.getString("UPDATE_METHOD_NUMBER_MISMATCH_MSG"),
					3);
				
				msgBox.show();
			}
		}
		else
		{
			NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
				nmas.getString("UPDATE_METHOD_ERROR_TITLE"),
				nmas.getString("UPDATE_METHOD_FAILED_MSG"),
				3);

			msgBox.show();
		}
	}
}
