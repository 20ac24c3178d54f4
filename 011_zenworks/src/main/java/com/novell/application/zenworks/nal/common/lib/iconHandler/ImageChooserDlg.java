/*
 * A dialog lets the user pick one image from a list, see it in a 256 by 256 preview panel, clear
 * the list, or browse for a .DLL, .EXE or .ICO file whose images the ImageConverter loads in place
 * of the current ones. Button clicks and Enter or Escape key presses all go through handleSource,
 * while list selection goes through valueChanged and keyReleased; all of them share the images
 * array, the list and currentPath. launch shows the dialog and returns rval, which OK sets to
 * ID_OK, so callers then read getImage, getIndex and getPath.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class ImageChooserDlg extends NDialog
		implements ActionListener, KeyListener, ListSelectionListener
{
	private NList list;
	/**
	 * Row i of the list is built from images[i] by addNodes, so the list's selected index is also
	 * used as an index into this array.
	 */
	private Image images[];
	private JButton browseButton;
	private JButton okButton;
	private JButton cancelButton;
	private JButton clearButton;
	private IconPanel iconPanel;
	/**
	 * Set by paint after its first focus request, so the list is only asked for focus once.
	 */
	private boolean requestedFocus;
	private String currentPath;
	private NWrapLabel pathLabel;
	/**
	 * Preferred starting row, used by addNodes both at construction and after a browse loads new
	 * images.
	 */
	private int index;
	private ImageConverter converter;
	
	
	public static final int ID_OK = 0;
	public static final int ID_CANCEL = 1;

	private int rval;
	
	
	public ImageChooserDlg(	Component comp, 
							Image images[], 
							String path,
							int index,
							ImageConverter converter)
	{
		super(comp, NALCommonUI.getString("imageChooserKey"), true);
		this.images = images;
		this.currentPath = path;
		this.index = index;
		this.converter = converter;
		
		// Only OK sets ID_OK, so a dialog closed any other way reports ID_CANCEL.
		rval = ID_CANCEL;
		
		JPanel topPanel = new JPanel(new BorderLayout(5,5));
		
		list = new NList();
		
	
		//hack to put a space at the top of the list panel
		JPanel listPanel = new JPanel(new BorderLayout(0,10));
		listPanel.add(list, BorderLayout.CENTER);
		listPanel.add(new JLabel(""), BorderLayout.NORTH);
		
	
		
		this.setLayout(new BorderLayout(5,5));
		
		JPanel leftPanel = new JPanel(new BorderLayout(5,4));
		
		NTitledPanel detailPanel = 
			new NTitledPanel(NALCommonUI.getString("detailsKey"), new GridLayout(1,1)); 
		
		leftPanel.add(detailPanel, BorderLayout.CENTER);
		
		// An empty or null array leaves the preview panel with no image.
		if (images != null && images.length > 0)
		{
			detailPanel.add(iconPanel = new IconPanel(images[0], 256, 256));
		}
		else
		{
			detailPanel.add(iconPanel = new IconPanel(null, 256, 256));
		}
		
		listPanel.setPreferredSize(new Dimension(84, 128));
		
		pathLabel = new NWrapLabel(path);
		
		topPanel.add(pathLabel, BorderLayout.NORTH);
		topPanel.add(listPanel, BorderLayout.EAST);
		topPanel.add(leftPanel, BorderLayout.CENTER);
		
				
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		
		JPanel bbPanel = new JPanel(new GridLayout(1,3,10,10));
		
		
		bbPanel.add(clearButton = new JButton(NALCommonUI.getString("clearKey")));

		bbPanel.add(browseButton = new JButton(NALCommonUI.getString("browseKey")));
		
		bbPanel.add(okButton = new JButton(NALCommonUI.getString("okKey")));
		bbPanel.add(cancelButton = new JButton(NALCommonUI.getString("cancelKey")));
		
		buttonPanel.add(bbPanel);
		
		
		browseButton.addActionListener(this);
		okButton.addActionListener(this);
		// OK starts disabled; Clear, an approved browse, or an adjusting list selection enables
		// it.
		okButton.setEnabled(false);
		cancelButton.addActionListener(this);
		clearButton.addActionListener(this);

		browseButton.addKeyListener(this);
		okButton.addKeyListener(this);
		cancelButton.addKeyListener(this);
				
		
		
		this.add(topPanel, BorderLayout.CENTER);
		this.add(buttonPanel, BorderLayout.SOUTH);
		
				
		// addNodes reads images.length, so a null array must not reach it.
		if (images != null)
			addNodes(images);
		
		list.getList().addListSelectionListener(this);
		list.getList().addKeyListener(this);
		
		enableControls();
		
		pack();
	}

	public int launch()
	{
		show();
		
		return rval;
		
	}
	

	
	public ImageIcon getImage()
	{
		NListNode node = list.getSelectedNode();
		
		if (node != null)
			return (ImageIcon)node.getIcon();
		
		return null;
	}
	
	public int getIndex()
	{
		return list.getList().getSelectedIndex();
	}
	
	public String getPath()
	{
		return this.currentPath;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		handleSource(e.getSource());
	}
	
	private void handleSource(Object src)
	{
		// Key presses pass their source here too, so Enter or Escape on a focused button acts like
		// clicking it, and a source that matches no button does nothing.
		if (src == this.cancelButton)
		{	
			rval = ID_CANCEL;
			dispose();
		}
		else if (src == this.clearButton)
		{
			list.removeAllNodes();
			iconPanel.setImage(null);
			// OK is enabled even with an empty list, and getImage then returns null because no
			// node is selected.
			okButton.setEnabled(true);
			enableControls();
		}
		
		else if (src == this.okButton)
		{	
			rval = ID_OK;
			dispose();
		}
		else if (src == this.browseButton)
		{				
			NalFileChooser dlg = new NalFileChooser(currentPath);
							
			dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
			dlg.addChoosableFileFilter(NALFileFilter.EXEDLLICO);
			
			if (dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION)
			{
				// The old list and preview are cleared before the chosen file is checked, so a
				// rejected file still leaves the list empty.
				list.removeAllNodes();
				iconPanel.setImage(null);
				File f = dlg.getSelectedFile();
					
				// The name is upper-cased so the extension test ignores case; for example
				// "app.Exe" becomes "APP.EXE" and passes.
				String name = f.toString().toUpperCase();
				
				if (f.exists() && (name.endsWith(".DLL") 
						|| name.endsWith(".EXE") || name.endsWith(".ICO")))
				{
					currentPath = f.toString();
					pathLabel.setText(currentPath);

					// The converter's result replaces images even when it is null or empty, but
					// nodes are added only for a non-empty result.
					images = converter.getImagesFromFile(currentPath);
					
					if (images != null && images.length > 0)
					{
						list.removeAllNodes();
						addNodes(images);
					}
				}
				
				okButton.setEnabled(true);
			}
			
			enableControls();
		}
		
		
	}
	
	public void keyTyped(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e) 
	{
		if (e.getSource() == list.getList())
		{
			int sel = list.getSelectedIndex();
			// getSelectedIndex gives a negative value when nothing is selected, and that case is
			// skipped.
			if (sel >= 0 && images != null)
				this.iconPanel.setImage(images[sel]);
		}
		
	}

	public void keyPressed(KeyEvent e) 
	{
		Object src = e.getSource();
		
		switch (e.getKeyCode())
		{												
			case KeyEvent.VK_ENTER:
				handleSource(src);
				break;											
								
			case KeyEvent.VK_ESCAPE:
				handleSource(src);
				break;
				
			default:
				if (e.isControlDown())
				{
					switch (e.getKeyCode())
					{
						default:
							break;	
					}
				}
				break;							
		}
		
	}

	public void valueChanged(ListSelectionEvent e) 
	{
		if (e.getValueIsAdjusting())
		{
			// The preview and OK are updated only while the selection is still adjusting;
			// enableControls runs for every event.
			this.iconPanel.setImage(images[list.getSelectedIndex()]);
			okButton.setEnabled(true);
		}
		enableControls();
	}
	
	private void enableControls()
	{
		
		// Clear is enabled only while at least one node is selected.
		clearButton.setEnabled(list.getNumSelectedNodes() > 0);
		
	}
	
	public void paint(Graphics g)
	{
		if (!requestedFocus)
		{
			list.getList().requestFocus();
			requestedFocus = true;
		}
		
		super.paint(g);
	}	
	
	
	private void addNodes(Image images[])
	{
		Vector v = new Vector(images.length);
		
		for (int i = 0; i < images.length; i++)
		{
			v.addElement(new NListNode("", new ImageIcon(images[i])));
		}
		
		list.addNodes(v);	
		
		// The starting index falls back to the first row when it is negative or past the end.
		if (index >= 0 && index < v.size())
		{
			list.getList().setSelectedIndex(index);
		}
		else if (v.size() > 0)
		{
			list.getList().setSelectedIndex(0);
		}
			
		// The preview always shows the image of the row selected just above.
		if (images.length > 0)
			iconPanel.setImage(images[list.getSelectedIndex()]);
				
		
	}
}
