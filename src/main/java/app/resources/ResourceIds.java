/*
 * Holds two public static int arrays of one element each.
 */
package app.resources;

public abstract class ResourceIds {

    public static final int[] primaryAttrs = { 2130969846 };
    public static final int[] secondaryAttrs = { 2130969161 };

}
