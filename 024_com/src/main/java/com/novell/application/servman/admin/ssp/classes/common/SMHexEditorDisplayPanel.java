package com.novell.application.servman.admin.ssp.classes.common;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Holds the edit mode, buffer size and view offset; SMHexEditor passes it to the edit panel and
 * canvases.
 */
public final class SMHexEditorDisplayPanel extends JPanel
{

    /** The label which displays the current mode */
    private JLabel mode;

    /** The offset of the display */
    private int offset = 0;

    /** The size of the edit buffer */
    private int size;

    /** The current edit mode: insert, typeover or read only */
    private String editMode = SMHexEditorDisplayPanel.INSERT;

    static final String INSERT = "Insert";

    static final String TYPE_OVER = "Typeover";

    static final String READ_ONLY = "Read";

    /**
     * Constructor
     *
     * @param editorSize
     *            The initial size of the edit bufer
     * @param initialMode
     *            The initial edit mode of the editor
     */
    public SMHexEditorDisplayPanel(int editorSize, String initialMode)
    {
	size = editorSize;

	// Unknown modes fall back to INSERT; a null initialMode throws NullPointerException.
	if (initialMode.equals(SMHexEditorDisplayPanel.TYPE_OVER))
	    editMode = SMHexEditorDisplayPanel.TYPE_OVER;
	else if (initialMode.equals(SMHexEditorDisplayPanel.READ_ONLY))
	    editMode = SMHexEditorDisplayPanel.READ_ONLY;
	else
	    editMode = SMHexEditorDisplayPanel.INSERT;

    }

    public synchronized void setBounds(int x, int y, int width, int height)
    {
	super.setBounds(x, y, width, height);
	// Lays out the children again after every resize.
	this.validate();
    }

    boolean insertMode()
    {
	// Compares references, so editMode must hold one of the constants themselves; setMode stores
	// its argument, so callers should pass the constants.
	if (editMode == SMHexEditorDisplayPanel.INSERT)
	    return true;
	return false;
    }

    boolean typeoverMode()
    {
	if (editMode == SMHexEditorDisplayPanel.TYPE_OVER)
	    return true;
	return false;
    }

    boolean readMode()
    {
	if (editMode == SMHexEditorDisplayPanel.READ_ONLY)
	    return true;
	return false;
    }

    void setMode(String insertMode)
    {
	// Any other string is ignored and the mode is kept.
	if (insertMode.equals(SMHexEditorDisplayPanel.INSERT) || insertMode.equals(SMHexEditorDisplayPanel.TYPE_OVER) || insertMode.equals(SMHexEditorDisplayPanel.READ_ONLY))
	    editMode = insertMode;
    }

    /**
     * Method: updateDataSizeField()
     *
     * @param length
     *            The size of the buffer
     */
    void updateDataSizeField(int length)
    {
	size = length;
    }

    /**
     * Method: updateOffsetField()
     *
     * @param newOffset
     *            The current offset of the editor's viewing window
     */
    void updateOffsetField(int newOffset)
    {
	offset = newOffset;
    }

    /**
     * Method: updateModeField()
     *
     * Toggles between insert and typeover mode; read only mode is left unchanged.
     */
    void updateModeField()
    {
	if (editMode == SMHexEditorDisplayPanel.READ_ONLY)
	    return;
	else if (editMode == SMHexEditorDisplayPanel.INSERT)
	    editMode = SMHexEditorDisplayPanel.TYPE_OVER;
	else if (editMode == SMHexEditorDisplayPanel.TYPE_OVER)
	    editMode = SMHexEditorDisplayPanel.INSERT;
    }

}
