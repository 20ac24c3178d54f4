/*
 * Find prompt whose one static text field is shared by every instance, so the last search text
 * carries over to the next dialog. The constructor loads the field with lastStr, attaches this
 * dialog as a document listener and an action listener, builds the layout, and shows the dialog.
 * After show() returns it removes both listeners again. Each Find Next click passes the field's
 * current text to Finder.findNext and leaves the dialog open; Cancel disposes it. The document
 * callbacks keep Find Next enabled only while the field holds text.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.util.Debug;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class FindDialog extends GWDialog implements DocumentListener
	{
	/**
	 * This field is static, so the text carries over to the next FindDialog. Each dialog adds
	 * itself as a listener on the same document while it is shown.
	 */
	private static GWTextField tf = new GWTextField(10);
	
	private JButton okBtn = null;
	
public FindDialog(String lastStr)
	{
	super(LinkApp.getFrame(), Resource.getLinkString("lsFind"), true);
	setFont(LinkApp.menuFont);
	
	JPanel top = new JPanel( new FlowLayout(FlowLayout.CENTER), true);
	JPanel bottom = new JPanel(true); 
	
	JLabel findWhat = new JLabel(Resource.getStringWithColon("lsFindWhat"));
	top.add(findWhat);
	// Null is replaced with an empty string, so the field starts blank and Find Next starts
	// disabled.
	if ( lastStr == null)
		{
		Debug.traceDlg("FindDialog: NULL findStr passed should NEVER happen.");
		lastStr = "";
		}
	tf.setText(lastStr);
	tf.getDocument().addDocumentListener(this);
	// Because the field now has an action listener, Enter in the field moves focus to Find Next
	// instead of triggering the default button straight away.
	final ActionListener tfListener = new ActionListener()
		{
		public void actionPerformed(ActionEvent e) { okBtn.requestFocus(); }
		};
	tf.addActionListener(tfListener);
	
	NConeFactory.makeRelation(findWhat, tf);
	
	top.add(tf); // ok pre-loaded with last search
	
	okBtn = Resource.getUnsizedButton("FindNextKey");
	okBtn.addActionListener(new ActionListener()
		{
		public void actionPerformed(ActionEvent e) { Finder.findNext(tf.getText()); }
		});
	// The button starts enabled only when the preloaded text is non-empty; from then on the
	// document listener methods update it.
	okBtn.setEnabled(tf.getText().length() > 0 ? true : false);// only clickable if has a search str
	getRootPane().setDefaultButton(okBtn); // so same as hitting Find button
	
	bottom.add(okBtn);
	
	JButton cancel = Resource.getUnsizedButton("CancelKey");
	cancel.addActionListener(new ActionListener()
		{
		public void actionPerformed(ActionEvent e) { dispose(); }
		});
	bottom.add(cancel);

	JPanel pane = new JPanel(new BorderLayout(0, 10), true);
	pane.setBorder(new EmptyBorder(10,10,10,10)); // top,left,bottom,right
	pane.add("Center", top);
	pane.add("South", bottom);
	
	add(pane);
	getRootPane().setDefaultButton(okBtn);
	addWindowListener(new WindowAdapter()
		{
		// Focus goes to the shared field once the window opens, so the user can type at once.
		public void windowOpened(WindowEvent e) { tf.requestFocus(); }
		});
	pack();
	show();
	// The field is static, so without these removals a closed dialog would go on toggling its own
	// button and taking focus on Enter when a later dialog is used.
	tf.getDocument().removeDocumentListener(this);
	tf.removeActionListener(tfListener);
	}

/**
 * Reads the shared field, so once the dialog is closed this returns the last text typed into any
 * find dialog.
 */
public String getText() { return tf.getText(); }

// Only allow finds when some search string present
public void insertUpdate(DocumentEvent e) { okBtn.setEnabled(true); }
/**
 * Any insertion enables Find Next, but a removal disables it only when the field ends up empty.
 */
public void removeUpdate(DocumentEvent e)
	{  if ( tf.getText().length() < 1)
		okBtn.setEnabled(false);
		}
public void changedUpdate(DocumentEvent e) {  }

}
