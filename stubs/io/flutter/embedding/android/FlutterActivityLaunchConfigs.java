// Stand-in for the Flutter embedding: launch options of a Flutter activity.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque, transparent
    }
}
