// Stand-in for the 3D toolkit's bounding-box action.
package com.openinventor.inventor.actions;

public class SoGetBoundingBoxAction extends SoAction
{
}
