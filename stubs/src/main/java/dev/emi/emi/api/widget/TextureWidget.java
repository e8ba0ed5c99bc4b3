// Stand-in for EMI's TextureWidget.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.render.EmiTexture;

public record TextureWidget(EmiTexture texture, int x, int y) {
}
