/*
 * Builds an agent's information page: a header naming the owning domain, or the domain and post
 * office joined with a dot, followed by a group of attribute editors. MTA and POA share one field
 * set. Every other type gets the gateway set, whose language choices come from the subdirectories
 * of the domain's "wpgate" folder. All editors sit on an EdcModel over the same directory object
 * that saveData commits.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.MappedEditor;
import com.novell.gw.admin.ui.ReadOnlyEditor;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.admin.ui.TimeZoneEditor;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Vector;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**

 Agent info panel.
 
 */
public class GWAgentInfoPanel extends JPanel implements MiniPageSnapin {
    
	  private static final long serialVersionUID = 1L;
    public static final int MTA = 0;
    public static final int POA = 1;
    public static final int GATEWAY = 2;
    public static final int EXT_GATEWAY = 3;
  
    /**
     * Separator between the domain and post office names in the header, e.g. "dom1" and "po1" give
     * "dom1.po1".
     */
    private final String ADDR_DOT = ".";
    private Box box;
  
    /**
     * Read once from the proxy and applied to the whole editor group through setEnabled.
     */
    private boolean allowEdit;
    private int agentType;
    private String domName;
    private String poName;

    private PageProxy proxy;
    private ExtendedDirContext obj;

    public GWAgentInfoPanel(PageProxy pageProxy, int agentType) {
        proxy = pageProxy;
        this.agentType = agentType;
        obj = pageProxy.getDirCtx();
        allowEdit = proxy.allowPropertyEditing();
        initComponents();
    }

    private void initComponents() {
        setLayout(new BorderLayout(0, 0));
        box = Box.createVerticalBox();
      
        JPanel dumb = new JPanel(new DsuiLayout());
        
        JLabel label = new JLabel();
        JLabel data = new JLabel();
        try {
            // domName is read for every agent type and kept in a field because initGateway later
            // looks up the domain by it, so this read must happen before initGateway runs.
            domName = (String) obj.getAttrValue(String.valueOf(50035));
            if (agentType == MTA) {
                label.setText(Resource2.getString("Domain")); //$NON-NLS-1$
                data.setText(domName);
            } else {
                poName = (String) obj.getAttrValue(String.valueOf(50062)); 
                if (agentType == POA) {
                    label.setText(Resource2.getString("DomPO"));
                } else {
                    label.setText(Loc.removeHotChar(Resource2.getString("DomainGateway"))); //$NON-NLS-1$
                }

                // If either name is missing, the data label stays blank rather than showing a
                // partial address.
                if  ((domName != null) && (poName != null)) {
                    data.setText(domName + ADDR_DOT + poName);
                }
            }     
        } catch (NamingException mex) {
            // On a read failure the error is shown, but the page is still built with whatever
            // header text was already set.
            ErrorUtils.showError(proxy.getMPEC(), mex);

        }
       
        
        dumb.add(label, DsuiLayout.LABEL);
        dumb.add(data, DsuiLayout.FIELD);
        box.add(dumb);
        box.add(Box.createVerticalStrut(1));

        // Init the rest of the agent-specific panels
        if ((agentType == MTA) || (agentType == POA)) {
            // Only MTA and POA get the agent field set; GATEWAY, EXT_GATEWAY and any other value
            // take the gateway set.
            initAgents();
        } else {
            initGateway();
        }
        
        // The group box gets a 10-pixel strut on each side and is placed at NORTH, so it keeps its
        // preferred height instead of stretching.
        Box horigo = Box.createHorizontalBox();
        horigo.add(Box.createHorizontalStrut(10));
        horigo.add(box);
        horigo.add(Box.createHorizontalStrut(10));
        add(horigo, BorderLayout.NORTH);
    }

    private void initAgents() {
        EdcModel model = new EdcModel(obj);
        DsuiGroup g = new DsuiGroup(model);
        g.addDsui(new DsuiAttrDescriptor(58004), new ReadOnlyEditor());
        g.addDsui(new DsuiAttrDescriptor(50007), new ReadOnlyEditor());
        g.addDsui(new DsuiAttrDescriptor(63063), new MappedEditor());
        g.addDsui(new DsuiAttrDescriptor(50032), new TextAreaEditor(), new StringController());
        g.addDsui(new DsuiAttrDescriptor(50152), new ChoiceEditor(), new ItemController());
        g.setEnabled(allowEdit);
        box.add(g.getView());
    }

    private void initGateway() {
        GwDirContext gwCtx = GWServiceSnapin.getInitialContext();
        // Reads the domain's location attribute through the initial context, using the domain name
        // read in initComponents.
        String domainLocation = (String)FlaimUtils.getAttrValueOfObject(
                gwCtx, domName, 59003);

        try {
          // On Linux the stored path is mapped to a local path using the configured mount point.
          // Elsewhere the UNC form is preferred, and the local path is the fallback when it comes
          // back null or empty. If Path throws, domainLocation keeps the raw stored value.
          Path domainPath = new Path(domainLocation,
              CommonStatic.getLinuxMountPoint());

          if (PlatformCheck.isPlatformLinux()) {
            domainLocation = domainPath.getLocalPath();
          } else { // Not Linux, i.e. likely Windows
            domainLocation = domainPath.getPathTryUnc();
            if (domainLocation == null || domainLocation.length() == 0) {
              domainLocation = domainPath.getLocalPath();
            }
          }
        } catch (PathException e) {
          Debug.traceException(e);
        }

        // listFiles returns null when the folder is missing or unreadable, which leaves the
        // language list empty; only directory names are offered, and plain files are skipped.
        File[] languages = new File(domainLocation, "wpgate").listFiles();
        Vector languageVector = new Vector();

        if (languages != null) {
          for (int loop = 0; loop < languages.length; loop++)
          {
            if (languages[loop].isDirectory())
            {
              languageVector.addElement(languages[loop].getName());
            }
          }
        }
        
        EdcModel model = new EdcModel(obj);
        DsuiGroup g = new DsuiGroup(model);
        g.addDsui(new DsuiAttrDescriptor(50032), new TextAreaEditor(), new StringController());
        g.addDsui(new DsuiAttrDescriptor(50137), new ChoiceEditor(languageVector.toArray()), new ItemController());
        g.addDsui(new DsuiAttrDescriptor(50088), new TimeZoneEditor(gwCtx), new ItemController());
        g.addDsui(new DsuiAttrDescriptor(63110), new ChoiceEditor("63110b"), new ItemController());
        g.addDsui(new DsuiAttrDescriptor(50152), new ChoiceEditor(), new ItemController());
        g.addDsui(new DsuiAttrDescriptor(63077), new ChoiceEditor(), new ItemController()); 
        g.addDsui(new DsuiAttrDescriptor(50140), new StringEditor(), new StringController());
        g.addDsui(new DsuiAttrDescriptor(50117), new StringEditor(), new StringController());
        
        // Extra field shown only for the GATEWAY agent type:
        if (agentType == GATEWAY) {
          // Only GATEWAY adds this field; EXT_GATEWAY gets the same set without it.
          g.addDsui(new DsuiAttrDescriptor(58012), new StringEditor(), new StringController());
        }

        g.setEnabled(allowEdit);
        box.add(g.getView());
    }

    /**
     * Commits all pending edits on the agent object; returns false after showing the error, and
     * true otherwise.
     */
    public boolean saveData() {
        try {
            obj.commit();
        }  catch (NamingException mex) {
            ErrorUtils.showError(proxy.getMPEC(), mex);
            return false;
        }
        return true;
    }
}
