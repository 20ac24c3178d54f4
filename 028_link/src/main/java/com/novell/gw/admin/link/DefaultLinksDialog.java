/*
 * A modal dialog that copies link settings from a chosen domain onto the domain passed in. The
 * constructor builds three parts, shows the dialog and returns after it closes: a single-selection
 * table of every domain except that target, two checkboxes for outbound and inbound links, and an
 * OK/Cancel/Help button panel. On OK, doOK walks the chosen domain's link records in each checked
 * direction. For each record it finds the target's record that reaches the same far domain and
 * copies the link fields into it. Cancel only disposes the dialog.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Misc;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class DefaultLinksDialog extends GWDialog
{
	private static final long serialVersionUID = 1L;
	// ****************************************************************************
	// CTOR
	//
	public DefaultLinksDialog( Domain dom )
	{
		// Passing true makes the dialog modal, so the show() call at the end of the constructor
		// blocks until the dialog is disposed.
		super( LinkApp.getFrame(), Resource.putStringInFormat("lsDefaultLinksFor", dom.getName()), true );
		
		setFont(LinkApp.commonFont);
		
		// The target domain, whose existing link records receive the copied fields.
		domain = dom;
		
		
		ActionListener okLstnr = new ActionListener()
		{
			public void actionPerformed(ActionEvent ev){ doOK(); }
		};
		ActionListener cancelLstnr = new ActionListener()
		{
			public void actionPerformed(ActionEvent ev){ dispose(); }
		};
		ActionListener helpLstnr = new ActionListener()
		{
			public void actionPerformed(ActionEvent ev){ doHelp(); }
		};
		bp = new ButtonPanel(okLstnr, cancelLstnr, helpLstnr);
		
		JPanel dpiPnl = new JPanel(new BorderLayout(), true );
		dpiPnl.add("West", getSouthPanel());

		
		JPanel noScroll = new JPanel(new BorderLayout(), true );
		noScroll.setBorder( new EmptyBorder(5,10,10,0) );
		
		
		JLabel selectLbl = Resource.getLabel("lsDefaultLinksToBeLike");
		noScroll.add("North", selectLbl);
		
		// The target is left out of the list, so it cannot be chosen as its own source. The table
		// reads this same vector, so a table row index is also an index into domvec, which doOK
		// relies on.
		domvec = DomainSet.getAllDomainsBut(dom.getName());
		table = new DefaultLinksDialogTable(domvec);
		NConeFactory.novellJTable( table, selectLbl.getText(), "" );
		
        JScrollPane scroll = new JScrollPane(table );
		noScroll.add("Center", scroll);
		
		noScroll.add("South", dpiPnl );
		noScroll.add("East", bp);
		
		add(noScroll);

		// Pressing Enter fires OK.
		this.getRootPane().setDefaultButton(bp.okBtn);
		
		setSize( Resource.getResourceInt("lrDefaultLinksDialog_width",525), 
				 Resource.getResourceInt("lrDefaultLinksDialog_height",300));
		show();

	}
	
	private JPanel getSouthPanel()
	{
		JPanel pnl = Misc.getPanel(null);
		pnl.setLayout(new BoxLayout(pnl, BoxLayout.X_AXIS) 
        {
            public float getLayoutAlignmentX(Container target)
            {
                return(float) (0.0);
            }
        });
		TitledBorder tb = BorderFactory.createTitledBorder(
						new EtchedBorder(), 
						Resource.getLinkString("lsDoLinksOfType") 
				);
		pnl.setBorder(tb);

		// The group title with its hot character removed is put in front of each checkbox's own
		// label to form the string passed to NConeFactory. The visible text is then set separately
		// from the unmodified resource string.
		String shared = Loc.removeHotChar(Resource.getLinkString("lsDoLinksOfType")) + " ";
		String tmpStr = Resource.getLinkString("lsOutbound");
		outboundCB = NConeFactory.novellJCheckBox(new JCheckBox(), shared + Loc.removeHotChar(tmpStr), "");       
		Loc.setText(outboundCB, tmpStr);
		// Both directions start checked, so OK copies outbound and inbound links unless the user
		// clears one.
		outboundCB.setSelected(true);
		
		tmpStr = Resource.getLinkString("lsInbound");
		inboundCB  = NConeFactory.novellJCheckBox(new JCheckBox(), shared + Loc.removeHotChar(tmpStr), "");
		Loc.setText(inboundCB, tmpStr);
		inboundCB.setSelected(true);
		
		pnl.add( Box.createRigidArea( new Dimension(10, 1)));
		pnl.add( outboundCB);
		pnl.add( Box.createRigidArea( new Dimension(18, 1) ));
		pnl.add( inboundCB);
		
		return pnl;	
	}
	
	private void doOK()
	{
		// The dialog is disposed first. The fields stay readable afterwards, and with no selected
		// row (-1) nothing is copied.
		dispose();
		int rc = table.getSelectedRow();
		if (rc < 0) return;
		
		Domain  dom    = (Domain)domvec.elementAt(rc);
		
		// Guard for a source that matches the target by name. Because domvec excludes the target,
		// the copy branch is the only one normally taken.
		if (dom.getName().equals(domain.getName()))
		{
			Debug.traceDlg("DefaultLinksDialog.doOK: This should never happen because 'domain' should not be in the domvec to choose from.");
		}
		else
		{
			// do we setup Outbound?
			if (outboundCB.isSelected())
			{
				Debug.trace("\n........DefaultLinksDialog.doOK: change OUTbound links.");
				// For each outbound record of the source, the target's outbound record with the
				// same name2 is the counterpart. Example: source A links to B, C and target T. A→B
				// copies into T→B, and A→C copies into T→C if T has one, otherwise it is skipped.
				// A→T is skipped because its name2 is the target's own name.
				Vector outLinkingVec = dom.getOutboundLinkRecords();
				for (int a=0; a < outLinkingVec.size(); a++)
				{
					DomLinkRecord linkRec      = (DomLinkRecord)outLinkingVec.elementAt(a);
					DomLinkRecord lrEquivalent = domain.getOutboundLinkRecordWithName2Of(linkRec.getName2());
					if ( ((lrEquivalent == null)) ||
						 (linkRec.getName2().equals(domain.getName())) )
					{
						Debug.trace("\n   DefaultLinksDialog.doOK: ********** SKIPPING OUT"+lrEquivalent);
					}
					else
					{
						linkRec.copyLinkFieldsTo(lrEquivalent);
					}
				}
			}

			// do we setup Inbound?
			if (inboundCB.isSelected())
			{
				Debug.trace("\n........DefaultLinksDialog.doOK: change INbound links.");
				// This mirrors the outbound pass, matching on name1 (the sending domain). B→A
				// copies into B→T, and T→A is skipped.
				Vector inLinkingVec = dom.getInboundLinkRecords();
				for (int a=0; a < inLinkingVec.size(); a++)
				{
					DomLinkRecord linkRec      = (DomLinkRecord)inLinkingVec.elementAt(a);
					DomLinkRecord lrEquivalent = domain.getInboundLinkRecordWithName1Of(linkRec.getName1());
					if ( ((lrEquivalent == null)) ||
						 (linkRec.getName1().equals(domain.getName())) )
					{
						Debug.trace("\n   DefaultLinksDialog.doOK: ********** SKIPPING IN "+lrEquivalent);
					}
					else
					{
						linkRec.copyLinkFieldsTo(lrEquivalent);
					}
				}
			}
		}
	}
	
	private void doHelp()
	{
		Helper.showHelp("deflnkdlg",this);	
	}
	
	/**
	 * These fields are filled by the constructor and read later by doOK. Table rows and domvec
	 * share their indexing.
	 */
	private Domain         domain = null; 
	private ButtonPanel    bp = null;
	private JCheckBox      outboundCB = null;
	private JCheckBox      inboundCB  = null;
	private DefaultLinksDialogTable table = null;
    private Vector domvec = null;
}
