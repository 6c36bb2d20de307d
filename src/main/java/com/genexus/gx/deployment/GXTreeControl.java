/*
 * Replaces a combo-box control on its panel with a tree control that the UI factory builds from
 * it. The tree takes the old control's left, top and width and the given height. A wrapper for the
 * new tree is returned. Under the AWT factory, or when the factory returns null, the original
 * control comes back untouched.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.uifactory.IComponent;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.UIFactory;

public class GXTreeControl
{
	static public GUIObjectString setTreeControl(
			GUIObjectString parent,
			String title,
			int height,
			IGXButton[] menuItems,
			GXWorkpanel wkp)
	{
		// The geometry is read before the old component is removed, so the tree can take its exact
		// place.
		int width = ((GUIObject) parent).getWidth();
		int left  = ((GUIObject) parent).getLeft();
		int top   = ((GUIObject) parent).getTop();

		// If the current UIFactory is AWT then return control untouched
		if (UIFactory.getUIName().equalsIgnoreCase("AWT"))
			return parent;

		GXComboBox tree = UIFactory.getGXTreeControl((GXComboBox) ((GUIObject) parent).getGXComponent(), title, menuItems, wkp);

		if (tree == null)
			return parent;

		GXPanel panel = ((GUIObject) parent).getPanel();

		IComponent iTree = tree.getIComponent();
		panel.remove(((GUIObject) parent).getIComponent());

		iTree.setSize(width, height);
		iTree.setLocation(left, top);

		panel.add(iTree);
		// The panel is invalidated, its frame refreshed and then repainted, so that the swapped
		// component is laid out and drawn.
		panel.invalidate();
		panel.refreshFrame();
		panel.repaint();

		return new GUIObjectString(tree);
	}
}
