/*
 * Holds one static array of eleven consecutive int values and nothing else.
 */
package app;

public abstract class ChipAttrs {
    public static final int[] attributeIds = new int[]{2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903297, 2130903298, 2130903299, 2130903300, 2130903301};
}
