/*
 * Shows and edits a TED subscriber's distribution settings: input rate, high, medium and low
 * output rates, maximum distributions, connection timeout, working directory, parent subscriber
 * and disk space to leave. When the subscriber's policy is in use, the fields instead show the
 * policy's values and are disabled. checkRights fetches the user's effective rights on the seven
 * attributes named by getHandledAttributeNames, and layoutControls reads those rights by index
 * while building the fields, so rights must be filled before layout runs. readData sets the
 * use-policy box and calls setupPolicyControls, which fills every field from either the policy or
 * the subscriber. killActive validates edited fields and the parent name before the page can be
 * left, saveData copies modified fields into the TEDSubscriber, and updateTEDObjects commits them
 * with update().
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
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
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDPolicy;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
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
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.text.JTextComponent;

/**
 * Acts as an ActionListener for the browse button and the use-policy box, and as a KeyListener for
 * every text field; each of these paths marks the property book modified.
 */
public
final class TransceiverIdentificationPage extends AdminPage
implements ActionListener, KeyListener
{
	/**
	 * Wraps the edited object and is created in layoutControls from nsObj; saveData writes into
	 * it, updateTEDObjects commits it, and killActive compares its DN against the typed parent
	 * name.
	 */
	private TEDSubscriber subscriber;

	/**
	 * The four rate fields hold kilobytes; saveData multiplies by 1024 to store bytes, and
	 * setupPolicyControls converts stored bytes back for display.
	 */
	private NIntTextField inputRateTF;
	private NIntTextField highOutputRateTF;
	private NIntTextField medOutputRateTF;
	private NIntTextField lowOutputRateTF;
	private NIntTextField maxDistributionsTF;
	private JLabel rateLabel;
	private JLabel outputRateLabel;
	private JLabel highRateLabel;
	private JLabel medRateLabel;
	private JLabel lowRateLabel;
	private JLabel maxDistributionsLabel;
	private NIntTextField timeoutTF;
	private JLabel timeoutLabel;
	private NTextField workingDirTF;
	private JLabel dirLabel;
	private NTextField parentTransceiverTF;
	private JLabel parentTransceiverLabel;
	private JButton transceiverButton;

	/**
	 * Its state decides which branch runs in killActive, saveData and setupPolicyControls; it is
	 * always created, but it is only placed on the page when a policy exists.
	 */
	private NCheckBox usePolicyCB;
	/**
	 * Stays null when getPolicy throws or returns nothing; readData then leaves the use-policy box
	 * unselected.
	 */
	private TEDPolicy policy = null;

	private NIntTextField diskSpaceTF;

	private JLabel diskSpaceLabel;


	/**
	 * Effective rights in the order of getHandledAttributeNames: 0 IO rate, 1 max distributions, 2
	 * timeout, 3 working directory, 4 parent, 5 throttle rates, 6 disk space.
	 */
	private Rights rights[];


    // ===================================================================
    //  Constructors
    // ===================================================================

	public
	TransceiverIdentificationPage( InitSnapinInfo initSnapinInfo,
				AdminPageSnapin pageSnapin,
				NSObject nsObj )
	{
		super(initSnapinInfo, pageSnapin, nsObj);
	}


	// ===================================================================
	//  AdminPage Methods
	// ===================================================================

	public
	boolean killActive()
	{
		// Value check the data.
		if (!usePolicyCB.isSelected())
		{
			// All validation is skipped while the policy box is checked, because the fields are
			// then disabled and hold policy values; control goes straight to super.killActive().
			// MOD pages skip only the working-directory check.
			if (pageSnapin.isMOD() == false) // Exempt MOD Snapin from this check
			{
				// Check if Working Directory is empty
				if (workingDirTF.getText().length() == 0)
				{
					// An empty working directory blocks leaving the page; returning false keeps
					// this page active after the message is dismissed.
					NDialog dialog = new NMsgBox( parentFrame,
								TEDSnapins.getString("errorKey"),
								TEDSnapins.getString("noWorkingDirectoryKey"),
								1 );
										 
					dialog.show();

					// The focus calls bring the page forward and put the cursor in the field that
					// failed, so the user can correct it at once.
					fixFocus();
					grabFocus();
					workingDirTF.requestFocus();

					return false;
				}
			}

			// Each numeric field is checked only when edited and non-empty. An empty field passes,
			// and saveData stores it as -1. The first invalid field shows its own error and stops
			// the remaining checks.
			if (inputRateTF.isModified() && inputRateTF.getText().length() > 0)
			{
				if (!inputRateTF.isDataValid())
				{
					inputRateTF.displayError();

					fixFocus();
					requestFocus();
					inputRateTF.grabFocus();

					return false;
				}
			}

			if (highOutputRateTF.isModified() && highOutputRateTF.getText().length() > 0)
			{
				if (!highOutputRateTF.isDataValid())
				{
					highOutputRateTF.displayError();

					fixFocus();
					requestFocus();
					highOutputRateTF.grabFocus();

					return false;
				}
			}

			if (medOutputRateTF.isModified() && medOutputRateTF.getText().length() > 0)
			{
				if (!medOutputRateTF.isDataValid())
				{
					medOutputRateTF.displayError();

					fixFocus();
					requestFocus();
					medOutputRateTF.grabFocus();

					return false;
				}
			}

			if (lowOutputRateTF.isModified() && lowOutputRateTF.getText().length() > 0)
			{
				if (!lowOutputRateTF.isDataValid())
				{
					lowOutputRateTF.displayError();

					fixFocus();
					requestFocus();
					lowOutputRateTF.grabFocus();

					return false;
				}
			}

			if (diskSpaceTF.isModified() && diskSpaceTF.getText().length() > 0)
			{
				if (!diskSpaceTF.isDataValid())
				{
					diskSpaceTF.displayError();

					fixFocus();
					requestFocus();
					diskSpaceTF.grabFocus();

					return false;
				}
			}

			if (maxDistributionsTF.isModified() && maxDistributionsTF.getText().length() > 0)
			{
				if (!maxDistributionsTF.isDataValid())
				{
					maxDistributionsTF.displayError();

					fixFocus();
					requestFocus();
					maxDistributionsTF.grabFocus();

					return false;
				}
			}

			if (timeoutTF.isModified() && timeoutTF.getText().length() > 0)
			{
				if (!timeoutTF.isDataValid())
				{
					timeoutTF.displayError();

					fixFocus();
					requestFocus();
					timeoutTF.grabFocus();

					return false;
				}
			}

			// Check if Parent Transceiver name specified is self
			int selfErrorCode = 0;
			// The parent name must resolve to an existing zentedSubscriber2 object in the same
			// tree, and must not name the subscriber being edited.
			if ( parentTransceiverTF.isModified() && 
			 ( parentTransceiverTF.getText().length() > 0) )
			{
				try
				{
					AdminNamespace ns = (NDSNamespace) nsObj.getObjectEntry().
						getObjectType().getNamespace();
					// The root name may start with a dot, for example ".TREE" becomes "TREE", so
					// the lookup path reads "TREE/" followed by the typed name.
					String treeName = nsObj.getObjectEntry().getRoot().getName();
					if (treeName.startsWith("."))
					{
						treeName = treeName.substring(1, treeName.length());
					}
					// Any SPIException during the lookup is handled like a wrong object class:
					// selfErrorCode becomes 1 and the invalid-parent message is shown.
					ObjectEntry objEntry = ns.getObjectEntry(treeName + "/" +
							                                 parentTransceiverTF.getText());

					// Must be the DN of a zentedSubscriber
					if ( objEntry.getObjectType().getName().equals("zentedSubscriber2") )
					{
						boolean selfPSFound = false;
						// With several objects selected, the parent may not be any of them. The DN
						// comparison ignores case, and only the typed text is trimmed.
						if (pageSnapin.isMOD() == true) // MOD Snapin is being used
						{
							TEDSubscriber subscriber;
							for (Enumeration en = ( (TransceiverIdentificationPageSnapin) pageSnapin).
								 								getObjectEntryCollection2().elements();
								 en.hasMoreElements(); )
							{
								subscriber = new TEDSubscriber( (ObjectEntry) en.nextElement() );
	
								if ( subscriber.getDN().equalsIgnoreCase( parentTransceiverTF.getText().trim() ) == true )
								{
									selfPSFound = true;
									break;
								}
							}
						}

						else // MOD Snapin is not used
						{
							// For a single object, the only self-reference possible is this page's
							// own subscriber.
							if ( this.subscriber.getDN().equalsIgnoreCase( parentTransceiverTF.getText().trim() ) == true )
							{
								selfPSFound = true;
							}
						}

						if(selfPSFound)
						{
							NDialog dialog = new NMsgBox( super.parentFrame,
											TEDSnapins.getString("errorKey"),
											TEDSnapins.getString("cannotHaveSelfAsParentSubscriberKey"),
											1 );
								dialog.show();
								fixFocus();
								grabFocus();
								parentTransceiverTF.requestFocus();

								return false;
						}
					}
					else
					{
						// The name exists but has the wrong object class, so it is reported below
						// as an invalid parent.
						selfErrorCode = 1;	
					}
				}
				catch (SPIException e)
				{
					selfErrorCode = 1;
				}

				if ( selfErrorCode == 1 )
				{
					NDialog dialog = new NMsgBox( parentFrame,
				                                TEDSnapins.getString("errorKey"),
				                                TEDSnapins.getString("invalidParentProxyKey"),
				                                1 );
				                         
					dialog.show();

					fixFocus();
					grabFocus();
					parentTransceiverTF.requestFocus();

					return false;
				}
			}
		}

		// Only when every check above passes does the base class get to decide whether the page
		// may be left.
		return super.killActive();
	}

	public
	void actionPerformed(ActionEvent e)
	{
		// Both sources end in propertyBook.setModified, so even a browse that selects nothing
		// marks the book as changed.
		Object source = e.getSource();

		if (source == transceiverButton)
		{
			// The selector opens at the container of the edited object and lists only
			// zentedSubscriber2 objects; only the first selected entry is used.
			String classList[] = {"zentedSubscriber2"};
			ObjectEntrySelector oesDialog = new ObjectEntrySelector(
                    parentFrame,
					nsObj.getObjectEntry().getParent());
			oesDialog.setFilter("", classList);
			oesDialog.setSelectionMode(0);
			oesDialog.show();

			ObjectEntry selected[] = oesDialog.getSelectedObjectEntries();
			if (selected != null && selected.length > 0)
			{
				NDSNamespace ns;
				ns = (NDSNamespace)selected[0].getObjectType().getNamespace();
				// The unrooted name stored here is what killActive later resolves against the
				// tree. setModified makes killActive and saveData treat it as an edit.
				parentTransceiverTF.setText(ns.getUnrootedName(selected[0]));
				parentTransceiverTF.setModified(true);
			}
			// Hands focus back to the property book once the selector returns.
			propertyBook.getComponent().requestFocus();
		}

		else if (source == usePolicyCB)
		{
			// Toggling the box swaps every field between the policy's values and the subscriber's
			// own values.
			setupPolicyControls();
		}

		propertyBook.setModified(true, pageSnapin );
	}

	public
	String[] getHandledAttributeNames()
	{
		// This order fixes the indexes into rights used by layoutControls and setupPolicyControls;
		// reordering names would give fields the wrong rights.
		String names[] =
		{
			"zentedIORate",
			"zentedMaxDistributions",
			"zentedConnectionTimeout",
			"zentedWorkingDirectory",
			"zentedParentSubscriber",
			"zentedThrottleRates",
			"zentedDiskSpaceToLeave"
		};

		return names;
	}

	protected
	void checkRights()
	throws SPIException
	{
		// Asks the namespace for the authenticated identity's effective rights on the handled
		// attributes; layoutControls reads the result by each name's position in the list.
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		AdminNamespace adminNS = (AdminNamespace) ns;
		// The same namespace object is cast to both AdminNamespace and AuthenticationNamespace, so
		// it must implement both interfaces.
		ObjectEntry userDN = ( (AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
		rights = adminNS.getPropertyEffectiveRights( oe, userDN,
					 			getHandledAttributeNames() );
	}


	protected
	void layoutControls()
	{
		JPanel topPanel = new JPanel();
		topPanel.setLayout( new BorderLayout(15, 5) );

		// The subscriber and policy are fetched here, so readData, killActive and saveData need
		// layoutControls to have run first.
		subscriber = new TEDSubscriber( nsObj );
		try
		{
			policy = subscriber.getPolicy();
		}
		catch(com.novell.admin.common.exceptions.SPIException spi)
		{
			// If there is no policy, no big deal.
		}

		// Create the check box controls for use/unuse policy
		usePolicyCB = new NCheckBox( pageSnapin.isMOD() );
		Loc.setText( usePolicyCB, usePolicyCB, TEDSnapins.getString("usePolicyKey") );

		// The box gets a listener and a place on the page only when a policy exists. Without a
		// policy it stays unselected, and the page always uses the subscriber's own settings.
		if (policy != null)
		{
			try
			{
				// Appends the policy package's unrooted name to the box label; if the package
				// lookup fails or returns null, the plain label is kept.
				ObjectEntry oe = TEDNode.getPolicyPackage(nsObj.getObjectEntry());
				if (oe != null)
				{
					NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
					String policyUnrootedName = ns.getUnrootedName( oe );
					usePolicyCB.setText( usePolicyCB.getText() + " " +
					                     TEDSnapins.getString("effectivePolicyKey") +
					                     policyUnrootedName + " )" );
				}
			}
			catch(com.novell.admin.common.exceptions.SPIException spi)
			{
			}
	
			usePolicyCB.addActionListener( this );
			topPanel.add( usePolicyCB, "North" );
		}
		// First create a panel to hold everything on
		JPanel controlPanel = new JPanel( new NVerticalFlowLayout(true, 10) );

		// Next create the first row - input rate
		JPanel rateInputPanel = new JPanel( new BorderLayout(0, 2) );
		rateLabel = new JLabel();
		// Without modify rights on the IO rate attribute (rights[0]), the field is disabled and
		// not editable, and its label is dimmed.
		inputRateTF = new NIntTextField( 20, 1, 2097151 );
		if (((NDSPropertyRights) rights[0]).canModify() == false)
		{
			rateLabel.setEnabled(false);
			inputRateTF.setEnabled(false);
			inputRateTF.setEditable(false);
		}
		inputRateTF.addKeyListener(this);
		Loc.setText( rateLabel,
		             inputRateTF,
		             TEDSnapins.getString("inputRateKey") );
		rateInputPanel.add(rateLabel, "North");
		rateInputPanel.add(inputRateTF, "Center");
		controlPanel.add(rateInputPanel, "Left");

		//do output rate here
		JPanel highRatePanel = new JPanel( new BorderLayout(0, 2) );
		highRateLabel = new JLabel();
		highOutputRateTF = new NIntTextField( 10, 1, 2097151 );
		// All three output-rate fields share rights[5], the throttle-rate attribute, because
		// saveData writes them together as one array.
		if (((NDSPropertyRights) rights[5]).canModify() == false)
		{
			highRateLabel.setEnabled(false);
			highOutputRateTF.setEnabled(false);
			highOutputRateTF.setEditable(false);
		}
		highOutputRateTF.addKeyListener(this);
		Loc.setText( highRateLabel,
		             highOutputRateTF,
		             TEDSnapins.getString("highOutputRateKey") );
		highRatePanel.add(highRateLabel, "North");
		highRatePanel.add(highOutputRateTF, "Center");
		
		JPanel medRatePanel = new JPanel( new BorderLayout(0, 2) );
		medRateLabel = new JLabel();
		medOutputRateTF = new NIntTextField( 10, 1, 2097151 );
		if (((NDSPropertyRights) rights[5]).canModify() == false)
		{
			medRateLabel.setEnabled(false);
			medOutputRateTF.setEnabled(false);
			medOutputRateTF.setEditable(false);
		}
		medOutputRateTF.addKeyListener(this);
		Loc.setText( medRateLabel,
		             medOutputRateTF,
		             TEDSnapins.getString("medOutputRateKey") );
		medRatePanel.add(medRateLabel, "North");
		medRatePanel.add(medOutputRateTF, "Center");

		JPanel lowRatePanel = new JPanel( new BorderLayout(0, 2) );
		lowRateLabel = new JLabel();
		lowOutputRateTF = new NIntTextField( 10, 1, 2097151 );
		if (((NDSPropertyRights) rights[5]).canModify() == false)
		{
			lowRateLabel.setEnabled(false);
			lowOutputRateTF.setEnabled(false);
			lowOutputRateTF.setEditable(false);
		}
		lowOutputRateTF.addKeyListener(this);
		Loc.setText( lowRateLabel,
		             lowOutputRateTF,
		             TEDSnapins.getString("lowOutputRateKey") );
		lowRatePanel.add(lowRateLabel, "North");
		lowRatePanel.add(lowOutputRateTF, "Center");
		// Add the rate panels to the controlPanel
		JPanel ratePanels = new JPanel( new GridLayout(1, 3, 5, 5) );
		ratePanels.add(highRatePanel);
		ratePanels.add(medRatePanel);
		ratePanels.add(lowRatePanel);
		JPanel rateLabelPanel = new JPanel( new BorderLayout(0, 2) );
		outputRateLabel = new JLabel(TEDSnapins.getString("outputRateKey"));
		rateLabelPanel.add(outputRateLabel, "North");
		rateLabelPanel.add(ratePanels, "Center");
		controlPanel.add(rateLabelPanel);
					 
		// Create row three - maximum distributions
		JPanel distributionsPanel = new JPanel( new BorderLayout(0, 2) );
		maxDistributionsLabel = new JLabel();
		// Uses rights[1], the max distributions attribute.
		maxDistributionsTF = new NIntTextField( 20, 1, 9999999 );
		if (((NDSPropertyRights) rights[1]).canModify() == false)
		{
			maxDistributionsLabel.setEnabled(false);
			maxDistributionsTF.setEnabled(false);
			maxDistributionsTF.setEditable(false);
		}
		maxDistributionsTF.addKeyListener(this);
		Loc.setText( maxDistributionsLabel,
		             maxDistributionsTF,
		             TEDSnapins.getString("maxDistributionsKey") );
		distributionsPanel.add(maxDistributionsLabel, "North");
		distributionsPanel.add(maxDistributionsTF, "Center");
		controlPanel.add( distributionsPanel, "Left" );

		// Create row four - Connection Timeout
		JPanel timeoutPanel = new JPanel( new BorderLayout(0, 2) );
		timeoutLabel = new JLabel();
		// Uses rights[2], the connection timeout attribute.
		timeoutTF = new NIntTextField( 20, 1, 60000 );
		if (((NDSPropertyRights) rights[2]).canModify() == false)
		{
			timeoutLabel.setEnabled(false);
			timeoutTF.setEnabled(false);
			timeoutTF.setEditable(false);
		}
		timeoutTF.addKeyListener(this);
		Loc.setText( timeoutLabel,
		             timeoutTF,
		             TEDSnapins.getString("connectionTimeoutKey") );
		timeoutPanel.add(timeoutLabel, "North");
		timeoutPanel.add(timeoutTF, "Center");
		controlPanel.add( timeoutPanel, "Left" );
		

		// Create row five - Working Directory
		JPanel directoryPanel = new JPanel( new BorderLayout(0, 2) );
		JPanel directoryFieldPanel = new JPanel( new BorderLayout(3, 0) );
		dirLabel = new JLabel();
		workingDirTF = new NTextField(20);
		// Uses rights[3], the working directory attribute.
		if (((NDSPropertyRights) rights[3]).canModify() == false)
		{
			dirLabel.setEnabled(false);
			workingDirTF.setEnabled(false);
			workingDirTF.setEditable(false);
		}
		workingDirTF.addKeyListener(this);
		directoryFieldPanel.add(workingDirTF, "Center");
		Loc.setText( dirLabel,
		             workingDirTF,
		             TEDSnapins.getString("workingDirectoryKey") );
		directoryPanel.add( dirLabel, "North" );
		directoryPanel.add( directoryFieldPanel, "Center" );
		controlPanel.add( directoryPanel, "Left" );

		// Create row six - Parent Subscriber
		JPanel parentPanel = new JPanel( new BorderLayout(0, 2) );
		parentTransceiverLabel = new JLabel();
		JPanel parentTransceiverPanel = new JPanel( new BorderLayout(2, 0) );
		// Overrides the preferred size to a fixed 22 by 22 so the icon button stays square beside
		// the text field.
		transceiverButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
				public Dimension getPreferredSize() {
					return new Dimension(22,22);
				}
			};
		transceiverButton.getAccessibleContext().setAccessibleName("Parent Subscriber Browser");
		transceiverButton.addActionListener(this);
		parentTransceiverTF = new NTextField(20);
		// Without modify rights on the parent attribute (rights[4]), the browse button is disabled
		// too, so the parent cannot be set through the selector either.
		if (((NDSPropertyRights) rights[4]).canModify() == false)
		{
			parentTransceiverLabel.setEnabled(false);
			parentTransceiverTF.setEnabled(false);
			parentTransceiverTF.setEditable(false);
			transceiverButton.setEnabled(false);
		}
		parentTransceiverTF.addKeyListener(this);
		parentTransceiverPanel.add( parentTransceiverTF, "Center" );
		parentTransceiverPanel.add( transceiverButton, "East" );
		Loc.setText( parentTransceiverLabel,
		             parentTransceiverTF,
		             TEDSnapins.getString("parentProxyKey") );
		parentPanel.add( parentTransceiverLabel, "North" );
		parentPanel.add( parentTransceiverPanel, "Center" );
		controlPanel.add( parentPanel, "Left" );

		// Create row seven - Disk space
		JPanel diskSpacePanel = new JPanel( new BorderLayout(0, 2) );
		diskSpaceLabel = new JLabel();
		// Uses rights[6]. Unlike the rates, disk space is stored and shown without any kilobyte
		// conversion.
		diskSpaceTF = new NIntTextField( 10, 1, 9999999 );
		if (((NDSPropertyRights) rights[6]).canModify() == false)
		{
			diskSpaceLabel.setEnabled(false);
			diskSpaceTF.setEnabled(false);
			diskSpaceTF.setEditable(false);
		}
		diskSpaceTF.addKeyListener(this);
		Loc.setText( diskSpaceLabel,
		             diskSpaceTF,
		             TEDSnapins.getString("diskSpaceToLeaveKey") );
		diskSpacePanel.add(diskSpaceLabel, "North");
		diskSpacePanel.add(diskSpaceTF, "Center");
		controlPanel.add(diskSpacePanel, "Left");


		// how it all comes together...

		topPanel.add( new JLabel("  "), "West" );
		topPanel.add( controlPanel, "Center" );

		// Scrolls vertically only, and the empty border removes the scroll pane's own frame.
		JScrollPane scroll = new JScrollPane(topPanel,
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBorder(new EmptyBorder(0, 0, 0, 0));
		setLayout(new BorderLayout(0, 0));
		add(scroll, "Center");
	}

	protected
	void readData()
	{
		try
		{
			// With no policy the box is cleared. On a MOD page the box goes into tri-state mode
			// instead of reading one subscriber's flag. Otherwise it shows the subscriber's stored
			// usePolicySettings.
			if (policy == null)
			{
				usePolicyCB.setSelected( false );
			}
			else
			{
				if (pageSnapin.isMOD() == true)
				{
					usePolicyCB.startTriState();
				}
				else
				{
					usePolicyCB.setSelected( subscriber.usePolicySettings() );
				}
			}
			// Called in every case, so the fields are filled from the policy when the box is
			// selected or tri-state, and from the subscriber otherwise.
			setupPolicyControls();
		}
		catch (SPIException ex)
		{
			NSPIExceptionMsgBox eDialog = new NSPIExceptionMsgBox(
					shell,
					ex,
					TEDSnapins.getString("errorReadingKey") );
			eDialog.setVisible(true);
		}
	}

	public
	boolean saveData()
	{
		try
		{
			// The use-policy flag is always written. Field values are written only when own
			// settings are in force, so the subscriber's stored values stay untouched while the
			// policy is used.
			subscriber.setUsePolicySettings( usePolicyCB.isSelected() );
			if (!usePolicyCB.isSelected())
			{
				// Every field follows the same pattern. It is written only when modified, and an
				// empty field becomes -1, or null for text. Its modified flag is cleared right
				// after its own write, so if a later write throws, the unwritten fields stay
				// marked.
				if (diskSpaceTF.isModified())
				{
					int value = -1;
					if (diskSpaceTF.getText().trim().length() > 0)
					{
						value = diskSpaceTF.getIntValue();
					}
					subscriber.setDiskSpaceToLeave(value);
					diskSpaceTF.setModified(false);
				}
				if (inputRateTF.isModified())
				{
					int value = -1;
					if (inputRateTF.getText().trim().length() > 0)
					{
						// Kilobytes to bytes, for example 100 becomes 102400. The largest value
						// the field is constructed with works out as 2097151 times 1024, which is
						// 2147482624 and still below Integer.MAX_VALUE.
						value = inputRateTF.getIntValue() * 1024;
					}
					subscriber.setIORate(value);
					inputRateTF.setModified(false);
				}
				// An edit to any of the three output rates writes all three, as one array in high,
				// medium, low order, with empty entries stored as -1.
				if (highOutputRateTF.isModified() || medOutputRateTF.isModified() || lowOutputRateTF.isModified())
				{
					int[] rateArray = new int[3];
					if (highOutputRateTF.getText().trim().length() > 0)
					{
						rateArray[0] = highOutputRateTF.getIntValue() * 1024;
					}
					else
					{
						rateArray[0] = -1;
					}
					if (medOutputRateTF.getText().trim().length() > 0)
					{
						rateArray[1] = medOutputRateTF.getIntValue() * 1024;
					}
					else
					{
						rateArray[1] = -1;
					}
					if (lowOutputRateTF.getText().trim().length() > 0)
					{
						rateArray[2] = lowOutputRateTF.getIntValue() * 1024;
					}
					else
					{
						rateArray[2] = -1;
					}
					subscriber.setThrottleRates(rateArray);
					highOutputRateTF.setModified(false);
					medOutputRateTF.setModified(false);
					lowOutputRateTF.setModified(false);
				}
				if (maxDistributionsTF.isModified())
				{
					int value = -1;
					if (maxDistributionsTF.getText().length() > 0)
					{
						value = maxDistributionsTF.getIntValue();
					}
					subscriber.setMaxDistributions(value);
					maxDistributionsTF.setModified(false);
				}
				if (timeoutTF.isModified())
				{
					int value = -1;
					if (timeoutTF.getText().length() > 0)
					{
						value = timeoutTF.getIntValue();
					}
					subscriber.setConnectionTimeout(value);
					timeoutTF.setModified(false);
				}
				if (workingDirTF.isModified())
				{
					// An empty working directory or parent name is written as null rather than an
					// empty string.
					String value = null;
					if (workingDirTF.getText().length() > 0)
					{
						value = workingDirTF.getText();
					}
					subscriber.setWorkingDirectory(value);
					workingDirTF.setModified(false);
				}
				if (parentTransceiverTF.isModified())
				{
					String value = null;
					if (parentTransceiverTF.getText().length() > 0)
					{
						value = parentTransceiverTF.getText();
					}
					subscriber.setParentSubscriber(value);
					parentTransceiverTF.setModified(false);
				}
			}
		}
		catch (SPIException ex)
		{
			NSPIExceptionMsgBox eDialog = new NSPIExceptionMsgBox(
				shell,
				ex,
				TEDSnapins.getString("errorWritingKey") );
			eDialog.setVisible(true);

			return false;
		}
		catch (NamespaceException n)
		{
			// Only SPIException is shown to the user. Other failures are printed and rethrown as
			// AdminError carrying a code (0, 1 or 5) and this class's name.
			n.printStackTrace();

			throw new AdminError(0,
								 getClass().getName());
		}
		catch (ComponentCreationException ce)
		{
			ce.printStackTrace();

			throw new AdminError(1,
								 getClass().getName());
		}
		catch (IOException ex)
		{
			ex.printStackTrace();

			throw new AdminError(5,
								 getClass().getName());
		}

		return true;
	}

	public
	boolean updateTEDObjects()
	{
		try
		{
			// Commits what saveData placed in the subscriber. A SnapinVetoException shows an
			// information message, and like a write error it returns false.
			subscriber.update();
		}
		catch (SPIException ex)
		{
			NSPIExceptionMsgBox eDialog = new NSPIExceptionMsgBox(
				shell,
				ex,
				TEDSnapins.getString("errorWritingKey") );
			eDialog.setVisible(true);

			return false;
		}
		catch (SnapinVetoException ve)
		{
			NDialog veDialog = new NMsgBox(
					this,
					TEDSnapins.getString("informationKey"),
					TEDSnapins.getString("changesVetoedKey"),
					1);
			veDialog.show();
			return false;
		}

		return true;
	}


    // ===================================================================
    //  KeyListener Interface Methods
    // ===================================================================

	public
	void keyPressed(KeyEvent evt)
	{
		// Every text field on the page registers this listener. Any key in any of them also flags
		// the parent field as modified, so killActive then re-checks a non-empty parent name and
		// saveData writes it again.
		propertyBook.setModified(true, pageSnapin);
		parentTransceiverTF.setModified(true);
	}

	/**
	 * Only keyPressed does any work; this method and keyTyped exist to satisfy KeyListener.
	 */
	public
	void keyReleased(KeyEvent evt)
	{
	}

	public
	void keyTyped(KeyEvent evt)
	{
	}

	private
	void setupPolicyControls()
	{
		
		// A tri-state box on a MOD page counts as using the policy, so the fields show the
		// policy's values and are disabled.
		if ((usePolicyCB.isSelected()) || (usePolicyCB.isTriStateSelected()))
		{
			try
			{
				// Each field is cleared before it is refilled, so a value the policy lacks, such
				// as a null parent, shows as empty instead of the previous text.
				diskSpaceTF.setEnabled(false);
				diskSpaceLabel.setEnabled(false);
				diskSpaceTF.setText("");
				inputRateTF.setEnabled(false);
				rateLabel.setEnabled(false);
				inputRateTF.setText("");
				outputRateLabel.setEnabled(false);
				highOutputRateTF.setEnabled(false);
				highRateLabel.setEnabled(false);
				highOutputRateTF.setText("");
				medOutputRateTF.setEnabled(false);
				medRateLabel.setEnabled(false);
				medOutputRateTF.setText("");
				lowOutputRateTF.setEnabled(false);
				lowRateLabel.setEnabled(false);
				lowOutputRateTF.setText("");
				maxDistributionsTF.setEnabled(false);
				maxDistributionsLabel.setEnabled(false);
				timeoutTF.setEnabled(false);
				timeoutLabel.setEnabled(false);
				workingDirTF.setEnabled(false);
				dirLabel.setEnabled(false);
				parentTransceiverTF.setEnabled(false);
				parentTransceiverLabel.setEnabled(false);
				transceiverButton.setEnabled(false);
				maxDistributionsTF.setText("");
				timeoutTF.setText("");
				workingDirTF.setText("");
				parentTransceiverTF.setText("");
				// Throttle rates arrive as a three-element byte array in high, medium, low order.
				// A value of -1 means unset and shows as empty; any other value is shown in
				// kilobytes through convertBytesToKBytes.
				int[] throttle = policy.getThrottleRates();
				if (throttle[0] == -1)
				{
					highOutputRateTF.setText("");
				}
				else
				{
					highOutputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(throttle[0]));
				}
				if (throttle[1] == -1)
				{
					medOutputRateTF.setText("");
				}
				else
				{
					medOutputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(throttle[1]));
				}
				if (throttle[2] == -1)
				{
					lowOutputRateTF.setText("");
				}
				else
				{
					lowOutputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(throttle[2]));
				}
				int rate = policy.getIORate(false);
				if (rate == -1)
				{
					inputRateTF.setText("");
				}
				else
				{
					inputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(rate));
				}
				// Disk space, max distributions and timeout are shown exactly as stored, without
				// kilobyte conversion; -1 again shows as empty.
				int disk = policy.getDiskSpaceToLeave(false);
				if (disk == -1)
				{
					diskSpaceTF.setText("");
				}
				else
				{
					diskSpaceTF.setIntValue(disk);
				}
				int max = policy.getMaxDistributions(false);
				if (max == -1)
				{
					maxDistributionsTF.setText("");
				}
				else
				{
					maxDistributionsTF.setIntValue(max);
				}
				int timeout = policy.getConnectionTimeout(false);
				if (timeout == -1)
				{
					timeoutTF.setText("");
				}
				else
				{
					timeoutTF.setIntValue(timeout);
				}
				workingDirTF.setText( policy.getWorkingDirectory(false) );
				TEDObject proxy = policy.getParentSubscriber(false);
				if (proxy != null)
				{
					parentTransceiverTF.setText(proxy.getDN());
				}
			}
			catch( com.novell.admin.common.exceptions.SPIException spi )
			{
				NSPIExceptionMsgBox eDialog = new NSPIExceptionMsgBox(
						shell,
						spi,
						TEDSnapins.getString("errorReadingKey") );
				eDialog.setVisible(true);
			}
		}
		else
		{
			// Re-enables every field and reloads it from the subscriber itself. The editable state
			// set from rights in layoutControls is not changed here, and the parent's browse button
			// follows the parent's rights.
			try
			{
				diskSpaceTF.setEnabled(true);
				diskSpaceLabel.setEnabled(true);
				diskSpaceTF.setText("");
				inputRateTF.setEnabled(true);
				outputRateLabel.setEnabled(true);
				rateLabel.setEnabled(true);
				inputRateTF.setText("");
				highOutputRateTF.setEnabled(true);
				highRateLabel.setEnabled(true);
				highOutputRateTF.setText("");
				medOutputRateTF.setEnabled(true);
				medRateLabel.setEnabled(true);
				medOutputRateTF.setText("");
				lowOutputRateTF.setEnabled(true);
				lowRateLabel.setEnabled(true);
				lowOutputRateTF.setText("");
				maxDistributionsTF.setEnabled(true);
				maxDistributionsLabel.setEnabled(true);
				timeoutTF.setEnabled(true);
				timeoutLabel.setEnabled(true);
				workingDirTF.setEnabled(true);
				dirLabel.setEnabled(true);
				parentTransceiverTF.setEnabled(true);
				parentTransceiverLabel.setEnabled(true);
				transceiverButton.setEnabled(((NDSPropertyRights) rights[4]).canModify());
				// Set the values from Subscriber
				timeoutTF.setText("");
				workingDirTF.setText("");
				parentTransceiverTF.setText("");
				// Units match the policy branch: rates are stored in bytes and shown in kilobytes,
				// and -1 shows as an empty field.
				int[] throttle = subscriber.getThrottleRates();
				if (throttle[0] == -1)
				{
					highOutputRateTF.setText("");
				}
				else
				{
					highOutputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(throttle[0]));
				}
				if (throttle[1] == -1)
				{
					medOutputRateTF.setText("");
				}
				else
				{
					medOutputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(throttle[1]));
				}
				if (throttle[2] == -1)
				{
					lowOutputRateTF.setText("");
				}
				else
				{
					lowOutputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(throttle[2]));
				}
				int rate = subscriber.getIORate(false);
				if (rate == -1)
				{
					inputRateTF.setText("");
				}
				else
				{
					inputRateTF.setIntValue(DistributorIdentificationPage.convertBytesToKBytes(rate));
				}
				int disk = subscriber.getDiskSpaceToLeave(false);
				if (disk == -1)
				{
					diskSpaceTF.setText("");
				}
				else
				{
					diskSpaceTF.setIntValue(disk);
				}
				int max = subscriber.getMaxDistributions(false);
				if (max == -1)
				{
					maxDistributionsTF.setText("");
				}
				else
				{
					maxDistributionsTF.setIntValue(max);
				}
				int timeout = subscriber.getConnectionTimeout(false);
				if (timeout == -1)
				{
					timeoutTF.setText("");
				}
				else
				{
					timeoutTF.setIntValue(timeout);
				}
				workingDirTF.setText( subscriber.getWorkingDirectory(false) );
				// When the subscriber has no parent, the field keeps the empty text set just
				// above.
				TEDObject proxy = subscriber.getParentSubscriber(false);
				if (proxy != null)
				{
					parentTransceiverTF.setText(proxy.getDN());
				}
			}
			catch( com.novell.admin.common.exceptions.SPIException spi )
			{
				// As in the policy branch, a read failure leaves whatever fields were already
				// loaded and reports the error.
				NSPIExceptionMsgBox eDialog = new NSPIExceptionMsgBox(
						shell,
						spi,
						TEDSnapins.getString("errorReadingKey") );
				eDialog.setVisible(true);
			}
		}
	}

}
