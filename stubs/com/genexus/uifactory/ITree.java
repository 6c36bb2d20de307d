/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.ITree, written for this project:
 * a tree control (GXTree).
 */
package com.genexus.uifactory;

public interface ITree
{
	void selectRootNode();
}
