/*
 * Checks VersionCompareUtil. compare(a, b) is true only when b is newer, comparing the
 * dot-separated parts as numbers. versionFormat and versionFormatInt convert between dotted text
 * and a version packed one byte per part. subVersionsNeedUpdate looks at each component's flag.
 * isNeedPopUpWindow decides from strength and interval whether to show the update dialog, keeping
 * what it showed in SharedPrefsManager.
 */
package com.belvirex.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.common.bean.FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class VersionCompareUtilTest {

    @Test
    public void newerVersionIsFoundPartByPartAsNumbers() {
        // The third parts are 9 and 18. As numbers 18 is newer, even though as text "9" sorts
        // after "1".
        assertTrue(VersionCompareUtil.compare("5.3.9.100", "5.3.18.76"));
        assertFalse(VersionCompareUtil.compare("5.3.18.76", "5.3.9.100"));
        // A trailing .0 is not newer but a trailing .1 is. A leading V or v is ignored, and an
        // empty or null side gives false.
        assertFalse(VersionCompareUtil.compare("5.3.18", "5.3.18.0"));
        assertTrue(VersionCompareUtil.compare("5.3.18", "5.3.18.1"));
        assertTrue(VersionCompareUtil.compare("V1.2", "v1.10"));
        assertFalse(VersionCompareUtil.compare("", "1.0"));
        assertFalse(VersionCompareUtil.compare("1.0", null));
    }

    @Test
    public void packedFirmwareVersionsConvertBothWays() {
        assertEquals("1.2.3.4", VersionCompareUtil.versionFormat(0x01020304));
        assertEquals("1.2.3.4", VersionCompareUtil.versionFormat("16909060"));
        assertEquals("2.0.1", VersionCompareUtil.versionFormat("2.0.1"));
        assertEquals(0x01020304, VersionCompareUtil.versionFormatInt("1.2.3.4"));
        // Missing parts become zero bytes, so 2.0.1 packs to 0x02000100; a part above 255 cannot
        // fit in a byte and the result is 0.
        assertEquals(0x02000100, VersionCompareUtil.versionFormatInt("2.0.1"));
        assertEquals(0, VersionCompareUtil.versionFormatInt("1.300.0.0"));
        // 255 fills the top byte and makes the packed int negative, yet the round trip still
        // returns 255, so that byte is read unsigned.
        assertEquals("255.1.0.9", VersionCompareUtil.versionFormat(VersionCompareUtil.versionFormatInt("255.1.0.9")));
    }

    @Test
    public void componentUpdateIsNeededWhenAnyPartSaysSo() {
        SubVersionBean mcu = new SubVersionBean("1.0.0", "1", true, "N");
        SubVersionBean camera = new SubVersionBean("2.0.0", "5", true, "Y");
        // The last argument is Y or N. A list needs an update when any entry has Y, and null means
        // no update.
        assertTrue(VersionCompareUtil.subVersionsNeedUpdate(Arrays.asList(mcu, camera)));
        assertFalse(VersionCompareUtil.subVersionsNeedUpdate(Collections.singletonList(mcu)));
        assertFalse(VersionCompareUtil.subVersionsNeedUpdate(null));
    }

    @Test
    public void updateDialogFollowsStrengthAndInterval() {
        SharedPrefsManager.initialize(RuntimeEnvironment.getApplication(), SharedPrefsManager.PREFS_NAME);
        // The dialog decisions are remembered in preferences, so those are cleared first.
        SharedPrefsManager.clear();
        // forced: every time
        assertTrue(VersionCompareUtil.isNeedPopUpWindow("6.0.0", "2", "3"));
        assertTrue(VersionCompareUtil.isNeedPopUpWindow("6.0.0", "2", "3"));
        // normal, once per version
        assertTrue(VersionCompareUtil.isNeedPopUpWindow("6.0.1", "1", "3"));
        assertFalse(VersionCompareUtil.isNeedPopUpWindow("6.0.1", "1", "3"));
        // normal, once a day: not again today, but due for another version
        assertTrue(VersionCompareUtil.isNeedPopUpWindow("6.0.2", 1, 1));
        assertFalse(VersionCompareUtil.isNeedPopUpWindow("6.0.2", 1, 1));
        assertTrue(VersionCompareUtil.isNeedPopUpWindow("6.0.3", 1, 1));
        // no reminder
        assertFalse(VersionCompareUtil.isNeedPopUpWindow("6.0.4", "0", "0"));
    }
}
