/*
 * Holds the UI's display strings as a key/value table that the standard ListResourceBundle lookup
 * reads. ZENUIRes loads this class by its full name and hands out entries through getString and
 * getObject, turning any missing key into an AdminError. XmlRpcCADlg builds its caption, field
 * labels, buttons and error messages from these keys, so the table and those callers must agree on
 * every key spelling.
 */
package com.novell.application.zenworks.ui;

import java.util.ListResourceBundle;

/**
 * <P>Resource strings for the ZENworks UI.
 * </P>
 */
public class ZENUIResourceBundle extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this to fill its lookup, so each row must be a two-element pair with
    * the key first and the value second.
    */
   public Object[][] getContents()
   {
      // Hands back the shared static array itself rather than a copy, so any change a caller makes
      // to it changes what the bundle serves.
      return contents;
   }  

   /**
    * Keys are matched exactly, so renaming one here without renaming it in XmlRpcCADlg makes
    * ZENUIRes.getString throw AdminError at that call. Most labels with an ampersand go through
    * Loc.setText in the dialog, while okKey and cancelKey go straight into a JButton and carry
    * none.
    */
   private static final Object[][] contents = 
   {
	   // Misc
      {"cancelKey", "Cancel"},
      {"closeKey", "Close"},
      {"errorCaptionKey", "Error"},
      {"infomrationKey", "Information"},
      {"helpKey", "Help"},
      {"helpWithMnemonicKey", "&Help"},
      {"okKey", "OK"},
      {"errorKey", "Error"},

	   // Mnemonics
	   {"removeKey", "&Remove"},
	   {"deleteKey", "&Delete"},
	   {"addKey", "&Add..."},
	   {"addMODKey", "A&dd..."},
	   {"deleteUpperMODKey", "D&elete"},
	   {"deleteLowerMODKey", "De&lete"},
	   {"editKey", "&Edit..."},
	   {"upKey", "&Up"},
	   {"downKey", "&Down"},
	   {"detailsKey", "De&tails..."},
	   {"activeKey", "&Active"},
	   {"descriptionKey", "&Description"},
		
	   // Source Path
	   {"selectPathCaptionKey", "Select Path"},
	   {"selectPathKey", "&Select path:"},
	   {"pathNotValidKey", "The path entered is not valid.  Please enter a valid path."},
	   
	   // Port Setting
	   {"portDlgCaptionKey", "ZENworks Web Server Port"},
	   {"enterPortKey", "Please enter the port number that the ZENworks Web Server is using."},
	   {"badURLKey", "Error attempting to connect to: {0} \nPlease make sure that ZENworks Server Management in running on the server and that the port is correct, otherwise, enter a new port."},
	   {"portKey", "&Port:"},

	   // XML-RPC server errors
	   {"unableToCreateXmlRpcCert", "Unable to create the certificate from the Certificate Signer.  Please make sure the Certificate Signer is up and the information entered is correct"},
	   {"remoteZFSDown", "Unable to perform the remote call.  Make sure the remote server has ZENworks Server Management running properly."},
		
	   // Certificate Authority Dialog
	   {"caDlgCaptionKey", "Security Certificate Required"},
	   {"xmlrpcCertRequiredKey", "The server you are trying to administer has security enabled.  In order to continue with this operation, a valid security certificate must be obtained.  Please enter the information for the ZENworks Server Management Certificate Authority so a valid security certificate can be requested."},
	   {"ipOrDNSNameKey", "DNS/&IP address:"},
	   {"caPortKey", "&Port:"},
	   {"caUserNameKey", "&Username (e.g. admin.novell):"},
	   {"caPasswordKey", "Pass&word:"},
	   {"caTreeKey", "&Tree:"},
	   {"useSSLKey", "Use &SSL"},
	   {"keystoreTitleKey", "The use of SSL requires that a Java keystore be specified so that the web server's certificate can be resolved and an SSL connection established."},
	   {"keystorePathKey", "Path to the keystore &file:"},
	   {"keystorePasswordKey", "&Keystore password:"},

	   // XML RPC Authentication stuff
	   {"BAD_CREDENTIALS", "Unable to authenticate to iManager. Please check the username and password and try again."},
		{"BAD_CONNECTION", "Unable to connect to iManager. Please verify that iManager is up and running and that the specified address and port number are correct."},
	   {"UNKNOWN_ERROR", "Unknown Error."},

	   // Certificate Stuff
	   {"CERT_TITLE", "Save Certificate..."},
	   {"CERT_QUESTION", "\nDo you want to accept this certificate and save if for later use?\n\n"},

	   {"", ""}
   };
}
