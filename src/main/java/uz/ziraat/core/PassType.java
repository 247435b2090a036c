/*
 * Lists three passcode kinds: none, PIN and graphics.
 */
package uz.ziraat.core;

public enum PassType {
  NONE,
  PIN,
  GRAPHICS;

  PassType() {
  }
}
