/*
 * Shows a static disclaimer screen that lists twelve bundled third-party components, each with its
 * license name, license address and project homepage, assembled into one text block in onCreate.
 * The back control closes the screen.
 */
package com.belvirex.biz.about_us;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.util.AppSecretUtils;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.biz.R;

/**
 * Fields are filled by DisclaimerActivity_ViewBinding, which assigns them directly, so they must
 * stay non-private.
 */
public class DisclaimerActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.tx_disclaimer)
    public TextView tx_disclaimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_disclaimer_belvirex;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // titleTv and tx_disclaimer are used right after this call and must already be bound by
        // then.
        super.onCreate(savedInstanceState);
        titleTv.setText(getString(R.string.disclaimer));

        // The four arrays are parallel: index i in each describes the same component, so an entry
        // added to one must be added to all four at the same position.
        String[] softwares = {"FFmpeg", "libqrencode", "c-ares", "curl",
                "OpenSSL", "Expat", "zlib", "TinyXML", "Libjingle", "Boost", "Speex", "SQLCipher"};
        String[] authorization = {"LGPL 2.1", "LGPL 2.1", "MIT", "MIT/X", "Apache-style", "MIT",
                "zlib", "zlib/libpng", "2-clause BSD", "Boost", "Speex", "Zetetic"};
        String[] authorization_url = {"www.gnu.org/licenses/old-licenses/lgpl-2.1.html",
                "www.gnu.org/licenses/old-licenses/lgpl-2.1.html", "c-ares.haxx.se/license.html",
                "curl.haxx.se/docs/copyright.html", "www.openssl.org/source/license.html",
                "www.opensource.org/licenses/MIT", "www.zlib.net/zlib_license.html",
                "opensource.org/licenses/Zlib",
                "www.opensource.org/licenses/bsd-license.php",
                "www.boost.org/LICENSE_1_0.txt",
                "www.speex.org/docs/manual/speex-manual/node15.html",
                "www.zetetic.net/sqlcipher/license/"};
        String[] homepage_url = {"www.ffmpeg.org/index.html", "fukuchi.org/works/qrencode/",
                "c-ares.haxx.se/", "curl.haxx.se/", "www.openssl.org/",
                "sourceforge.net/projects/expat", "www.zlib.net/", "sourceforge.net/projects/tinyxml",
                "code.google.com/p/libjingle/", "www.boost.org/", "www.speex.org/",
                "www.zetetic.net/sqlcipher/"};

        StringBuilder sb = new StringBuilder();
        // The bound 12 is fixed rather than taken from an array length, so every array needs at
        // least twelve entries; each pass appends the name, the license line, the license address
        // and the homepage, and ends with a blank line.
        for (int i = 0; i < 12; i++) {
            sb.append(softwares[i]).append("\n");//软件名称
            // R.string.authorization is used as a format string, with the license name as its only
            // argument.
            sb.append(String.format(getString(R.string.authorization), authorization[i]));//授权
            sb.append(AppSecretUtils.decrypt("")).append(authorization_url[i]).append("\n");//授权地址
            sb.append(getString(R.string.project_homepage));
            sb.append(AppSecretUtils.decrypt("")).append(homepage_url[i]).append("\n\n");//项目主页
        }
        tx_disclaimer.setText(sb.toString());

    }

   @OnClick(R.id.return_back)
    public void returnBack() {
        finish();

    }

}
