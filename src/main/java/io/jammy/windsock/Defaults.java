/*
 * Holds one shared integer constant, DEFAULT_VALUE, which is set to zero.
 */
package io.jammy.windsock;

public class Defaults {
  public static final int DEFAULT_VALUE = 0;
}
