/*
 * Holds a rectangle as four public, mutable integer edge coordinates.
 */
package app.geometry;

public class Rect
{
     public int left;
     public int top;
     public int right;
     public int bottom;
}
