/*
 * Modal dialog that edits two values of a domain link record: its ARI text and its remote host,
 * shown as the return domain. The constructor lays out label and field rows in a single grid
 * column and enables the return-domain field only when the destination domain is found and is
 * external. It then packs and shows the dialog. OK copies both field texts back into the record
 * and disposes the dialog, Cancel disposes without writing, and Help traces the domain and record
 * before opening the help topic.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ExternalLinkDialog extends GWDialog 
	{
	private static final long serialVersionUID = 1L;

	// ARI text field
	private GWTextField ariTF = null;
	// Return domain text field
	private GWTextField rdomainTF = null;
		
	private ButtonPanel bp = null;
	
	// Link record under edit
private DomLinkRecord lrec = null;
	
/**
 * The record must be non-null; its ARI and remote host seed the two fields, and its destination
 * domain name decides whether the return domain can be edited.
 */
public ExternalLinkDialog(DomLinkRecord lrec)
	{
	super(LinkApp.getFrame(), Resource.getLinkString("lsExternalLinkInfo"), true);
	setFont(LinkApp.menuFont);
	this.lrec = lrec;
	
	/// OK,cancel,help buttons
	ActionListener ok = new ActionListener()
		{
		public void actionPerformed(ActionEvent e) { doOK(); }
		};
	
	ActionListener cancel = new ActionListener()
		{
		public void actionPerformed(ActionEvent e) { dispose(); }
		};
	
	ActionListener help = new ActionListener()
		{
		public void actionPerformed(ActionEvent e) { doHelp(); }
		};
	
	bp = new ButtonPanel(ok, cancel, help);
	
	JPanel centerPanel = new JPanel( new GridBagLayout(), true);

	// All rows share this one constraints object, and addGBC changes only position and span, so
	// the weightx set for the return-domain field stays in force for the glue row after it.
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = GridBagConstraints.NORTH;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.weightx = 0.;
	gbc.weighty = 0.;
	gbc.insets = new Insets(0,0,0,10);

	// The row advances after each add, giving ARI label row 0, ARI field row 1, spacer row 2,
	// return-domain label row 3, return-domain field row 4 and glue row 5.
	int rowNumber = 0;
	
	String localized = Resource.getLinkString("lsARI");
	JLabel ariLabel = new JLabel(localized);
	this.ariTF = new GWTextField(lrec.getARI());
	NConeFactory.novellJTextField(ariTF, Loc.removeHotChar(localized), "");
	addGBC(gbc, centerPanel, ariLabel, 0, rowNumber, 1, 1);
	rowNumber++;
	addGBC(gbc, centerPanel, ariTF, 0, rowNumber, 1, 1);
	rowNumber++;

	addGBC(gbc, centerPanel, Box.createRigidArea(Misc.VERTICAL_SPACE_10), 0, rowNumber, 1, 1);
	rowNumber++;
	
	localized = Resource.getLinkString("lsReturnDomain");
	JLabel rdomainLabel = new JLabel(localized);
	rdomainTF = new GWTextField(lrec.getLinkRemoteHost());

	// If no domain has that name, the lookup yields null and the field is disabled, the same as
	// for a domain that is not external.
	Domain dom = DomainSet.getDomainWithNameOf(lrec.getDestDomName());
	if ( dom != null && dom.isExternal() )
		{
		// Allow change of return domain's DNS name
		rdomainTF.setEnabled(true);
		}
	else
		{
		// Only external domains allow the return domain to be edited.
		rdomainTF.setEnabled(false);
		}

	NConeFactory.novellJTextField(rdomainTF, Loc.removeHotChar(localized), "");
	addGBC(gbc, centerPanel, rdomainLabel, 0, rowNumber, 1, 1);
	rowNumber ++;
	gbc.weightx = 1.0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	addGBC(gbc, centerPanel, rdomainTF, 0, rowNumber, 1, 1);
	rowNumber++;


	gbc.weightx = 1.0;
	gbc.weighty = 1.0;
	// A width and height of 0 mean GridBagConstraints.RELATIVE; with weighty 1 the glue takes all
	// spare height, so the fields stay at the top when the dialog grows.
	addGBC(gbc, centerPanel, Box.createVerticalGlue(), 0, rowNumber, 0, 0);
	
	
	JPanel mainPane = new JPanel(new BorderLayout(), true);
	mainPane.setBorder(new EmptyBorder(10,10,10,0));
	mainPane.add(centerPanel, BorderLayout.CENTER);
	mainPane.add(bp, BorderLayout.EAST);
	
	add(mainPane);

	
	getRootPane().setDefaultButton(bp.okBtn);

	setResizable(true);
	// Pack sizes the window to the preferred sizes of the rows, since no explicit size is set.
	pack();
	show();

	}

/**
 * GridBagLayout copies the constraints when a component is added, so reusing and changing the same
 * object for the next row does not affect rows already added.
 */
private static void addGBC(GridBagConstraints gbc, Container c, Component comp, int x, int y, int ww, int hh)
	{
	gbc.gridx = x;
	gbc.gridy = y;
	gbc.gridwidth = ww;
	gbc.gridheight = hh;
	
	c.add(comp, gbc);
	}


/**
 * Both texts are written without checks, so an empty field stores an empty string; the disabled
 * return-domain field still writes back its unchanged initial text.
 */
private void doOK()
	{
	lrec.setARI(ariTF.getText());
	lrec.setLinkRemoteHost(rdomainTF.getText());
	
	dispose();
	}	

private void doHelp()
	{
	Debug.trace("\n===================== ExternalLinkDialog help button =================================");
	Debug.trace(lrec.getDomain().dumpString());
	Debug.trace(lrec.dumpString());

	Helper.showHelp("extlnkdlg", this);
	}

/**
 * The overridden alignment of 0 makes the pair left-aligned inside a parent that uses BoxLayout;
 * the gap of hSep pixels is added only when hSep is positive.
 */
private JPanel setHorizontalPair(JComponent c1, JComponent c2, int hSep)
	{
	JPanel hp = new JPanel(true);
	hp.setLayout(new BoxLayout(hp, BoxLayout.X_AXIS)
		{
		public float getLayoutAlignmentX(Container c)
			{
			return 0f;
			}
		} );
	
	hp.add(c1);
	if ( hSep > 0)
		hp.add(Box.createRigidArea(new Dimension(hSep, 1)));
	hp.add(c2);
	
	return hp;
	}	

}
