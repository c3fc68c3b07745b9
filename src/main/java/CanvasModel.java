// The canvas's model; no member is used yet.
final class CanvasModel {
}
