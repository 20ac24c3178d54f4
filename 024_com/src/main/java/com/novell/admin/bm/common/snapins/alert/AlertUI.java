/*
 * Edits the alert notification settings of one directory object: a scheme picked by three radio
 * buttons, a list of e-mail recipients and an ordered list of mail servers. layoutControls builds
 * the widgets, list models, dialogs and writer, and registers listeners. readData then fills the
 * radio choice and lists from the AlertData held by the AlertDataModel. Radio selections update
 * the scheme in that shared AlertData and show or hide the list editing controls. saveData asks
 * for confirmation, copies the lists into AlertData, writes them through NDSWriter and asks
 * RefreshUtil to update a timestamp and notify; killActive returns the outcome of that save.
 */
package com.novell.admin.bm.common.snapins.alert;

import com.novell.admin.bm.common.snapins.alert.nds.AlertDataModel;
import com.novell.admin.bm.common.snapins.alert.nds.NDSWriter;
import com.novell.admin.bm.common.snapins.alert.nds.RefreshUtil;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class AlertUI extends AdminPage implements ActionListener,
		KeyListener, ItemListener
{
	/**
	 * Declared before the widget fields because Java runs field initializers in textual order, and
	 * the radio buttons, buttons and labels below read their text from this bundle.
	 */
	private ResourceBundle _labels = 
			ResourceBundle.getBundle("com.novell.admin.bm.resources.AlertResourceBundle");
	private AdminPageSnapin _snapin;
	private NSObject _nsObj;
	/**
	 * Built in initPanel, so saveData must not run before layoutControls.
	 */
	private NDSWriter _writer = null;
	private boolean _flag = true;
	/**
	 * Result of the last saveData, returned by killActive; it starts true, so leaving the page
	 * before any save reports success.
	 */
	private boolean valid_ = true;

	private JPanel _pane;
	private ButtonGroup _buttonGroup = new ButtonGroup();
	/**
	 * Constructed selected, so the page shows inherit until readData picks the stored scheme.
	 */
	private JRadioButton _inheritRadio = new JRadioButton(_labels.
			getString("NOTIFICATION_INHERIT"), true);
	private JRadioButton _sendAlertRadio = new JRadioButton(_labels.
			getString("NOTIFICATION_SEND_ALERT"));
	private JRadioButton _noneRadio = new JRadioButton(_labels.
			getString("NOTIFICATION_NONE"));
	
	private JButton _alertConditionsButton = new JButton(_labels.
			getString("ALERT_CONDITIONS_LABEL"));
	private JButton _effectiveConButton = new JButton(_labels.
			getString("EFFECTIVE_CONFIGURATION_LABEL"));
	private JButton _refreshButton = new JButton(_labels.
			getString("REFRESH_SERVER_LABEL"));
	/**
	 * The six icon buttons get tooltips and the 25 by 25 size in initPanel, and setWidgetsVisible
	 * hides or shows them as one set.
	 */
	private JButton _alertAddButton = new JButton(new ImageIcon(
			uicommon.getCachedImage("add.gif")));
	private JButton _alertRemoveButton = new JButton(new ImageIcon(
			uicommon.getCachedImage("remove.gif")));
	private JButton _serverAddButton = new JButton(new ImageIcon(
			uicommon.getCachedImage("add.gif")));
	private JButton _serverRemoveButton = new JButton(new ImageIcon(
			uicommon.getCachedImage("remove.gif")));
	private JButton _serverUpButton = new JButton(new ImageIcon(
			uicommon.getCachedImage("up.gif")));
	private JButton _serverDownButton = new JButton(new ImageIcon(
			uicommon.getCachedImage("down.gif")));
	private JLabel _emailAlertLabel = new JLabel(_labels.
			getString("ALERT_RECIPIENTS"));
	private JLabel _emailServerLabel = new JLabel(_labels.
			getString("EMAIL_SERVERS_LABEL"));
	
	private Dimension _widgetSize = new Dimension(25, 25);
	/**
	 * Keeps the default JList selection mode, which allows several rows, so the recipient remove
	 * button can delete more than one entry; the server list is switched to single selection in
	 * initPanel.
	 */
	private JList _emailList = new JList();
	private JList _serverList = new JList();
	private JScrollPane _emailPane = new JScrollPane(_emailList);
	private JScrollPane _serverPane = new JScrollPane(_serverList);

	private AlertConditionDialog _alertDialog = null;
	private EffectiveConfigurationDialog _conDialog = null;
	private EmailDialog _emailDialog = null;
	private EmailDialog _serverDialog = null;
	/**
	 * Installed as the list models in initPanel; a bare JList starts with a model that is not a
	 * DefaultListModel, so every cast of getModel in this class depends on initPanel having run
	 * first.
	 */
	private DefaultListModel _emailListModel = new DefaultListModel();
	private DefaultListModel _serverListModel = new DefaultListModel();

	private AlertDataModel _dataModel = null;
	/**
	 * Fetched once in the constructor and shared with the model; the radio handlers and saveData
	 * change it in place.
	 */
	private AlertData _data = null;
	private RefreshUtil _util = null;
	private NMsgBox _configErrorBox = null;
	private NMsgBox _refreshDialog = null;
	private NMsgBox _inheritWarningBox = null;
	private NMsgBox _updateMessageBox = null;
	private NMsgBox _alertDataBox = null;
	private NMsgBox _timeStampUpdate = null;
	/**
	 * Filled in initPanel with two bundle lines separated by a blank line, and reused by both the
	 * refresh button and saveData confirmation boxes.
	 */
	private String _refreshMessage = new String();
	private Cursor _busyCursor = new Cursor(Cursor.WAIT_CURSOR);
	private Cursor _defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	private boolean _refreshFlag = false;
	/**
	 * Set only at the end of readData, so the inherit warning in itemStateChanged cannot appear
	 * while the stored values are first loaded.
	 */
	private boolean  _readDataFlag = false;
	private boolean _isListDirty = false;
	/**
	 * The values itemStateChanged stores as the scheme; readData instead compares the stored
	 * scheme with the AlertDataModel constants, ignoring case.
	 */
	private static String NS_INHERIT = "Inherit";
	private static String NS_SEND_ALERT = "Send alert";
	private static String NS_NONE =	"None";
	
	public AlertUI(InitSnapinInfo initSnapinInfo_,
			AdminPageSnapin snapin_, NSObject ns_, AlertDataModel model_)
	{
		// Only caches its arguments and reads AlertData; no widgets are wired up until
		// layoutControls.
		super(initSnapinInfo_, snapin_, ns_);

		_snapin = snapin_;
		_dataModel = model_;
		_nsObj = ns_;
		_data = _dataModel.getAlertData();
	}
	public void actionPerformed(ActionEvent actionEvent_)
	{
		// Every action, including a click on any of the radio buttons, marks the page modified
		// before the source is checked.
		super.propertyBook.setModified(true, _snapin);
		
		if (actionEvent_.getSource() == _alertConditionsButton)
		{
			_alertDialog.setCurrentObject(true);
			_alertDialog.setVisible(true);
		}
		else if (actionEvent_.getSource() == _effectiveConButton)
		{
			// The effective configuration dialog opens only when the parent allows inheritance;
			// otherwise an error box built from the bundle is shown.
			if (_data.getParentInheritance())
			{
				_conDialog.setVisible(true);
			}
			else
			{
				_configErrorBox = new NMsgBox(widgets.getFrame(this), _labels.
						getString("CONFIG_DIALOG_TITLE"), _labels.
							getString("INVALID_PARENT_TYPE"), 
								3);     

				_configErrorBox.show();
			}			
		}
		else if (actionEvent_.getSource() == _alertAddButton)
		{
			// The add dialog was created around this JList in initPanel, so it works on the list
			// directly; clearing the selection first means it opens with no row chosen.
			_emailList.clearSelection();
			_emailDialog.setVisible(true);
		}
		else if (actionEvent_.getSource() == _alertRemoveButton)
		{
			_emailListModel = (DefaultListModel)_emailList.getModel();;

			Object selectedValues_[] = _emailList.getSelectedValues();
			int index_ = 0;

			// removeElement drops the first entry equal to each selected value, so two selected
			// rows both reading the same address remove both copies.
			for (index_ = 0; index_ < selectedValues_.length; index_++)
			{
				_emailListModel.removeElement(selectedValues_[index_]);
			}

			return;
		}
		
		else if (actionEvent_.getSource() == _serverAddButton)
		{
			_serverList.clearSelection();
			_serverDialog.setVisible(true);
		}
		else if (actionEvent_.getSource() == _serverRemoveButton)
		{
			_serverListModel = (DefaultListModel)_serverList.getModel();;
			
			// With single selection at most one value is chosen; nothing happens when none is, and
			// removeElement takes the first entry equal to it.
			if ( (_serverListModel != null) && 
					(_serverList.getSelectedValue() != null) )
			{
				_serverListModel.removeElement(_serverList.getSelectedValue());
			}
		}
		else if (actionEvent_.getSource() == _serverUpButton)
		{
			int selectedIndex_ = _serverList.getSelectedIndex();
			_serverListModel = (DefaultListModel)_serverList.getModel();
			
			// Index -1 means no selection and 0 is already the top row, so neither moves.
			if ( (selectedIndex_ == -1) || (selectedIndex_ == 0) )
			{
				return;
			}
			else
			{
				// Moving up is a remove and a reinsert one slot earlier, e.g. index 2 in [a, b, c]
				// gives [a, c, b], with the selection following to index 1 and scrolled into view.
				String element_ = (String)_serverListModel.
										remove(selectedIndex_);
				_serverListModel.insertElementAt(element_, selectedIndex_ - 1);
				_serverList.setSelectedIndex(selectedIndex_ - 1);
				_serverList.ensureIndexIsVisible(selectedIndex_ - 1);
			}
		}
		else if (actionEvent_.getSource() == _serverDownButton)
		{
			int selectedIndex_ = _serverList.getSelectedIndex();
			int totalRowNo_ = _serverListModel.getSize();
			_serverListModel = (DefaultListModel)_serverList.getModel();
			
			// The last row, at size minus one, cannot move down; e.g. index 0 in [a, b, c] gives
			// [b, a, c] with the selection moved to index 1.
			if ( (selectedIndex_ == -1) || (selectedIndex_ == totalRowNo_ - 1) )
			{
				return;
			}
			else
			{
				String element_ = (String)_serverListModel.
										remove(selectedIndex_);
				_serverListModel.insertElementAt(element_, selectedIndex_ + 1);
				_serverList.setSelectedIndex(selectedIndex_ + 1);
				_serverList.ensureIndexIsVisible(selectedIndex_ + 1); 
			}
		}
		else if (actionEvent_.getSource() == _refreshButton)
		{
			// A refresh clears the modified mark set at the top of this method, so pressing
			// refresh alone leaves nothing pending to save.
			super.propertyBook.setModified(false, _snapin);
			ObjectType oType_ =  _nsObj.getObjectEntry().getObjectType();
			String ncpServer_ = new String("NCP Server");
			String objName_ = oType_.getName();
			
			// Server objects, matched by type name ignoring case, refresh at once; any other
			// object type first shows the confirmation box and refreshes only on button code 8.
			// The boolean refreshServer returns is not used here.
			if (objName_.equalsIgnoreCase(ncpServer_))
			{
				refreshServer();
			}
			else
			{
				_refreshDialog = new NMsgBox(widgets.
					getFrame(this), _labels.getString("REFRESH_DIALOG_TITLE"),
						_refreshMessage, 2);
     
				_refreshDialog.show();

				if (_refreshDialog.getPressedButton() == 8)
				{
					refreshServer();     
				}
			}
		}
	}

	public void checkRights()
	{
	}
	private void clearList()
	{
		// Clears the selection in both lists when either has one; list contents are not touched.
		if ( (!_emailList.isSelectionEmpty()) || (!_serverList.isSelectionEmpty()) )
		{
			_emailList.clearSelection();
			_serverList.clearSelection();
		}
	}
	/**
	 * Builds a two-row grid: the server label with its add, remove, up and down buttons, then the
	 * server list scrolled to four visible rows. The 15-pixel rigid area sets the add and remove
	 * pair apart from the up and down pair.
	 */
	private JPanel createBottomPanel()
	{
		JPanel panel_ = new JPanel();
		JPanel serverButtonsPanel_ = new JPanel();
		serverButtonsPanel_.setLayout(new BoxLayout(serverButtonsPanel_,
													BoxLayout.X_AXIS));
		serverButtonsPanel_.add(_serverAddButton);
		serverButtonsPanel_.add(_serverRemoveButton);
		serverButtonsPanel_.add(Box.createRigidArea(new Dimension(15,10)));
		serverButtonsPanel_.add(_serverUpButton);
		serverButtonsPanel_.add(_serverDownButton);
		serverButtonsPanel_.add(Box.createRigidArea(new Dimension(5,10)));

		JPanel northPanel_ = new JPanel(new BorderLayout());
		northPanel_.add(_emailServerLabel,BorderLayout.WEST);
		northPanel_.add(serverButtonsPanel_, BorderLayout.EAST);

		GridBagLayout gridbag_ = new GridBagLayout();
		GridBagConstraints con_ = new GridBagConstraints();
		panel_.setLayout(gridbag_);

		con_.fill  = GridBagConstraints.HORIZONTAL;	
		con_.gridx = 0;
		con_.gridy = 0; 
		con_.weightx = .5;
		con_.insets = new Insets(0,5,0,0);

		gridbag_.setConstraints(northPanel_, con_);
		panel_.add(northPanel_);

		con_.gridx = 0;
		con_.gridy = 1;
		con_.insets = new Insets(0,5,5,0);
		
		gridbag_.setConstraints(_serverPane, con_);
		_serverList.setVisibleRowCount(4);
		panel_.add(_serverPane);
		return panel_;
	}

	
	private JPanel createButtonPanel()
	{
		JPanel southPanel_ = new JPanel();				
		BorderLayout layout_ = new BorderLayout();
		southPanel_.setLayout(layout_);
		
		JPanel leftButtonPanel_ = new JPanel(new FlowLayout(FlowLayout.LEFT));						
		leftButtonPanel_.add(_effectiveConButton);
		JPanel rightButtonPanel_ = new JPanel (new FlowLayout(FlowLayout.RIGHT));						
		rightButtonPanel_.add(_refreshButton);
		// The refresh button takes the effective configuration button's preferred size so the two
		// bottom buttons match.
		_refreshButton.setPreferredSize(_effectiveConButton.
											getPreferredSize());
		southPanel_.add(leftButtonPanel_, BorderLayout.WEST);
		southPanel_.add(rightButtonPanel_, BorderLayout.EAST);
		return southPanel_;
	}

	/**
	 * Stacks four rows in one grid column: the recipients label with its buttons, the recipients
	 * list, the server panel and the bottom button row. One constraints object is reused, so fill
	 * and weightx carry over from the first row and only position and insets change per row.
	 */
	private JPanel createCenterPanel()
	{
		JPanel panel_ = new JPanel();
		JPanel emailLabelPanel_ = new JPanel(new FlowLayout(FlowLayout.LEFT));						
		emailLabelPanel_.add(_emailAlertLabel);
		
		JPanel emailButtonsPanel_ = new JPanel();
		emailButtonsPanel_.setLayout(new BoxLayout(emailButtonsPanel_,
													BoxLayout.X_AXIS));
		emailButtonsPanel_.add(_alertAddButton);
		emailButtonsPanel_.add(_alertRemoveButton);

		JPanel northPanel_ = new JPanel(new BorderLayout());
		northPanel_.add(emailLabelPanel_,BorderLayout.WEST);
		northPanel_.add(emailButtonsPanel_, BorderLayout.EAST);

		GridBagLayout gridbag_ = new GridBagLayout();
		GridBagConstraints con_ = new GridBagConstraints();
		panel_.setLayout(gridbag_);

		con_.fill  = GridBagConstraints.HORIZONTAL;	
		con_.gridx = 0;
		con_.gridy = 0; 
		con_.insets = new Insets(0,0,0,8);
		con_.weightx = .5;	
		gridbag_.setConstraints(northPanel_, con_);
		panel_.add(northPanel_);
		
		con_.gridx = 0;
		con_.gridy = 1;   
		con_.insets = new Insets(0,5,0,0);
		gridbag_.setConstraints(_emailPane, con_);
		_emailList.setVisibleRowCount(4);
		panel_.add(_emailPane);
		
		JPanel southPane = createBottomPanel();
		con_.gridx = 0;
		con_.gridy = 2;		
		con_.insets = new Insets(0,0,0,0);
		gridbag_.setConstraints(southPane, con_);   	
		panel_.add(southPane);
		
		JPanel buttonPanel_ = createButtonPanel();
		con_.gridx = 0;
		con_.gridy = 3;
		con_.insets = new Insets(5,0,0,0);
		gridbag_.setConstraints(buttonPanel_, con_);
		panel_.add(buttonPanel_);
		return panel_;
	}
	
	/**
	 * Places the three radio buttons in a column on the left and the alert conditions button
	 * beside them, with a 20-pixel vertical gap, inside a titled etched border.
	 */
	private JPanel createTopPanel()
	{
		JPanel panel_ = new JPanel();
		JPanel westPanel_ = new JPanel();
		GridBagLayout gridbag_ = new GridBagLayout();
		GridBagConstraints con_ = new GridBagConstraints();
		westPanel_.setLayout(gridbag_);

		con_.fill  = GridBagConstraints.HORIZONTAL;		
		con_.gridx = 0;
		con_.gridy = 0;
		con_.weightx = .5;		
		con_.insets = new Insets(0,5,0,0);

		gridbag_.setConstraints(_inheritRadio, con_);				
		westPanel_.add(_inheritRadio);
				
		con_.gridx = 0;
		con_.gridy = 1;
		con_.insets = new Insets(0,5,0,0);		
		gridbag_.setConstraints(_sendAlertRadio, con_);		
		westPanel_.add(_sendAlertRadio);
		
		con_.gridx = 0;
		con_.gridy = 2;
		con_.insets = new Insets(0,5,5,0);		
		gridbag_.setConstraints(_noneRadio, con_);		
		westPanel_.add(_noneRadio);
		
		JPanel buttonPanel_ = new JPanel();				
		FlowLayout flowLayout_ = new FlowLayout();
		
		buttonPanel_.setLayout(flowLayout_);
		flowLayout_.setVgap(20);				
		buttonPanel_.add(_alertConditionsButton);

		panel_.setLayout(new BorderLayout());
		panel_.add(westPanel_, BorderLayout.WEST);
		panel_.add(buttonPanel_, BorderLayout.CENTER);

		TitledBorder border_ = new TitledBorder(BorderFactory.
				createEtchedBorder(), _labels.getString("NOTIFICATION_SCHEME_TITLE"));

		panel_.setBorder(border_);
		
		return panel_;
	}
	/**
	 * Enables or disables the conditions button and both lists, and shows or hides the icon
	 * buttons; the effective configuration button is set by each caller.
	 */
	private void enableWidgets(boolean enable_)
	{
		_alertConditionsButton.setEnabled(enable_);
		_emailList.setEnabled(enable_);
		_serverList.setEnabled(enable_);
		setWidgetsVisible(enable_);
		// The refresh button is disabled whatever enable_ is; readData and initPanel are the
		// places that turn it back on.
		_refreshButton.setEnabled(false);	
	}
	public String [] getHandledAttributeNames()
	{
		String [] array = {""};
		return array;
	}
	/**
	 * Copies the model entries in order into a new Vector, casting each to String; an empty model
	 * gives an empty Vector, not null.
	 */
	private Vector getValuesFromList(JList list_)
	{
		Vector emailList_ = new Vector();
		DefaultListModel model_ = (DefaultListModel)list_.getModel();
		int listSize_ = model_.getSize();

		if (listSize_ > 0)
		{
			for (int index_ = 0; index_ < listSize_; index_++)
			{
				emailList_.addElement((String)model_.elementAt(index_));
			}

			return emailList_;
		}

		return emailList_;
	}
	/**
	 * The radio buttons get both listeners: the action event marks the page modified and the item
	 * event changes the scheme. Registering last, from layoutControls, keeps the setup steps from
	 * firing either handler.
	 */
	private void initEventListeners()
	{
		_inheritRadio.addActionListener (this);
		_sendAlertRadio.addActionListener (this);
		_noneRadio.addActionListener (this);		
		_alertAddButton.addActionListener (this);
		_alertRemoveButton.addActionListener (this);
		_serverAddButton.addActionListener (this);
		_serverRemoveButton.addActionListener (this);
		_serverUpButton.addActionListener (this);
		_serverDownButton.addActionListener (this);		
		_alertConditionsButton.addActionListener (this);
		_effectiveConButton.addActionListener (this);
		_refreshButton.addActionListener (this);
		_inheritRadio.addItemListener (this);		
		_sendAlertRadio.addItemListener (this);
		_noneRadio.addItemListener (this);	
	}
	/**
	 * Sets up widget state before any panel is built: tooltips, the button group that makes the
	 * radios exclusive, sizes, list models, the four dialogs and the writer. The list controls
	 * start disabled and hidden until send alert is chosen.
	 */
	private void initPanel()
	{
		_alertAddButton.setToolTipText(_labels.getString("ADD_ADDRESS"));
		_alertRemoveButton.setToolTipText(_labels.getString("REMOVE_ADDRESS"));
		_serverAddButton.setToolTipText(_labels.getString("ADD_SERVER"));
		_serverRemoveButton.setToolTipText(_labels.getString("REMOVE_SERVER"));
		_serverUpButton.setToolTipText(_labels.getString("MOVE_SERVER_UP"));
		_serverDownButton.setToolTipText(_labels.getString("MOVE_SERVER_DOWN"));
		_buttonGroup.add(_inheritRadio);
		_buttonGroup.add(_sendAlertRadio);
		_buttonGroup.add(_noneRadio);
		
		_alertAddButton.setPreferredSize(_widgetSize);
		_alertRemoveButton.setPreferredSize(_widgetSize);
		_serverAddButton.setPreferredSize(_widgetSize);
		_serverRemoveButton.setPreferredSize(_widgetSize);
		_serverUpButton.setPreferredSize(_widgetSize);
		_serverDownButton.setPreferredSize(_widgetSize);		
		_serverList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_emailList.setModel(_emailListModel);
		_serverList.setModel(_serverListModel);
		setWidgetsVisible(false);
		_emailList.setEnabled(false);
		_serverList.setEnabled(false);
		_alertConditionsButton.setEnabled(false);

		// Each EmailDialog receives the JList whose model it edits, which is why the models must
		// be installed a few lines above.
		_emailDialog = new EmailDialog(_emailList, _labels.
				getString("EMAIL_ADDRESS_DIALOG_TITLE"),
					_labels.getString("EMAIL_ADDRESS_WARNING"));

		_serverDialog = new EmailDialog(_serverList, _labels.
				getString("EMAIL_SERVER_NAME_LABEL"), _labels.
					getString("EMAIL_SERVER_WARNING"));

		_emailDialog.setTitle(_labels.getString("EMAIL_ADDRESS_DIALOG_TITLE"));
		_serverDialog.setTitle(_labels.getString("EMAIL_SERVER_NAME_TITLE"));

		_alertDialog = new AlertConditionDialog(widgets.getFrame(this), _labels.
				getString("ALERT_CONDITIONS_TITLE"), true, _dataModel);

		_conDialog = new EffectiveConfigurationDialog(widgets.
				getFrame(this), _labels.getString("EFFECTIVE_CONFIGURATION_TITLE"),
					true, _dataModel);
		_refreshMessage = new StringBuffer(String.valueOf(_labels.
				getString("REFRESH_DIALOG_MSG1"))).append("\n\n").
					append(_labels.getString("REFRESH_DIALOG_MSG2")).toString();
		_writer = new NDSWriter(_nsObj, _snapin, _dataModel);
		_alertDialog.setLocationRelativeTo(_alertConditionsButton);
		_conDialog.setLocationRelativeTo(_effectiveConButton);
		_refreshFlag = true;
		_refreshButton.setEnabled(true);		
	}
	/**
	 * Reacts only to a radio becoming selected; the deselected radio's event matches no branch
	 * because its isSelected is false.
	 */
	public void itemStateChanged(ItemEvent event_)
	{
		if ( (event_.getSource() == _inheritRadio) && (_inheritRadio.isSelected()) )
		{
			// The warning box is built on every switch to inherit but shown only under the check
			// below.
			_inheritWarningBox = new NMsgBox(widgets.getFrame(this), _labels.
					getString("EMAIL_ADDRESS_WARNING_DIALOG_TITLE"), _labels.
						getString("INHERIT_ALERT_DIALOG_MESSAGE"), 
							1);

			_refreshFlag = false;
			_data.setNotificationScheme(NS_INHERIT);
			enableWidgets(false);
			_effectiveConButton.setEnabled(true);
			clearList();
			// Despite the names, these flags are true when a list is empty; e.g. 0 recipients and
			// 2 servers makes the AND false, so the warning appears.
			boolean _emailListIsDirty = ((DefaultListModel)_emailList.getModel()).
											isEmpty();
			boolean _serverListIsDirty = ((DefaultListModel)_serverList.getModel()).
					isEmpty();

			// Warn only when switching to inherit after data was read and a list still holds entries
			if (_readDataFlag)
			{
				if (!(_emailListIsDirty && _serverListIsDirty))
				{
					_inheritWarningBox.show();
				}
			}
		}
		else if ( (event_.getSource() == _sendAlertRadio) && (_sendAlertRadio.isSelected()) )
		{			
			// Send alert is the only scheme that enables the list editing controls; it also
			// disables the effective configuration button, which only inherit enables.
			_data.setNotificationScheme(NS_SEND_ALERT);
			_refreshFlag = false;
			enableWidgets(true);
			clearList();
			_effectiveConButton.setEnabled(false);
		}
		else if ( (event_.getSource() == _noneRadio) && (_noneRadio.isSelected()) )
		{
			_data.setNotificationScheme(NS_NONE);
			_refreshFlag = false;
			enableWidgets(false);
			_effectiveConButton.setEnabled(false);
			clearList();
		}		
	}
	public void keyPressed(KeyEvent event_)
	{
	}
	public void keyReleased(KeyEvent event_)
	{
	}
	public void keyTyped(KeyEvent event_)
	{
	}
	/**
	 * Returns what the last saveData decided, so a failed or declined save keeps the page active
	 * as far as the caller uses this value.
	 */
	public boolean killActive()
	{
		super.killActive();
		return valid_;
	}
	/**
	 * initPanel must run before the panels are created and readData is called, since it installs
	 * the list models and builds the dialogs and writer. updateComponentTreeUI applies the current
	 * look and feel to the finished tree.
	 */
	public void layoutControls()
	{
		initPanel();		
		JPanel topPanel_ = createTopPanel();
		JPanel centerPanel_ = createCenterPanel();		
		BorderLayout paneLayout_ = new BorderLayout();		
		
		this.setLayout(paneLayout_);
		JPanel mainPanel_ = new JPanel(new BorderLayout());
		mainPanel_.add(centerPanel_, BorderLayout.NORTH);		
		this.add(topPanel_, BorderLayout.NORTH);
		this.add(mainPanel_, BorderLayout.CENTER);
		initEventListeners();
		SwingUtilities.updateComponentTreeUI(this);
	}
	/**
	 * Expects a non-null stored scheme. Selecting a radio here fires itemStateChanged, which sets
	 * the scheme and the widget state; e.g. a stored send alert value enables the list controls.
	 */
	public void readData()
	{		
		String notification_ = _data.getNotificationScheme();

		if (notification_.equalsIgnoreCase(AlertDataModel.NS_INHERIT))
		{
			_inheritRadio.setSelected(true);
			_inheritRadio.requestFocus();
			Vector _emailData = _data.getEmailRecipients();
			Vector _serverData = _data.getEmailServers();
			// updateListData appends, so the lists end up holding the stored values plus anything
			// already in the models.
			updateListData(_emailList, _emailData);
			updateListData(_serverList, _serverData);
		}
		else if (notification_.equalsIgnoreCase(AlertDataModel.NS_SEND_ALERT))
		{			
			_sendAlertRadio.setSelected(true);
			_sendAlertRadio.requestFocus();
			Vector _emailData = _data.getEmailRecipients();
			Vector _serverData = _data.getEmailServers();
			
			// Marks the lists as loaded when either stored Vector has at least one entry.
			if ( (!(_emailData.size() <= 0)) || (!(_serverData.size() <= 0)) )
			{
				_isListDirty = true;
			}
			
			updateListData(_emailList, _emailData);
			updateListData(_serverList, _serverData);
		}
		else if (notification_.equalsIgnoreCase(AlertDataModel.NS_NONE))
		{
			_noneRadio.setSelected(true);
			_noneRadio.requestFocus();
			Vector _emailData = _data.getEmailRecipients();
			Vector _serverData = _data.getEmailServers();
			updateListData(_emailList, _emailData);		
			updateListData(_serverList, _serverData);		
		}
				
		// A scheme matching none of the three constants selects no radio and loads no lists, but
		// these flags are still set and the refresh button is enabled.
		_refreshFlag = true;
		_readDataFlag = true;
		_refreshButton.setEnabled(true);
	}
	/**
	 * The busy cursor and disabled glass pane are restored whatever the refresh reports.
	 */
	private boolean refreshServer()
	{
		this.getRootPane().getGlassPane().setEnabled(false);
		this.setCursor(_busyCursor);
		// A new RefreshUtil is built on each call; the confirmation message appears only when
		// updateTimeStampAndNotify returns true.
		_util = new RefreshUtil(_nsObj, _snapin);
		boolean refreshFlag_ = _util.updateTimeStampAndNotify();
		this.getRootPane().getGlassPane().setEnabled(true);
		this.setCursor(_defaultCursor);
			
		if (refreshFlag_)
		{										
			_timeStampUpdate = new NMsgBox(widgets.getFrame(this), _labels.
					getString("CONFIG_DIALOG_TITLE"), _labels.
						getString("REFRESH_SERVER_MESSAGE"), 
											1);

			_timeStampUpdate.show();
		}
		
		return refreshFlag_;
	}
	/**
	 * Starts with valid_ false, so declining the confirmation box returns false and writes
	 * nothing. Only button code 8 from that box goes on to write. An exception is printed and the
	 * method returns false.
	 */
	public boolean saveData()
	{
		valid_ = false;

		// The same confirmation text as the refresh button is used, so saving always includes a
		// refresh step.
		_refreshDialog = new NMsgBox(widgets.getFrame(this),
        		_labels.getString("REFRESH_DIALOG_TITLE"), _refreshMessage,
        2);

		_refreshDialog.show();

		if (_refreshDialog.getPressedButton() == 8)
		{
			try
			{
				// The scheme is written only once the checks below have passed.
				
				if ( (_sendAlertRadio.isSelected()) || (_noneRadio.isSelected()) )
				{
					Vector emailList_ = new Vector();
					Vector serverList_ = new Vector();					
					int listSize_ = _emailListModel.getSize(); 
					int slistSize_ = _serverListModel.getSize();
					
					// Java groups this as (send alert AND at least one recipient) OR none, so
					// under none the recipients and bit mask are written even when the list is
					// empty.
					if ( (_sendAlertRadio.isSelected()) && !(listSize_ <= 0) ||
							(_noneRadio.isSelected()) )
					{
						emailList_ = getValuesFromList(_emailList);
						_data.setEmailRecipients(emailList_);
						_writer.updateAlertEmails(_nsObj.getObjectEntry());						
						_writer.updateAlertBitMask(_nsObj.getObjectEntry());
						valid_ = true;
					}
					else if (listSize_ <= 0)
					{						
							_alertDataBox = new NMsgBox(widgets.getFrame(this),
									_labels.getString("CONFIG_DIALOG_TITLE"), 
										_labels.getString("ALERT_FOR_NO_MAIL"), 
											1);

							_alertDataBox.show();
							valid_ = false;
					}
					
					// Servers are written only when at least one exists and the recipient step
					// succeeded; e.g. send alert with 3 recipients and 2 servers writes
					// recipients, bit mask, servers and then the scheme.
					if ( ((_sendAlertRadio.isSelected()) || (_noneRadio.isSelected())) && !(slistSize_ <= 0) )
					{
						if (valid_)
						{										
							serverList_ = getValuesFromList(_serverList);
							_data.setEmailServers(serverList_);
							_writer.updateAlertServers(_nsObj.getObjectEntry());
						}
					}					
					else
					{
						// A recipient list without servers fails under send alert. None with 2
						// recipients and 0 servers writes the recipients and bit mask and goes on
						// to the refresh. Send alert with 0 recipients and 0 servers shows only
						// the no-mail message.
						if ( (_sendAlertRadio.isSelected()) && (_emailListModel.getSize() > 0) )
						{
							_alertDataBox = new NMsgBox(widgets.getFrame(this),
									_labels.getString("CONFIG_DIALOG_TITLE"), 
										_labels.getString("ALERT_FOR_NO_SERVERS"), 
											1);

							_alertDataBox.show();
							valid_ = false;
						}						
					}					
					// When a check fails after the recipient write, the recipients and bit mask
					// are already written but the scheme is not; e.g. send alert with 3 recipients
					// and 0 servers.
					if (valid_)
					{
						_writer.updateAlertNotificationScheme(_nsObj.getObjectEntry());
					}
				}
				else
				{
					// Inherit: clear the object's own recipients, servers and alert status
					valid_ = true;
					// Nulls rather than empty Vectors are stored for the object's own lists under
					// inherit.
					_data.setEmailRecipients(null);
					_data.setEmailServers(null);
					_dataModel.getACData().setCurrentSpecificAlertStatus(false);					
					// The scheme is written here together with the cleared values.
					_writer.updateAlertNotificationScheme(_nsObj.getObjectEntry());
					_writer.updateAlertEmails(_nsObj.getObjectEntry());
					_writer.updateAlertServers(_nsObj.getObjectEntry());
					_writer.updateAlertBitMask(_nsObj.getObjectEntry());					
				}

				if (valid_)
				{							
					// The page's result becomes the refresh outcome, and the update message is
					// shown whether that outcome is true or false.
					_util = new RefreshUtil(_nsObj, _snapin);
					boolean refreshFlag_ = _util.updateTimeStampAndNotify();
					valid_ = refreshFlag_;
					_updateMessageBox = new NMsgBox(widgets.
							getFrame(this), _labels.getString("CONFIG_DIALOG_TITLE"),
								_labels.getString("REFRESH_SERVER_MESSAGE"), 
										1);

					_updateMessageBox.show();
				}

			}
			catch (Exception e)
			{
				// Any exception from the writes or refresh ends the save with false; steps already
				// written before it stay written.
				e.printStackTrace();
				valid_ = false;
			}
		}

		return valid_;
	}
	/**
	 * Only the six icon buttons change; labels and lists stay visible and are enabled or disabled
	 * in enableWidgets.
	 */
	private void setWidgetsVisible(boolean visible_)
	{
		_alertAddButton.setVisible(visible_);
		_alertRemoveButton.setVisible(visible_);
		_serverAddButton.setVisible(visible_);
		_serverRemoveButton.setVisible(visible_);
		_serverUpButton.setVisible(visible_);
		_serverDownButton.setVisible(visible_);
	}
	/**
	 * Appends every element of data_ to the list's model without clearing it first; expects a
	 * non-null Vector and a DefaultListModel installed by initPanel.
	 */
	private void updateListData(JList list_, java.util.Vector data_)
	{
		DefaultListModel listModel_ = (DefaultListModel)list_.getModel();

		for (int index_ = 0; index_ < data_.size(); index_++)
		{
			listModel_.addElement(data_.elementAt(index_));
            list_.revalidate();
		}
	}
}
