/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXLoadProducerAll, written for this project:
 * the load of a subfile that loads all its rows at once.
 */
package com.genexus.ui;

public abstract class GXLoadProducerAll extends GXLoadProducer
{
}
