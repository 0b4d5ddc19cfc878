/*
 * Alignment options for layout: left, right or centered.
 */
package app.layout;

public enum Alignment{
   
 LEFT_ALIGN, RIGHT_ALIGN, CENTER



}
