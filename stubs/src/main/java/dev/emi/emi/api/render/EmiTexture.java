// Stand-in for EMI's EmiTexture.
package dev.emi.emi.api.render;

/**
 * Holds only a name, unlike EMI's EmiTexture, which describes a region of a texture image.
 */
public record EmiTexture(String name) {
    public static final EmiTexture PLUS = new EmiTexture("plus");
    public static final EmiTexture EMPTY_ARROW = new EmiTexture("empty_arrow");
}
