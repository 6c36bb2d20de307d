/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.IGXImage, written for this project:
 * an image of a screen.
 */
package com.genexus.uifactory;

public interface IGXImage extends IComponent
{
}
