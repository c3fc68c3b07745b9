// Colours of the canvas; no member is used yet.
final class ColorPalette {
}
