/*
 * Provides a Swing editor for an IPX address made of an 8-hex-digit network field, a ":" label and
 * a 12-hex-digit node field, and exchanges values as "network:node" strings. setValue and
 * setIPXAddress split such a string into the two fields, and getValue joins the fields back
 * without checking them. isDataValid checks that both parts have the exact length and hold only
 * hex digits. One key listener shared by both fields marks a field red after a non-hex key, moves
 * focus to the node field once the network field holds 8 characters, and notifies the single
 * registered listener when the node field reaches 12 characters.
 */
package com.novell.managewise.util.filter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class IPXAddressControl extends JPanel implements FilterCellEditor
{
    private JTextField tf1 = new JTextField();
    private JTextField tf2 = new JTextField();
    /**
     * Only one listener slot is kept, so adding a second listener replaces the first.
     */
    private FilterCellEditorListener m_listener;
    private IPXAddressControl This;

    public IPXAddressControl()
    {
        GridBagConstraints gbc = new GridBagConstraints();
        setLayout ( new GridBagLayout() );

        // The weights split spare width 12 to 20 between the network and node fields, while the
        // separator label has weight 1 and no fill.
        addComponent(this, tf1, gbc, 0, 0, 1, 1, 12, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);

        JLabel l = new JLabel(":"); // NOI18N
        JPanel p = new JPanel();
        p.add(l);
        addComponent(this, l, gbc, 1, 0, 1, 1, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.CENTER);

        addComponent(this, tf2, gbc, 2, 0, 1, 1, 20, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);

        // A single listener instance serves both fields and tells them apart by the event source.
        ListenerOfKey listenerOfKey = new ListenerOfKey(this);
        tf1.addKeyListener(listenerOfKey);
        tf2.addKeyListener(listenerOfKey);

        this.This = this;
    }

    /** return the value of this editor
     */
    public Object getValue()
    {
        return getIPXAddress();
    }

    /** return the IPX address
     */
    public String getIPXAddress()
    {
        String n1 = null;
        String n2 = null;
        if( (n1 = tf1.getText()) != null && (n2 = tf2.getText()) != null)
        {
            // No validation is done here, so "0000BC0A" and "0002B33F4E1A" give
            // "0000BC0A:0002B33F4E1A", and two empty fields give ":".
            return n1 + ":" + n2; // NOI18N
        }
        else
        {
            return null;
        }
    }

    public void setValue(Object o)
    {
        // Only String values are accepted; any other non-null object throws ClassCastException at
        // this cast.
        this.setIPXAddress((String)o);
    }

    /**.
     * Checks for the data in the cell editor to be valid.
     *
     * @return <code>true</code> if the editor is in a valid state
     * and can be ok'ed,
     * or <code>false</code> otherwise.
     */
    public boolean isDataValid()
    {
        return isIPXAddressValid();
    }

    /**.
     * Returns a reference to the actual component to be displayed on the editing window.
     *
     * @return <code>java.awt.Component</component>
     */
    public JComponent getDisplayComponent()
    {
        return this;
    }

    /**.
     * Adds a listener for this editor to send events to
     *
     * @param l a listener to this editor
     */
    public void addFilterCellEditorListener(FilterCellEditorListener l)
    {
        // Replaces any listener set before instead of adding another one.
        m_listener = l;
    }

    /**.
     * Removes the specified listener
     *
     * @param l a listener to this editor
     */
    public void removeFilterCellEditorListener(FilterCellEditorListener l)
    {
        // The slot is cleared only when the same instance is passed; any other argument is
        // ignored.
        if(m_listener == l)
        {
            m_listener = null;
        }
    }

    public void setIPXAddress(String address)
    {
        String[] addressPart = null;
        int index = 0;

        if(address == null)
        {
            tf1.setText(null);
            tf2.setText(null);
            return;
        }

        // The colon must sit at index 8, so the network part must be exactly 8 characters. For
        // example, "BC0A:0002B33F4E1A" has its colon at index 4, so both fields are cleared.
        if(address.length() < 9 || address.charAt(8) != ':')
        {
            tf1.setText(null);
            tf2.setText(null);
            return;
        }
        else
        {
            StringTokenizer s = new StringTokenizer(address, ":"); // NOI18N
            addressPart = new String[2];
            // The bound on index keeps at most two colon-separated tokens and ignores the rest. A
            // string like "0000BC0A:" yields one token, so tf2 is given null.
            while(s.hasMoreTokens() && index < addressPart.length)
            {
                addressPart[index++] = s.nextToken();
            }
            tf1.setText(addressPart[0]);
            tf2.setText(addressPart[1]);
        }
    }

    public void setEnabled(boolean b)
    {
        // Only the two text fields are switched; super.setEnabled is not called, so the panel's
        // own enabled flag stays as it was.
        tf1.setEnabled(b);
        tf2.setEnabled(b);
    }

    public void setEditable(boolean b)
    {
        tf1.setEditable(b);
        tf2.setEditable(b);
    }

    public boolean isEnabled()
    {
        // Reports enabled only when both fields are enabled.
        if(tf1.isEnabled() && tf2.isEnabled())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean isIPXAddressValid()
    {
        String as[] = new String[2];
        int lengthTF[] = new int[2];
        String s = null;
        int c = -1;
        int v = -1;

        if( (as[0] = tf1.getText()) != null && (as[1] = tf2.getText()) != null)
        {
            // A part that is empty or only whitespace makes the address invalid.
            if((as[0] != null && as[0].trim().length() == 0)||
                (as[1] != null && as[1].trim().length() == 0)
            )
                return false;

            // Lengths are taken untrimmed and must be exactly 8 and 12. A padded part passes this
            // check but then fails the hex test on its space.
            if((lengthTF[0] = as[0].length()) != 8 ||
                (lengthTF[1] = as[1].length()) != 12
            )
                return false;

            for(int i=0; i<2; i++)
            {
                s = as[i];
                c = lengthTF[i];
                for(int j=0; j<c; j++)
                {
                    // Each character must be a radix-16 digit according to Character.digit, which
                    // returns -1 for anything else.
                    v = Character.digit(s.charAt(j), 16);
                    if(v < 0 || v > 15)
                        return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The one shared gbc is overwritten on each call; this works because
     * GridBagLayout.setConstraints stores a copy. The container's layout must be a GridBagLayout,
     * or the cast throws ClassCastException.
     */
    private void addComponent(
        Container container, Component component,
        GridBagConstraints gbc, int x, int y,
        int width, int height, double wx, double wy,
        int fill, int anchor)
    {
        LayoutManager layout = container.getLayout();
        gbc.gridx = x; gbc.gridy = y; gbc.gridwidth = width; gbc.gridheight = height;
        gbc.weightx = wx; gbc.weighty = wy; gbc.fill = fill; gbc.anchor = anchor;
        ((GridBagLayout) layout).setConstraints(component, gbc);
        container.add(component);
    }


    /**
     * The class is static, so it reaches the editor's fields through the explicit self reference.
     */
    private static class ListenerOfKey extends KeyAdapter
    {
        private IPXAddressControl self;

        ListenerOfKey(IPXAddressControl ixc)
        {
            this.self = ixc;
        }

        public void keyReleased(KeyEvent e)
        {
            String s = null;
            int v = -1;
            char c;
            boolean ok = true;

            if(e.getSource() instanceof javax.swing.JTextField)
            {
                JTextField cur = (JTextField)e.getSource();
                // The colour is reset on every key release and then set again from the key just
                // typed.
                cur.setForeground(Color.black);

                c = e.getKeyChar();
                // Keys with no character, ignorable control characters such as backspace, and tab
                // are accepted without changing the colour.
                if(Character.isIdentifierIgnorable(c) || c == KeyEvent.CHAR_UNDEFINED || c == '\t')
                {
                    ok = true;
                }
                else
                {
                    v = Character.digit(c, 16);
                    if(v < 0 || v > 15)
                    {
                        ok = false;
                        // A bad key only turns the text red; the character stays in the field.
                        cur.setForeground(Color.red);
                    }
                    else
                    {
                        ok = true;
                        cur.setForeground(Color.black);
                        if((s = cur.getText()) != null && s.trim().length() > 0)
                        {
                            // Focus moves on to the node field as soon as the network part has its
                            // full 8 characters.
                            if(cur == self.tf1 && s.length() == 8)
                            {
                                self.tf2.requestFocus();
                            }
                            // A node part longer than 12 characters is shown in red.
                            if(cur == self.tf2 && s.length() > 12)
                            {
                                cur.setForeground(Color.red);
                            }
                        }
                    }
                }
            }


            // This runs on every key release from either field. It tests only the node field's
            // length against 12 and leaves full validity to isDataValid.
            if(ok == true &&
                self.tf2.getText() != null &&
                !self.tf2.getText().equals("") && // NOI18N
                self.tf2.getText().length() == 12)
            {
                // Turns the node field back to black in case an earlier key turned it red.
                self.tf2.setForeground(Color.black);
                if(self.m_listener != null)
                    self.m_listener.cellDataChanged(e);
            }
            return;
        }
    }

}
