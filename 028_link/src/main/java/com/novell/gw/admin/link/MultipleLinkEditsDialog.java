package com.novell.gw.admin.link;

import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.util.Debug;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
* <P>Title: MultipleLinkEditsDialog</P>
* <P>Description: Launch a dialog with 3 lists -<ul>
* <li>the list to the left contains domains to be linked.</li>
* <li>the list in the middle contains a domain(or gateway) to be the intermediary domain</li>
* <li>the list to the right contains a domain to link to</li></ul>
**/
public class MultipleLinkEditsDialog extends GWDialog implements ListSelectionListener
{
    private ButtonPanel         bp = null;
    private MultiEditListPanel  p1 = null;
    private MultiEditListPanel  p2 = null;
    private MultiEditListPanel  p3 = null;


    /**
     * True only from the no-argument constructor. It decides whether doOK opens EditDomainDialog
     * for the shared link properties.
     */
    private boolean showEditDomain = false;

    /**
    * Offers all domains except Internet domains as domains to be linked.
    **/
    public MultipleLinkEditsDialog()
    {
      	super (LinkApp.getFrame(), Resource.getLinkString("lsMultipleLinkEdits"), true);

        showEditDomain = true;

        // Internet domains are left out as sources but still offered as intermediaries and
        // destinations.
        Vector allDomains = DomainSet.getDomainVector();
        Vector linkable = new Vector(allDomains.size()); // zero length on up
        for (int i=0; i<allDomains.size(); i++)
        {
            Domain di = (Domain)allDomains.elementAt(i);
            if (di.getType() != 3) // 3: Internet domain
            	linkable.addElement(di);
        }

        init(linkable, allDomains, DomainSet.getDomainVector(), null);
        show();
    }

    /**
    * Edits a group of link records of one domain.
    **/
    public MultipleLinkEditsDialog(Domain d1, Object[] multiRecords)
    {
      	super (LinkApp.getFrame(), Resource.getLinkString("lsMultipleLinkEdits"), true);

        Vector elem1 = new Vector(1);
        elem1.addElement(d1);

        // multiRecords must be non-empty and hold only DomLinkRecords. The first record decides
        // whether list 2 offers gateways or domains.
        DomLinkRecord curRecord = (DomLinkRecord)multiRecords[0];

        Vector elem2 = new Vector(100, 100);
        String p2Txt = null;
        if (curRecord.getLinkType() == 3)
        { // initial linked domain has a gateway
            p2Txt = Resource.getLinkString("lsGatewayLinkThrough");
            // The record's own gateway vector replaces the empty one as list 2.
            elem2 = curRecord.getGatewayVec();
        }
        else
        { // every other domain can be the intermediary
            Vector allDomains = DomainSet.getDomainVector();
            for (int i=0; i<allDomains.size(); i++)
            {
                Domain di = (Domain)allDomains.elementAt(i);
                if (di != d1)
                    elem2.addElement(di);
            }
        }

        Vector elem3 = new Vector(multiRecords.length);
        for (int i=0; i<multiRecords.length; i++)
		    elem3.addElement(DomainSet.getDomainWithNameOf(((DomLinkRecord)multiRecords[i]).getDestDomName()));

        init(elem1, elem2, elem3, p2Txt);

        // After initialization, some tweaking...
        p1.disableListWithSelection(d1);
        p2.setRelativeDomainOnList2(d1);
        // Fires valueChanged, but OK stays disabled until an intermediary is chosen in list 2.
        p3.selectAll();


		show();
    }



    // Some items can not be selected unless other selections are made
    private void init(Vector p1v, Vector p2v, Vector p3v, String p2Txt)
    {
        setFont(LinkApp.menuFont);

        if (p2Txt == null)
            p2Txt = Resource.getLinkString("lsIndirectLinkThrough");

        p1 = new MultiEditListPanel(Resource.getLinkString("lsDomainsToBeLinked"), true, p1v);
        p3 = new MultiEditListPanel(Resource.getLinkString("lsLinkTo"), true, p3v);
        p2 = new MultiEditListPanel(p2Txt, false, p2v);

        // if p1b not set, rows at bot. would be cut off slightly.
        Border b10  = new EmptyBorder(0, 10, 0, 10);
        Border b00  = new EmptyBorder(0, 0, 0, 0);

        p1.setBorder(b10);
        p2.setBorder(b00);
        p3.setBorder(b10);

        // All 3 are listSelectionListeners
        p1.getList().addListSelectionListener(this);
        p2.getList().addListSelectionListener(this);
        p3.getList().addListSelectionListener(this);

        JPanel pan = new JPanel(new GridLayout(1, 3), true);

        pan.add(p1);
        pan.add(p2);
        pan.add(p3);

        // initialize ok, cancel, help buttons
        ActionListener okListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e){doOK();  }
        };
        ActionListener cancelListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e){dispose();  }
        };
        ActionListener helpListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e){doHelp();  }
        };
        bp = new ButtonPanel(okListener, cancelListener, helpListener);
        bp.setBorder(new EmptyBorder(10, 0, 10, 10));
        // valueChanged enables OK once lists 1 and 3 have selections and list 2 has a value.
        bp.okBtn.setEnabled(false);

        JPanel pan2 = new JPanel(new BorderLayout(), true);
        pan2.setBorder(new EmptyBorder(10, 0, 10, 0));
        pan2.add(pan, BorderLayout.CENTER);
        pan2.add(bp, BorderLayout.EAST);


        add(pan2);


        // Enter triggers OK only while OK is enabled.
        this.getRootPane().setDefaultButton(bp.okBtn);
        setResizable(true);

        setSize(Resource.getResourceInt("lrMultiEditDialog_width", 640),
    			Resource.getResourceInt("lrMultiEditDialog_height", 480));
    }

    /**
    * Called when the selection of any of the 3 lists changes.
    **/
    public void valueChanged(ListSelectionEvent e)
    {
        // Also runs for the nested changes made by redoSelectionWithoutValue. Repeating the body
        // changes nothing, so these repeats are harmless.
        Debug.trace("MultipleLinkEditsDialog.valueChanged");

        // if domain chosen for p2, remove it from being selected in p1, p3
        Domain niTo = (Domain)p2.getList().getSelectedValue();

        if (niTo != null)
        {
            // Keeps the intermediary out of the source and destination selections, so no domain is
            // linked through itself.
            p1.redoSelectionWithoutValue(niTo);
            p3.redoSelectionWithoutValue(niTo);
        }


        // enable or disable ok buttons
        if (p1.getList().getSelectedIndices().length == 0 ||
            p3.getList().getSelectedIndices().length == 0 ||
            p2.getList().getSelectedValue() == null )
        {
            bp.okBtn.setEnabled(false);
        }
        else
            bp.okBtn.setEnabled(true);
    }

    private void doOK()
    {
        Debug.trace("\n\nMultipleLinkEdits.doOK");

        JList l1 = p1.getList();
        JList l2 = p2.getList();
        JList l3 = p3.getList();

        ListModel lm1 = l1.getModel();
        ListModel lm3 = l3.getModel();

        int[] s1i = l1.getSelectedIndices();
        int   s2i = l2.getSelectedIndex();
        int[] s3i = l3.getSelectedIndices();


        // Precondition - users can only select the ok button when the values are
        // are valid, so the user shouldn't ever get here.
        if (s1i.length == 0 || s3i.length == 0 || s2i == -1)
        {
            Debug.traceDlg("MultipleLinkEdits.doOK: 1 shouldn't happen and should be taken care of by UI");
            return;
        }

        Domain   dom = null;

        // s2i was checked above, so dom2 is non-null.
        Domain   dom2   = (Domain)l2.getSelectedValue();
        String   dNam2  = dom2.getName();

        DomLinkRecord lr1 = null;
        // The first selected source with an outbound link to dom2 supplies the template lr1. dom
        // stays on that source for EditDomainDialog.
        for (int i=0; i<s1i.length; i++)
        {
            dom = (Domain)lm1.getElementAt(s1i[i]);
            lr1 = dom.getOutboundLinkRecordWithName2Of(dNam2);
            if (lr1 != null)
            {
                Debug.trace("   MLE: dom1 = "+dom.getName());
                Debug.trace("   MLE: dom2 = "+dNam2);
                Debug.trace("   MLE: lrec1 = "+lr1);
                break;
            }
        }

        if (lr1 == null)
        {
            Debug.traceDlg("MultipleLinkEdits.doOK: 2 This should never happen.  There needs to be an intial record to copy from.");
            return;
        }


		// Launch a dialog to edit the link properties that are shared
		// by all changed records.
        if (showEditDomain)
        {
            // Changes made here to lr1 are then copied to every source by copyLinkFieldsTo.
            new EditDomainDialog(dom, lr1, false);
            Debug.trace("   MLE: ** MODIFIED lrec1 = "+lr1);
        }



        // Now change everything.
        PW.beginDlg(s1i.length*s3i.length);
        // The progress total is sources times destinations, e.g. 3 and 4 give 12. A skipped source
        // still advances it by s3i.length.
        for (int i=0; i<s1i.length; i++)
        {
            dom = (Domain)lm1.getElementAt(s1i[i]);

            DomLinkRecord tmpi = dom.getOutboundLinkRecordWithName2Of(dNam2);

            Debug.trace("   MLE: tmpii= "+tmpi);
            if (tmpi == null) // doesn't have an outbound link to dom2
            {
                // A source that is the intermediary itself is skipped, with its full share of
                // progress counted.
                if (dNam2.equals(dom.getName()))
                { // self
                    PW.incrementBy(s3i.length);
                    continue;
                }
                else
                {
                    Debug.traceDlg("No LinkRecord for "+dom.getName()+"."+dNam2+" - 2 CREATE ONE?");
                    tmpi = new DomLinkRecord(dom.getName(), dNam2);
                }
            }

            // Copy the link properties from the initial record.
            tmpi.initRec();
            lr1.copyLinkFieldsTo(tmpi);


            // Link each selected destination indirectly through dom2.
            for (int j=0; j<s3i.length; j++)
            {
                Domain dom3 = (Domain)lm3.getElementAt(s3i[j]);
                DomLinkRecord tmpj = dom.getOutboundLinkRecordWithName2Of(dom3.getName());

                Debug.trace("   MLE: tmpjj= "+tmpj);
                if (tmpj == null)
                {
                    if (dom3.getName().equals(dom.getName()))
                    { // self
                        PW.setText2("...");
                        continue;
                    }
                    else
                    { // must create a link record for it.
                        Debug.trace("Will change tmp to indirect through "+dNam2);
                        Debug.traceDlg("No LinkRecord for "+dom.getName()+"."+dom3.getName()+" - 3 CREATE ONE?");
                        tmpj = new DomLinkRecord(dom.getName(), dom3.getName());
                    }
                }


                PW.setText2(dom3.getName()+dom.getName());
                tmpj.initRec();
                Debug.trace("   MLE: changing "+tmpj+" to indirect through "+dNam2);
                // Every selected destination, whether the link existed or is new, becomes indirect
                // through dNam2. valueChanged has already removed dom2 from the destinations.
                tmpj.changeLinkType(2, dNam2); // 2: indirect link
            }
        }

        PW.endDlg();

    	dispose();

    }

    private void doHelp()
    {
        Debug.trace("\n===================== help button =================================");
        Helper.showHelp("multlnkdlg", this);
    }

}
