/*
 * Rendering contract: bind a value callback to an object and draw a row of key-path children.
 */
package app.layout;

import java.util.ArrayList;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public interface Renderer{
 void bind(LottieValueCallback vh, Object o);
 void drawRow(KeyPath parent, int childCount,  ArrayList childTree, KeyPath ref);

}
