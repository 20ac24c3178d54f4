/*
 * Dialog with right-aligned OK and Cancel buttons, where OK is the default button for Enter.
 * doModal packs and shows the dialog, then returns whether OK closed it. For a modal dialog,
 * setVisible blocks until a button press hides and disposes it. Escape is routed to the Cancel
 * button. A component recorded with requestFocus gets focus when the window opens.
 */
package com.novell.application.servman.admin.ssp.classes.common;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

public class OKCancelDialog extends NDialog implements ActionListener,
	KeyListener
{

    protected JButton m_okBtn;

    private JButton m_cancelBtn;

    /**
     * Stays false unless OK is clicked, so Cancel or Escape gives false.
     */
    private boolean m_okPressed = false;

    Component m_focusComponent;

    public OKCancelDialog(Component parent, String title, boolean modal)
    {
	super(parent, title, modal);
	getContentPane().setLayout(new BorderLayout());

	m_okBtn = new JButton(CommonRes.getString("OK")); //$NON-NLS-1$
	m_cancelBtn = new JButton(CommonRes.getString("CANCEL")); //$NON-NLS-1$
	JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

	buttonPanel.add(m_okBtn);
	buttonPanel.add(m_cancelBtn);
	getContentPane().add(buttonPanel, "South"); //$NON-NLS-1$

	// make OK the default button
	getRootPane().setDefaultButton(m_okBtn);

	m_okBtn.addActionListener(this);
	m_cancelBtn.addActionListener(this);
	// A KeyListener on the dialog only sees keys sent to the dialog window itself.
	this.addKeyListener(this);

	// set initial focus
	addWindowListener(new WindowAdapter()
	{
	    public void windowOpened(WindowEvent event)
	    {
		// Nothing is focused if requestFocus(Component) was never called.
		if (m_focusComponent != null)
		    m_focusComponent.requestFocus();
	    }
	});
    }

    /**
     * Only records the component; the focus moves in windowOpened, so call this before doModal.
     */
    protected void requestFocus(Component focusComponent)
    {
	m_focusComponent = focusComponent;
    }

    public boolean doModal()
    {
	pack();
	setVisible(true);

	// For a non-modal dialog, setVisible returns at once and this is normally still false.
	return m_okPressed;
    }

    public void actionPerformed(ActionEvent event)
    {
	if (event.getSource() == m_okBtn)
	{
	    m_okPressed = true;
	}
	setVisible(false);
	dispose();
    }

    public void keyReleased(KeyEvent e)
    {
	int keyCode = e.getKeyCode();
	// Acts on release and reuses Cancel's click path, which hides and disposes the dialog.
	if (keyCode == KeyEvent.VK_ESCAPE)
	    m_cancelBtn.doClick();
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }
}
