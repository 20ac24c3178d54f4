/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NTextField:
 * a text field that notes when its text changes (isModified) and can report invalid input.
 */
package com.novell.application.console.widgets;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import com.novell.utility.nmsgbox.NMsgBox;

public class NTextField extends NJTextField
{
    private boolean modified;
    private final DocumentListener changeListener = new DocumentListener()
    {
        public void insertUpdate(DocumentEvent e)
        {
            modified = true;
        }

        public void removeUpdate(DocumentEvent e)
        {
            modified = true;
        }

        public void changedUpdate(DocumentEvent e)
        {
        }
    };

    public NTextField()
    {
        this(null, 0);
    }

    public NTextField(String text)
    {
        this(text, 0);
    }

    public NTextField(int columns)
    {
        this(null, columns);
    }

    public NTextField(String text, int columns)
    {
        super(text, columns);
        getDocument().addDocumentListener(changeListener);
        modified = false;
    }

    public void setDocument(Document doc)
    {
        Document old = getDocument();
        if (old != null && changeListener != null)
            old.removeDocumentListener(changeListener);
        super.setDocument(doc);
        if (doc != null && changeListener != null)
            doc.addDocumentListener(changeListener);
    }

    public boolean isModified()
    {
        return modified;
    }

    public void setModified(boolean modified)
    {
        this.modified = modified;
    }

    /** Shows a read-only field with the panel's colour, an editable one with the field colour. */
    public void changeBackgroundColor(boolean editable)
    {
        setBackground(editable ? javax.swing.UIManager.getColor("TextField.background") : widgets.bgColor);
    }

    /** Tells the user the entry is not valid. */
    public void displayError()
    {
        showError(widgets.getString("invalidEntryKey"));
    }

    void showError(String message)
    {
        getToolkit().beep();
        new NMsgBox(this, widgets.getString("invalidEntryKey"), message, 3).launch();
    }
}
