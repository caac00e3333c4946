// Stand-in for the 3D toolkit's render action.
package com.openinventor.inventor.actions;

public class SoGLRenderAction extends SoAction
{
}
