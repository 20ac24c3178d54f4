package com.novell.zenworks.desktop.snapins;

import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Save chooser for exporting the query result as XML. It also tracks export progress through
 * CVQExportEvent callbacks.
 */
public class CV_ExportDialog extends javax.swing.JFileChooser
        implements CVQExportEventListener 
{

    private static final String CV_BUNDLENAME = "com.novell.zenworks.desktop.snapins.CustomViewer_ResourceBundle";
    ResourceBundle bundle =
        ResourceBundle.getBundle(CV_BUNDLENAME, Locale.getDefault());
    
    CVQuery CVQ; 
    JDialog msg;
    private JDialog owner;   
    private JButton cancelExport;
    private JLabel message;

    private static final String CV_508_BUNDLENAME = "com.novell.zenworks.desktop.snapins.CustomViewer_508_bundle";
    private ResourceBundle bundle_508 =
        ResourceBundle.getBundle(CV_508_BUNDLENAME, Locale.getDefault());
    
    /**
     * Creates a new instance of CV_ExportDialog
     */
    public CV_ExportDialog(JDialog owner,CVQuery CVQ, String defaultFileName)
    {
        
        super();
        this.setDialogTitle(bundle.getString("EXPORT_DIALOG_TITLE"));
        this.CVQ = CVQ;
        this.owner = owner;
        // Only the XML file types are allowed
        this.setMultiSelectionEnabled(false);
        this.setFileSelectionMode(javax.swing.JFileChooser.FILES_ONLY);
        this.setSelectedFile(new File(defaultFileName+ ".xml"));
        System.out.println("Set the default file name");
        
            
        // Directories pass the filter so the user can still browse folders.
        this.addChoosableFileFilter(new javax.swing.filechooser.FileFilter(){
            public boolean accept(File f)
            {
                if (f.isDirectory() || isXML(f) )
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            
            public String getDescription()
            {
                return bundle.getString("EXPORT_DIALOG_XML_TYPE_DESC");
            }
        
        
        });
        
        // With the accept-all filter gone, the XML filter is the only choice.
        this.removeChoosableFileFilter(this.getAcceptAllFileFilter());
        // Shows the dialog from inside the constructor, so construction does not return until the
        // chooser is closed.
        this.showSaveDialog(null);
        
    }
    
    /**
     * @NAME approveSelection
     * @DESC Approve selection : selected by the user
     * @INPUT void
     * @RETURN void
     * */
    
    public void approveSelection()
    {
        File f = getSelectedFile();
        if(!hasExtension(f))
        {
            f = new File(f.toString()+".xml");
        }
        System.out.println("CustomViewer: CV_ExportDialog: Save pressed. File: "+f);
            
        //If the file aleady exists 
        if(f.exists())
        {                    
            NMsgBox overWriteDialog = new NMsgBox (this,
                bundle.getString("EXPORT_DIALOG_TITLE") , 
                bundle.getString("CV_EXP_FILE_EXIST_MSG"),
                0);
            int buttonPressed = overWriteDialog.launch();
                    
            // Only button code 8 overwrites the file. Code 16, or any other result, leaves the
            // chooser open.
            if (buttonPressed == 16)
            {
               System.out.println("Overwrite No"); 
            }               
            if (buttonPressed == 8) 
            { 
                System.out.println("Overwrite Yes");
                doSave(f);
            }  
        }
        else
        {
            doSave(f);
        }               
    }
    /**
    * @NAME do Save
    * @DESC Method to do the actual saving of the generated list as a XML File.
    * @INPUT File : the file to which the data has to be saved .xml format 
    * @RETURN void
    * */
    private void doSave(File fileToExport)
    {
        //Check if the file has an extension if not add it and continue        
        if(!hasExtension(fileToExport))
        {
           String fName = fileToExport.toString();
           String newFName = fName+".xml";
           fileToExport = new File(newFName);                        
        //Else check for the xml ext.
        }else if(!isXML(fileToExport))
        {
            NMsgBox notXMLMsg = new NMsgBox(this, 
                    bundle.getString("EXPORT_DIALOG_TITLE"),
                        bundle.getString("CV_EXP_FILE_NOT_XML_MSG"), 3);
            notXMLMsg.launch();
            return;
        }
		
        //At this point fileToExport will have a valid name and extension
        
        //Create the progress messagebox
        createProgressBox();

        try
        {   
            CVQ.exportData(fileToExport,this);
        }
            catch(DBDownException dbe)
        {   
       	 NMsgBox dbDownMsg = new NMsgBox(this, 
            	 				bundle.getString("EXPORT_DIALOG_TITLE"),
            	 				bundle.getString("DBDOWN_MSG"), 
            	 				3);
            dbDownMsg.launch();
            return;
            
        }
        System.out.println("CustomViewer: CV_ExportDialog: Called export");
       
        
        //Display the message box
        msg.show();        
        this.setVisible(false);     
    } 
    
    /**
    * @NAME createProgressBox 
    * @DESC create a Progress bar that tells the user about the Export Progress.
    * @INPUT void
    * @RETURN void
    * */
    private void createProgressBox()
    {
        cancelExport =
            new ZenWorksButton (bundle_508.getString("CV_EXPORT_CANCELEXPORT_NAME"),
                bundle_508.getString("CV_EXPORT_CANCELEXPORT_DESC"));
        Loc.setText(cancelExport, bundle.getString("CV_EXP_STOP"));
        cancelExport.addActionListener(new CV_Export_ActionListener());
        
        msg = new JDialog(owner,  bundle.getString("EXPORT_DIALOG_TITLE"),true);
        new ZenWorksPanel(bundle_508.getString("CV_EXPORT_CANCELEXPORT_DIALOG_NAME"),
                bundle_508.getString("CV_EXPORT_CANCELEXPORT_DIALOG_DESC"));
        
        message = new JLabel(bundle.getString("CV_CANCEL_EXP_MESSAGE"));
        /* Make messages center alinged */
        message.setAlignmentX(Float.parseFloat("0.5"));
        FlowLayout centerAlignLayout = new FlowLayout(FlowLayout.CENTER, 5, 15);
        JPanel messageJPanel = new JPanel(centerAlignLayout);
        messageJPanel.add(message);
        
        JPanel stopButtonJPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 10));
        stopButtonJPanel.add(cancelExport);
                
        msg.getContentPane().add(messageJPanel, BorderLayout.CENTER);
        msg.getContentPane().add(stopButtonJPanel, BorderLayout.SOUTH);
        msg.setSize(250,120);
        msg.setResizable(false);
        msg.setLocationRelativeTo(owner);
    }
    /**
    * @NAME handleCVQExportEvent
    * @DESC Handle events thrown by the exporttool/
    * @INPUT CVQExportEvent the event that was thrown by the export tool
    * @RETURN void
    * @THROWS
    * */
    public void handleCVQExportEvent(CVQExportEvent evt)
    {
        // The checks are independent, so one event can trigger more than one branch.
        if(evt.isDBDown())
        {
        	msg.dispose();
            //Reset
            this.cancelSelection();
           
            NMsgBox dbDownMsg = new NMsgBox(this, 
            	 				bundle.getString("EXPORT_DIALOG_TITLE"),
            	 				bundle.getString("DBDOWN_MSG"), 
            	 				3);
            dbDownMsg.launch();
            System.out.println("CustomViewer: CV_ExportDialog: Database is Down.");
        }            
        if(evt.isExportCancelled())
        {
            msg.dispose();
            System.out.println("CustomViewer: CV_ExportDialog: Export completed");
        }
        if(evt.isExportCompleted())
        {
            message.setText(bundle.getString("CV_EXP_COMPLETED_MSG"));
            cancelExport.setEnabled(false);
            msg.repaint();
            try
            {
                // Leaves the completed message up for 2 seconds before closing.
                Thread.sleep(2000);
            }catch(Exception e){}
           msg.dispose();
           
           this.cancelSelection();
        }
        
    }
    
    /**
    * @NAME CV_Export_ActionListener
    * @DESC Cancel when he clicks Stop!
    * @INPUT ActionListener
    * @RETURN void
    * @THROWS
    * */
    
    
    class CV_Export_ActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            if(e.getSource() == cancelExport)
            {
                // Only asks the export to stop. The progress box stays open until a cancelled
                // event disposes it.
                CVQ.stopExport();
                message.setText(bundle.getString("CV_EXP_CANCELLING_MSG"));
                msg.repaint ();
                System.out.println("CustomViewer: CV_ExportDialog: Export cancelled");
                CV_ExportDialog.this.cancelSelection();
            }
        }
    }
    
    /**
    * @NAME hasExtension
    * @DESC The method checks if the given file has a extension or not
    * @INPUT File the file that has to be  checked
    * @RETURN boolean
    * @THROWS
    * */
    private boolean hasExtension(File f)
    {
        String s = f.getName();
        int i = s.lastIndexOf('.');
        String ext = null;
        
        // The dot must be neither the first nor the last character: ".profile" and "name." both
        // count as having no extension.
        if (i > 0 &&  i < s.length()- 1)
        {
            ext  = s.substring(i+1).toLowerCase();            
        }   
        return (ext != null);
    }
    /**
    * @NAME isXML 
    * @DESC The method will check wether the file is of XML type or not.
    * @INPUT File
    * @RETURN boolean
    * @THROWS
    * */
    final boolean isXML(File f)
    {
        String s = f.getName();
        int i = s.lastIndexOf('.');
        
        String ext = null;
        
        if (i > 0 &&  i < s.length() - 1)
        {
            ext = s.substring(i+1).toLowerCase();
            
        }
        
        // Matching ignores case, so "Data.XML" is accepted.
        if (ext != null) 
        {   
            if (ext.equals("xml"))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
                
        return false;
    }
    
}
