package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;

public class ActionEditLink extends LinkAction
{
    /**edit the specified selected link*/
    public static void doEditLinkPO(LinkRecord lrec)
    {
        // Only POLinkRecord is accepted. Any other record type is traced and ignored.
        if(lrec == null || !(lrec instanceof POLinkRecord))
        {
            Debug.traceDlg("ActionEditLink.doEditLinkPO - bad lrec");
            return;
        }
        //pop the dialog...
        new EditPOLinkDialog((POLinkRecord)lrec);
        //when the dialog returns, 'lrec' may have changed
    }
    
    /**edit the specified selected link.*/
    public static void doEditLinkDomain(myJInternalFrame jif, DomLinkRecord lrec)
	{
        //make sure args are OK...
		if(jif == null)
		{
			Debug.traceDlg("ActionEditLink.doEditLinkDomain: NULL jif");
			return;
		}
        // The frame is refreshed only when the edit left the record changed.
        doEditLinkDomain2(jif.getDomain(), lrec);
        //tell jif to update itself...
        if(lrec.isChanged())
            jif.updateUI(true);
    }

    /**edit the specified selected link.
     */
    public static void doEditLinkDomain2(Domain domain, DomLinkRecord lrec)
    {        
        //make sure args are OK...
        if(domain == null)
        {
            Debug.traceDlg("ActionEditLink.doEditLinkDomain2: NULL domain");
            return;
        }
        
        if(lrec == null)
        {
            Debug.traceDlg("ActionEditLink.doEditLinkDomain2: NULL lrec");
            return;
        }
        //if not logged in (not called from Finder) then init...
        if(lrec.initRec2(false) != 0)
            Debug.trace("ActionEditLink.doEditLinkDomain2: NOT logged into tree.");
        
        //pop dialog...
        new EditDomainDialog(domain, lrec, true);

    }
    
	public void actionPerformed(ActionEvent ae)
	{
        myJInternalFrame jif;   //the currenty focused internal frame (window)...
        
        //get the focus IFrame (the menu from which this action came)..
        jif = LinkApp.getFrame().getFocusWindow();
        if(jif == null)
        {
            Debug.trace("-----------------------ActionEditLink.actionPerformed NULL jif");
            return;
        }
        //get the focus LinkRecord...
        LinkRecord lrec = jif.getFocusItem();
        if(lrec == null)
        {
            Debug.trace("-----------------------ActionEditLink.actionPerformed NULL lrec");
            return;
        }
        //split on type...
        int ftype = jif.getIFType();
        // Frame types per the case comments: 0 domain links, 1 post office links, 2 link path, 3
        // link hop. Other values are traced.
        switch(ftype)
        {
            case 2:	//link path frame
            //this is not applicable
            Debug.trace("ActionEditLink.actionPerformed: LINKPATH_IFRAME");
            break;
            

            case 0:	//domain links frame
            {
                // Type 0 frames are assumed to be DomInternalFrame.
                final DomInternalFrame jif2 = (DomInternalFrame) jif;
        		//check if more than one object is focused
        		Object[] objectSet = jif2.getFocusItemsArray();
        		
        		// Two or more focused items go to the bulk dialog. A null array or a single item
        		// edits the focus record alone.
        		if (objectSet != null && objectSet.length > 1)
        		{
        			if (Debug.trace)
        				Debug.trace("ActionEditLink.actionPerformed: count= "+objectSet.length);

        			new MultipleLinkEditsDialog(jif2.getDomain(), objectSet);        			
        		}
        		else	//single object, probably what the user intended                   	
        			doEditLinkDomain(jif2, (DomLinkRecord)lrec);

                break;
            }

            case 1:	//post office links frame
            doEditLinkPO(lrec);
            // A post office frame is refreshed every time, unlike the domain path, which refreshes
            // only on change.
            jif.updateUI(true);
            break;

            case 3:	//link hop frame
            // Uses the record's own domain, not the frame's. The hop frame is not refreshed here.
            doEditLinkDomain2(lrec.getDomain(), (DomLinkRecord)lrec);            
            break;

            default:
            Debug.traceDlg("ActionEditLink.actionPerformed: ftype= "+ftype);
        }
		//fix (en/dis)abledness of menu items...        
		ActionMgr.stateChanged();
	}
    
    public void updateEnable()
    {
        // Depends only on a domain being chosen in the toolbar combo box, not on any selection.
        setEnabled(LinkToolBar.getComboBoxItem() != null);
    }
}
