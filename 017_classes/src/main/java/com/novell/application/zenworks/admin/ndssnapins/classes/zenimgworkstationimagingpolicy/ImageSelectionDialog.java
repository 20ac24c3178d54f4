/*
 * Modal dialog that edits a rule of up to six rows. Each row compares a workstation attribute with
 * a value, and rows are joined by And/Or connectors. In two of its three modes the dialog also
 * holds an image or preboot work object picked by browsing the directory. The constructors store
 * the incoming expression and image, then layoutControls builds the grid, fills the rows from the
 * expression's node vectors through loadControls, and sets bInitDone so later edits refresh the
 * view. Each item change or key release runs enableControls, which disables rows after the first
 * End connector, writes the rows into a scratch expression through saveData for a text preview,
 * and decides whether OK is enabled. OK saves the rows into a new expression; Cancel or Escape
 * sets both expression and image to null, so getExpression and getImage tell the caller how the
 * dialog closed.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

/**
 * Implements the listener interfaces itself; every rule control, button and key binding reports to
 * this one instance.
 */
public final class ImageSelectionDialog
   extends JDialog
   implements ActionListener, ItemListener, FocusListener, KeyListener
{
	/**
	 * Connector choices for each row's end combo box; their order End, And, Or gives the selected
	 * indices 0, 1 and 2, which loadEndComboBox and saveData map to and from codes 100 and 101.
	 */
	public static final String S_AND = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_AND"); 
	public static final String S_OR = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_OR"); 
	public static final String S_END = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_END"); 
	
	/**
	 * String operators; their list order gives operator codes 0 to 3 in the saved expression.
	 */
	public static final String S_STR_CONTAINS = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_CONTAINS"); 
	public static final String S_STR_NOT_CONTAINS = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NOT_CONTAINS"); 
	public static final String S_STR_STARTS_WITH = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_STARTS_WITH"); 
	public static final String S_STR_EQUAL_TO = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_EQUAL"); 

	/**
	 * Numeric operators; saveData adds 50 to the list index, so these six map to codes 50 to 55.
	 */
	public static final String S_NUM_EQUAL = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_EQ"); 
	public static final String S_NUM_NOT_EQUAL = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_NE"); 
	public static final String S_NUM_GREATER_THAN = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_GT"); 
	public static final String S_NUM_GREATER_THAN_EQ = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_GE"); 
	public static final String S_NUM_LESS_THAN = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_LT"); 
	public static final String S_NUM_LESS_THAN_EQ = ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_LE"); 

	/**
	 * Number of string attributes at the top of each left combo box; indices below it are encoded
	 * as 10000 plus index, those from it on as 20000 plus (index minus 9).
	 */
	static final int STRING_VARIABLES_COUNT = 9;

	/**
	 * Number of rule rows shown; only the first five have a connector combo box.
	 */
	static final int RULE_COUNT = 6;

	private ObjectEntry 	oe;
	private NDSNamespace	ns;
	
	private JLabel imageLabel;
	private JTextField imageTF;
	private String imageClassName = null;
	
	private JLabel criteriaLabel;
	/**
	 * Per-row controls indexed by rule row; endCB gets no box for the last row, so its last slot
	 * stays null.
	 */
	private JComboBox[] leftCB;
	private JComboBox[] operatorCB;
	private NSizedTextField[] rightTF;
	private JComboBox[] endCB;
	private JButton browseButton;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private NTextArea expressionTF;  
	private ImageSelectionExpression    imageSelectionExpression;
	private String 						image;
	/**
	 * Per row, true while the operator box holds the numeric list; itemStateChanged reads it so
	 * the list is swapped only when the attribute kind changes.
	 */
	private boolean[] numOpsLoaded;
	private Frame dlgOwner;

	private Shell shell;
	/**
	 * Stays false until layoutControls finishes, so enableControls ignores the item events fired
	 * while the rows are being filled.
	 */
	private boolean bInitDone;
	/**
	 * One of the MODE constants; MODE_MCAST_RULE leaves imageTF and browseButton unset and skips
	 * every image check.
	 */
	private int m_mode;

	public static final int MODE_IMAGE_SEL_RULE = 0;
	public static final int MODE_MCAST_RULE = 1;
	public static final int MODE_PREBOOT_WORK_RULE = 2;
	/**
	 * Matches the eleven attributes listed in each left combo box.
	 */
	public static final int MAX_ATTRIBUTES = 11;

    /**
     * Builds a dialog in MODE_MCAST_RULE; no image is passed, so image stays null.
     */
    public ImageSelectionDialog(Frame owner, Shell shell, 
            String title,
            ImageSelectionExpression exp, 
            ObjectEntry oeIn,
            NDSNamespace nsIn)
    {
        super(owner, title, true);
        
        m_mode = MODE_MCAST_RULE;
        this.oe = oeIn;
        this.ns = nsIn;
        dlgOwner = owner;
        imageSelectionExpression = exp;
        this.shell = shell;
        // All true here, but layoutControls resets each row to false when it loads the string
        // operators.
        numOpsLoaded = new boolean[RULE_COUNT];
        for(int i=0; i<RULE_COUNT; i++)
           numOpsLoaded[i] = true;
        bInitDone = false;
        
        layoutControls();
    }
    
    public ImageSelectionDialog(Frame owner, Shell shell, 
            String title,
            ImageSelectionExpression   exp,
            String imageToUse,
            ObjectEntry oeIn,
            NDSNamespace nsIn
            )
    {
       // Delegates with MODE_IMAGE_SEL_RULE.
       this(owner, shell, title, exp, imageToUse, oeIn, nsIn,
               MODE_IMAGE_SEL_RULE);
    }

	public ImageSelectionDialog (Frame owner, Shell shell,
			String title,
			ImageSelectionExpression   exp,
			String imageToUse,
			ObjectEntry oeIn,
            NDSNamespace nsIn,
            int mode)
	{ 
		super(owner, title, true);

		m_mode = mode;
		this.oe = oeIn;
        this.ns = nsIn;
		dlgOwner = owner;
		imageSelectionExpression = exp;
		image = imageToUse;
		this.shell = shell;
		numOpsLoaded = new boolean[RULE_COUNT];
		for(int i=0; i<RULE_COUNT; i++)
			numOpsLoaded[i] = true;
		bInitDone = false;
		
		// Must run last, because it reads m_mode, image and imageSelectionExpression set above.
		layoutControls();
	} // constructor 
	
	
	/**
	 * Builds a four-column grid. Rows 0 and 1 hold the image label, field and browse button, or an
	 * empty panel spanning both in multicast mode. Row 2 holds the criteria label, rows 3 to 8 the
	 * six rule rows, row 9 a spacer, rows 10 and 11 the description label and read-only preview,
	 * and row 12 the buttons. It then loads the operator lists, registers listeners, fills the
	 * controls from the expression and only then sets bInitDone.
	 */
	protected void layoutControls()
	   {
	      GridBagLayout       gridbag = new GridBagLayout();
	      GridBagConstraints  constraints = new GridBagConstraints();
	      
	      constraints.insets = new java.awt.Insets(4, 4, 4, 4);

	      getContentPane().setLayout(gridbag);
		 
		 if(m_mode != MODE_MCAST_RULE)
		 {
			 if(m_mode == MODE_PREBOOT_WORK_RULE)
			 {
				 imageLabel = new javax.swing.JLabel(ZENImgWorkstationImagingPolicy.getString("RES_USE_THIS_PREBOOT_WORK")); //$NON-NLS-1$
			 }
			 else
			 {
			  imageLabel = new javax.swing.JLabel(ZENImgWorkstationImagingPolicy.getString("RES_USE_THIS_IMAGE")); //$NON-NLS-1$
			 }
	         constraints.gridx = 0;
	         constraints.gridy = 0;
	         constraints.gridwidth = 4;
	         constraints.gridheight = 1;
	         constraints.weightx = 0.0;
	         constraints.weighty = 5.0;
	         constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	         constraints.anchor = java.awt.GridBagConstraints.WEST;
	         gridbag.setConstraints(imageLabel, constraints);
	         getContentPane().add(imageLabel);
	   
	         
	         // Read-only; its text changes only through the browse button, and an empty value
	         // keeps OK disabled.
	         imageTF = new javax.swing.JTextField();
	         constraints.gridx = 0;
	         constraints.gridy = 1;
	         constraints.gridwidth = 3;
	         constraints.gridheight = 1;
	         constraints.weightx = 0.0;
	         constraints.weighty = 5.0;
	         constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	         constraints.anchor = java.awt.GridBagConstraints.WEST;
	         gridbag.setConstraints(imageTF, constraints);
            imageTF.setText(image);
            imageTF.setEditable(false);
	         getContentPane().add(imageTF);
	   
	         
	        // Anonymous subclass turns on anti-aliasing in the graphics context before the normal
	        // button painting; the OK, Cancel and Help buttons use the same override.
	        browseButton = new javax.swing.JButton(uicommon.getImageIcon("context.gif")){
                protected void paintComponent( Graphics g){         
                    Graphics2D g2d = ( Graphics2D )g;
                    RenderingHints rh = new RenderingHints( RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_ON );
                    g2d.addRenderingHints(rh);
                    super.paintComponent(g);
                }
            };// $NON-NLS-1$
	         constraints.gridx = 3;
	         constraints.gridy = 1;
	         constraints.gridwidth = 1;
	         constraints.gridheight = 1;
	         constraints.weightx = 25.0;
	         constraints.weighty = 5.0;
	         constraints.fill = java.awt.GridBagConstraints.NONE;
	         constraints.anchor = java.awt.GridBagConstraints.WEST;
	         gridbag.setConstraints(browseButton, constraints);
	         getContentPane().add(browseButton);
	         browseButton.addActionListener(this);
		 }
		 else
		 {
			 // Empty placeholder spanning grid rows 0 and 1, so the criteria label stays at row 2
			 // when no image controls are shown.
			 JPanel panel = new JPanel();
	         constraints.gridx = 0;
	         constraints.gridy = 0;
	         constraints.gridwidth = 4;
	         constraints.gridheight = 2;
	         constraints.weightx = 0.0;
	         constraints.weighty = 5.0;
	         constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	         constraints.anchor = java.awt.GridBagConstraints.WEST;
	         gridbag.setConstraints(panel, constraints);
	         getContentPane().add(panel);
			 
		 }
		
         if(m_mode != MODE_MCAST_RULE)
         {
        	 criteriaLabel = new javax.swing.JLabel(ZENImgWorkstationImagingPolicy.getString("RES_CRITERIA_MET")); //$NON-NLS-1$
         }
         else
         {
            criteriaLabel = new javax.swing.JLabel(ZENImgWorkstationImagingPolicy.getString("RES_CRITERIA_MET_2")); //$NON-NLS-1$
         }
         
         constraints.gridx = 0;
         constraints.gridy = 2;
         constraints.gridwidth = 4;
         constraints.gridheight = 1;
         constraints.weightx = 0.0;
         constraints.weighty = 5.0;
         constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
         constraints.anchor = java.awt.GridBagConstraints.WEST;
         gridbag.setConstraints(criteriaLabel, constraints);
         getContentPane().add(criteriaLabel);
   
		 
		leftCB     = new JComboBox[RULE_COUNT];
		operatorCB = new JComboBox[RULE_COUNT];
		rightTF    = new NSizedTextField[RULE_COUNT];
		endCB      = new JComboBox[RULE_COUNT];
		for (int row = 0; row < RULE_COUNT; row++)
		{				
	         leftCB[row] = new JComboBox();
	         constraints.gridx = 0;
	         // Rule rows start at grid row 3, after the image and criteria rows.
	         constraints.gridy = row + 3;
	         constraints.gridwidth = 1;
	         constraints.gridheight = 1;
	         constraints.weightx = 25.0;
	         constraints.weighty = 5.0;
	         constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	         constraints.anchor = java.awt.GridBagConstraints.WEST;
	         gridbag.setConstraints(leftCB[row], constraints);
	         getContentPane().add(leftCB[row]);
         leftCB[row].setMaximumRowCount(11);
         // Order matters: the first nine entries are the string attributes counted by
         // STRING_VARIABLES_COUNT and the last two are numeric, and saveData and loadLeftComboBox
         // convert between these indices and attribute codes.
         leftCB[row].addItem(ImageSelectionExpression.S_SA_CHIPSET);
         leftCB[row].addItem(ImageSelectionExpression.S_SA_VIDEO);
         leftCB[row].addItem(ImageSelectionExpression.S_SA_NETWORK);
         leftCB[row].addItem(ImageSelectionExpression.S_SA_SOUNDCARD);
         leftCB[row].addItem(ImageSelectionExpression.S_SA_DISK_CONTROLLER);
         leftCB[row].addItem(ImageSelectionExpression.S_SA_MAC_ADDRESS);
         leftCB[row].addItem(ImageSelectionExpression.S_SA_IP_ADDRESS);
         leftCB[row].addItem(ImageSelectionExpression.S_SA_BIOS_ASSET);
         leftCB[row].addItem(ImageSelectionExpression.S_SA_BIOS_SERIAL);
         leftCB[row].addItem(ImageSelectionExpression.S_NA_DISK_SIZE);
         leftCB[row].addItem(ImageSelectionExpression.S_NA_RAM);
			operatorCB[row] = new JComboBox();
	         constraints.gridx = 1;
	         constraints.gridy = row + 3;
	         constraints.gridwidth = 1;
	         constraints.gridheight = 1;
	         constraints.weightx = 25.0;
	         constraints.weighty = 5.0;
	         constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	         constraints.anchor = java.awt.GridBagConstraints.WEST;
	         gridbag.setConstraints(operatorCB[row], constraints);
	         getContentPane().add(operatorCB[row]);
			 
			rightTF[row] = new NSizedTextField(32, 512);
	         constraints.gridx = 2;
	         constraints.gridy = row + 3;
	         constraints.gridwidth = 1;
	         constraints.gridheight = 1;
	         constraints.weightx = 75.0;
	         constraints.weighty = 5.0;
	         constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	         constraints.anchor = java.awt.GridBagConstraints.WEST;
	         gridbag.setConstraints(rightTF[row], constraints);
	         getContentPane().add(rightTF[row]);
			 
			// Only rows before the last get a connector; the last row gets a filler panel so
			// column 3 stays occupied.
			if (row < (RULE_COUNT-1))
			{
				endCB[row] = new JComboBox();
                constraints.gridx = 3;
                constraints.gridy = row + 3;
                constraints.gridwidth = 1;
                constraints.gridheight = 1;
                constraints.weightx = 25.0;
                constraints.weighty = 5.0;
                constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraints.anchor = java.awt.GridBagConstraints.WEST;
                gridbag.setConstraints(endCB[row], constraints);
                getContentPane().add(endCB[row]);
				// End is added first, so it is the default selection and the index mapping is End
				// 0, And 1, Or 2.
				endCB[row].addItem(S_END);
				endCB[row].addItem(S_AND);
				endCB[row].addItem(S_OR);
			}
			else
			{
				JPanel fillerPanel = new JPanel();
	            constraints.gridx = 3;
	            constraints.gridy = row + 3;
	            constraints.gridwidth = 1;
	            constraints.gridheight = 1;
	            constraints.weightx = 25.0;
	            constraints.weighty = 5.0;
	            constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	            constraints.anchor = java.awt.GridBagConstraints.WEST;
	            gridbag.setConstraints(fillerPanel, constraints);
	            getContentPane().add(fillerPanel);
			}
		} //for
			
		JPanel blankLine = new JPanel();
        constraints.gridx = 0;
        constraints.gridy = 9;
        constraints.gridwidth = 4;
        constraints.gridheight = 1;
        constraints.weightx = 100.0;
        constraints.weighty = 2.0;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbag.setConstraints(blankLine, constraints);
        getContentPane().add(blankLine);

		
        				
        JLabel descLabel = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_RULE_DESCRIPTION")); //$NON-NLS-1$
        constraints.gridx = 0;
        constraints.gridy = 10;
        constraints.gridwidth = 4;
        constraints.gridheight = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 5.0;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbag.setConstraints(descLabel, constraints);
        getContentPane().add(descLabel);
		
        
        // Preview of the rule text; its starting text is replaced by enableControls at the end of
        // layoutControls.
        expressionTF = new NTextArea();
        constraints.gridx = 0;
        constraints.gridy = 11;
        constraints.gridwidth = 4;
        constraints.gridheight = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 20.0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        expressionTF.setText(image);
        expressionTF.setEditable(false);
        expressionTF.setLineWrap(true);
        expressionTF.setRows(3);
        expressionTF.setMargin(new java.awt.Insets(4, 4, 4, 4));
        expressionTF.setBackground(UIManager.getColor("Panel.background")); //$NON-NLS-1$
        JScrollPane scrollPane = new JScrollPane(expressionTF);
        gridbag.setConstraints(scrollPane, constraints);
        getContentPane().add(scrollPane);
		
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));
        okButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_OK_BUTTON_TEXT")) //$NON-NLS-1$
        {
            protected void paintComponent( Graphics g){         
                Graphics2D g2d = ( Graphics2D )g;
                RenderingHints rh = new RenderingHints( RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON );
                g2d.addRenderingHints(rh);
                super.paintComponent(g);
            }
        };
        okButton.addActionListener(this);
        panel.add(okButton);
		
        cancelButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_CANCEL_BUTTON_TEXT")) //$NON-NLS-1$ 
        {
            protected void paintComponent( Graphics g){         
                Graphics2D g2d = ( Graphics2D )g;
                RenderingHints rh = new RenderingHints( RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON );
                g2d.addRenderingHints(rh);
                super.paintComponent(g);
            }
        };
        cancelButton.addActionListener(this);
        panel.add(cancelButton);

		
        helpButton = new JButton(){
            protected void paintComponent( Graphics g){         
                Graphics2D g2d = ( Graphics2D )g;
                RenderingHints rh = new RenderingHints( RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON );
                g2d.addRenderingHints(rh);
                super.paintComponent(g);
            }
        };

        helpButton.addActionListener(this);
        Loc.setText(helpButton, ZENImgWorkstationImagingPolicy.getString("RES_HELP")); 
        panel.add(helpButton);
        
        constraints.gridx = 0;
        constraints.gridy = 12;
        constraints.gridwidth = 4;
        constraints.gridheight = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 5.0;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridbag.setConstraints(panel, constraints);
        getContentPane().add(panel);
        
        // Listeners are attached only after every control exists and each operator box already
        // holds the string list, so filling the rows above fires no handler.
        for (int i=0; i<RULE_COUNT; i++)
        {
           loadStrOpStrings(i);
           leftCB[i].addItemListener(this);
           leftCB[i].addKeyListener(this);
           operatorCB[i].addItemListener(this);
           operatorCB[i].addKeyListener(this);
           rightTF[i].addFocusListener(this);
           rightTF[i].addKeyListener(this);
           if (i<(RULE_COUNT-1))
           {
              endCB[i].addItemListener(this);
              endCB[i].addKeyListener(this);
           }
        }
           
        pack();
        // Runs after the listeners are attached, so the selections it makes fire itemStateChanged,
        // whose call to enableControls returns early because bInitDone is still false.
        loadControls();
        
       // Escape and Enter are bound on the button panel for the whole focused window and arrive in
       // actionPerformed with the commands ESC and ENTER.
       KeyStroke returnKS = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
       panel.registerKeyboardAction(this, "ESC", returnKS, JComponent.WHEN_IN_FOCUSED_WINDOW);
       returnKS = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
       panel.registerKeyboardAction(this, "ENTER", returnKS, JComponent.WHEN_IN_FOCUSED_WINDOW);

       // Only from here on may enableControls run; this first call sets row enablement, the
       // preview and the OK state from the loaded values.
       bInitDone = true;
       enableControls();
	}
	

   /**
    * Gets the expression attribute 
    * @return The expression value
    */
   public ImageSelectionExpression getExpression()
   {
      return imageSelectionExpression;
   }
   
   /**
    * Unrooted name of the chosen image after OK, null after cancel; in multicast mode it stays as
    * given to the constructor.
    */
   public String getImage()
   {
	   return image;
   }
   
   /**
    * Converts an attribute code to a list index: string codes start at 10000, numeric codes at
    * 20000 and follow the nine string entries. For example 10005 selects index 5, and 20001
    * selects index 10, the RAM entry.
    */
   private void loadLeftComboBox(int index, int variable)
   {
      if (variable >= 20000)
      {
         leftCB[index].setSelectedIndex(variable - 20000 + STRING_VARIABLES_COUNT);
      }
      else
      {
         leftCB[index].setSelectedIndex(variable - 10000);
      }
   }

   /**
    * Codes 50 and above are numeric operators, so 52 loads the numeric list and selects index 2;
    * codes below 50 load the string list and serve directly as the index.
    */
   private void loadOpComboBox(int index, int op)
   {
      if (op >= 50)
      {
         loadNumOpStrings(index);
         operatorCB[index].setSelectedIndex(op - 50);
      }
      else
      {
         loadStrOpStrings(index);
         operatorCB[index].setSelectedIndex(op);
      }
   }

   /**
    * Maps connector codes to the end combo box: 100 selects And, 101 selects Or, and any other
    * value selects End.
    */
   private void loadEndComboBox(int index, int op)
   {
      if (op == 100)
         endCB[index].setSelectedIndex(1);
      else if (op == 101)
         endCB[index].setSelectedIndex(2);
      else
         endCB[index].setSelectedIndex(0);
   }  

   /**
    * Walks the expression's node vectors in parallel: comparison node i fills row i, and connector
    * node i sets row i's end combo box, which joins row i to row i+1. At most RULE_COUNT rows are
    * read, and rows past the vector size keep their defaults.
    */
   private void loadControls()
   {
      if (imageSelectionExpression != null)
      {
         Vector expVector = new Vector();
         Vector boolVector = new Vector();
         imageSelectionExpression.getNodeVectors(expVector, boolVector);
         
		 ImageSelectionExpression.Node expNode = null;
		 ImageSelectionExpression.Node boolNode = null;
		 int i = 0;
		 
		 for (i=0; i<RULE_COUNT && i<expVector.size(); i++)
         {
			expNode = (ImageSelectionExpression.Node)expVector.elementAt(i);
			boolNode = null;
            if (i < boolVector.size())
               boolNode = (ImageSelectionExpression.Node)boolVector.elementAt(i);
            // Resets the connector to End first; it keeps that value when the comparison node is
            // null, since the real connector is set only together with a node.
            if (i < boolVector.size())
               loadEndComboBox(i, 0);
            if (expNode != null)
            {
               loadLeftComboBox(i, expNode.left.nValue);
               loadOpComboBox(i, expNode.type);
               // The operator type tells which side of the node holds the value: string
               // comparisons use sValue, numeric ones nValue shown as decimal text.
               if(expNode.type < 50)
               {
                  rightTF[i].setText(expNode.right.sValue);
               }
               else
               {
                  rightTF[i].setText(new Integer(expNode.right.nValue).toString());
               }
               if (i < boolVector.size())
                  loadEndComboBox(i, boolNode.type);
            }
         }
         
      }
	  // imageTF exists only outside multicast mode.
	  if(m_mode != MODE_MCAST_RULE)
      {
		  imageTF.setText(image);
      }
   }
   
   /**
    * Saves data from the controls into the passed-in object
    */
   private void saveData(ImageSelectionExpression exp)
   {
      String valueStr;
      int boolOp, opCode, value, variable;

	  for (int i=0; i < RULE_COUNT; i++)
      {
		boolOp = 0;
	    if(i > 0)
        {
           boolOp = endCB[i-1].getSelectedIndex();
		   // Index 0 is End, which ends the rule with the previous row.
		   if(boolOp == 0)
			 break;
		   else
	         boolOp += 99; // map to ImageSelectionExpression.S_BOOL_AND or S_BOOL_OR
        }
        variable = leftCB[i].getSelectedIndex();
        opCode = operatorCB[i].getSelectedIndex();
        valueStr = rightTF[i].getText();
		
		// String attribute: index 5 becomes code 10005, and the operator index is stored
		// unchanged.
		if (variable < STRING_VARIABLES_COUNT)
   	    {
   		   // string
   		   variable += 10000;
   		   if(i > 0)
   			 exp.appendExpression(boolOp, variable, opCode, valueStr);
   		   else
   			 exp.setExpression(variable, opCode, valueStr);
           
	    }
        else
        {
           // number
     	   variable += 19991; // 20000 start of numbers - 9 start of string
           // Numeric operator indices 0 to 5 become codes 50 to 55; with RAM at index 10 the
           // variable above becomes 20001.
           opCode += 50;
           value = 0;
           // An empty or non-numeric value, such as "512MB", is stored as 0.
           if (valueStr.length() > 0)
           {
        	  try{   
                value = new Integer(valueStr);
        	  } catch (NumberFormatException nfe) {			       
                 value = 0;
        	  }
           }
           if(i > 0)
             exp.appendExpression(boolOp, variable, opCode, value);
           else
             exp.setExpression(variable, opCode, value);
        }
      }
	  // Image text is taken only in modes that show the image field.
	  if(m_mode != MODE_MCAST_RULE)
      {
		  image = imageTF.getText();
      }
   } 

   /** Saves the controls into a new expression and closes the dialog. */
   private void okPressed()
   {
      // A fresh expression is built rather than updating the one passed in; the caller reads it
      // through getExpression.
      imageSelectionExpression = new ImageSelectionExpression();
      saveData(imageSelectionExpression);
      setVisible(false);
      dispose();
   }
   
   /**
    * Handles all the button events.
    */
   public void actionPerformed(ActionEvent e)
   {
      Object     src = e.getSource();
       
      // ENTER comes from the window-wide key binding; it closes the dialog only when OK is
      // enabled, that is, when the rule and image are complete.
      if ((src == okButton) || (e.getActionCommand().equals("ENTER")))
      {
         if (okButton.isEnabled())
            okPressed();
      }
      else if ((src == cancelButton) || (e.getActionCommand().equals("ESC")))
      {
         // These nulls tell the caller, through getExpression and getImage, that the dialog was
         // cancelled.
         imageSelectionExpression = null;
         image = null;
         setVisible(false);
         dispose();
      }
      else if (src == helpButton)
      {
         shell.launchHelp("novellzfdimaging", "imageselectionrule_dlg", this); //$NON-NLS-1$ //$NON-NLS-2$
      }
	  else if(src == browseButton)
	  {
		  ObjectEntrySelector browser = null;
		  ObjectEntry tempOe = null;
		  ObjectEntry[] items = new ObjectEntry[1];
		  try 
		  {
			// Starts the browser in the container of the current image, looked up by the tree
			// root's name plus the unrooted text; with no image, or when the lookup throws, it
			// starts in the parent of oe.
			if (imageTF.getText().equals(""))
			  tempOe = oe.getParent();
			else
			  tempOe = ((AdminNamespace)ns).getObjectEntry(oe.getRoot().getName()+"/"+imageTF.getText()).getParent(); //$NON-NLS-1$
	      } 
	      catch (SPIException ex) 
	      {
			  tempOe = oe.getParent();
	      }
		  
		  String[] filter = null;
		  // Restricts the browser to preboot work objects or to workstation image objects,
		  // depending on mode.
		  if(m_mode == MODE_PREBOOT_WORK_RULE)
		  {
			   filter = new String[1];
			   filter[0] = "zenpxePrebootWork";
		  }
		  else
		  {
		    filter = new String[1];
		    filter[0] = "zenimgWorkstationImage";
		  } 
		  
		  
		  browser = new ObjectEntrySelector(dlgOwner, tempOe);
		  // single selection
		  browser.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		  browser.setRootSelectable(false);
		  browser.setFilter("", filter);
		  browser.show();
		  items  = browser.getSelectedObjectEntries();
		  // No selection leaves the image field unchanged.
		  if (items == null)	{
			  return;
		  }
		  // Stores the name without the tree root, the same form the lookup above rebuilds by
		  // prefixing the root name; enableControls then rechecks whether OK may be enabled.
		  imageTF.setText( ns.getUnrootedName(items[0]) );
		  enableControls();
	  }
		
   } 
   
   
   /**
    * Enables rows up to and including the first whose connector is End and disables the rest; row
    * 0 is never disabled. For example, with row 0 set to And and row 1 set to End, rows 0 and 1
    * are active and rows 2 to 5 are disabled. It then rebuilds the preview from a scratch
    * expression and updates the OK button.
    */
   private void enableControls() 
   {
      if (!bInitDone) return;
      boolean[] enableLine = new boolean[RULE_COUNT];
      boolean bEnable = true;
      for (int i=0; i<RULE_COUNT; i++)
      {
        enableLine[i] = bEnable;
        if (bEnable && (i < (RULE_COUNT-1)))
           if (endCB[i].getSelectedItem().equals(S_END))
              bEnable = false;
      }
      for (int i=1; i<RULE_COUNT; i++)
      {
         leftCB[i].setEnabled(enableLine[i]);
         operatorCB[i].setEnabled(enableLine[i]);
         rightTF[i].setEnabled(enableLine[i]);
		 rightTF[i].setEditable(enableLine[i]);
         if (i<(RULE_COUNT-1))
           endCB[i].setEnabled(enableLine[i]);
      }
      ImageSelectionExpression exp = new ImageSelectionExpression();
      saveData(exp);
      expressionTF.setText(exp.toString());
      exp = null;

      enableOKButton();
   }
   
   
   
   public void itemStateChanged(ItemEvent e)
   {
	   int value, leftCBRow = -1;
	   String valueStr;
	   // Finds which row's attribute box fired the event; events from other controls only refresh
	   // the dialog.
	   for (int i=0; i<RULE_COUNT; i++)
		   if (e.getSource() == leftCB[i])
		   {
			   leftCBRow = i;
		   }
	   
	   if (leftCBRow != -1)
	   {
		   if (leftCB[leftCBRow].getSelectedItem().equals(ImageSelectionExpression.S_NA_DISK_SIZE) ||
			   leftCB[leftCBRow].getSelectedItem().equals(ImageSelectionExpression.S_NA_RAM))
		   {
			   // The flag limits the swap to one per change of attribute kind, even though each
			   // selection change fires both a deselect and a select event, and it keeps the
			   // chosen operator when switching between two attributes of the same kind.
			   if (!numOpsLoaded[leftCBRow])
			   {
	              value = 0;
	              loadNumOpStrings(leftCBRow);
	              try {
	                    valueStr = rightTF[leftCBRow].getText();
	                    // Coerces the value to an integer: text such as "abc" or an empty field
	                    // becomes 0.
	                    value = new Integer(valueStr);
	                } catch (NumberFormatException nfe) {			       
	                    value = 0;
	                }
	            rightTF[leftCBRow].setText(new Integer(value).toString());
			   }
		   }
		   else
		   {
			   // Switching back to a string attribute reloads the string operators but keeps the
			   // value text as it is.
			   if (numOpsLoaded[leftCBRow])
			     loadStrOpStrings(leftCBRow);
		   }
	   }
	   enableControls();
   }
   
   /**
    * List order defines numeric operator codes 50 to 55; after the items are replaced the
    * selection is on the first entry.
    */
   public void loadNumOpStrings(int row)
   {
      operatorCB[row].removeAllItems();
      operatorCB[row].addItem(S_NUM_EQUAL);
      operatorCB[row].addItem(S_NUM_NOT_EQUAL);
      operatorCB[row].addItem(S_NUM_GREATER_THAN);
      operatorCB[row].addItem(S_NUM_GREATER_THAN_EQ);
      operatorCB[row].addItem(S_NUM_LESS_THAN);
      operatorCB[row].addItem(S_NUM_LESS_THAN_EQ);
      numOpsLoaded[row] = true;
   }

   /**
    * List order defines string operator codes 0 to 3.
    */
   public void loadStrOpStrings(int row)
   {
      operatorCB[row].removeAllItems();
      operatorCB[row].addItem(S_STR_CONTAINS);
      operatorCB[row].addItem(S_STR_NOT_CONTAINS);
      operatorCB[row].addItem(S_STR_STARTS_WITH);
      operatorCB[row].addItem(S_STR_EQUAL_TO);
      numOpsLoaded[row] = false;
   }
   
   /**
    * OK needs a value in row 0 and in every row joined to an earlier one, following connectors
    * until the first End, and outside multicast mode a chosen image. For example, row 0 holding
    * "x" with And and an empty row 1 keeps OK disabled.
    */
   private void enableOKButton()
   {
      boolean bEnable = true;
      int i;
      
      if (rightTF[0].getText().length() != 0)
      {
         for (i=0; i<(RULE_COUNT-1) && !endCB[i].getSelectedItem().equals(S_END); i++)
            if (rightTF[i+1].getText().length() == 0)
            {
               bEnable = false;
               break;
            }
      }
      else 
         bEnable = false;
	  if(m_mode != MODE_MCAST_RULE)
      {
		  if (imageTF.getText().length() == 0)
  			  bEnable = false;
      }
      okButton.setEnabled(bEnable);
   }
   
   public void focusGained(FocusEvent e)
   {
   }
   
   public void focusLost(FocusEvent e)
   {
   }
   
   public void keyPressed(KeyEvent e)
   {
   }
   
   public void keyReleased(KeyEvent e)
   {
      // Refreshes before acting, so the preview and OK state reflect the key just released; Enter
      // and Escape then follow the same OK and Cancel paths for keys on the rule controls.
      enableControls();
      int code = e.getKeyCode();
      if (code == KeyEvent.VK_ENTER)
      {
         if (okButton.isEnabled())
            okPressed();
      }
      else if (code == KeyEvent.VK_ESCAPE)
      {
         imageSelectionExpression = null;
         image = null;
         setVisible(false);
         dispose();
      }
   }
   
   public void keyTyped(KeyEvent e)
   {
   }
    

} // class ImageSelectionDialog
