/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXSubfileFlowBase, written for this project:
 * the base of the generated subfile flows.
 */
package com.genexus.ui;

public abstract class GXSubfileFlowBase
{
}
