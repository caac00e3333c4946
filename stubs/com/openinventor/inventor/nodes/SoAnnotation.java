// Stand-in for the 3D toolkit's annotation.
package com.openinventor.inventor.nodes;

/**
 * Draws in order, unlike Open Inventor, which draws annotations last.
 */
public class SoAnnotation extends SoSeparator
{
}
