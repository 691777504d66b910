// Stand-in for the Flutter embedding: the engine FlutterBoost hands to its setup callback. No Dart
// code runs here, so it carries nothing.
package io.flutter.embedding.engine;

public class FlutterEngine {
}
