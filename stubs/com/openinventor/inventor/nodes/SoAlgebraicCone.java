// Stand-in for the 3D toolkit's cone.
package com.openinventor.inventor.nodes;

public class SoAlgebraicCone extends SoNode
{
}
