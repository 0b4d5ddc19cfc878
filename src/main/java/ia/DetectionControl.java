package ia;

/** Marks the screen that shows a running detection (Start2Activity); it declares no calls. */
public interface DetectionControl {
}
