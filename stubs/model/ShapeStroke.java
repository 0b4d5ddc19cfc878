// Stands in for Lottie's ShapeStroke model: the colour, opacity (percent), width and dashes of a stroke.
package model;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeStroke.LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke.LineJoinType;

public class ShapeStroke {
    public final String name;
    public final AnimatableColorValue color;
    public final AnimatableFloatValue opacity;
    public final AnimatableFloatValue width;
    public final List<AnimatableFloatValue> lineDashPattern;
    public final AnimatableFloatValue dashOffset;
    public final LineCapType capType;
    public final LineJoinType joinType;
    public final float miterLimit;
    public final boolean hidden;

    public ShapeStroke(String name, AnimatableColorValue color, AnimatableFloatValue opacity, AnimatableFloatValue width,
            List<AnimatableFloatValue> lineDashPattern, AnimatableFloatValue dashOffset, LineCapType capType,
            LineJoinType joinType, float miterLimit, boolean hidden) {
        this.name = name;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.lineDashPattern = lineDashPattern;
        this.dashOffset = dashOffset;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }
}
