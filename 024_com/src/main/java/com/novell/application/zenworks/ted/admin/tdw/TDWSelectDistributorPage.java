package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/*
 * Select Distributor wizard page
 *
 */
public class TDWSelectDistributorPage extends NWizardPage implements ActionListener, KeyListener
{

	private TDWDataModel model;
	private TEDDeploymentWizard wizard;
	private JTextField distributorTF;
	private JButton button;
	
	private Shell shell;
	
	public TDWSelectDistributorPage(TEDDeploymentWizard parent, TDWDataModel m)
	{
		super(parent);
		
		wizard = parent;
		model = m;
		shell = wizard.getShell();

		// Set the page layout to border.
		this.setLayout(new BorderLayout(0, 20));
		
		Container topPanel = new JPanel(new BorderLayout(0, 5));
		JLabel l = new JLabel(TDWRes.getString("selectDistributorIntroKey"));
		l.setFont(wizard.PAGE_NAME_FONT);
		topPanel.add(l, BorderLayout.NORTH);
		topPanel.add(new NWrapLabel(TDWRes.getString("selectDistributorDesKey")),
				BorderLayout.CENTER);
		this.add(topPanel, BorderLayout.NORTH);
		
		// Center panel holds the distributor name field.
		Container pagePanel = new JPanel(new BorderLayout(0, 10));
		// This holds the label and textfield
		Container cp = new JPanel(new BorderLayout(0, 2));
		
		JLabel distributorLabel = new JLabel();
		distributorTF = new NTextField(20);
		distributorTF.addKeyListener(this);
		Loc.setText(distributorLabel, distributorTF, TDWRes.getString("distributorNameKey"));

		button = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			// This prevents the button from expanding too large when there is
			// a lot of room for the two components to expand into
			public Dimension getPreferredSize()
			{
				return new Dimension(20, 20);
			}
		};
		button.getAccessibleContext().setAccessibleName("Select Distributor Browser");
		button.addActionListener(this);
		Container p2 = new JPanel(new BorderLayout(2,0));
		p2.add(distributorTF, BorderLayout.CENTER);
		p2.add(button, BorderLayout.EAST);
		
		cp.add(distributorLabel, BorderLayout.NORTH);
		cp.add(p2, BorderLayout.CENTER);
		pagePanel.add(cp, BorderLayout.NORTH);
		this.add(pagePanel, BorderLayout.CENTER);
		
		NWrapLabel bottomLabel = new NWrapLabel(TDWRes.getString("clickNextKey"), true);
		this.add(bottomLabel, BorderLayout.SOUTH);	
	}

	/**
	 * Handle an event. In this case the Find button was pushed so open a
	 * ObjectSelector dialog.
	 * 
	 * @param ev
	 *            - Event that occured.
	 */
	public void actionPerformed(ActionEvent ev)
	{
		// Was the Find button pushed?
		if (ev.getSource() == button)
		{
			// Only objects of this type can be picked; nextPage checks the same type name, so the
			// two strings must stay in step.
			String[] types = new String[] { "zentedDistributor2" };
			ObjectEntrySelector importDlg = new ObjectEntrySelector(shell
					.getShellFrame(), wizard.getTreeOE());

			importDlg.setFilter("", types);
			importDlg
					.setSelectionMode(0);
			importDlg.show();

			ObjectEntry[] importOE = importDlg.getSelectedObjectEntries();
			// The selector can return null or an empty array when nothing is chosen; the field
			// then keeps its old text. Only the first selected entry is used.
			if (importOE != null && importOE.length > 0)
			{
				ObjectEntry oe = importOE[0];
				// The cast assumes the picked object lives in an NDS namespace.
				NDSNamespace ns = (NDSNamespace) oe.getObjectType()
						.getNamespace();

				// Show the unrooted name of the object.
				distributorTF.setText(ns.getUnrootedName(oe));

				// setText fires no key event, so the Next button has to be refreshed here by hand.
				this.setNextState();
			}
		}
	}
	
	public void keyPressed(KeyEvent e) {}

	/**
	 * Runs on key release, when the field already holds the edited text, so deletions that empty
	 * the field also disable Next.
	 */
	public void keyReleased(KeyEvent e)
	{
		this.setNextState();
	}

	public void keyTyped(KeyEvent e) {}
	
	public int onActivate(int direction)
	{
		// In debug mode the field is prefilled with a fixed name.
		if (wizard.isDebug())
		{
			distributorTF.setText("Distributor_jdoe4.test");
		}
		
		setNextState();
		
		distributorTF.requestFocus();
				
		return -1;
	}

	/**
	 * Looks up the typed name in the tree and stays on this page with a message if the lookup
	 * throws or the object is not a zentedDistributor2. The model only gets a distributor once the
	 * lookup succeeds.
	 */
	public int nextPage()
	{
		boolean state = true;
		ObjectEntry distributor = null;
		
		try
		{
			String distString = distributorTF.getText();
			
			AdminNamespace nds = (AdminNamespace) wizard.getNamespace();
			distributor = nds.getObjectEntry(wizard.getTreeOE(), distString);

			// ensures this is the type we are looking for
			if (!distributor.getObjectType().getName().equals("zentedDistributor2"))
			{
				state = false;
			}
		}
		catch (SPIException e)
		{
			state = false;
		}
		
		if (!state)
		{
			NDialog m = new com.novell.utility.nmsgbox.NMsgBox(this,
					TDWRes.getString("distributionWizardCaptionKey"),
					TDWRes.getString("invalidDistributorKey"),
					1);
			
			m.show();
			// Selecting the whole text lets the user type a new name straight over the rejected
			// one.
			distributorTF.selectAll();
			distributorTF.requestFocus();
			return -1;
		}

		TEDDistributor d = new TEDDistributor(distributor);
		model.setDistributor(d);
		
		return super.nextPage();
	}
	
	/**
	 * set the state of the <b>Next</b> button based on the state of the required
	 * field. The distributor field must have a length greater than 0.
	 */
	private void setNextState()
	{
		// Any non-empty text enables Next, including text that names no object. The real check
		// happens in nextPage.
		if (distributorTF.getText().length() > 0)
			((NWizard) wizard).setNextButton(true);
		else
			((NWizard) wizard).setNextButton(false);
	}

	public void help()
	{
		wizard.launchHelp("");
	}
}
