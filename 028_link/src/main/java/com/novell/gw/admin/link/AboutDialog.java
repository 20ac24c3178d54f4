package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.c1.util.C1Misc;
import com.novell.gw.admin.config.GetInitialGWContext;
import com.novell.gw.admin.config.Resource2;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class AboutDialog extends JDialog implements ActionListener, KeyListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * Pixel layout values: ABOUT_HEIGHT is the height given to each placed panel, and the LEFT/TOP
	 * values are offsets from the splash image's top-left corner, to which the dialog insets are
	 * added.
	 */
	private static final int ABOUT_HEIGHT = 160;
    private static final int ABOUT_WIDTH = 400;
    private static final int ABOUT_BUTTON_LEFT = 134;
    private static final int ABOUT_BUTTON_TOP = 286;
    private static final int ABOUT_TEXT_LEFT = 18;
    private static final int ABOUT_TEXT_TOP = 104;
    
    /**
     * Read by setVisible to decide whether to centre on this frame or on the whole screen.
     */
    private JFrame parentFrame = null;
    private JButton okBtn;
    
    /**
     * The version string, built once on first construction.
     */
    private static String versionStr = null;
    
    /** Creates a new instance of AboutDialog */

    public AboutDialog(JFrame frame)
    {
    	// Modal, so the setVisible(true) call below blocks until the dialog is closed.
    	super(frame, Resource.getLinkString("lsAboutGroupWiseLinkConfiguration"), true);

     	// The string is static, so the manifest's Implementation-Version is read only on the first
     	// construction and reused by later dialogs.
     	if (versionStr == null) {
     	    versionStr = Resource2.getString("Version") + "  " + C1Misc.getStringFromManifest(GetInitialGWContext.C1_PATH_GWSNAPINS + File.separator + "GWAdminConfig.jar", "Implementation-Version");
     	}
     	
    	parentFrame = frame;
        
		layoutControls();
		
		// pack must run before setVisible, because setVisible centres the dialog using getSize().
		pack();
		setResizable(false);
		setVisible(true);
    }
    
    private void layoutControls()
    {
		JPanel panel1, panel2, panel3;
		JScrollPane scrollPane;
        JLabel titleLabel;
        JLabel aboutTextLabel;
        JLabel copyLabel;
        JLabel versionLabel;
        Font font, boldFont;
        
    	Container c = getContentPane();
    	c.setLayout(new BorderLayout());
     		
        panel1 = new JPanel(true);
		panel1.setLayout(new VerticalFlowLayout());
		panel1.setOpaque(false);
		// The title panel sits 28 pixels above the text area, for example at y = 104 - 28 = 76
		// plus the top inset.
		panel1.setBounds(ABOUT_TEXT_LEFT+getInsets().left, ABOUT_TEXT_TOP - 28 + getInsets().top, 302, ABOUT_HEIGHT);     		
       
        //the title label
        titleLabel = Resource.getLabel("lsNovellGroupWiseLinkConfigurationTool");
        font = titleLabel.getFont();
        // OR-ing in BOLD keeps any italic style the label font already had.
        boldFont = new Font(font.getName(), font.getStyle() | Font.BOLD, font.getSize());        
        titleLabel.setFont(boldFont);
		panel1.add(titleLabel, "Left");

		panel2 = new JPanel(true);
		panel2.setLayout(new VerticalFlowLayout());
		panel2.setBackground(Color.white);
		// The text panel goes in a scroll pane, so text longer than the fixed 302 by 160 area can
		// be scrolled instead of being cut off.
		scrollPane = new JScrollPane(panel2);
		scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 1, 1));
		scrollPane.setOpaque(false);
		scrollPane.setBounds(ABOUT_TEXT_LEFT+getInsets().left, ABOUT_TEXT_TOP+getInsets().top, 302, ABOUT_HEIGHT);

		//Version, copyright, rights
		versionLabel = new JLabel(versionStr);
		panel2.add(versionLabel);
		
        copyLabel = Resource2.getLabel("CopyrightLbl");
		panel2.add(copyLabel);
        
		copyLabel = Resource2.getLabel("RightsLbl");
		panel2.add(copyLabel);
		
		panel2.add(new JLabel(""));		//blank line
		
		//the about string
        Domain domain = DomainSet.getCurrentDomain();
        String label = Resource.getStringWithColon("lsCurrentDomain") + "  " + domain.getNameAndType();        
		JLabel curDomNameLabel = NConeFactory.novellJLabel(new JLabel(label), Loc.removeHotChar(label), "");
		panel2.add(curDomNameLabel);
        
		label = Resource.getStringWithColon("lsDomainPath") + "  " + DomainSet.getPath();        
		aboutTextLabel = NConeFactory.novellJLabel(new JLabel(label), Loc.removeHotChar(label), "");
		panel2.add(aboutTextLabel);
		
		label = Resource.getStringWithColon("lsDomainVersion") + "  " + domain.getVersion();        
		JLabel curDomVerLabel = NConeFactory.novellJLabel(new JLabel(label), Loc.removeHotChar(label), "");
		panel2.add(curDomVerLabel);

		//OK button		
		panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT), true);
        
		panel3.setOpaque(false);
        panel3.setBounds(ABOUT_BUTTON_LEFT+getInsets().left, ABOUT_BUTTON_TOP+getInsets().top, 400, ABOUT_HEIGHT);
         
         okBtn = Resource.getButton("OKKey");
        okBtn.addActionListener(this);
        okBtn.addKeyListener(this);
        
        String tipStr = Resource.getLinkString("lsNovellGroupWiseLinkConfigurationTool") + versionStr + Resource2.getString("CopyrightLbl") + Resource2.getString("RightsLbl") + Resource.getStringWithColon("lsCurrentDomain")
				+ Resource.getStringWithColon("lsDomainPath") + Resource.getStringWithColon("lsDomainVersion");    

        NConeFactory.novellJButton(okBtn, tipStr, "");
        
		panel3.add(okBtn);
        
		JLabel splashIconLabel = new JLabel(LinkApp.getIcon("AboutSplash.gif"));
		// With a null layout, the setBounds calls made on the three panels decide where they
		// appear on the splash image.
		splashIconLabel.setLayout(null);
		splashIconLabel.add(panel1);
		splashIconLabel.add(scrollPane);
		splashIconLabel.add(panel3);

		c.add(splashIconLabel, BorderLayout.CENTER);
    }
    
    /**
     * The dialog is centred on the parent's bounds only when the parent is visible and has a
     * non-zero size; otherwise it is centred on the screen. For example, a 400x300 dialog on a
     * 1024x768 screen with no parent goes to x = 312, y = 234. max(0, ...) keeps the top-left
     * corner on screen, and min(...) keeps the right and bottom edges on screen.
     */
    public void setVisible(boolean b)
    {
    	Rectangle rect = new Rectangle();
    	Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();

    	if (!(parentFrame != null && parentFrame.isVisible() && parentFrame.getSize().width != 0 && parentFrame.getSize().height != 0))
    	{
    		// Center it on the desktop since parent not open
    		rect.setBounds(0, 0, screenDim.width, screenDim.height);
    	}
    	else
    	{
    		rect = parentFrame.getBounds();
    	}
    	int x, y;
    	x = Math.max(0, rect.x + (rect.width - this.getSize().width) / 2);
    	y = Math.max(0, rect.y + (rect.height - this.getSize().height) / 2);

    	this.setLocation(Math.min(x, screenDim.width - this.getSize().width), Math.min(y, screenDim.height - this.getSize().height));

    	// Focus is requested before super.setVisible, because a modal show does not return until
    	// the dialog closes.
    	okBtn.requestFocus();
    	super.setVisible(b);
    }

    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == okBtn)
        {
        	//close down
            setVisible(false);
            // Hiding alone would keep the window's resources; dispose releases them.
            dispose();
        }
    }
    
    public void keyPressed(KeyEvent event)
    {
    }
    
    public void keyTyped(KeyEvent event)
    {
    }

    /**
     * Only the OK button has this listener, so these keys close the dialog only while the button
     * has focus.
     */
    public void keyReleased(KeyEvent event)
    {
        if (event.getKeyCode() == KeyEvent.VK_ENTER ||
            event.getKeyCode() == KeyEvent.VK_SPACE ||
            event.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            setVisible(false);
            dispose();
        }
        // Every released key is consumed, including keys that do not close the dialog.
        event.consume();
    }
}
