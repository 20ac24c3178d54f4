package com.novell.application.servman.admin.ssp.classes.common;

import com.novell.admin.common.editors.HexEditorBuffer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

/**
 * Lays out address, hex and ASCII canvases and a vertical scrollbar in one row; the scrollbar
 * value is the top row shown, and all three canvases follow it.
 */
public final class SMHexEditorEditPanel extends JPanel implements AdjustmentListener
{
    private SMHexEditorAsciiCanvas asciiCanvas;

    private SMHexEditorHexCanvas hexCanvas;

    private SMHexEditorAddressCanvas addressCanvas;

    private Scrollbar sb;

    private int scrollBarValue = 0;

    private boolean initialFocusSet = false;

    private SMHexEditor editor;

    /** Which canvas has focus: 1 for the Hex canvas, otherwise the ASCII canvas */
    private int canvasWhichHasFocus = 1;

    /**
     * Constructor
     *
     * @param editorBuffer
     *            The edit buffer this EditPanel works on
     * @param labelArea
     *            This component is used to all the EditPanel to communicate to
     *            other panels
     * @param editor
     *            The editor owning this panel
     */

    public SMHexEditorEditPanel(HexEditorBuffer editorBuffer, SMHexEditorDisplayPanel labelArea, SMHexEditor editor)
    {
	this.editor = editor;
	GridBagConstraints editGridConstraints = new GridBagConstraints();
	setLayout(new GridBagLayout());
	setBackground(UIManager.getColor("List.background")); //$NON-NLS-1$

	setBorder(new BevelBorder(BevelBorder.LOWERED));

	// Create the editing canvases
	editGridConstraints.anchor = GridBagConstraints.CENTER;
	editGridConstraints.fill = GridBagConstraints.BOTH;
	editGridConstraints.gridx = 0;
	editGridConstraints.gridy = 0;
	editGridConstraints.weightx = 1;
	editGridConstraints.weighty = 1;
	editGridConstraints.insets = new Insets(1, 2, 0, 0);
	addressCanvas = new SMHexEditorAddressCanvas(editorBuffer.getSize());
	add(addressCanvas, editGridConstraints);

	// The hex canvas starts with the cursor, matching canvasWhichHasFocus = 1.
	hexCanvas = new SMHexEditorHexCanvas(editorBuffer, labelArea, true);
	editGridConstraints.gridx = 1;
	add(hexCanvas, editGridConstraints);

	asciiCanvas = new SMHexEditorAsciiCanvas(editorBuffer, labelArea, false);
	editGridConstraints.gridx = 2;
	add(asciiCanvas, editGridConstraints);

	sb = new Scrollbar(Scrollbar.VERTICAL);
	sb.addAdjustmentListener(this);
	editGridConstraints.gridx = 3;
	// Set after the canvases are added, so only the scrollbar takes no extra width.
	editGridConstraints.weightx = 0;
	add(sb, editGridConstraints);

    }

    /*
     * Method: adjustmentValueChanged() Scrolls the canvases when the scrollbar
     * is adjusted
     */
    public void adjustmentValueChanged(AdjustmentEvent e)
    {
	// The adjustment type is used directly as the move command, since its values are the commands
	// 1 to 5.
	this.updateViewPorts(e.getAdjustmentType());
	sb.setValue(sb.getValue());
    }

    public synchronized void setBounds(int x, int y, int width, int height)
    {
	int value;
	super.setBounds(x, y, width, height);
	this.validate();
	int bufferSize = hexCanvas.getBufferSize();
	int columns = hexCanvas.getColumns();
	value = bufferSize / columns;
	if (initialFocusSet == false)
	{
	    initialFocusSet = true;
	}
	// The maximum is the row count rounded up, e.g. 100 bytes at 8 columns gives 13; the visible
	// amount is one page.
	if (hexCanvas.getBufferSize() % hexCanvas.getColumns() > 0)
	    sb.setValues(sb.getValue(), hexCanvas.getViewPortRows(), 0, value + 1);
	else
	    sb.setValues(sb.getValue(), hexCanvas.getViewPortRows(), 0, value);
	// Evaluates to 1, one row per arrow click.
	sb.setUnitIncrement(hexCanvas.getViewPortRows() - (hexCanvas.getViewPortRows() - 1));
	sb.setBlockIncrement(hexCanvas.getViewPortRows());
	// Restores the last tracked top row; AWT clamps it to maximum minus visible amount.
	sb.setValue(scrollBarValue);

    }

    /**
     * Method: setBuffer() sets the displays for the buffer. used by the value
     * setting method.
     *
     * @param editBuffer
     *            The new buffer.
     */
    public void setBuffer(HexEditorBuffer editBuffer)
    {
	addressCanvas.setBufferSize(editBuffer.getSize());
	hexCanvas.setBuffer(editBuffer);
	asciiCanvas.setBuffer(editBuffer);
	// Back to row 0, then TRACK moves every canvas there.
	sb.setValue(0);
	updateViewPorts(AdjustmentEvent.TRACK);
	repaintCanvases();
    }

    SMHexEditor getEditor()
    {
	return editor;
    }

    /*
     * Method: updateViewPorts()
     *
     * @param topOrBottom The move command the canvases respond to
     */
    void updateViewPorts(int topOrBottom)
    {
	// All three canvases get the same command and value so their rows stay aligned.
	asciiCanvas.updateViewPort(topOrBottom, sb.getValue());
	hexCanvas.updateViewPort(topOrBottom, sb.getValue());
	addressCanvas.updateViewPort(topOrBottom, sb.getValue());

	scrollBarValue = sb.getValue();
    }

    void repaintCanvases()
    {
	// 112 is none of the commands 1 to 5, so the address canvas repaints without moving.
	asciiCanvas.updateViewPort(112, sb.getValue());
	hexCanvas.updateViewPort(112, sb.getValue());
	addressCanvas.updateViewPort(112, sb.getValue());
    }

    /*
     * Method: setScrollerValue()
     *
     * @param lineChange The move the cursor is responding to
     */
    void setScrollerValue(int lineChange)
    {
	// Cursor has gone down a line
	if (lineChange == 1)
	{
	    // Scrollbar.setValue fires no AdjustmentEvent, so these cases move only the thumb, not the
	    // canvases.
	    scrollBarValue = sb.getValue();
	    scrollBarValue++;
	    sb.setValue(scrollBarValue);
	}
	// Cursor has gone up a line
	if (lineChange == 2)
	{
	    scrollBarValue = sb.getValue();
	    scrollBarValue--;
	    sb.setValue(scrollBarValue);
	}
	// Page up
	if (lineChange == 3)
	{
	    scrollBarValue = sb.getValue();
	    if (scrollBarValue >= hexCanvas.getViewPortRows())
		scrollBarValue -= hexCanvas.getViewPortRows();
	    else
		scrollBarValue = 0;
	    sb.setValue(scrollBarValue);
	}
	// Page down
	if (lineChange == 4)
	{
	    scrollBarValue = sb.getValue();
	    int bufferSize = hexCanvas.getBufferSize();
	    int columns = hexCanvas.getColumns();
	    int value = bufferSize / columns;
	    int viewPortRows = hexCanvas.getViewPortRows();

	    // A full page down while one fits; otherwise the last page, e.g. 100 bytes, 8 columns, 9
	    // rows gives 12 - 9 + 1 = 4.
	    if (scrollBarValue <= value - viewPortRows)
		scrollBarValue += hexCanvas.getViewPortRows();
	    else
	    {
		if ((hexCanvas.getBufferSize() % hexCanvas.getColumns()) > 0)
		    scrollBarValue = value - viewPortRows + 1;
		else
		    scrollBarValue = value - viewPortRows;
	    }
	    sb.setValue(scrollBarValue);
	}
    }

    /*
     * Method: setScrollerValues() */
    void setScrollerValues(int bufferSize)
    {
	// Recomputes the range for a new buffer size the same way setBounds does.
	int value;
	int columns = hexCanvas.getColumns();
	value = bufferSize / columns;
	if (bufferSize % hexCanvas.getColumns() > 0)
	    sb.setValues(sb.getValue(), hexCanvas.getViewPortRows(), 0, value + 1);
	else
	    sb.setValues(sb.getValue(), hexCanvas.getViewPortRows(), 0, value);
    }

    void setAddressCanvasBufferSize(int length)
    {
	addressCanvas.setBufferSize(length);
    }

    /**
     * 
     * @param canvas
     *            The canvas which has focus
     */
    void setCanvasFocus(int canvas)
    {
	canvasWhichHasFocus = canvas;
    }

    /**
     * Method: setEditorFocus()
     *
     * Gives focus to the canvas which had it last
     */
    void setEditorFocus()
    {
	// Any value other than 1 means the ASCII canvas.
	if (canvasWhichHasFocus == 1)
	    hexCanvas.setEditorFocus();
	else
	    asciiCanvas.setEditorFocus();
    }

    /* Stops the blinking cursor of the focused canvas */
    void shutDown()
    {
	if (canvasWhichHasFocus == 1)
	    hexCanvas.killBlinkingCursor();
	else
	    asciiCanvas.killBlinkingCursor();
    }

}
