/*
 * Provides a property page where an administrator enters one password for the servers attached to
 * a policy object, and stores it as a hash. layoutControls builds two password fields, and every
 * key typed in them marks the page modified. killActive then checks the entries: not both empty,
 * at most MAX_PASSWORD_LENGTH characters, matching, and letters or digits only. readData looks up
 * the existing zendmServerPassword attribute. saveData hashes the password, creates or replaces
 * that attribute's value, and writes the same hash through RMServerPasswordPolicyEntry into the
 * zenzfsGenericPolicy stream, using ns and oe as assigned by checkRights.
 */
package com.novell.zenworks.server.zfs3.snapins.rmserverpasswordpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.dsobject.MultiValuedOctetString;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPasswordField;

public class RMServerPasswordPolicyPanel extends AdminPage implements KeyListener {
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.server.zfs3.snapins.rmserverpasswordpolicy.RMServerPasswordPolicyBundle";

    /**
     * Error code handed to AdminError, together with the bundle name, when the resource bundle
     * cannot be loaded.
     */
    private static final int MISSING_RESOURCE = 1;

    /**
     * The limit is enforced only by the check in killActive; the field's column count set from it
     * affects preferred width, not how many characters can be typed.
     */
    private static final int MAX_PASSWORD_LENGTH = 10;
    private static final String GENERICPOLICY = "zenzfsGenericPolicy";

    private ResourceBundle resource;

    /**
     * Set by keyTyped and cleared only after saveData has written the policy stream, so a failed
     * save leaves the page marked modified.
     */
    boolean pageModified = false;
    JPasswordField password;
    JPasswordField confirmPassword;
    private RMServerPasswordPolicyEntry entry2;

    /**
     * Holds the server password attribute found by readData, or the one saveData creates; null
     * means saveData must build a new attribute rather than replace a value.
     */
    NDSObjectAttribute RMServerPasswordPolicyPasswordAttribute;

    private String currentUserFDN;
    private ObjectEntry currentUser;
    private Rights[] rights;
    private NDSNamespace ns;
    private ObjectEntry oe;
    private String treeName = "";

    public RMServerPasswordPolicyPanel (InitSnapinInfo initInfo, AdminPageSnapin pageSnapin, NSObject nsObj) {
        super(initInfo, pageSnapin, nsObj);
        super.info = initInfo;

        // Load resources
        try {
            // Any missing bundle is turned into an AdminError, so a page never exists without its
            // localized strings.
            resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, java.util.Locale.getDefault());
        } catch (java.util.MissingResourceException mre) {
            throw new com.novell.admin.common.exceptions.AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
        }
    }

    public void addNotify() {
        boolean otherFramework = false;
        int menuHeight = 0;
        // The size is captured before super.addNotify so the growth below is measured from the
        // size the page had before it was attached.
        Dimension dim = getSize();
        super.addNotify();

        if (otherFramework) {
            return;
        }
        // Grow the page by its insets and the menu bar height
        Insets insets = getInsets();
        javax.swing.JMenuBar mb = getRootPane().getJMenuBar();
        if (mb != null) {
            menuHeight = mb.getPreferredSize().height;
        }
        // Example: a 444x205 page with insets of 4 on every side and a 20-pixel menu bar becomes
        // 452 wide and 233 high.
        setSize(insets.left + insets.right + dim.width,
                    insets.top + insets.bottom + dim.height + menuHeight);
    }

    /**
     * Reads the current user's effective rights on the handled attributes.
     */
    protected void checkRights() throws SPIException {
        // Assigns oe and ns, which saveData later needs to look up the attribute definition and
        // open the policy stream.
        oe = super.nsObj.getObjectEntry();

        // The casts here and below assume the namespace implements the authentication and admin
        // namespace interfaces; otherwise a ClassCastException is thrown.
        ns = (NDSNamespace) oe.getObjectType().getNamespace();

        currentUser = ((com.novell.admin.ns.AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
        currentUserFDN = (ns).getUnrootedName(currentUser);

        String[] attrs = getHandledAttributeNames();
        // Effective rights are requested for exactly the names from getHandledAttributeNames, in
        // that order.
        rights = ((com.novell.admin.ns.AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, attrs);

        treeName = oe.getRoot().getName();
    }

    public String[] getHandledAttributeNames() {
		return new String[] {"zendmserverpassword", "zenzfsGenericPolicy"};
    }

    public static int getMaxPasswordLength() {
        return MAX_PASSWORD_LENGTH;
    }

    public void keyPressed(KeyEvent e) {
        // Do nothing
    }

    public void keyReleased(KeyEvent e) {
        // Do nothing
    }

    public void keyTyped(KeyEvent e) {
        // Any typed key, even one that changes nothing, flags both this page and the property book
        // as modified.
        pageModified = true;
        propertyBook.setModified(true, pageSnapin);
    }

    public boolean killActive() {
        // An untouched page passes without validation, so the fields are only checked after a key
        // has been typed.
        if (!pageModified) {
            return true;
        }

        // The checks run in a fixed order and stop at the first failure, each showing an error
        // dialog, clearing both fields and returning false.
        String strPassword = new String(password.getPassword()), strConfirmPassword = new String(confirmPassword.getPassword());

        // Only both fields empty counts as missing; an empty password with a non-empty
        // confirmation, say "" and "x", falls through to the mismatch error.
        if (strPassword.length() == 0 && strConfirmPassword.length() == 0) {
            System.out.println("Password length 0...");
            javax.swing.JOptionPane.showMessageDialog(parentFrame,
            		resource.getString("Key_String_PasswordMissingError"),
            		resource.getString("Key_String_Title"),
            		javax.swing.JOptionPane.ERROR_MESSAGE);
            fixFocus();
            password.setText("abcdefghij");
            password.setText("");
            password.setCaretPosition(0);
            confirmPassword.setText("abcdefghij");
            confirmPassword.setText("");
            confirmPassword.setCaretPosition(0);
            return false;
        } else {
              // Only the first field's length is tested, so an 11-character password reports too
              // long even when the confirmation differs.
              if (strPassword.length() > MAX_PASSWORD_LENGTH) {
                  System.out.println("Password more than " + MAX_PASSWORD_LENGTH + " characters long...");
                  javax.swing.JOptionPane.showMessageDialog(parentFrame,
                  		resource.getString("Key_String_PasswordTooLongError"),
                  		resource.getString("Key_String_Title"),
                  		javax.swing.JOptionPane.ERROR_MESSAGE);
                  fixFocus();
                  password.setText("abcdefghij");
                  password.setText("");
                  password.setCaretPosition(0);
                  confirmPassword.setText("abcdefghij");
                  confirmPassword.setText("");
                  confirmPassword.setCaretPosition(0);
                  return false;
              } else {
                  if (strPassword.equals(strConfirmPassword)) {
                      char[] pwdcharacter = password.getPassword();
                      for (int i = 0; i < pwdcharacter.length; i++) {
                          // Character.isLetterOrDigit accepts any Unicode letter or digit, so
                          // "pässwort1" passes while "ab-1" fails at index 2.
                          if (!Character.isLetterOrDigit(pwdcharacter[i])) {
                              System.out.println("Invalid character #" + i);
                              javax.swing.JOptionPane.showMessageDialog(parentFrame,
                              			resource.getString("Key_String_PasswordInvalidError"),
                              			resource.getString("Key_String_Title"),
                              			javax.swing.JOptionPane.ERROR_MESSAGE);
                              fixFocus();
                              password.setText("abcdefghij");
                              password.setText("");
                              password.setCaretPosition(0);
                              confirmPassword.setText("abcdefghij");
                              confirmPassword.setText("");
                              confirmPassword.setCaretPosition(0);
                              return false;
                          }
                      }
                  } else {
                      System.out.println("Passwords not matched!");
                      javax.swing.JOptionPane.showMessageDialog(parentFrame,
                      		resource.getString("Key_String_PasswordMismatchError"),
                      		resource.getString("Key_String_Title"),
                      		javax.swing.JOptionPane.ERROR_MESSAGE);
                      fixFocus();
                      password.setText("abcdefghij");
                      password.setText("");
                      password.setCaretPosition(0);
                      confirmPassword.setText("abcdefghij");
                      confirmPassword.setText("");
                      confirmPassword.setCaretPosition(0);
                      return false;
                  }
            }
        }
        // The result of super.killActive is ignored; reaching this line always returns true.
        super.killActive();
        return true;
    }

    protected void layoutControls() {
        // A null layout means every control is placed by the absolute bounds given below.
        setLayout(null);
        setSize(444, 205);
        JLabel lbExplanation = new javax.swing.JLabel();
        lbExplanation.setText("Enter the password you wish to set for the servers attached to this policy:");
        lbExplanation.setBounds(24, 24, 408, 28);
        add(lbExplanation);

        JLabel lbPassword = new javax.swing.JLabel();
        password = new javax.swing.JPasswordField(MAX_PASSWORD_LENGTH);
        Loc.setText(lbPassword, password, resource.getString("Key_String_PasswordLabel"));
        lbPassword.setBounds(72, 84, 72, 28);
        add(lbPassword);
        password.getAccessibleContext().setAccessibleName(resource.getString("Key_String_PasswordAccessibleName"));
        password.getAccessibleContext().setAccessibleDescription(resource.getString("Key_String_PasswordAccessibleDescription"));
        password.setBounds(204, 84, 180, 24);
        // Registering the page as key listener on both fields is what lets keyTyped mark the page
        // modified.
        password.addKeyListener(this);
        add(password);

        JLabel lbConfirm = new javax.swing.JLabel();
        confirmPassword = new javax.swing.JPasswordField(MAX_PASSWORD_LENGTH);
        Loc.setText(lbConfirm, confirmPassword, resource.getString("Key_String_ConfirmPasswordLabel"));
        lbConfirm.setBounds(72, 132, 120, 28);
        add(lbConfirm);
        confirmPassword.getAccessibleContext().setAccessibleName(resource.getString("Key_String_ConfirmPasswordAccessibleName"));
        confirmPassword.getAccessibleContext().setAccessibleDescription(resource.getString("Key_String_ConfirmPasswordAccessibleDescription"));
        confirmPassword.setBounds(204, 132, 180, 24);
        confirmPassword.addKeyListener(this);
        add(confirmPassword);

        setVisible(true);
    }

	protected void readData() {

        // Only the first value is read, and only its byte count is logged; the fields stay empty,
        // so killActive treats an untouched page as valid.
        RMServerPasswordPolicyPasswordAttribute = (NDSObjectAttribute)nsObj.getAttribute("zendmServerPassword");
        if (RMServerPasswordPolicyPasswordAttribute != null) {
            Enumeration enumVal = RMServerPasswordPolicyPasswordAttribute.getValueComponents();
            if (enumVal.hasMoreElements()) {
                HexValue hexVal = (HexValue)enumVal.nextElement();
                byte[] bytes = hexVal.getValue();
                System.out.println("Old password(" + bytes.length + "): ");
            }
        } else {
            System.out.println("zendmServerPassword:value is null");
        }
    }

    public boolean saveData() {

	String strPassword = new String(password.getPassword());

        try {
            int passwordLength = strPassword.length();

            System.out.println("Writing password ...");

	          entry2 = new RMServerPasswordPolicyEntry();

            // The hash is computed from the string and its character count; this same array
            // becomes the attribute value and the entry's stored hash.
            byte[] pwHash = JNIZENUtil.ZENMD5Hash(strPassword, passwordLength);
            if (RMServerPasswordPolicyPasswordAttribute == null) {
                // password has not been set yet
	            RMServerPasswordPolicyPasswordAttribute = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zendmServerPassword"));
                ValueComponent comp = com.novell.admin.ns.nds.NDSSyntax.SYN_OCTET_STRING.createValueComponent(pwHash);
                RMServerPasswordPolicyPasswordAttribute.addComponent(comp);
                nsObj.addAttribute(RMServerPasswordPolicyPasswordAttribute);
                System.out.println("New attribute 'zendmServerPassword' created");
            } else {
                // password has been set before
                // replace the old password
                Enumeration passwordValues = RMServerPasswordPolicyPasswordAttribute.getValueComponents();
                // If the existing attribute has no value, nothing is replaced, yet the hash is
                // still written to the policy stream below.
                if (passwordValues.hasMoreElements()) {
                    ValueComponent oldValue = (ValueComponent)passwordValues.nextElement();
                    ValueComponent newValue = com.novell.admin.ns.nds.NDSSyntax.SYN_OCTET_STRING.createValueComponent(pwHash);
                    RMServerPasswordPolicyPasswordAttribute.replaceComponent(oldValue, newValue);
                }
            }
            entry2.setPasswordHash(pwHash);

            try
            {

                            // Failures while writing the policy stream are caught here and only
                            // printed, so saveData returns false without showing a dialog.
                            MultiValuedOctetString current = new MultiValuedOctetString(oe);
                          DataOutputStream check = current.getOutputStream("zenzfsGenericPolicy");
                          entry2.Write(check);
                          current.closeOutputStream();
                          // Cleared only after the stream is closed, so a later killActive skips
                          // validation until another key is typed.
                          pageModified=false;

            }
              catch(Exception e)
            {
            	e.printStackTrace();
            	return false;
            }


        } catch (com.novell.admin.ns.ComponentCreationException ce) {
            System.out.println("ComponentCreationException Error");
            ce.printStackTrace();
            return false;
        } catch (com.novell.admin.ns.NamespaceException npe) {
            System.out.println("NamespaceException Error");
            npe.printStackTrace();
            return false;
        } catch (SPIException spie) {
            (new NSPIExceptionMsgBox(super.shell,spie)).setVisible(true);
            fixFocus();
            return false;
        } finally {
            // The finally block empties both fields after every outcome, including a successful
            // save, so no typed password stays in the page.
            password.setText("abcdefghij");
            password.setText("");
            password.setCaretPosition(0);
            confirmPassword.setText("abcdefghij");
            confirmPassword.setText("");
            confirmPassword.setCaretPosition(0);
        }

        return true;
    }
}
