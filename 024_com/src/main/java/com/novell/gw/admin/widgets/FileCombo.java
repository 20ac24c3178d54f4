/*
 * A compound path entry: a text field with a browse button that opens a lazily created
 * UncFileChooser, plus conversion between local and UNC forms of a path. Two flags drive
 * conversion: useUNC decides the form getPath returns, while displayUNC decides the form shown in
 * the field through setText and on focus loss, and is always false on Linux. Every route that
 * changes the path fires a FILE_SELECTION property change to listeners added here: approving the
 * chooser, each key release in the field, and a drive-letter path rewritten on focus loss. Focus
 * given to the panel is passed on to the text field.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

public class FileCombo extends JPanel implements KeyListener
{   
    /**
     * Property name for every change event this component fires, whatever caused it.
     */
    public static final String FILE_SELECTION = "FILE SELECTION";
    
    /**
     * Kept here so the mode can be set before the chooser exists; createFileChooser applies it
     * when the chooser is built.
     */
    private int fileSelectionMode = JFileChooser.FILES_AND_DIRECTORIES;
    
    private PropertyChangeSupport pcs = new PropertyChangeSupport(this);
    
    private GWTextField textField;
    private JButton fileButton;
    
    private JFileChooser fileChooser;
    
    /**
     * useUNC affects only getPath; displayUNC affects what setText and focus loss put into the
     * field.
     */
    private boolean useUNC = false;
    private boolean displayUNC = false;
    /**
     * When false, convertPath returns its input unchanged, so no local/UNC rewriting happens
     * anywhere in this component.
     */
    private boolean convertPath = false;
    
    /**
     * Used as the chooser dialog's owner and given focus back after the chooser closes; may be
     * null, in which case this panel is the owner.
     */
    private Window parent;
    
    public FileCombo()
    {
        // Defaults: no owner window, no UNC, a plain button and path conversion on.
        this(null, false, false, true);
    }
    
    public FileCombo(boolean useUNC)
    {
        this(null, useUNC, false, true);
    }
    
    public FileCombo(Window parent, boolean useUNC)
    {
        this(parent, useUNC, false, true);
    }

    public FileCombo(Window parent, boolean useUNC, boolean useWebButton) {
        this(parent, useUNC, useWebButton, true);
    }

    public FileCombo(Window parent, boolean useUNC, boolean useWebButton, boolean convertPath)
    {
        this.parent = parent;
        this.useUNC = useUNC;
        this.convertPath = convertPath;
        
        //--------------------------------------------------------
        //  UNC paths are never displayed on Linux.
        //--------------------------------------------------------
        if(PlatformCheck.isPlatformLinux()) {
            displayUNC = false;
        }
        else {
            displayUNC = useUNC;
        }
        
        initComponents(useWebButton);
    }
    
    private void initComponents(boolean useWebButton)
    {        
        textField = new FocusTextField();
        textField.addKeyListener(this);
        
        URL u = getClass().getResource("/com/novell/gw/admin/widgets/images/Directory.gif");        
        ImageIcon icon = new ImageIcon(u);
        // Preferred width comes from the icon width plus 15 pixels and the height from the text
        // field, so the layout of the parent decides how much wider the field actually grows.
        setPreferredSize(new Dimension(icon.getIconWidth() + 15, textField.getPreferredSize().height));
        
        //--------------------------------------------------------
        //  Use either a web style button or a standard button.
        //--------------------------------------------------------
        if(useWebButton) {
            fileButton = new WebButton(icon);
        }
        else {
            fileButton = new JButton(icon);
        }
        
        //--------------------------------------------------------
        //  Make the button and text field the same height.
        //--------------------------------------------------------
        Dimension d = textField.getMinimumSize();
        // Button width is the field's minimum height plus 2 and its height equals that height; a
        // field 20 pixels tall gives a 22 by 20 button.
        Dimension btnDim = new Dimension(d.height + 2, d.height);
        fileButton.setMinimumSize(btnDim);
        fileButton.setPreferredSize(btnDim);
        fileButton.setMaximumSize(btnDim);
        
        NConeFactory.novellJButton(fileButton, "Browse", "");
        
        //----------------------------------------------------------
        //  Listener
        //----------------------------------------------------------
        fileButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                Container object = parent;
                
                if(object == null) {
                    object = FileCombo.this;
                }

                // The chooser is built on the first click, not in the constructor.
                if(fileChooser == null) {
                    createFileChooser();
                }
                
                String filePath = textField.getText();

                if (filePath != null && ! filePath.equals("")) {
                    // Starting the chooser at the typed path only when it exists; for a file
                    // rather than a directory, JFileChooser uses the file's parent directory.
                    File file = new File(filePath);

                    if (file.exists()) {
                        fileChooser.setCurrentDirectory(file);
                    }                   
                }

                int back = fileChooser.showOpenDialog(object);
                
                //-------------------------------------
                //  We have to request focus on the parent
                //      in this case since we present a modal
                //      fileChooser dialog. When it closes
                //      the incorrect component can get the
                //      focus if we don't provide for it.
                //-------------------------------------
                if(parent != null) {
                    // Focus returns to the owner window after the modal chooser closes, before any
                    // selection is applied.
                    parent.requestFocus();
                }
                
                if(back == JFileChooser.APPROVE_OPTION) {
                    setFilePath();
                }
            }
        });
        
        JPanel fieldPanel = new JPanel(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = 1;
        fieldPanel.add(textField, gbc);
        
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(fieldPanel, BorderLayout.CENTER);
        panel.add(fileButton, BorderLayout.EAST);
        
        setLayout(new GridBagLayout());
        // The constraints built for the text field are reused for the inner panel, so it fills the
        // width of this component the same way.
        add(panel, gbc);
        
        // Focus events are enabled so processFocusEvent can forward incoming focus to the text
        // field.
        enableEvents(AWTEvent.FOCUS_EVENT_MASK);
    }

    private void createFileChooser() {
        fileChooser = new UncFileChooser();
        fileChooser.setApproveButtonText(RB.getString("DirSelect"));
        fileChooser.setDialogTitle(RB.getString("SelectDirectory")); 
        // The mode, button text and title set here are immediately replaced by
        // setFileSelectionMode from the stored mode, which defaults to FILES_AND_DIRECTORIES.
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);             
        fileChooser.setMultiSelectionEnabled(false);

        setFileSelectionMode();
    }
    
    public void addFileFilter(FileFilter filter)
    {
        // Goes through getFileChooser so the chooser exists before the filter is added.
        JFileChooser fileChooser = getFileChooser();
        
        fileChooser.addChoosableFileFilter(filter);
    }
    
    /**
     * Use one of the JFileChooser modes here. Defaults to FILES_AND_DIRECTORIES.
     * 
     * @param selectionMode
     */
    public void setFileSelectionMode(int selectionMode)
    {
        // Applies at once only if the chooser exists; otherwise it takes effect when the chooser
        // is created.
        fileSelectionMode = selectionMode;
        
        if(fileChooser != null) {
            setFileSelectionMode();
        }
    }

    private void setFileSelectionMode() {
        fileChooser.setFileSelectionMode(fileSelectionMode);
        // A mode other than the three checked here changes only the selection mode and leaves the
        // previous button text and title.
        if (fileSelectionMode == JFileChooser.DIRECTORIES_ONLY) {
            fileChooser.setApproveButtonText(RB.getString("DirSelect"));
            fileChooser.setDialogTitle(RB.getString("SelectDirectory"));
        } else if (fileSelectionMode == JFileChooser.FILES_AND_DIRECTORIES) {
            fileChooser.setApproveButtonText(RB.getString("DirSelect"));
            fileChooser.setDialogTitle(RB.getString("SelectFileOrDirectory"));
        } else if (fileSelectionMode == JFileChooser.FILES_ONLY) {
            fileChooser.setApproveButtonText(RB.getString("FileSelect"));
            fileChooser.setDialogTitle(RB.getString("SelectFile"));
        }
    }
    
    public JFileChooser getFileChooser()
    {
        if(fileChooser == null) {
            createFileChooser();
        }
        
        return fileChooser;
    }
    
    public void setFileChooser(JFileChooser fileChooser) {
        // A chooser given here is used as is: the stored selection mode is not applied to it until
        // setFileSelectionMode is called again.
        this.fileChooser = fileChooser;
    }
    
    public GWTextField getTextField()
    {
        return textField;
    }
    
    public String getText() {
        return textField.getText();
    }
    
    /**
     * @return  The current file path.
     */
    public String getPath()
    {                        
        Debug.trace("FileCombo.getPath" + "   useUnc: " + useUNC + "  displayUNC: " + displayUNC);
        
        // The returned form follows useUNC, not displayUNC, so on Linux a path shown in local form
        // can still come back in UNC form.
        String filePath = convertPath(textField.getText(), useUNC);
        
        Debug.trace("  returning filePath = " + filePath);
        
        return filePath;
    }
    
    private String convertPath(String convertMe, boolean uncConv) {
        String filePath = convertMe;
        
        if(convertPath) {
            try {
                // The Linux mount point is passed to Path on every platform, so the same text can
                // be mapped between mount point and UNC forms.
                Path p = new Path(convertMe, CommonStatic.getLinuxMountPoint());

                String path = "";
                if(uncConv) {
                    if(PlatformCheck.isPlatformLinux()) {
                        //-----------------------------------
                        //  Only paths under the Linux mount point
                        //  are tried as UNC.
                        //-----------------------------------
                        if(convertMe.startsWith(CommonStatic.getLinuxMountPoint())) {
                            path = p.getPathTryUnc();
                        }
                        else {
                            path = p.getLocalPath();
                        }
                    }
                    else {
                        //-----------------------------------
                        //  It is possible that the path is already a
                        //  UNC path in which case we will get successful
                        //  UNC conversion and great, otherwise
                        //  we'll always be left with a local
                        //  path.
                        //-----------------------------------
                        path = p.getPathTryUnc();
                    }
                }
                else {
                    //---------------------------------------------------
                    //  Without UNC conversion the local form of the
                    //      path is used, whether it came in as UNC or local.
                    //---------------------------------------------------
                    path = p.getLocalPath();
                }
                
                // An empty or null conversion result is treated as a failure, so the caller's
                // original text is returned instead.
                if(path == null || path.length() <= 0) {
                    path = null;
                }
                
                if(path != null) {
                    filePath = path;
                }
            } catch (PathException e) {
                // A path Path cannot parse is logged and returned unchanged rather than being
                // passed on to the caller as an error.
                Debug.traceException(e);
            }            
        }
        
        return filePath;
    }
    
    public String setText(String text) {
        // Display conversion follows displayUNC, not useUNC.
        return setText(text, false);
    }

    public String setText(String text, boolean noConversion)
    {
        String returnText = text;
        
        if(noConversion) {
            returnText = text;
        }
        else {
            // The converted text, not the argument, is what lands in the field and is returned, so
            // callers such as setFilePath report the value actually shown.
            returnText = convertPath(text, displayUNC);
        }
        
        textField.setText(returnText);
        
        return returnText;
    }
    
    public void addTextFieldKeyListener(KeyListener l) {
        textField.addKeyListener(l);
    }
    
    public void removeTextFieldKeyListener(KeyListener l) {
        textField.removeKeyListener(l);
    }
    
    public boolean isTextField(Object object) {
        boolean equals = false;
        
        if(object == textField) {
            equals = true;
        }
        
        return equals;
    }
    
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(listener);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(listener);
    }
    
    private void setFilePath() {
        if(fileChooser != null) {
            File file = fileChooser.getSelectedFile();
            if(file != null) {
                String oldValue = textField.getText();
                // The chooser's selection is run through setText, so it is shown in display form
                // and the event carries the old text and the converted new text.
                String newValue = setText(file.toString());
                
                pcs.firePropertyChange(FILE_SELECTION, oldValue, newValue);
            }
        }
    }
    
    //---------------------------------
    //  KeyListener Implementation
    //---------------------------------

    public void keyPressed(KeyEvent event) {
    }

    public void keyReleased(KeyEvent event) {
        String text = textField.getText();
        
        //---------------------------------------------------
        //  The old value does not come across correctly here.
        //      It is getting set internal to this class and
        //      therefor we can't get to it accurately.
        //---------------------------------------------------
        pcs.firePropertyChange(FILE_SELECTION, null, text);
    }

    public void keyTyped(KeyEvent event) {
    }
    
    public void setEnabled(boolean pState) {
        super.setEnabled(pState);
        // Enables or disables the field and the button together with the panel.
        textField.setEnabled(pState);
        fileButton.setEnabled(pState);
    }
    
    protected void processFocusEvent(FocusEvent event) {
        // Focus arriving at the panel is passed straight to the text field so the user types into
        // it.
        if(event.getID() == FocusEvent.FOCUS_GAINED) {
            textField.requestFocus();
        }
    }

    public void setEditable(boolean editable) {
        textField.setEditable(editable);
        // A read-only path also disables browsing, so the chooser cannot replace the text.
        fileButton.setEnabled(editable);
    }

    public void setButtonVisible(boolean visible) {
        fileButton.setVisible(visible);
    }

    /**
     * Keeps the same Linux rule as the constructor, so the two flags can only differ in the ways
     * set up there.
     */
    public void setUseUNC(boolean useUnc) {
        useUNC = useUnc;
        
        //--------------------------------------------------------
        //  UNC paths are never displayed on Linux.
        //--------------------------------------------------------
        if(PlatformCheck.isPlatformLinux()) {
            displayUNC = false;
        }
        else {
            displayUNC = useUnc;
        }
    }
    
    /**
     * The field inside the combo; on focus loss it rewrites a drive-letter path into its display
     * form.
     */
    private class FocusTextField extends GWTextField {
        public FocusTextField() {
            enableEvents(AWTEvent.FOCUS_EVENT_MASK);
        }
        
        protected void processFocusEvent(FocusEvent e) {
            if(e.getID() == FocusEvent.FOCUS_LOST && displayUNC) {                
                String path = textField.getText();
                
                // Only drive-letter paths such as "C:\data" are rewritten, and only while
                // displayUNC is on; UNC or relative text is left as typed.
                if((path != null) && path.length() > 1 && (path.charAt(1) == ':')) {
                    String converted = convertPath(path, displayUNC);
                    
                    // A case-only difference, such as "c:\data" against "C:\data", is not a
                    // change, so the field is left alone and no event fires.
                    if(!converted.equalsIgnoreCase(path)) {
                        // The field is set directly instead of through setText, so the already
                        // converted text is not converted a second time.
                        textField.setText(converted);
                        
                        pcs.firePropertyChange(FILE_SELECTION, path, converted);                                            
                    }
                }                
            }
            
            // Normal focus handling still runs after any rewrite.
            super.processFocusEvent(e);
        }
    }
}
