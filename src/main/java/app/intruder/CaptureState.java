/*
 * Phases of an intruder capture; both verify listeners start a photo only in IDLE.
 */
package app.intruder;

public enum CaptureState {
   IDLE,
   TAKING,
   TAKEN,
   ERROR;
}
