/*
 * Provides a Swing editor for a MAC address made of six two-hex-digit fields separated by "."
 * labels. It handles two forms of value. getValue parses the fields into a 6-byte array, while
 * getMacAddress joins them into a dash-separated string such as "00-1A-2B-3C-4D-5E". setValue
 * accepts either form: strings go through setMacAddress, and byte arrays are formatted one byte
 * per field. One shared key listener colours bad input red and moves focus from field to field
 * after two characters. It notifies the single registered listener when the last field is complete
 * and the whole address passes isMacAddressValid.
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
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MacAddressControl extends JPanel implements FilterCellEditor
{
    private JTextField tf1 = new JTextField();
    private JTextField tf2 = new JTextField();
    private JTextField tf3 = new JTextField();
    private JTextField tf4 = new JTextField();
    private JTextField tf5 = new JTextField();
    private JTextField tf6 = new JTextField();
    private Vector actionListeners = new Vector();
    private MacAddressControl This;
    /**
     * Only one listener is held; the add and remove methods are synchronized on this editor.
     */
    private FilterCellEditorListener m_listener;

    public MacAddressControl()
    {
        GridBagConstraints gbc = new GridBagConstraints();
        this.setLayout ( new GridBagLayout() );

        // All six fields have weight 20 and horizontal fill, so they share spare width equally;
        // each "." label has weight 1 and no fill.
        addComponent(this, tf1, gbc, 0, 0, 1, 1, 20, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);

        JLabel l = new JLabel("."); // NOI18N
        JPanel p = new JPanel();
        p.add(l);
        addComponent(this, l, gbc, 1, 0, 1, 1, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.CENTER);

        addComponent(this, tf2, gbc, 2, 0, 1, 1, 20, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);

        l = new JLabel(".");  // NOI18N
        p = new JPanel();
        p.add(l);
        addComponent(this, l, gbc, 3, 0, 1, 1, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.CENTER);

        addComponent(this, tf3, gbc, 4, 0, 1, 1, 20, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);

        l = new JLabel("."); // NOI18N
        p = new JPanel();
        p.add(l);
        addComponent(this, l, gbc, 5, 0, 1, 1, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.CENTER);

        addComponent(this, tf4, gbc, 6, 0, 1, 1, 20, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);

        l = new JLabel("."); // NOI18N
        p = new JPanel();
        p.add(l);
        addComponent(this, l, gbc, 7, 0, 1, 1, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.CENTER);

        addComponent(this, tf5, gbc, 8, 0, 1, 1, 20, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);

        l = new JLabel("."); // NOI18N
        p = new JPanel();
        p.add(l);
        addComponent(this, l, gbc, 9, 0, 1, 1, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.CENTER);

        addComponent(this, tf6, gbc, 10, 0, 1, 1, 20, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);

        // One listener instance is shared by all six fields and tells them apart by comparing the
        // event source with tf1 to tf6.
        ListenerOfKey listenerOfKey = new ListenerOfKey(this);
        tf1.addKeyListener(listenerOfKey);
        tf2.addKeyListener(listenerOfKey);
        tf3.addKeyListener(listenerOfKey);
        tf4.addKeyListener(listenerOfKey);
        tf5.addKeyListener(listenerOfKey);
        tf6.addKeyListener(listenerOfKey);

        This = this;
    }

    /** return the value of this editor
     */
    public Object getValue()
    {
        String n1 = null;
        String n2 = null;
        String n3 = null;
        String n4 = null;
        String n5 = null;
        String n6 = null;

        // All six texts must be non-null before any of them is parsed.
        if( (n1 = tf1.getText()) != null &&
            (n2 = tf2.getText()) != null &&
            (n3 = tf3.getText()) != null &&
            (n4 = tf4.getText()) != null &&
            (n5 = tf5.getText()) != null &&
            (n6 = tf6.getText()) != null
        )
        {
            try
            {
                byte[] bytes = new byte[6];
                // Each field is parsed as base 16 and masked to its low 8 bits. For example, "1F"
                // gives 31, and "1FF" gives 511, which masks to 0xFF and is stored as byte -1.
                bytes[0] = (byte)(Integer.parseInt(n1, 16) & 255);
                bytes[1] = (byte)(Integer.parseInt(n2, 16) & 255);
                bytes[2] = (byte)(Integer.parseInt(n3, 16) & 255);
                bytes[3] = (byte)(Integer.parseInt(n4, 16) & 255);
                bytes[4] = (byte)(Integer.parseInt(n5, 16) & 255);
                bytes[5] = (byte)(Integer.parseInt(n6, 16) & 255);

                return bytes;
            }
            catch(NumberFormatException nfe)
            {
                // An empty or non-hex field makes the whole result null, not a partly filled
                // array.
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    public void setValue(Object o)
    {
        // A String must be in the dash form; any other value is cast to byte[], and that array
        // needs at least six elements.
        if(o instanceof java.lang.String)
        {
            this.setMacAddress((String)o);
        }
        else
        {
            byte nodes[] = (byte[])o;
            // Each byte is shown as two uppercase hex digits with a leading zero, e.g. 10 as
            // "0A".
            tf1.setText( String.format("%02X", (nodes[0] & 255)) );
            tf2.setText( String.format("%02X", (nodes[1] & 255)) );
            tf3.setText( String.format("%02X", (nodes[2] & 255)) );
            tf4.setText( String.format("%02X", (nodes[3] & 255)) );
            tf5.setText( String.format("%02X", (nodes[4] & 255)) );
            tf6.setText( String.format("%02X", (nodes[5] & 255)) );
        }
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
        return isMacAddressValid();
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
    public synchronized void addFilterCellEditorListener(FilterCellEditorListener l)
    {
        // Replaces any listener set before instead of adding another one.
        m_listener = l;
    }

    /**.
     * Removes the specified listener
     *
     * @param l a listener to this editor
     */
    public synchronized void removeFilterCellEditorListener(FilterCellEditorListener l)
    {
        // The slot is cleared only when the same instance is passed.
        if(m_listener == l)
        {
            m_listener = null;
        }
    }



    /**
     * Returns the dash form without validation, for example "00-1A-2B-3C-4D-5E", while getValue
     * returns bytes for the same fields.
     */
    public String getMacAddress()
    {
        String n1 = null;
        String n2 = null;
        String n3 = null;
        String n4 = null;
        String n5 = null;
        String n6 = null;

        if( (n1 = tf1.getText()) != null &&
            (n2 = tf2.getText()) != null &&
            (n3 = tf3.getText()) != null &&
            (n4 = tf4.getText()) != null &&
            (n5 = tf5.getText()) != null &&
            (n6 = tf6.getText()) != null
        )
        {
            return n1 + "-" + n2 + "-" + n3 + "-" + n4 + "-" + n5 + "-" + n6; // NOI18N
        }
        else
        {
            return null;
        }
    }


    public void setMacAddress(String macAddress)
    {
        String[] macPart = null;
        int index = 0;

        // A null address blanks all six fields.
        if(macAddress == null)
        {
            tf1.setText(null);
            tf2.setText(null);
            tf3.setText(null);
            tf4.setText(null);
            tf5.setText(null);
            tf6.setText(null);
            return;
        }

        // StringTokenizer skips empty tokens, so "00--1A" gives the tokens "00" and "1A". When
        // there are fewer than six tokens, the remaining fields are given null.
        StringTokenizer s = new StringTokenizer(macAddress, "-"); // NOI18N
        macPart = new String[6];
        while(s.hasMoreTokens())
        {
            macPart[index++] = s.nextToken();
        }
        tf1.setText(macPart[0]);
        tf2.setText(macPart[1]);
        tf3.setText(macPart[2]);
        tf4.setText(macPart[3]);
        tf5.setText(macPart[4]);
        tf6.setText(macPart[5]);
    }

    /**
     * Only the six fields are switched; super.setEnabled is not called, so the panel keeps its own
     * state.
     */
    public void setEnabled(boolean b)
    {
        tf1.setEnabled(b);
        tf2.setEnabled(b);
        tf3.setEnabled(b);
        tf4.setEnabled(b);
        tf5.setEnabled(b);
        tf6.setEnabled(b);
    }

    /**
     * Read-only mode is applied to each field, and the fields stay enabled.
     */
    public void setEditable(boolean b)
    {
        tf1.setEditable(b);
        tf2.setEditable(b);
        tf3.setEditable(b);
        tf4.setEditable(b);
        tf5.setEditable(b);
        tf6.setEditable(b);
    }

    /**
     * An address is valid only when each of the six fields holds exactly two hex digits; unlike
     * getValue, this never parses, so it cannot throw.
     */
    public boolean isMacAddressValid()
    {
        int[] lengthTF = new int[6];
        String s;
        int c;
        int v;
        String as1[] = new String[6];

        if( (as1[0] = tf1.getText()) != null &&
            (as1[1] = tf2.getText()) != null &&
            (as1[2] = tf3.getText()) != null &&
            (as1[3] = tf4.getText()) != null &&
            (as1[4] = tf5.getText()) != null &&
            (as1[5] = tf6.getText()) != null)
        {
            // A field that is empty or only whitespace makes the address invalid before any length
            // check.
            if((as1[0] != null && as1[0].trim().length() == 0)||
                (as1[1] != null && as1[1].trim().length() == 0)||
                (as1[2] != null && as1[2].trim().length() == 0)||
                (as1[3] != null && as1[3].trim().length() == 0)||
                (as1[4] != null && as1[4].trim().length() == 0)||
                (as1[5] != null && as1[5].trim().length() == 0)
            )
                return false;

            // Lengths are checked untrimmed, so " A" passes here but then fails on its space in
            // the digit test.
            if((lengthTF[0] = as1[0].length()) != 2 ||
                (lengthTF[1] = as1[1].length()) != 2 ||
                (lengthTF[2] = as1[2].length()) != 2 ||
                (lengthTF[3] = as1[3].length()) != 2 ||
                (lengthTF[4] = as1[4].length()) != 2 ||
                (lengthTF[5] = as1[5].length()) != 2
            )
                return false;

            for(int i=0; i<6; i++)
            {
                s = as1[i];
                c = -1;
                for(int j=0; j<2; j++)
                {
                    // Both characters must be radix-16 digits according to Character.digit; for
                    // example "0G" fails on 'G'.
                    v = Character.digit(s.charAt(j), 16);
                    if(v < 0 || v > 15)
                        return false;
                }
            }
            return true;
        }
        return false;
    }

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
     * The class is static, so it reaches the editor's fields and listener through self.
     */
    private static class ListenerOfKey extends java.awt.event.KeyAdapter
    {
        private MacAddressControl self;
        ListenerOfKey(MacAddressControl mac)
        {
            this.self = mac;
        }

        public void keyReleased(java.awt.event.KeyEvent e)
        {
            String s=null;
            boolean ok = true;
            int v=-1;
            char c;

            if(e.getSource() instanceof javax.swing.JTextField)
            {
                JTextField cur = (JTextField)e.getSource();
                // The colour is reset on every key release and then decided from the key just
                // typed.
                cur.setForeground(java.awt.Color.black);

                c = e.getKeyChar();
                // Keys with no character and ignorable control characters such as backspace are
                // accepted. Any other character that is not hex, tab included, falls through to
                // the red branch.
                if(c == KeyEvent.CHAR_UNDEFINED || Character.isIdentifierIgnorable(c))
                {
                    ok = true;
                }
                else
                {
                    v = Character.digit(c, 16);
                    if(v < 0 || v > 15)
                    {
                        ok = false;
                        // A bad key only colours the text red; the character stays in the field.
                        cur.setForeground(java.awt.Color.red);
                    }
                    else
                    {
                        ok = true;
                        cur.setForeground(Color.black);

                        if((s = cur.getText()) != null && s.trim().length() > 0)
                        {
                            // Each field that reaches two characters hands focus to the next, so
                            // typing "001A2B3C4D5E" runs through tf1 to tf6 in order.
                            if(cur == self.tf1 && s.length() == 2)
                            {
                                self.tf2.requestFocus();
                            }
                            if(cur == self.tf2 && s.length() == 2)
                            {
                                self.tf3.requestFocus();
                            }
                            if(cur == self.tf3 && s.length() == 2)
                            {
                                self.tf4.requestFocus();
                            }
                            if(cur == self.tf4 && s.length() == 2)
                            {
                                self.tf5.requestFocus();
                            }
                            if(cur == self.tf5 && s.length() == 2)
                            {
                                self.tf6.requestFocus();
                            }
                            // tf6 is the last field, so it has nowhere to advance; extra
                            // characters there are shown in red.
                            if(cur == self.tf6 && s.length() > 2)
                            {
                                cur.setForeground(Color.red);
                            }
                        }
                    }
                }
            }

            // This runs on any key release from any field, but only when tf6 holds exactly two
            // characters and the key was accepted.
            if(ok == true &&
                self.tf6.getText() != null &&
                !self.tf6.getText().equals("") && // NOI18N
                self.tf6.getText().length() == 2)
            {
                self.tf6.setForeground(Color.black);
                // Unlike the IPX editor, notification also needs all six fields to pass
                // isDataValid; for example, a blank tf3 blocks it even when tf6 is complete.
                if(self.isDataValid() == true)
                {
                    if(self.m_listener != null)
                    {
                        self.m_listener.cellDataChanged(e);
                    }
                }
            }
            return;
        }
    }

}
