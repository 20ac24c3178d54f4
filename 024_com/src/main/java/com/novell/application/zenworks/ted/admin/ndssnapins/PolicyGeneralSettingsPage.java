/*
 * Shows and edits the general settings of a policy object in the directory: input rate, three
 * output throttle rates, concurrent gather limit, maximum distributions, connection timeout,
 * working directory, parent subscriber and disk space to leave. checkRights fills the rights
 * array, and layoutControls reads it, so checkRights must run first. layoutControls builds every
 * field and disables those the current identity cannot modify. readData creates the TEDPolicy and
 * fills those fields, so it needs them built first. killActive validates edited fields before the
 * page is left, saveData copies modified fields into the policy held from readData, and
 * updateTEDObjects then commits that policy.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDPolicy;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import org.jdom.JDOMException;

/**
* This class implements the General Settings page which contains general data
* of a TED policy object.
*/
public final class PolicyGeneralSettingsPage extends AdminPage
implements ActionListener, KeyListener
{
	/**
	 * Created in readData and shared by saveData and updateTEDObjects; it stays null until
	 * readData has run.
	 */
	private TEDPolicy policy;
	/**
	 * Holds the rate in kilobytes; readData converts the stored byte value to KB and saveData
	 * multiplies it back by 1024.
	 */
	private NIntTextField inputRateTF;
	private NIntTextField highOutputRateTF;
	private NIntTextField medOutputRateTF;
	private NIntTextField lowOutputRateTF;
	private NIntTextField maxDistributionsTF;
	private NIntTextField timeoutTF;
	private NTextField workingDirTF;
	private NIntTextField diskSpaceTF;
	private NTextField parentTransceiverTF;
	/**
	 * Accepts 1 to 10; readData shows 5 when the stored value is zero or negative.
	 */
	private NIntTextField maxGatherDistTF;
	private JButton button;
	private JLabel rateLabel;
    private JLabel highRateLabel;
    private JLabel medRateLabel;
    private JLabel lowRateLabel;
    /**
     * Only the concurrent gather label is kept here; later labels in layoutControls go to a local
     * variable of the same name.
     */
    private JLabel label;
    private JLabel diskSpaceLabel;
	/**
	 * One entry per attribute name from getHandledAttributeNames, and layoutControls indexes it by
	 * that list's position: 0 IO rate, 1 max distributions, 2 timeout, 3 working directory, 4
	 * parent subscriber, 5 throttle rates, 6 disk space, 7 XML info.
	 */
	private Rights rights[];
	private JButton transceiverButton;

	/**
	* Constructs a policy general settings page.
	*
	* @param initInfo A data structure containing the initialization information for
	*  a Snapin object.
	* @param parent The snapin that created this page.
	* @param nsObj The policy for which the general settings are to be displayed.
	*/
	public PolicyGeneralSettingsPage(InitSnapinInfo initInfo, AdminPageSnapin parent,
												NSObject nsObj)
	{
		super(initInfo, parent, nsObj);
	}

	/**
	 * Adds nothing to the superclass behaviour.
	 */
	public void setActive(boolean active)
	{
		super.setActive(active);
	}

	/**
	 * This method is called when the page is changed or closed; it validates
	 * the modified fields.
	 */
	public boolean killActive()
	{

		// Fields are checked in a fixed order and the first invalid one stops the walk: its error
		// is shown, focus moves to it and false keeps the page open. Empty text always passes,
		// because saveData stores it as unset.
		if(diskSpaceTF.isModified())
		{
			//if disk space text field is modified, do the verification
			String spaceStr = diskSpaceTF.getText();
			if(spaceStr.length() > 0 && !diskSpaceTF.isDataValid()){
				diskSpaceTF.displayError();
				fixFocus();
				requestFocus();
				diskSpaceTF.grabFocus();
				return false;
			}

		}

		if(inputRateTF.isModified())
		{
			//if input rate text field is modified, do the verification
			String inputRateStr = inputRateTF.getText();
			if(inputRateStr.length() > 0 && !inputRateTF.isDataValid()){
				inputRateTF.displayError();
				fixFocus();
				requestFocus();
				inputRateTF.grabFocus();
				return false;
			}

		}

		if(highOutputRateTF.isModified())
		{
			//if high output rate text field is modified, do the verification
			String highOutputRateStr = highOutputRateTF.getText();
			if(highOutputRateStr.length() > 0 && !highOutputRateTF.isDataValid()){
				highOutputRateTF.displayError();
				fixFocus();
				requestFocus();
				highOutputRateTF.grabFocus();
				return false;
			}

		}
		if(medOutputRateTF.isModified())
		{
			//if med output rate text field is modified, do the verification
			String medOutputRateStr = medOutputRateTF.getText();
			if(medOutputRateStr.length() > 0 && !medOutputRateTF.isDataValid()){
				medOutputRateTF.displayError();
				fixFocus();
				requestFocus();
				medOutputRateTF.grabFocus();
				return false;
			}

		}
		if(lowOutputRateTF.isModified())
		{
			//if low output rate text field is modified, do the verification
			String lowOutputRateStr = lowOutputRateTF.getText();
			if(lowOutputRateStr.length() > 0 && !lowOutputRateTF.isDataValid()){
				lowOutputRateTF.displayError();
				fixFocus();
				requestFocus();
				lowOutputRateTF.grabFocus();
				return false;
			}

		}
		if(maxGatherDistTF.isModified())
		{
			//if concurrent gather text field is modified, do the verification
			String maxGatherStr = maxGatherDistTF.getText();
			// Only this check trims the text, so a gather field holding just spaces passes here,
			// while the other fields send such text to isDataValid.
			if(maxGatherStr.trim().length() > 0 && !maxGatherDistTF.isDataValid()){
				maxGatherDistTF.displayError();
				fixFocus();
				requestFocus();
				maxGatherDistTF.grabFocus();
				return false;
			}

		}
		if(maxDistributionsTF.isModified())
		{
			//if max distributions text field is modified, do the verification
			String maxDistributionsStr = maxDistributionsTF.getText();
			if(maxDistributionsStr.length() > 0 && !maxDistributionsTF.isDataValid()){
				maxDistributionsTF.displayError();
				fixFocus();
				requestFocus();
				maxDistributionsTF.grabFocus();
				return false;
			}

		}
		if(timeoutTF.isModified())
		{
			//if timeout text field is modified, do verification
			String timeoutStr = timeoutTF.getText();
			if(timeoutStr.length() > 0 && !timeoutTF.isDataValid()){
				timeoutTF.displayError();
				fixFocus();
				requestFocus();
				timeoutTF.grabFocus();
				return false;
			}

		}

		// The parent check runs only when the text is non-empty. The typed name must resolve in
		// the policy's own tree to an object of class zentedSubscriber2; a failed lookup counts as
		// invalid too.
		if(parentTransceiverTF.isModified())
		{
			//if the parent proxy text field is modified, do the verification
			String transceiverDN = parentTransceiverTF.getText();
			boolean valid = true;
			if(transceiverDN.length() > 0)
			{
				try
				{
					// Looks the name up through the namespace that owns the policy object, so it
					// resolves within the same directory tree.
					AdminNamespace nds = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
					String root = nsObj.getObjectEntry().getRoot().getName();
					// Drops a leading dot from the root name, so a root named ".X" gives the
					// lookup path "X/" followed by the typed name.
					if (root.startsWith("."))
						root = root.substring(1, root.length());
					ObjectEntry transceiverObj = nds.getObjectEntry(root + "/" + parentTransceiverTF.getText());
					if(!transceiverObj.getObjectType().getName().equals("zentedSubscriber2"))
						valid = false;
				}
				catch(SPIException e)
				{
					valid = false;
				}
				if(!valid)
				{
					// Shows the invalid parent message and then returns false, so the page cannot
					// be left until the name is fixed or cleared.
					NDialog dialog = new NMsgBox(parentFrame, TEDSnapins.getString("errorKey"), TEDSnapins.getString("invalidParentProxyKey"), 1);
					dialog.show();
					fixFocus();
					grabFocus();
					parentTransceiverTF.requestFocus();
					return false;
				}
			}

		}

		// Every edited field passed, so the superclass decides whether the page may be left.
		return super.killActive();
	}

	/**
	 * Only the browse button registers this page as an action listener, so the branch below
	 * handles its clicks.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == transceiverButton)
		{
			//to show the object entry selector when the button is pushed
			String[] classes ={"zentedSubscriber2"};

			// The selector starts at the container holding the policy object and lists only
			// zentedSubscriber2 objects.
			ObjectEntrySelector objectSelector = new ObjectEntrySelector(parentFrame, nsObj.getObjectEntry().getParent());

			//set the filter
			objectSelector.setFilter("", classes);


			objectSelector.setSelectionMode(0);
			objectSelector.show();

			//get the selected entry from the selector
			ObjectEntry[] entry = objectSelector.getSelectedObjectEntries();

			//if entry is not null, show it at the text field
			if(entry != null && entry.length > 0)
			{
				// Writes the unrooted name of the first selected entry and flags the field as
				// modified, so killActive checks it and saveData stores it.
				NDSNamespace nds = (NDSNamespace)entry[0].getObjectType().getNamespace();
				parentTransceiverTF.setText(nds.getUnrootedName(entry[0]));
				parentTransceiverTF.setModified(true);
			}
			fixFocus();
		}
		// The property book is marked modified even when the selector returns nothing.
		propertyBook.setModified(true, pageSnapin);
	}

	/**
	 *	Name of handled attributes.
	 */
	public String[] getHandledAttributeNames()
	{
		// The order of this list fixes the indexes that layoutControls uses into rights, so
		// reordering or inserting names shifts which control each right governs.
		return new String[]
		{
			"zentedIORate",
			"zentedMaxDistributions",
			"zentedConnectionTimeout",
			"zentedWorkingDirectory",
			"zentedParentSubscriber",
			"zentedThrottleRates",
			"zentedDiskSpaceToLeave",
			"zentedXMLInfo"
		};
	}
	/**
	 * Asks the namespace for the effective rights of the logged-in identity on the policy object,
	 * one entry per handled attribute.
	 */
	protected void checkRights()
		throws SPIException
	{
		// Despite its name, this holds the policy object's own entry, not a tree root.
		ObjectEntry root = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)root.getObjectType().getNamespace();
		rights = ns.getPropertyEffectiveRights(root, ns.getAuthenticatedIdentity(root), getHandledAttributeNames());
	}

	/**
	 * Each control follows the same pattern: create it with its valid range, disable it with its
	 * label when the matching right lacks modify, and attach this page as key listener so typing
	 * marks the page modified.
	 */
	protected void layoutControls()
	{
		this.setLayout(new BorderLayout());
		JPanel panel = new JPanel(new NVerticalFlowLayout(true, 10));

		//intput rate group
		JPanel inputRatePanel = new JPanel(new BorderLayout(0,2));
		rateLabel = new JLabel();

		//enforce validation on this input field
		inputRateTF = new NIntTextField(20, 1, 2097151);
		if (!((NDSPropertyRights) rights[0]).canModify())
		{
	  		rateLabel.setEnabled(false);
	  		inputRateTF.setEnabled(false);
	  		inputRateTF.setEditable(false);
  		}
  		inputRateTF.addKeyListener(this);
		Loc.setText(rateLabel, inputRateTF, TEDSnapins.getString("inputRateKey"));
		inputRatePanel.add(rateLabel, BorderLayout.NORTH);
		inputRatePanel.add(inputRateTF, BorderLayout.CENTER);
		panel.add(inputRatePanel,"Left");


		//output rate group
		JPanel highRatePanel = new JPanel(new BorderLayout(0,2));
		highRateLabel = new JLabel();
		highOutputRateTF = new NIntTextField(10, 1, 2097151);
		// The high, medium and low fields all depend on rights[5], since the three rates are
		// stored in one attribute.
		if (!((NDSPropertyRights) rights[5]).canModify())
		{
	  		highRateLabel.setEnabled(false);
	  		highOutputRateTF.setEnabled(false);
	  		highOutputRateTF.setEditable(false);
  		}
  		highOutputRateTF.addKeyListener(this);
		Loc.setText(highRateLabel, highOutputRateTF, TEDSnapins.getString("highOutputRateKey"));
		highRatePanel.add(highRateLabel, BorderLayout.NORTH);
		highRatePanel.add(highOutputRateTF, BorderLayout.CENTER);

		JPanel medRatePanel = new JPanel(new BorderLayout(0,2));
		medRateLabel = new JLabel();
		medOutputRateTF = new NIntTextField(10, 1, 2097151);
		if (!((NDSPropertyRights) rights[5]).canModify())
		{
	  		medRateLabel.setEnabled(false);
	  		medOutputRateTF.setEnabled(false);
	  		medOutputRateTF.setEditable(false);
  		}
  		medOutputRateTF.addKeyListener(this);
		Loc.setText(medRateLabel, medOutputRateTF, TEDSnapins.getString("medOutputRateKey"));
		medRatePanel.add(medRateLabel, BorderLayout.NORTH);
		medRatePanel.add(medOutputRateTF, BorderLayout.CENTER);

		JPanel lowRatePanel = new JPanel(new BorderLayout(0,2));
		lowRateLabel = new JLabel();
		lowOutputRateTF = new NIntTextField(10, 1, 2097151);
		if (!((NDSPropertyRights) rights[5]).canModify())
		{
	  		lowRateLabel.setEnabled(false);
	  		lowOutputRateTF.setEnabled(false);
	  		lowOutputRateTF.setEditable(false);
  		}
  		lowOutputRateTF.addKeyListener(this);
		Loc.setText(lowRateLabel, lowOutputRateTF, TEDSnapins.getString("lowOutputRateKey"));
		lowRatePanel.add(lowRateLabel, BorderLayout.NORTH);
		lowRatePanel.add(lowOutputRateTF, BorderLayout.CENTER);

		// Puts the three output rate fields side by side in one row under a shared heading.
		JPanel outputPanel = new JPanel(new GridLayout(1,3,5,5));
		outputPanel.add(highRatePanel);
		outputPanel.add(medRatePanel);
		outputPanel.add(lowRatePanel);
		JPanel outputGrpPanel = new JPanel(new BorderLayout(0,2));
		outputGrpPanel.add(new JLabel(TEDSnapins.getString("outputRateKey")), BorderLayout.NORTH);
		outputGrpPanel.add(outputPanel, BorderLayout.CENTER);

		panel.add(outputGrpPanel);
		
		//Max Records at Gather Time
		maxGatherDistTF = new NIntTextField(20, 1, 10);
		label = new JLabel();
		Loc.setText(label, maxGatherDistTF, TEDSnapins.getString("concurrentGather"));
		JPanel maxGatherDisPanel = new JPanel(new BorderLayout(0,2));
		maxGatherDisPanel.add(label, BorderLayout.NORTH);
		maxGatherDisPanel.add(maxGatherDistTF, BorderLayout.CENTER);
		panel.add(maxGatherDisPanel,"Left");
		if (!((NDSPropertyRights) rights[7]).canModify())
		{
	  		label.setEnabled(false);
	  		maxGatherDistTF.setEnabled(false);
	  		maxGatherDistTF.setEditable(false);
  		}
  		maxGatherDistTF.addKeyListener(this);


		JPanel maxDisPanel = new JPanel(new BorderLayout(0,2));
		// This local label shadows the field, so it and every later assignment to label in this
		// method leave the field unchanged.
		JLabel label = new JLabel();

		//enforce validation on this input field
		maxDistributionsTF = new NIntTextField(20, 1, 9999999);
		if (!((NDSPropertyRights) rights[1]).canModify())
		{
	  		label.setEnabled(false);
	  		maxDistributionsTF.setEnabled(false);
	  		maxDistributionsTF.setEditable(false);
  		}
  		maxDistributionsTF.addKeyListener(this);
		Loc.setText(label, maxDistributionsTF, TEDSnapins.getString("maxDistributionsKey"));
		maxDisPanel.add(label, BorderLayout.NORTH);
		maxDisPanel.add(maxDistributionsTF, BorderLayout.CENTER);
		panel.add(maxDisPanel,"Left");

		JPanel timeoutPanel = new JPanel(new BorderLayout(0,2));
		label = new JLabel();

		//enforce validation on this input field
		timeoutTF = new NIntTextField(20, 1, 60000);
		if (!((NDSPropertyRights) rights[2]).canModify())
		{
	  		label.setEnabled(false);
	  		timeoutTF.setEnabled(false);
	  		timeoutTF.setEditable(false);
  		}
  		timeoutTF.addKeyListener(this);
		Loc.setText(label, timeoutTF, TEDSnapins.getString("connectionTimeoutKey"));
		timeoutPanel.add(label, BorderLayout.NORTH);
		timeoutPanel.add(timeoutTF, BorderLayout.CENTER);
		panel.add(timeoutPanel,"Left");

		JPanel folderPanel = new JPanel(new BorderLayout(0,2));
		JPanel innerDirPanel = new JPanel(new BorderLayout(3,0));

		workingDirTF = new NTextField(20);
		label = new JLabel();
  		workingDirTF.addKeyListener(this);

		button = new JButton(uicommon.getImageIcon("folder.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(22, 22);	//buttons are a fixed size
			}
		};
		if (!((NDSPropertyRights) rights[3]).canModify())
		{
			label.setEnabled(false);
			workingDirTF.setEnabled(false);
			workingDirTF.setEditable(false);
			button.setEnabled(false);
		}

		innerDirPanel.add(workingDirTF, BorderLayout.CENTER);
		Loc.setText(label, workingDirTF, TEDSnapins.getString("workingDirectoryKey"));
		folderPanel.add(label, BorderLayout.NORTH);
		folderPanel.add(innerDirPanel, BorderLayout.CENTER);
		panel.add(folderPanel, "Left");

		JPanel proxyPanel = new JPanel(new BorderLayout(0,2));
		label = new JLabel();
		innerDirPanel = new JPanel(new BorderLayout(2,0));
		// Clicking this button opens the object selector in actionPerformed; it is disabled
		// together with the text field when rights[4] lacks modify.
		transceiverButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(22,22);
			}
		};
		transceiverButton.addActionListener(this);
		parentTransceiverTF = new NTextField(20);
		if (!((NDSPropertyRights) rights[4]).canModify())
		{
			label.setEnabled(false);
			parentTransceiverTF.setEnabled(false);
			parentTransceiverTF.setEditable(false);
			transceiverButton.setEnabled(false);
		}
		parentTransceiverTF.addKeyListener(this);
		innerDirPanel.add(parentTransceiverTF, BorderLayout.CENTER);
		innerDirPanel.add(transceiverButton, BorderLayout.EAST);
		Loc.setText(label, parentTransceiverTF, TEDSnapins.getString("parentProxyKey"));
		proxyPanel.add(label, BorderLayout.NORTH);
		proxyPanel.add(innerDirPanel, BorderLayout.CENTER);
		panel.add(proxyPanel, "Left");

		JPanel diskSpacePanel = new JPanel(new BorderLayout(0,2));
		diskSpaceLabel = new JLabel();

		//enforce validation on this input field
		diskSpaceTF = new NIntTextField(10, 1, 9999999);
		if (!((NDSPropertyRights) rights[6]).canModify())
		{
	  		diskSpaceLabel.setEnabled(false);
	  		diskSpaceTF.setEnabled(false);
	  		diskSpaceTF.setEditable(false);
  		}
  		diskSpaceTF.addKeyListener(this);
		Loc.setText(diskSpaceLabel, diskSpaceTF, TEDSnapins.getString("diskSpaceToLeaveKey"));
		diskSpacePanel.add(diskSpaceLabel, BorderLayout.NORTH);
		diskSpacePanel.add(diskSpaceTF, BorderLayout.CENTER);
		panel.add(diskSpacePanel, "Left");
		// Scrolls only vertically, so the controls keep the page width and the list of fields can
		// grow downward.
		JScrollPane scrollPane = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setBorder(new EmptyBorder(0,0,0,0));
		setLayout(new BorderLayout(0,0));
		add(scrollPane, BorderLayout.CENTER);
	}

	/**
	 * A value of -1 from the policy means unset and shows as an empty field. Rates are converted
	 * from bytes to kilobytes for display, and the other numbers are shown unchanged.
	 */
	protected void readData()
	{
		//get the policy object
		policy = new TEDPolicy(nsObj);

		try
		{
			//get data from the policy and show it at the controls
			int theRate = policy.getIORate(false);
			if(theRate == -1)
				inputRateTF.setText("");
			else
				inputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(theRate));

			int[] tRates = policy.getThrottleRates();
			if(tRates[0] == -1)
				highOutputRateTF.setText("");
			else
				highOutputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(tRates[0]));
			if(tRates[1] == -1)
				medOutputRateTF.setText("");
			else
				medOutputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(tRates[1]));
			if(tRates[2] == -1)
				lowOutputRateTF.setText("");
			else
				lowOutputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(tRates[2]));
				
			int MaxGatherDist = policy.getMaxGatherDistributions(false);
			// Zero or a negative value shows the default 5 rather than an empty field, matching
			// the 5 that saveData writes for an empty field.
			if(MaxGatherDist<=0)
				maxGatherDistTF.setText(String.valueOf(5));
			else
				maxGatherDistTF.setIntValue(MaxGatherDist);

			int theMaxDistributions = policy.getMaxDistributions(false);
			if(theMaxDistributions == -1)
				maxDistributionsTF.setText("");
			else
				maxDistributionsTF.setIntValue(theMaxDistributions);

			int theConnectionTimeout = policy.getConnectionTimeout(false);
			if(theConnectionTimeout == -1)
				timeoutTF.setText("");
			else
				timeoutTF.setIntValue(theConnectionTimeout);

			workingDirTF.setText(policy.getWorkingDirectory(false));

			// A missing parent subscriber shows as empty text, which saveData writes back as null
			// if the field is edited.
			TEDObject parentObject = policy.getParentSubscriber(false);
			if(parentObject != null)
				parentTransceiverTF.setText(parentObject.getDN());
			else
				parentTransceiverTF.setText("");

			int diskSpaceToLeave = policy.getDiskSpaceToLeave(false);
			if(diskSpaceToLeave == -1)
				diskSpaceTF.setText("");
			else
				diskSpaceTF.setIntValue(diskSpaceToLeave);

		}
		catch(SPIException ex)
		{
			//if any exception occurs
			NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox(shell, ex, TEDSnapins.getString("errorReadingKey"));
			dialog.setVisible(true);
		}
	}

	/**
	 * Only modified fields are written, and each one's flag is cleared after its write. Empty
	 * numeric text is stored as -1 and empty text fields as null. This changes the policy object
	 * only; updateTEDObjects commits it.
	 */
	public boolean saveData()
	{
		//to save data, get data from the controls and set it to the policy
		try
		{
			//disk space to leave
			if(diskSpaceTF.isModified())
			{
				if(diskSpaceTF.getText().trim().length() > 0){
					policy.setDiskSpaceToLeave(diskSpaceTF.getIntValue());
				}else{
					policy.setDiskSpaceToLeave(-1);
				}
				diskSpaceTF.setModified(false);
			}

			//intput rate
			if(inputRateTF.isModified())
			{
				if(inputRateTF.getText().trim().length() > 0){
					// Converts KB to bytes, so 100 in the field is stored as 102400.
					policy.setIORate(inputRateTF.getIntValue() * 1024); // convert KB to Bytes
				}else{
					policy.setIORate(-1);
				}
				inputRateTF.setModified(false);
			}

			// The three rates share one attribute, so a change to any of them rewrites all three
			// from their current text, with -1 for each empty field.
			if(highOutputRateTF.isModified() || medOutputRateTF.isModified() || lowOutputRateTF.isModified())
			{
				int[] tRates = new int[3];
				if(highOutputRateTF.getText().trim().length() > 0){
					tRates[0] = highOutputRateTF.getIntValue() * 1024;
				}else{
					tRates[0] = -1;
				}

				if(medOutputRateTF.getText().trim().length() > 0){
					tRates[1] = medOutputRateTF.getIntValue() * 1024;
				}else{
					tRates[1] = -1;
				}

				if(lowOutputRateTF.getText().trim().length() > 0){
					tRates[2] = lowOutputRateTF.getIntValue() * 1024;
				}else{
					tRates[2] = -1;
				}

				policy.setThrottleRates(tRates);

				highOutputRateTF.setModified(false);
				medOutputRateTF.setModified(false);
				lowOutputRateTF.setModified(false);
			}
			
			// The gather value is written on every save, modified or not, and an empty field
			// stores the default 5.
			if(maxGatherDistTF.getText().trim().length() > 0){
				policy.setMaxGatherDistributions(maxGatherDistTF.getIntValue());
			}else{
				policy.setMaxGatherDistributions(5);
			}
			
			if(maxGatherDistTF.isModified()){
				maxGatherDistTF.setModified(false);
			}

			if(maxDistributionsTF.isModified())
			{
				// Unlike the rate fields, this text is not trimmed before the empty check.
				if(maxDistributionsTF.getText().length() > 0){
					policy.setMaxDistributions(maxDistributionsTF.getIntValue());
				}else{
					policy.setMaxDistributions(-1);
				}
				maxDistributionsTF.setModified(false);
			}
			if(timeoutTF.isModified())
			{
				if(timeoutTF.getText().length() > 0)
					policy.setConnectionTimeout(timeoutTF.getIntValue());
				else
					policy.setConnectionTimeout(-1);
				timeoutTF.setModified(false);
			}
			if(workingDirTF.isModified())
			{
				if(workingDirTF.getText().length() > 0)
					policy.setWorkingDirectory(workingDirTF.getText());
				else
					policy.setWorkingDirectory(null);
				workingDirTF.setModified(false);
			}
			if(parentTransceiverTF.isModified())
			{
				// Stores the name exactly as typed or as filled in by the selector.
				if(parentTransceiverTF.getText().length() > 0)
					policy.setParentSubscriber(parentTransceiverTF.getText());
				else
					policy.setParentSubscriber(null);
				parentTransceiverTF.setModified(false);
			}
			return true;
		}
		catch(SPIException e)
		{
			//if any exception happened
			NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorWritingKey"));
			dialog.setVisible(true);
			return false;
		}
		catch(NamespaceException e)
		{
			// These failures are turned into an AdminError carrying a code and this class name,
			// which ends the save by throwing instead of returning false.
			e.printStackTrace();
			throw new AdminError(0, this.getClass().getName());
		}
		catch(ComponentCreationException e)
		{
			e.printStackTrace();
			throw new AdminError(1, this.getClass().getName());
		}
		catch(IOException e)
		{
			e.printStackTrace();
			throw new AdminError(5, this.getClass().getName());
		}
		catch(JDOMException e)
		{
			e.printStackTrace();
			throw new AdminError(1, this.getClass().getName());
		}
	}

	/**
	 * Commits the changes saveData placed in the policy, so it is only useful after a successful
	 * saveData. Both failures show a message and return false.
	 */
	public boolean updateTEDObjects()
	{
		try
		{
			//Update the policy object to NDS
			policy.update();
			return true;
		}
		catch(SPIException e)
		{
			NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorWritingKey"));
			dialog.setVisible(true);
			return false;
		}
		catch(SnapinVetoException e)
		{
			// A vetoed update is shown as information, not as an error.
			NDialog dialog = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);
			dialog.show();
			return false;
		}
	}

	/**
	 * Any key pressed in any field marks the property book modified and also flags the parent
	 * field. As a result, killActive re-checks the parent and saveData rewrites it after a
	 * keystroke anywhere on the page.
	 */
	public void keyPressed(KeyEvent e)
	{
		propertyBook.setModified(true, pageSnapin);
		parentTransceiverTF.setModified(true);
	}
	public void keyReleased(KeyEvent e){}
	public void keyTyped(KeyEvent e){}
}
