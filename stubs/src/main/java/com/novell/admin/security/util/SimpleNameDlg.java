/*
 * Stand-in for the security utility library's name dialog com.novell.admin.security.util.SimpleNameDlg
 * (no file of the project holds the library): a modal dialog with one name field, OK and Cancel.
 * launch() shows it and gives 1 for OK, 0 for Cancel; getName() is the name typed (white space stripped
 * at the ends when asked; with validation an empty name keeps the OK button off; the field takes at most
 * the given number of characters).
 */
package com.novell.admin.security.util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class SimpleNameDlg extends JDialog implements ActionListener
{
    private final JTextField nameField;
    private final JButton okButton = new JButton("OK");
    private final JButton cancelButton = new JButton("Cancel");
    private final boolean validate;
    private final boolean strip;
    private int result;

    public SimpleNameDlg(Frame owner, String title, String label, String defaultName, boolean validate,
            boolean stripWhiteSpace, final int maxLength)
    {
        super(owner, title, true);
        this.validate = validate;
        this.strip = stripWhiteSpace;
        nameField = new JTextField(new PlainDocument()
        {
            public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
            {
                if (text != null && maxLength > 0 && getLength() + text.length() > maxLength)
                    text = text.substring(0, Math.max(0, maxLength - getLength()));
                super.insertString(offset, text, attributes);
            }
        }, defaultName == null ? "" : defaultName, 25);
        JPanel fields = new JPanel(new BorderLayout(5, 5));
        fields.add(new JLabel(label), BorderLayout.NORTH);
        fields.add(nameField, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        nameField.addActionListener(this);
        nameField.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e) { updateOk(); }
            public void removeUpdate(DocumentEvent e) { updateOk(); }
            public void changedUpdate(DocumentEvent e) { updateOk(); }
        });
        updateOk();
        pack();
        setLocationRelativeTo(owner);
    }

    private void updateOk()
    {
        okButton.setEnabled(!validate || getName().length() > 0);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == cancelButton)
            result = 0;
        else if (okButton.isEnabled())
            result = 1;
        else
            return;
        setVisible(false);
    }

    /** Shows the dialog until OK or Cancel; 1 for OK, 0 for Cancel or a closed window. */
    public int launch()
    {
        result = 0;
        nameField.selectAll();
        setVisible(true);
        return result;
    }

    /** The name typed. */
    public String getName()
    {
        if (nameField == null)
            return super.getName();
        String name = nameField.getText();
        return strip ? name.trim() : name;
    }
}
