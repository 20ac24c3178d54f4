/*
 * Builds one titled, scrollable list of Domain objects over a caller's Vector, with single or
 * multiple-interval selection; multiple mode also adds a Select All button. The default renderer
 * shows each domain's name and paints the selected row yellow while the list is disabled. That
 * lets disableListWithSelection lock a list on one visible domain. setRelativeDomainOnList2 swaps
 * in a renderer that labels each domain by the reference domain's outbound link record to it.
 * redoSelectionWithoutValue drops one domain from the current selection while keeping the rest.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
* <P>Title: MultiEditListPanel</P>
* <P>Description: one of 3 lists in the Multiple Links Edit Dialog</P>
**/
class MultiEditListPanel extends JPanel
{
    /**
     * selectAll uses this Vector's size as the row count, so it must stay in step with the list's
     * rows.
     */
    private Vector   vec  = null;
    private JList    list = null;
    /**
     * Created only when multipleSelections is true; it stays null for a single-selection panel.
     */
    private JButton  btn  = null;


    public MultiEditListPanel(String ti, boolean multipleSelections, Vector vec)
    {
        // A 1x1 grid lets the titled inner panel fill this panel; true turns on double buffering.
        super(new GridLayout(1, 1), true);

        this.vec = vec;

        JPanel pan = new JPanel(true);
        pan.setLayout(new BoxLayout(pan, BoxLayout.Y_AXIS));
        // A null title becomes empty so the border and the list's name never get null.
        if (ti == null)
            ti = "";

        Border tb = BorderFactory.createTitledBorder(new EtchedBorder(), ti);
        pan.setBorder(tb);

        list = new JList(vec);
        NConeFactory.novellJList(list, ti, "");
        // This renderer casts every value to Domain, so the Vector must hold only Domains.
        list.setCellRenderer(new myCellRenderer1());

        if (multipleSelections)
            list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        else
            list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        JScrollPane sp = new JScrollPane(list);
        sp.setPreferredSize(new Dimension(120, 350));

        pan.add(sp);

        if (multipleSelections)
        {
            btn = Resource.getUnsizedButton("SelectAllKey");
            ActionListener al = new ActionListener()
            {
                public void actionPerformed(ActionEvent e){selectAll();  }
            };
            btn.addActionListener(al);

            JPanel pan2 = new JPanel(true);
            pan2.setBorder(new EmptyBorder(10, 0, 0, 0));
            pan2.add(btn);

            pan.add(pan2);
        }

        add(pan);

    }

    public void selectAll()
    {
    	// For example, len 3 selects indices {0, 1, 2}; an empty Vector leaves the selection
    	// unchanged.
    	int len = vec.size();
    	if (len > 0)
        {
            int[] indicies = new int[len];
            for (int i=0; i<len; i++)
                indicies[i] = i;
            list.setSelectedIndices(indicies);
        }
    }


    /**
    * After the intermediary list is changed, the other lists may need to
    * have that value deselected.
    **/
    public void redoSelectionWithoutValue(Domain niRemove)
    {
        // Both arrays come back in ascending index order, so obj[j] is the value at row selIdx[j].
        Object[] obj = list.getSelectedValues();
        int[] selIdx = list.getSelectedIndices();
        int objLen   = obj.length;

        if (objLen > 0)
        {
            // Domains are compared by reference, not equals.
            if (objLen == 1 && obj[0] == niRemove)
            {
                list.clearSelection();
            }
            else
            {
                // Need to figure out if domain is one of the values.
                int dObji = -1;
                // dObji is only a found flag; a later match overwrites an earlier one.
                for (int i=0; i<objLen; i++)
                    if (obj[i] == niRemove)
                        dObji = i;

                if (dObji != -1) // need to update.
                {
                    // Sized for exactly one matching value. For example, selected rows {1, 4, 6}
                    // with niRemove at row 4 give ni = {1, 6}.
                    int[] ni = new int[objLen-1];
                    int ii=0;
                    for (int j = 0; j < objLen; j++)
                    {
                        if (obj[j] != niRemove)
                        {
                            ni[ii] = selIdx[j];
                            ii++;
                        }
                    }

                    // this will fire another listSelectionEvent.
                    list.clearSelection();
                    // When the resulting event re-enters this method, niRemove is no longer
                    // selected, so nothing further changes.
                    list.setSelectedIndices(ni);
                }
            }
        }
    }

    public JList getList()
    {
        return list;
    }


    public void disableListWithSelection(Domain ni)
    {
        // this assumes no other values are selected.
        // most likely will be used to show the initial record in
        // a domain-domain link record.
        list.setEnabled(false);
        // Also scrolls to the value; the disabled-list renderer then shows it in yellow.
        list.setSelectedValue(ni, true);
        // Requires a panel built with multipleSelections true, since btn exists only then.
        btn.setEnabled(false);
    }

    // p2
    public void setRelativeDomainOnList2(Domain ni)
    {
        // Replaces the default renderer, so the yellow highlight for disabled lists no longer
        // applies on this list.
        list.setCellRenderer(new myCellRenderer2(ni));
    }

    // p2
    class myCellRenderer2 extends DefaultListCellRenderer
    {
        /**
         * The domain whose outbound link records supply each row's label.
         */
        Domain d1 = null;
        public myCellRenderer2(Domain ni) { d1 = ni; }
        public Component getListCellRendererComponent(
                JList list,
                Object value,            // value to display
                int index,               // cell index
                boolean isSelected,      // is the cell selected
                boolean cellHasFocus)    // is the cell itself focused
        {
            String tmps = null;
            if (value instanceof Domain)
            {
                String name1 = ((Domain)value).getName();
                // If d1 has an outbound link to this row's domain, the row shows that record's
                // name and type; otherwise it shows the bare domain name.
                DomLinkRecord lr1 = d1.getOutboundLinkRecordWithName2Of(name1);
                if (lr1 != null)
                    tmps = lr1.getNameAndType();
                else
                    tmps = name1;
            }
            else
                tmps = (String)value;

			return super.getListCellRendererComponent(list,
                       tmps, index, isSelected, cellHasFocus);
        }
    }

    // p3
    class myCellRenderer1 extends DefaultListCellRenderer
    {
        public Component getListCellRendererComponent(
                JList list,
                Object value,            // value to display
                int index,               // cell index
                boolean isSelected,      // is the cell selected
                boolean cellHasFocus)    // is the cell itself focused
        {
            // Renders the domain's name rather than its toString.
            Component c = super.getListCellRendererComponent(list,
                                ((Domain)value).getName(), index,
                                isSelected, cellHasFocus);

            if (!list.isEnabled())
                if (isSelected)
                    c.setBackground(Color.yellow);

            return c;
        }
    }

}
