/*
 * Provides the general property page for a channel, with an Active check box and a Description
 * text area, each disabled when its attribute cannot be modified. readData loads both from a new
 * TEDChannel. Clicking the box or pressing a key in the text area marks the property book
 * modified. saveData writes only the controls flagged as modified, and the snapin then calls
 * updateTEDObjects to commit the channel.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class ChannelIdentificationPage
  extends AdminPage
  implements ActionListener, KeyListener
{
  private TEDChannel channel;
  /**
   * Index 0 is zentedActive and index 1 is Description, following getHandledAttributeNames;
   * layoutControls needs checkRights to have filled it first.
   */
  private Rights[] rights;
  private NTextArea descriptionTA;
  private NCheckBox activeCB;
  
  public ChannelIdentificationPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object)
  {
    super(info, snapin, object);
  }
  
  public void setActive(boolean active)
  {
    super.setActive(active);
  }
  
  public void actionPerformed(ActionEvent event)
  {
    event.getSource();
    propertyBook.setModified(true, pageSnapin);
  }
  
  public String[] getHandledAttributeNames()
  {
    return new String[] { "zentedActive", "Description" };
  }
  
  protected void checkRights()
    throws SPIException
  {
    ObjectEntry objectEntry = nsObj.getObjectEntry();
    NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
    rights = ((AdminNamespace)namespace).getPropertyEffectiveRights(objectEntry, ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(objectEntry), getHandledAttributeNames());
  }
  
  protected void layoutControls()
  {
    setLayout(new BorderLayout());
    JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 10));
    // The constructor receives the MOD flag; readData matches it by starting tri-state mode
    // instead of reading one channel's value.
    activeCB = new NCheckBox(pageSnapin.isMOD());
    if (!((NDSPropertyRights)rights[0]).canModify()) {
      activeCB.setEnabled(false);
    }
    Loc.setText(activeCB, activeCB, TEDSnapins.getString("activeKey"));
    
    mainPanel.add(activeCB, "Left");
    JPanel descriptionPanel = new JPanel(new BorderLayout(0, 2));
    JLabel descriptionLabel = new JLabel();
    descriptionTA = new NTextArea();
    if (!((NDSPropertyRights)rights[1]).canModify())
    {
      descriptionTA.setEnabled(false);
      descriptionTA.setEditable(false);
      descriptionLabel.setEnabled(false);
    }
    // Fixes the scroll pane's preferred size at 300 by 75 pixels instead of letting it follow the
    // text area's content.
    JScrollPane descriptionScrollPane = new JScrollPane(descriptionTA)
    {
      public Dimension getPreferredSize()
      {
        return new Dimension(300, 75);
      }
    };
    Loc.setText(descriptionLabel, descriptionTA, TEDSnapins.getString("descriptionKey"));
    
    descriptionPanel.add(descriptionLabel, "North");
    descriptionPanel.add(descriptionScrollPane, "Center");
    mainPanel.add(descriptionPanel, "Left");
    
    add(mainPanel, "Center");
    activeCB.addActionListener(this);
    descriptionTA.addKeyListener(this);
  }
  
  protected void readData()
  {
    // Creates a new channel on every read, replacing the one that earlier saves wrote to.
    channel = new TEDChannel(nsObj);
    try
    {
      // In MOD mode the box starts undetermined rather than showing one channel's state, while the
      // description is still read from nsObj's channel.
      if (pageSnapin.isMOD()) {
        activeCB.startTriState();
      } else {
        activeCB.setSelected(channel.isActive());
      }
      descriptionTA.setText(channel.getDescription());
    }
    catch (SPIException e)
    {
      new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorReadingKey")).setVisible(true);
    }
    catch (NamespaceException e)
    {
      e.printStackTrace();
      throw new AdminError(0, getClass().getName());
    }
  }
  
  public boolean saveData()
  {
    try
    {
      // Only changed controls are written, and each flag is cleared after its write so that a
      // second save does not repeat it. If the description write throws, the active change is
      // already applied and its flag is cleared.
      if (activeCB.isModified())
      {
        channel.setActive(activeCB.isSelected());
        activeCB.setModified(false);
      }
      if (descriptionTA.isModified())
      {
        channel.setDescription(descriptionTA.getText());
        descriptionTA.setModified(false);
      }
    }
    catch (SPIException e)
    {
      new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorWritingKey")).setVisible(true);
      return false;
    }
    catch (SnapinVetoException e)
    {
      NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);
      
      msgBox.show();
      return false;
    }
    catch (NamespaceException e)
    {
      // Namespace and component-creation errors are logged and rethrown as AdminError codes 0 and
      // 1.
      e.printStackTrace();
      throw new AdminError(0, getClass().getName());
    }
    catch (ComponentCreationException e)
    {
      e.printStackTrace();
      throw new AdminError(1, getClass().getName());
    }
    
    return true;
  }
  
  /**
   * Commits the channel edited by saveData and returns true only when update completes.
   */
  public boolean updateTEDObjects()
  {
    try
    {
      channel.update();
      return true;
    }
    catch (SPIException e)
    {
      new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorWritingKey")).setVisible(true);
      return false;
    }
    catch (SnapinVetoException e)
    {
      NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);
      
      msgBox.show();
    }
    // Reached after the veto message, so a veto also reports failure.
    return false;
  }
  
  /**
   * Every key press marks the page modified, including keys that do not change the text.
   */
  public void keyPressed(KeyEvent event)
  {
    propertyBook.setModified(true, pageSnapin);
  }
  
  public void keyReleased(KeyEvent event) {}
  
  public void keyTyped(KeyEvent event) {}
}
