/*
 * Combines an HTML-styled editor, with its formatting toolbar, above a plain-text area in one
 * panel, and exposes the HTML text, the HTML document and the plain text to callers. Each caret
 * move reads the style of the character before the caret and syncs the toolbar to it. While that
 * sync changes the combos, the updatingCombos flag stops the font actions from applying the same
 * style back. Toolbar controls mostly delegate to StyledEditorKit actions. The link and image
 * buttons open modal dialogs, owned by the JDialog given to the constructor, that write straight
 * into the editor's HTMLDocument. Releasing Enter in the editor adds a BR tag at the caret.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Enumeration;

import javax.swing.AbstractAction;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * A HTML editor.
 */
public class HtmlEditor extends JPanel implements KeyListener
{
	/** Mode for plain text editing. */
	private static final int MODE_PLAIN_EDIT = 0;
	/** The initial width of the frame. */
	private static final int FRAME_WIDTH = 640;
	/** The initial height of the frame. */
	private static final int FRAME_HEIGHT = 480;
	/** CSS attributes for the font size. */
	private static final String FONT_SIZE = "body {font-size: 12;}";
	/** CSS attributes for the font family. */
	private static final String FONT_FAMILY = "body {font-family: monospaced;}";
	private static final String SAMPLE_TEXT = "0123456789";
	/**
	 * Selected in the font combo at start only if the platform reports a family with exactly this
	 * name. Otherwise the combo keeps its first entry. It also matches the family that
	 * StyleConstants reports for text with no family attribute.
	 */
	private static final String DEFAULT_FONT_FAMILY = "Monospaced";
	/**
	 * Held as an Integer but only used through its string form, because the size combo holds
	 * strings.
	 */
	private static final Integer DEFAULT_FONT_SIZE = new Integer(12);
	/**
	 * Kept as strings: ActionFontSize parses the chosen entry, and updateButtons matches sizes by
	 * string, so text of size 14 selects "14". A size absent here, such as 13, leaves the
	 * non-editable combo on its previous choice, because setSelectedItem ignores unknown items.
	 */
	private static final Object[] fontSizes = { "8", "9", "10", "11", "12", "14",
		"16", "18", "20", "22", "24", "26", "28", "36", "48", "72" };
	/**
	 * Order matters to InsertLinkDialog, which selects index 1 by default and scans from the end
	 * when matching a selection against these types.
	 */
	private static final Object[] hyperLinkTypes = { "ftp", "http", "https" };
	/** Edits HTML. */
	private JTextPane editor;
	private JButton clearFormatting;
	/** Edits Plain Text. */
	private JTextArea plainTextArea;
	private JComboBox cbFontNames;
	private JComboBox cbFontSizes;
	private ToolBarToggleButton tbBtnBold;
	private ToolBarToggleButton tbBtnItalic;
	private ToolBarToggleButton tbBtnUnderline;
	private ToolBarToggleButton tbBtnLeftAlign;
	private ToolBarToggleButton tbBtnCenterAlign;
	private ToolBarToggleButton tbBtnRightAlign;
	private ToolBarButton tbBtnColor;
	private ToolBarButton tbBtnInsertLink;
	private ToolBarButton tbBtnInsertImage;
	/**
	 * Last caret dot reported by the caret listener.
	 */
	private int caretPosition = 0;
	/** Set while updateButtons changes the combo selections, so the font actions apply no style. */
	private boolean updatingCombos = false;

	/**
	 * Owner of the modal link and image dialogs.
	 */
	private JDialog parent;

	/**
	 * Builds the toolbar and the HTML editor in one titled panel in grid row 0, and the plain-text
	 * panel in row 1. Both rows have weighty 1.0, so they share extra height equally.
	 */
	public HtmlEditor(JDialog p)
	{
		parent = p;

		// Init the UI.
		setLayout(new GridBagLayout() );
		JPanel htmlPanel = null;

		JPanel toolBar = new JPanel();
		toolBar.setLayout(new BoxLayout(toolBar, BoxLayout.X_AXIS));

		toolBar.setLayout(new GridBagLayout() );
		tbBtnBold = RB.getToolBarToggleButton( "FontBold.png" );
		// The kit action targets the most recently focused text component and acts only if that is
		// a JEditorPane, so in practice it styles the HTML editor's selection or input attributes.
		tbBtnBold.addActionListener(new StyledEditorKit.BoldAction());
		tbBtnBold.setToolTipText(RB.getString("Bold_TT"));
		GridBagConstraints grid1 = new GridBagConstraints();
		toolBar.add(tbBtnBold, grid1);

		tbBtnItalic = RB.getToolBarToggleButton( "FontItalic.png" );
		tbBtnItalic.addActionListener(new StyledEditorKit.ItalicAction());
		tbBtnItalic.setToolTipText(RB.getString("Italic_TT"));
		// Set after bold is added, so bold has no left gap and every later control gets 5 pixels.
		// The layout copies the constraints on each add, so reusing grid1 is fine.
		grid1.insets = new Insets(0, 5, 0, 0);
		toolBar.add(tbBtnItalic, grid1);

		tbBtnUnderline = RB.getToolBarToggleButton( "FontUnderline.png" );
		tbBtnUnderline.addActionListener(new StyledEditorKit.UnderlineAction());
		tbBtnUnderline.setToolTipText(RB.getString("Underline_TT"));
		toolBar.add(tbBtnUnderline, grid1);
		
		tbBtnLeftAlign = RB.getToolBarToggleButton( "FontAlignLeft.png" );
		// Besides setting paragraph alignment, ActionAlignParagraph updates all three alignment
		// toggles itself.
		tbBtnLeftAlign.addActionListener(new ActionAlignParagraph("GWAlignLeft", StyleConstants.ALIGN_LEFT ) );
		tbBtnLeftAlign.setToolTipText(RB.getString("AlignLeft_TT"));
		toolBar.add(tbBtnLeftAlign, grid1);
		
		tbBtnCenterAlign = RB.getToolBarToggleButton( "FontAlignCenter.png" );
		tbBtnCenterAlign.addActionListener(new ActionAlignParagraph("GWAlignCenter", StyleConstants.ALIGN_CENTER ) );
		tbBtnCenterAlign.setToolTipText(RB.getString("AlignCenter_TT"));
		toolBar.add(tbBtnCenterAlign, grid1);
		
		tbBtnRightAlign = RB.getToolBarToggleButton( "FontAlignRight.png" );
		tbBtnRightAlign.addActionListener(new ActionAlignParagraph("GWAlignRight", StyleConstants.ALIGN_RIGHT ) );
		tbBtnRightAlign.setToolTipText(RB.getString("AlignRight_TT"));
		toolBar.add(tbBtnRightAlign, grid1);

		GraphicsEnvironment ge = 
		GraphicsEnvironment.getLocalGraphicsEnvironment();
		String[] fontNames = ge.getAvailableFontFamilyNames();
		cbFontNames = new JComboBox(fontNames);
		// Non-focusable, so picking a family leaves keyboard focus in the editor, which
		// ActionFontName requires before it acts.
		cbFontNames.setFocusable(false);
		boolean bSelectedFontFamily = false;
		// Stops at the first exact, case-sensitive match. With no match, the combo stays on the
		// first family the platform lists.
		for ( int i = 0; i < fontNames.length && !bSelectedFontFamily ; i++ )
		{
			if ( fontNames[i].equals(DEFAULT_FONT_FAMILY) )
			{
				bSelectedFontFamily = true;
				cbFontNames.setSelectedItem(DEFAULT_FONT_FAMILY);
				Debug.trace( " Default Font Name: " + (String)cbFontNames.getSelectedItem() + "  index: " + cbFontNames.getSelectedIndex() );
			}
		}
		// Added after the default selection, so choosing the default fires no font action.
		cbFontNames.addActionListener(new ActionFontName());
		toolBar.add(cbFontNames, grid1);

		cbFontSizes = new JComboBox(fontSizes);
		cbFontSizes.setFocusable(false);
		// As with the family combo, the default is chosen before the listener is attached, so it
		// styles nothing.
		cbFontSizes.setSelectedItem(DEFAULT_FONT_SIZE.toString());
		cbFontSizes.addActionListener(new ActionFontSize());
		toolBar.add(cbFontSizes, grid1);

		tbBtnColor = RB.getToolBarButton( "FontColor.png" );
		// Opens a colour chooser and applies the chosen colour to the editor's selection.
		tbBtnColor.addActionListener(new ActionForegroundColor());
		tbBtnColor.setToolTipText(RB.getString("FontColor_TT"));
		toolBar.add(tbBtnColor, grid1);

		tbBtnInsertLink = RB.getToolBarButton( "InsertLink.png" );
		tbBtnInsertLink.addActionListener(new ActionInsertLink( "GWInsertLink" ));
		tbBtnInsertLink.setToolTipText(RB.getString("InsertLink_TT"));
		toolBar.add(tbBtnInsertLink, grid1);

		tbBtnInsertImage = RB.getToolBarButton( "InsertImage.png" );
		tbBtnInsertImage.addActionListener(new ActionInsertImage( "GWInsertImage" ));
		tbBtnInsertImage.setToolTipText(RB.getString("InsertImage_TT"));
		toolBar.add(tbBtnInsertImage, grid1);

		htmlPanel = new JPanel();
		htmlPanel.setLayout(new GridBagLayout());
		htmlPanel.setBorder( new CompoundBorder( new EtchedBorder(), new EmptyBorder(0,2,2,2) ));
		htmlPanel.setBorder( new TitledBorder(getBorder(), new String("HTML")) );

		GridBagConstraints gridBag = new GridBagConstraints();
		gridBag.fill = GridBagConstraints.HORIZONTAL;
		gridBag.anchor = GridBagConstraints.NORTHWEST;
		// The toolbar sits in row 0 and fills horizontally. Only the editor below it takes extra
		// height.
		htmlPanel.add(toolBar, gridBag );

		editor = createEditor();
		// Reads the style at dot - 1, the character before the caret, whose style new typing
		// continues. At dot 0 this passes -1, and the document's element lookup resolves that to
		// its first character element.
		editor.addCaretListener(new CaretListener()
			{
				public void caretUpdate(CaretEvent e)
				{
					caretPosition = e.getDot();
					updateButtons(caretPosition - 1);
				}
			});
		JScrollPane scrollEditor = new JScrollPane(editor);
		gridBag = new GridBagConstraints();
		gridBag.fill = GridBagConstraints.BOTH;
		gridBag.anchor = GridBagConstraints.WEST;
		gridBag.gridy = 1;
		gridBag.insets = new Insets(5,0,0,0);
		gridBag.weightx = 1.0;
		gridBag.weighty = 1.0;
		htmlPanel.add(scrollEditor, gridBag );
		
		GridBagConstraints gbHtmlPanel = new GridBagConstraints();
		gbHtmlPanel.anchor = GridBagConstraints.NORTH;
		gbHtmlPanel.fill = GridBagConstraints.BOTH;
		gbHtmlPanel.weightx = 1.0;
		gbHtmlPanel.weighty = 1.0;
		add( htmlPanel, gbHtmlPanel );

		// Word wrapping is on, so long plain-text lines wrap at word boundaries and do not scroll
		// sideways.
		plainTextArea = new GwTextArea();
		plainTextArea.setFont(getFont());
		plainTextArea.setLineWrap(true);
		plainTextArea.setWrapStyleWord(true);
		JScrollPane scrollPlainText = new JScrollPane( plainTextArea );
		JPanel plainTextPanel = new JPanel();
		plainTextPanel.setLayout(new GridBagLayout());
		plainTextPanel.setBorder( new CompoundBorder( new EtchedBorder(), new EmptyBorder(0,2,2,2) ) );
		plainTextPanel.setBorder( new TitledBorder(getBorder(), RB.getString("PlainText")) );
		
		gridBag = new GridBagConstraints();
		gridBag.anchor = GridBagConstraints.NORTH;
		gridBag.fill = GridBagConstraints.BOTH;
		gridBag.weightx = 1.0;
		gridBag.weighty = 1.0;
		plainTextPanel.add( scrollPlainText, gridBag );
		
		gbHtmlPanel = new GridBagConstraints();
		gbHtmlPanel.anchor = GridBagConstraints.WEST;
		gbHtmlPanel.gridy = 1;
		gbHtmlPanel.fill = GridBagConstraints.BOTH;
		gbHtmlPanel.weightx = 1.0;
		gbHtmlPanel.weighty = 1.0;
		add( plainTextPanel, gbHtmlPanel );
	}

	/**
	 * Start editing.
	 * Implements: javax.swing.JComponent
	 */
	public void requestFocus() 
	{
		// Sends focus to the HTML editor instead of the panel, so typing and the toolbar's focus
		// checks work at once.
		editor.requestFocus();
	}

	/**
	 * Create the HTML editor.
	 */
	private JTextPane createEditor()
	{
		// Turns on text antialiasing for every paint of the editor before the normal painting
		// runs.
		JTextPane newEditor = new JTextPane()
			{
				public void paintComponent(Graphics g)
				{
					Graphics2D g2d = (Graphics2D) g;
					g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					super.paintComponent(g2d);
				}
			};

		newEditor.setEditorKit(new HTMLEditorKit());
		// This panel receives the editor's key events, so keyReleased below handles Enter.
		newEditor.addKeyListener(this);
		HTMLDocument doc = (HTMLDocument) newEditor.getDocument();
		// Takes the first child of the root's first child in the empty document the kit created.
		// The cast assumes that element is a block element.
		HTMLDocument.BlockElement el = (HTMLDocument.BlockElement) doc.getDefaultRootElement().getElement(0).getElement(0);
		try 
		{
			// Swaps that block for an empty div, so the first typed text goes into the div. A
			// failure is only traced, and the document keeps its default structure.
			doc.setOuterHTML(el, "<div></div>");
		} 
		catch (Exception ex) 
		{
			Debug.traceException(ex);
		} 
		return newEditor;
	}

	/**
	 * Required by KeyListener. Only the release of Enter is handled.
	 */
	public void keyPressed(KeyEvent e) 
	{
	}

	/**
	 * Runs on release, after the pressed and typed events for Enter have already been handled. It
	 * inserts a BR at wherever the caret is then.
	 */
	public void keyReleased(KeyEvent e) 
	{
		if (e.getKeyCode() == KeyEvent.VK_ENTER) 
		{
			HTMLEditorKit kit = (HTMLEditorKit)editor.getEditorKitForContentType("text/html");
            HTMLDocument doc = (HTMLDocument)editor.getDocument();
			int pos = editor.getCaretPosition();
			try
			{
				// Pop and push depth 0 insert the BR at the current element level without closing
				// or opening tags.
				kit.insertHTML(doc, pos, "<br>", 0, 0, HTML.Tag.BR);
				// The BR takes one character position, so pos + 1 puts the caret just after it.
				editor.setCaretPosition(pos+1);
			}
			catch ( BadLocationException ex )
			{
				Debug.traceException(ex);
			}
			catch ( java.io.IOException ioe )
			{
				Debug.traceException(ioe);
			}
		}
	}

	public void keyTyped(KeyEvent e) 
	{
	}

	/**
	 * Update the toolbar buttons based on current attributes of
	 * the character at the given position.
	 */
	private void updateButtons(int pos)
	{
		HTMLDocument doc = (HTMLDocument)editor.getDocument();
		Element e = doc.getCharacterElement(pos);
		AttributeSet as = e.getAttributes();
		boolean isBoldSelected = StyleConstants.isBold(as);
		AttributeSet parent = as.getResolveParent();
		if ( parent != null )
		{
			// Also counts text as bold when its resolve parent is named STRONG, for example text
			// parsed from HTML strong tags that has no bold attribute of its own.
			isBoldSelected = isBoldSelected || ( parent.getAttribute(StyleConstants.NameAttribute) == HTML.Tag.STRONG );
		}
		if ( isBoldSelected != tbBtnBold.isSelected() ) tbBtnBold.setSelected( isBoldSelected );

		boolean isItalicSelected = StyleConstants.isItalic(as);
		if ( isItalicSelected != tbBtnItalic.isSelected() ) tbBtnItalic.setSelected(isItalicSelected );

		boolean isUnderlineSelected = StyleConstants.isUnderline(as);
		if ( isUnderlineSelected != tbBtnUnderline.isSelected() ) tbBtnUnderline.setSelected( isUnderlineSelected );

		// StyleConstants returns Monospaced and 12 for text with no family or size attribute, so
		// unstyled text shows the constructor's defaults.
		String fontName = StyleConstants.getFontFamily(as);
		if ( !( cbFontNames.getSelectedItem().equals( fontName ) )  )
		{
			updatingCombos = true;
			// Firing the combo's action here would apply this family to the editor, so the flag
			// makes ActionFontName return early.
			cbFontNames.setSelectedItem(fontName);
			updatingCombos = false;
		}

		// Converted to a string because the combo items are strings. For example, size 14 is
		// matched against "14".
		Integer fontSize = new Integer(StyleConstants.getFontSize(as));
		if ( !( cbFontSizes.getSelectedItem().equals(fontSize.toString()) ) )
		{
			updatingCombos = true;
			cbFontSizes.setSelectedItem(fontSize.toString());
			updatingCombos = false;
		}

		// getAlignment reports ALIGN_LEFT when no alignment attribute is set.
		updateAlignmentButtons(StyleConstants.getAlignment(as));
	}

	/**
	 * Selects exactly one of the three toggles. Any other value, such as ALIGN_JUSTIFIED, selects
	 * left.
	 */
	private void updateAlignmentButtons( int horzAlignment )
	{
		tbBtnLeftAlign.setSelected( horzAlignment == StyleConstants.ALIGN_LEFT  );
		tbBtnCenterAlign.setSelected( horzAlignment == StyleConstants.ALIGN_CENTER );
		tbBtnRightAlign.setSelected( horzAlignment == StyleConstants.ALIGN_RIGHT );

		if ( ( horzAlignment != StyleConstants.ALIGN_LEFT ) &&
			 ( horzAlignment != StyleConstants.ALIGN_CENTER ) &&
			 ( horzAlignment != StyleConstants.ALIGN_RIGHT ) )
		
		{
			tbBtnLeftAlign.setSelected( true );
		}
	}

	/**
	 * Returns the live document behind the editor, so changes a caller makes to it appear in the
	 * editor at once.
	 */
	public HTMLDocument getDocument()
	{
		HTMLDocument doc = null;
		doc = (HTMLDocument)editor.getDocument();
		return doc;
	}

	/**
	 * Get the plain text.
	 */
	public String getPlainText()
	{
		String plainText = null;
		String plainTxt = plainTextArea.getText();
		if ( plainTxt != null && plainTxt.length() > 0 )
		{
			plainText = new String( plainTxt );
		}
		else
		{
			EditorKit kit = editor.getEditorKitForContentType("text/plain");
            HTMLDocument doc = (HTMLDocument)editor.getDocument();
			// Capacity is the document length, the number of characters the plain write can
			// produce.
			StringWriter writer = new StringWriter(doc.getLength() );
			try
			{
				kit.write(writer, doc, 0, doc.getLength() );
				plainText = writer.toString();
			}
			catch ( Exception ex )
			{
				Debug.traceException(ex);
			}
		}

		return plainText;
	}

	/**
	 * Serializes the whole document as HTML through the editor's kit.
	 */
	public String getText()
	{
		return editor.getText();
	}

	public void setPlainText(String text)
	{
		plainTextArea.setText(text);
	}

	/**
	 * The text is parsed as HTML by the editor's kit. The caret listener keeps the toolbar in step
	 * from then on.
	 */
	public void setText(String text)
	{
		editor.setText(text);
	}

	/**
	 * Only double quotes are replaced, so that the value can sit inside a double-quoted attribute.
	 * For example, say "hi" becomes say &quot;hi&quot;.
	 */
	private static String escapeQuotes(String s)
	{
		return s.replaceAll("\"", "&quot;");
	}
	
	/**
	 * The toolbar action opens InsertLinkDialog, prefilled from the current selection. The dialog
	 * itself inserts the link.
	 */
	private class ActionInsertLink extends AbstractAction
	{
		private String name;
		
	    public ActionInsertLink(String name)
	    {
	     	super(name);
	     	this.name = name;
	    }
	    
	    public void actionPerformed(ActionEvent e)
	    {
   	    	// if something is selected when this is pressed see if it looks
	    	// like a link type and if so show it.
	    	String selText = editor.getSelectedText();
	    	String url = null;
	    	// getSelectedText returns null when nothing is selected, and the dialog then starts
	    	// with an empty URL field.
	    	InsertLinkDialog dlg = new InsertLinkDialog( selText );
	    	dlg.setLocationRelativeTo(HtmlEditor.this);
	    	// The dialog is modal, so this call blocks until it is disposed.
	    	dlg.setVisible(true);
	    }
	    
	    private class InsertLinkDialog extends JDialog implements ActionListener
	    {
			private JLabel linkTypesLabel;
			private JComboBox linkTypesCB;
			private JLabel urlLabel;
			private JTextField urlText;
			private JButton okButton;
			private JButton cancelButton;
			
			/**
			 * Non-null only when the URL field was prefilled from a selection. It then makes OK
			 * replace the selection; otherwise OK inserts at the caret.
			 */
			private String originalText;
			
			public InsertLinkDialog( String selectedText )
			{
			    // Modal and owned by the panel's parent dialog.
			    super( parent, RB.getString("HyperlinkTitle"), true );
			    
			    String url = null;
			    Container cd = getContentPane();
			    cd.setLayout(new GridBagLayout());
			    linkTypesLabel = new JLabel(Loc.removeHotChar(RB.getString("TypeLabel")));
			    GridBagConstraints gb = new GridBagConstraints();
				gb.anchor = GridBagConstraints.WEST;
				gb.insets = new Insets( 5,5,0,5 );
			    cd.add(linkTypesLabel, gb );
			    
			    linkTypesCB = new JComboBox(hyperLinkTypes);
			    // Index 1 is http, the default link type.
			    linkTypesCB.setSelectedIndex(1);
			    gb = new GridBagConstraints();
			    gb.gridy = 1;
			    gb.fill = GridBagConstraints.HORIZONTAL;
			    gb.insets = new Insets( 0,5,0,5 );
			    NConeFactory.makeRelation(new JLabel(Loc.removeHotChar(RB.getString("TypeLabel"))), linkTypesCB);
			    cd.add(linkTypesCB, gb );
			    
			    if ( selectedText != null )
				{
					boolean bMatched = false;
					for ( int i = linkTypesCB.getItemCount() - 1; i >= 0 && !bMatched; i-- )
					{
					    String linkType = (String)linkTypesCB.getItemAt(i);
					    // Picks the last link type in the list whose name starts the selection,
					    // ignoring case, so https is tried before http.
					    if ( selectedText.regionMatches( true, 0, linkType, 0, linkType.length() ) )
					    {
					    	bMatched = true;
					    	linkTypesCB.setSelectedIndex(i);
					    	// Only an index above 0 counts, so a selection that begins with ://
					    	// keeps its full text.
					    	int slashIndex = selectedText.indexOf( "://" );
					    	
					    	// if there is a "://" then display only the rest of the URL
					    	if ( slashIndex > 0 )
					    	{
					    	    url = new String( selectedText.substring(slashIndex + 3) );
					    	}
					    	else
					    	{
					    	    url = new String( selectedText );
					    	}
					    }	    
					}
	
					if ( !bMatched )
					{
					    url = new String( selectedText );    
					}
				}
			    
			    // url label
			    urlLabel = new JLabel(Loc.removeHotChar("URL:"));
			    gb = new GridBagConstraints();
				gb.anchor = GridBagConstraints.WEST;
				gb.gridy = 2;
				gb.insets = new Insets( 10,5,0,5 );
				cd.add( urlLabel, gb );
				
				// url text
			    urlText = new JTextField();
			    if ( url != null && url.length() > 0 ) 
			    {
			    	urlText.setText( url );
			    	originalText = new String( selectedText );
			    }
			    gb = new GridBagConstraints();
				gb.gridy = 3;
				gb.weightx = 1.0;
				gb.fill = GridBagConstraints.HORIZONTAL;
				gb.insets = new Insets( 0,5,0,5 );
				NConeFactory.makeRelation(new JLabel(Loc.removeHotChar("URL:")), urlText);
				cd.add( urlText, gb );
				
				JPanel buttonPanel = new JPanel();
				buttonPanel.setLayout( new GridLayout(1,0,5,0) );
				
				okButton = RB.getButton( "okKey");
				okButton.addActionListener( this );
				buttonPanel.add( okButton );
				
				cancelButton = RB.getButton( "cancelKey" );
				cancelButton.addActionListener( this );
				buttonPanel.add( cancelButton );
				
				gb = new GridBagConstraints();
				gb.anchor = GridBagConstraints.SOUTHWEST;
				gb.gridx = 0;
				gb.weighty = 1.0;
				gb.insets = new Insets( 10,5,5,5 );
				cd.add( buttonPanel, gb );
				
				// Pressing Enter in the dialog activates OK.
				getRootPane().setDefaultButton( okButton );
				
				pack();		    
				// Keeps the height that pack computed but fixes the width at 400 pixels.
				setSize( 400, getHeight() );
			}
			
			/**
			 * OK builds the href from the type and the URL field, puts the text into the document,
			 * selects exactly the link text, then marks it as an anchor shown in blue and
			 * underlined.
			 */
			public void actionPerformed(ActionEvent e)
			{
				Object source = e.getSource();
				if ( source == okButton )
				{
					// if some text in the URL Text Field build a hyperlink
					if ( urlText.getText().length() > 0 )
					{
						HTMLEditorKit kit = (HTMLEditorKit)editor.getEditorKitForContentType("text/html");
	            		HTMLDocument doc = (HTMLDocument)editor.getDocument();
						String hyperLink = "";
						String url = urlText.getText();
						String linkType = (String)linkTypesCB.getSelectedItem();
						String urlLinkType = "";
						if ( url.length() > linkType.length() )
						{
							urlLinkType = url.substring( 0, linkType.length() );
						}
						
						if ( urlLinkType.length() > 0 && 
							!linkType.equalsIgnoreCase( urlLinkType ) )
						{
							hyperLink = hyperLink.concat( linkType + "://" );
						}
						hyperLink = hyperLink.concat( url );
						
						// The anchor attribute is a nested set holding href, which is how
						// HTMLDocument stores an A tag on character runs.
						SimpleAttributeSet sas = new SimpleAttributeSet();
						sas.addAttribute("href", hyperLink);
						SimpleAttributeSet sas2 = new SimpleAttributeSet();
						sas2.addAttribute(HTML.Tag.A, sas);
						sas2.addAttribute(StyleConstants.Foreground, Color.blue);
						sas2.addAttribute(StyleConstants.Underline, new Boolean(true));
						int startPos = 0;
						int endPos = 0;
						try
						{
							if ( originalText == null )
							{
								// Inserts at the caret using the caret character's attributes,
								// plus a trailing space. endPos covers only the link text, so the
								// space stays outside the anchor.
								int pos = editor.getCaretPosition();
								startPos = pos;
								endPos = startPos + hyperLink.length();
								Element e1 = doc.getCharacterElement(pos);
								AttributeSet as = e1.getAttributes();
								Enumeration enumer = as.getAttributeNames();
								
								int i = 0;
								while ( enumer.hasMoreElements() )
								{
								    Object nextObject = enumer.nextElement();
					    			i++;
								}
								doc.insertString(pos, hyperLink + " " , as);
							}
							else
							{
							    // replace the selected text
							    startPos = editor.getSelectionStart();
								endPos = startPos + hyperLink.length();
								int stopPos = editor.getSelectionEnd();
							    Element e1 = doc.getCharacterElement(startPos);
								AttributeSet as = e1.getAttributes();
								Enumeration enumer = as.getAttributeNames();
					    		int i = 0;
								while ( enumer.hasMoreElements() )
								{
								    Object nextObject = enumer.nextElement();
					    			i++;
								}
							    
								if ( stopPos > startPos )
								{
								    doc.remove( startPos, stopPos - startPos );
								}
								doc.insertString(startPos, hyperLink, null);
							}

							if ( endPos > startPos )
							{
								// The selection must cover exactly the link text, because
								// setCharacterAttributes below styles the current selection.
								editor.setSelectionStart( startPos );
				                editor.setSelectionEnd( endPos );
							}
						}						
						catch ( BadLocationException ble )
						{
							Debug.traceException(ble);
						}
						// false merges the anchor, colour and underline into the existing
						// attributes instead of replacing them.
						editor.setCharacterAttributes( sas2, false);
						if ( originalText == null )
						{
							// Places the caret after the link and its trailing space.
							editor.setCaretPosition(startPos + hyperLink.length() + 1);
						}
						editor.revalidate();
						editor.repaint();		
						// The dialog closes only when a link was built. With an empty field, OK
						// leaves it open.
						dispose();	
					}
				}
				else if ( source == cancelButton )
				{
					dispose();
				}
			}		
		}
	}

	/**
	 * Opens InsertImageDialog with every field null, so the dialog always starts empty. The dialog
	 * inserts the image.
	 */
	private class ActionInsertImage extends AbstractAction
	{
		private String name;

		public ActionInsertImage( String name )
		{
			super( name );
			this.name = name;
		}

		public void actionPerformed( ActionEvent e )
		{
	  
			HTMLEditorKit kit = (HTMLEditorKit)editor.getEditorKitForContentType("text/html");
	  		HTMLDocument doc = (HTMLDocument)editor.getDocument();
		
			String filename = null;
			String altText = null;	
			String url = null;
	  	
			InsertImageDialog dlg = new InsertImageDialog(filename, altText, url);
			dlg.setLocationRelativeTo(HtmlEditor.this);	
			dlg.setVisible(true);	
		} 

		/**
		 * Insert image dialog box.
		 */
		private class InsertImageDialog extends JDialog implements ActionListener
		{
			/**
			 * Holds the image path, typed or chosen through the file chooser attached below.
			 */
			private FileCombo imageFileCombo;
			private JLabel altTextLabel;
			private JTextField altText;
			private JLabel urlLabel;
			private JTextField urlText;
			private JButton okButton;
			private JButton cancelButton;	
		
			private String originalAltText = null;
			private String originalURLText = null;
			private String originalText;
			
			public InsertImageDialog(String origURL, String altTxt, String url)
			{
		    	// Modal and owned by the panel's parent dialog.
		    	super( parent, RB.getString("HyperlinkTitle"), true);
	
				Container cd = getContentPane();
				cd.setLayout( new GridBagLayout() );
			    
				// The image location label
				JLabel fileCombLabel = new JLabel(Loc.removeHotChar(RB.getString("ImageLocation")));
				GridBagConstraints grid = new GridBagConstraints();
				grid.anchor = GridBagConstraints.WEST;
				grid.gridx = 0;
				grid.insets = new Insets(10,10,0,10);
				cd.add(fileCombLabel, grid);
		
				// image File Select
				JFileChooser jfc = new UncFileChooser();
				NConeFactory.novellJFileChooser(jfc, fileCombLabel.getText(), "");
		        jfc.setDialogTitle( RB.getString("InsertImage") );
		        jfc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		        jfc.setFileHidingEnabled(false);
		        jfc.setMultiSelectionEnabled(false);
				imageFileCombo = new FileCombo( true );
				imageFileCombo.setFileChooser(jfc);
				if ( origURL != null )
			    {
                       imageFileCombo.setText(origURL);
			    }
			    grid = new GridBagConstraints();
				grid.gridx = 0;
				grid.gridy = 1;
				grid.fill = GridBagConstraints.HORIZONTAL;
				grid.insets = new Insets(5,15,0,10);
				NConeFactory.makeRelation(new JLabel(Loc.removeHotChar(RB.getString("ImageLocation"))), imageFileCombo.getTextField());
				cd.add(imageFileCombo, grid);
		       
				// alternate text description
				altTextLabel = new JLabel(Loc.removeHotChar(RB.getString("AlternateText")));
			    grid = new GridBagConstraints();
				grid.anchor = GridBagConstraints.WEST;
				grid.insets = new Insets(10,10,0,10);
				grid.gridy = 2;
				cd.add(altTextLabel, grid);
	
				altText = new JTextField();;
				if ( altTxt != null && altTxt.length() > 0 )
				{ 
					altText.setText(altTxt);
					originalAltText = new String( altTxt );
				}
				grid = new GridBagConstraints();
				grid.gridy = 3;
				grid.fill = GridBagConstraints.HORIZONTAL;
				grid.insets = new Insets(5,15,0,10);
				NConeFactory.makeRelation(altTextLabel, altText);
				cd.add(altText, grid );
			
				// The url label
				urlLabel = new JLabel(Loc.removeHotChar("URL:"));
				grid = new GridBagConstraints();
				grid.anchor = GridBagConstraints.WEST;
				grid.gridy = 4;
				grid.insets = new Insets( 10,10,0,10 );
				cd.add( urlLabel, grid );
			
				urlText = new JTextField();
				if ( url != null && url.length() > 0 ) 
				{
					urlText.setText( url );
					originalURLText = new String( url );
				}
				grid = new GridBagConstraints();
				grid.gridy = 5;
				grid.weightx = 1.0;
				grid.fill = GridBagConstraints.HORIZONTAL;
				grid.insets = new Insets( 5,15,0,10 );
				NConeFactory.makeRelation(urlLabel, urlText);
				cd.add( urlText, grid );
				JPanel buttonPanel = new JPanel();
				buttonPanel.setLayout( new GridLayout(1,0,5,0) );
				okButton = RB.getButton( "okKey" );
				okButton.addActionListener( this );
				buttonPanel.add( okButton );
	
				cancelButton = RB.getButton( "cancelKey" );
				cancelButton.addActionListener( this );
				buttonPanel.add( cancelButton );
				grid = new GridBagConstraints();
				grid.anchor = GridBagConstraints.SOUTHWEST;
				grid.gridx = 0;
				grid.weighty = 1.0;
				grid.insets = new Insets( 10,5,5,10 );
				cd.add( buttonPanel, grid );
	
				getRootPane().setDefaultButton( okButton );
				pack();
				setSize( 400, getHeight() );

			}
			
			public void actionPerformed(ActionEvent e)
			{
				Object source = e.getSource();
				if( source == okButton )
				{
				    HTMLEditorKit kit = (HTMLEditorKit)editor.getEditorKitForContentType("text/html");
            		HTMLDocument doc = (HTMLDocument)editor.getDocument();
					int pos = editor.getCaretPosition();
					
					String filename = imageFileCombo.getText();
					boolean bInserted = false;
	
					try
					{
						String linuxFilename = null;
						// Maps the chosen file against the Linux mount point. A PathException
						// skips the insertion and leaves the dialog open.
						linuxFilename = new Path(filename, CommonStatic.getLinuxMountPoint()).getLocalPath();
						String htmlTag = null;
						if ( urlText.getText().length() > 0 )
						{
							htmlTag = new String("<a href=\"");
							if ( urlText.getText().indexOf("://") < 0 )
							{
							    htmlTag = htmlTag.concat( new String("http://") );
							}
							htmlTag = htmlTag.concat(escapeQuotes(urlText.getText())).concat( "\">" );
						}
						if ( htmlTag == null )
						{
							// No URL, so the tag starts with the image itself.
							htmlTag = new String("<img src=\"file:///" + linuxFilename + "\"");
						}
						else
						{
							htmlTag = htmlTag.concat( new String("<img src=\"file:///" + linuxFilename + "\""));
						}
					
					
						// The alt attribute is added only when alt text was entered.
						if ( altText.getText().length() > 0 )
						{
							htmlTag = htmlTag.concat( new String( " alt=\"" + escapeQuotes(altText.getText()) + "\"" ) );
						}
	
						htmlTag = htmlTag.concat(new String( " border=\"0\">" ) );
	
						// Closes the anchor opened above, only when a URL was given.
						if ( urlText.getText().length() > 0 )
						{
							htmlTag = htmlTag.concat( "</a>" );
						}
					
						if ( urlText.getText().length() > 0 )
						{
							
							// The last argument names the tag the inserted HTML begins with. It is
							// A when a link wraps the image and IMG otherwise, matching the tags
							// built above.
							kit.insertHTML(doc, pos, htmlTag + " ", 0, 0, HTML.Tag.A);
						}
						else
						{
							kit.insertHTML(doc, pos, htmlTag + " ", 0, 0, HTML.Tag.IMG);
						}
						// Reached only if the path mapping and the insertion both succeed.
						bInserted = true;
					}						
					catch ( PathException pe )
					{
						Debug.traceException(pe);
					}
					catch ( BadLocationException ble )
					{
						Debug.traceException(ble);
					}
					catch ( java.io.IOException ioe )
					{
						Debug.traceException(ioe);
					}
					catch ( RuntimeException re )
					{
						Debug.traceException(re);
					}
					// Runs whether or not the insertion succeeded. The dialog closes only after a
					// successful insertion, so a failure keeps the user's input.
					editor.revalidate();
					editor.repaint();		
					if ( bInserted ) dispose();
				}
				else if ( source == cancelButton )
				{
					dispose();
				}
			}
		}
	}

	/**
	 * Applies the family chosen in cbFontNames to the editor's selection, or to the input
	 * attributes when nothing is selected.
	 */
	private class ActionFontName extends StyledEditorKit.StyledTextAction
	{
	    /**
	     * Name given to each FontFamilyAction created below.
	     */
	    String name = "GWFontType";
	    
	    public ActionFontName()
	    {
			super("");
	    }
	    
	    public void actionPerformed(ActionEvent e)
	    {
			// The event source here is the combo, so the styled action falls back to the focused
			// text component. This guard makes sure that component is the editor. A selection set
			// by updateButtons does not re-apply the family.
			if (updatingCombos || !HtmlEditor.this.editor.isFocusOwner())
	    	{
				return;
			}
			
	    	// A fresh action is built each time so it carries the family that is selected now.
	    	new StyledEditorKit.FontFamilyAction(name, (String) cbFontNames.getSelectedItem() ).actionPerformed(e);
	    }
	}

	/**
	 * Applies the size chosen in cbFontSizes to the editor, under the same guard as the family
	 * action.
	 */
	private class ActionFontSize extends StyledEditorKit.StyledTextAction
	{
	    String name = "GWFontSize";
	    
	    public ActionFontSize()
	    {
			super("");
	    }
	    
	    public void actionPerformed(ActionEvent e)
	    {
		    if (updatingCombos || !HtmlEditor.this.editor.isFocusOwner()) 
		    {
		    	return;
		    }
			// Makes the editor the event source, so the styled action resolves its target from the
			// event itself rather than from focus.
			e.setSource(HtmlEditor.this.editor);
			// Every entry in fontSizes is numeric, so parsing succeeds. For example, "14" gives
			// 14.
			Integer fontSize = new Integer((String)cbFontSizes.getSelectedItem() );
			new StyledEditorKit.FontSizeAction(name, fontSize ).actionPerformed(e);
	    }
	}

	/**
	 * Asks the user for a text colour and applies it to the editor's selection or input
	 * attributes.
	 */
	private class ActionForegroundColor extends StyledEditorKit.StyledTextAction
	{
		String name = "GWFontColor";

		public ActionForegroundColor()
	    {
			super("");
	    }
	    
	    public void actionPerformed(ActionEvent e)
	    {
			JColorChooser jcc = new JColorChooser();
			jcc.setVisible( true );			
			// showDialog opens a modal chooser that starts at black and returns null on cancel.
			Color newColor = jcc.showDialog( editor, RB.getString("FontColor_TT"), Color.black);
			// Cancel leaves the text colour unchanged.
			if ( newColor == null ) return;
	    	new StyledEditorKit.ForegroundAction(name, newColor ).actionPerformed(e);
	    }
	}
	    
	    /**
		 * Action for setting text alignment.
		 */
		private class ActionAlignParagraph extends AbstractAction
		{
			/**
			 * Created once in init for this action's alignment.
			 */
			StyledEditorKit.AlignmentAction alignAction;
			private int type;
			private String name;
	
			/**
			 * Same as the name-only constructor but also gives the action an icon. Both share
			 * init.
			 */
			public ActionAlignParagraph(String name, Icon icon, int align)
			{
				super(name, icon);
				init( name, align );
			}
	
			public ActionAlignParagraph(String name, int align)
			{
				super(name);
				init( name, align );
	
			}
			
			private void init( String name, int align )
			{
				alignAction = new StyledEditorKit.AlignmentAction(name, align);
				type = align;
				this.name = name;
			}
	
			public void actionPerformed(ActionEvent e)
			{
				// Sets paragraph alignment.
				alignAction.actionPerformed(e);
				// Setting the alignment does not move the caret, so the caret listener would not
				// refresh the toggles. They are set here directly, so only the chosen one is
				// selected.
				updateAlignmentButtons(type);
			}
		}
}
