// Stand-in for the AMap SDK: the map object. It keeps the markers and the camera position and shows them as a
// plain page in the app's web view (no map tiles: nothing is fetched).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMap {

    private final IAMapWebView webView;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private float zoom;
    private boolean myLocationEnabled;

    AMap(IAMapWebView webView) {
        this.webView = webView;
    }

    /**
     * Only stores the flag; no location layer is drawn, unlike AMap, which shows the user's
     * position on the map.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        render();
        return marker;
    }

    /**
     * Gives every added marker, whether or not it is in view, unlike AMap, which gives only the
     * markers on screen.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        zoom = update.zoom;
        render();
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getZoom() {
        return zoom;
    }

    private void render() {
        if (webView == null || webView.getWebView() == null) {
            return;
        }
        StringBuilder html = new StringBuilder("<html><body style='font-family:sans-serif'>");
        if (cameraTarget != null) {
            html.append(String.format(Locale.US, "<p>%.6f, %.6f (zoom %.0f)</p>", cameraTarget.latitude, cameraTarget.longitude, zoom));
        }
        for (Marker marker : markers) {
            LatLng p = marker.getPosition();
            if (p != null) {
                html.append(String.format(Locale.US, "<p>&#9679; %.6f, %.6f</p>", p.latitude, p.longitude));
            }
        }
        html.append("</body></html>");
        webView.getWebView().loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }
}
