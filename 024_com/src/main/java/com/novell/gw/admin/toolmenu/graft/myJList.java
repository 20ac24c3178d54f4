/*
 * JList whose model reads a Vector directly, with multiple selection and an optional popup that
 * removes the selected entries. Because the model never notifies listeners, each change to the
 * Vector is followed by setting a fresh model, which makes the list reread it. addString keeps
 * String entries sorted without regard to case and skips duplicates, and the renderer shows
 * UserRecord entries by their dho string or by toString.
 */
package com.novell.gw.admin.toolmenu.graft;

import com.novell.gw.util.Debug;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataListener;

/**
 *  List backed by a Vector, with an optional popup to remove entries.
 *
 */
public class myJList extends JList
{
    /**
     * Holds the passed Vector itself, which getListVector also returns, so changes made elsewhere
     * appear only after the next redraw.
     */
    private Vector vec= null;
    /**
     * When true, UserRecord entries display getDho() instead of toString().
     */
    private boolean useDhoStr= false;

    /**
     * A null vector is replaced by an empty one that grows 10 at a time.
     */
    public myJList(Vector v, boolean addRemove)
    {
        if(v==null)
            vec= new Vector(10,10);
        else
            vec= v;
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        setModel(new myListModel());
        if(addRemove)
            addMouseListener(new myPopupMenu("gsRemoveKey",
                    new RemoveAction()));
        setCellRenderer(new myListCellRenderer());
    }

    /**
     * Scrolls to the last entry; a null vector leaves the list unchanged but still updates the
     * display flag.
     */
    public void replaceVector(Vector v, boolean useDhoStr)
    {
        this.useDhoStr=  useDhoStr;// set before calling super.setModel
        if(v==null)
        {
            Debug.traceDlg("myJList.replaceVector: NULL vec passed "+
                    "- ignored");
            return;
        }
        vec= v;
        Debug.trace("myJList.replaceVector: new vec assigned");
        redrawJList(vec.size()-1);
    }

    public Vector getListVector()
    {
        return vec;
    }

    /**
     * Inserts in case-insensitive order. For example, with ["alpha","delta"], "Beta" is larger
     * than "alpha" and smaller than "delta", so it goes in at 1, while "ALPHA" compares equal and
     * is dropped. Existing entries must be Strings because of the cast.
     */
    public void addString(String str)
    {
        Debug.trace("myJList.updateVector: str = "+str);
        if(str==null)
            return;

        int i;
        for(i= 0; i<vec.size(); i++)
        {
            int rc= str.compareToIgnoreCase((String)vec.elementAt(i));
            if(rc==0)
                return;
            if(rc<0)
                break;
        }
        vec.insertElementAt(str, i);
        redrawJList(i);
    }

    public void removeCurrentSelections()
    {
        int currentIdxs[]= getSelectedIndices();
        // Removes from the highest index down; removing index 1 first would shift the entry at 3
        // to 2 and delete the wrong one.
        for(int j= currentIdxs.length-1; j>=0; j--)
        {
            int currentIdx= currentIdxs[j];
            vec.removeElementAt(currentIdx);
        }
        redrawJList(vec.size()-1);
    }

    /**
     * A new model makes the JList reread the Vector; an empty Vector gives -1, which skips
     * scrolling.
     */
    private void redrawJList(int idx)
    {
        ListModel currentModel= getModel();
        super.setModel(new myListModel());
        currentModel= null;
        if(idx>-1)
            ensureIndexIsVisible(idx);
    }

    /////////////////////////////////////////////////////////////////////
    // An inner class that renders the entries
    /////////////////////////////////////////////////////////////////////
    class myListCellRenderer extends DefaultListCellRenderer
    {
        /**
         * Swaps in the display text and lets the default renderer handle colours and selection.
         */
        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus)
        {
            String displayString= value.toString();
            if(value instanceof UserRecord)
            {
                UserRecord userRec= (UserRecord)value;
                if(useDhoStr)
                    displayString= userRec.getDho();
                else
                    displayString= userRec.toString();
            }
            return(super.getListCellRendererComponent(list, displayString,
                    index, isSelected, cellHasFocus));
        }
    }// myListCellRenderer

    /**
     * Model backed by the list vector
     */
    class myListModel implements ListModel
    {
        public int getSize()
        {
            return(vec.size());
        }

        public Object getElementAt(int idx)
        {
            return(vec.elementAt(idx));
        }

        /**
         * Listeners are not stored, which is why redrawJList resets the model.
         */
        public void addListDataListener(ListDataListener l)
        {
        }

        public void removeListDataListener(ListDataListener l)
        {
        }
    }// myListModel

    class RemoveAction extends AbstractAction
    {
        public void actionPerformed(ActionEvent aev)
        {
            removeCurrentSelections();
        }
    }
}// myJList
