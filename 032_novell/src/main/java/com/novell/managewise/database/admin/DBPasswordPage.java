/*
 * Provides a console property page for setting the passwords of three database accounts, whose
 * uids are MW_DBA, MW_Updater and MW_Reader. initAbstractSnapin checks that the password-change
 * task is active for the selected object, probes a database connection, reads the stored passwords
 * from the first "Topology Database" service and builds six password fields: an entry and a retype
 * field per account. Every edit marks the property book modified through the DocumentListener
 * methods. saveData requires each pair to be non-empty and equal, then, for every service in the
 * domain, connects as MW_DBA and for each matching account stores the new password and runs a
 * GRANT statement, restoring the previous password on failure. The static resource bundle is
 * shared by all instances and must be loaded by getSnapinName or initAbstractSnapin before the
 * getters that read it without a null check.
 */
package com.novell.managewise.database.admin;

import com.novell.application.console.snapin.AbstractPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsObject;
import com.novell.managewise.rbs.MwAccount;
import com.novell.managewise.rbs.MwAdmin;
import com.novell.managewise.rbs.MwDomain;
import com.novell.managewise.rbs.MwService;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Is a page snapin whose DocumentListener methods are registered on all six password documents;
 * its FocusListener methods do nothing.
 */
public class DBPasswordPage
  extends AbstractPageSnapin
  implements FocusListener, javax.swing.event.DocumentListener
{
  /**
   * The first field of each pair holds the value that saveData writes; the matching field ending
   * in 2 is the retype field, which is only compared against it.
   */
  private JPasswordField dbaPassword;
  private JPasswordField dbaPassword2;
  private JPasswordField writerPassword;
  private JPasswordField writerPassword2;
  private JPasswordField readerPassword;
  private JPasswordField readerPassword2;
  /**
   * Passwords read at init, used to put an account back if saving fails; each stays null when its
   * account was not found.
   */
  private String olddbaPassword;
  private String oldupdPassword;
  private String oldreadPassword;
  /**
   * Set by initAbstractSnapin; ChangeLocale reads its locale, so it must not be called before
   * init.
   */
  private Shell theShell;
  /**
   * Created only when the connection probe in initAbstractSnapin fails, to show the error text.
   */
  JTextArea description;
  public static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.database.admin.resource.DBAdminToolsRsrcBundle";
  
  /**
   * Draws an image at its natural size at the top-left corner; the caller sets the preferred size
   * to the icon size so the layout reserves room for it.
   */
  static class ImageComponent extends javax.swing.JComponent
  {
    private DBPasswordPage page;
    Image image;
    
    public ImageComponent(DBPasswordPage page, Image image)
    {
      this.page = page;
      this.image = image;
    }
    
    /**
     * Calls only paintComponent, so this component draws no border and no children.
     */
    public void paint(Graphics graphics)
    {
      paintComponent(graphics);
    }
    
    public void paintComponent(Graphics graphics)
    {
      super.paintComponent(graphics);
      graphics.drawImage(image, 0, 0, this);
    }
  }
  
 
  /**
   * Loaded lazily with the default locale and shared by every instance; ChangeLocale replaces it
   * for all of them at once.
   */
  private static ResourceBundle currentRsrcBundle = null;
  protected PropertyBook propertyBook;
  private PageSnapinContext pageContext;
  /**
   * Set to this only once init reaches the field-building step; passed to setModified so the
   * property book knows which page changed.
   */
  private PageSnapin theSnapin;
  private static Tracer tracer = Tracer.getTracer("DBPassword", "DBPasswordPage");
  
  public DBPasswordPage() {}
  
  public void setInstanceData(Object instanceData) {}
  
  /**
   * Loads the bundle on first use, so it is safe to call before initAbstractSnapin.
   */
  public String getSnapinName()
  {
    if (currentRsrcBundle == null)
      currentRsrcBundle = ResourceBundle.getBundle("com.novell.managewise.database.admin.resource.DBAdminToolsRsrcBundle");
    return currentRsrcBundle.getString("DB_PASSWORD_NAME");
  }
  
  /**
   * Reads the bundle without a null check, so it must be called after getSnapinName or
   * initAbstractSnapin has loaded it.
   */
  public String getSnapinDescription()
  {
    return currentRsrcBundle.getString("DB_PASSWORD_DESCRIPTION");
  }
  
  public void ChangeLocale()
  {
    currentRsrcBundle = ResourceBundle.getBundle("com.novell.managewise.database.admin.resource.DBAdminToolsRsrcBundle", theShell.getLocale());
  }
  
  /**
   * Returns true when the page should be shown. It returns false on no selected object, a role
   * lookup failure, an inactive task, no domain, no "Topology Database" service or an account read
   * error. A failed connection probe still returns true, with an error message in place of the
   * fields.
   */
  public boolean initAbstractSnapin(InitSnapinInfo info)
  {
    if (currentRsrcBundle == null) {
      currentRsrcBundle = ResourceBundle.getBundle("com.novell.managewise.database.admin.resource.DBAdminToolsRsrcBundle");
    }
    RoleService roleService = RoleService.getInstance();
    theShell = info.getShell();
    pageContext = ((PageSnapinContext)(Object)info.getSnapinContext());
    // Only the first selected object is used, here and in saveData.
    ObjectEntry entry = pageContext.getObjectCollection().getFirstElement();
    if (entry == null)
      return false;
    RoleService taskService = RoleService.getInstance();
    String toolName = "DB_ADMIN_TOOL";
    Vector requestedTasks = new Vector();
    // This task name must equal the string checked in the activeTasks result below.
    requestedTasks.addElement("Database Password Change");
    Vector activeTasks;
    try {
      activeTasks = taskService.getActiveTasks(
        taskService.findRBSContext(entry), toolName, requestedTasks);
    }
    catch (RbsException e) {
      // A role lookup failure hides the page rather than showing an error.
      tracer.out(Tracer.BRIEF, "RBS Exception Thrown: DBPasswordPage", e);
      return false;
    }
    if ((activeTasks != null) && (activeTasks.contains("Database Password Change")))
    {
      setLayout(new BorderLayout());
      propertyBook = pageContext.getPropertyBook();
      URL imageUrl = getClass().getResource("/com/novell/managewise/database/admin/resource/images/serversign.gif");
      ImageIcon icon = new ImageIcon(imageUrl);
      javax.swing.JComponent imageComponent = new ImageComponent(this, icon.getImage());
      imageComponent.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
      add(imageComponent, "West");
      // The connection only probes that the database opens as MW_DBA; it is closed straight away,
      // and saveData opens its own connections.
      Connection connection = roleService.openMWDatabase(entry.getName(), "MW_DBA");
      if (connection == null) {
        description = new JTextArea(currentRsrcBundle.getString("Database Connection Error"));
        description.addFocusListener(new FocusAdapter()
        {
          public void focusGained(FocusEvent event)
          {
            NConeFactory.novellJTextArea(description, description.getText(), "");
          }
        });
        description.setEditable(false);
        description.setBackground(Color.lightGray);
        description.setLineWrap(true);
        description.setWrapStyleWord(true);
        Font font = description.getFont();
        FontMetrics fontMetrics = getToolkit().getFontMetrics(font);
        Dimension size = description.getPreferredSize();
        // The message area is three text lines tall; for example, a 16-pixel line height gives a
        // 48-pixel pane.
        size.setSize(size.width, fontMetrics.getHeight() * 3);
        javax.swing.JComponent scrollPane = new JScrollPane(description);
        scrollPane.setPreferredSize(size);
        add(scrollPane, "Center");
        return true;
      }
      // A failure to close the probe connection is only traced and does not stop the page from
      // building.
      try {
        connection.close();
      }
      catch (SQLException e) {
        tracer.out(Tracer.VERBOSE, e);
      }
      MwDomain domain = roleService.getMwDomain(entry.getName());
      if (domain == null) {
        return false;
      }
      // Only the first service seeds the fields, while saveData writes to every service of the
      // domain without this name filter.
      RbsEnumeration services = MwAdmin.listServices(domain, "Topology Database");
      if (!services.hasMore())
        return false;
      try {
        RbsEnumeration accounts = ((MwService)services.next()).getAccounts();
        MwAccount dbaAccount = null;
        MwAccount updaterAccount = null;
        MwAccount readerAccount = null;
        // Uids are matched ignoring case; a later account with the same uid replaces an earlier
        // one, and other uids are ignored.
        while (accounts.hasMore()) {
          try {
            MwAccount account = (MwAccount)accounts.next();
            String uid = account.getUID();
            if (uid.equalsIgnoreCase("MW_DBA")) {
              dbaAccount = account;
            }
            else if (uid.equalsIgnoreCase("MW_Updater")) {
              updaterAccount = account;
            }
            else if (uid.equalsIgnoreCase("MW_Reader")) {
              readerAccount = account;
            }
          }
          catch (RbsException e) {
            tracer.out(Tracer.VERBOSE, e);
            return false;
          }
        }
        theSnapin = this;
        JTextArea passwordText = new JTextArea(currentRsrcBundle.getString("Password description"));
        passwordText.setEditable(false);
        passwordText.setBackground(Color.lightGray);
        passwordText.setLineWrap(true);
        passwordText.setWrapStyleWord(true);
        javax.swing.JComponent textPane = new JScrollPane(passwordText);
        Font font = passwordText.getFont();
        FontMetrics fontMetrics = getToolkit().getFontMetrics(font);
        Dimension textSize = passwordText.getPreferredSize();
        // Keeps the text's natural width but limits the height to three lines; the later
        // setPreferredSize call is the one that takes effect.
        textSize.setSize(textSize.width, fontMetrics.getHeight() * 3);
        textPane.setPreferredSize(passwordText.getPreferredSize());
        textPane.setPreferredSize(textSize);
        add(textPane, "North");
        JLabel dbaLabel = new JLabel(currentRsrcBundle.getString("Admin password label"));
        JLabel dbaRetypeLabel = new JLabel(currentRsrcBundle.getString("retype password label"));
        JLabel writerLabel = new JLabel(currentRsrcBundle.getString("Updater password label"));
        JLabel writerRetypeLabel = new JLabel(currentRsrcBundle.getString("retype password label"));
        JLabel readerLabel = new JLabel(currentRsrcBundle.getString("Reader password label"));
        JLabel readerRetypeLabel = new JLabel(currentRsrcBundle.getString("retype password label"));
        try {
          // Both fields of a pair start with the stored password, so they match and saveData
          // passes without retyping.
          if (dbaAccount != null) {
            dbaPassword = new JPasswordField(dbaAccount.getPassword());
            dbaPassword2 = new JPasswordField(dbaAccount.getPassword());
            olddbaPassword = dbaAccount.getPassword();
          }
          else {
            dbaPassword = new JPasswordField();
            dbaPassword2 = new JPasswordField();
          }
          // Traces only whether a password was found, never the password itself.
          if (tracer != null)
            tracer.out(Tracer.DEBUG10, (olddbaPassword != null ? "DBA password loaded" : "No DBA password") + "\n");
          // Listeners are added after the constructor has set the initial text, so the prefill
          // does not mark the page modified.
          dbaPassword.getDocument().addDocumentListener(this);
          dbaPassword2.getDocument().addDocumentListener(this);
          if (updaterAccount != null) {
            writerPassword = new JPasswordField(updaterAccount.getPassword());
            writerPassword2 = new JPasswordField(updaterAccount.getPassword());
            oldupdPassword = updaterAccount.getPassword();
          }
          else {
            writerPassword = new JPasswordField();
            writerPassword2 = new JPasswordField();
          }
          writerPassword.getDocument().addDocumentListener(this);
          writerPassword2.getDocument().addDocumentListener(this);
          if (readerAccount != null) {
            readerPassword = new JPasswordField(readerAccount.getPassword());
            readerPassword2 = new JPasswordField(readerAccount.getPassword());
            oldreadPassword = readerAccount.getPassword();
          }
          else {
            readerPassword = new JPasswordField();
            readerPassword2 = new JPasswordField();
          }
          readerPassword.getDocument().addDocumentListener(this);
          readerPassword2.getDocument().addDocumentListener(this);
        }
        catch (RbsException e)
        {
          tracer.out(Tracer.VERBOSE, e);
          return false;
        }
        // Labels go in column 1 with weight 0.1 and fields in column 2 with weight 1.0, one row
        // per field from row 1 to row 6, so extra width goes mostly to the fields.
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        GridBagConstraints constraints = new GridBagConstraints();
        
        // Fields stretch across their cell while labels stay at the top left.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.gridheight = 1;
        constraints.weighty = 0.0D;
        
        constraints.gridwidth = 1;
        constraints.gridx = 1; constraints.gridy = 1;
        constraints.weightx = 0.1D;
        layout.setConstraints(dbaLabel, constraints);
        panel.add(dbaLabel);
        
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so each field ends its row.
        constraints.gridwidth = 0;
        constraints.gridx = 2; constraints.gridy = 1;
        constraints.weightx = 1.0D;
        layout.setConstraints(dbaPassword, constraints);
        // Passes the field, its label text as the name and a fixed description string to
        // NConeFactory before the field is added.
        NConeFactory.novellJPasswordField(dbaPassword, dbaLabel.getText(), "This is a password field");
        panel.add(dbaPassword);
        
        constraints.gridwidth = 1;
        constraints.gridx = 1; constraints.gridy = 2;
        constraints.weightx = 0.1D;
        layout.setConstraints(dbaRetypeLabel, constraints);
        panel.add(dbaRetypeLabel);
        
        constraints.gridwidth = 0;
        constraints.gridx = 2; constraints.gridy = 2;
        constraints.weightx = 1.0D;
        layout.setConstraints(dbaPassword2, constraints);
        NConeFactory.novellJPasswordField(dbaPassword2, dbaRetypeLabel.getText(), "This is a Password field");
        panel.add(dbaPassword2);
        
        constraints.gridwidth = 1;
        constraints.gridx = 1; constraints.gridy = 3;
        constraints.weightx = 0.1D;
        layout.setConstraints(writerLabel, constraints);
        panel.add(writerLabel);
        
        constraints.gridwidth = 0;
        constraints.gridx = 2; constraints.gridy = 3;
        constraints.weightx = 1.0D;
        layout.setConstraints(writerPassword, constraints);
        NConeFactory.novellJPasswordField(writerPassword, writerLabel.getText(), "This is a password field");
        panel.add(writerPassword);
        
        constraints.gridwidth = 1;
        constraints.gridx = 1; constraints.gridy = 4;
        constraints.weightx = 0.1D;
        layout.setConstraints(writerRetypeLabel, constraints);
        panel.add(writerRetypeLabel);
        
        constraints.gridwidth = 0;
        constraints.gridx = 2; constraints.gridy = 4;
        constraints.weightx = 1.0D;
        layout.setConstraints(writerPassword2, constraints);
        NConeFactory.novellJPasswordField(writerPassword2, writerRetypeLabel.getText(), "This is a password field");
        panel.add(writerPassword2);
        
        constraints.gridwidth = 1;
        constraints.gridx = 1; constraints.gridy = 5;
        constraints.weightx = 0.1D;
        layout.setConstraints(readerLabel, constraints);
        panel.add(readerLabel);
        
        constraints.gridwidth = 0;
        constraints.gridx = 2; constraints.gridy = 5;
        constraints.weightx = 1.0D;
        layout.setConstraints(readerPassword, constraints);
        NConeFactory.novellJPasswordField(readerPassword, readerLabel.getText(), "This is a password field");
        panel.add(readerPassword);
        
        constraints.gridwidth = 1;
        constraints.gridx = 1; constraints.gridy = 6;
        constraints.weightx = 0.1D;
        layout.setConstraints(readerRetypeLabel, constraints);
        panel.add(readerRetypeLabel);
        
        constraints.gridwidth = 0;
        constraints.gridx = 2; constraints.gridy = 6;
        constraints.weightx = 1.0D;
        layout.setConstraints(readerPassword2, constraints);
        NConeFactory.novellJPasswordField(readerPassword2, readerRetypeLabel.getText(), "This is a password field");
        panel.add(readerPassword2);
        
        add(panel, "Center");
        // The page is shown only when all three pairs of fields were built.
        setBackground(Color.lightGray);
        return true;
      } catch (RbsException e) {
        tracer.out(Tracer.VERBOSE, e); }
      return false;
    }
    // The task is not active for this object, so no page is built.
    return false;
  }
  

  /**
   * Maps a password document to the other document of its pair by identity; for example,
   * writerPassword2's document gives writerPassword's. Returns null for any other document.
   */
  private Document getCoorespondingDoc(Document document)
  {
    if (dbaPassword.getDocument() == document)
      return dbaPassword2.getDocument();
    if (dbaPassword2.getDocument() == document)
      return dbaPassword.getDocument();
    if (writerPassword.getDocument() == document)
      return writerPassword2.getDocument();
    if (writerPassword2.getDocument() == document)
      return writerPassword.getDocument();
    if (readerPassword.getDocument() == document)
      return readerPassword2.getDocument();
    if (readerPassword2.getDocument() == document)
      return readerPassword.getDocument();
    return null;
  }
  
  /**
   * All three pairs must pass; checking stops at the first pair that fails.
   */
  private boolean areDocsOkay() {
    if (!areDocsOkay(dbaPassword.getDocument(), dbaPassword2.getDocument()))
      return false;
    if (!areDocsOkay(writerPassword.getDocument(), writerPassword2.getDocument()))
      return false;
    if (!areDocsOkay(readerPassword.getDocument(), readerPassword2.getDocument()))
      return false;
    return true;
  }
  
  /**
   * Either side empty fails before the text is compared; "abc" against "abc" passes, and "abc"
   * against "abd" fails. A BadLocationException is traced and counts as a failure.
   */
  private boolean areDocsOkay(Document first, Document second) {
    if ((first.getLength() == 0) || (second.getLength() == 0))
      return false;
    try {
      String firstText = first.getText(0, first.getLength());
      String secondText = second.getText(0, second.getLength());
      if (firstText.equals(secondText)) {
        return true;
      }
    }
    catch (BadLocationException e) {
      tracer.out(Tracer.VERBOSE, e);
    }
    return false;
  }
  
  /**
   * Every insert, removal or attribute change only marks the page modified; validation waits until
   * saveData.
   */
  public void insertUpdate(DocumentEvent event)
  {
    propertyBook.setModified(true, theSnapin);
  }
  

  public void removeUpdate(DocumentEvent event)
  {
    propertyBook.setModified(true, theSnapin);
  }
  

  public void changedUpdate(DocumentEvent event)
  {
    propertyBook.setModified(true, theSnapin);
  }
  
  /**
   * Returns true when every reachable service was processed without an account update failing; it
   * returns false on invalid input, a connection failure or the first failed account.
   */
  public boolean saveData() {
    if (!areDocsOkay()) {
      if (currentRsrcBundle == null) {
        currentRsrcBundle = ResourceBundle.getBundle("com.novell.managewise.database.admin.resource.DBAdminToolsRsrcBundle");
      }
      // Picks the warning: any of the six fields empty gives "Empty Password", otherwise a pair
      // differs. For example, dba "x"/"x" with an empty writer field gives "Empty Password".
      if ((dbaPassword.getDocument().getLength() == 0) || (dbaPassword2.getDocument().getLength() == 0) || (writerPassword.getDocument().getLength() == 0) || (writerPassword2.getDocument().getLength() == 0) || (readerPassword.getDocument().getLength() == 0) || (readerPassword2.getDocument().getLength() == 0)) {
        tracer.reportSync(Tracer.WARNING, currentRsrcBundle.getString("Empty Password"));
      }
      else
      {
        tracer.reportSync(Tracer.WARNING, currentRsrcBundle.getString("Wrong Password"));
      }
      return false;
    }
    
    RoleService roleService = RoleService.getInstance();
    ObjectEntry entry = pageContext.getObjectCollection().getFirstElement();
    // Lists every service in the domain, not only the "Topology Database" one used to fill the
    // fields.
    RbsEnumeration services = MwAdmin.listServices(roleService.getMwDomain(entry.getName()));
    
    // Each GRANT string is built once, with the password quoted, and reused for every service.
    String dbaGrant = "GRANT CONNECT TO MW_DBA IDENTIFIED BY " + modifyPasswordString(dbaPassword.getPassword());
    String updaterGrant = "GRANT CONNECT TO MW_Updater IDENTIFIED BY " + modifyPasswordString(writerPassword.getPassword());
    String readerGrant = "GRANT CONNECT TO MW_Reader IDENTIFIED BY " + modifyPasswordString(readerPassword.getPassword());
    

    // A service whose accounts cannot be read is reported and skipped; a connection failure ends
    // the save, and earlier services keep their new passwords.
    while (services.hasMore())
    {
      MwService service = null;
      RbsEnumeration accounts = null;
      try {
        service = (MwService)services.next();
        accounts = service.getAccounts();
      }
      catch (RbsException e) {
        tracer.out(Tracer.VERBOSE, e);
        tracer.reportSync(Tracer.ERROR, currentRsrcBundle.getString("Database Account Error"), e);
      }
      
      if ((service == null) || (accounts == null)) {
        tracer.reportSync(Tracer.ERROR, currentRsrcBundle.getString("Database Account Error"));

      }
      else
      {

        Connection connection = null;
        try {
          connection = 
            roleService.openMWServiceDB(entry.getName(), service.getType(), "MW_DBA");
        }
        catch (RbsException e)
        {
          tracer.out(Tracer.VERBOSE, e);
          tracer.reportSync(Tracer.ERROR, currentRsrcBundle.getString("Database Connection Error"), e);
        }
        catch (Exception e) {
          tracer.out(Tracer.VERBOSE, e);
          tracer.reportSync(Tracer.ERROR, currentRsrcBundle.getString("Database Connection Error"), e);
        }
        
        if (connection != null) {
          // Plain strings compared against each account's stored password to decide whether it
          // needs an update.
          String newDbaPassword = new String(dbaPassword.getPassword());
          String newUpdaterPassword = new String(writerPassword.getPassword());
          String newReaderPassword = new String(readerPassword.getPassword());
          // Stays true for accounts with other uids, so they never end the loop.
          boolean updated = true;
          Statement statement = null;
          try {
            statement = connection.createStatement();
          }
          catch (SQLException e) {
            tracer.out(Tracer.BRIEF, e);
          }
          // Without a statement, this service's accounts are skipped with only a trace, and the
          // loop moves on to the next service.
          if (statement == null) {
            tracer.out(Tracer.VERBOSE, "Null Statement");

          }
          else
          {

            while (accounts.hasMore())
              try {
                MwAccount account = (MwAccount)accounts.next();
                String uid = account.getUID();
                if (uid.equalsIgnoreCase("MW_DBA")) {
                  updated = mwpasswdUpdation(account, connection, statement, newDbaPassword, dbaGrant, olddbaPassword);
                }
                else if (uid.equalsIgnoreCase("MW_Updater")) {
                  updated = mwpasswdUpdation(account, connection, statement, newUpdaterPassword, updaterGrant, oldupdPassword);
                }
                else if (uid.equalsIgnoreCase("MW_Reader")) {
                  updated = mwpasswdUpdation(account, connection, statement, newReaderPassword, readerGrant, oldreadPassword);
                }
                // The first failed account closes this service's statement and connection and ends
                // the whole save.
                if (!updated) {
                  stmtClose(statement);
                  connClose(connection);
                  return false;
                }
              }
              catch (RbsException e) {
                tracer.out(Tracer.VERBOSE, e);
                tracer.reportSync(Tracer.ERROR, currentRsrcBundle.getString("Password Updation Error"), e);
                stmtClose(statement);
                connClose(connection);
                return false;
              }
            stmtClose(statement);
          }
          connClose(connection);
          
        } else {
          tracer.reportSync(Tracer.ERROR, currentRsrcBundle.getString("Database Connection Error"));
          return false;
        }
      }
    }
    


    return true;
  }
  
  /**
   * Closes a statement; null is ignored and a close failure is only traced.
   */
  public void stmtClose(Statement statement)
  {
    try {
      if (statement == null) {
        return;
      }
      statement.close();
    } catch (SQLException e) {
      tracer.out(Tracer.BRIEF, e); }
  }
  
  /**
   * Closes a connection; null is ignored, and a close failure is both reported to the user and
   * traced.
   */
  public void connClose(Connection connection) {
    try {
      if (connection == null) {
        return;
      }
      connection.close();
    }
    catch (SQLException e) {
      tracer.reportSync(Tracer.ERROR, currentRsrcBundle.getString("Database Connection Close Error"), e);
      
      tracer.out(Tracer.BRIEF, e);
    }
  }
  
  /**
   * When the new password equals the stored one, nothing is done and the result is true. Otherwise
   * the account is updated first and the GRANT runs second, so every failure path puts oldPassword
   * back on the account. Only the SQL-related paths roll back the connection. A failure during
   * that restore is caught by the outer handler and also returns false.
   */
  private boolean mwpasswdUpdation(MwAccount account, Connection connection, Statement statement, String newPassword, String grantSql, String oldPassword) {
    try {
      if (!newPassword.equals(account.getPassword())) {
        try {
          account.setPassword(newPassword);
          ((RbsObject)account).update();
          // Turns off autocommit so the GRANT is committed explicitly and can be rolled back on
          // failure.
          connection.setAutoCommit(false);
          statement.execute(grantSql);
          connection.commit();

        }
        catch (SQLException e)
        {
          tracer.out(Tracer.BRIEF, e);
          tracer.reportSync(Tracer.ERROR, currentRsrcBundle.getString("Database Updation Error"), e);
          
          account.setPassword(oldPassword);
          ((RbsObject)account).update();
          connection.rollback();
          return false;
        }
        catch (RbsException e) {
          // Only the account calls throw this, and they run before any SQL, so there is no
          // database work to roll back.
          tracer.reportSync(Tracer.ERROR, currentRsrcBundle.getString("NDS Updation Error"), e);
          
          account.setPassword(oldPassword);
          ((RbsObject)account).update();
          return false;
        }
        catch (Exception e)
        {
          tracer.reportSync(Tracer.ERROR, currentRsrcBundle.getString("Database Updation Error"), e);
          
          account.setPassword(oldPassword);
          ((RbsObject)account).update();
          connection.rollback();
          return false;
        } }
      return true;
    } catch (Exception e) {
      tracer.reportSync(Tracer.ERROR, currentRsrcBundle.getString("Database Updation Error"), e); }
    return false;
  }
  

  // Wraps the password in double quotes, doubling any embedded quote characters.
  private static String modifyPasswordString(char[] password)
  {
    // A null password becomes an empty array, which gives a pair of quotes with nothing between
    // them.
    if (password == null)
      password = new char[0];
    StringBuffer buffer = new StringBuffer();
    buffer.append('"');
    int i = 0; for (int length = password.length; i < length; i++) {
      char c = password[i];
      // Doubling each quote keeps the password inside the quoted identifier; for example, a"b
      // becomes "a""b".
      if (c == '"') {
        buffer.append('"');
        buffer.append('"');
      }
      else {
        buffer.append(c);
      }
    }
    buffer.append('"');
    return buffer.toString();
  }
  
  /**
   * Like the other getters below, this reads the shared bundle and so requires it to be loaded
   * already.
   */
  public String getTabName()
  {
    return currentRsrcBundle.getString("Database Password Utility");
  }
  
  public String getTabID()
  {
    return currentRsrcBundle.getString("Database Password Tab Title");
  }
  
  public String getMenuName()
  {
    return currentRsrcBundle.getString("Properties... Menu");
  }
  
  /**
   * Returns a fixed 100 by 300 size regardless of the content.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(100, 300);
  }
  
  /**
   * Both focus handlers are empty; the only focus behaviour is the anonymous listener on the error
   * text.
   */
  public void focusGained(FocusEvent event)
  {
  }
  
  public void focusLost(FocusEvent event)
  {
  }
}
