/*
 * Shows a modal list of strings in a single-selection list with OK and Cancel buttons, and records
 * the chosen value and its index. The constructor builds every control, and the caller then shows
 * the dialog (callers use launch()). After it closes, the caller reads getSelection and
 * getSelectionIndex. Those getters return the recorded values only when pressed button 1 (OK or
 * Enter) was set, so any other way of closing yields "" and -1.
 */
package com.novell.application.installwizard.dsutil;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BrowseDialog extends NDialog implements ActionListener, ListSelectionListener
{

    /**
     * A null item list is replaced by an empty Vector, so the JList model and the size check in
     * layoutControls always have a list to use. The selection starts as "" and -1 until OK or
     * Enter records one.
     */
    public BrowseDialog(Component parent, String title, String label, Vector itemList)
    {		
        super(parent, title, true);
		
        if (itemList == null)
        {
            itemList = new Vector();
        }

        m_item = itemList;
        m_selection = "";
        m_selectionIndex = -1;

        layoutControls(label);
    }

    private void layoutControls(String label)
    {
        setSize(500, 300);
        this.setLayout(new BorderLayout(0,0));

        // setup the content pane
        JPanel content = new JPanel(new BorderLayout(10, 10));
        content.setBorder(new EmptyBorder(10, 10, 10, 10));
        content.add(new JLabel(label), BorderLayout.NORTH);

        // create the list of items
        m_itemList = new JList(m_item);
        m_itemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // With an empty list nothing is selected, so getSelectedIndex stays -1 and the OK button
        // below starts disabled.
        if (m_item.size() != 0)
        {
            m_itemList.setSelectedIndex(0);	// select the first item by default
        }
        JScrollPane scrollpane = new JScrollPane(m_itemList);
        scrollpane.setBorder(new BevelBorder(BevelBorder.LOWERED));
        content.add(scrollpane, BorderLayout.CENTER);

        // The two-row grid sits in the NORTH of its own BorderLayout panel, so the buttons keep
        // their preferred height at the top right instead of stretching to the height of the list.
        JPanel buttonPanel = new JPanel(new GridLayout(2, 1, 0, 10));
        JPanel bottomPanel = new JPanel(new BorderLayout());
        bottomPanel.add(buttonPanel, BorderLayout.NORTH);
        content.add(bottomPanel, BorderLayout.EAST);

        m_okBtn = new JButton(Res.getString("OK"));
        m_okBtn.setEnabled(m_itemList.getSelectedIndex() != -1);
        m_cancelBtn = new JButton(Res.getString("CANCEL"));

        buttonPanel.add(m_okBtn);
        buttonPanel.add(m_cancelBtn);

        add(content, BorderLayout.CENTER);

        m_okBtn.addActionListener(this);
        m_cancelBtn.addActionListener(this);
        m_itemList.addListSelectionListener(this);

        // Escape closes without setting a pressed button, so the getters return their defaults.
        // Enter repeats the OK handler, including reading the current selection.
        addKeyListener(
				new KeyListener()
				{
					public void keyPressed(KeyEvent e)
					{
						if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
						{
							closeDialog();	
						}
                        else if(e.getKeyCode() == KeyEvent.VK_ENTER)
						{
							setPressedButton(1);	// OK
							// If nothing is selected, getSelectedValue gives null and
							// getSelectedIndex gives -1, and those are what get stored.
							m_selection = (String)m_itemList.getSelectedValue();
                            m_selectionIndex = m_itemList.getSelectedIndex();
							closeDialog();
						}
					}
					
					public void keyReleased(KeyEvent e)
					{}
					
					public void keyTyped(KeyEvent e)
					{}
				}
                );
    	
        pack();
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();

        // The button codes are 1 for OK and 2 for Cancel, and the getters below check only for 1.
        if (source == m_okBtn)
        {
            setPressedButton(1);	// OK
            m_selection = (String)m_itemList.getSelectedValue();
            m_selectionIndex = m_itemList.getSelectedIndex();
            closeDialog();
        }
        else if (source == m_cancelBtn)
        {
            setPressedButton(2);	// Cancel
            closeDialog();
        }

    }

    /**
     * This only ever enables OK once a selection event reports an index; nothing here disables it
     * again.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        Object source = e.getSource();

        if (source == m_itemList)
        {
            if (e.getFirstIndex() != -1)
            {
                m_okBtn.setEnabled(true);
            }
        }
    }

    /**
     * Returns the value recorded when OK or Enter closed the dialog. After Cancel or Escape it
     * returns "" instead of the stored value.
     */
    public String getSelection()
    {

        if (getPressedButton() == 1)
        {
            return m_selection;
        }

        return "";
    }

    /**
     * Returns the index to match getSelection: the recorded index after OK or Enter, otherwise -1.
     */
    public int getSelectionIndex()
    {

        if (getPressedButton() == 1)
        {
            return m_selectionIndex;
        }

        return -1;
    }

    private JList m_itemList;
    private Vector m_item;

    JButton m_okBtn;
    JButton m_cancelBtn;
    private String m_selection;
    private int m_selectionIndex;
}
