package com.novell.gw.admin.link;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
* <P>Title: ListPopupMenu</P>
* <P>Description: Popup menu when user clicks the right mouse button
* over the domain-domain links list and the links-through list</P>
**/

public class ListPopupMenu implements MouseListener
{
    /**
     * Used to open the edit dialog on a double-click in the list.
     */
    private myJInternalFrame jif=null;
    private JPopupMenu popup;
    private ViewMenuListener vml;
    /**
     * Builds the menu once. Edit is always present; the view items, their separators and
     * Synchronize are added only when the frame is a DomInternalFrame.
     */
    public ListPopupMenu(myJInternalFrame jif)
    {
        this.jif = jif;
        //Create the popup menu.
        popup = new JPopupMenu();

        JMenuItem menuItem;


        menuItem = popup.add(ActionMgr.getActionEditLink());
        Resource.setMenuItem(menuItem, "Edit___Key");


        if (jif instanceof DomInternalFrame)
        {
            popup.addSeparator();

            // vml is created only on this branch and stays null for any other frame. doPopup sets
            // it to list mode 2 before each list popup.
            vml = new ViewMenuListener(popup, false);

            popup.addSeparator();

            menuItem = popup.add(ActionMgr.getActionViewDomainLinks());
            Resource.setMenuItem(menuItem, "DomainLinksKey");

            menuItem = popup.add(ActionMgr.getActionViewPOLinks());
            Resource.setMenuItem(menuItem, "PostOfficeLinksKey");


            popup.addSeparator();

            menuItem = popup.add(ActionMgr.getActionEditSync());
            Resource.setMenuItem(menuItem, "SynchronizeKey");

        }
    }

    public void mousePressed(MouseEvent e){ if (e.isPopupTrigger()) doPopup(e); }

    public void mouseEntered(MouseEvent e){}

    public void mouseExited(MouseEvent e){}

    /**
     * Which event carries the popup trigger differs by platform, so press, release and click are
     * all checked.
     */
    public void mouseReleased(MouseEvent e)
    {
        if (e.isPopupTrigger())
            doPopup(e);
    }


    /**
    * Double-clicking on a domain-domain link record, a record in the
    * links through view or a record in the post office view
    * launches the edit dialog for that link record.
    **/
    public void mouseClicked(MouseEvent e)
    {
        if (e.isPopupTrigger())
        {
            doPopup(e);
        }
        else if (e.getClickCount() > 1)
        {
            Object o = e.getSource();

            if (o instanceof JList)
            {
            	JList list = (JList)o;
                DomLinkRecord lr = (DomLinkRecord)list.getSelectedValue();
                ActionEditLink.doEditLinkDomain(jif, lr);
            }
            
            else if (o instanceof FocusItemTable)
            {
                FocusItemTable lr1t = (FocusItemTable)o;
                int row = lr1t.getSelectedRow();
                // getSelectedRow is -1 when nothing is selected, and then nothing is edited.
                if (row >= 0)
                {
                    LinkRecord lr = lr1t.getRecordAt(row);
                    if (lr1t instanceof POLinkTable)
                        ActionEditLink.doEditLinkPO(lr);
                    else if (lr1t instanceof HopInternalFrameTable)
                    { // this would mean that the links-through view is being shown.
                        ActionEditLink.doEditLinkDomain2(lr.getDomain(),
                                                   (DomLinkRecord)lr);
                    }
                }
            }

            // Runs after every double-click, whether or not an edit dialog was opened.
            ActionMgr.stateChanged();
        }
    }

    private void doPopup(MouseEvent e)
    {
        Object o = e.getSource();


        if (o instanceof JList)
        {
            JList list = (JList)o;

            int index = list.locationToIndex(e.getPoint());
            // locationToIndex is -1 only for an empty list; a click below the last row maps to the
            // nearest row.
            if (index >= 0)
            {
                // select row under right mouse button click
                // unless several rows are already selected
                int[] indicies = list.getSelectedIndices();
                if (indicies.length <= 1)
                {
                	list.setSelectedIndex(index);
                }

                // 2: menu mode for the domain-domain links list
                if (vml != null)
                    vml.setupMenu(popup, 2, jif);

                // display popup menu
                popup.show(e.getComponent(), e.getX(), e.getY());
            }
        }



        else if (o instanceof FocusItemTable)
        {
            FocusItemTable lr1t = (FocusItemTable)o;
            int index = lr1t.rowAtPoint(e.getPoint());


            if (index >= 0)
            {
                // Tables always move the selection to the clicked row, unlike the list, which
                // keeps a multi-row selection.
                lr1t.setSelectedIndex(index);

                // display popup menu
                popup.show(e.getComponent(), e.getX(), e.getY());
            }
        }

    }

}
