/*
 * Robolectric test checking that a face named on the remark page shows up in the face library.
 * setUp starts a CloudServer, points HttpConfig at it, initialises HttpResultUtilV3, signs in and
 * clears the stored faces. The test opens the library and waits for its empty view. It then opens
 * FaceRemarkActivity with a capture, names the capture through the dialog and waits for that page
 * to finish. Finally it pauses and resumes the library so it loads again, and checks that the one
 * row shows the name and the empty view is gone.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz_dm.AddDeviceTestSupport;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.FaceItem2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.cloud.CloudServer;
import standin.cloud.HomeEndpoints;

/** The capture of a face alarm, named on its remark page, goes to the cloud and the face library then lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class FaceLibraryTest {

    /**
     * The same device id goes to both the library page and the remark page.
     */
    private static final String DEVICE = "BVX-FACE-0001";

    @Before
    public void setUp() throws Exception {
        CloudServer s = CloudServer.start();
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        AddDeviceTestSupport.signIn("face.library@example.com");
        // Clearing the faces makes the empty-library wait hold no matter what earlier tests
        // stored.
        HomeEndpoints.clearFaces();
    }

    @After
    public void tearDown() {
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    @Test
    public void aNamedCaptureIsListedInTheFaceLibrary() {
        ActivityController<FaceManagerActivity> libraryPage = Robolectric.buildActivity(FaceManagerActivity.class,
                new Intent().putExtra("DEVICE_ID", DEVICE)).setup();
        FaceManagerActivity library = libraryPage.get();
        // Seeing the empty state proves the first load finished before any face existed, so the
        // later row can only come from a reload.
        AddDeviceTestSupport.await("the empty library", () -> library.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        FaceItem2 capture = new FaceItem2();
        capture.setFaceNo("face-1");
        capture.setObjectKey("standin/cloud/snapshot/1.png");
        FaceRemarkActivity remark = Robolectric.buildActivity(FaceRemarkActivity.class, new Intent()
                .putExtra("DEVICE_UID", DEVICE).putExtra("FACE_ITEM", capture)
                .putExtra("SIMILAR_FACES", new ArrayList<FaceItem2>()).putExtra("TYPE", 1)).setup().get();
        remark.findViewById(R.id.face_remark_new_anchor).performClick();
        // The latest dialog is the naming dialog that the anchor click just opened.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.input_up_camera_name_et)).setText("Alice");
        name.findViewById(R.id.sure_tv).performClick();
        // The remark page finishes once the named capture has been sent.
        AddDeviceTestSupport.await("the remark sent", remark::isFinishing);

        // Pausing and resuming the library makes it fetch again; without this step the page would
        // keep showing its empty first result.
        libraryPage.pause().resume();
        RecyclerView faces = library.findViewById(R.id.rv_face);
        AddDeviceTestSupport.await("the face listed", () -> faces.getAdapter().getItemCount() == 1);
        // Layout creates the row view that the name is read from.
        faces.measure(0, 0);
        faces.layout(0, 0, 1080, 1920);
        assertEquals("Alice", ((TextView) faces.getChildAt(0).findViewById(R.id.item_face_manager_name_tv)).getText().toString());
        assertEquals(View.GONE, library.findViewById(R.id.tv_empty).getVisibility());
    }
}
