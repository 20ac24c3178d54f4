package com.novell.application.servman.admin.ssp.classes.common;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorEventDispatcher;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.HexEditorByteBuffer;
import com.novell.admin.common.exceptions.AdminError;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Class: SMHexEditor Hex editor panel showing the address, hex and ASCII views of a byte
 * buffer. It may be embedded in other classes or used from within a Dialog class.
 */

public class SMHexEditor extends JPanel
{

    private EditorEventDispatcher dispatcher = null;

    private HexEditorByteBuffer editorBuffer;

    /** Holds the size and mode state of the editor */
    private SMHexEditorDisplayPanel displayPanel;

    private SMHexEditorEditPanel editPanel;

    private static final int WRONG_SIZE = 1;

    /**
     * 
     * @param _inputData
     *            - The bytes representing the data to be edited
     * @param readOnly
     *            - Whether the data may only be viewed
     * @param fixedSize
     *            - Whether the size of the data can be changed
     * @param size
     *            - The maximum size of the data when the size is fixed
     */

    public SMHexEditor(byte[] _inputData, boolean readOnly, boolean fixedSize, int size)
    {

	// Only fixed-size data is checked against size; longer data is rejected with WRONG_SIZE.
	if (fixedSize == true && _inputData.length > size)
	{
	    throw new AdminError(WRONG_SIZE, "com.novell.application.servman.admin.ssp.classes.common.SMHexEditor");
	}

	setLayout(new BorderLayout());
	String editMode;

	// An editable editor always starts in insert mode, never typeover.
	if (readOnly == true)
	{
	    editMode = SMHexEditorDisplayPanel.READ_ONLY;
	}
	else
	{
	    editMode = SMHexEditorDisplayPanel.INSERT;
	}

	// The buffer is built first because the display and edit panels take its size and contents.
	editorBuffer = new HexEditorByteBuffer(_inputData, fixedSize, size);

	displayPanel = new SMHexEditorDisplayPanel(editorBuffer.getSize(), editMode);
	editPanel = new SMHexEditorEditPanel(editorBuffer, displayPanel, this);
	add(editPanel, BorderLayout.CENTER);
    }

    /**
     * Adds the specified listener to receive editor events from this component.
     */
    public void addListener(EditorListener listener)
    {
	// Created lazily, so dispatch drops events until the first listener is added.
	if (dispatcher == null)
	    dispatcher = new EditorEventDispatcher();
	dispatcher.addListener(listener);
    }

    public byte[] getEditorValue()
    {
	return editorBuffer.toByteArray();
    }

    public void setEditorValue(byte[] _inputData, boolean fixedSize, int size)
    {
	// Replaces the data without the constructor's size check, resets the offset to 0 and keeps the
	// current edit mode.
	editorBuffer = new HexEditorByteBuffer(_inputData, fixedSize, size);
	displayPanel.updateDataSizeField(editorBuffer.getSize());
	displayPanel.updateOffsetField(0);
	editPanel.setBuffer(editorBuffer);
    }

    public void removeEditorListener(EditorListener listener)
    {
	// Removing before any listener was added does nothing.
	if (dispatcher != null)
	    dispatcher.removeListener(listener);
    }

    public void setEditorFocus()
    {
	editPanel.setEditorFocus();
    }

    // Stops the blinking cursor of the focused canvas
    public void shutDown()
    {
	editPanel.shutDown();
    }

    void dispatch(int type)
    {
	if (dispatcher != null)
	{
	    EditorEvent ev = new EditorEvent(type, this);
	    dispatcher.dispatch(ev);
	}
	return;
    }

}
