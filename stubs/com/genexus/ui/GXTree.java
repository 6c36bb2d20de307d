/*
 * Stand-in for the tree control of the GeneXus Java runtime (UIFactory.getGXTreeControl), written for this project:
 * a list of paths shown as a Swing tree. A key ending in a separator is a directory; each item hangs under the
 * directory its key names, else under the root. Selecting the root gives the value "".
 */
package com.genexus.ui;

import com.genexus.uifactory.ITree;
import java.awt.Component;
import java.util.Hashtable;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class GXTree extends GXComboBox implements ITree
{
	private JTree tree;
	private DefaultMutableTreeNode root;
	private DefaultMutableTreeNode[] nodes = new DefaultMutableTreeNode[0];

	public GXTree(GXPanel panel, String title)
	{
		super(panel);
		root.setUserObject(title);
	}

	protected void makeComponent()
	{
		root = new DefaultMutableTreeNode();
		tree = new JTree(new DefaultTreeModel(root));
		tree.addTreeSelectionListener(e -> fireItemChanged());
		setComponent(new JScrollPane(tree));
	}

	protected Component getFocusComponent()
	{
		return tree == null ? component : tree;
	}

	public void selectRootNode()
	{
		setValue("");
	}

	protected int getSelectedIndex()
	{
		TreePath path = tree.getSelectionPath();
		for (int i = 0; path != null && i < nodes.length; i++)
			if (nodes[i] == path.getLastPathComponent())
				return i;
		return -1;
	}

	protected void setSelectedIndex(int index)
	{
		DefaultMutableTreeNode node = index >= 0 && index < nodes.length ? nodes[index] : root;
		tree.setSelectionPath(new TreePath(node.getPath()));
	}

	protected void itemsChanged()
	{
		int selected = getSelectedIndex();
		boolean old = updating;
		updating = true;
		try
		{
			root.removeAllChildren();
			Hashtable byKey = new Hashtable();
			nodes = new DefaultMutableTreeNode[keys.size()];
			for (int i = 0; i < keys.size(); i++)
			{
				String key = (String) keys.elementAt(i);
				nodes[i] = new DefaultMutableTreeNode(descriptions.elementAt(i));
				byKey.put(key, nodes[i]);
				String path = key.substring(0, Math.max(0, key.length() - 1));
				DefaultMutableTreeNode parent = (DefaultMutableTreeNode) byKey.get(path.substring(0, Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1));
				(parent == null ? root : parent).add(nodes[i]);
			}
			((DefaultTreeModel) tree.getModel()).reload();
			for (int row = 0; row < tree.getRowCount(); row++)
				tree.expandRow(row);
			setSelectedIndex(selected < nodes.length ? selected : -1);
		}
		finally
		{
			updating = old;
		}
	}
}
