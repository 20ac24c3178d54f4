/*
 * Shows and edits one distribution object on an admin property page: it builds Swing controls,
 * loads their values from a TEDDistribution, records user edits in flags and "modified" markers,
 * and writes back only what changed. The code needs checkRights before layoutControls, because
 * layout reads the rights array, and layoutControls before readData, because loading fills the
 * controls; saveData and updateTEDObjects use the distribution that readData creates. Max-revision
 * email settings (recipient list, notify count, mail server) are stored in the distribution's
 * agent XML data. They are editable and saved only when isSequential finds the agent class to be a
 * TEDSequentialAgent. enableControls is the shared place that recomputes which controls are
 * enabled from the rights, the agent type and the radio and checkbox selections.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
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
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard.NListRendererNoSelect;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared.MiscellaneousUtil;
import com.novell.application.zenworks.ted.agents.TEDAgent;
import com.novell.application.zenworks.ted.agents.TEDSequentialAgent;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * The page registers itself as the listener on its own controls, so every handler below works out
 * which control fired by comparing the event source with the fields.
 */
public final class DistributionIdentificationPage extends AdminPage implements ActionListener, KeyListener, ListSelectionListener, MouseListener
{
	/**
	 * Created anew in readData; saveData and updateTEDObjects call methods on it, so they rely on
	 * readData having run first.
	 */
	private TEDDistribution distribution;
    /**
     * Filled by checkRights; index n is read as the right for the n-th name of
     * getHandledAttributeNames, so 0 is active, 1 max revisions, 3 description, 4 digest and 7
     * crypto.
     */
    private Rights[] rights;
    
    private NTextArea descriptionTA;
    private NCheckBox activeCB;
    private NCheckBox digestCB;
    private NCheckBox encryptCB;
    private JRadioButton strongEncryptRB;
    private JRadioButton weakEncryptRB;
    private NIntTextField revisionTF;
    private NTextField distributorTF;
    private JRadioButton highPriorityRB;
    private JRadioButton mediumPriorityRB;
    private JRadioButton lowPriorityRB;
    private JRadioButton unlimitedRB;
    private JRadioButton limitedRB;
    /**
     * Last revision value seen by enableControls, kept so that switching from unlimited back to
     * limited restores it; 0 means none was seen, and then "10" is filled in.
     */
    private int saveMaxRev = 0;
    /**
     * These four flags record edits that the controls' own modified markers do not cover; each is
     * set by a handler and cleared by saveData once that part is written.
     */
    private boolean priorityChanged = false;
    private boolean limitedVersionChanged = false;
    private boolean emailDataChanged = false;
    private boolean encryptChanged = false;
    private NTextField maxRevEmailTF;
    private javax.swing.JButton add;
    private javax.swing.JButton remove;
    private javax.swing.JButton removeAll;
    private NList maxRevEmailList;
    /**
     * Number of choices in the notify-count combo box, which holds the strings "1" through "6".
     */
    private int count = 6;
    private JComboBox remainingDistCountCB;
    /**
     * Notify count read from MaxRevWhenToNotifyCount; it is 1-based, so it is selected as combo
     * index countValue-1.
     */
    private int countValue = 0;
    private NTextField maxRevEmailServerAddressTF;
    /**
     * readData sets this to false just before it selects a combo item in code, so the action event
     * that the selection fires is not counted as a user edit; actionPerformed sets it back to true
     * on that event.
     */
    private boolean notInit = true;

	    public DistributionIdentificationPage(InitSnapinInfo info, AdminPageSnapin as, NSObject nso)
    {
		super(info, as, nso);
	}

	/**
	 * Refuses to leave the page while the revision field holds non-empty text that fails its own
	 * validation. Empty text passes here; saveData rejects empty text when "limited" is selected.
	 */
	public boolean killActive()
	{
		//Are the changes legal?
		if( revisionTF.isModified() )
		{
			if( revisionTF.getText().length() > 0 )
			{
				if( !revisionTF.isDataValid() )
				{
					// Shows the field's error and puts focus back on it, so the user lands on the
					// bad value.
					revisionTF.displayError();
					fixFocus();
					this.requestFocus();
					revisionTF.grabFocus();
					return false;
				}
			}
		}

		return super.killActive();
	}

	public void keyTyped(KeyEvent evt)
	{

		// Typing in the revision field marks it modified and, if the combo no longer holds count
		// items, rebuilds it with "1".."count".
		if(evt.getSource() == revisionTF)
		{
                    revisionTF.setModified(true);
                    this.repaint();
		if (this.remainingDistCountCB.getItemCount() != count)
		{
		remainingDistCountCB.removeAllItems();
			for(int i = 0; i < count; i++)
			{
				remainingDistCountCB.addItem((i + 1) + "");
			}
			
			// Restores the stored count after the rebuild; for example, countValue 3 selects index
			// 2, the item "3".
			if (count >= countValue)
				remainingDistCountCB.setSelectedIndex(countValue-1);
		}
		}
		// The server address has no marker of its own that saveData reads, so edits to it set the
		// email flag and reuse maxRevEmailTF's modified marker as the shared "email settings
		// changed" signal.
		if (evt.getSource() ==  maxRevEmailServerAddressTF)
		{
			emailDataChanged = true;
			maxRevEmailTF.setModified(true);
		}
	}

	/**
	 * Each if tests a different source, so a single event runs at most one branch, apart from the
	 * encryption and version radios, which go through enableControls first.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		// A programmatic combo selection during readData (notInit false) must not mark the
		// property book as changed.
		if (notInit)
		{
		propertyBook.setModified(true, pageSnapin);
		}

		if( evt.getSource() == encryptCB || evt.getSource() == unlimitedRB || evt.getSource() == limitedRB )
		{
			enableControls();
			if (evt.getSource() == unlimitedRB || evt.getSource() == limitedRB )
			{
				limitedVersionChanged = true;
				// Limited mode on a sequential agent opens the email controls. Each listener is
				// removed before it is added again because a Swing list keeps duplicate
				// registrations, and repeated clicks would otherwise make this page handle each
				// event several times.
				if (evt.getSource() == limitedRB && isSequential())
				{
				maxRevEmailList.setEnabled(true);				
				maxRevEmailList.getList().removeListSelectionListener(this);
				maxRevEmailList.getList().addListSelectionListener(this);
				maxRevEmailList.getList().removeMouseListener(this);
				maxRevEmailList.getList().addMouseListener(this);
				maxRevEmailList.getList().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
				maxRevEmailTF.setEditable(true);
		maxRevEmailTF.setEnabled(true);
		add.setEnabled(true);
		remove.setEnabled(true);
		removeAll.setEnabled(true);
		maxRevEmailServerAddressTF.setEditable(true);
		maxRevEmailServerAddressTF.setEnabled(true);
		remainingDistCountCB.setEditable(true);
		remainingDistCountCB.setEnabled(true);
		maxRevEmailList.setEnabled(true);
		add.setEnabled(true);
		remove.setEnabled(true);
		removeAll.setEnabled(true);

			}
			else
			{
				maxRevEmailList.setEnabled(false);
				maxRevEmailTF.setEditable(false);
			maxRevEmailTF.setEnabled(false);
			add.setEnabled(false);
			remove.setEnabled(false);
			removeAll.setEnabled(false);
		maxRevEmailServerAddressTF.setEditable(false);
		maxRevEmailServerAddressTF.setEnabled(false);
		remainingDistCountCB.setEditable(false);
		remainingDistCountCB.setEnabled(false);
		maxRevEmailList.setEnabled(false);
		add.setEnabled(false);
		remove.setEnabled(false);
		removeAll.setEnabled(false);

				}

			}

		}

		// addToList drops a value that is already in the list, and the text is cleared so the next
		// address can be typed.
		if (evt.getSource() == (Object)add)
		{
		addToList(maxRevEmailList,maxRevEmailTF.getText());
		maxRevEmailTF.setText("");
		maxRevEmailTF.setModified(true);
		emailDataChanged = true;
		}

		if (evt.getSource() == (Object)remove)
		{
		// Removes the single selected address; the list uses single-interval selection.
		maxRevEmailList.removeNode(maxRevEmailList.getSelectedNode());
		maxRevEmailTF.setModified(true);
		emailDataChanged = true;
		}
		
		if (evt.getSource() == (Object)removeAll)
		{
		maxRevEmailList.removeAllNodes();
		maxRevEmailTF.setModified(true);
		emailDataChanged = true;
		}
		
		// The first combo event after readData's programmatic selection only resets notInit; later
		// selections count as edits to the email settings.
		if (evt.getSource() == (Object)remainingDistCountCB)
		{
		if (notInit)
		{
		emailDataChanged = true;
		maxRevEmailTF.setModified(true);
		}
		else
			notInit=true;
		}
		// Priority has no modified marker, so any click on its radios is recorded here and
		// saveData rewrites the priority.
		if((evt.getSource() == highPriorityRB ) || (evt.getSource() == mediumPriorityRB) || (evt.getSource() == lowPriorityRB))
		{
			priorityChanged = true;
		}

		// A change of strength alone, with the checkbox untouched, still has to reach saveData
		// through this flag.
		if ((evt.getSource() == strongEncryptRB) || (evt.getSource() == weakEncryptRB))
		{
			encryptChanged = true;
		}

	}

	/**
	 * The order matters: checkRights asks for rights in this order, and the rest of the page
	 * indexes rights by these positions.
	 */
	public String[] getHandledAttributeNames()
	{
		return new String[] {
			"zentedActive",
			"zentedMaxRevisions",
			"zentedParentDistributor",
			"Description",
			"zentedUseDigest",
			"zentedDeleteBeforeReceive",
			"zentedPriority",
			"zentedCrypto"
		};
	}

	/**
	 * Asks the NDS namespace for the effective property rights that the authenticated identity
	 * holds over each handled attribute of this object.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		  NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		rights = ((AdminNamespace)ns).getPropertyEffectiveRights( oe, ((AuthenticationNamespace)ns).getAuthenticatedIdentity( oe ), getHandledAttributeNames() );
	}

	/**
	 * Builds one vertical column of panels. When pageSnapin.isMOD() is true, the encryption,
	 * email, notify-count, server and distributor panels are created but not added. Those controls
	 * still exist because readData, saveData and enableControls reference them without checking
	 * the mode.
	 */
	protected void layoutControls()
	{
		this.setLayout( new BorderLayout() );
		
		JPanel idPanel = new JPanel( new NVerticalFlowLayout( true, 10 ));
		
		activeCB = new NCheckBox(pageSnapin.isMOD());
		// Without modify right 0 (zentedActive), the checkbox stays visible but cannot be changed.
		if( !( (NDSPropertyRights)rights[0] ).canModify() )
		{
			activeCB.setEnabled( false );
		}
		Loc.setText(activeCB,activeCB,TEDSnapins.getString("activeKey"));
		idPanel.add( activeCB, "Left");

		digestCB = new NCheckBox(pageSnapin.isMOD());
		if( !( (NDSPropertyRights)rights[4] ).canModify() )
		{
			digestCB.setEnabled( false );
		}
		Loc.setText(digestCB,digestCB,TEDSnapins.getString("useDigestKey"));		
		idPanel.add( digestCB, "Left" );

		JPanel strengthPanel = new JPanel(new GridLayout(1, 2, 5, 5));
		
		ButtonGroup encryptGroup = new ButtonGroup();
		strongEncryptRB = new JRadioButton();
		strongEncryptRB.addActionListener(this);
		Loc.setText(strongEncryptRB, TEDSnapins.getString("strongEncryptKey"));
		encryptGroup.add(strongEncryptRB);
		strengthPanel.add(strongEncryptRB);
		
		weakEncryptRB = new JRadioButton();
		weakEncryptRB.addActionListener(this);
		Loc.setText(weakEncryptRB, TEDSnapins.getString("weakEncryptKey"));
		encryptGroup.add(weakEncryptRB);
		strengthPanel.add(weakEncryptRB);

		encryptCB = new NCheckBox(pageSnapin.isMOD());
		encryptCB.addActionListener( this );
		if( !( (NDSPropertyRights)rights[7] ).canModify() )
		{
			encryptCB.setEnabled( false );
			weakEncryptRB.setEnabled(false);
			strongEncryptRB.setEnabled(false);
		}
		Loc.setText(encryptCB, encryptCB, TEDSnapins.getString("encryptKey"));
		
		// Starts with encryption off and "weak" preselected; the strength buttons stay disabled
		// until enableControls sees the checkbox ticked.
		encryptCB.setSelected(false);
		weakEncryptRB.setSelected(true);
		weakEncryptRB.setEnabled(false);
		strongEncryptRB.setEnabled(false);

		JPanel encryptPanel = new JPanel(new BorderLayout(15, 5));
		encryptPanel.add(encryptCB, BorderLayout.NORTH);
		encryptPanel.add(new JLabel(" "), BorderLayout.WEST);
		encryptPanel.add(strengthPanel, BorderLayout.CENTER);
		if(!pageSnapin.isMOD())
		{
			idPanel.add( encryptPanel, "Left" );
		}

		JPanel maxPnl = new JPanel( new BorderLayout(10,2) );
		ButtonGroup versionButtonGroup = new ButtonGroup();
		unlimitedRB = new JRadioButton();
		unlimitedRB.addActionListener(this);
		Loc.setText(unlimitedRB, TEDSnapins.getString("UNLIMITED"));
		versionButtonGroup.add(unlimitedRB);
		maxPnl.add( unlimitedRB, BorderLayout.SOUTH );

		limitedRB = new JRadioButton();
		limitedRB.addActionListener(this);
		Loc.setText(limitedRB, TEDSnapins.getString("LIMITED"));
		versionButtonGroup.add(limitedRB);
		// "Limited" is the default until readData finds the stored value -1.
		limitedRB.setSelected(true);
		maxPnl.add( limitedRB, BorderLayout.WEST );

		revisionTF = new NIntTextField(20, 1L, 99L);
		// Right 1 (zentedMaxRevisions) gates the revision field here and also gates everything
		// enableControls changes for revisions and email.
		if( !( (NDSPropertyRights)rights[1] ).canModify() )
		{
			revisionTF.setEnabled( false );
			revisionTF.setEditable(false);
		}
		revisionTF.addKeyListener(this);
		JLabel revisionLbl = new JLabel();
		Loc.setText(revisionLbl,revisionTF,TEDSnapins.getString("maximumRevisionsKey"));
		maxPnl.add(revisionLbl, BorderLayout.NORTH);
		
		maxPnl.add( revisionTF, BorderLayout.CENTER);
		idPanel.add( maxPnl, "Left");

		JPanel maxEmail = new JPanel( new BorderLayout(60,10) );
		JPanel listPanel = new JPanel( new BorderLayout(0,2) );
		JLabel labelList = new JLabel();
		maxRevEmailList = new NList();
		maxRevEmailList.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		maxRevEmailList.setSize(150,30);
		maxRevEmailList.setPreferredSize(new Dimension(150,30));
		maxRevEmailList.setMaximumSize(new Dimension(150,30));
		NListRendererNoSelect renderer = new NListRendererNoSelect();
		Loc.setText(labelList,maxRevEmailList,TEDSnapins.getString("maxRevEmailList"));
		maxRevEmailList.setSelectedIndex(1);
		// The address list stays disabled until readData or enableControls finds a sequential
		// agent in limited mode.
		maxRevEmailList.setEnabled(false);				
		maxRevEmailList.getList().addListSelectionListener(this);
		maxRevEmailList.getList().addMouseListener(this);
		maxRevEmailList.getList().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		
		listPanel.add(labelList, BorderLayout.NORTH);
		listPanel.add(maxRevEmailList, BorderLayout.CENTER);
		listPanel.setSize(150,70);
		listPanel.setPreferredSize(new Dimension(150,70));
		listPanel.setMaximumSize(new Dimension(150,70));
		maxEmail.add(listPanel, BorderLayout.NORTH);
		
		remove = new javax.swing.JButton();
		Loc.setText(remove,TEDSnapins.getString("removeKey"));
		removeAll = new javax.swing.JButton();
		Loc.setText(removeAll,TEDSnapins.getString("removeKeyAll"));
		remove.addActionListener(this);
		removeAll.addActionListener(this);
		JPanel rem = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JPanel remA = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rem.add(remove);
		remA.add(removeAll);
		maxEmail.add(rem,BorderLayout.WEST);
		maxEmail.add(remA,BorderLayout.CENTER);
		maxRevEmailTF = new NTextField( 35 );
		add = new javax.swing.JButton();
		Loc.setText(add,TEDSnapins.getString("addKey"));
		maxRevEmailTF.setEnabled(false);
		JPanel maxTF = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel emailLabel = new JLabel();
		Loc.setText(emailLabel,maxTF,TEDSnapins.getString("maxRevEmailTxLabel"));
		add.addActionListener(this);
		maxTF.add(maxRevEmailTF, BorderLayout.WEST);
		maxTF.add(add, BorderLayout.CENTER);
		if (!pageSnapin.isMOD())
		{
		idPanel.add(maxEmail, "Left");
		}

		JPanel countPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel maxRevServerAddressFLabel = new JLabel();
		JLabel countPnl = new JLabel();
		Vector vCount = new Vector();

		// Builds the strings "1".."count"; with count 6 the combo holds "1".."6", so index i holds
		// the text i+1.
		for (int i=1; i<=count; i++)
	{
	vCount.add((i+"")) ;
	}
	
		String[] sCount = new String[count];
		vCount.copyInto(sCount);

		remainingDistCountCB = new JComboBox(sCount);
		remainingDistCountCB.setEditable(false);
		remainingDistCountCB.addActionListener(this);

		Loc.setText(maxRevServerAddressFLabel,remainingDistCountCB,TEDSnapins.getString("withinRemainingDistMessage1"));
		Loc.setText(countPnl,remainingDistCountCB,TEDSnapins.getString("withinRemainingDistMessage2"));

		countPanel.add(maxRevServerAddressFLabel, BorderLayout.WEST);
		countPanel.add(remainingDistCountCB, BorderLayout.CENTER);
		countPanel.add(countPnl, BorderLayout.SOUTH);
		if (!pageSnapin.isMOD())
		{
		idPanel.add(emailLabel, "Left");
		idPanel.add(maxTF, "Left");
		idPanel.add(countPanel, "Right");	
		}

		// Key events from the server field go to keyTyped, which flags the email settings as
		// changed.
		maxRevEmailServerAddressTF = new NTextField(30);
		maxRevEmailServerAddressTF.setEnabled(false);		
		maxRevEmailServerAddressTF.addKeyListener(this);
		JPanel emailAddress = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel emailCountLabel = new JLabel();
		Loc.setText(emailCountLabel,maxRevEmailServerAddressTF,TEDSnapins.getString("maximumRevEmailServerString"));
		emailAddress.add(emailCountLabel, BorderLayout.NORTH);
		emailAddress.add(maxRevEmailServerAddressTF, BorderLayout.CENTER);
		if(!pageSnapin.isMOD())
		{
		idPanel.add(emailAddress, "Left");
		}
		
		JPanel priorityPanel = new JPanel( new BorderLayout(15,2) );
		JPanel xx = new JPanel(new GridLayout(1, 3, 5, 5));
		ButtonGroup priorityButtonGroup = new ButtonGroup();
		highPriorityRB = new JRadioButton();
		highPriorityRB.addActionListener(this);
		Loc.setText(highPriorityRB, TEDSnapins.getString("HighPriorityKey"));
		priorityButtonGroup.add(highPriorityRB);
		xx.add(highPriorityRB);

		mediumPriorityRB = new JRadioButton();
		mediumPriorityRB.addActionListener(this);
		Loc.setText(mediumPriorityRB, TEDSnapins.getString("MediumPriorityKey"));
		priorityButtonGroup.add(mediumPriorityRB);
		xx.add(mediumPriorityRB);

		lowPriorityRB = new JRadioButton();
		lowPriorityRB.addActionListener(this);
		Loc.setText(lowPriorityRB, TEDSnapins.getString("LowPriorityKey"));
		priorityButtonGroup.add(lowPriorityRB);
		xx.add(lowPriorityRB);
		
		// Medium is preselected; it matches priority 3 in readData and saveData.
		mediumPriorityRB.setSelected(true);

		JPanel px = new JPanel(new BorderLayout(15, 5));
		px.add(new JLabel(TEDSnapins.getString("PriorityKey")), BorderLayout.NORTH);
		px.add(new JLabel(" "), BorderLayout.WEST);
		px.add(xx, BorderLayout.CENTER);
		idPanel.add( px, "Left" );
		

		JPanel distPanel = new JPanel( new BorderLayout(0,2) );
		JLabel distLabel = new JLabel();
		// Display only: the distributor name is shown but never saved by this page.
		distributorTF = new NTextField( 20 );
		distributorTF.setEnabled( false );
		distributorTF.setEditable( false );
		
		Loc.setText(distLabel,distributorTF,TEDSnapins.getString("dis&tributor:Key"));
		distPanel.add(distLabel, BorderLayout.NORTH);
		distPanel.add(distributorTF, BorderLayout.CENTER);
		if (!pageSnapin.isMOD())
		{
		idPanel.add( distPanel, "Left" );

		}
		
		JPanel descPane = new JPanel( new BorderLayout(0,2) );
		JLabel descLabel = new JLabel();
		descriptionTA = new NTextArea();
		// Without modify right 3 (Description), the label and text area are both greyed out.
		if( !( (NDSPropertyRights)rights[3] ).canModify() )
		{
			descLabel.setEnabled( false );
			descriptionTA.setEnabled( false );
			descriptionTA.setEditable( false );
		}
		// Fixes the description area's preferred size at 300 by 50 pixels so it does not grow with
		// its text.
		JScrollPane sp = new JScrollPane( descriptionTA )
		{
			public Dimension getPreferredSize()
			{
				return new Dimension( 300, 50 );
			}
		};
		Loc.setText(descLabel,descriptionTA,TEDSnapins.getString("descriptionKey"));
		descPane.add(descLabel,BorderLayout.NORTH);
		descPane.add(sp, BorderLayout.CENTER);
		idPanel.add( descPane, "Left");
		
		JPanel panel = new JPanel( new BorderLayout() );
		panel.setBorder( new EmptyBorder( 0, 0, 10, 0 ) );
		panel.add( idPanel, BorderLayout.NORTH );

		JScrollPane scrollPane = new JScrollPane( panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		scrollPane.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
		add( scrollPane, BorderLayout.CENTER );
		
		// After this point, clicks on these checkboxes and keys in the description reach
		// actionPerformed and keyPressed, which mark the page changed.
		activeCB.addActionListener( this );
		digestCB.addActionListener( this );
		descriptionTA.addKeyListener( this );
	}

	/**
	 * Loads the distribution into the controls. Any stored crypto text other than "Weak" or
	 * "Strong", or a failure to read it, is treated as no encryption. A max-revision value of -1
	 * means unlimited, and the email settings are read from the agent XML only for sequential
	 * agents. The final enableControls call settles the enabled states and may rewrite the
	 * revision text.
	 */
	protected void readData()
	{
		distribution = new TEDDistribution( nsObj );
        try
        {
        	TEDDistributor distributor = distribution.getDistributor();
	        NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
            // In MOD mode the three checkboxes become tri-state and no individual values are
            // loaded for them.
            if( pageSnapin.isMOD() )
	        {
            	activeCB.startTriState();
                digestCB.startTriState();
                encryptCB.startTriState();
	        }
            else
            {
	            activeCB.setSelected(distribution.isActive());
	            digestCB.setSelected(distribution.usesDigest());
	            String sCrypt;
				try
				{
					sCrypt = distribution.getCrypto();
				}
				catch (Exception e)
				{
					sCrypt = "None";
				}
				if (sCrypt.equals("Weak"))
				{
					encryptCB.setSelected(true);
					weakEncryptRB.setSelected(true);
				}
				else if (sCrypt.equals("Strong"))
				{
					encryptCB.setSelected(true);
					strongEncryptRB.setSelected(true);
				}
				else 
				{
					encryptCB.setSelected(false);
					weakEncryptRB.setSelected(true);
				}		
	            
	            /*
	             *  If the distributor does not support encryption,
	             *  disable the encryption controls.
	 			 */
	            try 
	            {
	            	// If the distributor's DistInfo reports EncryptionStrength "None", every
	            	// encryption control is cleared, disabled and relabelled. Any failure here is
	            	// printed and loading goes on.
	            	if ( distributor != null )
	            	{
	            		Element distInfo = distributor.getXMLInfo("DistInfo");
	            		if ( distInfo != null )
	            		{
	            			String temp = distInfo.getChildText("EncryptionStrength");
	            			if( (temp != null) && temp.equalsIgnoreCase("None") )
	            			{
	            				encryptCB.setSelected(false);
	            				encryptCB.setEnabled(false);
	            				strongEncryptRB.setSelected(false);
	            				strongEncryptRB.setEnabled(false);
	            				weakEncryptRB.setSelected(false);
	            				weakEncryptRB.setEnabled(false);
	            				Loc.setText(encryptCB,encryptCB,TEDSnapins.getString("noEncryptSupportKey"));
	            			}
	            		}
	            	}
	            }
	            catch (Exception ex)
	            {
	            	ex.printStackTrace();
	            }
			}
			int maxRevInt = distribution.getMaxRevisions();
			// -1 means unlimited: the revision text is cleared and every email control is locked.
			if(maxRevInt == -1)
			{
				revisionTF.setText("");
				revisionTF.setEnabled(false);
				unlimitedRB.setSelected(true);
				maxRevEmailTF.setEditable(false);
				maxRevEmailTF.setEnabled(false);
				add.setEnabled(false);
				remove.setEnabled(false);
				removeAll.setEnabled(false);
				maxRevEmailServerAddressTF.setEditable(false);
				maxRevEmailServerAddressTF.setEnabled(false);
				remainingDistCountCB.setEditable(false);
				remainingDistCountCB.setEnabled(false);
				maxRevEmailList.setEnabled(false);
				}
			else
			{
				// A limited value is shown only for sequential agents; otherwise the revision
				// field is left for enableControls to handle.
				if (isSequential())
				{
				revisionTF.setIntValue(maxRevInt);
				limitedRB.setSelected(true);
				maxRevEmailTF.setEnabled(true);			
				maxRevEmailTF.setEditable(true);
				maxRevEmailList.setEnabled(true);
				add.setEnabled(true);
				remove.setEnabled(true);
				removeAll.setEnabled(true);
	    		maxRevEmailServerAddressTF.setEditable(true);
	    		maxRevEmailServerAddressTF.setEnabled(true);
	    		remainingDistCountCB.setEditable(true);
	    		remainingDistCountCB.setEnabled(true);
	    		maxRevEmailList.setEnabled(true);
	    		
				// Refills the combo so that the index arithmetic below (count minus one) matches
				// "1".."count".
				remainingDistCountCB.removeAllItems();
				
				for(int i = 0; i < count; i++)
				{
					remainingDistCountCB.addItem((i + 1) + "");
				}
				Document doc = null;
				try
				{
					// A parse failure leaves doc null, which skips all email loading without
					// telling the user.
					doc = distribution.getXMLAgentData();
				}
				catch (JDOMException e)
				{
				}
				if (doc != null)
				{
					Element rootElem = doc.getRootElement();
					Element emailList = rootElem.getChild("MaxRevisionEmailList");
					List emailAddressList = null;
					if (null != emailList)
					{
						// Each MaxRevisionEmailTarget's trimmed text is added; repeated addresses
						// appear only once because addToList skips duplicates.
						emailAddressList = emailList.getChildren("MaxRevisionEmailTarget");
						if (!emailAddressList.isEmpty())
						{
							Object[] list = emailAddressList.toArray();
							if (null != list && list.length > 0)
							{
								for (int x = 0; x < list.length; x++)
								{
									Element emailAddr = (Element)list[x]; 
										String emList = emailAddr.getTextTrim();
										addToList(maxRevEmailList,emList);
								}
							}
						}
					}
					Element remainingDistributionCount = rootElem.getChild("MaxRevWhenToNotifyCount");
					if (null != remainingDistributionCount)
					{
						countValue = new Integer(remainingDistributionCount.getTextTrim()).intValue();
						// Selects the stored count only when it fits the combo: with 6 items, a
						// stored 4 selects index 3. notInit is cleared first because the selection
						// fires actionPerformed, and the flags are reset afterwards so loading
						// does not look like an edit.
						if (remainingDistCountCB.getItemCount() >= countValue)
						{
							notInit = false;
						remainingDistCountCB.setSelectedIndex(countValue-1);
						emailDataChanged = false;
						maxRevEmailTF.setModified(false);
						}						
					}
					Element remainingServerAddress = rootElem.getChild("MaxRevEmailServer");
					if (null != remainingServerAddress)
					{
						maxRevEmailServerAddressTF.setText(remainingServerAddress.getTextTrim());
						// Repeats the selection and the clean-state reset after the server text is
						// filled, so the loaded email settings start unmodified.
						if (remainingDistCountCB.getItemCount() >= countValue)
						{
							notInit = false;
						remainingDistCountCB.setSelectedIndex(countValue-1);
						emailDataChanged = false;
						maxRevEmailTF.setModified(false);
						}						
					}
					
				}
				
				}
			}
			int icdPriority = distribution.getPriority();
			// Priority 1 shows as high, 3 as medium, and any other value as low; saveData writes 5
			// for low.
			if(icdPriority == 1)
			{
				highPriorityRB.setSelected(true);
			}
			else if(icdPriority == 3)
			{
				mediumPriorityRB.setSelected(true);
			}
			else
			{
				lowPriorityRB.setSelected(true);
			}
			if( distributor != null )
			{
				// Shows the distributor's name relative to the tree root.
				distributorTF.setText( ns.getUnrootedName( distributor.getObjectEntry() ) );
			}
			
			descriptionTA.setText( ((TEDObject)distribution).getDescription() );
        }
        catch( SPIException spi )
        {
			// A read failure from the service is shown in a dialog and the page stays open; a
			// namespace failure becomes an AdminError.
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( shell, spi, TEDSnapins.getString("errorReadingKey") );
			msgBox.setVisible( true );
        }
        catch( NamespaceException ne )
        {
           ne.printStackTrace();
           throw new AdminError(0, this.getClass().getName() );
        }
        // When limited mode is on for a sequential agent, this marks the revision field modified
        // and refills its text; for example, a stored 5 is remembered as saveMaxRev and shown
        // again as "5".
        enableControls();
	}
	
	/**
	 * Writes each changed part to the distribution and clears that part's marker. It returns
	 * false, leaving the remaining markers set, when validation fails or a service error or veto
	 * occurs. Parts written before a failure stay set on the distribution object.
	 */
	public boolean saveData()
	{
		try
        {
        	if( activeCB.isModified() )
        	{
        		distribution.setActive(activeCB.isSelected());
                activeCB.setModified( false );
        	}
        	if( digestCB.isModified() )
        	{
				distribution.setUseDigest(digestCB.isSelected());
                digestCB.setModified(false);
        	}
        	// Strong or weak follows the radio buttons only while the checkbox is ticked; an
        	// unticked box always writes "None".
        	if ( encryptCB.isModified() || encryptChanged)
        	{
				if( encryptCB.isSelected() )
				{
					if (strongEncryptRB.isSelected())
						distribution.setCrypto("Strong");
					else
						distribution.setCrypto("Weak");
				}				
				else
				{
					distribution.setCrypto("None");
				}
				encryptChanged = false;
				encryptCB.setModified(false);
        	}
 			if( priorityChanged )
            {
            	int priority;
                // Maps the radios back to 1, 3 and 5, the inverse of readData's mapping.
                if(highPriorityRB.isSelected())
                {
                	priority = 1;
                }
                else if(mediumPriorityRB.isSelected())
                {
                	priority = 3;
                }
                else
                {
                	priority = 5;
                }
                priorityChanged = false;
                distribution.setPriority(priority);
            }
 			if( limitedVersionChanged || revisionTF.isModified())
            {
            	int maxRevisions = -1;
				boolean isSeq = isSequential();
                if(limitedRB.isSelected())
				{
					// Limited mode with an empty field is rejected and nothing about revisions is
					// written; limitedVersionChanged stays set, so the next save tries again.
					if (revisionTF.getText().length() <= 0)
					{
						NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("STR_ERROR"), TEDSnapins.getString("errornointeger"), 3);
						msgBox.show();
						return false;
					}
					maxRevisions = revisionTF.getIntValue();
                	revisionTF.setEnabled(isSeq);
				// The limit is written only when the field is marked modified; enableControls sets
				// that marker whenever it shows limited mode for a sequential agent.
				if (revisionTF.isModified())
				{
					distribution.setMaxRevisions(maxRevisions);
					revisionTF.setModified(false);
				}
                }
                else
                {
				// Only the write of -1 depends on the agent being sequential; the field is
				// disabled in both cases.
				if (isSeq)
	                	distribution.setMaxRevisions(maxRevisions);
					revisionTF.setEnabled(false);
                }
				limitedVersionChanged = false;
            }
			// Email settings are saved only for sequential agents, and only after an edit flagged
			// by the list buttons, the combo or the server field.
			if((emailDataChanged || maxRevEmailTF.isModified()) && isSequential())
			{
				NListNode [] emailArray = maxRevEmailList.getNodes();
				Document distDoc = null;
				try
				{
					distDoc = distribution.getXMLAgentData();
				}
				catch (JDOMException jde)
				{
					jde.printStackTrace();
					NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("STR_ERROR"), TEDSnapins.getString("errorWritingKey"), 3);
					msgBox.show();
					propertyBook.setModified( true, pageSnapin );
					return false;
				}
				if (distDoc != null)
				{
					Element rootElem = distDoc.getRootElement();
					Element emailListElement = rootElem.getChild("MaxRevisionEmailList");
					Element remainingDistCountElement = rootElem.getChild("MaxRevWhenToNotifyCount");
					Element remainingServerAddressElement = rootElem.getChild("MaxRevEmailServer");
	
				// removeChild drops the first child of each name, so saving replaces these three
				// elements instead of adding more copies.
				if (emailListElement != null)
				distDoc.getRootElement().removeChild("MaxRevisionEmailList");
				if (remainingDistCountElement != null)
				distDoc.getRootElement().removeChild("MaxRevWhenToNotifyCount");
				if (remainingServerAddressElement != null)
				distDoc.getRootElement().removeChild("MaxRevEmailServer");
				// With an empty list, the else branch writes back the document with the list,
				// count and server elements removed.
				if (emailArray.length > 0)
				{
					Vector vEmailList = new Vector(emailArray.length);
			
					int i_emailArray = emailArray.length;
					for (int i = 0; (i_emailArray > i) ; i++)
					{
						vEmailList.add(emailArray[i].toString().trim());
					}
					if (vEmailList.size() > 0)
					{
							Element emailList = new Element("MaxRevisionEmailList");
						
							Enumeration e = vEmailList.elements();
							String sRemainingServer = maxRevEmailServerAddressTF.getText();
							while (e.hasMoreElements() && emailList!=null)			    
							{
								String addr = (String) e.nextElement();
								Element mrev = new Element("MaxRevisionEmailTarget");
		
								mrev.setText(addr);
								emailList.addContent(mrev);
							}
						
						// A server entry under 5 characters is rejected, for example "a.b" with
						// length 3, before any name lookup.
						if (vEmailList.size() >0 && sRemainingServer.length() < 5)
						{
						NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("STR_ERROR"), TEDSnapins.getString("errorServerAddress"), 3);
						msgBox.show();
						propertyBook.setModified( true, pageSnapin );
						return false;
						}
						java.net.InetAddress inAddr;
						try
						{
							// A name that cannot be resolved stops the save with the name in the
							// message. The element written below holds the trimmed field text, not
							// the resolved address.
							inAddr = InetAddress.getByName(sRemainingServer);
							sRemainingServer = inAddr.getHostAddress();
						}
						catch (UnknownHostException uHE)
						{
            			    NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("STR_ERROR"), TEDSnapins.getString("errorServerDNSAddress")+ ": "+ sRemainingServer , 3);
            			    msgBox.show();
							propertyBook.setModified( true, pageSnapin );
							return false;
						}
							Element remainingDistCount = new Element("MaxRevWhenToNotifyCount");
							// The count element is written only when the combo has a selection.
							Object selectedCount = remainingDistCountCB.getSelectedItem();
							if (selectedCount != null)
								remainingDistCount.setText(selectedCount.toString());
							Element remainingServerAddress = new Element("MaxRevEmailServer");
							remainingServerAddress.setText(maxRevEmailServerAddressTF.getText().trim());
		
							// Appends the elements in the order server, count, then address list.
							rootElem.addContent(remainingServerAddress);
							if (selectedCount != null)
								rootElem.addContent(remainingDistCount);
							rootElem.addContent(emailList);
							distDoc.setRootElement(rootElem);
							distribution.setXMLAgentData(distDoc);				
					}
				}
				else
				{
					distDoc.setRootElement(rootElem);
					distribution.setXMLAgentData(distDoc);
				}
				}
				// Reached after a successful email write, and also when the agent data came back
				// null.
				emailDataChanged = false;
				maxRevEmailTF.setModified(false);			
			}
            if(descriptionTA.isModified())
            {
            	((TEDObject)distribution).setDescription(descriptionTA.getText());
                descriptionTA.setModified(false);
            }
        }
        catch( SPIException spi )
        {
        	// A service error or veto shows a dialog and reports failure; namespace, component
        	// creation and I/O errors are turned into AdminError with codes 0, 1 and 5.
        	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( shell, spi, TEDSnapins.getString("errorWritingKey") );
            msgBox.setVisible( true );
            return false;
        }
        catch( SnapinVetoException nve )
        {
			NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);
            msgBox.show();
        	return false;
        }
        catch( NamespaceException ne )
        {
           ne.printStackTrace();
           throw new AdminError(0, this.getClass().getName() );
        }
        catch( ComponentCreationException ce )
        {
           ce.printStackTrace();
           throw new AdminError(1, this.getClass().getName() );
        }
        catch( IOException ioe )
		{
			ioe.printStackTrace();
			throw new AdminError(5, this.getClass().getName() );
		}
		return true;
	}
	
	/**
	 * Commits the values that saveData set on the distribution by calling update; any failure
	 * shows a dialog and returns false instead of propagating.
	 */
	public boolean updateTEDObjects()
	{
		try
		{
			((TEDObject)distribution).update();
			return true;
		}
        catch( SPIException spi )
        {
        	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( shell, spi, TEDSnapins.getString("errorWritingKey") );
            msgBox.setVisible( true );
            return false;
        }
        catch( SnapinVetoException nve )
        {
			NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);
            msgBox.show();
        	return false;
        }
		catch( Exception e )
		{
			NMsgBox msgBox = new NMsgBox(this, "Unknown Exception", "An unknown error has occurred", 3);
			msgBox.show();
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Fires for the revision, server and description fields, the ones that have this page as key
	 * listener, and marks the whole page changed before keyTyped looks at the key.
	 */
	public void keyPressed(KeyEvent evt)
	{
		propertyBook.setModified(true, pageSnapin);
	}

	public void keyReleased(KeyEvent evt)
	{
		if(evt.getSource() == revisionTF) 
		{
		
		}				
	}
    
    /**
     * Loads the agent class named by the distribution, creates an instance and tests whether it is
     * a TEDSequentialAgent. This repeats on every call. A missing name or any failure to read,
     * find or create the class gives false.
     */
    private boolean isSequential()
    {
    	try
		{
    		String agentName = distribution.getAgentName();
    		if( agentName != null )
    		{
    			TEDAgent agentObj = (TEDAgent) Class.forName(agentName).newInstance();
    			if( agentObj instanceof TEDSequentialAgent )
    			{
    				return true;
    			}
    		}
		} 
    	catch (Exception e)
    	{
    		/*
    		 *  If an exception occurs, one of the following has happened:
    		 *    -- agentName could not be read
    		 *    -- Class.forName() could not find the class
    		 *    -- Class.forName().newInstance() could not instantiate the class
    		 *  Just return false.
    		 */
		}
    	return false;
	}
    
    private void enableControls(){
	// Without right 1, the revision and email controls keep whatever state was last set.
	if(((NDSPropertyRights)rights[1]).canModify())
	    {
	    // Everything for revisions and email follows the agent type: a non-sequential agent
	    // disables it all, including the limited and unlimited radios.
	    boolean isSeq = isSequential();
	    unlimitedRB.setEnabled(isSeq);
	    limitedRB.setEnabled(isSeq);
	    revisionTF.setEnabled(isSeq);
	    revisionTF.setEditable(isSeq);
	    maxRevEmailTF.setEnabled(isSeq);
	    maxRevEmailTF.setEditable(isSeq);
	    maxRevEmailList.setEnabled(isSeq);
	    add.setEnabled(isSeq);
	    remove.setEnabled(isSeq);
	    removeAll.setEnabled(isSeq);
	    maxRevEmailServerAddressTF.setEditable(isSeq);
	    maxRevEmailServerAddressTF.setEnabled(isSeq);
	    remainingDistCountCB.setEditable(isSeq);
	    remainingDistCountCB.setEnabled(isSeq);
	    maxRevEmailList.setEnabled(isSeq);
	    // Remembers the current limit before the unlimited branch clears the text: with "7"
	    // entered, clicking unlimited stores 7 and empties the field, and clicking limited again
	    // puts back "7".
	    if (revisionTF.getText().length() > 0)
	    	saveMaxRev = revisionTF.getIntValue();
	    	
	    if(isSeq && unlimitedRB.isSelected())
		{
		revisionTF.setText("");
		revisionTF.setEnabled(false);
		revisionTF.setEditable(false);
		maxRevEmailTF.setEnabled(false);
		maxRevEmailTF.setEditable(false);
		maxRevEmailList.setEnabled(false);
		add.setEnabled(false);
		remove.setEnabled(false);
		removeAll.setEnabled(false);
		maxRevEmailServerAddressTF.setEditable(false);
		maxRevEmailServerAddressTF.setEnabled(false);
		remainingDistCountCB.setEditable(false);
		remainingDistCountCB.setEnabled(false);
		maxRevEmailList.setEnabled(false);
		}
	    else if(isSeq && limitedRB.isSelected())
		{
		    revisionTF.setEnabled(true);
		    revisionTF.setEditable(true);
		    // With empty text and nothing remembered, "10" is filled in; otherwise the remembered
		    // value is shown.
		    if (revisionTF.getText().length() == 0 && saveMaxRev == 0)
		    	revisionTF.setText("10");
		    	else
		    	revisionTF.setText((new Integer(saveMaxRev)).toString());
		    maxRevEmailTF.setEnabled(true);
		    maxRevEmailTF.setEditable(true);
		    maxRevEmailList.setEnabled(true);
			maxRevEmailList.getList().removeListSelectionListener(this);
			maxRevEmailList.getList().addListSelectionListener(this);
			maxRevEmailList.getList().removeMouseListener(this);
			maxRevEmailList.getList().addMouseListener(this);
			maxRevEmailList.getList().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		    // Marks the revision modified so that saveData writes the limit shown here even if the
		    // user never typed in the field.
		    revisionTF.setModified(true);
		    add.setEnabled(true);
		    remove.setEnabled(true);
		    removeAll.setEnabled(true);
		    maxRevEmailServerAddressTF.setEditable(true);
		    maxRevEmailServerAddressTF.setEnabled(true);
		    remainingDistCountCB.setEditable(true);
		    remainingDistCountCB.setEnabled(true);
		    maxRevEmailList.setEnabled(true);
		  } 
	    }
	
        // The strength buttons follow the checkbox, and right 7 gates turning them on.
        if (encryptCB.isSelected())
		{
		if(((NDSPropertyRights)rights[7]).canModify())
		{
			weakEncryptRB.setEnabled(true);
			strongEncryptRB.setEnabled(true);
        }
	    }
		else
		{
			weakEncryptRB.setEnabled(false);
			strongEncryptRB.setEnabled(false);
		}
    }
    
    /**
     * Skips any value that ContainsInNList reports as already present. The first address added
     * becomes selected, so the remove button has a target without a click.
     */
    private void addToList(NList theList, String theValue)
	{
		if (!MiscellaneousUtil.ContainsInNList(theList, theValue))
		{
	         theList.addNode(theValue);
	         if (theList.getNumNodes() == 1)
	         {
	            theList.getList().setSelectedIndex(0);
	         }
	         theList.getList().requestFocus();
		}
	}
    
    /**
     * The page is registered as mouse listener on the address list, but all five mouse handlers do
     * nothing.
     */
    public void mouseClicked(MouseEvent e)
	{
	}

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

	/* (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		// Each change of selection in the address list re-runs enableControls, which in limited
		// sequential mode again marks the revision field modified.
		enableControls();
	}

}
