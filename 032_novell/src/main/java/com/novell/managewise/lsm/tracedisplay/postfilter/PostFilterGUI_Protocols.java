package com.novell.managewise.lsm.tracedisplay.postfilter;

import com.novell.managewise.lsm.tracedisplay.TDUtility;
import com.novell.managewise.lsm.tracedisplay.TDisplayMain;
import com.novell.managewise.lsm.tracedisplay.TraceDisplayConstants;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolInformation;
import com.novell.managewise.lsm.utils.LSMButton;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Protocol tab of the post-filter dialog: the protocols the driver's stack can decode, browsed
 * from the media's protocol up (a double click lists the protocols bound on top of one,
 * "[..]" goes back down a level), and the selected ones a packet must hold one of.
 */
public class PostFilterGUI_Protocols implements ActionListener, TraceDisplayConstants
{
    private static final String ADD_CMD = "A";
    private static final String REMOVE_CMD = "R";

    private TDisplayMain tdmain_;
    private DefaultListModel available_ = new DefaultListModel();
    private DefaultListModel selected_ = new DefaultListModel();
    private JList availableList_ = new JList(available_);
    private JList selectedList_ = new JList(selected_);
    /** the protocols whose upper protocols are listed, lowest first */
    private Stack levels_ = new Stack();
    /** display string -> driver id of each protocol listed so far */
    private Hashtable ids_ = new Hashtable();
    private String down_;

    public PostFilterGUI_Protocols(TDisplayMain tdmain, JPanel base_pane)
    {
        tdmain_ = tdmain;
        down_ = TDisplayMain.string_rb.getString("TD_PF_PROT_DOWN_ONE_LEVEL");
        base_pane.setLayout(new BorderLayout(7, 0));

        JPanel left = new JPanel(new BorderLayout());
        left.add(new JLabel(TDisplayMain.string_rb.getString("TD_PF_AVAILABLE")), BorderLayout.NORTH);
        left.add(new JScrollPane(availableList_), BorderLayout.CENTER);
        JPanel right = new JPanel(new BorderLayout());
        right.add(new JLabel(TDisplayMain.string_rb.getString("TD_PF_SELECTED")), BorderLayout.NORTH);
        right.add(new JScrollPane(selectedList_), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new GridLayout(2, 1, 0, 7));
        LSMButton add = new LSMButton(TDisplayMain.string_rb.getString("TD_PF_ADD_AND_ARROW"), ADD_CMD);
        LSMButton rem = new LSMButton(TDisplayMain.string_rb.getString("TD_PF_REMOVE_AND_ARROW"), REMOVE_CMD);
        add.addActionListener(this);
        rem.addActionListener(this);
        buttons.add(add);
        buttons.add(rem);
        JPanel mid = new JPanel();
        mid.add(buttons);
        base_pane.add(left, BorderLayout.WEST);
        base_pane.add(mid, BorderLayout.CENTER);
        base_pane.add(right, BorderLayout.EAST);

        availableList_.setVisibleRowCount(6);
        selectedList_.setVisibleRowCount(6);
        availableList_.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2)
                    descend((String)availableList_.getSelectedValue());
            }
        });
        showLevel();
    }

    private ProtocolInformation info()
    {
        return tdmain_.getDriver() == null ? null : tdmain_.getDriver().getProtocolInformation();
    }

    /** Lists the media's protocol, or the protocols on top of the level's protocol. */
    private void showLevel()
    {
        available_.removeAllElements();
        ProtocolInformation pi = info();
        if (pi == null)
            return;
        Vector names = new Vector();
        if (levels_.empty())
        {
            names.addElement(tdmain_.getMediaString());
        }
        else
        {
            available_.addElement(down_);
            try
            {
                Vector up = pi.getProtocolsOnTopOf((String)levels_.peek());
                if (up != null)
                    names = up;
            }
            catch (Exception e)
            {
                TDUtility.showExceptionForDebug(e);
            }
        }
        for (int i = 0; i < names.size(); i++)
        {
            String n = (String)names.elementAt(i);
            if (n == null)
                continue;
            try
            {
                ids_.put(n, new Integer(pi.getProtocolsAsID(n)));
                available_.addElement(n);
            }
            catch (RuntimeException e)
            {
                TDUtility.showExceptionForDebug(e);
            }
        }
    }

    private void descend(String name)
    {
        if (name == null)
            return;
        if (name.equals(down_))
        {
            if (!levels_.empty())
                levels_.pop();
        }
        else
            levels_.push(name);
        showLevel();
    }

    public void actionPerformed(ActionEvent e)
    {
        if (ADD_CMD.equals(e.getActionCommand()))
        {
            Object[] v = availableList_.getSelectedValues();
            for (int i = 0; i < v.length; i++)
            {
                if (!v[i].equals(down_) && !selected_.contains(v[i]))
                    selected_.addElement(v[i]);
            }
        }
        else if (REMOVE_CMD.equals(e.getActionCommand()))
        {
            Object[] v = selectedList_.getSelectedValues();
            for (int i = 0; i < v.length; i++)
                selected_.removeElement(v[i]);
        }
    }

    /** Shows the protocols of the ids as selected (ids no listed protocol has are left out). */
    public void initializeUI(int[] prot_list)
    {
        selected_.removeAllElements();
        if (prot_list == null)
            return;
        for (int i = 0; i < prot_list.length; i++)
        {
            for (java.util.Enumeration e = ids_.keys(); e.hasMoreElements();)
            {
                Object n = e.nextElement();
                if (((Integer)ids_.get(n)).intValue() == prot_list[i] && !selected_.contains(n))
                    selected_.addElement(n);
            }
        }
    }

    /** The selected protocols' ids, or none (no protocol filter). */
    public boolean actionOnOkButton(PostFilterSettings settings, JDialog dialog)
    {
        if (selected_.size() == 0)
        {
            settings.prot_id_list_ = null;
            return true;
        }
        int[] list = new int[selected_.size()];
        for (int i = 0; i < list.length; i++)
            list[i] = ((Integer)ids_.get(selected_.elementAt(i))).intValue();
        settings.prot_id_list_ = list;
        return true;
    }

    public void actionOnClearButton()
    {
        selected_.removeAllElements();
    }
}
