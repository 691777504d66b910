// Stand-in for the 7moor customer-service SDK (com.moor.imkf): its chat page. No agent is reachable here: the
// page shows the visitor it was opened for and where the user came from.
package com.moor.imkf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChatActivity extends Activity {
    public static final String EXTRA_VISITOR = "visitor_id";
    public static final String EXTRA_PARAMS = "custom_params";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(32, 32, 32, 32);
        TextView title = new TextView(this);
        title.setTextSize(20);
        title.setText("Online service");
        page.addView(title);
        TextView visitor = new TextView(this);
        String params = getIntent().getStringExtra(EXTRA_PARAMS);
        visitor.setText("Visitor " + getIntent().getStringExtra(EXTRA_VISITOR)
                + (params == null || params.isEmpty() ? "" : " (" + params + ")"));
        page.addView(visitor);
        setContentView(page);
    }
}
