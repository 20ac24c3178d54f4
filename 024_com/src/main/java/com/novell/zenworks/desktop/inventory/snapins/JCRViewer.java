/*
 * Connects the console to the native crJReport library for report previews. The static block loads
 * the library. The ReportParameters constructor flattens every parameter into one string array.
 * previewReport passes that array and the connection details to the native previewReportNow. A
 * nonzero return code is shown in an error dialog titled from ErrorMsgsResourceBundle. The
 * no-argument constructor sets neither the bundle nor the parameter array.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

public class JCRViewer
{
  private ResourceBundle constResBundle;
  /**
   * Counts ReportParameters objects, not strings in parameters; the native call receives both the
   * flat array and this count.
   */
  private int noofParams = 0;
  private String[] parameters;

  private static final String DELIMITER = "|";

  public native int previewReportNow(String path, String[] paramValues, int paramCount, String userName, String pwd, String ipadd, String serverName, int dbtype, String dbdriver, String dbname, String configFile, boolean useSTS, String password, String lang, String timeOut);

  public native boolean createEngine(String userName, String password);

  public JCRViewer()
  {
  }

  public JCRViewer(ReportParameters[] reportParams)
  {
    this.constResBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.ErrorMsgsResourceBundle");

    this.parameters = parse(reportParams);
  }

  /**
   * Each parameter becomes a group of name, type, number of values, then every value. For example,
   * a parameter OS of type "0" with values A and B yields OS, 0, 2, A, B, and the next parameter's
   * group follows directly. A null input gives an empty array and leaves noofParams at 0.
   */
  private String[] parse(ReportParameters[] reportParams)
  {
    if (reportParams == null) {
      return new String[0];
    }
    this.noofParams = reportParams.length;

    Vector paramsVector = new Vector();

    for (int i = 0; i < this.noofParams; i++)
    {
      paramsVector.addElement(reportParams[i].getParameterName());
      paramsVector.addElement(reportParams[i].getParameterType());
      paramsVector.addElement(String.valueOf(reportParams[i].getParameterValues().size()));

      paramsVector.addAll(reportParams[i].getParameterValues());

    }

    String[] paramsList = new String[paramsVector.size()];

    for (int i = 0; i < paramsVector.size(); i++) {
      // Every type and value collected above must be a String, or this cast throws
      // ClassCastException.
      paramsList[i] = ((String)paramsVector.elementAt(i));
    }
    return paramsList;
  }

  public void previewReport(String reportPath, String userName, String pwd, String ipAddress, String serverURL, int dbtype, String dbDriver, String dbname, String configFile, boolean useSTS, String password, String lang, String timeOut)
  {
    int errCode = 0;
    System.out.println("IPaddress = " + ipAddress + " Port = " + serverURL + " dbname=" + dbname);
    // A return value of 0 means success and shows nothing.
    errCode = previewReportNow(reportPath, this.parameters, this.noofParams, userName, pwd, ipAddress, serverURL, dbtype, dbDriver, dbname, configFile, useSTS, password, lang, timeOut);

    // Only code 507 gets a message formatted with the report path as argument {0}. Every other
    // nonzero code shows the plain ErrorMsg text.
    if (errCode == 507) {
      String[] msgArgs = new String[1];
      msgArgs[0] = reportPath;

      String msgStr = MessageFormat.format(new ErrorMsg(errCode).toString(), (Object[])msgArgs);
      JOptionPane.showMessageDialog(null, msgStr, this.constResBundle.getString("titleKey"), JOptionPane.ERROR_MESSAGE);
    }
    else if ((errCode != 0) && (errCode != 507)) {
      JOptionPane.showMessageDialog(null, new ErrorMsg(errCode).toString(), this.constResBundle.getString("titleKey"), JOptionPane.ERROR_MESSAGE);
    }
  }

  static
  {
    try
    {
      // A load failure is only logged, so the class still loads, but the native methods throw
      // UnsatisfiedLinkError when first called.
      System.loadLibrary("crJReport");
    } catch (UnsatisfiedLinkError ex) {
      System.err.println("Cannot load crJReport library: " + ex.toString());
    }
  }
}
