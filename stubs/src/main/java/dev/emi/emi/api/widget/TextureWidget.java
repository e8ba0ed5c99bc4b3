// Stand-in for EMI's TextureWidget: a texture drawn at a place.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.render.EmiTexture;

public record TextureWidget(EmiTexture texture, int x, int y) {
}
