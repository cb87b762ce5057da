/*
 * Maps each data-binding property name to a fixed integer identifier, starting at zero.
 */
package co.m4.drivu;

public class BR {
  public static final int _all = 0;

  public static final int playerControllerViewModel = 1;
}
