/*
 * Pairs any AbstractButton with a text label that wraps, laid out in a single GridBag row, so long
 * option text can flow over several lines beside a check box, radio button or plain button. The
 * label is an inner WrapButtonLabel that shows its text in a read-only JTextPane; when the text
 * holds an '&' followed by a character, that character becomes the button's mnemonic and is drawn
 * underlined. The WrapButton listens to mouse events on the label, and a release while the pointer
 * is still over the label fires button.doClick(). Enabled state goes to both parts; selection and
 * focus go to the wrapped button.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class WrapButton extends JComponent 
	implements MouseListener
{

	private static final Font DEFAULT_LABEL_FONT = (new JLabel()).getFont();

    /**
     * overObj is true between mouseEntered and mouseExited on the label and decides in
     * mouseReleased whether the release counts as a click.
     */
    boolean clicked  = false;
    boolean overObj  = false;
    
    AbstractButton button;
    WrapButtonLabel wrapLabel;

	public WrapButton(String s, AbstractButton b)
	{
        if ( b instanceof JCheckBox )
        {
            NConeFactory.novellJCheckBox((JCheckBox)b, Loc.removeHotChar( s ), "" );
        }
        else if ( b instanceof JRadioButton )
        {
            NConeFactory.novellJRadioButton((JRadioButton)b, Loc.removeHotChar( s ), "" );
        }
        else if ( b instanceof JButton )
        {
            NConeFactory.novellJButton((JButton)b, Loc.removeHotChar( s ), "" );
        }
        else 
        {
            Debug.trace("WrapButton:  Add NConeFactory stuff for this button: " + b );
        }

		b.setMargin(new Insets(0, 2, 0, 0));
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// button must be set before the label is built, because WrapButtonLabel.setText calls
		// button.setMnemonic for text with an '&'.
		button = b;
		c.gridx = 0;
		c.gridy = 0;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.anchor = GridBagConstraints.CENTER;
		// Column 0 with zero weight and no fill keeps the button at its natural size.
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout)getLayout()).setConstraints(b, c);
		add(b);
		wrapLabel = new WrapButtonLabel(s);
		wrapLabel.setFont(b.getFont());
		c.gridx = 1;
		c.gridy = 0;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.CENTER;
		// Column 1 takes all spare width and height, which gives the text pane room to wrap its
		// text.
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout)getLayout()).setConstraints(wrapLabel, c);
		add(wrapLabel);
		wrapLabel.addMouseListener(this);
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		button.setEnabled(enabled);
		wrapLabel.setEnabled(enabled);
	}

	public boolean isFocusable()
	{
		return true;
	}

	/**
	 * Focus requests go to the wrapped button, so keyboard activation reaches the real control
	 * rather than this container.
	 */
	public void requestFocus()
	{
		Debug.trace("WrapButton.requestFocus()");
		button.requestFocus();
	}

	public void addNotify()
	{
		super.addNotify();
		// Removing before adding keeps the listener registered once, since the constructor already
		// added it; removeNotify drops it when the component leaves the hierarchy and this
		// restores it on return.
		wrapLabel.removeMouseListener(this);
		wrapLabel.addMouseListener(this);
	}

	public void removeNotify()
	{
		super.removeNotify();
		wrapLabel.removeMouseListener(this);
	}


	public void mouseClicked(MouseEvent mouseevent)
	{
	}

	public void mousePressed(MouseEvent mouseevent)
	{
		clicked = true;
	}

	public void mouseReleased(MouseEvent mouseevent)
	{
		// A press on the label followed by dragging off it and releasing does nothing, because
		// overObj is then false.
		if(overObj)
			button.doClick();
		clicked = false;
	}

	public void mouseEntered(MouseEvent mouseevent)
	{
		overObj = true;
	}

	public void mouseExited(MouseEvent mouseevent)
	{
		overObj = false;
	}

	public boolean isSelected()
	{
		return button.isSelected();
	}

	public void setSelected(boolean flag)
	{
		button.setSelected(flag);
	}

	public AbstractButton getButton()
	{
		return button;
	}

	public void addToGroup(ButtonGroup buttongroup)
	{
		buttongroup.add(button);
	}

	/**
	 * Not static: setText uses the enclosing WrapButton's button to set the mnemonic.
	 */
	public class WrapButtonLabel extends JComponent
	{

		private JLabel label;
		private JTextPane textPane;

		public WrapButtonLabel(String s)
		{
			setLayout(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			label = new JLabel("");
			c.gridx = 0;
			c.gridy = 0;
			c.gridheight = 1;
			c.gridwidth = 1;
			c.weightx = 0.0;
			c.weighty = 0.0;
			c.anchor = GridBagConstraints.NORTHWEST;
			c.fill = GridBagConstraints.NONE;
			c.insets = new Insets(0, 0, 0, 0);
			((GridBagLayout)getLayout()).setConstraints(label, c);
			add(label);
			textPane = new JTextPane();
			// No highlighter and no selected-text colour, so the read-only pane shows no
			// selection.
			textPane.setHighlighter(null);
			textPane.setSelectedTextColor(null);
			textPane.setEditable(false);
			textPane.setOpaque(false);
			c.gridx = 1;
			c.gridy = 0;
			c.gridheight = 1;
			c.gridwidth = 1;
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.anchor = GridBagConstraints.CENTER;
			c.fill = GridBagConstraints.BOTH;
			c.insets = new Insets(0, 0, 0, 0);
			((GridBagLayout)getLayout()).setConstraints(textPane, c);
			add(textPane);
			setFont(DEFAULT_LABEL_FONT);
			setText(s);
		}

		public String getText()
		{
			return textPane.getText();
		}

		public void setText(String s)
		{
			// Null text clears the pane and sets no mnemonic.
			if(s == null)
			{
				textPane.setText("");
                NConeFactory.novellJEditorPane( textPane, "", "");

				return;
			}

			textPane.setText(s);

	        NConeFactory.novellJEditorPane( textPane, Loc.removeHotChar( s ), "");

	        int mp = s.indexOf("&");
	        
	        // A mnemonic needs a character after the first '&'. For "Sa&ve", mp is 2 and 4 > 2, so
	        // 'v' becomes the mnemonic; for "Save&", 4 > 4 fails and the text stays as set above,
	        // '&' included.
	        if ( (mp != -1) && ( ((s.length() - 1) > mp) ))
	        {
		        // Text with a mnemonic
		        textPane.setText("");
		        
		        int length = s.length();
	            char mnemonic = s.charAt(mp + 1);
		        button.setMnemonic(mnemonic);
	
		        // The '&' itself is dropped: "Sa&ve" splits into "Sa", "v" and "e", paired by
		        // index with the styles in strAttrs.
		        String sa[] = new String[] {
		            s.substring(0, mp), s.substring(mp + 1, mp + 2), s.substring(mp + 2, length)
		        };
		        
				String strAttrs[] = new String[] {
                    MYREGULARSTYLE, MYUNDERLINESTYLE, MYREGULARSTYLE
                };
		        
		        StyleContext sc = StyleContext.getDefaultStyleContext();
				Style regular   = sc.getStyle(StyleContext.DEFAULT_STYLE);
				Style myRegularStyle = textPane.addStyle(MYREGULARSTYLE, regular);
                StyleConstants.setFontFamily(myRegularStyle, "SansSerif" );
                
				// The underline style inherits the SansSerif family from myRegularStyle, so only
				// the mnemonic character looks different.
				Style underline = textPane.addStyle(MYUNDERLINESTYLE, myRegularStyle );
                StyleConstants.setUnderline(underline, true);
		
				Document doc = textPane.getDocument();
					
				try
				{				
					for ( int i = 0; i < sa.length; i++ )
					{				
						String t = sa[i];
								
						// Each piece is appended at the current end of the document, rebuilding
						// the text in order.
						doc.insertString(doc.getLength(), t, 
										textPane.getStyle(strAttrs[i]));
					}
				}
				catch (BadLocationException ex)
				{
					Debug.traceDlg("WrapButtonLabel.setText: ex= " + ex);
				}
			}
		}

		public boolean isFocusable()
		{
			return false;
		}

		public void setEnabled(boolean flag)
		{
			label.setEnabled(flag);
			textPane.setEnabled(flag);
			// Foreground is set by hand so disabled text shows gray and enabled text black.
			if(flag)
				textPane.setForeground(Color.black);
			else
				textPane.setForeground(Color.gray);
		}

		private static final String MYREGULARSTYLE = "myRegularStyle";
		private static final String MYUNDERLINESTYLE = "myUnderlineStyle";
	}

}
