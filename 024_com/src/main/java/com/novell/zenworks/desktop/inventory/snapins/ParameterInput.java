/*
 * Builds the Swing panels that collect filter values for inventory reports, and turns what the
 * user entered into an array of ReportParameters name/value entries. A caller picks a report with
 * getParameterPanel, which records the report number in selNum and builds a fresh panel; it may
 * then call validateSelection and finally getParameters or one of the getSWReportParameters
 * variants, which read the fields of the panel built last. Each panel builder overwrites shared
 * fields (labelElements, tfElements, jNumTF, jEnumCombo, pieChart, devicePanel), so only the most
 * recently built panel can be read back. A static InitReport, shared by every instance, is given
 * the database details before each lookup and supplies the install type, the connection check and
 * the enum lists. itemStateChanged keeps the role character and the combo selection current, and
 * swaps the rows of the device and storage panels when their selector changes.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * One instance is the ItemListener for the role, enum, device and storage combos, and tells the
 * sources apart by reference in itemStateChanged. ReportingConstants supplies ReportNames and the
 * PARAM_ names that are appended to filter vectors.
 */
public class ParameterInput implements ItemListener, ReportingConstants
{
    /**
     * Static, so every ParameterInput shares one InitReport; initEnums creates it on the first
     * init, and callers pass it the database details again before each use because another
     * instance may have changed them.
     */
    private static InitReport initReport = null;

    /**
     * Gates printMessage and the parameter dump at the end of getParameters; while true, those
     * calls write to standard output.
     */
    private boolean DEBUG = true;
    private ResourceBundle constResBundle;
    /**
     * One-based report number set by getParameterPanel(int); getParameters switches on it. For
     * example getParameterPanel(3) builds the processor panel and sets selNum to 4, which selects
     * the processor pairs.
     */
    private int selNum = 0;
    /**
     * Report display names from the resource bundle; a name's position in this array is the index
     * that getParameterPanel(String) passes on to getParameterPanel(int).
     */
    private String[] listLabel;
    private int rptNumber = 0;
    /**
     * Install type read from InitReport in initRest; 0 leaves the role combo editable, and the
     * same value is passed to initEnums when the install source ids are fetched.
     */
    private int installType = 0;
    private String [] procFamily, osType, roles;
    private DefaultComboBoxModel pointingDevModel, busModel, diskModel, videoArchModel;
    private String dbURL = null;
    private String dbUser = null;
    private String dbPassword = null;
    private String dbDriver = null;
    private int dbType = 0;
    private boolean enumChk = false;
 
    private JLabel jRoleLabel;
    private JLabel jipLabel, jdnnLabel, jdnsLabel, jdntLabel;
    private JComboBox jRoleCombo;
    private JTextField jipTextField, jdnnTextField, jdntTextField, jdnsTextField, jdateTextField;
    private FloatDocument[] floatDocument;
    /**
     * Character sent as the "Role" value. It starts as '5' (role combo index 0); index 1 gives '3'
     * and index 2 gives '2', set either once by initRest from the install type or on each role
     * change by itemStateChanged.
     */
    private char Role = '5';
    /**
     * A single combo reused by whichever panel was built last; addElements places it on any row of
     * type 2, so each panel shows it on at most one row.
     */
    protected JComboBox jEnumCombo;
    private JLabel jdateLabel;
    private NDateTimeDlg dateDlg;
    private Date jdateValue;
    private JButton jdateButton;
     
    /**
     * Both are created only by the device and storage list panels; the getSelectedItemFor methods
     * and getParameters cases 16 and 17 need those panels to have been built first.
     */
    private JComboBox deviceList, storageList;
    private String[] deviceListArray;
    /**
     * Panel shared by the device and storage list builders; itemStateChanged removes its children
     * by position, so the order in which those builders add components must stay fixed.
     */
    private JPanel devicePanel;
    /**
     * Rebuilt by each panel builder with one label per filter row; addElements takes the label by
     * row, and takes tfElements and jNumTF in the order their rows appear, so getParameters
     * indexes these arrays in the same row order.
     */
    private JLabel labelElements[]; 
    private JTextField tfElements[];
    private JTextField jNumTF[];
    private JCheckBox pieChart, prdLoc;
    /**
     * Built by setPanelForReports; the vector returned by its getItems becomes the values of the
     * trailing "Suppress" parameter.
     */
    private ListBoxForReports listBox;

    /**
     * Second combo, used only by the hardware summary panel for the OS type; the processor family
     * there uses jEnumCombo.
     */
    private JComboBox jEnumCombo1;
    /**
     * Which option's rows devicePanel currently shows. itemStateChanged reads it to work out how
     * many children to remove before it stores the new selection, and both device builders reset
     * it to 0 because their initial rows are those of option 0.
     */
    private int deviceSelectedIndex = 0;
    
    /**
     * Set by getParameters: true only when the IP address or DNS name pair was added; false before
     * the first call.
     */
    private boolean ipset = false;
    /**
     * Selection of jEnumCombo as tracked by itemStateChanged; getParameters sends it for the OS
     * type and processor family, and checkNull turns an empty value into "*".
     */
    private String comboSelection = "*";

    /**
     * The product the reporting snap-in is licensed for, the console frame the messages are shown
     * over and the inventory database version the report was made for.
     */
    private int licensedProduct = 0;
    private Component parentFrame = null;
    private int productVersion = 0;

    /**
     * Sets the look and feel before init creates any component, so the components are built with
     * it. If it cannot be set, one of the four handlers prints a line and construction still goes
     * on to init.
     */
    public ParameterInput()
    {
      try 
      {
        UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
          
      } 
      catch (UnsupportedLookAndFeelException e) 
      {
            System.out.println("Metal Look & Feel not supported on this platform." +
                               " \nProgram Terminated");
      }
      catch (IllegalAccessException e)
      {
            System.out.println("Metal Look & Feel could not be accessed." + 
                               " \nProgram Terminated");
      }
      catch (ClassNotFoundException e)
      {
            System.out.println("Metal Look & Feel could not be found." + 
                               " \nProgram Terminated");
      }
      catch (InstantiationException e)
      {
            System.out.println("Metal Look & Feel could not be instantiated." + 
                               " \nProgram Terminated");
      }

      init();
    }

    /**
     * Same as the no-argument constructor, then records the licensed product.
     */
    public ParameterInput(int licensedProduct)
    {
      this();
      this.licensedProduct = licensedProduct;
    }

    /**
     * Chains to the database constructor, which runs init; this path leaves the look and feel as
     * it is.
     */
    public ParameterInput(boolean checkForEnums, String url, String userid,
                          String password, String driver, int dbType, int licensedProduct)
    {
      this(checkForEnums, url, userid, password, driver, dbType);
      this.licensedProduct = licensedProduct;
    }

    /**
     * Owner for the error dialogs shown by validateSelection; while it is null, JOptionPane uses
     * its default frame.
     */
    public void setParentFrame(Component parentFrame)
    {
      this.parentFrame = parentFrame;
    }

    public void setProductVersion(int productVersion)
    {
      this.productVersion = productVersion;
    }
    
    /**
     * Only stores the connection details for later InitReport calls; no connection is opened here.
     * The look and feel is not changed on this path.
     */
    public ParameterInput(boolean checkForEnums, String url, String userid, 
                          String password, String driver, int dbType)
    {
      enumChk = checkForEnums;
      //get the db info from the caller
      dbURL = url;
      dbUser = userid;
      dbPassword = password;
      dbDriver = driver;
      this.dbType = dbType;
      
      init();
    }
    
    /**
     * Places one component in a GridBagLayout cell. Every constraint field the layout reads is
     * overwritten on each call, so one GridBagConstraints object can be passed to many calls.
     * Returns true once the component is added.
     */
    private boolean addComponent(Container container, Component component,
                                 GridBagConstraints constraints, 
                                 int x, int y, int width, int height,
                                 double weightx, double weighty, 
                                 int fill, int anchor, Insets insets)
    {
      boolean result = false;
      try
      {
        LayoutManager lm = container.getLayout();
        
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.gridwidth = width;
        constraints.gridheight = height;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        constraints.fill = fill;
        constraints.anchor = anchor;
        constraints.insets = insets;
        ((GridBagLayout) lm).setConstraints(component, constraints);
        container.add(component);
        result = true;      
      }
      catch(Exception ex)
      {
        result = false;
      }
      return result;
    }

    /**
     * Lays out filter rows from parallel arrays. Each odd entry of elements is a type code (1 text
     * field, 2 combo, 3 numeric field); the even entries are only counted. values holds the label
     * text followed by the field value. Row n goes to grid row y + n. Labels are taken by row,
     * while text and numeric fields are taken in order of use, so the arrays must hold at least as
     * many as the rows of each type.
     */
    private void addElements(JPanel panel, int[] elements, Object[] values, int y, int width)
    {
      int tfct = 0, nfct = 0;
      GridBagConstraints constraints = new GridBagConstraints();
 
          // ct steps by two, so row ct/2 reads its label from values[ct] and its value from
          // values[ct+1]. For example elements {0,2,0,1} gives a combo on row y and a text field
          // on row y+1.
          for ( int ct = 0; ct < (elements.length); ct+=2)
          {
            //add label
            labelElements[ct/2].setText(((String)values[ct]));
            addComponent(panel, labelElements[ct/2], constraints,
                              0,                //x
                              ct/2 + y,              //y
                              1,                //width
                              1,                //height
                              0.0,              //weightx
                              0.0,              //weighty
                              GridBagConstraints.NONE,      //fill method
                              GridBagConstraints.WEST,      //components position inside the cell
                              new Insets(8, 14, 0, 6));     //insets
            
            //add the component depending on type of component (1 = text field, 2 = combo box, 3 = number field)
             switch(elements[ct+1])
             {
               // Text row: the field gets the given initial text, then the label, the field and
               // the label text are passed to Loc.setText before the field goes in column 1,
               // spanning width columns.
               case 1:
                 tfElements[tfct].setText(((String)values[ct+1]));
                 Loc.setText(labelElements[ct/2], tfElements[tfct], labelElements[ct/2].getText());
                 this.addComponent(panel, tfElements[tfct++], constraints,
                                     1,              //x
                                     ct/2 + y,            //y
                                     width,              //width
                                     1,              //height
                                     1.0,               //weightx
                                     0.0,            //weighty
                                     GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.WEST,
                                     new Insets(8, 0, 0, 14));
                 break;


               // Combo row: the value must be a DefaultComboBoxModel, which replaces the model of
               // the shared jEnumCombo.
               case 2:
                 jEnumCombo.setModel(((DefaultComboBoxModel)values[ct+1]));
                 Loc.setText(labelElements[ct/2], jEnumCombo, labelElements[ct/2].getText());
                 this.addComponent(panel, jEnumCombo, constraints,
                                     1,              //x
                                     ct/2 + y,            //y
                                     width,              //width
                                     1,              //height
                                     1.0,               //weightx
                                     0.0,            //weighty
                                     GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.WEST,
                                     new Insets(8, 0, 0, 14));
                 break;


               // Numeric row: the value in values is ignored; the field keeps the text given by
               // setNumericTextFields ("0" or "2000") or whatever the user typed.
               case 3:
                 Loc.setText(labelElements[ct/2], jNumTF[nfct], labelElements[ct/2].getText());
                 this.addComponent(panel, jNumTF[nfct++], constraints,
                                     1,              //x
                                     ct/2 + y,            //y
                                     width,              //width
                                     1,              //height
                                     1.0,               //weightx
                                     0.0,            //weighty
                                     GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.WEST,
                                     new Insets(8, 0, 0, 14));

                 break;

             }
          }
       
       // Repaints so that rows added to a panel already on screen, as itemStateChanged does,
       // become visible.
       panel.repaint();
    }

    /**
     * Joins the first size*2 entries, each followed by "|"; for example {"a","b"} with size 1
     * gives "a|b|". display must hold at least size*2 entries.
     */
    private String append(String[] display, int size)
    {
       String tempReturnValue = new String("");
       for(int i=0; i<(size*2); i++)
           tempReturnValue += (display[i] + "|");
	  printMessage("append()",tempReturnValue);
       return tempReturnValue;
    }

    /**
     * Turns a flat name, value, name, value... vector into one ReportParameters per pair, each
     * with type 0 and a one-element value vector. If suppressValues is not null, one more entry
     * named "Suppress" carrying that whole vector comes last.
     */
    private ReportParameters [] appendParamStructure(Vector paramValues, Vector suppressValues)
    {
        int size = paramValues.size();
      ReportParameters rpt[] = null;
      int nNoOfParams = 0;
      // Number of entries: the pair count plus one for the suppress entry. For example 8 elements
      // with a suppress list give 4 + 1 = 5.
      nNoOfParams = (size / 2);
      if (suppressValues != null)
         nNoOfParams = nNoOfParams + 1;


      rpt = new ReportParameters[nNoOfParams];
      for(int i = 0; i < nNoOfParams; i++)
         rpt[i] = new ReportParameters();

      int size1=0;
      // The loop reads two elements per pass: i points at the name, and ++i moves to the value
      // before the for statement's own increment.
      for(int i=0; i<size; i++)
      {
         rpt[size1].setParameterName((String)paramValues.elementAt(i));
         rpt[size1].setParameterType(0);
         Vector exactVals = new Vector();
         exactVals.add(paramValues.elementAt(++i));
         rpt[size1].setParameterValues(exactVals);
         size1 += 1;
      }

      // size1 now equals the pair count, which is the slot kept for "Suppress".
      if (suppressValues != null)
	  {
         rpt[size1].setParameterName("Suppress");
         rpt[size1].setParameterType(0);
 		 rpt[size1].setParameterValues(suppressValues);
	  }

      return rpt;
    }

       
       
    /**
     * Replaces empty input with "*", the value that means no filter, in every field of the current
     * panel and in the four common fields. Runs before getParameters reads any text, so no
     * parameter is sent with an empty value.
     */
    private void checkNull()
    {
       if(tfElements != null)
         for(int i=0; i<tfElements.length; i++)
            if(tfElements[i].getText().equals(""))
               tfElements[i].setText("*");
      
       if(jNumTF != null)
         for(int i=0; i<jNumTF.length; i++)
            if(jNumTF[i].getText().equals(""))
               jNumTF[i].setText("*");
         
       if(jipTextField.getText().equals(""))
            jipTextField.setText("*");
       if(jdnnTextField.getText().equals(""))
            jdnnTextField.setText("*");
       if(jdntTextField.getText().equals(""))
            jdntTextField.setText("*");
       if(jdnsTextField.getText().equals(""))
            jdnsTextField.setText("*");
      
       // A null selection is left as null.
       if((comboSelection != null) && (comboSelection.equals("")))
            comboSelection = "*";  // * is the universal variable for no selection
    }

    /**
     * Index 0 is the first report; selNum stores index + 1, the number getParameters switches on.
     * Each call builds a new panel and replaces the shared fields, so the panel from an earlier
     * call no longer feeds getParameters.
     */
    public JPanel getParameterPanel(int rptItem1)
    {
       rptItem1+=1;
       selNum = rptItem1;

       switch(rptItem1-1)
       {
         case 0: return setPanelForScanTime();
         case 1: return setPanelForOS();
         case 2: return setPanelForBIOS();
         case 3: return setPanelForProcessor();
         case 4: return setPanelForSoftware();
         case 5: return setPanelForSoftwareSummary();
         case 6: return setPanelForAssetManagement();
         case 7: return setPanelForSysHW();
         case 8: return setPanelForStorageDevices();
         case 9: return setPanelForNWInfo();
         case 10: return setPanelForApplSoftware();
         case 11: return setPanelForSysSoftware();
         case 12: return setPanelForHWSummary();
         case 13: return setPanelForMemory();
         case 14: return setPanelForSysInfo();
         case 15: return setPanelForDevices();
         case 16: return setPanelForStorageDevicesList();
         // Index 38 sets selNum to 39, which has no case in getParameters, so only the common
         // role, DN and IP/DNS pairs are sent.
         case 38: return setPanelForSysInfo(); // the default selection panel: the common rows

       }
        // Any index without a case returns null, and selNum has still been updated.
        return null;
    }
    
    /**
     * Linear search of the display names. If no name matches, rptNumber keeps its previous value,
     * which is 0 (the scan time panel) until some name has matched.
     */
    public JPanel getParameterPanel(String rptNameToDisplay)
    {
 	   for(int i=0; i<listLabel.length; i++)
 	  	 if(rptNameToDisplay.equals(listLabel[i]))
 	  	 {
 		 	rptNumber = i;
 		 	break;
 	  	 }
       return getParameterPanel(rptNumber);
    }
  
    /**
     * Builds the flat name/value vector: role first, then DN name and tree, then IP and DNS when
     * set, then the pairs of the report chosen by selNum, and converts it with
     * appendParamStructure. For example, with selNum 2, IP and DNS left as "*" and the chart box
     * unchecked, the result is 6 entries: Role, DNName, DNTree, OSType, OSVersion, ShowChart.
     */
    public ReportParameters[] getParameters()
    {
       Vector paramValues = new Vector();
	   // The role comes from the Role character, not from a text field, so it is added before
	   // checkNull.
	   paramValues.addElement("Role");
       paramValues.addElement(String.valueOf(Role));
	   
       // Must run before any getText below, so that empty fields are read as "*".
       checkNull();

	   paramValues.addElement("DNName");
       paramValues.addElement(jdnnTextField.getText());
	   paramValues.addElement("DNTree");
       paramValues.addElement(jdntTextField.getText());

	   // IP address and DNS name are sent together or not at all: both are skipped only when each
	   // is "*". ipset records which case happened for isParamMaximum.
	   if(jipTextField.getText().equals("*") && jdnsTextField.getText().equals("*"))
	   {
	      ipset = false;
	   }
	   else      
	   {
	     paramValues.addElement("IPAddress");
         paramValues.addElement(jipTextField.getText());
	     paramValues.addElement("DNSName");
         paramValues.addElement(jdnsTextField.getText());
	     ipset = true;
	   }

       String [] tempStr = null;

	   Vector suppressValues = null;

	   // selNum picks the extra pairs, and the array indexes below follow the row order of the
	   // matching panel builder; changing a builder's rows means changing its case here too.
	   switch(selNum)
       {
         // Local offset from UTC in milliseconds, zone plus daylight saving; for example UTC+5:30
         // without daylight saving gives 19800000.
         case 1:  Calendar cl = Calendar.getInstance();
      	          long offset = (cl.get(Calendar.ZONE_OFFSET) + cl.get(Calendar.DST_OFFSET));

                   String prodLocRep = "false";
				   if(pieChart.isSelected())
					   prodLocRep = "true";
				   else
					   prodLocRep = "false";

                  // The date is sent as milliseconds since the epoch, taken from jdateValue, which
                  // is now or the value picked in the date dialog.
                  tempStr = new String[] {"LastScanDate",
                                           String.valueOf(jdateValue.getTime()),
                                           "TimeOffset",
                                           String.valueOf(offset),
                                           "ServerName",
                                           tfElements[0].getText(),
                                           "RecentInformation",
                                           (String)jEnumCombo.getSelectedItem(),
										   "ShowChart",
										   prodLocRep
                                         };
                                         
                  break;

         case 2:
		           prodLocRep = "false"; 
		           if(pieChart.isSelected())
					   prodLocRep = "true";
				   else
					   prodLocRep = "false";
                   tempStr = new String[] {"OSType",
                                            comboSelection,
                                            "OSVersion",
                                            tfElements[0].getText(),
										  	"ShowChart",
										  	prodLocRep
                                          };
                   break;

         case 3:
                   tempStr = new String[] {"BIOSInstallDate",
                                            tfElements[0].getText(),
                                            "BIOSManufacturer",
                                            tfElements[1].getText()
                                         };
                   break;    
                                         
         case 4:
		  		      prodLocRep = "false"; 
                   if(pieChart.isSelected())
					   prodLocRep = "true";
				   else
					   prodLocRep = "false";

                   tempStr = new String[] {"ProcessorFamily",
                                            comboSelection,
                                            "ProcMaxSpeedLower",
                                            jNumTF[0].getText(),
                                            "ProcMaxSpeedUpper",
                                            jNumTF[1].getText(),
                                            "ProcCurrSpeedLower",
                                            jNumTF[2].getText(),
                                            "ProcCurrSpeedUpper",
                                            jNumTF[3].getText(),
											"ShowChart",
											prodLocRep
                                         };
                   break;

         case 5:
                 tempStr = new String[] {"SoftwareVendor",
                                           tfElements[0].getText(),
                                           "SoftwareName",
                                           tfElements[1].getText(),
                                           "SoftwareVersion",
                                           tfElements[2].getText()
                                           };
                 break;

         // The software summary panel has only the role row and no DN or IP fields, so the common
         // pairs are dropped and Role is added again at the start of this report's own list.
         case 6: paramValues.removeAllElements();
				 String prodLocRep1 = "false";
                 if(pieChart.isSelected())
					   prodLocRep1 = "true";
				 else
					   prodLocRep1 = "false";

                 tempStr = new String[] {
				 			    "Role",
								String.valueOf(Role),
								"SoftwareVendor",
                                tfElements[0].getText(),
                                "SoftwareName",
                                tfElements[1].getText(),
                                "SoftwareVersion",
                                tfElements[2].getText(),
								"ShowChart",
								prodLocRep1
                                };
                 break;

         // Component list reports (asset management, system hardware, storage devices) send no
         // extra pairs, only the items of the list box as the suppress values.
         case 7: 
                 suppressValues = listBox.getItems();
                 break;

         case 8: 
                 suppressValues = listBox.getItems();
                 break;
         case 9: 
                 suppressValues = listBox.getItems();
                 break;

         // Application software panel: vendor, name and version are its three text rows in order.
         case 11:
                  tempStr = new String[] {"SoftwareVendor",
                                           tfElements[0].getText(),
                                           "SoftwareName",
                                           tfElements[1].getText(),
                                           "SoftwareVersion",
                                           tfElements[2].getText()
                                           };
                 break;

         case 12: 
                 suppressValues = listBox.getItems();
                 break;
         // Hardware summary: jNumTF holds processor speed bounds at 0 and 1, memory at 2 and 3,
         // and disk size at 4 and 5, matching rows 8 to 13 of that panel; both combos are read
         // directly.
         case 13:
                  tempStr = new String[] {"OSType",
                                           (String)jEnumCombo1.getSelectedItem(),
                                           "OSVersion",
                                           tfElements[0].getText(),
                                           "ProcessorFamily",
                                           (String)jEnumCombo.getSelectedItem(),
                                           "ProcMaxSpeedLower",
                                           jNumTF[0].getText(),
                                           "ProcMaxSpeedUpper",
                                           jNumTF[1].getText(),
                                           "MemoryLowerLimit",
                                           jNumTF[2].getText(),
                                           "MemoryUpperLimit",
                                           jNumTF[3].getText(),
                                           "HDSizeLower",
                                           jNumTF[4].getText(),
                                           "HDSizeUpper",
                                           jNumTF[5].getText()
                                         };

                  break;

         case 14:
		          String prodLocRep2 = "false"; 
		          if(pieChart.isSelected())
					   prodLocRep2 = "true";
				  else
					   prodLocRep2 = "false";

                  tempStr = new String[] {"MemoryLowerLimit",
                                           jNumTF[0].getText(),
                                           "MemoryUpperLimit",
                                           jNumTF[1].getText(),
										   "ShowChart",
										   prodLocRep2
                                          };

                  break;

         // The device panel's pairs depend on which device option is shown; tfElements[0] is
         // always the first text row of that option.
         case 16:
                 switch(deviceList.getSelectedIndex())
                 {
                   case 0:
                            tempStr = new String[] {"PointingType",
                                                     (String)jEnumCombo.getSelectedItem(),
                                                     "PointingName",
                                                     tfElements[0].getText()
                                                   };

                            break;
                   case 1:
                            tempStr = new String[] {"KBDDescription",
                                                     tfElements[0].getText(),
                                                     "KBDLayout",
                                                     tfElements[1].getText()
                                                   };

                            break;
                   case 2:
                            tempStr = new String[] {"BusType",
                                                     (String)jEnumCombo.getSelectedItem()
                                                   };

                            break;
                   case 3:
                            tempStr = new String[] {"VideoAdapter",
                                                     (String)jEnumCombo.getSelectedItem(),
                                                     "VideoDescription",
                                                     tfElements[0].getText()
                                                   };

                            break;
                   case 4:
                            tempStr = new String[] {"NetworkAdapter",
                                                     tfElements[0].getText()
                                                   };

                            break;
                   case 5:
                            tempStr = new String[] {"SoundAdapterName",
                                                     tfElements[0].getText()
                                                   };

                            break;
                   case 6:
                            tempStr = new String[] {"ModemName",
                                                     tfElements[0].getText()
                                                   };

                            break;
                   case 7:  
                            tempStr = new String[] {"BatteryName",
                                                     tfElements[0].getText()
                                                   };

                            break;
                   case 8:
                            tempStr = new String[] {"PSDescription",
                                                     tfElements[0].getText()
                                                   };

				  }
				  break;

          // Storage list: for fixed disk and floppy the rows are manufacturer then description, so
          // tfElements[1] is sent as Description and tfElements[0] as Manufacturer; for CD-ROM the
          // rows are caption, description, manufacturer.
          case 17:
                   switch(storageList.getSelectedIndex())
                   {
                     case 0:
                            String prodLocRep3 = "false"; 
		                    if(pieChart.isSelected())
					           prodLocRep3 = "true";
				            else
					           prodLocRep3 = "false";

                            tempStr = new String[] {"Description",
                                                     tfElements[1].getText(),
                                                     "Manufacturer",
                                                     tfElements[0].getText(),
                                                     "Removable",
                                                     (String)jEnumCombo.getSelectedItem(),
                                                     "HDSizeLower",
                                                     jNumTF[0].getText(),
                                                     "HDSizeUpper",
                                                     jNumTF[1].getText(),
									 				 "ShowChart",
													 prodLocRep3
                                                   };

                            break;
                    case 1:
                            tempStr = new String[] {"Description",
                                                    tfElements[1].getText(),
                                                    "Manufacturer",
                                                    tfElements[0].getText()
                                                   };
                            break;
                    case 2:
                            tempStr = new String[] {"Caption",
                                                    tfElements[0].getText(),
                                                    "Description",
                                                    tfElements[1].getText(),
                                                    "Manufacturer",
                                                    tfElements[2].getText()
                                                   };
                            break;
				   }

		}

        // tempStr stays null for the list reports and for reports with no filter rows (selNum 10,
        // 15 and 39), so only the common pairs are sent.
        if(tempStr != null)
        {
           for(int i=0; i<tempStr.length; i++)
                    paramValues.addElement(tempStr[i]);
        }                    

        if(DEBUG)
           printParameters(paramValues);
        
        return appendParamStructure(paramValues, suppressValues);
    }

    /**
     * The common pairs of the default selection panel (role, DN name and tree, IP and DNS).
     */
    public ReportParameters[] getDefaultParameters()
    {
      // Returns whatever getParameters builds for the current selNum; it holds only the common
      // pairs when the panel shown is the default one from index 38, or another panel without
      // filter rows.
      return getParameters();
    }

    /**
     * The default pairs followed by the report's filter pairs (name, value, ...).
     */
    public ReportParameters[] getSWReportParameters(Vector filterValues)
    {
      // For example, 4 pairs from getDefaultParameters and a 6-element filter vector give 4 + 3 =
      // 7 entries, the common ones first. filterValues must hold an even number of elements.
      ReportParameters[] common = getDefaultParameters();
      ReportParameters[] filters = appendParamStructure(filterValues, null);
      ReportParameters[] all = new ReportParameters[common.length + filters.length];
      System.arraycopy(common, 0, all, 0, common.length);
      System.arraycopy(filters, 0, all, common.length, filters.length);
      return all;
    }

    /**
     * As getSWReportParameters, with the local zone and daylight offset in milliseconds.
     */
    public ReportParameters[] getSWReportParametersWithTimeOffset(Vector filterValues)
    {
      // The two elements are added to the caller's own vector, so calling again with the same
      // vector adds a second time offset pair.
      Calendar cl = Calendar.getInstance();
      filterValues.addElement(PARAM_TIME_OFFSET);
      filterValues.addElement(String.valueOf(cl.get(Calendar.ZONE_OFFSET) + cl.get(Calendar.DST_OFFSET)));
      return getSWReportParameters(filterValues);
    }

    /**
     * As getSWReportParameters, with the install source enum ids the database holds, comma
     * separated.
     */
    public ReportParameters[] getSWReportParametersWithInfSourceIds(Vector filterValues)
    {
      // The database details must be set before initEnums, which uses them to load the install
      // source ids for installType.
      initReport.setDatabaseInfo(dbURL, dbUser, dbPassword, dbDriver, dbType);
      initReport.initEnums(installType);
      int[] ids = initReport.getInstallSourceEnumIDs();
      String idList = "";
      // Joins the ids with commas and no trailing comma; for example {3, 7, 9} gives "3,7,9", and
      // a null or empty array gives an empty list.
      for(int i = 0; ids != null && i < ids.length; i++)
          idList += (i == 0 ? "" : ",") + ids[i];
      filterValues.addElement(PARAM_INFSOURCEIDS);
      filterValues.addElement(idList);
      return getSWReportParameters(filterValues);
    }

    public String getReportName(int reportNo)
    {
      // reportNo indexes ReportNames directly; an index out of range throws
      // ArrayIndexOutOfBoundsException.
      return ReportingConstants.ReportNames[reportNo];
    }
    
    public int getSelectedItemForDevices()
    {
       // Valid only after the devices panel has been built; before that deviceList is null.
       return deviceList.getSelectedIndex();
    }

    public int getSelectedItemForStorageDevices()
    {
       return storageList.getSelectedIndex();
    }
 
    /**
     * Loads the constants bundle and the report names, then builds the common components.
     * initEnums must come before initRest, because initRest reads the install type from the shared
     * InitReport.
     */
    private void init()
    {
      //get the string constants from the property files
      constResBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.ConstantsResourceBundle");
      
      //get the report names from the property file
      listLabel = constResBundle.getStringArray("Key_String_DisplayNames");

      initLabels();
      initEnums();
      initRest();
    }
    
    private void initEnums()
    {
      // Lazily creates the shared instance; later ParameterInput objects reuse the first one.
      if (initReport == null)
         initReport = new InitReport();
    }
    
    private void initLabels()
    {
      // A fixed preferred size for this label keeps the label column the same width on every
      // panel.
      jRoleLabel = new JLabel(constResBundle.getString("roleKey"))
                       {
                           public Dimension getPreferredSize()
                           {
                               return new Dimension(175,15);
                           }
                       };

      jipLabel = new JLabel(constResBundle.getString("ipKey"));
      jdnnLabel = new JLabel(constResBundle.getString("dnnameKey"));
      jdntLabel = new JLabel(constResBundle.getString("dntreeKey"));
      jdnsLabel = new JLabel(constResBundle.getString("dnsnameKey"));
    }
    private void initRest()
    {
      // The order of these three entries gives the combo indexes that itemStateChanged and
      // FocusAction map to role codes: 0 for both, 1 for desktop, 2 for server.
      roles = new String[3];
      roles[0] = constResBundle.getString("bothKey");
      roles[1] = constResBundle.getString("desktopKey");
      roles[2] = constResBundle.getString("serverKey");
      
      //create the combo field
      jRoleCombo =  new JComboBox(roles)
                         {
                             public Dimension getPreferredSize()
                             {
                                 return new Dimension(230,20);
                             }
                        
                         };
	  // The install type is used directly as the combo index, so it must be 0, 1 or 2.
	  installType = initReport.getInstallType();
	  // Selected before the listener is added, so this initial selection does not call
	  // itemStateChanged.
	  jRoleCombo.setSelectedIndex(installType);
	  // Only type 0 lets the user choose the role; types 1 and 2 fix Role to '3' or '2' and
	  // disable the combo.
	  if(installType == 0)
	  {
      	jRoleCombo.addItemListener(this);
	  }
	  else
	  {
			if(installType == 1)
				Role = '3';
			else
				Role = '2';
	      jRoleCombo.setEnabled(false);
	  }

      // The common fields start as "*", so a report run without typing anything applies no DN or
      // IP filter.
      jipTextField = new JTextField("*");
      jdnnTextField = new JTextField("*");
      jdntTextField = new JTextField("*");
      jdnsTextField = new JTextField("*"); 
    }
    
    /**
     * Reports whether the last getParameters call added the IP address and DNS name pair.
     */
    public boolean isParamMaximum()
    {
      return ipset;
    }

    public boolean isProdLocationSelected()
    {
	   // prdLoc exists only after the software or application software panel has been built.
	   return prdLoc.isSelected();
    }
    
    /**
     * Handles item events from every combo this object listens to, choosing the branch by the
     * event source. The device and storage branches first remove the rows of the option shown
     * until now, then add the rows of the new option below the selector.
     */
    public void itemStateChanged(ItemEvent e) 
    {
      // Keeps comboSelection in step with jEnumCombo, which getParameters sends for the OS type
      // and processor family.
      if(e.getSource() == jEnumCombo)
      {
            printMessage("ParameterInput.itemStateChanged()", (String)jEnumCombo.getSelectedItem());
			comboSelection = (String)jEnumCombo.getSelectedItem();
      }
      // Maps the role combo index to the role character: 1 gives '3', 2 gives '2', anything else
      // '5'. It reads the current selection rather than the event's item.
      if(e.getSource() == jRoleCombo)
      {
	     printMessage("ParameterInput.itemStateChanged()", (String)jRoleCombo.getSelectedItem());
		 if (jRoleCombo.getSelectedIndex() == 1)
		        Role = '3';
		 else if (jRoleCombo.getSelectedIndex() == 2)
            		Role = '2';
		 else
            		Role = '5';
      }

      // Only the SELECTED event is handled, so one change of option swaps the rows once.
      if((e.getSource() == deviceList) && (e.getStateChange() == ItemEvent.SELECTED))
      {
        //Remove the labels and fields added for the previous selection (they start at index 12)
           devicePanel.remove(12);
           devicePanel.remove(12);
           // Pointing device, keyboard and video have two rows, four children, so two more
           // removals are needed; the other options have one row.
           switch(deviceSelectedIndex)
           {
             case 3: //video
             case 1: //keyboard
             case 0: //pointing dev
             {
              devicePanel.remove(12);
              devicePanel.remove(12);
             }
           }

        //update UI      
           devicePanel.revalidate();
           devicePanel.updateUI();

        //assign a new one
           deviceSelectedIndex = deviceList.getSelectedIndex();

           
        //according to the item selected in the device list, display a new component
        int elements[] = null;
        Object[] values = null;
        // The rows of each option must match the removal counts above and the pairs read by
        // getParameters case 16; a combo row (type 2) uses the shared jEnumCombo with the model
        // built by setPanelForDevices.
        switch(deviceSelectedIndex)
        {
          case 0: elements = new int[(2*2)];
                  elements[1] = 2;elements[3] = 1;
                  values = new Object[]{constResBundle.getString("pointingType"),
                                        pointingDevModel,
                                        constResBundle.getString("pointingName"),
                                        "*"};
                  break;
          case 1: elements = new int[(2*2)];
                  elements[1] = 1;elements[3] = 1;
                  values = new Object[]{constResBundle.getString("descKey"),
                                        "*",
                                        constResBundle.getString("layoutKey"),
                                        "*"};
                  break;
          case 2: elements = new int[2*1];
                  elements[1] = 2;
                  values = new Object[]{constResBundle.getString("busKey"),
                                        busModel};
                  break;
          case 3: elements = new int[2*2];
                  elements[1] = 2;elements[3] = 1;
                  values = new Object[]{constResBundle.getString("videoKey"),
                                        videoArchModel,
                                        constResBundle.getString("descKey"),
                                        "*"};
                  break;
          case 4: elements = new int[1*2];
                  elements[1] = 1;
                  values = new Object[]{constResBundle.getString("nameKey"),
                                        "*"};
                  break;
          case 5: elements = new int[1*2];
                  elements[1] = 1;
                  values = new Object[]{constResBundle.getString("nameKey"),
                                        "*"};
                  break;
          case 6: elements = new int[1*2];
                  elements[1] = 1;
                  values = new Object[]{constResBundle.getString("nameKey"),
                                        "*"};
                  break;
          case 7: elements = new int[1*2];
                  elements[1] = 1;
                  values = new Object[]{constResBundle.getString("nameKey"),
                                        "*"};
                  break;
          case 8: elements = new int[2*1];
                  elements[1] = 1;
                  values = new Object[]{constResBundle.getString("descKey"),
                                        "*"};
                  break;
        }
        // Rows start at grid row 6, just below the selector on row 5.
        addElements(devicePanel, elements, values, 6, 1);
      }

      // ---- for storage devices
      if((e.getSource() == storageList) && (e.getStateChange() == ItemEvent.SELECTED))
      {
      //update the panel

         //Remove the labels and fields added for the previous selection (they start at index 12)
           devicePanel.remove(12);
           devicePanel.remove(12);
           // The cases fall through on purpose, so each removal count adds up: fixed disk 2 + 5 +
           // 2 + 2 = 11, CD-ROM 2 + 2 + 2 = 6, floppy 2 + 2 = 4.
           switch(deviceSelectedIndex)
           {
              case 0: // fixed disk
                      devicePanel.remove(12);
                      devicePanel.remove(12);
                      devicePanel.remove(12);
                      devicePanel.remove(12);
                      devicePanel.remove(12);
              case 2: // cdrom
                      devicePanel.remove(12);
                      devicePanel.remove(12);
              case 1: // floppy
                      devicePanel.remove(12);
                      devicePanel.remove(12);
           }

        //update UI      
           devicePanel.revalidate();
           devicePanel.updateUI();

        //assign a new one
           deviceSelectedIndex = storageList.getSelectedIndex();

           
        //according to the item selected in the device list, display a new component
        int elements[] = null;
        Object[] values = null;
        switch(deviceSelectedIndex)
        {
          case 0: elements = new int[2*5];
                  elements[1] = 2;elements[3] = 1;elements[5] = 1;
                  elements[7] = 3;elements[9] = 3;
                  values = new Object[]{constResBundle.getString("removeKey"),
                                        diskModel,
                                        constResBundle.getString("manufacturerKey"),
                                        "*",
                                        constResBundle.getString("descKey"),
                                        "*",
                                        constResBundle.getString("sizelowerKey"),
                                        null,
                                        constResBundle.getString("sizeupperKey"),
                                        null};
                  break;
          case 1: elements = new int[2*2];
                  elements[1] = 1;elements[3] = 1;
                  values = new Object[]{constResBundle.getString("manufacturerKey"),
                                        "*",
                                        constResBundle.getString("descKey"),
                                        "*"};
                  break;
          case 2: elements = new int[3*2];
                  elements[1] = 1;elements[3] = 1;elements[5] = 1;
                  values = new Object[]{constResBundle.getString("captionKey"),
                                        "*",
                                        constResBundle.getString("descKey"),
                                        "*",
                                        constResBundle.getString("manufacturerKey"),
                                        "*"};
                  break;
        }
        // Same row start as the device panel: grid row 6, below the selector on row 5.
        addElements(devicePanel, elements, values, 6, 1);

        // Fixed disk's five rows take grid rows 6 to 10, so the pie chart box goes on row 11, as
        // the builder placed it; the box is removed with the other children and re-added here.
        if(deviceSelectedIndex == 0)//To add a checkbox for pie chart
        {
          GridBagConstraints constraints = new GridBagConstraints();
          addComponent(devicePanel, pieChart, constraints,
                       0,                //x
                       5 + 6,              //y
                       1,                //width
                       1,                //height
                       0.0,              //weightx
                       0.0,              //weighty
                       GridBagConstraints.NONE,      //fill method
                       GridBagConstraints.WEST,      //components position inside the cell
                       new Insets(8, 14, 0, 6));     //insets

        }
      }

      // ---- end storage devices
    }
    
    /**
     * Drops empty strings, puts "*" in front and sorts. For example {"B", "", "A"} gives {"*",
     * "A", "B"}; "*" sorts ahead of letters and digits because its character code is lower.
     */
    private String[] parse(String[] toParse){
       String[] addOn = new String[toParse.length];
       int cntr = 0;
       for(int i=0; i<toParse.length; i++)
       {
         if(toParse[i].length()>0)
         {
           addOn[cntr] = toParse[i];
           cntr += 1;
         }
       }
       String[] newArr = new String[cntr+1];
       System.arraycopy(addOn,0,newArr,1,cntr);
       // The "*" entry is placed before sorting, so it ends up wherever natural string order puts
       // it.
       newArr[0] = "*";       //* says do not consider this in search.
       Arrays.sort(newArr);
       return newArr;
    }

    /**
     * Prints "location: msg" only while DEBUG is set.
     */
    private void printMessage(String location, String msg)
    {
       if(DEBUG)
           System.out.println(location + ": " + msg);
    }
 
    /**
     * Prints each element with its position, one line per element.
     */
    private void printParameters(Vector parameters)
    {
       for(int i=0; i<parameters.size(); i++)
           printMessage("printParameters()",i + " : " + parameters.elementAt(i));
    }
    
    /**
     * Replaces the connection details that the next InitReport call will use; the password is
     * stored but not printed.
     */
    public void setDatabaseInfo(String url, String userid, String password, String driver, int dbType)
    {
      //get the db info from the caller
      dbURL = url;
      dbUser = userid;
      dbPassword = password;
      dbDriver = driver;
      this.dbType = dbType;

      printMessage("setDBInfo",String.valueOf(this.dbType));
      printMessage("setDBInfo",dbDriver);
      printMessage("setDBInfo",dbURL);
      printMessage("setDBInfo",dbUser);
    }
    
    /**
     * Adds the five common rows at grid rows y to y+4: role, DN name, DN tree, IP address, DNS
     * name. It adds 10 children in label then field order, which is what the index-based removal
     * in itemStateChanged counts on. width is the column span of each field.
     */
    private void setDefaultComponents(JPanel panel, GridBagConstraints constraints, int y, int width)
    {
       //insert the role label and combo box   
      addComponent(panel, jRoleLabel, constraints,
                        0,                //x
                        y,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets
      addComponent(panel, jRoleCombo, constraints,
                        1,                //x
                        y,              //y
                        width,                //width
                        1,                //height
                        1.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.HORIZONTAL,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 0, 0, 14));     //insets  
		// Loc.setText is called only after both components have been added.
		Loc.setText(jRoleLabel,jRoleCombo,jRoleLabel.getText());

      //insert the direct name field and label
      addComponent(panel, jdnnLabel, constraints,
                        0,                //x
                        y+1,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets
               
      addComponent(panel, jdnnTextField, constraints,
                        1,                //x
                        y+1,              //y
                        width,                //width
                        1,                //height
                        1.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.HORIZONTAL,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 0, 0, 14));     //insets

		Loc.setText(jdnnLabel,jdnnTextField,jdnnLabel.getText());

      //insert the tree name field and label
      addComponent(panel, jdntLabel, constraints,
                        0,                //x
                        y+2,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets
               
      addComponent(panel, jdntTextField, constraints,
                        1,                //x
                        y+2,              //y
                        width,                //width
                        1,                //height
                        1.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.HORIZONTAL,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 0, 0, 14));     //insets
	
		Loc.setText(jdntLabel,jdntTextField,jdntLabel.getText());

      //insert the ip address field and label
      addComponent(panel, jipLabel, constraints,
                        0,                //x
                        y+3,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets
               
      addComponent(panel, jipTextField, constraints,
                        1,                //x
                        y+3,              //y
                        width,                //width
                        1,                //height
                        1.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.HORIZONTAL,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 0, 0, 14));     //insets
		Loc.setText(jipLabel,jipTextField,jipLabel.getText());

      //insert the dns name field and label
      addComponent(panel, jdnsLabel, constraints,
                        0,                //x
                        y+4,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets
               
      addComponent(panel, jdnsTextField, constraints,
                        1,                //x
                        y+4,              //y
                        width,                //width
                        1,                //height
                        1.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.HORIZONTAL,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 0, 0, 14));     //insets
		Loc.setText(jdnsLabel,jdnsTextField,jdnsLabel.getText());

    }
    
    
    /**
     * Makes jEnumCombo report changes to itemStateChanged and fetch its list from the database on
     * first focus. num selects the list (2 OS types, 4 processor families) and the 1 aims the
     * result at jEnumCombo. comboSelection is reset to "*", so a report run without touching the
     * combo sends "*".
     */
    private void setEnumCombo(int num)
    {
      jEnumCombo.addItemListener(this);
      jEnumCombo.setEditable(false);
      jEnumCombo.addFocusListener(new FocusAction(num, 1));
      jEnumCombo.addActionListener(new FocusAction(num, 1));
	  comboSelection = new String("*"); //default value
    }
    
    /**
     * Builds numeric fields in lower/upper pairs: each even index starts at "0" and each odd index
     * at "2000", each with its own FloatDocument and 31 columns. numberOfTF must be even, because
     * the loop fills two slots per pass.
     */
    private void setNumericTextFields(int numberOfTF)
    {
      floatDocument = new FloatDocument[numberOfTF];
      jNumTF = new JTextField[numberOfTF];
      //fields come in lower/upper pairs
      for ( int ct = 0; ct < numberOfTF; ct++)
      {
          floatDocument[ct] = new FloatDocument();
          jNumTF[ct] = new JTextField(floatDocument[ct], "0", 31);

          // The loop variable is also advanced inside the body, so each pass fills one lower and
          // one upper field.
          ct += 1;
          floatDocument[ct] = new FloatDocument();
          jNumTF[ct] = new JTextField(floatDocument[ct], "2000", 31);
      }
    }

    /**
     * Product location box on row 0, common rows 1 to 5, then vendor, name and version on rows 6
     * to 8; getParameters reads this panel in case 11.
     */
    private JPanel setPanelForApplSoftware()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();

      //setting checkbox for PRODLOCATION
      prdLoc = new JCheckBox();
	  Loc.setText(prdLoc,constResBundle.getString("PRD_LOCATION"));
      addComponent(panel, prdLoc, constraints,
                        0,                //x
                        0,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets

      // Starts at row 1 because the product location box takes row 0.
      setDefaultComponents(panel, constraints, 1, 1);
      setSoftwareFields();

      int elements[] = new int[2*3];
      elements[1] = 1;elements[3] = 1;elements[5] = 1;
      Object[] values = new Object[]{constResBundle.getString("vendorKey"),
                                     "*",
                                     constResBundle.getString("swnameKey"),
                                     "*",
                                     constResBundle.getString("swversionKey"),
                                     "*"};
      addElements(panel, elements, values, 6, 1);
      
      return panel;
    }

    /**
     * Common rows 0 to 4 and a list of component names on row 5; the chosen items are sent as the
     * suppress values.
     */
    private JPanel setPanelForAssetManagement()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();
  
      setDefaultComponents(panel, constraints, 0, 1);
      String[] listString = new String[]{constResBundle.getString("memoryKey"),     
                                         constResBundle.getString("processorKey"),
                                         constResBundle.getString("displayKey"),   
                                         constResBundle.getString("kbdKey"),       
                                         constResBundle.getString("pntdevKey"),    
                                         constResBundle.getString("fixeddiskKey"), 
                                         constResBundle.getString("floppyKey"),    
                                         constResBundle.getString("cdromKey"),     
                                         constResBundle.getString("nwadapterKey")};
      setPanelForReports(panel, listString);
      return panel;
    }
    
    /**
     * Common rows 0 to 4, then install date and manufacturer text rows on 5 and 6, read as
     * tfElements[0] and [1] in getParameters case 3.
     */
    private JPanel setPanelForBIOS()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();
      
      setDefaultComponents(panel, constraints, 0, 1);
      
      //add labels and TF for each elements
      labelElements = new JLabel[2];
      labelElements[0] = new JLabel();
      labelElements[1] = new JLabel();
      
      tfElements = new JTextField[2];
      tfElements[0] = new JTextField();
      tfElements[1] = new JTextField();

      int elements[] = new int[2*2];
      elements[1] = 1;elements[3] = 1;
      Object[] values = new Object[]{constResBundle.getString("biosKey"),
                                     "*",
                                     constResBundle.getString("manufacturerKey"),
                                     "*"};
      addElements(panel, elements, values, 5, 1);
      
      return panel;
    }
    
    /**
     * Common rows, the device selector on row 5 and the rows of option 0 (pointing device) from
     * row 6. The combo models are built once here and reused by itemStateChanged when the option
     * changes.
     */
    private JPanel setPanelForDevices()
    {
      devicePanel = new JPanel(new GridBagLayout());
      deviceSelectedIndex = 0;
      GridBagConstraints constraints = new GridBagConstraints();
      setDefaultComponents(devicePanel, constraints, 0, 1);
      
      //add labels and TF for each elements
      labelElements = new JLabel[2];
      labelElements[0] = new JLabel();
      labelElements[1] = new JLabel();
      
      tfElements = new JTextField[2];
      tfElements[0] = new JTextField();
      tfElements[1] = new JTextField();
      
      // A fresh combo; itemStateChanged gives it the bus, video or pointing model as needed.
      jEnumCombo = new JComboBox();
      videoArchModel = new DefaultComboBoxModel(parse(constResBundle.getStringArray("Key_String_VIDEOARCH")));
      busModel = new DefaultComboBoxModel(parse(constResBundle.getStringArray("Key_String_BUSTYPE")));
      pointingDevModel = new DefaultComboBoxModel(parse(constResBundle.getStringArray("Key_String_POINTINGTYPE")));
      deviceListArray = constResBundle.getStringArray("Key_String_DEVICELIST");
      deviceList = new JComboBox(deviceListArray);
      JLabel temp = new JLabel();

      Loc.setText(temp,deviceList,constResBundle.getString("deviceKey"));
      // The selector label and combo become children 10 and 11, right after the 10 common
      // children.
      addComponent(devicePanel, temp, constraints,
                        0,                //x
                        5,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets
      addComponent(devicePanel, deviceList, constraints,
                        1,                //x
                        5,              //y
                        1,                //width
                        1,                //height
                        1.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.HORIZONTAL,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 0, 0, 14));     //insets

      int elements[] = new int[2*2];
      elements[1] = 2;elements[3] = 1;
      Object[] values = new Object[]{constResBundle.getString("pointingType"),
                                        pointingDevModel,
                                        constResBundle.getString("pointingName"),
                                        "*"};
      // The initial rows are those of option 0, which matches deviceSelectedIndex being reset to 0
      // above.
      addElements(devicePanel, elements, values, 6, 1);

      // The listener is added last, so building the panel causes no row removal.
      deviceList.addItemListener(this);
      
      return devicePanel;
    }

    /**
     * Common rows 0 to 4, OS type combo on row 5, OS version on row 6, processor family on row 7,
     * then three lower/upper numeric pairs on rows 8 to 13.
     */
    private JPanel setPanelForHWSummary()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();
      
      setDefaultComponents(panel, constraints, 0, 1);
      
      //add labels and TF for each elements
      labelElements = new JLabel[8];
      for (int i = 0; i < 8; i++)
           labelElements[i] = new JLabel();
      
      // One text field, the OS version.
      tfElements = new JTextField[1];
      tfElements[0] = new JTextField();
      
      // Six numeric fields: processor speed, memory and disk size bounds, in that order.
      setNumericTextFields(6);
      
      //adding OSTYPE combo box
      jEnumCombo1 = new JComboBox();
      jdateLabel = new JLabel();
      osType = parse(constResBundle.getStringArray("Key_String_OSTYPE"));
	  // The OS type model is stored in pointingDevModel and later the processor family model in
	  // videoArchModel; here those fields only hold this panel's models.
	  pointingDevModel = new DefaultComboBoxModel(osType);
      jEnumCombo1.setModel(pointingDevModel);
      // Type 2 with target 2: the first focus loads the OS types from the database into
      // jEnumCombo1.
      jEnumCombo1.addFocusListener(new FocusAction(2,2));
      jEnumCombo1.addActionListener(new FocusAction(2,2));
	  Loc.setText(jdateLabel,jEnumCombo1,constResBundle.getString("ostypeKey"));
      addComponent(panel, jdateLabel, constraints,
                        0,                //x
                        5,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets
      addComponent(panel, jEnumCombo1, constraints,
                        1,                //x
                        5,              //y
                        1,                //width
                        1,                //height
                        1.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.HORIZONTAL,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 0, 0, 14));     //insets
      
      jEnumCombo = new JComboBox();
      videoArchModel = new DefaultComboBoxModel(parse(constResBundle.getStringArray("Key_String_PROCFAMILY")));

      // Type codes per row: 1 for OS version, 2 for processor family, 3 for the six bounds; the
      // labels hold placeholders because the OS type row was added by hand above.
      int elements[] = new int[2*8];
      elements[1] = 1;elements[3] = 2;
      elements[5] = 3;elements[7] = 3;
      elements[9] = 3;elements[11] = 3;
      elements[13] = 3;elements[15] = 3;
      Object[] values = new Object[]{constResBundle.getString("osversionKey"),
                                     "*",
                                     constResBundle.getString("procKey"),
                                     videoArchModel,
                                     constResBundle.getString("hwmlKey"),
                                     null,
                                     constResBundle.getString("hwmuKey"),
                                     null,
                                     constResBundle.getString("mllKey"),
                                     null,
                                     constResBundle.getString("mulKey"),
                                     null,
                                     constResBundle.getString("hdlKey"),
                                     null,
                                     constResBundle.getString("hduKey"),
                                     null};
      // Called before addElements here; the model set by addElements then replaces jEnumCombo's
      // empty model, and the focus fetch can replace it again.
      setEnumCombo(4);
      addElements(panel, elements, values, 6, 1);

      return panel;
    }
    
    /**
     * Pie chart box on row 0, common rows 1 to 5, memory lower and upper bounds on rows 6 and 7,
     * read as jNumTF[0] and [1] in getParameters case 14.
     */
    private JPanel setPanelForMemory()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();

      pieChart = new JCheckBox();
	  Loc.setText(pieChart,constResBundle.getString("PIE_CHART"));
      addComponent(panel, pieChart, constraints,
                        0,                //x
                        0,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets

      setDefaultComponents(panel, constraints, 1, 1);

      //add labels and TF for each elements
      labelElements = new JLabel[2];
      labelElements[0] = new JLabel();
      labelElements[1] = new JLabel();
      
      setNumericTextFields(2);
      
      int elements[] = new int[2*2];
      elements[1] = 3;elements[3] = 3;
      Object[] values = new Object[]{constResBundle.getString("mllKey"),
                                     null,
                                     constResBundle.getString("mulKey"),
                                     null};
      addElements(panel, elements, values, 6, 1);
      
      return panel;
    }
    
    /**
     * Only the common rows, so getParameters sends only the common pairs for this report.
     */
    private JPanel setPanelForNWInfo()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();
      
      setDefaultComponents(panel, constraints, 0, 1);
      
      return panel;
    }
    
    /**
     * Pie chart box on row 0, common rows 1 to 5, OS type combo on row 6 and OS version on row 7.
     */
    private JPanel setPanelForOS()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();

      //setting checkbox for PIECHART
	  pieChart = new JCheckBox();
	  Loc.setText(pieChart,constResBundle.getString("PIE_CHART"));
 
      addComponent(panel, pieChart, constraints,
                        0,                //x
                        0,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets

      setDefaultComponents(panel, constraints, 1, 1);
      osType = parse(constResBundle.getStringArray("Key_String_OSTYPE"));
      pointingDevModel = new DefaultComboBoxModel(osType);

      //add labels and TF for each elements
      labelElements = new JLabel[2];
      labelElements[0] = new JLabel();
      labelElements[1] = new JLabel();
      
      tfElements = new JTextField[1];
      tfElements[0] = new JTextField();
      
      jEnumCombo = new JComboBox();

      int elements[] = new int[2*2];
      elements[1] = 2;elements[3] = 1;
      Object[] values = new Object[]{constResBundle.getString("ostypeKey"),
                                     pointingDevModel,
                                     constResBundle.getString("osversionKey"),
                                     "*"};
      addElements(panel, elements, values, 6, 1);
      // Called after addElements, so comboSelection starts as "*" whatever item the new model
      // shows first.
      setEnumCombo(2);
      
      return panel;
    }

    /**
     * Pie chart box on row 0, common rows 1 to 5, processor family combo on row 6, then max and
     * current speed lower/upper bounds on rows 7 to 10.
     */
    private JPanel setPanelForProcessor()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();

      //setting checkbox for PIECHART
	  pieChart = new JCheckBox();
	  Loc.setText(pieChart,constResBundle.getString("PIE_CHART"));
 
      addComponent(panel, pieChart, constraints,
                        0,                //x
                        0,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets

      setDefaultComponents(panel, constraints, 1, 1);
	  procFamily = parse(constResBundle.getStringArray("Key_String_PROCFAMILY"));
      pointingDevModel = new DefaultComboBoxModel(procFamily);

      //add labels and TF for each elements
      labelElements = new JLabel[5];
      labelElements[0] = new JLabel();
      labelElements[1] = new JLabel();
      labelElements[2] = new JLabel();
      labelElements[3] = new JLabel();
      labelElements[4] = new JLabel();
      
      // Four numeric fields: max speed lower and upper, then current speed lower and upper,
      // matching the jNumTF indexes in getParameters case 4.
      setNumericTextFields(4);
      
      jEnumCombo = new JComboBox();
      int elements[] = new int[2*5];
      elements[1] = 2;elements[3] = 3;
      elements[5] = 3;elements[7] = 3;
      elements[9] = 3;
      Object[] values = new Object[]{constResBundle.getString("procKey"),
                                     pointingDevModel,
                                     constResBundle.getString("psmlKey"),
                                     null,
                                     constResBundle.getString("psmuKey"),
                                     null,
                                     constResBundle.getString("psclKey"),
                                     null,
                                     constResBundle.getString("pscuKey"),
                                     null};
      addElements(panel, elements, values, 6, 1);
      setEnumCombo(4);                                    
    
      return panel;
    }
    
    /**
     * Adds the list box row on grid row 5 below the common rows; the label is anchored NORTHWEST
     * so it stays at the top of a tall list. The list box spans two columns.
     */
    private JPanel setPanelForReports(JPanel panel, String[] listString)
    {
      GridBagConstraints constraints = new GridBagConstraints();
      listBox = new ListBoxForReports(listString);

      jdateLabel = new JLabel();

	  Loc.setText(jdateLabel,listBox,constResBundle.getString("subcompKey"));
      addComponent(panel, jdateLabel, constraints,
                        0,                //x
                        5,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.NORTHWEST,      //components position inside the cell
                        new Insets(12, 14, 0, 6));     //insets
      
      addComponent(panel, listBox, constraints,
                        1,                //x
                        5,              //y
                        2,                //width
                        1,                //height
                        1.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.HORIZONTAL,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(12, 0, 0, 14));     //insets     
      
      return panel;
    }
    
    /**
     * Pie chart box on row 0, common rows 1 to 5 with fields spanning two columns, the last scan
     * date on row 6 with a picker button in column 2, then server name and recent information on
     * rows 7 and 8.
     */
    private JPanel setPanelForScanTime()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();

      //setting checkbox for PIECHART
	  pieChart = new JCheckBox();
	  Loc.setText(pieChart,constResBundle.getString("PIE_CHART"));
      addComponent(panel, pieChart, constraints,
                        0,                //x
                        0,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets

      // Width 2, so the common fields line up with the date field and its button, which together
      // take columns 1 and 2.
      setDefaultComponents(panel, constraints, 1, 2);
      //insert the last scan field and label

      jdateLabel = new JLabel(constResBundle.getString("dateKey"));
      
      // The date field is read-only and disabled; it only shows the value. jdateValue, not the
      // field text, is what getParameters sends.
      jdateTextField = new JTextField(new Date(System.currentTimeMillis()).toString());
      Loc.setText(jdateLabel,jdateTextField,constResBundle.getString("dateKey"));
      jdateTextField.setEditable(false);
      jdateTextField.setEnabled(false);
      jdateTextField.setDisabledTextColor(Color.black);
      jdateValue = new Date(System.currentTimeMillis());

      jdateButton = new JButton(uicommon.getImageIcon("DateTime.gif"));
      dateDlg = new NDateTimeDlg(panel,Calendar.getInstance());
      
      // After the dialog closes, both the stored date and the shown text are taken from the
      // dialog's calendar.
      jdateButton.addActionListener(new ActionListener(){
                                public void actionPerformed(ActionEvent e)
                                {
                                  dateDlg.launch();
                                  jdateValue = dateDlg.getCalendar().getTime();
                                  jdateTextField.setText(dateDlg.getCalendar().getTime().toString());
                                }
                               });
      addComponent(panel, jdateLabel, constraints,
                        0,                //x
                        6,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets
      addComponent(panel, jdateTextField, constraints,
                        1,                //x
                        6,              //y
                        1,                //width
                        1,                //height
                        1.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.HORIZONTAL,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 0, 0, 2));     //insets
      addComponent(panel, jdateButton, constraints,
                        2,                //x
                        6,              //y
                        1,                //width
                        1,                //height
                        0.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 0, 0, 14));     //insets

      //add combo for recent enum values
      diskModel = new DefaultComboBoxModel(parse(constResBundle.getStringArray("Key_String_DISKTYPE")));

                                                        
      //add labels and TF for each elements
      labelElements = new JLabel[2];
      labelElements[0] = new JLabel();
      labelElements[1] = new JLabel();
      
      tfElements = new JTextField[1];
      tfElements[0] = new JTextField();
      
      jEnumCombo = new JComboBox();
	  
      int elements[] = new int[2*2];
      elements[1] = 1;elements[3] = 2;
      Object[] values = new Object[]{constResBundle.getString("servernameKey"),
                                     "*",
                                     constResBundle.getString("recentKey"),
                                     diskModel};
      // Server name on row 7 and the recent information combo on row 8, each spanning two columns
      // as the date row does.
      addElements(panel, elements, values, 7, 2);

      return panel;
    }
    
    
    /**
     * Same layout as the application software panel; getParameters reads it in case 5.
     */
    private JPanel setPanelForSoftware()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();
      
      //add check box for prod location
	  prdLoc = new JCheckBox();
      Loc.setText(prdLoc,constResBundle.getString("PRD_LOCATION"));
      addComponent(panel, prdLoc, constraints,
                        0,                //x
                        0,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets

      setDefaultComponents(panel, constraints, 1, 1);
      setSoftwareFields();
      
      int elements[] = new int[2*3];
      elements[1] = 1;elements[3] = 1;elements[5] = 1;
      Object[] values = new Object[]{constResBundle.getString("vendorKey"),
                                     "*",
                                     constResBundle.getString("swnameKey"),
                                     "*",
                                     constResBundle.getString("swversionKey"),
                                     "*"};
      addElements(panel, elements, values, 6, 1);
      
      return panel;
    }
    
    /**
     * Pie chart box on row 0, only the role row on row 1 (no DN or IP rows), vendor and name on
     * rows 2 and 3, and version on row 4. getParameters case 6 sends exactly these values.
     */
    private JPanel setPanelForSoftwareSummary()
    {
        JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();
      
      //setting checkbox for PIECHART
	  pieChart = new JCheckBox();
	  Loc.setText(pieChart,constResBundle.getString("PIE_CHART"));
      addComponent(panel, pieChart, constraints,
                        0,                //x
                        0,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets

      addComponent(panel, jRoleLabel, constraints,
                        0,                //x
                        1,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets
      addComponent(panel, jRoleCombo, constraints,
                        1,                //x
                        1,              //y
                        1,                //width
                        1,                //height
                        1.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.HORIZONTAL,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 0, 0, 14));     //insets
		Loc.setText(jRoleLabel,jRoleCombo,jRoleLabel.getText());
   
      setSoftwareFields();
      
      int elements[] = new int[2*2];
      elements[1] = 1;elements[3] = 1;
      Object[] values = new Object[]{constResBundle.getString("vendorKey"),
                                     "*",
                                     constResBundle.getString("swnameKey"),
                                     "*"};
      // Only two of the three rows go through addElements, so the version row can take its own
      // layout below.
      addElements(panel, elements, values, 2, 1);
      labelElements[2].setText(constResBundle.getString("swversionKey"));
      tfElements[2].setText("*");
      // weighty 1.0 and NORTHWEST on the last row push the extra vertical space below it, so the
      // rows stay at the top of the panel.
      addComponent(panel, labelElements[2], constraints,
                   0,                //x
                   4,                //y
                   1,                //width
                   1,                //height
                   0.0,              //weightx
                   1.0,              //weighty
                   GridBagConstraints.NONE,         //fill method
                   GridBagConstraints.NORTHWEST,    //components position inside the cell
                   new Insets(8, 14, 0, 6));        //insets
      addComponent(panel, tfElements[2], constraints,
                   1,                //x
                   4,                //y
                   1,                //width
                   1,                //height
                   1.0,               //weightx
                   1.0,              //weighty
                   GridBagConstraints.HORIZONTAL,   //fill method
                   GridBagConstraints.NORTHWEST,    //components position inside the cell
                   new Insets(8, 0, 0, 14));        //insets

		Loc.setText(labelElements[2],tfElements[2],labelElements[2].getText());
      
      return panel;
    }
    
    /**
     * Common rows and a list of storage kinds; the chosen items are sent as the suppress values.
     */
    private JPanel setPanelForStorageDevices()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();

      setDefaultComponents(panel, constraints, 0, 1);
      String[] listString = new String[]{constResBundle.getString("fixeddiskKey"),
                                         constResBundle.getString("logicalKey"),
                                         constResBundle.getString("floppyKey"),
                                         constResBundle.getString("cdromKey")};
      setPanelForReports(panel, listString);

      return panel;
    }

    /**
     * Common rows, the storage selector on row 5, and the fixed disk rows (removable,
     * manufacturer, description, size lower, size upper) on rows 6 to 10 with the pie chart box on
     * row 11. This child order is what the removal counts in itemStateChanged assume.
     */
    private JPanel setPanelForStorageDevicesList()
    {
      devicePanel = new JPanel(new GridBagLayout());
      deviceSelectedIndex = 0;
      GridBagConstraints constraints = new GridBagConstraints();
      setDefaultComponents(devicePanel, constraints, 0, 1);
      
      //add labels and TF for each elements
      labelElements = new JLabel[5];
      for (int i = 0; i < 5; i++)
           labelElements[i] = new JLabel();
      
      tfElements = new JTextField[3];
      tfElements[0] = new JTextField();
      tfElements[1] = new JTextField();
      tfElements[2] = new JTextField();
      
      // Two numeric fields for the disk size bounds, "0" and "2000" by default.
      setNumericTextFields(2);
      
      jEnumCombo = new JComboBox();

      diskModel = new DefaultComboBoxModel(parse(constResBundle.getStringArray("Key_String_DISKTYPE")));

      deviceListArray = constResBundle.getStringArray("Key_String_STORAGEDEVICELIST");
      storageList = new JComboBox(deviceListArray);
      JLabel temp = new JLabel();
      Loc.setText(temp,storageList,constResBundle.getString("deviceKey"));
      addComponent(devicePanel, temp, constraints,
                        0,                //x
                        5,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets
      addComponent(devicePanel, storageList, constraints,
                        1,                //x
                        5,              //y
                        1,                //width
                        1,                //height
                        1.0,               //weightx
                        0.0,              //weighty
                        GridBagConstraints.HORIZONTAL,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 0, 0, 14));     //insets

      int elements[] = new int[2*5];
      elements[1] = 2;elements[3] = 1;elements[5] = 1;
      elements[7] = 3;elements[9] = 3;
      Object[] values = new Object[]{constResBundle.getString("removeKey"),
                                     diskModel,
                                     constResBundle.getString("manufacturerKey"),
                                     "*",
                                     constResBundle.getString("descKey"),
                                     "*",
                                     constResBundle.getString("sizelowerKey"),
                                     null,
                                     constResBundle.getString("sizeupperKey"),
                                     null};
      addElements(devicePanel, elements, values, 6, 1);

	  pieChart = new JCheckBox();
      Loc.setText(pieChart,constResBundle.getString("PIE_CHART"));
      // Added after the five rows, so it is the 11th child counted from index 12, which the fixed
      // disk removal count includes.
      addComponent(devicePanel, pieChart, constraints,
                        0,                //x
                        5+6,              //y
                        1,                //width
                        1,                //height
                        0.0,              //weightx
                        0.0,              //weighty
                        GridBagConstraints.NONE,      //fill method
                        GridBagConstraints.WEST,      //components position inside the cell
                        new Insets(8, 14, 0, 6));     //insets


       // The listener is added last, so building the panel causes no row removal.
       storageList.addItemListener(this);
      
      return devicePanel;
    }
    
    /**
     * Common rows and a list of hardware components for the suppress values.
     */
    private JPanel setPanelForSysHW()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();

      setDefaultComponents(panel, constraints, 0, 1);
      String[] listString = new String[]{constResBundle.getString("irqKey"),
                                         constResBundle.getString("cacheKey"),
                                         constResBundle.getString("dmaKey"),
                                         constResBundle.getString("slotKey"),
                                         constResBundle.getString("motherboardKey")};
      setPanelForReports(panel, listString);

      return panel;
    }
    
    /**
     * Only the common rows; also used as the default panel for index 38.
     */
    private JPanel setPanelForSysInfo()
    {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();
      
      setDefaultComponents(panel, constraints, 0, 1);
      
      return panel;
    }
    
    /**
     * Common rows and a list of driver and client kinds for the suppress values.
     */
    private JPanel setPanelForSysSoftware()
    {

      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();

      setDefaultComponents(panel, constraints, 0, 1);
      String[] listString = new String[]{constResBundle.getString("dispdriversKey"),
                                         constResBundle.getString("pntdriversKey"),
                                         constResBundle.getString("nwdriversKey"), 
                                         constResBundle.getString("clientKey")};
      setPanelForReports(panel, listString);

      return panel;
    }
    
    /**
     * Three labels and three text fields for vendor, name and version, as the software panels use
     * them.
     */
    private void setSoftwareFields()
    {
      labelElements = new JLabel[3];
      labelElements[0] = new JLabel();
      labelElements[1] = new JLabel();
      labelElements[2] = new JLabel();
      
      tfElements = new JTextField[3];
      tfElements[0] = new JTextField();
      tfElements[1] = new JTextField();
      tfElements[2] = new JTextField();
    }

    /**
     * Checks the database connection through InitReport and, if asked, that every lower bound is
     * not above its upper bound, showing an error dialog over parentFrame and returning false at
     * the first problem. includeNumRanges needs a panel that built jNumTF.
     */
    public boolean validateSelection(boolean includeNumRanges)
    {
        	
      if(DEBUG)System.out.println("PI -> validating selection");
      //connect to db first
      initReport.setDatabaseInfo(dbURL, dbUser, dbPassword, dbDriver, dbType);

      // 0 means the database is ready; any other code is shown using the ErrorMsg text for that
      // code.
      int errCode = initReport.getIsDBReady();
      if(DEBUG) System.out.println("PI -> db error code"+errCode);
      if (errCode != 0)//problem with connecting to db
      {
         JOptionPane.showMessageDialog(parentFrame, new ErrorMsg(errCode).toString(), constResBundle.getString("titleKey"), JOptionPane.ERROR_MESSAGE);
         return false;
      }

      //check Numeric Ranges
      if (includeNumRanges)
      {
        // Walks jNumTF in lower/upper pairs; empty fields first get their defaults "0" and "2000".
        // For example lower "500" and upper "100" fails, while equal bounds pass.
        for ( int ct = 0; ct < (jNumTF.length); ct++)
        {
           if((jNumTF[ct].getText() == null) || (jNumTF[ct].getText().length() == 0))
               jNumTF[ct].setText("0");
           float first = Float.parseFloat(jNumTF[ct].getText());

           ct++;
           if((jNumTF[ct].getText() == null) || (jNumTF[ct].getText().length() == 0))
               jNumTF[ct].setText("2000");
           float second = Float.parseFloat(jNumTF[ct].getText());

           if( first > second )//problem with ranges specified
           {
              JOptionPane.showMessageDialog(parentFrame, new ErrorMsg(-1).toString(), constResBundle.getString("titleKey"), JOptionPane.ERROR_MESSAGE);
              return false;
           }
          
        }
      }
      return true;
    }

    
    /**
     * Focus and action listener that loads an enum list from the database into jEnumCombo or
     * jEnumCombo1 on the first focus gain. type selects the list (OSLIST or PROCFAMILY) and target
     * the combo (1 or 2). Being an inner class, it reads the outer object's role combo and
     * database details.
     */
    public class FocusAction implements FocusListener, ActionListener
    {
        private int type;
        private int target;
        /**
         * Set after the first fetch, even when the list came back null, so later focus gains do
         * not query the database again.
         */
        private boolean fetched = false;
        public final int OSLIST = 2;
        public final int PROCFAMILY = 4;
        
        public FocusAction(int num, int targetComponent)
        {
            type = num;
            target = targetComponent;
        }
        
        /**
         * Registered as an action listener as well, but actions do nothing; only focus gain
         * triggers the fetch.
         */
        public void actionPerformed(ActionEvent e)
        { }
        
        public void focusGained(FocusEvent e)
        {
		  // Uses the role combo's current index as the install type: 1 and 2 as they are, anything
		  // else 0.
		  int tempInstallType = 0;
		  if(jRoleCombo.getSelectedIndex() == 1)
			tempInstallType = 1;
	      else if(jRoleCombo.getSelectedIndex() == 2)
			tempInstallType = 2;

          printMessage("Focus gained",String.valueOf(selNum)); //debugging
          if(!fetched) //takes care of multiple events when the focus is lost and gained
          {
            //check for os type enum
            if(type == OSLIST)
            {
              initReport.setDatabaseInfo(dbURL, dbUser, dbPassword, dbDriver, dbType);
              initReport.initEnums(tempInstallType);
              // A null result leaves the combo with the model it already has, the one built from
              // the resource bundle.
              String[] temp1 = initReport.getOSTypeEnums(); //temp is necesary coz the array is returned as null if empty
              if(temp1 != null)
              {
                // "*" is placed first so that no filter stays selectable; unlike parse, this list
                // is not sorted.
                String[] temp = new String[temp1.length+1];//need to add * at the first position
                temp[0] = "*";
                System.arraycopy(temp1,0,temp,1,temp1.length);
                printMessage("Focus gained","OS type is not null"); //debugging
                  DefaultComboBoxModel combo = new DefaultComboBoxModel(temp);
                  if(target == 1)
                    jEnumCombo.setModel(combo);
                  else if(target == 2)
                    jEnumCombo1.setModel(combo);
              }
              fetched = true;
            }
            else if(type == PROCFAMILY)
				   {
              initReport.setDatabaseInfo(dbURL, dbUser, dbPassword, dbDriver, dbType);
              initReport.initEnums(tempInstallType);
              String[] temp1 = initReport.getProcFamilyEnums();
              if(temp1 != null)
              {
                String[] temp = new String[temp1.length+1];
                temp[0] = "*";
                System.arraycopy(temp1,0,temp,1,temp1.length);
                printMessage("Focus gained","Processor enum is not null"); //debugging
                  DefaultComboBoxModel combo = new DefaultComboBoxModel(temp);
                  if(target == 1)
                    jEnumCombo.setModel(combo);
                  else if(target == 2)
                    jEnumCombo1.setModel(combo);
              }
              fetched = true;
            }
          }
        }
        
        /**
         * Losing focus does nothing; the fetched flag alone stops repeated loads.
         */
        public void focusLost(FocusEvent e)
        { }
        
    }
}
