/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NTextArea:
 * a JTextArea that notes when its text changes (isModified); it is also a DocumentListener, so a
 * caller can register it on another document whose changes count as its own.
 */
package com.novell.application.console.widgets;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class NTextArea extends JTextArea implements DocumentListener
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

    public NTextArea()
    {
        this(null, null, 0, 0);
    }

    public NTextArea(String text)
    {
        this(null, text, 0, 0);
    }

    public NTextArea(int rows, int columns)
    {
        this(null, null, rows, columns);
    }

    public NTextArea(Document doc)
    {
        this(doc, null, 0, 0);
    }

    public NTextArea(Document doc, String text, int rows, int columns)
    {
        super(doc, text, rows, columns);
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

    public boolean isModified()
    {
        return modified;
    }

    public void setModified(boolean modified)
    {
        this.modified = modified;
    }
}
