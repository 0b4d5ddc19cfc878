package app.layout;

import java.util.ArrayList;

import view.ViewHolder;

/**
 * Binds data to views and draws rows of layout nodes.
 */
public interface Renderer{
 void bind(ViewHolder vh, Object o);
 void drawRow(LayoutNode parent, int childCount,  ArrayList childTree, LayoutNode ref);

}
