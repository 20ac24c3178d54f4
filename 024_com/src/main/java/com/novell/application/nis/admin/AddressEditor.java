package com.novell.application.nis.admin;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorEventDispatcher;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.IPAddressEditor;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.CardLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The <code>AddressEditor</code> class displays the view which allows you to
 * add or edit a MAC address or an IP address.
 */
public final class AddressEditor extends javax.swing.JPanel
{

	private AddressPanel addressPanel;

	private JButton okButton;

	private JButton cancelButton;

	private JButton helpButton;

	/**
	 * 1 is IP and 2 is MAC. Any other value still gets the MAC label, but the panel then shows no
	 * card.
	 */
	private int addrType; // IP or MAC

	private static final int IP_ADDR_DEF = 1;

	private static final int MAC_ADDR_DEF = 2;

	protected boolean readOnly = false;

	/** Dispatches editor events to listeners */
	private EditorEventDispatcher dispatcher = null;

	/** Indicates whether or not the editor fields have been modified */
	protected boolean editorDirty = false;

	/**
	 * Constructs a panel to create a new address value (used in the creation
	 * wizard).
	 */
	public AddressEditor(int addrType)
	{
		super();

		this.addrType = addrType;

		setLayout(new NVerticalFlowLayout());

		// The type only picks the label; AddressPanel builds both the IP and MAC editors.
		if (addrType == IP_ADDR_DEF)
		{
			add(new JLabel(Nis.getString("IP_ADDRESS")), "Left");
		}
		else
		{
			add(new JLabel(Nis.getString("MAC_ADDRESS")), "Left");
		}

		addressPanel = new AddressPanel(this, addrType);
		add(addressPanel, "Center");
	}

	/**
	 * Constructs a panel to view and edit an existing address value.
	 * 
	 * @param bytes
	 *            Contains the address to be edited.
	 */
	public AddressEditor(byte[] bytes, int addrType)
	{
		super();

		this.addrType = addrType;
		setLayout(new NVerticalFlowLayout());

		if (addrType == IP_ADDR_DEF)
		{
			add(new JLabel(Nis.getString("IP_ADDRESS")), "Left");
		}
		else
		{
			add(new JLabel(Nis.getString("MAC_ADDRESS")), "Left");
		}

		addressPanel = new AddressPanel(this, bytes, addrType);
		add(addressPanel, "Center");
	}

	/**
	 * Add a listener for editor events.
	 */
	public void addListener(EditorListener listener)
	{
		// Note: the dispatcher instance is created on demand.
		if (dispatcher == null)
			dispatcher = new EditorEventDispatcher();

		dispatcher.addListener(listener);
	}

	/**
	 * Null when no card is showing.
	 */
	public byte[] getSelectedAddress()
	{
		return addressPanel.getAddress();
	}

	/**
	 * Returns the type of the selected address on the panel.
	 * 
	 * @return The type of the selected address.
	 */
	public long getSelectedAddressType()
	{
		return addrType;
	}

	public void setEditorFocus()
	{

	}

	/**
	 * Throws ComponentCreationException when the facade cannot build a value list from the current
	 * type and bytes.
	 */
	public String editorToString() throws ComponentCreationException
	{
		ValueList value = NetAddressFacade.createValueList(getSelectedAddressType(), getSelectedAddress());
		if (value == null)
			throw new ComponentCreationException();

		// Get the value from the facade & return the value...
		NetAddressFacade facade = (NetAddressFacade) value.createFacade();
		return facade.getAddressString();
	}

	public boolean validateAddress()
	{
		return addressPanel.validateAddress();
	}

	/**
	 * CardLayout holding an IP card and a MAC card. Only the card matching addrType is shown, and
	 * getAddress and validateAddress read only that card.
	 */
	private static class AddressPanel extends JPanel implements EditorListener
	{
		private AddressEditor addressEditor = null;

		private CardLayout cardLayout = null;

		private IPAddressEditor ipCard = null;

		private MACAddressEditor macCard = null;

		private String cardShowing = null;

		private boolean initComplete = false;

		private final String IP_CARD = "IP";

		private final String MAC_CARD = "ET";

		/**
		 * Create a panel initialized with the given address.
		 * 
		 * @param addressEditor
		 *            The enclosing editor.
		 * @param bytes
		 *            Address used to initialize the panel.
		 * @param addrType
		 *            IP or MAC address type.
		 */
		AddressPanel(AddressEditor addressEditor, byte[] bytes, int addrType)
		{
			super();

			this.addressEditor = addressEditor;
			initComplete = false;
			initPanel(addrType);
			initCard(addrType, bytes);

		}

		/**
		 * No initial bytes are set, so both cards start empty.
		 */
		AddressPanel(AddressEditor addressEditor, long addrType)
		{
			super();
			this.addressEditor = addressEditor;
			initComplete = false;
			initPanel(addrType);
		}

		/*
		 * Implements EditorListener.processEditorEvent
		 */
		public void processEditorEvent(EditorEvent ev)
		{
			// Modify events (ID 3) pass only while editorDirty is false, and the first one sets
			// it. Events with other IDs always pass.
			boolean propagateEvent = true;

			// 3 is the modify event
			if (ev.getID() == 3)
			{
				// If the editor is marked dirty, don't propogate the event
				if (addressEditor.editorDirty)
					propagateEvent = false;
				else
					addressEditor.editorDirty = true;
			}

			if (propagateEvent)
				addressEditor.dispatch(ev);
		}

		byte[] getAddress()
		{
			// addrType must be 1 or 2. Otherwise showCard leaves cardShowing null and this call
			// throws NullPointerException.
			if (cardShowing.equals(IP_CARD))
			{
				return ipCard.getAddress();
			}
			else
			{
				if (cardShowing.equals(MAC_CARD))
				{
					return macCard.getAddress();
				}
			}
			return null;
		}

		void showCard(long addrType)
		{
			if (addrType == IP_ADDR_DEF)
			{
				cardLayout.show(this, IP_CARD);
				cardShowing = IP_CARD;
			}
			else if (addrType == MAC_ADDR_DEF)
			{
				cardLayout.show(this, MAC_CARD);
				cardShowing = MAC_CARD;
			}
			else
				return;
		}

		boolean validateAddress()
		{
			if (cardShowing.equals(IP_CARD))
			{
				return ipCard.validateAddress();
			}
			else if (cardShowing.equals(MAC_CARD))
			{
				return macCard.validateAddress();
			}

			return false;
		}

		/**
		 * Must run after initPanel, which creates ipCard and macCard.
		 */
		private void initCard(long addrType, byte[] bytes)
		{
			if (addrType == IP_ADDR_DEF)
				ipCard.setAddress(bytes);
			else if (addrType == MAC_ADDR_DEF)
				macCard.setAddress(bytes);
		}

		private void initPanel(long addrType)
		{
			// Configure ourselves...
			cardLayout = new CardLayout();
			setLayout(cardLayout);

			// readOnly is read during construction, before any caller could change it, so it is
			// false here.
			ipCard = new IPAddressEditor(addressEditor.readOnly, Nis.getString("IP_ADDRESS"));
			ipCard.addListener(this);

			macCard = new MACAddressEditor(addressEditor.readOnly, Nis.getString("MAC_ADDRESS"));
			macCard.addListener(this);

			// Each card gets a top border of half the gap between the MAC card's preferred height
			// and its own, so both sit at the same height. For example, MAC 40 and IP 24 give the
			// IP card an 8-pixel border; the MAC card's is 0.
			Dimension dim = macCard.getPreferredSize();

			JPanel p = new JPanel();
			JPanel p2 = new JPanel();

			p.setBorder(BorderFactory
				.createEmptyBorder(((dim.height - ipCard.getPreferredSize().height) / 2), 0, 0, 0));
			p.add(ipCard);
			add(IP_CARD, p);

			p2.setBorder(BorderFactory.createEmptyBorder(((dim.height - macCard.getPreferredSize().height) / 2), 0, 0,
				0));
			p2.add(macCard);
			add(MAC_CARD, p2);

			showCard(addrType);

			initComplete = true;
		}

	}

	/**
	 * Dispatches the given event to all listeners
	 */
	private void dispatch(EditorEvent event)
	{
		if (dispatcher != null)
			dispatcher.dispatch(event);
	}
}
