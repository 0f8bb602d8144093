/*
 * Groups a surface with type, count and alpha values, which default to null or zero.
 */
package com.elnedor.faeriealchemy.hd;

class RenderOp
{
    int alpha=0;
    int type=0;
    gxtkSurface surf=null;
    int count=0;
}
