/*
 * Policy dialog that edits cloned copies of the snapin's setting groups and writes them back on
 * request. The component constructor takes the snapin from a parent PolicySheet or
 * PolicySettingDialog, then calls the cloneAttributes hook, where subclasses can call
 * getClonedAdapter. One-argument getField lookups go to the default adapter, so the inherited text
 * and checkbox helpers read and write the clone. saveClonesToSnapin hands the default clone to the
 * snapin's updateAdapter.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import com.novell.admin.snapins.dtpref.common.AttributeAdapter;
import com.novell.admin.snapins.dtpref.common.PolicyPageSnapin;
import com.novell.admin.snapins.dtpref.common.PolicySetting;
import com.novell.admin.snapins.dtpref.common.SettingGroup;

import java.awt.Component;
import java.awt.Frame;

public class PolicySettingDialog extends BasePolicyDialog {
	/**
	 * Target of one-argument getField; set by setDefaultAdapter or getClonedAdapter.
	 */
	AttributeAdapter defaultAdapter;
	/**
	 * Hides the base class's snapin field; getSnapin is overridden to return this one, so the base
	 * helpers use it.
	 */
	protected PolicyPageSnapin snapin;

	public PolicySettingDialog(Component component, String title) {
		// The snapin must be set before cloneAttributes, because cloning reads groups from it. The
		// hook runs before the subclass's own field initializers.
		super(component, title);
		setSnapin(component);
		cloneAttributes();
	}

	public PolicySettingDialog(Frame frame) {
		// Resolves to the (Frame, String) constructor, so no snapin is set and no cloning runs.
		this(frame, "Unlabeled PolicySetting Dialog");
	}

	public void layoutControls() {
	}

	public void registerListeners() {
	}

	public PolicySettingDialog(Frame aFrame, String aTitle) {
		super(aFrame, aTitle);
	}

	public PolicySettingDialog() {
		// A null component makes the base class create a new owner Frame; no snapin is set.
		super(null, "Untitled PolicySettingDialog");
	}

	public void cloneAttributes() {
	}

	public void setDefaultAdapter(AttributeAdapter adapter) {
		defaultAdapter = adapter;
	}

	public AttributeAdapter getDefaultAdapter() {
		return defaultAdapter;
	}

	public AttributeAdapter getClonedAdapter(String adapterName) {
		return (getClonedAdapter(adapterName, true));
	}

	public AttributeAdapter getClonedAdapter(String adapterName,
											 boolean makeDefault) {
		// The group must exist; if cloning is refused, the trace is printed and null is returned,
		// and that null still becomes the default when makeDefault is true.
		SettingGroup group = getSnapin().getAdapter(adapterName);
		AttributeAdapter clonedAdapter = null;

		try {
			clonedAdapter = (AttributeAdapter)group.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}

		if (makeDefault)
			defaultAdapter = clonedAdapter;

		return clonedAdapter;
	}

	@Override
	public PolicySetting getField(String settingName) {
		// Calls the two-argument lookup, so with a null default adapter it falls back to the
		// snapin.
		return (getField(settingName, defaultAdapter));
	}

	public void saveClonesToSnapin() {
		// Saves only the default clone; other clones need saveClone.
		saveClone(defaultAdapter);
	}

	public void saveClone(AttributeAdapter clone) {
		getSnapin().updateAdapter(clone);
	}

	public void setSnapin(PolicyPageSnapin snapin) {
		this.snapin = snapin;
	}

	public void setSnapin(Component component) {
		// Any other parent leaves snapin as it was and prints a stack trace.
		if (component instanceof PolicySheet)
			snapin = ((PolicySheet)component).getSnapin();
		else if (component instanceof PolicySettingDialog)
			snapin = ((PolicySettingDialog)component).getSnapin();
		else {
			System.err.println(("Parent:  " + component) + " not a PolicySheet or PolicySettingDialog");
			Thread.dumpStack();
		}
	}

	public PolicyPageSnapin getSnapin() {
		return (snapin);
	}
}
