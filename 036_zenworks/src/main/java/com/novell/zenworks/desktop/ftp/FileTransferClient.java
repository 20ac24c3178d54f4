/*
 * Opens two connections to the target host, a control connection and then a data connection, and
 * gives up if either fails to initialize. It then loads the icons, shows a status dialog on its
 * own thread, and builds the local and remote file listings. The file transfer window is created
 * on the Swing event thread. Workstation and admin names come from the optional ZENSecurity object
 * and are kept in static fields that all instances share.
 */
package com.novell.zenworks.desktop.ftp;

import com.novell.zenworks.desktop.common.ErrorMessageBox;
import com.novell.zenworks.desktop.utils.MessageDialog;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENComm;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENCommFactory;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurity;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurityException;

import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/** FileTransferClient
 * 		The main driver class for the file transfer client.
 *		Opens the control and data connections to the workstation
 *		and brings up the file transfer UI.
 **/

public class FileTransferClient {
    /* Static fields */
    public static String targetIPAddress;
    /**
     * Static, so each constructor call overwrites it for all instances. It holds the workstation
     * name from the security object, or the host string when there is no security object or
     * getWSDN returns null.
     */
    public static String workStnDN = null;
    /**
     * Ends up as the admin name from the security object. It is "Unknown User" when there is no
     * security object or it returns null, and null when getAdminDN throws.
     */
    public static String adminName;

    /* Instance fields */

    public ZENComm zcmsg;
    public ZENComm zcdata;

    /**
     * Passed to initClient when the control connection is opened. RMOPD is passed for the data
     * connection, with the same host and port.
     */
    public static final short RMOPM = 0x00000003;
    public static final short RMOPD = 0x00000004;

    public int protocol = 0;

    // variable to set when the FileTransferClient is called from within the
    // desktop explorer exe
    public static boolean dflag = false;

    /**
     * Assigned on the event dispatch thread after the constructor returns, so it is null until
     * then, and it stays null if FileTransferUI throws.
     */
    FileTransferUI fileTransferUI;

    MessageDialog messageDialog;

    // Array consisting of the local and remote files
    FileListing[] fileListing = new FileListing[2];


    public FileTransferClient(String host, int commPort, int uAgentPort, short commFlags, ZENSecurity zenSecurity) {
        if (zenSecurity == null) {
            workStnDN = host;
        } else {
            workStnDN = zenSecurity.getWSDN();
        }
        try {
            if (workStnDN == null) {
                workStnDN = host;
            }
            adminName = (zenSecurity == null) ? null : zenSecurity.getAdminDN();
            if (adminName == null) {
                adminName = "Unknown User";
            }
        } catch (ZENSecurityException e) {
            adminName = null;
            System.out.println("FTP : caught ZENSecurityException .. ");
        }
        JFrame jFrame = new JFrame();

        // Get the control connection
        zcmsg = ZENCommFactory.getZENCommInstance(uAgentPort, commFlags);
        int oResult = 0;
        try {
            // A result of 0 means success. Any other value closes this connection and returns,
            // leaving zcdata and the listings unset. The result goes to zenSecurity before the
            // check, so failing codes are recorded too.
            oResult = zcmsg.initClient(host, commPort, RMOPM, zenSecurity);
            if (zenSecurity != null) {
                zenSecurity.setCommunicationResult(oResult);
            }
            if (oResult != 0) {
                zcmsg.closeConnection();
                System.out.println("Failed to get control connection");
                return;
            }
        } catch (IOException e) {
            System.out.println("Caught IO exception");
            return;
        }


        // Get the data connection
        zcdata = ZENCommFactory.getZENCommInstance(uAgentPort, commFlags);
        oResult = 0;
        try {
            oResult = zcdata.initClient(host, commPort, RMOPD, zenSecurity);
            if (zenSecurity != null) {
                zenSecurity.setCommunicationResult(oResult);
            }
            if (oResult != 0) {
                zcdata.closeConnection();
                zcmsg.closeConnection();
                System.out.println("Failed to get data connection");
                return;
            }
        } catch (IOException e) {
            // Only the control connection is closed here. Any error from closing it is ignored so
            // that the constructor still returns.
            try {
                zcmsg.closeConnection();
            } catch (Exception ex) {
            }
            System.out.println("Caught IO exception");
            return;
        }

        // Set up the icon for the application
        new ImageLocation();
        // Reads a static field filled in by the ImageLocation constructor on the line before, so
        // that construction must come first.
        jFrame.setIconImage(ImageLocation.fileTransferIcon.getImage());
        messageDialog = new MessageDialog(Bundle.getStrValue("Key_String_StatusMessage"), Bundle.getStrValue("Key_String_Retrieving_Status"), ImageLocation.fileTransferIcon);
        // Create another thread for the message dialog box.
        Thread msgThread = new Thread(messageDialog);
        // The status dialog runs on its own thread while this thread builds both listings. It is
        // stopped on the success path and on each FileTransferException path.
        msgThread.start();
        messageDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        Debug.myPrint("FileTransferClient", "FileTransferClient constructor ", "Control .......");
        try {
            fileListing[0] = LocalFileListing.createLocalFileListing();
            // Index 0 holds the local listing and index 1 the remote one, which is built from both
            // connections. The logout casts rely on this order.
            fileListing[1] = RemoteFileListing.createRemoteFileListing(zcmsg, zcdata);
            Debug.myPrint("FileTransferClient", "FileTransferClient constructor ", "After obtaining file listings");
            if (fileListing != null) {
                // Do the job only on the graphical event dispatcher thread
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        try {
                            fileTransferUI = new FileTransferUI(fileListing);
                        } catch (FileTransferException e) {
                            messageDialog.stopThread();
                            e.printStackTrace();
                            ErrorMessageBox oEMBox = ErrorMessageBox.getErrorMessageBox();
                            oEMBox.showMessageDialog(Bundle.getStrValue("Key_String_ErrorRetrievingFiles"),Bundle.getStrValue("Key_String_ErrorMessage"),JOptionPane.ERROR_MESSAGE,"FileTransfer.gif");

                            try {
                                ((RemoteFileListing) (fileListing[1])).logout();
                            } catch (Exception ex) {
                            }

                            Debug.myPrint("FileTransferClient", "FileTransferClient constructor ", Bundle.getStrValue("Key_String_ErrorRetrievingFiles"));
                        }
                    }
                });
            } else {
                ErrorMessageBox oEMBox = ErrorMessageBox.getErrorMessageBox();
                oEMBox.showMessageDialog(Bundle.getStrValue("Key_String_ErrorRetrievingFiles"),Bundle.getStrValue("Key_String_ErrorMessage"),JOptionPane.ERROR_MESSAGE,"FileTransfer.gif");

                Debug.myPrint("FileTransferClient", "FileTransferClient constructor ", Bundle.getStrValue("Key_String_ErrorRetrievingFiles"));
            }
            messageDialog.stopThread();
        } catch (FileTransferException e) {
            messageDialog.stopThread();
            e.printStackTrace();
            ErrorMessageBox oEMBox = ErrorMessageBox.getErrorMessageBox();
            // Shows the exception's own message. If the local listing threw, fileListing[1] is
            // still null, so the logout cast fails; that exception is caught and logged.
            oEMBox.showMessageDialog(e.getMessage(),Bundle.getStrValue("Key_String_ErrorMessage"),JOptionPane.ERROR_MESSAGE,"FileTransfer.gif");
            try {
                ((RemoteFileListing) (fileListing[1])).logout();
            } catch (Exception ex) {
                Debug.myPrint("FileTransferClient", "FileTransferClient constructor ", Bundle.getStrValue("Key_String_ErrorRetrievingFiles"));
            }

            Debug.myPrint("FileTransferClient", "FileTransferClient constructor ", Bundle.getStrValue("Key_String_ErrorRetrievingFiles"));
        }
    }

    public void setFlagForDesktopExe(boolean flag) {
        dflag = flag;
    }
}
