/*
 * File chooser that installs NFileChooserUI and that UI's file view. It can hook every plain
 * JComboBox inside it so that pressing space opens a closed popup. setListeners must be called
 * after construction, once the UI has built its components, because it searches the live component
 * tree.
 */
package com.novell.application.servman.admin.ssp.classes.common;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.filechooser.FileSystemView;

/**
 * Description: Extended file chooser whose combo boxes open their popup
 * when the space bar is pressed.
 */
public class
NFileChooser extends JFileChooser
				   implements KeyListener
{

	public NFileChooser (String dir)
	{
		super ();
		setUI(NFileChooserUI.createUI(this));
		setFileView (getUI().getFileView(this));
		// Set after the UI is installed; the other constructors pass the directory to JFileChooser
		// instead.
		setCurrentDirectory (new File (dir));
	}

	public NFileChooser (String dir, javax.swing.filechooser.FileSystemView fs)
	{
		super (dir, fs);
		setUI(NFileChooserUI.createUI(this));
		setFileView (getUI().getFileView(this));
	}

	public NFileChooser (File dir, javax.swing.filechooser.FileSystemView fs)
	{
		super (dir, fs);
		setUI(NFileChooserUI.createUI(this));
		setFileView (getUI().getFileView(this));
	}

	/**
	 * Calling this twice registers this listener twice on each combo box.
	 */
	public void setListeners()
	{
		Vector combo = getComponents(
						  jComboBoxClass == null
									 ? (jComboBoxClass = classForName("javax.swing.JComboBox"))
									 : jComboBoxClass);
		for (int i=0;i<combo.size();i++)
		{
			 ((JComboBox)combo.elementAt(i)).
					addKeyListener(this)   ;
		}
	}

	protected Vector getComponents (Class componentClass)
		{
			Vector components = new Vector();
			getComponents (this, componentClass, components);
			return  components;
		}

		protected void getComponents (JComponent theContainer,
												 Class componentClass,
												 Vector components)
		{
			Component c[] = theContainer.getComponents();
			for (int i = 0; i < c.length; i++)
			{
				// Matches the exact class only, so subclasses of JComboBox are skipped; the search
				// descends only into JPanel children, not into other containers.
				if (c[i].getClass().equals (componentClass))
				{
					components.addElement (c[i]);
				}
				else if (c[i] instanceof JPanel)
				{
					getComponents ((JPanel)c[i], componentClass, components);
				}
			}
	}

	public void keyPressed (KeyEvent kEvent)
	{
		Component  theComponent;

		theComponent  =  kEvent.getComponent ();

		if (theComponent  instanceof JComboBox)
		{
			JComboBox theCombo;

			theCombo  =  (JComboBox)theComponent;

			// Space is consumed only when it opens the popup, so a space pressed while the list is
			// already open still reaches the combo box.
			if (kEvent.getKeyCode() == KeyEvent.VK_SPACE)
			{
				if (!theCombo.isPopupVisible())
				{
					theCombo.showPopup();
					kEvent.consume();
				}
			}
		}
	}

	public void keyReleased (KeyEvent keyEvent)
	{
	}

	public void keyTyped (KeyEvent keyEvent)
	{
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the call
	 * can sit inside an expression.
	 */
	static Class classForName(String className){
			try { return Class.forName(className); }
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
	}
	/**
	 * Filled lazily by setListeners on first use and reused afterwards.
	 */
	static Class jComboBoxClass;

}
